/*
 * Connects the profile edit layout to a UserZoneEditActivity and a header view model, keeps two
 * text fields in step with the activity's data, and sends three row clicks to the activity.
 * Setters and observed-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and uses masks to choose which
 * views to refresh. The account text follows obsUserAccount in both directions through an observed
 * field, while the name field reads updatePostModel only when the activity is set or everything is
 * invalidated, and writes back on each edit. The included header binding receives the header view
 * model and is then bound in the same pass.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the profile edit screen: the header bar, the photo, the account name of
 * the account field (two-way with UserZoneEditActivity.obsUserAccount), the name field (two-way with updatePostModel.nickName),
 * and the sex, city and education rows whose clicks go to the activity's click actions.
 */
public class ActivityUserZoneEditBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, included header 1, photo 2, account field 3, sex row 4, city view 5,
        // education row 6, school view 7, name field 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The header include sits in the root (index 0) and fills slot 1 with an
        // IncludeHeaderBinding built from include_header.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // Only the photo and the school view are found by id; the other slots are found through
        // their layout tags, and the constructor clears those tags with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_user_photo, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_schools_view, 7);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.module_setting.view.CityViewForZoneEdit idCitysView;
    @NonNull
    public final com.dravano.schoolsns.module_setting.view.SchoolViewForZoneEdit idSchoolsView;
    @NonNull
    public final android.widget.EditText idUserNickName;
    @NonNull
    public final android.widget.ImageView idUserPhoto;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView01;
    /**
     * The three click listeners carry ids 1, 2 and 3, which _internalCallbackOnClick uses to
     * choose the activity action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of the account field through the text watcher attached in
        // executeBindings. Setting the field notifies onFieldChange, which schedules a rebind that
        // sets the same text on the view again.
        @Override
        public void onChange() {
            // Inverse of activity.obsUserAccount.get()
            //         is activity.obsUserAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity activity = mActivity;
            // With no activity or no account field, the typed text is not stored anywhere and
            // stays only in the view.
            if ((activity) != (null) && (activity.obsUserAccount) != (null)) {
                activity.obsUserAccount.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener idUserNickNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of the name field. This binding registers no listener on
        // updatePostModel, so this write does not schedule a rebind here.
        @Override
        public void onChange() {
            // Inverse of activity.updatePostModel.nickName
            //         is activity.updatePostModel.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idUserNickName);
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity activity = mActivity;
            // activity.updatePostModel
            com.dravano.schoolsns.model.post.UserUpdatePostModel activityUpdatePostModel = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.updatePostModel != null
            boolean activityUpdatePostModelJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityUpdatePostModel = activity.updatePostModel;

                activityUpdatePostModelJavaLangObjectNull = (activityUpdatePostModel) != (null);
                // If either object is null the model is left untouched and the edit stays only in
                // the EditText.
                if (activityUpdatePostModelJavaLangObjectNull) {
                    activityUpdatePostModel.setNickName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUserZoneEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two observed fields: local id 0 is the header view model and local id 1 is the
        // activity's account field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idCitysView = (com.dravano.schoolsns.module_setting.view.CityViewForZoneEdit) bindings[5];
        this.idCitysView.setTag(null);
        this.idSchoolsView = (com.dravano.schoolsns.module_setting.view.SchoolViewForZoneEdit) bindings[7];
        this.idUserNickName = (android.widget.EditText) bindings[8];
        this.idUserNickName.setTag(null);
        this.idUserPhoto = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Making the header binding a child lets invalidateAll, hasPendingBindings and
        // executeBindingsOn reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all flag. Every mask in executeBindings includes it, so a
                // full pass rebinds all views and attaches the listeners again.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own bindings run again even when the header view
        // model is unchanged.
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
        // A pending bind in the header also counts, since executeBindings is what runs it through
        // executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than activity and headerViewModel return false and change nothing.
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity Activity) {
        // The activity itself is not observed; only its account field is, and that registration is
        // moved in executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 falls within masks 0xd and 0x9, so a new activity refreshes both text
            // fields on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Observes the new view model under local id 0 and drops the registration on any previous
        // one.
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
                return onChangeActivityObsUserAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only a whole-object notice sets flag 0x2 and returns true; a notice for a single
        // property id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsUserAccount(android.databinding.ObservableField<java.lang.String> ActivityObsUserAccount, int fieldId) {
        // A BR._all notice, which is what ObservableField sends on set, sets 0x4 and returns true
        // so a rebind is scheduled. For example, typing "ab" sets the field, flag 0x4 hits mask
        // 0xd, and the account text is bound again to "ab".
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableField<java.lang.String> activityObsUserAccount = null;
        java.lang.String activityObsUserAccountGet = null;
        com.dravano.schoolsns.model.post.UserUpdatePostModel activityUpdatePostModel = null;
        java.lang.String activityUpdatePostModelNickName = null;

        // 0xd is activity (0x1), account field (0x4) and invalidate-all (0x8) combined.
        if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.obsUserAccount
                    activityObsUserAccount = activity.obsUserAccount;
                }
                // Registering again under local id 1 on each pass moves the observer to the
                // current activity's field, or drops it when the activity or the field is null.
                updateRegistration(1, activityObsUserAccount);

                if (activityObsUserAccount != null) {
                    // read activity.obsUserAccount.get()
                    activityObsUserAccountGet = activityObsUserAccount.get();
                }
        }
        // 0x9 is activity plus invalidate-all, so nickName is read only when the activity is set
        // or everything is invalidated, not when the model changes.
        if ((dirtyFlags & 0x9L) != 0) {
                if (activity != null) {
                    // read activity.updatePostModel
                    activityUpdatePostModel = activity.updatePostModel;
                }

                if (activityUpdatePostModel != null) {
                    // read activity.updatePostModel.nickName
                    activityUpdatePostModelNickName = activityUpdatePostModel.getNickName();
                }
        }
        // 0xa is header view model (0x2) plus invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // header include follows headerViewModel
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // A null value, from a missing activity or field, is passed to the view as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityObsUserAccountGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idUserNickName, activityUpdatePostModelNickName);
        }

        // Only a full invalidate, like the one in the constructor, attaches the click listeners
        // and text watchers, so they are set once per invalidateAll rather than on each change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.idCitysView.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idUserNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idUserNickNameandroidTextAttrChanged);
        }
        // This runs after the header has been given its view model, so the child binds the new
        // value in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time, so a click with no activity does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clickSexSelectAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clickCitysSelectAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clickEduUpdateAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityUserZoneEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserZoneEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserZoneEditBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_user_zone_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserZoneEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserZoneEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This inflates without a parent and without attaching, then goes through bind's tag
        // check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_user_zone_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserZoneEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserZoneEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag marker is accepted; any other view throws, naming
        // the tag it found.
        if (!"layout/activity_user_zone_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserZoneEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activityObsUserAccount
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
