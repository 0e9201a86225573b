/*
 * Binds the fragment_dynamic_school_hot layout to this object. The static inflate and bind methods
 * produce the root view and check its layout tag. The constructor then collects the tagged views
 * into the bindings array and exposes the refresh layout and recycler view as fields. A fragment
 * can be stored through setVariable or setFragment, but executeBindings reads no variable and only
 * clears the dirty flags under the instance lock.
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

import com.dravano.schoolsns.fragments.SchoolHotEssayFragment;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DynamicSchoolHotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root, so these two ids take slots 1 and 2, matching
        // the count of 3 given to mapBindings.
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
    private SchoolHotEssayFragment mFragment;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; the constructor narrows it
     * to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    public DynamicSchoolHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observed fields, which is why onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idHomeFriendRv = (BaseRecyclerView) bindings[2];
        this.idPageView = (TwinklingRefreshLayout) bindings[1];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's plain tag held the layout string that bind checked; it is cleared before
        // setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, and requestRebind schedules executeBindings to
            // consume it.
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
        // 37 is the fragment variable's id; any other id returns false, so the caller learns it
        // was not set.
        if (37 == variableId) {
            setFragment((SchoolHotEssayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable SchoolHotEssayFragment Fragment) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Nullable
    public SchoolHotEssayFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, any change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means an invalidateAll on another thread
        // lands either before the snapshot or as a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DynamicSchoolHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and lets DataBindingUtil inflate the layout and build the
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicSchoolHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DynamicSchoolHotBinding)DataBindingUtil.<DynamicSchoolHotBinding>inflate(inflater, R.layout.fragment_dynamic_school_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DynamicSchoolHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicSchoolHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then validates the result
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_dynamic_school_hot, null, false), bindingComponent);
    }
    @NonNull
    public static DynamicSchoolHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicSchoolHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException
        // instead of being bound.
        if (!"layout/fragment_dynamic_school_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicSchoolHotBinding(bindingComponent, view);
    }
}
