/*
 * Binds the activity_friend_alumni_list layout to a list activity and a header-bar view model, and
 * keeps the EditText at slot 2 in step with the activity's obsEditText field in both directions.
 * Values flow in through executeBindings, which sets the text from the field. User edits flow back
 * through a text watcher that writes the EditText's text into the same field and also forwards
 * afterTextChanged to the activity. Two observable slots feed the dirty bits: 0 for the header
 * view model and 1 for obsEditText. The index bar, list and tag text views are only exposed as
 * fields, and no expression touches them.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the alumni user list: the header bar, a search field two-way bound to
 * FriendAlumniUserListActivity.obsEditText, the list, its index bar and the letter shown while the
 * index bar is touched (idMainTagText).
 */
public class ActivityFriendAlumniUserListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the include_header binding, 2 the search EditText and 3 to 5
        // the id-only views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_alumni_index_bar, 3);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_alumni_rv, 4);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_main_tag_text, 5);
    }
    // views
    @NonNull
    public final com.dravano.widget.indexbar.IndexBarView idAlumniIndexBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView idAlumniRv;
    @NonNull
    public final android.widget.TextView idMainTagText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView01;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.FriendAlumniUserListActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFriendAlumniUserListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two observable slots: 0 for the header view model, 1 for obsEditText.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The id-only views are public for the activity's own code; executeBindings never writes
        // them.
        this.idAlumniIndexBar = (com.dravano.widget.indexbar.IndexBarView) bindings[3];
        this.idAlumniRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.idMainTagText = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, replacing the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; each mask in executeBindings (0xd, 0xa, 0x9)
                // contains it, so text, header and watcher are all refreshed.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.FriendAlumniUserListActivity) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            // Unknown ids return false; a known id with an object of the wrong type throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.FriendAlumniUserListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 drives both the text read (mask 0xd) and the rewiring of the text watcher
            // (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.FriendAlumniUserListActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Registers the new view model in slot 0, dropping any earlier one; a null clears the
        // slot.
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
        // The slot number picks the handler; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only BR._all counts; a single named property change returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        // ObservableField.set notifies with BR._all, including the set the inverse listener
        // performs while the user types; the rebind that follows finds the same text, and setText
        // leaves the EditText as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reads mActivity at the moment the text changes, not the activity of the last binding pass;
     * with a null activity or a null field the typed text is dropped.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText.get()
            //         is activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.dravano.schoolsns.activity.FriendAlumniUserListActivity activity = mActivity;
            if (activity != null && activity.obsEditText != null) {
                activity.obsEditText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.FriendAlumniUserListActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        java.lang.String activityObsEditTextGet = null;

        // 0xd is activity (0x1), obsEditText (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.obsEditText
                    activityObsEditText = activity.obsEditText;
                }
                // Re-registering follows the current activity's field; with a null activity or
                // field slot 1 is cleared and the text becomes null.
                updateRegistration(1, activityObsEditText);

                if (activityObsEditText != null) {
                    // read activity.obsEditText.get()
                    activityObsEditTextGet = activityObsEditText.get();
                }
        }
        // 0xa is headerViewModel (0x2) plus full rebind. Example: flags of 0x4 after an edit give
        // 0x4 & 0xa = 0, so the header is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // header include follows headerViewModel
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Text with unchanged contents is not set again, so echoing the user's own edit back
            // does not disturb the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsEditTextGet);
        }

        // 0x9 is activity (0x1) plus full rebind (0x8); a change of obsEditText alone does not
        // rewire the watcher.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            // activity::afterTextChangedUserKey
            android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedUserKey = activity == null ? null : ((mActivityAfterTextChangedUserKey == null) ? (mActivityAfterTextChangedUserKey = new AfterTextChangedImpl()) : mActivityAfterTextChangedUserKey).setValue(activity);
            // Installs one watcher that carries both the activity callback and the inverse
            // listener, so user edits reach obsEditText; before- and on-text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChangedUserKey, mboundView2androidTextAttrChanged);
        }
        // Runs the header include's pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    private AfterTextChangedImpl mActivityAfterTextChangedUserKey;
    /**
     * Adapts TextViewBindingAdapter.AfterTextChanged to the activity's afterTextChangedUserKey;
     * one instance is shared across passes and only its target changes.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.dravano.schoolsns.activity.FriendAlumniUserListActivity value;

        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.FriendAlumniUserListActivity value) {
            this.value = value;
            // Returning null for a null value keeps a callback with no target from being
            // installed.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the activity given by the last setValue call.
            this.value.afterTextChangedUserKey(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityFriendAlumniUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendAlumniUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFriendAlumniUserListBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_friend_alumni_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendAlumniUserListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendAlumniUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_friend_alumni_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFriendAlumniUserListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendAlumniUserListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_friend_alumni_list is accepted; a root this class
        // already bound has lost that tag and throws.
        if (!"layout/activity_friend_alumni_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendAlumniUserListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activityObsEditText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
