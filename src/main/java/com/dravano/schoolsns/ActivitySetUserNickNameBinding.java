/*
 * Binds a screen with one EditText, an ImageView and an included header layout to a
 * SetUserNickNameActivity and a HeaderBarViewModel. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. Text flows both ways: activity.obsEditText fills
 * the EditText and decides whether the ImageView shows, while edits in the EditText are written
 * back into obsEditText and also passed to the activity's onTextChangedNickName. A tap on the
 * ImageView reaches the activity's clearTextClick through the single click callback.
 */
package com.dravano.schoolsns;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySetUserNickNameBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are reserved: the root LinearLayout at 0, the EditText at 1, the
        // ImageView at 2 and the include_header binding at 3, matching the indices the constructor
        // reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header layout is included inside the view at slot 0, and its binding is placed in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {3},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // No view is looked up by resource id here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Nested binding for the included header; this binding invalidates it, checks it for pending
     * work and executes it along with its own views.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SetUserNickNameActivity mActivity;
    /**
     * Created on the first bind with a non-null activity and then reused, pointed at whichever
     * activity is current.
     */
    private AfterTextChangedImpl mActivityAfterTextChanged;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idSearchKeyTvTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does nothing when the activity or its obsEditText is null, so edits made before
        // setActivity are not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back to activity.obsEditText
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            // localize variables for thread safety
            // activity.obsEditText
            android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
            // activity
            com.dravano.schoolsns.activity.SetUserNickNameActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsEditText != null
            boolean activityMObsEditTextJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityObsEditText = activity.obsEditText;

                activityMObsEditTextJavaLangObjectNull = (activityObsEditText) != (null);
                if (activityMObsEditTextJavaLangObjectNull) {

                    // Setting the field can notify the observer registered in executeBindings,
                    // which marks flag 0x1 through onFieldChange and schedules another binding
                    // pass.
                    activityObsEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure for variable observers.
    private long mDirtyFlags = -1L;
    public ActivitySetUserNickNameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for activity.obsEditText and slot 1 for
        // the header view model, the same local ids onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idSearchKeyTv = (android.widget.EditText) bindings[1];
        this.idSearchKeyTv.setTag(null);
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings matches every mask and binds all views,
        // including the click listener that is set only under 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the one bit that every
                // mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included header also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 routes to setActivity and id 47 to setHeaderViewModel, and any other id
     * returns false. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SetUserNickNameActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity itself is not observed, so only a call here (flag 0x4) rebinds the text
     * watcher. Changes inside obsEditText reach the binding through their own registration.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.SetUserNickNameActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SetUserNickNameActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Observes the view model under local id 1, so its change notifications return through
        // onFieldChange case 1.
        updateRegistration(1, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is activity.obsEditText and 1 is the
        // header view model. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        // Only a notification for BR._all marks the field dirty; a notification for a single
        // property returns false and causes no rebind.
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == com.dravano.schoolsns.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so changes that arrive during this pass
        // set new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int activityObsEditTextViewVISIBLEViewGONE = 0;
        java.lang.String activityObsEditTextGet = null;

        // variables
        com.dravano.schoolsns.activity.SetUserNickNameActivity activity = mActivity;
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        boolean activityObsEditTextUtilsIsEmptyInt0 = false;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityOnTextChangedNickNameAfterTextChanged = null;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;

        // runtime flags
        boolean activityJavaLangObjectNull = false;

        // Mask 0xc means the activity changed or everything was invalidated. With a null activity
        // the listener stays null, so the watcher is set without an after-text callback.
        if ((dirtyFlags & 0xcL) != 0) {
            activityJavaLangObjectNull = (activity) != (null);

            if (activityJavaLangObjectNull) {
                // one listener instance is reused and pointed at the current activity
                activityOnTextChangedNickNameAfterTextChanged = (((mActivityAfterTextChanged == null) ? (mActivityAfterTextChanged = new AfterTextChangedImpl()) : mActivityAfterTextChanged).setValue(activity));
            }
        }
        // Mask 0xd adds the obsEditText bit. For example, after obsEditText changes alone the
        // flags are 0x1. 0x1 & 0xd is nonzero, so the text and visibility update, while 0x1 & 0xc
        // and 0x1 & 0xa are zero, so the watcher and header are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                activityObsEditText = activity.obsEditText;
            }
            // Re-registers slot 0 on the current activity's obsEditText, so later changes to that
            // field arrive as onFieldChange with local id 0.
            updateRegistration(0, activityObsEditText);

            if (activityObsEditText != null) {
                activityObsEditTextGet = activityObsEditText.get();
            }
            // When the activity, its field or the field's value is null, null is what
            // StringUtils.isEmpty receives. When it returns true the ImageView below gets GONE,
            // otherwise VISIBLE.
            activityObsEditTextUtilsIsEmptyInt0 = com.dravano.schoolsns.utils.StringUtils.isEmpty(activityObsEditTextGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(activityObsEditTextUtilsIsEmptyInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isEmpty(activity.obsEditText) ? View.GONE : View.VISIBLE
                activityObsEditTextViewVISIBLEViewGONE = ((activityObsEditTextUtilsIsEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
            this.mboundView2.setVisibility(activityObsEditTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One watcher carries both the activity's after-text callback and the inverse listener
            // that copies the text into obsEditText. The before and on-change callbacks are passed
            // as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (null), (null), activityOnTextChangedNickNameAfterTextChanged, idSearchKeyTvTextAttrChanged);
        }
        // Mask 0xa means the header view model changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        // The click listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback);
        }
        // Runs the included header's pending bindings after its view model has been passed in
        // above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.dravano.schoolsns.activity.SetUserNickNameActivity activity = mActivity;

        // A tap before setActivity, or after the activity is set to null, is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.clearTextClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsEditText
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(activity.obsEditText) is false
        flag 5 (0x20L): StringUtils.isEmpty(activity.obsEditText) is true
    flag mapping end*/
    @NonNull
    public static ActivitySetUserNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetUserNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetUserNickNameBinding)android.databinding.DataBindingUtil.<ActivitySetUserNickNameBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_set_user_nick_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetUserNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetUserNickNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_set_user_nick_name, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetUserNickNameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetUserNickNameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. Any other view, or one with no tag, raises a
        // RuntimeException that names the tag found.
        if (!"layout/activity_set_user_nick_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetUserNickNameBinding(bindingComponent, view);
    }
    /**
     * Adapts the TextViewBindingAdapter after-text callback to the activity's
     * onTextChangedNickName method.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.SetUserNickNameActivity value;

        public AfterTextChangedImpl setValue( com.dravano.schoolsns.activity.SetUserNickNameActivity value) {
            this.value = value;
            // Returning null for a null activity is how executeBindings ends up passing no
            // after-text callback to setTextWatcher.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged( android.text.Editable arg0) {
            value.onTextChangedNickName(arg0);
        }
    }
}
