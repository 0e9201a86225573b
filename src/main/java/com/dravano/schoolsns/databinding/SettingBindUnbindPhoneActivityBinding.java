/*
 * Binds a layout with a country-code label, phone and verification-code EditTexts, a button and an
 * included header to a BindUnBindPhoneActivity, a VerifyViewModel and a HeaderBarViewModel.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, clears them and writes only the affected values into the
 * views. Text typed into the EditTexts flows back into the activity's observable fields through
 * the two InverseBindingListeners. The included header binding is invalidated, checked and
 * executed together with this one.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_setting.activity.BindUnBindPhoneActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Observable slots 0 to 5 (the six passed to super) are obsPhoneNum, the VerifyViewModel,
 * obsTimeText, obsPhoneCode, the HeaderBarViewModel and obsVerifyText, and each slot's id is the
 * localFieldId that onFieldChange switches on.
 */
public class SettingBindUnbindPhoneActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private BindUnBindPhoneActivity mActivity;
    /**
     * Cached and reused across rebinds so a new watcher object is not built on every pass;
     * setValue only swaps the activity it forwards to.
     */
    private SettingBindUnbindPhoneActivityBinding.AfterTextChangedImpl mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private SettingBindUnbindPhoneActivityBinding.AfterTextChangedImpl1 mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private VerifyViewModel mVerifyViewModel;
    /**
     * Two-way path for the phone EditText: on each text change it copies the current text into
     * activity.obsPhoneNum. If the activity or that field is null, the typed text is dropped.
     * Setting the field marks bit 1 dirty, which rebinds the same EditText.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(SettingBindUnbindPhoneActivityBinding.this.mboundView2);
            BindUnBindPhoneActivity activity = SettingBindUnbindPhoneActivityBinding.this.mActivity;
            boolean activityJavaLangObjectNull = false;
            if (activity != null) {
                activityJavaLangObjectNull = true;
            }

            if (activityJavaLangObjectNull) {
                ObservableField<String> activityObsPhoneNum = activity.obsPhoneNum;
                boolean activityObsPhoneNumJavaLangObjectNull = false;
                if (activityObsPhoneNum != null) {
                    activityObsPhoneNumJavaLangObjectNull = true;
                }

                if (activityObsPhoneNumJavaLangObjectNull) {
                    activityObsPhoneNum.set(callbackArg_0);
                }
            }

        }
    };
    /**
     * Same reverse path as the phone listener, but for the verification-code EditText and
     * activity.obsVerifyText. It feeds dirty bit 32.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(SettingBindUnbindPhoneActivityBinding.this.mboundView3);
            BindUnBindPhoneActivity activity = SettingBindUnbindPhoneActivityBinding.this.mActivity;
            boolean activityJavaLangObjectNull = false;
            if (activity != null) {
                activityJavaLangObjectNull = true;
            }

            if (activityJavaLangObjectNull) {
                ObservableField<String> activityObsVerifyText = activity.obsVerifyText;
                boolean activityObsVerifyTextJavaLangObjectNull = false;
                if (activityObsVerifyText != null) {
                    activityObsVerifyTextJavaLangObjectNull = true;
                }

                if (activityObsVerifyTextJavaLangObjectNull) {
                    activityObsVerifyText.set(callbackArg_0);
                }
            }

        }
    };
    /**
     * Bit map: 1 obsPhoneNum, 2 VerifyViewModel, 4 obsTimeText, 8 obsPhoneCode, 16
     * HeaderBarViewModel, 32 obsVerifyText, 64 activity replaced, 128 invalidate everything. Bits
     * 256 and 512 are only set on a local copy inside executeBindings. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 128.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final IncludeHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final Button mboundView4;

    public SettingBindUnbindPhoneActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 tells the base class how many observable slots to track. mapBindings fills an
        // array indexed by binding position, where 0 to 4 are the layout's own views and 5 is the
        // included header.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeHeaderBinding)bindings[5];
        // Registers the header as a child binding so lifecycle and pending-binding handling
        // reaches it too.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)bindings[0];
        // Each view's tag held a binding marker that mapBindings used to find it. Clearing the
        // tags frees them for other use.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button)bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing replaces any partial bits. 128 is included in every mask
            // tested in executeBindings, so all blocks run.
            this.mDirtyFlags = 128L;
        }

        // The header keeps its own dirty state, so it must be invalidated separately or it would
        // keep stale values.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included header still has
     * pending bindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes by variable id to the typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. Unknown ids return false without touching state. A value of the wrong
     * type for its id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setActivity((BindUnBindPhoneActivity)variable);
        } else if (131 == variableId) {
            this.setVerifyViewModel((VerifyViewModel)variable);
        } else if (47 == variableId) {
            this.setHeaderViewModel((HeaderBarViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The activity itself is not registered as an observable; only its fields are, and that
     * happens inside executeBindings when bit 64 forces them to be re-read.
     */
    public void setActivity(@Nullable BindUnBindPhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public BindUnBindPhoneActivity getActivity() {
        return this.mActivity;
    }

    public void setVerifyViewModel(@Nullable VerifyViewModel VerifyViewModel) {
        // Slot 1 starts listening to the new view model and drops the old one, so later change
        // notifications from it arrive at onChangeVerifyViewModel. Passing null just unregisters.
        this.updateRegistration(1, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public VerifyViewModel getVerifyViewModel() {
        return this.mVerifyViewModel;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Slot 4 ties the header view model's change notifications to bit 16, which only forwards
        // the object to the included header binding.
        this.updateRegistration(4, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    /**
     * Called by the base class when a registered observable in slot localFieldId reports a change.
     * Returning true asks for a rebind; false means nothing was dirtied.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeActivityObsPhoneNum((ObservableField)object, fieldId);
            case 1:
                return this.onChangeVerifyViewModel((VerifyViewModel)object, fieldId);
            case 2:
                return this.onChangeVerifyViewModelObsTimeText((ObservableField)object, fieldId);
            case 3:
                return this.onChangeActivityObsPhoneCode((ObservableField)object, fieldId);
            case 4:
                return this.onChangeHeaderViewModel((HeaderBarViewModel)object, fieldId);
            case 5:
                return this.onChangeActivityObsVerifyText((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActivityObsPhoneNum(ObservableField<String> ActivityObsPhoneNum, int fieldId) {
        // Only a change reported with fieldId 0 dirties the binding; any other property id is
        // ignored and returns false. The same rule holds in every onChange handler below.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVerifyViewModel(VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVerifyViewModelObsTimeText(ObservableField<String> VerifyViewModelObsTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeActivityObsPhoneCode(ObservableField<String> ActivityObsPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeActivityObsVerifyText(ObservableField<String> ActivityObsVerifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> activityObsPhoneNum = null;
        // The bits are copied and cleared under the lock so a change arriving while views update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String activityObsPhoneNumGet = null;
        BindUnBindPhoneActivity activity = this.mActivity;
        VerifyViewModel verifyViewModel = this.mVerifyViewModel;
        ObservableField<String> verifyViewModelObsTimeText = null;
        String activityObsPhoneCodeGet = null;
        ObservableField<String> activityObsPhoneCode = null;
        TextViewBindingAdapter.AfterTextChanged activityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        HeaderBarViewModel headerViewModel = this.mHeaderViewModel;
        String activityObsVerifyTextGet = null;
        ObservableField<String> activityObsVerifyText = null;
        String javaLangStringActivityObsPhoneCode = null;
        TextViewBindingAdapter.AfterTextChanged activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        String stringUtilsNotEmptyActivityObsPhoneCodeJavaLangStringActivityObsPhoneCodeJavaLangString = null;
        boolean stringUtilsNotEmptyActivityObsPhoneCode = false;
        String verifyViewModelObsTimeTextGet = null;
        // 233 is 128+64+32+8+1, so this block runs only when the activity or one of its three
        // observed fields changed.
        if ((dirtyFlags & 233L) != 0L) {
            if ((dirtyFlags & 193L) != 0L) {
                if (activity != null) {
                    activityObsPhoneNum = activity.obsPhoneNum;
                }

                // Re-registering slot 0 on every relevant pass moves the listener to the new
                // activity's field when the activity is replaced. With a null activity it
                // unregisters.
                this.updateRegistration(0, activityObsPhoneNum);
                if (activityObsPhoneNum != null) {
                    activityObsPhoneNumGet = activityObsPhoneNum.get();
                }
            }

            if ((dirtyFlags & 200L) != 0L) {
                if (activity != null) {
                    activityObsPhoneCode = activity.obsPhoneCode;
                }

                this.updateRegistration(3, activityObsPhoneCode);
                if (activityObsPhoneCode != null) {
                    activityObsPhoneCodeGet = activityObsPhoneCode.get();
                }

                // The branch choice is stored as bit 512 (non-empty) or 256 (empty) in the local
                // flags, and later steps test these bits to decide whether to build the "+"
                // string.
                stringUtilsNotEmptyActivityObsPhoneCode = StringUtils.notEmpty(activityObsPhoneCodeGet);
                if ((dirtyFlags & 200L) != 0L) {
                    if (stringUtilsNotEmptyActivityObsPhoneCode) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }

            // 192 is 128+64: the after-text callbacks depend only on which activity is bound, not
            // on field values. With a null activity both stay null and the EditTexts get watchers
            // with no after-callback.
            if ((dirtyFlags & 192L) != 0L && activity != null) {
                AfterTextChangedImpl impl;
                if (this.mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    impl = new AfterTextChangedImpl();
                    this.mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl;
                } else {
                    impl = this.mActivityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }

                activityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl.setValue(activity);
                AfterTextChangedImpl1 impl1;
                if (this.mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    impl1 = new AfterTextChangedImpl1();
                    this.mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl1;
                } else {
                    impl1 = this.mActivityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }

                activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl1.setValue(activity);
            }

            if ((dirtyFlags & 224L) != 0L) {
                if (activity != null) {
                    activityObsVerifyText = activity.obsVerifyText;
                }

                this.updateRegistration(5, activityObsVerifyText);
                if (activityObsVerifyText != null) {
                    activityObsVerifyTextGet = activityObsVerifyText.get();
                }
            }
        }

        // 134 is 128+4+2: timer text is re-read when the view model is replaced or its obsTimeText
        // changes.
        if ((dirtyFlags & 134L) != 0L) {
            if (verifyViewModel != null) {
                verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
            }

            this.updateRegistration(2, verifyViewModelObsTimeText);
            if (verifyViewModelObsTimeText != null) {
                verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
            }
        }

        if ((dirtyFlags & 512L) != 0L) {
            // Example: phone code "86" makes notEmpty true, so bit 512 is set and the label gets
            // "+86". For an empty or null code, this step is skipped and the label below gets "".
            javaLangStringActivityObsPhoneCode = "+" + activityObsPhoneCodeGet;
        }

        if ((dirtyFlags & 200L) != 0L) {
            if (stringUtilsNotEmptyActivityObsPhoneCode) {
                stringUtilsNotEmptyActivityObsPhoneCodeJavaLangStringActivityObsPhoneCodeJavaLangString = javaLangStringActivityObsPhoneCode;
            } else {
                stringUtilsNotEmptyActivityObsPhoneCodeJavaLangStringActivityObsPhoneCodeJavaLangString = "";
            }
        }

        // 144 is 128+16: the header object is handed on only when it changed, and the child
        // binding then schedules its own update.
        if ((dirtyFlags & 144L) != 0L) {
            this.mboundView0.setHeaderViewModel(headerViewModel);
        }

        if ((dirtyFlags & 200L) != 0L) {
            // View 1 is written only when bit 200 (128+64+8) is set, so phone-number edits never
            // reset the code label.
            TextViewBindingAdapter.setText(this.mboundView1, stringUtilsNotEmptyActivityObsPhoneCodeJavaLangStringActivityObsPhoneCodeJavaLangString);
        }

        if ((dirtyFlags & 193L) != 0L) {
            // Writing obsPhoneNum back into the EditText it came from is how two-way data binding
            // works here. The text setter in this adapter skips identical text, so the cursor is
            // not reset on every keystroke.
            TextViewBindingAdapter.setText(this.mboundView2, activityObsPhoneNumGet);
        }

        if ((dirtyFlags & 192L) != 0L) {
            // Each EditText gets one combined watcher carrying the activity callback and the
            // inverse listener. Changing the activity replaces the watcher rather than adding a
            // second one.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, activityAfterChangePhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, activityAfterChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, this.mboundView3androidTextAttrChanged);
        }

        if ((dirtyFlags & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, activityObsVerifyTextGet);
        }

        if ((dirtyFlags & 134L) != 0L) {
            // The button text tracks obsTimeText, so the view model changes what the button shows
            // just by setting that field.
            TextViewBindingAdapter.setText(this.mboundView4, verifyViewModelObsTimeTextGet);
        }

        // The header's own pending bindings run last, after this layout's views are up to date.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static SettingBindUnbindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBindUnbindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingBindUnbindPhoneActivityBinding)DataBindingUtil.inflate(inflater, R.layout.setting_bind_unbind_phone_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingBindUnbindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBindUnbindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the returned root is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.setting_bind_unbind_phone_activity, null, false), bindingComponent);
    }

    @NonNull
    public static SettingBindUnbindPhoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBindUnbindPhoneActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout carries this tag. Any other view, including
        // one whose tag was already cleared by a previous bind, raises a RuntimeException.
        if (!"layout/setting_bind_unbind_phone_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SettingBindUnbindPhoneActivityBinding(bindingComponent, view);
        }
    }

    static {
        // Six binding slots; the include_header layout is placed under root view 0 and lands at
        // binding index 5, matching the cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{5}, new int[]{R.layout.include_header});
        // Null because no view is looked up by id; every bound view is found through its tag.
        sViewsWithIds = null;
    }

    /**
     * Adapts the binding adapter's AfterTextChanged interface to the activity's afterChangePhone
     * method, holding the activity set by the latest rebind.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private BindUnBindPhoneActivity value;

        public SettingBindUnbindPhoneActivityBinding.AfterTextChangedImpl setValue(BindUnBindPhoneActivity value) {
            this.value = value;
            // Returning null when no activity is given makes the caller install no after-text
            // callback, instead of one with nothing to forward to.
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.afterChangePhone(arg0);
        }
    }

    /**
     * Same wrapper as AfterTextChangedImpl, but forwards to afterChangedVerify for the
     * verification-code field.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private BindUnBindPhoneActivity value;

        public SettingBindUnbindPhoneActivityBinding.AfterTextChangedImpl1 setValue(BindUnBindPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.afterChangedVerify(arg0);
        }
    }
}
