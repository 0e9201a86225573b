/*
 * Wraps the fragment_dynamic_friends layout. It exposes a RecyclerView and a LinearLayout, both
 * found by id, as public fields and holds a DynamicFriendsFragment variable. setFragment stores
 * the fragment, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. The
 * fragment is not registered for change notices, so onFieldChange handles nothing. executeBindings
 * clears the bits without writing to any view. inflate and bind check the root's layout tag before
 * constructing the binding.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the friends feed fragment: its essay list (idHomeFriendRv) and the empty view
 * that offers the address book (idRelevanceBook).
 */
public class DynamicFriendsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views carry ids but no binding expressions, so they are looked up by id and take
        // slots 1 and 2, after the root in slot 0.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_home_friend_rv, 1);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_relevance_book, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idHomeFriendRv;
    @NonNull
    public final android.widget.LinearLayout idRelevanceBook;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_circle.fragment.DynamicFriendsFragment mFragment;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DynamicFriendsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observer slots: the fragment variable is stored but not watched.
        super(bindingComponent, root, 0);
        // Three slots: the root, the RecyclerView and the LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idHomeFriendRv = (android.support.v7.widget.RecyclerView) bindings[1];
        // The two id-found views keep their tags; only the root's layout tag is cleared below.
        this.idRelevanceBook = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this, a second bind call on the same root fails its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2. A later setFragment ORs in 0x1,
                // giving 0x3.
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
        if (BR.fragment == variableId) {
            // A value that is not a DynamicFriendsFragment throws ClassCastException here; null is
            // accepted.
            setFragment((com.dravano.schoolsns.module_circle.fragment.DynamicFriendsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.module_circle.fragment.DynamicFriendsFragment Fragment) {
        // Plain assignment with no updateRegistration, so changes inside the fragment do not
        // schedule a rebind; only calling setFragment again does.
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps a pending full refresh bit set alongside the fragment bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding object that its fragment property changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_circle.fragment.DynamicFriendsFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because no field was ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are cleared here, so hasPendingBindings returns false after the pass.
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_circle.fragment.DynamicFriendsFragment fragment = mFragment;

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<DynamicFriendsBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_dynamic_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_dynamic_friends, null, false), bindingComponent);
    }
    @NonNull
    public static DynamicFriendsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicFriendsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws.
        if (!"layout/fragment_dynamic_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicFriendsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
