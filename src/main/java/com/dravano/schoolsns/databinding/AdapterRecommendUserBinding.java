/*
 * Binds one recommended-user row layout to a UserDetailModel. The constructor maps the five views;
 * setters and change callbacks set bits in mDirtyFlags; executeBindings reads and clears those
 * bits and refreshes only the views whose inputs changed. Two observable slots are watched: slot 0
 * is the item and slot 1 is its picture, which is re-registered whenever the image block runs.
 * Index and activity are only stored and never reach the views. The static inflate and bind
 * helpers build instances from the adapter_recommend_user layout, and bind rejects a view whose
 * tag does not name that layout.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterRecommendUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work: 0x1 means the item was replaced or fully changed, 0x2 the picture
     * changed, 0x10 item property 34 changed, and 0x20 everything. Starting at -1 makes the
     * binding report pending work until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RoundedImageView idIvUserImage;
    @NonNull
    public final TextView idTvNickName;
    @NonNull
    public final TextView idTvUserName;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView4;
    @Nullable
    private PersonalHomeActivity mActivity;
    @Nullable
    private UserDetailModel mItem;
    @Nullable
    private int mIndex;

    public AdapterRecommendUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the observer slots used by updateRegistration: slot 0 holds the item and
        // slot 1 its picture.
        super(bindingComponent, root, 2);
        // Collects the layout's five views into an array indexed 0 to 4. The casts below depend on
        // that index order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idIvUserImage = (RoundedImageView) bindings[1];
        // Tags are cleared once the views are mapped. Later the root view carries the bound item
        // as its tag instead.
        this.idIvUserImage.setTag(null);
        this.idTvNickName = (TextView) bindings[3];
        this.idTvNickName.setTag(null);
        this.idTvUserName = (TextView) bindings[2];
        this.idTvUserName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Schedules a first full bind, so the row shows data without any setter being called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them, because 0x20 alone already selects every
            // block in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches variable ids 60, 53 and 3 to the item, index and activity setters. It returns
     * false for any other id so the caller can tell the variable was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((UserDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((PersonalHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserDetailModel Item) {
        // Moves slot 0's observation to the new item so that item's property changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public UserDetailModel getItem() {
        return mItem;
    }
    /**
     * Index and activity are stored without setting dirty bits or requesting a rebind.
     * executeBindings never reads them.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable PersonalHomeActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public PersonalHomeActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UserDetailModel) object, fieldId);
            case 1 :
                return onChangeItemPicture((PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserDetailModel Item, int fieldId) {
        // Field id 0 means the whole item changed, so 0x1 refreshes every item-derived view. Field
        // 34 sets 0x10, which executeBindings uses only for the follow button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPicture(PhotoModel ItemPicture, int fieldId) {
        // Only a whole-object change on the picture is handled. It sets 0x2, which selects just
        // the avatar block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass schedules a fresh pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailModel item = mItem;
        String itemNickname = null;
        int itemFollowType = 0;
        Drawable followButtonBackground = null;
        String followStatusText = null;
        String itemPictureThumbUrl = null;
        boolean followButtonEnabled = false;
        PhotoModel itemPicture = null;
        String itemUsername = null;
        int followButtonTextColor = 0;

        // 0x33 covers every bit that needs data from the item. For example, when only field 34
        // fires, dirtyFlags is 0x10: 0x10 & 0x21 is 0, so the texts and tag are skipped, while
        // 0x10 & 0x31 is non-zero, so only the follow button is recomputed.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.getNickname()
                    itemNickname = item.getNickname();
                    // read item.getUsername()
                    itemUsername = item.getUsername();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // A null item leaves the follow type at 0, so the button then shows its type-0
                // state.
                if (item != null) {
                    // read item.getFollowType()
                    itemFollowType = item.getFollowType();
                }
                // read (item.getFollowType()) == (0)
                boolean followTypeIsZero = itemFollowType == 0;
                // The button label comes from FriendStatusEnum for whatever follow type was read,
                // including the default 0.
                followStatusText = FriendStatusEnum.getShowText(itemFollowType);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (followTypeIsZero) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    }
                }
                // read (item.getFollowType()) == (0) ? @drawable/followed_button_bg : @drawable/unfollow_button_bg
                followButtonBackground = followTypeIsZero ? getDrawableFromResource(mboundView4, R.drawable.followed_button_bg) : getDrawableFromResource(mboundView4, R.drawable.unfollow_button_bg);
                followButtonEnabled = followTypeIsZero ? true : false;
                // read (item.getFollowType()) == (0) ? @color/nav_top_back_color : @color/text_color_dark
                followButtonTextColor = followTypeIsZero ? getColorFromResource(mboundView4, R.color.nav_top_back_color) : getColorFromResource(mboundView4, R.color.text_color_dark);
            }

            if ((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.getPicture()
                        itemPicture = item.getPicture();
                    }
                    // Points slot 1 at the item's current picture, so a picture swapped in by a
                    // whole-item change is the one observed afterwards.
                    updateRegistration(1, itemPicture);

                    if (itemPicture != null) {
                        // read item.picture.thumbUrl
                        itemPictureThumbUrl = itemPicture.getThumbUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Loads the thumbnail URL into the avatar with default_head as the placeholder
            // drawable. The URL stays null when either the item or its picture is absent.
            ImageBindAdapter.bindImageViewAll(this.idIvUserImage, itemPictureThumbUrl, getDrawableFromResource(idIvUserImage, R.drawable.default_head), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.idTvNickName, itemUsername);
            TextViewBindingAdapter.setText(this.idTvUserName, itemNickname);
            // Keeps the bound item on the root view as its tag, so code holding only the row view
            // can read the item back.
            this.mboundView0.setTag(item);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, followButtonBackground);
            this.mboundView4.setEnabled(followButtonEnabled);
            TextViewBindingAdapter.setText(this.mboundView4, followStatusText);
            this.mboundView4.setTextColor(followButtonTextColor);
        }
    }
    @NonNull
    public static AdapterRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterRecommendUserBinding>inflate(inflater, R.layout.adapter_recommend_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.adapter_recommend_user, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterRecommendUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRecommendUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout marker tag. A view inflated from any other layout
        // fails here with its actual tag in the message.
        if (!"layout/adapter_recommend_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRecommendUserBinding(bindingComponent, view);
    }
}
