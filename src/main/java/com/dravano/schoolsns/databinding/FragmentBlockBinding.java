/*
 * Wraps an inflated fragment_block view tree and exposes its three lists as final fields, each
 * found once by id. Every inflate and bind overload funnels into the constructor, which maps the
 * tree into a four-slot array and stores this binding on the root view. mDirtyFlags, read and
 * written only under the object's lock, tracks whether a rebind is pending. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings resets it. setVariable with id 37 and
 * setFragment both keep the fragment reference.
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
 * Binds fragment_block: the block classes on the left, the user's blocks and the blocks of the
 * chosen class on the right; the fragment is only stored.
 */
public class FragmentBlockBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so nothing nested is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id: id_rc_block_list goes to 1, id_user_block_list to 2 and id_rc_outer_block to 3.
     * Slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_rc_block_list, 1);
        sViewsWithIds.put(R.id.id_user_block_list, 2);
        sViewsWithIds.put(R.id.id_rc_outer_block, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcBlockList;
    @NonNull
    public final android.support.v7.widget.RecyclerView idUserBlockList;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcOuterBlock;
    /**
     * Root LinearLayout, kept only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_find.fragment.BlockFragment mFragment;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The count 4 equals the root plus three id'd views. The fields are filled by slot number, not
     * by field order, so idRcOuterBlock comes from slot 3 even though it is assigned before slot
     * 2.
     */
    public FragmentBlockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idRcBlockList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.idRcOuterBlock = (android.support.v7.widget.RecyclerView) bindings[3];
        this.idUserBlockList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's layout tag is no longer needed and is cleared. setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, flag 1 in the mapping at the end, replacing the -1L initial
     * value. It then calls requestRebind so executeBindings is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True right after construction, since the constructor leaves 0x2 in mDirtyFlags, and false
     * once executeBindings has zeroed it.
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
     * Routes id 37 to setFragment and answers true. Every other id yields false, and a wrong
     * object type under 37 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.module_find.fragment.BlockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference, null allowed, and leaves mDirtyFlags alone, so no rebind follows a
     * call.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.module_find.fragment.BlockFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public com.dravano.schoolsns.module_find.fragment.BlockFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The copy and reset share one synchronized block, so a concurrent invalidateAll either lands
     * before the copy or stays set for the next pass.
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
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which creates the binding for the inflated root and adds the
     * view to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBlockBinding>inflate(inflater, R.layout.fragment_block, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given to the inflater, so the root's layout_ attributes are not resolved
     * against a parent before bind checks the tag.
     */
    @NonNull
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_block, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_block_0" passes. Any other tag, or none, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_block_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBlockBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
