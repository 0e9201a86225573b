/*
 * Binds one user search result row: the avatar, username, nickname, a clickable container and a
 * follow button whose look depends on the user's follow type. Setters and change callbacks from
 * the observed user and its picture OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views that the set bits select. Clicks on the
 * row or the button go to the activity with the clicked view, so the activity can read the tags
 * set here.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SearchFriendActivity;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterSearchUserItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final Button mboundView5;
    // variables
    @Nullable
    private UserDetailModel mItem;
    /**
     * Row position; it is written to the inner container through ViewBindAdapter.bindViewTag.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private SearchFriendActivity mActivity;

    /**
     * Bits: 0x1 user, 0x2 user picture, 0x4 index, 0x10 user field 34, 0x20 full rebind; 0x40 to
     * 0x800 record the follow-type branch taken in one pass.
     */
    private long mDirtyFlags = -1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Button click listener with source id 2; mCallback1 with id 1 covers the whole row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AdapterSearchUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the user and 1 for the user's picture.
        super(bindingComponent, root, 2);
        // Collects the six bound views of the row layout by index 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves only 0x20 set, so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60, 53 and 3 are item, index and activity; a null value for id 53 fails when it is
        // unboxed to int.
        if (60 == variableId) {
            setItem((UserDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((SearchFriendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserDetailModel Item) {
        // Observes the new user in slot 0, so its property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public UserDetailModel getItem() {
        return mItem;
    }

    /**
     * Marks 0x4, so only the index tag block is redone on the next pass.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setActivity(@Nullable SearchFriendActivity Activity) {
        // Sets no dirty bit and triggers no rebind; the click stub reads the activity when the
        // click happens.
        this.mActivity = Activity;
    }
    @Nullable
    public SearchFriendActivity getActivity() {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes arriving during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFollowType = 0;
        Drawable itemFollowTypeIntegerValueOfTrueItemFollowedButtonBgItemUnfollowButtonBg = null;
        boolean booleanValueOfItemFollowTypeInteger0 = false;
        boolean itemFollowTypeInteger0 = false;
        int index = mIndex;
        String itemNickname = null;
        UserDetailModel item = mItem;
        String itemUsername = null;
        int itemFollowTypeTextColorWHITETextColorBG = 0;
        PhotoModel itemPicture = null;
        String itemPictureThumbUrl = null;
        String itemFollowTypeText = null;

        // 0x33 gathers every bit that needs a user value read: user, picture, field 34 or a full
        // rebind.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();

                    // read item.username
                    itemUsername = item.getUsername();
                }
            }
            // 0x31 selects the follow button work. It runs on a user change, a field 34 change or
            // a full rebind, but not on a picture-only change.
            if((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.followType
                        itemFollowType = item.getFollowType();
                    }


                    // read (item.followType) == (0)
                    itemFollowTypeInteger0 = (itemFollowType) == (0);

                // read com.dravano.schoolsns.enums.FriendStatusEnum.getShowText(item.followType)
                itemFollowTypeText = FriendStatusEnum.getShowText(itemFollowType);
                // Records the branch: follow type 0 adds 0x80, 0x200 and 0x800; any other value
                // adds 0x40, 0x100 and 0x400.
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemFollowTypeInteger0) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                booleanValueOfItemFollowTypeInteger0 = itemFollowTypeInteger0;

                // Follow type 0 gives the followed_button_bg drawable and any other value the
                // unfollow_button_bg drawable. For example, follow type 2 gets the unfollow
                // background.
                itemFollowTypeIntegerValueOfTrueItemFollowedButtonBgItemUnfollowButtonBg = ((itemFollowTypeInteger0) ? (getDrawableFromResource(mboundView5, R.drawable.followed_button_bg)) : (getDrawableFromResource(mboundView5, R.drawable.unfollow_button_bg)));

                // Text color follows the same test: nav_top_back_color for 0, text_color_dark
                // otherwise.
                itemFollowTypeTextColorWHITETextColorBG = ((itemFollowTypeInteger0) ? (getColorFromResource(mboundView5, R.color.nav_top_back_color)) : (getColorFromResource(mboundView5, R.color.text_color_dark)));
            }
            // 0x23 re-reads the picture after a user change, a picture change or a full rebind.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.picture
                        itemPicture = item.getPicture();
                    }
                    // Moves the slot 1 observation onto the current picture, or clears it when the
                    // picture is null.
                    updateRegistration(1, itemPicture);


                    if (itemPicture != null) {
                        // read item.picture.thumbUrl
                        itemPictureThumbUrl = itemPicture.getThumbUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView2, itemUsername);
            TextViewBindingAdapter.setText(this.mboundView3, itemNickname);
            // The user is stored as the inner container's tag here; when both run, the index block
            // below runs after this one in the same pass.
            this.mboundView4.setTag(item);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A null picture or thumbnail URL leaves the loader with the common_default drawable.
            ImageBindAdapter.bindImageViewAll(this.mboundView1, itemPictureThumbUrl, getDrawableFromResource(mboundView1, R.drawable.common_default), null, null, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindAdapter.bindViewTag(this.mboundView4, Integer.valueOf(index));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, itemFollowTypeIntegerValueOfTrueItemFollowedButtonBgItemUnfollowButtonBg);
            // The button is enabled only when the follow type is 0; any other value disables it. A
            // null user reads as 0, so the button stays enabled.
            this.mboundView5.setEnabled(booleanValueOfItemFollowTypeInteger0);
            TextViewBindingAdapter.setText(this.mboundView5, itemFollowTypeText);
            this.mboundView5.setTextColor(itemFollowTypeTextColorWHITETextColorBG);
        }
        // Both listeners are attached only on a full rebind, which the constructor requests.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dravano.schoolsns.activity.SearchFriendActivity activity = mActivity;
        // Source 1 is the row click and goes to toUserEssayListClick. Every other source, which
        // here is only the button, goes to toFollowUser. Without an activity a click does nothing.
        if (activity != null && sourceId == 1) {
            activity.toUserEssayListClick(callbackArg_0);
        } else if (activity != null) {
            activity.toFollowUser(callbackArg_0);
        }
    }
    @NonNull
    public static AdapterSearchUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSearchUserItemBinding>inflate(inflater, R.layout.adapter_search_user_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.adapter_search_user_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchUserItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only views whose tag names this user row layout and throws for anything else,
        // including a view with no tag.
        if (!"layout/adapter_search_user_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchUserItemBinding(bindingComponent, view);
    }
}
