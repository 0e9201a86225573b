/*
 * Connects the fragment_my_message layout to two variables, a fragment and an empty-list model,
 * and hands the model to the included empty-list binding. The constructor maps the root, the
 * include and the RecyclerView in one pass, then marks everything dirty. Each setter sets a dirty
 * bit and asks for a rebind. executeBindings later reads and clears the bits under the object lock
 * and pushes the model into the include only when its bit or the full-rebind bit is set. The
 * static inflate and bind methods check the root's layout tag before building the binding.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the "about me" message list: the list (idAboutMeMessageRv) and the empty view
 * include, which shows AboutMeMessageFragment's EmptyViewListModel.
 */
public class AboutMeMessageBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: 0 is the root LinearLayout, 1 the view_empty_list include
        // and 2 the RecyclerView; the include is registered under parent slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_list"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.view_empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view with an id but no expressions still gets a slot (2 here), so the constructor can
        // expose it as a field.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_about_me_message_rv, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView idAboutMeMessageRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.EmptyListBinding mboundView01;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.AboutMeMessageFragment mFragment;
    @Nullable
    private com.dravano.schoolsns.model.custom.EmptyViewListModel mEmptyModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AboutMeMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A local field count of 0 means this binding observes no Observable objects, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idAboutMeMessageRv = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings and bind() matched on; setRootTag then attaches
        // this binding to the root, so passing the same root to bind() again fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.EmptyListBinding) bindings[1];
        // Makes the include a child of this binding, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with a full rebind; until this call mDirtyFlags holds its all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 is the full-rebind bit, and the only mask in
                // executeBindings (0x6) includes it, so one bit is enough.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Own bits are checked under the lock, then the include's, because executeBindings
                // also runs the include's pending work.
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravano.schoolsns.fragments.AboutMeMessageFragment) variable);
        }
        else if (BR.emptyModel == variableId) {
            setEmptyModel((com.dravano.schoolsns.model.custom.EmptyViewListModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout; a known id with an object of the wrong type throws ClassCastException at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.AboutMeMessageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment dirty; listeners of BR.fragment are then notified and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.AboutMeMessageFragment getFragment() {
        return mFragment;
    }

    public void setEmptyModel(@Nullable com.dravano.schoolsns.model.custom.EmptyViewListModel EmptyModel) {
        this.mEmptyModel = EmptyModel;
        synchronized(this) {
            // Bit 0x2; together with the full bit 0x4 it makes up the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.EmptyViewListModel getEmptyModel() {
        return mEmptyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is registered, so every call reports no change and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.AboutMeMessageFragment fragment = mFragment;
        com.dravano.schoolsns.model.custom.EmptyViewListModel emptyModel = mEmptyModel;
        // Example: after setEmptyModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // include gets the new model; after setFragment alone they are 0x1, and the include is
        // left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setEmptyModel(emptyModel);
        }
        // Runs the include's own pending bindings now, so it shows the model in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AboutMeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutMeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_my_message, the layout whose tag bind() checks.
        return android.databinding.DataBindingUtil.<AboutMeMessageBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_my_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutMeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutMeMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_my_message, null, false), bindingComponent);
    }
    @NonNull
    public static AboutMeMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutMeMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, and so does a root already
        // bound, whose tag the constructor cleared.
        if (!"layout/fragment_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutMeMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): emptyModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
