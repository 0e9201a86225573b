/*
 * Binds a fragment layout whose CoordinatorLayout root holds a refresh layout and a recycler view,
 * both exposed as public fields so the owning code can use them directly. Its one variable, the
 * fragment, is stored and returned but feeds no view and is not observed. Setting it therefore
 * never schedules a rebind, and executeBindings has no views to update.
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
import com.dravano.schoolsns.fragments.AssocHotEssayFragment;

public class FragmentAssocHotEssayBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes; the two views with ids go to slots 1 and 2, with slot 0 being the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout idPageView;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcvAsscoHot;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private AssocHotEssayFragment mFragment;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_page_view, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_rcv_assco_hot, 2);
    }

    public FragmentAssocHotEssayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idPageView = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1];
        this.idRcvAsscoHot = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; since no bindings read it, it only makes
            // hasPendingBindings return true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the fragment unchanged.
        if (37 == variableId) {
            setFragment((AssocHotEssayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable AssocHotEssayFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Nullable
    public AssocHotEssayFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no objects are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAssocHotEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAssocHotEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAssocHotEssayBinding>inflate(inflater, R.layout.fragment_assoc_hot_essay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAssocHotEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAssocHotEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_assoc_hot_essay, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAssocHotEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAssocHotEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view makes bind throw a
        // RuntimeException.
        if (!"layout/fragment_assoc_hot_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAssocHotEssayBinding(bindingComponent, view);
    }
}
