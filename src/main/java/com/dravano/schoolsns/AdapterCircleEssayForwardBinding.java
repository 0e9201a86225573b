/*
 * Binds the forward part of an essay row: a text view showing the essay's content, and an inner
 * LinearLayout whose visibility depends on the row index. setItem and setIndex set dirty bits and
 * request a rebind. executeBindings copies and clears the bits under the lock and updates only the
 * views whose bits are set. The item is observed in slot 0, so a whole-object change on it also
 * refreshes the text, while the position value is only stored.
 */
package com.dravano.schoolsns;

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
import android.widget.TextView;

import com.dravano.schoolsns.enums.PositionEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;

/**
 * 包含转发内容
 */
public class AdapterCircleEssayForwardBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; the three bound views are found by mapBindings alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView idEssayContent;
    @Nullable
    private CircleEssayDetailModel mItem;
    @Nullable
    private int mIndex;
    /**
     * Stored and returned only; executeBindings never reads it.
     */
    @Nullable
    private PositionEnum mPosition;

    /**
     * Bits: 0x1 item, 0x2 index, 0x8 full rebind. It starts as all ones until the constructor's
     * invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    public AdapterCircleEssayForwardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used by the item.
        super(bindingComponent, root, 1);
        // Three views: root at 0, inner layout at 1, content text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.idEssayContent = (TextView) bindings[2];
        this.idEssayContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which both masks in executeBindings include, so
                // the first pass sets text, content visibility and inner-layout visibility.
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
        if (60 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (53 == variableId) {
            // Id 53 must carry a non-null Integer, since the cast result is unboxed.
            setIndex((Integer) variable);
        }
        else if (89 == variableId) {
            // Counted as handled, so setVariable returns true for id 89, though the value changes
            // no view.
            setPosition((PositionEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Slot 0 follows the new item, so its whole-object changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setPosition(@Nullable PositionEnum Position) {
        // Sets no dirty bit and requests no rebind.
        this.mPosition = Position;
    }
    @Nullable
    public PositionEnum getPosition() {
        return mPosition;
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
        // Only BR._all sets bit 0x1; a single-property change on the item returns false and does
        // not refresh the text.
        if (fieldId == BR._all) {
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
        // Copy-and-clear under the lock, so bits set by a setter during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIdEssayContentVisibility = 0;
        boolean itemShowContent = false;
        int indexInt0VisibilityVisible = 0;
        CharSequence itemContentAt = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        int index = mIndex;
        boolean indexInt0 = false;

        // Mask 0x9 covers item and full rebind. A null item leaves the text null and showContent
        // false, so the content view is GONE.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.contentAt
                    itemContentAt = item.getContentAt();
                    // read item.showContent()
                    itemShowContent = item.showContent();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.showContent() ? View.VISIBLE : View.GONE
                itemIdEssayContentVisibility = ((itemShowContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa covers index and full rebind. Index 0 makes the inner layout GONE; any other
        // index, such as 2 or -1, makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {


                // read index == 0
                indexInt0 = (index) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(indexInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read index == 0 ? View.GONE : View.VISIBLE
                indexInt0VisibilityVisible = ((indexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Text and visibility are set together from the same read of the item.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.idEssayContent, itemContentAt);
                this.idEssayContent.setVisibility(itemIdEssayContentVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView1.setVisibility(indexInt0VisibilityVisible);
        }
    }
    @NonNull
    public static AdapterCircleEssayForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleEssayForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaching follows attachToRoot; inflation and binding go through DataBindingUtil with
        // the given component.
        return (AdapterCircleEssayForwardBinding)DataBindingUtil.<AdapterCircleEssayForwardBinding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_circle_essay_forward_part_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleEssayForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleEssayForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; bind then checks the root tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_circle_essay_forward_part_two, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleEssayForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleEssayForwardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of this layout carries this tag, and the constructor clears it, so
        // binding the same view twice throws.
        if (!"layout/adapter_circle_essay_forward_part_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleEssayForwardBinding(bindingComponent, view);
    }
}
