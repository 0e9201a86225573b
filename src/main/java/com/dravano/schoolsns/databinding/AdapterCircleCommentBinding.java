/*
 * Binds one comment row layout to a comment model, a row index and the hosting list activity, and
 * pushes their values into the row's views. Each setter or observed property change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits, clears them
 * and refreshes only the view groups whose mask overlaps the snapshot. The comment's author and
 * the author's picture are observed at slots 2 and 3, as well as the item itself at slot 0, so the
 * avatar refreshes when either nested object changes. Flag reads and writes are guarded by the
 * binding's own monitor.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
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
import com.dravano.schoolsns.activity.CircleCommentListActivityV2;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.CircleImageView;
import com.dravano.schoolsns.view.CommentDetailListShowView;
import com.dravano.schoolsns.viewmodel.CircleViewModel;

/**
 * Holds typed references to the ten views of the row layout, plus the bound variables that drive
 * them.
 */
public class AdapterCircleCommentBinding extends ViewDataBinding {
    /**
     * No layouts are included inside this one, so null is passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry no binding tag of their own.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Only the content container is found by id, at slot 9; every other slot is located
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_essay_comment_content, 9);
    }
    // views
    @NonNull
    public final ImageView idCircleEssayCommentLikeImage;
    /**
     * Root of the row, taken from slot 0.
     */
    @NonNull
    public final LinearLayout idCommentRootView;
    @NonNull
    public final TextView idContentText;
    @NonNull
    public final LinearLayout idEssayCommentContent;
    @NonNull
    public final CircleImageView idEssayCommentIv;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView upCountText;
    @NonNull
    private final TextView extraText;
    @NonNull
    private final CommentDetailListShowView commentDetailListView;
    // variables
    @Nullable
    private CircleCommentModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private CircleCommentListActivityV2 mActivity;
    @Nullable
    private CircleViewModel mCircleViewModel;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    
    public AdapterCircleCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching the cases 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        
        // Scans the inflated tree into a 10-slot array, indexed as the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.idCircleEssayCommentLikeImage = (android.widget.ImageView) bindings[4];
        // Clears the tag the layout used to locate this view, so the tag can later hold the bound
        // item.
        this.idCircleEssayCommentLikeImage.setTag(null);
        this.idCommentRootView = (android.widget.LinearLayout) bindings[0];
        this.idCommentRootView.setTag(null);
        this.idContentText = (android.widget.TextView) bindings[3];
        this.idContentText.setTag(null);
        // The content container keeps its tag because it was located by id and not by tag.
        this.idEssayCommentContent = (android.widget.LinearLayout) bindings[9];
        this.idEssayCommentIv = (com.dravano.schoolsns.view.CircleImageView) bindings[2];
        this.idEssayCommentIv.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.upCountText = (android.widget.TextView) bindings[6];
        this.upCountText.setTag(null);
        this.extraText = (android.widget.TextView) bindings[7];
        this.extraText.setTag(null);
        this.commentDetailListView = (com.dravano.schoolsns.view.CommentDetailListShowView) bindings[8];
        this.commentDetailListView.setTag(null);
        setRootTag(root);
        // Sets the 0x100 bit, which every mask in executeBindings includes, so the first pass
        // fills all views.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, because 0x100 alone already selects every
                // group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a running pass, counts as pending.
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
            setItem((CircleCommentModel) variable);
        }
        else if (53 == variableId) {
            // Unboxing means a null value here throws NullPointerException.
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((CircleCommentListActivityV2) variable);
        }
        else if (14 == variableId) {
            setCircleViewModel((CircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CircleCommentModel Item) {
        // Observes the new item at slot 0, so its own property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-dependent mask, so a new item refreshes every group that
            // reads it.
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
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x110, so a new index refreshes only the nested list's
            // parent index.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable CircleCommentListActivityV2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x120, which refreshes the essay id tag on the root.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public CircleCommentListActivityV2 getActivity() {
        return mActivity;
    }
    public void setCircleViewModel(@Nullable CircleViewModel CircleViewModel) {
        // Stores the view model without marking any flag or requesting a rebind.
        this.mCircleViewModel = CircleViewModel;
    }
    @Nullable
    public CircleViewModel getCircleViewModel() {
        return mCircleViewModel;
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; the returned flag tells the caller whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleCommentModel) object, fieldId);
            case 1 :
                return onChangeCircleViewModel((CircleViewModel) object, fieldId);
            case 2 :
                return onChangeItemFromUser((UserDetailModel) object, fieldId);
            case 3 :
                return onChangeItemFromUserPicture((PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleCommentModel Item, int fieldId) {
        // Field id 0 signals that the whole object changed, so it is treated like assigning a new
        // item.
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
    private boolean onChangeCircleViewModel(CircleViewModel CircleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUser(UserDetailModel ItemFromUser, int fieldId) {
        // A whole-object change to the author sets 0x4, which only the avatar mask 0x10d includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFromUserPicture(PhotoModel ItemFromUserPicture, int fieldId) {
        // A picture change sets 0x8, which also feeds only the avatar mask 0x10d.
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
        // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemCircleViewModelUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedRedItemCircleViewModelUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedBlack = null;
        java.lang.String itemFromUserPictureThumbUrl = null;
        int itemUpCountZeroItemUpCount0OneZeroZero = 0;
        int itemUpCount = 0;
        boolean flag = false;
        java.lang.CharSequence itemFullContent = null;
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        java.lang.String itemCreateTime = null;
        java.lang.String itemFriendlyCreatedTime = null;
        java.lang.String androidTextStringItemUpCountUpTimes = null;
        com.dravano.schoolsns.model.PhotoModel itemFromUserPicture = null;
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        com.dravano.schoolsns.activity.CircleCommentListActivityV2 activity = mActivity;
        int index = mIndex;
        java.lang.String activityEssayId = null;
        boolean itemUp = false;

        // Runs for a new item, property 125 or a full invalidate, since 0x181 is 0x100, 0x80 and
        // 0x1.
        if ((dirtyFlags & 0x181L) != 0) {

                // A null item leaves the count at 0, so the text shows zero and is hidden.
                if (item != null) {
                    // read item.upCount
                    itemUpCount = item.getUpCount();
                }
            // read item.upCount + "次赞"
            androidTextStringItemUpCountUpTimes = "" + itemUpCount + "次赞";
            // read item.upCount == 0
            flag = (itemUpCount) == (0);
            // Records the branch taken only in the local snapshot; mDirtyFlags is not touched
            // here.
            if((dirtyFlags & 0x181L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read item.upCount == 0 ? View.GONE : View.VISIBLE
                itemUpCountZeroItemUpCount0OneZeroZero = ((flag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x101 fires only for a new item or a full invalidate, not for property changes 124
        // or 125.
        if ((dirtyFlags & 0x101L) != 0) {

                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.fullContent
                    itemFullContent = item.getFullContent();
                }

                // read StringUtils.friendlyInternationalTime(item.createTime)
                itemFriendlyCreatedTime = StringUtils.friendlyInternationalTime(itemCreateTime);
        }
        // Mask 0x141 covers a new item, property 124 and full invalidates.
        if ((dirtyFlags & 0x141L) != 0) {

                if (item != null) {
                    // read item.up
                    itemUp = item.isUp();
                }
            if((dirtyFlags & 0x141L) != 0) {
                if(itemUp) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.up ? @drawable/ic_liked_red : @drawable/ic_liked_black
                itemCircleViewModelUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedRedItemCircleViewModelUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedBlack = ((itemUp) ? (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_red)) : (getDrawableFromResource(idCircleEssayCommentLikeImage, R.drawable.ic_liked_black)));
        }
        // Mask 0x10d reruns the avatar chain when the item, its author or the author's picture
        // changes.
        if ((dirtyFlags & 0x10dL) != 0) {

                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.getFromUser();
                }
                // Re-registers the author at slot 2 on every pass, so the observed object follows
                // the current item.
                updateRegistration(2, itemFromUser);


                if (itemFromUser != null) {
                    // read item.fromUser.picture
                    itemFromUserPicture = itemFromUser.getPicture();
                }
                // The picture is re-registered at slot 3 the same way, after the author has been
                // resolved.
                updateRegistration(3, itemFromUserPicture);


                // A null anywhere along item, author or picture leaves the thumbnail URL null.
                if (itemFromUserPicture != null) {
                    // read item.fromUser.picture.thumbUrl
                    itemFromUserPictureThumbUrl = itemFromUserPicture.getThumbUrl();
                }
        }
        // Mask 0x120 covers a new activity or a full invalidate.
        if ((dirtyFlags & 0x120L) != 0) {

                if (activity != null) {
                    // read activity.essayId
                    activityEssayId = activity.essayId;
                }
        }

        // Views are written only after all values are computed, each gated by the same mask that
        // computed it.
        if ((dirtyFlags & 0x141L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.idCircleEssayCommentLikeImage, itemCircleViewModelUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedRedItemCircleViewModelUpIdCircleEssayCommentLikeImageAndroidDrawableIcLikedBlack);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The item is stored as the plain tag on several views, replacing the null set in the
            // constructor.
            this.idCircleEssayCommentLikeImage.setTag(item);
            this.idCommentRootView.setTag(item);
            ViewBindAdapter.bindTextViewClickableText(this.idContentText, itemFullContent);
            this.cardView.setTag(item);
            TextViewBindingAdapter.setText(this.timeText, itemFriendlyCreatedTime);
            this.extraText.setTag(item);
            // Hands the whole parent comment to the nested reply list view.
            this.commentDetailListView.setParentCommentModel(item);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Stores the essay id under a keyed tag, so it does not overwrite the item stored as
            // the plain tag.
            this.idCommentRootView.setTag(R.id.id_item_essay_id, activityEssayId);
        }
        if ((dirtyFlags & 0x10dL) != 0) {

            // Loads the author thumbnail with no placeholder, transformation or size option and
            // with the boolean option off.
            ImageBindAdapter.bindImageViewAll(this.idEssayCommentIv, itemFromUserPictureThumbUrl, (Drawable) null, (ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.upCountText, androidTextStringItemUpCountUpTimes);
            // Hides the count text when there are no ups; see the worked numbers above.
            this.upCountText.setVisibility(itemUpCountZeroItemUpCount0OneZeroZero);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Mask 0x110 updates the nested list's parent index on an index change or a full
            // invalidate.
            this.commentDetailListView.setParentIndex(index);
        }
    }
    @NonNull
    public static AdapterCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the row layout and attach it to the given parent if
        // requested.
        return DataBindingUtil.<AdapterCircleCommentBinding>inflate(inflater, R.layout.adapter_circle_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_circle_comment, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCircleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCircleCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the tag of this row layout, throwing
        // RuntimeException with the actual tag.
        if (!"layout/adapter_circle_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCircleCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): circleViewModel
        flag 2 (0x4L): item.fromUser
        flag 3 (0x8L): item.fromUser.picture
        flag 4 (0x10L): index
        flag 5 (0x20L): activity
        flag 6 (0x40L): item property 124
        flag 7 (0x80L): item property 125
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
