/*
 * Wraps the fragment_dynamic_friends_frame view tree, exposes its drawer, tab, pager and refresh
 * views as fields, and routes four clicks to a DynamicFrameFragment. The fragment arrives through
 * setFragment or setVariable and is kept in mFragment. The constructor builds four numbered
 * callbacks, and the first executeBindings pass attaches them to their views. Each click lands in
 * _internalCallbackOnClick, which picks the fragment method by the callback's source id and reads
 * mFragment at that moment, so the listeners never need reattaching when the fragment changes.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the feed frame: the drawer layout with its navigation view, the status bar
 * space, the tab bar with the unread message count, the refresh layout around the pager, and the
 * menu, TV, video and message buttons (to DynamicFrameFragment.onOpenDrawerLayout, onTvClick, toChooseVideoClick
 * and toConversationClick).
 */
public class FragmentDynamicFriendsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 3, 9 and 10 are missing here because those four clickable views are found by
        // binding tags, which the constructor clears; slot 0 is the drawer root.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_dynamic_friends_tl, 2);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_circle_srl, 4);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_dynamic_friends_vp, 5);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_message_count, 6);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_navigationview, 7);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_top_statusbar, 8);
    }
    // views
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout idCircleSrl;
    @NonNull
    public final android.support.v4.widget.DrawerLayout idDrawerLayout;
    @NonNull
    public final android.support.design.widget.TabLayout idDynamicFriendsTl;
    @NonNull
    public final com.dravano.schoolsns.view.CustomViewPager idDynamicFriendsVp;
    @NonNull
    public final android.widget.TextView idMessageCount;
    @NonNull
    public final android.support.design.widget.NavigationView idNavigationview;
    @NonNull
    public final android.view.View idTopStatusbar;
    @NonNull
    public final android.widget.TextView idDynamicTv;
    @NonNull
    public final android.widget.TextView idDynamicVideo;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built in the constructor and attached only on a full-refresh pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.DynamicFrameFragment mFragment;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDynamicFriendsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 11 slots: 0 is the drawer root, 2 and 4 to 8 come from sViewsWithIds, and 1, 3, 9 and 10
        // are the clickable views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idCircleSrl = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.idDrawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clearing the root's layout tag means a second direct bind on this root throws; the four
        // clickable views also get their tags cleared below.
        this.idDrawerLayout.setTag(null);
        this.idDynamicFriendsTl = (android.support.design.widget.TabLayout) bindings[2];
        this.idDynamicFriendsVp = (com.dravano.schoolsns.view.CustomViewPager) bindings[5];
        this.idMessageCount = (android.widget.TextView) bindings[6];
        this.idNavigationview = (android.support.design.widget.NavigationView) bindings[7];
        this.idTopStatusbar = (android.view.View) bindings[8];
        this.idDynamicTv = (android.widget.TextView) bindings[9];
        this.idDynamicTv.setTag(null);
        this.idDynamicVideo = (android.widget.TextView) bindings[10];
        this.idDynamicVideo.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Comes after the callbacks exist, so the first pass has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the full-refresh bit, which is the bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only BR.fragment is accepted, and any other id returns false; a value that is not a
        // DynamicFrameFragment throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.dravano.schoolsns.fragments.DynamicFrameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.DynamicFrameFragment Fragment) {
        // Stores the fragment, sets bit 0x1 and schedules a pass. That pass attaches nothing,
        // because executeBindings acts only on 0x2, and nothing needs attaching: the callbacks
        // read mFragment when clicked, so a new fragment, or null, takes effect at once.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.DynamicFrameFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a flag set after this point schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.DynamicFrameFragment fragment = mFragment;
        // Example: after construction and setFragment the flags are 0x3, and 0x3 & 0x2 = 0x2, so
        // the listeners are set; a later setFragment alone gives 0x1 & 0x2 = 0, and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.idDynamicTv.setOnClickListener(mCallback3);
            this.idDynamicVideo.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the callback that fired; a click while mFragment is null does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dravano.schoolsns.fragments.DynamicFrameFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onOpenDrawerLayout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.dravano.schoolsns.fragments.DynamicFrameFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toConversationClick();
                }
                break;
            }
            case 3: {
                // A single read of mFragment means the null check and the call see the same
                // reference, even if setFragment runs in between.
                com.dravano.schoolsns.fragments.DynamicFrameFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.onTvClick();
                }
                break;
            }
            case 4: {
                com.dravano.schoolsns.fragments.DynamicFrameFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.toChooseVideoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentDynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does both the inflation and the creation of the binding, honouring root
        // and attachToRoot.
        return android.databinding.DataBindingUtil.<FragmentDynamicFriendsBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_dynamic_friends_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied, and then
        // validates the view through bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_dynamic_friends_frame, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDynamicFriendsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDynamicFriendsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the untouched drawer root carries this tag; a view already bound has had it cleared
        // and fails here.
        if (!"layout/fragment_dynamic_friends_frame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDynamicFriendsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
