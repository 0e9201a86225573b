/*
 * Binds one essay entry of a friend-circle list to its inflated row layout and keeps the row in
 * step with the essay model and the hosting detail activity. Setters record what changed as bits
 * in a shared dirty mask, and observed models report their changes through onFieldChange, which
 * adds bits the same way. executeBindings later reads and clears that mask, fetches only the
 * values whose bits are set, and pushes them into views and five included sub-bindings. Each pass
 * also adds its own branch bits for forwarded, anonymous and friend-status choices, so only the
 * creator or the owner side of the essay is read.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

import com.dravano.schoolsns.activity.CircleEssayDetailActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.databinding.IncludeEssayExtraBinding;
import com.dravano.schoolsns.databinding.IncludeEssayForwardCommentLikeBinding;
import com.dravano.schoolsns.databinding.IncludeEssayLocationBinding;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.view.CommentShowView;
import com.dravano.schoolsns.view.VideoPlayer;

public class AdapterCircleFriendEssayBinding extends ViewDataBinding {
    /**
     * Describes five included layouts under root slot 0, held in view slots 13 to 17; the static
     * block fills it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding tag; only the user photo
     * card, at slot 18, is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout idAddFriendClick;
    public final ImageView idAddFriendImg;
    public final ViewCircleContentOwnBinding idCircleContentVs;
    public final ViewCircleImageBinding idCircleImageVs;
    public final IncludeEssayLocationBinding idCircleLocationVs;
    public final CardView idImageUserPhoto;
    public final VideoPlayer idVideoPlay;
    public final TextView idViewCircleUserName;
    public final IncludeEssayForwardCommentLikeBinding includeEssayForwardCommentLike;
    @Nullable
    private CircleEssayDetailActivity mActivity;
    /**
     * Bits 0 to 14 follow the fifteen observed objects, bit 16 the activity variable and bits 17
     * to 19 single properties. Bit 20 (0x100000) means a full rebind. Bits 21 and up are only ever
     * set on the local copy inside executeBindings, to record which branch was taken.
     */
    private long mDirtyFlags;
    /**
     * Only stored and returned; no dirty bit is set for it, and executeBindings never reads it.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private CircleEssayDetailModel mItem;
    /**
     * Row root, slot 0; mboundView01 is the included essay-extra binding in slot 17.
     */
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeEssayExtraBinding mboundView01;
    /**
     * Receives the creator's or owner's thumbnail with a default drawable, depending on whether
     * the essay is forwarded.
     */
    private final ImageView mboundView1;
    /**
     * Shows the picture of the user held by the activity's observable field, with no placeholder.
     */
    private final ImageView mboundView10;
    private final CommentShowView mboundView12;
    /**
     * Shows the school icon of the creator or owner.
     */
    private final ImageView mboundView3;
    /**
     * Visible only when the friend status equals the FS_SEND code.
     */
    private final TextView mboundView6;
    /**
     * Visible only when the friend status equals the FS_RECEIVE code.
     */
    private final LinearLayout mboundView8;
    private final ImageView mboundView9;
    /**
     * Held in slot 4 and shows the school name of the creator or owner.
     */
    public final TextView textView10;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"viewgroup_circle_image_forward", "viewgroup_circle_content_own", "include_essay_location", "include_essay_forward_comment_like", "include_essay_extra"}, new int[]{13, 14, 15, 16, 17}, new int[]{R.layout.viewgroup_circle_image_forward, R.layout.viewgroup_circle_content_own, R.layout.include_essay_location, R.layout.include_essay_forward_comment_like, R.layout.include_essay_extra});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_image_user_photo, 18);
    }

    public AdapterCircleFriendEssayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 sets aside local field ids 0 to 14, the same ids that onFieldChange
        // switches on and updateRegistration uses.
        super(bindingComponent, root, 15);
        this.mDirtyFlags = -1;
        // Collects the 19 view and include slots; the slot numbers below must match the layout's
        // binding tags and the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.idAddFriendClick = (LinearLayout) bindings[5];
        // Clearing each binding tag leaves the view tag free for the item values set in
        // executeBindings.
        this.idAddFriendClick.setTag(null);
        this.idAddFriendImg = (ImageView) bindings[7];
        this.idAddFriendImg.setTag(null);
        this.idCircleContentVs = (ViewCircleContentOwnBinding) bindings[14];
        // Registering each included binding lets its changes reach onFieldChange under local ids
        // 1, 2, 11 and 13.
        setContainedBinding(this.idCircleContentVs);
        this.idCircleImageVs = (ViewCircleImageBinding) bindings[13];
        setContainedBinding(this.idCircleImageVs);
        this.idCircleLocationVs = (IncludeEssayLocationBinding) bindings[15];
        setContainedBinding(this.idCircleLocationVs);
        this.idImageUserPhoto = (CardView) bindings[18];
        this.idVideoPlay = (VideoPlayer) bindings[11];
        this.idVideoPlay.setTag(null);
        this.idViewCircleUserName = (TextView) bindings[2];
        this.idViewCircleUserName.setTag(null);
        this.includeEssayForwardCommentLike = (IncludeEssayForwardCommentLikeBinding) bindings[16];
        setContainedBinding(this.includeEssayForwardCommentLike);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeEssayExtraBinding) bindings[17];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (CommentShowView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView10 = (TextView) bindings[4];
        this.textView10.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the -1 set above with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 20 alone is included in every mask
            // executeBindings tests, so every view gets refreshed.
            this.mDirtyFlags = 1048576L;
        }
        // The included bindings keep their own dirty state, so each has to be invalidated
        // separately.
        this.idCircleImageVs.invalidateAll();
        this.idCircleContentVs.invalidateAll();
        this.idCircleLocationVs.invalidateAll();
        this.includeEssayForwardCommentLike.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A row still counts as pending when only one of its included bindings has work left.
        if (this.idCircleImageVs.hasPendingBindings() || this.idCircleContentVs.hasPendingBindings() || this.idCircleLocationVs.hasPendingBindings() || this.includeEssayForwardCommentLike.hasPendingBindings() || this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three variables this layout declares, so a caller can tell
        // whether a variable applies.
        if (BR.item == variableId) {
            setItem((CircleEssayDetailModel) variable);
            return true;
        } else if (BR.index == variableId) {
            // The value is unboxed straight from the Integer passed in.
            setIndex(((Integer) variable).intValue());
            return true;
        } else if (BR.activity != variableId) {
            return false;
        } else {
            setActivity((CircleEssayDetailActivity) variable);
            return true;
        }
    }

    public void setItem(@Nullable CircleEssayDetailModel Item) {
        // Registering at local id 0 moves the observer from the old item to the new one, so
        // property changes on the current item come back through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0 falls inside every item-related mask, so a new item recomputes friend status,
            // names, pictures and address.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getItem() {
        return this.mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public void setActivity(@Nullable CircleEssayDetailActivity Activity) {
        // The activity itself is not observed; executeBindings registers its obsUserSimpleModel
        // field under local id 14.
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 16 (65536) is part of masks 0x114408 and 0x114400, so only the activity user's
            // picture and the comment view are refreshed.
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailActivity getActivity() {
        return this.mActivity;
    }

    /**
     * Each local id turns a change into its own dirty bit. Returning true reports that the change
     * matters to this row, and unknown ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((CircleEssayDetailModel) object, fieldId);
            case 1:
                return onChangeIdCircleContentVs((ViewCircleContentOwnBinding) object, fieldId);
            case 2:
                return onChangeIdCircleImageVs((ViewCircleImageBinding) object, fieldId);
            case 3:
                return onChangeActivityObsUserSimpleModelPicture((PhotoModel) object, fieldId);
            case 4:
                return onChangeItemCreatorUnvi((SchoolModel) object, fieldId);
            case 5:
                return onChangeItemCreatorPicture((PhotoModel) object, fieldId);
            case 6:
                return onChangeItemOwnerUnvi((SchoolModel) object, fieldId);
            case 7:
                return onChangeItemCreator((CircleUserSimpleModel) object, fieldId);
            case 8:
                return onChangeItemOwnerPicture((PhotoModel) object, fieldId);
            case 9:
                return onChangeItemOwner((CircleUserSimpleModel) object, fieldId);
            case 10:
                return onChangeActivityObsUserSimpleModelGet((CircleUserSimpleModel) object, fieldId);
            case 11:
                return onChangeIdCircleLocationVs((IncludeEssayLocationBinding) object, fieldId);
            case 12:
                return onChangeItemAddress((LocationModel) object, fieldId);
            case 13:
                return onChangeIncludeEssayForwardCommentLike((IncludeEssayForwardCommentLikeBinding) object, fieldId);
            case 14:
                return onChangeActivityObsUserSimpleModel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(CircleEssayDetailModel Item, int fieldId) {
        // Field id 0 stands for all properties, so the whole item is marked dirty. Property id 37
        // sets only bit 17, which falls inside just the friend-status and anonymity mask 0x120001.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 37) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
    }

    private boolean onChangeIdCircleContentVs(ViewCircleContentOwnBinding IdCircleContentVs, int fieldId) {
        // Only a whole-binding change is acted on; any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIdCircleImageVs(ViewCircleImageBinding IdCircleImageVs, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeActivityObsUserSimpleModelPicture(PhotoModel ActivityObsUserSimpleModelPicture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeItemCreatorUnvi(SchoolModel ItemCreatorUnvi, int fieldId) {
        // A change to property 65 sets bit 18, which is in the school-name mask 0x1c02d1 but not
        // the icon mask 0x1002d1. It reruns textView10's text without reloading the school icon.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
    }

    private boolean onChangeItemCreatorPicture(PhotoModel ItemCreatorPicture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeItemOwnerUnvi(SchoolModel ItemOwnerUnvi, int fieldId) {
        // The owner's school mirrors the creator's: field id 0 sets bit 6, and property 65 sets
        // bit 19 so that only the school name is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
    }

    private boolean onChangeItemCreator(CircleUserSimpleModel ItemCreator, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeItemOwnerPicture(PhotoModel ItemOwnerPicture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeItemOwner(CircleUserSimpleModel ItemOwner, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeActivityObsUserSimpleModelGet(CircleUserSimpleModel ActivityObsUserSimpleModelGet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeIdCircleLocationVs(IncludeEssayLocationBinding IdCircleLocationVs, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeItemAddress(LocationModel ItemAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeIncludeEssayForwardCommentLike(IncludeEssayForwardCommentLikeBinding IncludeEssayForwardCommentLike, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeActivityObsUserSimpleModel(ObservableField<CircleUserSimpleModel> ActivityObsUserSimpleModel, int fieldId) {
        // Fires when the activity's observable field is given a new user; bit 14 causes the user
        // and picture chain to be registered again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Computes and applies everything whose dirty bits are set. It reads each value only when some
     * later setter needs it and skips every setter whose mask misses the bits.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemCreatorPictureThumbUrl = null;
        CircleEssayDetailModel Item = this.mItem;
        String displayName = null;
        PhotoModel activityObsUserSimpleModelPicture = null;
        SchoolModel itemCreatorUnvi = null;
        String itemOwnerUnviName = null;
        CircleEssayDetailActivity Activity = this.mActivity;
        PhotoModel itemCreatorPicture = null;
        int itemFriendStatus = 0;
        String pictureThumbUrl = null;
        boolean isGoneIcon = false;
        SchoolModel itemOwnerUnvi = null;
        String unviName = null;
        int receiveVisibility = 0;
        CircleUserSimpleModel itemCreator = null;
        PhotoModel itemOwnerPicture = null;
        String itemCreatorUnviIconUrl = null;
        int anonymityVisibility = 0;
        String itemCreatorUnviName = null;
        int sendVisibility = 0;
        boolean itemForward = false;
        CircleUserSimpleModel itemOwner = null;
        int showIconRes = 0;
        CircleUserSimpleModel activityObsUserSimpleModelGet = null;
        String itemOwnerPictureThumbUrl = null;
        boolean itemAnonymity = false;
        LocationModel itemAddress = null;
        String itemOwnerUnviIconUrl = null;
        boolean anonymousPicture = false;
        ObservableField<CircleUserSimpleModel> activityObsUserSimpleModel = null;
        String itemCreatorDisplayName = null;
        String activityObsUserSimpleModelPictureThumbUrl = null;
        String itemOwnerDisplayName = null;
        String unviIconUrl = null;
        // The mask covers the item, its creator and owner sub-objects, their pictures and schools,
        // the address and the three single-property bits.
        if ((0x1e13f1L & dirtyFlags) != 0) {
            if ((0x120001L & dirtyFlags) != 0) {
                // When no item is set, friend status stays 0 and anonymity false.
                if (Item != null) {
                    itemFriendStatus = Item.getFriendStatus();
                    itemAnonymity = Item.isAnonymity();
                }
                if ((0x120001L & dirtyFlags) != 0) {
                    if (itemAnonymity) {
                        // Anonymity picks bit 34 or 33. Only bit 33, not anonymous, leads to the
                        // FriendStatusEnum.isGoneIcon lookup further down.
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The two checks can never both be true unless the two codes are equal. Each one
                // makes exactly one of the send and receive views visible.
                boolean isSend = itemFriendStatus == FriendStatusEnum.FS_SEND.getCode();
                boolean isReceive = itemFriendStatus == FriendStatusEnum.FS_RECEIVE.getCode();
                showIconRes = FriendStatusEnum.getShowIcon(itemFriendStatus);
                if ((0x120001L & dirtyFlags) != 0) {
                    if (isSend) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((0x120001L & dirtyFlags) != 0) {
                    if (isReceive) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if (isSend) {
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    sendVisibility = 0;
                } else {
                    sendVisibility = 8;
                }
                if (isReceive) {
                    receiveVisibility = 0;
                } else {
                    receiveVisibility = 8;
                }
            }
            if ((0x1c03f1L & dirtyFlags) != 0) {
                if (Item != null) {
                    // With no item, forward stays false and the creator side is chosen.
                    itemForward = Item.isForward();
                }
                if ((0x100281L & dirtyFlags) != 0) {
                    if (itemForward) {
                        // The forward choice sets one branch bit per derived value: bits 22 and 21
                        // for the name, 24 and 23 plus 36 and 35 for the picture, 26 and 25 for
                        // the school name, and 38 and 37 for the school icon. Later blocks fetch
                        // from the owner only on the true bits and from the creator only on the
                        // false bits.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((0x1003a1L & dirtyFlags) != 0) {
                    if (itemForward) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x800000000L;
                    }
                }
                if ((0x1c02d1L & dirtyFlags) != 0) {
                    if (itemForward) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((0x1002d1L & dirtyFlags) != 0) {
                    if (itemForward) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            if ((0x101001L & dirtyFlags) != 0) {
                if (Item != null) {
                    itemAddress = Item.getAddress();
                }
                // Called even with a null address, so the observer on a previous address is
                // dropped.
                updateRegistration(12, itemAddress);
            }
        }
        // Triggered by a new activity, a new value in its observable field, a new user picture or
        // a full rebind.
        if ((0x114408L & dirtyFlags) != 0) {
            if (Activity != null) {
                activityObsUserSimpleModel = Activity.obsUserSimpleModel;
            }
            // Each level of the chain (field, user, picture) is registered under ids 14, 10 and 3.
            // Replacing any of them reruns this block.
            updateRegistration(14, activityObsUserSimpleModel);
            if (activityObsUserSimpleModel != null) {
                activityObsUserSimpleModelGet = activityObsUserSimpleModel.get();
            }
            updateRegistration(10, activityObsUserSimpleModelGet);
            if (activityObsUserSimpleModelGet != null) {
                activityObsUserSimpleModelPicture = activityObsUserSimpleModelGet.getPicture();
            }
            updateRegistration(3, activityObsUserSimpleModelPicture);
            if (activityObsUserSimpleModelPicture != null) {
                activityObsUserSimpleModelPictureThumbUrl = activityObsUserSimpleModelPicture.getThumbUrl();
            }
        }
        // Bits 21, 23, 25 and 37 are the not-forwarded branch bits. For example, a full rebind of
        // an essay whose forward is false sets 0x200000, 0x800000, 0x2000000 and 0x2000000000, so
        // this block reads the creator and the owner block below is skipped.
        if ((0x2002a00000L & dirtyFlags) != 0) {
            if (Item != null) {
                itemCreator = Item.getCreator();
            }
            updateRegistration(7, itemCreator);
            if ((0x2002000000L & dirtyFlags) != 0) {
                if (itemCreator != null) {
                    itemCreatorUnvi = itemCreator.getUnvi();
                }
                updateRegistration(4, itemCreatorUnvi);
                // The school icon and school name are each fetched only when their own branch bit
                // is set.
                if ((0x2000000000L & dirtyFlags) != 0 && itemCreatorUnvi != null) {
                    itemCreatorUnviIconUrl = itemCreatorUnvi.getIconUrl();
                }
                if ((0x2000000L & dirtyFlags) != 0 && itemCreatorUnvi != null) {
                    itemCreatorUnviName = itemCreatorUnvi.getName();
                }
            }
            if ((0x800000L & dirtyFlags) != 0) {
                if (itemCreator != null) {
                    itemCreatorPicture = itemCreator.getPicture();
                }
                updateRegistration(5, itemCreatorPicture);
                if (itemCreatorPicture != null) {
                    itemCreatorPictureThumbUrl = itemCreatorPicture.getThumbUrl();
                }
            }
            if ((0x200000L & dirtyFlags) != 0 && itemCreator != null) {
                itemCreatorDisplayName = itemCreator.getDisplayName();
            }
        }
        // Bits 22, 24, 26 and 38 are set only when the essay is forwarded, so the owner is read
        // only in that case.
        if ((0x4005400000L & dirtyFlags) != 0) {
            if (Item != null) {
                itemOwner = Item.getOwner();
            }
            updateRegistration(9, itemOwner);
            if ((0x4004000000L & dirtyFlags) != 0) {
                if (itemOwner != null) {
                    itemOwnerUnvi = itemOwner.getUnvi();
                }
                updateRegistration(6, itemOwnerUnvi);
                if ((0x4000000L & dirtyFlags) != 0 && itemOwnerUnvi != null) {
                    itemOwnerUnviName = itemOwnerUnvi.getName();
                }
                if ((0x4000000000L & dirtyFlags) != 0 && itemOwnerUnvi != null) {
                    itemOwnerUnviIconUrl = itemOwnerUnvi.getIconUrl();
                }
            }
            if ((0x1000000L & dirtyFlags) != 0) {
                if (itemOwner != null) {
                    itemOwnerPicture = itemOwner.getPicture();
                }
                updateRegistration(8, itemOwnerPicture);
                if (itemOwnerPicture != null) {
                    itemOwnerPictureThumbUrl = itemOwnerPicture.getThumbUrl();
                }
            }
            if ((0x400000L & dirtyFlags) != 0 && itemOwner != null) {
                itemOwnerDisplayName = itemOwner.getDisplayName();
            }
        }
        // Bit 35 is set when the essay is not forwarded and the picture mask matched. Anonymity is
        // read again here because the friend-status block may have been skipped, which would leave
        // it false.
        if ((0x800000000L & dirtyFlags) != 0) {
            if (Item != null) {
                itemAnonymity = Item.isAnonymity();
            }
            if ((0x120001L & dirtyFlags) != 0) {
                if (itemAnonymity) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Forwarded essays show the owner's data, others the creator's.
        if ((0x100281L & dirtyFlags) != 0) {
            displayName = itemForward ? itemOwnerDisplayName : itemCreatorDisplayName;
        }
        if ((0x1003a1L & dirtyFlags) != 0) {
            pictureThumbUrl = itemForward ? itemOwnerPictureThumbUrl : itemCreatorPictureThumbUrl;
            // A forwarded essay always passes false, so the owner's picture is never given the
            // anonymity flag.
            anonymousPicture = !itemForward ? itemAnonymity : false;
        }
        if ((0x1c02d1L & dirtyFlags) != 0) {
            unviName = itemForward ? itemOwnerUnviName : itemCreatorUnviName;
        }
        if ((0x1002d1L & dirtyFlags) != 0) {
            unviIconUrl = itemForward ? itemOwnerUnviIconUrl : itemCreatorUnviIconUrl;
        }
        if ((0x200000000L & dirtyFlags) != 0) {
            // Reached only for non-anonymous essays, because bit 33 is set only when anonymity is
            // false.
            isGoneIcon = FriendStatusEnum.isGoneIcon(itemFriendStatus);
        }
        if ((0x120001L & dirtyFlags) != 0) {
            // Anonymous essays always hide the add-friend control. Otherwise
            // FriendStatusEnum.isGoneIcon decides, so a status for which it returns true also
            // hides it.
            boolean hideAddFriend = itemAnonymity ? true : isGoneIcon;
            if ((0x120001L & dirtyFlags) != 0) {
                if (hideAddFriend) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if (hideAddFriend) {
                anonymityVisibility = 8;
            } else {
                anonymityVisibility = 0;
            }
        }
        if ((0x100001L & dirtyFlags) != 0) {
            // Pushes the item to the click tag and the included bindings, and sends the essay
            // model to the video player and comment view. It runs only for a new item or a full
            // rebind, not for single-property changes.
            this.idAddFriendClick.setTag(Item);
            this.idCircleContentVs.setEssayModel(Item);
            this.idCircleImageVs.setEssayModel(Item);
            this.idVideoPlay.setEssayModel(Item);
            this.includeEssayForwardCommentLike.setEssayModel(Item);
            this.mboundView01.setEssayModel(Item);
            // Glide keeps its request in the plain tag of the images it loads
            this.mboundView1.setTag(R.id.id_item_value, Item);
            // This image stores the item under the id_item_value key rather than in its plain tag.
            this.mboundView10.setTag(R.id.id_item_value, Item);
            this.mboundView12.setEssayModel(Item);
            this.mboundView9.setTag(Item);
        }
        if ((0x120001L & dirtyFlags) != 0) {
            // Runs for a new item, a change to property 37 or a full rebind, and applies the
            // add-friend visibility, status icon and send and receive views together.
            this.idAddFriendClick.setVisibility(anonymityVisibility);
            ImageBindAdapter.bindLocalIconId(this.idAddFriendImg, showIconRes);
            this.mboundView6.setVisibility(sendVisibility);
            this.mboundView8.setVisibility(receiveVisibility);
        }
        if ((0x101001L & dirtyFlags) != 0) {
            // Hands the possibly null address to the location sub-binding, which then binds it
            // during its own pass.
            this.idCircleLocationVs.setLocationModel(itemAddress);
        }
        if ((0x100281L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idViewCircleUserName, displayName);
        }
        if ((0x1003a1L & dirtyFlags) != 0) {
            // The default drawable is given for the avatar. The last argument carries the
            // anonymity flag only for non-forwarded essays.
            ImageBindAdapter.bindImageViewAll(this.mboundView1, pictureThumbUrl, getDrawableFromResource(this.mboundView1, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, anonymousPicture);
        }
        if ((0x114408L & dirtyFlags) != 0) {
            ImageBindAdapter.bindImageViewAll(this.mboundView10, activityObsUserSimpleModelPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((0x114400L & dirtyFlags) != 0) {
            // Leaves out bit 3, so a change to only the user's picture does not reset the comment
            // view's user.
            this.mboundView12.setUserSimpleModel(activityObsUserSimpleModelGet);
        }
        if ((0x1002d1L & dirtyFlags) != 0) {
            // The school icon uses the same default drawable as the avatar.
            ImageBindAdapter.bindImageViewAll(this.mboundView3, unviIconUrl, getDrawableFromResource(this.mboundView3, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((0x1c02d1L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView10, unviName);
        }
        // The included bindings run after this row's setters, so the essay and location models
        // given above are applied in the same pass.
        executeBindingsOn(this.idCircleImageVs);
        executeBindingsOn(this.idCircleContentVs);
        executeBindingsOn(this.idCircleLocationVs);
        executeBindingsOn(this.includeEssayForwardCommentLike);
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static AdapterCircleFriendEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleFriendEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the row layout, with the root and attach flag passed straight to
        // DataBindingUtil.
        return (AdapterCircleFriendEssayBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_circle_friend_essays, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCircleFriendEssayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleFriendEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attach false returns the layout's own root, which bind then
        // checks.
        return bind(inflater.inflate(R.layout.adapter_circle_friend_essays, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCircleFriendEssayBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCircleFriendEssayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout's default variant; any other view, including
        // one with no tag, throws a RuntimeException showing the tag it found.
        if ("layout/adapter_circle_friend_essays_0".equals(view.getTag())) {
            return new AdapterCircleFriendEssayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
