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
 * look text calls onLookClick.
 */
public class ActivityRecommendTvBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_back_ground, 2);
        sViewsWithIds.put(R.id.id_vp_recommend, 3);
        sViewsWithIds.put(R.id.id_vp_follow, 4);
        sViewsWithIds.put(R.id.id_tab_title, 5);
        sViewsWithIds.put(R.id.id_refresh_view_recommend, 6);
        sViewsWithIds.put(R.id.id_tv_bottom_list_1, 7);
        sViewsWithIds.put(R.id.id_refresh_view_follow, 8);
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
    // variables
    @Nullable
    private com.dravano.schoolsns.module_video.activity.RecommendTvActivity mActivity;
    // listeners
    private OnClickListenerImpl mActivityOnLookClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRecommendTvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.idBackGround = (android.widget.ImageView) bindings[2];
        this.idRefreshViewFollow = (xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout) bindings[8];
        this.idRefreshViewRecommend = (xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout) bindings[6];
        this.idTabTitle = (android.support.design.widget.TabLayout) bindings[5];
        this.idTvBottomList1 = (android.support.v7.widget.RecyclerView) bindings[7];
        this.idTvBottomList2 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.idVpFollow = (android.support.v4.view.ViewPager) bindings[4];
        this.idVpRecommend = (android.support.v4.view.ViewPager) bindings[3];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.slidingLayout = (com.dravano.widget.slidinguppanel.SlidingUpPanelLayout) bindings[0];
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.RecommendTvActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.RecommendTvActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.RecommendTvActivity getActivity() {
        return mActivity;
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
        com.dravano.schoolsns.module_video.activity.RecommendTvActivity activity = mActivity;
        android.view.View.OnClickListener activityOnLookClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onLookClick
                    activityOnLookClickAndroidViewViewOnClickListener = ((mActivityOnLookClickAndroidViewViewOnClickListener == null) ? (mActivityOnLookClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnLookClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityOnLookClickAndroidViewViewOnClickListener);
        }
    }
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
    @NonNull
    public static ActivityRecommendTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recommend_tv, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecommendTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecommendTvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_recommend_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommendTvBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
