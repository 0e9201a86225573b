/*
 * Binds the video_activity_crop layout, a LinearLayout root with one VideoCropView, and exposes
 * that view as the public field idVideoCropView. The view is found by its id through sViewsWithIds
 * rather than by tag. No values are bound into it, so executeBindings only clears the dirty flags.
 * The activity variable can be stored and read back through setActivity and getActivity, and the
 * static inflate and bind methods create instances after checking the root tag.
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
import android.widget.LinearLayout;

import com.dravano.widget.media.crop.VideoCropActivity;
import com.dravano.widget.media.crop.VideoCropView;

public class VideoCropActivityBinding extends ViewDataBinding {
    /**
     * Static map from view id to binding index: R.id.id_video_crop_view goes to index 1, and index
     * 0 is the root.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null; @Nullable private static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_video_crop_view, 1);
    }
    /**
     * mDirtyFlags starts at -1, so the binding reads as pending until invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1; @NonNull public final VideoCropView idVideoCropView; @NonNull private final LinearLayout mboundView0; private VideoCropActivity mActivity; public VideoCropActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
                // Zero listener slots, which is why onFieldChange has no cases.
                super(bindingComponent, root, 0);
                // Two views: the root at index 0 and the crop view at index 1.
                Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.idVideoCropView = (VideoCropView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
                invalidateAll();;
    }
    public void invalidateAll()
    {
                synchronized(this) {
                // 0x2 is the only flag this binding uses, and it marks a pending rebind.
                this.mDirtyFlags = 0x2L;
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
                boolean variableSet = true;
                // Only id 3 is accepted, as a VideoCropActivity. Other ids return false, and an
                // object of the wrong type throws ClassCastException.
                if (3 == variableId) {
            setActivity((VideoCropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setActivity(@Nullable VideoCropActivity Activity)
    {
        // Stores the reference only: no dirty bit is set and no view reads it.
        this.mActivity = Activity;
    }
    @Nullable
    public VideoCropActivity getActivity() {
        return mActivity;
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
            // Reads and clears the flags under the lock. With no bound expressions, this only ends
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static VideoCropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VideoCropActivityBinding)DataBindingUtil.<VideoCropActivityBinding>inflate(inflater, com.dravano.schoolsns.R.layout.video_activity_crop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.video_activity_crop, null, false), bindingComponent);
    }
    @NonNull
    public static VideoCropActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoCropActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag includes the layout (with underscores) and the version
        if ("layout/video_activity_crop_0".equals(view.getTag())) {
            return new VideoCropActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
