/*
 * Binds one topic tab to a TopicSubListModel, writing its name into idTvTopicName. The idIndicator
 * view is exposed as a public field, but no data is bound to it here. Setting the item ORs bit 0x1
 * into mDirtyFlags and requests a rebind, and executeBindings later takes and clears the flags and
 * updates the name text. The static sViewsWithIds table gives the indicator its array slot through
 * its resource id.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Topic tab of the discovery header: the name and an indicator sized to it by DiscoveryFragment.
 */
public class ItemRecommendTopicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.id_indicator to slot 2 of the bindings array, so the constructor's bindings[2]
        // is that view. Moving it to another slot also means changing that cast and the length of
        // 3 passed to mapBindings.
        sViewsWithIds.put(R.id.id_indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView idTvTopicName;
    @NonNull
    public final android.view.View idIndicator;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.TopicSubListModel mItem;

    public ItemRecommendTopicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 3: root LinearLayout at 0, name TextView at 1, indicator at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.idTvTopicName = (android.widget.TextView) bindings[1];
        this.idTvTopicName.setTag(null);
        // Unlike the two bound views, the indicator keeps its tag; no value is written to it in
        // executeBindings.
        this.idIndicator = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the refresh bit; because 0x2 alone passes the 0x3 mask,
                // a pending item bit need not survive.
                mDirtyFlags = 0x2L;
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
        // Returns false for every other id without changing the item.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.custom.TopicSubListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.custom.TopicSubListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so a pending refresh bit stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.TopicSubListModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the setters' lock, so an item set during the text update is
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.TopicSubListModel item = mItem;
        // 0x3 is item 0x1 | refresh 0x2, so either bit triggers the write. A null item writes null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvTopicName, item != null ? item.getName() : null);
        }
    }

    @NonNull
    public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecommendTopicBinding>inflate(inflater, R.layout.item_recommend_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_recommend_topic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecommendTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different or null tag throws RuntimeException instead of being bound.
        if (!"layout/item_recommend_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendTopicBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
