/*
 * Holds the views of the personal home layout and passes three bound values (activity, user model
 * and header view model) into its two included child bindings. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, forwards only the values whose bits are set, and then runs the children's
 * pending bindings. invalidateAll sets a fourth bit, 0x8, which every forwarding mask contains, so
 * the first pass forwards all three values. Property changes inside the header view model arrive
 * through observer slot 0 and set the same bit as its setter.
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
 * Binds activity_personal_home: header, the user info block (id_ll_user_info, given the activity
 * and user model) in the app bar with the tab bar, and the pager below.
 */
public class ActivityPersonalHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots cover the root (0), the header include (1), the app bar (2), the user info
        // include (3) and the two views listed below (4 and 5). Each setIncludes call names the
        // parent slot, the include tag, the child's slot and its layout, so mapBindings can place
        // a child binding at that index.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        sIncludes.setIncludes(2, 
            new String[] {"include_other_home_page_user_info"},
            new int[] {3},
            new int[] {R.layout.include_other_home_page_user_info});
        // These views have ids but no expressions, so this map is the only way mapBindings finds
        // them; the casts in the constructor depend on slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_personal_home_tl, 4);
        sViewsWithIds.put(R.id.id_personal_vp, 5);
    }
    // views
    @NonNull
    public final android.support.design.widget.TabLayout idPersonalHomeTl;
    @NonNull
    public final com.dravano.schoolsns.view.NoScrollViewPager idPersonalVp;
    @Nullable
    public final com.dravano.schoolsns.databinding.IncludeOtherHomePageUserInfoBinding idLlUserInfo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_my.activity.PersonalHomeActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel mUserModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observer slot, which setHeaderViewModel uses as slot 0;
     * onFieldChange then reports its changes under that id.
     */
    public ActivityPersonalHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills a six-entry array at the indices fixed in the static block, holding
        // either views or child bindings; each cast below assumes the matching entry type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idLlUserInfo = (com.dravano.schoolsns.databinding.IncludeOtherHomePageUserInfoBinding) bindings[3];
        // Registering the include as a contained binding ties it to this binding, so the parent
        // can invalidate it, query it and execute it below.
        setContainedBinding(this.idLlUserInfo);
        this.idPersonalHomeTl = (android.support.design.widget.TabLayout) bindings[4];
        this.idPersonalVp = (com.dravano.schoolsns.view.NoScrollViewPager) bindings[5];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.support.design.widget.AppBarLayout) bindings[2];
        // Clearing the layout tag that mapBindings used to find this view leaves it with no tag.
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigning rather than or-ing 0x8 replaces any pending bits, and 0x8 falls inside the masks
     * 0xc, 0x9 and 0xa in executeBindings, so all three values are forwarded. The children are
     * invalidated too, because they only rebind when their own flags are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        idLlUserInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock; the children are then asked in turn. Any pending work in
     * this binding or either include makes the result true.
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
        if (idLlUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the numeric id that the setters also pass to notifyPropertyChanged. It returns
     * false for any other id so a caller can tell the variable does not belong here. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_my.activity.PersonalHomeActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (127 == variableId) {
            setUserModel((com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees bit 0x1 also reads the new
     * activity.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_my.activity.PersonalHomeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_my.activity.PersonalHomeActivity getActivity() {
        return mActivity;
    }
    public void setUserModel(@Nullable com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel getUserModel() {
        return mUserModel;
    }
    /**
     * updateRegistration moves the slot-0 observer to the new model before it is stored, so later
     * changes of that model reach onChangeHeaderViewModel.
     */
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Slot 0 is the only registered slot; any other id returns false and schedules nothing.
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
     * Returning true tells the base class the change needs a rebind, whatever fieldId says.
     */
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bits are copied and cleared in one locked step, so a setter that runs during the pass sets
     * fresh bits and schedules another pass. Example: after only setUserModel, dirtyFlags is 0x2;
     * 0x2&0xc and 0x2&0x9 are 0 but 0x2&0xa is 0x2, so only the user model is forwarded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_my.activity.PersonalHomeActivity activity = mActivity;
        com.dravano.schoolsns.model.UserOtherModel.UserOtherInfoModel userModel = mUserModel;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.idLlUserInfo.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.idLlUserInfo.setUserModel(userModel);
        }
        // The children are executed right away so the values forwarded above appear in this same
        // pass instead of waiting for their own rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(idLlUserInfo);
    }
    /**
     * Uses the default binding component; the four-argument form lets DataBindingUtil attach to
     * root when attachToRoot is true.
     */
    @NonNull
    public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalHomeBinding>inflate(inflater, R.layout.activity_personal_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the layout tag of this layout; any other tag, including null, throws
     * with the tag found.
     */
    @NonNull
    public static ActivityPersonalHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): userModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
