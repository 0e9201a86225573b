/*
 * Binds the layout activity_update_fullname_english to a UserUpdateFullNameEnActivity and a
 * HeaderBarViewModel. Three EditTexts show the update model's English first, middle and last name
 * and write edits back to it. The last-name field and the submit button take their enabled state
 * from observable booleans on the activity, and an included header binding receives the header
 * view model. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind,
 * and executeBindings later takes those bits and refreshes only the views whose bits are set.
 * Instances come from the static inflate and bind factories, which reach the constructor through a
 * root-tag check.
 */
package com.dravano.schoolsns;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.activity.UserUpdateFullNameEnActivity;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityAddFullNameEnBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the six slots the constructor reads from the bindings array, indices 0 to 4
        // for the root and its four views and 5 for the included header. The include is declared
        // on the root at index 0 and placed at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_header"},
                new int[]{5},
                new int[]{R.layout.include_header});
        // Null because every bound view is reached through the bindings array rather than looked
        // up by id.
        sViewsWithIds = null;
    }

    /**
     * Child binding for the included header; invalidateAll, hasPendingBindings and executeBindings
     * each forward to it, so it is refreshed together with this binding.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.EditText firstNameEn;
    @NonNull
    private final android.widget.EditText middleNameEn;
    @NonNull
    private final android.widget.EditText lastNameEn;
    @NonNull
    private final android.widget.Button submitButton;
    /**
     * Registered on firstNameEn as the inverse callback of its text watcher in executeBindings. It
     * reads the field's current text and stores it in the activity's update model. If either the
     * activity or its model is null, the typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener firstNameEnChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.updatePostModel.firstNameEn
            //         is activity.updatePostModel.setFirstNameEn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEn);
            // localize variables for thread safety
            // activity
            UserUpdateFullNameEnActivity activity = mActivity;

            // Despite their names, these flags are true when the object is non-null, which is the
            // case that proceeds to the setter.
            boolean activityJavaLangObjectNull = false;
            boolean activityUpdatePostModelJavaLangObjectNull = false;
            // activity != null
            activityJavaLangObjectNull = (activity) != (null);
            // activity.updatePostModel != null
            com.dravano.schoolsns.model.custom.UserUpdatePostModel activityUpdatePostModelJavaLangObject = null;
            if (activityJavaLangObjectNull) {


                // The model is read from the activity on every edit, so a replaced updatePostModel
                // receives input at once, even before the next rebind.
                activityUpdatePostModelJavaLangObject = activity.updatePostModel;

                activityUpdatePostModelJavaLangObjectNull = (activityUpdatePostModelJavaLangObject) != (null);
                if (activityUpdatePostModelJavaLangObjectNull) {




                    activityUpdatePostModelJavaLangObject.setFirstNameEn(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as firstNameEnChanged, but for middleNameEn, ending in setMiddleNameEn on the
     * current update model.
     */
    private android.databinding.InverseBindingListener middleNameEnChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.updatePostModel.middleNameEn
            //         is activity.updatePostModel.setMiddleNameEn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(middleNameEn);
            // localize variables for thread safety
            // activity
            UserUpdateFullNameEnActivity activity = mActivity;

            boolean activityJavaLangObjectNull = false;
            boolean activityUpdatePostModelJavaLangObjectNull = false;
            // activity != null
            activityJavaLangObjectNull = (activity) != (null);
            // activity.updatePostModel != null
            com.dravano.schoolsns.model.custom.UserUpdatePostModel activityUpdatePostModelJavaLangObject = null;
            if (activityJavaLangObjectNull) {


                activityUpdatePostModelJavaLangObject = activity.updatePostModel;

                activityUpdatePostModelJavaLangObjectNull = (activityUpdatePostModelJavaLangObject) != (null);
                if (activityUpdatePostModelJavaLangObjectNull) {




                    activityUpdatePostModelJavaLangObject.setMiddleNameEn(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as firstNameEnChanged, but for lastNameEn, ending in setLastNameEn on the current
     * update model.
     */
    private android.databinding.InverseBindingListener lastNameEnChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.updatePostModel.lastNameEn
            //         is activity.updatePostModel.setLastNameEn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEn);
            // localize variables for thread safety
            // activity
            UserUpdateFullNameEnActivity activity = mActivity;

            boolean activityJavaLangObjectNull = false;
            boolean activityUpdatePostModelJavaLangObjectNull = false;
            // activity != null
            activityJavaLangObjectNull = (activity) != (null);
            // activity.updatePostModel != null
            com.dravano.schoolsns.model.custom.UserUpdatePostModel activityUpdatePostModelJavaLangObject = null;
            if (activityJavaLangObjectNull) {


                activityUpdatePostModelJavaLangObject = activity.updatePostModel;

                activityUpdatePostModelJavaLangObjectNull = (activityUpdatePostModelJavaLangObject) != (null);
                if (activityUpdatePostModelJavaLangObjectNull) {




                    activityUpdatePostModelJavaLangObject.setLastNameEn(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // variables
    @Nullable
    private UserUpdateFullNameEnActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Lazily created AfterTextChanged forwarder, kept across rebinds and re-pointed at whichever
     * activity is current.
     */
    private AfterTextChangedImpl mActivityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with the single
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to super reserves observable slots for local ids 0 to 3, the ids that
     * onFieldChange switches on.
     */
    public ActivityAddFullNameEnBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerBinding = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[5];
        // Registers the header as a contained binding of this one.
        setContainedBinding(this.headerBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.containerLayout.setTag(null);
        this.firstNameEn = (android.widget.EditText) bindings[1];
        this.firstNameEn.setTag(null);
        this.middleNameEn = (android.widget.EditText) bindings[2];
        this.middleNameEn.setTag(null);
        this.lastNameEn = (android.widget.EditText) bindings[3];
        this.lastNameEn.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and installs
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x3b, 0x31, 0x30, 0x32, 0x38
            // and 0x24), so this one bit runs every branch. Assigning it instead of OR-ing is
            // enough for that.
            mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either this binding's own dirty bits or whatever the header still
            // has queued.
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
        // Accepts only the two ids that the setters also announce through notifyPropertyChanged.
        // Any other id returns false and stores nothing.
        if (3 == variableId) {
            setActivity((UserUpdateFullNameEnActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable UserUpdateFullNameEnActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x10 appears in all four activity-dependent masks (0x31, 0x30, 0x32 and 0x38)
            // but not in the header mask 0x24. A new activity therefore refreshes texts, watchers
            // and enabled states, but not the header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public UserUpdateFullNameEnActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Starts observing the new header model under local id 2, so its changes return through
        // onFieldChange case 2 and set bit 0x4.
        updateRegistration(2, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            // Only the header mask 0x24 contains 0x4, so this bit alone reaches none of the
            // activity reads and only re-passes the model to the header binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls, which register 0 as
        // obsLastNameEnEditable, 1 as updatePostModel, 2 as the header model and 3 as
        // obsEnableBtn. Each id marks its own dirty bit, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeActivityObsLastNameEnEditable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeActivityUpdatePostModel((UserUpdatePostModel) object, fieldId);
            case 2:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 3:
                return onChangeActivityObsEnableBtn((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityObsLastNameEnEditable(ObservableBoolean ActivityObsLastNameEnEditable, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) counts here. A notification for a single
            // property id returns false and sets no bit, and the same holds in the three handlers
            // below.
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 is in masks 0x3b and 0x31, so the editable flag is re-read and
                    // lastNameEn's enabled state is reset.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActivityUpdatePostModel(UserUpdatePostModel ActivityUpdatePostModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x2 is in masks 0x3b and 0x32, so the model is re-read and all three
                    // name fields are re-filled.
                    mDirtyFlags |= 0x2L;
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
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActivityObsEnableBtn(ObservableBoolean ActivityObsEnableBtn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x8 is in masks 0x3b and 0x38, so the enable flag is re-read and the
                    // submit button's state is reset.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being applied sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityUpdatePostModelFirstNameEn = null;
        android.databinding.ObservableBoolean activityObsEnableBtn = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        boolean activityObsEnableBtnGet = false;
        boolean activityObsLastNameEnEditableGet = false;
        java.lang.String activityUpdatePostModelMiddleNameEn = null;
        android.databinding.ObservableBoolean activityObsLastNameEnEditable = null;
        java.lang.String activityUpdatePostModelLastNameEn = null;
        UserUpdatePostModel activityUpdatePostModel = null;
        // Fields are copied once so every branch below works on the same activity and header
        // model.
        UserUpdateFullNameEnActivity activity = mActivity;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;

        // 0x3b covers bits 0, 1, 3, 4 and 5, that is, anything activity-related. A header-only
        // change (0x4) skips all these reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (activity != null) {
                        // read activity.obsLastNameEnEditable
                        activityObsLastNameEnEditable = activity.obsLastNameEnEditable;
                    }
                    // Registers whatever was read, null included, under local id 0, so a replaced
                    // ObservableBoolean becomes the one observed.
                    updateRegistration(0, activityObsLastNameEnEditable);


                    // A null activity or flag leaves the value false, so lastNameEn is disabled. A
                    // flag holding true enables it.
                    if (activityObsLastNameEnEditable != null) {
                        // read activity.obsLastNameEnEditable.get()
                        activityObsLastNameEnEditableGet = activityObsLastNameEnEditable.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (activity != null) {
                        // read activity::onTextChangedText
                        activityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mActivityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (activity != null) {
                        // read activity.updatePostModel
                        activityUpdatePostModel = activity.updatePostModel;
                    }
                    // Observes the model under local id 1; a whole-object change to it re-fills
                    // the three fields through bit 0x2.
                    updateRegistration(1, activityUpdatePostModel);




                    // A null activity or model leaves all three strings null, and those nulls are
                    // passed to setText below.
                    if (activityUpdatePostModel != null) {
                        // read activity.updatePostModel.lastNameEn
                        activityUpdatePostModelLastNameEn = activityUpdatePostModel.getLastNameEn();
                        // read activity.updatePostModel.middleNameEn
                        activityUpdatePostModelMiddleNameEn = activityUpdatePostModel.getMiddleNameEn();
                        // read activity.updatePostModel.firstNameEn
                        activityUpdatePostModelFirstNameEn = activityUpdatePostModel.getFirstNameEn();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (activity != null) {
                        // read activity.obsEnableBtn
                        activityObsEnableBtn = activity.obsEnableBtn;
                    }
                    // A null activity or flag leaves the value false, so the submit button is
                    // disabled.
                    updateRegistration(3, activityObsEnableBtn);


                    if (activityObsEnableBtn != null) {
                        // read activity.obsEnableBtn.get()
                        activityObsEnableBtnGet = activityObsEnableBtn.get();
                    }
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // Runs only for bits 0x4 or 0x20. A change to the header model therefore never touches
            // the name fields.
            this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEn, activityUpdatePostModelFirstNameEn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleNameEn, activityUpdatePostModelMiddleNameEn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEn, activityUpdatePostModelLastNameEn);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All three fields share one AfterTextChanged that calls the activity's
            // onTextChangedText, and each field has its own inverse listener to push its text into
            // the model. The watchers are replaced only when the activity changes or everything is
            // invalidated (0x30).
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, firstNameEnChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleNameEn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, middleNameEnChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityOnTextChangedTextAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, lastNameEnChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the value read under mask 0x31, so it updates after an activity change or an
            // editable-flag change.
            this.lastNameEn.setEnabled(activityObsLastNameEnEditableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the value read under mask 0x38, so it updates after an activity change or an
            // enable-flag change.
            this.submitButton.setEnabled(activityObsEnableBtnGet);
        }
        // The header applies its own pending changes after this binding has applied its views.
        executeBindingsOn(headerBinding);
    }


    @NonNull
    public static ActivityAddFullNameEnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFullNameEnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, honouring attachToRoot, and
        // returns it typed as this binding.
        return android.databinding.DataBindingUtil.<ActivityAddFullNameEnBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_update_fullname_english, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddFullNameEnBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFullNameEnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_update_fullname_english, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddFullNameEnBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFullNameEnBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_update_fullname_english_0". Any
        // other tag, null included, throws a RuntimeException naming the tag found.
        if (!"layout/activity_update_fullname_english_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddFullNameEnBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): activity.obsLastNameEnEditable
        flag 1 (0x2L): activity.updatePostModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): activity.obsEnableBtn
        flag 4 (0x10L): activity
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The activity that receives after-text-changed events from all three name fields.
         */
        private UserUpdateFullNameEnActivity value;
        public AfterTextChangedImpl setValue(UserUpdateFullNameEnActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller gets no forwarder at all instead of
            // one with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text straight to the activity's onTextChangedText.
            this.value.onTextChangedText(arg0);
        }
    }
}
