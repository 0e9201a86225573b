/*
 * Binds a topic classify group row: only the group name from a TopicSubModel is written, into
 * idTvSubTopic. The RecyclerView idSubTopicList is a public field that this class never writes to,
 * so callers set it up themselves. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock and rewrites the name when the
 * item bit or the invalidate bit 0x8 is set.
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
 * A topic classify group: its name and the inner grid (id_sub_topic_list) that TopicOutAdapter fills.
 */
public class AdapterItemTopicOutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two children are found by their layout ids rather than by binding tags, so
        // mapBindings places them into slots 1 and 2 using this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_sub_topic, 1);
        sViewsWithIds.put(R.id.id_sub_topic_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView idTvSubTopic;
    @NonNull
    public final android.support.v7.widget.RecyclerView idSubTopicList;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.TopicSubModel mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.fragments.base.BaseFragment mFragment;

    public AdapterItemTopicOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root at 0, and the two id-mapped views at 1 and 2; the casts
        // below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the two children were located through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.idTvSubTopic = (android.widget.TextView) bindings[1];
        this.idSubTopicList = (android.support.v7.widget.RecyclerView) bindings[2];
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Schedules the first pass so the name is written, as null if no item is set, without
        // waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which the name's mask 0x9 contains, forcing the text to be
                // rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending update while any bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes three numeric variable ids to their setters; any other id returns false, meaning the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.custom.TopicSubModel) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.base.BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1 under the lock executeBindings also takes, notifies observers of the item
     * property and schedules a rebind of the name.
     */
    public void setItem(@Nullable com.dravano.schoolsns.model.custom.TopicSubModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.TopicSubModel getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setFragment(@Nullable com.dravano.schoolsns.fragments.base.BaseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.base.BaseFragment getFragment() {
        return mFragment;
    }

    /**
     * The constructor registers 0 observable fields, so there is nothing here to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so bits set by a setter during the
        // pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.TopicSubModel item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.fragments.base.BaseFragment fragment = mFragment;
        // 0x9 is the item bit 0x1 plus the invalidate bit 0x8; for example, dirtyFlags 0x1 after
        // setItem gives 0x1 & 0x9 = 0x1, so the name is rewritten, and a null item writes null.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSubTopic, item != null ? item.getName() : null);
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent. The parentless ones
     * inflate detached and pass through bind's tag check.
     */
    @NonNull
    public static AdapterItemTopicOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTopicOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemTopicOutBinding>inflate(inflater, R.layout.adapter_item_topic_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemTopicOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTopicOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_topic_out, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemTopicOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTopicOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's variant 0 is rejected before its children are cast
        // into the public fields.
        if (!"layout/adapter_item_topic_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTopicOutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
