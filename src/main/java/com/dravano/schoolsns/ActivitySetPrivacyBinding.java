/*
 * Connects the privacy settings layout to a SetPrivacyActivity and a HeaderBarViewModel. Setting
 * either one ORs a bit into mDirtyFlags under a lock on this and asks for a rebind.
 * executeBindings then reads and clears the bits, forwards the view model to the nested header
 * binding and makes the activity the listener of all four switches. Only the header view model is
 * registered as an observable, in slot 0, and its whole-object changes set its bit again. Callers
 * obtain instances through inflate or bind, which rejects a root whose tag does not match.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the privacy settings: the header bar and four switches (visible to strangers,
 * school info, search by full name, visible to school friends) whose changes go to
 * SetPrivacyActivity.
 */
public class ActivitySetPrivacyBinding extends android.databinding.ViewDataBinding {

    /**
     * The single include sits under root index 0: include_header fills slot 1, giving mapBindings
     * a nested IncludeHeaderBinding for that slot.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Six slots here: root, header and four switches, matching the count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingSearchFullName;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingVisibleWithSchoolFriends;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingVisibleWithSchoolInfo;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingVisibleWithStranger;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView01;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SetPrivacyActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySetPrivacyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot, used by setHeaderViewModel for the header view model.
        super(bindingComponent, root, 1);
        // The casts below rely on this slot order: 0 root, 1 header, 2 strangers, 3 school info, 4
        // full-name search, 5 school friends.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idSettingSearchFullName = (com.dravano.schoolsns.view.ItemSwitchView) bindings[4];
        this.idSettingSearchFullName.setTag(null);
        this.idSettingVisibleWithSchoolFriends = (com.dravano.schoolsns.view.ItemSwitchView) bindings[5];
        this.idSettingVisibleWithSchoolFriends.setTag(null);
        this.idSettingVisibleWithSchoolInfo = (com.dravano.schoolsns.view.ItemSwitchView) bindings[3];
        this.idSettingVisibleWithSchoolInfo.setTag(null);
        this.idSettingVisibleWithStranger = (com.dravano.schoolsns.view.ItemSwitchView) bindings[2];
        this.idSettingVisibleWithStranger.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Makes the header binding a child of this one; executeBindings drives it through
        // executeBindingsOn.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with only the full-refresh bit so the first pass binds everything, null variables
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the bit both executeBindings masks contain, so
                // one pass rebinds the header and all switch listeners.
                mDirtyFlags = 0x4L;
        }
        // The header binding tracks its own dirty state and needs its own invalidation.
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
        // Returns false for variable ids this layout lacks, leaving the binding unchanged.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.SetPrivacyActivity) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing reaches the switches here; bit 0x1 defers the listener change to the next
     * executeBindings.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.SetPrivacyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SetPrivacyActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Registers the new view model in observable slot 0, replacing the previous one, so its
        // notifications reach onFieldChange.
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
        // Slot 0 is the only registered observable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // A BR._all notice sets the header bit and returns true so a rebind follows; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits that a concurrent setter sets
        // after this point survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.SetPrivacyActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // Mask 0x6 tests the header bit 0x2 and the full bit 0x4; after setHeaderViewModel the
        // flags hold 0x2, so this block runs and the switch block does not.
        if ((dirtyFlags & 0x6L) != 0) {
            // header include follows headerViewModel
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        // Mask 0x5 tests the activity bit 0x1 and the full bit 0x4; a null activity is handed to
        // each switch as a null listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // the activity hears every switch
            this.idSettingVisibleWithStranger.setListener(activity);
            this.idSettingVisibleWithSchoolInfo.setListener(activity);
            this.idSettingSearchFullName.setListener(activity);
            this.idSettingVisibleWithSchoolFriends.setListener(activity);
        }
        // The nested header applies its own bindings here, after it has received the view model.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySetPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_set_privacy, attaching to root only when attachToRoot
        // is true, and returns this binding.
        return android.databinding.DataBindingUtil.<ActivitySetPrivacyBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_set_privacy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation without a parent still passes through bind and its tag check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_set_privacy, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetPrivacyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPrivacyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout lacks this tag and causes a RuntimeException naming the tag
        // it had.
        if (!"layout/activity_set_privacy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPrivacyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
