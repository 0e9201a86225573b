/*
 * Binds one similar-user row, a layout of six views, to a UserDetailModel and a row index, and
 * also stores an activity reference. The item and index setters, along with observer callbacks,
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and clears them under the lock. It then computes values only for the view
 * groups whose bits are set and pushes them into the views. The item is observed in slot 0 and its
 * picture in slot 1, so a change to either one rebinds only the views that depend on it. Instances
 * come from the static inflate and bind factories, which check the root view's layout tag first.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterSimilarUserBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final RoundedImageView pictureView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView usernameView;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final Button followButton;
    // variables
    @Nullable
    private UserDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.activity.SimilarUserActivity mActivity;
    /**
     * Bit set of pending changes: 0x1 means the item was replaced or notified as a whole, 0x2 the
     * picture was notified, 0x4 the index changed, 0x10 the item notified field id 34, and 0x20 is
     * a full invalidation. It starts at -1 (all bits) until the constructor's invalidateAll sets
     * it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public AdapterSimilarUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable slots, matching the item registration (slot 0) and the
        // picture registration (slot 1).
        super(bindingComponent, root, 2);
        // mapBindings returns the 6 tagged views of the layout in index order. The casts below
        // depend on that order, and each view's tag is cleared once it has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.pictureView = (RoundedImageView) bindings[1];
        this.pictureView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.usernameView = (TextView) bindings[3];
        this.usernameView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.followButton = (Button) bindings[5];
        this.followButton.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x20 is part of every mask tested in
            // executeBindings, so all view groups rebind.
            mDirtyFlags = 0x20L;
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
        // Ids other than these three return false, telling the caller this binding has no such
        // variable.
        if (60 == variableId) {
            setItem((UserDetailModel) variable);
        } else if (53 == variableId) {
            // The value must be a non-null Integer, since setIndex takes an int.
            setIndex((Integer) variable);
        } else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SimilarUserActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UserDetailModel Item) {
        // Moves the slot-0 listener from the previous item to this one, so later notifications
        // from this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public UserDetailModel getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public int getIndex() {
        return mIndex;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.SimilarUserActivity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Nullable
    public com.dravano.schoolsns.activity.SimilarUserActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 its picture. Returning true tells the framework a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItem((UserDetailModel) object, fieldId);
            case 1:
                return onChangeItemPicture((PhotoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(UserDetailModel Item, int fieldId) {
        // fieldId 0 means the whole item changed, so bit 0x1 makes every item-based group rebind.
        // Id 34 sets only 0x10, which is tested only by the follow-button mask 0x31.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPicture(PhotoModel ItemPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.UserDetailModel Item = mItem;
        String ItemNickname = null;
        Drawable androidDatabindingAdaptersViewBindingAdapterBackground = null;
        String FriendStatusEnumGetShowTextItemFollowType = null;
        int GetColorFromResourceFollowButtonColorNavTopBackColorGetColorFromResourceFollowButtonColorTextColorDark = 0;
        String ItemUsername = null;
        PhotoModel ItemPicture = null;
        int ItemFollowType = 0;
        int Index = mIndex;
        boolean ItemFollowTypeEqualsData00 = false;
        String ItemPictureThumbUrl = null;
        boolean androidViewViewFollowButtonSetEnabledItemFollowTypeEqualsData00 = false;

        // 0x33 covers every bit that feeds a computed value. An index-only change (0x4) skips to
        // the tag binding below.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                if (Item != null) {
                    // read item.nickname
                    ItemNickname = Item.getNickname();
                    // read item.username
                    ItemUsername = Item.getUsername();
                }
            }

            // Example: after only a field-34 notification dirtyFlags is 0x10. 0x10 & 0x21 is 0, so
            // the names are not reread, while 0x10 & 0x31 is nonzero, so only the follow state is
            // recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null item ItemFollowType stays 0, so the button takes the followType-0
                // background, color and enabled state.
                if (Item != null) {
                    // read item.followType
                    ItemFollowType = Item.getFollowType();
                }


                // read item.followType == 0
                ItemFollowTypeEqualsData00 = (ItemFollowType) == (0);
                // read com.dravano.schoolsns.enums.FriendStatusEnum.getShowText(item.followType)
                FriendStatusEnumGetShowTextItemFollowType = com.dravano.schoolsns.enums.FriendStatusEnum.getShowText(ItemFollowType);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ItemFollowTypeEqualsData00) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    }
                }


                // read item.followType == 0 ? @drawable/followed_button_bg : @drawable/unfollow_button_bg
                androidDatabindingAdaptersViewBindingAdapterBackground = ItemFollowTypeEqualsData00 ? getDrawableFromResource(this.followButton, R.drawable.followed_button_bg) : getDrawableFromResource(this.followButton, R.drawable.unfollow_button_bg);
                // read item.followType == 0 ? true : false
                androidViewViewFollowButtonSetEnabledItemFollowTypeEqualsData00 = ItemFollowTypeEqualsData00;
                // read item.followType == 0 ? @color/nav_top_back_color : @color/text_color_dark
                GetColorFromResourceFollowButtonColorNavTopBackColorGetColorFromResourceFollowButtonColorTextColorDark = ItemFollowTypeEqualsData00 ? getColorFromResource(this.followButton, R.color.nav_top_back_color) : getColorFromResource(this.followButton, R.color.text_color_dark);
            }

            if ((dirtyFlags & 0x23L) != 0) {

                if (Item != null) {
                    // read item.picture
                    ItemPicture = Item.getPicture();
                }

                // Re-registers slot 1 with the current item's picture, or with null when there is
                // none, so notifications from that picture set 0x2.
                updateRegistration(1, ItemPicture);


                if (ItemPicture != null) {
                    // read item.picture.thumbUrl
                    ItemPictureThumbUrl = ItemPicture.getThumbUrl();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The item is also stored as the tag of both the row layout and the action layout.
            this.itemLayout.setTag(Item);
            // read item.nickname
            TextViewBindingAdapter.setText(this.nicknameView, ItemNickname);
            // read item.username
            TextViewBindingAdapter.setText(this.usernameView, ItemUsername);
            this.actionLayout.setTag(Item);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            boolean follow = false;
            Integer circle = null;
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum customRound = ((com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null);
            // Loads the thumbnail URL into the picture view with common_default as the fallback
            // drawable and no rounding, circle or follow option. A null URL is passed through as
            // is.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.pictureView, ItemPictureThumbUrl, getDrawableFromResource(this.pictureView, R.drawable.common_default), customRound, circle, follow);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            Integer view_tag = Integer.valueOf(Index);
            // The index is boxed and set as the action layout's view tag through ViewBindAdapter.
            // This runs only on an index change or a full invalidation.
            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.actionLayout, view_tag);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, androidDatabindingAdaptersViewBindingAdapterBackground);
            // The button is enabled only when followType is 0, the same case that picks
            // followed_button_bg and nav_top_back_color.
            android.widget.TextView.class.cast(this.followButton).setEnabled(androidViewViewFollowButtonSetEnabledItemFollowTypeEqualsData00);
            TextViewBindingAdapter.setText(this.followButton, FriendStatusEnumGetShowTextItemFollowType);
            this.followButton.setTextColor(GetColorFromResourceFollowButtonColorNavTopBackColorGetColorFromResourceFollowButtonColorTextColorDark);
        }
    }

    @NonNull
    public static AdapterSimilarUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSimilarUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding class for it.
        return (AdapterSimilarUserBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_similar_user, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterSimilarUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSimilarUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.adapter_similar_user, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterSimilarUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSimilarUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's expected tag. Any other view fails fast with a
        // RuntimeException instead of having its children mis-cast.
        if (!"layout/adapter_similar_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSimilarUserBinding(bindingComponent, view);
    }
}
