/*
 * Wraps the block home page's view tree so the activity can reach the refresh layout, sticky nav
 * parts, pager and back image by field, and wires two text views to click handlers on the
 * activity. setActivity stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes one reusable listener per handler, points it at the activity and sets
 * it on its text. No observable is registered, so the activity is the only input. A null activity
 * yields null listeners, which removes both clicks.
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
 * Binds activity_block_home_page: a refreshable sticky-nav page (top view, indicator, pager)
 * with a back image over it. The follow and post texts call the activity's toFollowBlock and
 * onPostClick.
 */
public class ActivityBlockHomePageBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 3 to 10; slots 0 to 2 are the root and the two texts, which are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_swipe_refresh, 3);
        sViewsWithIds.put(R.id.id_sticky_nav_layout, 4);
        sViewsWithIds.put(R.id.id_stickynavlayout_topview, 5);
        sViewsWithIds.put(R.id.id_top_image_bg, 6);
        sViewsWithIds.put(R.id.id_ll_head, 7);
        sViewsWithIds.put(R.id.id_stickynavlayout_indicator, 8);
        sViewsWithIds.put(R.id.id_stickynavlayout_viewpager, 9);
        sViewsWithIds.put(R.id.id_white_back, 10);
    }
    // views
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout idSwipeRefresh;
    @NonNull
    public final com.dravano.widget.stickynavlayout.StickyNavLayout idStickyNavLayout;
    @NonNull
    public final android.widget.FrameLayout idStickynavlayoutTopview;
    @NonNull
    public final android.widget.ImageView idTopImageBg;
    @NonNull
    public final android.widget.LinearLayout idLlHead;
    @NonNull
    public final com.dravano.widget.stickynavlayout.SimpleViewPagerIndicator idStickynavlayoutIndicator;
    @NonNull
    public final android.support.v4.view.ViewPager idStickynavlayoutViewpager;
    @NonNull
    public final android.widget.ImageView idWhiteBack;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.BlockHomePageActivity mActivity;
    // listeners
    private OnClickListenerImpl mActivityToFollowBlockAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnPostClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBlockHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 because no observable field is ever watched.
        super(bindingComponent, root, 0);
        // Fills 11 slots in one walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idLlHead = (android.widget.LinearLayout) bindings[7];
        this.idStickyNavLayout = (com.dravano.widget.stickynavlayout.StickyNavLayout) bindings[4];
        this.idStickynavlayoutIndicator = (com.dravano.widget.stickynavlayout.SimpleViewPagerIndicator) bindings[8];
        this.idStickynavlayoutTopview = (android.widget.FrameLayout) bindings[5];
        this.idStickynavlayoutViewpager = (android.support.v4.view.ViewPager) bindings[9];
        this.idSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.idTopImageBg = (android.widget.ImageView) bindings[6];
        this.idWhiteBack = (android.widget.ImageView) bindings[10];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Removes the marker tag once the bound view has been found.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; the 0x3 masks in executeBindings match it as well
                // as a change of activity (0x1).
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
        // 3 is the activity's binding id; any other id returns false.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.BlockHomePageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.BlockHomePageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.BlockHomePageActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.BlockHomePageActivity activity = mActivity;
        // Both start null, so when the activity is null the texts lose their listeners.
        android.view.View.OnClickListener activityToFollowBlockAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnPostClickAndroidViewViewOnClickListener = null;

        // After setActivity the flags are 0x1 and after invalidateAll 0x2; both give a nonzero
        // result with 0x3, so listeners are rebuilt in either case.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created once and then reused; setValue re-points it at
                // the current activity.
                if (activity != null) {
                    // read activity::toFollowBlock
                    activityToFollowBlockAndroidViewViewOnClickListener = ((mActivityToFollowBlockAndroidViewViewOnClickListener == null) ? (mActivityToFollowBlockAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToFollowBlockAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Same reuse pattern, for the post handler.
                if (activity != null) {
                    // read activity::onPostClick
                    activityOnPostClickAndroidViewViewOnClickListener = ((mActivityOnPostClickAndroidViewViewOnClickListener == null) ? (mActivityOnPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnPostClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here clears any listener set on an earlier pass.
            this.mboundView1.setOnClickListener(activityToFollowBlockAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(activityOnPostClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the activity and forwards each click on the follow text to toFollowBlock, passing the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.BlockHomePageActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.activity.BlockHomePageActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller set the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFollowBlock(arg0); 
        }
    }
    /**
     * Same as the class above, but forwards clicks to onPostClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.activity.BlockHomePageActivity value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.activity.BlockHomePageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPostClick(arg0); 
        }
    }
    @NonNull
    public static ActivityBlockHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlockHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to the given parent when attachToRoot
        // is true.
        return DataBindingUtil.<ActivityBlockHomePageBinding>inflate(inflater, R.layout.activity_block_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBlockHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlockHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_block_home_page, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBlockHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlockHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, with a RuntimeException that shows
        // the tag it found.
        if (!"layout/activity_block_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlockHomePageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
