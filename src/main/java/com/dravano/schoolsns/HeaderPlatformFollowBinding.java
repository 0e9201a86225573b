/*
 * Binds a layout consisting of a single TextView to a button text string. setBtnText stores the
 * value, sets a dirty bit under the object's lock and requests a rebind. executeBindings then
 * reads and clears the mask and writes the text when either bit is set. Nothing is observed, so
 * onFieldChange never marks work.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HeaderPlatformFollowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private String mBtnText;
    /**
     * Bit 1 means the text changed and bit 2 means a full invalidation; executeBindings tests both
     * with the mask 3.
     */
    private long mDirtyFlags;
    private final TextView mboundView0;

    static {
        // No include or id tables are needed, because the only view is the root, found in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderPlatformFollowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below narrows the mask to bit 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough: 2 & 3 = 2, so the next pass writes the current text, which is
            // null if setBtnText was never called.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setBtnText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public String getBtnText() {
        return this.mBtnText;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock keeps a setBtnText call made during
            // binding pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String btnText = this.mBtnText;
        if ((dirtyFlags & 3) != 0) {
            // The text is written as stored, including null.
            TextViewBindingAdapter.setText(this.mboundView0, btnText);
        }
    }

    @NonNull
    public static HeaderPlatformFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderPlatformFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderPlatformFollowBinding) DataBindingUtil.inflate(inflater, R.layout.header_platform_follow_btn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderPlatformFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderPlatformFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_platform_follow_btn, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderPlatformFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderPlatformFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is bound; any other view throws.
        if ("layout/header_platform_follow_btn_0".equals(view.getTag())) {
            return new HeaderPlatformFollowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
