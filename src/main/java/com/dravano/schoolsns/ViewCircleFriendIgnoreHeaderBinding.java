/*
 * Binds one circle-essay header row: for a plain essay it shows the creator's display name,
 * thumbnail, unvi icon and unvi name, and for a forwarded essay the owner's. It also shows a
 * friend-status layout only for one status code, and the thumbnail of the activity's state user.
 * Two variables reach it through setItem, setActivity or setVariable: an item model and an
 * activity. Each setter sets a bit in the shared mDirtyFlags and requests a rebind, and the nested
 * observable models, watched in nine listener slots, add more bits when they change.
 * executeBindings then takes and clears the bits, reads only the model paths those bits need, and
 * writes only the views they touch.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.activity.FriendEssaysActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;

/**
 * Bits in mDirtyFlags are 0x1 item, 0x2 creator unvi, 0x4 creator picture, 0x8 owner unvi, 0x10
 * creator, 0x20 owner picture, 0x40 state-user picture, 0x80 owner, 0x100 state user, 0x200
 * activity, 0x400 item field 37, 0x800 and 0x1000 field 65 on the creator's and owner's unvi, and
 * 0x2000 a full rebind. Bits from 0x4000 up are set only on the local copy inside executeBindings,
 * to mark which side of each forward choice is needed.
 */
public class ViewCircleFriendIgnoreHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView idImageUserPhoto;
    @NonNull
    public final TextView idViewCircleUserName;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView creatorPictureView;
    @NonNull
    private final ImageView unviIconView;
    @NonNull
    private final LinearLayout friendStatusLayout;
    @NonNull
    private final ImageView activityStatePictureView;
    @NonNull
    public final TextView textView10;
    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x2000
     * before any binding runs. Every read and write of it is done under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private CircleEssayDetailModel mItem;
    @Nullable
    private FriendEssaysActivity mActivity;

    public ViewCircleFriendIgnoreHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of observable listener slots, 0 to 8, shared by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 9);
        // Eight views are mapped, and each array index fixes which field below receives that view;
        // index 0 is the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (CardView) bindings[1];
        // Each view's tag is cleared once it has been located, and the same is done for the other
        // seven views below.
        this.idImageUserPhoto.setTag(null);
        this.idViewCircleUserName = (TextView) bindings[3];
        this.idViewCircleUserName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.creatorPictureView = (ImageView) bindings[2];
        this.creatorPictureView.setTag(null);
        this.unviIconView = (ImageView) bindings[4];
        this.unviIconView.setTag(null);
        this.friendStatusLayout = (LinearLayout) bindings[6];
        this.friendStatusLayout.setTag(null);
        this.activityStatePictureView = (ImageView) bindings[7];
        this.activityStatePictureView.setTag(null);
        this.textView10 = (TextView) bindings[5];
        this.textView10.setTag(null);
        // The binding is stored on the root view, so it can be found again from that view.
        setRootTag(root);
        // The first executeBindings therefore fills every view, even before any variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned, not ORed. 0x2000 is part of every mask that guards a view
                // write, so on its own it forces a full rebind.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that field-change callbacks queued
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 56 and 2 are accepted. Any other id changes nothing and returns false, and a
        // wrong object type for an accepted id fails at the cast.
        if (56 == variableId) {
            setItem((CircleEssayDetailModel) variable);
        }
        else if (2 == variableId) {
            setActivity((FriendEssaysActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Slot 0 now listens to the new item, so the item's own property changes arrive through
        // onChangeItem. Passing null leaves slot 0 without a listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in every item-dependent mask, so a new item reruns each item read and
            // each item view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getItem() {
        return mItem;
    }

    public void setActivity(@Nullable FriendEssaysActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity gets no change listener. activity.stateUserModel is re-read only on a
            // new setActivity call, through bit 0x200, or on a full rebind.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FriendEssaysActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 creator unvi, 2 creator
        // picture, 3 owner unvi, 4 creator, 5 owner picture, 6 state-user picture, 7 owner, 8
        // state user. Returning true makes the base class request a rebind.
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
                return onChangeActivityStateUserModelPicture((PhotoModel) object, fieldId);
            case 7 :
                return onChangeItemOwner((CircleUserSimpleModel) object, fieldId);
            case 8 :
                return onChangeActivityStateUserModel((UserDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // BR._all means the whole item changed, so bit 0x1 is set. Field 37 alone sets 0x400,
        // which is only in masks 0x3cbf and 0x2401, so it reruns just the friend-status
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreatorUnvi(SchoolModel ItemCreatorUnvi, int fieldId) {
        // Field 65 sets 0x800. That bit is in the unvi-name mask 0x389b but not in the icon mask
        // 0x209b, so only textView10 is rewritten. Other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeItemCreatorPicture(PhotoModel ItemCreatorPicture, int fieldId) {
        // Picture models report only whole-object changes, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwnerUnvi(SchoolModel ItemOwnerUnvi, int fieldId) {
        // This mirrors the creator side: field 65 on the owner's unvi sets 0x1000, which also
        // refreshes only textView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        // A creator is tracked only as a whole-object change. Its bit 0x10 reruns the name,
        // picture and unvi choices, but not the friend-status block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwnerPicture(PhotoModel ItemOwnerPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityStateUserModelPicture(PhotoModel ActivityStateUserModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwner(CircleUserSimpleModel ItemOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityStateUserModel(UserDetailModel ActivityStateUserModel, int fieldId) {
        // Bit 0x100 reruns the state-user chain, which re-registers slots 8 and 6 and re-reads the
        // thumbnail.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits set by a setter or callback
            // while this pass runs then start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCreatorPictureThumbUrl = null;
        // Both variables are copied once into locals, so the whole pass works from one item and
        // one activity.
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        java.lang.String itemForwardItemOwnerDisplayNameItemCreatorDisplayName = null;
        com.dravano.schoolsns.model.SchoolModel itemCreatorUnvi = null;
        java.lang.String itemOwnerUnviName = null;
        com.dravano.schoolsns.activity.FriendEssaysActivity activity = mActivity;
        com.dravano.schoolsns.model.PhotoModel itemCreatorPicture = null;
        int itemFriendStatus = 0;
        java.lang.String itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = null;
        com.dravano.schoolsns.model.SchoolModel itemOwnerUnvi = null;
        java.lang.String itemForwardItemOwnerUnviNameItemCreatorUnviName = null;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemCreator = null;
        com.dravano.schoolsns.model.PhotoModel itemOwnerPicture = null;
        com.dravano.schoolsns.model.PhotoModel activityStateUserModelPicture = null;
        java.lang.String itemCreatorUnviIconUrl = null;
        int itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCodeViewVISIBLEViewGONE = 0;
        java.lang.String itemCreatorUnviName = null;
        boolean itemForward = false;
        java.lang.String activityStateUserModelPictureThumbUrl = null;
        com.dravano.schoolsns.model.CircleUserSimpleModel itemOwner = null;
        java.lang.String itemOwnerPictureThumbUrl = null;
        boolean itemAnonymity = false;
        com.dravano.schoolsns.model.UserDetailModel activityStateUserModel = null;
        java.lang.String itemOwnerUnviIconUrl = null;
        boolean itemForwardBooleanFalseItemAnonymity = false;
        java.lang.String itemCreatorDisplayName = null;
        java.lang.String itemOwnerDisplayName = null;
        java.lang.String itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = null;

        // 0x3cbf is the union of every item-dependent bit, so when none is set the item is not
        // touched at all.
        if ((dirtyFlags & 0x3cbfL) != 0) {


            // This runs for a new item, a field-37 change or a full rebind. With a null item the
            // status stays 0, and that 0 is compared against the enum code as it stands.
            if ((dirtyFlags & 0x2401L) != 0) {

                if (item != null) {
                    itemFriendStatus = item.getFriendStatus();
                }


                    // read FriendStatusEnum.FS_FRIEND_NOT_CURRENT.getCode()
                    boolean itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCode = itemFriendStatus == FriendStatusEnum.FS_FRIEND_NOT_CURRENT.getCode();
                // 0x200000 or 0x100000 records which side of the visibility choice was taken.
                if((dirtyFlags & 0x2401L) != 0) {
                    if(itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCode) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (FriendStatusEnum.FS_FRIEND_NOT_CURRENT.getCode() == item.friendStatus) ? View.VISIBLE : View.GONE
                    itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Any bit that feeds a forward choice reads item.forward. A null item leaves it false,
            // so the creator side is chosen.
            if ((dirtyFlags & 0x38bfL) != 0) {

                if (item != null) {
                    // read item.forward
                    itemForward = item.isForward();
                }
                // mark which branch of each item.forward choice is needed
                if((dirtyFlags & 0x2091L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The picture choice also sets 0x400000 on the creator side, and that bit alone
                // gates reading item.anonymity. On the owner side anonymity is forced to false, so
                // it is not read.
                if((dirtyFlags & 0x20b5L) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0x389b includes 0x800 and 0x1000. Example: for a forwarded item, field 65 on the
                // owner's unvi sets 0x1000, this branch adds 0x80000, the owner's unvi name is
                // read, and textView10 is set to it.
                if((dirtyFlags & 0x389bL) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x209bL) != 0) {
                    if(itemForward) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // 0x2340 covers a new activity, state user or state-user picture, and a full rebind. Slots
        // 8 and 6 are re-registered so their listeners follow whatever objects the activity holds
        // now.
        if ((dirtyFlags & 0x2340L) != 0) {

                if (activity != null) {
                    // read activity.stateUserModel
                    activityStateUserModel = activity.stateUserModel;
                }
            updateRegistration(8, activityStateUserModel);


                if (activityStateUserModel != null) {
                    // read activity.stateUserModel.picture
                    activityStateUserModelPicture = activityStateUserModel.getPicture();
                }
            updateRegistration(6, activityStateUserModelPicture);


                if (activityStateUserModelPicture != null) {
                    // read activity.stateUserModel.picture.thumbUrl
                    activityStateUserModelPictureThumbUrl = activityStateUserModelPicture.getThumbUrl();
                }
        }
        // 0x1054000 joins the four creator-side bits: 0x4000 name, 0x10000 picture, 0x40000 unvi
        // name and 0x1000000 unvi icon. The creator is read only when some output uses the
        // non-forward side.
        if ((dirtyFlags & 0x1054000L) != 0) {

                if (item != null) {
                    // read item.creator
                    itemCreator = item.getCreator();
                }
            // Slot 4 is re-registered each time the creator is read, with null if the item or the
            // creator is missing.
            updateRegistration(4, itemCreator);

        // The creator's unvi is needed for its icon (0x1000000) or its name (0x40000). Slot 1 then
        // follows it.
        if((dirtyFlags & 0x1040000L) != 0) {

                if (itemCreator != null) {
                    // read item.creator.unvi
                    itemCreatorUnvi = itemCreator.getUnvi();
                }
            updateRegistration(1, itemCreatorUnvi);

            if((dirtyFlags & 0x1000000L) != 0) {


                    if (itemCreatorUnvi != null) {
                        // read item.creator.unvi.iconUrl
                        itemCreatorUnviIconUrl = itemCreatorUnvi.getIconUrl();
                    }
            }
            if((dirtyFlags & 0x40000L) != 0) {


                    if (itemCreatorUnvi != null) {
                        // read item.creator.unvi.name
                        itemCreatorUnviName = itemCreatorUnvi.getName();
                    }
            }
        }
        // The creator picture is read only for the non-forward picture branch, and slot 2 then
        // watches it.
        if((dirtyFlags & 0x10000L) != 0) {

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
        if((dirtyFlags & 0x4000L) != 0) {

                if (itemCreator != null) {
                    // read item.creator.displayName
                    itemCreatorDisplayName = itemCreator.getDisplayName();
                }
        }
        }
        // The owner side mirrors the creator side with bits 0x2000000 icon, 0x80000 unvi name,
        // 0x20000 picture and 0x8000 display name. Slots 7, 3 and 5 follow the owner, its unvi and
        // its picture.
        if ((dirtyFlags & 0x20a8000L) != 0) {

                if (item != null) {
                    // read item.owner
                    itemOwner = item.getOwner();
                }
            updateRegistration(7, itemOwner);

        if((dirtyFlags & 0x2080000L) != 0) {

                if (itemOwner != null) {
                    // read item.owner.unvi
                    itemOwnerUnvi = itemOwner.getUnvi();
                }
            updateRegistration(3, itemOwnerUnvi);

            if((dirtyFlags & 0x80000L) != 0) {


                    if (itemOwnerUnvi != null) {
                        // read item.owner.unvi.name
                        itemOwnerUnviName = itemOwnerUnvi.getName();
                    }
            }
            if((dirtyFlags & 0x2000000L) != 0) {


                    if (itemOwnerUnvi != null) {
                        // read item.owner.unvi.iconUrl
                        itemOwnerUnviIconUrl = itemOwnerUnvi.getIconUrl();
                    }
            }
        }
        if((dirtyFlags & 0x20000L) != 0) {

                if (itemOwner != null) {
                    // read item.owner.picture
                    itemOwnerPicture = itemOwner.getPicture();
                }
            updateRegistration(5, itemOwnerPicture);


                if (itemOwnerPicture != null) {
                    // read item.owner.picture.thumbUrl
                    itemOwnerPictureThumbUrl = itemOwnerPicture.getThumbUrl();
                }
        }
        if((dirtyFlags & 0x8000L) != 0) {

                if (itemOwner != null) {
                    // read item.owner.displayName
                    itemOwnerDisplayName = itemOwner.getDisplayName();
                }
        }
        }
        // Only the non-forward picture branch sets 0x400000, so anonymity is taken from the item
        // only for non-forwarded essays.
        if((dirtyFlags & 0x400000L) != 0) {

                if (item != null) {
                    // read item.anonymity
                    itemAnonymity = item.isAnonymity();
                }
        }
        // Example: setItem with a forwarded item sets 0x1, the forward branch adds 0x8000, only
        // the owner's display name is read, and that name is chosen here.
        if((dirtyFlags & 0x2091L) != 0) {

                    // read item.forward ? item.owner.displayName : item.creator.displayName
                    itemForwardItemOwnerDisplayNameItemCreatorDisplayName = ((itemForward) ? (itemOwnerDisplayName) : (itemCreatorDisplayName));
        }
        // The anonymity flag is chosen together with the thumbnail and passed with it to the
        // picture binding; for forwarded items it is false.
        if((dirtyFlags & 0x20b5L) != 0) {

                    // read item.forward ? item.owner.picture.thumbUrl : item.creator.picture.thumbUrl
                    itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = ((itemForward) ? (itemOwnerPictureThumbUrl) : (itemCreatorPictureThumbUrl));


                    // read item.forward ? false : item.anonymity
                    itemForwardBooleanFalseItemAnonymity = ((itemForward) ? (false) : (itemAnonymity));
        }
        if((dirtyFlags & 0x389bL) != 0) {

                    // read item.forward ? item.owner.unvi.name : item.creator.unvi.name
                    itemForwardItemOwnerUnviNameItemCreatorUnviName = ((itemForward) ? (itemOwnerUnviName) : (itemCreatorUnviName));
        }
        if((dirtyFlags & 0x209bL) != 0) {

                    // read item.forward ? item.owner.unvi.iconUrl : item.creator.unvi.iconUrl
                    itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = ((itemForward) ? (itemOwnerUnviIconUrl) : (itemCreatorUnviIconUrl));
        }

        // This runs only for a new item or a full rebind, and hands the item itself to bindViewTag
        // on the photo card.
        if ((dirtyFlags & 0x2001L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.idImageUserPhoto, item);
        }
        if((dirtyFlags & 0x2091L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewCircleUserName, itemForwardItemOwnerDisplayNameItemCreatorDisplayName);
        }
        // The thumbnail falls back to common_default, and the last argument is the anonymity flag
        // chosen above.
        if((dirtyFlags & 0x20b5L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.creatorPictureView, itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl, getDrawableFromResource(creatorPictureView, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, itemForwardBooleanFalseItemAnonymity);
        }
        // The unvi icon also falls back to common_default, and it is passed false in place of an
        // anonymity flag.
        if((dirtyFlags & 0x209bL) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.unviIconView, itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl, getDrawableFromResource(unviIconView, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // The layout is GONE, which takes no space, unless friendStatus equals the
        // FS_FRIEND_NOT_CURRENT code.
        if ((dirtyFlags & 0x2401L) != 0) {

            this.friendStatusLayout.setVisibility(itemFriendStatusFriendStatusEnumFSFRIENDNOTCURRENTGetCodeViewVISIBLEViewGONE);
        }
        // Unlike the two item images, no placeholder drawable is given here.
        if ((dirtyFlags & 0x2340L) != 0) {

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.activityStatePictureView, activityStateUserModelPictureThumbUrl, (android.graphics.drawable.Drawable)null, (ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // textView10 shows the chosen unvi name, and it is the only view that the field-65 bits
        // refresh.
        if ((dirtyFlags & 0x389bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemForwardItemOwnerUnviNameItemCreatorUnviName);
        }
    }
    /**
     * This uses the default binding component.
     */
    @NonNull
    public static ViewCircleFriendIgnoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot are passed on to DataBindingUtil.inflate together with this layout.
     */
    @NonNull
    public static ViewCircleFriendIgnoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCircleFriendIgnoreHeaderBinding)DataBindingUtil.<ViewCircleFriendIgnoreHeaderBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_circle_friend_ignore_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCircleFriendIgnoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleFriendIgnoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is never attached, then the resulting view is
        // bound.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_circle_friend_ignore_header, null, false), bindingComponent);
    }
    /**
     * This uses the default binding component.
     */
    @NonNull
    public static ViewCircleFriendIgnoreHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleFriendIgnoreHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. Any other tag, or no tag at all, fails
        // with a RuntimeException that shows the tag it found.
        if (!"layout/viewgroup_circle_friend_ignore_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCircleFriendIgnoreHeaderBinding(bindingComponent, view);
    }
}
