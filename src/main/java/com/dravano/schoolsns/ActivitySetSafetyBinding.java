/*
 * Connects the activity_set_safety layout to a header view model and a user view model. The
 * constructor maps the layout's five tagged views, one of which is an embedded header binding.
 * Setters and observable callbacks OR bits into mDirtyFlags under the lock. executeBindings takes
 * and clears those bits, reads the detail model through userViewModel.obsUserModel, and writes the
 * abroad and domestic phone numbers into the two ItemEntranceView rows, each with a title chosen
 * by whether that number is blank. The bits tie the setters, onFieldChange and the executeBindings
 * masks together, so all three must agree with the flag mapping at the bottom.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.utils.StringUtils;

public class ActivitySetSafetyBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The root at index 0 holds one include_header, whose
        // binding is placed at index 4, which is why the constructor reads bindings[4] as the
        // header binding.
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
    private com.dravano.schoolsns.activity.SetSafetyActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.UserViewModel mUserViewModel;

    public ActivitySetSafetyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots that onFieldChange dispatches on: 0 header view
        // model, 1 user view model, 2 detail model, 3 obsUserModel.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags are only needed while mapBindings runs, so each mapped view's tag is reset to
        // null afterwards.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dravano.schoolsns.view.ItemEntranceView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dravano.schoolsns.view.ItemEntranceView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x80 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Setting 0x80 alone is enough, because every mask in executeBindings (0xee, 0xce, 0xae, 0x81)
     * contains it. The header binding is invalidated as well, so it also redraws in full.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported if this binding's bits or the embedded header's are non-zero. The
     * read takes the same lock the setters and callbacks write under.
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
     * model. Any other id returns false so the caller knows it was not handled. A wrong object
     * type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SetSafetyActivity) variable);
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
    public void setActivity(@Nullable com.dravano.schoolsns.activity.SetSafetyActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.activity.SetSafetyActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Slot 0 now watches the new view model and drops its listener on the previous one.
        // Passing null just clears the slot.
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
        // Slot 1 watches only the user view model itself. Its inner obsUserModel and that field's
        // value are registered later, in executeBindings.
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
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // superclass a rebind is needed; unknown slots return false.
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
        // Only field id 0 marks 0x1; any other field id of the header view model is ignored here.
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
    /**
     * Ids 84 and 85 mark only the bit of the one row they feed. Id 0 marks 0x4, which is in every
     * user-side mask, so both rows refresh.
     */
    private boolean onChangeUserViewModelObsUserModelGet(com.dravano.schoolsns.model.UserDetailModel ObsUserModelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // field 84 feeds the abroad phone entry
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // field 85 feeds the domestic phone entry
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelObsUserModel(android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel> ObsUserModel, int fieldId) {
        // The same field ids are handled for the ObservableField itself, except that 0 maps to 0x8
        // instead of 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userViewModelObsUserModelGetPhoneAbroadTitle = null;
        java.lang.String userViewModelObsUserModelGetPhoneCn = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        java.lang.String userViewModelObsUserModelGetPhoneCnTitle = null;
        com.dravano.schoolsns.viewmodel.UserViewModel userViewModel = mUserViewModel;
        com.dravano.schoolsns.model.UserDetailModel userViewModelObsUserModelGet = null;
        java.lang.String userViewModelObsUserModelGetPhoneAbroad = null;
        android.databinding.ObservableField<com.dravano.schoolsns.model.UserDetailModel> userViewModelObsUserModel = null;

        // 0xee is the union of every bit that can change either phone row, and the chain
        // userViewModel, obsUserModel, get() is walked once and shared by both rows. Example: if
        // only field 85 fired, dirtyFlags is 0x40; 0x40 & 0xce is non-zero but 0x40 & 0xae is
        // zero, so only mboundView3 is updated.
        if ((dirtyFlags & 0xeeL) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.obsUserModel
                    userViewModelObsUserModel = userViewModel.obsUserModel;
                }
                // Re-registering slot 3 on each pass follows whichever ObservableField is current.
                // The value is null when userViewModel is null, which clears the slot.
                updateRegistration(3, userViewModelObsUserModel);


                if (userViewModelObsUserModel != null) {
                    // read userViewModel.obsUserModel.get()
                    userViewModelObsUserModelGet = userViewModelObsUserModel.get();
                }
                // Slot 2 is pointed at the object get() returns now, so changes on a detail model
                // that has been replaced stop reaching this binding.
                updateRegistration(2, userViewModelObsUserModelGet);

            if ((dirtyFlags & 0xceL) != 0) {

                // When the detail model is null, phoneCn stays null and the title is still chosen
                // from StringUtils.isBlank of that null.
                if (userViewModelObsUserModelGet != null) {
                    // read userViewModel.obsUserModel.get().phoneCn
                    userViewModelObsUserModelGetPhoneCn = userViewModelObsUserModelGet.getPhoneCn();
                }


                // read StringUtils.isBlank(userViewModel.obsUserModel.get().phoneCn)
                boolean stringUtilsIsBlankUserViewModelObsUserModelGetPhoneCn = StringUtils.isBlank(userViewModelObsUserModelGetPhoneCn);
                // Records which title branch was taken, 0x800 for blank and 0x400 for not blank.
                // This happens only in the local copy, so these bits never reach mDirtyFlags.
                if((dirtyFlags & 0xceL) != 0) {
                    if(stringUtilsIsBlankUserViewModelObsUserModelGetPhoneCn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read StringUtils.isBlank(userViewModel.obsUserModel.get().phoneCn) ? bind title : unbind title
                userViewModelObsUserModelGetPhoneCnTitle = stringUtilsIsBlankUserViewModelObsUserModelGetPhoneCn ? "\u56fd\u5185\u624b\u673a\u53f7\u7ed1\u5b9a" : "\u56fd\u5185\u624b\u673a\u53f7\u89e3\u7ed1";
            }
            // 0xae drops 0x40 and keeps 0x20, so a change to the domestic number alone skips this
            // block.
            if ((dirtyFlags & 0xaeL) != 0) {

                if (userViewModelObsUserModelGet != null) {
                    // read userViewModel.obsUserModel.get().phoneAbroad
                    userViewModelObsUserModelGetPhoneAbroad = userViewModelObsUserModelGet.getPhoneAbroad();
                }


                // read StringUtils.isBlank(userViewModel.obsUserModel.get().phoneAbroad)
                boolean stringUtilsIsBlankUserViewModelObsUserModelGetPhoneAbroad = StringUtils.isBlank(userViewModelObsUserModelGetPhoneAbroad);
                if((dirtyFlags & 0xaeL) != 0) {
                    if(stringUtilsIsBlankUserViewModelObsUserModelGetPhoneAbroad) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read StringUtils.isBlank(userViewModel.obsUserModel.get().phoneAbroad) ? bind title : unbind title
                userViewModelObsUserModelGetPhoneAbroadTitle = stringUtilsIsBlankUserViewModelObsUserModelGetPhoneAbroad ? "\u56fd\u5916\u624b\u673a\u53f7\u7ed1\u5b9a" : "\u56fd\u5916\u624b\u673a\u53f7\u89e3\u7ed1";
            }
        }
        // The header is pushed only on its own bit 0x1 or on invalidate-all; user-side bits never
        // touch it.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xaeL) != 0) {
            // Description and title are set together from the same mask. The description is null
            // whenever any link of the chain was null.
            this.mboundView2.setDescription(userViewModelObsUserModelGetPhoneAbroad);
            this.mboundView2.setTitle(userViewModelObsUserModelGetPhoneAbroadTitle);
        }
        if ((dirtyFlags & 0xceL) != 0) {
            this.mboundView3.setDescription(userViewModelObsUserModelGetPhoneCn);
            this.mboundView3.setTitle(userViewModelObsUserModelGetPhoneCnTitle);
        }
        // Runs the header binding's own pending bindings right after this one, in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySetSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; attachToRoot decides
        // whether the view is added to root.
        return android.databinding.DataBindingUtil.<ActivitySetSafetyBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_set_safety, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetSafetyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_set_safety, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetSafetyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetSafetyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_set_safety carries this tag; any other view is
        // rejected with a RuntimeException.
        if (!"layout/activity_set_safety_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetSafetyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headerViewModel
        0x2L: userViewModel
        0x4L: userViewModel.obsUserModel.get()
        0x8L: userViewModel.obsUserModel
        0x20L: userViewModel.obsUserModel.get().phoneAbroad
        0x40L: userViewModel.obsUserModel.get().phoneCn
        0x80L: invalidate all
        0x100L / 0x200L: phoneAbroad is not blank / is blank
        0x400L / 0x800L: phoneCn is not blank / is blank
    flag mapping end*/
}
