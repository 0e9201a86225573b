/*
 * Binds one circle essay detail item and a friend-essays activity into a header view: the poster's
 * display name, photo thumbnail, school name and icon, a friend-status row and the current user's
 * thumbnail. Setters store each variable and set dirty bits, and observed models registered in
 * nine listener slots report changes through onFieldChange, which sets further bits.
 * executeBindings then takes a snapshot of the bits, reads only the property chains those bits
 * call for, and pushes the results into the views. A forwarded item shows its owner's data and any
 * other item shows its creator's, and branch bits above bit 13 ensure that only the chosen side is
 * read. Instances come from the static inflate and bind factories, which run the constructor and
 * queue a full first bind.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.FriendEssaysActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;

public class ViewCircleFriendHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views bound by id
     * alone, so mapBindings finds the eight views only by their binding tags.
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
    public final android.support.v7.widget.CardView idImageUserPhoto;
    /**
     * Display name of the owner or the creator, depending on item.forward; it sits at index 3 of
     * the bindings array.
     */
    @NonNull
    public final android.widget.TextView idViewCircleUserName;
    /**
     * Root RelativeLayout of the header at index 0; nothing is bound to it directly.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Photo thumbnail of the owner or the creator, drawn with the common_default drawable and an
     * anonymity flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * School icon of the owner or the creator, drawn with the same default drawable but with the
     * anonymity flag fixed to false.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Row whose visibility follows item.friendStatus.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Thumbnail of the activity's stateUserModel, which is independent of the item.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Despite its name it is taken from index 5; it shows the owner's or the creator's school
     * name.
     */
    @NonNull
    public final android.widget.TextView textView10;
    // variables
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * The activity is not observed itself. Only its stateUserModel and that model's picture are
     * registered, in slots 8 and 6, during executeBindings.
     */
    @Nullable
    private FriendEssaysActivity mActivity;

    public ViewCircleFriendHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine listener slots, matching cases 0 to 8 of onFieldChange.
        super(bindingComponent, root, 9);
        // Eight tagged views are collected, at indices 0 to 7, and each is cast to its known
        // widget type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idImageUserPhoto = (android.support.v7.widget.CardView) bindings[1];
        // Each view's tag is cleared once the view has been located through it.
        this.idImageUserPhoto.setTag(null);
        this.idViewCircleUserName = (android.widget.TextView) bindings[3];
        this.idViewCircleUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[5];
        this.textView10.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Queues the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2000 is flag 13, which every mask in
                // executeBindings includes, so the next pass recomputes every view; it also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 and 2 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller learns that this layout has no such
        // variable.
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
        // Slot 0 ties the new item to onFieldChange case 0, so later property changes on the item
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item-related mask (0x2001, 0x2091, 0x209b, 0x20b5, 0x2401,
            // 0x389b), so all item-derived views refresh.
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
        // The activity is stored without a registration. Bit 0x200 appears only in mask 0x2340, so
        // a new activity rebinds just the current-user thumbnail.
        this.mActivity = Activity;
        synchronized(this) {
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
        // localFieldId is the slot number given to updateRegistration: slot 0 is set in setItem
        // and slots 1 to 8 in executeBindings. Returning true reports that a bit was set and a
        // rebind is needed.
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
        // BR._all signals that the whole object changed, so its own flag is set, which re-enters
        // every mask that contains bit 0x1.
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
    /**
     * Picture models react only to whole-object changes; any other field id returns false and
     * causes no rebind.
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
    private boolean onChangeItemOwnerUnvi(SchoolModel ItemOwnerUnvi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // Bit 0x1000 mirrors 0x800 for the owner's school, reaching the same school-name text
            // through mask 0x389b.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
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
        // The bits are copied and cleared under the lock. Changes that arrive while binding runs
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemForward = false;
        java.lang.String itemOwnerUnviIconUrl = null;
        int itemFriendStatus = 0;
        java.lang.String itemForwardItemOwnerDisplayNameItemCreatorDisplayName = null;
        java.lang.String activityStateUserModelPictureThumbUrl = null;
        java.lang.String itemOwnerPictureThumbUrl = null;
        java.lang.String itemCreatorPictureThumbUrl = null;
        SchoolModel itemCreatorUnvi = null;
        SchoolModel itemOwnerUnvi = null;
        CircleUserSimpleModel itemOwner = null;
        java.lang.String itemCreatorUnviName = null;
        java.lang.String itemOwnerUnviName = null;
        PhotoModel itemOwnerPicture = null;
        java.lang.String itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = null;
        java.lang.String itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = null;
        java.lang.String itemOwnerDisplayName = null;
        java.lang.String itemCreatorDisplayName = null;
        java.lang.String itemForwardItemOwnerUnviNameItemCreatorUnviName = null;
        FriendEssaysActivity activity = mActivity;
        CircleEssayDetailModel item = mItem;
        java.lang.String itemCreatorUnviIconUrl = null;
        boolean itemForwardBooleanFalseItemAnonymity = false;
        boolean booleanFalse = false;
        PhotoModel activityStateUserModelPicture = null;
        CircleUserSimpleModel itemCreator = null;
        boolean itemAnonymity = false;
        int itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE = 0;
        UserDetailModel activityStateUserModel = null;
        PhotoModel itemCreatorPicture = null;

        // 0x3cbf covers bits 0 to 5, 7 and 10 to 13: the item, its creator and owner objects and
        // their parts, friendStatus, the two school names and a full invalidate. Only these
        // changes need item.forward or item.friendStatus.
        if ((dirtyFlags & 0x3cbfL) != 0) {


                // 0x38bf is 0x3cbf without bit 10, so a change to friendStatus alone skips reading
                // item.forward. A null item leaves forward false and selects the creator side.
                if ((dirtyFlags & 0x38bfL) != 0) {
                        if (item != null) {
                            // read item.forward
                            itemForward = item.isForward();
                        }
                        // Each block turns a ternary into a branch bit, so that the blocks below
                        // read only the side the view will show. After invalidateAll (0x2000) with
                        // forward true, this sets 0x8000, 0x20000, 0x800000, 0x80000 and
                        // 0x2000000, none of which match the creator mask 0x1054000, so the
                        // creator is never read or registered.
                        if ((dirtyFlags & 0x2091L) != 0) {
                            if(itemForward) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // Mask 0x20b5 (bits 0, 2, 4, 5, 7, 13) groups the picture and the
                        // anonymity flag, because both feed the same image view.
                        if ((dirtyFlags & 0x20b5L) != 0) {
                            if(itemForward) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        // Mask 0x389b adds the school-name bits 11 and 12 to the object bits, so a
                        // name-only change still selects a name branch.
                        if ((dirtyFlags & 0x389bL) != 0) {
                            if(itemForward) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if ((dirtyFlags & 0x209bL) != 0) {
                            if(itemForward) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                }

                // Mask 0x2401 means the item, its friendStatus, or a full invalidate. With a null
                // item the status stays 0 and is still compared against the enum code.
                if ((dirtyFlags & 0x2401L) != 0) {
                        if (item != null) {
                            // read item.friendStatus
                            itemFriendStatus = item.getFriendStatus();
                        }
                        // read (item.friendStatus) == (FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode())
                        boolean itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCode = (itemFriendStatus) == (FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode());
                    if((dirtyFlags & 0x2401L) != 0) {
                        if(itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCode) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read (item.friendStatus) == (FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode()) ? View.VISIBLE : View.GONE
                        itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE = ((itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

            // Mask 0x2340 covers the activity, its stateUserModel, that model's picture and a full
            // invalidate. Registering slots 8 and 6 on each such pass moves the listeners to the
            // objects reachable now, so replacing the user model or its picture rebinds the view
            // through cases 8 and 6.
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

        // 0x1054000 holds the creator-side branch bits 14, 16, 18 and 24, which are set only when
        // forward is false. A null item or creator leaves every creator value null.
        if ((dirtyFlags & 0x1054000L) != 0) {


                if (item != null) {
                    // read item.creator
                    itemCreator = item.getCreator();
                }
            updateRegistration(4, itemCreator);

                // 0x1040000 joins the name bit 18 and the icon bit 24, the two values that need
                // the creator's school.
                if ((dirtyFlags & 0x1040000L) != 0) {



                        if (itemCreator != null) {
                            // read item.creator.unvi
                            itemCreatorUnvi = itemCreator.getUnvi();
                        }
                        updateRegistration(1, itemCreatorUnvi);


                        if ((dirtyFlags & 0x1000000L) != 0) {
                            if (itemCreatorUnvi != null) {
                                // read item.creator.unvi.iconUrl
                                itemCreatorUnviIconUrl = itemCreatorUnvi.getIconUrl();
                            }
                        }
                        if ((dirtyFlags & 0x40000L) != 0) {
                            if (itemCreatorUnvi != null) {
                                // read item.creator.unvi.name
                                itemCreatorUnviName = itemCreatorUnvi.getName();
                            }
                        }
                }
                // The creator's picture is read and registered in slot 2 only when the photo view
                // is taking the creator side.
                if ((dirtyFlags & 0x10000L) != 0) {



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
                if ((dirtyFlags & 0x4000L) != 0) {
                        if (itemCreator != null) {
                            // read item.creator.displayName
                            itemCreatorDisplayName = itemCreator.getDisplayName();
                        }
                }
        }
        // Owner-side mirror of the creator block: 0x20a8000 holds bits 15, 17, 19 and 25, which
        // are set only when forward is true.
        if ((dirtyFlags & 0x20a8000L) != 0) {


            if (item != null) {
                // read item.owner
                itemOwner = item.getOwner();
            }
            updateRegistration(7, itemOwner);

                if ((dirtyFlags & 0x2080000L) != 0) {



                        if (itemOwner != null) {
                            // read item.owner.unvi
                            itemOwnerUnvi = itemOwner.getUnvi();
                        }
                        updateRegistration(3, itemOwnerUnvi);


                        if ((dirtyFlags & 0x80000L) != 0) {
                            if (itemOwnerUnvi != null) {
                                // read item.owner.unvi.name
                                itemOwnerUnviName = itemOwnerUnvi.getName();
                            }
                        }
                        if ((dirtyFlags & 0x2000000L) != 0) {
                            if (itemOwnerUnvi != null) {
                                // read item.owner.unvi.iconUrl
                                itemOwnerUnviIconUrl = itemOwnerUnvi.getIconUrl();
                            }
                        }
                }
                if ((dirtyFlags & 0x20000L) != 0) {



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
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (itemOwner != null) {
                            // read item.owner.displayName
                            itemOwnerDisplayName = itemOwner.getDisplayName();
                        }
                }
        }


            // Anonymity is read only on the non-forward branch (0x400000). For forwarded items the
            // photo view receives the constant false.
            if ((dirtyFlags & 0x400000L) != 0) {




                if (item != null) {
                    // read item.anonymity
                    itemAnonymity = item.isAnonymity();
                }
            }

        // Selects the display name. The side not taken stays null, but the ternary never picks it.
        if ((dirtyFlags & 0x2091L) != 0) {


                // read (item.forward) ? (item.owner.displayName) : (item.creator.displayName)
                itemForwardItemOwnerDisplayNameItemCreatorDisplayName = ((itemForward) ? (itemOwnerDisplayName) : (itemCreatorDisplayName));
        }
        if ((dirtyFlags & 0x20b5L) != 0) {


                // read (item.forward) ? (item.owner.picture.thumbUrl) : (item.creator.picture.thumbUrl)
                itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl = ((itemForward) ? (itemOwnerPictureThumbUrl) : (itemCreatorPictureThumbUrl));

                // read (item.forward) ? (false) : (item.anonymity)
                itemForwardBooleanFalseItemAnonymity = ((itemForward) ? (booleanFalse) : (itemAnonymity));
        }

            // This pick uses the same forward value as the branch bits, so it always takes the
            // side whose name was actually read.
            if ((dirtyFlags & 0x389bL) != 0) {


                        if (itemForward) {
                                // read item.owner.unvi.name
                                itemForwardItemOwnerUnviNameItemCreatorUnviName = itemOwnerUnviName;
                        }
                        else {
                                // read item.creator.unvi.name
                                itemForwardItemOwnerUnviNameItemCreatorUnviName = itemCreatorUnviName;
                        }
            }

            if ((dirtyFlags & 0x209bL) != 0) {


                        // read (item.forward) ? (item.owner.unvi.iconUrl) : (item.creator.unvi.iconUrl)
                        itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl = ((itemForward) ? (itemOwnerUnviIconUrl) : (itemCreatorUnviIconUrl));
            }

            // batch finished
            if ((dirtyFlags & 0x2091L) != 0) {

                    // The name text is written only when the item, its owner or creator, or a full
                    // invalidate is dirty.
                    TextViewBindingAdapter.setText(this.idViewCircleUserName, itemForwardItemOwnerDisplayNameItemCreatorDisplayName);
            }
            if ((dirtyFlags & 0x2001L) != 0) {

                    // The photo card's tag holds the whole item and is refreshed only when the
                    // item is replaced or everything is invalidated (0x2001).
                    ViewBindAdapter.bindViewTag(this.idImageUserPhoto, item);
            }
            if ((dirtyFlags & 0x20b5L) != 0) {

                    // The default drawable is resolved from mboundView2's resources. The last
                    // argument is the anonymity flag, which is false for forwarded items.
                    ImageBindAdapter.bindImageViewAll(this.mboundView2, itemForwardItemOwnerPictureThumbUrlItemCreatorPictureThumbUrl, getDrawableFromResource(mboundView2, R.drawable.common_default), null, null, itemForwardBooleanFalseItemAnonymity);
            }
            if ((dirtyFlags & 0x209bL) != 0) {

                    // The school icon takes the same default drawable and always passes false as
                    // the last argument.
                    ImageBindAdapter.bindImageViewAll(this.mboundView4, itemForwardItemOwnerUnviIconUrlItemCreatorUnviIconUrl, getDrawableFromResource(mboundView4, R.drawable.common_default), null, null, false);
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                // GONE removes the row from the layout unless item.friendStatus equals
                // FS_FRIEND_IS_CURRENT's code.
                this.mboundView6.setVisibility(itemFriendStatusFriendStatusEnumFSFRIENDISCURRENTGetCodeViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x2340L) != 0) {

                    // The current-user thumbnail gets no default drawable, unlike the two item
                    // images.
                    ImageBindAdapter.bindImageViewAll(this.mboundView7, activityStateUserModelPictureThumbUrl, null, null, null, false);
            }
            if ((dirtyFlags & 0x389bL) != 0) {

                    TextViewBindingAdapter.setText(this.textView10, itemForwardItemOwnerUnviNameItemCreatorUnviName);
            }
    }

    @NonNull
    public static ViewCircleFriendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleFriendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates viewgroup_circle_friend_header and returns its binding,
        // attaching to the parent only when attachToRoot is true.
        return DataBindingUtil.<ViewCircleFriendHeaderBinding>inflate(inflater, R.layout.viewgroup_circle_friend_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCircleFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleFriendHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.viewgroup_circle_friend_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewCircleFriendHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCircleFriendHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag of the viewgroup_circle_friend_header layout is accepted;
        // any other view throws before a binding is built.
        if (!"layout/viewgroup_circle_friend_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCircleFriendHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.creator.unvi
        flag 2 (0x4L): item.creator.picture
        flag 3 (0x8L): item.owner.unvi
        flag 4 (0x10L): item.creator
        flag 5 (0x20L): item.owner.picture
        flag 6 (0x40L): activity.stateUserModel.picture
        flag 7 (0x80L): item.owner
        flag 8 (0x100L): activity.stateUserModel
        flag 9 (0x200L): activity
        flag 10 (0x400L): item.friendStatus
        flag 11 (0x800L): item.creator.unvi.name
        flag 12 (0x1000L): item.owner.unvi.name
        flag 13 (0x2000L): null
        flag 14 (0x4000L): (item.forward) ? (item.owner.displayName) : (item.creator.displayName) false
        flag 15 (0x8000L): (item.forward) ? (item.owner.displayName) : (item.creator.displayName) true
        flag 16 (0x10000L): (item.forward) ? (item.owner.picture.thumbUrl) : (item.creator.picture.thumbUrl) false
        flag 17 (0x20000L): (item.forward) ? (item.owner.picture.thumbUrl) : (item.creator.picture.thumbUrl) true
        flag 18 (0x40000L): (item.forward) ? (item.owner.unvi.name) : (item.creator.unvi.name) false
        flag 19 (0x80000L): (item.forward) ? (item.owner.unvi.name) : (item.creator.unvi.name) true
        flag 20 (0x100000L): (item.friendStatus) == (FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode()) ? View.VISIBLE : View.GONE false
        flag 21 (0x200000L): (item.friendStatus) == (FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode()) ? View.VISIBLE : View.GONE true
        flag 22 (0x400000L): (item.forward) ? (false) : (item.anonymity) false
        flag 23 (0x800000L): (item.forward) ? (false) : (item.anonymity) true
        flag 24 (0x1000000L): (item.forward) ? (item.owner.unvi.iconUrl) : (item.creator.unvi.iconUrl) false
        flag 25 (0x2000000L): (item.forward) ? (item.owner.unvi.iconUrl) : (item.creator.unvi.iconUrl) true
    flag mapping end*/
}
