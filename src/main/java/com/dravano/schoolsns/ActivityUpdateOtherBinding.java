/*
 * Shows the activity's phone country name and calling code in two TextViews and keeps an EditText
 * in step with its phone number, all held as ObservableField<String> on UpdateOtherActivity.
 * executeBindings reads each field, registers it in observable slots 0 to 2 and writes its text. A
 * later set on any field reaches onFieldChange, which marks that field's bit so the next pass
 * rewrites just that view. Text typed into the EditText goes the other way, through
 * mboundView3androidTextAttrChanged into obsPhoneNum. Instances come from inflate, or from bind
 * after a root tag check.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the phone number update screen: the country name and calling code of
 * UpdateOtherActivity, and the phone number field two-way bound to obsPhoneNum.
 */
public class ActivityUpdateOtherBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.UpdateOtherActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel mCheckViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUpdateOtherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three observable slots: 0 country name, 1 calling code, 2 phone number, filled by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3);
        // Four slots: 0 root, 1 country name text, 2 calling code text, 3 phone number field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x20 set, which reads every field and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings tests, and it is the only bit
                // that installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // There are no included layouts, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids give false; a value of the wrong class fails at the cast.
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.UpdateOtherActivity) variable);
        }
        else if (BR.checkViewModel == variableId) {
            setCheckViewModel((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fields are read from the activity in executeBindings; bit 0x1 is part of all three field
     * masks, so a new activity rereads all three fields.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.UpdateOtherActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.UpdateOtherActivity getActivity() {
        return mActivity;
    }

    public void setCheckViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel) {
        // Unlike the activity fields, the view model gets no updateRegistration, so changes inside
        // it mark nothing dirty.
        this.mCheckViewModel = CheckViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number its field was registered under in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsPhoneCountryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityObsPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityObsPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneCountryName(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCountryName, int fieldId) {
        // ObservableField.set notifies with BR._all, so setting the country name ends here, sets
        // 0x4 and returns true to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneCode(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCode, int fieldId) {
        // Same pattern for the calling code, which owns bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneNum(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneNum, int fieldId) {
        // The phone number owns bit 0x10; text the user types also ends here once the listener
        // below sets obsPhoneNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires on each text change in the phone field once setTextWatcher installs it; it copies the
     * current text into obsPhoneNum and drops the edit when there is no activity or no field yet.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsPhoneNum.get()
            //         is activity.obsPhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.dravano.schoolsns.activity.UpdateOtherActivity activity = mActivity;
            if (activity != null && activity.obsPhoneNum != null) {
                activity.obsPhoneNum.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change that arrives mid-pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.UpdateOtherActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel checkViewModel = mCheckViewModel;
        // These locals stay null unless their block runs, and a view whose block is skipped is not
        // written.
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCountryName = null;
        java.lang.String activityObsPhoneCountryNameGet = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCode = null;
        java.lang.String activityObsPhoneCodeGet = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneNum = null;
        java.lang.String activityObsPhoneNumGet = null;

        // 0x25 is the full bit 0x20, the country name bit 0x4 and the activity bit 0x1; after
        // obsPhoneCode.set the flags are 0x8, and 0x8 & 0x25 is 0, so this block and its setText
        // are skipped.
        if ((dirtyFlags & 0x25L) != 0) {
                if (activity != null) {
                    // read activity.obsPhoneCountryName
                    activityObsPhoneCountryName = activity.obsPhoneCountryName;
                }
                // Runs even with a null field, so the slot drops whatever field an earlier
                // activity held and watches only the current one.
                updateRegistration(0, activityObsPhoneCountryName);

                if (activityObsPhoneCountryName != null) {
                    // read activity.obsPhoneCountryName.get()
                    activityObsPhoneCountryNameGet = activityObsPhoneCountryName.get();
                }
        }

        // 0x29 joins 0x20, the calling code bit 0x8 and the activity bit 0x1.
        if ((dirtyFlags & 0x29L) != 0) {
                if (activity != null) {
                    // read activity.obsPhoneCode
                    activityObsPhoneCode = activity.obsPhoneCode;
                }
                updateRegistration(1, activityObsPhoneCode);

                if (activityObsPhoneCode != null) {
                    // read activity.obsPhoneCode.get()
                    activityObsPhoneCodeGet = activityObsPhoneCode.get();
                }
        }

        // 0x31 joins 0x20, the phone number bit 0x10 and the activity bit 0x1; typing sets 0x10,
        // so only this block and the phone field's setText run.
        if ((dirtyFlags & 0x31L) != 0) {
                if (activity != null) {
                    // read activity.obsPhoneNum
                    activityObsPhoneNum = activity.obsPhoneNum;
                }
                updateRegistration(2, activityObsPhoneNum);

                if (activityObsPhoneNum != null) {
                    // read activity.obsPhoneNum.get()
                    activityObsPhoneNumGet = activityObsPhoneNum.get();
                }
        }
        // Uses the same mask as the read above, so text is written only when the value was reread;
        // a null activity or field writes null.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityObsPhoneCountryNameGet);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsPhoneCodeGet);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityObsPhoneNumGet);
        }

        // Only the full bit installs the watcher, so it is attached on the first pass or after
        // invalidateAll rather than on every number change; only the inverse listener is passed,
        // and the other three callbacks are null.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityUpdateOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource is activity_other_update, the same name that bind's tag check
        // expects.
        return android.databinding.DataBindingUtil.<ActivityUpdateOtherBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_other_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateOtherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind for the tag check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_other_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdateOtherBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateOtherBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for activity_other_update with a RuntimeException showing
        // the tag found.
        if (!"layout/activity_other_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): checkViewModel
        flag 2 (0x4L): activityObsPhoneCountryName
        flag 3 (0x8L): activityObsPhoneCode
        flag 4 (0x10L): activityObsPhoneNum
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
