/*
 * Binds one major search row: the text from item.getNameCn(), an image shown only while
 * item.obsSelect is true, and a row click that calls SearchSchoolMajorActivity.itemMajorSmallClick
 * with the clicked view and the current item. The row observes one field: executeBindings
 * registers item.obsSelect as local field 0. A change on that field reaches onFieldChange, which
 * sets bit 0x1, so only the check mark's visibility is recomputed. Setters set their own bits and
 * request a rebind; executeBindings reads and clears the bits under the lock and updates only the
 * matching views.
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
 * Major search row: name and a check mark while selected; a click calls
 * SearchSchoolMajorActivity.itemMajorSmallClick(view, item).
 */
public class AdapterSearchMajorItemBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private com.dravano.schoolsns.model.MajorModel mItem;
    @Nullable
    private com.dravano.schoolsns.activity.SearchSchoolMajorActivity mActivity;
    /**
     * Created once in the constructor and attached on the first pass; it forwards clicks with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterSearchMajorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with
        // item.obsSelect.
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
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; masks 0xb and 0xa both contain 0x8, so a full pass reads
                // obsSelect, sets the name and the visibility, and attaches the listener.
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
        // Ids other than the two matched here return false so the caller knows this layout lacks
        // the variable.
        if (60 == variableId) {
            setItem((com.dravano.schoolsns.model.MajorModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SearchSchoolMajorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravano.schoolsns.model.MajorModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in both 0xa and 0xb, so a new item refreshes the name, moves the
            // observation to the new item's obsSelect and recomputes visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.MajorModel getItem() {
        return mItem;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.SearchSchoolMajorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask, so a new activity redraws nothing; the click handler reads
            // mActivity when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SearchSchoolMajorActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot and holds item.obsSelect; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onItemObsSelect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemObsSelect(android.databinding.ObservableBoolean ItemObsSelect, int fieldId) {
        // Only a whole-object change marks the bit; other field ids return false. Returning true
        // lets the base class request a rebind.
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
        // Bits are copied and cleared together under the lock, so a change arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.model.MajorModel item = mItem;
        com.dravano.schoolsns.activity.SearchSchoolMajorActivity activity = mActivity;
        android.databinding.ObservableBoolean itemObsSelect = null;
        // Example: a change to obsSelect alone sets 0x1; 0x1 & 0xb is nonzero, so the flag is
        // re-read and the visibility updated, while 0x1 & 0xa is zero, so the name is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.obsSelect
                itemObsSelect = item.obsSelect;
            }
            // Re-registering points the observation at the current item's obsSelect, or removes it
            // when item or obsSelect is null, so a replaced item no longer drives this row.
            updateRegistration(0, itemObsSelect);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getNameCn() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null observable or a false value hides the check mark with GONE, so it takes no
            // space.
            this.mboundView2.setVisibility(itemObsSelect != null && itemObsSelect.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on full invalidation; the same listener serves any item.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dravano.schoolsns.model.MajorModel item = mItem;
        com.dravano.schoolsns.activity.SearchSchoolMajorActivity activity = mActivity;
        // The constructor creates only source id 1, so no other case is handled.
        switch(sourceId) {
            case 1: {
                if ((activity) != (null)) {
                    // Passes the clicked view and the current item, which may be null; a null
                    // activity drops the click.
                    activity.itemMajorSmallClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterSearchMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSearchMajorItemBinding>inflate(inflater, R.layout.adapter_search_major_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchMajorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root view.
        return bind(inflater.inflate(R.layout.adapter_search_major_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchMajorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchMajorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, or a RuntimeException is thrown.
        if (!"layout/adapter_search_major_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchMajorItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemObsSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
