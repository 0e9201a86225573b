/*
 * Binds one CircleCommentModel item to a comment row: the fromUser's display name and thumbnail,
 * the unvi's icon and name, the comment text, a friendly creation time, the like count with its
 * visibility, and a red or black applause icon chosen by item.up. setItem, setIndex and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * those bits and, for each group of derived values, recomputes and applies them only when a bit in
 * that group's mask is set. The item and the objects reached through it (fromUser, its picture and
 * its unvi) are watched in observer slots 0, 3, 4 and 1, and the nested slots are re-pointed
 * during each pass so they follow the objects the item holds now. The index is bound separately
 * onto the root view.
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
import android.widget.TextView;

import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.view.CommentMessageView;

public class ViewGroupCommentMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView idCircleEssayCommentLikeCountTv;
    @NonNull
    public final ImageView idCircleEssayCommentLikeImage;
    @NonNull
    public final TextView idCommentReplyName;
    @NonNull
    public final ImageView idEssayCommentIv;
    @NonNull
    public final TextView idFriendCommentTv;
    @NonNull
    public final LinearLayout idReplyRootView;
    @NonNull
    public final TextView textView6;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    // variables
    @Nullable
    private CircleCommentModel mItem;
    /**
     * mIndex is a plain int that starts at 0; only setIndex marks it dirty, through bit 0x20.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private CommentMessageView mView;
    @Nullable
    private CircleEssayDetailModel mEssayModel;
    // pending rebind bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ViewGroupCommentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observer slots match onFieldChange: item 0, unvi 1, essayModel 2, fromUser 3 and
        // picture 4; mapBindings collects 11 views, with the root LinearLayout at index 0.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idCircleEssayCommentLikeCountTv = (TextView) bindings[7];
        this.idCircleEssayCommentLikeCountTv.setTag(null);
        this.idCircleEssayCommentLikeImage = (ImageView) bindings[8];
        this.idCircleEssayCommentLikeImage.setTag(null);
        this.idCommentReplyName = (TextView) bindings[3];
        this.idCommentReplyName.setTag(null);
        this.idEssayCommentIv = (ImageView) bindings[2];
        this.idEssayCommentIv.setTag(null);
        this.idFriendCommentTv = (TextView) bindings[9];
        this.idFriendCommentTv.setTag(null);
        // The root view receives both the item tag and, through bindViewTag, the index.
        this.idReplyRootView = (LinearLayout) bindings[0];
        this.idReplyRootView.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textView6 = (TextView) bindings[10];
        this.textView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x200 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings (0x201, 0x281, 0x301, 0x209, 0x219,
            // 0x20b, 0x220), so a full invalidation refreshes every view even when the item is
            // null.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch casts its value, so a wrong type throws ClassCastException; for id 53 the
        // Integer is unboxed, so a null value throws NullPointerException.
        if (60 == variableId) {
            setItem((CircleCommentModel) variable);
        } else if (53 == variableId) {
            setIndex((Integer) variable);
        } else if (132 == variableId) {
            setView((CommentMessageView) variable);
        } else if (29 == variableId) {
            setEssayModel((CircleEssayDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CircleCommentModel Item) {
        // Re-points slot 0 at the new item; the nested slots follow during the next
        // executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every mask except 0x220, so a new item recomputes all item-derived
            // values but leaves the index binding alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public CircleCommentModel getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        // An int cannot be observed, so no registration is made here; only this bit signals the
        // change.
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public int getIndex() {
        return mIndex;
    }

    public void setView(@Nullable CommentMessageView View) {
        this.mView = View;
    }

    @Nullable
    public CommentMessageView getView() {
        return mView;
    }

    public void setEssayModel(@Nullable CircleEssayDetailModel EssayModel) {
        this.mEssayModel = EssayModel;
    }

    @Nullable
    public CircleEssayDetailModel getEssayModel() {
        return mEssayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slot numbers given to updateRegistration; true means a dirty
        // bit was set and a rebind will follow.
        switch (localFieldId) {
            case 0:
                return onChangeItem((CircleCommentModel) object, fieldId);
            case 1:
                return onChangeItemFromUserUnvi((SchoolSimpleModel) object, fieldId);
            case 2:
                return onChangeEssayModel((CircleEssayDetailModel) object, fieldId);
            case 3:
                return onChangeItemFromUser((UserDetailModel) object, fieldId);
            case 4:
                return onChangeItemFromUserPicture((PhotoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(CircleCommentModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFromUserUnvi(SchoolSimpleModel ItemFromUserUnvi, int fieldId) {
        // Bit 0x2 appears only in 0x21b and 0x20b, so a change to the unvi re-fetches fromUser and
        // refreshes just the unvi's icon and name.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEssayModel(CircleEssayDetailModel EssayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFromUser(UserDetailModel ItemFromUser, int fieldId) {
        // Bit 0x8 appears in 0x209, 0x219, 0x20b and 0x21b, so a change to fromUser refreshes its
        // name, its picture and its unvi together.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFromUserPicture(PhotoModel ItemFromUserPicture, int fieldId) {
        // Bit 0x10 reaches 0x219 and 0x21b; the 0x21b block must run first because the picture is
        // read from the itemFromUser it fetches.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so notices that arrive during
            // binding set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below is applied under the same mask that computes it, so a default (null,
        // false or 0) reaches a view only when the item or the object on its path is null.
        java.lang.String itemCreateTime1 = null;
        java.lang.String itemFromUserDisplayName = null;
        boolean itemUp = false;
        java.lang.String itemGetUpCountStr = null;
        int itemUpCount = 0;
        boolean ItemGetUpCountBoolean = false;
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        java.lang.String stringFormatItemCreateTime = null;
        java.lang.String itemFromUserUnviIconUrl = null;
        int index = mIndex;
        java.lang.CharSequence itemFullContent = null;
        int idCircleEssayCommentLikeCountTvAndroidVisibility = 0;
        com.dravano.schoolsns.model.SchoolSimpleModel itemFromUserUnvi = null;
        android.graphics.drawable.Drawable itemUpDrawable = null;
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        java.lang.String itemFromUserUnviName = null;
        com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;
        java.lang.String itemFromUserPictureThumbUrl = null;

        // 0x39b is the union of the item-related masks and leaves out the index bit 0x20, so an
        // index-only pass skips every model read.
        if ((dirtyFlags & 0x39bL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {
                if (item != null) {
                    // read item.upCount
                    itemUpCount = item.getUpCount();
                }

                // For example, upCount 3 gives VISIBLE (0), while 0, a negative count or a null
                // item gives INVISIBLE (4), which hides the count but keeps its space.
                if (itemUpCount > 0) {
                    // read item.upCount > 0
                    ItemGetUpCountBoolean = true;
                } else {
                    // read item.upCount > 0
                    ItemGetUpCountBoolean = false;
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (ItemGetUpCountBoolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (ItemGetUpCountBoolean) {
                    idCircleEssayCommentLikeCountTvAndroidVisibility = 0;
                } else {
                    idCircleEssayCommentLikeCountTvAndroidVisibility = 4;
                }
            }
            // 0x209, 0x219 and 0x20b are all subsets of 0x21b, so whenever a later block reads
            // itemFromUser, this block has already re-fetched it for the current item.
            if ((dirtyFlags & 0x21bL) != 0) {

                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.getFromUser();
                }
                // Re-points slot 3 at whatever fromUser the item holds now, so later notices come
                // from that user.
                updateRegistration(3, itemFromUser);


                // The name is recomputed only for item, fromUser or a full rebind; an unvi-only or
                // picture-only change leaves the name text as is.
                if ((dirtyFlags & 0x209L) != 0 && itemFromUser != null) {
                    // read item.fromUser.displayName
                    itemFromUserDisplayName = itemFromUser.getDisplayName();
                }
            }
            if ((dirtyFlags & 0x219L) != 0) {


                if (itemFromUser != null) {
                    // read item.fromUser.picture
                    itemFromUserPicture = itemFromUser.getPicture();
                }
                // Slot 4 follows the current picture, which is null when the item, the fromUser or
                // the picture itself is null.
                updateRegistration(4, itemFromUserPicture);


                if (itemFromUserPicture != null) {
                    // read item.fromUser.picture.thumbUrl
                    itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    // read item.up
                    itemUp = item.isUp();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (itemUp) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // If up is true the icon is the red applause drawable; false, including a null
                // item, gives the black one, resolved through the image view.
                if (itemUp) {

                    itemUpDrawable = getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_applause_red);
                } else {

                    itemUpDrawable = getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_applause_black);
                }
            }
            // Creation time, count text and full content refresh only for a new item or a full
            // rebind, and the formatted time is computed even when the item is null.
            if ((dirtyFlags & 0x201L) != 0) {

                if (item != null) {
                    // read item.createTime
                    itemCreateTime1 = item.getCreateTime();
                    // read item.upCountStr
                    itemGetUpCountStr = item.getUpCountStr();
                    // read item.fullContent
                    itemFullContent = item.getFullContent();
                }

                // read StringUtils.friendlyInternationalTime(item.createTime)
                stringFormatItemCreateTime = com.dravano.schoolsns.utils.StringUtils.friendlyInternationalTime(itemCreateTime1);
            }
            if ((dirtyFlags & 0x20bL) != 0) {

                if (itemFromUser != null) {
                    // read item.fromUser.unvi
                    itemFromUserUnvi = itemFromUser.getUnvi();
                }
                // Slot 1 follows the unvi of the current fromUser.
                updateRegistration(1, itemFromUserUnvi);


                if (itemFromUserUnvi != null) {
                    // read item.fromUser.unvi.iconUrl
                    itemFromUserUnviIconUrl = itemFromUserUnvi.getIconUrl();
                    // read item.fromUser.unvi.name
                    itemFromUserUnviName = itemFromUserUnvi.getName();
                }
            }
        }
        // The item reference, null included, is set as the tag on three views along with the text
        // values.
        if ((dirtyFlags & 0x201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idCircleEssayCommentLikeCountTv, itemGetUpCountStr);
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindTextViewClickableText(this.idFriendCommentTv, itemFullContent);
            this.idReplyRootView.setTag(item);
            this.mboundView1.setTag(item);
            this.mboundView6.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, stringFormatItemCreateTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The visibility is applied on its own mask, so a like-count notice can change it
            // without touching the text.
            this.idCircleEssayCommentLikeCountTv.setVisibility(idCircleEssayCommentLikeCountTvAndroidVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, itemUpDrawable);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idCommentReplyName, itemFromUserDisplayName);
        }
        if ((dirtyFlags & 0x219L) != 0) {

            // The thumbnail call passes null in the second argument, where the unvi icon call
            // below passes the common_default drawable.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, (boolean) false);
        }
        // Only index changes or a full rebind reach this. bindViewTag puts the index under
        // R.id.id_item_index.
        if ((dirtyFlags & 0x220L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.idReplyRootView, index);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            // The common_default drawable is resolved through mboundView4 on every pass that
            // reaches this block.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView4, itemFromUserUnviIconUrl, getDrawableFromResource(this.mboundView4, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, (boolean) false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFromUserUnviName);
        }
    }

    @NonNull
    public static ViewGroupCommentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupCommentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewGroupCommentMessageBinding) DataBindingUtil.inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_comment_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGroupCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupCommentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with no parent and attachToRoot false, before bind
        // checks its tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_comment_message, null, false), bindingComponent);
    }

    @NonNull
    public static ViewGroupCommentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGroupCommentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws RuntimeException
        // naming the tag it found.
        if (!"layout/viewgroup_comment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupCommentMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.fromUser.unvi
        flag 2 (0x4L): essayModel
        flag 3 (0x8L): item.fromUser
        flag 4 (0x10L): item.fromUser.picture
        flag 5 (0x20L): index
        flag 7 (0x80L): item.upCount
        flag 8 (0x100L): item.up
        flag 9 (0x200L): null
        flag 10 (0x400L): item.upCount > 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): item.upCount > 0 ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): item.up ? @drawable/ic_applause_red : @drawable/ic_applause_black
        flag 13 (0x2000L): item.up ? @drawable/ic_applause_red : @drawable/ic_applause_black
    flag mapping end*/
}
