/*
 * Binds one nullable String to the single TextView in a row with a LinearLayout root. setItem
 * records the value, sets dirty bit 0x1 and requests a rebind. When the pass runs, executeBindings
 * takes and clears the bits under the lock and writes the text if bit 0x1 or 0x2 was set. The row
 * registers no listener. Instances are made through the static inflate and bind methods, which
 * first check the root tag.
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
 * Abroad province row: its name.
 */
public class AdapterSettingAbroadProvinceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private java.lang.String mItem;

    public AdapterSettingAbroadProvinceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Produces an array of 2 views: the root at index 0 and the TextView at index 1. With both
        // static tables null, no other view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Puts this binding on the root's tag so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Swaps the all-ones starting value of mDirtyFlags for 0x2 and schedules the first pass,
        // which sets the text even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every bit with 0x2; because 0x2 & 0x3 is non-zero, the next
                // pass rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 is the only one accepted and is cast to String, which throws ClassCastException
        // for other types; every other id yields false.
        if (60 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, after setItem("z") the flags hold 0x1; 0x1 & 0x3 is non-zero, so the
            // next pass displays "z".
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super received 0 observed fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running at the same time marks a
            // later pass rather than losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        // Mask 0x3 joins the item bit 0x1 and the full-refresh bit 0x2; a null item sets the text
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }

    @NonNull
    public static AdapterSettingAbroadProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSettingAbroadProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent runs through DataBindingUtil, which creates the binding for this
        // layout.
        return DataBindingUtil.<AdapterSettingAbroadProvinceBinding>inflate(inflater, R.layout.adapter_setting_abroad_province, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSettingAbroadProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSettingAbroadProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then runs bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_setting_abroad_province, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSettingAbroadProvinceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSettingAbroadProvinceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the root's tag is not exactly this layout's tag string, or is missing, a
        // RuntimeException naming the tag is thrown.
        if (!"layout/adapter_setting_abroad_province_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSettingAbroadProvinceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
