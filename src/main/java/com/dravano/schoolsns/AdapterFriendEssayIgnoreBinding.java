/*
 * Binds one row view showing a friend's essay in the ignored state, pushing an essay model, an
 * activity and a state string into its own views and into three included layouts. Setters store a
 * variable, set a bit in mDirtyFlags and request a rebind; observable models registered through
 * updateRegistration report changes back through onFieldChange, which sets more bits.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * overlaps them, then runs the included bindings. A binding is made with inflate or bind, and bind
 * accepts only views carrying this layout's root tag.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.utils.StringUtils;

public class AdapterFriendEssayIgnoreBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine bound slots: indices 0 to 5 are plain views, and indices 6, 7 and 8 under the root
        // (index 0) are the header, image and content included layouts, matching the casts in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"viewgroup_circle_friend_ignore_header", "viewgroup_circle_image_forward", "viewgroup_circle_content_own"},
            new int[] {6, 7, 8},
            new int[] {com.dravano.schoolsns.R.layout.viewgroup_circle_friend_ignore_header,
                com.dravano.schoolsns.R.layout.viewgroup_circle_image_forward,
                com.dravano.schoolsns.R.layout.viewgroup_circle_content_own});
        sViewsWithIds = null;
    }
    @Nullable
    public final com.dravano.schoolsns.ViewCircleContentOwnBinding idCircleContentVs;
    @Nullable
    public final com.dravano.schoolsns.ViewCircleImageBinding idCircleImageVs;
    @Nullable
    public final com.dravano.schoolsns.ViewCircleFriendIgnoreHeaderBinding idCircleUserNameVs;
    @NonNull
    public final com.dravano.schoolsns.view.VideoPlayer idVideoPlay;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.ImageView addressIcon;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final com.dravano.schoolsns.view.CommentFriendStateView stateView;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.activity.FriendEssaysActivity mActivity;
    @Nullable
    private String mFlag;

    /**
     * The value 6 passed to super is the number of observable registration slots, which are the
     * local field ids 0 to 5 handled in onFieldChange.
     */
    public AdapterFriendEssayIgnoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idCircleContentVs = (com.dravano.schoolsns.ViewCircleContentOwnBinding) bindings[8];
        // setContainedBinding links the child binding to this one so the library treats it as part
        // of this binding; the same is done for each included layout.
        setContainedBinding(this.idCircleContentVs);
        this.idCircleImageVs = (com.dravano.schoolsns.ViewCircleImageBinding) bindings[7];
        setContainedBinding(this.idCircleImageVs);
        this.idCircleUserNameVs = (com.dravano.schoolsns.ViewCircleFriendIgnoreHeaderBinding) bindings[6];
        setContainedBinding(this.idCircleUserNameVs);
        this.idVideoPlay = (com.dravano.schoolsns.view.VideoPlayer) bindings[1];
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // uses once the lookup is done.
        this.idVideoPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.addressIcon = (android.widget.ImageView) bindings[3];
        this.addressIcon.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.stateView = (com.dravano.schoolsns.view.CommentFriendStateView) bindings[5];
        this.stateView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, but invalidateAll narrows this to
        // 0x200, which every mask in executeBindings contains, so the first pass still refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so one bit forces a full
                // refresh; the three included bindings are invalidated too, because they track
                // their own flags.
                mDirtyFlags = 0x200L;
        }
        idCircleUserNameVs.invalidateAll();
        idCircleImageVs.invalidateAll();
        idCircleContentVs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child, so any child with pending
            // work also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idCircleUserNameVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleImageVs.hasPendingBindings()) {
            return true;
        }
        if (idCircleContentVs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (56 == variableId) {
            setItem((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else if (49 == variableId) {
            setIndex((Integer) variable);
        }
        else if (2 == variableId) {
            setActivity((com.dravano.schoolsns.activity.FriendEssaysActivity) variable);
        }
        else if (28 == variableId) {
            setFlag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel Item) {
        // Registers Item as observable in slot 0, so its change events arrive at onFieldChange
        // case 0 and set bit 0x1 again; passing a different model moves the registration to it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        // Only stores the value; executeBindings never reads mIndex, so no dirty bit or rebind is
        // needed.
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setActivity(@Nullable com.dravano.schoolsns.activity.FriendEssaysActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 drives both the header's activity and, through mask 0x2a0, the re-read of
            // activity.stateUserModel.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.FriendEssaysActivity getActivity() {
        return mActivity;
    }
    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // Bit 0x100 matches only mask 0x300, so calling setFlag alone refreshes nothing but
            // stateView.setState.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 1 to 3 belong to the
        // included bindings and slots 4 and 5 to nested models read during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
            case 1 :
                return onChangeIdCircleContentVs((com.dravano.schoolsns.ViewCircleContentOwnBinding) object, fieldId);
            case 2 :
                return onChangeIdCircleImageVs((com.dravano.schoolsns.ViewCircleImageBinding) object, fieldId);
            case 3 :
                return onChangeIdCircleUserNameVs((com.dravano.schoolsns.ViewCircleFriendIgnoreHeaderBinding) object, fieldId);
            case 4 :
                return onChangeItemAddress((com.dravano.schoolsns.model.LocationModel) object, fieldId);
            case 5 :
                return onChangeActivityStateUserModel((com.dravano.schoolsns.model.UserDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleEssayDetailModel Item, int fieldId) {
        // Only a BR._all notification marks the item dirty; a change to one named property returns
        // false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleContentVs(com.dravano.schoolsns.ViewCircleContentOwnBinding IdCircleContentVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleImageVs(com.dravano.schoolsns.ViewCircleImageBinding IdCircleImageVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCircleUserNameVs(com.dravano.schoolsns.ViewCircleFriendIgnoreHeaderBinding IdCircleUserNameVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddress(com.dravano.schoolsns.model.LocationModel ItemAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityStateUserModel(com.dravano.schoolsns.model.UserDetailModel ActivityStateUserModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setter running on
            // another thread during this pass sets bits for the next pass instead of having them
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String itemCreateTimeConverter = null;
        int itemAddressAddressEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemAddressAddress = null;
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        com.dravano.schoolsns.activity.FriendEssaysActivity activity = mActivity;
        com.dravano.schoolsns.model.LocationModel itemAddress = null;
        com.dravano.schoolsns.model.UserDetailModel activityStateUserModel = null;
        java.lang.String flag = mFlag;

        // Mask 0x211 covers the item, its address and a full refresh, because the address text and
        // icon depend on both the item and the address object.
        if ((dirtyFlags & 0x211L) != 0) {
            // The time text is recomputed only when the item itself changed or on a full refresh,
            // not when only the address fired (bit 0x10).
            if ((dirtyFlags & 0x201L) != 0) {
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }
                // read StringUtils.friendlyInternationalTime(item.createTime)
                itemCreateTimeConverter = StringUtils.friendlyInternationalTime(itemCreateTime);
            }
            if (item != null) {
                // read item.address
                itemAddress = item.getAddress();
            }
            // The address is registered in slot 4 on every pass through this block, so the
            // listener follows the current item's address and address changes come back as bit
            // 0x10.
            updateRegistration(4, itemAddress);
            if (itemAddress != null) {
                // read item.address.address
                itemAddressAddress = itemAddress.getAddress();
            }
            // read StringUtils.isEmpty(item.address.address)
            boolean itemAddressAddressEmpty = StringUtils.isEmpty(itemAddressAddress);

            if((dirtyFlags & 0x211L) != 0) {
                if(itemAddressAddressEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read StringUtils.isEmpty(item.address.address) ? View.GONE : View.VISIBLE
            itemAddressAddressEmptyViewGONEViewVISIBLE = ((itemAddressAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x2a0 re-reads activity.stateUserModel when the activity changed (0x80), the user
        // model itself fired (0x20), or on a full refresh.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if (activity != null) {
                    // read activity.stateUserModel
                    activityStateUserModel = activity.stateUserModel;
                }
                // Slot 5 is re-pointed to the current activity's user model so its changes arrive
                // as bit 0x20.
                updateRegistration(5, activityStateUserModel);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                // The same item goes to the three included layouts and to the video, time and
                // state views, so they all show one essay.
                this.idCircleContentVs.setEssayModel(item);
                this.idCircleImageVs.setEssayModel(item);
                this.idCircleUserNameVs.setItem(item);
                this.idVideoPlay.setEssayModel(item);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTimeConverter);
                this.stateView.setEssayModel(item);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                this.idCircleUserNameVs.setActivity(activity);
        }
        if ((dirtyFlags & 0x211L) != 0) {
                this.addressIcon.setVisibility(itemAddressAddressEmptyViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, itemAddressAddress);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                this.stateView.setFriendUserModel(activityStateUserModel);
        }
        // Example: after only setFlag, dirtyFlags is 0x100, and 0x100 & 0x300 is non-zero, so this
        // block runs while the other masks all give zero.
        if ((dirtyFlags & 0x300L) != 0) {
                this.stateView.setState(flag);
        }
        // The children run after their variables were set above, so they bind the values from this
        // pass.
        executeBindingsOn(idCircleUserNameVs);
        executeBindingsOn(idCircleImageVs);
        executeBindingsOn(idCircleContentVs);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): idCircleContentVs
        flag 2 (0x4L): idCircleImageVs
        flag 3 (0x8L): idCircleUserNameVs
        flag 4 (0x10L): item.address
        flag 5 (0x20L): activity.stateUserModel
        flag 7 (0x80L): activity
        flag 8 (0x100L): flag
        flag 9 (0x200L): null
        flag 10 (0x400L): StringUtils.isEmpty(item.address.address) is false
        flag 11 (0x800L): StringUtils.isEmpty(item.address.address) is true
    flag mapping end*/

    @NonNull
    public static AdapterFriendEssayIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFriendEssayIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterFriendEssayIgnoreBinding) DataBindingUtil.inflate(inflater, com.dravano.schoolsns.R.layout.adapter_friend_essay_ignore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFriendEssayIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFriendEssayIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked the same way as for an existing view.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.adapter_friend_essay_ignore, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterFriendEssayIgnoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFriendEssayIgnoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws a RuntimeException instead of returning a
        // binding over the wrong layout.
        if (!"layout/adapter_friend_essay_ignore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFriendEssayIgnoreBinding(bindingComponent, view);
    }
}
