/*
 * Binds one related-topic row: a single text view shows the topic's name prefixed with "#" and
 * forwards clicks to the fragment set on the binding. The topic model is observed in slot 0.
 * setItem, a change reported by the model and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings reads and clears the bits, then redraws the text or attaches the click
 * listener. Clicks pass through mItemClickCallback into _internalCallbackOnClick, which reads the
 * current item and fragment at click time.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.R;

public class AdapterItemRelateTopicBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView nameView;
    private com.dravano.schoolsns.module_find.fragment.TopicEssayFragment mFragment;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;
    @Nullable
    private com.dravano.schoolsns.model.custom.TopicSubModel mItem;
    /**
     * Bit 0x1 marks a new or changed item, 0x2 a new fragment and 0x4 a full refresh. The initial
     * -1 holds every bit until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public AdapterItemRelateTopicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, filled by setItem's updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Only one view is mapped: index 0, the root itself, which is the name TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The callback must exist before invalidateAll schedules the first pass, because that pass
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // 60 is the item and 37 the fragment. Any other id returns false and changes nothing.
            if (60 == variableId) {
                setItem((com.dravano.schoolsns.model.custom.TopicSubModel) variable);
            }
            else if (37 == variableId) {
                setFragment((com.dravano.schoolsns.module_find.fragment.TopicEssayFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.custom.TopicSubModel Item) {
        // Puts the new item in observed slot 0, so its later property changes come back through
        // onFieldChange with slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.TopicSubModel getItem() {
        return mItem;
    }
    public void setFragment(@Nullable com.dravano.schoolsns.module_find.fragment.TopicEssayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets 0x2, which no mask in executeBindings tests, so a new fragment redraws nothing.
            // The click handler reads it from the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_find.fragment.TopicEssayFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the item.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dravano.schoolsns.model.custom.TopicSubModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dravano.schoolsns.model.custom.TopicSubModel Item, int fieldId) {
        // Only property id 0 of the item marks it dirty; other ids return false and cause no
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.TopicSubModel Item = mItem;
        java.lang.String itemName = null;
        java.lang.String NameTopicName = null;
        com.dravano.schoolsns.module_find.fragment.TopicEssayFragment Fragment = mFragment;

        // 0x5 covers the item (0x1) and a full refresh (0x4); a fragment-only change (0x2) skips
        // the text. Example: an item named math yields "#math". A null item or null name yields
        // "#null", because Java string concatenation renders null that way.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }


                // read ("#") + (item.name)
                NameTopicName = ("#") + (itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, NameTopicName);
        }
        // Only a full refresh attaches the listener, since the callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nameView.setOnClickListener(mItemClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // Both fields are read when the click happens, so the latest item and fragment are
                // used without waiting for a rebind.
                com.dravano.schoolsns.model.custom.TopicSubModel item = mItem;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravano.schoolsns.module_find.fragment.TopicEssayFragment fragment = mFragment;



                // With no fragment the click is dropped; the item is passed on even if it is null.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onTopicClick(item);
                }
    }
    @NonNull
    public static AdapterItemRelateTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemRelateTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterItemRelateTopicBinding>inflate(inflater, R.layout.adapter_item_relate_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemRelateTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemRelateTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.adapter_item_relate_topic, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemRelateTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemRelateTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged as this layout is rejected with a RuntimeException before
        // construction.
        if (!"layout/adapter_item_relate_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemRelateTopicBinding(bindingComponent, view);
    }
}
