/*
 * Binds a layout made of a root LinearLayout, two password EditTexts and a button to a
 * RegisterUserInfoActivity and a RegexCheckViewModel. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * only the values whose bits are set, re-registers observers, and pushes the results into the
 * views. Text typed into either field flows back through two inverse listeners into the activity,
 * while two after-text watchers forward each edit to the activity's handlers. The button is
 * enabled only when the e-mail check, the password check and the activity's password-equality flag
 * are all true.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dravano.schoolsns.activity.RegisterUserInfoActivity;
import com.dravano.schoolsns.model.RegisterPostModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

/**
 * Keeps direct references to the bound views and the two variables. Everything that decides what
 * to redraw lives in mDirtyFlags, and every read or write of it synchronizes on this.
 */
public class ViewpagerRegisterAccountBinding extends ViewDataBinding  {

    /**
     * Both of these stay null and are passed to mapBindings in the constructor, together with the
     * count of four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btnLogin;
    /**
     * Root view, found at bindings[0]. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Found at bindings[1]. Its text comes from activity.registerModel's password, and edits flow
     * back through passwordAttrChanged.
     */
    @NonNull
    private final EditText passwordInput;
    /**
     * Found at bindings[2]. It is two-way bound to activity.obsRePassword through
     * rePasswordAttrChanged.
     */
    @NonNull
    private final EditText rePasswordInput;
    // variables
    @Nullable
    private RegisterUserInfoActivity mActivity;
    /**
     * Registered as observable slot 3 in setCheckViewModel, so whole-object notifications from it
     * set flag 0x8.
     */
    @Nullable
    private RegexCheckViewModel mCheckViewModel;
    /**
     * Created lazily in executeBindings and then reused; each activity change only retargets it
     * through setValue.
     */
    private AfterTextChangedImpl1 mPasswordWatcher;
    /**
     * Same lazy, reused pattern as mPasswordWatcher, but it forwards edits to the activity's
     * re-password handler.
     */
    private AfterTextChangedImpl mRePasswordWatcher;
    /**
     * Runs when the password field's text changes. It reads mActivity at call time, not at bind
     * time, and writes the current text into activity.registerModel through setPassword. If either
     * the activity or its model is null, the typed text is simply not stored anywhere.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.password
            //         is activity.registerModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // activity.registerModel
            com.dravano.schoolsns.model.RegisterPostModel activityRegisterModel = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.registerModel != null
            boolean activityRegisterModelJavaLangObjectNull = false;
            // activity
            com.dravano.schoolsns.activity.RegisterUserInfoActivity activity = mActivity;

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
     * The re-password counterpart of passwordAttrChanged, writing into activity.obsRePassword.
     * That field is observed at slot 2, so a changing set marks 0x4. The next rebind then pushes
     * the same value back into rePasswordInput.
     */
    private InverseBindingListener rePasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsRePassword.get()
            //         is activity.obsRePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rePasswordInput);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsRePassword != null
            boolean activityObsRePasswordJavaLangObjectNull = false;
            // activity
            com.dravano.schoolsns.activity.RegisterUserInfoActivity activity = mActivity;
            // activity.obsRePassword
            android.databinding.ObservableField<java.lang.String> activityObsRePassword = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityObsRePassword = activity.obsRePassword;

                activityObsRePasswordJavaLangObjectNull = (activityObsRePassword) != (null);
                if (activityObsRePasswordJavaLangObjectNull) {

                    activityObsRePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bits have these meanings: 0x1 registerModel, 0x2 obsEqualsPassword, 0x4 obsRePassword,
     * 0x8 checkViewModel, 0x10 password check, 0x20 e-mail check, 0x40 activity, 0x80
     * invalidate-all. Bits 0x100 to 0x800 are only ever set on the local copy inside
     * executeBindings. The starting value of -1L means hasPendingBindings is true before the
     * constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewpagerRegisterAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the observable slots 0 to 5 used by updateRegistration and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Index layout of the returned array: 0 is the root, 1 the password field, 2 the
        // re-password field, 3 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[3];
        // Each tag is cleared once the view is captured; setRootTag then tags the root with this
        // binding.
        this.btnLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput = (EditText) bindings[1];
        this.passwordInput.setTag(null);
        this.rePasswordInput = (EditText) bindings[2];
        this.rePasswordInput.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every value and installs
        // every watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough here because every mask tested in executeBindings
            // (0xc5, 0xc1, 0xc0, 0xc4, 0xfa) contains 0x80, so all branches run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by setters since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids, 3 for the activity and 11 for the check view model, are passed to
        // notifyPropertyChanged in the setters. Any other id returns false, meaning this layout
        // has no such variable.
        if (3 == variableId) {
            setActivity((RegisterUserInfoActivity) variable);
        }
        else if (11 == variableId) {
            setCheckViewModel((RegexCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not register the activity as an observable. Its flag 0x40 appears in every
     * activity-related mask and in 0xfa, so a new activity re-reads registerModel, obsRePassword
     * and the button state, and reinstalls both watchers. Example: after setActivity(null), the
     * password text is set to null, slot 0 is registered with null, and the watchers are not
     * rebuilt because the 0xc0 branch also requires a non-null activity.
     */
    public void setActivity(@Nullable RegisterUserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RegisterUserInfoActivity getActivity() {
        return mActivity;
    }
    public void setCheckViewModel(@Nullable RegexCheckViewModel CheckViewModel) {
        // Registered before the field is stored, so slot 3 follows the new view model. Passing
        // null still updates the slot.
        updateRegistration(3, CheckViewModel);
        this.mCheckViewModel = CheckViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public RegexCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler sets the
        // matching dirty bit and returns true; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityRegisterModel((RegisterPostModel) object, fieldId);
            case 1 :
                return onChangeActivityObsEqualsPassword((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityObsRePassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCheckViewModel((RegexCheckViewModel) object, fieldId);
            case 4 :
                return onChangeCheckViewModelObsIsUserPasswordChecked((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCheckViewModelObsIsUserEmailChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityRegisterModel(RegisterPostModel ActivityRegisterModel, int fieldId) {
        // In every handler below, only fieldId 0 sets a flag. Any other field id returns false and
        // leaves the views alone until some other flag forces a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEqualsPassword(ObservableBoolean ActivityObsEqualsPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsRePassword(ObservableField<String> ActivityObsRePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckViewModel(RegexCheckViewModel CheckViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Shares bit 0x8 with setCheckViewModel, so a whole-object notification from
                    // the view model recomputes the button state just like replacing it.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckViewModelObsIsUserPasswordChecked(ObservableBoolean CheckViewModelObsIsUserPasswordChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckViewModelObsIsUserEmailChecked(ObservableBoolean CheckViewModelObsIsUserEmailChecked, int fieldId) {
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
            // The snapshot and the clear happen under one lock. A change arriving while the views
            // are being updated therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.registerModel
        com.dravano.schoolsns.model.RegisterPostModel activityRegisterModel = null;
        // activity::onChangeRePassword
        TextViewBindingAdapter.AfterTextChanged activityJavaLangObjectNullMRePasswordWatcherAndroidTextEditableNull = null;
        // activity
        com.dravano.schoolsns.activity.RegisterUserInfoActivity activity = mActivity;
        // activity.obsEqualsPassword
        android.databinding.ObservableBoolean activityObsEqualsPassword = null;
        // checkViewModel.obsIsUserEmailChecked.get()
        boolean checkViewModelObsIsUserEmailCheckedGet = false;
        // activity.obsEqualsPassword.get()
        boolean activityObsEqualsPasswordGet = false;
        // (emailChecked && passwordChecked) ? (activity.obsEqualsPassword.get()) : (false)
        boolean checkViewModelObsIsUserEmailCheckedActivityObsEqualsPasswordGetFalse = false;
        // activity.registerModel.password
        java.lang.String activityRegisterModelPassword = null;
        // activity.obsRePassword
        android.databinding.ObservableField<java.lang.String> activityObsRePassword = null;
        // activity::onChangePassword
        TextViewBindingAdapter.AfterTextChanged activityJavaLangObjectNullMPasswordWatcherAndroidTextEditableNull = null;
        // checkViewModel
        com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel checkViewModel = mCheckViewModel;
        // (checkViewModel.obsIsUserEmailChecked.get()) ? (checkViewModel.obsIsUserPasswordChecked.get()) : (false)
        boolean checkViewModelObsIsUserEmailCheckedCheckViewModelObsIsUserEmailCheckedFalseCheckViewModelObsIsUserPasswordCheckedGet1 = false;
        // checkViewModel.obsIsUserPasswordChecked.get()
        boolean checkViewModelObsIsUserPasswordCheckedGet = false;
        // activity.obsRePassword.get()
        java.lang.String activityObsRePasswordGet = null;
        // checkViewModel.obsIsUserPasswordChecked
        android.databinding.ObservableBoolean checkViewModelObsIsUserPasswordChecked = null;
        // checkViewModel.obsIsUserEmailChecked
        android.databinding.ObservableBoolean checkViewModelObsIsUserEmailChecked = null;

        // 0xc5 covers registerModel, obsRePassword, the activity and invalidate-all: everything
        // the two text fields depend on.
        if ((dirtyFlags & 0xc5L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (activity != null) {
                        // read activity.registerModel
                        activityRegisterModel = activity.registerModel;
                    }
                    // Called even when the model is null, so slot 0 always tracks the activity's
                    // current registerModel.
                    updateRegistration(0, activityRegisterModel);

                    if (activityRegisterModel != null) {
                        // read activity.registerModel.password
                        activityRegisterModelPassword = activityRegisterModel.getPassword();
                    }
            }
            // The watchers only change when the activity changes. setValue retargets the cached
            // instance and returns it, so the same object stays attached to the field.
            if ((dirtyFlags & 0xc0L) != 0 && activity != null) {
                    if (mRePasswordWatcher == null) {
                        mRePasswordWatcher = new AfterTextChangedImpl();
                    }
                    activityJavaLangObjectNullMRePasswordWatcherAndroidTextEditableNull = mRePasswordWatcher.setValue(activity);
                    if (mPasswordWatcher == null) {
                        mPasswordWatcher = new AfterTextChangedImpl1();
                    }
                    activityJavaLangObjectNullMPasswordWatcherAndroidTextEditableNull = mPasswordWatcher.setValue(activity);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (activity != null) {
                        // read activity.obsRePassword
                        activityObsRePassword = activity.obsRePassword;
                    }
                    // Moves slot 2 onto the current obsRePassword, or onto null when there is no
                    // activity.
                    updateRegistration(2, activityObsRePassword);

                    if (activityObsRePassword != null) {
                        // read activity.obsRePassword.get()
                        activityObsRePasswordGet = activityObsRePassword.get();
                    }
            }
        }
        // 0xfa is every bit the button's enabled state depends on: obsEqualsPassword, the view
        // model, both checks, the activity and invalidate-all. Note that obsRePassword and
        // registerModel are not part of it.
        if ((dirtyFlags & 0xfaL) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserEmailChecked
                    checkViewModelObsIsUserEmailChecked = checkViewModel.obsIsUserEmailChecked;
                }
                updateRegistration(5, checkViewModelObsIsUserEmailChecked);

                if (checkViewModelObsIsUserEmailChecked != null) {
                    // read checkViewModel.obsIsUserEmailChecked.get()
                    checkViewModelObsIsUserEmailCheckedGet = checkViewModelObsIsUserEmailChecked.get();
                }
            // 0x800 means the e-mail check is true and 0x400 means it is false. Only 0x800 is
            // tested later, so a false e-mail check skips reading the password check.
            if ((dirtyFlags & 0xfaL) != 0) {
                if (checkViewModelObsIsUserEmailCheckedGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // the password check is only read once the e-mail check has passed
        if ((dirtyFlags & 0x800L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserPasswordChecked
                    checkViewModelObsIsUserPasswordChecked = checkViewModel.obsIsUserPasswordChecked;
                }
                // Slot 4 is only re-registered on this branch, that is, when the e-mail check read
                // true in this pass.
                updateRegistration(4, checkViewModelObsIsUserPasswordChecked);

                if (checkViewModelObsIsUserPasswordChecked != null) {
                    // read checkViewModel.obsIsUserPasswordChecked.get()
                    checkViewModelObsIsUserPasswordCheckedGet = checkViewModelObsIsUserPasswordChecked.get();
                }
        }
        if ((dirtyFlags & 0xfaL) != 0) {

                // read (checkViewModel.obsIsUserEmailChecked.get()) ? (checkViewModel.obsIsUserPasswordChecked.get()) : (false)
                if (checkViewModelObsIsUserEmailCheckedGet) {
                    checkViewModelObsIsUserEmailCheckedCheckViewModelObsIsUserEmailCheckedFalseCheckViewModelObsIsUserPasswordCheckedGet1 = checkViewModelObsIsUserPasswordCheckedGet;
                }
                else {
                    checkViewModelObsIsUserEmailCheckedCheckViewModelObsIsUserEmailCheckedFalseCheckViewModelObsIsUserPasswordCheckedGet1 = false;
                }
            // 0x200 and 0x100 play the same role for the combined e-mail-and-password result. Only
            // 0x200 leads on to reading the activity's equality flag.
            if ((dirtyFlags & 0xfaL) != 0) {
                if (checkViewModelObsIsUserEmailCheckedCheckViewModelObsIsUserEmailCheckedFalseCheckViewModelObsIsUserPasswordCheckedGet1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the password match is only read once both checks have passed
        if ((dirtyFlags & 0x200L) != 0) {

                if (activity != null) {
                    // read activity.obsEqualsPassword
                    activityObsEqualsPassword = activity.obsEqualsPassword;
                }
                // Slot 1 is only re-registered when both checks passed in this pass.
                updateRegistration(1, activityObsEqualsPassword);

                if (activityObsEqualsPassword != null) {
                    // read activity.obsEqualsPassword.get()
                    activityObsEqualsPasswordGet = activityObsEqualsPassword.get();
                }
        }
        // Example: the e-mail check is true, the password check is true and obsEqualsPassword is
        // false. That sets 0x800 and then 0x200, the equality flag reads false, so the button ends
        // up disabled. If the e-mail check is false, 0x400 and 0x100 are set and the result is
        // false whatever the other values are.
        if ((dirtyFlags & 0xfaL) != 0) {

                if (checkViewModelObsIsUserEmailCheckedCheckViewModelObsIsUserEmailCheckedFalseCheckViewModelObsIsUserPasswordCheckedGet1) {
                    checkViewModelObsIsUserEmailCheckedActivityObsEqualsPasswordGetFalse = activityObsEqualsPasswordGet;
                }
                else {
                    checkViewModelObsIsUserEmailCheckedActivityObsEqualsPasswordGetFalse = false;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfaL) != 0) {

            // Any change to a check, the equality flag, the view model or the activity reaches
            // this line.
            btnLogin.setEnabled(checkViewModelObsIsUserEmailCheckedActivityObsEqualsPasswordGetFalse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Pushes the model's password into the field. A null activity or model yields null
            // text.
            TextViewBindingAdapter.setText(this.passwordInput, activityRegisterModelPassword);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each field gets its after-text watcher and its inverse listener in one call. When
            // the activity is null these locals stay null, and that null is what gets passed as
            // the after-text listener.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, activityJavaLangObjectNullMPasswordWatcherAndroidTextEditableNull, passwordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rePasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, activityJavaLangObjectNullMRePasswordWatcherAndroidTextEditableNull, rePasswordAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Pushes obsRePassword's value into the re-password field; with no activity this is
            // null.
            TextViewBindingAdapter.setText(this.rePasswordInput, activityObsRePasswordGet);
        }
    }

    @NonNull
    public static ViewpagerRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates viewpager_register_user_account under root and attaches it only when
        // attachToRoot is true.
        return (ViewpagerRegisterAccountBinding)DataBindingUtil.<ViewpagerRegisterAccountBinding>inflate(inflater, R.layout.viewpager_register_user_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewpagerRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.viewpager_register_user_account, null, false), bindingComponent);
    }
    @NonNull
    public static ViewpagerRegisterAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewpagerRegisterAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that reports the tag it
        // actually found.
        if (!"layout/viewpager_register_user_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewpagerRegisterAccountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.registerModel
        flag 1 (0x2L): activity.obsEqualsPassword
        flag 2 (0x4L): activity.obsRePassword
        flag 3 (0x8L): checkViewModel
        flag 4 (0x10L): checkViewModel.obsIsUserPasswordChecked
        flag 5 (0x20L): checkViewModel.obsIsUserEmailChecked
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * The activity that receives password edits; it is replaced on every setValue call.
         */
        private RegisterUserInfoActivity value;
        public AfterTextChangedImpl1 setValue(RegisterUserInfoActivity value) {
            this.value = value;
            // Returns null for a null activity, so executeBindings never installs a watcher that
            // has no target.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Hands the edited text straight to the activity, with no null check on value.
            this.value.onChangePassword(arg0); 
        }
    }
    /**
     * Twin of AfterTextChangedImpl1, used for the re-password field.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private RegisterUserInfoActivity value;
        public AfterTextChangedImpl setValue(RegisterUserInfoActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards each re-password edit to the activity's onChangeRePassword.
            this.value.onChangeRePassword(arg0); 
        }
    }
}
