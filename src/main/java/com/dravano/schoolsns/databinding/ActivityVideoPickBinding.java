/*
 * Binds the video-pick screen layout and captures its root LinearLayout, app bar and
 * BaseRecyclerView. An activity can be stored as a variable, but no view reads it: setActivity
 * only keeps the reference, and executeBindings only clears the dirty flags. The static inflate
 * and bind methods check or create the layout and end in the constructor, which maps the three
 * view slots.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityVideoPickBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null and maps only tagged views
        // and those listed by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_app_bar, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_rcv, 2);
    }

    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout idAppBar;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcv;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_video.activity.VideoPickActivity mActivity;

    public ActivityVideoPickBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the app bar and 2 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idAppBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.idRcv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only flag in use. Because executeBindings sets no views, it only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_video.activity.VideoPickActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_video.activity.VideoPickActivity Activity) {
        // Only stores the reference, with no dirty bit, no notifyPropertyChanged and no rebind,
        // since no view depends on it.
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.module_video.activity.VideoPickActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and it ends the pending state set by
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVideoPickBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_video_pick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_video_pick, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoPickBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoPickBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before the constructor
        // casts its children.
        if (!"layout/activity_video_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPickBinding(bindingComponent, view);
    }
}
