/*
 * Holds typed references to the three id-bearing views of activity_hot_rank and to its root
 * LinearLayout; the layout declares no variables, so nothing is ever pushed into these views. The
 * static factories either inflate the layout or take an existing root, and then wrap it in this
 * class. The dirty-flag methods only record that a rebind was requested, and executeBindings
 * clears that record.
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
 * Binds activity_hot_rank: a background image, the tab bar and the pager, all found by id.
 */
public class ActivityHotRankBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_bg, 1);
        sViewsWithIds.put(R.id.id_tablayout, 2);
        sViewsWithIds.put(R.id.id_view_pager, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView idIvBg;
    @NonNull
    public final android.support.design.widget.TabLayout idTablayout;
    @NonNull
    public final android.support.v4.view.ViewPager idViewPager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree once and fills 4 slots: the root at 0 and the three id views at 1
     * to 3, matching sViewsWithIds. The 0 passed to super means no observable fields are tracked.
     */
    public ActivityHotRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idIvBg = (android.widget.ImageView) bindings[1];
        this.idTablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.idViewPager = (android.support.v4.view.ViewPager) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is needed only to identify the layout, so it is cleared once
        // mapped. setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single full-rebind bit 0x1 under the lock and schedules a rebind. The constructor
     * calls this, so a first pass is always requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1 and invalidateAll sets it to 0x1, so this stays true until
     * executeBindings has run.
     */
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
     * The layout has no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so a request made on another thread during
     * binding is kept for the next pass. There are no expressions to evaluate here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
     */
    @NonNull
    public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHotRankBinding>inflate(inflater, R.layout.activity_hot_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the new root through bind.
     */
    @NonNull
    public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_hot_rank, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHotRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view carrying this layout's root tag is accepted. For example, a view with no tag
     * throws with a message ending in null.
     */
    @NonNull
    public static ActivityHotRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_hot_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotRankBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
