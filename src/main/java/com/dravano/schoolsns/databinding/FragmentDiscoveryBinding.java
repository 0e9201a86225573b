/*
 * Wraps an inflated fragment_discovery view tree, rooted at a CoordinatorLayout, and exposes six
 * nested views as final fields. These are the app bar, the search text, the topic header, the
 * horizontal scroller, the tab container inside it and the pager. Each inflate and bind overload
 * ends in the constructor, which walks the whole tree into a seven-slot array, so views inside the
 * app bar are found as well. The layout has no variables, and the only state is the single dirty
 * bit in mDirtyFlags, held under the object's lock.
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
 * Binds fragment_discovery: an app bar with the search entry, the topic header and the scrolling
 * tab strip (id_ll_contain), over the pager. Each of the two discovery fragments uses its part.
 */
public class FragmentDiscoveryBinding extends ViewDataBinding {

    /**
     * Null, because this layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids in slots 1 to 6, from id_app_bar_view in slot 1 to id_view_pager in slot 6. Slot 0
     * is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_app_bar_view, 1);
        sViewsWithIds.put(R.id.id_search_view, 2);
        sViewsWithIds.put(R.id.id_header_view, 3);
        sViewsWithIds.put(R.id.id_horizontal_scroll_view, 4);
        sViewsWithIds.put(R.id.id_ll_contain, 5);
        sViewsWithIds.put(R.id.id_view_pager, 6);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout idAppBarView;
    @NonNull
    public final android.widget.TextView idSearchView;
    @NonNull
    public final com.dravano.schoolsns.module_find.view.TopicListHorizontalView idHeaderView;
    @NonNull
    public final android.widget.HorizontalScrollView idHorizontalScrollView;
    @NonNull
    public final android.widget.LinearLayout idLlContain;
    @NonNull
    public final android.support.v4.view.ViewPager idViewPager;
    /**
     * The root CoordinatorLayout, kept only so the constructor can clear its tag.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 7 is the root plus six id'd views. mapBindings searches nested children too, which is how
     * id_ll_contain in slot 5 is found inside the horizontal scroll view.
     */
    public FragmentDiscoveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idAppBarView = (android.support.design.widget.AppBarLayout) bindings[1];
        this.idHeaderView = (com.dravano.schoolsns.module_find.view.TopicListHorizontalView) bindings[3];
        this.idHorizontalScrollView = (android.widget.HorizontalScrollView) bindings[4];
        this.idLlContain = (android.widget.LinearLayout) bindings[5];
        this.idSearchView = (android.widget.TextView) bindings[2];
        this.idViewPager = (android.support.v4.view.ViewPager) bindings[6];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The layout tag has served bind's check and is cleared. setRootTag then keeps this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1, the only bit since the layout has no variables, and calls
     * requestRebind so executeBindings runs before a coming frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has set mDirtyFlags back to 0.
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
     * The layout declares no variables, so this refuses every id and returns false.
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
     * The swap to 0 happens inside the lock, so a bit set by another thread during the swap is not
     * dropped.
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
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root and returns this binding, adding the view to
     * root only if attachToRoot is true.
     */
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDiscoveryBinding>inflate(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the CoordinatorLayout's layout_ attributes are not resolved
     * against one, then hands the view to bind for the tag check.
     */
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/fragment_discovery_0". A view from another layout, or with no tag,
        // throws a RuntimeException quoting its tag.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
