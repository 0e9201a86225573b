/*
 * Keeps a location row in sync with a LocationModel: the root LinearLayout is hidden when the
 * model's address is empty, and the TextView shows the model's display address. Setting the model,
 * or the model reporting a change, sets bit 0x1 in mDirtyFlags, invalidateAll sets 0x2, and each
 * of these asks for a rebind. executeBindings then takes and clears those bits under the object
 * lock and, if either bit was set, rereads both getters and writes both views.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.utils.StringUtils;

public class IncludeEssayLocationBinding extends ViewDataBinding  {

    /**
     * Both are null because this layout includes no other binding layouts and locates no views by
     * id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.model.LocationModel mLocationModel;

    public IncludeEssayLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, matching the single registration slot 0 used in
        // setLocationModel; mapBindings fills two slots, with 0 for the root LinearLayout and 1
        // for the TextView.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting dirty means the first executeBindings writes both views even if no model is
        // ever set.
        invalidateAll();
    }

    /**
     * This assigns 0x2 rather than OR-ing it in; the value still falls inside the 0x3 mask tested
     * in executeBindings, so a full rebind follows.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 63 is accepted, the same id setLocationModel passes to notifyPropertyChanged. Any
     * other id leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (63 == variableId) {
                setLocationModel((com.dravano.schoolsns.model.LocationModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Registering at slot 0 routes later change notifications from this model to onFieldChange
     * with localFieldId 0. The field is stored before bit 0x1 is set, so the rebind reads the new
     * model.
     */
    public void setLocationModel(@Nullable com.dravano.schoolsns.model.LocationModel LocationModel) {
        updateRegistration(0, LocationModel);
        this.mLocationModel = LocationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.LocationModel getLocationModel() {
        return mLocationModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationModel((com.dravano.schoolsns.model.LocationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the dirty bit and returns true; any other field id leaves the flags
     * unchanged and returns false.
     */
    private boolean onChangeLocationModel(com.dravano.schoolsns.model.LocationModel LocationModel, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change flagged while the views
        // are being written sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationModelAddress = null;
        com.dravano.schoolsns.model.LocationModel locationModel = mLocationModel;
        java.lang.String locationModelDisplayAddress = null;
        boolean locationModelAddressJavaLangStringIsEmpty = false;
        int locationModelAddressJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;

        // Worked case: after the constructor and one setLocationModel call the flags are 0x2 | 0x1
        // = 0x3, so this block runs once and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model both strings stay null, the emptiness test runs on a null
                // address, and null text reaches the TextView.
                if (locationModel != null) {
                    // read locationModel.address
                    locationModelAddress = locationModel.getAddress();
                    // read locationModel.displayAddress
                    locationModelDisplayAddress = locationModel.getDisplayAddress();
                }


                // read StringUtils.isEmpty(locationModel.address)
                locationModelAddressJavaLangStringIsEmpty = StringUtils.isEmpty(locationModelAddress);
            if((dirtyFlags & 0x3L) != 0) {
                if(locationModelAddressJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hide the whole row when there is no address
                locationModelAddressJavaLangStringIsEmptyViewGONEViewVISIBLE = ((locationModelAddressJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility comes from getAddress, but the shown text comes from getDisplayAddress.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(locationModelAddressJavaLangStringIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, locationModelDisplayAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeEssayLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeEssayLocationBinding)DataBindingUtil.<IncludeEssayLocationBinding>inflate(inflater, com.dravano.schoolsns.R.layout.include_essay_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeEssayLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.include_essay_location, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEssayLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEssayLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from the expected layout tag string is rejected, with the
        // found tag named in the message.
        if (!"layout/include_essay_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEssayLocationBinding(bindingComponent, view);
    }
}
