/*
 * Binds header_suggets_city_layout, a LinearLayout root holding a title TextView and the
 * RecyclerView id_rcv_advice, and exposes both as public fields. A SearchCityFragment can be set
 * as the fragment variable, either through setFragment or through setVariable with id 37. Setting
 * it marks bit 0x1 and requests a rebind, and executeBindings then takes and clears the flags
 * under a lock. The static inflate and bind methods create instances after the root tag has been
 * checked.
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
 * Suggestion head of the search list: a title and the suggestion list (id_rcv_advice) that SearchCityFragment fills.
 */
public class HeaderSuggetsCityLayoutBinding extends ViewDataBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title goes to slot 1 and the list to slot 2, with the root in slot 0, giving the
        // count of 3 that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_header_suggets_city_layout_title, 1);
        sViewsWithIds.put(R.id.id_rcv_advice, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView bindHeaderSuggetsCityLayoutTitle;
    /**
     * Exposed so outside code can give it an adapter and layout manager; nothing in this class
     * configures it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView idRcvAdvice;
    // variables
    @Nullable
    private com.dravano.schoolsns.fragments.SearchCityFragment mFragment;

    /**
     * Expects a view whose tag bind has already checked. It clears the root's layout tag, records
     * itself on the root with setRootTag and schedules the first bind through invalidateAll. The 0
     * passed to super means no observable fields are tracked.
     */
    public HeaderSuggetsCityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bindHeaderSuggetsCityLayoutTitle = (android.widget.TextView) bindings[1];
        this.idRcvAdvice = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-rebind bit, and bit 0x1 belongs to the fragment variable. Plain
     * assignment replaces any earlier value of the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has cleared every bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 37 is handled, and its value is cast to SearchCityFragment, so a value of another
     * type throws ClassCastException. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setFragment((com.dravano.schoolsns.fragments.SearchCityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment (null is allowed) and ORs in bit 0x1, so any bit already pending is
     * kept. It then notifies listeners for BR.fragment and requests a rebind.
     */
    public void setFragment(@Nullable com.dravano.schoolsns.fragments.SearchCityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dravano.schoolsns.BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.fragments.SearchCityFragment getFragment() {
        return mFragment;
    }

    /**
     * Always false, because the 0 given to super means no observable field is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a setFragment call that lands during the
     * bind leaves its own bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.fragments.SearchCityFragment fragment = mFragment;
    }

    @NonNull
    public static HeaderSuggetsCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderSuggetsCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderSuggetsCityLayoutBinding>inflate(inflater, R.layout.header_suggets_city_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderSuggetsCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderSuggetsCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_suggets_city_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderSuggetsCityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag found unless the view is tagged
     * layout/header_suggets_city_layout_0; a view with no tag fails too.
     */
    @NonNull
    public static HeaderSuggetsCityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/header_suggets_city_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderSuggetsCityLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
