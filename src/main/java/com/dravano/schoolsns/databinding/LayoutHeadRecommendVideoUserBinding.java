/*
 * Binds the header layout for the recommended video users, which holds a title text view and a
 * RecyclerView, and exposes both as public fields. The class itself writes no data into them. The
 * inflate and bind overloads all lead to the constructor. The constructor maps the root to index 0
 * and the two id-registered views to indexes 1 and 2, then marks the binding dirty. There are no
 * variables, so a rebind pass does nothing beyond clearing the dirty flags.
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

import com.dravano.schoolsns.R;

/**
 * Head of the friends feed: the recommended video users list (id_rv_recommend_user).
 */
public class LayoutHeadRecommendVideoUserBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers views by id with their slots in the mapped array: the title goes to slot 1 and
        // the RecyclerView to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_layout_head_recommend_video_user_title, 1);
        sViewsWithIds.put(R.id.id_rv_recommend_user, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The header title, kept public so callers can reach it directly.
     */
    @NonNull
    public final android.widget.TextView bindLayoutHeadRecommendVideoUserTitle;
    /**
     * The RecyclerView for recommended users. This class neither assigns an adapter nor binds data
     * to it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView idRvRecommendUser;
    // variables

    public LayoutHeadRecommendVideoUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the title at 1 and the list at 2. The size must cover the
        // highest index registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its binding tag cleared; the two id-registered views are left as they
        // are.
        this.mboundView0.setTag(null);
        this.bindLayoutHeadRecommendVideoUserTitle = (android.widget.TextView) bindings[1];
        this.idRvRecommendUser = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains set, which holds from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock. Nothing is drawn from them because no views
            // have bound expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutHeadRecommendVideoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeadRecommendVideoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours root and attachToRoot.
        return DataBindingUtil.<LayoutHeadRecommendVideoUserBinding>inflate(inflater, R.layout.layout_head_recommend_video_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHeadRecommendVideoUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeadRecommendVideoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_head_recommend_video_user, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHeadRecommendVideoUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeadRecommendVideoUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/layout_head_video_topic... is wrong; only a root tagged
        // layout/layout_head_recommend_video_user_0 is accepted. A view from any other layout
        // throws a RuntimeException here.
        if (!"layout/layout_head_recommend_video_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHeadRecommendVideoUserBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
