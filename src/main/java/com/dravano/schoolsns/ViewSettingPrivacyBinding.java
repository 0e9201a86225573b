/*
 * Binds the privacy-settings content layout to three variables: a settings model, a user view
 * model and a settings activity. Each setter, and each observed property change, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and updates only the
 * widgets whose inputs changed. The settings model and the user view model are observed directly
 * as local fields 0 and 2. The user model inside the view model is re-registered as local field 1
 * on every pass that reads it. Instances come from the static inflate or bind methods, which
 * require the layout's root tag.
 */
package com.dravano.schoolsns;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewSettingPrivacyBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views for
     * mapBindings to record.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingSearchName;
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingVisibleNameEn;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dravano.schoolsns.view.ItemEntranceView homeCityView;
    @Nullable
    private com.dravano.schoolsns.model.UserSettingModel mSettingModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.UserViewModel mUserViewModel;
    @Nullable
    private com.dravano.schoolsns.activity.SettingActivity mActivity;
    /**
     * Each bit marks one input as stale: 0x1 is settingModel, 0x2 the nested userModel, 0x4
     * userViewModel, 0x8 activity, 0x10 and 0x20 settingModel properties 100 and 23, 0x40
     * userModel property 50, and 0x80 everything. The constructor's invalidateAll replaces the -1
     * start value with 0x80.
     */
    private long mDirtyFlags = -1L;
    
    public ViewSettingPrivacyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable local field slots (ids 0 to 2) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3);
        // mapBindings fills a 4-slot array with the root at 0 and the three child views at 1 to 3.
        // The setTag(null) call after each lookup clears the tag that was used to find that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idSettingSearchName = (com.dravano.schoolsns.view.ItemSwitchView) bindings[1];
        this.idSettingSearchName.setTag(null);
        this.idSettingVisibleNameEn = (com.dravano.schoolsns.view.ItemSwitchView) bindings[2];
        this.idSettingVisibleNameEn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeCityView = (com.dravano.schoolsns.view.ItemEntranceView) bindings[3];
        this.homeCityView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all views even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 matches every mask in executeBindings and
            // other bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by an observed property change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the BR constants for activity, settingModel and userViewModel. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SettingActivity) variable);
        }
        else if (103 == variableId) {
            setSettingModel((com.dravano.schoolsns.model.UserSettingModel) variable);
        }
        else if (129 == variableId) {
            setUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only 0x8 is set, so the next pass reaches just the 0x88 block that re-attaches the
            // listeners, and no model getter is called.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SettingActivity getActivity() {
        return mActivity;
    }
    public void setSettingModel(@Nullable com.dravano.schoolsns.model.UserSettingModel SettingModel) {
        // Registering before the field is stored moves observation from the old model to the new
        // one, so the new model's later changes arrive through onFieldChange as local field 0.
        updateRegistration(0, SettingModel);
        this.mSettingModel = SettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserSettingModel getSettingModel() {
        return mSettingModel;
    }
    public void setUserViewModel(@Nullable com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel) {
        // Slot 2 observes the view model itself. A change it reports sets 0x4, which re-reads
        // userModel, the English full name and the home city.
        updateRegistration(2, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModel((com.dravano.schoolsns.model.UserSettingModel) object, fieldId);
            case 1 :
                return onChangeUserViewModelUserModel((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 2 :
                return onChangeUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModel(com.dravano.schoolsns.model.UserSettingModel SettingModel, int fieldId) {
        // A change to all properties marks the whole model (0x1), which feeds both switch check
        // states. Property 100 marks only 0x10 (the search-by-name check), and property 23 marks
        // only 0x20 (the display-name check).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserModel(com.dravano.schoolsns.model.UserDetailModel UserViewModelUserModel, int fieldId) {
        // 0x2 re-reads every user model value. Property 50 sets 0x40, which falls only under mask
        // 0xc6, so it refreshes the home city and the registration but not the name-dependent
        // visibility and enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel, int fieldId) {
        // Only whole-object changes of the view model are handled; a specific property id returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a change during this pass
        // trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userViewModelUserModelFullNameEn = null;
        int settingModelDisplayNameMode = 0;
        boolean stringUtilsNotBlankUserViewModelUserModelFullNameEn = false;
        int stringUtilsIsEmptyUserViewModelUserModelFullNameEnViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.activity.SettingActivity activity = mActivity;
        boolean isSearchByName = false;
        com.dravano.schoolsns.model.UserSettingModel settingModel = mSettingModel;
        boolean stringUtilsIsEmptyUserViewModelUserModelFullNameEn = false;
        java.lang.String userViewModelUserModelHomeCity = null;
        boolean settingModelDisplayNameModeInt2 = false;
        com.dravano.schoolsns.viewmodel.UserViewModel userViewModel = mUserViewModel;
        com.dravano.schoolsns.model.UserDetailModel userViewModelUserModel = null;

        // 0xb1 is any of 0x80, 0x20, 0x10 or 0x1, the bits that make settingModel values worth
        // reading.
        if ((dirtyFlags & 0xb1L) != 0) {

                // Mask 0xa1 covers the display-name mode. With a null settingModel the mode stays
                // 0 and the switch shows unchecked. Only mode 2 checks it; mode 1, for example,
                // gives false.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.DisplayNameMode
                            settingModelDisplayNameMode = settingModel.getDisplayNameMode();
                        }
                        settingModelDisplayNameModeInt2 = (settingModelDisplayNameMode) == (2);
                }
                // Mask 0x91 covers searchByName, and a null settingModel leaves it false.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (settingModel != null) {
                            // read settingModel.searchByName
                            isSearchByName = settingModel.isSearchByName();
                        }
                }
        }
        // 0xc6 covers userViewModel, its userModel and userModel property 50. userModel stays null
        // whenever userViewModel is null.
        if ((dirtyFlags & 0xc6L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userModel
                    userViewModelUserModel = userViewModel.userModel;
                }
                // Re-registers slot 1 to whichever user model was just read, so that model's
                // property changes come back through onChangeUserViewModelUserModel.
                updateRegistration(1, userViewModelUserModel);


                if ((dirtyFlags & 0x86L) != 0) {

                        if (userViewModelUserModel != null) {
                            // read userViewModel.userModel.fullNameEn
                            userViewModelUserModelFullNameEn = userViewModelUserModel.getFullNameEn();
                        }
                        // The search-name row's visibility follows isEmpty (empty gives GONE,
                        // otherwise VISIBLE). The English-name switch's enabled state follows
                        // notBlank.
                        stringUtilsNotBlankUserViewModelUserModelFullNameEn = com.dravano.schoolsns.utils.StringUtils.notBlank(userViewModelUserModelFullNameEn);
                        stringUtilsIsEmptyUserViewModelUserModelFullNameEn = com.dravano.schoolsns.utils.StringUtils.isEmpty(userViewModelUserModelFullNameEn);
                    if((dirtyFlags & 0x86L) != 0) {
                        if(stringUtilsIsEmptyUserViewModelUserModelFullNameEn) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read android.view.View.GONE : android.view.View.VISIBLE
                    stringUtilsIsEmptyUserViewModelUserModelFullNameEnViewGONEViewVISIBLE = ((stringUtilsIsEmptyUserViewModelUserModelFullNameEn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The home city is read under the outer 0xc6 mask, so property 50 alone still
                // refreshes it.
                if (userViewModelUserModel != null) {
                    // read userViewModel.userModel.homeCity
                    userViewModelUserModelHomeCity = userViewModelUserModel.getHomeCity();
                }
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask that computed its value.
        if ((dirtyFlags & 0x86L) != 0) {

            this.idSettingSearchName.setVisibility(stringUtilsIsEmptyUserViewModelUserModelFullNameEnViewGONEViewVISIBLE);
            this.idSettingVisibleNameEn.setEnable(stringUtilsNotBlankUserViewModelUserModelFullNameEn);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.idSettingSearchName.setIeChecked(isSearchByName);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Both switches get the same activity as listener; a null activity is passed to them
            // as it is.
            this.idSettingSearchName.setListener(activity);
            this.idSettingVisibleNameEn.setListener(activity);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.idSettingVisibleNameEn.setIeChecked(settingModelDisplayNameModeInt2);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // A null userViewModel or userModel sets a null description.
            this.homeCityView.setDescription(userViewModelUserModelHomeCity);
        }
    }

    @NonNull
    public static ViewSettingPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates viewgroup_setting_privacy_content and adds it to root only when attachToRoot is
        // true.
        return (ViewSettingPrivacyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.viewgroup_setting_privacy_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSettingPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingPrivacyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.viewgroup_setting_privacy_content, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSettingPrivacyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingPrivacyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the exact tag layout/viewgroup_setting_privacy_content_0. Any other
        // tag, null included, throws a RuntimeException that names the tag it found.
        if (!"layout/viewgroup_setting_privacy_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSettingPrivacyBinding(bindingComponent, view);
    }
}
