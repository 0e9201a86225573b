/*
 * Binds the fragment_user layout to two variables, a MyFragmentV2 held as vm and a
 * UserOtherInfoModel held as userModel, and exposes its views as public fields. The constructor
 * maps the inflated tree into an array of 17 slots, takes the views and the included user-info
 * binding from it, and then marks everything dirty. Each setter sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and, for each set bit,
 * pushes the matching value to the views: vm goes into eleven click listeners and userModel goes
 * into the included binding. Instances are created through the static inflate and bind methods.
 */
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
 * the user model), the user and settings entries and the tab bar, over the pager. Each entry
 * forwards its click to the fragment's (vm) click method.
 */
public class FragmentUserBinding extends ViewDataBinding {

    /**
     * Declares the one included layout. The view in slot 1 (the app bar) holds
     * include_personal_home_page_user_info, and that include's binding is placed in slot 2 of the
     * mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 17 matches the slot count passed to mapBindings in the constructor. Slots 0
        // to 2 are the root, the app bar and the include, and slots 3 to 16 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_personal_home_page_user_info"},
            new int[] {2},
            new int[] {R.layout.include_personal_home_page_user_info});
        // Maps each view that has an id but no binding expression to a fixed slot in the bindings
        // array. The constructor casts those slots by the same numbers, so a slot changed here
        // must also change there, or a cast in the constructor fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_swipe_refresh, 3);
        sViewsWithIds.put(R.id.id_personal_home_tl, 4);
        sViewsWithIds.put(R.id.id_view_pager, 5);
        sViewsWithIds.put(R.id.id_user_circle_essay_tv, 6);
        sViewsWithIds.put(R.id.id_user_info_tv, 7);
        sViewsWithIds.put(R.id.id_user_education_tv, 8);
        sViewsWithIds.put(R.id.id_user_zone_tv, 9);
        sViewsWithIds.put(R.id.id_notification_tv, 10);
        sViewsWithIds.put(R.id.id_privacy_tv, 11);
        sViewsWithIds.put(R.id.id_account_safety_tv, 12);
        sViewsWithIds.put(R.id.id_flow_and_cache_tv, 13);
        sViewsWithIds.put(R.id.id_feedback_tv, 14);
        sViewsWithIds.put(R.id.id_about_tv, 15);
        sViewsWithIds.put(R.id.id_logout_tv, 16);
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
    /**
     * Child binding for the included user-info block. The constructor sets it from slot 2 before
     * invalidateAll first uses it, and invalidateAll, hasPendingBindings and executeBindings all
     * forward to it.
     */
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludePersonalHomePageUserInfoBinding idLlUserInfo;
    @NonNull
    public final android.widget.TextView idUserCircleEssayTv;
    @NonNull
    public final android.widget.TextView idUserInfoTv;
    @NonNull
    public final android.widget.TextView idUserEducationTv;
    @NonNull
    public final android.widget.TextView idUserZoneTv;
    @NonNull
    public final android.widget.TextView idNotificationTv;
    @NonNull
    public final android.widget.TextView idPrivacyTv;
    @NonNull
    public final android.widget.TextView idAccountSafetyTv;
    @NonNull
    public final android.widget.TextView idFlowAndCacheTv;
    @NonNull
    public final android.widget.TextView idFeedbackTv;
    @NonNull
    public final android.widget.TextView idAboutTv;
    @NonNull
    public final android.widget.TextView idLogoutTv;
    /**
     * Root LinearLayout from slot 0. Its layout tag is cleared in the constructor once it has been
     * mapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 mVm;
    /**
     * Handed to the included binding whenever bit 0x2 or 0x4 is set. The value itself is never
     * read in this class.
     */
    @Nullable
    private com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel mUserModel;
    // listeners
    private OnClickListenerImpl mVmClickToUserCircleEssayAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time vm is non-null during a bind and is then kept. Later
     * binds only point it at the current MyFragmentV2 through setValue, so the views keep getting
     * the same listener objects.
     */
    private OnClickListenerImpl1 mVmClickUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmClickUserEducationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmClickUserZoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmClickNotificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmClickPrivacyAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmClickAccountSafetyAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mVmClickFlowAndCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mVmClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mVmClickAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mVmClickLogoutAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the fragment_user tree whose tag bind has already checked. The 0 passed
     * to super means no observable fields are tracked, which is why onFieldChange always returns
     * false. mapBindings fills the 17 slots, the root and app bar lose their layout tags, and
     * setRootTag records this binding on the root. The final invalidateAll schedules the first
     * full bind.
     */
    public FragmentUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.idAppBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.idAppBar.setTag(null);
        this.idLlUserInfo = (com.dravano.schoolsns.databinding.IncludePersonalHomePageUserInfoBinding) bindings[2];
        // Makes this binding the container of the include, so the include's own bindings are run
        // from executeBindings here through executeBindingsOn.
        setContainedBinding(this.idLlUserInfo);
        this.idPersonalHomeTl = (android.support.design.widget.TabLayout) bindings[4];
        this.idSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.idViewPager = (com.dravano.schoolsns.view.NoScrollViewPager) bindings[5];
        this.idUserCircleEssayTv = (android.widget.TextView) bindings[6];
        this.idUserInfoTv = (android.widget.TextView) bindings[7];
        this.idUserEducationTv = (android.widget.TextView) bindings[8];
        this.idUserZoneTv = (android.widget.TextView) bindings[9];
        this.idNotificationTv = (android.widget.TextView) bindings[10];
        this.idPrivacyTv = (android.widget.TextView) bindings[11];
        this.idAccountSafetyTv = (android.widget.TextView) bindings[12];
        this.idFlowAndCacheTv = (android.widget.TextView) bindings[13];
        this.idFeedbackTv = (android.widget.TextView) bindings[14];
        this.idAboutTv = (android.widget.TextView) bindings[15];
        this.idLogoutTv = (android.widget.TextView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Setting only 0x4 is enough to force a full bind, because every test in executeBindings also
     * masks in 0x4 (0x5 for vm, 0x6 for userModel). Plain assignment loses nothing, since 0x4
     * already triggers both blocks. The include is invalidated as well so its own views refresh on
     * the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        idLlUserInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or the include still has work. The lock covers only
     * the read of mDirtyFlags, not the call into the include.
     */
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

    /**
     * Dispatches on the numeric variable id: 127 goes to setUserModel and 135 to setVm. Any other
     * id returns false and changes nothing. For a known id, a value of the wrong type fails the
     * cast with ClassCastException.
     */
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

    /**
     * Stores the fragment, sets bit 0x1 under the lock, notifies listeners of id 135 and schedules
     * a rebind. Passing null clears every click handler at the next bind, because the listener
     * block then leaves all eleven locals null and each view receives null.
     */
    public void setVm(@Nullable com.dravano.schoolsns.module_my.fragment.MyFragmentV2 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_my.fragment.MyFragmentV2 getVm() {
        return mVm;
    }
    /**
     * Follows the same pattern with bit 0x2 and id 127. The model is not inspected here; it is
     * only handed to the include at the next bind, even when it is null.
     */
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

    /**
     * No observable fields were registered, because the constructor passed 0 to super, so there is
     * never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a setter called during the bind sets a
     * fresh bit and gets its own pass instead of being lost. Example: on a fresh binding
     * invalidateAll leaves 0x4 and setVm ORs in 0x1, giving 0x5. Then 0x5 & 0x5 and 0x5 & 0x6 are
     * both non-zero, so listeners and model are both pushed. After only setUserModel (0x2), just
     * the model block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields into locals once, so the whole pass works on one pair of values.
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel userModel = mUserModel;
        com.dravano.schoolsns.module_my.fragment.MyFragmentV2 vm = mVm;
        // Each listener local starts as null and stays null when vm is null, and that null later
        // clears the view's click handler.
        android.view.View.OnClickListener vmClickToUserCircleEssayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickUserInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickUserEducationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickUserZoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickNotificationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickPrivacyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickAccountSafetyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickFlowAndCacheAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickAboutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickLogoutAndroidViewViewOnClickListener = null;

        // True when bit 0x1 (vm changed) or bit 0x4 (full rebind) is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // For each entry, the cached listener is created if it is still missing and then
                // pointed at vm. Because vm is non-null here, setValue returns the listener itself
                // rather than null.
                if (vm != null) {
                    // read vm::clickToUserCircleEssay
                    vmClickToUserCircleEssayAndroidViewViewOnClickListener = (((mVmClickToUserCircleEssayAndroidViewViewOnClickListener == null) ? (mVmClickToUserCircleEssayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmClickToUserCircleEssayAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickUserInfo
                    vmClickUserInfoAndroidViewViewOnClickListener = (((mVmClickUserInfoAndroidViewViewOnClickListener == null) ? (mVmClickUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmClickUserInfoAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickUserEducation
                    vmClickUserEducationAndroidViewViewOnClickListener = (((mVmClickUserEducationAndroidViewViewOnClickListener == null) ? (mVmClickUserEducationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmClickUserEducationAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickUserZone
                    vmClickUserZoneAndroidViewViewOnClickListener = (((mVmClickUserZoneAndroidViewViewOnClickListener == null) ? (mVmClickUserZoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmClickUserZoneAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickNotification
                    vmClickNotificationAndroidViewViewOnClickListener = (((mVmClickNotificationAndroidViewViewOnClickListener == null) ? (mVmClickNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmClickNotificationAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickPrivacy
                    vmClickPrivacyAndroidViewViewOnClickListener = (((mVmClickPrivacyAndroidViewViewOnClickListener == null) ? (mVmClickPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmClickPrivacyAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickAccountSafety
                    vmClickAccountSafetyAndroidViewViewOnClickListener = (((mVmClickAccountSafetyAndroidViewViewOnClickListener == null) ? (mVmClickAccountSafetyAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmClickAccountSafetyAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickFlowAndCache
                    vmClickFlowAndCacheAndroidViewViewOnClickListener = (((mVmClickFlowAndCacheAndroidViewViewOnClickListener == null) ? (mVmClickFlowAndCacheAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mVmClickFlowAndCacheAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickFeedback
                    vmClickFeedbackAndroidViewViewOnClickListener = (((mVmClickFeedbackAndroidViewViewOnClickListener == null) ? (mVmClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mVmClickFeedbackAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickAbout
                    vmClickAboutAndroidViewViewOnClickListener = (((mVmClickAboutAndroidViewViewOnClickListener == null) ? (mVmClickAboutAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mVmClickAboutAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::clickLogout
                    vmClickLogoutAndroidViewViewOnClickListener = (((mVmClickLogoutAndroidViewViewOnClickListener == null) ? (mVmClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mVmClickLogoutAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Installs all eleven listeners at once, nulls included, so no view keeps a handler that
        // points at an earlier fragment.
        if ((dirtyFlags & 0x5L) != 0) {
            this.idAboutTv.setOnClickListener(vmClickAboutAndroidViewViewOnClickListener);
            this.idAccountSafetyTv.setOnClickListener(vmClickAccountSafetyAndroidViewViewOnClickListener);
            this.idFeedbackTv.setOnClickListener(vmClickFeedbackAndroidViewViewOnClickListener);
            this.idFlowAndCacheTv.setOnClickListener(vmClickFlowAndCacheAndroidViewViewOnClickListener);
            this.idLogoutTv.setOnClickListener(vmClickLogoutAndroidViewViewOnClickListener);
            this.idNotificationTv.setOnClickListener(vmClickNotificationAndroidViewViewOnClickListener);
            this.idPrivacyTv.setOnClickListener(vmClickPrivacyAndroidViewViewOnClickListener);
            this.idUserCircleEssayTv.setOnClickListener(vmClickToUserCircleEssayAndroidViewViewOnClickListener);
            this.idUserEducationTv.setOnClickListener(vmClickUserEducationAndroidViewViewOnClickListener);
            this.idUserInfoTv.setOnClickListener(vmClickUserInfoAndroidViewViewOnClickListener);
            this.idUserZoneTv.setOnClickListener(vmClickUserZoneAndroidViewViewOnClickListener);
        }
        // True when bit 0x2 (userModel changed) or bit 0x4 (full rebind) is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.idLlUserInfo.setUserModel(userModel);
        }
        // Runs the include's pending bindings as part of this pass, whether or not this pass
        // changed anything for it.
        executeBindingsOn(idLlUserInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that clicks are forwarded to. It is replaced on every bind in which vm is
         * non-null.
         */
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        /**
         * Returns null for a null fragment, so the caller installs no listener at all. onClick has
         * no null check and depends on only being reached after a non-null value was set.
         */
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view straight to clickToUserCircleEssay on the stored fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickToUserCircleEssay(arg0); 
        }
    }
    /**
     * Same shape as the first listener, but clicks go to clickUserInfo. The later numbered
     * listeners differ only in which fragment method they call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUserInfo(arg0); 
        }
    }
    /**
     * Forwards clicks on the education entry to clickUserEducation.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl2 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUserEducation(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl3 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUserZone(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl4 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNotification(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl5 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPrivacy(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl6 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAccountSafety(arg0); 
        }
    }
    /**
     * Forwards clicks on the flow-and-cache entry to clickFlowAndCache.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl7 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFlowAndCache(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl8 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFeedback(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl9 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAbout(arg0); 
        }
    }
    /**
     * Forwards clicks on the logout entry to clickLogout with the clicked view.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value;
        public OnClickListenerImpl10 setValue(com.dravano.schoolsns.module_my.fragment.MyFragmentV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLogout(arg0); 
        }
    }
    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_user, attaching it to root only when attachToRoot is true,
     * and builds this binding from the result.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check still applies.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged layout/fragment_user_0. Any other tag, including none at all,
     * throws a RuntimeException that names the tag found.
     */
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
