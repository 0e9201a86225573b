/*
 * Binds one sent text message row, mirroring the received-message row but without a view model. It
 * maps four views. When a message entity is set or everything is invalidated, it writes the sender
 * image, formatted time and content into the avatar, date and text views. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * them and updates the views in one pass. No observable object is watched, so only setItem or
 * invalidateAll cause updates.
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

public class AdapterItemSendTextBinding extends android.databinding.ViewDataBinding {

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
    public final TextView tvItemSendTxt;
    @NonNull
    public final TextView tvSendMsgDate;
    @Nullable
    private com.dravano.schoolsns.db.MessageEntity mItem;
    @Nullable
    private int mIndex;
    /**
     * 0x1 marks a new item and 0x4 a full refresh. The initial -1 is replaced by 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public AdapterItemSendTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Binding positions are 0 for the root layout, 1 the date, 2 the message text and 3 the
        // avatar. This order differs from the received row, so the indexes are not
        // interchangeable.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idFromUserHead = (RoundedImageView) bindings[3];
        this.idFromUserHead.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.tvItemSendTxt = (TextView) bindings[2];
        this.tvItemSendTxt.setTag(null);
        this.tvSendMsgDate = (TextView) bindings[1];
        this.tvSendMsgDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x5 mask, so a full refresh rewrites all three views.
                mDirtyFlags = 0x4L;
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
            // 60 is the item and 53 the index. Any other id returns false and changes nothing.
            if (60 == variableId) {
                setItem((com.dravano.schoolsns.db.MessageEntity) variable);
            }
            else if (53 == variableId) {
                // The cast unboxes to int, so a null value here throws NullPointerException.
                setIndex((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.db.MessageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.db.MessageEntity getItem() {
        return mItem;
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is no case to handle, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set during the update are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemSenderIma = null;
        java.lang.String ItemTime = null;
        java.lang.String ItemContent = null;
        com.dravano.schoolsns.db.MessageEntity Item = mItem;
        java.lang.String ChatTime = null;

        // Example: 0x4 from construction plus 0x1 from setItem gives 0x5. Any overlap with 0x5
        // recomputes the strings.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, and the views are set from those
                // nulls.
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
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar gets the sender image value with the common_default drawable, then both
            // text views are set.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idFromUserHead, ItemSenderIma, getDrawableFromResource(this.idFromUserHead, R.drawable.common_default), null, null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSendTxt, ItemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendMsgDate, ChatTime);
        }
    }
    @NonNull
    public static AdapterItemSendTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSendTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterItemSendTextBinding>inflate(inflater, R.layout.adapter_item_send_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSendTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.adapter_item_send_text, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemSendTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSendTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged as this layout throws a RuntimeException naming the tag it found.
        if (!"layout/adapter_item_send_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemSendTextBinding(bindingComponent, view);
    }
}
