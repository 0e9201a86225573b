/*
 * Binds a BlockSubInnerModel to a list row by showing data from its nested block: the block
 * picture's URL goes to a rounded image, and the block name and a count with a fixed suffix go to
 * two text views. Three observable slots follow the chain item (0), item.block (1) and
 * item.block.picture (2), and each slot sets its own bit in mDirtyFlags. executeBindings re-reads
 * the chain from the item downward and re-registers slots 1 and 2 on every pass. A single bind
 * therefore moves the listeners when the block or the picture object is swapped. Only views whose
 * masks match the pending bits are updated.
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
import com.dravano.schoolsns.model.custom.BlockSubInnerModel;
import com.dravano.schoolsns.module_find.fragment.BlockFragment;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterItemBlockDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @Nullable
    private BlockSubInnerModel mItem;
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
     * Bit 0x1 marks the item, 0x2 the block, 0x4 the block's picture, and 0x10 a full
     * invalidation. The initial all-ones value keeps the binding pending until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemBlockDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per link in the item, block and picture chain.
        super(bindingComponent, root, 3);
        // The root and three tagged children, indexed in layout order for the casts below.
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
        invalidateAll();
    }
    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x10 is included in both the 0x17 and 0x13 masks, so a full invalidation
                // refreshes the image, both texts and the root tag.
                mDirtyFlags = 0x10L;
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
        // Same variable ids as the other block row binding; setItem expects a BlockSubInnerModel
        // here, so a BlockModel passed under id 60 fails at the cast.
        if (60 == variableId) {
            setItem((BlockSubInnerModel) variable);
        }
        else if (37 == variableId) {
            setFragment((BlockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BlockSubInnerModel Item) {
        // Attaches the listener to the new item in slot 0; the block and picture slots are only
        // refreshed later, in executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public BlockSubInnerModel getItem() {
        return mItem;
    }

    /**
     * Only stores the reference, with no dirty bit and no rebind.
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
        // Each slot maps to one level of the chain; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BlockSubInnerModel) object, fieldId);
            case 1 :
                return onChangeItemBlock((BlockModel) object, fieldId);
            case 2 :
                return onChangeItemBlockPicture((PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BlockSubInnerModel Item, int fieldId) {
        // Only field id 0 counts. Other property ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBlock(BlockModel ItemBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in both masks, so a block change refreshes the texts and the root
                    // tag and also reloads the picture that the new block holds.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBlockPicture(PhotoModel ItemBlockPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in 0x17, so a picture change reloads the image but leaves
                    // the texts alone.
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so bits raised during this pass remain for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String ItemBlockQqianCountJavaLangStringQqianCountItemBlockQqianCount = null;
        java.lang.String ItemBlockPictureSrcUrl = null;
        java.lang.String ItemBlockBlockName = null;
        com.dravano.schoolsns.model.custom.BlockSubInnerModel Item = mItem;
        com.dravano.schoolsns.model.BlockModel ItemBlock = null;
        int ItemBlockQqianCount = 0;
        com.dravano.schoolsns.model.PhotoModel ItemBlockPicture = null;

        // Example: a picture-only change gives 0x4. 0x4 & 0x17 is nonzero, so the chain is walked
        // and the image rebound, but 0x4 & 0x13 is zero, so the text branch is skipped.
        if ((dirtyFlags & 0x17L) != 0) {

                if (Item != null) {
                    // read item.block
                    ItemBlock = Item.getBlock();
                }
                // Re-registers slot 1 on whatever block the item now holds, or on null when the
                // item or its block is missing.
                updateRegistration(1, ItemBlock);

                if ((dirtyFlags & 0x13L) != 0) {

                        // When the block is null the name stays null and the count stays 0, so the
                        // count view shows 0 followed by the suffix.
                        if (ItemBlock != null) {
                            // read item.block.qqianCount
                            ItemBlockQqianCount = ItemBlock.getQqianCount();
                            // read item.block.blockName
                            ItemBlockBlockName = ItemBlock.getBlockName();
                        }

                        // item.block.qqianCount followed by the post-count suffix
                        ItemBlockQqianCountJavaLangStringQqianCountItemBlockQqianCount = ItemBlockQqianCount + "\u7bc7\u5e16\u5b50";
                }

                if (ItemBlock != null) {
                    // read item.block.picture
                    ItemBlockPicture = ItemBlock.getPicture();
                }
                // Registering again keeps slot 2 on the picture of the current block, whichever
                // object that is after a swap.
                updateRegistration(2, ItemBlockPicture);


                if (ItemBlockPicture != null) {
                    // read item.block.picture.srcUrl
                    ItemBlockPictureSrcUrl = ItemBlockPicture.getSrcUrl();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Placeholder, transformation and the Integer argument are always null and the flag is
            // always false; only the URL varies.
            ImageBindAdapter.bindImageViewAll(this.imagePicture, ItemBlockPictureSrcUrl, (Drawable) null,
                    (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The root tag holds the block rather than the outer item, and is null when there is
            // no block.
            this.layoutRoot.setTag(ItemBlock);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBlockName, ItemBlockBlockName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textQqianCount, ItemBlockQqianCountJavaLangStringQqianCountItemBlockQqianCount);
        }
    }

    @NonNull
    public static AdapterItemBlockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter_item_block_detail and creates the binding for its root.
        return (AdapterItemBlockDetailBinding)DataBindingUtil.<AdapterItemBlockDetailBinding>inflate(inflater, R.layout.adapter_item_block_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemBlockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.adapter_item_block_detail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemBlockDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemBlockDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry its layout marker tag. After construction that tag is cleared
        // and later replaced by the block, so a view that is already bound is rejected.
        if (!"layout/adapter_item_block_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemBlockDetailBinding(bindingComponent, view);
    }
}
