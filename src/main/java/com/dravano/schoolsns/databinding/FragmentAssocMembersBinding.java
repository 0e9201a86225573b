/*
 * Binds a layout holding a RecyclerView and two text views that act as buttons, and exposes the
 * list as a public field. The fragment is held in a field without marking any bit or requesting a
 * rebind. The first pass, started by invalidateAll, attaches two click callbacks with source ids 1
 * and 2. A click looks up the fragment at that moment and calls its add handler for source 1 and
 * its delete handler otherwise, doing nothing while no fragment is set.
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
 * Binds fragment_assoc_members: the member list; the fragment is only stored.
 */
public class FragmentAssocMembersBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; the id table exposes only the RecyclerView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is reserved for id_rcv_members, and the two text views take slots 2 and 3 through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_rcv_members, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvMembers;
    /**
     * The root, found at index 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view wired to the add callback.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The text view wired to the delete callback.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.AssocMembersFragment mFragment;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddMemberCallback;
    /**
     * Carries source id 2, which the click handler routes to onDeleteMemberClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mDeleteMemberCallback;

    /**
     * Maps the four views, clears the tags of the root and both text views, and tags the root for
     * later bind lookups. It then creates callbacks 1 and 2 before the first pass installs them.
     */
    public FragmentAssocMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, the list at 1 and the two text views at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idRcvMembers = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mAddMemberCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mDeleteMemberCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are assigned, or the pass would attach null listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x2, the bit that executeBindings checks before attaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while the invalidate bit is still waiting for a pass.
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
     * Only id 37 is accepted, routed to setFragment; a value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.AssocMembersFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, which is enough because only clicks read the
     * fragment.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.AssocMembersFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public com.dravano.schoolsns.fragments.AssocMembersFragment getFragment() {
        return mFragment;
    }

    /**
     * No observable fields are registered, so this returns false for every field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so both listeners
     * are attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is the only branch, so a pass without the invalidate bit writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mAddMemberCallback);
            this.mboundView3.setOnClickListener(mDeleteMemberCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before any fragment is set, or after it is set to null, is ignored.
        com.dravano.schoolsns.fragments.AssocMembersFragment fragment = mFragment;
        if (fragment == null) {
            return;
        }
        // Source id 1 comes from the add callback; every other id, which here is only 2, reaches
        // the delete handler.
        if (sourceId == 1) {
            fragment.onAddMemberClick();
        } else {
            fragment.onDeleteMemberClick();
        }
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentAssocMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the members layout into the optional parent and returns its
     * binding.
     */
    @NonNull
    public static FragmentAssocMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAssocMembersBinding>inflate(inflater, R.layout.fragment_assoc_members, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAssocMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the root through bind.
     */
    @NonNull
    public static FragmentAssocMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_assoc_members, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAssocMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag found when the root tag does not match this layout.
     */
    @NonNull
    public static FragmentAssocMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_assoc_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAssocMembersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
