/*
 * Connects the login layout to a UserLoginActivity. Each of the activity's four observable fields
 * is watched in its own registration slot, and each field's change notice sets one dirty bit.
 * executeBindings then reads only those fields whose own bit, the activity bit or the full-rebind
 * bit is set, and pushes each value into its view. Edits in the phone and password boxes flow back
 * through two inverse listeners into the same fields. The clear button writes an empty phone
 * number. Setters, listeners and executeBindings share the activity reference and the flags, and
 * the flags are guarded by the instance lock.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the login screen: the country name, the phone number and the password fields
 * two-way bound to UserLoginActivity's observable fields, and the clear button shown while
 * obsVisibleClearView is true.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no id mapping, so all five views are found
     * through their layout tags.
     */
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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Routes a tap on the clear button to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.UserLoginActivity mActivity;
    /**
     * Unlike the activity's fields, this value is never registered, so changes inside it do not
     * mark this binding dirty.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel mCheckViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 reserves one observation slot for each activity field: 0 country name, 1 phone
        // number, 2 clear-button flag, 3 password.
        super(bindingComponent, root, 4);
        // Five slots: the root, the country label, the phone box, the clear button and the
        // password box.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit stands in for every other bit, so it is assigned rather than
                // ORed.
                mDirtyFlags = 0x40L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.UserLoginActivity) variable);
        }
        else if (BR.checkViewModel == variableId) {
            setCheckViewModel((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.UserLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x1, so a new activity causes each
            // field to be re-read and re-registered from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.UserLoginActivity getActivity() {
        return mActivity;
    }

    public void setCheckViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel) {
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
        // The slot number given to updateRegistration selects the handler, so the cases here must
        // match the slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsPhoneCountryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityObsPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityObsVisibleClearView((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActivityObsUserPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneCountryName(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCountryName, int fieldId) {
        // ObservableField and ObservableBoolean report set() as a whole-object change, which is
        // the only kind of notice that marks a field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneNum(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsVisibleClearView(android.databinding.ObservableBoolean ActivityObsVisibleClearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsUserPassword(android.databinding.ObservableField<java.lang.String> ActivityObsUserPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Copies the phone box's text into activity.obsPhoneNum on each edit; with no activity or
     * field, the text is not stored.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsPhoneNum.get()
            //         is activity.obsPhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.dravano.schoolsns.activity.UserLoginActivity activity = mActivity;
            if (activity != null && activity.obsPhoneNum != null) {
                activity.obsPhoneNum.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for the password box and activity.obsUserPassword.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsUserPassword.get()
            //         is activity.obsUserPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.dravano.schoolsns.activity.UserLoginActivity activity = mActivity;
            if (activity != null && activity.obsUserPassword != null) {
                activity.obsUserPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notices that arrive during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.UserLoginActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel checkViewModel = mCheckViewModel;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCountryName = null;
        java.lang.String activityObsPhoneCountryNameGet = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneNum = null;
        java.lang.String activityObsPhoneNumGet = null;
        android.databinding.ObservableBoolean activityObsVisibleClearView = null;
        boolean activityObsVisibleClearViewGet = false;
        android.databinding.ObservableField<java.lang.String> activityObsUserPassword = null;
        java.lang.String activityObsUserPasswordGet = null;

        // 0x45 is the country-name bit 0x4 with the activity bit 0x1 and the full-rebind bit 0x40;
        // the later masks follow the same pattern with 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x45L) != 0) {
                if (activity != null) {
                    // read activity.obsPhoneCountryName
                    activityObsPhoneCountryName = activity.obsPhoneCountryName;
                }
                // Re-registering keeps slot 0 on the current activity's field; a null field ends
                // observation of the previous one.
                updateRegistration(0, activityObsPhoneCountryName);

                if (activityObsPhoneCountryName != null) {
                    // read activity.obsPhoneCountryName.get()
                    activityObsPhoneCountryNameGet = activityObsPhoneCountryName.get();
                }
        }

        // Example: obsPhoneNum.set("138") leaves dirty as 0x8, so only this group and its setText
        // run, and the other views stay untouched.
        if ((dirtyFlags & 0x49L) != 0) {
                if (activity != null) {
                    // read activity.obsPhoneNum
                    activityObsPhoneNum = activity.obsPhoneNum;
                }
                updateRegistration(1, activityObsPhoneNum);

                if (activityObsPhoneNum != null) {
                    // read activity.obsPhoneNum.get()
                    activityObsPhoneNumGet = activityObsPhoneNum.get();
                }
        }

        if ((dirtyFlags & 0x51L) != 0) {
                if (activity != null) {
                    // read activity.obsVisibleClearView
                    activityObsVisibleClearView = activity.obsVisibleClearView;
                }
                updateRegistration(2, activityObsVisibleClearView);

                // A missing field leaves the value false, which hides the clear button.
                if (activityObsVisibleClearView != null) {
                    // read activity.obsVisibleClearView.get()
                    activityObsVisibleClearViewGet = activityObsVisibleClearView.get();
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {
                if (activity != null) {
                    // read activity.obsUserPassword
                    activityObsUserPassword = activity.obsUserPassword;
                }
                updateRegistration(3, activityObsUserPassword);

                if (activityObsUserPassword != null) {
                    // read activity.obsUserPassword.get()
                    activityObsUserPasswordGet = activityObsUserPassword.get();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityObsPhoneCountryNameGet);
        }

        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsPhoneNumGet);
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // GONE removes the button from the layout instead of leaving an empty gap.
            this.mboundView3.setVisibility(activityObsVisibleClearViewGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The click listener and the text watchers depend on no variable, so they are installed
        // only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityObsUserPasswordGet);
        }

        // This watcher only feeds the inverse listener: each edit reaches obsPhoneNum, whose
        // notice then marks 0x8 for the next pass.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the clear button, is wired; any other id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.UserLoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // The activity is read once, so the check and the write use the same reference.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Setting "" notifies slot 1 and marks 0x8, so the next pass empties the phone
                    // box.
                    activity.obsPhoneNum.set("");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding it creates.
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root's tag in bind.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including an untagged view, is
        // rejected with an exception.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): checkViewModel
        flag 2 (0x4L): activityObsPhoneCountryName
        flag 3 (0x8L): activityObsPhoneNum
        flag 4 (0x10L): activityObsVisibleClearView
        flag 5 (0x20L): activityObsUserPassword
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
