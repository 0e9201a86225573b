/*
 * Shows a PhoneCodeModel in a single TextView as its area, then "(+", then its zone, then ")".
 * setItem registers the item for change reports, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and rebuilds the text when bit
 * 0x1 or the full-refresh bit 0x4 is set. Instances come from inflate or bind, which check the
 * root view's layout tag.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.PhoneCodeModel;

public class AdapterPhoneCodeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private PhoneCodeModel mItem;
    private int mIndex;

    public AdapterPhoneCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which holds the item and is the id switched on in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 2 tagged views, the root LinearLayout and the TextView, indexed by their
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is in the only mask, 0x5, so this single bit triggers the text update.
                // Assigning it also discards other pending bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not have. A null for the index throws
     * NullPointerException when it is unboxed, and an object of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60: item, 53: index
        if (60 == variableId) {
            setItem((PhoneCodeModel) variable);
        }
        else if (53 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PhoneCodeModel Item) {
        // Moves slot 0's listener from the old item to the new one, so later change reports from
        // the new item set bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public PhoneCodeModel getItem() {
        return mItem;
    }
    public void setIndex(int index) {
        // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
        // does not read mIndex.
        this.mIndex = index;
    }
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PhoneCodeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PhoneCodeModel Item, int fieldId) {
        // Only a report with field id 0 marks the item dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a concurrent setItem leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArea = null;
        java.lang.String itemZone = null;
        java.lang.String itemAreaLParenItemZoneRParen = null;
        com.dravano.schoolsns.model.PhoneCodeModel item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {

                    // Java string concatenation turns null into "null", so a null item or null
                    // fields give "null(+null)". An area "A" with zone "1" gives "A(+1)".
                    if (item != null) {
                        // read item.area
                        itemArea = item.getArea();
                        // read item.zone
                        itemZone = item.getZone();
                    }


                        // read item.area + "(+"
                        java.lang.String itemAreaLParen = (itemArea) + ("(+");


                        // read ((item.area + "(+")) + item.zone
                        java.lang.String itemAreaLParenItemZone = ((itemAreaLParen) + (itemZone));


                    // read ((item.area + "(+")) + item.zone + ")"
                    itemAreaLParenItemZoneRParen = ((itemAreaLParenItemZone) + (")"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs whenever the item changed or a full refresh was requested, and writes the same
            // string built above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAreaLParenItemZoneRParen);
        }
    }

    @NonNull
    public static AdapterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterPhoneCodeBinding>inflate(inflater, R.layout.adapter_phone_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_phone_code, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPhoneCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's marker is rejected with a RuntimeException
        // naming the tag found.
        if (!"layout/adapter_phone_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPhoneCodeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
