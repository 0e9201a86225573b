/*
 * Wraps an inflated fragment_assoc_new_essay view tree and exposes its refresh layout and list as
 * final fields, each looked up once by id. Every static inflate and bind path ends in the
 * constructor. The constructor maps the tree into a three-slot array, clears the root's layout tag
 * and stores this binding on the root. Rebind state is mDirtyFlags, guarded by the object's
 * monitor: invalidateAll raises it, hasPendingBindings reads it and executeBindings clears it. The
 * one variable, the fragment, arrives through setVariable with id 37 or through setFragment.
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
 * Binds fragment_assoc_new_essay: a refresh layout around the essay list; the fragment is only stored.
 */
public class FragmentAssocNewEssayBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings gets null here and binds no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so the refresh layout lands in slot 1 and the list in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_page_view, 1);
        sViewsWithIds.put(R.id.id_rcv_assco_new, 2);
    }
    // views
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout idPageView;
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvAsscoNew;
    /**
     * The root LinearLayout, held so its tag can be cleared once mapping is done.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.AssocNewEssayFragment mFragment;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are watched, which is why onFieldChange has
     * nothing to handle. The count 3 passed to mapBindings is the root plus two views with ids,
     * and it must match the highest slot in sViewsWithIds plus one.
     */
    public FragmentAssocNewEssayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idPageView = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1];
        this.idRcvAsscoNew = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, then setRootTag stores this binding on the root
        // so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the -1L start value with only bit 0x2, the last entry in the flag mapping below.
     * requestRebind then asks the base class to run executeBindings before a coming frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor
     * leaves 0x2 in mDirtyFlags and only executeBindings sets it back to 0.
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
     * Only id 37 is accepted, and any other id returns false. A value of the wrong type under id
     * 37 fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.AssocNewEssayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given, null included, without setting a dirty bit or requesting a
     * rebind.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.AssocNewEssayFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public com.dravano.schoolsns.fragments.AssocNewEssayFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags inside one lock, so a bit set by another thread cannot slip in
     * between the read and the reset.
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
    public static FragmentAssocNewEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAssocNewEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAssocNewEssayBinding>inflate(inflater, R.layout.fragment_assoc_new_essay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAssocNewEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so layout_ attributes on the root
     * element are not resolved against any parent, then checks the tag in bind.
     */
    @NonNull
    public static FragmentAssocNewEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_assoc_new_essay, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAssocNewEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check rejects any view not inflated from this layout. A view with no tag also fails,
     * because equals(null) is false, and the message then ends in "null".
     */
    @NonNull
    public static FragmentAssocNewEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_assoc_new_essay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAssocNewEssayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
