/*
 * Binds the fragment_dynamic_school_new layout, giving callers typed access to its refresh layout
 * and recycler view. The factories inflate or take a root view and accept it only if its tag names
 * this layout. The constructor maps the tagged views into a three-slot array and marks everything
 * dirty. The one variable, a fragment, is kept as a plain reference; executeBindings pushes
 * nothing to the views and only resets mDirtyFlags under the lock.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.fragments.SchoolNewEssayFragment;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DynamicSchoolNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two ids fill slots 1 and 2; slot 0 is the CoordinatorLayout root.
        sViewsWithIds.put(R.id.id_page_view, 1);
        sViewsWithIds.put(R.id.id_home_friend_rv, 2);
    }
    // views
    @NonNull
    public final BaseRecyclerView idHomeFriendRv;
    @NonNull
    public final TwinklingRefreshLayout idPageView;
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private SchoolNewEssayFragment mFragment;

    /**
     * Starting at -1 keeps hasPendingBindings true until a binding pass runs.
     */
    private long mDirtyFlags = -1;
    public DynamicSchoolNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields are declared, so there are no listener slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idHomeFriendRv = (BaseRecyclerView) bindings[2];
        this.idPageView = (TwinklingRefreshLayout) bindings[1];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the plain tag that bind compared against, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit 0x2; requestRebind then schedules a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted, cast to the fragment type; a wrong type throws
        // ClassCastException here.
        if (37 == variableId) {
            setFragment((SchoolNewEssayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable SchoolNewEssayFragment Fragment) {
        // Holds the reference without marking anything dirty or requesting a rebind.
        this.mFragment = Fragment;
    }
    @Nullable
    public SchoolNewEssayFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock with invalidateAll and hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DynamicSchoolNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicSchoolNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DynamicSchoolNewBinding)DataBindingUtil.<DynamicSchoolNewBinding>inflate(inflater, R.layout.fragment_dynamic_school_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DynamicSchoolNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicSchoolNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false attach give an unattached view whose tag bind then checks.
        return bind(inflater.inflate(R.layout.fragment_dynamic_school_new, null, false), bindingComponent);
    }
    @NonNull
    public static DynamicSchoolNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicSchoolNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_dynamic_school_new_0 is bound; anything else throws.
        if (!"layout/fragment_dynamic_school_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicSchoolNewBinding(bindingComponent, view);
    }
}
