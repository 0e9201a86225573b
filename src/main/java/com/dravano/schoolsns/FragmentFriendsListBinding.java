/*
 * Wraps the fragment_friends_list view tree and keeps it in step with a FriendsMyFragment. Setters
 * and observable changes each set one bit in mDirtyFlags. executeBindings reads those bits and
 * reruns only the blocks whose mask they hit, calling updateRegistration so that later changes to
 * the two observables reach onFieldChange. Typed text flows back to the fragment through an
 * inverse listener, and clicks go through six small cached listener objects that hold the
 * fragment.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the friends list fragment: the header app bar with the search field (two-way
 * bound to FriendsMyFragment.obsEditText), the conversation button with its unread count, the
 * new-follower count of obsNewFollowMeCount, the friend list, its index bar and the letter shown
 * while the index bar is touched. The title, the clear button and the follow-me, follow-other,
 * recommend and platform entries forward their clicks to the fragment's click methods.
 */
public class FragmentFriendsListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 2 and 3 are missing because the root, the search field and the badge are found
        // by binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friend_header_appbar, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friend_index_bar, 4);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friends_view_rv, 5);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_iv_conversation, 6);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_main_tag_text, 7);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_tv_unread_count, 8);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friend_title_tv, 9);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_clear_text_tv, 10);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_follow_me_tv, 11);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_follow_other_tv, 12);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_recommend_friend_tv, 13);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_platform_list_tv, 14);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout idFriendHeaderAppbar;
    @NonNull
    public final com.dravano.widget.indexbar.IndexBarView idFriendIndexBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView idFriendsViewRv;
    @NonNull
    public final android.widget.ImageView idIvConversation;
    @NonNull
    public final android.widget.TextView idMainTagText;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final android.widget.TextView idTvUnreadCount;
    @NonNull
    public final android.widget.TextView idFriendTitleTv;
    @NonNull
    public final android.widget.TextView idClearTextTv;
    @NonNull
    public final android.widget.TextView idFollowMeTv;
    @NonNull
    public final android.widget.TextView idFollowOtherTv;
    @NonNull
    public final android.widget.TextView idRecommendFriendTv;
    @NonNull
    public final android.widget.TextView idPlatformListTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.FriendsMyFragment mFragment;
    @Nullable
    private com.dravano.schoolsns.viewmodel.UserViewModel mUserViewModel;
    // values
    // listeners
    private OnClickListenerImpl mFragmentToTopClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentClearTextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentToFollowMeActivityClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentToFollowOtherActivityClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentToRecommendFriendClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentToPlatformListClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentFriendsListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 2 is the number of observables watched: slot 0 for obsEditText and slot 1 for
        // obsNewFollowMeCount, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        // 15 slots: 0 is the root, 2 the search field, 3 the badge, and the rest come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.idFriendHeaderAppbar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.idClearTextTv = (android.widget.TextView) bindings[10];
        this.idFollowMeTv = (android.widget.TextView) bindings[11];
        this.idFollowOtherTv = (android.widget.TextView) bindings[12];
        this.idFriendIndexBar = (com.dravano.widget.indexbar.IndexBarView) bindings[4];
        this.idFriendTitleTv = (android.widget.TextView) bindings[9];
        this.idFriendsViewRv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.idIvConversation = (android.widget.ImageView) bindings[6];
        this.idMainTagText = (android.widget.TextView) bindings[7];
        this.idPlatformListTv = (android.widget.TextView) bindings[14];
        this.idRecommendFriendTv = (android.widget.TextView) bindings[13];
        this.idSearchKeyTv = (android.widget.EditText) bindings[2];
        // Only the three tag-found views have their tags cleared.
        this.idSearchKeyTv.setTag(null);
        this.idTvUnreadCount = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the full-refresh bit, and every mask that executeBindings tests
                // includes it, so the first pass binds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.fragment == variableId) {
            setFragment((com.dravano.schoolsns.fragments.FriendsMyFragment) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((com.dravano.schoolsns.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.FriendsMyFragment Fragment) {
        // Bit 0x1 is part of masks 0x11, 0x15 and 0x19, so a new fragment reruns the click,
        // search-text and badge blocks; the text-watcher block (mask 0x10) does not rerun.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.FriendsMyFragment getFragment() {
        return mFragment;
    }

    public void setUserViewModel(@Nullable com.dravano.schoolsns.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for obsEditText and 1 for
        // obsNewFollowMeCount. The casts hold because only those objects are registered in those
        // slots.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentObsNewFollowMeCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentObsEditText(android.databinding.ObservableField<java.lang.String> FragmentObsEditText, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // field dirty; returning true lets the base class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObsNewFollowMeCount(android.databinding.ObservableInt FragmentObsNewFollowMeCount, int fieldId) {
        // The same rule applies to the count: bit 0x8 is only in mask 0x19, so only the badge
        // block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Built once per binding as a field and attached only in the 0x10 block of executeBindings.
     */
    private android.databinding.InverseBindingListener idSearchKeyTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.obsEditText.get()
            //         is fragment.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            // Typing writes into fragment.obsEditText. That set fires onChangeFragmentObsEditText,
            // and bit 0x4 reruns the 0x15 block. TextViewBindingAdapter.setText skips text equal
            // to what is already shown, so the round trip ends there. With no fragment or no
            // obsEditText, the typed text is dropped.
            com.dravano.schoolsns.fragments.FriendsMyFragment fragment = mFragment;
            if (fragment != null && fragment.obsEditText != null) {
                fragment.obsEditText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; anything made dirty after this lands in a new
            // pass.
            mDirtyFlags = 0;
        }
        // Locals start at null and 0, so a block that runs while the fragment is null clears its
        // views instead of keeping old values.
        com.dravano.schoolsns.fragments.FriendsMyFragment fragment = mFragment;
        com.dravano.schoolsns.viewmodel.UserViewModel userViewModel = mUserViewModel;
        android.databinding.ObservableField<java.lang.String> fragmentObsEditText = null;
        java.lang.String fragmentObsEditTextGet = null;
        android.databinding.ObservableInt fragmentObsNewFollowMeCount = null;
        int fragmentObsNewFollowMeCountGet = 0;
        android.view.View.OnClickListener fragmentToTopClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentClearTextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToFollowMeActivityClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToFollowOtherActivityClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToRecommendFriendClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToPlatformListClickAndroidViewViewOnClickListener = null;

        // Example: when only obsEditText changes, the flags are 0x4. Then 0x4 & 0x11 = 0 skips
        // this block, while 0x4 & 0x15 = 0x4 runs the search-text block.
        if ((dirtyFlags & 0x11L) != 0) {

                // Each listener object is created on first use and reused after that; setValue
                // points it at the current fragment.
                if (fragment != null) {
                    // read fragment::toTopClick
                    fragmentToTopClickAndroidViewViewOnClickListener = (((mFragmentToTopClickAndroidViewViewOnClickListener == null) ? (mFragmentToTopClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentToTopClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::clearTextClick
                    fragmentClearTextClickAndroidViewViewOnClickListener = (((mFragmentClearTextClickAndroidViewViewOnClickListener == null) ? (mFragmentClearTextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentClearTextClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toFollowMeActivityClick
                    fragmentToFollowMeActivityClickAndroidViewViewOnClickListener = (((mFragmentToFollowMeActivityClickAndroidViewViewOnClickListener == null) ? (mFragmentToFollowMeActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentToFollowMeActivityClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toFollowOtherActivityClick
                    fragmentToFollowOtherActivityClickAndroidViewViewOnClickListener = (((mFragmentToFollowOtherActivityClickAndroidViewViewOnClickListener == null) ? (mFragmentToFollowOtherActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentToFollowOtherActivityClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toRecommendFriendClick
                    fragmentToRecommendFriendClickAndroidViewViewOnClickListener = (((mFragmentToRecommendFriendClickAndroidViewViewOnClickListener == null) ? (mFragmentToRecommendFriendClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentToRecommendFriendClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toPlatformListClick
                    fragmentToPlatformListClickAndroidViewViewOnClickListener = (((mFragmentToPlatformListClickAndroidViewViewOnClickListener == null) ? (mFragmentToPlatformListClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentToPlatformListClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {
                if (fragment != null) {
                    // read fragment.obsEditText
                    fragmentObsEditText = fragment.obsEditText;
                }
                // Registers slot 0 on the current observable and drops any earlier one; passing
                // null unregisters the slot, so a replaced fragment stops driving the search
                // field.
                updateRegistration(0, fragmentObsEditText);

                if (fragmentObsEditText != null) {
                    // read fragment.obsEditText.get()
                    fragmentObsEditTextGet = fragmentObsEditText.get();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
                if (fragment != null) {
                    // read fragment.obsNewFollowMeCount
                    fragmentObsNewFollowMeCount = fragment.obsNewFollowMeCount;
                }
                // The same applies to slot 1; without this registration, later count changes would
                // never set bit 0x8.
                updateRegistration(1, fragmentObsNewFollowMeCount);

                if (fragmentObsNewFollowMeCount != null) {
                    // read fragment.obsNewFollowMeCount.get()
                    fragmentObsNewFollowMeCountGet = fragmentObsNewFollowMeCount.get();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With no fragment or no obsEditText, the text set here is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, fragmentObsEditTextGet);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // the new-follower badge shows only a positive count
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.valueOf(fragmentObsNewFollowMeCountGet));
            // Example: a count of 3 shows "3"; a count of 0, or no fragment, sets "0" and hides
            // the badge.
            this.mboundView3.setVisibility(fragmentObsNewFollowMeCountGet > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // When the fragment is null, the six locals are still null here, so the views lose their
        // click listeners.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.idClearTextTv.setOnClickListener(fragmentClearTextClickAndroidViewViewOnClickListener);
            this.idFollowMeTv.setOnClickListener(fragmentToFollowMeActivityClickAndroidViewViewOnClickListener);
            this.idFollowOtherTv.setOnClickListener(fragmentToFollowOtherActivityClickAndroidViewViewOnClickListener);
            this.idFriendTitleTv.setOnClickListener(fragmentToTopClickAndroidViewViewOnClickListener);
            this.idPlatformListTv.setOnClickListener(fragmentToPlatformListClickAndroidViewViewOnClickListener);
            this.idRecommendFriendTv.setOnClickListener(fragmentToRecommendFriendClickAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh, so the watcher carrying the inverse listener is attached
        // once rather than on every text change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idSearchKeyTvandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.FriendsMyFragment value;
        /**
         * Returns null for a null fragment, so a view gets no listener rather than one without a
         * target. executeBindings calls this only with a non-null fragment, which is why onClick
         * can call value without a check.
         */
        public OnClickListenerImpl setValue(com.dravano.schoolsns.fragments.FriendsMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment set by the latest setValue, so the reused instance follows a
            // replaced fragment.
            this.value.toTopClick(arg0); 
        }
    }
    /**
     * OnClickListenerImpl1 to OnClickListenerImpl5 repeat this pattern, each forwarding to a
     * different fragment click method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.FriendsMyFragment value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.fragments.FriendsMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearTextClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.FriendsMyFragment value;
        public OnClickListenerImpl2 setValue(com.dravano.schoolsns.fragments.FriendsMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFollowMeActivityClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.FriendsMyFragment value;
        public OnClickListenerImpl3 setValue(com.dravano.schoolsns.fragments.FriendsMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFollowOtherActivityClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.FriendsMyFragment value;
        public OnClickListenerImpl4 setValue(com.dravano.schoolsns.fragments.FriendsMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toRecommendFriendClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.fragments.FriendsMyFragment value;
        public OnClickListenerImpl5 setValue(com.dravano.schoolsns.fragments.FriendsMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPlatformListClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does both the inflation and the creation of the binding, honouring root
        // and attachToRoot.
        return android.databinding.DataBindingUtil.<FragmentFriendsListBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_friends_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied, and then
        // validates the view through bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_friends_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFriendsListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than an unbound fragment_friends_list root fails this check.
        if (!"layout/fragment_friends_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFriendsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): fragmentObsEditText
        flag 3 (0x8L): fragmentObsNewFollowMeCount
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
