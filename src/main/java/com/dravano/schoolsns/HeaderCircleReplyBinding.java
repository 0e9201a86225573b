/*
 * Shows one CircleCommentModel as three text views and makes the root forward long presses to a
 * CircleCommentDetailActivity. setItem registers the item for change notifications at local id 0
 * and sets bit 0x1, setActivity sets bit 0x2, and invalidateAll sets 0x4. An item notification for
 * BR._all sets 0x1 again. executeBindings copies and clears the flags, then refreshes the texts
 * when bit 0x1 or 0x4 is set and the long-press listener when bit 0x2 or 0x4 is set.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the header of the comment detail list: the name of the comment's author, its
 * time and text; a long press on it goes to CircleCommentDetailActivity.
 */
public class HeaderCircleReplyBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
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
    private com.dravano.schoolsns.model.CircleCommentModel mItem;
    @Nullable
    private com.dravano.schoolsns.activity.CircleCommentDetailActivity mActivity;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeaderCircleReplyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot, used by the item registration at local id 0.
        super(bindingComponent, root, 1);
        // Four slots: the root at 0 and the three text views at 1 to 3, in the order the
        // constructor casts them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x5 text mask and the 0x6 listener mask, so an
                // invalidation refreshes every view.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.dravano.schoolsns.model.CircleCommentModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.CircleCommentDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.CircleCommentModel Item) {
        // Moves the observer at local id 0 from the previous item to this one, so later
        // notifications from this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.CircleCommentModel getItem() {
        return mItem;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.CircleCommentDetailActivity Activity) {
        // The activity is not observed; only the reference and bit 0x2 change, so the listener is
        // refreshed on the next pass.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.CircleCommentDetailActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that setItem registers, so only item notifications land
                // here.
                return onChangeItem((com.dravano.schoolsns.model.CircleCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.CircleCommentModel Item, int fieldId) {
        // Only a whole-object notification marks the item dirty. A notification naming a single
        // property id returns false, so the texts keep their old values until setItem,
        // invalidateAll or a BR._all notification.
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
        com.dravano.schoolsns.model.CircleCommentModel item = mItem;
        com.dravano.schoolsns.activity.CircleCommentDetailActivity activity = mActivity;
        // These stay null when the item or its author is missing, and setText then receives null.
        com.dravano.schoolsns.model.UserDetailModel itemFromUser = null;
        java.lang.String itemFromUserDisplayName = null;
        java.lang.String itemCreateTime = null;
        java.lang.CharSequence itemFullContent = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.getFromUser();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.fullContent
                    itemFullContent = item.getFullContent();
                }
                // itemFromUser is null both for a null item and for an item whose getFromUser
                // returns null; in the second case the time and content still come from the item
                // and only the name stays null.
                if (itemFromUser != null) {
                    // read item.fromUser.displayName
                    itemFromUserDisplayName = itemFromUser.getDisplayName();
                }
        }
        // Mask 0x6 covers the activity bit and invalidation. After only setItem the flags are 0x1,
        // and 0x1 & 0x6 = 0, so the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // The activity is passed directly as the long-click listener, so it must implement
            // View.OnLongClickListener; a null activity clears the listener.
            this.mboundView0.setOnLongClickListener(activity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The author name goes to the first text view, the creation time to the second and the
            // full content, a CharSequence, to the third.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFromUserDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFullContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HeaderCircleReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderCircleReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_circle_reply into the optional parent and returns this
        // binding.
        return android.databinding.DataBindingUtil.<HeaderCircleReplyBinding>inflate(inflater, com.dravano.schoolsns.R.layout.header_circle_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderCircleReplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderCircleReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.header_circle_reply, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderCircleReplyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderCircleReplyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this exact layout tag, a null tag included, throws RuntimeException.
        if (!"layout/header_circle_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderCircleReplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
