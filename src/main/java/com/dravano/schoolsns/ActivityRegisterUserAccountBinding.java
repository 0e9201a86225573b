/*
 * Connects the account-registration screen's views to an activity and three view models. It caches
 * the views, records in one bit set which inputs have changed, and on each binding pass rewrites
 * only the views whose inputs changed. Setters and observable-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * current values, re-registers on each observable it reads, and pushes the results into the views.
 * Edits to the phone, password and verify-code fields flow back into activity.registerModel
 * through inverse listeners. After-text-changed callbacks for four fields reach the activity
 * through small reusable adapter objects.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRegisterUserAccountBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single included layout: the root (slot 0) includes the header layout, whose
     * binding is placed at index 11 of the views array. The size 14 matches the view count passed
     * to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their array slots, so mapBindings
     * still finds textView13 and textView14 at indices 12 and 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {11},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.textView13, 12);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.textView14, 13);
    }
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.EditText editText3;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout linearLayout0;
    @NonNull
    private final android.widget.LinearLayout linearLayout1;
    @NonNull
    private final android.widget.TextView countryNameView;
    @NonNull
    private final android.widget.TextView phoneCodeView;
    @NonNull
    private final android.widget.LinearLayout clearViewLayout;
    @NonNull
    private final android.widget.EditText passwordEditText;
    @NonNull
    private final android.widget.EditText verifyCodeEditText;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    /**
     * Source of registerModel, the country-name and clear-view observables, and the target of the
     * text watchers. Setting it marks bit 0x1000, which appears in every activity-derived mask.
     */
    @Nullable
    private com.dravano.schoolsns.activity.RegisterUserAccountActivity mActivity;
    /**
     * Supplies the countdown text and state shown on button2; it is registered as local field 1.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.VerifyViewModel mVerifyViewModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Supplies the four flags that are ANDed together into btnLogin's enabled state; it is
     * registered as local field 7.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel mCheckViewModel;

    /**
     * Adapters that forward after-text-changed events to the activity. Each is created on first
     * use in executeBindings, then reused and only re-pointed at the current activity.
     */
    private AfterTextChangedImpl mPasswordTextWatcher;
    private AfterTextChangedImpl1 mRePasswordTextWatcher;
    private AfterTextChangedImpl3 mPhoneTextWatcher;
    private AfterTextChangedImpl2 mVerifyTextWatcher;
    /**
     * Two-way path for editText3: when its text changes, the current text is written through
     * activity.registerModel.setPhoneNumber. Nothing is written if the activity or its
     * registerModel is null.
     */
    private android.databinding.InverseBindingListener phoneTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.getPhoneNumber()
            //         is activity.registerModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // activity.registerModel
            com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.dravano.schoolsns.activity.RegisterUserAccountActivity activity = mActivity;
            // activity.registerModel != null
            boolean activityRegisterModelJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (activityRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {

                    // The text read from the view at the start of onChange is what gets stored, so
                    // the model mirrors exactly what the EditText shows at that moment.
                    activityRegisterModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, here for passwordEditText and setPassword.
     */
    private android.databinding.InverseBindingListener passwordTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.getPassword()
            //         is activity.registerModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // activity.registerModel
            com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.dravano.schoolsns.activity.RegisterUserAccountActivity activity = mActivity;
            // activity.registerModel != null
            boolean activityRegisterModelJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (activityRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {

                    activityRegisterModel.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for verifyCodeEditText and setVerifyCode. The re-password field editText gets
     * no such listener, so its text is not written back to the model.
     */
    private android.databinding.InverseBindingListener verifyCodeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.getVerifyCode()
            //         is activity.registerModel.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEditText);
            // localize variables for thread safety
            // activity.registerModel
            com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
            // activity
            com.dravano.schoolsns.activity.RegisterUserAccountActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.registerModel != null
            boolean activityRegisterModelJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityRegisterModel = activity.registerModel;

                activityRegisterModelJavaLangObjectNull = (activityRegisterModel) != (null);
                if (activityRegisterModelJavaLangObjectNull) {

                    activityRegisterModel.setVerifyCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // DirtyFlags
    private long mDirtyFlags = -1;

    /**
     * Casts each entry of the array built by mapBindings to its view. 12 is the number of
     * observable slots (local field ids 0 to 11) that onFieldChange can receive, and 14 is the
     * number of view slots.
     */
    public ActivityRegisterUserAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 12);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[10];
        // Clears each bound view's tag once mapBindings has located it. textView13 and textView14
        // were found through sViewsWithIds instead and keep their tags.
        this.btnLogin.setTag(null);
        this.button2 = (android.widget.Button) bindings[9];
        this.button2.setTag(null);
        this.editText = (android.widget.EditText) bindings[7];
        this.editText.setTag(null);
        this.editText3 = (android.widget.EditText) bindings[4];
        this.editText3.setTag(null);
        this.headerBinding = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[11];
      // Registers the header binding as a contained child of this binding.
      setContainedBinding(this.headerBinding);
        this.linearLayout0 = (android.widget.LinearLayout) bindings[0];
        this.linearLayout0.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        this.countryNameView = (android.widget.TextView) bindings[2];
        this.countryNameView.setTag(null);
        this.phoneCodeView = (android.widget.TextView) bindings[3];
        this.phoneCodeView.setTag(null);
        this.clearViewLayout = (android.widget.LinearLayout) bindings[5];
        this.clearViewLayout.setTag(null);
        this.passwordEditText = (android.widget.EditText) bindings[6];
        this.passwordEditText.setTag(null);
        this.verifyCodeEditText = (android.widget.EditText) bindings[8];
        this.verifyCodeEditText.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[12];
        this.textView14 = (android.widget.TextView) bindings[13];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with just the invalidate-all bit, so the first
        // executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * Bit 0x8000 is part of every view-update mask in executeBindings (for example 0x9001, 0x8c94
     * and 0x8020), so setting it alone forces a full rewrite. The header is invalidated separately
     * because its views belong to its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any finer bits already pending are
                // dropped; 0x8000 covers them all.
                mDirtyFlags = 0x8000L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit set, or while the header binding
     * reports pending work of its own.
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
     * Dispatches a variable id to the matching typed setter and returns false for any id not
     * listed here. A value of the wrong type for a matched id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.RegisterUserAccountActivity) variable);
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

    /**
     * The activity itself is not registered as an observable; only its members are, during
     * executeBindings. Bit 0x1000 is in masks 0xf301, 0x9000, 0x9100 and 0x9200, so a new activity
     * refreshes model text, watchers, country name and clear-view visibility.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.RegisterUserAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.RegisterUserAccountActivity getActivity() {
        return mActivity;
    }
    public void setVerifyViewModel(@Nullable com.dravano.schoolsns.viewmodel.VerifyViewModel VerifyViewModel) {
        // Registers under local field id 1 before storing the reference, replacing whatever was
        // registered under that id, so later change notifications from this object arrive in
        // onFieldChange case 1.
        updateRegistration(1, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x800a and 0x8042, so both button2's text and its enabled state
            // are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.VerifyViewModel getVerifyViewModel() {
        return mVerifyViewModel;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Registered as local field 5. Bit 0x20 feeds only mask 0x8020, which passes the model on
        // to the header binding.
        updateRegistration(5, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    public void setCheckViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel) {
        // Registered as local field 7. Bit 0x80 is in mask 0x8c94, so the whole login-enabled
        // chain is evaluated again.
        updateRegistration(7, CheckViewModel);
        this.mCheckViewModel = CheckViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }

    /**
     * Routes a change callback by the local field id it was registered under. Ids 0, 2, 3, 4, 6,
     * 8, 9, 10 and 11 are attached in executeBindings; ids 1, 5 and 7 are attached in the setters.
     * Each handler sets one dirty bit and returns true when it recognises fieldId; an unknown
     * local id returns false. The casts depend on each id always being registered with the same
     * type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityRegisterModel((com.dravano.schoolsns.model.custom.RegisterAccountPostModel) object, fieldId);
            case 1 :
                return onChangeVerifyViewModel((com.dravano.schoolsns.viewmodel.VerifyViewModel) object, fieldId);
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
                return onChangeCheckViewModel((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) object, fieldId);
            case 8 :
                return onChangeActivityObsPhoneCountryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeActivityObsVisibleClearView((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeCheckViewModelObsIsUserRePasswordChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeCheckViewModelObsIsUserPasswordChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which is in every model-text mask. Field id 86 sets 0x2000, which
     * appears only in the phone-code mask 0xb001. Field id 87 sets 0x4000, which appears only in
     * the phone-number mask 0xd001. Any other id returns false, so password and verify-code text
     * are rewritten only on 0x1, 0x1000 or 0x8000.
     */
    private boolean onChangeActivityRegisterModel(com.dravano.schoolsns.model.custom.RegisterAccountPostModel ActivityRegisterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x2 as setVerifyViewModel, so a change notification and a new object
     * refresh the same views.
     */
    private boolean onChangeVerifyViewModel(com.dravano.schoolsns.viewmodel.VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4. This handler and the other check-flag handlers below all feed the single mask
     * 0x8c94, which recomputes btnLogin.
     */
    private boolean onChangeCheckViewModelObsIsUserPhoneChecked(android.databinding.ObservableBoolean CheckViewModelObsIsUserPhoneChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the button2 text mask 0x800a contains.
     */
    private boolean onChangeVerifyViewModelObsTimeText(android.databinding.ObservableField<java.lang.String> VerifyViewModelObsTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for the verify flag, the last link of the login-enabled chain.
     */
    private boolean onChangeCheckViewModelObsIsVerifyChecked(android.databinding.ObservableBoolean CheckViewModelObsIsVerifyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x20 with setHeaderViewModel, so both paths refresh the header the same way.
     */
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which only mask 0x8042 uses, for button2's enabled state.
     */
    private boolean onChangeVerifyViewModelObsVerifyState(android.databinding.ObservableInt VerifyViewModelObsVerifyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x80 with setCheckViewModel.
     */
    private boolean onChangeCheckViewModel(com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which only mask 0x9100 uses, for countryNameView.
     */
    private boolean onChangeActivityObsPhoneCountryName(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which only mask 0x9200 uses, for clearViewLayout's visibility.
     */
    private boolean onChangeActivityObsVisibleClearView(android.databinding.ObservableBoolean ActivityObsVisibleClearView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400 for the re-password flag.
     */
    private boolean onChangeCheckViewModelObsIsUserRePasswordChecked(android.databinding.ObservableBoolean CheckViewModelObsIsUserRePasswordChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800 for the password flag.
     */
    private boolean onChangeCheckViewModelObsIsUserPasswordChecked(android.databinding.ObservableBoolean CheckViewModelObsIsUserPasswordChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then works only from the snapshot. A
     * change that arrives mid-pass therefore sets fresh bits and leads to another pass instead of
     * being lost. All derived values are computed first; the views are written afterwards, each
     * gated by the mask of bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.registerModel.getPhoneNumber()
        java.lang.String activityRegisterModelGetPhoneNumber = null;
        // verifyViewModel.obsTimeText
        android.databinding.ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        // checkViewModel.obsIsUserPhoneChecked
        android.databinding.ObservableBoolean checkViewModelObsIsUserPhoneChecked = null;
        // checkViewModel.obsIsUserPhoneChecked.get()
        boolean checkViewModelObsIsUserPhoneCheckedGet = false;
        // verifyViewModel.obsVerifyState
        android.databinding.ObservableInt verifyViewModelObsVerifyState = null;
        // activity.registerModel != null ? activity.registerModel.getVerifyCode() : null
        java.lang.String activityRegisterModelGetVerifyCode = null;
        // activity
        com.dravano.schoolsns.activity.RegisterUserAccountActivity activity = mActivity;
        // verifyViewModel
        com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        // checkViewModel.obsIsUserPhoneChecked ? checkViewModel.obsIsUserPasswordChecked : false
        boolean checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserPasswordCheckedBooleanFalse = false;
        // verifyViewModel.obsVerifyState == 0
        boolean verifyViewModelObsVerifyState0 = false;
        // headerViewModel
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // activity.registerModel.getPassword()
        java.lang.String activityRegisterModelGetPassword = null;
        // activity.registerModel
        com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
        // activity.obsPhoneCountryName
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCountryName = null;
        // verifyViewModel.obsVerifyState.get()
        int verifyViewModelObsVerifyStateGet = 0;
        // activity.obsVisibleClearView.get()
        boolean activityObsVisibleClearViewGet = false;
        // activity.registerModel.getVerifyCode()
        java.lang.String activityRegisterModelGetVerifyCode2 = null;
        // activity.obsVisibleClearView != null ? (activity.obsVisibleClearView.get()) ? View.VISIBLE : View.GONE : View.GONE
        int activityObsVisibleClearViewJavaLangObjectNullActivityObsVisibleClearViewGetViewVISIBLEViewGONEViewGONE = 0;
        // (checkViewModel.obsIsUserPhoneChecked ? checkViewModel.obsIsUserPasswordChecked : false) ? checkViewModel.obsIsUserRePasswordChecked : false
        boolean checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserRePasswordChecked = false;
        // (...) ? checkViewModel.obsIsVerifyChecked : false
        boolean checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsVerifyChecked = false;
        // checkViewModel.obsIsUserRePasswordChecked.get()
        boolean checkViewModelObsIsUserRePasswordCheckedGet = false;
        // activity.obsPhoneCountryName != null ? activity.obsPhoneCountryName.get() : null
        java.lang.String activityObsPhoneCountryNameGet = null;
        // checkViewModel.obsIsVerifyChecked.get()
        boolean checkViewModelObsIsVerifyCheckedGet = false;
        // verifyViewModel.obsTimeText.get()
        java.lang.String verifyViewModelObsTimeTextGet = null;
        // checkViewModel.obsIsVerifyChecked
        android.databinding.ObservableBoolean checkViewModelObsIsVerifyChecked = null;
        // checkViewModel.obsIsUserPasswordChecked.get()
        boolean checkViewModelObsIsUserPasswordCheckedGet = false;
        // checkViewModel.obsIsUserPasswordChecked
        android.databinding.ObservableBoolean checkViewModelObsIsUserPasswordChecked = null;
        // checkViewModel.obsIsUserRePasswordChecked
        android.databinding.ObservableBoolean checkViewModelObsIsUserRePasswordChecked = null;
        // checkViewModel
        com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel checkViewModel = mCheckViewModel;
        // activity.obsVisibleClearView
        android.databinding.ObservableBoolean activityObsVisibleClearView = null;
        // These stay null when the activity is null, and setTextWatcher then receives a null
        // after-text-changed callback.
        AfterTextChangedImpl3 activityMPhoneTextWatcherInJavaLangObjectNullMPhoneTextWatcherMPhoneTextWatcherSetPhoneTextWatcher = null;
        AfterTextChangedImpl activityMPasswordTextWatcherInJavaLangObjectNullMPasswordTextWatcherMPasswordTextWatcherSetPasswordTextWatcher = null;
        AfterTextChangedImpl2 activityMVerifyTextWatcherInJavaLangObjectNullMVerifyTextWatcherMVerifyTextWatcherSetVerifyTextWatcher = null;
        AfterTextChangedImpl1 activityMRePasswordTextWatcherInJavaLangObjectNullMRePasswordTextWatcherMRePasswordTextWatcherSetRePasswordTextWatcher = null;
        // activity.obsPhoneCountryName.get()
        java.lang.String activityObsPhoneCountryNameGet2 = null;
        // "+" + activity.registerModel.getPhoneCode()
        java.lang.String plusActivityRegisterModelGetPhoneCode = null;
        // activity.registerModel.getPhoneCode()
        java.lang.String activityRegisterModelGetPhoneCode = null;

        // 0xf301 gathers every bit whose value is read from the activity: the model bits 0x1,
        // 0x2000 and 0x4000, the country name 0x100, the clear view 0x200, plus 0x1000 and 0x8000.
        if ((dirtyFlags & 0xf301L) != 0) {
                if ((dirtyFlags & 0xf001L) != 0) {

                        if (activity != null) {
                            // read activity.registerModel
                            activityRegisterModel = activity.registerModel;
                        }
                    // Called even when activityRegisterModel is null, which detaches any earlier
                    // model from local id 0. The binding therefore follows whichever model the
                    // activity currently holds.
                    updateRegistration(0, activityRegisterModel);

                    if ((dirtyFlags & 0xd001L) != 0) {

                            if (activityRegisterModel != null) {
                                // read activity.registerModel.getPhoneNumber()
                                activityRegisterModelGetPhoneNumber = activityRegisterModel.getPhoneNumber();
                            }
                    }
                    // The phone code is shown with a leading plus. Java string concatenation turns
                    // a null code or a null model into the text "+null".
                    if ((dirtyFlags & 0xb001L) != 0) {

                            if (activityRegisterModel != null) {
                                // read activity.registerModel.getPhoneCode()
                                activityRegisterModelGetPhoneCode = activityRegisterModel.getPhoneCode();
                            }
                            // read "+" + activity.registerModel.getPhoneCode()
                            plusActivityRegisterModelGetPhoneCode = ("+" + (activityRegisterModelGetPhoneCode));
                    }
                    // Password and verify code share mask 0x9001, so neither reacts to field ids
                    // 86 or 87.
                    if ((dirtyFlags & 0x9001L) != 0) {

                            if (activityRegisterModel != null) {
                                // read activity.registerModel.getPassword()
                                activityRegisterModelGetPassword = activityRegisterModel.getPassword();
                                // read activity.registerModel.getVerifyCode()
                                activityRegisterModelGetVerifyCode2 = activityRegisterModel.getVerifyCode();
                            }

                        // read activity.registerModel != null ? activity.registerModel.getVerifyCode() : null
                        activityRegisterModelGetVerifyCode = ((activityRegisterModel) != (null)) ? (activityRegisterModelGetVerifyCode2) : (null);
                    }
                }
            // The watchers depend only on which activity is bound, not on any observable, which is
            // why the mask is the narrower 0x9000.
            if ((dirtyFlags & 0x9000L) != 0) {

                    // setValue returns the adapter itself for a non-null activity. Example: on a
                    // second pass with the same activity, no new object is allocated and
                    // setTextWatcher receives the same four instances.
                    if (activity != null) {
                        // read activity::afterChangePassword and the other text watchers
                        activityMPasswordTextWatcherInJavaLangObjectNullMPasswordTextWatcherMPasswordTextWatcherSetPasswordTextWatcher = (((mPasswordTextWatcher == null) ? (mPasswordTextWatcher = new AfterTextChangedImpl()) : mPasswordTextWatcher).setValue(activity));
                        activityMRePasswordTextWatcherInJavaLangObjectNullMRePasswordTextWatcherMRePasswordTextWatcherSetRePasswordTextWatcher = (((mRePasswordTextWatcher == null) ? (mRePasswordTextWatcher = new AfterTextChangedImpl1()) : mRePasswordTextWatcher).setValue(activity));
                        activityMVerifyTextWatcherInJavaLangObjectNullMVerifyTextWatcherMVerifyTextWatcherSetVerifyTextWatcher = (((mVerifyTextWatcher == null) ? (mVerifyTextWatcher = new AfterTextChangedImpl2()) : mVerifyTextWatcher).setValue(activity));
                        activityMPhoneTextWatcherInJavaLangObjectNullMPhoneTextWatcherMPhoneTextWatcherSetPhoneTextWatcher = (((mPhoneTextWatcher == null) ? (mPhoneTextWatcher = new AfterTextChangedImpl3()) : mPhoneTextWatcher).setValue(activity));
                    }
            }
            if ((dirtyFlags & 0x9100L) != 0) {

                    if (activity != null) {
                        // read activity.obsPhoneCountryName
                        activityObsPhoneCountryName = activity.obsPhoneCountryName;
                    }
                    // Local id 8 tracks the activity's country-name observable. A null activity
                    // registers null, and the view then receives null text.
                    updateRegistration(8, activityObsPhoneCountryName);


                    if (activityObsPhoneCountryName != null) {
                        // read activity.obsPhoneCountryName.get()
                        activityObsPhoneCountryNameGet2 = activityObsPhoneCountryName.get();
                    }


                    // read activity.obsPhoneCountryName != null ? activity.obsPhoneCountryName.get() : null
                    activityObsPhoneCountryNameGet = ((activityObsPhoneCountryName) != (null)) ? (activityObsPhoneCountryNameGet2) : (null);
            }
            // The clear view is VISIBLE only when the activity, its obsVisibleClearView and that
            // flag's value are all present and true. A null activity, a null observable or false
            // gives GONE. Example: an activity whose obsVisibleClearView holds false yields GONE.
            if ((dirtyFlags & 0x9200L) != 0) {

                    if (activity != null) {
                        // read activity.obsVisibleClearView
                        activityObsVisibleClearView = activity.obsVisibleClearView;
                    }
                    updateRegistration(9, activityObsVisibleClearView);


                    if (activityObsVisibleClearView != null) {
                        // read activity.obsVisibleClearView.get()
                        activityObsVisibleClearViewGet = activityObsVisibleClearView.get();
                    }
                // Records the branch taken as 0x80000 (shown) or 0x40000 (hidden), in the local
                // snapshot only.
                if((dirtyFlags & 0x9200L) != 0) {
                    if(activityObsVisibleClearViewGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read activity.obsVisibleClearView != null ? (activity.obsVisibleClearView.get()) ? View.VISIBLE : View.GONE : View.GONE
                    activityObsVisibleClearViewJavaLangObjectNullActivityObsVisibleClearViewGetViewVISIBLEViewGONEViewGONE = ((activityObsVisibleClearView) != (null))
                        ? ((activityObsVisibleClearViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        : (android.view.View.GONE);
            }
        }
        // 0x804a gathers the verify view model's own bit 0x2, its time text 0x8, its state 0x40,
        // and 0x8000.
        if ((dirtyFlags & 0x804aL) != 0) {
                if ((dirtyFlags & 0x800aL) != 0) {

                        if (verifyViewModel != null) {
                            // read verifyViewModel.obsTimeText
                            verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                        }
                        // Registered on local id 3 so that countdown text changes reach
                        // onChangeVerifyViewModelObsTimeText.
                        updateRegistration(3, verifyViewModelObsTimeText);


                        if (verifyViewModelObsTimeText != null) {
                            // read verifyViewModel.obsTimeText.get()
                            verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
                        }
                }
                if ((dirtyFlags & 0x8042L) != 0) {

                        if (verifyViewModel != null) {
                            // read verifyViewModel.obsVerifyState
                            verifyViewModelObsVerifyState = verifyViewModel.obsVerifyState;
                        }
                        // Local id 6. A null verifyViewModel or a null state leaves the read value
                        // at 0, so the comparison below is true and button2 ends up enabled.
                        updateRegistration(6, verifyViewModelObsVerifyState);


                        if (verifyViewModelObsVerifyState != null) {
                            // read verifyViewModel.obsVerifyState.get()
                            verifyViewModelObsVerifyStateGet = verifyViewModelObsVerifyState.get();
                        }


                        // read verifyViewModel.obsVerifyState == 0
                        verifyViewModelObsVerifyState0 = (verifyViewModelObsVerifyStateGet) == (0);
                }
        }
        // Start of the login-enabled chain. btnLogin is enabled only when the phone, password,
        // re-password and verify flags are all true. Each later flag is read and registered only
        // if every earlier one was true, so a false flag short-circuits the rest.
        if ((dirtyFlags & 0x8c94L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserPhoneChecked
                    checkViewModelObsIsUserPhoneChecked = checkViewModel.obsIsUserPhoneChecked;
                }
                // The phone flag is read whenever the mask hits. A null checkViewModel or a null
                // flag leaves it false.
                updateRegistration(2, checkViewModelObsIsUserPhoneChecked);


                if (checkViewModelObsIsUserPhoneChecked != null) {
                    // read checkViewModel.obsIsUserPhoneChecked.get()
                    checkViewModelObsIsUserPhoneCheckedGet = checkViewModelObsIsUserPhoneChecked.get();
                }
            // Stores the phone flag's result in the snapshot as bit 0x20000 (true) or 0x10000
            // (false), which gates the password read just below.
            if((dirtyFlags & 0x8c94L) != 0) {
                if(checkViewModelObsIsUserPhoneCheckedGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Read only when the phone flag was true. Example: phone false sets 0x10000, this block is
        // skipped, and the password value stays false.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserPasswordChecked
                    checkViewModelObsIsUserPasswordChecked = checkViewModel.obsIsUserPasswordChecked;
                }
                // Local id 11 is registered only on this branch, so password-flag changes are
                // observed only after a pass in which the phone flag was true.
                updateRegistration(11, checkViewModelObsIsUserPasswordChecked);


                if (checkViewModelObsIsUserPasswordChecked != null) {
                    // read checkViewModel.obsIsUserPasswordChecked.get()
                    checkViewModelObsIsUserPasswordCheckedGet = checkViewModelObsIsUserPasswordChecked.get();
                }
        }
        // Phone AND password, computed from the two reads above.
        if ((dirtyFlags & 0x8c94L) != 0) {

                // read checkViewModel.obsIsUserPhoneChecked ? checkViewModel.obsIsUserPasswordChecked : false
                checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserPasswordCheckedBooleanFalse = (checkViewModelObsIsUserPhoneCheckedGet) ? (checkViewModelObsIsUserPasswordCheckedGet) : (false);
            // Bit 0x800000 (true) or 0x400000 (false) gates the re-password read.
            if((dirtyFlags & 0x8c94L) != 0) {
                if(checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserPasswordCheckedBooleanFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Read, and local id 10 registered, only when phone and password were both true.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserRePasswordChecked
                    checkViewModelObsIsUserRePasswordChecked = checkViewModel.obsIsUserRePasswordChecked;
                }
                updateRegistration(10, checkViewModelObsIsUserRePasswordChecked);


                if (checkViewModelObsIsUserRePasswordChecked != null) {
                    // read checkViewModel.obsIsUserRePasswordChecked.get()
                    checkViewModelObsIsUserRePasswordCheckedGet = checkViewModelObsIsUserRePasswordChecked.get();
                }
        }
        // Extends the AND with the re-password flag. The result selects 0x200000 or 0x100000.
        if ((dirtyFlags & 0x8c94L) != 0) {

                // read (checkViewModel.obsIsUserPhoneChecked ? checkViewModel.obsIsUserPasswordChecked : false) ? checkViewModel.obsIsUserRePasswordChecked : false
                checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserRePasswordChecked = (checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserPasswordCheckedBooleanFalse) ? (checkViewModelObsIsUserRePasswordCheckedGet) : (false);
            if((dirtyFlags & 0x8c94L) != 0) {
                if(checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserRePasswordChecked) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // The verify flag is read, and local id 4 registered, only when the first three flags all
        // held.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsVerifyChecked
                    checkViewModelObsIsVerifyChecked = checkViewModel.obsIsVerifyChecked;
                }
                updateRegistration(4, checkViewModelObsIsVerifyChecked);


                if (checkViewModelObsIsVerifyChecked != null) {
                    // read checkViewModel.obsIsVerifyChecked.get()
                    checkViewModelObsIsVerifyCheckedGet = checkViewModelObsIsVerifyChecked.get();
                }
        }
        // Final AND of all four flags. Example: phone true, password true, re-password false gives
        // 0x100000, the verify block is skipped, and the result is false, which disables btnLogin.
        if ((dirtyFlags & 0x8c94L) != 0) {

                // read (...) ? checkViewModel.obsIsVerifyChecked : false
                checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsVerifyChecked = (checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsUserRePasswordChecked) ? (checkViewModelObsIsVerifyCheckedGet) : (false);
        }

        if ((dirtyFlags & 0x8c94L) != 0) {

            this.btnLogin.setEnabled(checkViewModelObsIsUserPhoneCheckedCheckViewModelObsIsVerifyChecked);
        }
        if ((dirtyFlags & 0x8042L) != 0) {

            // Enabled exactly when the verify state equals 0.
            this.button2.setEnabled(verifyViewModelObsVerifyState0);
        }
        if ((dirtyFlags & 0x800aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button2, verifyViewModelObsTimeTextGet);
        }
        // Re-installs listeners whenever the activity changes or everything is invalidated.
        // editText gets only the re-password callback. editText3, passwordEditText and
        // verifyCodeEditText also get their inverse listeners, which makes those three two-way.
        if ((dirtyFlags & 0x9000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityMRePasswordTextWatcherInJavaLangObjectNullMRePasswordTextWatcherMRePasswordTextWatcherSetRePasswordTextWatcher, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityMPhoneTextWatcherInJavaLangObjectNullMPhoneTextWatcherMPhoneTextWatcherSetPhoneTextWatcher, phoneTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityMPasswordTextWatcherInJavaLangObjectNullMPasswordTextWatcherMPasswordTextWatcherSetPasswordTextWatcher, passwordTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityMVerifyTextWatcherInJavaLangObjectNullMVerifyTextWatcherMVerifyTextWatcherSetVerifyTextWatcher, verifyCodeTextAttrChanged);
        }
        // Phone number text refreshes on mask 0xd001, so field id 87 alone is enough to rewrite
        // it.
        if ((dirtyFlags & 0xd001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, activityRegisterModelGetPhoneNumber);
        }
        // Passes the header view model to the included binding, which applies it when it is
        // executed at the end of this pass.
        if ((dirtyFlags & 0x8020L) != 0) {

            this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x9100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameView, activityObsPhoneCountryNameGet);
        }
        // phoneCodeView refreshes on field id 86 (bit 0x2000) as well as on full model or activity
        // changes.
        if ((dirtyFlags & 0xb001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodeView, plusActivityRegisterModelGetPhoneCode);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

            this.clearViewLayout.setVisibility(activityObsVisibleClearViewJavaLangObjectNullActivityObsVisibleClearViewGetViewVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, activityRegisterModelGetPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEditText, activityRegisterModelGetVerifyCode);
        }
        // Runs the header binding's pending work after this binding's own views, so the header
        // view model set above takes effect in the same pass.
        executeBindingsOn(headerBinding);
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityRegisterUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the registration layout through DataBindingUtil, attaching it to root when
     * attachToRoot is true. The cast expects that layout to produce this binding class.
     */
    @NonNull
    public static ActivityRegisterUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegisterUserAccountBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dravano.schoolsns.R.layout.activity_register_user_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view through
     * the tag-checked bind.
     */
    @NonNull
    public static ActivityRegisterUserAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_register_user_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterUserAccountBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's root tag string. Any other tag, including
     * null, throws RuntimeException with the tag in the message.
     */
    @NonNull
    public static ActivityRegisterUserAccountBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_user_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterUserAccountBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl  implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Target activity. afterTextChanged dereferences it without a check, and executeBindings
         * installs this adapter only when setValue returned it for a non-null activity.
         */
        private com.dravano.schoolsns.activity.RegisterUserAccountActivity value;
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no callback at all.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Installed on passwordEditText; forwards the edited text to the activity's password
            // handler.
            this.value.afterChangePassword(arg0);
        }
    }
    /**
     * Same holder pattern, installed on editText and forwarding to afterChangeRePassword.
     */
    public static class AfterTextChangedImpl1  implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.RegisterUserAccountActivity value;
        public AfterTextChangedImpl1 setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterChangeRePassword(arg0);
        }
    }
    /**
     * Same holder pattern, installed on editText3 and forwarding to afterTextChangedPhone.
     */
    public static class AfterTextChangedImpl3  implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.RegisterUserAccountActivity value;
        public AfterTextChangedImpl3 setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedPhone(arg0);
        }
    }
    /**
     * Same holder pattern, installed on verifyCodeEditText and forwarding to
     * afterTextChangedVerify.
     */
    public static class AfterTextChangedImpl2  implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.RegisterUserAccountActivity value;
        public AfterTextChangedImpl2 setValue(com.dravano.schoolsns.activity.RegisterUserAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedVerify(arg0);
        }
    }
}
