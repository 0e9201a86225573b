/*
 * Connects a password-reset screen's layout to a RegisterResetPasswordStep1 activity through
 * two-way binding. The activity's obsUserPassword fills the EditText, and each edit is written
 * back to it. Its obsIsPostBtnEnable picks the colored or gray next image, and its
 * afterChangPassword runs after every text change. Changes to the activity or to either observable
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views they touch.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.R;

/**
 * Holds the three views found by mapBindings: the root LinearLayout, the password EditText and the
 * next ImageView.
 */
public class RegisterResetPasswordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText passwordEditText;
    @NonNull
    private final android.widget.ImageView nextImage;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener passwordTextChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsUserPassword.get()
            //         is activity.obsUserPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // activity.obsUserPassword
            android.databinding.ObservableField<java.lang.String> activityObsUserPassword = null;
            // activity
            com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1 activity = mActivity;
            // activity.obsUserPassword != null
            boolean activityObsUserPasswordJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            // Both null checks let an edit made before setActivity, or while obsUserPassword is
            // null, be dropped without an exception.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsUserPassword = activity.obsUserPassword;

                activityObsUserPasswordJavaLangObjectNull = (activityObsUserPassword) != (null);
                if (activityObsUserPasswordJavaLangObjectNull) {




                    // Setting the observable fires onChangeActivityObsUserPassword, so each typed
                    // change also marks bit 0x2 and comes back through executeBindings as a
                    // setText on the same EditText.
                    activityObsUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1 mActivity;
    /**
     * Created once on the first bind with a non-null activity, then reused; later binds only swap
     * the activity it forwards to.
     */
    private com.dravano.schoolsns.databinding.RegisterResetPasswordBinding.AfterTextChangedImpl afterTextChangedListener;

    public RegisterResetPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for obsIsPostBtnEnable and slot 1 for
        // obsUserPassword, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        // The 3 is the view count; indexes 0 to 2 are cast to the root, the EditText and the
        // ImageView in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.passwordEditText = ((android.widget.EditText) bindings[1]);
        this.passwordEditText.setTag(null);
        this.nextImage = ((android.widget.ImageView) bindings[2]);
        this.nextImage.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the activity's values even before any
        // observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing the all-ones starting value with the single
            // bit 0x8 that every mask in executeBindings (0xc, 0xd, 0xe) includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1 Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so a new activity refreshes the text, the text
            // watcher and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1 getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeActivityObsIsPostBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeActivityObsUserPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeActivityObsIsPostBtnEnable(android.databinding.ObservableBoolean ActivityObsIsPostBtnEnable, int fieldId) {
        // Only a fieldId of 0 marks the slot dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsUserPassword(android.databinding.ObservableField<java.lang.String> ActivityObsUserPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // rest of this method sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1 activity = mActivity;
        java.lang.String activityObsUserPasswordGet = null;
        android.graphics.drawable.Drawable javaLangObjectNullNextImageAndroidAttrDrawableRegisterNextColorful = null;
        android.databinding.ObservableBoolean activityObsIsPostBtnEnable = null;
        android.graphics.drawable.Drawable javaLangObjectNullNextImageAndroidAttrDrawableRegisterNextGray = null;
        boolean activityObsIsPostBtnEnableGet = false;
        android.databinding.ObservableField<java.lang.String> activityObsUserPassword = null;
        com.dravano.schoolsns.databinding.RegisterResetPasswordBinding.AfterTextChangedImpl activityJavaLangObjectNullAfterTextChangedListenerSetValueActivity = null;
        // 0xf covers all four dirty bits; reads from the activity happen only when one of them is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null activity the listener stays null, so setTextWatcher receives a null
                // after-text callback.
                if(activity != null) {
                    // read activity::afterChangPassword
                    if (afterTextChangedListener == null) {
                        afterTextChangedListener = new com.dravano.schoolsns.databinding.RegisterResetPasswordBinding.AfterTextChangedImpl();
                    }
                    activityJavaLangObjectNullAfterTextChangedListenerSetValueActivity = afterTextChangedListener.setValue(activity);
                }
            }
            // Example: obsIsPostBtnEnable changes, giving flags 0x1. 0x1 & 0xd is nonzero, so the
            // image is refreshed, while 0x1 & 0xe and 0x1 & 0xc are zero, so the text and watcher
            // are left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read activity.obsIsPostBtnEnable
                activityObsIsPostBtnEnable = (activity != null) ? activity.obsIsPostBtnEnable : null;
                // Moves the slot-0 listener to the current observable, so a replaced or cleared
                // obsIsPostBtnEnable stops triggering rebinds.
                updateRegistration(0, activityObsIsPostBtnEnable);
                    // read activity.obsIsPostBtnEnable.get()
                activityObsIsPostBtnEnableGet = (activityObsIsPostBtnEnable != null) ? activityObsIsPostBtnEnable.get() : false;

                if((dirtyFlags & 0xdL) != 0) {
                    if(activityObsIsPostBtnEnableGet) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read activity.obsIsPostBtnEnable.get() ? @drawable/register_next_colorful : null
                javaLangObjectNullNextImageAndroidAttrDrawableRegisterNextColorful = ((activityObsIsPostBtnEnableGet) ? (getDrawableFromResource(nextImage, R.drawable.register_next_colorful)) : (null));
                    // read activity.obsIsPostBtnEnable.get() ? null : @drawable/register_next_gray
                javaLangObjectNullNextImageAndroidAttrDrawableRegisterNextGray = ((activityObsIsPostBtnEnableGet) ? (null) : (getDrawableFromResource(nextImage, R.drawable.register_next_gray)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read activity.obsUserPassword
                activityObsUserPassword = (activity != null) ? activity.obsUserPassword : null;
                // Same re-registration for slot 1, so the binding follows whichever
                // obsUserPassword object the activity holds now.
                updateRegistration(1, activityObsUserPassword);
                    // read activity.obsUserPassword.get()
                activityObsUserPasswordGet = (activityObsUserPassword != null) ? activityObsUserPassword.get() : null;
            }
        }
        // Example: a typed character sets flags 0x2. Only this mask matches (0x2 & 0xe is
        // nonzero), so the text is pushed back and the watcher is not reinstalled.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, activityObsUserPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The watcher is reinstalled only when the activity changes or on a full rebind,
            // because the callbacks depend on the activity alone.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityJavaLangObjectNullAfterTextChangedListenerSetValueActivity, passwordTextChangedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag read above chooses the drawable, so the other variable's null is never
            // applied.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextImage, activityObsIsPostBtnEnableGet ? javaLangObjectNullNextImageAndroidAttrDrawableRegisterNextColorful : javaLangObjectNullNextImageAndroidAttrDrawableRegisterNextGray);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The activity to forward to; it is replaced on each bind rather than by creating a new
         * listener.
         */
        private com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1 value;
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep1 value) {
            this.value = value;
            // A null activity yields null, so no listener is installed that would call through a
            // null value.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the Editable unchanged to the activity's afterChangPassword.
            value.afterChangPassword(arg0);
        }
    }
    @NonNull
    public static RegisterResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the register_reset_password layout and builds
        // the binding, attaching only if attachToRoot is true.
        return (RegisterResetPasswordBinding)android.databinding.DataBindingUtil.<RegisterResetPasswordBinding>inflate(inflater, com.dravano.schoolsns.R.layout.register_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.register_reset_password, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterResetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterResetPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, so a root from another layout fails
        // here instead of breaking the casts in the constructor.
        if (!"layout/register_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterResetPasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
