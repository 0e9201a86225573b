/*
 * Connects the email bind/unbind screen's layout to its data. Two EditTexts track observable
 * strings on the activity in both directions, a Button shows a VerifyViewModel's time text, and an
 * included header receives a HeaderBarViewModel. Setters and observable change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then pushes values only for the outputs whose bits are set. Text edits flow back through inverse
 * listeners into the activity's fields, and after-text-changed events are forwarded to the
 * activity.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SettingBindUnbindEmailActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds include entries for the five bound views. Only root index 0 has one:
        // include_header, whose binding lands in bindings slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_header"},
            new int[] {4},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // Null means no views are looked up by id, so every bound view is found through the tags
        // that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity mActivity;
    /**
     * Observed through registration slot 0. Its obsTimeText gets slot 1 once executeBindings has
     * read it.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.VerifyViewModel mVerifyViewModel;
    /**
     * Observed through registration slot 2 and handed to the included header binding.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes and copies the current text into
        // activity.obsEmail. Nothing is written when no activity is set or its obsEmail is null,
        // so input is then kept only in the view.
        @Override
        public void onChange() {
            // Inverse of activity.obsEmail.get()
            //         is activity.obsEmail.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsEmail != null
            boolean activityObsEmailJavaLangObjectNull = false;
            // activity
            com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity activity = mActivity;
            // activity.obsEmail
            android.databinding.ObservableField<java.lang.String> activityObsEmail = null;
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityObsEmail = activity.obsEmail;

                activityObsEmailJavaLangObjectNull = (activityObsEmail) != (null);
                if (activityObsEmailJavaLangObjectNull) {
                    // Setting the field fires the callback registered in slot 3, which sets bit
                    // 0x8 and schedules a rebind. For example, typing "a@b" leads to
                    // obsEmail.set("a@b") and then to a setText of "a@b" back on the same
                    // EditText.
                    activityObsEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirrors the email listener for the verify-code EditText and writes into
        // activity.obsVerifyText. That field is watched in slot 4, so a set marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of activity.obsVerifyText.get()
            //         is activity.obsVerifyText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsVerifyText != null
            boolean activityObsVerifyTextJavaLangObjectNull = false;
            // activity
            com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity activity = mActivity;
            // activity.obsVerifyText
            android.databinding.ObservableField<java.lang.String> activityObsVerifyText = null;
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityObsVerifyText = activity.obsVerifyText;

                activityObsVerifyTextJavaLangObjectNull = (activityObsVerifyText) != (null);
                if (activityObsVerifyTextJavaLangObjectNull) {
                    activityObsVerifyText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Cached callback wrappers, created on first use in executeBindings and then re-pointed at the
     * current activity through setValue instead of being reallocated on each pass.
     */
    private AfterTextChangedImpl mActivityAfterChangedEmailAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * Bit meanings: 0x1 verifyViewModel, 0x2 its obsTimeText, 0x4 headerViewModel, 0x8
     * activity.obsEmail, 0x10 activity.obsVerifyText, 0x20 activity, 0x40 full refresh. The value
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1;

    public SettingBindUnbindEmailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable registration slots, ids 0 to 4, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Array layout: 0 is the root LinearLayout, 1 and 2 are the EditTexts, 3 is the Button and
        // 4 is the included header binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[4];
        // Registers the included binding as a child, so it is tracked and executed together with
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view once the view is stored in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, no text or watchers are set on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings includes 0x40, so
                // all outputs are recomputed anyway and any earlier bits are redundant.
                mDirtyFlags = 0x40L;
        }
        // The included header is invalidated too, so a full refresh also reaches its views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any bit is set here or when the included header still has
            // work of its own.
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
        // Maps a variable id to its typed setter. Unknown ids return false, so the caller learns
        // the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity) variable);
        }
        else if (131 == variableId) {
            setVerifyViewModel((com.dravano.schoolsns.viewmodel.VerifyViewModel) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity itself is not observed; only its obsEmail and obsVerifyText are registered, and
     * that happens during executeBindings. Bit 0x20 makes the next pass recompute both EditTexts'
     * text and watchers.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity getActivity() {
        return mActivity;
    }
    public void setVerifyViewModel(@Nullable com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel) {
        // Moves slot 0 to the new view model, which detaches the listener from the previous one.
        // Bit 0x1 lies in mask 0x43, so the button text is re-read.
        updateRegistration(0, verifyViewModel);
        this.mVerifyViewModel = verifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.VerifyViewModel getVerifyViewModel() {
        return mVerifyViewModel;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel) {
        // Moves slot 2 to the new header view model. Bit 0x4 lies in mask 0x44, so the header
        // binding receives the new value on the next pass.
        updateRegistration(2, headerViewModel);
        this.mHeaderViewModel = headerViewModel;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice to its handler by registration slot. Each handler reacts only to
        // field id 0, which data binding uses for a change of the whole observable. A true result
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyViewModel((com.dravano.schoolsns.viewmodel.VerifyViewModel) object, fieldId);
            case 1 :
                return onChangeVerifyViewModelObsTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 3 :
                return onChangeActivityObsEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActivityObsVerifyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyViewModel(com.dravano.schoolsns.viewmodel.VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so the next pass re-reads obsTimeText into the button without touching the
     * other views.
     */
    private boolean onChangeVerifyViewModelObsTimeText(android.databinding.ObservableField<java.lang.String> VerifyViewModelObsTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEmail(android.databinding.ObservableField<java.lang.String> ActivityObsEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsVerifyText(android.databinding.ObservableField<java.lang.String> ActivityObsVerifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A change arriving while this pass runs
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String activityObsEmailGet = null;
        java.lang.String verifyViewModelObsTimeTextGet = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity activity = mActivity;
        android.databinding.ObservableField<java.lang.String> activityObsEmail = null;
        java.lang.String activityObsVerifyTextGet = null;
        android.databinding.ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        AfterTextChangedImpl activityAfterChangedEmailAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        AfterTextChangedImpl1 activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.databinding.ObservableField<java.lang.String> activityObsVerifyText = null;

        // 0x78 is 0x40|0x20|0x10|0x8, every bit that comes from the activity. When only the view
        // model or header changed, no activity state is read at all.
        if ((dirtyFlags & 0x78L) != 0) {

                // The watchers depend only on which activity is set, so they are rebuilt only on a
                // full refresh or a new activity (0x60).
                if ((dirtyFlags & 0x60L) != 0) {

                        // With no activity both callback locals stay null, and setTextWatcher then
                        // installs no after-change callback.
                        if (activity != null) {
                            // read activity::afterChangedEmail
                            activityAfterChangedEmailAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityAfterChangedEmailAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityAfterChangedEmailAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mActivityAfterChangedEmailAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                            // read activity::afterChangedVerify
                            activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                        }
                }
            // 0x68 covers a full refresh, a new activity or an obsEmail change. Example:
            // dirtyFlags 0x8 gives 0x8 & 0x68 nonzero but 0x8 & 0x70 zero, so only the email text
            // is refreshed.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (activity != null) {
                        // read activity.obsEmail
                        activityObsEmail = activity.obsEmail;
                    }
                    // Re-points slot 3 at the current obsEmail even when that is null, so a
                    // replaced or missing field stops driving this binding.
                    updateRegistration(3, activityObsEmail);


                    if (activityObsEmail != null) {
                        // read activity.obsEmail.get()
                        activityObsEmailGet = activityObsEmail.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (activity != null) {
                        // read activity.obsVerifyText
                        activityObsVerifyText = activity.obsVerifyText;
                    }
                    // Same as slot 3 but for obsVerifyText, so its changes mark bit 0x10.
                    updateRegistration(4, activityObsVerifyText);


                    if (activityObsVerifyText != null) {
                        // read activity.obsVerifyText.get()
                        activityObsVerifyTextGet = activityObsVerifyText.get();
                    }
            }
        }
        // 0x43 covers a full refresh, a new view model or a change of its obsTimeText.
        if ((dirtyFlags & 0x43L) != 0) {

                if (verifyViewModel != null) {
                    // read verifyViewModel.obsTimeText
                    verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                }
                // Slot 1 follows whichever obsTimeText the current view model holds, or nothing
                // when it is null.
                updateRegistration(1, verifyViewModelObsTimeText);


                if (verifyViewModelObsTimeText != null) {
                    // read verifyViewModel.obsTimeText.get()
                    verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
                }
        }

        // 0x44 passes the header view model on only on a full refresh or when it was replaced.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives null when the activity or its obsEmail is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityObsEmailGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both EditTexts get their watchers in one step. The inverse listener is always
            // passed, so edits are still read back even when the after-change callback is null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterChangedEmailAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsVerifyTextGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The button's label shows the view model's time text, or null when none is available.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, verifyViewModelObsTimeTextGet);
        }
        // Runs the included header's pending bindings within this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity value;
        /**
         * Returns null for a null activity, so the caller installs no callback rather than one
         * whose target is null.
         */
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards each finished edit of the email field to the activity's afterChangedEmail.
            this.value.afterChangedEmail(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity value;
        public AfterTextChangedImpl1 setValue(com.dravano.schoolsns.module_setting.activity.BindUnbindEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards each finished edit of the verify field to the activity's
            // afterChangedVerify.
            this.value.afterChangedVerify(arg0); 
        }
    }
    @NonNull
    public static SettingBindUnbindEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBindUnbindEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<SettingBindUnbindEmailActivityBinding>inflate(inflater, com.dravano.schoolsns.R.layout.setting_bind_unbind_email_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingBindUnbindEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBindUnbindEmailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.setting_bind_unbind_email_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SettingBindUnbindEmailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBindUnbindEmailActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view is rejected with a RuntimeException
        // before construction.
        if (!"layout/setting_bind_unbind_email_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingBindUnbindEmailActivityBinding(bindingComponent, view);
    }
}
