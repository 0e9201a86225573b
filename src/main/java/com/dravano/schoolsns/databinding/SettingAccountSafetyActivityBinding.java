/*
 * Binds the account-safety settings layout to an AccountSafetyActivity and a HeaderBarViewModel:
 * three of the activity's observable booleans show or hide three rows, and its observable user
 * model supplies phoneCn, phoneAbroad and email text. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the sources whose bits are set, re-registers listeners on the observables it read,
 * and writes only to the affected views. The included header binding receives the header view
 * model and is invalidated, checked and executed together with this binding.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_setting.activity.AccountSafetyActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Bits of mDirtyFlags: 0x1 the user model object, 0x2 obsIsPhoneCnVisible, 0x4
 * obsIsAddPhoneVisible, 0x8 the header view model, 0x10 obsUserModel, 0x20 obsIsPhoneEnVisible,
 * 0x40 the activity, 0x80/0x100/0x200 user model property ids 85/84/25, and 0x400 a full
 * invalidation.
 */
public class SettingAccountSafetyActivityBinding extends ViewDataBinding {
    /**
     * Nine binding slots. The root in slot 0 includes include_header, and that included binding is
     * stored in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{8}, new int[]{R.layout.include_header});
        // No views are looked up by id; all are located through binding slots.
        sViewsWithIds = null;
    }

    /**
     * Contained binding for the included header. Its pending state and execution are folded into
     * this binding's own.
     */
    @Nullable
    private final IncludeHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private AccountSafetyActivity mActivity;
    /**
     * Registered as observable slot 3, so that its own change notifications mark bit 0x8.
     */
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;

    public SettingAccountSafetyActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots (0 to 5) that onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        // Fills the array by slot index from the inflated tree, including the included header's
        // binding in slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again.
        setRootTag(root);
        // Forces the first executeBindings to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them. 0x400 is part of every mask in
                // executeBindings, so every section runs and every view is rewritten.
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any stale bit, or if the included header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 47 are the generated ids for the activity and headerViewModel variables. A value
        // of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setActivity((AccountSafetyActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so the caller can tell this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable AccountSafetyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity itself is not registered as an observable. Bit 0x40 lies in every
            // activity-related mask, so the next pass re-reads and re-registers all four of its
            // observable fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AccountSafetyActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Moves the slot-3 listener to the new view model before storing it.
        updateRegistration(3, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot it was registered under. A true result means a bit was
        // set and the framework schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsUserModelGet((UserDetailModel) object, fieldId);
            case 1 :
                return onChangeActivityObsIsPhoneCnVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityObsIsAddPhoneVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 4 :
                return onChangeActivityObsUserModel((ObservableField<UserDetailModel>) object, fieldId);
            case 5 :
                return onChangeActivityObsIsPhoneEnVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsUserModelGet(UserDetailModel ActivityObsUserModelGet, int fieldId) {
        // Field id 0 means the whole object notified a change, so every view that reads the model
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsIsPhoneCnVisible(ObservableBoolean ActivityObsIsPhoneCnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsIsAddPhoneVisible(ObservableBoolean ActivityObsIsAddPhoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsUserModel(ObservableField<UserDetailModel> ActivityObsUserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsIsPhoneEnVisible(ObservableBoolean ActivityObsIsPhoneEnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityObsUserModelPhoneCn = null;
        int activityObsIsPhoneCnVisibleViewVISIBLEViewGONE = 0;
        int stringUtilsIsEmptyActivityObsUserModelEmailViewVISIBLEViewGONE = 0;
        UserDetailModel activityObsUserModelGet = null;
        ObservableField<UserDetailModel> activityObsUserModel = null;
        String activityObsUserModelPhoneAbroad = null;
        int activityObsIsAddPhoneVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean activityObsIsAddPhoneVisible = null;
        ObservableBoolean activityObsIsPhoneCnVisible = null;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        String activityObsUserModelEmail = null;
        boolean activityObsIsPhoneCnVisibleGet = false;
        boolean activityObsIsAddPhoneVisibleGet = false;
        ObservableBoolean activityObsIsPhoneEnVisible = null;
        int activityObsIsPhoneEnVisibleViewVISIBLEViewGONE = 0;
        boolean activityObsIsPhoneEnVisibleGet = false;
        AccountSafetyActivity activity = mActivity;

        // 0x7f7 covers every stored bit except 0x8, so a header-only change skips reading the
        // activity entirely.
        if ((dirtyFlags & 0x7f7L) != 0) {


            // Example: obsIsPhoneCnVisible.set(true) sets 0x2. 0x2 & 0x442 is nonzero here, but
            // 0x2 & 0x7d1 is zero, so only mboundView1's visibility is recomputed, as VISIBLE.
            if ((dirtyFlags & 0x442L) != 0) {

                    if (activity != null) {
                        // read ActivityObsIsPhoneCnVisible
                        activityObsIsPhoneCnVisible = activity.obsIsPhoneCnVisible;
                    }
                    // Re-registers slot 1 on whatever object was just read, so later set() calls
                    // on it reach onFieldChange.
                    updateRegistration(1, activityObsIsPhoneCnVisible);


                    if (activityObsIsPhoneCnVisible != null) {
                        // read ActivityObsIsPhoneCnVisible.get()
                        activityObsIsPhoneCnVisibleGet = activityObsIsPhoneCnVisible.get();
                    }
                if((dirtyFlags & 0x442L) != 0) {
                    if(activityObsIsPhoneCnVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // With a null activity or flag, the value stays false and the row becomes
                    // GONE.
                    activityObsIsPhoneCnVisibleViewVISIBLEViewGONE = ((activityObsIsPhoneCnVisibleGet)) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (activity != null) {
                        // read ActivityObsIsAddPhoneVisible
                        activityObsIsAddPhoneVisible = activity.obsIsAddPhoneVisible;
                    }
                    // Keeps slot 2 listening to the activity's current add-phone flag.
                    updateRegistration(2, activityObsIsAddPhoneVisible);


                    if (activityObsIsAddPhoneVisible != null) {
                        // read ActivityObsIsAddPhoneVisible.get()
                        activityObsIsAddPhoneVisibleGet = activityObsIsAddPhoneVisible.get();
                    }
                if((dirtyFlags & 0x444L) != 0) {
                    if(activityObsIsAddPhoneVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    activityObsIsAddPhoneVisibleViewVISIBLEViewGONE = ((activityObsIsAddPhoneVisibleGet)) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x7d1 gathers the bits that can change any of the three model-derived values.
            if ((dirtyFlags & 0x7d1L) != 0) {

                    if (activity != null) {
                        // read ActivityObsUserModel
                        activityObsUserModel = activity.obsUserModel;
                    }
                    // Slot 4 watches the ObservableField, so swapping its value sets 0x10 and
                    // re-reads the model.
                    updateRegistration(4, activityObsUserModel);


                    if (activityObsUserModel != null) {
                        // read ActivityObsUserModel.get()
                        activityObsUserModelGet = activityObsUserModel.get();
                    }
                    // The model inside the field is registered too, so its property notifications
                    // reach onChangeActivityObsUserModelGet.
                    updateRegistration(0, activityObsUserModelGet);

                // Reads phoneCn only when the activity, the field, the model or property 85
                // changed, or after a full invalidation.
                if ((dirtyFlags & 0x4d1L) != 0) {

                    if (activityObsUserModelGet != null) {
                        // read ActivityObsUserModel.get().phoneCn
                        activityObsUserModelPhoneCn = activityObsUserModelGet.getPhoneCn();
                    }
                }
                // Email is re-read for bit 0x200 but not for 0x80 or 0x100.
                if ((dirtyFlags & 0x651L) != 0) {

                    if (activityObsUserModelGet != null) {
                        // read ActivityObsUserModel.get().email
                        activityObsUserModelEmail = activityObsUserModelGet.getEmail();
                    }


                    // read StringUtils.isEmpty(ActivityObsUserModel.get().email)
                    boolean stringUtilsIsEmptyActivityObsUserModelEmail = StringUtils.isEmpty(activityObsUserModelEmail);
                    if((dirtyFlags & 0x651L) != 0) {
                        if(stringUtilsIsEmptyActivityObsUserModelEmail) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // The inverse of the other rows: mboundView6 is VISIBLE when the email is
                    // empty and GONE when one is present.
                    stringUtilsIsEmptyActivityObsUserModelEmailViewVISIBLEViewGONE = ((stringUtilsIsEmptyActivityObsUserModelEmail)) ? (View.VISIBLE) : (View.GONE);
                }
                // Example: a model notifying id 84 sets 0x100. 0x100 & 0x7d1 is nonzero, 0x4d1 and
                // 0x651 miss it, 0x551 hits, so only mboundView4's text changes.
                if ((dirtyFlags & 0x551L) != 0) {

                    if (activityObsUserModelGet != null) {
                        // read ActivityObsUserModel.get().phoneAbroad
                        activityObsUserModelPhoneAbroad = activityObsUserModelGet.getPhoneAbroad();
                    }
                }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (activity != null) {
                        // read ActivityObsIsPhoneEnVisible
                        activityObsIsPhoneEnVisible = activity.obsIsPhoneEnVisible;
                    }
                    // Keeps slot 5 listening to the activity's current obsIsPhoneEnVisible flag.
                    updateRegistration(5, activityObsIsPhoneEnVisible);


                    if (activityObsIsPhoneEnVisible != null) {
                        // read ActivityObsIsPhoneEnVisible.get()
                        activityObsIsPhoneEnVisibleGet = activityObsIsPhoneEnVisible.get();
                    }
                if((dirtyFlags & 0x460L) != 0) {
                    if(activityObsIsPhoneEnVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    activityObsIsPhoneEnVisibleViewVISIBLEViewGONE = ((activityObsIsPhoneEnVisibleGet)) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Runs for a header change or a full invalidation. It passes the view model on, and the
        // included binding then does its own dirty tracking.
        if ((dirtyFlags & 0x408L) != 0) {

                this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Each view write below uses the same mask as the value it needs, so a view is touched
            // only when its source was re-read.
            this.mboundView1.setVisibility(activityObsIsPhoneCnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4d1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, activityObsUserModelPhoneCn);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            this.mboundView3.setVisibility(activityObsIsPhoneEnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x551L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, activityObsUserModelPhoneAbroad);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            this.mboundView5.setVisibility(activityObsIsAddPhoneVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x651L) != 0) {

            this.mboundView6.setVisibility(stringUtilsIsEmptyActivityObsUserModelEmailViewVISIBLEViewGONE);
            // The email text is written under the same mask as the empty-email row, so the two
            // always come from the same value.
            TextViewBindingAdapter.setText(this.mboundView7, activityObsUserModelEmail);
        }
        // Executes the header's pending work after its variable was set above, so it sees the new
        // view model in this same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static SettingAccountSafetyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingAccountSafetyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into the parent, and builds the binding
        // through the given component.
        return DataBindingUtil.<SettingAccountSafetyActivityBinding>inflate(inflater, R.layout.setting_account_safety_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingAccountSafetyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingAccountSafetyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.setting_account_safety_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SettingAccountSafetyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingAccountSafetyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark it as this layout's root, so the slot
        // casts in the constructor cannot meet a foreign layout.
        if (!"layout/setting_account_safety_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingAccountSafetyActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
