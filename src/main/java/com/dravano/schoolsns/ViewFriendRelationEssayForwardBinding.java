/*
 * Fills three TextViews in a LinearLayout: the first with the friend model's display name, and the
 * second and third with the essay item's create time and content. Each setter stores its value and
 * raises its own dirty bit (item 0x1, friendDetailModel 0x2, flag 0x4), and invalidateAll raises
 * the rebind-all bit 0x8. executeBindings takes the flags and rewrites a TextView only when a bit
 * it depends on is set. Only item is registered for change callbacks, so a whole-object change of
 * the item re-raises 0x1, while changes inside the friend model appear only after
 * setFriendDetailModel is called again.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds a friend's forwarded essay on the relation page: the friend's name, the
 * forward's time and text.
 */
public class ViewFriendRelationEssayForwardBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is needed by id, so every bound view is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.CircleEssayDetailModel mItem;
    @Nullable
    private com.dravano.schoolsns.model.UserDetailModel mFriendDetailModel;
    @Nullable
    private java.lang.String mFlag;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewFriendRelationEssayForwardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot, slot 0, which item uses.
        super(bindingComponent, root, 1);
        // Four slots: the root at 0 and the three TextViews at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each tag is cleared once mapping has used it.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit is set; the three variable bits stay clear until their
                // setters run.
                mDirtyFlags = 0x8L;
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
        // Only item and flag have ids here. A value of the wrong type throws ClassCastException on
        // the cast, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.dravano.schoolsns.model.CircleEssayDetailModel) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleEssayDetailModel Item) {
        // Moves the change listener from the old item to this one; a null item only removes it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The bit is raised under the lock because executeBindings reads and clears the same
            // field.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleEssayDetailModel getItem() {
        return mItem;
    }

    /** friendDetailModel has no id in BR, so it is set only through this setter, not through setVariable. */
    public void setFriendDetailModel(@Nullable com.dravano.schoolsns.model.UserDetailModel FriendDetailModel) {
        // There is no updateRegistration here, so this model's own change notifications never
        // reach onFieldChange.
        this.mFriendDetailModel = FriendDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserDetailModel getFriendDetailModel() {
        return mFriendDetailModel;
    }

    public void setFlag(@Nullable java.lang.String Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that flag changed.
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is item, the only registered slot.
                return onChangeItem((com.dravano.schoolsns.model.CircleEssayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleEssayDetailModel Item, int fieldId) {
        // Only a whole-object change raises the item bit; a notification for a single property
        // returns false without marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.CircleEssayDetailModel item = mItem;
        com.dravano.schoolsns.model.UserDetailModel friendDetailModel = mFriendDetailModel;
        java.lang.String flag = mFlag;
        java.lang.String friendDetailModelDisplayName = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemContent = null;

        // 0xa is the friend bit 0x2 plus the rebind-all bit 0x8. For example, after only
        // setFriendDetailModel the flags are 0x2: 0x2 & 0xa = 0x2, so the name is read, while 0x2
        // & 0x9 = 0 leaves time and content untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                if (friendDetailModel != null) {
                    // read friendDetailModel.displayName
                    friendDetailModelDisplayName = friendDetailModel.getDisplayName();
                }
        }
        // 0x9 is the item bit 0x1 plus 0x8, so both item texts are read together after setItem, an
        // item change or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves both strings null, and both TextViews then receive null text.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.content
                    itemContent = item.getContent();
                }
        }

        // Uses the same mask as the read above, so the name view keeps its text unless the friend
        // model or the rebind-all bit changed.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, friendDetailModelDisplayName);
        }

        // If setItem and setFriendDetailModel both run before a pass, the flags are 0x3; 0x3 & 0x9
        // = 0x1, so this and the name write above both happen.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewFriendRelationEssayForwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationEssayForwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates viewgroup_friend_relation_essay_forward and attaches it to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewFriendRelationEssayForwardBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_friend_relation_essay_forward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationEssayForwardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationEssayForwardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_friend_relation_essay_forward, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendRelationEssayForwardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendRelationEssayForwardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view that lacks this layout's root tag, including a
        // root this constructor has already bound.
        if (!"layout/viewgroup_friend_relation_essay_forward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendRelationEssayForwardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): friendDetailModel
        flag 2 (0x4L): flag
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
