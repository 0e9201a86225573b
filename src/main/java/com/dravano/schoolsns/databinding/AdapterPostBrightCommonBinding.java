/*
 * Binds one comment row to a CircleCommentModel: the author's avatar and nickname, the creation
 * time, the text, an optional extra image, a like icon with its count, and a reply-count link.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The item, its fromUser and that user's picture are each observed in their
 * own slot, so a change at any level refreshes only its views. Three click listeners forward to
 * the PostWebViewActivity, reading the item, index and activity when the click happens.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click-callback listener so that the three OnClickListener objects built in the
 * constructor send each click back into _internalCallbackOnClick with their source id.
 */
public class AdapterPostBrightCommonBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView idCircleEssayCommentLikeImage;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView idEssayCommentIv;
    @Nullable
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.activity.PostWebViewActivity mActivity;
    /**
     * Bit flags of pending work: 0x1 the item, 0x2 the item's fromUser, 0x4 that user's picture,
     * 0x8 the index, 0x10 the activity, 0x20 and 0x40 two item fields (ids 124 and 125), and 0x80
     * a full rebind. Bits from 0x100 up are only set on the local copy inside executeBindings.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mMenuClickListener;
    @Nullable
    private final android.view.View.OnClickListener mReplyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mReplyCountClickListener;

    /**
     * The 3 passed to the superclass is the number of observable slots used by updateRegistration
     * (item, fromUser, picture). mapBindings collects the layout's 11 tagged views by index, and
     * each view's tag is cleared once it is captured.
     */
    public AdapterPostBrightCommonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idCircleEssayCommentLikeImage = (android.widget.ImageView) bindings[6];
        this.idCircleEssayCommentLikeImage.setTag(null);
        this.idEssayCommentIv = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.idEssayCommentIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        mMenuClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mReplyClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mReplyCountClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x80, which every mask in executeBindings includes apart from the derived
        // 0x1000 check. The first pass therefore fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleCommentModel) variable);
        }
        else if (53 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.PostWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleCommentModel Item) {
        // Moves observation in slot 0 to the new item, or drops it when the item is null, so later
        // property changes on the previous item no longer reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row fold into one pass over their combined bits.
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleCommentModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings, because the index is read only when the
            // menu is clicked. Setting it changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable com.dravano.schoolsns.activity.PostWebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Like the index, the activity is read only inside click callbacks, so bit 0x10
            // triggers no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.PostWebViewActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is the item, 1 its fromUser, and 2 that
        // user's picture. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleCommentModel) object, fieldId);
            case 1 :
                return onChangeItemFromUser((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 2 :
                return onChangeItemFromUserPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleCommentModel Item, int fieldId) {
        // Field id 0 means the whole item changed, so it sets the full item bit 0x1. Ids 124 and
        // 125 set narrower bits: 0x20, in mask 0xa1, refreshes only the like icon, and 0x40, in
        // mask 0xc1, refreshes only the like-count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUser(com.dravano.schoolsns.model.UserDetailModel ItemFromUser, int fieldId) {
        // Only a whole-object change (field id 0) of the user is tracked. Any specific field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserPicture(com.dravano.schoolsns.model.PhotoModel ItemFromUserPicture, int fieldId) {
        // As with the user, only field id 0 on the picture marks the avatar dirty through bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock before reading any data. Changes that arrive
        // while views are being updated then set fresh bits and request another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, zero or false. When the item is null, the nickname and text are
        // cleared, the extra image is GONE, the reply-count text is INVISIBLE, the like text shows
        // only its prefix and the icon uses the second drawable.
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        int itemUpCount = 0;
        boolean itemUpCountZero = false;
        boolean itemUp = false;
        android.graphics.drawable.Drawable itemUpDrawable = null;
        java.lang.String itemCreateTimeCash = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemContentTextCash = null;
        java.lang.String itemExtImage = null;
        java.lang.String itemContentExt = null;
        int itemReplayCount = 0;
        java.lang.String itemReplyCountText = null;
        int itemContentExtVisibility = 0;
        int itemReplayCountVisibility = 0;
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        java.lang.String fromUserNickname = null;
        com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;
        java.lang.String itemFromUserThumbUrl = null;
        java.lang.String itemUpCountCash = null;
        java.lang.String itemUpCountText = null;

        // 0xe7 combines every bit that needs item data read: the item, fromUser, picture, the two
        // item fields and the full rebind.
        if ((dirtyFlags & 0xe7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.upCount
                    itemUpCount = item.getUpCount();
                }
                // read item.upCount == 0
                itemUpCountZero = (itemUpCount) == (0);
                // The zero test is also recorded as a derived bit in the local copy, and 0x1000
                // marks a nonzero count for the suffix built further down.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(itemUpCountZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // This block reads the plain item fields, so it runs only for a whole-item change or a
            // full rebind, not for the narrower field bits 0x20 and 0x40.
            if ((dirtyFlags & 0x81L) != 0) {
                if (item != null) {
                    // read item.createTime
                    itemCreateTimeCash = item.getCreateTime();
                    // read item.contentText
                    itemContentTextCash = item.getContentText();
                    // read item.extImage
                    itemExtImage = item.getExtImage();
                    // read item.contentExt
                    itemContentExt = item.getContentExt();
                    // read item.replayCount
                    itemReplayCount = item.getReplayCount();
                }
                // read StringUtils.getNewChatTime(item.createTime)
                itemCreateTime = com.dravano.schoolsns.utils.StringUtils.getNewChatTime(itemCreateTimeCash);
                // A null contentExt hides the extra image with GONE, which removes its space. A
                // zero reply count uses INVISIBLE, so the reply-count text keeps its space in the
                // row.
                boolean itemContentExtNull = (itemContentExt) == (null);
                boolean itemReplayCountZero = (itemReplayCount) == (0);
                if ((dirtyFlags & 0x81L) != 0) {
                    if(itemContentExtNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if(itemReplayCountZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read item.contentExt == null ? View.GONE : View.VISIBLE
                itemContentExtVisibility = ((itemContentExtNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The reply-count text is built even for a zero count, because only its visibility
                // depends on the count. For 4 replies it is a fixed prefix, then 4, then a closing
                // parenthesis.
                itemReplyCountText = "\u67e5\u770b\u56de\u590d\uff08" + itemReplayCount + ")";
                // read item.replayCount == 0 ? View.INVISIBLE : View.VISIBLE
                itemReplayCountVisibility = ((itemReplayCountZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0xa1 adds bit 0x20 (item field 124) to the item and full-rebind bits, so a change to
            // that field alone swaps the icon without rereading any text.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.up
                    itemUp = item.isUp();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(itemUp) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read item.up ? @drawable/ic_jt_gray : @drawable/ic_jt_white
                itemUpDrawable = ((itemUp) ? (getDrawableFromResource(idCircleEssayCommentLikeImage, com.dravano.schoolsns.R.drawable.ic_jt_gray)) : (getDrawableFromResource(idCircleEssayCommentLikeImage, com.dravano.schoolsns.R.drawable.ic_jt_white)));
            }
            // Re-registering slots 1 and 2 on each pass follows the current item's user and
            // picture, so a user that was replaced is no longer observed. A null user registers
            // null in both slots and leaves the thumbnail URL null.
            if ((dirtyFlags & 0x87L) != 0) {
                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.getFromUser();
                }
                updateRegistration(1, itemFromUser);
                // The nickname is read only under 0x83. With only 0x4 set (the picture changed),
                // the nickname stays null here, but the nickname view is skipped below, so its
                // text is kept.
                if ((dirtyFlags & 0x83L) != 0 && itemFromUser != null) {
                    // read item.fromUser.nickname
                    fromUserNickname = itemFromUser.getNickname();
                }
                // The picture and thumbnail are read whenever any bit of 0x87 is set, since the
                // avatar depends on all three levels.
                if (itemFromUser != null) {
                    // read item.fromUser.picture
                    itemFromUserPicture = itemFromUser.getPicture();
                }
                updateRegistration(2, itemFromUserPicture);
                if (itemFromUserPicture != null) {
                    // read item.fromUser.picture.thumbUrl
                    itemFromUserThumbUrl = itemFromUserPicture.getThumbUrl();
                }
            }
        }
        // 0x1000 is set when the up count is not zero
        if ((dirtyFlags & 0x1000L) != 0) {
                // For an up count of 5, the suffix is 5 between two fixed characters. For a zero
                // count the suffix stays null, and the text below appends an empty string in its
                // place.
                itemUpCountCash = "\uff08" + itemUpCount + "\uff09";
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // The like text is the fixed prefix alone for a zero count, and the prefix plus
                // the suffix otherwise.
                itemUpCountText = "\u5f88\u5389\u5bb3" + ((itemUpCountZero) ? ("") : (itemUpCountCash));
        }
        // Applies the drawable chosen from item.up: the first drawable when up is true, the second
        // otherwise.
        if ((dirtyFlags & 0xa1L) != 0) {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, itemUpDrawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The current item is stored as the tag of the like icon and of the root view, so code
            // that holds only those views can get the item back with getTag().
            this.idCircleEssayCommentLikeImage.setTag(item);
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContentTextCash);
            this.mboundView5.setVisibility(itemContentExtVisibility);
            // The extra image is loaded from extImage with every optional argument null or false.
            // Its visibility was already set from contentExt, which is a different field.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView5, itemExtImage, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemReplyCountText);
            this.mboundView9.setVisibility(itemReplayCountVisibility);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            // The avatar is reloaded whenever the item, its user or the user's picture changes.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserThumbUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // Listeners are attached only on a full rebind. They are fixed objects that read the item,
        // index and activity when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView10.setOnClickListener(mMenuClickListener);
            this.mboundView8.setOnClickListener(mReplyClickListener);
            this.mboundView9.setOnClickListener(mReplyCountClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromUserNickname);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemUpCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so a click after setItem or setActivity uses
        // the newest values. When the activity is null the click is ignored. Cases 1 (reply text)
        // and 2 (reply-count text) both call onReplyClick with the item.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaObjectNull = false;
                // item
                com.dravano.schoolsns.model.CircleCommentModel item = mItem;
                // activity
                com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;

                activityJavaObjectNull = (activity) != (null);
                if (activityJavaObjectNull) {



                    activity.onReplyClick(item);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaObjectNull = false;
                // item
                com.dravano.schoolsns.model.CircleCommentModel item = mItem;
                // activity
                com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;

                activityJavaObjectNull = (activity) != (null);
                if (activityJavaObjectNull) {



                    activity.onReplyClick(item);
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaObjectNull = false;
                // index
                int index = mIndex;
                // item
                com.dravano.schoolsns.model.CircleCommentModel item = mItem;
                // activity
                com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;

                activityJavaObjectNull = (activity) != (null);
                if (activityJavaObjectNull) {



                    // The index stored by setIndex is used only here. It is passed to onMenuClick
                    // with the constant 2 and the item.
                    activity.onMenuClick(2, item, index);
                }
                break;
            }
        }
    }
    @NonNull
    public static AdapterPostBrightCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPostBrightCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class through the layout's binding
        // mapping, attaching the view to root only when attachToRoot is true.
        return (AdapterPostBrightCommonBinding)android.databinding.DataBindingUtil.<AdapterPostBrightCommonBinding>inflate(inflater, com.dravano.schoolsns.R.layout.adapter_post_bright_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPostBrightCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPostBrightCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of the layout's root are not applied. The
        // view is then bound through the tag check in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_post_bright_common, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPostBrightCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPostBrightCommonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be this layout's marker string. A view from any other layout is
        // rejected with a RuntimeException instead of being bound to the wrong views.
        if (!"layout/adapter_post_bright_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPostBrightCommonBinding(bindingComponent, view);
    }
}
