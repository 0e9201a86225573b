/*
 * Binds one comment-list row: it maps eleven views from the root layout by index, fills them from
 * a CircleCommentModel held in mItem, and sends clicks on three of them to a PostWebViewActivity.
 * Setters and change callbacks from the observed item, its fromUser and that user's picture only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the model values the bits call for, and writes only the views that
 * depend on them. Index and activity are not drawn; the click handler reads them when a click
 * happens.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

/**
 * Implements the click-listener callback so that each of the three wrapped listeners reports back
 * here with its own source id, 1, 2 or 3.
 */
public class AdapterPostCommonBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings reaches every view through its position in the bindings array.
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
    public final android.widget.ImageView idCircleEssayCommentLikeImage;
    /**
     * The avatar image, filled from the comment author's picture thumbnail URL.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView idEssayCommentIv;
    /**
     * Root of the row, at index 0 of the bindings array.
     */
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
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    /**
     * Not checked by executeBindings; it is read only when the menu button is clicked and then
     * passed to the activity.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.activity.PostWebViewActivity mActivity;
    /**
     * Bit layout: 0x1 item, 0x2 item.fromUser, 0x4 fromUser.picture, 0x8 index, 0x10 activity,
     * 0x20 and 0x40 item fields 124 and 125, 0x80 full rebind. All bits start set, but the
     * constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each wrapper holds this binding plus a fixed source id: mCallback15 uses 3, mCallback13 uses
     * 1 and mCallback14 uses 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * The 3 passed to super is the number of observable slots: slot 0 for item, 1 for
     * item.fromUser and 2 for the picture, matching the cases in onFieldChange.
     */
    public AdapterPostCommonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Finds the 11 views, indices 0 to 10, that the layout marks for binding, so each cast
        // below depends on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idCircleEssayCommentLikeImage = (android.widget.ImageView) bindings[6];
        // Clears the layout tag after the view is found, because views are tracked by field from
        // here on. The like image's tag is later set to the item.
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
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in. Any pending single bits are dropped,
                // since 0x80 already covers every mask checked in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including index and activity bits that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the three ids this layout declares: 60 item, 53 index and 3 activity.
     * For any other id it returns false and changes nothing.
     */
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
        // Moves slot 0's listener to the new item, so later property changes on it reach
        // onChangeItem. Passing null just stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleCommentModel getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x8, but no view mask covers it, so the next bind redraws nothing. The new value is
     * only seen by later menu clicks.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    /**
     * Sets bit 0x10, which no view mask covers. The activity matters only when one of the click
     * callbacks runs.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.PostWebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.PostWebViewActivity getActivity() {
        return mActivity;
    }

    /**
     * localFieldId is the slot given to updateRegistration. It returns true only when a bit was
     * set, which makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Field id 0 means the whole object changed, so it marks all item-derived views through 0x1.
     * Id 124 sets 0x20, which only gates the isUp read, and id 125 sets 0x40, which only gates the
     * upCount read.
     */
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleCommentModel Item, int fieldId) {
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
    /**
     * Any other field id is ignored, so a change to the nickname alone redraws nothing unless the
     * whole user object is flagged.
     */
    private boolean onChangeItemFromUser(com.dravano.schoolsns.model.UserDetailModel ItemFromUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is in the 0x87 mask, so only the avatar is reloaded.
     */
    private boolean onChangeItemFromUserPicture(com.dravano.schoolsns.model.PhotoModel ItemFromUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits atomically, then does all reads and view writes outside the
     * lock. Bits set during this pass trigger another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        int itemUpCount = 0;
        android.graphics.drawable.Drawable likeDrawable = null;
        int index = mIndex;
        com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;
        int contentExtVisibility = 0;
        java.lang.String itemCreateTime = null;
        java.lang.String itemContentText = null;
        java.lang.String stringUtilsGetNewChatTimeItemCreateTime = null;
        java.lang.String replayText = null;
        boolean itemUp = false;
        java.lang.String itemExtImage = null;
        java.lang.String itemFromUserPictureThumbUrl = null;
        int replayVisibility = 0;
        java.lang.String itemContentExt = null;
        java.lang.String upCountText = null;
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        boolean itemUpCountZero = false;
        java.lang.String itemFromUserNickname = null;
        com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;
        java.lang.String upText = null;
        int itemReplayCount = 0;

        // 0xe7 is the union of all read masks below. When only index or activity bits are set, no
        // model value is read.
        if ((dirtyFlags & 0xe7L) != 0) {

            // 0xc1 covers item, field 125 and full rebind. With a null item the count stays 0, so
            // the label shows without a count.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.upCount
                    itemUpCount = item.getUpCount();
                }
                itemUpCountZero = itemUpCount == 0;
                // The bits 0x1000 and 0x2000 mark which side of the zero test was taken. Only
                // 0x1000 is read later, to decide whether to build the count text.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (itemUpCountZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.contentText
                    itemContentText = item.getContentText();
                    // read item.extImage
                    itemExtImage = item.getExtImage();
                    // read item.contentExt
                    itemContentExt = item.getContentExt();
                    // read item.replayCount
                    itemReplayCount = item.getReplayCount();
                }

                // read StringUtils.getNewChatTime(item.createTime)
                stringUtilsGetNewChatTimeItemCreateTime = com.dravano.schoolsns.utils.StringUtils.getNewChatTime(itemCreateTime);
                boolean contentExtNull = itemContentExt == null;
                // For a replay count of 5, replayText becomes the prefix, then 5, then the closing
                // bracket added below.
                java.lang.String replayTextStart = "查看回复（" + itemReplayCount;
                boolean replayCountZero = itemReplayCount == 0;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (contentExtNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (replayCountZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Visibility follows contentExt being null, even though the image shown in that
                // view comes from extImage.
                contentExtVisibility = contentExtNull ? View.GONE : View.VISIBLE;
                replayText = replayTextStart + ")";
                // With zero replies the label keeps its space as INVISIBLE instead of GONE, but
                // its text is still set below.
                replayVisibility = replayCountZero ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.up
                    itemUp = item.isUp();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (itemUp) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A liked comment (isUp true) gets ic_jt_gray and any other case gets ic_jt_white.
                // A null item counts as not liked.
                likeDrawable = itemUp ? getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_jt_gray) : getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_jt_white);
            }
            // 0x87 covers item, fromUser, picture and full rebind, so any link in the item, user,
            // picture chain refreshes the avatar.
            if ((dirtyFlags & 0x87L) != 0) {
                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.getFromUser();
                }
                // Re-registers slot 1 on the current fromUser object on every pass that reaches
                // here, so a replaced user object is observed and the old one is released. Null
                // unregisters it.
                updateRegistration(1, itemFromUser);
                // The nickname is read only for the 0x83 bits, so a picture-only change leaves it
                // unread and the nickname view is not written.
                if ((dirtyFlags & 0x83L) != 0 && itemFromUser != null) {
                    // read item.fromUser.nickname
                    itemFromUserNickname = itemFromUser.getNickname();
                }
                if (itemFromUser != null) {
                    // read item.fromUser.picture
                    itemFromUserPicture = itemFromUser.getPicture();
                }
                // Slot 2 follows the current picture. If there is no user or no picture, the
                // thumbnail URL stays null and is passed on as null.
                updateRegistration(2, itemFromUserPicture);
                if (itemFromUserPicture != null) {
                    // read item.fromUser.picture.thumbUrl
                    itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                }
            }
        }
        // set only when the up count is not zero
        if ((dirtyFlags & 0x1000L) != 0) {
            // For an upCount of 12 this gives the count inside full-width brackets, and upText
            // then adds it after the label. A count of 0 never sets this bit, so the null value is
            // not used.
            upCountText = "（" + itemUpCount + "）";
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The ternary is what keeps an unset upCountText out of the text when the count is
            // zero.
            upText = "很厉害" + (itemUpCountZero ? "" : upCountText);
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            // Runs for item, field 124 or full rebind. It sets the image through the binding
            // adapter instead of a resource id.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, likeDrawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Puts the current comment model on the like image as its tag. It is reset on each
            // item change.
            this.idCircleEssayCommentLikeImage.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsGetNewChatTimeItemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContentText);
            // Visibility is set before the image load, so a hidden view still gets the load call
            // with extImage.
            this.mboundView5.setVisibility(contentExtVisibility);
            // The placeholder, transformation and integer arguments are all null and the flag is
            // false, so the load uses only the URL.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView5, itemExtImage, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, replayText);
            this.mboundView9.setVisibility(replayVisibility);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            // Also runs when the URL is null, for example with no item, and passes null to the
            // adapter.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (android.graphics.drawable.Drawable) null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        // Only a full rebind attaches the listeners. The same three wrappers are reused for every
        // item shown in this row.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView10.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFromUserNickname);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, upText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.dravano.schoolsns.activity.PostWebViewActivity activity = mActivity;
        // index
        int index = mIndex;



        // The ids come from the wrappers built in the constructor. Each case does nothing when no
        // activity has been set.
        switch(sourceId) {
            // Source 3 belongs to mboundView10. It passes the constant 2 with the item and index
            // that are current at click time.
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                // is activity != null
                if (activityJavaLangObjectNull) {
                    // activity.onMenuClick(2, item, index)
                    activity.onMenuClick(2, item, index);
                }
                break;
            }
            // Source 1 belongs to mboundView8. Sources 1 and 2 make the same call, so both views
            // open the reply action for the item.
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                // is activity != null
                if (activityJavaLangObjectNull) {
                    // activity.onReplyClick(item)
                    activity.onReplyClick(item);
                }
                break;
            }
            // Source 2 belongs to the replay-count label, which is still clickable while INVISIBLE
            // only if the platform delivers touches to it.
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                // is activity != null
                if (activityJavaLangObjectNull) {
                    // activity.onReplyClick(item)
                    activity.onReplyClick(item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. Passing a non-null root with attachToRoot true adds the
     * row to that parent.
     */
    @NonNull
    public static AdapterPostCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates the layout and returns the matching binding for
     * its root.
     */
    @NonNull
    public static AdapterPostCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterPostCommonBinding>inflate(inflater, R.layout.adapter_post_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPostCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params from a parent are not applied, then checks the tag
     * and binds through bind.
     */
    @NonNull
    public static AdapterPostCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_post_common, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPostCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPostCommonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's marker tag. Any other view, including one whose tag was
        // already cleared by an earlier binding, throws instead of being bound.
        if (!"layout/adapter_post_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPostCommonBinding(bindingComponent, view);
    }
}
