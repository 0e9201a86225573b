/*
 * Gives typed access to the topic essay list, the image list and the refresh layout around it; no
 * variables or observables are bound. The constructor, reached through every inflate and bind
 * path, reads the three views from the slots set up in sViewsWithIds, clears the root's layout
 * tag, stores the binding on the root and marks everything dirty. The rebind that follows finds
 * nothing to update and only clears mDirtyFlags.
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
 * Binds fragment_topic_list: the topic essay list, and the image list inside its refresh layout.
 */
public class FragmentTopicListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Essay list slot 1, refresh layout slot 2, image list slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.id_rc_topic_essay, 1);
        sViewsWithIds.put(R.id.id_page_view, 2);
        sViewsWithIds.put(R.id.id_rc_topic_images, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcTopicEssay;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout idPageView;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcTopicImages;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTopicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero watched observables, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Size 4: root plus three id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Cast by slot number; if the ids in sViewsWithIds change, these indexes must change with
        // them.
        this.idPageView = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2];
        this.idRcTopicEssay = (android.support.v7.widget.RecyclerView) bindings[1];
        this.idRcTopicImages = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Everything is marked stale with the one flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read; a fresh binding reports pending work because mDirtyFlags starts with
            // all bits set until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is declared, so every id is rejected.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change callbacks, so none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags ends the pending state; no view reads them.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step; attachToRoot controls whether root gets
        // the new view.
        return DataBindingUtil.<FragmentTopicListBinding>inflate(inflater, R.layout.fragment_topic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind.
        return bind(inflater.inflate(R.layout.fragment_topic_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTopicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTopicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's, null included, and any root this class
        // already bound.
        if (!"layout/fragment_topic_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTopicListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
