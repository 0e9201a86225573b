/*
 * Binds one post row's views to a post item model, a host fragment and a row index, and routes
 * clicks on three of those views back to the fragment. Setters and change notifications from the
 * item, its block, the block's picture and its creator each OR a bit into mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, recomputes only the values
 * whose masks match, and writes them to the views. Index and fragment are not shown in any view;
 * the click handler reads them at click time. Instances come from the static inflate and bind
 * factories, which require the adapter_post_item layout.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

/**
 * Implementing the click Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class AdapterPostItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings finds every view by its layout tag rather than by view
     * id, and no included layouts are expected.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.CardView idImageUserPhoto;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dravano.schoolsns.view.CircleImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CirclePostItemModel mItem;
    /**
     * Passed to onBlickFollowClick when source 2 is clicked; setting it ORs in 0x10, which no
     * view-update mask in executeBindings contains, so it changes no view.
     */
    @Nullable
    private int mIndex;
    /**
     * Read only inside the click handler; its dirty bit 0x20 is likewise outside every view-update
     * mask.
     */
    @Nullable
    private com.dravano.schoolsns.fragments.abs.AbsBlockFragment mFragment;
    @Nullable
    private java.lang.String mFlag;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterPostItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration (item, block, block picture, creator).
        super(bindingComponent, root, 4);
        // Collects 15 views; the array index of each view is the number in its field name, and
        // index 1 is the photo card.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[1];
        // The tag only served to locate the view during mapping, so it is cleared; mboundView6 and
        // mboundView7 later hold the item as their tag.
        this.idImageUserPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dravano.schoolsns.view.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 goes on idImageUserPhoto, 2 on mboundView5, 3 on mboundView6, as attached
        // in executeBindings.
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with every value stale, which is also the pass that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so
                // every value and every listener is refreshed anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a running pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.CirclePostItemModel) variable);
        }
        else if (53 == variableId) {
            // The value is unboxed for setIndex, so passing null for id 53 throws a
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.abs.AbsBlockFragment) variable);
        }
        else if (31 == variableId) {
            setFlag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CirclePostItemModel Item) {
        // Slot 0 moves the change listener to the new item, so later notifications from it arrive
        // at onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every view-update mask except the block picture's own 0x4, so a new
            // item recomputes every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CirclePostItemModel getItem() {
        return mItem;
    }
    /**
     * Sets 0x10 so hasPendingBindings reports true, although executeBindings changes no view for
     * it.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.abs.AbsBlockFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.abs.AbsBlockFragment getFragment() {
        return mFragment;
    }
    public void setFlag(@Nullable java.lang.String Flag) {
        // Only stores the value; it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mFlag = Flag;
    }
    @Nullable
    public java.lang.String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        // Dispatches by the slot the notifying object was registered under; returning true marks
        // the change as relevant so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CirclePostItemModel) object, fieldId);
            case 1 :
                return onChangeItemBlock((com.dravano.schoolsns.model.BlockModel) object, fieldId);
            case 2 :
                return onChangeItemBlockPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 3 :
                return onChangeItemCreator((com.dravano.schoolsns.model.CircleUserSimpleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CirclePostItemModel Item, int fieldId) {
        // Field id 0 sets the same bit as setItem, so everything is recomputed; id 94 sets only
        // 0x80, which reaches just the title text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBlock(com.dravano.schoolsns.model.BlockModel ItemBlock, int fieldId) {
        // Field id 0 sets 0x2 (name, picture and follow); id 32 sets 0x100, which is in 0x303 and
        // 0x307 only. Example: with 0x100 alone the pass rereads the block and follow, skips
        // 0x201, 0x207 and 0x203, and updates only the visibility of mboundView4 and mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBlockPicture(com.dravano.schoolsns.model.PhotoModel ItemBlockPicture, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(com.dravano.schoolsns.model.CircleUserSimpleModel ItemCreator, int fieldId) {
        // Only field id 0 is handled; 0x8 reaches just the creator username text.
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemUpCount = 0;
        int ItemHighRelyCount = 0;
        int ItemReadCount = 0;
        java.lang.String ItemCreateTime = null;
        com.dravano.schoolsns.model.BlockModel ItemBlock = null;
        boolean ItemBlockFollow = false;
        java.lang.String ItemCreatorUsername = null;
        com.dravano.schoolsns.model.CircleUserSimpleModel ItemCreator = null;
        com.dravano.schoolsns.fragments.abs.AbsBlockFragment Fragment = mFragment;
        java.lang.String ItemBlockName = null;
        int ItemReadedTextColor = 0;
        java.lang.String ItemTitle = null;
        java.lang.String ItemHighRelyCountJavaLangString = null;
        com.dravano.schoolsns.model.PhotoModel ItemBlockPicture = null;
        java.lang.String ItemUpCountJavaLangString = null;
        java.lang.String ItemReadCountJavaLangString = null;
        android.graphics.drawable.Drawable ItemUpDrawable = null;
        java.lang.String ItemBlockPictureSrcUrl = null;
        java.lang.String ItemCreateTimeJavaLangString = null;
        boolean ItemUp = false;
        boolean ItemReaded = false;
        com.dravano.schoolsns.model.CirclePostItemModel Item = mItem;
        boolean ItemHighRelyCountInt0 = false;
        int ItemIndex = mIndex;
        int ItemBlockFollowVisibility = 0;
        int HighRelyCountVisibility = 0;

        // 0x38f covers 0x1, 0x2, 0x4, 0x8, 0x80, 0x100 and 0x200; index 0x10 and fragment 0x20 are
        // left out, so with only those set nothing is computed.
        if ((dirtyFlags & 0x38fL) != 0) {
            // 0x201 is the new item or full invalidation. With a null item all counts stay 0, so
            // their texts become "0", mboundView10 is GONE and the title is null.
            if ((dirtyFlags & 0x201L) != 0) {

                if (Item != null) {
                    // read Item.upCount
                    ItemUpCount = Item.getUpCount();
                    // read Item.highRelyCount
                    ItemHighRelyCount = Item.getHighRelyCount();
                    // read Item.readCount
                    ItemReadCount = Item.getReadCount();
                    // read Item.createTime
                    ItemCreateTime = Item.getCreateTime();
                    // read Item.isUp()
                    ItemUp = Item.isUp();
                    // read Item.title
                    ItemTitle = Item.getTitle();
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if(ItemUp) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read String.valueOf(ItemUpCount)
                ItemUpCountJavaLangString = java.lang.String.valueOf(ItemUpCount);
                // read ItemHighRelyCount == 0
                ItemHighRelyCountInt0 = (ItemHighRelyCount) == (0);
                // read String.valueOf(ItemHighRelyCount)
                ItemHighRelyCountJavaLangString = java.lang.String.valueOf(ItemHighRelyCount);
                // read String.valueOf(ItemReadCount)
                ItemReadCountJavaLangString = java.lang.String.valueOf(ItemReadCount);
                // read StringUtils.friendlyInternationalTime(ItemCreateTime)
                ItemCreateTimeJavaLangString = com.dravano.schoolsns.utils.StringUtils.friendlyInternationalTime(ItemCreateTime);
                // read ItemUp ? @drawable/ic_mz_black : @drawable/ic_mz_white
                ItemUpDrawable = ItemUp ? getDrawableFromResource(mboundView12, R.drawable.ic_mz_black) : getDrawableFromResource(mboundView12, R.drawable.ic_mz_white);
                if ((dirtyFlags & 0x201L) != 0) {
                    if(ItemHighRelyCountInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read ItemHighRelyCount == 0 ? GONE : VISIBLE
                HighRelyCountVisibility = (ItemHighRelyCountInt0) ? (View.GONE) : (View.VISIBLE);
            }
            // 0x307 is item, block, picture, block field 32 or full invalidation; the block is
            // reread here so the nested checks below can use it.
            if ((dirtyFlags & 0x307L) != 0) {

                if (Item != null) {
                    // read Item.block
                    ItemBlock = Item.getBlock();
                }
                // Runs even when the block is null, moving or dropping the slot 1 listener so
                // notifications come only from the current item's block.
                updateRegistration(1, ItemBlock);
                // Example: if isFollow is true the visibility is GONE for both mboundView4 and
                // mboundView5, otherwise VISIBLE.
                if ((dirtyFlags & 0x303L) != 0) {

                    if (ItemBlock != null) {
                        // read Item.block.follow
                        ItemBlockFollow = ItemBlock.isFollow();
                    }
                    if ((dirtyFlags & 0x303L) != 0) {
                        if(ItemBlockFollow) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read ItemBlockFollow ? GONE : VISIBLE
                    ItemBlockFollowVisibility = (ItemBlockFollow) ? (View.GONE) : (View.VISIBLE);
                }
                // Reached through a picture notification (0x4), not through block field 32, so the
                // image reloads only when the block or picture may have changed.
                if ((dirtyFlags & 0x207L) != 0) {

                    if (ItemBlock != null) {
                        // read Item.block.picture
                        ItemBlockPicture = ItemBlock.getPicture();
                    }
                    // Slot 2 follows the current picture, or nothing when the block or picture is
                    // null; the URL then stays null.
                    updateRegistration(2, ItemBlockPicture);
                    if (ItemBlockPicture != null) {
                        // read Item.block.picture.srcUrl
                        ItemBlockPictureSrcUrl = ItemBlockPicture.getSrcUrl();
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {

                    if (ItemBlock != null) {
                        // read Item.block.blockName
                        ItemBlockName = ItemBlock.getBlockName();
                    }
                }
            }
            // A new creator object is registered in slot 3 before its username is read, so later
            // creator notifications set 0x8.
            if ((dirtyFlags & 0x209L) != 0) {

                if (Item != null) {
                    // read Item.creator
                    ItemCreator = Item.getCreator();
                }
                updateRegistration(3, ItemCreator);
                if (ItemCreator != null) {
                    // read Item.creator.username
                    ItemCreatorUsername = ItemCreator.getUsername();
                }
            }
            // 0x281 means the item or its field 94 changed; isReaded true picks color_99 for the
            // title, false picks text_color_dark.
            if ((dirtyFlags & 0x281L) != 0) {

                if (Item != null) {
                    // read Item.readed
                    ItemReaded = Item.isReaded();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if(ItemReaded) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read ItemReaded ? @color/color_99 : @color/text_color_dark
                ItemReadedTextColor = ItemReaded ? getColorFromResource(mboundView6, R.color.color_99) : getColorFromResource(mboundView6, R.color.text_color_dark);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only when 0x200 is set, that is on the first pass or after
            // invalidateAll, since they never change.
            this.idImageUserPhoto.setOnClickListener(mCallback103);
            this.mboundView5.setOnClickListener(mCallback104);
            this.mboundView6.setOnClickListener(mCallback105);
        }
        // Each block below writes only the views whose inputs fall under its mask, using values
        // computed above from the same bits.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView10.setVisibility(HighRelyCountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ItemHighRelyCountJavaLangString);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, ItemUpDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ItemUpCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ItemReadCountJavaLangString);
            // The item is stored as the tag of mboundView6 and mboundView7, making it reachable
            // from those views outside the binding.
            this.mboundView6.setTag(Item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemTitle);
            this.mboundView7.setTag(Item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ItemCreateTimeJavaLangString);
        }
        if ((dirtyFlags & 0x207L) != 0) {
            // Passes the block picture URL with the common_default drawable and null, null and
            // false for the remaining options; a null URL is passed through unchanged.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView2, ItemBlockPictureSrcUrl, getDrawableFromResource(mboundView2, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemBlockName);
        }
        // Both views share one visibility, so they appear and disappear together with the follow
        // state.
        if ((dirtyFlags & 0x303L) != 0) {
            this.mboundView4.setVisibility(ItemBlockFollowVisibility);
            this.mboundView5.setVisibility(ItemBlockFollowVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mboundView6.setTextColor(ItemReadedTextColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ItemCreatorUsername);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied into locals before the checks, so a setter running meanwhile cannot
        // change a value between its null check and its use.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.dravano.schoolsns.model.CirclePostItemModel item = mItem;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null && item != null
                boolean fragmentJavaLangObjectNullItemJavaLangObjectNull = false;
                // item.getBlock()
                com.dravano.schoolsns.model.BlockModel itemBlock = null;
                // fragment
                com.dravano.schoolsns.fragments.abs.AbsBlockFragment fragment = mFragment;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null && item != null
                fragmentJavaLangObjectNullItemJavaLangObjectNull = (fragmentJavaLangObjectNull) && (itemJavaLangObjectNull);




                // Both fragment and item must be non-null; the block passed on may still be null.
                if (fragmentJavaLangObjectNullItemJavaLangObjectNull) {
                    // fragment.toBlockPageClick(item.getBlock())
                    itemBlock = item.getBlock();


                    fragment.toBlockPageClick(itemBlock);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.dravano.schoolsns.model.CirclePostItemModel item = mItem;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null && item != null
                boolean fragmentJavaLangObjectNullItemJavaLangObjectNull = false;
                // item.getBlock()
                com.dravano.schoolsns.model.BlockModel itemBlock = null;
                // index
                int index = mIndex;
                // fragment
                com.dravano.schoolsns.fragments.abs.AbsBlockFragment fragment = mFragment;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null && item != null
                fragmentJavaLangObjectNullItemJavaLangObjectNull = (fragmentJavaLangObjectNull) && (itemJavaLangObjectNull);




                // Same guard as source 1; the index passed is the value of mIndex at click time,
                // or 0 if it was never set.
                if (fragmentJavaLangObjectNullItemJavaLangObjectNull) {
                    // item.getBlock()
                    itemBlock = item.getBlock();


                    fragment.onBlickFollowClick(itemBlock, index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.dravano.schoolsns.model.CirclePostItemModel item = mItem;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravano.schoolsns.fragments.abs.AbsBlockFragment fragment = mFragment;



                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);




                // Only the fragment is checked, so onLookPostClick can receive a null item.
                if (fragmentJavaLangObjectNull) {


                    fragment.onLookPostClick(item);
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument variant lets DataBindingUtil create the
        // binding for the layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterPostItemBinding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_post_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPostItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_post_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPostItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPostItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag marks a view from this layout; any other view, including one with no tag,
        // throws a RuntimeException instead of producing a mismatched binding.
        if (!"layout/adapter_post_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPostItemBinding(bindingComponent, view);
    }
}
