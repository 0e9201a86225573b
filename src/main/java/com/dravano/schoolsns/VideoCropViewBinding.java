/*
 * Binds the video_crop_view layout and gives typed public fields for seven views under a
 * LinearLayout root: the video player area, its play button, the time row and time-range text, the
 * frame preview and the range seek bar. The constructor finds the views by id through
 * sViewsWithIds and casts them. Nothing is bound to them, so executeBindings only clears the dirty
 * flags and setVariable stores no variables. Instances come from the static inflate and bind
 * methods, which check that the root view carries this layout's tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dravano.widget.media.crop.RangeSeekBarView;
import com.dravano.widget.media.crop.VideoFramePreviewView;

public class VideoCropViewBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its index in the bindings array, 1 through 7, and leaves index 0
     * for the root.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null; @Nullable private static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_video_play_rl, 1);
        sViewsWithIds.put(R.id.id_video_view, 2);
        sViewsWithIds.put(R.id.id_video_play_btn, 3);
        sViewsWithIds.put(R.id.id_time_rl, 4);
        sViewsWithIds.put(R.id.id_video_time_range, 5);
        sViewsWithIds.put(R.id.id_video_preview, 6);
        sViewsWithIds.put(R.id.id_video_seek_bar, 7);
    }
    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * leaves only 0x1.
     */
    private long mDirtyFlags = -1; @NonNull public final RelativeLayout idTimeRl; @NonNull public final ImageView idVideoPlayBtn; @NonNull public final RelativeLayout idVideoPlayRl; @NonNull public final VideoFramePreviewView idVideoPreview; @NonNull public final RangeSeekBarView idVideoSeekBar; @NonNull public final TextView idVideoTimeRange; @NonNull public final VideoView idVideoView; @NonNull private final LinearLayout mboundView0; public VideoCropViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
                super(bindingComponent, root, 0);
                // Eight slots: the root plus the seven mapped ids. Each cast below must match the
                // element type in the layout, or construction throws ClassCastException.
                Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Indexes come from sViewsWithIds: id_time_rl was put at 4, so it is read from
        // bindings[4].
        this.idTimeRl = (RelativeLayout) bindings[4];
        this.idVideoPlayBtn = (ImageView) bindings[3];
        this.idVideoPlayRl = (RelativeLayout) bindings[1];
        this.idVideoPreview = (VideoFramePreviewView) bindings[6];
        this.idVideoSeekBar = (RangeSeekBarView) bindings[7];
        this.idVideoTimeRange = (TextView) bindings[5];
        this.idVideoView = (VideoView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the other views were matched by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
                invalidateAll();;
    }
    public void invalidateAll()
    {
                synchronized(this) {
                // 0x1 is the single flag, and setting it makes hasPendingBindings true until the
                // next executeBindings.
                this.mDirtyFlags = 0x1L;
            }
                requestRebind();;
    }
    public boolean hasPendingBindings()
    {
                synchronized(this) {
                        return this.mDirtyFlags != 0;
                }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
                        // Reports every id as set without keeping the value, since this layout has
                        // no variables to receive it.
                        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No listener slots were reserved (the 0 passed to super), so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is all a pass does here, since no view
            // gets a value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static VideoCropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VideoCropViewBinding)DataBindingUtil.<VideoCropViewBinding>inflate(inflater, com.dravano.schoolsns.R.layout.video_crop_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoCropViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind so that the tag check applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.video_crop_view, null, false), bindingComponent);
    }
    @NonNull
    public static VideoCropViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCropViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag includes the layout (with underscores) and the version
        if ("layout/video_crop_view_0".equals(view.getTag())) {
            return new VideoCropViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
