/*
 * Connects a UserTvActivity to four click targets and exposes the other views that have ids as
 * public fields. setActivity stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps three activity methods in reusable listener objects and attaches them
 * to text views 1 to 3. Text view 8 instead gets a fixed callback that looks up the activity only
 * at click time. The dirty flags, mActivity and the cached listener objects form the state that
 * setters, bind passes and clicks share.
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
 * Binds tv_activity_user: a sliding panel whose main view holds the background, the video pager
 * and texts for toUserZoneClick, onLookClick and clickPostTvAction, and whose panel holds the
 * horizontal video list and a close text for onFinishPopClick.
 */
public class TvActivityUserBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are reached by id only and take slots 4 to 7, after the three bound text
        // views. Slot 8 has no entry here, yet the constructor casts it as a bound text view.
        sViewsWithIds.put(R.id.id_back_ground, 4);
        sViewsWithIds.put(R.id.id_vp_videos, 5);
        sViewsWithIds.put(R.id.id_refresh_view, 6);
        sViewsWithIds.put(R.id.id_tv_bottom_list, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView idBackGround;
    @NonNull
    public final android.support.v4.view.ViewPager idVpVideos;
    @NonNull
    public final xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout idRefreshView;
    @NonNull
    public final android.support.v7.widget.RecyclerView idTvBottomList;
    @NonNull
    public final com.dravano.widget.slidinguppanel.SlidingUpPanelLayout slidingLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_video.activity.UserTvActivity mActivity;
    // listeners
    private OnClickListenerImpl mActivityToUserZoneClickAndroidViewViewOnClickListener;
    /**
     * Like the other two listener fields, this starts null, is created on the first bind pass that
     * has an activity, and is then reused.
     */
    private OnClickListenerImpl1 mActivityOnLookClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityClickPostTvActionAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor with id 1. A click on view 8 comes back through
     * _internalCallbackOnClick with that id as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TvActivityUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are nine slots: 0 is the sliding root, 1 to 3 and 8 are bound text views, and 4 to
        // 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idBackGround = (android.widget.ImageView) bindings[4];
        this.idRefreshView = (xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout) bindings[6];
        this.idTvBottomList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.idVpVideos = (android.support.v4.view.ViewPager) bindings[5];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.slidingLayout = (com.dravano.widget.slidinguppanel.SlidingUpPanelLayout) bindings[0];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Clearing the root's plain tag is what makes a second static bind on the same root fail
        // the check in bind.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the first bind pass, which runs on the 0x2
        // bit, can attach it to view 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs. 0x2 alone is enough, because both masks used in
                // executeBindings, 0x3 and 0x2, include it.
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
        // Only id 3 is routed to setActivity. A value of the wrong type throws ClassCastException
        // at the cast.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.UserTvActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.UserTvActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The OR keeps a pending invalidate: after construction the flags are 0x2, so this
            // gives 0x3. Only the 0x3 checks react to this bit, so view 8 is not rebound by a
            // later setActivity alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.UserTvActivity getActivity() {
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
        // The activity is read once into a local, so the whole pass uses a single activity. A
        // setActivity that runs during the pass sets a new bit and causes another pass.
        com.dravano.schoolsns.module_video.activity.UserTvActivity activity = mActivity;
        // These locals stay null when the activity is null, and passing null below removes the
        // listeners from views 1 to 3.
        android.view.View.OnClickListener activityToUserZoneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnLookClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickPostTvActionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created on first use and then reused, with only its
                // target swapped. For example, a second setActivity rebinds view 1 to the same
                // OnClickListenerImpl, now pointing at the new activity.
                if (activity != null) {
                    // read activity::toUserZoneClick
                    activityToUserZoneClickAndroidViewViewOnClickListener = ((mActivityToUserZoneClickAndroidViewViewOnClickListener == null) ? (mActivityToUserZoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToUserZoneClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onLookClick
                    activityOnLookClickAndroidViewViewOnClickListener = ((mActivityOnLookClickAndroidViewViewOnClickListener == null) ? (mActivityOnLookClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnLookClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::clickPostTvAction
                    activityClickPostTvActionAndroidViewViewOnClickListener = ((mActivityClickPostTvActionAndroidViewViewOnClickListener == null) ? (mActivityClickPostTvActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityClickPostTvActionAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // Runs on every activity change or invalidate, passing null when there is no activity.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(activityToUserZoneClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(activityOnLookClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(activityClickPostTvActionAndroidViewViewOnClickListener);
        }
        // View 8's callback never changes and holds no activity, so only a full invalidate (0x2)
        // attaches it; a setActivity alone (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time, not at bind time. A click therefore follows the
        // latest setActivity without waiting for a rebind, and does nothing while the activity is
        // null. With only one callback, sourceId needs no check.
        com.dravano.schoolsns.module_video.activity.UserTvActivity activity = mActivity;
        if (activity != null) {
            activity.onFinishPopClick();
        }
    }
    /**
     * Holds the activity for toUserZoneClick. setValue returns null for a null activity, so the
     * caller attaches no listener, and an attached instance always holds a non-null value when
     * onClick runs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_video.activity.UserTvActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_video.activity.UserTvActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toUserZoneClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding to onLookClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_video.activity.UserTvActivity value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.module_video.activity.UserTvActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLookClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to clickPostTvAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_video.activity.UserTvActivity value;
        public OnClickListenerImpl2 setValue(com.dravano.schoolsns.module_video.activity.UserTvActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPostTvAction(arg0); 
        }
    }
    @NonNull
    public static TvActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TvActivityUserBinding>inflate(inflater, R.layout.tv_activity_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached, and the view is validated by bind like any
        // other.
        return bind(inflater.inflate(R.layout.tv_activity_user, null, false), bindingComponent);
    }
    @NonNull
    public static TvActivityUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag is accepted; anything else throws a
        // RuntimeException that names the tag it found.
        if (!"layout/tv_activity_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvActivityUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
