/*
 * Binds the recommend-users layout and exposes its title, the two BaseRecyclerView lists and the
 * divider as public fields. The fragment and the empty model are held by plain accessors.
 * Observing the empty model is routed through local slot 0 in onFieldChange, which sets bit 0x1. A
 * rebind in executeBindings consists only of taking and clearing the pending bits under the lock.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.fragments.RecommendUserFragment;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;

public class FragmentRecommendUsersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Maps layout ids to slots 1 to 4; slot 0 is the root LinearLayout, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.id_new_fans_title, 1);
        sViewsWithIds.put(R.id.id_rcv_new_fans, 2);
        sViewsWithIds.put(R.id.id_division_line, 3);
        sViewsWithIds.put(R.id.id_rcv_recommend, 4);
    }

    // views
    @NonNull
    public final android.view.View idDivisionLine;
    @NonNull
    public final android.widget.TextView idNewFansTitle;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcvNewFans;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idRcvRecommend;
    // variables
    @Nullable
    private RecommendUserFragment mFragment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private EmptyViewListModel mEmptyModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentRecommendUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which onFieldChange handles as localFieldId 0 (the empty model).
        super(bindingComponent, root, 1);
        // Five slots, 0 to 4, match the root plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idDivisionLine = (android.view.View) bindings[3];
        this.idNewFansTitle = (android.widget.TextView) bindings[1];
        this.idRcvNewFans = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[2];
        this.idRcvRecommend = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with the full-invalidate bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 goes to the fragment and 26 to the empty model; any other id returns false.
        if (37 == variableId) {
            setFragment((RecommendUserFragment) variable);
        } else if (26 == variableId) {
            setEmptyModel((EmptyViewListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable RecommendUserFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public RecommendUserFragment getFragment() {
        return mFragment;
    }

    public void setEmptyModel(@Nullable EmptyViewListModel EmptyModel) {
        this.mEmptyModel = EmptyModel;
    }

    @Nullable
    public EmptyViewListModel getEmptyModel() {
        return mEmptyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyModel((EmptyViewListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyModel(EmptyViewListModel EmptyModel, int fieldId) {
        // Only fieldId 0 marks the model dirty (0x1); other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps hasPendingBindings false until a new
        // change sets a bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRecommendUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and can attach it to root.
        return (FragmentRecommendUsersBinding) DataBindingUtil.<FragmentRecommendUsersBinding>inflate(inflater, com.dravano.schoolsns.R.layout.fragment_recommend_users, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecommendUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.fragment_recommend_users, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecommendUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag throws RuntimeException, including a
        // view with no tag.
        if (!"layout/fragment_recommend_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecommendUsersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): emptyModel
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
