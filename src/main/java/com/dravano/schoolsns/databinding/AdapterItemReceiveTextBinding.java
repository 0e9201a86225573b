/*
 * Binds one received text message row. It finds the row's four views and keeps the message entity,
 * index and user view model set on it. On each binding pass it copies the message's sender image,
 * time and content into the avatar, date and text views. Setters and observer callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and
 * updates the views only when the item or full-refresh bit is set. Instances are built through the
 * static inflate and bind methods, and bind checks the root tag before construction.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterItemReceiveTextBinding extends android.databinding.ViewDataBinding {

    /**
     * Null for both tells mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final RoundedImageView idFromUserHead;
    @NonNull

    private final LinearLayout contentLayout;
    @NonNull
    public final TextView tvFromMsgDate;
    @NonNull
    public final TextView tvItemFromTxt;
    private com.dravano.schoolsns.viewmodel.UserViewModel mViewmodel;
    @Nullable
    private com.dravano.schoolsns.db.MessageEntity mItem;
    @Nullable
    private int mIndex;
    /**
     * Bit 0x1 marks a view-model property change, 0x2 a new item and 0x8 a full refresh. The
     * initial -1 sets every bit until the constructor's invalidateAll call replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public AdapterItemReceiveTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, slot 0, which onFieldChange routes to
        // onChangeViewmodel.
        super(bindingComponent, root, 1);
        // Collects the four bound views into an array indexed by binding position: 0 is the root
        // layout, 1 the date, 2 the avatar and 3 the message text. Each view's tag is cleared once
        // it has been placed in its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idFromUserHead = (RoundedImageView) bindings[2];
        this.idFromUserHead.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.tvFromMsgDate = (TextView) bindings[1];
        this.tvFromMsgDate.setTag(null);
        this.tvItemFromTxt = (TextView) bindings[3];
        this.tvItemFromTxt.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x8 alone is enough because executeBindings masks with
                // 0xa, which includes it, so every view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the view-model bit 0x1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are matched by value: 60 is the item, 53 the index and 134 the view model. Any other
        // id changes nothing and returns false, so callers can tell this layout does not declare
        // it.
        boolean variableSet = true;
            if (60 == variableId) {
                setItem((com.dravano.schoolsns.db.MessageEntity) variable);
            }
            else if (53 == variableId) {
                // The cast unboxes to int, so a null value here throws NullPointerException.
                setIndex((Integer) variable);
            }
            else if (134 == variableId) {
                setViewmodel((com.dravano.schoolsns.viewmodel.UserViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.db.MessageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the item changed. requestRebind then schedules
        // executeBindings instead of updating the views at once.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.db.MessageEntity getItem() {
        return mItem;
    }
    public void setIndex(int Index) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    public void setViewmodel(@Nullable com.dravano.schoolsns.viewmodel.UserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.UserViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, as declared by the constructor's count of 1. Returning true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.dravano.schoolsns.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dravano.schoolsns.viewmodel.UserViewModel Viewmodel, int fieldId) {
        // Only property id 0 marks the view model dirty; other ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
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
            // Taking and zeroing the flags in one locked step means changes that arrive while
            // views are being updated set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemSenderIma = null;
        java.lang.String ItemTime = null;
        java.lang.String ItemContent = null;
        com.dravano.schoolsns.db.MessageEntity Item = mItem;
        java.lang.String ChatTime = null;

        // 0xa covers a new item (0x2) and a full refresh (0x8). Example: after construction and
        // setItem the flags are 0x8 | 0x2 = 0xa, so this block runs; a lone view-model change
        // (0x1) does not.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves the sender image, time and content null, so the views are set
                // from nulls.
                if (Item != null) {
                    // read Item.senderIma
                    ItemSenderIma = Item.getSenderIma();
                    // read Item.time
                    ItemTime = Item.getTime();
                    // read Item.content
                    ItemContent = Item.getContent();
                }


                // read StringUtils.getNewChatTime(Item.time)
                ChatTime = StringUtils.getNewChatTime(ItemTime);
        }
        // Uses the same mask as above, so the views are written exactly when their values were
        // just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar gets the sender image value along with the common_default drawable. All
            // three views are updated together in the same pass.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idFromUserHead, ItemSenderIma, getDrawableFromResource(this.idFromUserHead, R.drawable.common_default), null, null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromMsgDate, ChatTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFromTxt, ItemContent);
        }
    }
    @NonNull
    public static AdapterItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterItemReceiveTextBinding>inflate(inflater, R.layout.adapter_item_receive_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.adapter_item_receive_text, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemReceiveTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemReceiveTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is rejected before any cast. A view from
        // another layout fails here, and its tag is included in the message.
        if (!"layout/adapter_item_receive_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemReceiveTextBinding(bindingComponent, view);
    }
}
