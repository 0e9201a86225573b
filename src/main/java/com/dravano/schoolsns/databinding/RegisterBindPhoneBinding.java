/*
 * Binds a layout of five child views inside a root linear layout to observable fields on a
 * RegisterBindPhoneActivity and a VerifyViewModel. Observable changes and setter calls only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits, reads just the values whose bits are set, and pushes them into the views. The two
 * edit texts also push user input back into the activity's observables through inverse listeners,
 * and they forward after-text-changed events to activity methods through the two small adapter
 * classes at the end.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;

public class RegisterBindPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    /**
     * Two-way path for the phone edit text: when its text changes, the current string is written
     * into activity.obsPhoneNum. Writing the field notifies local field id 0, which sets bit 0x1
     * and schedules a rebind of the same text.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsPhoneNum.get()
            //         is activity.obsPhoneNum.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // activity.obsPhoneNum != null
            boolean activityObsPhoneNumJavaLangObjectNull = false;
            // activity.obsPhoneNum
            android.databinding.ObservableField<java.lang.String> activityObsPhoneNum = null;
            // activity
            com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;


            // Both the activity and its obsPhoneNum may be null. In that case the typed text is
            // simply not stored anywhere.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsPhoneNum = activity.obsPhoneNum;

                activityObsPhoneNumJavaLangObjectNull = (activityObsPhoneNum) != (null);
                if (activityObsPhoneNumJavaLangObjectNull) {




                    activityObsPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final EditText mboundView3;
    /**
     * Same two-way path as the phone listener, but for the verify-code edit text, writing into
     * activity.obsVerifyText, which is local field id 5 and bit 0x20.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsVerifyText.get()
            //         is activity.obsVerifyText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // activity.obsVerifyText != null
            boolean activityObsVerifyTextJavaLangObjectNull = false;
            // activity.obsVerifyText
            android.databinding.ObservableField<java.lang.String> activityObsVerifyText = null;
            // activity
            com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;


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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @Nullable
    private RegisterBindPhoneActivity mActivity;
    /**
     * Cached adapters that forward after-text-changed events to the activity. They are created
     * once on first need and re-pointed at the current activity on each rebind that touches the
     * activity.
     */
    private RegisterBindPhoneBinding.AfterTextChangedImpl mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private RegisterBindPhoneBinding.AfterTextChangedImpl1 mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private VerifyViewModel mVerifyViewModel;
    /**
     * Bit map: 0x1 obsPhoneNum, 0x2 view model, 0x4 obsTimeText, 0x8 obsPhoneCode, 0x10
     * obsIsPostBtnEnable, 0x20 obsVerifyText, 0x40 activity, 0x80 full invalidation. Starting at
     * -1 makes every bit pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public RegisterBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of local observable slots, matching ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Collects the root and its five bound children by index, 0 to 5. The casts below depend
        // on that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared after mapping; the root instead gets this binding stored by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views show the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x80 alone is enough, because every mask tested in
            // executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including only 0x80 after construction, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids compared here are accepted. Any other id leaves the binding
        // unchanged and returns false so the caller knows the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setActivity((RegisterBindPhoneActivity) variable);
        }
        else if (131 == variableId) {
            setVerifyViewModel((VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable RegisterBindPhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 re-reads every activity-backed value, including the watchers, on the next
            // executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RegisterBindPhoneActivity getActivity() {
        return mActivity;
    }
    public void setVerifyViewModel(@Nullable VerifyViewModel VerifyViewModel) {
        // Registers the view model in slot 1 so its own change notifications reach
        // onChangeVerifyViewModel. Passing null drops the previous registration.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, so each case maps one
        // observed object to its dirty bit. An id outside 0 to 5 is ignored.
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
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneNum(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneNum, int fieldId) {
        // Field id 0 means the whole observable changed, which is what an ObservableField.set
        // raises. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyViewModel(VerifyViewModel VerifyViewModel, int fieldId) {
        // Only whole-object notifications from the view model mark it dirty. Notifications
        // carrying a specific property id are ignored here.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String activityObsVerifyTextGet = null;
        java.lang.String javaLangStringActivityObsPhoneCode = null;
        java.lang.String verifyViewModelObsTimeTextGet = null;
        java.lang.String activityObsPhoneCodeGet = null;
        boolean activityObsIsPostBtnEnableGet = false;
        java.lang.String activityObsPhoneNumGet = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneNum = null;
        android.databinding.ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCode = null;
        com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity activity = mActivity;
        android.databinding.ObservableField<java.lang.String> activityObsVerifyText = null;
        com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        android.databinding.ObservableBoolean activityObsIsPostBtnEnable = null;
        android.graphics.drawable.Drawable activityObsIsPostBtnEnableMboundView5AndroidDrawableRegisterUserCompleteColorfulMboundView5AndroidDrawableRegisterUserCompleteGray = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0xf9 is the union of every activity-dependent bit (0x80, 0x40, 0x20, 0x10, 0x8, 0x1), so
        // this whole block is skipped when only view-model bits are set.
        if ((dirtyFlags & 0xf9L) != 0) {


            // Example: only obsPhoneNum changed, flags 0x1; 0x1 & 0xc1 is non-zero, so only the
            // phone text is re-read, while 0x1 & 0xc8 is zero and the phone-code label is left
            // alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (activity != null) {
                        // read activity.obsPhoneNum
                        activityObsPhoneNum = activity.obsPhoneNum;
                    }
                    // Re-registering on each pass moves the listener if the activity now holds a
                    // different ObservableField. When the activity is null this passes null and
                    // stops observing.
                    updateRegistration(0, activityObsPhoneNum);


                    if (activityObsPhoneNum != null) {
                        // read activity.obsPhoneNum.get()
                        activityObsPhoneNumGet = activityObsPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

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
                    javaLangStringActivityObsPhoneCode = ("+") + (activityObsPhoneCodeGet);
            }
            // The watcher adapters depend only on which activity is bound, so only a new activity
            // or a full invalidation (0xc0) rebuilds them. With a null activity both stay null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (activity != null) {
                        // read activity::afterChangePhone
                        activityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new RegisterBindPhoneBinding.AfterTextChangedImpl()) : mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                        // read activity::afterChangedVerify
                        activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new RegisterBindPhoneBinding.AfterTextChangedImpl1()) : mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (activity != null) {
                        // read activity.obsIsPostBtnEnable
                        activityObsIsPostBtnEnable = activity.obsIsPostBtnEnable;
                    }
                    // Slot 4 tracks the button-enable flag. A null field leaves
                    // activityObsIsPostBtnEnableGet false.
                    updateRegistration(4, activityObsIsPostBtnEnable);


                    if (activityObsIsPostBtnEnable != null) {
                        // read activity.obsIsPostBtnEnable.get()
                        activityObsIsPostBtnEnableGet = activityObsIsPostBtnEnable.get();
                    }
                // Records in the local copy of the flags which branch of the drawable choice was
                // taken: 0x200 for true, 0x100 for false.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(activityObsIsPostBtnEnableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read activity.obsIsPostBtnEnable.get() ? @drawable/register_user_complete_colorful : @drawable/register_user_complete_gray
                    activityObsIsPostBtnEnableMboundView5AndroidDrawableRegisterUserCompleteColorfulMboundView5AndroidDrawableRegisterUserCompleteGray = ((activityObsIsPostBtnEnableGet) ? (getDrawableFromResource(mboundView5, R.drawable.register_user_complete_colorful)) : (getDrawableFromResource(mboundView5, R.drawable.register_user_complete_gray)));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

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
        }
        // Outside the activity block because the timer text depends only on the view model (0x2),
        // its obsTimeText (0x4) or a full invalidation.
        if ((dirtyFlags & 0x86L) != 0) {

                if (verifyViewModel != null) {
                    // read verifyViewModel.obsTimeText
                    verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                }
                // Slot 2 follows obsTimeText itself, so a countdown updating that field marks bit
                // 0x4 without re-reading any activity values.
                updateRegistration(2, verifyViewModelObsTimeText);


                if (verifyViewModelObsTimeText != null) {
                    // read verifyViewModel.obsTimeText.get()
                    verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Views are written only after all reads finish, each guarded by the same mask used to
            // compute its value, so an unaffected view keeps its current content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringActivityObsPhoneCode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsPhoneNumGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Installs one watcher per edit text that calls the activity adapter, if any, after a
            // change and then the inverse listener that copies the text into the activity's
            // observable. The before and on-change hooks are left empty.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityObsVerifyTextGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, verifyViewModelObsTimeTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Example: obsIsPostBtnEnable flips to true, flags 0x10; 0x10 & 0xd0 is non-zero, so
            // the colorful drawable chosen above is applied to the image view.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, activityObsIsPostBtnEnableMboundView5AndroidDrawableRegisterUserCompleteColorfulMboundView5AndroidDrawableRegisterUserCompleteGray);
        }
    }
    @NonNull
    public static RegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below passes the layout id to
        // DataBindingUtil, which builds this binding for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterBindPhoneBinding)DataBindingUtil.<RegisterBindPhoneBinding>inflate(inflater, R.layout.register_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result must be added to a view
        // hierarchy by the caller.
        return bind(inflater.inflate(R.layout.register_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout lacks this tag, and binding it would misread the
        // child views, so it fails fast with the tag in the message.
        if (!"layout/register_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBindPhoneBinding(bindingComponent, view);
    }
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity value;
        public RegisterBindPhoneBinding.AfterTextChangedImpl1 setValue(com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no after-text-changed
            // callback rather than one that would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text of the verify-code field to the activity after each change.
            this.value.afterChangedVerify(arg0);
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity value;
        public RegisterBindPhoneBinding.AfterTextChangedImpl setValue(com.dravano.schoolsns.module_user.activity.RegisterBindPhoneActivity value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text of the phone field to the activity after each change.
            this.value.afterChangePhone(arg0);
        }
    }
}
