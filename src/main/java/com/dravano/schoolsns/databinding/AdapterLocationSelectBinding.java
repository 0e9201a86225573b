/*
 * Binds one row of a place list to an ObsSelectModel wrapping a PositionSelectModel. The alias and
 * detail texts come from the wrapped model, and a check image is visible only while
 * item.obsIsSelect is true. Besides the three variables set through setters, the binding registers
 * obsIsSelect in local slot 0, so toggling it sets flag 0x1 through onFieldChange and triggers a
 * rebind without a new item. executeBindings clears the flags under a lock and refreshes each view
 * only when a bit in its mask is set. A click on the row goes through mCallback1 to the activity,
 * together with the row's current index.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Place row of the location picker: name, address and a check mark while obsIsSelect is set; a click
 * calls LocationSelectActivity.toSelectLocationClick(view, index).
 */
public class AdapterLocationSelectBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.ObsSelectModel<com.dravano.schoolsns.model.custom.PositionSelectModel> mItem;
    /**
     * This is 0 until setIndex runs. It is read again at click time, so a click passes whatever
     * index was set last.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.activity.LocationSelectActivity mActivity;
    /**
     * Built once in the constructor with source id 1, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterLocationSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable slot, used for item.obsIsSelect.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // 60 selects item, 53 selects index and 3 selects activity. The index must be a non-null
        // Integer, because it is unboxed for setIndex and null throws NullPointerException. The
        // item cast checks only the ObsSelectModel type, not its type argument.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.custom.ObsSelectModel<com.dravano.schoolsns.model.custom.PositionSelectModel>) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.LocationSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.custom.ObsSelectModel<com.dravano.schoolsns.model.custom.PositionSelectModel> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.ObsSelectModel<com.dravano.schoolsns.model.custom.PositionSelectModel> getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // 0x4 is in no view mask in executeBindings; the index matters only when the row is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.LocationSelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 is also outside every view mask; the activity is read only by the click
            // callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.LocationSelectActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and it is filled by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onItemObsIsSelect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemObsIsSelect(android.databinding.ObservableBoolean ItemObsIsSelect, int fieldId) {
        // Only BR._all, the id that ObservableBoolean reports when its value is set, marks the row
        // dirty. Any other field id returns false and causes no rebind.
        if (fieldId == com.dravano.schoolsns.BR._all) {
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
        com.dravano.schoolsns.model.custom.ObsSelectModel<com.dravano.schoolsns.model.custom.PositionSelectModel> item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.activity.LocationSelectActivity activity = mActivity;
        android.databinding.ObservableBoolean itemObsIsSelect = null;
        // 0x13 is obsIsSelect (0x1), item (0x2) or full refresh (0x10). With a new item, slot 0
        // moves from the old item's obsIsSelect to the new one. A null item passes null, which
        // leaves slot 0 watching nothing.
        if ((dirtyFlags & 0x13L) != 0) {
            if (item != null) {
                // read item.obsIsSelect
                itemObsIsSelect = item.obsIsSelect;
            }
            updateRegistration(0, itemObsIsSelect);
        }
        // The texts depend only on item (0x2) or full refresh (0x10), so a select toggle (0x1)
        // alone skips them. A null item or a null innerModel gives null text.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null && item.innerModel != null ? item.innerModel.getAlias() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null && item.innerModel != null ? item.innerModel.getDetail() : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // True shows the check. False or a missing observable uses GONE, so the image takes no
            // space.
            this.mboundView4.setVisibility(itemObsIsSelect != null && itemObsIsSelect.get() ? View.VISIBLE : View.GONE);
        }
        // Runs only on full refresh: the listener object never changes, so attaching it once is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, not at bind time, so an index or activity set after
        // the last pass is used at once.
        com.dravano.schoolsns.model.custom.ObsSelectModel<com.dravano.schoolsns.model.custom.PositionSelectModel> item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.activity.LocationSelectActivity activity = mActivity;
        switch(sourceId) {
            case 1: {
                // With no activity set, the click is dropped.
                if ((activity) != (null)) {
                    activity.toSelectLocationClick(callbackArg_0, index);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterLocationSelectBinding>inflate(inflater, R.layout.adapter_location_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_location_select, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterLocationSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLocationSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/adapter_location_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterLocationSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemObsIsSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
