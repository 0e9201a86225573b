/*
 * Connects the reset-password screen's views to a ResetPasswordActivity, its registerModel, and
 * three view models. Values are copied into the views, and typed text is copied back. Setters and
 * observable callbacks OR bits into one long dirty mask and request a rebind. executeBindings then
 * takes and clears that mask and updates only the views whose bits are set. It registers each
 * observable it reads in a numbered local slot, so later changes come back through onFieldChange.
 * Inverse listeners write the phone, password and verify-code fields back into registerModel, and
 * four cached AfterTextChanged adapters forward edits to activity methods.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Holds the view references and one dirty mask. Bits 0x1 to 0x800 match the twelve observable
 * slots handled in onFieldChange. Bit 0x1000 marks a new activity, 0x2000 and 0x4000 mark two
 * registerModel properties, and 0x8000 marks a full invalidation. Bits from 0x10000 upward record
 * which side of a condition executeBindings took.
 */
public class ActivityResetPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * The size 14 matches the binding array length. Slot 11, under the root at index 0, is filled
     * by the include_header layout and becomes the nested header binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by a plain id rather than a binding tag; mapBindings places textView13 and
     * textView14 in slots 12 and 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{11}, new int[]{R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.textView14, 13);
    }

    /**
     * Nested binding for the included header. It receives headerViewModel and is invalidated,
     * checked for pending work, and executed together with this binding.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    /**
     * Set only through setActivity, which registers no observer on it. Only the observables read
     * from it in executeBindings are watched, so reassigning one of its fields is not noticed
     * until the next setActivity or invalidateAll.
     */
    @Nullable
    private com.dravano.schoolsns.activity.ResetPasswordActivity mActivity;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows activity.obsPhoneCountryName as text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows a plus sign followed by registerModel's phone code, refreshed when property 86 (bit
     * 0x2000) changes.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility follows activity.obsVisibleClearView: VISIBLE when true, GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Password field, two-way bound to registerModel.newPassword, whose edits are also forwarded
     * to afterChangePassword.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Verify-code field, two-way bound to registerModel.verifyCode, whose edits are also forwarded
     * to afterTextChangedVerify.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Supplies the four ObservableBoolean checks that together decide whether btnLogin is enabled.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel mCheckViewModel;
    /**
     * Supplies obsTimeText for button2's label and obsVerifyState for button2's enabled state.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.VerifyViewModel mVerifyViewModel;
    /**
     * Each adapter is created the first time it is needed and then reused on later passes; only
     * its target activity is replaced through setValue.
     */
    @Nullable
    private ActivityResetPasswordBinding.AfterTextChangedImpl mAfterChangePasswordListener;
    @Nullable
    private ActivityResetPasswordBinding.AfterTextChangedImpl1 mAfterChangeRePasswordListener;
    @Nullable
    private ActivityResetPasswordBinding.AfterTextChangedImpl2 mAfterTextChangedVerifyListener;
    @Nullable
    private ActivityResetPasswordBinding.AfterTextChangedImpl3 mAfterTextChangedPhoneListener;

    // two-way binding: pushes the phone field back into activity.registerModel.phoneNumber
    private android.databinding.InverseBindingListener editText3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the current EditText content as a String. With no activity or no
            // registerModel bound, the edit is dropped instead of stored.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityResetPasswordBinding.this.editText3);
            com.dravano.schoolsns.activity.ResetPasswordActivity activity = ActivityResetPasswordBinding.this.mActivity;
            if (activity != null) {
                com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = activity.registerModel;
                if (activityRegisterModel != null) {
                    activityRegisterModel.setPhoneNumber(callbackArg_0);
                }
            }
        }
    };
    // two-way binding: pushes the password field back into activity.registerModel.newPassword
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the phone field, but the value goes to setNewPassword.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityResetPasswordBinding.this.mboundView6);
            com.dravano.schoolsns.activity.ResetPasswordActivity activity = ActivityResetPasswordBinding.this.mActivity;
            if (activity != null) {
                com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = activity.registerModel;
                if (activityRegisterModel != null) {
                    activityRegisterModel.setNewPassword(callbackArg_0);
                }
            }
        }
    };
    // two-way binding: pushes the verify code field back into activity.registerModel.verifyCode
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path again, storing the typed code through setVerifyCode.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityResetPasswordBinding.this.mboundView8);
            com.dravano.schoolsns.activity.ResetPasswordActivity activity = ActivityResetPasswordBinding.this.mActivity;
            if (activity != null) {
                com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = activity.registerModel;
                if (activityRegisterModel != null) {
                    activityRegisterModel.setVerifyCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8000
     * before any pass runs. Setters, field callbacks and executeBindings all read or write it
     * while holding the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 12 passed to super sizes the observer table for local slots 0 to 11. mapBindings walks
     * the tree from root and returns one entry per binding index, so each cast below relies on the
     * layout putting the matching view at that index. Clearing a view's tag removes its binding
     * marker once the view has been picked up.
     */
    public ActivityResetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 12);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[10];
        this.btnLogin.setTag(null);
        this.button2 = (android.widget.Button) bindings[9];
        this.button2.setTag(null);
        this.editText = (android.widget.EditText) bindings[7];
        this.editText.setTag(null);
        this.editText3 = (android.widget.EditText) bindings[4];
        this.editText3.setTag(null);
        // This entry is a binding object rather than a view, and setContainedBinding ties the
        // header binding to this one.
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Found by id through sViewsWithIds, so these two keep their tags.
        this.textView13 = (android.widget.TextView) bindings[12];
        this.textView14 = (android.widget.TextView) bindings[13];
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and registers every observable
        // it reaches.
        invalidateAll();
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type. With attachToRoot
        // false, the parent only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied, and then binds
        // the new root directly.
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false), bindingComponent);
    }

    public static ActivityResetPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag. Any other view, including one with
        // a null tag, raises a RuntimeException instead of being bound with the wrong indices.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every block in executeBindings that writes to a
            // view tests a mask containing 0x8000.
            mDirtyFlags = 0x8000L;
        }
        // The header is invalidated as well, so it too is fully refreshed on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true when this binding or the included header has bits waiting for a pass.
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3, 131, 47 and 11 are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.ResetPasswordActivity) variable);
        } else if (131 == variableId) {
            setVerifyViewModel((com.dravano.schoolsns.viewmodel.VerifyViewModel) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        } else if (11 == variableId) {
            setCheckViewModel((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.ResetPasswordActivity Activity) {
        // Raises bit 0x1000. That bit is in every mask that reads from the activity, so the next
        // pass rereads registerModel and both activity observables and rebinds the four listener
        // adapters.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public com.dravano.schoolsns.activity.ResetPasswordActivity getActivity() {
        return mActivity;
    }

    public void setVerifyViewModel(@Nullable com.dravano.schoolsns.viewmodel.VerifyViewModel VerifyViewModel) {
        // updateRegistration moves slot 1's observer from the old view model to the new one, so
        // its notifications arrive as case 1. Its obsTimeText and obsVerifyState are watched
        // separately in slots 3 and 6 once executeBindings reads them.
        updateRegistration(1, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized (this) {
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
        // Slot 5. Bit 0x20 feeds only the header binding, through mask 0x8020.
        updateRegistration(5, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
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
        // Slot 7. Bit 0x80 is part of mask 0x8c94, so a new check model reruns the whole
        // login-button chain.
        updateRegistration(7, CheckViewModel);
        this.mCheckViewModel = CheckViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches the type
        // registered in that slot. Returning true asks for a rebind; returning false ignores the
        // notification.
        switch (localFieldId) {
            case 0:
                return onChangeActivityRegisterModel((com.dravano.schoolsns.model.custom.RegisterAccountPostModel) object, fieldId);
            case 1:
                return onChangeVerifyViewModel((com.dravano.schoolsns.viewmodel.VerifyViewModel) object, fieldId);
            case 2:
                return onChangeCheckViewModelObsIsUserPhoneChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVerifyViewModelObsTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeCheckViewModelObsIsVerifyChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 6:
                return onChangeVerifyViewModelObsVerifyState((android.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeCheckViewModel((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) object, fieldId);
            case 8:
                return onChangeActivityObsPhoneCountryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeActivityObsVisibleClearView((android.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeCheckViewModelObsIsUserRePasswordChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeCheckViewModelObsIsUserPasswordChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityRegisterModel(com.dravano.schoolsns.model.custom.RegisterAccountPostModel ActivityRegisterModel, int fieldId) {
        // Unlike the other handlers, this one also reacts to two single properties. Field 86 sets
        // 0x2000, which reaches only the phone-code label through mask 0xb001. Field 87 sets
        // 0x4000, which reaches only the phone-number field through 0xd001. Other single-property
        // changes are ignored, so the password and verify-code fields refresh only on a
        // whole-object change, a new activity or invalidation.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyViewModel(com.dravano.schoolsns.viewmodel.VerifyViewModel VerifyViewModel, int fieldId) {
        // Only whole-object notifications count here; obsTimeText and obsVerifyState report
        // through their own slots.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckViewModelObsIsUserPhoneChecked(
            android.databinding.ObservableBoolean CheckViewModelObsIsUserPhoneChecked, int fieldId) {
        // Each remaining handler maps its slot to one dirty bit and accepts only BR._all, the id
        // an observable field reports when its value is set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyViewModelObsTimeText(
            android.databinding.ObservableField<java.lang.String> VerifyViewModelObsTimeText, int fieldId) {
        // Bit 0x8 reaches button2's label through mask 0x800a.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckViewModelObsIsVerifyChecked(
            android.databinding.ObservableBoolean CheckViewModelObsIsVerifyChecked, int fieldId) {
        // Bit 0x10, like the bits of the other three checks, is in 0x8c94, so any one check
        // changing recomputes the full login condition.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyViewModelObsVerifyState(
            android.databinding.ObservableInt VerifyViewModelObsVerifyState, int fieldId) {
        // Bit 0x40 is in 0x8042, so a state change re-evaluates only button2's enabled flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckViewModel(com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsPhoneCountryName(
            android.databinding.ObservableField<java.lang.String> ActivityObsPhoneCountryName, int fieldId) {
        // Bit 0x100 refreshes mboundView2 through mask 0x9100.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsVisibleClearView(
            android.databinding.ObservableBoolean ActivityObsVisibleClearView, int fieldId) {
        // Bit 0x200 refreshes mboundView5's visibility through mask 0x9200.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckViewModelObsIsUserRePasswordChecked(
            android.databinding.ObservableBoolean CheckViewModelObsIsUserRePasswordChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckViewModelObsIsUserPasswordChecked(
            android.databinding.ObservableBoolean CheckViewModelObsIsUserPasswordChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what a view receives when any source along its
        // path is null.
        java.lang.String activityRegisterModelPhoneNumber = null;
        int activityObsVisibleClearViewViewVISIBLEViewGONE = 0;
        boolean activityObsVisibleClearViewGet = false;
        android.databinding.ObservableBoolean activityObsVisibleClearView = null;
        java.lang.String activityRegisterModelPhoneCode = null;
        android.databinding.ObservableField<java.lang.String> verifyViewModelObsTimeText = null;
        java.lang.String activityObsPhoneCountryNameGet = null;
        java.lang.String activityRegisterModelVerifyCode = null;
        com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel checkViewModel = mCheckViewModel;
        android.databinding.ObservableBoolean checkViewModelObsIsVerifyChecked = null;
        boolean checkViewModelObsIsVerifyCheckedGet = false;
        android.databinding.ObservableBoolean checkViewModelObsIsUserPasswordChecked = null;
        boolean checkViewModelObsIsUserPasswordCheckedGet = false;
        com.dravano.schoolsns.activity.ResetPasswordActivity activity = mActivity;
        int verifyViewModelObsVerifyStateGet = 0;
        boolean verifyViewModelObsVerifyStateGetEqualsZero = false;
        android.databinding.ObservableInt verifyViewModelObsVerifyState = null;
        com.dravano.schoolsns.model.custom.RegisterAccountPostModel activityRegisterModel = null;
        android.databinding.ObservableField<java.lang.String> activityObsPhoneCountryName = null;
        java.lang.String stringBuilder = null;
        ActivityResetPasswordBinding.AfterTextChangedImpl activityAfterChangePasswordmAfterChangePassword = null;
        android.databinding.ObservableBoolean checkViewModelObsIsUserPhoneChecked = null;
        boolean checkViewModelObsIsUserPhoneCheckedGet = false;
        ActivityResetPasswordBinding.AfterTextChangedImpl1 activityAfterChangeRePasswordmAfterChangeRePassword = null;
        ActivityResetPasswordBinding.AfterTextChangedImpl2 activityAfterTextChangedVerifymAfterTextChangedVerify = null;
        com.dravano.schoolsns.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        android.databinding.ObservableBoolean checkViewModelObsIsUserRePasswordChecked = null;
        boolean checkViewModelObsIsUserRePasswordCheckedGet = false;
        java.lang.String activityRegisterModelNewPassword = null;
        java.lang.String verifyViewModelObsTimeTextGet = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        ActivityResetPasswordBinding.AfterTextChangedImpl3 activityAfterTextChangedPhonemAfterTextChangedPhone = null;
        boolean checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet = false;
        boolean checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet_checkViewModelObsIsUserRePasswordCheckedGet = false;
        boolean checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet_checkViewModelObsIsUserRePasswordCheckedGet__checkViewModelObsIsVerifyCheckedGet = false;

        // Mask 0xf301 covers a full invalidation, a new activity, and any registerModel or
        // activity-observable change.
        if ((dirtyFlags & 0xf301L) != 0) {

                if ((dirtyFlags & 0xf001L) != 0) {
                        if (activity != null) {
                            // read activity.registerModel
                            activityRegisterModel = activity.registerModel;
                        }
                        // Registering even a null model replaces slot 0's previous observer, so a
                        // registerModel that is no longer reachable stops reporting to this
                        // binding.
                        updateRegistration(0, activityRegisterModel);

                        // The phone number is reread on a whole-model change, a new activity,
                        // invalidation, or property 87 (bit 0x4000).
                        if ((dirtyFlags & 0xd001L) != 0) {

                                if (activityRegisterModel != null) {
                                    // read activity.registerModel.phoneNumber
                                    activityRegisterModelPhoneNumber = activityRegisterModel.getPhoneNumber();
                                }
                        }
                        // Mask 0x9001 has no per-property bit, so these two values refresh only on
                        // a whole-model change, a new activity or invalidation.
                        if ((dirtyFlags & 0x9001L) != 0) {

                                if (activityRegisterModel != null) {
                                    // read activity.registerModel.newPassword
                                    activityRegisterModelNewPassword = activityRegisterModel.getNewPassword();
                                    // read activity.registerModel.verifyCode
                                    activityRegisterModelVerifyCode = activityRegisterModel.getVerifyCode();
                                }
                        }
                        // For example, phone code "82" gives "+82". A null model or code gives
                        // "+null", because Java string concatenation renders null that way.
                        if ((dirtyFlags & 0xb001L) != 0) {

                                if (activityRegisterModel != null) {
                                    // read activity.registerModel.phoneCode
                                    activityRegisterModelPhoneCode = activityRegisterModel.getPhoneCode();
                                }

                                // read ("+") + (activity.registerModel.phoneCode)
                                stringBuilder = ("+") + (activityRegisterModelPhoneCode);
                        }
                }
                // The adapters depend only on the activity, so they are rebound on a new activity
                // or invalidation. With no activity these locals stay null, and the watchers below
                // are installed with no after-change callback.
                if ((dirtyFlags & 0x9000L) != 0 && activity != null) {

                        // read (activity.afterChangePassword))
                        activityAfterChangePasswordmAfterChangePassword = ((mAfterChangePasswordListener == null) ? (mAfterChangePasswordListener = new ActivityResetPasswordBinding.AfterTextChangedImpl()) : mAfterChangePasswordListener).setValue(activity);
                        // read (activity.afterChangeRePassword))
                        activityAfterChangeRePasswordmAfterChangeRePassword = ((mAfterChangeRePasswordListener == null) ? (mAfterChangeRePasswordListener = new ActivityResetPasswordBinding.AfterTextChangedImpl1()) : mAfterChangeRePasswordListener).setValue(activity);
                        // read (activity.afterTextChangedVerify))
                        activityAfterTextChangedVerifymAfterTextChangedVerify = ((mAfterTextChangedVerifyListener == null) ? (mAfterTextChangedVerifyListener = new ActivityResetPasswordBinding.AfterTextChangedImpl2()) : mAfterTextChangedVerifyListener).setValue(activity);
                        // read (activity.afterTextChangedPhone))
                        activityAfterTextChangedPhonemAfterTextChangedPhone = ((mAfterTextChangedPhoneListener == null) ? (mAfterTextChangedPhoneListener = new ActivityResetPasswordBinding.AfterTextChangedImpl3()) : mAfterTextChangedPhoneListener).setValue(activity);
                }
                if ((dirtyFlags & 0x9100L) != 0) {

                        if (activity != null) {
                            // read activity.obsPhoneCountryName
                            activityObsPhoneCountryName = activity.obsPhoneCountryName;
                        }
                        // Slot 8 follows whichever ObservableField the activity holds now, and is
                        // cleared if the activity or its field is null.
                        updateRegistration(8, activityObsPhoneCountryName);

                        if (activityObsPhoneCountryName != null) {
                            // read activity.obsPhoneCountryName.get()
                            activityObsPhoneCountryNameGet = activityObsPhoneCountryName.get();
                        }
                }
                if ((dirtyFlags & 0x9200L) != 0) {

                        if (activity != null) {
                            // read activity.obsVisibleClearView
                            activityObsVisibleClearView = activity.obsVisibleClearView;
                        }
                        // Slot 9 tracks the activity's current ObservableBoolean in the same way.
                        updateRegistration(9, activityObsVisibleClearView);

                        if (activityObsVisibleClearView != null) {
                            // read activity.obsVisibleClearView.get()
                            activityObsVisibleClearViewGet = activityObsVisibleClearView.get();
                        }
                    if((dirtyFlags & 0x9200L) != 0) {
                        if(activityObsVisibleClearViewGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // read activity.obsVisibleClearView.get() ? View.VISIBLE : View.GONE
                        activityObsVisibleClearViewViewVISIBLEViewGONE = ((activityObsVisibleClearViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Mask 0x804a covers a new or invalidated verify view model and either of its two
        // observables.
        if ((dirtyFlags & 0x804aL) != 0) {

                if ((dirtyFlags & 0x800aL) != 0) {

                        if (verifyViewModel != null) {
                            // read verifyViewModel.obsTimeText
                            verifyViewModelObsTimeText = verifyViewModel.obsTimeText;
                        }
                        // Slot 3 follows the current obsTimeText; with no view model the label
                        // text becomes null.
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
                        updateRegistration(6, verifyViewModelObsVerifyState);

                        if (verifyViewModelObsVerifyState != null) {
                            // read verifyViewModel.obsVerifyState.get()
                            verifyViewModelObsVerifyStateGet = verifyViewModelObsVerifyState.get();
                        }
                        else {
                            // A missing obsVerifyState counts as state 0, which leaves button2
                            // enabled.
                            verifyViewModelObsVerifyStateGet = 0;
                        }
                    // the verify button is enabled only while the verify state is 0
                    verifyViewModelObsVerifyStateGetEqualsZero = (0) == (verifyViewModelObsVerifyStateGet);
                }
        }
        // The login condition, phone && password && re-password && verify, is built in four steps.
        // Each later observable is read and registered only when everything before it is true,
        // mirroring && short-circuiting. The branch taken is stored in bits 0x20000, 0x800000 and
        // 0x200000 of the local copy, which gate the later reads.
        if ((dirtyFlags & 0x8c94L) != 0) {

                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserPhoneChecked
                    checkViewModelObsIsUserPhoneChecked = checkViewModel.obsIsUserPhoneChecked;
                }
                updateRegistration(2, checkViewModelObsIsUserPhoneChecked);

                if (checkViewModelObsIsUserPhoneChecked != null) {
                    // read checkViewModel.obsIsUserPhoneChecked.get()
                    checkViewModelObsIsUserPhoneCheckedGet = checkViewModelObsIsUserPhoneChecked.get();
                }
                else {
                    // A null check model or a null observable counts as unchecked, which ends the
                    // chain and disables btnLogin.
                    checkViewModelObsIsUserPhoneCheckedGet = false;
                }
            if((dirtyFlags & 0x8c94L) != 0) {
                if(checkViewModelObsIsUserPhoneCheckedGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // Reached only when the phone check is true.
                if (checkViewModel != null) {
                    // read checkViewModel.obsIsUserPasswordChecked
                    checkViewModelObsIsUserPasswordChecked = checkViewModel.obsIsUserPasswordChecked;
                }
                updateRegistration(11, checkViewModelObsIsUserPasswordChecked);

                if (checkViewModelObsIsUserPasswordChecked != null) {
                    // read checkViewModel.obsIsUserPasswordChecked.get()
                    checkViewModelObsIsUserPasswordCheckedGet = checkViewModelObsIsUserPasswordChecked.get();
                }
        }
        if ((dirtyFlags & 0x8c94L) != 0) {

                // read checkViewModel.obsIsUserPhoneChecked.get() && checkViewModel.obsIsUserPasswordChecked.get()
                checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet = checkViewModelObsIsUserPhoneCheckedGet && checkViewModelObsIsUserPasswordCheckedGet;
            if((dirtyFlags & 0x8c94L) != 0) {
                if(checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // Reached only when the phone and password checks are both true.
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
        if ((dirtyFlags & 0x8c94L) != 0) {

                // read checkViewModel.obsIsUserPhoneChecked.get() && checkViewModel.obsIsUserPasswordChecked.get() && checkViewModel.obsIsUserRePasswordChecked.get()
                checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet_checkViewModelObsIsUserRePasswordCheckedGet = checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet && checkViewModelObsIsUserRePasswordCheckedGet;

                if ((dirtyFlags & 0x8c94L) != 0) {
                    if(checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet_checkViewModelObsIsUserRePasswordCheckedGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // Reached only when the first three checks are all true.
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
        if ((dirtyFlags & 0x8c94L) != 0) {

                // read checkViewModel.obsIsUserPhoneChecked.get() && checkViewModel.obsIsUserPasswordChecked.get() && checkViewModel.obsIsUserRePasswordChecked.get() && checkViewModel.obsIsVerifyChecked.get()
                checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet_checkViewModelObsIsUserRePasswordCheckedGet__checkViewModelObsIsVerifyCheckedGet = checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet_checkViewModelObsIsUserRePasswordCheckedGet && checkViewModelObsIsVerifyCheckedGet;
        }
        if ((dirtyFlags & 0x8c94L) != 0) {

            this.btnLogin.setEnabled(checkViewModelObsIsUserPhoneCheckedGet__checkViewModelObsIsUserPasswordCheckedGet_checkViewModelObsIsUserRePasswordCheckedGet__checkViewModelObsIsVerifyCheckedGet);
        }
        if ((dirtyFlags & 0x8042L) != 0) {

            this.button2.setEnabled(verifyViewModelObsVerifyStateGetEqualsZero);
        }
        // button2's label follows obsTimeText and becomes null when no view model or observable is
        // bound.
        if ((dirtyFlags & 0x800aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button2, verifyViewModelObsTimeTextGet);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            // editText gets only the re-password callback and no inverse listener, so its text is
            // never written into registerModel. The other three fields pair their activity
            // callback with the inverse listeners declared above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterChangeRePasswordmAfterChangeRePassword, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChangedPhonemAfterTextChangedPhone, editText3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterChangePasswordmAfterChangePassword, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChangedVerifymAfterTextChangedVerify, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd001L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so echoing a two-way edit back does not rewrite the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, activityRegisterModelPhoneNumber);
        }
        if ((dirtyFlags & 0x8020L) != 0) {

            // The header receives its view model only when it is set or everything is invalidated.
            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x9100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityObsPhoneCountryNameGet);
        }
        if ((dirtyFlags & 0xb001L) != 0) {

            // Shows the plus-prefixed phone code built above, refreshed on property 86, a
            // whole-model change, a new activity or invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBuilder);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

            // Applies the VISIBLE or GONE value computed from obsVisibleClearView.
            this.mboundView5.setVisibility(activityObsVisibleClearViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // Both fields are written together, because they share mask 0x9001.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityRegisterModelNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityRegisterModelVerifyCode);
        }
        // Runs the included header's own pending bindings after this binding's views are set.
        executeBindingsOn(mboundView0);
    }
    /**
     * Exposed publicly so the activity can reach these views directly; btnLogin takes its enabled
     * state from the four checks.
     */
    @NonNull
    public final android.widget.Button btnLogin;
    /**
     * Its enabled state comes from obsVerifyState and its label from obsTimeText.
     */
    @NonNull
    public final android.widget.Button button2;
    /**
     * Receives afterChangeRePassword edits but has no two-way binding.
     */
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Phone field, two-way bound to registerModel.phoneNumber and forwarding edits to
     * afterTextChangedPhone.
     */
    @NonNull
    public final android.widget.EditText editText3;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;

    /**
     * Adapts the AfterTextChanged callback to the activity's afterChangePassword. setValue returns
     * null for a null activity, so the caller installs no callback rather than one with a null
     * target.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivity value;
        public ActivityResetPasswordBinding.AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is non-null whenever this adapter has been handed out, because setValue
            // returns null otherwise.
            this.value.afterChangePassword(arg0);
        }
    }
    /**
     * Same pattern, forwarding to afterChangeRePassword for editText.
     */
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivity value;
        public ActivityResetPasswordBinding.AfterTextChangedImpl1 setValue(com.dravano.schoolsns.activity.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterChangeRePassword(arg0);
        }
    }
    /**
     * Same pattern, forwarding verify-code edits to afterTextChangedVerify.
     */
    public static class AfterTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivity value;
        public ActivityResetPasswordBinding.AfterTextChangedImpl2 setValue(com.dravano.schoolsns.activity.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedVerify(arg0);
        }
    }
    /**
     * Same pattern, forwarding phone edits to afterTextChangedPhone alongside the phone field's
     * inverse listener.
     */
    public static class AfterTextChangedImpl3 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.ResetPasswordActivity value;
        public ActivityResetPasswordBinding.AfterTextChangedImpl3 setValue(com.dravano.schoolsns.activity.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedPhone(arg0);
        }
    }
}
