/*
 * Binds one row of a left-hand block list. The row's background, the indicator view's visibility
 * and the label's text color follow item.isSelected(), the label shows item.getDisplayName(), and
 * tapping the row calls fragment.onLeftItemClick with the bound index and item. Setters for item,
 * index and fragment set dirty bits and request a rebind, but only the item is observed. Its
 * whole-object notification and the property the flag map labels item.selected each set their own
 * bit. executeBindings snapshots and clears the bits and applies only the view groups whose masks
 * match.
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
import com.dravano.schoolsns.model.custom.BlockSubListModel;
import com.dravano.schoolsns.module_find.fragment.BlockFragment;

public class ItemLeftBlockBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the root, the indicator and the label are all found
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private BlockFragment mFragment;
    @Nullable
    private BlockSubListModel mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ItemLeftBlockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One registration slot, used only for the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Bit 0x10 lies in all three masks of executeBindings, so the first pass sets colors,
        // text, visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60, 53 and 37 are the ids the matching setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (60 == variableId) {
            setItem((BlockSubListModel) variable);
        }
        else if (53 == variableId) {
            // Index must be a non-null Integer; a null value throws NullPointerException on
            // unboxing.
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((BlockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BlockSubListModel Item) {
        // Moves the slot-0 watch to the new item so its notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public BlockSubListModel getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 is tested by none of the 0x19, 0x10 or 0x11 masks, so no view changes; the new index
     * is read only when the row is next tapped.
     */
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

    /**
     * Like the index, bit 0x4 updates no view; the fragment is looked up only at click time.
     */
    public void setFragment(@Nullable BlockFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public BlockFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BlockSubListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BlockSubListModel Item, int fieldId) {
        // Field id 0 is the whole-object notification and sets bit 0x1, which refreshes both the
        // name and the selection styling.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.BlockSubListModel item = mItem;
        int mIndex = this.mIndex;
        java.lang.String itemGetDisplayName = null;
        int itemSelectedViewVISIBLEViewINVISIBLE = 0;
        com.dravano.schoolsns.module_find.fragment.BlockFragment fragment = mFragment;
        int itemSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorColorBgTabbar = 0;
        int itemSelectedMboundView2AndroidColorTextColorDarkMboundView2AndroidColorColor99 = 0;
        boolean itemSelected = false;

        // 0x19 is the union of 0x1 (item), 0x8 (selection) and 0x10 (full refresh).
        if ((dirtyFlags & 0x19L) != 0) {


                // The display name is read only when the item itself changed or on a full refresh,
                // not on a selection-only change.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (item != null) {
                            // read item.getDisplayName()
                            itemGetDisplayName = item.getDisplayName();
                        }
                }

                // A null item leaves itemSelected false, so the row gets the unselected styling.
                if (item != null) {
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // These bits land only on the local dirtyFlags copy, marking which branch of
                    // the selection conditional was taken; mDirtyFlags is unaffected.
                    if(itemSelected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read item.isSelected() ? View.VISIBLE : View.INVISIBLE
                itemSelectedViewVISIBLEViewINVISIBLE = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.isSelected() ? @color/white : @color/color_bg_tabbar
                itemSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorColorBgTabbar = ((itemSelected) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.color_bg_tabbar)));
                // read item.isSelected() ? @color/text_color_dark : @color/color_99
                itemSelectedMboundView2AndroidColorTextColorDarkMboundView2AndroidColorColor99 = ((itemSelected) ? (getColorFromResource(mboundView2, R.color.text_color_dark)) : (getColorFromResource(mboundView2, R.color.color_99)));
        }
        // Selected rows get a white background, a VISIBLE indicator and dark text. Unselected rows
        // get the tab-bar background, an INVISIBLE indicator that still keeps its space, and
        // color_99 text.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(itemSelectedMboundView0AndroidColorWhiteMboundView0AndroidColorColorBgTabbar));
            this.mboundView1.setVisibility(itemSelectedViewVISIBLEViewINVISIBLE);
            this.mboundView2.setTextColor(itemSelectedMboundView2AndroidColorTextColorDarkMboundView2AndroidColorColor99);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The row's listener never changes, so it is attached once, on a full refresh.
            this.mboundView0.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Bit 0x8 alone does not reach this block, so a selection flip keeps the current label
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetDisplayName);
        }
    }

    /**
     * Only one listener exists, so sourceId is not checked. The index is 0 if setIndex was never
     * called, and the item is passed on even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dravano.schoolsns.model.custom.BlockSubListModel item = mItem;
        // fragment
        com.dravano.schoolsns.module_find.fragment.BlockFragment fragment = mFragment;
        // index
        int index = mIndex;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment bound, a tap does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.onLeftItemClick(index, item);
        }
    }

    @NonNull
    public static ItemLeftBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeftBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the view is returned
        // detached.
        return (ItemLeftBlockBinding) DataBindingUtil.inflate(inflater, R.layout.item_left_block, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLeftBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeftBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_left_block, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLeftBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeftBlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, naming the actual tag in
        // the message.
        if (!"layout/item_left_block_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeftBlockBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): fragment
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): item.selected branches
    flag mapping end*/
}
