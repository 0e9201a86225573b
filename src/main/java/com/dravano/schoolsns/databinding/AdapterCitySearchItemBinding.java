/*
 * Binds one city search result row to a SearchCityEntity and forwards clicks on the row to a
 * SearchCityFragment. Setting the item marks bit 0x1 and requests a rebind, after which
 * executeBindings copies the entity's name and region into the two text views. The click listener
 * is attached once, on the full-refresh pass. It reads mItem and mFragment only when a click
 * happens, so it uses the values current at that moment without being attached again.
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
import com.dravano.schoolsns.db.SearchCityEntity;
import com.dravano.schoolsns.fragments.SearchCityFragment;

public class AdapterCitySearchItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mNameText;
    @NonNull
    private final android.widget.TextView mRegionText;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 item, 0x2 fragment, 0x4 full refresh. -1 marks everything pending until
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private SearchCityEntity mItem;
    @Nullable
    private SearchCityFragment mFragment;

    public AdapterCitySearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observer slots, neither the entity nor the fragment is watched for changes, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[1];
        this.mNameText.setTag(null);
        this.mRegionText = (android.widget.TextView) bindings[2];
        this.mRegionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than 60 and 37, so a caller knows this layout lacks that
        // variable. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((SearchCityEntity) variable);
        }
        else if (37 == variableId) {
            setFragment((SearchCityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchCityEntity Item) {
        // Nothing is registered for observation, so edits made later inside the same entity are
        // not picked up; only setting an entity again refreshes the texts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public SearchCityEntity getItem() {
        return mItem;
    }

    public void setFragment(@Nullable SearchCityFragment Fragment) {
        // Only the click handler reads the fragment, so a new one takes effect on the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public SearchCityFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for observation, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes made during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.db.SearchCityEntity item = mItem;
        java.lang.String itemRegion = null;
        java.lang.String itemName = null;
        com.dravano.schoolsns.fragments.SearchCityFragment fragment = mFragment;

        // 0x5 means the item bit or a full refresh. With a null item both texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.region
                    itemRegion = item.getRegion();
                }
        }
        // Only a full refresh attaches the listener. Later item or fragment changes do not need it
        // attached again, because the handler reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mContainer.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRegionText, itemRegion);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        com.dravano.schoolsns.db.SearchCityEntity item = mItem;
        com.dravano.schoolsns.fragments.SearchCityFragment fragment = mFragment;

        // With no fragment set the click is ignored, while a null item is still passed on to
        // onCityItemClick.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onCityItemClick(item);
        }
    }
    @NonNull
    public static AdapterCitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the layout; root and
        // attachToRoot behave as they do in LayoutInflater.
        return (AdapterCitySearchItemBinding)DataBindingUtil.<AdapterCitySearchItemBinding>inflate(inflater, R.layout.adapter_city_search_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is detached, then checks and binds it through
        // bind.
        return bind(inflater.inflate(R.layout.adapter_city_search_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCitySearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCitySearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag throws RuntimeException before a binding is built.
        if (!"layout/adapter_city_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCitySearchItemBinding(bindingComponent, view);
    }
}
