/*
 * Connects activity_find_users to one variable, a HeaderBarViewModel that is only forwarded to the
 * included header binding. The refresh layout, tab bar and pager are exposed as public fields for
 * the activity to set up in code. Setting or changing the model sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings passes the model to the header when
 * either bit is set, then runs the header's bindings in the same pass.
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

/**
 * Binds activity_find_users: header, and a refresh layout around the tab bar and its pager.
 */
public class ActivityFindUsersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include_header binding at 1, and the three views found by
        // id at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_find_user_srl, 2);
        sViewsWithIds.put(R.id.id_find_user_tl, 3);
        sViewsWithIds.put(R.id.id_find_user_vp, 4);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.RefreshLayoutForViewPager idFindUserSrl;
    @NonNull
    public final android.support.design.widget.TabLayout idFindUserTl;
    @NonNull
    public final android.support.v4.view.ViewPager idFindUserVp;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 given to super is the number of observed local fields, here the model at id 0. Only
     * the root has its tag cleared, since it is the only view read through a binding tag rather
     * than an id.
     */
    public ActivityFindUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idFindUserSrl = (com.dravano.schoolsns.view.RefreshLayoutForViewPager) bindings[2];
        this.idFindUserTl = (android.support.design.widget.TabLayout) bindings[3];
        this.idFindUserVp = (android.support.v4.view.ViewPager) bindings[4];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only 0x2, which the 0x3 mask in executeBindings covers, and also invalidates the
     * header, so the next pass rebinds both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending either here or in the included header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 47 is accepted. A value of the wrong type throws ClassCastException from the cast,
     * and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering under id 0 replaces the observer on any previous model, so only the current one
     * can mark this binding dirty. Null is allowed, and the header then receives null.
     */
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Dispatches by local field id; 0 is the only one registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true, whatever fieldId is, makes the base class schedule the pass that re-sends
     * the model to the header.
     */
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bits are read and cleared under the lock, so a change during the pass starts another one.
     * For example, right after construction the bits are 0x2; 0x2 & 0x3 is nonzero, so the header
     * gets the model, which stays null until setHeaderViewModel is called.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        // Flushes the header binding now so it reflects the model set just above.
        executeBindingsOn(mboundView1);
    }
    @NonNull
    public static ActivityFindUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFindUsersBinding>inflate(inflater, R.layout.activity_find_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then checks the root tag through bind.
     */
    @NonNull
    public static ActivityFindUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_find_users, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFindUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view that lacks this layout's root tag with a RuntimeException that includes the
     * tag it found.
     */
    @NonNull
    public static ActivityFindUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_find_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindUsersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
