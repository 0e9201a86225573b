/*
 * Binds the search-city layout to a SearchCityFragment and shows the llAdvice panel only while the
 * fragment's obsSearchShow flag is false. The static inflate and bind methods build the instance,
 * and its constructor pulls four views out of the inflated tree and schedules a first pass.
 * setFragment and changes to obsSearchShow each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-registers for
 * obsSearchShow and writes the visibility. Bit 1 marks an obsSearchShow change, bit 2 a new
 * fragment and bit 4 a full invalidation.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.fragments.SearchCityFragment;
import com.dravano.schoolsns.view.BaseRecyclerView;

public class FragmentSearchCityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_rcv_recent, 2);
        sViewsWithIds.put(R.id.id_rcv_city_list, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    public final BaseRecyclerView idRcvCityList;

    @NonNull
    public final BaseRecyclerView idRcvRecent;

    @NonNull
    public final LinearLayout llAdvice;

    @Nullable
    private SearchCityFragment mFragment;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 1 reserves a single observed-field slot, slot 0, which updateRegistration and
        // onFieldChange both use for obsSearchShow.
        super(bindingComponent, root, 1);

        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.idRcvCityList = (BaseRecyclerView) bindings[3];

        this.idRcvRecent = (BaseRecyclerView) bindings[2];

        this.llAdvice = (LinearLayout) bindings[1];

        this.llAdvice.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 4 on its own matches the 7 mask in executeBindings, so the first pass sets llAdvice
        // even before any fragment is supplied.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only variable id 37 is accepted, and it goes to setFragment; any other id returns false,
        // and a non-null value of the wrong type fails the cast.
        if (37 == variableId) {

            setFragment((SearchCityFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable SearchCityFragment fragment) {

        // The fragment is stored before the dirty bit is raised, so the scheduled pass reads the
        // new fragment; null is allowed and is treated as obsSearchShow false.
        this.mFragment = fragment;
        synchronized (this) {

            mDirtyFlags |= 2L;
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
        switch (localFieldId) {
            case 0:
                return onChangeFragmentObsSearchShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentObsSearchShow(ObservableBoolean fragmentObsSearchShow, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits under the lock means a change that arrives mid-pass
            // raises fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentObsSearchShowGet = false;
        int fragmentObsSearchShowViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.fragments.SearchCityFragment fragment = mFragment;
        android.databinding.ObservableBoolean fragmentObsSearchShow = null;

        if ((dirtyFlags & 7L) != 0) {


            if (fragment != null) {

                fragmentObsSearchShow = fragment.obsSearchShow;
            }
            // Moves the slot-0 listener onto the current fragment's observable, so an old
            // fragment's flag no longer triggers rebinds; a null fragment empties the slot.
            updateRegistration(0, fragmentObsSearchShow);



            // A missing fragment or observable counts as false, which leaves llAdvice VISIBLE;
            // obsSearchShow true gives GONE instead.
            if (fragmentObsSearchShow != null) {
                fragmentObsSearchShowGet = fragmentObsSearchShow.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (fragmentObsSearchShowGet) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }


                // read fragment.obsSearchShow ? View.GONE : View.VISIBLE
            fragmentObsSearchShowViewGONEViewVISIBLE = ((fragmentObsSearchShowGet) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {

            // Any of bits 1, 2 or 4 rewrites the visibility, even when a new fragment carries the
            // same value.
            this.llAdvice.setVisibility(fragmentObsSearchShowViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchCityBinding)DataBindingUtil.<FragmentSearchCityBinding>inflate(inflater, R.layout.fragment_search_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search_city, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's root tag, for example one from another layout,
        // and puts the tag it found in the message.
        if (!"layout/fragment_search_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchCityBinding(bindingComponent, view);
    }
}
