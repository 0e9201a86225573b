/*
 * Binds one UserDetailModel to a list row: nickname and username go into two text views, the
 * picture thumbnail into a rounded image, the follow state into a button's background, text,
 * colour and enabled flag, and the row index into a view tag. Setters and observable change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, then touches only the views whose inputs changed. Clicks on the root and
 * on the button go through one callback to whichever FollowOtherUserListActivity is set when the
 * click happens.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.FollowOtherUserListActivity;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;

public class AdapterFollowOtherBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private UserDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private FollowOtherUserListActivity mActivity;
    @Nullable
    private String mFlag;

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x40. Bit 0x1 is item,
     * 0x2 item.picture, 0x4 index, 0x20 the item field reported with id 34, and 0x40 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AdapterFollowOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots: slot 0 watches item and slot 1 watches item.picture,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns the six bound views by binding position; the casts below rely on that order
        // matching the row layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The integer is the sourceId that _internalCallbackOnClick uses to tell a root click (1)
        // from a button click (2).
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so older bits are dropped; 0x40 alone matches every
                // mask in executeBindings, so a full pass redoes each view and attaches the click
                // listeners.
                mDirtyFlags = 0x40L;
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
        // Each recognised id goes to its typed setter; any other id returns false so the caller
        // knows this layout has no such variable.
        if (60 == variableId) {
            setItem((UserDetailModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((FollowOtherUserListActivity) variable);
        }
        else if (31 == variableId) {
            setFlag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserDetailModel Item) {
        // Moves the slot-0 observer to the new item, so a model bound earlier no longer marks this
        // row dirty.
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
    /**
     * Marks nothing dirty because the activity is read only when a click arrives, not during
     * executeBindings.
     */
    public void setActivity(@Nullable FollowOtherUserListActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public FollowOtherUserListActivity getActivity() {
        return mActivity;
    }
    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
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
        // Field id 0 is a whole-object change and sets the same bit as setItem. Id 34 sets only
        // 0x20, so only the follow-button block (mask 0x61) runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshots and clears the bits under the lock, so a setter that runs during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String itemUsername = null;
        int followType = 0;
        com.dravano.schoolsns.model.PhotoModel itemPicture = null;
        boolean followTypeInt00 = false;
        java.lang.String followTypeEnunToString = null;
        com.dravano.schoolsns.model.UserDetailModel item = mItem;
        java.lang.String itemPictureThumbUrl = null;
        int index = mIndex;

        // 0x63 combines the item, picture, follow and full-refresh bits. For example, setIndex
        // alone leaves 0x4: that fails 0x63, so no model is read, and only the 0x44 block below
        // runs.
        if ((dirtyFlags & 0x63L) != 0) {


            if (((dirtyFlags & 0x41L) != 0)) {

                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.username
                    itemUsername = item.getUsername();
                }
            }
            // followType stays 0 when item is null, so a null item shows the same button state as
            // followType 0.
            if (((dirtyFlags & 0x61L) != 0)) {

                if (item != null) {
                    // read item.followType
                    followType = item.getFollowType();
                }

                    // read item.followType == 0
                    followTypeInt00 = (followType) == (0);
                    // read FriendStatusEnum.getShowText(item.followType)
                    followTypeEnunToString = FriendStatusEnum.getShowText(followType);
                if((dirtyFlags & 0x61L) != 0) {
                    if(followTypeInt00) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                if (item != null) {
                    // read item.picture
                    itemPicture = item.getPicture();
                }
                // Re-registers slot 1 on each pass that reads the picture, so the observer follows
                // the item's current PhotoModel, or is removed when that is null.
                updateRegistration(1, itemPicture);

                if (itemPicture != null) {
                    // read item.picture.thumbUrl
                    itemPictureThumbUrl = itemPicture.getThumbUrl();
                }
            }
        }


        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView0.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            TextViewBindingAdapter.setText(this.mboundView3, itemUsername);
            this.mboundView4.setTag(item);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.dravano.schoolsns.bindingadapter.ViewBindAdapter.bindViewTag(this.mboundView4, index);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When followType is 0, the button gets the followed background and nav_top_back_color
            // text and is enabled. Any other value gives the unfollow background, text_color_dark
            // and a disabled button. In both cases the text comes from
            // FriendStatusEnum.getShowText(followType).
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, followTypeInt00 ? getDrawableFromResource(mboundView5, R.drawable.followed_button_bg) : getDrawableFromResource(mboundView5, R.drawable.unfollow_button_bg));
            this.mboundView5.setEnabled(followTypeInt00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, followTypeEnunToString);
            this.mboundView5.setTextColor(followTypeInt00 ? getColorFromResource(mboundView5, R.color.nav_top_back_color) : getColorFromResource(mboundView5, R.color.text_color_dark));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Also runs with a null thumbUrl, from a null item or picture, and passes
            // common_default as the fallback drawable.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.mboundView1, itemPictureThumbUrl, getDrawableFromResource(mboundView1, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum)null, (java.lang.Integer)null, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh (0x40), which the constructor triggers, so data
            // changes never re-set the listeners.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dravano.schoolsns.activity.FollowOtherUserListActivity activity = mActivity;
        // sourceId 1 (the root row) goes to toUserEssayListClick, and any other id, here only 2
        // for the button, goes to toFollowUser. With no activity set, the click is ignored.
        if (activity != null && sourceId == 1) {
            activity.toUserEssayListClick(callbackArg_0);
        } else if (activity != null) {
            activity.toFollowUser(callbackArg_0);
        }
    }

    @NonNull
    public static AdapterFollowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFollowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterFollowOtherBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_follow_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFollowOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFollowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_follow_other, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterFollowOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFollowOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's tag marker; any other view throws a
        // RuntimeException.
        if (!"layout/adapter_follow_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFollowOtherBinding(bindingComponent, view);
    }

}
