/*
 * Binds a comment-row layout to three inputs: a comment item, an essay model and an apply-user
 * model, keeping twelve mapped views in step with them. Setters and observable change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and recomputes only the outputs whose masks overlap them. The comment's author, the author's
 * school and picture, and the apply user's picture are re-registered as observables on each pass,
 * so changes inside them also trigger a rebind. Instances come from the static inflate and bind
 * methods, which require this layout's root tag.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.ApplyUserMode;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.view.CommentFriendStateView;

public class ViewgroupCommentFriendApplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView idAddFriendImg;
    @NonNull
    public final TextView idCommentReplyName;
    @NonNull
    public final ImageView idEssayCommentIv;
    @NonNull
    public final TextView idFriendCommentTv;
    @NonNull
    public final ImageView imageView5;
    /**
     * Bit set of pending work. 1 is the item, 2 the author's school, 4 the essay model, 8 the
     * apply user's picture, 16 the apply user, 32 the author, 64 the author's picture, 512 one
     * item property, and 1024 a full rebind. It is read and written only under the instance lock.
     */
    private long mDirtyFlags;
    @Nullable
    private ApplyUserMode mApplyUserModel;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    @Nullable
    private int mIndex;
    @Nullable
    private CircleCommentModel mItem;
    @Nullable
    private CommentFriendStateView mView;
    @NonNull
    private final CardView mboundView8;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * Reports pending work whenever any dirty bit is still set, including the 1024 bit left by
     * construction until the first binding pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ViewgroupCommentFriendApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, local field ids 0 to 6, that updateRegistration
        // and onFieldChange use below.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1;
        // Walks the inflated tree and collects the twelve views into an array by their binding
        // index. Each cast below relies on the layout placing that view type at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.idAddFriendImg = (ImageView) bindings[10];
        // Clears the binding marker tag the layout put on each view. Views 1, 8 and 7 get their
        // tags reassigned to the item during binding.
        this.idAddFriendImg.setTag((Object) null);
        this.idCommentReplyName = (TextView) bindings[3];
        this.idCommentReplyName.setTag((Object) null);
        this.idEssayCommentIv = (ImageView) bindings[2];
        this.idEssayCommentIv.setTag((Object) null);
        this.idFriendCommentTv = (TextView) bindings[11];
        this.idFriendCommentTv.setTag((Object) null);
        this.imageView5 = (ImageView) bindings[7];
        this.imageView5.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView8 = (CardView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag((Object) null);
        setRootTag(root);
        // Forces the first executeBindings to compute every output, since no variables have been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than OR-ing them, because bit 1024 is included in
            // every mask in executeBindings and so already covers every output.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for unknown ids. Each id
     * matches the one that setter passes to notifyPropertyChanged. Passing null for the index id
     * throws, because of the unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setItem((CircleCommentModel) variable);
        } else if (49 == variableId) {
            setIndex(((Integer) variable).intValue());
        } else if (118 == variableId) {
            setView((CommentFriendStateView) variable);
        } else if (26 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else if (5 == variableId) {
            setApplyUserModel((ApplyUserMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CircleCommentModel Item) {
        // Moves the slot-0 listener from the old item to the new one, so property changes on this
        // item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public CircleCommentModel getItem() {
        return this.mItem;
    }

    /**
     * Only stores the value: no dirty bit or rebind request follows, and executeBindings reads
     * neither the index nor the view.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public void setView(@Nullable CommentFriendStateView View) {
        this.mView = View;
    }

    @Nullable
    public CommentFriendStateView getView() {
        return this.mView;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        // Slot 2 ties essay-model changes to onChangeEssayModel, which sets the same bit 4 as this
        // setter.
        updateRegistration(2, EssayModel);
        this.mEssayModel = EssayModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return this.mEssayModel;
    }

    public void setApplyUserModel(@Nullable ApplyUserMode ApplyUserModel) {
        // Slot 4 watches the apply user itself, while slot 3 is re-registered to that user's
        // picture inside executeBindings.
        updateRegistration(4, ApplyUserModel);
        this.mApplyUserModel = ApplyUserModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ApplyUserMode getApplyUserModel() {
        return this.mApplyUserModel;
    }

    /**
     * Dispatches by the slot number given to updateRegistration, so each case's cast must match
     * the object registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((CircleCommentModel) object, fieldId);
            case 1:
                return onChangeItemFromUserUnvi((SchoolSimpleModel) object, fieldId);
            case 2:
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
            case 3:
                return onChangeApplyUserModelPicture((PhotoModel) object, fieldId);
            case 4:
                return onChangeApplyUserModel((ApplyUserMode) object, fieldId);
            case 5:
                return onChangeItemFromUser((UserDetailModel) object, fieldId);
            case 6:
                return onChangeItemFromUserPicture((PhotoModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0, which data binding uses for a whole-object change, marks everything that depends
     * on the item. Property id 37 sets only bit 512, which appears in the mask 1537, so only the
     * friend-status visibilities are recomputed. Any other property is ignored and returns false.
     */
    private boolean onChangeItem(CircleCommentModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 37) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    /**
     * Like the other nested handlers, it reacts only to a whole-object change and sets that
     * object's own bit.
     */
    private boolean onChangeItemFromUserUnvi(SchoolSimpleModel ItemFromUserUnvi, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeApplyUserModelPicture(PhotoModel ApplyUserModelPicture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeApplyUserModel(ApplyUserMode ApplyUserModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeItemFromUser(UserDetailModel ItemFromUser, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeItemFromUserPicture(PhotoModel ItemFromUserPicture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and zeroes them under the lock. A change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CircleCommentModel item = this.mItem;
        SchoolSimpleModel itemFromUserUnvi = null;
        String itemFromUserDisplayName = null;
        String applyUserModelPictureThumbUrl = null;
        String itemFromUserUnviIconUrl = null;
        int itemFriendStatus = 0;
        String itemFromUserUnviName = null;
        int mboundView6ViewVISIBLEViewGONE = 0;
        CircleEssayDetailModel essayModel = this.mEssayModel;
        String itemFromUserPictureThumbUrl = null;
        PhotoModel applyUserModelPicture = null;
        CharSequence itemGetFullContent = null;
        ApplyUserMode applyUserModel = this.mApplyUserModel;
        UserDetailModel itemFromUser = null;
        PhotoModel itemFromUserPicture = null;
        int idAddFriendImgViewVISIBLEViewGONE = 0;
        // Mask 1635 combines every bit that depends on the item or its nested objects. It skips
        // the whole item section when only the essay or apply-user bits are set.
        if ((1635 & dirtyFlags) != 0) {
            if ((1537 & dirtyFlags) != 0) {
                if (item != null) {
                    itemFriendStatus = item.getFriendStatus();
                }
                // A null item leaves the status at 0, so both views end up gone unless one of the
                // enum codes is 0.
                boolean itemFriendStatusFSRECEIVE = itemFriendStatus == FriendStatusEnum.FS_RECEIVE.getCode();
                boolean itemFriendStatusFSFRIEND = itemFriendStatus == FriendStatusEnum.FS_FRIEND.getCode();
                if ((1537 & dirtyFlags) != 0) {
                    if (itemFriendStatusFSRECEIVE) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if ((1537 & dirtyFlags) != 0) {
                    if (itemFriendStatusFSFRIEND) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, a status equal to the
                // FS_RECEIVE code shows mboundView6 and, unless FS_FRIEND has the same code, hides
                // idAddFriendImg.
                if (itemFriendStatusFSRECEIVE) {
                    mboundView6ViewVISIBLEViewGONE = 0;
                } else {
                    mboundView6ViewVISIBLEViewGONE = 8;
                }
                if (itemFriendStatusFSFRIEND) {
                    idAddFriendImgViewVISIBLEViewGONE = 0;
                } else {
                    idAddFriendImgViewVISIBLEViewGONE = 8;
                }
            }
            if ((1025 & dirtyFlags) != 0 && item != null) {
                itemGetFullContent = item.getFullContent();
            }
            // Mask 1123 is the union of the three author-derived masks below, so the author is
            // looked up once for all of them.
            if ((1123 & dirtyFlags) != 0) {
                if (item != null) {
                    itemFromUser = item.getFromUser();
                }
                // Re-registers slot 5 on each pass that reads the author, so a replaced author
                // object is watched instead of the old one. A null author unregisters the slot.
                updateRegistration(5, itemFromUser);
                if ((1059 & dirtyFlags) != 0) {
                    if (itemFromUser != null) {
                        itemFromUserUnvi = itemFromUser.getUnvi();
                    }
                    // The school is registered only after the author is resolved, so a change to
                    // the author (bit 32) also re-attaches the school listener and reloads its
                    // icon and name.
                    updateRegistration(1, itemFromUserUnvi);
                    if (itemFromUserUnvi != null) {
                        itemFromUserUnviIconUrl = itemFromUserUnvi.getIconUrl();
                        itemFromUserUnviName = itemFromUserUnvi.getName();
                    }
                }
                // Mask 1057 omits the school and picture bits, so a change only to the school
                // leaves the display name untouched.
                if ((1057 & dirtyFlags) != 0 && itemFromUser != null) {
                    itemFromUserDisplayName = itemFromUser.getDisplayName();
                }
                if ((1121 & dirtyFlags) != 0) {
                    if (itemFromUser != null) {
                        itemFromUserPicture = itemFromUser.getPicture();
                    }
                    // Slot 6 follows the author's current picture. A null author or picture leaves
                    // the thumbnail URL null for the image adapter below.
                    updateRegistration(6, itemFromUserPicture);
                    if (itemFromUserPicture != null) {
                        itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                    }
                }
            }
        }
        // Mask 1048 covers the apply user (16), that user's picture (8) and the full rebind. This
        // block is separate from the item section because it does not depend on the item.
        if ((1048 & dirtyFlags) != 0) {
            if (applyUserModel != null) {
                applyUserModelPicture = applyUserModel.getPicture();
            }
            updateRegistration(3, applyUserModelPicture);
            if (applyUserModelPicture != null) {
                applyUserModelPictureThumbUrl = applyUserModelPicture.getThumbUrl();
            }
        }
        // Both visibilities are applied together because they were computed from the same status
        // value under the same mask.
        if ((1537 & dirtyFlags) != 0) {
            this.idAddFriendImg.setVisibility(idAddFriendImgViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mboundView6ViewVISIBLEViewGONE);
        }
        if ((1057 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idCommentReplyName, itemFromUserDisplayName);
        }
        if ((1121 & dirtyFlags) != 0) {
            ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        // A change to the item or a full rebind refreshes the comment text and tags three views
        // with the item itself, so handlers on those views can read the clicked comment back from
        // the tag.
        if ((1025 & dirtyFlags) != 0) {
            ViewBindAdapter.bindTextViewClickableText(this.idFriendCommentTv, itemGetFullContent);
            this.imageView5.setTag(item);
            this.mboundView1.setTag(item);
            this.mboundView8.setTag(item);
        }
        // Runs after the item-tag step, so when both bits are set, imageView5 and mboundView8
        // receive the essay binding second.
        if ((1028 & dirtyFlags) != 0) {
            ViewBindAdapter.bindViewTag(this.imageView5, essayModel);
            ViewBindAdapter.bindViewTag(this.mboundView8, essayModel);
        }
        if ((1059 & dirtyFlags) != 0) {
            // Only the school icon passes a fallback drawable. The other image bindings pass null
            // for it.
            ImageBindAdapter.bindImageViewAll(this.mboundView4, itemFromUserUnviIconUrl, getDrawableFromResource(this.mboundView4, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
            TextViewBindingAdapter.setText(this.mboundView5, itemFromUserUnviName);
        }
        if ((1048 & dirtyFlags) != 0) {
            ImageBindAdapter.bindImageViewAll(this.mboundView9, applyUserModelPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
    }

    /**
     * Uses the default binding component. The overload taking a component inflates through
     * DataBindingUtil, which creates this class for the layout.
     */
    @NonNull
    public static ViewgroupCommentFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCommentFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewgroupCommentFriendApplyBinding) DataBindingUtil.inflate(inflater, R.layout.viewgroup_comment_friend_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewgroupCommentFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, which checks the root tag before
     * constructing.
     */
    @NonNull
    public static ViewgroupCommentFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.viewgroup_comment_friend_apply, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewgroupCommentFriendApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewgroupCommentFriendApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be this layout's marker string. A view from another layout, or
        // one whose tag has already been cleared by an earlier binding, throws a RuntimeException
        // instead.
        if ("layout/viewgroup_comment_friend_apply_0".equals(view.getTag())) {
            return new ViewgroupCommentFriendApplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No included layouts and no id-only views need mapping, so mapBindings receives null for
        // both.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
