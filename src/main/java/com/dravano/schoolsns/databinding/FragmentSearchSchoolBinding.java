/*
 * Ties the search-school layout to a SearchSchoolFragment, so that the llAdvice row is hidden
 * whenever the fragment's obsSearchShow is true and shown otherwise. An instance comes from
 * inflate or bind, and the constructor locates the views and requests an initial binding.
 * Afterwards setFragment (bit 2), obsSearchShow callbacks (bit 1) and invalidateAll (bit 4) mark
 * work in mDirtyFlags, and executeBindings consumes it. That pass swaps the observable
 * registration to the current fragment's flag before reading it, so only the live fragment drives
 * the layout.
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
import com.dravano.schoolsns.fragments.SearchSchoolFragment;
import com.dravano.schoolsns.view.BaseRecyclerView;

public class FragmentSearchSchoolBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_rcv_advice, 2);
        sViewsWithIds.put(R.id.id_rcv_school_list, 3);
    }

    /**
     * All bits are set initially, but the constructor's invalidateAll overwrites this with 4
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final BaseRecyclerView idRcvAdvice;

    @NonNull
    public final BaseRecyclerView idRcvSchoolList;

    @NonNull
    public final LinearLayout llAdvice;

    @Nullable
    private SearchSchoolFragment mFragment;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // One observed-field slot is reserved here; slot 0 is the only one this class registers
        // and handles.
        super(bindingComponent, root, 1);

        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.idRcvAdvice = (BaseRecyclerView) bindings[2];

        this.idRcvSchoolList = (BaseRecyclerView) bindings[3];

        this.llAdvice = (LinearLayout) bindings[1];

        this.llAdvice.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass with bit 4, so the view state is written even if setFragment is
        // never called.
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
            // Stays true until a pass has run with no setFragment call or flag change arriving
            // after it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Id 37 is routed to setFragment and reported as handled; every other id is left for other
        // bindings by returning false.
        if (37 == variableId) {

            setFragment((SearchSchoolFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable SearchSchoolFragment fragment) {

        // Setting null is permitted; the next pass then finds no observable and shows llAdvice.
        this.mFragment = fragment;
        synchronized (this) {

            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public SearchSchoolFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the observable registered in executeBindings; no other slot exists,
                // so anything else returns false.
                return onChangeFragmentObsSearchShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentObsSearchShow(ObservableBoolean fragmentObsSearchShow, int fieldId) {
        // Only the whole-value change, field id 0, raises bit 1; other field ids return false and
        // schedule nothing.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock: a change racing this pass sets its bit again and
            // triggers another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        boolean fragmentObsSearchShowGet = false;
        int fragmentObsSearchShowViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.fragments.SearchSchoolFragment fragment = mFragment;
        android.databinding.ObservableBoolean fragmentObsSearchShow = null;

        if ((dirtyFlags & 7L) != 0) {


            if (fragment != null) {

                fragmentObsSearchShow = fragment.obsSearchShow;
            }
            // Registering the current observable (or null) detaches any listener left on a
            // previous fragment's flag.
            updateRegistration(0, fragmentObsSearchShow);



            // With no fragment or observable the value stays false; for example, a fresh binding
            // with no fragment shows llAdvice as VISIBLE.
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

            // Visibility is written on every pass that has any of bits 1, 2 or 4, whatever the
            // previous value was.
            this.llAdvice.setVisibility(fragmentObsSearchShowViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return (FragmentSearchSchoolBinding)DataBindingUtil.<FragmentSearchSchoolBinding>inflate(inflater, R.layout.fragment_search_school, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search_school, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the school layout's tag, including a null tag, throws a RuntimeException
        // that reports the tag.
        if (!"layout/fragment_search_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchSchoolBinding(bindingComponent, view);
    }
}
