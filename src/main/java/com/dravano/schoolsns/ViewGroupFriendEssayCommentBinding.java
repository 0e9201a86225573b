/*
 * Binds one comment row to a CircleCommentModel (item), a CommentShowView (view) and a
 * CircleEssayDetailModel (essayModel), drawing the like icon and count, the add-friend button
 * state, the commenter's name, avatar and school, and the viewer's own avatar. Setters and
 * observable callbacks only OR bits into mDirtyFlags and call requestRebind. executeBindings later
 * takes those bits, recomputes just the values whose masks match, and writes them to the views.
 * Eight observable slots (0–7) follow the chains item→fromUser→unvi/picture and
 * view.obsUserSimpleModel→get()→picture, and executeBindings re-registers them on each pass so the
 * listeners track whatever objects the chains currently point to.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.view.CommentShowView;

public class ViewGroupFriendEssayCommentBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included sub-layouts with their own bindings, so null is passed to
     * mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. Here only id_friend_comment_tv is
     * listed, and it lands in slot 15 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_friend_comment_tv, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout idAddFriendClick;
    @NonNull
    public final android.widget.ImageView idAddFriendImg;
    @NonNull
    public final android.widget.ImageView idCircleEssayCommentLikeImage;
    /**
     * Held for callers by its id only; executeBindings never writes to this view.
     */
    @NonNull
    public final android.widget.TextView idFriendCommentTv;
    /**
     * The private mboundViewN fields are named after their slot in the bindings array. Their roles
     * come only from executeBindings: 11 shows the up-count, 13 and 14 show the school icon and
     * name, 2 the commenter thumbnail, 6 the viewer's thumbnail, 4 and 8 toggle on received and
     * sent friend status, and 1, 10 and 5 carry the item as their tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 3 in the bindings array; executeBindings sets its text to item.fromUser.displayName.
     */
    @NonNull
    public final android.widget.TextView textView5;
    // variables
    @Nullable
    private CircleCommentModel mItem;
    @Nullable
    private int mIndex;
    /**
     * The view object itself is not registered as an observable; only its obsUserSimpleModel chain
     * is watched, through slots 4, 1 and 5.
     */
    @Nullable
    private CommentShowView mView;
    /**
     * Observed through slot 3; any change marks bit 0x8, which re-runs only the three bindViewTag
     * calls.
     */
    @Nullable
    private CircleEssayDetailModel mEssayModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2000 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewGroupFriendEssayCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots; it must cover local field ids 0–7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // 16 is the number of view slots: 0–14 come from the layout's bound views and 15 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.idAddFriendClick = (android.widget.LinearLayout) bindings[7];
        // Each bound view's tag is cleared after lookup, because executeBindings later stores the
        // item in some of these tags.
        this.idAddFriendClick.setTag(null);
        this.idAddFriendImg = (android.widget.ImageView) bindings[9];
        this.idAddFriendImg.setTag(null);
        this.idCircleEssayCommentLikeImage = (android.widget.ImageView) bindings[12];
        this.idCircleEssayCommentLikeImage.setTag(null);
        // Slot 15 is an id-only view, so its tag is left as the layout set it.
        this.idFriendCommentTv = (android.widget.TextView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[3];
        this.textView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 appears in every mask in executeBindings
                // and already forces every value to be recomputed.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single property bit such as 0x400, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter. Unknown ids return false so the
        // caller can tell the variable does not belong to this layout.
        if (56 == variableId) {
            setItem((CircleCommentModel) variable);
        }
        else if (49 == variableId) {
            // The cast unboxes an Integer, so passing null for this id throws a
            // NullPointerException.
            setIndex((Integer) variable);
        }
        else if (118 == variableId) {
            setView((CommentShowView) variable);
        }
        else if (26 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleCommentModel Item) {
        // Moves slot 0's listener from the previous item to the new one. Null simply leaves slot 0
        // without a target.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the item variable changed; the views are
        // updated only in the later rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public CircleCommentModel getItem() {
        return mItem;
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, unlike the other three
     * setters.
     */
    public void setIndex(int index) {
        this.mIndex = index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setView(@Nullable CommentShowView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x200 is part of mask 0x2232 only, so a new view re-reads just the viewer-avatar
            // chain.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Nullable
    public CommentShowView getView() {
        return mView;
    }
    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Registers the essay model in slot 3 so its own change callbacks set bit 0x8 again later.
        updateRegistration(3, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback to the handler for the slot it came from. A true result tells
        // the base class the change is relevant and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleCommentModel) object, fieldId);
            case 1 :
                return onChangeViewObsUserSimpleModelGet((com.dravano.schoolsns.model.CircleUserSimpleModel) object, fieldId);
            case 2 :
                return onChangeItemFromUserUnvi((com.dravano.schoolsns.model.SchoolSimpleModel) object, fieldId);
            case 3 :
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
            case 4 :
                return onChangeViewObsUserSimpleModel((android.databinding.ObservableField<com.dravano.schoolsns.model.CircleUserSimpleModel>) object, fieldId);
            case 5 :
                return onChangeViewObsUserSimpleModelPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
            case 6 :
                return onChangeItemFromUser((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 7 :
                return onChangeItemFromUserPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
        }
        // Slot ids outside 0–7 are never registered by this class, so they report no change.
        return false;
    }
    private boolean onChangeItem(CircleCommentModel Item, int fieldId) {
        // BR._all means the whole comment changed. Bit 0x1 is in every item-based mask, so every
        // item-derived view is redone.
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
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other property id of the item changes nothing shown here, so no rebind is requested.
        return false;
    }
    /**
     * Each of the seven handlers below reacts only to BR._all on its nested object and sets that
     * slot's single bit. A change to one specific property of a nested object is therefore
     * ignored.
     */
    private boolean onChangeViewObsUserSimpleModelGet(com.dravano.schoolsns.model.CircleUserSimpleModel obsUserSimpleModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserUnvi(com.dravano.schoolsns.model.SchoolSimpleModel FromUserUnvi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewObsUserSimpleModel(android.databinding.ObservableField<CircleUserSimpleModel> ViewObsUserSimpleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewObsUserSimpleModelPicture(com.dravano.schoolsns.model.PhotoModel ViewObsUserSimpleModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUser(com.dravano.schoolsns.model.UserDetailModel FromUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserPicture(com.dravano.schoolsns.model.PhotoModel FromUserPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults matter: with a null item, upCount stays 0, friendStatus stays 0 and every
        // string stays null, and those values are what the views receive.
        boolean itemFriendStatusIsFsMine = false;
        CircleCommentModel item = mItem;
        CircleUserSimpleModel viewObsUserSimpleModelGet = null;
        int itemUpCountGtZeroViewVisibleViewInvisible = 0;
        int itemUpCount = 0;
        SchoolSimpleModel itemFromUserUnvi = null;
        boolean itemFriendStatusIsFsSend = false;
        String itemFromUserDisplayName = null;
        CommentShowView view = mView;
        String itemFromUserUnviIconUrl = null;
        boolean itemIsFriend = false;
        int itemFriendStatus = 0;
        boolean itemFriendStatusIsFsReceive = false;
        String itemFromUserUnviName = null;
        String itemUpCountToString = null;
        Drawable itemIsUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedRedIdCircleEssayCommentLikeImageAndroidDrawableIcLikedBlack = null;
        boolean itemIsUp = false;
        int itemFriendStatusIsFsReceiveViewVisibleViewGone = 0;
        CircleEssayDetailModel essayModel = mEssayModel;
        String itemFromUserThumbUrl = null;
        int itemFriendStatusIsFsSendViewVisibleViewGone = 0;
        boolean itemFriendStatusIsFsFriend = false;
        ObservableField<CircleUserSimpleModel> viewObsUserSimpleModel = null;
        String viewObsUserSimpleModelGetThumbUrl = null;
        boolean itemFriendStatusIsFsFriendOrMine = false;
        PhotoModel viewObsUserSimpleModelPicture = null;
        Drawable itemFriendStatusIsFsSendFriendStateAddFriendStateNomal = null;
        Drawable itemIsFriendFriendStatePassedOrSendDrawable = null;
        UserDetailModel itemFromUser = null;
        int itemFriendStatusIsFsFriendOrMineOrReceiveViewGoneViewVisible = 0;
        PhotoModel itemFromUserPicture = null;

        // 0x3cc5 is the union of all item-derived bits (0x1, 0x4, 0x40, 0x80, 0x400, 0x800,
        // 0x1000, 0x2000), so nothing from the item is read when only view or essayModel bits are
        // set.
        if ((dirtyFlags & 0x3cc5L) != 0) {
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (item != null) {
                        // read item.upCount
                        itemUpCount = item.getUpCount();
                    }
                    itemUpCountToString = String.valueOf(itemUpCount);
                    // For example, upCount 3 gives the text "3" and VISIBLE, while upCount 0 gives
                    // "0" and INVISIBLE. INVISIBLE still keeps the count's space in the layout.
                    boolean itemUpCountGtZero = (itemUpCount) > (0);
                    if ((dirtyFlags & 0x2801L) != 0) {
                            if ((itemUpCountGtZero)) {
                                    // Bits from 0x4000 upward exist only in this local copy. They
                                    // record which branch of a conditional was taken so later
                                    // blocks can test it.
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }
                    // read item.upCount > 0 ? View.VISIBLE : View.INVISIBLE
                    itemUpCountGtZeroViewVisibleViewInvisible = ((itemUpCountGtZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (item != null) {
                        // read item.friendStatus
                        itemFriendStatus = item.getFriendStatus();
                    }
                    // Each status flag compares friendStatus against a FriendStatusEnum code, so
                    // the results depend on those codes and on FriendStatusEnum.isFriend.
                    itemFriendStatusIsFsSend = (itemFriendStatus) == (FriendStatusEnum.FS_SEND.getCode());
                    itemIsFriend = FriendStatusEnum.isFriend(itemFriendStatus);
                    itemFriendStatusIsFsReceive = (itemFriendStatus) == (FriendStatusEnum.FS_RECEIVE.getCode());
                    itemFriendStatusIsFsFriend = (itemFriendStatus) == (FriendStatusEnum.FS_FRIEND.getCode());
                    if ((dirtyFlags & 0x2401L) != 0) {
                            if ((itemFriendStatusIsFsSend)) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                    }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                            if ((itemFriendStatusIsFsSend)) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                    }
                    if ((dirtyFlags & 0x2401L) != 0) {
                            if ((itemIsFriend)) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                    }
                    if ((dirtyFlags & 0x2401L) != 0) {
                            if ((itemFriendStatusIsFsReceive)) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                    }
                    if ((dirtyFlags & 0x2401L) != 0) {
                            if ((itemFriendStatusIsFsFriend)) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                    }
                    // The sent row (mboundView8) and the received row (mboundView4) are each shown
                    // only for their own status; any other status gives GONE.
                    itemFriendStatusIsFsSendViewVisibleViewGone = ((itemFriendStatusIsFsSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemFriendStatusIsFsReceiveViewVisibleViewGone = ((itemFriendStatusIsFsReceive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (item != null) {
                        // read item.up
                        itemIsUp = item.isUp();
                    }
                    if ((dirtyFlags & 0x3001L) != 0) {
                            if ((itemIsUp)) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                    }
                    // read item.up ? @drawable/ic_liked_red : @drawable/ic_liked_black
                    itemIsUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedRedIdCircleEssayCommentLikeImageAndroidDrawableIcLikedBlack = ((itemIsUp) ? (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_red)) : (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_black)));
            }
            // Mask 0x20c5 covers item, fromUser, its unvi and its picture. A change in any of them
            // re-reads fromUser first, because the two nested reads below start from it.
            if ((dirtyFlags & 0x20c5L) != 0) {
                    if (item != null) {
                        // read item.fromUser
                        itemFromUser = item.getFromUser();
                    }
                    // Re-points slot 6 at the current fromUser, or at nothing when it is null, so
                    // a replaced user stops reporting to this row.
                    updateRegistration(6, itemFromUser);

                if ((dirtyFlags & 0x2045L) != 0) {
                        if (itemFromUser != null) {
                            // read item.fromUser.unvi
                            itemFromUserUnvi = itemFromUser.getUnvi();
                        }
                        // Slot 2 follows fromUser.unvi in the same way. When unvi is null, the
                        // icon URL and name stay null.
                        updateRegistration(2, itemFromUserUnvi);
                        if (itemFromUserUnvi != null) {
                            // read item.fromUser.unvi.iconUrl
                            itemFromUserUnviIconUrl = itemFromUserUnvi.getIconUrl();
                            // read item.fromUser.unvi.name
                            itemFromUserUnviName = itemFromUserUnvi.getName();
                        }
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                        if (itemFromUser != null) {
                            // read item.fromUser.displayName
                            itemFromUserDisplayName = itemFromUser.getDisplayName();
                        }
                }
                // For example, if only the picture object reports a change (bit 0x80), this block
                // runs but the unvi block above does not, because 0x2045 lacks 0x80.
                if ((dirtyFlags & 0x20c1L) != 0) {
                        if (itemFromUser != null) {
                            // read item.fromUser.picture
                            itemFromUserPicture = itemFromUser.getPicture();
                        }
                        updateRegistration(7, itemFromUserPicture);
                        if (itemFromUserPicture != null) {
                            // read item.fromUser.picture.thumbUrl
                            itemFromUserThumbUrl = itemFromUserPicture.getThumbUrl();
                        }
                }
            }
        }
        // Mask 0x2232 covers the view variable and its three observed links, so the viewer avatar
        // chain is re-walked whenever any of them changes.
        if ((dirtyFlags & 0x2232L) != 0) {
                if (view != null) {
                    // read view.obsUserSimpleModel
                    viewObsUserSimpleModel = view.obsUserSimpleModel;
                }
                updateRegistration(4, viewObsUserSimpleModel);
                if (viewObsUserSimpleModel != null) {
                    // read view.obsUserSimpleModel.get()
                    viewObsUserSimpleModelGet = viewObsUserSimpleModel.get();
                }
                // Slot 1 watches the object currently held in the ObservableField, so replacing
                // that object (slot 4 fires) and mutating it (slot 1 fires) both lead back here.
                updateRegistration(1, viewObsUserSimpleModelGet);
                if (viewObsUserSimpleModelGet != null) {
                    // read view.obsUserSimpleModel.get().picture
                    viewObsUserSimpleModelPicture = viewObsUserSimpleModelGet.getPicture();
                }
                updateRegistration(5, viewObsUserSimpleModelPicture);
                if (viewObsUserSimpleModelPicture != null) {
                    // read view.obsUserSimpleModel.get().picture.thumbUrl
                    viewObsUserSimpleModelGetThumbUrl = viewObsUserSimpleModelPicture.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // read item.friendStatus == FriendStatusEnum.FS_MINE.getCode()
                itemFriendStatusIsFsMine = (itemFriendStatus) == (FriendStatusEnum.FS_MINE.getCode());
        }
        // Runs only when isFriend was false, so the sent-or-normal drawable is built only when it
        // can actually be shown.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read item.friendStatus == FriendStatusEnum.FS_SEND.getCode() ? @drawable/friend_state_add : @drawable/friend_state_nomal
                itemFriendStatusIsFsSendFriendStateAddFriendStateNomal = ((itemFriendStatusIsFsSend) ? (getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_add)) : (getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_nomal)));
        }
        if ((dirtyFlags & 0x2401L) != 0) {
                itemFriendStatusIsFsFriendOrMine = ((itemFriendStatusIsFsFriend) ? (true) : (itemFriendStatusIsFsMine));
                // read FriendStatusEnum.isFriend(item.friendStatus) ? @drawable/friend_state_passed : (send ? add : nomal)
                itemIsFriendFriendStatePassedOrSendDrawable = ((itemIsFriend) ? (getDrawableFromResource(idAddFriendImg, R.drawable.friend_state_passed)) : (itemFriendStatusIsFsSendFriendStateAddFriendStateNomal));
                if ((dirtyFlags & 0x2401L) != 0) {
                        if ((itemFriendStatusIsFsFriendOrMine)) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                }
        }
        if ((dirtyFlags & 0x2401L) != 0) {
                boolean itemFriendStatusIsFsFriendOrMineOrReceive = ((itemFriendStatusIsFsFriendOrMine) ? (true) : (itemFriendStatusIsFsReceive));
                if ((dirtyFlags & 0x2401L) != 0) {
                        if ((itemFriendStatusIsFsFriendOrMineOrReceive)) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                }
                // the add-friend button is hidden for friends, the user's own comments and pending received requests
                itemFriendStatusIsFsFriendOrMineOrReceiveViewGoneViewVisible = ((itemFriendStatusIsFsFriendOrMineOrReceive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2001L) != 0) {
            // The comment model is stored as the tag of the four row views whenever the item or
            // everything is dirty. This happens before bindViewTag at 551 in the same pass.
            this.idAddFriendClick.setTag(item);
            this.mboundView1.setTag(item);
            this.mboundView10.setTag(item);
            this.mboundView5.setTag(item);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.idAddFriendClick.setVisibility(itemFriendStatusIsFsFriendOrMineOrReceiveViewGoneViewVisible);
            // The drawable can be null when the item is null and isFriend(0) is false, but the
            // FS_SEND comparison still selects one of the two resources, so a resource is normally
            // set.
            ImageViewBindingAdapter.setImageDrawable(this.idAddFriendImg, itemIsFriendFriendStatePassedOrSendDrawable);
            this.mboundView4.setVisibility(itemFriendStatusIsFsReceiveViewVisibleViewGone);
            this.mboundView8.setVisibility(itemFriendStatusIsFsSendViewVisibleViewGone);
        }
        // Only an essayModel change (0x8) or a full invalidation reaches this block. Item changes
        // do not repeat these calls.
        if ((dirtyFlags & 0x2008L) != 0) {
            ViewBindAdapter.bindViewTag(this.idAddFriendClick, essayModel);
            ViewBindAdapter.bindViewTag(this.mboundView10, essayModel);
            ViewBindAdapter.bindViewTag(this.mboundView5, essayModel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, itemIsUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedRedIdCircleEssayCommentLikeImageAndroidDrawableIcLikedBlack);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, itemUpCountToString);
            // Visibility and text are written together under the same mask, so they always reflect
            // the same upCount.
            this.mboundView11.setVisibility(itemUpCountGtZeroViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x2045L) != 0) {
            // The school icon passes common_default as the third argument, while the two avatar
            // calls below pass null there.
            ImageBindAdapter.bindImageViewAll(this.mboundView13, itemFromUserUnviIconUrl, getDrawableFromResource(this.mboundView13, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
            TextViewBindingAdapter.setText(this.mboundView14, itemFromUserUnviName);
        }
        // Mask 0x20c1 lacks 0x4, so a change to unvi alone does not reload the commenter avatar.
        if ((dirtyFlags & 0x20c1L) != 0) {
            ImageBindAdapter.bindImageViewAll(this.mboundView2, itemFromUserThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x2232L) != 0) {
            ImageBindAdapter.bindImageViewAll(this.mboundView6, viewObsUserSimpleModelGetThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        // The display name depends on item and fromUser only, so a picture or unvi change leaves
        // this text alone.
        if ((dirtyFlags & 0x2041L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, itemFromUserDisplayName);
        }
    }

    @NonNull
    public static ViewGroupFriendEssayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which supplies instances of the binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupFriendEssayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and construct this binding for it, optionally
        // attaching the row to the given parent.
        return DataBindingUtil.<ViewGroupFriendEssayCommentBinding>inflate(inflater, R.layout.viewgroup_friend_essay_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGroupFriendEssayCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupFriendEssayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.viewgroup_friend_essay_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ViewGroupFriendEssayCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGroupFriendEssayCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag. Any other view, including one with a null tag, is
        // rejected with a RuntimeException instead of producing a mismatched binding.
        if (!"layout/viewgroup_friend_essay_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and calls invalidateAll, so the new
        // binding starts with a full rebind pending.
        return new ViewGroupFriendEssayCommentBinding(bindingComponent, view);
    }
}
