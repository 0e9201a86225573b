/*
 * Binds a BlockModel to one list row: the URL of the item's picture goes to a rounded image, and
 * the block name and a count followed by a fixed suffix go to two text views. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose sources
 * changed. Observers sit on the item (local id 0) and on its current picture (local id 1), so a
 * change to either one schedules a rebind, and the static inflate and bind methods require the
 * layout's expected root tag.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.module_find.fragment.BlockFragment;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterItemBlockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @Nullable
    private BlockModel mItem;
    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final RoundedImageView imagePicture;

    @NonNull
    private final TextView textBlockName;

    @NonNull
    private final TextView textQqianCount;

    @Nullable
    private BlockFragment mFragment;
    /**
     * Bit 0x1 marks the item dirty, 0x2 its picture, and 0x8 a full invalidation. Starting at all
     * ones means the binding counts as pending until the constructor's invalidateAll replaces the
     * value.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemBlockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local ids 0 (item) and 1
        // (item.picture) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the root and its three tagged child views into an array of 4 in layout order,
        // and the index casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.layoutRoot =  ( LinearLayout)bindings [0];
        this.layoutRoot.setTag(null);

        this.imagePicture =  (RoundedImageView)bindings [1];
        this.imagePicture.setTag(null);

        this.textBlockName =  (TextView)bindings [2];
        this.textBlockName.setTag(null);

        this.textQqianCount =  (TextView)bindings [3];
        this.textQqianCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any setter is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside both the 0xb and 0x9 masks in
                // executeBindings, so every view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a change callback, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same numbers the setters report to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (60 == variableId) {
            setItem((BlockModel) variable);
        }
        else if (37 == variableId) {
            setFragment((BlockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BlockModel Item) {
        // Moves the change listener from the previous item to the new one before storing it, so
        // later changes on this object arrive in onFieldChange under local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public BlockModel getItem() {
        return mItem;
    }

    /**
     * Only stores the reference; unlike setItem, it sets no dirty bit and requests no rebind.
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
        // Routes an observable change by the slot it was registered under; any other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BlockModel) object, fieldId);
            case 1 :
                return onChangeItemPicture((PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BlockModel Item, int fieldId) {
        // Only field id 0 marks the item dirty. Other property ids return false and leave the
        // flags unchanged, so those changes do not trigger a rebind by themselves.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPicture(PhotoModel ItemPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls inside the image mask 0xb but not the text mask 0x9, so a
                    // picture change reloads the image and leaves both texts as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits that another thread sets after this point
            // stay in mDirtyFlags for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemPictureSrcUrl = null;
        java.lang.String ItemQqianCountJavaLangStringQqianCountItemQqianCount = null;
        com.dravano.schoolsns.model.BlockModel Item = mItem;
        int ItemQqianCount = 0;
        java.lang.String ItemBlockName = null;
        com.dravano.schoolsns.model.PhotoModel ItemPicture = null;
        // Example: after setItem the flags are 0x1, which matches both 0xb and 0x9, so name, count
        // and picture are all read. After only a picture change (0x2), the text branch below is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null item the name stays null and the count stays 0, so the count
                        // view shows 0 followed by the suffix.
                        if (Item != null) {
                            // read item.blockName
                            ItemBlockName = Item.getBlockName();
                            // read item.qqianCount
                            ItemQqianCount = Item.getQqianCount();
                        }

                        // item.qqianCount followed by the post-count suffix
                        ItemQqianCountJavaLangStringQqianCountItemQqianCount = ItemQqianCount + "\u7bc7\u5e16\u5b50";
                }

                if (Item != null) {
                    // read item.picture
                    ItemPicture = Item.getPicture();
                }
                // Runs even when the item or its picture is null, so slot 1 always tracks
                // whichever picture the current item holds.
                updateRegistration(1, ItemPicture);


                if (ItemPicture != null) {
                    // read item.picture.srcUrl
                    ItemPictureSrcUrl = ItemPicture.getSrcUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null URL is passed through as it is. Placeholder, transformation and the Integer
            // argument are always null and the flag is always false.
            ImageBindAdapter.bindImageViewAll(this.imagePicture, ItemPictureSrcUrl, (Drawable) null,
                    (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The root view carries the bound item as its tag, and the tag is replaced whenever
            // the item bits are dirty.
            this.layoutRoot.setTag(Item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBlockName, ItemBlockName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textQqianCount, ItemQqianCountJavaLangStringQqianCountItemQqianCount);
        }
    }

    @NonNull
    public static AdapterItemBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter_item_block and creates the binding for its root.
        return (AdapterItemBlockBinding)DataBindingUtil.<AdapterItemBlockBinding>inflate(inflater, R.layout.adapter_item_block, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.adapter_item_block, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker string. The constructor clears that tag and
        // executeBindings later sets it to the item, so binding the same view a second time also
        // throws.
        if (!"layout/adapter_item_block_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemBlockBinding(bindingComponent, view);
    }
}
