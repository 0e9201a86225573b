/*
 * Connects the location picker layout to a LocationSelectActivity and a HeaderBarViewModel. The
 * setters store them and set dirty bits. executeBindings reads the activity's search text, chooses
 * which list is shown and passes the header model to the included header binding. Two objects are
 * observed through registration slots, the header model in slot 0 and obsEditText in slot 1, and
 * their change notices reach onFieldChange as dirty bits. Text the user types flows back through
 * the inverse listener into obsEditText, and that field's notice triggers the next pass, so the
 * visible list follows the typing.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the location picker: the header bar, the search field two-way bound to
 * LocationSelectActivity.obsEditText (its watcher calls afterTextChangedUserKey), the nearby list
 * while the box is blank and the search result list while it is not.
 */
public class ActivityLocationSelectBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots cover the root, the included header and the three views below; the
        // arrays say the root at index 0 holds one include_header layout, stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // No view needs an id mapping, because every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idLocationSearchRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView idLocationSelectRv;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView01;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.LocationSelectActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // values
    // listeners
    private AfterTextChangedImpl mActivityAfterTextChangedUserKey;
    // Inverse Binding Event Handlers

    public ActivityLocationSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 reserves the two observation slots that updateRegistration uses below.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idLocationSearchRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.idLocationSearchRv.setTag(null);
        this.idLocationSelectRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.idLocationSelectRv.setTag(null);
        this.idSearchKeyTv = (android.widget.EditText) bindings[2];
        this.idSearchKeyTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Registers the header binding as a child of this one, so it belongs to this binding's
        // updates.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and also invalidates the header, so both rebind in
                // full.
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
        // The header's pending work counts as pending here too, because executeBindings ends by
        // running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.LocationSelectActivity) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.LocationSelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit feeds three groups in executeBindings: the after-text callback, the
            // search text with its registration, and the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.LocationSelectActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Moves slot 0 to the new model and drops the old model's subscription; passing null just
        // stops observing.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a whole-object notice marks the header dirty; a notice for a single named property
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Reached when obsEditText is set, for example by the inverse listener below,
                    // so the next pass recomputes which list is visible.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the user edits idSearchKeyTv and copies the text into activity.obsEditText; while
     * no activity or field is present, the text is not stored.
     */
    private android.databinding.InverseBindingListener idSearchKeyTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText.get()
            //         is activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            com.dravano.schoolsns.activity.LocationSelectActivity activity = mActivity;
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
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.LocationSelectActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        java.lang.String activityObsEditTextGet = null;
        boolean activityObsEditTextBlank = false;
        int searchVisibility = 0;
        int selectVisibility = 0;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedUserKey = null;

        // 0x9 is the activity bit plus the full-rebind bit, because the after-text callback only
        // has to be rebuilt when the activity changes.
        if ((dirtyFlags & 0x9L) != 0) {
                // One AfterTextChangedImpl is reused and pointed at the current activity; with no
                // activity the callback stays null, so the watcher gets no after-text handler.
                if (activity != null) {
                    // read activity::afterTextChangedUserKey
                    activityAfterTextChangedUserKey = (((mActivityAfterTextChangedUserKey == null) ? (mActivityAfterTextChangedUserKey = new AfterTextChangedImpl()) : mActivityAfterTextChangedUserKey).setValue(activity));
                }
        }

        // 0xd adds the obsEditText bit, so a text change, a new activity or a full rebind each
        // recompute the pair of visibilities.
        if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.obsEditText
                    activityObsEditText = activity.obsEditText;
                }
                // Always re-registers slot 1, so a new activity's field is observed and a null
                // field ends the old subscription.
                updateRegistration(1, activityObsEditText);

                if (activityObsEditText != null) {
                    // read activity.obsEditText.get()
                    activityObsEditTextGet = activityObsEditText.get();
                }
                // read StringUtils.isBlank(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
                activityObsEditTextBlank = com.dravano.schoolsns.utils.StringUtils.isBlank(activityObsEditTextGet);
                // Exactly one list is visible at a time: a blank value, including a missing field,
                // shows the nearby list, and a value such as "park" shows the search results.
                searchVisibility = activityObsEditTextBlank ? android.view.View.GONE : android.view.View.VISIBLE;
                selectVisibility = activityObsEditTextBlank ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa is the header bit plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            // header include follows headerViewModel
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.idLocationSearchRv.setVisibility(searchVisibility);
            this.idLocationSelectRv.setVisibility(selectVisibility);
            // Writing the text back keeps the box in step when obsEditText is set from code.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
        }

        // The watcher carries both the after-text callback and the inverse listener, so it is
        // reinstalled whenever the activity changes or a full rebind runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityAfterTextChangedUserKey, idSearchKeyTvandroidTextAttrChanged);
        }
        // Runs last, so the header works with the model that was passed to it earlier in this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.LocationSelectActivity value;
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.LocationSelectActivity value) {
            this.value = value;
            // Returning null for a null activity means the watcher gets no callback while no
            // activity is bound.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each edit, after it has been applied, to the activity's
            // afterTextChangedUserKey.
            this.value.afterTextChangedUserKey(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLocationSelectBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_location_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root's tag in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_location_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLocationSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationSelectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with an exception, any view that is not tagged as this layout's root.
        if (!"layout/activity_location_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activityObsEditText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
