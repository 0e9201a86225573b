/*
 * Holds the views of the platform list layout and keeps them in step with a PlatformListActivity
 * and a HeaderBarViewModel. Setters and observed fields set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views the bits select. The search field is bound both ways: executeBindings writes
 * activity.obsEditText into it, and the inverse listener writes typed text back into that field.
 * The header include gets the header view model and runs its own pending bindings at the end of
 * each pass.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the platform list: the header bar, the search field two-way bound to
 * PlatformListActivity.obsEditText and the list (id_platform_rv).
 */
public class ActivityPlatformListBinding extends android.databinding.ViewDataBinding {

    /**
     * Puts the include_header layout into slot 1 inside the root (slot 0); the 4 is the total
     * number of slots that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slots; only the list sits
     * here, in slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_platform_rv, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idPlatformRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Binding of the included header; it keeps its own dirty flags, so invalidateAll,
     * hasPendingBindings and executeBindings each forward to it.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView01;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.PlatformListActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPlatformListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 reserves two observer slots: 0 for the header view model and 1 for
        // activity.obsEditText, the ids onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns the views by slot: root 0, header include 1, search
        // field 2, list 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idPlatformRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Registers the header as a child binding so its rebinds run along with this one's.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Flag 0x8 makes the first executeBindings set every view, including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every block in
                // executeBindings: 0xd, 0xa and 0x9 all contain it.
                mDirtyFlags = 0x8L;
        }
        // The include is reset too, otherwise the header would keep its old values through a full
        // rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending if any flag of its own is set or the header include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.PlatformListActivity) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.PlatformListActivity Activity) {
        // The activity itself is not observed; setting flag 0x1 is how a new activity's fields
        // reach the views.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.PlatformListActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Observes the new view model in slot 0 and drops the observer on the previous one;
        // passing null only unregisters.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a change reported for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        // A BR._all change of the search text sets flag 0x4, which re-reads the text but keeps the
        // existing text watcher.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the user edits the search field and copies its current text into
     * activity.obsEditText. Nothing is written while no activity or no obsEditText is bound.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText.get()
            //         is activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.dravano.schoolsns.activity.PlatformListActivity activity = mActivity;
            if (activity != null && activity.obsEditText != null) {
                activity.obsEditText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.PlatformListActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        java.lang.String activityObsEditTextGet = null;

        // 0xd is activity (0x1), obsEditText (0x4) or full rebind (0x8); after setActivity alone
        // the flags are 0x1, and 0x1 & 0xd = 1, so the text is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.obsEditText
                    activityObsEditText = activity.obsEditText;
                }
                // Re-points slot 1 at whatever field the activity holds now, so a replaced
                // ObservableField is observed and the old one no longer is; with no activity it
                // passes null and only unregisters.
                updateRegistration(1, activityObsEditText);

                if (activityObsEditText != null) {
                    // read activity.obsEditText.get()
                    activityObsEditTextGet = activityObsEditText.get();
                }
        }
        // 0xa is header view model (0x2) or full rebind (0x8), so setActivity alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {
            // header include follows headerViewModel
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // With no activity or no field the value is null and the field shows no text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsEditTextGet);
        }

        // 0x9 is activity (0x1) or full rebind (0x8), so a text change alone (0x4) keeps the
        // watcher. One AfterTextChangedImpl is reused across activities, and with no activity the
        // after-change callback is null.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            // activity::afterTextChangedUserKey
            android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedUserKey = activity == null ? null : ((mActivityAfterTextChangedUserKey == null) ? (mActivityAfterTextChangedUserKey = new AfterTextChangedImpl()) : mActivityAfterTextChangedUserKey).setValue(activity);
            // One watcher forwards each edit to activity.afterTextChangedUserKey and fires the
            // inverse listener that writes the text back.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChangedUserKey, mboundView2androidTextAttrChanged);
        }
        // Runs the header include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    private AfterTextChangedImpl mActivityAfterTextChangedUserKey;
    /**
     * Forwards the after-text-changed event to whichever activity setValue stored last.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.dravano.schoolsns.activity.PlatformListActivity value;

        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.PlatformListActivity value) {
            this.value = value;
            // Returns null for a null activity, so no callback is installed that would call
            // through a null value.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedUserKey(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityPlatformListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlatformListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPlatformListBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_platform_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlatformListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlatformListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root once its tag has been
        // checked.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_platform_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPlatformListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlatformListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag,
        // throws.
        if (!"layout/activity_platform_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlatformListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activityObsEditText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
