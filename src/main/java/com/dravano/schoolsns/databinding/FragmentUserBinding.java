package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Binds fragment_user: a refreshable app bar holding the user info block (id_ll_user_info, given
 * the user model) and the tab bar, over the pager. The fragment (vm) is only stored.
 */
public class FragmentUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_personal_home_page_user_info"},
            new int[] {2},
            new int[] {R.layout.include_personal_home_page_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_swipe_refresh, 3);
        sViewsWithIds.put(R.id.id_personal_home_tl, 4);
        sViewsWithIds.put(R.id.id_view_pager, 5);
    }
    // views
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout idSwipeRefresh;
    @NonNull
    public final android.support.design.widget.AppBarLayout idAppBar;
    @NonNull
    public final android.support.design.widget.TabLayout idPersonalHomeTl;
    @NonNull
    public final com.dravano.schoolsns.view.NoScrollViewPager idViewPager;
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludePersonalHomePageUserInfoBinding idLlUserInfo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 mVm;
    @Nullable
    private com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel mUserModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idAppBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.idAppBar.setTag(null);
        this.idLlUserInfo = (com.dravano.schoolsns.databinding.IncludePersonalHomePageUserInfoBinding) bindings[2];
        setContainedBinding(this.idLlUserInfo);
        this.idPersonalHomeTl = (android.support.design.widget.TabLayout) bindings[4];
        this.idSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.idViewPager = (com.dravano.schoolsns.view.NoScrollViewPager) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        idLlUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idLlUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setUserModel((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) variable);
        }
        else if (135 == variableId) {
            setVm((com.dravano.schoolsns.module_my.fragment.MyFragmentV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravano.schoolsns.module_my.fragment.MyFragmentV2 Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public com.dravano.schoolsns.module_my.fragment.MyFragmentV2 getVm() {
        return mVm;
    }
    public void setUserModel(@Nullable com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel userModel = mUserModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.idLlUserInfo.setUserModel(userModel);
        }
        executeBindingsOn(idLlUserInfo);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): userModel
        flag 2 (0x4L): null
    flag mapping end*/
}
