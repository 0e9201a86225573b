/*
 * Binds the unfamiliar-message screen to an UnfamiliarMsgActivity and a HeaderBarViewModel,
 * driving the search EditText, the clear icon and the included header. Setters and observed-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose mask matches. The activity's
 * obsEditText decides whether the clear icon is shown, and edits typed into the EditText are
 * written back into it through an inverse listener. The static inflate and bind methods end in the
 * constructor, which maps the views and marks everything dirty.
 */
package com.dravano.schoolsns.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityUnfamiliarMsgBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 root layout, 1 clear icon, 2 included header, 5 the search input,
        // 3, 4 and 6 the views with ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"include_header"},
                new int[]{2},
                new int[]{com.dravano.schoolsns.R.layout.include_header});
        // Maps view ids to binding slots so mapBindings can place views that have an id but no
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_friend_header_appbar, 3);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_search_ic, 4);
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_unfamiliar_conversation_rc, 6);
    }

    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout idFriendHeaderAppbar;
    @NonNull
    public final android.widget.ImageView idSearchIc;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView idUnfamiliarConversationRc;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding includeHeader;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearTextView;
    // variables
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity mActivity;
    // listeners
    private OnClickListenerImpl mClearTextListener;
    private AfterTextChangedImpl mAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idSearchKeyTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity activity = mActivity;
            if ((activity) != (null) && (activity.obsEditText) != (null)) {
                activity.obsEditText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityUnfamiliarMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 for activity.obsEditText and slot 1
        // for the header view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills 7 slots by tag, include and id. The indices read
        // below must match the slot numbers in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idFriendHeaderAppbar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.idSearchIc = (android.widget.ImageView) bindings[4];
        this.idSearchKeyTv = (android.widget.EditText) bindings[5];
        // Views bound through expressions carry a binding tag, which is cleared once the view has
        // been captured.
        this.idSearchKeyTv.setTag(null);
        this.idUnfamiliarConversationRc = (android.support.v7.widget.RecyclerView) bindings[6];
        this.includeHeader = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[2];
        // Attaches the include as a child binding, which executeBindings later runs through
        // executeBindingsOn.
        setContainedBinding(this.includeHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearTextView = (android.widget.ImageView) bindings[1];
        this.clearTextView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass sets all views, even before any variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit, and each mask in executeBindings (0xd, 0xc, 0xa)
                // contains it. The other bits are 0x1 for an obsEditText change, 0x2 for the
                // header view model and 0x4 for the activity.
                mDirtyFlags = 0x8L;
        }
        // The included header keeps its own flags, so it must be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because its rebind runs inside this binding's
        // executeBindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by binding variable id; 3 and 47 are the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity Activity) {
        // The activity itself is not observed; only its obsEditText is, and executeBindings
        // registers that. Bit 0x4 makes the next pass rebuild the click listener, the text watcher
        // and the icon visibility.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel headerViewModel) {
        // Observes the new model as local field 1 in place of any earlier registration, so that
        // onFieldChange hears its changes.
        updateRegistration(1, headerViewModel);
        this.mHeaderViewModel = headerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true asks for a rebind, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        // Only a change reported with field id 0 dirties the binding. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel headerViewModel, int fieldId) {
        // Field id 0 sets bit 0x2, which makes executeBindings pass the model to the include
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while
        // bindings run sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityObsEditText = null;
        android.databinding.ObservableField<java.lang.String> activityObsEditText1 = null;
        int activityObsEditTextStringUtilsIsBlankActivityObsEditTeGetViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity activity = mActivity;
        OnClickListenerImpl activityClearTextViewAndroidViewViewOnClickListener = null;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;
        boolean stringUtilsIsBlankActivityObsEditTeGet = false;

        // Mask 0xd matches 0x1 (the text field changed), 0x4 (the activity changed) or 0x8 (full
        // refresh).
        if ((dirtyFlags & 0xdL) != 0) {


                if (activity != null) {
                    // read activity.obsEditText
                    activityObsEditText1 = activity.obsEditText;
                }
            // Registering on each pass moves observation to the activity's current obsEditText, or
            // clears it when there is no activity or the field is null.
            updateRegistration(0, activityObsEditText1);


                if (activityObsEditText1 != null) {
                    // read activity.obsEditText.get()
                    activityObsEditText = activityObsEditText1.get();
                }
                // read StringUtils.isBlank(activity.obsEditText.get())
                stringUtilsIsBlankActivityObsEditTeGet = com.dravano.schoolsns.utils.StringUtils.isBlank(activityObsEditText);
            if((dirtyFlags & 0xdL) != 0) {
                if(stringUtilsIsBlankActivityObsEditTeGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isBlank(activity.obsEditText.get()) ? View.GONE : View.VISIBLE
                activityObsEditTextStringUtilsIsBlankActivityObsEditTeGetViewGONEViewVISIBLE = ((stringUtilsIsBlankActivityObsEditTeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc matches an activity change or a full refresh. The click wrapper is created once
        // and then reused, with only its target activity swapped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (activity != null) {
                    // read (activity)::clearTextClick
                    activityClearTextViewAndroidViewViewOnClickListener = (((mClearTextListener == null) ? (mClearTextListener = new OnClickListenerImpl()) : mClearTextListener).setValue(activity));
                }
        }
        // Mask 0xa matches a header-model change or a full refresh; the model is passed on to the
        // include as it is, even when null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeHeader.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.clearTextView.setOnClickListener(activityClearTextViewAndroidViewViewOnClickListener);
            // The after-text callback is attached only when an activity is set, while the inverse
            // listener is always attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(activity == null ? null : ((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(activity)), (android.databinding.InverseBindingListener)idSearchKeyTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When isBlank returns true the clear icon gets View.GONE, and otherwise View.VISIBLE.
            // With no activity the text checked is null.
            this.clearTextView.setVisibility(activityObsEditTextStringUtilsIsBlankActivityObsEditTeGetViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings last, after this pass has handed it the header
        // model.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; setValue assigns it before the listener is attached
         * to the view.
         */
        private com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity value) {
            this.value = value;
            // Returns null when given null, so the view is left with no click listener rather than
            // one that would call a null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's clearTextClick.
            this.value.clearTextClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl and forwards each finished edit to
     * afterTextChangedSessionKey on the activity.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity value;
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedSessionKey(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityUnfamiliarMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnfamiliarMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id, optionally attaches it to root, and returns
        // this binding for it.
        return android.databinding.DataBindingUtil.<ActivityUnfamiliarMsgBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_unfamiliar_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnfamiliarMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnfamiliarMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_unfamiliar_msg, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUnfamiliarMsgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnfamiliarMsgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws before the constructor
        // casts its children.
        if (!"layout/activity_unfamiliar_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnfamiliarMsgBinding(bindingComponent, view);
    }
}
