/*
 * Ties the views of the activity_login_v2 layout to observable state held by a UserLoginActivityV2
 * and a VerifyViewModel, and sends typed text and tab clicks back to the activity. Setters and
 * observer callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, reads only the observables whose bits are set, re-registers them, and writes
 * the derived text, colors, drawables and visibilities into the views. Four inverse listeners copy
 * typed text into the activity's ObservableFields, and two click listeners call onAccountClick
 * with true or false. The included three-party landing binding is invalidated, checked and
 * executed together with this one.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.databinding.LayoutThreePartyLandingBinding;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.viewmodel.VerifyViewModel;

/**
 * Implementing OnClickListener.Listener lets both tab click listeners share
 * _internalCallbackOnClick, which tells them apart by the source id each was built with (1 or 2).
 */
public class ActivityLoginV2Binding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Records that view slot 17 includes layout_three_party_landing and that its binding goes into
     * slot 19 of the 22-slot array the constructor reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the agreement checkbox and the protocol text to slots 20 and 21, so
     * mapBindings finds these views even though no expression is bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final AppCompatCheckBox idCbAgreement;
    @NonNull
    public final EditText idLoginPsw;
    @NonNull
    public final EditText idLoginUserName;
    @NonNull
    public final EditText idLoginVerCode;
    @Nullable
    public final LayoutThreePartyLandingBinding idThreePartyLand;
    @NonNull
    public final TextView idTvProtocol;
    @NonNull
    public final TextView idTvVer;
    /**
     * Each mboundViewN field holds the view in slot N of the bindings array. These views have
     * binding expressions but no public field, so only executeBindings and the constructor touch
     * them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Source of every observable except timeText. While it is null, executeBindings treats each
     * activity observable as null or false, still applies the matching false branch, and installs
     * null text watchers.
     */
    @Nullable
    private UserLoginActivityV2 mActivity;
    /**
     * Built once in the constructor with source id 1 and attached to mboundView4 on a full rebind.
     * A click reaches onAccountClick(true) through _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mAccountClickTrueListener;
    /**
     * Built with source id 2 and attached to mboundView5 on a full rebind, so a click reaches
     * onAccountClick(false).
     */
    @Nullable
    private final View.OnClickListener mAccountClickFalseListener;
    /**
     * Created lazily in executeBindings and reused across rebinds. Each pass that sees a new
     * activity points them at it through setValue.
     */
    private AfterTextChangedImpl mPasswordAfterTextChanged;
    private AfterTextChangedImpl1 mPhoneNumberAfterTextChanged;
    private AfterTextChangedImpl2 mUserNameAfterTextChanged;
    private AfterTextChangedImpl3 mVerifyAfterTextChanged;
    @Nullable
    private VerifyViewModel mVerifyViewModel;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel mCheckViewModel;
    @NonNull
    public final TextView tvPhone;
    /**
     * Reverse half of the two-way binding on editText3: on a text change it copies the text into
     * activity.obsPhoneNum. It does nothing when the activity or the field is null. Setting the
     * field fires onChangePhoneNum (bit 2), so the value flows back through executeBindings to the
     * same view.
     */
    private InverseBindingListener editText3InverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginV2Binding.this.editText3);
            UserLoginActivityV2 activity = ActivityLoginV2Binding.this.mActivity;
            boolean activityNotNull = false;
            if (activity != null) {
                activityNotNull = true;
            }
            if (activityNotNull) {
                ObservableField<String> obsPhoneNum = activity.obsPhoneNum;
                boolean obsPhoneNumNotNull = false;
                if (obsPhoneNum != null) {
                    obsPhoneNumNotNull = true;
                }
                if (obsPhoneNumNotNull) {
                    obsPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies idLoginPsw text into activity.obsUserPassword under the same null checks. The field's
     * change then sets bit 2048 through onChangeUserPassword.
     */
    private InverseBindingListener idLoginPswInverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginV2Binding.this.idLoginPsw);
            UserLoginActivityV2 activity = ActivityLoginV2Binding.this.mActivity;
            boolean activityNotNull = false;
            if (activity != null) {
                activityNotNull = true;
            }
            if (activityNotNull) {
                ObservableField<String> obsUserPassword = activity.obsUserPassword;
                boolean obsUserPasswordNotNull = false;
                if (obsUserPassword != null) {
                    obsUserPasswordNotNull = true;
                }
                if (obsUserPasswordNotNull) {
                    obsUserPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies idLoginUserName text into activity.obsUserName. The field's change then sets bit 4
     * through onChangeUserName.
     */
    private InverseBindingListener idLoginUserNameInverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginV2Binding.this.idLoginUserName);
            UserLoginActivityV2 activity = ActivityLoginV2Binding.this.mActivity;
            boolean activityNotNull = false;
            if (activity != null) {
                activityNotNull = true;
            }
            if (activityNotNull) {
                ObservableField<String> obsUserName = activity.obsUserName;
                boolean obsUserNameNotNull = false;
                if (obsUserName != null) {
                    obsUserNameNotNull = true;
                }
                if (obsUserNameNotNull) {
                    obsUserName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies idLoginVerCode text into activity.obsVerifyCode. The field's change then sets bit 64
     * through onChangeVerifyCode.
     */
    private InverseBindingListener idLoginVerCodeInverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginV2Binding.this.idLoginVerCode);
            UserLoginActivityV2 activity = ActivityLoginV2Binding.this.mActivity;
            boolean activityNotNull = false;
            if (activity != null) {
                activityNotNull = true;
            }
            if (activityNotNull) {
                ObservableField<String> obsVerifyCode = activity.obsVerifyCode;
                boolean obsVerifyCodeNotNull = false;
                if (obsVerifyCode != null) {
                    obsVerifyCodeNotNull = true;
                }
                if (obsVerifyCodeNotNull) {
                    obsVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per input: 1 visiblePlatform3th, 2 phoneNum, 4 userName, 8 postBtnEnable, 16
     * verifyViewModel, 32 timeText, 64 verifyCode, 128 accountLogin, 256 phoneCode, 512
     * isRegister, 1024 threePartyLand, 2048 userPassword, 4096 activity, 8192 full rebind. The
     * starting value of -1 has every bit set until invalidateAll in the constructor replaces it
     * with 8192. Reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1;

    /**
     * sourceId is 1 or 2 from the two OnClickListener instances. Either case returns without
     * effect while mActivity is null, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UserLoginActivityV2 activity;
        boolean activityNotNull;
        switch (sourceId) {
            case 1:
                activity = this.mActivity;
                activityNotNull = false;
                if (activity != null) {
                    activityNotNull = true;
                }
                if (activityNotNull) {
                    activity.onAccountClick(true);
                    return;
                }
                return;
            case 2:
                activity = this.mActivity;
                activityNotNull = false;
                if (activity != null) {
                    activityNotNull = true;
                }
                if (activityNotNull) {
                    activity.onAccountClick(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        // 22 is the total number of view slots, the same count passed to mapBindings.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(17, new String[]{"layout_three_party_landing"}, new int[]{19}, new int[]{R.layout.layout_three_party_landing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_cb_agreement, 20);
        sViewsWithIds.put(R.id.id_tv_protocol, 21);
    }

    /**
     * The 12 passed to super is the number of observer slots, ids 0 to 11, used by
     * updateRegistration and onFieldChange. mapBindings fills one slot per tagged view, and
     * setTag(null) then clears each of those tags. invalidateAll at the end asks for the first
     * full bind, which attaches the click listeners built just before it.
     */
    public ActivityLoginV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 12);
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.editText3 = (EditText) bindings[8];
        this.editText3.setTag(null);
        this.idCbAgreement = (AppCompatCheckBox) bindings[20];
        this.idLoginPsw = (EditText) bindings[15];
        this.idLoginPsw.setTag(null);
        this.idLoginUserName = (EditText) bindings[14];
        this.idLoginUserName.setTag(null);
        this.idLoginVerCode = (EditText) bindings[9];
        this.idLoginVerCode.setTag(null);
        this.idThreePartyLand = (LayoutThreePartyLandingBinding) bindings[19];
        // Registers the included landing binding as a child of this binding.
        setContainedBinding(this.idThreePartyLand);
        this.idTvProtocol = (TextView) bindings[21];
        this.idTvVer = (TextView) bindings[10];
        this.idTvVer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        setRootTag(root);
        this.mAccountClickTrueListener = new OnClickListener(this, 1);
        this.mAccountClickFalseListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 8192 rather than OR-ing it in. Every mask tested in executeBindings contains that
     * bit, so this one bit recomputes all views and attaches the click listeners. The included
     * binding is invalidated as well, and its own pass runs at the end of executeBindings through
     * executeBindingsOn.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        this.idThreePartyLand.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included binding has pending
     * work of its own. The lock is released before the child is asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.idThreePartyLand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids 3, 131 and 11 identify activity, verifyViewModel and checkViewModel. The method
     * returns false for any other id, so callers can tell the variable was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((UserLoginActivityV2) variable);
        } else if (131 == variableId) {
            setVerifyViewModel((VerifyViewModel) variable);
        } else if (11 == variableId) {
            setCheckViewModel((com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4096 is part of every activity-dependent mask (12288 plus one observable bit). A new
     * activity therefore re-reads and re-registers all of its observables and re-points the four
     * text watchers. For example, 4096 & 12290 is not 0, so phoneNum is refreshed.
     */
    public void setActivity(@Nullable UserLoginActivityV2 Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public UserLoginActivityV2 getActivity() {
        return this.mActivity;
    }

    /**
     * Registers the view model itself in observer slot 4, so a later change of the whole object
     * arrives in onChangeVerifyViewModel and sets bit 16 again. Bit 16 falls in mask 8240, which
     * re-reads obsTimeText for idTvVer.
     */
    public void setVerifyViewModel(@Nullable VerifyViewModel VerifyViewModel) {
        updateRegistration(4, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public VerifyViewModel getVerifyViewModel() {
        return this.mVerifyViewModel;
    }

    /** UserLoginActivityV2 hands its RegexCheckViewModel (BR id 11) here; no view reads it. */
    public void setCheckViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel CheckViewModel) {
        this.mCheckViewModel = CheckViewModel;
        notifyPropertyChanged(11);
    }

    @Nullable
    public com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel getCheckViewModel() {
        return this.mCheckViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings or
     * setVerifyViewModel, and each case sets that slot's dirty bit. Returning true asks the base
     * class for a rebind. Unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisiblePlatform3th((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePhoneNum((ObservableField) object, fieldId);
            case 2:
                return onChangeUserName((ObservableField) object, fieldId);
            case 3:
                return onChangePostBtnEnable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVerifyViewModel((VerifyViewModel) object, fieldId);
            case 5:
                return onChangeTimeText((ObservableField) object, fieldId);
            case 6:
                return onChangeVerifyCode((ObservableField) object, fieldId);
            case 7:
                return onChangeAccountLogin((ObservableBoolean) object, fieldId);
            case 8:
                return onChangePhoneCode((ObservableField) object, fieldId);
            case 9:
                return onChangeIsRegister((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeThreePartyLand((LayoutThreePartyLandingBinding) object, fieldId);
            case 11:
                return onChangeUserPassword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole object, counts. Notifications for any other field id
     * return false and set no bit. Every onChange method below follows the same rule.
     */
    private boolean onChangeVisiblePlatform3th(ObservableBoolean VisiblePlatform3th, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePhoneNum(ObservableField<String> PhoneNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUserName(ObservableField<String> UserName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePostBtnEnable(ObservableBoolean PostBtnEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVerifyViewModel(VerifyViewModel VerifyViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeTimeText(ObservableField<String> TimeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVerifyCode(ObservableField<String> VerifyCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeAccountLogin(ObservableBoolean AccountLogin, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangePhoneCode(ObservableField<String> PhoneCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeIsRegister(ObservableBoolean IsRegister, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeThreePartyLand(LayoutThreePartyLandingBinding ThreePartyLand, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeUserPassword(ObservableField<String> UserPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. The first phase computes all values
     * and the second writes views, each write guarded by the same mask that computed its value.
     * Example: obsPhoneCode changes, which sets bit 256. Then 12544 & 256 is not 0, so
     * phoneCodeText is recomputed and written to mboundView13 and mboundView7, and views under
     * other masks stay untouched.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean obsVisiblePlatform3th = null;
        TextViewBindingAdapter.AfterTextChanged passwordAfterTextChanged = null;
        ObservableField<String> obsPhoneNum = null;
        String phoneNum = null;
        String userName = null;
        boolean accountLogin = false;
        ObservableField<String> obsUserName = null;
        int platformVisibility = 0;
        ObservableBoolean obsPostBtnEnable = null;
        int platformHintVisibility = 0;
        int phoneCodeRowVisibility = 0;
        UserLoginActivityV2 activity = this.mActivity;
        int accountTabColor = 0;
        VerifyViewModel verifyViewModel = this.mVerifyViewModel;
        ObservableField<String> obsTimeText = null;
        int nextButtonVisibility = 0;
        String userPassword = null;
        ObservableField<String> obsVerifyCode = null;
        String phoneCode = null;
        int registerVisibility = 0;
        boolean postBtnEnable = false;
        ObservableBoolean obsAccountLogin = null;
        ObservableField<String> obsPhoneCode = null;
        ObservableBoolean obsIsRegister = null;
        boolean visiblePlatform3th = false;
        Drawable nextDrawable = null;
        String verifyCode = null;
        int phoneTabColor = 0;
        String phoneCodeText = null;
        TextViewBindingAdapter.AfterTextChanged phoneNumberAfterTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged userNameAfterTextChanged = null;
        String loginTitle = null;
        int loginVisibility = 0;
        TextViewBindingAdapter.AfterTextChanged verifyAfterTextChanged = null;
        boolean isRegister = false;
        ObservableField<String> obsUserPassword = null;
        String timeText = null;
        String userNameHint = null;
        // 15311 is the union of every activity-dependent mask (bits 1, 2, 4, 8, 64, 128, 256, 512,
        // 2048, 4096, 8192). The whole first phase is skipped when only the verify view model or
        // timeText changed.
        if ((15311L & dirtyFlags) != 0) {
            if ((12289L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsVisiblePlatform3th = activity.obsVisiblePlatform3th;
                }
                // updateRegistration moves observer slot 0 to the current field and drops the
                // earlier one, so replacing the activity stops updates from the old field.
                updateRegistration(0, obsVisiblePlatform3th);
                if (obsVisiblePlatform3th != null) {
                    visiblePlatform3th = obsVisiblePlatform3th.get();
                }
                if ((12289L & dirtyFlags) != 0) {
                    if (visiblePlatform3th) {
                        dirtyFlags = dirtyFlags | 32768L | 131072L | 8388608L;
                    } else {
                        dirtyFlags = dirtyFlags | 16384L | 65536L | 4194304L;
                    }
                }
                // visiblePlatform3th true gives VISIBLE (0) for the landing block, INVISIBLE (4)
                // for the hint text mboundView16 and GONE (8) for the next button mboundView18.
                // False turns these into 8, 0 and 0.
                if (visiblePlatform3th) {
                    platformVisibility = 0;
                } else {
                    platformVisibility = 8;
                }
                if (visiblePlatform3th) {
                    platformHintVisibility = 4;
                } else {
                    platformHintVisibility = 0;
                }
                if (visiblePlatform3th) {
                    nextButtonVisibility = 8;
                } else {
                    nextButtonVisibility = 0;
                }
            }
            // Requires a non-null activity. Without one the four watcher locals stay null, and the
            // setTextWatcher calls below receive null after-text callbacks.
            if ((12288L & dirtyFlags) != 0 && activity != null) {
                AfterTextChangedImpl passwordImpl;
                if (this.mPasswordAfterTextChanged == null) {
                    passwordImpl = new AfterTextChangedImpl();
                    this.mPasswordAfterTextChanged = passwordImpl;
                } else {
                    passwordImpl = this.mPasswordAfterTextChanged;
                }
                passwordAfterTextChanged = passwordImpl.setValue(activity);
                AfterTextChangedImpl1 phoneNumberImpl;
                if (this.mPhoneNumberAfterTextChanged == null) {
                    phoneNumberImpl = new AfterTextChangedImpl1();
                    this.mPhoneNumberAfterTextChanged = phoneNumberImpl;
                } else {
                    phoneNumberImpl = this.mPhoneNumberAfterTextChanged;
                }
                phoneNumberAfterTextChanged = phoneNumberImpl.setValue(activity);
                AfterTextChangedImpl2 userNameImpl;
                if (this.mUserNameAfterTextChanged == null) {
                    userNameImpl = new AfterTextChangedImpl2();
                    this.mUserNameAfterTextChanged = userNameImpl;
                } else {
                    userNameImpl = this.mUserNameAfterTextChanged;
                }
                userNameAfterTextChanged = userNameImpl.setValue(activity);
                AfterTextChangedImpl3 verifyImpl;
                if (this.mVerifyAfterTextChanged == null) {
                    verifyImpl = new AfterTextChangedImpl3();
                    this.mVerifyAfterTextChanged = verifyImpl;
                } else {
                    verifyImpl = this.mVerifyAfterTextChanged;
                }
                verifyAfterTextChanged = verifyImpl.setValue(activity);
            }
            // Each observable from here on follows the same steps: take it from the activity,
            // register it in its slot so later changes set its bit, then read its value. The value
            // stays null or false when the activity or the field is missing.
            if ((12290L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsPhoneNum = activity.obsPhoneNum;
                }
                updateRegistration(1, obsPhoneNum);
                if (obsPhoneNum != null) {
                    phoneNum = obsPhoneNum.get();
                }
            }
            if ((12292L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsUserName = activity.obsUserName;
                }
                updateRegistration(2, obsUserName);
                if (obsUserName != null) {
                    userName = obsUserName.get();
                }
            }
            if ((12296L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsPostBtnEnable = activity.obsPostBtnEnable;
                }
                updateRegistration(3, obsPostBtnEnable);
                if (obsPostBtnEnable != null) {
                    postBtnEnable = obsPostBtnEnable.get();
                }
                if ((12296L & dirtyFlags) != 0) {
                    if (postBtnEnable) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }
                // The choice of drawable follows postBtnEnable. It is applied to mboundView18 only
                // in the second phase, under the same mask 12296.
                if (postBtnEnable) {
                    nextDrawable = getDrawableFromResource(this.mboundView18, R.drawable.androidqqianjs_img_nexty);
                } else {
                    nextDrawable = getDrawableFromResource(this.mboundView18, R.drawable.androidqqianjs_img_nonext);
                }
            }
            if ((12352L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsVerifyCode = activity.obsVerifyCode;
                }
                updateRegistration(6, obsVerifyCode);
                if (obsVerifyCode != null) {
                    verifyCode = obsVerifyCode.get();
                }
            }
            if ((12416L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsAccountLogin = activity.obsAccountLogin;
                }
                updateRegistration(7, obsAccountLogin);
                if (obsAccountLogin != null) {
                    accountLogin = obsAccountLogin.get();
                }
                if ((12416L & dirtyFlags) != 0) {
                    if (accountLogin) {
                        dirtyFlags = dirtyFlags | 524288L | 2097152L | 536870912L | 34359738368L;
                    } else {
                        dirtyFlags = dirtyFlags | 262144L | 1048576L | 268435456L | 17179869184L;
                    }
                }
                // accountLogin true hides the mboundView12 row (8), colors mboundView4 with
                // register_text_color and mboundView5 with color_text_unselect, and uses the first
                // hint string. False shows the row, swaps the two colors and uses the second hint.
                if (accountLogin) {
                    phoneCodeRowVisibility = 8;
                } else {
                    phoneCodeRowVisibility = 0;
                }
                if (accountLogin) {
                    accountTabColor = getColorFromResource(this.mboundView4, R.color.register_text_color);
                } else {
                    accountTabColor = getColorFromResource(this.mboundView4, R.color.color_text_unselect);
                }
                if (accountLogin) {
                    phoneTabColor = getColorFromResource(this.mboundView5, R.color.color_text_unselect);
                } else {
                    phoneTabColor = getColorFromResource(this.mboundView5, R.color.register_text_color);
                }
                if (accountLogin) {
                    userNameHint = "输入账号";
                } else {
                    userNameHint = "输入手机号";
                }
            }
            if ((12544L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsPhoneCode = activity.obsPhoneCode;
                }
                updateRegistration(8, obsPhoneCode);
                if (obsPhoneCode != null) {
                    phoneCode = obsPhoneCode.get();
                }
                // StringBuilder writes a null phoneCode as the text "null", so a missing code
                // shows as "+null". A code of "86" becomes "+86".
                phoneCodeText = new StringBuilder().append("+").append(phoneCode).toString();
            }
            if ((12800L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsIsRegister = activity.obsIsRegister;
                }
                updateRegistration(9, obsIsRegister);
                if (obsIsRegister != null) {
                    isRegister = obsIsRegister.get();
                }
                if ((12800L & dirtyFlags) != 0) {
                    if (isRegister) {
                        dirtyFlags = dirtyFlags | 33554432L | 2147483648L | 8589934592L;
                    } else {
                        dirtyFlags = dirtyFlags | 16777216L | 1073741824L | 4294967296L;
                    }
                }
                // isRegister true shows mboundView6 and tvPhone and hides mboundView11 and
                // mboundView3. False does the reverse. loginTitle takes the first string when
                // isRegister is true and the second otherwise.
                if (isRegister) {
                    registerVisibility = 0;
                } else {
                    registerVisibility = 8;
                }
                if (isRegister) {
                    loginTitle = "密码登陆";
                } else {
                    loginTitle = "验证码登陆";
                }
                if (isRegister) {
                    loginVisibility = 8;
                } else {
                    loginVisibility = 0;
                }
            }
            // 14336 is bits 2048, 4096 and 8192, so the password is re-read on its own change, on
            // a new activity or on a full rebind.
            if ((14336L & dirtyFlags) != 0) {
                if (activity != null) {
                    obsUserPassword = activity.obsUserPassword;
                }
                updateRegistration(11, obsUserPassword);
                if (obsUserPassword != null) {
                    userPassword = obsUserPassword.get();
                }
            }
        }
        // Sits outside the activity block because timeText comes from the verify view model. Mask
        // 8240 is bits 16, 32 and 8192, so it fires on a new view model, a timeText change or a
        // full rebind, but not on an activity change.
        if ((8240L & dirtyFlags) != 0) {
            if (verifyViewModel != null) {
                obsTimeText = verifyViewModel.obsTimeText;
            }
            updateRegistration(5, obsTimeText);
            if (obsTimeText != null) {
                timeText = obsTimeText.get();
            }
        }
        if ((12290L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editText3, phoneNum);
        }
        // Reattaches all four watchers whenever the activity changes. Each pairs the activity's
        // after-text callback with the inverse listener that writes the text back into the
        // matching field.
        if ((12288L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, phoneNumberAfterTextChanged, this.editText3InverseListener);
            TextViewBindingAdapter.setTextWatcher(this.idLoginPsw, null, null, passwordAfterTextChanged, this.idLoginPswInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.idLoginUserName, null, null, userNameAfterTextChanged, this.idLoginUserNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.idLoginVerCode, null, null, verifyAfterTextChanged, this.idLoginVerCodeInverseListener);
        }
        if ((14336L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idLoginPsw, userPassword);
        }
        if ((12416L & dirtyFlags) != 0) {
            // The hint, the row visibility and both tab colors all come from accountLogin, so they
            // change together under mask 12416.
            this.idLoginUserName.setHint(userNameHint);
            this.mboundView12.setVisibility(phoneCodeRowVisibility);
            this.mboundView4.setTextColor(accountTabColor);
            this.mboundView5.setTextColor(phoneTabColor);
        }
        if ((12292L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idLoginUserName, userName);
        }
        if ((12352L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idLoginVerCode, verifyCode);
        }
        if ((12289L & dirtyFlags) != 0) {
            this.idThreePartyLand.getRoot().setVisibility(platformVisibility);
            this.mboundView16.setVisibility(platformHintVisibility);
            this.mboundView18.setVisibility(nextButtonVisibility);
        }
        if ((8240L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.idTvVer, timeText);
        }
        if ((12800L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loginTitle);
            this.mboundView11.setVisibility(loginVisibility);
            this.mboundView3.setVisibility(loginVisibility);
            this.mboundView6.setVisibility(registerVisibility);
            this.tvPhone.setVisibility(registerVisibility);
        }
        if ((12544L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, phoneCodeText);
            TextViewBindingAdapter.setText(this.mboundView7, phoneCodeText);
        }
        if ((12296L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, nextDrawable);
        }
        // The click listeners depend on nothing observable, so they are attached only on a full
        // rebind (bit 8192).
        if ((dirtyFlags & 8192L) != 0) {
            this.mboundView4.setOnClickListener(this.mAccountClickTrueListener);
            this.mboundView5.setOnClickListener(this.mAccountClickFalseListener);
        }
        // Runs the included binding's pending work after this binding's views are set, including
        // the root visibility it was given above.
        executeBindingsOn(this.idThreePartyLand);
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which honors root and attachToRoot when inflating
     * activity_login_v2.
     */
    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginV2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_login_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result, so the new view is never attached to any
     * container here.
     */
    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login_v2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must equal the layout tag checked here. Any other tag, including null, throws
     * a RuntimeException whose message includes the tag found.
     */
    @NonNull
    public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_login_v2_0".equals(view.getTag())) {
            return new ActivityLoginV2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Attached to idLoginPsw, it forwards afterTextChanged to the activity's onChangePassword.
     * setValue returns null for a null activity, so no callback is installed, and afterTextChanged
     * relies on value being set.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private UserLoginActivityV2 value;

        public AfterTextChangedImpl setValue(UserLoginActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.onChangePassword(arg0);
        }
    }

    /**
     * Attached to editText3, it forwards to the activity's afterChangeUserName. setValue returns
     * null for a null activity.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private UserLoginActivityV2 value;

        public AfterTextChangedImpl1 setValue(UserLoginActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.afterChangeUserName(arg0);
        }
    }

    /**
     * Attached to idLoginUserName, it also forwards to afterChangeUserName. setValue returns null
     * for a null activity.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        private UserLoginActivityV2 value;

        public AfterTextChangedImpl2 setValue(UserLoginActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.afterChangeUserName(arg0);
        }
    }

    /**
     * Attached to idLoginVerCode, it forwards to the activity's afterChangedVerify. setValue
     * returns null for a null activity.
     */
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged {
        private UserLoginActivityV2 value;

        public AfterTextChangedImpl3 setValue(UserLoginActivityV2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.afterChangedVerify(arg0);
        }
    }
}
