/*
 * Binds one row view to a CirclePostItemModel: it locates fifteen views of the
 * adapter_block_post_item layout, observes the item and its nested block, block picture and
 * creator, and copies counts, title, time, names, image, colour and visibilities onto those views.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose bits
 * are set. Two click listeners forward taps on the follow view and the title to a
 * BlockPageFragment, reading item, fragment and index at the moment of the click.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.fragments.BlockPageFragment;
import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.model.CirclePostItemModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.CircleImageView;

/**
 * Implements the click Listener so both callback objects built in the constructor dispatch into
 * _internalCallbackOnClick, each with its own source id.
 */
public class AdapterBlockPostItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

   /**
    * Null means the layout has no included layouts.
    */
   @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is found by id alone; all fifteen views come from binding tags in the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView idImageUserPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CircleImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Source id 1, attached to mboundView5 (follow view); mCallback177 is source id 2, attached to
     * mboundView6 (title).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;

    // variables
    @Nullable
    private CirclePostItemModel mItem;
    @Nullable
    private BlockPageFragment mFragment;
    @Nullable
    private String mFlag;
    @Nullable
    private int mIndex;
    /**
     * Pending-change bits: 0x1 item, 0x2 item.block, 0x4 block picture, 0x8 creator, 0x10 index,
     * 0x20 fragment, 0x80 an item property, 0x100 a block property, 0x200 full rebind; guarded by
     * synchronized(this). It starts as -1, but the constructor's invalidateAll replaces that with
     * 0x200.
     */
    private long mDirtyFlags = -1;

    public AdapterBlockPostItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the number of observer slots, matching the local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Fifteen bound views; each array index matches the mboundView number, and index 1 is the
        // card.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[1];
        // Clearing the tag removes the binding marker each view carried in the layout once it has
        // been located.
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
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback176 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback177 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first bind must fill every view, so everything is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask that executeBindings tests,
                // so this single bit redoes every view and reattaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x10 and 0x20 from the index and fragment
            // setters, even though no view mask reads them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 60, 53, 37 and 31 map to item, index, fragment and flag; any other id returns false
        // to signal the variable is not used here. A wrong type throws ClassCastException, and a
        // null index fails on unboxing with NullPointerException.
        boolean variableSet = true;
            if (60 == variableId) {
                setItem((CirclePostItemModel) variable);
            }
            else if (53 == variableId) {
                setIndex((Integer) variable);
            }
            else if (37 == variableId) {
                setFragment((BlockPageFragment) variable);
            }
            else if (31 == variableId) {
                setFlag((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable CirclePostItemModel Item) {
        // Slot 0 moves the observer to the new item, or drops it for null, so the item's change
        // notices arrive in onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every view mask (0x201, 0x203, 0x207, 0x209, 0x281, 0x303), so a new item
            // refreshes every item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public CirclePostItemModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // 0x10 is in no executeBindings mask. The index is only read by the follow click
            // callback at click time, so a new index applies to the next click without touching
            // any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setFragment(@Nullable BlockPageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Like the index, the fragment is only read by the click callbacks, so 0x20 redraws
            // nothing.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public BlockPageFragment getFragment() {
        return mFragment;
    }
    public void setFlag(@Nullable String Flag) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind. Nothing here reads mFlag except getFlag.
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 block, 2 picture, 3
        // creator. Returning true tells the base class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CirclePostItemModel) object, fieldId);
            case 1 :
                return onChangeItemBlock((BlockModel) object, fieldId);
            case 2 :
                return onChangeItemBlockPicture((PhotoModel) object, fieldId);
            case 3 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CirclePostItemModel Item, int fieldId) {
        // fieldId 0 is a whole-object change notice and sets the same bit as setItem.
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
    private boolean onChangeItemBlock(BlockModel ItemBlock, int fieldId) {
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
    private boolean onChangeItemBlockPicture(PhotoModel ItemBlockPicture, int fieldId) {
        // Only whole-object notices count here; 0x4 feeds mask 0x207, which reloads the image URL.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        // 0x8 feeds mask 0x209, which rereads the creator and its username.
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
        // Every local starts at a default, so a null item or nested object binds 0, null or
        // false-based values instead of failing.
        long dirtyFlags = 0;
        int itemHighRelyCountViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.model.CirclePostItemModel item = mItem;
        java.lang.String itemUpCountJavaLangString = null;
        int itemUpCount = 0;
        com.dravano.schoolsns.model.BlockModel itemBlock = null;
        int itemHighRelyCount = 0;
        int mIndex = this.mIndex;
        int itemReadCount = 0;
        boolean itemBlockFollow = false;
        java.lang.String itemCreatorUsername = null;
        java.lang.String itemCreateTime = null;
        boolean itemUp = false;
        com.dravano.schoolsns.model.PhotoModel itemBlockPicture = null;
        com.dravano.schoolsns.fragments.BlockPageFragment mFragment = this.mFragment;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemCreator = null;
        java.lang.String itemBlockPictureSrcUrl = null;
        int itemBlockFollowViewGONEViewVISIBLE = 0;
        java.lang.String stringUtilsFriendlyInternationalTimeItemCreateTime = null;
        java.lang.String itemHighRelyCountJavaLangString = null;
        boolean itemHighRelyCountInt0 = false;
        java.lang.String itemReadCountJavaLangString = null;
        java.lang.String itemGetTitle = null;
        boolean itemReaded = false;
        java.lang.String itemBlockBlockName = null;
        int itemReadedMboundView6AndroidColorColor99MboundView6AndroidColorTextColorDark = 0;
        android.graphics.drawable.Drawable itemUpMboundView12AndroidDrawableIcMzBlackMboundView12AndroidDrawableIcMzWhite = null;

        // Flags are taken and cleared under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x38f collects every bit that feeds a computed value; 0x10 and 0x20 are left out because
        // index and fragment drive no view.
        if ((dirtyFlags & 0x38fL) != 0) {


            // With a null item the counts stay 0, so the "" + count strings show "0". Example:
            // upCount 12 becomes the text "12" in mboundView13.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (item != null) {
                        // read item.upCount
                        itemUpCount = item.getUpCount();
                        // read item.highRelyCount
                        itemHighRelyCount = item.getHighRelyCount();
                        // read item.readCount
                        itemReadCount = item.getReadCount();
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                        // read item.isUp
                        itemUp = item.isUp();
                        // read item.getTitle()
                        itemGetTitle = item.getTitle();
                    }
                    if((dirtyFlags & 0x201L) != 0) {
                        if(itemUp) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read "" + itemUpCount
                    itemUpCountJavaLangString = "" + itemUpCount;
                    // read item.highRelyCount == 0
                    itemHighRelyCountInt0 = itemHighRelyCount == 0;
                    // read "" + itemHighRelyCount
                    itemHighRelyCountJavaLangString = "" + itemHighRelyCount;
                    // read "" + itemReadCount
                    itemReadCountJavaLangString = "" + itemReadCount;
                    // read StringUtils.friendlyInternationalTime(itemCreateTime)
                    stringUtilsFriendlyInternationalTimeItemCreateTime = StringUtils.friendlyInternationalTime(itemCreateTime);
                    // read item.isUp ? @drawable/ic_mz_black : @drawable/ic_mz_white
                    itemUpMboundView12AndroidDrawableIcMzBlackMboundView12AndroidDrawableIcMzWhite = android.databinding.ViewDataBinding.safeUnbox(itemUp) ? getDrawableFromResource(mboundView12, R.drawable.ic_mz_black) : getDrawableFromResource(mboundView12, R.drawable.ic_mz_white);
                    // Example: highRelyCount 0 gives GONE and hides mboundView10. A count of 3
                    // gives VISIBLE, and mboundView11 shows "3". A null item also counts as 0 and
                    // hides the view.
                    if((dirtyFlags & 0x201L) != 0) {
                        if(itemHighRelyCountInt0) {
                                dirtyFlags |= 0x2000L;
                            itemHighRelyCountViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(android.view.View.GONE);
                        } else {
                                dirtyFlags |= 0x1000L;
                            itemHighRelyCountViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(android.view.View.VISIBLE);
                        }
                    }
            }
            // The block is reread whenever the item, the block, a block property or the picture
            // changes. Slot 1 then moves the observer to the current block, so a replaced item
            // stops delivering the old block's notices.
            if ((dirtyFlags & 0x307L) != 0) {


                    if (item != null) {
                        // read item.block
                        itemBlock = item.getBlock();
                    }
                    updateRegistration(1, itemBlock);

                if ((dirtyFlags & 0x303L) != 0) {

                        if (itemBlock != null) {
                            // read item.block.isFollow
                            itemBlockFollow = itemBlock.isFollow();
                        }
                        // A followed block gives GONE for both mboundView4 and mboundView5; an
                        // unfollowed or null block gives VISIBLE.
                        if((dirtyFlags & 0x303L) != 0) {
                            if(itemBlockFollow) {
                                    dirtyFlags |= 0x800L;
                                itemBlockFollowViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(android.view.View.GONE);
                            } else {
                                    dirtyFlags |= 0x400L;
                                itemBlockFollowViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(android.view.View.VISIBLE);
                            }
                        }
                }
                // A null block or null picture leaves the URL null. Slot 2 is re-registered on
                // each such pass so the observer tracks the current picture object.
                if ((dirtyFlags & 0x207L) != 0) {

                        if (itemBlock != null) {
                            // read item.block.picture
                            itemBlockPicture = itemBlock.getPicture();
                        }
                        updateRegistration(2, itemBlockPicture);

                        if (itemBlockPicture != null) {
                            // read item.block.picture.srcUrl
                            itemBlockPictureSrcUrl = itemBlockPicture.getSrcUrl();
                        }
                }
                // A null block leaves the name null, which clears mboundView3.
                if ((dirtyFlags & 0x203L) != 0) {

                        if (itemBlock != null) {
                            // read item.block.blockName
                            itemBlockBlockName = itemBlock.getBlockName();
                        }
                }
            }
            // Slot 3 follows the current creator; a null creator leaves the username null.
            if ((dirtyFlags & 0x209L) != 0) {


                    if (item != null) {
                        // read item.creator
                        itemCreator = item.getCreator();
                    }
                    updateRegistration(3, itemCreator);

                    if (itemCreator != null) {
                        // read item.creator.username
                        itemCreatorUsername = itemCreator.getUsername();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (item != null) {
                        // read item.readed
                        itemReaded = item.isReaded();
                    }
                    // Read post: title text uses color_99. Unread post or null item:
                    // text_color_dark. Either way the colour goes to mboundView6.
                    if((dirtyFlags & 0x281L) != 0) {
                        if(itemReaded) {
                                dirtyFlags |= 0x20000L;
                            itemReadedMboundView6AndroidColorColor99MboundView6AndroidColorTextColorDark = android.databinding.ViewDataBinding.safeUnbox(getColorFromResource(mboundView6, R.color.color_99));
                        } else {
                                dirtyFlags |= 0x10000L;
                            itemReadedMboundView6AndroidColorColor99MboundView6AndroidColorTextColorDark = android.databinding.ViewDataBinding.safeUnbox(getColorFromResource(mboundView6, R.color.text_color_dark));
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {

            // The current item is stored as a tag on the card, on mboundView6 and on mboundView7.
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.idImageUserPhoto, item);
            this.mboundView10.setVisibility(itemHighRelyCountViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView11, itemHighRelyCountJavaLangString);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, itemUpMboundView12AndroidDrawableIcMzBlackMboundView12AndroidDrawableIcMzWhite);
            TextViewBindingAdapter.setText(this.mboundView13, itemUpCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView14, itemReadCountJavaLangString);
            this.mboundView6.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView6, itemGetTitle);
            this.mboundView7.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView9, stringUtilsFriendlyInternationalTimeItemCreateTime);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            // The URL may be null when the block or its picture is missing. The common_default
            // drawable is passed on every call along with null transformation and size and a false
            // flag.
            ImageBindAdapter.bindImageViewAll(this.mboundView2, itemBlockPictureSrcUrl, getDrawableFromResource(this.mboundView2, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemBlockBlockName);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            // Both follow views share one visibility value.
            this.mboundView4.setVisibility(itemBlockFollowViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(itemBlockFollowViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full rebind, since the two callback objects never
        // change after construction.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView5.setOnClickListener(mCallback176);
            this.mboundView6.setOnClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The colour chosen by the readed branch above.
            this.mboundView6.setTextColor(itemReadedMboundView6AndroidColorColor99MboundView6AndroidColorTextColorDark);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The username, or null when the item or creator is missing.
            TextViewBindingAdapter.setText(this.mboundView8, itemCreatorUsername);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 is the follow tap on mboundView5 and 2 is the title tap on mboundView6. The
        // fields are copied to locals so one click works on a single consistent set of values.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.dravano.schoolsns.model.CirclePostItemModel item = mItem;
                // fragment
                com.dravano.schoolsns.fragments.BlockPageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A null fragment makes the tap do nothing; the item is passed on even when it is
                // null.
                if (fragmentJavaLangObjectNull) {


                    fragment.onLookPostClick(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.dravano.schoolsns.model.CirclePostItemModel item = mItem;
                // fragment
                com.dravano.schoolsns.fragments.BlockPageFragment fragment = mFragment;
                // index
                int index = mIndex;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Both the fragment and the item must be non-null. The block passed on may still
                // be null, and index is whatever setIndex last stored, or 0.
                if (fragmentJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        // read item.block
                        com.dravano.schoolsns.model.BlockModel itemBlock = item.getBlock();

                        fragment.onBlickFollowClick(itemBlock, index);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterBlockPostItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBlockPostItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Attaching to a parent goes through DataBindingUtil, which inflates the layout and builds
        // this binding for it.
        return DataBindingUtil.<AdapterBlockPostItemBinding>inflate(inflater, R.layout.adapter_block_post_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBlockPostItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBlockPostItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached anywhere, then binds it directly.
        return bind(inflater.inflate(R.layout.adapter_block_post_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterBlockPostItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterBlockPostItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // that names the tag found.
        if (!"layout/adapter_block_post_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterBlockPostItemBinding(bindingComponent, view);
    }
}
