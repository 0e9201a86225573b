/*
 * Binds the activity_common_list layout, a root LinearLayout holding an included header and a
 * BaseRecyclerView, and forwards one header view model to the include. setHeaderViewModel and
 * whole-object change notices from that model set bit 0x1 in mDirtyFlags, and invalidateAll sets
 * 0x2. executeBindings passes the model to IncludeHeaderBinding when either bit is set, then lets
 * the include run its own bindings. Callers get an instance from inflate or bind, and bind checks
 * the root tag first.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCommonListBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares three bound views, and the root at index 0 holds the include_header include at
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and stored at index 2.
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_common_rv, 2);
    }

    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idCommonRv;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Every bit is set at first, but the constructor's invalidateAll resets the flags to exactly
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array indexes follow the static tables: 0 root, 1 header include, 2 idCommonRv.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idCommonRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Marks this binding as the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 is the only variable this layout takes; other ids return false so the caller can
        // tell it was not applied.
        if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Registering in slot 0, the single slot reserved by the constructor, routes the model's
        // notifications to onFieldChange.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 47 changed, then schedules the rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Changes to a single property return false here and leave the flags untouched; only
        // BR._all sets the 0x1 bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a model set during the pass still sets
            // 0x1 and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // Mask 0x3 is 0x1 or 0x2: a new model (0x1) or invalidateAll (0x2) both pass the model
        // down.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommonListBinding)DataBindingUtil.<ActivityCommonListBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_common_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root gets no layout params from a container, and the result
        // still goes through the tag check in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_common_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_common_list has this tag; any other view makes bind
        // throw.
        if (!"layout/activity_common_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonListBinding(bindingComponent, view);
    }
}
