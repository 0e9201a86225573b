/*
 * Binds an essay-header layout to two observable models: an essay item of type
 * CircleEssayDetailModel and a UserDetailModel. It keeps eleven mapped views in step with them.
 * Setters and change callbacks from observed objects only set bits in mDirtyFlags under this
 * object's lock and then request a rebind. executeBindings later takes and clears those bits,
 * reads just the model paths the bits reach, and writes only the views that depend on them. The
 * item's forward flag decides whether the display name, photo and unvi data come from its owner or
 * its creator, and only the chosen side is read and observed.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bit meanings in mDirtyFlags follow from the code below. 0x1 is item, 0x2 creator unvi, 0x4
 * creator picture, 0x8 friend picture, 0x10 owner unvi, 0x20 creator, 0x40 owner picture, 0x80
 * owner, 0x100 friend model, 0x200 item field 37, 0x400 and 0x800 field 65 on creator and owner
 * unvi, and 0x1000 invalidateAll. Bits from 0x2000 upward are set only inside executeBindings to
 * record which branch of forward or anonymity was taken.
 */
public class ViewFriendRelationEssayHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null here means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are mapped by id alone; every view used comes from the bindings array by
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The only mapped view besides the two text views that callers can reach; it also receives the
     * item as a view tag in executeBindings.
     */
    @NonNull
    public final android.support.v7.widget.CardView idImageUserPhoto;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Filled from index 6 of the bindings array, not index 10, and shows the unvi name chosen by
     * the forward flag.
     */
    @NonNull
    public final android.widget.TextView textView10;
    /**
     * Shows the owner's or the creator's display name, depending on item.forward.
     */
    @NonNull
    public final android.widget.TextView idViewCircleUserName;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.UserDetailModel mFriendDetailModel;
    /**
     * Observed in listener slot 0; its creator, owner and their nested unvi and picture objects
     * get slots 1, 2, 4, 5, 6 and 7 once read.
     */
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mItem;

    /**
     * Used by bind(View, DataBindingComponent) after the root view's tag has been checked.
     */
    public ViewFriendRelationEssayHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 reserves listener slots 0 to 8, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 9);
        // The array has 11 entries, one per view index 0 to 10 found in the layout; each cast
        // below must match the view type at that index or the constructor throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[1];
        // Tags are cleared after mapping so the views carry no layout tag of their own.
        this.idImageUserPhoto.setTag(null);
        this.idViewCircleUserName = (android.widget.TextView) bindings[3];
        this.idViewCircleUserName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[6];
        this.textView10.setTag(null);
        setRootTag(root);
        // Replaces the initial mDirtyFlags of -1 with just the 0x1000 bit, so the first
        // executeBindings pass takes every path and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1000 is contained in every top-level mask
                // tested in executeBindings and so already covers all other bits.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including a bit whose model value has not really
            // changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 56 routes to setItem and id 36 to setFriendDetailModel. An object of the wrong type for a
     * known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else if (36 == variableId) {
            setFriendDetailModel((com.dravano.schoolsns.model.UserDetailModel) variable);
        }
        else {
            // Unknown ids change nothing, and the false return tells the caller this binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel Item) {
        // Registration comes before the assignment, so slot 0 stops listening to the old item and
        // follows the new one; null just drops the listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in every item mask, so a new item recomputes all item-driven views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 56 that setVariable accepts for this property.
        notifyPropertyChanged(56);
        // Only schedules executeBindings; views stay unchanged until that pass runs.
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setFriendDetailModel(@Nullable com.dravano.schoolsns.model.UserDetailModel FriendDetailModel) {
        // Slot 8 is observed here; the friend's picture is registered separately in slot 3 during
        // executeBindings.
        updateRegistration(8, FriendDetailModel);
        this.mFriendDetailModel = FriendDetailModel;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x1108, so a friend change reloads just the two
            // images that use its picture thumbUrl.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserDetailModel getFriendDetailModel() {
        return mFriendDetailModel;
    }

    /**
     * Returning true marks that a dirty bit was set, which lets the base class schedule a rebind.
     * Slots with no case, or unhandled field ids, return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeItemCreatorUnvi((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
            case 2 :
                return onChangeItemCreatorPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 3 :
                return onChangeFriendDetailModelPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 4 :
                return onChangeItemOwnerUnvi((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
            case 5 :
                return onChangeItemCreator((com.dravano.schoolsns.model.CircleUserSimpleModel) object, fieldId);
            case 6 :
                return onChangeItemOwnerPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 7 :
                return onChangeItemOwner((com.dravano.schoolsns.model.CircleUserSimpleModel) object, fieldId);
            case 8 :
                return onChangeFriendDetailModel((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleEssayDetailModel Item, int fieldId) {
        // Field id 0 stands for a whole-object change and marks the item fully dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    // Bit 0x200 is tested only through mask 0x1201, so field 37 rereads
                    // friendStatus and resets the visibility of mboundView7 and mboundView9 and
                    // nothing else.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 65 sets 0x400, which lies in mask 0x1cb3 but not in 0x10b3. Only textView10 is rebound
     * then, not the icon in mboundView5.
     */
    private boolean onChangeItemCreatorUnvi(com.dravano.schoolsns.model.SchoolModel ItemCreatorUnvi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the creator's picture is acted on; any other field id returns
     * false.
     */
    private boolean onChangeItemCreatorPicture(com.dravano.schoolsns.model.PhotoModel ItemCreatorPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriendDetailModelPicture(com.dravano.schoolsns.model.PhotoModel FriendDetailModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeItemCreatorUnvi for the owner's unvi, using bits 0x10 and 0x800.
     */
    private boolean onChangeItemOwnerUnvi(com.dravano.schoolsns.model.SchoolModel ItemOwnerUnvi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies in the display-name, photo, unvi name and unvi icon masks, so a creator swap
     * refreshes all four.
     */
    private boolean onChangeItemCreator(com.dravano.schoolsns.model.CircleUserSimpleModel ItemCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwnerPicture(com.dravano.schoolsns.model.PhotoModel ItemOwnerPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwner(com.dravano.schoolsns.model.CircleUserSimpleModel ItemOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 is handled; other field changes on the friend model are ignored.
     */
    private boolean onChangeFriendDetailModel(com.dravano.schoolsns.model.UserDetailModel FriendDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: it reads the models according to the dirty bits, then picks owner or
     * creator values by item.forward, then writes the views. Every local starts as null, false or
     * 0, and a model that is null leaves its values at those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreatorPictureThumbUrl = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        boolean itemForward = false;
        java.lang.String friendDetailModelPictureThumbUrl = null;
        java.lang.String itemForwardItemOwnerDisplayNameItemCreatorDisplayName = null;
        java.lang.String ItemOwnerUnviName = null;
        int ItemFriendStatus = 0;
        boolean itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCode = false;
        boolean itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCode = false;
        com.dravano.schoolsns.model.SchoolModel ItemCreatorUnvi = null;
        java.lang.String itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = null;
        com.dravano.schoolsns.model.PhotoModel FriendDetailModelPicture = null;
        int itemAnonymityViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.model.SchoolModel ItemOwnerUnvi = null;
        java.lang.String itemForwardItemOwnerUnviNameItemCreatorUnviName = null;
        com.dravano.schoolsns.model.CircleUserSimpleModel ItemCreator = null;
        com.dravano.schoolsns.model.PhotoModel ItemCreatorPicture = null;
        com.dravano.schoolsns.model.PhotoModel ItemOwnerPicture = null;
        java.lang.String itemCreatorUnviIconUrl = null;
        int itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCodeViewVISIBLEViewGONE = 0;
        java.lang.String itemCreatorUnviName = null;
        int itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE = 0;
        boolean itemForwardBooleanFalseItemAnonymity = false;
        com.dravano.schoolsns.model.CircleUserSimpleModel ItemOwner = null;
        com.dravano.schoolsns.model.UserDetailModel friendDetailModel = mFriendDetailModel;
        java.lang.String ItemOwnerPictureThumbUrl = null;
        boolean itemAnonymity = false;
        java.lang.String itemCreatorDisplayName = null;
        java.lang.String itemOwnerDisplayName = null;
        java.lang.String itemOwnerUnviIconUrl = null;
        java.lang.String itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = null;

        // 0x1ef7 is every item-related bit plus 0x1000, leaving out only the friend bits 0x8 and
        // 0x100.
        if ((dirtyFlags & 0x1ef7L) != 0) {


            // A null item leaves friendStatus at 0, and that 0 is still compared with both enum
            // codes below.
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (item != null) {
                        // read item.friendStatus
                        ItemFriendStatus = item.getFriendStatus();
                    }


                    // read item.friendStatus == FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode()
                    itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCode = (boolean)((ItemFriendStatus) == (com.dravano.schoolsns.enums.FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode()));
                    // read item.friendStatus == FriendStatusEnum.FS_FRIEND_NOT_CURRENT.getCode()
                    itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCode = (boolean)((ItemFriendStatus) == (com.dravano.schoolsns.enums.FriendStatusEnum.FS_FRIEND_NOT_CURRENT.getCode()));
                // The bits set here and in the next check only record which branch was taken; the
                // visibilities come from the two assignments that follow.
                if((dirtyFlags & 0x1201L) != 0) {
                    if(itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCode) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCode) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // mboundView7 shows only for the IS_CURRENT code and mboundView9 only for
                    // NOT_CURRENT, so any other status hides both.
                    itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1cf7 collects the bits whose views depend on forward, and a null item leaves
            // forward false, which selects the creator side.
            if ((dirtyFlags & 0x1cf7L) != 0) {

                    if (item != null) {
                        // read item.forward
                        itemForward = item.isForward();
                    }
                // Each of the four checks records the forward branch in its own bit pair. For
                // example, forward true with dirty 0x1 adds 0x4000, 0x10000 plus 0x4000000,
                // 0x100000 and 0x10000000, so only the owner block below runs.
                if((dirtyFlags & 0x10a1L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x10e5L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1cb3L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x10b3L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Anonymity is read here only for item-level changes; the block starting at 476 covers
            // picture-only changes.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (item != null) {
                        // read item.anonymity
                        itemAnonymity = item.isAnonymity();
                    }
                if((dirtyFlags & 0x1001L) != 0) {
                    if(itemAnonymity) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // Anonymity hides mboundView4 with GONE rather than INVISIBLE, so it takes no
                    // space.
                    itemAnonymityViewGONEViewVISIBLE = ((itemAnonymity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The friend's picture is re-registered in slot 3 on each pass, so a replaced picture
        // object is the one observed.
        if ((dirtyFlags & 0x1108L) != 0) {



                // read friendDetailModel.picture
                FriendDetailModelPicture = ((friendDetailModel != null) ? friendDetailModel.getPicture() : null);
                updateRegistration(3, FriendDetailModelPicture);


                // read friendDetailModel.picture.thumbUrl
                friendDetailModelPictureThumbUrl = ((FriendDetailModelPicture != null) ? FriendDetailModelPicture.getThumbUrl() : null);
        }
        // 0x808a000 is the union of the forward-false bits, so the creator is read and observed
        // only when at least one view is taking its value from the creator.
        if ((dirtyFlags & 0x808a000L) != 0) {

                if (item != null) {
                    // read item.creator
                    ItemCreator = item.getCreator();
                }
                updateRegistration(5, ItemCreator);

            // The unvi is fetched when either its icon bit or its name bit was chosen, then each
            // field is read only if its own bit is set.
            if ((dirtyFlags & 0x8080000L) != 0) {
                // read item.creator.unvi
                ItemCreatorUnvi = ((ItemCreator != null) ? ItemCreator.getUnvi() : null);
                updateRegistration(1, ItemCreatorUnvi);

                if ((dirtyFlags & 0x8000000L) != 0) {
                    // read item.creator.unvi.iconUrl
                    itemCreatorUnviIconUrl = ((ItemCreatorUnvi != null) ? ItemCreatorUnvi.getIconUrl() : null);
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    // read item.creator.unvi.name
                    itemCreatorUnviName = ((ItemCreatorUnvi != null) ? ItemCreatorUnvi.getName() : null);
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read item.creator.picture
                ItemCreatorPicture = ((ItemCreator != null) ? ItemCreator.getPicture() : null);
                // Slot 2 follows the creator's current picture, so a later change to it sets bit
                // 0x4 through onChangeItemCreatorPicture.
                updateRegistration(2, ItemCreatorPicture);

                // read item.creator.picture.thumbUrl
                itemCreatorPictureThumbUrl = ((ItemCreatorPicture != null) ? ItemCreatorPicture.getThumbUrl() : null);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read item.creator.displayName
                itemCreatorDisplayName = ((ItemCreator != null) ? ItemCreator.getDisplayName() : null);
            }
        }
        // 0x10114000 is the union of the forward-true bits, so the owner side is read and observed
        // only for forwarded items.
        if ((dirtyFlags & 0x10114000L) != 0) {

                if (item != null) {
                    // read item.owner
                    ItemOwner = item.getOwner();
                }
                updateRegistration(7, ItemOwner);

            // Same pattern as the creator branch, using slot 4 and the owner's unvi.
            if ((dirtyFlags & 0x10100000L) != 0) {
                // read item.owner.unvi
                ItemOwnerUnvi = ((ItemOwner != null) ? ItemOwner.getUnvi() : null);
                updateRegistration(4, ItemOwnerUnvi);

                if ((dirtyFlags & 0x100000L) != 0) {
                    // read item.owner.unvi.name
                    ItemOwnerUnviName = ((ItemOwnerUnvi != null) ? ItemOwnerUnvi.getName() : null);
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    // read item.owner.unvi.iconUrl
                    itemOwnerUnviIconUrl = ((ItemOwnerUnvi != null) ? ItemOwnerUnvi.getIconUrl() : null);
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read item.owner.picture
                ItemOwnerPicture = ((ItemOwner != null) ? ItemOwner.getPicture() : null);
                updateRegistration(6, ItemOwnerPicture);

                // read item.owner.picture.thumbUrl
                ItemOwnerPictureThumbUrl = ((ItemOwnerPicture != null) ? ItemOwnerPicture.getThumbUrl() : null);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read item.owner.displayName
                itemOwnerDisplayName = ((ItemOwner != null) ? ItemOwner.getDisplayName() : null);
            }
        }
        // Bit 0x2000000 means the photo uses the creator side. Anonymity must be read here for
        // cases like dirty 0x4 alone, where the earlier 0x1001 block was skipped.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (item != null) {
                    // read item.anonymity
                    itemAnonymity = item.isAnonymity();
                }
            // Its branch bits are set only when 0x1001 is also dirty, in which case anonymity was
            // already read above.
            if((dirtyFlags & 0x1001L) != 0) {
                if(itemAnonymity) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Picks the display name after both sides are read; the side not chosen is still null.
        if ((dirtyFlags & 0x10a1L) != 0) {

                // read item.forward ? item.owner.displayName : item.creator.displayName
                itemForwardItemOwnerDisplayNameItemCreatorDisplayName = (itemForward) ? itemOwnerDisplayName : itemCreatorDisplayName;
        }
        // A forwarded item always passes false as the last argument for the photo; otherwise the
        // item's own anonymity is passed through.
        if ((dirtyFlags & 0x10e5L) != 0) {

                // read item.forward ? item.owner.picture.thumbUrl : item.creator.picture.thumbUrl
                itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = (itemForward) ? ItemOwnerPictureThumbUrl : itemCreatorPictureThumbUrl;
                // read item.forward ? false : item.anonymity
                itemForwardBooleanFalseItemAnonymity = (itemForward) ? false : itemAnonymity;
        }
        // Chooses the unvi name for textView10; masks 0x1cb3 and 0x10b3 differ only by 0x400 and
        // 0x800, which touch the name alone.
        if ((dirtyFlags & 0x1cb3L) != 0) {

                // read item.forward ? item.owner.unvi.name : item.creator.unvi.name
                itemForwardItemOwnerUnviNameItemCreatorUnviName = (itemForward) ? ItemOwnerUnviName : itemCreatorUnviName;
        }
        if ((dirtyFlags & 0x10b3L) != 0) {

                // read item.forward ? item.owner.unvi.iconUrl : item.creator.unvi.iconUrl
                itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = (itemForward) ? itemOwnerUnviIconUrl : itemCreatorUnviIconUrl;
        }
        // Both writes depend only on the item itself or a full invalidation.
        if ((dirtyFlags & 0x1001L) != 0) {

            // The whole item object, possibly null, becomes the photo card's view tag.
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.idImageUserPhoto, item);
            this.mboundView4.setVisibility(itemAnonymityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10a1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewCircleUserName, itemForwardItemOwnerDisplayNameItemCreatorDisplayName);
        }
        // Both image views get the same friend thumbUrl with no placeholder drawable, so a null
        // picture passes a null URL.
        if ((dirtyFlags & 0x1108L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView10, friendDetailModelPictureThumbUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView8, friendDetailModelPictureThumbUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // When the chosen side's picture is missing, the photo falls back to the common_default
        // drawable.
        if ((dirtyFlags & 0x10e5L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView2, itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl, getDrawableFromResource(mboundView2, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, itemForwardBooleanFalseItemAnonymity);
        }
        // The unvi icon also falls back to common_default, and it always passes false as the last
        // argument.
        if ((dirtyFlags & 0x10b3L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView5, itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl, getDrawableFromResource(mboundView5, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // Both visibilities are rewritten together because they come from the same friendStatus
        // read.
        if ((dirtyFlags & 0x1201L) != 0) {

            this.mboundView7.setVisibility(itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCodeViewVISIBLEViewGONE);
        }
        // A missing unvi on the chosen side sets a null text.
        if ((dirtyFlags & 0x1cb3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemForwardItemOwnerUnviNameItemCreatorUnviName);
        }
    }

    /**
     * Uses the default binding component; see the four-argument overload.
     */
    @NonNull
    public static ViewFriendRelationEssayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationEssayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding, attaching to root only
        // if attachToRoot is true.
        return DataBindingUtil.<ViewFriendRelationEssayHeaderBinding>inflate(inflater, R.layout.viewgroup_friend_relation_essay_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationEssayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view's layout parameters are not taken from any
     * container.
     */
    @NonNull
    public static ViewFriendRelationEssayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_friend_relation_essay_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationEssayHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check rejects a view that was not inflated from this layout, before any cast in the
     * constructor could fail.
     */
    @NonNull
    public static ViewFriendRelationEssayHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side makes a null tag fail the check rather than throw
        // NullPointerException here.
        if (!"layout/viewgroup_friend_relation_essay_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendRelationEssayHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
