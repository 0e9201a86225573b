/*
 * Binds one comment row to its views from a CircleCommentModel and a position index, filling the
 * like icon, the like count, the content text, the author thumbnail, a friendly time and a nested
 * comment list view. Setters and observable change callbacks only record which inputs changed, as
 * bits in mDirtyFlags, and then request a rebind. executeBindings later takes a snapshot of those
 * bits and updates only the views whose inputs changed. Observed objects sit in local field slots:
 * 0 for the item, 2 for its author and 3 for the author's picture, so a change deep inside
 * item.fromUser.picture still reaches this row.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

public class AdapterCircleCurrentCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the content container is looked up by id, and it gets slot 9, after the nine views
        // in slots 0 to 8 that mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_essay_comment_content, 9);
    }
    // views
    @NonNull
    private final com.dravano.schoolsns.view.CommentDetailListShowView mboundView8;
    @NonNull
    public final android.widget.ImageView idCircleEssayCommentLikeImage;
    @NonNull
    public final android.widget.LinearLayout idCommentRootView;
    @NonNull
    public final android.widget.TextView idContentText;
    @NonNull
    public final android.widget.LinearLayout idEssayCommentContent;
    @NonNull
    public final android.widget.ImageView idEssayCommentIv;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.CurrentCommentListActivityV2 mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.CircleViewModel mCircleViewModel;
    @Nullable
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    @Nullable
    private int mIndex;

    public AdapterCircleCurrentCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells the base class how many observable local field slots this binding uses,
        // matching the cases 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the inflated tree once and returns 10 views indexed by slot; every cast below
        // depends on that fixed slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.idCircleEssayCommentLikeImage = (android.widget.ImageView) bindings[4];
        // The binding tag is cleared so that executeBindings can later store the item in this
        // view's tag.
        this.idCircleEssayCommentLikeImage.setTag(null);
        this.idCommentRootView = (android.widget.LinearLayout) bindings[0];
        this.idCommentRootView.setTag(null);
        this.idContentText = (android.widget.TextView) bindings[3];
        this.idContentText.setTag(null);
        // This view was found by id rather than by a binding tag, so its tag is left alone.
        this.idEssayCommentContent = (android.widget.LinearLayout) bindings[9];
        this.idEssayCommentIv = (android.widget.ImageView) bindings[2];
        this.idEssayCommentIv.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.dravano.schoolsns.view.CommentDetailListShowView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask that executeBindings tests, so this bit alone
                // forces every view update to run. Assigning it, rather than OR-ing it in, drops
                // finer bits that add nothing once it is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100, means a rebind is still owed.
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
            // The value must be a non-null Integer, because unboxing it into setIndex's int
            // parameter throws NullPointerException on null.
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.CurrentCommentListActivityV2) variable);
        }
        else if (14 == variableId) {
            setCircleViewModel((com.dravano.schoolsns.viewmodel.CircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleCommentModel Item) {
        // Points observable slot 0 at the new item before storing it, so the item's property
        // changes arrive through onFieldChange case 0. Bit 0x1 then makes every item-derived view
        // refresh on the next pass.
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

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Only bit 0x10 is set, so the next pass skips re-reading the item and just hands the
            // new index to the nested list view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it, so calling this updates no view; setCircleViewModel behaves the same way.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.CurrentCommentListActivityV2 Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public com.dravano.schoolsns.activity.CurrentCommentListActivityV2 getActivity() {
        return mActivity;
    }

    public void setCircleViewModel(@Nullable com.dravano.schoolsns.viewmodel.CircleViewModel CircleViewModel) {
        this.mCircleViewModel = CircleViewModel;
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.CircleViewModel getCircleViewModel() {
        return mCircleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type held
        // in that slot and returns whether a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleCommentModel) object, fieldId);
            case 1 :
                return onChangeCircleViewModel((com.dravano.schoolsns.viewmodel.CircleViewModel) object, fieldId);
            case 2 :
                return onChangeItemFromUser((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
            case 3 :
                return onChangeItemFromUserPicture((com.dravano.schoolsns.model.PhotoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed, so everything derived from it is marked dirty. Ids
     * 124 and 125 set the bits that the mapping below labels item.up and item.upCount, so only the
     * like icon or only the count text refreshes. Any other id returns false and triggers no
     * rebind.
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
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleViewModel(com.dravano.schoolsns.viewmodel.CircleViewModel CircleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An author change sets only bit 0x4, which is part of mask 0x10d, so only the thumbnail
     * reloads; a picture change works the same way through bit 0x8.
     */
    private boolean onChangeItemFromUser(com.dravano.schoolsns.model.UserDetailModel ItemFromUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserPicture(com.dravano.schoolsns.model.PhotoModel ItemFromUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // records its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        int itemUpCount = 0;
        int index = mIndex;
        java.lang.String itemCreateTime = null;
        int itemUpCountVisibility = 0;
        android.graphics.drawable.Drawable itemUpLikeDrawable = null;
        boolean itemUp = false;
        java.lang.String itemUpCountText = null;
        java.lang.String itemFromUserPictureThumbUrl = null;
        java.lang.String itemFriendlyCreateTime = null;
        java.lang.CharSequence itemFullContent = null;
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;

        // 0x1cd covers the item, its author, the author's picture, item.up, item.upCount and
        // 0x100. If only setIndex ran (flags 0x10), this test fails and the item is not read at
        // all.
        if ((dirtyFlags & 0x1cdL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // With a null item, upCount stays 0, so the text becomes "0次赞" and the count view
                // is hidden.
                if (item != null) {
                    // read item.upCount
                    itemUpCount = item.getUpCount();
                }
                // read item.upCount + '次赞'
                itemUpCountText = ((itemUpCount)) + ("次赞");
                // For example, upCount 3 yields "3次赞" with View.VISIBLE, while upCount 0 yields
                // View.GONE, so the count view takes no space.
                boolean itemUpCountIsZero = (itemUpCount) == (0);
                if ((dirtyFlags & 0x181L) != 0) {
                    if(itemUpCountIsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                itemUpCountVisibility = itemUpCountIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (item != null) {
                    // read item.getCreateTime() and item.getFullContent()
                    itemCreateTime = item.getCreateTime();
                    itemFullContent = item.getFullContent();
                }
                // Still runs when item is null, passing a null time.
                itemFriendlyCreateTime = com.dravano.schoolsns.utils.StringUtils.friendlyInternationalTime(itemCreateTime);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (item != null) {
                    // read item.isUp()
                    itemUp = item.isUp();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if(itemUp) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Picks ic_liked_red when item.isUp() is true and ic_liked_black otherwise; a null
                // item counts as not liked.
                itemUpLikeDrawable = itemUp ? getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_red) : getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_black);
            }
            if ((dirtyFlags & 0x10dL) != 0) {
                if (item != null) {
                    // read item.getFromUser()
                    itemFromUser = item.getFromUser();
                }
                // Re-pointing slot 2 at the current author on every pass keeps observation
                // following the item when its author object is replaced, and slot 3 does the same
                // one level deeper for the picture.
                updateRegistration(2, itemFromUser);
                if (itemFromUser != null) {
                    // read itemFromUser.getPicture()
                    itemFromUserPicture = itemFromUser.getPicture();
                }
                updateRegistration(3, itemFromUserPicture);
                // A missing author or picture leaves the URL null, and that null is still passed
                // to the image binder below.
                if (itemFromUserPicture != null) {
                    // read itemFromUserPicture.getThumbUrl()
                    itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                }
            }
        }
        // Each update below repeats its own gate mask, so a view whose inputs did not change is
        // left untouched.
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, itemUpLikeDrawable);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The item becomes the tag of the like icon, the root, the card and one text view, so
            // code that holds only one of those views can get the comment back with getTag().
            this.idCircleEssayCommentLikeImage.setTag(item);
            this.idCommentRootView.setTag(item);
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindTextViewClickableText(this.idContentText, itemFullContent);
            this.mboundView1.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFriendlyCreateTime);
            this.mboundView7.setTag(item);
            this.mboundView8.setParentCommentModel(item);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // Passes null for the drawable, transformation and Integer arguments and false for the
            // final flag, so only the thumbnail URL varies per row.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (android.graphics.drawable.Drawable)null, (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (Integer)null, (boolean) false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemUpCountText);
            this.mboundView6.setVisibility(itemUpCountVisibility);
        }
        // 0x110 is set only by setIndex or a full invalidation, so an item change alone does not
        // push the index again.
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView8.setParentIndex(index);
        }
    }

    @NonNull
    public static AdapterCircleCurrentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given component; root and attachToRoot behave as
     * they do in LayoutInflater.inflate.
     */
    @NonNull
    public static AdapterCircleCurrentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCircleCurrentCommentBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_circle_current_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleCurrentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleCurrentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the view, so no parent layout params are applied
        // to the root.
        return bind(inflater.inflate(R.layout.adapter_circle_current_comment, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleCurrentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleCurrentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, detected through its root tag, and fails
        // fast with RuntimeException rather than letting the constructor miscast views.
        if (!"layout/adapter_circle_current_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleCurrentCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): circleViewModel
        flag 2 (0x4L): item.fromUser
        flag 3 (0x8L): item.fromUser.picture
        flag 4 (0x10L): index
        flag 6 (0x40L): item.up
        flag 7 (0x80L): item.upCount
        flag 8 (0x100L): null
        flag 9 (0x200L): item.upCount == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.upCount == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): item.isUp() ? @drawable/ic_liked_red : @drawable/ic_liked_black
        flag 12 (0x1000L): item.isUp() ? @drawable/ic_liked_red : @drawable/ic_liked_black
    flag mapping end*/
}
