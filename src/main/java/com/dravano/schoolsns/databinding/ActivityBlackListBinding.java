/*
 * Wraps the black-list page's view tree in a binding object whose one live input is the header
 * view model, and exposes the list view so the activity can fill it. setHeadViewModel registers
 * the model as observed slot 0, sets dirty bit 0x2 and asks for a rebind. executeBindings then
 * hands the model to the nested header binding and runs that binding's own pass. Later property
 * changes reported by the model arrive through onFieldChange and set the same bit. The activtiy
 * variable is only stored for getActivtiy and never marks anything dirty.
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
 * Binds activity_black_list: the included header gets headViewModel; the list is found by id.
 * The activity (under the variable name activtiy) is only stored.
 */
public class ActivityBlackListBinding extends ViewDataBinding {

    /**
     * Describes the one include: the root at slot 0 contains include_header, whose binding is
     * placed in slot 1 of a 3-slot view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // Maps the list's id to slot 2 so mapBindings can place it even though the view carries no
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_rcv_black_list, 2);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcvBlackList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.BlackListActivity mActivtiy;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeadViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBlackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is how many observables this binding can watch; only the header model uses it, in
        // slot 0.
        super(bindingComponent, root, 1);
        // One walk of the tree fills the array: slot 0 is the root LinearLayout, slot 1 the header
        // include binding, slot 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idRcvBlackList = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Registers the include as a child so this binding's rebinding and lifecycle reach it.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, yet executeBindings tests 0x6, so the header
                // still receives its model on the first pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the parent also invalidates the include, so both report pending work
        // together.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header counts as pending work here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 44 are the binding ids of activtiy and headViewModel; any other id returns false
        // to tell the caller this layout has no such variable.
        if (4 == variableId) {
            setActivtiy((com.dravano.schoolsns.module_setting.activity.BlackListActivity) variable);
        }
        else if (44 == variableId) {
            setHeadViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivtiy(@Nullable com.dravano.schoolsns.module_setting.activity.BlackListActivity Activtiy) {
        this.mActivtiy = Activtiy;
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.BlackListActivity getActivtiy() {
        return mActivtiy;
    }
    public void setHeadViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeadViewModel) {
        // Moves observation slot 0 from the old model to the new one; with null, the old
        // registration is simply dropped.
        updateRegistration(0, HeadViewModel);
        this.mHeadViewModel = HeadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeadViewModel() {
        return mHeadViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the framework to schedule a rebind.
                return onChangeHeadViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeadViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headViewModel = mHeadViewModel;
        // 0x6 covers a model change (0x2) and a full invalidate (0x4); after setHeadViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the header is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderViewModel(headViewModel);
        }
        // Runs the include's pass even when the model did not change, since the include keeps its
        // own dirty bits.
        executeBindingsOn(mboundView1);
    }
    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBlackListBinding>inflate(inflater, R.layout.activity_black_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked on this
        // path too.
        return bind(inflater.inflate(R.layout.activity_black_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_black_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlackListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activtiy
        flag 1 (0x2L): headViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
