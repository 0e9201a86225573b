/*
 * Keeps a form of three edit texts, two labels and an image in step with observable fields of a
 * RegisterResetPasswordStep2 activity and a VerifyViewModel, in both directions. Setters and field
 * observers only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits, re-reads just the affected observables, re-registers observers on whatever
 * fields are current and writes the values into the views. User edits flow back through three
 * inverse listeners that write into the activity's fields, and through three AfterTextChanged
 * stubs that forward to activity callbacks. Instances come from inflate or bind, which both end in
 * the constructor.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep2;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;

public class RegisterResetPasswordStep2Binding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds every bound view by its tag
     * alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bound view index 3, the verification-code field; its text is two-way with
     * activity.obsVerifyText.
     */
    @NonNull
    public final android.widget.EditText idVerifyText;
    /**
     * Root view, index 0; the other mboundView fields are indexed the same way: 1 shows "+" plus
     * the phone code, 2 is the phone number edit, 4 shows the view model's countdown text, 5 is
     * the password edit and 6 shows the enabled or disabled button drawable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private RegisterResetPasswordStep2 mActivity;
    /**
     * Cached listener stubs, one per activity callback, created on first need and retargeted with
     * setValue on later rebinds rather than allocated again.
     */
    private AfterTextChangedImpl mActivityAfterChangPasswordAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl2 mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Observed in slot 1 so a whole-object change marks bit 0x2, which makes executeBindings
     * re-read obsTimeText.
     */
    @Nullable
    private VerifyViewModel mVerifyViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idVerifyTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the verification field's current text into activity.obsVerifyText; a null
        // activity or a null field drops the edit silently. The set fires the slot 5 observer, so
        // the next rebind writes the same text back, which the text adapter skips when it is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of activity.obsVerifyText.get()
            //         is activity.obsVerifyText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idVerifyText);
            // activity
            RegisterResetPasswordStep2 activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // activity.obsVerifyText != null
                boolean activityObsVerifyTextJavaLangObjectNull = false;
                // activity.obsVerifyText
                android.databinding.ObservableField<java.lang.String> activityObsVerifyText = null;

                activityObsVerifyText = activity.obsVerifyText;

                activityObsVerifyTextJavaLangObjectNull = (activityObsVerifyText) != (null);
                if (activityObsVerifyTextJavaLangObjectNull) {




                    activityObsVerifyText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the phone edit (index 2), writing into activity.obsPhoneNum and
     * marking bit 0x1 through the slot 0 observer.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsPhoneNum.get()
            //         is activity.obsPhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // activity
            RegisterResetPasswordStep2 activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // activity.obsPhoneNum != null
                boolean activityObsPhoneNumJavaLangObjectNull = false;
                // activity.obsPhoneNum
                android.databinding.ObservableField<java.lang.String> activityObsPhoneNum = null;

                activityObsPhoneNum = activity.obsPhoneNum;

                activityObsPhoneNumJavaLangObjectNull = (activityObsPhoneNum) != (null);
                if (activityObsPhoneNumJavaLangObjectNull) {




                    activityObsPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the password edit (index 5), writing into activity.obsUserPassword and
     * marking bit 0x40 through the slot 6 observer.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsUserPassword.get()
            //         is activity.obsUserPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // activity
            RegisterResetPasswordStep2 activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // activity.obsUserPassword != null
                boolean activityObsUserPasswordJavaLangObjectNull = false;
                // activity.obsUserPassword
                android.databinding.ObservableField<java.lang.String> activityObsUserPassword = null;

                activityObsUserPassword = activity.obsUserPassword;

                activityObsUserPasswordJavaLangObjectNull = (activityObsUserPassword) != (null);
                if (activityObsUserPasswordJavaLangObjectNull) {




                    activityObsUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multi-LookUp Dirty Flags
    private long mDirtyFlags = -1;

    /**
     * The 7 passed up is the number of observer slots, local field ids 0 to 6 in onFieldChange;
     * the view array is indexed by the bound view numbers 0 to 6.
     */
    public RegisterResetPasswordStep2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idVerifyText = (android.widget.EditText) bindings[3];
        // Clearing each tag after lookup leaves only the root tag set by setRootTag; the closing
        // invalidateAll schedules the first full bind.
        this.idVerifyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough because bit 0x100 is part of every mask tested in
     * executeBindings, so one bit forces every view to be refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set; mDirtyFlags starts at -1 so a binding counts as pending even
     * before the constructor's invalidateAll replaces it with 0x100.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 131 select the activity and the view model; any other id is ignored and reported
     * with false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setActivity((RegisterResetPasswordStep2) variable);
            }
            else if (131 == variableId) {
                setVerifyViewModel((VerifyViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stored without an observer because the activity is a plain object; bit 0x80 sits in every
     * activity mask, so setting it re-reads all five activity fields and rebuilds the three
     * watchers.
     */
    public void setActivity(@Nullable RegisterResetPasswordStep2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RegisterResetPasswordStep2 getActivity() {
        return mActivity;
    }
    /**
     * Registration comes first so slot 1 drops its old target and observes the new one; passing
     * null just unregisters it, and the rebind then shows null countdown text.
     */
    public void setVerifyViewModel(@Nullable VerifyViewModel VerifyViewModel) {
        updateRegistration(1, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public VerifyViewModel getVerifyViewModel() {
        return mVerifyViewModel;
    }

    /**
     * Routes an observer callback by slot to the handler that sets the matching bit; the return
     * value tells the caller whether a rebind is needed, so an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeActivityObsPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVerifyViewModel((VerifyViewModel) object, fieldId);
        case 2 :
            return onChangeVerifyViewModelObsTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeActivityObsPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeActivityObsIsPostBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeActivityObsVerifyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeActivityObsUserPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed; any other property id is ignored. Each handler
     * below follows this same rule for its own bit.
     */
    private boolean onChangeActivityObsPhoneNum(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications count here, so property-specific notifications for other
     * properties of the view model do not trigger a rebind.
     */
    private boolean onChangeVerifyViewModel(VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyViewModelObsTimeText(android.databinding.ObservableField<java.lang.String> VerifyViewModelObsTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneCode(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsIsPostBtnEnable(android.databinding.ObservableBoolean ActivityObsIsPostBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsVerifyText(android.databinding.ObservableField<java.lang.String> ActivityObsVerifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsUserPassword(android.databinding.ObservableField<java.lang.String> ActivityObsUserPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reading and zeroing the flags under the lock means a change that arrives while views are
     * being written sets new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityObsPhoneNumGet = null;
        android.graphics.drawable.Drawable activityObsIsPostBtnEnableRegisterUserCompleteColorfulRegisterUserCompleteGray = null;
        java.lang.String verifyViewModelObsTimeTextGet = null;
        android.databinding.ObservableField<java.lang.String> activityObsVerifyText = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCode = null;
        java.lang.String phoneCodeText = null;
        java.lang.String activityObsUserPasswordGet = null;
        boolean activityObsIsPostBtnEnableGet = false;
        java.lang.String activityObsVerifyTextGet = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneNum = null;
        android.databinding.ObservableBoolean activityObsIsPostBtnEnable = null;
        android.databinding.ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        RegisterResetPasswordStep2 activity = mActivity;
        android.databinding.ObservableField<java.lang.String> activityObsUserPassword = null;
        com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        java.lang.String activityObsPhoneCodeGet = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityPasswordWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityVerifyWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityPhoneWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x1f9 covers every activity-dependent bit (0, 3 to 8); view-model bits 1 and 2 are
        // handled separately further down.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // Example: a typed phone number sets 0x1, and 0x1 & 0x181 is nonzero, so only this
            // field is re-read while the other activity blocks are skipped.
            if (((dirtyFlags & 0x181L) != 0)) {

                    // read activity.obsPhoneNum
                    activityObsPhoneNum = null;
                if (activity != null) {
                    // read activity.obsPhoneNum
                    activityObsPhoneNum = activity.obsPhoneNum;
                }
                // Re-registering on every pass moves the slot 0 observer onto a new field object
                // if the activity or its field was replaced; a null field clears the slot.
                updateRegistration(0, activityObsPhoneNum);


                if (activityObsPhoneNum != null) {
                    // read activity.obsPhoneNum.get()
                    activityObsPhoneNumGet = activityObsPhoneNum.get();
                }
            }
            // Runs for bit 0x10, 0x80 or 0x100; a missing activity or field leaves the boolean
            // false and so picks the gray drawable.
            if (((dirtyFlags & 0x190L) != 0)) {

                    // read activity.obsIsPostBtnEnable
                    activityObsIsPostBtnEnable = null;
                if (activity != null) {
                    // read activity.obsIsPostBtnEnable
                    activityObsIsPostBtnEnable = activity.obsIsPostBtnEnable;
                }
                updateRegistration(4, activityObsIsPostBtnEnable);


                if (activityObsIsPostBtnEnable != null) {
                    // read activity.obsIsPostBtnEnable.get()
                    activityObsIsPostBtnEnableGet = activityObsIsPostBtnEnable.get();
                }
                // Records the chosen branch of the drawable choice in the local copy of the flags,
                // 0x400 for true and 0x200 for false.
                if((dirtyFlags & 0x190L) != 0) {
                    if(activityObsIsPostBtnEnableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read activity.obsIsPostBtnEnable.get() ? @drawable/register_user_complete_colorful : @drawable/register_user_complete_gray
                    activityObsIsPostBtnEnableRegisterUserCompleteColorfulRegisterUserCompleteGray = ((activityObsIsPostBtnEnableGet) ? (getDrawableFromResource(mboundView6, R.drawable.register_user_complete_colorful)) : (getDrawableFromResource(mboundView6, R.drawable.register_user_complete_gray)));
            }
            // Builds the label text by string concatenation: a code of "86" gives "+86", and a
            // null code gives "+null".
            if (((dirtyFlags & 0x188L) != 0)) {

                    // read activity.obsPhoneCode
                    activityObsPhoneCode = null;
                if (activity != null) {
                    // read activity.obsPhoneCode
                    activityObsPhoneCode = activity.obsPhoneCode;
                }
                updateRegistration(3, activityObsPhoneCode);


                if (activityObsPhoneCode != null) {
                    // read activity.obsPhoneCode.get()
                    activityObsPhoneCodeGet = activityObsPhoneCode.get();
                }


                    // read ("+") + (activity.obsPhoneCode.get())
                    phoneCodeText = ("+") + (activityObsPhoneCodeGet);
            }
            // Reads activity.obsVerifyText for the verification field; the result feeds only
            // setText, while the watcher rebinding uses 0x180.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    // read activity.obsVerifyText
                    activityObsVerifyText = null;
                if (activity != null) {
                    // read activity.obsVerifyText
                    activityObsVerifyText = activity.obsVerifyText;
                }
                updateRegistration(5, activityObsVerifyText);


                if (activityObsVerifyText != null) {
                    // read activity.obsVerifyText.get()
                    activityObsVerifyTextGet = activityObsVerifyText.get();
                }
            }
            // Reads activity.obsUserPassword for the password edit, again re-registering slot 6 so
            // later password edits mark 0x40.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    // read activity.obsUserPassword
                    activityObsUserPassword = null;
                if (activity != null) {
                    // read activity.obsUserPassword
                    activityObsUserPassword = activity.obsUserPassword;
                }
                updateRegistration(6, activityObsUserPassword);


                if (activityObsUserPassword != null) {
                    // read activity.obsUserPassword.get()
                    activityObsUserPasswordGet = activityObsUserPassword.get();
                }
            }
            // The three watcher stubs are rebuilt only when the activity itself changed or
            // everything was invalidated; with a null activity they stay null, so the views get no
            // after-text callback.
            if (((dirtyFlags & 0x180L) != 0)) {


                if (activity != null) {
                    // read (activity::afterChangPassword)
                    activityPasswordWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityAfterChangPasswordAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityAfterChangPasswordAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mActivityAfterChangPasswordAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                }
            }
            if (((dirtyFlags & 0x180L) != 0)) {


                if (activity != null) {
                    // read (activity::afterChangePhone)
                    activityPhoneWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                }
            }
            if (((dirtyFlags & 0x180L) != 0)) {


                if (activity != null) {
                    // read (activity::afterChangedVerify)
                    activityVerifyWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                }
            }
        }
        // Depends only on the view model, so it runs outside the activity block for bit 0x2, 0x4
        // or 0x100.
        if ((dirtyFlags & 0x106L) != 0) {

                    // read verifyViewModel.obsTimeText
                    verifyViewModelObsTimeText = null;
                if (verifyViewModel != null) {
                    // read verifyViewModel.obsTimeText
                    verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                }
                updateRegistration(2, verifyViewModelObsTimeText);


                if (verifyViewModelObsTimeText != null) {
                    // read verifyViewModel.obsTimeText.get()
                    verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
                }
        }
        // Each view update below tests the same mask as the read that produced its value, so a
        // view is written only when its source may have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idVerifyText, activityObsVerifyTextGet);
        }
        // Each call installs the activity callback as the after-text handler together with the
        // view's inverse listener, so one text change both notifies the activity and copies the
        // text into its field.
        if ((dirtyFlags & 0x180L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idVerifyText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityVerifyWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, idVerifyTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityPhoneWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityPasswordWatcherAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneCodeText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsPhoneNumGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, verifyViewModelObsTimeTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityObsUserPasswordGet);
        }
        // Picks up the drawable resolved from obsIsPostBtnEnable, colorful when true and gray
        // otherwise.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, activityObsIsPostBtnEnableRegisterUserCompleteColorfulRegisterUserCompleteGray);
        }
    }

    /**
     * Uses the default binding component; the four-argument form lets the caller attach the
     * inflated layout to root.
     */
    @NonNull
    public static RegisterResetPasswordStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterResetPasswordStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RegisterResetPasswordStep2Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.register_reset_password_step2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterResetPasswordStep2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the result, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static RegisterResetPasswordStep2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.register_reset_password_step2, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterResetPasswordStep2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; a view from any other layout, or an untagged one,
     * makes this throw instead of binding the wrong views.
     */
    @NonNull
    public static RegisterResetPasswordStep2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/register_reset_password_step2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterResetPasswordStep2Binding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private RegisterResetPasswordStep2 value;
        public AfterTextChangedImpl setValue(RegisterResetPasswordStep2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterChangPassword(arg0);
        }
    }
    /**
     * Same stub shape, forwarding to afterChangePhone for the phone edit at index 2.
     */
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private RegisterResetPasswordStep2 value;
        public AfterTextChangedImpl1 setValue(RegisterResetPasswordStep2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterChangePhone(arg0);
        }
    }
    /**
     * Same stub shape, forwarding to afterChangedVerify for the verification field.
     */
    public static class AfterTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private RegisterResetPasswordStep2 value;
        public AfterTextChangedImpl2 setValue(RegisterResetPasswordStep2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterChangedVerify(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsPhoneNum
        flag 1 (0x2L): verifyViewModel
        flag 2 (0x4L): verifyViewModel.obsTimeText
        flag 3 (0x8L): activity.obsPhoneCode
        flag 4 (0x10L): activity.obsIsPostBtnEnable
        flag 5 (0x20L): activity.obsVerifyText
        flag 6 (0x40L): activity.obsUserPassword
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
        flag 9 (0x200L): activity.obsIsPostBtnEnable.get() ? @drawable/register_user_complete_colorful : @drawable/register_user_complete_gray
        flag 10 (0x400L): activity.obsIsPostBtnEnable.get() ? @drawable/register_user_complete_colorful : @drawable/register_user_complete_gray
    flag mapping end*/
}
