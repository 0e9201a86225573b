/*
 * Binds a system-message row, made of a layout and two text views, to one MessageDetailModel.
 * setItem and whole-item notifications set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes a snapshot of the bits and clears them under the lock. It then fills the time view with
 * createTime formatted by StringUtils.friendlyInternationalTime and the content view with the
 * message content. Instances come from the static inflate and bind factories, which first check
 * the root view's layout tag.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.MessageDetailModel;

public class AdapterSystemMessageItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView contentView;
    // variables
    @Nullable
    private MessageDetailModel mItem;
    /**
     * Bits: 0x1 means the item was set or notified, 0x2 is a full invalidation. The initial -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterSystemMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the item.
        super(bindingComponent, root, 1);
        // Captures the 3 tagged views in index order and clears their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 60 is handled; any other id returns false.
        if (60 == variableId) {
            setItem((MessageDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MessageDetailModel Item) {
        // Moves the slot-0 listener to the new item, so its notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public MessageDetailModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MessageDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MessageDetailModel Item, int fieldId) {
        // Only a whole-item notification (fieldId 0) marks the binding dirty; notifications for
        // other fields are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets changes made during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.MessageDetailModel Item = mItem;
        String ItemCreateTime = null;
        String ItemContent = null;
        String StringUtilsFriendlyInternationalTimeItemCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no item, createTime stays null and is still passed to
            // friendlyInternationalTime, and the content view gets null text.
            if (Item != null) {
                // read item.createTime
                ItemCreateTime = Item.getCreateTime();
                // read item.content
                ItemContent = Item.getContent();
            }


            // read com.dravano.schoolsns.utils.StringUtils.friendlyInternationalTime(item.createTime)
            StringUtilsFriendlyInternationalTimeItemCreateTime = com.dravano.schoolsns.utils.StringUtils.friendlyInternationalTime(ItemCreateTime);
        }
        // Both the compute step and this step test the same mask 0x3, so any change rewrites both
        // text views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // read com.dravano.schoolsns.utils.StringUtils.friendlyInternationalTime(item.createTime)
            TextViewBindingAdapter.setText(this.timeView, StringUtilsFriendlyInternationalTimeItemCreateTime);
            // read item.content
            TextViewBindingAdapter.setText(this.contentView, ItemContent);
        }
    }

    @NonNull
    public static AdapterSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterSystemMessageItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_system_message_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_system_message_item, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterSystemMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSystemMessageItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's expected tag is rejected with a RuntimeException before any
        // child view is cast.
        if (!"layout/adapter_system_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSystemMessageItemBinding(bindingComponent, view);
    }
}
