/*
 * Binds one video row: a FrameLayout root holding a cover ImageView and a border view. The setters
 * store the row's activity, item, index and flag, and the first two also mark dirty bits.
 * executeBindings then loads the item's image into the cover and, after a full invalidation, puts
 * the shared click listener on the root. A click reaches _internalCallbackOnClick, which reads the
 * four current values and passes them to the activity's onVideoItemClick.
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
 * Binds tv_user_adapter_item_video: one video cover in the bottom list; a click calls the
 * activity's onVideoItemClick with the row's flag, index and item. The border view marks the
 * selected row.
 */
public class TvUserAdapterItemVideoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the border view is looked up by resource id, into binding slot 2; the root and the
        // image fill slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_border_view, 2);
    }
    // views
    @NonNull
    public final android.view.View idBorderView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_video.activity.UserTvActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayItemModel mItem;
    @Nullable
    private java.lang.Integer mIndex;
    @Nullable
    private java.lang.String mFlag;
    /**
     * A single listener for the root; it calls back into _internalCallbackOnClick with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TvUserAdapterItemVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is zero: no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idBorderView = (android.view.View) bindings[2];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass both loads the image and attaches the click listener, since 0x10 passes
        // both checks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse into 0x10, which
                // already covers all the work executeBindings does.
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

    /**
     * Ids 3, 31, 53 and 60 go to the activity, flag, index and item setters; any other id sets
     * nothing and returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.UserTvActivity) variable);
        }
        else if (31 == variableId) {
            setFlag((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleEssayItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This marks bit 0x1, but executeBindings tests only 0x12 and 0x10, so no view changes; the
     * new activity is used because the click handler reads mActivity when a click happens.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.UserTvActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.UserTvActivity getActivity() {
        return mActivity;
    }
    /**
     * Marks bit 0x2, so the next executeBindings reloads the cover from the new item.
     */
    public void setItem(@Nullable com.dravano.schoolsns.model.CircleEssayItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayItemModel getItem() {
        return mItem;
    }
    /**
     * Stores the value with no dirty bit and no rebind; like the flag, it is read only when a
     * click happens.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }
    public void setFlag(@Nullable java.lang.String Flag) {
        this.mFlag = Flag;
    }
    @Nullable
    public java.lang.String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_video.activity.UserTvActivity activity = mActivity;
        com.dravano.schoolsns.model.CircleEssayItemModel item = mItem;
        // 0x12 is the item bit 0x2 plus the full-invalidation bit 0x10. After setItem alone the
        // bits are 0x2, and 0x2 & 0x12 = 0x2, so the image rebinds; after setActivity alone, 0x1 &
        // 0x12 = 0, so the image is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, item != null ? item.getImageUrl() : null, getDrawableFromResource(this.mboundView1, R.drawable.cover_bg), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // later invalidations, not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dravano.schoolsns.module_video.activity.UserTvActivity activity = mActivity;
                com.dravano.schoolsns.model.CircleEssayItemModel item = mItem;
                java.lang.Integer index = mIndex;
                java.lang.String flag = mFlag;
                // A click with no activity set does nothing; a null index is sent as 0, while flag
                // and item pass through as they are, null included.
                if (activity != null) {
                    activity.onVideoItemClick(callbackArg_0, flag, index == null ? 0 : index, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static TvUserAdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvUserAdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TvUserAdapterItemVideoBinding>inflate(inflater, R.layout.tv_user_adapter_item_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvUserAdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvUserAdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tv_user_adapter_item_video, null, false), bindingComponent);
    }
    @NonNull
    public static TvUserAdapterItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvUserAdapterItemVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // RuntimeException.
        if (!"layout/tv_user_adapter_item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvUserAdapterItemVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): flag
        flag 4 (0x10L): null
    flag mapping end*/
}
