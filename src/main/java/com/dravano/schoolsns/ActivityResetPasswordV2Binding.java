/*
 * Binds the reset-password screen's views to a ResetPasswordActivityV2, a VerifyViewModel and a
 * HeaderBarViewModel, and writes edited text back into the activity's registerModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags while holding the object lock, then request a
 * rebind. executeBindings later snapshots and clears those bits, reads only the values whose bits
 * are set, and pushes them to the views. The login button's enabled state comes from four
 * observable booleans checked in order, and extra high bits in the local snapshot record which
 * branches were taken. The included header binding is invalidated, checked and executed along with
 * this one.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityResetPasswordV2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for ten bound views, indices 0 to 9. The include_header layout nested under the
        // root view (index 0) gets slot 9 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {9},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // No views are looked up by id alone, so every bound view comes from the tagged bindings
        // array filled in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.EditText editText3;
    /**
     * Filled from bindings[9] in the constructor. invalidateAll, hasPendingBindings and
     * executeBindings all call it directly without a null check.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mIncludeHeader;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mCountryNameText;
    @NonNull
    private final android.widget.TextView mPhoneCodeText;
    @NonNull
    private final android.widget.EditText mNewPasswordInput;
    @NonNull
    private final android.widget.EditText mVerifyCodeInput;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.ResetPasswordActivityV2 mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.VerifyViewModel mVerifyViewModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel mCheckViewModel;
    // listeners
    private AfterTextChangedImpl mPasswordWatcherImpl;
    private AfterTextChangedImpl1 mRePasswordWatcherImpl;
    private AfterTextChangedImpl3 mPhoneWatcherImpl;
    private AfterTextChangedImpl2 mVerifyWatcherImpl;
    /**
     * Two-way path from the phone EditText (editText3) back to activity.registerModel. The text is
     * read first. It is stored only when both the activity and its registerModel are non-null, so
     * edits made before either is set are dropped.
     */
    private android.databinding.InverseBindingListener phoneTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.phoneNumber
            java.lang.String phoneNumber = ((java.lang.String)android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3));
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.activity.ResetPasswordActivityV2 activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                // activity.registerModel != null
                boolean activityRegisterModelJavaLangObjectNull = false;
                // activity.registerModel
                com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
                // activity.registerModel
                activityRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (activityRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {




                    // Storing the value may make registerModel notify a field change, which sets a
                    // dirty bit and schedules a rebind that writes the same text back to
                    // editText3.
                    activityRegisterModel.setPhoneNumber(((java.lang.String) (phoneNumber)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as phoneTextAttrChanged, for the new-password field
     * (mNewPasswordInput). Nothing is stored when the activity or registerModel is null.
     */
    private android.databinding.InverseBindingListener newPasswordTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.newPassword
            java.lang.String newPassword = ((java.lang.String)android.databinding.adapters.TextViewBindingAdapter.getTextString(mNewPasswordInput));
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.activity.ResetPasswordActivityV2 activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                // activity.registerModel != null
                boolean activityRegisterModelJavaLangObjectNull = false;
                // activity.registerModel
                com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
                // activity.registerModel
                activityRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (activityRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {




                    activityRegisterModel.setNewPassword(((java.lang.String) (newPassword)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the verification-code field (mVerifyCodeInput). The edit is
     * dropped when the activity or registerModel is null.
     */
    private android.databinding.InverseBindingListener verifyCodeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.verifyCode
            java.lang.String verifyCode = ((java.lang.String)android.databinding.adapters.TextViewBindingAdapter.getTextString(mVerifyCodeInput));
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.activity.ResetPasswordActivityV2 activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                // activity.registerModel != null
                boolean activityRegisterModelJavaLangObjectNull = false;
                // activity.registerModel
                com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
                // activity.registerModel
                activityRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (activityRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {




                    activityRegisterModel.setVerifyCode(((java.lang.String) (verifyCode)));
                }
            }
        }
    };
    /**
     * One bit per source of change. Bits 0x1 to 0x400 match observable slots 0 to 10, for example
     * 0x1 for registerModel and 0x400 for obsNewPasswordNonNull. 0x800 is the activity, 0x1000 and
     * 0x2000 are registerModel field ids 86 and 87, and 0x4000 means refresh everything. The
     * all-ones start value is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPasswordV2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 reserves the observable slots 0 to 10 that updateRegistration and onFieldChange use
        // as localFieldId.
        super(bindingComponent, root, 11);
        // Collects the tagged views of the layout into an array indexed 0 to 9, including the
        // header binding at index 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[8];
        // Clearing each layout tag lets a later bind of the same tree treat these views as already
        // claimed by this binding.
        this.btnLogin.setTag(null);
        this.button2 = (android.widget.Button) bindings[7];
        this.button2.setTag(null);
        this.editText = (android.widget.EditText) bindings[5];
        this.editText.setTag(null);
        this.editText3 = (android.widget.EditText) bindings[3];
        this.editText3.setTag(null);
        this.mIncludeHeader = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[9];
        // Tying the header binding to this one makes it follow this binding's lifecycle. The
        // header's own values are still pushed explicitly in executeBindings.
        setContainedBinding(this.mIncludeHeader);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCountryNameText = (android.widget.TextView) bindings[1];
        this.mCountryNameText.setTag(null);
        this.mPhoneCodeText = (android.widget.TextView) bindings[2];
        this.mPhoneCodeText.setTag(null);
        this.mNewPasswordInput = (android.widget.EditText) bindings[4];
        this.mNewPasswordInput.setTag(null);
        this.mVerifyCodeInput = (android.widget.EditText) bindings[6];
        this.mVerifyCodeInput.setTag(null);
        setRootTag(root);
        // Sets bit 0x4000, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough because 0x4000 appears in every mask tested in
                // executeBindings, so this bit alone forces every branch to run.
                mDirtyFlags = 0x4000L;
        }
        // Invalidates the header too, so a full refresh also redraws the included header.
        mIncludeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit set after an execute pass started, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header binding's pending work also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter: 3 for the activity, 131 for the verify model, 47 for
     * the header model and 11 for the check model. Any other id returns false so the caller knows
     * the variable was not accepted. A value of the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.ResetPasswordActivityV2) variable);
        }
        else if (131 == variableId) {
            setVerifyViewModel((com.dravano.schoolsns.viewmodel.VerifyViewModel) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (11 == variableId) {
            setCheckViewModel((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.ResetPasswordActivityV2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x800 appears in the masks for the registerModel fields, the phone and password
            // flags, the text watchers and the country name. Changing the activity therefore
            // re-reads all of those from the new instance.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.ResetPasswordActivityV2 getActivity() {
        return mActivity;
    }
    public void setVerifyViewModel(@Nullable com.dravano.schoolsns.viewmodel.VerifyViewModel VerifyViewModel) {
        // Registers the model in slot 2, so its own property changes reach
        // onVerifyViewModelChanged. Registering a different model replaces the previous one in
        // that slot.
        updateRegistration(2, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x400c and 0x4084, so the timer text and verify-state reads run
            // again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.VerifyViewModel getVerifyViewModel() {
        return mVerifyViewModel;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Slot 4 lets a change on the header model itself set bit 0x10, which re-pushes it to the
        // included header binding.
        updateRegistration(4, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setCheckViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mCheckViewModel = CheckViewModel;
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegisterModelChanged((com.dravano.schoolsns.model.custom.RegisterAccountPostModel) object, fieldId);
            case 1 :
                return onVerifyNonNullChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVerifyViewModelChanged((com.dravano.schoolsns.viewmodel.VerifyViewModel) object, fieldId);
            case 3 :
                return onTimeTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onHeaderViewModelChanged((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 5 :
                return onPhoneNonNullChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onRePasswordNonNullChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onVerifyStateChanged((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onCheckViewModelChanged((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) object, fieldId);
            case 9 :
                return onPhoneCountryNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onNewPasswordNonNullChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A full change (BR._all) marks the whole model with bit 0x1. Field ids 86 and 87 mark
     * narrower bits. Any other field id is ignored and returns false, so no rebind is scheduled.
     */
    private boolean onRegisterModelChanged(com.dravano.schoolsns.model.custom.RegisterAccountPostModel RegisterModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    // Bit 0x1000 is in mask 0x5801 only among the model masks, so this change
                    // re-reads just the phone code text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    // Bit 0x2000 is in mask 0x6801, so this change re-reads and resets only the
                    // phone EditText.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the following handlers reacts only to a whole-object change (BR._all), sets the
     * single bit for its slot and asks for a rebind. Any narrower field id returns false.
     */
    private boolean onVerifyNonNullChanged(android.databinding.ObservableBoolean VerifyNonNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyViewModelChanged(com.dravano.schoolsns.viewmodel.VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChanged(android.databinding.ObservableField<java.lang.String> TimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewModelChanged(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNonNullChanged(android.databinding.ObservableBoolean PhoneNonNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRePasswordNonNullChanged(android.databinding.ObservableBoolean RePasswordNonNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyStateChanged(android.databinding.ObservableInt VerifyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckViewModelChanged(com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneCountryNameChanged(android.databinding.ObservableField<java.lang.String> PhoneCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPasswordNonNullChanged(android.databinding.ObservableBoolean NewPasswordNonNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving while the views are
        // updated then sets fresh bits and is handled on the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerModelPhoneNumber = null;
        java.lang.String registerModelNewPassword = null;
        com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
        int verifyViewModelObsVerifyStateGet = 0;
        boolean loginEnabled = false;
        android.databinding.ObservableBoolean activityObsVerifyNonNull = null;
        // The bound objects are copied to locals once, so the whole pass uses one activity and one
        // view model even if a setter runs meanwhile.
        com.dravano.schoolsns.activity.ResetPasswordActivityV2 activity = mActivity;
        boolean activityObsPhoneNonNullGet = false;
        boolean activityObsVerifyNonNullGet = false;
        java.lang.String registerModelPhoneCode = null;
        com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        android.databinding.ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        boolean phoneAndPasswordsOk = false;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableBoolean activityObsPhoneNonNull = null;
        android.databinding.ObservableBoolean activityObsReNewPasswordNonNull = null;
        boolean verifyButtonEnabled = false;
        java.lang.String registerModelVerifyCode = null;
        boolean phoneAndNewPasswordOk = false;
        android.databinding.ObservableInt verifyViewModelObsVerifyState = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged passwordWatcher = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCountryName = null;
        boolean activityObsNewPasswordNonNullGet = false;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged rePasswordWatcher = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged verifyWatcher = null;
        java.lang.String phoneCodeText = null;
        android.databinding.ObservableBoolean activityObsNewPasswordNonNull = null;
        java.lang.String activityObsPhoneCountryNameGet = null;
        boolean activityObsReNewPasswordNonNullGet = false;
        java.lang.String verifyViewModelObsTimeTextGet = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged phoneWatcher = null;

        // 0x7e63 is the union of every bit that needs the activity. If none is set, every
        // activity-derived read below is skipped.
        if ((dirtyFlags & 0x7e63L) != 0) {
            if ((dirtyFlags & 0x7801L) != 0) {
                // read activity.registerModel
                if (activity != null) {
                    activityRegisterModel = activity.registerModel;
                }
                // Re-registering on each pass moves slot 0 to whichever registerModel the current
                // activity holds, so later field changes on that model reach
                // onRegisterModelChanged.
                updateRegistration(0, activityRegisterModel);
                // Phone number, password and code are read only when a bit that affects them is
                // set. Otherwise they stay null, and the matching setText calls below are also
                // skipped because they test the same masks.
                if ((dirtyFlags & 0x6801L) != 0 && activityRegisterModel != null) {
                    registerModelPhoneNumber = activityRegisterModel.getPhoneNumber();
                }
                if ((dirtyFlags & 0x4801L) != 0 && activityRegisterModel != null) {
                    registerModelNewPassword = activityRegisterModel.getNewPassword();
                    registerModelVerifyCode = activityRegisterModel.getVerifyCode();
                }
                if ((dirtyFlags & 0x5801L) != 0) {
                    if (activityRegisterModel != null) {
                        registerModelPhoneCode = activityRegisterModel.getPhoneCode();
                    }
                    // The phone code is shown with a leading plus sign, for example "44" becomes
                    // "+44".
                    phoneCodeText = "+" + registerModelPhoneCode;
                }
            }
            // 0x4c62 covers the phone, new-password, repeat-password and code flags plus the
            // activity and full refresh. Any of them forces the login chain below to be evaluated
            // again.
            if ((dirtyFlags & 0x4c62L) != 0) {
                // read activity.obsPhoneNonNull
                if (activity != null) {
                    activityObsPhoneNonNull = activity.obsPhoneNonNull;
                }
                updateRegistration(5, activityObsPhoneNonNull);
                if (activityObsPhoneNonNull != null) {
                    activityObsPhoneNonNullGet = activityObsPhoneNonNull.get();
                }
                // The first link of the login chain. When the phone flag is true, bit 0x100000
                // asks for the new-password flag to be read. Otherwise that read is skipped and
                // the chain stays false.
                if ((dirtyFlags & 0x4c62L) != 0) {
                    // only read the new password flag when the phone is filled in
                    if (activityObsPhoneNonNullGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The text watchers depend only on the activity. They are rebuilt when the activity
            // changes or on a full refresh. When the activity is null all four stay null, and the
            // views get no afterTextChanged callback.
            if ((dirtyFlags & 0x4800L) != 0 && activity != null) {
                AfterTextChangedImpl passwordImpl;
                if (mPasswordWatcherImpl == null) {
                    passwordImpl = new AfterTextChangedImpl();
                    mPasswordWatcherImpl = passwordImpl;
                }
                else {
                    passwordImpl = mPasswordWatcherImpl;
                }
                // setValue retargets the cached listener and returns it, or returns null when
                // given a null activity.
                passwordWatcher = passwordImpl.setValue(activity);
                AfterTextChangedImpl1 rePasswordImpl;
                if (mRePasswordWatcherImpl == null) {
                    rePasswordImpl = new AfterTextChangedImpl1();
                    mRePasswordWatcherImpl = rePasswordImpl;
                }
                else {
                    rePasswordImpl = mRePasswordWatcherImpl;
                }
                rePasswordWatcher = rePasswordImpl.setValue(activity);
                AfterTextChangedImpl2 verifyImpl;
                if (mVerifyWatcherImpl == null) {
                    verifyImpl = new AfterTextChangedImpl2();
                    mVerifyWatcherImpl = verifyImpl;
                }
                else {
                    verifyImpl = mVerifyWatcherImpl;
                }
                verifyWatcher = verifyImpl.setValue(activity);
                AfterTextChangedImpl3 phoneImpl;
                if (mPhoneWatcherImpl == null) {
                    phoneImpl = new AfterTextChangedImpl3();
                    mPhoneWatcherImpl = phoneImpl;
                }
                else {
                    phoneImpl = mPhoneWatcherImpl;
                }
                phoneWatcher = phoneImpl.setValue(activity);
            }
            // Country name is re-read when the activity or its obsPhoneCountryName changes, and
            // slot 9 is moved to the current observable.
            if ((dirtyFlags & 0x4a00L) != 0) {
                // read activity.obsPhoneCountryName
                if (activity != null) {
                    activityObsPhoneCountryName = activity.obsPhoneCountryName;
                }
                updateRegistration(9, activityObsPhoneCountryName);
                if (activityObsPhoneCountryName != null) {
                    activityObsPhoneCountryNameGet = activityObsPhoneCountryName.get();
                }
            }
        }
        // Verify-model reads come from a separate dirty group, 0x408c, so a timer tick touches
        // only button2 and not the activity-driven fields.
        if ((dirtyFlags & 0x408cL) != 0) {
            if ((dirtyFlags & 0x400cL) != 0) {
                // read verifyViewModel.obsTimeText
                if (verifyViewModel != null) {
                    verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                }
                // Slot 3 follows the current obsTimeText, so each change of that text sets bit 0x8
                // and updates only the button label.
                updateRegistration(3, verifyViewModelObsTimeText);
                if (verifyViewModelObsTimeText != null) {
                    verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
                }
            }
            if ((dirtyFlags & 0x4084L) != 0) {
                // read verifyViewModel.obsVerifyState
                if (verifyViewModel != null) {
                    verifyViewModelObsVerifyState = verifyViewModel.obsVerifyState;
                }
                updateRegistration(7, verifyViewModelObsVerifyState);
                if (verifyViewModelObsVerifyState != null) {
                    // With a null view model the state stays 0, so button2 is enabled.
                    verifyViewModelObsVerifyStateGet = verifyViewModelObsVerifyState.get();
                }
                // the verify button is enabled while the state is 0
                verifyButtonEnabled = verifyViewModelObsVerifyStateGet == 0;
            }
        }
        // Bit 0x100000 exists only in the local copy and is set a few steps earlier. This read has
        // to follow that step and come before phoneAndNewPasswordOk is computed.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read activity.obsNewPasswordNonNull
            if (activity != null) {
                activityObsNewPasswordNonNull = activity.obsNewPasswordNonNull;
            }
            updateRegistration(10, activityObsNewPasswordNonNull);
            if (activityObsNewPasswordNonNull != null) {
                activityObsNewPasswordNonNullGet = activityObsNewPasswordNonNull.get();
            }
        }
        if ((dirtyFlags & 0x4c62L) != 0) {
            // activity.obsPhoneNonNull.get() ? activity.obsNewPasswordNonNull.get() : false
            phoneAndNewPasswordOk = (activityObsPhoneNonNullGet) ? (activityObsNewPasswordNonNullGet) : (false);
            if ((dirtyFlags & 0x4c62L) != 0) {
                if (phoneAndNewPasswordOk) {
                        // Bit 0x40000 asks for the repeat-password flag to be read next. 0x20000
                        // records the false branch, and no read is made for it.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read activity.obsReNewPasswordNonNull
            if (activity != null) {
                activityObsReNewPasswordNonNull = activity.obsReNewPasswordNonNull;
            }
            updateRegistration(6, activityObsReNewPasswordNonNull);
            if (activityObsReNewPasswordNonNull != null) {
                activityObsReNewPasswordNonNullGet = activityObsReNewPasswordNonNull.get();
            }
        }
        if ((dirtyFlags & 0x4c62L) != 0) {
            // phoneAndNewPasswordOk ? activity.obsReNewPasswordNonNull.get() : false
            phoneAndPasswordsOk = (phoneAndNewPasswordOk) ? (activityObsReNewPasswordNonNullGet) : (false);
            if ((dirtyFlags & 0x4c62L) != 0) {
                if (phoneAndPasswordsOk) {
                        // Bit 0x10000 asks for the verification-code flag to be read next. 0x8000
                        // records the false branch.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // read activity.obsVerifyNonNull
            if (activity != null) {
                activityObsVerifyNonNull = activity.obsVerifyNonNull;
            }
            // Slot 1 is registered only on passes where the earlier three flags were true, so this
            // flag is observed only once the login chain gets that far.
            updateRegistration(1, activityObsVerifyNonNull);
            if (activityObsVerifyNonNull != null) {
                activityObsVerifyNonNullGet = activityObsVerifyNonNull.get();
            }
        }
        if ((dirtyFlags & 0x4c62L) != 0) {
            // phoneAndPasswordsOk ? activity.obsVerifyNonNull.get() : false
            loginEnabled = (phoneAndPasswordsOk) ? (activityObsVerifyNonNullGet) : (false);
        }
        if ((dirtyFlags & 0x4c62L) != 0) {
            // Runs under the same mask as the chain, so every chain evaluation is also written to
            // the button.
            this.btnLogin.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            this.button2.setEnabled(verifyButtonEnabled);
        }
        if ((dirtyFlags & 0x400cL) != 0) {
            // A null text, for example when there is no view model, is passed to setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button2, verifyViewModelObsTimeTextGet);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // The repeat-password field (editText) gets only a change callback and no two-way
            // listener, so its text is never written back to registerModel.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, rePasswordWatcher, (android.databinding.InverseBindingListener)null);
            // The phone, new-password and code fields get both the activity callback and their
            // write-back listener, which store edits into registerModel.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, phoneWatcher, phoneTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNewPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, passwordWatcher, newPasswordTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mVerifyCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, verifyWatcher, verifyCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x6801L) != 0) {
            // Writing the model value back into editText3 can fire phoneTextAttrChanged, which
            // stores the same text into registerModel again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, registerModelPhoneNumber);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // Bit 0x10 (header model changed) or a full refresh passes the header model on to the
            // included binding.
            this.mIncludeHeader.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCountryNameText, activityObsPhoneCountryNameGet);
        }
        if ((dirtyFlags & 0x5801L) != 0) {
            // Mask 0x5801 includes bit 0x1000, so a change of registerModel field 86 refreshes
            // this label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneCodeText, phoneCodeText);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNewPasswordInput, registerModelNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVerifyCodeInput, registerModelVerifyCode);
        }
        // Runs the header binding's pending work in the same pass, after this binding has handed
        // it its view model.
        executeBindingsOn(mIncludeHeader);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivityV2 value;
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.ResetPasswordActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterChangePassword(arg0);
        }
    }
    /**
     * Forwards afterTextChanged of the repeat-password field (editText) to the activity's
     * afterChangeRePassword.
     */
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivityV2 value;
        public AfterTextChangedImpl1 setValue(com.dravano.schoolsns.activity.ResetPasswordActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterChangeRePassword(arg0);
        }
    }
    /**
     * Forwards afterTextChanged of the verification-code field to the activity's
     * afterTextChangedVerify.
     */
    public static class AfterTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivityV2 value;
        public AfterTextChangedImpl2 setValue(com.dravano.schoolsns.activity.ResetPasswordActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedVerify(arg0);
        }
    }
    /**
     * Forwards afterTextChanged of the phone field (editText3) to the activity's
     * afterTextChangedPhone.
     */
    public static class AfterTextChangedImpl3 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivityV2 value;
        public AfterTextChangedImpl3 setValue(com.dravano.schoolsns.activity.ResetPasswordActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedPhone(arg0);
        }
    }

    @NonNull
    public static ActivityResetPasswordV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityResetPasswordV2Binding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_reset_password_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below applies to
        // this path too.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_reset_password_v2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordV2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordV2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_reset_password_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordV2Binding(bindingComponent, view);
    }
}
