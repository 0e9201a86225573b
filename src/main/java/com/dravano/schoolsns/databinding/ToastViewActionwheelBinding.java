/*
 * Holds references to a root LinearLayout and four views that have ids: a bar layout, cancel and
 * confirm text views, and a WheelView from the com.contrarywind library. It binds no variables and
 * sets no listeners, so callers work with the public view fields directly. setVariable always
 * returns false, and executeBindings only clears the dirty flags. Creation runs in a fixed order:
 * inflate or bind checks the root tag, and the constructor maps the views, then calls
 * invalidateAll.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Wheel picker dialog: cancel and confirm buttons over the wheel.
 */
public class ToastViewActionwheelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings returns. These use slots 1
        // to 4, and slot 0 stays the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_actionwheel_bar, 1);
        sViewsWithIds.put(R.id.txt_cancel, 2);
        sViewsWithIds.put(R.id.id_tv_confirm, 3);
        sViewsWithIds.put(R.id.id_wheel_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout bindActionwheelBar;
    @NonNull
    public final android.widget.TextView txtCancel;
    @NonNull
    public final android.widget.TextView idTvConfirm;
    @NonNull
    public final com.contrarywind.view.WheelView idWheelView;
    // variables

    public ToastViewActionwheelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The all-ones initialiser of mDirtyFlags, declared at the end of the class, runs right
        // after this super call returns, because Java runs field initialisers at that point.
        // invalidateAll below then replaces the value with 0x1.
        super(bindingComponent, root, 0);
        // There are five slots: the root plus the four ids above. Only the root's tag is cleared
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bindActionwheelBar = (android.widget.LinearLayout) bindings[1];
        this.txtCancel = (android.widget.TextView) bindings[2];
        this.idTvConfirm = (android.widget.TextView) bindings[3];
        this.idWheelView = (com.contrarywind.view.WheelView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full invalidate. It keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is rejected.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all this pass does, since no view attribute depends on a
            // variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToastViewActionwheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToastViewActionwheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToastViewActionwheelBinding>inflate(inflater, R.layout.toast_view_actionwheel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToastViewActionwheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToastViewActionwheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toast_view_actionwheel, null, false), bindingComponent);
    }
    @NonNull
    public static ToastViewActionwheelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToastViewActionwheelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one this class has already bound, is
        // rejected with a RuntimeException that names the tag it found.
        if (!"layout/toast_view_actionwheel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToastViewActionwheelBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
