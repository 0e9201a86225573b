/*
 * Binds a CircleEssayDetailModel item and an ApplyUserMode model to the views of the
 * viewgroup_friend_receive_essay_header layout: a display name and unvi name text, avatar and unvi
 * icon images, an applicant picture, and friend-status controls. The constructor finds twelve
 * views and calls invalidateAll. setItem and setApplyUserModel each store a variable, register it
 * for change events, set a dirty bit and request a rebind. Change events from the item, its
 * creator or owner, their pictures and unvis, and the applicant's picture reach onFieldChange,
 * which sets further bits. executeBindings then takes and clears the bits under the object lock,
 * reads only the model paths those bits reach, and writes only the views they cover, with the
 * item's forward flag choosing between owner data and creator data.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.model.ApplyUserMode;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;

/**
 * mDirtyFlags is only read or written inside synchronized(this) blocks, so setters and change
 * callbacks can mark work while executeBindings runs and the marks are kept for the next pass.
 */
public class ViewFriendReceiveEssayHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout has no included layouts and no views found only by id, so both tables stay null
     * when passed to mapBindings, which fills all twelve view slots from the root.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout idAddFriendClick;
    @NonNull
    public final android.widget.ImageView idAddFriendImg;
    @NonNull
    public final android.support.v7.widget.CardView idImageUserPhoto;
    @NonNull
    public final android.widget.TextView idViewCircleUserName;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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
    private final android.widget.ImageView mboundView9;
    /**
     * Taken from view slot 6, not slot 10; it shows the chosen unvi name.
     */
    @NonNull
    public final android.widget.TextView textView10;
    // variables
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * Observed as local field 8, while mItem is observed as local field 0; onFieldChange uses
     * these ids to dispatch.
     */
    @Nullable
    private ApplyUserMode mApplyUserModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 9 passed to super is the number of observable local fields, ids 0 to 8, that
     * onFieldChange can receive; the 12 passed to mapBindings is the number of view slots, indexes
     * 0 to 11, each cast to its view type below.
     */
    public ViewFriendReceiveEssayHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.idAddFriendClick = (android.widget.LinearLayout) bindings[10];
        // Each view's tag is reset to null once found; executeBindings later puts the item into
        // mboundView8's tag and hands it to bindViewTag for the photo card and mboundView9.
        this.idAddFriendClick.setTag(null);
        this.idAddFriendImg = (android.widget.ImageView) bindings[11];
        this.idAddFriendImg.setTag(null);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[1];
        this.idImageUserPhoto.setTag(null);
        this.idViewCircleUserName = (android.widget.TextView) bindings[3];
        this.idViewCircleUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[6];
        this.textView10.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1000, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x1000 is part of every top-level mask in executeBindings (for example 0x1ebf, 0x1140,
     * 0x1001, 0x1091), so this single bit makes every section recompute and every view update;
     * plain assignment is enough because any pending bit is covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits set after the last executeBindings cleared
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to a typed setter: 56 goes to setItem and 5 to
     * setApplyUserModel, the same ids those setters pass to notifyPropertyChanged. Any other id
     * changes nothing and returns false. A value of the wrong type fails the cast with
     * ClassCastException; a null value passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (5 == variableId) {
            setApplyUserModel((ApplyUserMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new item as local field 0 before storing it, so its property changes reach
     * onChangeItem. Bit 0x1 matches every item-derived mask, for example 0x1201 (friend status),
     * 0x1cbf (forward) and 0x1001 (anonymity and tags). A null item is allowed: the reads in
     * executeBindings then fall back to 0, false and null.
     */
    public void setItem(@Nullable CircleEssayDetailModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }
    /**
     * Registered as local field 8. Bit 0x100 appears only in the 0x1140 mask, so replacing this
     * model rebinds just the applicant picture in mboundView9.
     */
    public void setApplyUserModel(@Nullable ApplyUserMode ApplyUserModel) {
        updateRegistration(8, ApplyUserModel);
        this.mApplyUserModel = ApplyUserModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public ApplyUserMode getApplyUserModel() {
        return mApplyUserModel;
    }

    /**
     * Dispatches by the local field id given at registration: 0 item, 1 creator unvi, 2 creator
     * picture, 3 owner unvi, 4 creator, 5 owner picture, 6 applicant picture, 7 owner, 8 applicant
     * model. The handlers set bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 in that
     * order and return true so the base class schedules a rebind; an unknown local id or field id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeItemCreatorUnvi((SchoolModel) object, fieldId);
            case 2 :
                return onChangeItemCreatorPicture((PhotoModel) object, fieldId);
            case 3 :
                return onChangeItemOwnerUnvi((SchoolModel) object, fieldId);
            case 4 :
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 5 :
                return onChangeItemOwnerPicture((PhotoModel) object, fieldId);
            case 6 :
                return onChangeApplyUserModelPicture((PhotoModel) object, fieldId);
            case 7 :
                return onChangeItemOwner((CircleUserSimpleModel) object, fieldId);
            case 8 :
                return onChangeApplyUserModel((ApplyUserMode) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and recomputes every item section. Field id 37 sets only 0x200, which lies
     * in 0x1201 and its enclosing 0x1ebf but in no other mask, so it refreshes just the friend
     * drawable and the visibility of idAddFriendClick and mboundView7.
     */
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 65 sets 0x400, which among the view masks is found only in 0x1c9b, so it rewrites
     * the unvi name in textView10 without reloading the icon; BR._all sets 0x2, which also lies in
     * the icon mask 0x109b.
     */
    private boolean onChangeItemCreatorUnvi(SchoolModel ItemCreatorUnvi, int fieldId) {
        if (fieldId == BR._all) {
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
     * Bit 0x4 lies in mask 0x10b5, so a change here reloads only the avatar in mboundView2.
     */
    private boolean onChangeItemCreatorPicture(PhotoModel ItemCreatorPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the owner's unvi: field id 65 sets 0x800 for the name only, BR._all sets 0x8
     * for both name and icon.
     */
    private boolean onChangeItemOwnerUnvi(SchoolModel ItemOwnerUnvi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
     * Bit 0x10 lies in 0x1091, 0x10b5, 0x1c9b and 0x109b, so a creator change refreshes the name,
     * avatar, unvi name and unvi icon.
     */
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies in 0x10b5, so only the avatar is reloaded.
     */
    private boolean onChangeItemOwnerPicture(PhotoModel ItemOwnerPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies only in 0x1140, the applicant picture path.
     */
    private boolean onChangeApplyUserModelPicture(PhotoModel ApplyUserModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies in the same four masks as the creator bit 0x10, so an owner change refreshes
     * all four forward-dependent views.
     */
    private boolean onChangeItemOwner(CircleUserSimpleModel ItemOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x100, the same bit setApplyUserModel sets.
     */
    private boolean onChangeApplyUserModel(ApplyUserMode ApplyUserModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during the pass sets bits
     * for the next pass instead of being lost. The local copy then gains branch bits (0x2000 and
     * up) that record which side of each conditional was taken; later blocks test those bits so
     * only the chosen side's getters run and only its sub-objects are registered.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemFriendStatusFriendStatusEnumFSSENDGetCodeIdAddFriendImgAndroidDrawableFriendStateAddIdAddFriendImgAndroidDrawableFriendStateNomal = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        android.graphics.drawable.Drawable friendStatusEnumIsFriendItemFriendStatusIdAddFriendImgAndroidDrawableFriendStatePassedItemFriendStatusFriendStatusEnumFSSENDGetCodeIdAddFriendImgAndroidDrawableFriendStateAddIdAddFriendImgAndroidDrawableFriendStateNomal = null;
        java.lang.String itemCreatorPictureThumbUrl = null;
        java.lang.String itemForwardItemOwnerDisplayNameItemCreatorDisplayName = null;
        int itemFriendStatusFriendStatusEnumFSRECEIVEGetCodeViewVISIBLEViewGONE = 0;
        int itemFriendStatus = 0;
        com.dravano.schoolsns.model.SchoolModel itemCreatorUnvi = null;
        boolean itemAnonymity = false;
        int itemAnonymityViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.model.ApplyUserMode applyUserModel = mApplyUserModel;
        java.lang.String itemOwnerUnviName = null;
        com.dravano.schoolsns.model.PhotoModel applyUserModelPicture = null;
        java.lang.String applyUserModelPictureThumbUrl = null;
        boolean itemForward = false;
        com.dravano.schoolsns.model.PhotoModel itemCreatorPicture = null;
        java.lang.String itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = null;
        com.dravano.schoolsns.model.SchoolModel itemOwnerUnvi = null;
        java.lang.String itemForwardItemOwnerUnviNameItemCreatorUnviName = null;
        java.lang.String itemOwnerUnviIconUrl = null;
        boolean friendStatusEnumIsFriendItemFriendStatus = false;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemCreator = null;
        com.dravano.schoolsns.model.PhotoModel itemOwnerPicture = null;
        java.lang.String itemOwnerPictureThumbUrl = null;
        java.lang.String itemCreatorUnviIconUrl = null;
        int itemFriendStatusFriendStatusEnumFSFRIENDGetCodeViewVISIBLEViewGONE = 0;
        java.lang.String itemOwnerDisplayName = null;
        java.lang.String itemCreatorUnviName = null;
        java.lang.String itemCreatorDisplayName = null;
        java.lang.String itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = null;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemOwner = null;

        // 0x1ebf gathers every bit that can reach the item or its creator, owner, pictures and
        // unvis, plus 0x1000.
        if ((dirtyFlags & 0x1ebfL) != 0) {
            // Friend status is read when the item is replaced, field 37 changes or all is
            // invalidated. With a null item the status stays 0 and is still passed to isFriend and
            // compared with the FS_RECEIVE and FS_FRIEND codes.
            if ((dirtyFlags & 0x1201L) != 0) {
                if (item != null) {
                    // read item.friendStatus
                    itemFriendStatus = item.getFriendStatus();
                }
                // read com.dravano.schoolsns.enums.FriendStatusEnum.isFriend(item.friendStatus)
                friendStatusEnumIsFriendItemFriendStatus = com.dravano.schoolsns.enums.FriendStatusEnum.isFriend(itemFriendStatus);
                // read item.friendStatus == FriendStatusEnum.FS_RECEIVE.getCode()
                boolean itemFriendStatusFriendStatusEnumFSRECEIVEGetCode = itemFriendStatus == com.dravano.schoolsns.enums.FriendStatusEnum.FS_RECEIVE.getCode();
                // read item.friendStatus == FriendStatusEnum.FS_FRIEND.getCode()
                boolean itemFriendStatusFriendStatusEnumFSFRIENDGetCode = itemFriendStatus == com.dravano.schoolsns.enums.FriendStatusEnum.FS_FRIEND.getCode();
            // A false isFriend sets 0x2000000, the bit that later gates the FS_SEND lookup; a true
            // one sets 0x4000000.
            if((dirtyFlags & 0x1201L) != 0) {
                if(friendStatusEnumIsFriendItemFriendStatus) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x1201L) != 0) {
                if(itemFriendStatusFriendStatusEnumFSRECEIVEGetCode) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1201L) != 0) {
                if(itemFriendStatusFriendStatusEnumFSFRIENDGetCode) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read item.friendStatus == FriendStatusEnum.FS_RECEIVE.getCode() ? View.VISIBLE : View.GONE
                itemFriendStatusFriendStatusEnumFSRECEIVEGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSRECEIVEGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.friendStatus == FriendStatusEnum.FS_FRIEND.getCode() ? View.VISIBLE : View.GONE
                itemFriendStatusFriendStatusEnumFSFRIENDGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSFRIENDGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The forward flag decides, for four outputs, whether owner or creator data is shown.
            // A null item leaves it false, so the creator side is chosen, and that creator read
            // also stays null.
            if ((dirtyFlags & 0x1cbfL) != 0) {
                if (item != null) {
                    // read item.forward
                    itemForward = item.isForward();
                }
                // Display name: 0x4000 chooses the owner, 0x2000 the creator.
                if((dirtyFlags & 0x1091L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Avatar picture: 0x10000 chooses the owner, 0x8000 the creator.
                if((dirtyFlags & 0x10b5L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Unvi name: 0x100000 chooses the owner, 0x80000 the creator.
                if((dirtyFlags & 0x1c9bL) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Unvi icon: 0x40000000 chooses the owner, 0x20000000 the creator. Worked case:
                // setItem on a forwarded item gives flags 0x1, all four tests match, and
                // 0x4000|0x10000|0x100000|0x40000000 = 0x40114000 is added, exactly the owner
                // block's mask, while the creator mask 0x2008a000 stays unmatched and no creator
                // getter runs.
                if((dirtyFlags & 0x109bL) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Anonymity is only re-read when the item itself changes or all is invalidated
            // (0x1001); an anonymous item hides mboundView4 with GONE.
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
                // read item.anonymity ? View.GONE : View.VISIBLE
                itemAnonymityViewGONEViewVISIBLE = ((itemAnonymity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs for a new applicant model, a change on its picture, or invalidation. Registering
        // local field 6 on each pass moves observation to whichever picture the current model
        // holds; a null model or picture leaves the URL null.
        if ((dirtyFlags & 0x1140L) != 0) {
                // read applyUserModel != null ? applyUserModel.picture : null
                applyUserModelPicture = (applyUserModel) != (null) ? applyUserModel.getPicture() : null;
                updateRegistration(6, applyUserModelPicture);
                if(applyUserModelPicture != null) {
                    // read applyUserModel.picture.thumbUrl
                    applyUserModelPictureThumbUrl = applyUserModelPicture.getThumbUrl();
                }
        }
            // Reached only when isFriend was false (bit 0x2000000); an FS_SEND status then picks
            // friend_state_add, any other status friend_state_nomal. When isFriend is true neither
            // drawable is loaded.
            if((dirtyFlags & 0x2000000L) != 0) {
                // read item.friendStatus == FriendStatusEnum.FS_SEND.getCode()
                boolean itemFriendStatusFriendStatusEnumFSSENDGetCode = itemFriendStatus == com.dravano.schoolsns.enums.FriendStatusEnum.FS_SEND.getCode();
            if((dirtyFlags & 0x2000000L) != 0) {
                if(itemFriendStatusFriendStatusEnumFSSENDGetCode) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read item.friendStatus == FriendStatusEnum.FS_SEND.getCode() ? getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_add) : getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_nomal)
                itemFriendStatusFriendStatusEnumFSSENDGetCodeIdAddFriendImgAndroidDrawableFriendStateAddIdAddFriendImgAndroidDrawableFriendStateNomal = ((itemFriendStatusFriendStatusEnumFSSENDGetCode) ? (getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_add)) : (getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_nomal)));
        }
        // Runs if any creator-side branch bit (0x2000, 0x8000, 0x80000, 0x20000000) was set.
        // Registering the creator as local field 4 routes its changes to onChangeItemCreator.
        if ((dirtyFlags & 0x2008a000L) != 0) {
                if (item != null) {
                    // read item.creator
                    itemCreator = item.getCreator();
                }
                updateRegistration(4, itemCreator);
            // The unvi is read when either its name or its icon is needed and is registered as
            // local field 1; then only the requested getter runs.
            if((dirtyFlags & 0x20080000L) != 0) {
                    if (itemCreator != null) {
                        // read item.creator.unvi
                        itemCreatorUnvi = itemCreator.getUnvi();
                    }
                    updateRegistration(1, itemCreatorUnvi);
                if((dirtyFlags & 0x20000000L) != 0) {
                        if (itemCreatorUnvi != null) {
                            // read item.creator.unvi.iconUrl
                            itemCreatorUnviIconUrl = itemCreatorUnvi.getIconUrl();
                        }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                        if (itemCreatorUnvi != null) {
                            // read item.creator.unvi.name
                            itemCreatorUnviName = itemCreatorUnvi.getName();
                        }
                }
            }
            // The creator picture is registered as local field 2 before its thumbnail URL is read.
            if((dirtyFlags & 0x8000L) != 0) {
                    if (itemCreator != null) {
                        // read item.creator.picture
                        itemCreatorPicture = itemCreator.getPicture();
                    }
                    updateRegistration(2, itemCreatorPicture);
                        if (itemCreatorPicture != null) {
                            // read item.creator.picture.thumbUrl
                            itemCreatorPictureThumbUrl = itemCreatorPicture.getThumbUrl();
                        }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                    if (itemCreator != null) {
                        // read item.creator.displayName
                        itemCreatorDisplayName = itemCreator.getDisplayName();
                    }
            }
        }
        // Mirrors the creator block for the owner-side bits 0x4000, 0x10000, 0x100000 and
        // 0x40000000, registering the owner as local field 7.
        if ((dirtyFlags & 0x40114000L) != 0) {
                if (item != null) {
                    // read item.owner
                    itemOwner = item.getOwner();
                }
                updateRegistration(7, itemOwner);
            // The owner's unvi is registered as local field 3; name and icon are read only for
            // their own branch bits.
            if((dirtyFlags & 0x40100000L) != 0) {
                    if (itemOwner != null) {
                        // read item.owner.unvi
                        itemOwnerUnvi = itemOwner.getUnvi();
                    }
                    updateRegistration(3, itemOwnerUnvi);
                if((dirtyFlags & 0x100000L) != 0) {
                        if (itemOwnerUnvi != null) {
                            // read item.owner.unvi.name
                            itemOwnerUnviName = itemOwnerUnvi.getName();
                        }
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                        if (itemOwnerUnvi != null) {
                            // read item.owner.unvi.iconUrl
                            itemOwnerUnviIconUrl = itemOwnerUnvi.getIconUrl();
                        }
                }
            }
            // The owner's picture is registered as local field 5.
            if((dirtyFlags & 0x10000L) != 0) {
                    if (itemOwner != null) {
                        // read item.owner.picture
                        itemOwnerPicture = itemOwner.getPicture();
                    }
                    updateRegistration(5, itemOwnerPicture);
                if((dirtyFlags & 0x40010000L) != 0) {
                        if (itemOwnerPicture != null) {
                            // read item.owner.picture.thumbUrl
                            itemOwnerPictureThumbUrl = itemOwnerPicture.getThumbUrl();
                        }
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                    if (itemOwner != null) {
                        // read item.owner.displayName
                        itemOwnerDisplayName = itemOwner.getDisplayName();
                    }
            }
        }
        // Each combined value is computed when its view's mask matched; the side not chosen kept
        // its null default, so the view receives the chosen side's value, or null if that path was
        // null.
        if((dirtyFlags & 0x1091L) != 0) {
                // read item.forward ? item.owner.displayName : item.creator.displayName
                itemForwardItemOwnerDisplayNameItemCreatorDisplayName = ((itemForward) ? (itemOwnerDisplayName) : (itemCreatorDisplayName));
        }
        if((dirtyFlags & 0x10b5L) != 0) {
                // read item.forward ? item.owner.picture.thumbUrl : item.creator.picture.thumbUrl
                itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = ((itemForward) ? (itemOwnerPictureThumbUrl) : (itemCreatorPictureThumbUrl));
        }
        if((dirtyFlags & 0x1c9bL) != 0) {
                // read item.forward ? item.owner.unvi.name : item.creator.unvi.name
                itemForwardItemOwnerUnviNameItemCreatorUnviName = ((itemForward) ? (itemOwnerUnviName) : (itemCreatorUnviName));
        }
        // Resolves the friend drawable: isFriend gives friend_state_passed, otherwise the FS_SEND
        // choice from above. Example: a status isFriend rejects and equal to FS_SEND's code yields
        // friend_state_add; any other rejected status yields friend_state_nomal.
        if ((dirtyFlags & 0x1201L) != 0) {
                // read FriendStatusEnum.isFriend(item.friendStatus) ? getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_passed) : the FS_SEND drawable chosen above
                friendStatusEnumIsFriendItemFriendStatusIdAddFriendImgAndroidDrawableFriendStatePassedItemFriendStatusFriendStatusEnumFSSENDGetCodeIdAddFriendImgAndroidDrawableFriendStateAddIdAddFriendImgAndroidDrawableFriendStateNomal = ((friendStatusEnumIsFriendItemFriendStatus) ? (getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_passed)) : (itemFriendStatusFriendStatusEnumFSSENDGetCodeIdAddFriendImgAndroidDrawableFriendStateAddIdAddFriendImgAndroidDrawableFriendStateNomal));
        }
        if((dirtyFlags & 0x109bL) != 0) {
                // read item.forward ? item.owner.unvi.iconUrl : item.creator.unvi.iconUrl
                itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = ((itemForward) ? (itemOwnerUnviIconUrl) : (itemCreatorUnviIconUrl));
        }
        // idAddFriendClick is visible only for the FS_FRIEND code and mboundView7 only for
        // FS_RECEIVE; otherwise they are GONE and take no layout space.
        if ((dirtyFlags & 0x1201L) != 0) {
            this.idAddFriendClick.setVisibility(itemFriendStatusFriendStatusEnumFSFRIENDGetCodeViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idAddFriendImg, friendStatusEnumIsFriendItemFriendStatusIdAddFriendImgAndroidDrawableFriendStatePassedItemFriendStatusFriendStatusEnumFSSENDGetCodeIdAddFriendImgAndroidDrawableFriendStateAddIdAddFriendImgAndroidDrawableFriendStateNomal);
            this.mboundView7.setVisibility(itemFriendStatusFriendStatusEnumFSRECEIVEGetCodeViewVISIBLEViewGONE);
        }
        // Only an item replacement or invalidation refreshes these tags and the anonymity
        // visibility; with no item the views receive null.
        if ((dirtyFlags & 0x1001L) != 0) {
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.idImageUserPhoto, item);
            this.mboundView4.setVisibility(itemAnonymityViewGONEViewVISIBLE);
            this.mboundView8.setTag(item);
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView9, item);
        }
        if ((dirtyFlags & 0x1091L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewCircleUserName, itemForwardItemOwnerDisplayNameItemCreatorDisplayName);
        }
        // The avatar uses common_default as placeholder; the transformation and Integer arguments
        // are null and the flag false.
        if ((dirtyFlags & 0x10b5L) != 0) {
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView2, itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl, getDrawableFromResource(this.mboundView2, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x109bL) != 0) {
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView5, itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl, getDrawableFromResource(this.mboundView5, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // The applicant picture gets no placeholder drawable, unlike the avatar and unvi icon.
        if ((dirtyFlags & 0x1140L) != 0) {
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView9, applyUserModelPictureThumbUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // textView10 gets the owner's or creator's unvi name according to the forward flag.
        if ((dirtyFlags & 0x1c9bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemForwardItemOwnerUnviNameItemCreatorUnviName);
        }
    }
    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default component.
     */
    @NonNull
    public static ViewFriendReceiveEssayHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, inflation goes through DataBindingUtil with root and attachToRoot passed on
     * unchanged.
     */
    @NonNull
    public static ViewFriendReceiveEssayHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFriendReceiveEssayHeaderBinding>inflate(inflater, R.layout.viewgroup_friend_receive_essay_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendReceiveEssayHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then wraps the view through bind, which
     * checks its tag.
     */
    @NonNull
    public static ViewFriendReceiveEssayHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_friend_receive_essay_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendReceiveEssayHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag layout/viewgroup_friend_receive_essay_header_0; any other tag,
     * including null, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ViewFriendReceiveEssayHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/viewgroup_friend_receive_essay_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendReceiveEssayHeaderBinding(bindingComponent, view);
    }
}
