/*
 * Binds the third registration step to a RegisterInfoThreeUserActivity. On a new activity or a
 * full rebind, the four name EditTexts get their text from activity.registerModel. They also get
 * text watchers that call the activity's after-text callbacks and write edits back into
 * registerModel through the inverse listeners. The activity's obsAddress, obsAbroadAddress and
 * obsEnableBtn are registered in slots 0 to 2. Their changes set flags 0x2, 0x4 and 0x8, which
 * refresh the two address TextViews and the enabled state of the last TextView. The English
 * last-name EditText is only exposed by id and is not bound here.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the third registration step: the Chinese last and first names and the English first and
 * middle names, two-way bound to RegisterInfoThreeUserActivity.registerModel, whose text watchers are
 * onLastNameCnChangedText and onTextChangedText; the English last name field that the activity reads
 * and fills; the picked home and abroad cities (obsAddress, obsAbroadAddress) and the complete button,
 * enabled by obsEnableBtn.
 */
public class ActivityInfoUserBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only id_register_user_last_name_en is found by id (slot 1); every other view carries a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_register_user_last_name_en, 1);
    }
    // views
    @NonNull
    public final android.widget.EditText idRegisterUserLastNameEn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Enabled only while obsEnableBtn holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity mActivity;
    // values
    // listeners
    private AfterTextChangedImpl mActivityOnLastNameCnChangedText;
    /**
     * Both watcher holders are created on the first bind with an activity and reused afterwards;
     * setValue points them at the current activity.
     */
    private AfterTextChangedImpl1 mActivityOnTextChangedText;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.lastName
            com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity activity = mActivity;
            // Edits are dropped while there is no activity or no registerModel.
            if (activity != null && activity.registerModel != null) {
                // Writes the field's text as a String through the model's setter, the reverse of
                // the setText call in executeBindings.
                activity.registerModel.setLastName(android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.firstName
            com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity activity = mActivity;
            // The same guard applies; first-name edits reach setFirstName only when both the
            // activity and its model exist.
            if (activity != null && activity.registerModel != null) {
                activity.registerModel.setFirstName(android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.firstNameEn
            com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity activity = mActivity;
            // Edits of the English first name go to setFirstNameEn under the same guard.
            if (activity != null && activity.registerModel != null) {
                activity.registerModel.setFirstNameEn(android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.registerModel.middleNameEn
            com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity activity = mActivity;
            // Edits of the English middle name go to setMiddleNameEn under the same guard.
            if (activity != null && activity.registerModel != null) {
                activity.registerModel.setMiddleNameEn(android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5));
            }
        }
    };

    public ActivityInfoUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three observable slots: address, abroad address and enable flag.
        super(bindingComponent, root, 3);
        // Nine slots: 0 the root, 1 the English last name, 2 to 5 the bound name fields, 6 and 7
        // the addresses, 8 the last TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idRegisterUserLastNameEn = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and each mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
            setActivity((com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity Activity) {
        // The activity itself is not observed; its observables are re-registered on the rebind
        // this schedules, which sees flag 0x1.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0 to 2: activity.obsAddress, activity.obsAbroadAddress, activity.obsEnableBtn
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            // Slot n sets bit 0x2 << n: slot 0 gives 0x2 (obsAddress), slot 1 gives 0x4 and slot 2
            // gives 0x8, matching the masks in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        // Single-property notifications and slot numbers outside 0 to 2 cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity activity = mActivity;
        // Read once per pass. A registerModel replaced on the activity shows up in the name fields
        // only on a pass with flag 0x1 or 0x10.
        com.dravano.schoolsns.model.custom.UserUpdatePostModel registerModel = activity == null ? null : activity.registerModel;

        // 0x11 means a new activity or a full rebind; a pass caused only by the three observables
        // skips this block.
        if ((dirtyFlags & 0x11L) != 0) {
            // Re-registering moves each slot to the current activity's observable; with no
            // activity the slot is unregistered.
            updateRegistration(0, activity == null ? null : activity.obsAddress);
            updateRegistration(1, activity == null ? null : activity.obsAbroadAddress);
            updateRegistration(2, activity == null ? null : activity.obsEnableBtn);
            // A null value shows empty text. TextViewBindingAdapter.setText skips the write when
            // the text is unchanged, so a field is not reset while it is being edited.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registerModel == null ? null : registerModel.getLastName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, registerModel == null ? null : registerModel.getFirstName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, registerModel == null ? null : registerModel.getFirstNameEn());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, registerModel == null ? null : registerModel.getMiddleNameEn());
            // activity::onLastNameCnChangedText and activity::onTextChangedText
            AfterTextChangedImpl lastNameChanged = activity == null ? null : ((mActivityOnLastNameCnChangedText == null) ? (mActivityOnLastNameCnChangedText = new AfterTextChangedImpl()) : mActivityOnLastNameCnChangedText).setValue(activity);
            // With no activity both watcher values are null, and the name fields get no after-text
            // callback.
            AfterTextChangedImpl1 textChanged = activity == null ? null : ((mActivityOnTextChangedText == null) ? (mActivityOnTextChangedText = new AfterTextChangedImpl1()) : mActivityOnTextChangedText).setValue(activity);
            // Each setTextWatcher installs a watcher that forwards edits to the after-text
            // callback and to the inverse listener. The field at slot 2 uses
            // onLastNameCnChangedText; the other three share onTextChangedText.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, lastNameChanged, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, textChanged, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, textChanged, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, textChanged, mboundView5androidTextAttrChanged);
        }
        // 0x13 is the activity, obsAddress or full-rebind bit. For example, obsAddress.set marks
        // 0x2 through slot 0 and refreshes only mboundView6.
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activity == null ? null : activity.obsAddress.get());
        }
        // 0x15 adds the abroad-address bit (0x4) to the activity and full-rebind bits, and drives
        // mboundView7.
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, activity == null ? null : activity.obsAbroadAddress.get());
        }
        // 0x19 adds the enable bit (0x8); with no activity the view is disabled.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView8.setEnabled(activity != null && activity.obsEnableBtn.get());
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The activity that after-text events are forwarded to; it is replaced on each bind that
         * has an activity.
         */
        private com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity value;

        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no callback rather than
            // one with nowhere to forward.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each after-text event of the field bound to registerModel.lastName.
            this.value.onLastNameCnChangedText(arg0);
        }
    }
    /**
     * Same forwarding shape as AfterTextChangedImpl, but it calls onTextChangedText, which the
     * first-name and both English name fields share.
     */
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity value;

        public AfterTextChangedImpl1 setValue(com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onTextChangedText(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityInfoUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_info_step_three_user and builds this binding.
        return android.databinding.DataBindingUtil.<ActivityInfoUserBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_info_step_three_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, which checks the root's marker tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_info_step_three_user, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInfoUserBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoUserBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, showing the actual tag, when the view is not this layout's
        // tagged root.
        if (!"layout/activity_info_step_three_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): activity.obsAddress
        flag 2 (0x4L): activity.obsAbroadAddress
        flag 3 (0x8L): activity.obsEnableBtn
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
