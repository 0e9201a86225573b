/*
 * Connects the reset-password layout to a ResetPasswordActivity and a HeaderBarViewModel in both
 * directions. Text typed into the three EditTexts is written through InverseBindingListeners into
 * the activity's observable password fields. Changes to those fields arrive in onFieldChange, set
 * bits in mDirtyFlags and are copied back into the views on the next executeBindings pass.
 * Setters, field callbacks and invalidateAll only mark bits and request a rebind; executeBindings
 * snapshots and clears the bits, re-reads only what they require, then pushes values to the views
 * and the included header binding. Three small AfterTextChanged classes forward each box's
 * after-text event to its own activity method.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.module_setting.activity.ResetPasswordActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Binding for the reset-password layout: three EditTexts two-way bound to the activity's
 * obsPasswordOld / obsPasswordNew / obsPasswordReNew, plus an included header bound to a HeaderBarViewModel. Dirty
 * bit meanings are listed in the flag mapping at the bottom.
 */
public class ActivitySettingPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * Tells mapBindings which bound slot is filled by an included layout while it walks the view
     * tree.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because every view this binding keeps is reached through a bound slot rather than
     * by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five bound slots (0 root, 1, 2 and 4 the edit texts, 3 the header); slot 3 is filled from
        // include_header inside root slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"include_header"},
                new int[] {3},
                new int[] {R.layout.include_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Slot 1, two-way bound to activity.obsPasswordNew; editText in slot 2 carries
     * obsPasswordReNew.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Slot 4, two-way bound to activity.obsPasswordOld.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Child binding for the included header; invalidateAll, hasPendingBindings and executeBindings
     * all pass through to it.
     */
    @Nullable
    private final IncludeHeaderBinding headerBinding;
    // variables
    @Nullable
    private ResetPasswordActivity mActivity;
    /**
     * Runs on every text change in editText and copies the current text into
     * activity.obsPasswordReNew. If no activity is set yet, or its field is null, the edit stays
     * only in the view. A successful set notifies the field, which marks bit 0x4 and schedules a
     * rebind that writes the same text back.
     */
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsPasswordReNew.get()
            //         is activity.obsPasswordReNew.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // activity.obsPasswordReNew
            android.databinding.ObservableField<java.lang.String> activityObsPasswordReNew = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            ResetPasswordActivity activity = mActivity;
            // activity.obsPasswordReNew != null
            boolean activityObsPasswordReNewJavaLangObjectNull = false;


            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsPasswordReNew = activity.obsPasswordReNew;

                activityObsPasswordReNewJavaLangObjectNull = (activityObsPasswordReNew) != (null);
                if (activityObsPasswordReNewJavaLangObjectNull) {




                    activityObsPasswordReNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView1 into activity.obsPasswordNew; the resulting notification
     * marks bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsPasswordNew.get()
            //         is activity.obsPasswordNew.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // activity.obsPasswordNew != null
            boolean activityObsPasswordNewJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsPasswordNew
            android.databinding.ObservableField<java.lang.String> activityObsPasswordNew = null;
            // activity
            ResetPasswordActivity activity = mActivity;


            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsPasswordNew = activity.obsPasswordNew;

                activityObsPasswordNewJavaLangObjectNull = (activityObsPasswordNew) != (null);
                if (activityObsPasswordNewJavaLangObjectNull) {




                    activityObsPasswordNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for mboundView4 and activity.obsPasswordOld.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsPasswordOld.get()
            //         is activity.obsPasswordOld.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // activity
            ResetPasswordActivity activity = mActivity;
            // One combined null check covers both the missing activity and the missing field; the
            // set then marks bit 0x20 through onChangeActivityObsPasswordOld.
            if ((activity) != (null) && (activity.obsPasswordOld) != (null)) {
                activity.obsPasswordOld.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Cached after-text forwarders, created lazily in executeBindings and reused on later rebinds.
     * The suffixes do not follow box order: Impl2 serves the old password, Impl the new one and
     * Impl1 the repeated one.
     */
    private AfterTextChangedImpl2 activityAfterChangeOldPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl activityAfterChangeNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 activityAfterChangeReNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Holds the header view model currently set, despite its name; getHeaderViewModel returns it.
     */
    @Nullable
    private HeaderBarViewModel mOldHeaderViewModelValue;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Expects a root laid out as activity_setting_password; bind checks its tag before calling
     * this.
     */
    public ActivitySettingPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots (0, 1, 2, 3) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a five-entry array by slot: 0 the LinearLayout root, 1, 2 and 4 the EditTexts, 3
        // the header binding built from include_header.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[2];
        // Clears the tag mapBindings used to find the view, so it no longer marks a binding slot.
        this.editText.setTag(null);
        this.headerBinding = (IncludeHeaderBinding) bindings[3];
        // Registers the header as a child of this binding so it follows this binding's lifecycle.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x10 alone matches every mask in executeBindings
            // (0x3d, 0x19, 0x18, 0x38, 0x1c, 0x12), so this single bit forces a full re-read and
            // rebind.
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views lag behind the data; otherwise the header's own state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 47 match those passed to notifyPropertyChanged in setActivity and
        // setHeaderViewModel; any other id returns false, so the caller learns this layout has no
        // such variable.
        if (3 == variableId) {
            setActivity((ResetPasswordActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity itself is not observed; only its three fields are, once executeBindings
     * registers them.
     */
    public void setActivity(@Nullable ResetPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x19, 0x1c, 0x38 and 0x18, so a new activity re-reads and
            // re-registers all three fields and rebuilds all three text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ResetPasswordActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Observes the view model in slot 1 and drops the listener on the previous one; a null
        // value only unregisters. Later whole-object change notifications come back through
        // onFieldChange to onChangeHeaderViewModel.
        updateRegistration(1, HeaderViewModel);
        this.mOldHeaderViewModelValue = HeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mOldHeaderViewModelValue;
    }

    /**
     * Slot numbers are those given to updateRegistration. Returning true makes the base class
     * request a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityObsPasswordNew((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 2:
                return onChangeActivityObsPasswordReNew((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeActivityObsPasswordOld((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityObsPasswordNew(android.databinding.ObservableField<java.lang.String> ActivityObsPasswordNew, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the
            // box dirty; a notification for any other property id returns false and changes
            // nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActivityObsPasswordReNew(android.databinding.ObservableField<java.lang.String> ActivityObsPasswordReNew, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActivityObsPasswordOld(android.databinding.ObservableField<java.lang.String> ActivityObsPasswordOld, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Uses 0x20 rather than 0x8 because bit 0x8 already stands for the activity
                    // variable.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.databinding.ObservableField<java.lang.String> activityObsPasswordNew = null;
        android.databinding.ObservableField<java.lang.String> activityObsPasswordReNew = null;
        java.lang.String activityObsPasswordReNewGet = null;
        java.lang.String activityObsPasswordNewGet = null;
        java.lang.String activityObsPasswordOldGet = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterChangeOldPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = null;
        // local field declarations
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterChangeNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterChangeReNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // Reads both variables once so a setter running during this pass cannot switch values
        // halfway through.
        HeaderBarViewModel headerViewModel = mOldHeaderViewModelValue;
        com.dravano.schoolsns.module_setting.activity.ResetPasswordActivity activity = mActivity;

        // Bits 0x1, 0x4, 0x8, 0x10 and 0x20 (mask 0x3d) all need the activity's fields re-read; a
        // header-only change (0x2) skips this whole block.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Mask 0x19 covers obsPasswordNew, the activity or a full invalidation. For example,
            // if only obsPasswordOld changed, the flags are 0x20: 0x20 & 0x3d passes the outer
            // test, but 0x20 & 0x19 is 0, so this field is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.obsPasswordNew
                    activityObsPasswordNew = activity.obsPasswordNew;
                }
                // Runs even when the field is null so the listener on a previously observed field
                // is removed.
                updateRegistration(0, activityObsPasswordNew);


                if (activityObsPasswordNew != null) {
                    // read activity.obsPasswordNew.get()
                    activityObsPasswordNewGet = activityObsPasswordNew.get();
                }
            }
            // Watchers are rebuilt only when the activity changes or on full invalidation;
            // ordinary text edits never reach this block.
            if ((dirtyFlags & 0x18L) != 0) {

                // read activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // setValue points the cached forwarder at the current activity and returns it;
                    // it returns null only for a null activity, which this null check already
                    // excludes.
                    if (activityAfterChangeNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        activityAfterChangeNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    activityAfterChangeNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = activityAfterChangeNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(activity);

                    if (activityAfterChangeReNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        activityAfterChangeReNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                    }
                    activityAfterChangeReNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = activityAfterChangeReNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(activity);

                    if (activityAfterChangeOldPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        activityAfterChangeOldPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2();
                    }
                    activityAfterChangeOldPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = activityAfterChangeOldPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(activity);
                }
            }
            // obsPasswordOld: 0x38 = 0x20 | 0x8 | 0x10, in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                // Slot 3 follows the same register-then-read pattern as the other two fields.
                android.databinding.ObservableField<java.lang.String> activityObsPasswordOld = activity != null ? activity.obsPasswordOld : null;
                updateRegistration(3, activityObsPasswordOld);
                if (activityObsPasswordOld != null) {
                    activityObsPasswordOldGet = activityObsPasswordOld.get();
                }
            }
            // Mask 0x1c covers obsPasswordReNew, the activity or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    // read activity.obsPasswordReNew
                    activityObsPasswordReNew = activity.obsPasswordReNew;
                }
                updateRegistration(2, activityObsPasswordReNew);


                if (activityObsPasswordReNew != null) {
                    // read activity.obsPasswordReNew.get()
                    activityObsPasswordReNewGet = activityObsPasswordReNew.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value, as when no activity is set, clears the box. The adapter skips the
            // update when the text is unchanged, which keeps the write-back loop from the inverse
            // listener from repeating.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, activityObsPasswordReNewGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each call pairs the after-text forwarder with the box's inverse listener and
            // replaces the watcher installed on an earlier pass. With no activity, the forwarder
            // locals stay null, so only the inverse listener is attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterChangeReNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1, editTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterChangeNewPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterChangeOldPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1, mboundView4androidTextAttrChanged);
        }
        // Mask 0x12 covers a new or changed header view model, or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityObsPasswordNewGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityObsPasswordOldGet);
        }
        // Runs the header's pending work in this same pass, after its variable has been handed
        // over above.
        executeBindingsOn(headerBinding);
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_setting_password and create the binding, attaching
        // to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySettingPasswordBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_setting_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_setting_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingPasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs, so a view inflated from another layout cannot be bound
        // with this class.
        if (!"layout/activity_setting_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dravano.schoolsns.ActivitySettingPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsPasswordNew
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activity.obsPasswordReNew
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L): activity.obsPasswordOld
    flag mapping end*/
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The activity whose afterChangeNewPassword receives the event.
         */
        private ResetPasswordActivity value;
        public AfterTextChangedImpl setValue(ResetPasswordActivity value) {
            this.value = value;
            // Returning null for a null activity means no after-text callback is installed at all.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the box's Editable unchanged to the activity after mboundView1 changes.
            this.value.afterChangeNewPassword(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ResetPasswordActivity value;
        public AfterTextChangedImpl1 setValue(ResetPasswordActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Called after editText changes, forwarding to afterChangeReNewPassword.
            this.value.afterChangeReNewPassword(arg0);
        }
    }
    public static class AfterTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ResetPasswordActivity value;
        public AfterTextChangedImpl2 setValue(ResetPasswordActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Called after mboundView4 changes, forwarding to afterChangeOldPassword.
            this.value.afterChangeOldPassword(arg0);
        }
    }
}
