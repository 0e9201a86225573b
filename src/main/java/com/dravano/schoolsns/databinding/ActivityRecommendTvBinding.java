/*
 * Binds the recommend TV screen to its activity, which supplies a look-click handler, a close
 * action and an ObservableInt, obsShowTvType, that decides whether the recommend or the follow
 * pager and list are visible. Three bits drive rebinding: 0x1 when the observable changes, 0x2
 * when the activity is replaced and 0x4 on a full invalidate. executeBindings recomputes
 * visibility on any bit and reattaches the look listener on 0x2 or 0x4. The close callback is
 * attached only on 0x4 because it reads mActivity at click time. The observable is registered
 * again in slot 0 on each pass, so the one belonging to the current activity is followed.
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
 * Binds activity_recommend_tv: a sliding panel whose main view holds the background, the recommend
 * and follow pagers and the tab bar, and whose panel holds the two horizontal video lists. The
 * look text calls onLookClick, the panel's close text onFinishPopClick; obsShowTvType shows the
 * pager and list of the selected tab.
 */
public class ActivityRecommendTvBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so no child bindings are built or executed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no expressions; the other seven slots (0, 1, 3, 4, 6, 8,
        // 10) are found by layout tag, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_back_ground, 2);
        sViewsWithIds.put(R.id.id_tab_title, 5);
        sViewsWithIds.put(R.id.id_tv_bottom_list_1, 7);
        sViewsWithIds.put(R.id.id_tv_bottom_list_2, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView idBackGround;
    @NonNull
    public final android.support.v4.view.ViewPager idVpRecommend;
    @NonNull
    public final android.support.v4.view.ViewPager idVpFollow;
    @NonNull
    public final android.support.design.widget.TabLayout idTabTitle;
    @NonNull
    public final xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout idRefreshViewRecommend;
    @NonNull
    public final android.support.v7.widget.RecyclerView idTvBottomList1;
    @NonNull
    public final xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout idRefreshViewFollow;
    @NonNull
    public final android.support.v7.widget.RecyclerView idTvBottomList2;
    @NonNull
    public final com.dravano.widget.slidinguppanel.SlidingUpPanelLayout slidingLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_video.activity.RecommendTvActivity mActivity;
    // listeners
    private OnClickListenerImpl mActivityOnLookClickAndroidViewViewOnClickListener;
    /**
     * A single callback object with source id 1, which routes clicks to _internalCallbackOnClick;
     * it is built once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves the observer slot that executeBindings fills with
     * obsShowTvType; the array holds eleven entries.
     */
    public ActivityRecommendTvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idBackGround = (android.widget.ImageView) bindings[2];
        this.idRefreshViewFollow = (xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout) bindings[8];
        this.idRefreshViewFollow.setTag(null);
        this.idRefreshViewRecommend = (xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout) bindings[6];
        this.idRefreshViewRecommend.setTag(null);
        this.idTabTitle = (android.support.design.widget.TabLayout) bindings[5];
        this.idTvBottomList1 = (android.support.v7.widget.RecyclerView) bindings[7];
        this.idTvBottomList2 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.idVpFollow = (android.support.v4.view.ViewPager) bindings[4];
        this.idVpFollow.setTag(null);
        this.idVpRecommend = (android.support.v4.view.ViewPager) bindings[3];
        this.idVpRecommend.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.slidingLayout = (com.dravano.widget.slidinguppanel.SlidingUpPanelLayout) bindings[0];
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so it is ready when the first pass attaches it
        // under bit 0x4.
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces pending bits; 0x4 lies inside 0x7, 0x6 and 0x4, so the first pass
     * sets visibility, the look listener and the close callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 3 maps to a variable; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.RecommendTvActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass rebuild the look listener and re-register obsShowTvType from the
     * new activity.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.RecommendTvActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.RecommendTvActivity getActivity() {
        return mActivity;
    }

    /**
     * Slot 0 only ever holds obsShowTvType, so the cast matches whatever was registered there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsShowTvType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all, as an ObservableInt reports on set, marks bit 0x1. Any
     * other field id returns false, and no rebind follows.
     */
    private boolean onChangeActivityObsShowTvType(android.databinding.ObservableInt ActivityObsShowTvType, int fieldId) {
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock; a change arriving during the pass sets new bits
     * and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_video.activity.RecommendTvActivity activity = mActivity;
        android.view.View.OnClickListener activityOnLookClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt activityObsShowTvType = null;
        int activityObsShowTvTypeGet = 0;
        int recommendVisibility = 0;
        int followVisibility = 0;

        // Mask 0x7 means any bit at all, so visibility is always recomputed. The inner 0x6 check
        // skips listener work when only the observable changed (dirtyFlags 0x1).
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity::onLookClick
                    activityOnLookClickAndroidViewViewOnClickListener = ((mActivityOnLookClickAndroidViewViewOnClickListener == null) ? (mActivityOnLookClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnLookClickAndroidViewViewOnClickListener).setValue(activity);
                }
            }
            // With no activity the observable stays null, the registration below drops the
            // previous one, and the value used is 0.
            if (activity != null) {
                // read activity.obsShowTvType
                activityObsShowTvType = activity.obsShowTvType;
            }
            // Runs on every pass, even with a null observable, so slot 0 always follows the
            // current activity's field.
            updateRegistration(0, activityObsShowTvType);
            if (activityObsShowTvType != null) {
                // read activity.obsShowTvType.get()
                activityObsShowTvTypeGet = activityObsShowTvType.get();
            }
            // @{activity.obsShowTvType == RecommendTvActivity.TYPE_TV_FOLLOW ? View.GONE : View.VISIBLE} and its opposite
            recommendVisibility = activityObsShowTvTypeGet == com.dravano.schoolsns.module_video.activity.RecommendTvActivity.TYPE_TV_FOLLOW ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: if obsShowTvType holds TYPE_TV_FOLLOW, the recommend pager and list become
            // GONE and the follow ones VISIBLE; any other value gives the reverse. With no
            // activity or observable the comparison uses 0.
            followVisibility = activityObsShowTvTypeGet == com.dravano.schoolsns.module_video.activity.RecommendTvActivity.TYPE_TV_FOLLOW ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.idVpRecommend.setVisibility(recommendVisibility);
            this.idRefreshViewRecommend.setVisibility(recommendVisibility);
            this.idVpFollow.setVisibility(followVisibility);
            this.idRefreshViewFollow.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(activityOnLookClickAndroidViewViewOnClickListener);
        }
        // The callback looks up mActivity only when clicked, so replacing the activity does not
        // require attaching it again; only a full invalidate does.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView10.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is not checked because mCallback1 is the only callback; with no activity
        // bound, the click does nothing.
        com.dravano.schoolsns.module_video.activity.RecommendTvActivity activity = mActivity;
        if (activity != null) {
            activity.onFinishPopClick();
        }
    }
    /**
     * setValue returns null for a null activity, so the view gets no listener; otherwise the
     * holder is kept and retargeted, and onClick passes the clicked view to onLookClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_video.activity.RecommendTvActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_video.activity.RecommendTvActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLookClick(arg0); 
        }
    }
    /**
     * Uses the default component; DataBindingUtil attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRecommendTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecommendTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecommendTvBinding>inflate(inflater, R.layout.activity_recommend_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecommendTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes through bind, so the tag check applies here too.
     */
    @NonNull
    public static ActivityRecommendTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recommend_tv, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecommendTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must name this layout; any other tag, including null, throws a
     * RuntimeException showing the tag found.
     */
    @NonNull
    public static ActivityRecommendTvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_recommend_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommendTvBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsShowTvType
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
