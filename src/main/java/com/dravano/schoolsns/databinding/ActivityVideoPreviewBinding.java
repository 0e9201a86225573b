/*
 * Binds the activity_video_preview layout and exposes the PlayerView inside its FrameLayout root
 * as idVideoPlay. One inflate path lets DataBindingUtil create the view and the binding together;
 * the other inflates detached and passes through bind, whose tag check rejects views from other
 * layouts. The only variable is a VideoPreviewActivity reference, and executeBindings writes
 * nothing to the views, so the dirty flags serve only hasPendingBindings.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_video.activity.VideoPreviewActivity;

public class ActivityVideoPreviewBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Without this entry the PlayerView, which is found by id rather than by tag, would leave
        // slot 1 of the bindings array empty.
        sViewsWithIds.put(R.id.id_video_play, 1);
    }

    // views
    @NonNull
    public final PlayerView idVideoPlay;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private VideoPreviewActivity mActivity;

    /**
     * The value -1 sets every bit, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1;

    public ActivityVideoPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 is the array size: the root goes in slot 0 and the PlayerView in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.idVideoPlay = (PlayerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single bit 0x2 and then schedules executeBindings through
            // requestRebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // True from construction until executeBindings zeroes the flags, and true again
                // after each invalidateAll.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false instead of throwing, so callers can probe whether the layout
        // declares a variable.
        if (3 == variableId) {
            setActivity((VideoPreviewActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable VideoPreviewActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public VideoPreviewActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Delegates with the default component, so every overload ends in DataBindingUtil or in
        // the tag-checked constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoPreviewBinding) DataBindingUtil.<ActivityVideoPreviewBinding>inflate(inflater, R.layout.activity_video_preview,
                root, attachToRoot, bindingComponent);
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 生成ViewDataBinding
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_video_preview, null, false), bindingComponent);
    }

    /**
     * 绑定
     */
    @NonNull
    public static ActivityVideoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定
     */
    @NonNull
    public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the casts in the constructor: a view inflated from a different layout fails here,
        // and the message shows its actual tag.
        if (!"layout/activity_video_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPreviewBinding(bindingComponent, view);
    }
}
