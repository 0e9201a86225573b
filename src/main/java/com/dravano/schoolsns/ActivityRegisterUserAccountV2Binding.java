/*
 * Binds the register-account screen's views to an activity, a verify model, a header model and a
 * check model, and keeps views and models in step both ways. Setters and observable callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock, reads just the values whose bits are set, and writes them into the views. Text
 * typed into the phone, password and verify-code fields flows back into the activity's
 * registerModel through inverse listeners, and four after-text watchers forward edits to the
 * activity. The login button is enabled only when four check flags are all true, and these flags
 * are read in a short-circuit chain.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.RegisterUserAccountActivityV2;
import com.dravano.schoolsns.model.custom.RegisterAccountPostModel;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

/**
 * Dirty bits 0x1 to 0x400 match local field ids 0 to 10 in onFieldChange. 0x800 marks a new
 * activity, 0x1000 and 0x2000 mark two registerModel properties, and 0x4000 marks a full
 * invalidate. Bits 0x8000 to 0x100000 are only ever set on the local copy inside executeBindings,
 * where they steer the check chain.
 */
public class ActivityRegisterUserAccountV2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 10 views that mapBindings collects.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root layout at index 0 holds the include_header layout, which is placed at
        // bindings[9] and becomes headerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {9},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // No view is looked up by id; every view comes from mapBindings by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    /**
     * Shows the verify model's time text, and is enabled only while the verify state is 0.
     */
    @NonNull
    public final android.widget.Button button2;
    /**
     * Gets the re-password watcher only: it has no inverse listener, and no model text is ever
     * pushed into it.
     */
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Two-way bound to registerModel's phone number through phoneChanged and the setText at the
     * end of executeBindings.
     */
    @NonNull
    public final android.widget.EditText editText3;
    /**
     * Has its own dirty state, so invalidateAll, hasPendingBindings and executeBindings each pass
     * the call on to it.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows activity.obsPhoneCountryName, and is refreshed when that observable is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the phone code with a leading "+".
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Two-way bound to registerModel's password through passwordChanged.
     */
    @NonNull
    private final android.widget.EditText passwordInput;
    /**
     * Two-way bound to registerModel's verify code through verifyCodeChanged.
     */
    @NonNull
    private final android.widget.EditText verifyCodeInput;
    // variables
    @Nullable
    private RegisterUserAccountActivityV2 mActivity;
    /**
     * Registered as local field 1, so an _all change on it sets bit 0x2.
     */
    @Nullable
    private VerifyViewModel mVerifyViewModel;
    /**
     * Registered as local field 5; executeBindings only passes it on to headerBinding.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Registered as local field 7, so a new or changed check model re-runs the whole login check
     * chain.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel mCheckViewModel;
    // listeners
    private AfterTextChangedImpl mPasswordWatcherImpl;
    /**
     * Created on first need in executeBindings and then reused, with setValue pointing it at the
     * current activity.
     */
    private AfterTextChangedImpl1 mRePasswordWatcherImpl;
    /**
     * Same lazy reuse as the other watcher holders; it forwards edits of editText3 to the
     * activity.
     */
    private AfterTextChangedImpl3 mPhoneWatcherImpl;
    /**
     * Copies editText3's text into activity.registerModel's phone number. It writes nothing when
     * either the activity or its registerModel is null.
     */
    private android.databinding.InverseBindingListener phoneChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of activity.registerModel.phoneNumber
        //         is activity.registerModel.setPhoneNumber((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
        // localize variables for thread safety
        // activity
        RegisterUserAccountActivityV2 activity = mActivity;
        // activity.registerModel != null
        boolean activityRegisterModelJavaLangObjectNull = false;
        // obsRegisterModel
        RegisterAccountPostModel obsRegisterModel = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // registerModel is read again on every edit, so a model that replaced the old one on
            // the activity gets the text even before any rebind.
            obsRegisterModel = activity.registerModel;

            activityRegisterModelJavaLangObjectNull = (obsRegisterModel) != (null);
            if (activityRegisterModelJavaLangObjectNull) {




                // The view is refreshed from the model again only if registerModel notifies with
                // fieldId 87 or _all, because only those set a bit inside mask 0x6801.
                obsRegisterModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    }
    };
    /**
     * Lazily created holder that forwards verify-code edits to the activity.
     */
    private AfterTextChangedImpl2 mVerifyWatcherImpl;
    /**
     * Copies passwordInput's text into activity.registerModel's password, with the same null
     * guards as phoneChanged.
     */
    private android.databinding.InverseBindingListener passwordChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.password
            //         is activity.registerModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // activity
            RegisterUserAccountActivityV2 activity = mActivity;
            // activity.registerModel != null
            boolean activityRegisterModelJavaLangObjectNull = false;
            // obsRegisterModel
            RegisterAccountPostModel obsRegisterModel = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                obsRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (obsRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {




                    // Password text is pushed back into the view only on a full invalidate, a new
                    // activity or an _all notification (mask 0x4801), so an edit here does not
                    // echo back into the field.
                    obsRegisterModel.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies verifyCodeInput's text into activity.registerModel's verify code, with the same null
     * guards as phoneChanged.
     */
    private android.databinding.InverseBindingListener verifyCodeChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.verifyCode
            //         is activity.registerModel.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeInput);
            // localize variables for thread safety
            // activity
            RegisterUserAccountActivityV2 activity = mActivity;
            // activity.registerModel != null
            boolean activityRegisterModelJavaLangObjectNull = false;
            // obsRegisterModel
            RegisterAccountPostModel obsRegisterModel = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                obsRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (obsRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {




                    // Like the password, the verify code is written back to the view only under
                    // mask 0x4801.
                    obsRegisterModel.setVerifyCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    // bit flags marking which bindings have to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Picks the 10 views out of the inflated tree by the indexes mapBindings assigned, links the
     * header binding, tags the root, and schedules the first full pass.
     */
    public ActivityRegisterUserAccountV2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, matching the local field ids 0 to 10 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[8];
        this.btnLogin.setTag(null);
        this.button2 = (android.widget.Button) bindings[7];
        this.button2.setTag(null);
        this.editText = (android.widget.EditText) bindings[5];
        this.editText.setTag(null);
        this.editText3 = (android.widget.EditText) bindings[3];
        this.editText3.setTag(null);
        this.headerBinding = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[9];
        // Makes the header binding a child of this one.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[4];
        this.passwordInput.setTag(null);
        this.verifyCodeInput = (android.widget.EditText) bindings[6];
        this.verifyCodeInput.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4000. Every mask in executeBindings contains
        // that bit, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4000 instead of OR-ing. That one bit already satisfies every
     * test in executeBindings, and the branch bits are never kept in the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The header keeps its own flags, so it must be invalidated separately or its views would
        // not be rewritten.
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set; otherwise it defers to the header binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 3, 131, 47 and 11 to their setters and returns false for any other id. A
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((RegisterUserAccountActivityV2) variable);
        }
        else if (131 == variableId) {
            setVerifyViewModel((VerifyViewModel) variable);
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

    /**
     * The activity itself is not observed. Its registerModel and obsPhoneCountryName are
     * registered inside executeBindings once bit 0x800 is set.
     */
    public void setActivity(@Nullable RegisterUserAccountActivityV2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x800 is part of the masks for the model fields, the watchers and the country name,
            // so a new activity re-reads all of them.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RegisterUserAccountActivityV2 getActivity() {
        return mActivity;
    }
    public void setVerifyViewModel(@Nullable VerifyViewModel VerifyViewModel) {
        // Moves change observation for slot 1 from the previous verify model to the new one.
        updateRegistration(1, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            // 0x2 is in masks 0x400a and 0x4042, so both the time text and the verify state are
            // read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public VerifyViewModel getVerifyViewModel() {
        return mVerifyViewModel;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Moves slot 5's observation to the new header model.
        updateRegistration(5, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // 0x20 only takes effect through mask 0x4020, which hands the model to headerBinding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setCheckViewModel(@Nullable RegexCheckViewModel CheckViewModel) {
        // Moves slot 7's observation to the new check model.
        updateRegistration(7, CheckViewModel);
        this.mCheckViewModel = CheckViewModel;
        synchronized(this) {
            // 0x80 is in mask 0x4694, so the login check chain and btnLogin are recomputed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public RegexCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }

    /**
     * Maps the local field id an object was registered under to its handler. A true result means a
     * bit was set and a rebind is needed; ids outside 0 to 10 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityRegisterModel((RegisterAccountPostModel) object, fieldId);
            case 1 :
                return onChangeVerifyViewModel((VerifyViewModel) object, fieldId);
            case 2 :
                return onChangeCheckViewModelObsIsUserPhoneChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVerifyViewModelObsTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCheckViewModelObsIsVerifyChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 6 :
                return onChangeVerifyViewModelObsVerifyState((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeCheckViewModel((RegexCheckViewModel) object, fieldId);
            case 8 :
                return onChangeActivityObsPhoneCountryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCheckViewModelObsIsUserRePasswordChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeCheckViewModelObsIsUserPasswordChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1 and re-reads every registerModel property. fieldId 86 sets 0x1000, which only
     * matches mask 0x5801 (phone code), and 87 sets 0x2000, which only matches 0x6801 (phone
     * number). Any other fieldId is ignored.
     */
    private boolean onChangeActivityRegisterModel(RegisterAccountPostModel ActivityRegisterModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only _all counts here, because its time text and verify state are observed through their own
     * slots, 3 and 6.
     */
    private boolean onChangeVerifyViewModel(VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean notifies with BR._all, so each set() on this flag marks 0x4 and re-runs
     * the check chain.
     */
    private boolean onChangeCheckViewModelObsIsUserPhoneChecked(android.databinding.ObservableBoolean CheckViewModelObsIsUserPhoneChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which refreshes only button2's text through mask 0x400a.
     */
    private boolean onChangeVerifyViewModelObsTimeText(android.databinding.ObservableField<java.lang.String> VerifyViewModelObsTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; the flag is re-read only if the first three checks pass.
     */
    private boolean onChangeCheckViewModelObsIsVerifyChecked(android.databinding.ObservableBoolean CheckViewModelObsIsVerifyChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, the same bit that setHeaderViewModel sets.
     */
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which refreshes only button2's enabled state through mask 0x4042.
     */
    private boolean onChangeVerifyViewModelObsVerifyState(android.databinding.ObservableInt VerifyViewModelObsVerifyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, the same bit that setCheckViewModel sets.
     */
    private boolean onChangeCheckViewModel(RegexCheckViewModel CheckViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which re-reads the country name for mboundView1 through mask 0x4900.
     */
    private boolean onChangeActivityObsPhoneCountryName(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200 and re-runs the chain; the flag itself is only read if phone and password are
     * both checked.
     */
    private boolean onChangeCheckViewModelObsIsUserRePasswordChecked(android.databinding.ObservableBoolean CheckViewModelObsIsUserRePasswordChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400 and re-runs the chain; the flag itself is only read if the phone is checked.
     */
    private boolean onChangeCheckViewModelObsIsUserPasswordChecked(android.databinding.ObservableBoolean CheckViewModelObsIsUserPasswordChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from one snapshot of the dirty bits. Each block reads only what its mask selects, and
     * the view writes at the end use the same masks, so nothing unmarked is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means changes that arrive during this
        // pass set new bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.registerModel.phoneNumber
        java.lang.String activityRegisterModelPhoneNumber = null;
        // checkViewModel.obsIsVerifyChecked.get()
        boolean checkViewModelObsIsVerifyCheckedGet = false;
        // activity.registerModel
        RegisterAccountPostModel activityRegisterModel = null;
        // verifyViewModel.obsVerifyState.get()
        int verifyViewModelObsVerifyStateGet = 0;
        // Fields are copied into locals once, so the whole pass uses one consistent set of objects
        // even if a setter runs at the same time.
        RegisterUserAccountActivityV2 activity = mActivity;
        // activity.registerModel.phoneCode
        java.lang.String activityRegisterModelPhoneCode = null;
        VerifyViewModel verifyViewModel = mVerifyViewModel;
        // checkViewModel.obsIsUserPhoneChecked.get()
        boolean checkViewModelObsIsUserPhoneCheckedGet = false;
        ObservableBoolean checkViewModelObsIsUserPhoneChecked = null;
        ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        ObservableBoolean checkViewModelObsIsVerifyChecked = null;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // activity.registerModel.password
        java.lang.String activityRegisterModelPassword = null;
        // verifyViewModel.obsVerifyState == 0
        boolean verifyButtonEnabled = false;
        // activity.registerModel.verifyCode
        java.lang.String activityRegisterModelVerifyCode = null;
        // phone checked && password checked
        boolean phoneAndPasswordChecked = false;
        // checkViewModel.obsIsUserRePasswordChecked.get()
        boolean checkViewModelObsIsUserRePasswordCheckedGet = false;
        // phone checked && password checked && re-password checked && verify code checked
        boolean allChecked = false;
        ObservableInt verifyViewModelObsVerifyState = null;
        TextViewBindingAdapter.AfterTextChanged passwordWatcher = null;
        RegexCheckViewModel checkViewModel = mCheckViewModel;
        ObservableField<java.lang.String> activityObsPhoneCountryName = null;
        TextViewBindingAdapter.AfterTextChanged rePasswordWatcher = null;
        TextViewBindingAdapter.AfterTextChanged verifyWatcher = null;
        // checkViewModel.obsIsUserPasswordChecked.get()
        boolean checkViewModelObsIsUserPasswordCheckedGet = false;
        // "+" + activity.registerModel.phoneCode
        java.lang.String phoneCodeText = null;
        // activity.obsPhoneCountryName.get()
        java.lang.String activityObsPhoneCountryNameGet = null;
        ObservableBoolean checkViewModelObsIsUserRePasswordChecked = null;
        // phone checked && password checked && re-password checked
        boolean phonePasswordAndRePasswordChecked = false;
        ObservableBoolean checkViewModelObsIsUserPasswordChecked = null;
        // verifyViewModel.obsTimeText.get()
        java.lang.String verifyViewModelObsTimeTextGet = null;
        TextViewBindingAdapter.AfterTextChanged phoneWatcher = null;

        // 0x7901 covers everything read from the activity: the model, its properties, the watchers
        // and the country name.
        if ((dirtyFlags & 0x7901L) != 0) {

                if ((dirtyFlags & 0x7801L) != 0) {

                        // read activity.registerModel
                        if (activity != null) {
                            activityRegisterModel = activity.registerModel;
                        }
                        // Registers whatever registerModel is current, null included, in slot 0,
                        // so later notifications come from the current model.
                        updateRegistration(0, activityRegisterModel);

                    // Phone number: full invalidate, new activity, a model-wide change or fieldId
                    // 87.
                    if ((dirtyFlags & 0x6801L) != 0) {

                            // read activity.registerModel.phoneNumber
                            if (activityRegisterModel != null) {
                                activityRegisterModelPhoneNumber = activityRegisterModel.getPhoneNumber();
                            }
                    }
                    // Phone code: full invalidate, new activity, a model-wide change or fieldId
                    // 86.
                    if ((dirtyFlags & 0x5801L) != 0) {

                            // read activity.registerModel.phoneCode
                            if (activityRegisterModel != null) {
                                activityRegisterModelPhoneCode = activityRegisterModel.getPhoneCode();
                            }
                            // A phone code of "44" produces "+44" for mboundView2.
                            phoneCodeText = ("+" + activityRegisterModelPhoneCode);
                    }
                    // Password and verify code have no per-field bit, so they are read again only
                    // on 0x4801.
                    if ((dirtyFlags & 0x4801L) != 0) {

                            if (activityRegisterModel != null) {
                                // read activity.registerModel.password
                                activityRegisterModelPassword = activityRegisterModel.getPassword();
                                // read activity.registerModel.verifyCode
                                activityRegisterModelVerifyCode = activityRegisterModel.getVerifyCode();
                            }
                    }
                }
                // Watchers are rebuilt only on a full invalidate or a new activity. With a null
                // activity they stay null and the fields get no after-text watcher.
                if ((dirtyFlags & 0x4800L) != 0) {

                        if (activity != null) {
                            // One holder per watcher is created once and reused; setValue returns
                            // the holder itself because activity is non-null here.
                            passwordWatcher = (((mPasswordWatcherImpl == null) ? (mPasswordWatcherImpl = new AfterTextChangedImpl()) : mPasswordWatcherImpl).setValue(activity));
                            rePasswordWatcher = (((mRePasswordWatcherImpl == null) ? (mRePasswordWatcherImpl = new AfterTextChangedImpl1()) : mRePasswordWatcherImpl).setValue(activity));
                            verifyWatcher = (((mVerifyWatcherImpl == null) ? (mVerifyWatcherImpl = new AfterTextChangedImpl2()) : mVerifyWatcherImpl).setValue(activity));
                            phoneWatcher = (((mPhoneWatcherImpl == null) ? (mPhoneWatcherImpl = new AfterTextChangedImpl3()) : mPhoneWatcherImpl).setValue(activity));
                        }
                }
                if ((dirtyFlags & 0x4900L) != 0) {

                        // read activity.obsPhoneCountryName
                        if (activity != null) {
                            activityObsPhoneCountryName = activity.obsPhoneCountryName;
                        }
                        // Once slot 8 is registered, a set() on obsPhoneCountryName marks 0x100
                        // and re-runs only this block and mboundView1's text.
                        updateRegistration(8, activityObsPhoneCountryName);
                        // read activity.obsPhoneCountryName.get()
                        if (activityObsPhoneCountryName != null) {
                            activityObsPhoneCountryNameGet = activityObsPhoneCountryName.get();
                        }
                }
        }
        // 0x404a covers the verify model, its time text and its state.
        if ((dirtyFlags & 0x404aL) != 0) {

                if ((dirtyFlags & 0x400aL) != 0) {

                        // read verifyViewModel.obsTimeText
                        if (verifyViewModel != null) {
                            verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                        }
                        // Registering slot 3 makes each new time text set bit 0x8.
                        updateRegistration(3, verifyViewModelObsTimeText);
                        // read verifyViewModel.obsTimeText.get()
                        if (verifyViewModelObsTimeText != null) {
                            verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
                        }
                }
                if ((dirtyFlags & 0x4042L) != 0) {

                        // read verifyViewModel.obsVerifyState
                        if (verifyViewModel != null) {
                            verifyViewModelObsVerifyState = verifyViewModel.obsVerifyState;
                        }
                        updateRegistration(6, verifyViewModelObsVerifyState);
                        // read verifyViewModel.obsVerifyState.get()
                        if (verifyViewModelObsVerifyState != null) {
                            verifyViewModelObsVerifyStateGet = verifyViewModelObsVerifyState.get();
                        }
                        // read verifyViewModel.obsVerifyState == 0
                        verifyButtonEnabled = (verifyViewModelObsVerifyStateGet) == (0);
                }
        }
        // 0x4694 covers a full invalidate, a new check model and each of its four flags; a change
        // to any of them recomputes the whole chain from the phone flag.
        if ((dirtyFlags & 0x4694L) != 0) {

                // read checkViewModel.obsIsUserPhoneChecked
                if (checkViewModel != null) {
                    checkViewModelObsIsUserPhoneChecked = checkViewModel.obsIsUserPhoneChecked;
                }
                updateRegistration(2, checkViewModelObsIsUserPhoneChecked);
                // read checkViewModel.obsIsUserPhoneChecked.get()
                if (checkViewModelObsIsUserPhoneChecked != null) {
                    checkViewModelObsIsUserPhoneCheckedGet = checkViewModelObsIsUserPhoneChecked.get();
                }
            // The branch bits go only into the local copy: 0x10000 (phone true) lets the password
            // flag be read, while 0x8000 marks the false branch.
            if ((dirtyFlags & 0x4694L) != 0) {
                if (checkViewModelObsIsUserPhoneCheckedGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // the password flag is only read when the phone number is checked
        if ((dirtyFlags & 0x10000L) != 0) {

                // read checkViewModel.obsIsUserPasswordChecked
                if (checkViewModel != null) {
                    checkViewModelObsIsUserPasswordChecked = checkViewModel.obsIsUserPasswordChecked;
                }
                // Slot 10 is registered again only on the path where the phone flag is true.
                updateRegistration(10, checkViewModelObsIsUserPasswordChecked);
                // read checkViewModel.obsIsUserPasswordChecked.get()
                if (checkViewModelObsIsUserPasswordChecked != null) {
                    checkViewModelObsIsUserPasswordCheckedGet = checkViewModelObsIsUserPasswordChecked.get();
                }
        }
        if ((dirtyFlags & 0x4694L) != 0) {

                // When the phone check is false the password flag is not consulted at all.
                phoneAndPasswordChecked = ((checkViewModelObsIsUserPhoneCheckedGet) ? (checkViewModelObsIsUserPasswordCheckedGet) : (false));
            if ((dirtyFlags & 0x4694L) != 0) {
                if (phoneAndPasswordChecked) {
                        // 0x100000 lets the re-password flag be read below; 0x80000 marks the
                        // false branch.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                // read checkViewModel.obsIsUserRePasswordChecked
                if (checkViewModel != null) {
                    checkViewModelObsIsUserRePasswordChecked = checkViewModel.obsIsUserRePasswordChecked;
                }
                // Slot 9 is registered again only when both earlier checks are true.
                updateRegistration(9, checkViewModelObsIsUserRePasswordChecked);
                // read checkViewModel.obsIsUserRePasswordChecked.get()
                if (checkViewModelObsIsUserRePasswordChecked != null) {
                    checkViewModelObsIsUserRePasswordCheckedGet = checkViewModelObsIsUserRePasswordChecked.get();
                }
        }
        if ((dirtyFlags & 0x4694L) != 0) {

                phonePasswordAndRePasswordChecked = ((phoneAndPasswordChecked) ? (checkViewModelObsIsUserRePasswordCheckedGet) : (false));
            if ((dirtyFlags & 0x4694L) != 0) {
                if (phonePasswordAndRePasswordChecked) {
                        // 0x40000 lets the verify flag be read; 0x20000 marks the false branch.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // read checkViewModel.obsIsVerifyChecked
                if (checkViewModel != null) {
                    checkViewModelObsIsVerifyChecked = checkViewModel.obsIsVerifyChecked;
                }
                updateRegistration(4, checkViewModelObsIsVerifyChecked);
                // read checkViewModel.obsIsVerifyChecked.get()
                if (checkViewModelObsIsVerifyChecked != null) {
                    checkViewModelObsIsVerifyCheckedGet = checkViewModelObsIsVerifyChecked.get();
                }
        }
        if ((dirtyFlags & 0x4694L) != 0) {

                // Example: phone true, password true and re-password false set 0x100000 and then
                // 0x20000, so the verify flag is never read and allChecked stays false.
                allChecked = ((phonePasswordAndRePasswordChecked) ? (checkViewModelObsIsVerifyCheckedGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x4694L) != 0) {

                // The login button is enabled only when all four flags are true.
                this.btnLogin.setEnabled(allChecked);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

                this.button2.setEnabled(verifyButtonEnabled);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

                // The button's label follows the verify model's time text, and is null when there
                // is no model.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.button2, verifyViewModelObsTimeTextGet);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

                // setTextWatcher replaces whatever watchers these fields had from an earlier pass.
                // editText gets only the activity's re-password callback.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, rePasswordWatcher, (android.databinding.InverseBindingListener)null);
                // For each two-way field, the adapter calls both the activity's after-text
                // callback and the inverse listener that writes back to registerModel.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, phoneWatcher, phoneChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, passwordWatcher, passwordChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, verifyWatcher, verifyCodeChanged);
        }
        if ((dirtyFlags & 0x6801L) != 0) {

                // TextViewBindingAdapter.setText does nothing when the new text equals the current
                // one, which keeps the cursor in place while the user is typing.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, activityRegisterModelPhoneNumber);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

                // Handed over on a full invalidate or a new header model; the header then runs its
                // own dirty check.
                this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x4900L) != 0) {

                // Written on a full invalidate, a new activity or a set() on obsPhoneCountryName.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityObsPhoneCountryNameGet);
        }
        if ((dirtyFlags & 0x5801L) != 0) {

                // Uses the same mask as the phone-code read, so the label changes only together
                // with that read.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneCodeText);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

                // Both fields are written together, because the model gives them no separate
                // change bits.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, activityRegisterModelPassword);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, activityRegisterModelVerifyCode);
        }
        // Runs the header's pending bindings after this pass has handed it the current header
        // model.
        executeBindingsOn(headerBinding);
    }

    @NonNull
    public static ActivityRegisterUserAccountV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterUserAccountV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns this binding type.
        return DataBindingUtil.<ActivityRegisterUserAccountV2Binding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_register_user_account_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterUserAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterUserAccountV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_register_user_account_v2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterUserAccountV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterUserAccountV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one without a tag,
        // throws instead of being mapped with the wrong indexes.
        if (!"layout/activity_register_user_account_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterUserAccountV2Binding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The activity that receives the callbacks; it is swapped on each rebind that sets a new
         * activity.
         */
        private com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value;
        /**
         * Returns null for a null activity, so the caller installs no watcher rather than one that
         * would call through null.
         */
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each password edit to the activity given to the last setValue;
            // executeBindings only calls setValue with a non-null activity.
            this.value.afterChangePassword(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Activity that receives re-password edits from editText.
         */
        private com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value;
        public AfterTextChangedImpl1 setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value) {
            this.value = value;
            // Returns null for a null activity, so editText gets no watcher in that case.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each edit of editText to the activity's re-password handler.
            this.value.afterChangeRePassword(arg0);
        }
    }
    public static class AfterTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Activity that receives verify-code edits.
         */
        private com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value;
        public AfterTextChangedImpl2 setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value) {
            this.value = value;
            // Returns null for a null activity, so verifyCodeInput keeps only its inverse
            // listener.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each verify-code edit to the activity; the inverse listener for the same
            // field also runs.
            this.value.afterTextChangedVerify(arg0);
        }
    }
    public static class AfterTextChangedImpl3 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Activity that receives phone-number edits from editText3.
         */
        private com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value;
        public AfterTextChangedImpl3 setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivityV2 value) {
            this.value = value;
            // Returns null for a null activity, so editText3 keeps only phoneChanged.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each phone edit to the activity, next to phoneChanged's write into
            // registerModel.
            this.value.afterTextChangedPhone(arg0);
        }
    }
}
