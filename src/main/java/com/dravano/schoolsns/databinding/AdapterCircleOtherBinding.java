/*
 * Binds a layout whose root is a single TextView to item, index and flag values. setVariable
 * routes ids 60, 53 and 31 to setters that only store the value; they set no dirty bit and request
 * no rebind. onFieldChange handles slot 0 for item by setting bit 0x1, and executeBindings only
 * takes and clears the dirty bits under the lock.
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
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

public class AdapterCircleOtherBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView0;
    @Nullable
    private String mFlag;
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayDetailModel mItem;

    public AdapterCircleOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, matching the single case in onFieldChange, and one view slot for
        // the root TextView; there are no includes or views with ids, hence the nulls passed to
        // mapBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // The marker tag is cleared after mapping, setRootTag ties this binding to the root, and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; with no includes, nothing else needs
                // invalidating.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 60, 53 and 31 return false; a null for id 53 throws NullPointerException
        // when unboxed.
        boolean variableSet = true;
            if (60 == variableId) {
                setItem((CircleEssayDetailModel) variable);
            }
            else if (53 == variableId) {
                setIndex((Integer) variable);
            }
            else if (31 == variableId) {
                setFlag((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        this.mItem = Item;
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // fieldId 0 means the whole item changed: bit 0x1 is set and true is returned so the
        // caller requests a rebind.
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
        // Setting the field to 0 under the lock leaves hasPendingBindings returning false after
        // the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AdapterCircleOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_circle_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleOtherBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
