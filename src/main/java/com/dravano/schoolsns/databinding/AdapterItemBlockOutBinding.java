/*
 * Binds a BlockSubModel to a row that holds a title text and a nested list view. Only the item's
 * name is bound to the title, and that happens when the item or a full invalidation marks bit 0x1
 * or 0x8 dirty. The nested list is located by view id and exposed as a public field, and nothing
 * in this class fills it. setIndex and setFragment only store their values, so neither causes a
 * rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.custom.BlockSubModel;
import com.dravano.schoolsns.module_find.fragment.BlockFragment;
import com.dravano.schoolsns.view.BaseRecyclerView;

public class AdapterItemBlockOutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the sub-block list at index 2 of the bindings array by its view id, so it is found
        // without a binding tag.
        viewsWithIds.put(R.id.id_sub_block_list, 2);
    }

    @Nullable
    private BlockSubModel mItem;
    @NonNull
    public final BaseRecyclerView idSubBlockList;

    @NonNull
    public final TextView idTvSubBlock;

    @NonNull
    private final LinearLayout layoutRoot;

    @Nullable
    private BlockFragment mFragment;

    @Nullable
    private int mIndex;
    /**
     * Bit 0x1 marks the item and 0x8 a full invalidation. The all-ones start keeps the binding
     * pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemBlockOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, the item in local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        // This view gets no setTag(null) call, because it was located through viewsWithIds.
        this.idSubBlockList =  (BaseRecyclerView) bindings[2];
        this.idTvSubBlock =  (TextView)bindings [1];
        this.idTvSubBlock.setTag(null);
        this.layoutRoot =  ( LinearLayout)bindings [0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x8 lies inside the 0x9 mask, so the next pass rebinds the title.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 53 routes to setIndex, and the Integer is unboxed when it is passed as an int.
        if (60 == variableId) {
            setItem((BlockSubModel) variable);
        }
        else if (53 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((BlockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BlockSubModel Item) {
        // Moves the change listener to the new item so its property changes reach onFieldChange
        // under slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public BlockSubModel getItem() {
        return mItem;
    }

    /**
     * Stores the value only; no dirty bit is set and executeBindings never reads it.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }

    /**
     * Stores the reference only, with no rebind requested.
     */
    public void setFragment(@Nullable BlockFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public BlockFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BlockSubModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BlockSubModel Item, int fieldId) {
        // Only field id 0 marks the item dirty; other property ids leave the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits raised by a concurrent change for the following
            // pass.
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.BlockSubModel Item = mItem;
        java.lang.String ItemName = null;

        // Example: a setItem call gives 0x1 and invalidateAll gives 0x8, and both match 0x9, so
        // the name is read. A null item leaves the name null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (Item != null) {
                    // read item.name
                    ItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title shows the item's name; a null item passes null to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSubBlock, ItemName);
        }
    }

    @NonNull
    public static AdapterItemBlockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemBlockOutBinding)DataBindingUtil.<AdapterItemBlockOutBinding>inflate(inflater, R.layout.adapter_item_block_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemBlockOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view and runs bind, so the layout tag check applies here too.
        return bind(inflater.inflate(R.layout.adapter_item_block_out, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemBlockOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. The constructor clears it, so binding an
        // already bound view throws.
        if (!"layout/adapter_item_block_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemBlockOutBinding(bindingComponent, view);
    }
}
