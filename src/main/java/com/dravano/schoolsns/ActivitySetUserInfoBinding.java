/*
 * Connects the activity_set_user_info layout to a header view model and a user view model. It
 * fills two ItemEntranceView rows with the detail model's nick name and the result of
 * obtainSchoolName(). Setters and observable callbacks OR bits into mDirtyFlags under the lock.
 * executeBindings takes and clears those bits, walks userViewModel.obsUserModel.get() once, and
 * rewrites both rows together whenever any user-side bit is set. Header changes go to the embedded
 * header binding, whose pending work runs at the end of each pass.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySetUserInfoBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 4 of the five-entry binding array is the header include placed inside the root at
        // index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {4},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dravano.schoolsns.view.ItemEntranceView mboundView2;
    @NonNull
    private final com.dravano.schoolsns.view.ItemEntranceView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SetUserInfoActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.UserViewModel mUserViewModel;

    public ActivitySetUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four observable slots: 0 header view model, 1 user view model, 2 detail model,
        // 3 obsUserModel.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is reset to null once mapping has used it.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dravano.schoolsns.view.ItemEntranceView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dravano.schoolsns.view.ItemEntranceView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x20 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Here 0x20 is the invalidate-all bit, and it is contained in both masks, 0x21 and 0x2e. The
     * header binding is invalidated too, so it redraws in full.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported if this binding's bits or the embedded header's are non-zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id: 3 to the activity, 47 to the header view model, 129 to the user view
     * model. Any other id returns false. A wrong type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SetUserInfoActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (129 == variableId) {
            setUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.SetUserInfoActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.activity.SetUserInfoActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Slot 0 moves its listener to the new view model; null just clears it.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setUserViewModel(@Nullable com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel) {
        // Slot 1 watches only the user view model; the inner observable and its value are
        // registered in executeBindings.
        updateRegistration(1, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateRegistration; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) object, fieldId);
            case 2 :
                return onChangeUserViewModelObsUserModelGet((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 3 :
                return onChangeUserViewModelObsUserModel((android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelObsUserModelGet(com.dravano.schoolsns.model.UserDetailModel ObsUserModelGet, int fieldId) {
        // Only field id 0 counts here. Any other property id of the detail model returns false and
        // sets no bit, since this binding keeps no per-field bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelObsUserModel(android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel> ObsUserModel, int fieldId) {
        // A new value in obsUserModel arrives as field id 0 and marks 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes made during this pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserDetailModel userViewModelObsUserModelGet = null;
        java.lang.String userViewModelObsUserModelGetNickName = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        java.lang.String userViewModelObsUserModelGetObtainSchoolName = null;
        com.dravano.schoolsns.viewmodel.UserViewModel userViewModel = mUserViewModel;
        android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel> userViewModelObsUserModel = null;

        // 0x2e combines the user-side bits 0x2, 0x4, 0x8 with invalidate 0x20. Example: a new
        // detail model set into obsUserModel gives 0x8; 0x8 & 0x2e is 0x8, so this block runs,
        // while 0x8 & 0x21 is 0 and the header is left alone.
        if ((dirtyFlags & 0x2eL) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.obsUserModel
                    userViewModelObsUserModel = userViewModel.obsUserModel;
                }
                // Re-registering slot 3 on each pass follows the current ObservableField; null
                // clears the slot when userViewModel is null.
                updateRegistration(3, userViewModelObsUserModel);


                if (userViewModelObsUserModel != null) {
                    // read userViewModel.obsUserModel.get()
                    userViewModelObsUserModelGet = userViewModelObsUserModel.get();
                }
                // Slot 2 is pointed at the detail object returned now, so a replaced object stops
                // triggering rebinds.
                updateRegistration(2, userViewModelObsUserModelGet);


                // If any link of the chain is null, both strings stay null and both rows receive a
                // null description.
                if (userViewModelObsUserModelGet != null) {
                    // read userViewModel.obsUserModel.get().nickName
                    userViewModelObsUserModelGetNickName = userViewModelObsUserModelGet.getNickName();
                    // read userViewModel.obsUserModel.get().obtainSchoolName()
                    userViewModelObsUserModelGetObtainSchoolName = userViewModelObsUserModelGet.obtainSchoolName();
                }
        }
        // The header is pushed only on its own bit or on invalidate-all.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Both rows are written under the same mask, so a change to either value rewrites
            // both.
            this.mboundView2.setDescription(userViewModelObsUserModelGetNickName);
            this.mboundView3.setDescription(userViewModelObsUserModelGetObtainSchoolName);
        }
        // Runs the header binding's pending bindings after this one, in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; attachToRoot decides
        // whether the view is added to root.
        return android.databinding.DataBindingUtil.<ActivitySetUserInfoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_set_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_set_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetUserInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetUserInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_set_user_info carries this tag; any other view is
        // rejected with a RuntimeException.
        if (!"layout/activity_set_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetUserInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headerViewModel
        0x2L: userViewModel
        0x4L: userViewModel.obsUserModel.get()
        0x8L: userViewModel.obsUserModel
        0x20L: invalidate all
    flag mapping end*/
}
