/*
 * Binds one option row on the select-option page: the string in item.innerModel, an image shown
 * only while item.obsIsSelect is true, and a row click that calls
 * SelectOptionActivity.optionItemClick with the clicked view and the row index. The row observes
 * one field: executeBindings registers item.obsIsSelect as local field 0. Toggling that flag
 * reaches onFieldChange and sets bit 0x1, which recomputes only the check mark. Index and activity
 * carry dirty bits but feed no view; both are read when the row is clicked.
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
 * Option row of the select-option page: the text and a check mark while obsIsSelect is set.
 */
public class AdapterSelectOptionBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the three tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.custom.ObsSelectModel<java.lang.String> mItem;
    /**
     * The row position passed to optionItemClick at click time; it is 0 until setIndex runs.
     */
    @Nullable
    private int mIndex;
    @Nullable
    private com.dravano.schoolsns.activity.SelectOptionActivity mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterSelectOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with
        // item.obsIsSelect.
        super(bindingComponent, root, 1);
        // Fills a three-slot array with the root and its two tagged children, at indexes 0 to 2
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for the same view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10; masks 0x13 and 0x12 both contain it, so a full pass
                // registers obsIsSelect, sets text and visibility, and attaches the listener.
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
        // Ids other than the three matched here return false so the caller knows this layout lacks
        // the variable.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.custom.ObsSelectModel<java.lang.String>) variable);
        }
        else if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SelectOptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.custom.ObsSelectModel<java.lang.String> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both 0x12 and 0x13, so a new item moves the observation to its
            // obsIsSelect and redraws both text and check mark.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.custom.ObsSelectModel<java.lang.String> getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 is in no mask, so a new index redraws nothing; the next click reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.index);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.SelectOptionActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in no mask either; the click handler reads mActivity when the click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SelectOptionActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot and holds item.obsIsSelect; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onItemObsIsSelect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemObsIsSelect(android.databinding.ObservableBoolean ItemObsIsSelect, int fieldId) {
        // Only a whole-object change sets the bit; returning true lets the base class request a
        // rebind, and other field ids return false.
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
            // Bits are copied and cleared together under the lock, so a flag toggled mid-pass
            // triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.custom.ObsSelectModel<java.lang.String> item = mItem;
        int index = mIndex;
        com.dravano.schoolsns.activity.SelectOptionActivity activity = mActivity;
        android.databinding.ObservableBoolean itemObsIsSelect = null;
        // Example: a toggle alone sets 0x1; 0x1 & 0x13 is nonzero, so the flag is re-read and the
        // image shown or hidden, but 0x1 & 0x12 is zero, so the text is left as is. A new item
        // (0x2) passes both masks.
        if ((dirtyFlags & 0x13L) != 0) {
            if (item != null) {
                // read item.obsIsSelect
                itemObsIsSelect = item.obsIsSelect;
            }
            // Re-registering points the observation at the current item's flag, or removes it when
            // item or flag is null, so an old item's flag stops driving this row.
            updateRegistration(0, itemObsIsSelect);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null item sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.innerModel : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null flag or a false value hides the check mark with GONE, so it takes no space.
            this.mboundView2.setVisibility(itemObsIsSelect != null && itemObsIsSelect.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full invalidation; the listener reads its state at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity.optionItemClick(callbackArg_0, index)
        com.dravano.schoolsns.activity.SelectOptionActivity activity = mActivity;
        // The source id is not checked, because mCallback1 is this class's only listener; a null
        // activity drops the click.
        if (activity != null) {
            // mIndex is read at click time, so it reflects the last setIndex even before any
            // rebind.
            activity.optionItemClick(callbackArg_0, mIndex);
        }
    }

    @NonNull
    public static AdapterSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<AdapterSelectOptionBinding>inflate(inflater, R.layout.adapter_select_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root view.
        return bind(inflater.inflate(R.layout.adapter_select_option, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSelectOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSelectOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, or a RuntimeException is thrown.
        if (!"layout/adapter_select_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSelectOptionBinding(bindingComponent, view);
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
