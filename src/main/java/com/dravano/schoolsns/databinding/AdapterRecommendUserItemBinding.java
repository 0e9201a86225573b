/*
 * Binds one recommended-user row layout to a user model, its position index and the owning
 * fragment. Setters and observable-change callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and refreshes only the affected
 * views: nickname, username and source texts, the avatar image, and the follow button's look
 * together with the remove icon's visibility. A click on the remove icon is forwarded to the
 * fragment with the current index. Instances come from the static inflate and bind factories,
 * which require the layout's root tag.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.bindingadapter.ViewBindAdapter;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.fragments.RecommendUserFragment;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterRecommendUserItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts and no id-only views, so all eight views are found through their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 item replaced or fully changed, 2 item picture changed, 4 index, 8 fragment, 16 item
     * field 34 changed, 32 full invalidation; guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RoundedImageView avatarView;
    private int mIndex;
    private UserDetailModel mItem;
    private RecommendUserFragment mFragment;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final LinearLayout followLayout;
    @NonNull
    private final Button followButton;
    @NonNull
    private final TextView usernameView;
    @NonNull
    private final ImageView removeView;
    @NonNull
    private final TextView sourceView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;

    static {
        sViewsWithIds = null;
    }

    public AdapterRecommendUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable listener slots: slot 0 for the item and slot 1 for its
        // picture.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarView = (RoundedImageView) bindings[1];
        // Clearing the tag the layout used for binding lookup leaves each view's tag free for
        // runtime values, such as the item set in executeBindings.
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.followLayout = (LinearLayout) bindings[5];
        this.followLayout.setTag(null);
        this.followButton = (Button) bindings[6];
        this.followButton.setTag(null);
        this.usernameView = (TextView) bindings[2];
        this.usernameView.setTag(null);
        this.removeView = (ImageView) bindings[7];
        this.removeView.setTag(null);
        this.sourceView = (TextView) bindings[4];
        this.sourceView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One callback instance with source id 1 serves the remove icon for the binding's whole
        // life.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 32 alone is enough because every update mask in executeBindings (33,
            // 35, 36, 49) includes 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the fragment bit 8 that updates no view, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((UserDetailModel) variable);
        } else if (53 == variableId) {
            setIndex(((Integer) variable).intValue());
        } else if (37 == variableId) {
            setFragment((RecommendUserFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UserDetailModel Item) {
        // Moves the slot-0 listener onto the new item so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public UserDetailModel getItem() {
        return this.mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public int getIndex() {
        return this.mIndex;
    }

    public void setFragment(@Nullable RecommendUserFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public RecommendUserFragment getFragment() {
        return this.mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((UserDetailModel) object, fieldId);
            case 1:
                return onChangeItemPicture((PhotoModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks the whole item dirty (bit 1). Field id 34 sets only bit 16, which only the
     * follow-button mask 49 includes, so only the follow button and remove icon refresh. Any other
     * id is ignored and returns false.
     */
    private boolean onChangeItem(UserDetailModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 34) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * Only a whole-object change (field id 0) of the picture sets bit 2, which refreshes just the
     * avatar through mask 35.
     */
    private boolean onChangeItemPicture(PhotoModel itemPicture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a change made during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserDetailModel item = this.mItem;
        int index = this.mIndex;
        RecommendUserFragment fragment = this.mFragment;
        String followButtonViewText = null;
        String nicknameItemNickname = null;
        String usernameItemUsername = null;
        String sourceItemSource = null;
        String avatarViewItemPictureThumbUrl = null;
        Drawable followButtonViewDrawable = null;
        int itemFollowType = 0;
        int removeViewVisibility = 0;
        int followButtonViewColor = 0;
        boolean itemFollowTypeZero = false;
        PhotoModel itemPicture = null;
        // 51 is the union of the item-dependent masks 33, 49 and 35, so values are computed only
        // when some item-based view needs updating.
        if ((51 & dirtyFlags) != 0) {
            if ((33 & dirtyFlags) != 0 && item != null) {
                nicknameItemNickname = item.getNickname();
                sourceItemSource = item.getSource();
                usernameItemUsername = item.getUsername();
            }
            if ((49 & dirtyFlags) != 0) {
                // With a null item followType stays 0, so the row shows the zero state: enabled
                // button and visible remove icon.
                if (item != null) {
                    itemFollowType = item.getFollowType();
                }
                // Example: followType 0 gives followed_button_bg, nav_top_back_color text, an
                // enabled button and the remove icon VISIBLE (0). Any other value, say 2, gives
                // unfollow_button_bg, text_color_dark, a disabled button and the icon GONE (8).
                // The button text comes from FriendStatusEnum.getShowText for either case.
                itemFollowTypeZero = itemFollowType == 0;
                followButtonViewText = FriendStatusEnum.getShowText(itemFollowType);
                if ((49 & dirtyFlags) != 0) {
                    if (itemFollowTypeZero) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                    if (itemFollowTypeZero) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                    if (itemFollowTypeZero) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                    if (itemFollowTypeZero) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (itemFollowTypeZero) {
                    followButtonViewDrawable = getDrawableFromResource(this.followButton, R.drawable.followed_button_bg);
                } else {
                    followButtonViewDrawable = getDrawableFromResource(this.followButton, R.drawable.unfollow_button_bg);
                }
                removeViewVisibility = itemFollowTypeZero ? 0 : 8;
                if (itemFollowTypeZero) {
                    followButtonViewColor = getColorFromResource(this.followButton, R.color.nav_top_back_color);
                } else {
                    followButtonViewColor = getColorFromResource(this.followButton, R.color.text_color_dark);
                }
            }
            if ((35 & dirtyFlags) != 0) {
                if (item != null) {
                    itemPicture = item.getPicture();
                }
                // Re-registers slot 1 on the current picture each time the item or picture
                // changes, so a replaced picture stops driving this row and the new one does.
                updateRegistration(1, itemPicture);
                if (itemPicture != null) {
                    avatarViewItemPictureThumbUrl = itemPicture.getThumbUrl();
                }
            }
        }
        if ((35 & dirtyFlags) != 0) {
            // The common_default drawable is passed along with the thumbnail URL, which stays null
            // when the item or picture is null.
            ImageBindAdapter.bindImageViewAll(this.avatarView, avatarViewItemPictureThumbUrl, getDrawableFromResource(this.avatarView, R.drawable.common_default), (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((33 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, nicknameItemNickname);
            // Both layouts carry the item as their tag, so click handlers can read the row's model
            // straight from the view.
            this.followLayout.setTag(item);
            TextViewBindingAdapter.setText(this.usernameView, usernameItemUsername);
            TextViewBindingAdapter.setText(this.sourceView, sourceItemSource);
            this.rootLayout.setTag(item);
        }
        if ((36 & dirtyFlags) != 0) {
            // Runs after the item tag above whenever both masks match, as on a full rebind with
            // bit 32.
            ViewBindAdapter.bindViewTag(this.followLayout, index);
        }
        if ((49 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, followButtonViewDrawable);
            this.followButton.setEnabled(itemFollowTypeZero);
            TextViewBindingAdapter.setText(this.followButton, followButtonViewText);
            this.followButton.setTextColor(followButtonViewColor);
            this.removeView.setVisibility(removeViewVisibility);
        }
        if ((32 & dirtyFlags) != 0) {
            // Attached only on a full invalidation, which the constructor triggers, because the
            // callback instance never changes.
            this.removeView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fragment and index are read when the click happens, not when bound, so a reused row
        // reports its latest index. With no fragment set the click does nothing.
        RecommendUserFragment fragment = this.mFragment;
        int index = this.mIndex;
        if (fragment != null) {
            fragment.removeUserItem(callbackArg_0, index);
        }
    }

    @NonNull
    public static AdapterRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent lets the layout params come from root
        // before the binding is created.
        return (AdapterRecommendUserItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_recommend_user_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_recommend_user_item, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterRecommendUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecommendUserItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout compiler assigns. A view from another layout, or
        // one whose tag was already changed, makes this throw RuntimeException.
        if ("layout/adapter_recommend_user_item_0".equals(view.getTag())) {
            return new AdapterRecommendUserItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
