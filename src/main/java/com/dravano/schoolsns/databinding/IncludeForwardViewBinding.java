/*
 * Binding for a layout whose only mapped view is its LinearLayout root, exposed as idForwardLl. It
 * holds a BaseCircleActivity variable set through setActivity or setVariable. It observes nothing
 * and writes nothing to the view, so executeBindings just clears the dirty flags. Instances come
 * from inflate or bind, and bind requires the root to carry this layout's tag.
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
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;

public class IncludeForwardViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout idForwardLl;
    @Nullable
    private BaseCircleActivity mActivity;
    /**
     * Holds -1 until the constructor's invalidateAll sets 2. executeBindings resets it to 0, after
     * which hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1L;

    public IncludeForwardViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 0 means no observable slots, so no change listener is registered and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Maps the single root view and clears its binding tag after the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.idForwardLl = (LinearLayout) bindings[0];
        this.idForwardLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, and any other id returns false; a value that is neither null nor
        // a BaseCircleActivity fails the cast with a ClassCastException.
        if (3 == variableId) {
            setActivity((BaseCircleActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable BaseCircleActivity Activity) {
        // Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mActivity = Activity;
    }

    @Nullable
    public BaseCircleActivity getActivity() {
        return this.mActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No view depends on any variable, so a pass only resets the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeForwardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeForwardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeForwardViewBinding) DataBindingUtil.inflate(inflater, R.layout.include_forward_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeForwardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeForwardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then routes through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.include_forward_view, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeForwardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeForwardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged with anything else, or with no tag, raises a RuntimeException naming the
        // tag it found.
        if ("layout/include_forward_view_0".equals(view.getTag())) {
            return new IncludeForwardViewBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
