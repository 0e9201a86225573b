/*
 * Keeps the views of a phone-binding settings screen in step with observable fields on a
 * SettingBindPhoneActivity and on three view models, using the Android data binding runtime.
 * Setters and observable change callbacks only set bits in a shared dirty mask under the instance
 * lock and then request a rebind. executeBindings later takes and clears that mask, recomputes
 * only the values whose bits are set, and writes them into the buttons, text views and edit texts.
 * The two edit texts also push typed text back into the activity's fields and forward text changes
 * to activity methods. The included header binding is invalidated, checked and executed together
 * with this one.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.SettingBindPhoneActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

/**
 * Views are fixed once the constructor maps the inflated layout. The four variables can be swapped
 * at any time, and each swap takes effect on the next executeBindings pass.
 */
public class ActivitySettingBindPhoneBinding extends ViewDataBinding {
    /**
     * Built once in the static block below. It describes the single included layout under the
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class touches is reached through a bindings index rather than
     * by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Main action button. Its enabled state comes from the combined phone-code and check flags,
     * and its label comes from obsStateInt.
     */
    @NonNull
    public final android.widget.Button btnLogin;
    /**
     * Verify button. It is enabled by obsVerifyState and shows obsTimeText.
     */
    @NonNull
    public final android.widget.Button button2;
    /**
     * Phone number input, bound both ways to activity.obsPhoneNumber. It is enabled only while
     * obsStateInt is 1.
     */
    @NonNull
    public final android.widget.EditText editText3;
    /**
     * Binding of the included header layout, taken from slot 7. It receives headerViewModel.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    /**
     * Root layout of the screen, at bindings index 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows obsPhoneCountryName. It is set to GONE when obsIsAbroad is true and obsStateInt is 2.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the phone code with a "+" prefix. It is hidden (INVISIBLE) when the code is blank.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Verify code input, bound both ways to activity.obsVerifyCode.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private AfterTextChangedImpl1 mActivityAfterTextChangedPhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * This field and the one above cache the after-text-changed listener objects. They are created
     * on the first pass that has a non-null activity, then reused and re-pointed at the current
     * activity on later passes.
     */
    private AfterTextChangedImpl mActivityAfterTextChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editText3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when editText3's text changes and copies that text into activity.obsPhoneNumber. If
        // the activity or its field is null, the edit is dropped and nothing is queued. Setting
        // the field fires its change callback at slot 7, which sets bit 0x80 and rebinds editText3
        // with the same text.
        @Override
        public void onChange() {
            // Inverse of activity.obsPhoneNumber
            //         is activity.obsPhoneNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.activity.SettingBindPhoneActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsPhoneNumber
            android.databinding.ObservableField<java.lang.String> activityObsPhoneNumber = null;
            // activity.obsPhoneNumber != null
            boolean activityObsPhoneNumberJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsPhoneNumber = activity.obsPhoneNumber;

                activityObsPhoneNumberJavaLangObjectNull = (activityObsPhoneNumber) != (null);
                if (activityObsPhoneNumberJavaLangObjectNull) {




                    activityObsPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verify code input: typed text goes into activity.obsVerifyCode. Setting
     * that field comes back through slot 5 as bit 0x20.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsVerifyCode
            //         is activity.obsVerifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // activity
            com.dravano.schoolsns.activity.SettingBindPhoneActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsVerifyCode
            android.databinding.ObservableField<java.lang.String> activityObsVerifyCode = null;
            // activity.obsVerifyCode != null
            boolean activityObsVerifyCodeJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsVerifyCode = activity.obsVerifyCode;

                activityObsVerifyCodeJavaLangObjectNull = (activityObsVerifyCode) != (null);
                if (activityObsVerifyCodeJavaLangObjectNull) {




                    activityObsVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x1000 mirror observable slots 0 to 12, each bit being 1 << slot (for example
     * 0x1 obsStateInt, 0x4 verifyViewModel, 0x100 obsPhoneCode, 0x800 checkViewModel). 0x2000
     * marks a new activity and 0x4000 a full invalidation. Bits from 0x8000 upward appear only in
     * executeBindings' local copy. The field starts at -1, and the constructor's invalidateAll
     * replaces that with 0x4000.
     */
    private long mDirtyFlags = -1;

    static {
        // Eight binding slots, indices 0 to 7. The root at index 0 includes include_header, whose
        // binding lands in slot 7, which the constructor reads as mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {7},
            new int[] {R.layout.include_header});
        sViewsWithIds = null;
    }
    /**
     * The activity itself is never registered as an observable. Its observable fields are
     * registered one by one in executeBindings.
     */
    @Nullable
    private SettingBindPhoneActivity mActivity;
    @Nullable
    private VerifyViewModel mVerifyViewModel;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private RegexCheckViewModel mCheckViewModel;

    /**
     * 13 is the number of observable slots, matching local ids 0 to 12 in onFieldChange.
     * mapBindings fills the 8-slot array from the tagged views of the inflated layout. Each
     * setTag(null) clears the mapping tag once the view has been captured. invalidateAll at the
     * end makes the first pass bind everything.
     */
    public ActivitySettingBindPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[6];
        this.btnLogin.setTag(null);
        this.button2 = (android.widget.Button) bindings[5];
        this.button2.setTag(null);
        this.editText3 = (android.widget.EditText) bindings[3];
        this.editText3.setTag(null);
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[7];
        // Links the header binding to this one so the runtime treats it as a child.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. 0x4000 is part of every change mask tested in
     * executeBindings, so the next pass recomputes and writes every view. The header is
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is set here or if the header has work pending. Only the read of this
     * binding's own mask needs the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the numeric variable ids to the typed setters and returns false for any other id, so
     * the caller learns the variable is not used here. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SettingBindPhoneActivity) variable);
        }
        else if (131 == variableId) {
            setVerifyViewModel((VerifyViewModel) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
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
     * No updateRegistration here, because the activity is not watched as a whole. Bit 0x2000 is in
     * every mask that reads an activity field (0x6001, 0x6003, 0x6020, 0x6080, 0x6948, 0x7000,
     * 0x6000). A new activity therefore rereads all of those fields and moves their registrations
     * to the new objects.
     */
    public void setActivity(@Nullable SettingBindPhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SettingBindPhoneActivity getActivity() {
        return mActivity;
    }
    /**
     * Registers the view model object itself at slot 2, so whole-object notifications reach
     * onChangeVerifyViewModel. A new or null value replaces that registration. Bit 0x4 belongs
     * only to mask 0x4414, so only button2's enabled state and text are recomputed.
     */
    public void setVerifyViewModel(@Nullable VerifyViewModel VerifyViewModel) {
        updateRegistration(2, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public VerifyViewModel getVerifyViewModel() {
        return mVerifyViewModel;
    }
    /**
     * Slot 9 and bit 0x200. The value is only handed to the included header, under mask 0x4200.
     */
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        updateRegistration(9, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }
    /**
     * Slot 11 and bit 0x800. That bit is part of mask 0x6948, so a new check view model recomputes
     * btnLogin's enabled state.
     */
    public void setCheckViewModel(@Nullable RegexCheckViewModel CheckViewModel) {
        updateRegistration(11, CheckViewModel);
        this.mCheckViewModel = CheckViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public RegexCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }

    /**
     * Called by the runtime when an observable registered at a local slot reports a change. The
     * slot number picks the typed handler. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsStateInt((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityObsIsAbroad((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVerifyViewModel((VerifyViewModel) object, fieldId);
            case 3 :
                return onChangeCheckViewModelObsIsUserPhoneChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVerifyViewModelObsTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActivityObsVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCheckViewModelObsIsVerifyChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeActivityObsPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeActivityObsPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 10 :
                return onChangeVerifyViewModelObsVerifyState((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeCheckViewModel((RegexCheckViewModel) object, fieldId);
            case 12 :
                return onChangeActivityObsPhoneCountryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here down reacts only to BR._all and returns false, setting no bit, for a
     * notification that names a single property. A plain ObservableInt, ObservableBoolean or
     * ObservableField reports set() with BR._all, so value changes on those fields always get
     * through.
     */
    private boolean onChangeActivityObsStateInt(android.databinding.ObservableInt ActivityObsStateInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsIsAbroad(android.databinding.ObservableBoolean ActivityObsIsAbroad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications on the view model count here. Its obsTimeText and
     * obsVerifyState fields are watched separately, at slots 4 and 10.
     */
    private boolean onChangeVerifyViewModel(VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckViewModelObsIsUserPhoneChecked(android.databinding.ObservableBoolean CheckViewModelObsIsUserPhoneChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyViewModelObsTimeText(android.databinding.ObservableField<java.lang.String> VerifyViewModelObsTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsVerifyCode(android.databinding.ObservableField<java.lang.String> ActivityObsVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckViewModelObsIsVerifyChecked(android.databinding.ObservableBoolean CheckViewModelObsIsVerifyChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneNumber(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneCode(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyViewModelObsVerifyState(android.databinding.ObservableInt VerifyViewModelObsVerifyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the verify view model, only whole-object notifications count. Its two flag fields
     * are watched separately, at slots 3 and 6.
     */
    private boolean onChangeCheckViewModel(RegexCheckViewModel CheckViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsPhoneCountryName(android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so changes that arrive during the pass set
     * fresh bits and lead to another pass. The method first computes values for the dirty masks,
     * then writes only the views whose masks are dirty, and finally runs the header's pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field localize variables
        android.databinding.ObservableInt activityObsStateInt = null;
        int activityObsStateIntGet = 0;
        boolean checkViewModelObsIsVerifyCheckedGet = false;
        java.lang.String activityObsPhoneNumberGet = null;
        int verifyViewModelObsVerifyStateGet = 0;
        android.databinding.ObservableBoolean activityObsIsAbroad = null;
        boolean stringUtilsNotBlankActivityObsPhoneCode = false;
        boolean activitySTATEPHONEUNBINDActivityObsStateInt = false;
        com.dravano.schoolsns.activity.SettingBindPhoneActivity activity = mActivity;
        int stringUtilsIsBlankActivityObsPhoneCodeViewINVISIBLEViewVISIBLE = 0;
        com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        boolean checkViewModelObsIsUserPhoneCheckedGet = false;
        android.databinding.ObservableBoolean checkViewModelObsIsUserPhoneChecked = null;
        android.databinding.ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        android.databinding.ObservableField<java.lang.String> activityObsVerifyCode = null;
        int activityObsIsAbroadActivitySTATEPHONEUNBINDActivityObsStateIntBooleanFalseViewGONEViewVISIBLE = 0;
        java.lang.String activityObsPhoneCodeGet = null;
        android.databinding.ObservableBoolean checkViewModelObsIsVerifyChecked = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneNumber = null;
        java.lang.String activitySTATEPHONEBINDActivityObsStateIntJavaLangStringJavaLangString = null;
        boolean stringUtilsNotBlankActivityObsPhoneCodeCheckViewModelObsIsUserPhoneCheckedBooleanFalseCheckViewModelObsIsVerifyCheckedBooleanFalse = false;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCode = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        java.lang.String activityObsVerifyCodeGet = null;
        boolean verifyViewModelObsVerifyStateVerifyViewModelVERIFYBTNENABLETRUE = false;
        boolean stringUtilsNotBlankActivityObsPhoneCodeCheckViewModelObsIsUserPhoneCheckedBooleanFalse = false;
        java.lang.String javaLangStringActivityObsPhoneCode = null;
        android.databinding.ObservableInt verifyViewModelObsVerifyState = null;
        com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel checkViewModel = mCheckViewModel;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCountryName = null;
        boolean activitySTATEPHONEBINDActivityObsStateInt = false;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        boolean activityObsIsAbroadGet = false;
        java.lang.String activityObsPhoneCountryNameGet = null;
        java.lang.String verifyViewModelObsTimeTextGet = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedPhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x79eb is the union of every activity-dependent mask. Nothing is read from the activity
        // when none of those bits is set.
        if ((dirtyFlags & 0x79ebL) != 0) {

            // Example: obsStateInt holds 1, so the flag is true, editText3 is enabled and btnLogin
            // gets the first of its two labels. Any other value gives false, and so does the
            // default 0 left when the activity or the field is null.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (activity != null) {
                    // read activity.obsStateInt
                    activityObsStateInt = activity.obsStateInt;
                }
                // Points slot 0 at the current field object and drops a listener left on a
                // replaced one. A null field only unregisters.
                updateRegistration(0, activityObsStateInt);


                if (activityObsStateInt != null) {
                    // read activity.obsStateInt.get()
                    activityObsStateIntGet = activityObsStateInt.get();
                }


                // read (activity.obsStateInt.get()) == STATE_PHONE_BIND
                activitySTATEPHONEBINDActivityObsStateInt = (1) == (activityObsStateIntGet);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(activitySTATEPHONEBINDActivityObsStateInt) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // Picks one of two fixed labels for btnLogin. The result is used only at the
                // setText further down.
                activitySTATEPHONEBINDActivityObsStateIntJavaLangStringJavaLangString = ((activitySTATEPHONEBINDActivityObsStateInt) ? ("\u7ed1\u5b9a") : ("\u89e3\u7ed1"));
            }

            // Mask 0x6003 also includes obsStateInt's bit 0x1, because mboundView1's visibility
            // depends on both fields.
            if ((dirtyFlags & 0x6003L) != 0) {

                if (activity != null) {
                    // read activity.obsIsAbroad
                    activityObsIsAbroad = activity.obsIsAbroad;
                }
                updateRegistration(1, activityObsIsAbroad);


                if (activityObsIsAbroad != null) {
                    // read activity.obsIsAbroad.get()
                    activityObsIsAbroadGet = activityObsIsAbroad.get();
                }
                // The branch bit 0x4000000 is set only when obsIsAbroad is true. The later
                // obsStateInt == 2 read is therefore skipped otherwise, like a short-circuit &&.
                if((dirtyFlags & 0x6003L) != 0) {
                    if(activityObsIsAbroadGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6020L) != 0) {

                if (activity != null) {
                    // read activity.obsVerifyCode
                    activityObsVerifyCode = activity.obsVerifyCode;
                }
                updateRegistration(5, activityObsVerifyCode);


                if (activityObsVerifyCode != null) {
                    // read activity.obsVerifyCode.get()
                    activityObsVerifyCodeGet = activityObsVerifyCode.get();
                }
            }

            if ((dirtyFlags & 0x6080L) != 0) {

                if (activity != null) {
                    // read activity.obsPhoneNumber
                    activityObsPhoneNumber = activity.obsPhoneNumber;
                }
                updateRegistration(7, activityObsPhoneNumber);


                if (activityObsPhoneNumber != null) {
                    // read activity.obsPhoneNumber.get()
                    activityObsPhoneNumberGet = activityObsPhoneNumber.get();
                }
            }

            // Mask 0x6948 covers the phone code, both check flags and the check view model, since
            // btnLogin's enabled state depends on all of them.
            if ((dirtyFlags & 0x6948L) != 0) {

                if (activity != null) {
                    // read activity.obsPhoneCode
                    activityObsPhoneCode = activity.obsPhoneCode;
                }
                updateRegistration(8, activityObsPhoneCode);


                if (activityObsPhoneCode != null) {
                    // read activity.obsPhoneCode.get()
                    activityObsPhoneCodeGet = activityObsPhoneCode.get();
                }


                // read StringUtils.notBlank(activityObsPhoneCodeGet)
                stringUtilsNotBlankActivityObsPhoneCode = StringUtils.notBlank(activityObsPhoneCodeGet);
                // 0x1000000 is set only for a non-blank code. obsIsUserPhoneChecked is therefore
                // read and registered at slot 3 only in that case.
                if((dirtyFlags & 0x6948L) != 0) {
                    if(stringUtilsNotBlankActivityObsPhoneCode) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // The prefix text and its visibility depend on the phone code alone. Example: the
                // code "86" gives "+86", shown VISIBLE. A null code gives "+null", because
                // StringBuilder appends null as "null", and its visibility then rests on
                // StringUtils.isBlank.
                if ((dirtyFlags & 0x6100L) != 0) {

                    javaLangStringActivityObsPhoneCode = new java.lang.StringBuilder().append("+").append(activityObsPhoneCodeGet).toString();
                    // read StringUtils.isBlank(activityObsPhoneCodeGet)
                    boolean stringUtilsIsBlankActivityObsPhoneCode = StringUtils.isBlank(activityObsPhoneCodeGet);
                    if((dirtyFlags & 0x6100L) != 0) {
                        if(stringUtilsIsBlankActivityObsPhoneCode) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read StringUtils.isBlank(activityObsPhoneCodeGet) ? View.INVISIBLE : View.VISIBLE
                    stringUtilsIsBlankActivityObsPhoneCodeViewINVISIBLEViewVISIBLE = ((stringUtilsIsBlankActivityObsPhoneCode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            }

            // Country name text for mboundView1. It is re-read on a code change, an activity
            // change or a full invalidation.
            if ((dirtyFlags & 0x7000L) != 0) {

                if (activity != null) {
                    // read activity.obsPhoneCountryName
                    activityObsPhoneCountryName = activity.obsPhoneCountryName;
                }
                updateRegistration(12, activityObsPhoneCountryName);


                if (activityObsPhoneCountryName != null) {
                    // read activity.obsPhoneCountryName.get()
                    activityObsPhoneCountryNameGet = activityObsPhoneCountryName.get();
                }
            }

            // The listeners are set up only for a non-null activity. With a null activity both
            // locals stay null, and the edit texts get no after-change callbacks, only the inverse
            // listeners.
            if ((dirtyFlags & 0x6000L) != 0 && activity != null) {
                // read activity::afterTextChangedVerify
                AfterTextChangedImpl impl;
                if (mActivityAfterTextChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    impl = new AfterTextChangedImpl();
                    mActivityAfterTextChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl;
                }
                else {
                    impl = mActivityAfterTextChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                // setValue points the cached object at the current activity and returns it, so one
                // listener instance survives across passes.
                activityAfterTextChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl.setValue(activity);
                // read activity::afterTextChangedPhone
                AfterTextChangedImpl1 impl1;
                if (mActivityAfterTextChangedPhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    impl1 = new AfterTextChangedImpl1();
                    mActivityAfterTextChangedPhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl1;
                }
                else {
                    impl1 = mActivityAfterTextChangedPhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                activityAfterTextChangedPhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = impl1.setValue(activity);
            }
        }

        // Mask 0x4414 covers the verify view model and its two watched fields.
        if ((dirtyFlags & 0x4414L) != 0) {

            if ((dirtyFlags & 0x4014L) != 0) {

                if (verifyViewModel != null) {
                    // read verifyViewModel.obsTimeText
                    verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                }
                updateRegistration(4, verifyViewModelObsTimeText);


                if (verifyViewModelObsTimeText != null) {
                    // read verifyViewModel.obsTimeText.get()
                    verifyViewModelObsTimeTextGet = verifyViewModelObsTimeText.get();
                }
            }

            // Example: obsVerifyState holding 0 enables button2 and any other value disables it.
            // With no view model or no field, the default 0 also enables it.
            if ((dirtyFlags & 0x4404L) != 0) {

                if (verifyViewModel != null) {
                    // read verifyViewModel.obsVerifyState
                    verifyViewModelObsVerifyState = verifyViewModel.obsVerifyState;
                }
                updateRegistration(10, verifyViewModelObsVerifyState);


                if (verifyViewModelObsVerifyState != null) {
                    // read verifyViewModel.obsVerifyState.get()
                    verifyViewModelObsVerifyStateGet = verifyViewModelObsVerifyState.get();
                }


                // read (verifyViewModel.obsVerifyState.get()) == VERIFY_BTN_ENABLE_TRUE
                verifyViewModelObsVerifyStateVerifyViewModelVERIFYBTNENABLETRUE = (verifyViewModelObsVerifyStateGet) == (0);
            }
        }

        // This block runs only when the branch bit says obsIsAbroad is true. It reads obsStateInt
        // again because a change to obsIsAbroad alone (bit 0x2) skips the 0x6001 block above.
        // Example: a state of 2 makes the flag true.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (activity != null) {
                    // read activity.obsStateInt
                    activityObsStateInt = activity.obsStateInt;
                }
                updateRegistration(0, activityObsStateInt);


                if (activityObsStateInt != null) {
                    // read activity.obsStateInt.get()
                    activityObsStateIntGet = activityObsStateInt.get();
                }


                // read (activity.obsStateInt.get()) == STATE_PHONE_UNBIND
                activitySTATEPHONEUNBINDActivityObsStateInt = (2) == (activityObsStateIntGet);
        }

        // Runs only when the phone code is not blank, so the user-phone flag is registered and
        // read just in that case.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserPhoneChecked
                    checkViewModelObsIsUserPhoneChecked = checkViewModel.obsIsUserPhoneChecked;
                }
                updateRegistration(3, checkViewModelObsIsUserPhoneChecked);


                if (checkViewModelObsIsUserPhoneChecked != null) {
                    // read checkViewModel.obsIsUserPhoneChecked.get()
                    checkViewModelObsIsUserPhoneCheckedGet = checkViewModelObsIsUserPhoneChecked.get();
                }
        }

        // False whenever the code is blank. Otherwise it takes the user-phone check.
        if ((dirtyFlags & 0x6948L) != 0) {

                // read StringUtils.notBlank(activityObsPhoneCodeGet) ? checkViewModel.obsIsUserPhoneChecked.get() : false
                stringUtilsNotBlankActivityObsPhoneCodeCheckViewModelObsIsUserPhoneCheckedBooleanFalse = ((stringUtilsNotBlankActivityObsPhoneCode) ? (checkViewModelObsIsUserPhoneCheckedGet) : (false));
            if((dirtyFlags & 0x6948L) != 0) {
                if(stringUtilsNotBlankActivityObsPhoneCodeCheckViewModelObsIsUserPhoneCheckedBooleanFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // Example: abroad true with state 2 sets mboundView1 to GONE. Abroad false leaves it
        // VISIBLE whatever the state is.
        if ((dirtyFlags & 0x6003L) != 0) {

                // read activity.obsIsAbroad.get() ? activitySTATEPHONEUNBINDActivityObsStateInt : false
                boolean activityObsIsAbroadActivitySTATEPHONEUNBINDActivityObsStateIntBooleanFalse = ((activityObsIsAbroadGet) ? (activitySTATEPHONEUNBINDActivityObsStateInt) : (false));
            if((dirtyFlags & 0x6003L) != 0) {
                if(activityObsIsAbroadActivitySTATEPHONEUNBINDActivityObsStateIntBooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                activityObsIsAbroadActivitySTATEPHONEUNBINDActivityObsStateIntBooleanFalseViewGONEViewVISIBLE = ((activityObsIsAbroadActivitySTATEPHONEUNBINDActivityObsStateIntBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only when the code is not blank and the user-phone check is true, so the verify
        // flag is registered at slot 6 only then.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsVerifyChecked
                    checkViewModelObsIsVerifyChecked = checkViewModel.obsIsVerifyChecked;
                }
                updateRegistration(6, checkViewModelObsIsVerifyChecked);


                if (checkViewModelObsIsVerifyChecked != null) {
                    // read checkViewModel.obsIsVerifyChecked.get()
                    checkViewModelObsIsVerifyCheckedGet = checkViewModelObsIsVerifyChecked.get();
                }
        }

        // btnLogin is enabled only when all three hold. Example: code "86", user phone checked and
        // verify not checked gives false.
        if ((dirtyFlags & 0x6948L) != 0) {

                // read (notBlank(phoneCode) ? obsIsUserPhoneChecked.get() : false) ? obsIsVerifyChecked.get() : false
                stringUtilsNotBlankActivityObsPhoneCodeCheckViewModelObsIsUserPhoneCheckedBooleanFalseCheckViewModelObsIsVerifyCheckedBooleanFalse = ((stringUtilsNotBlankActivityObsPhoneCodeCheckViewModelObsIsUserPhoneCheckedBooleanFalse) ? (checkViewModelObsIsVerifyCheckedGet) : (false));
        }
        if ((dirtyFlags & 0x6948L) != 0) {

            this.btnLogin.setEnabled(stringUtilsNotBlankActivityObsPhoneCodeCheckViewModelObsIsUserPhoneCheckedBooleanFalseCheckViewModelObsIsVerifyCheckedBooleanFalse);
        }
        // btnLogin's label and editText3's enabled state both follow the state == 1 flag, so they
        // share one mask.
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, activitySTATEPHONEBINDActivityObsStateIntJavaLangStringJavaLangString);
            this.editText3.setEnabled(activitySTATEPHONEBINDActivityObsStateInt);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            // Follows the state comparison above, including the default-0 case.
            this.button2.setEnabled(verifyViewModelObsVerifyStateVerifyViewModelVERIFYBTNENABLETRUE);
        }
        if ((dirtyFlags & 0x4014L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button2, verifyViewModelObsTimeTextGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, activityObsPhoneNumberGet);
        }
        // Replaces each edit text's previous watcher. The inverse listener is always passed, so
        // typed text still flows back even when the after-change callback is null.
        if ((dirtyFlags & 0x6000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityAfterTextChangedPhoneAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, editText3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityAfterTextChangedVerifyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView4androidTextAttrChanged);
        }
        // Hands the header view model to the included binding, which schedules its own update.
        if ((dirtyFlags & 0x4200L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityObsPhoneCountryNameGet);
        }
        if ((dirtyFlags & 0x6003L) != 0) {

            this.mboundView1.setVisibility(activityObsIsAbroadActivitySTATEPHONEUNBINDActivityObsStateIntBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringActivityObsPhoneCode);
            this.mboundView2.setVisibility(stringUtilsIsBlankActivityObsPhoneCodeViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityObsVerifyCodeGet);
        }
        // Runs last so the header sees the view model set just above during this same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ActivitySettingBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_setting_bind_phone_abroad and builds this binding for
        // it.
        return (ActivitySettingBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting_bind_phone_abroad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_setting_bind_phone_abroad, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws, with the tag
        // it actually has in the message.
        if (!"layout/activity_setting_bind_phone_abroad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBindPhoneBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Activity that receives verify-code text changes.
         */
        private SettingBindPhoneActivity value;
        /**
         * Returns null for a null activity so the caller clears the watcher instead. The object
         * still keeps the null value.
         */
        public AfterTextChangedImpl setValue(SettingBindPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to afterTextChangedVerify. It is only attached after setValue returned this
         * object, which requires a non-null activity.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedVerify(arg0);        }
    }
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Activity that receives phone-number text changes.
         */
        private SettingBindPhoneActivity value;
        /**
         * Same contract as the verify listener: a null activity yields null so no watcher is
         * attached.
         */
        public AfterTextChangedImpl1 setValue(SettingBindPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to afterTextChangedPhone on the activity set by the last non-null setValue.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedPhone(arg0);        }
    }
}
