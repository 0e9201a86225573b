/*
 * Wraps the activity_video_player layout: a FrameLayout root holding a JzvdStd player, which
 * mapBindings locates once and exposes as idJzVideoPlay. Every static inflate and bind overload
 * ends either in DataBindingUtil.inflate or in the constructor, and bind refuses any view whose
 * tag does not match this layout. A VideoPlayerActivity can be stored as a variable, but no view
 * reads it, so executeBindings only clears the dirty flags.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JzvdStd;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.VideoPlayerActivity;

public class ActivityVideoPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the player's view id to array slot 1, so mapBindings finds it by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_jz_video_play, 1);
    }

    // views
    @NonNull
    public final JzvdStd idJzVideoPlay;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private VideoPlayerActivity mActivity;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityVideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a two-slot array: slot 0 is the tagged root FrameLayout and slot 1 is the player
        // found through sViewsWithIds; the casts below depend on these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.idJzVideoPlay = (JzvdStd) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag once the view has been located, so the tag no longer marks it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, so the caller learns that
        // this layout lacks that variable.
        if (3 == variableId) {
            setActivity((VideoPlayerActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, since no view
     * depends on it.
     */
    public void setActivity(@Nullable VideoPlayerActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public VideoPlayerActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a change that arrives during the pass
        // marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoPlayerBinding) DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, R.layout.activity_video_player,
                root, attachToRoot, bindingComponent);
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_video_player, null, false), bindingComponent);
    }

    /**
     * 绑定
     */
    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定
     */
    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag; any other view, including one with no
        // tag, fails here before the constructor casts its children.
        if (!"layout/activity_video_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPlayerBinding(bindingComponent, view);
    }
}
