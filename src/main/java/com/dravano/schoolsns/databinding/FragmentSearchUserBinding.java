/*
 * Connects the search-user layout to a SearchUserFragment and drives two views in opposition from
 * its obsSearchShow flag: the user list is shown and the advice panel hidden while the flag is
 * true, and the reverse while it is false. inflate and bind create the binding, and the
 * constructor collects the views and invalidates everything. Fragment changes and flag callbacks
 * raise dirty bits and request a rebind. executeBindings clears those bits under the lock,
 * re-points its single observable registration at the current fragment's flag and applies both
 * visibilities together, so the two views never disagree after a pass.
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
import com.dravano.schoolsns.fragments.SearchUserFragment;
import com.dravano.schoolsns.view.BaseRecyclerView;

public class FragmentSearchUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only idRcvRecent is located by id, at slot 3; idRcvUserList at slot 2, like llAdvice at
        // slot 1, has no entry here and has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.id_rcv_recent, 3);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor narrows this to 4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final BaseRecyclerView idRcvRecent;

    @NonNull
    public final BaseRecyclerView idRcvUserList;

    @NonNull
    public final LinearLayout llAdvice;

    @Nullable
    private SearchUserFragment mFragment;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Reserves observed-field slot 0, which is the only slot used for obsSearchShow in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);

        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.idRcvRecent = (BaseRecyclerView) bindings[3];

        this.idRcvUserList = (BaseRecyclerView) bindings[2];

        // idRcvUserList has its tag cleared here because this binding writes its visibility,
        // unlike idRcvRecent, which is left untouched.
        this.idRcvUserList.setTag(null);

        this.llAdvice = (LinearLayout) bindings[1];

        this.llAdvice.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 4 passes the 7 mask, so the first pass applies both visibilities even with no
        // fragment set.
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
        // Only id 37 is handled, via setFragment; a wrong-typed non-null value fails the cast, and
        // any other id returns false.
        if (37 == variableId) {

            setFragment((SearchUserFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable SearchUserFragment fragment) {

        // Assigned before bit 2 is raised, so the rebind requested below reads this fragment; null
        // makes the pass treat the flag as false.
        this.mFragment = fragment;
        synchronized (this) {

            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public SearchUserFragment getFragment() {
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
        // Field id 0 is the whole-value change of the ObservableBoolean; returning true makes the
        // base class schedule a rebind.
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
            // Copying then zeroing the bits inside the lock keeps a change that arrives during the
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentObsSearchShowGet = false;
        com.dravano.schoolsns.fragments.SearchUserFragment fragment = mFragment;
        int fragmentObsSearchShowViewGONEViewVISIBLE = 0;
        int fragmentObsSearchShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean fragmentObsSearchShow = null;

        if ((dirtyFlags & 7L) != 0) {


            if (fragment != null) {

                fragmentObsSearchShow = fragment.obsSearchShow;
            }
            // Re-registers slot 0 on the current fragment's flag, so a swapped-out fragment stops
            // causing rebinds; null clears the slot.
            updateRegistration(0, fragmentObsSearchShow);



            // If the fragment or its flag is null the value stays false, giving idRcvUserList GONE
            // and llAdvice VISIBLE; true gives idRcvUserList VISIBLE and llAdvice GONE.
            if (fragmentObsSearchShow != null) {
                fragmentObsSearchShowGet = fragmentObsSearchShow.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (fragmentObsSearchShowGet) {
                        dirtyFlags |= 16L | 64L;
                }
                else {
                        dirtyFlags |= 8L | 32L;
                }
            }


                // read fragment.obsSearchShow ? View.VISIBLE : View.GONE
            fragmentObsSearchShowViewVISIBLEViewGONE = ((fragmentObsSearchShowGet) ? (View.VISIBLE) : (View.GONE));
                // read fragment.obsSearchShow ? View.GONE : View.VISIBLE
            fragmentObsSearchShowViewGONEViewVISIBLE = ((fragmentObsSearchShowGet) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {

            // Both views are set in the same pass from one read of the flag, so exactly one of
            // them is VISIBLE afterwards.
            this.idRcvUserList.setVisibility(fragmentObsSearchShowViewVISIBLEViewGONE);
            this.llAdvice.setVisibility(fragmentObsSearchShowViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchUserBinding)DataBindingUtil.<FragmentSearchUserBinding>inflate(inflater, R.layout.fragment_search_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then relies on bind to confirm the root carries this
        // layout's tag.
        return bind(inflater.inflate(R.layout.fragment_search_user, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag, a null tag included, is refused with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_search_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchUserBinding(bindingComponent, view);
    }
}
