/*
 * Binds the search-topic screen. It places the root, the included header, the search EditText, the
 * result list and the empty view into slots. It keeps the EditText in two-way sync with the
 * activity's obsEditText and passes the header view model to the included header binding. Setters
 * and observer callbacks only OR bits into mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose mask they hit. Text the user types
 * flows back through the inverse listener into obsEditText, and the activity's
 * afterTextChangedUserKey receives each edit through a reused adapter.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * Binds activity_search_topic: header, the search box, the result list and the empty view.
 */
public class ActivitySearchTopicBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, includes include_header, whose binding lands in slot 1; the 5 is the total
     * slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // Views with ids go to fixed slots 2 to 4, and the casts in the constructor read
        // bindings[2], [3] and [4] by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_search_key_tv, 2);
        sViewsWithIds.put(R.id.id_topic_search_rv, 3);
        sViewsWithIds.put(R.id.id_empty_view_root, 4);
    }
    // views
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView idTopicSearchRv;
    @NonNull
    public final android.widget.LinearLayout idEmptyViewRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SearchTopicActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Created on the first pass that needs it and reused afterwards; setValue only swaps its
     * target activity.
     */
    private AfterTextChangedImpl mActivityAfterTextChangedUserKey;
    // Inverse binding: copies the EditText's text into the activity's obsEditText.
    private android.databinding.InverseBindingListener idSearchKeyTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes: it reads the text as a String and writes it into
        // obsEditText, and does nothing while no activity or field is set. Because obsEditText is
        // observed in slot 1, the write comes back through onChangeActivityObsEditText as bit 0x8.
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            com.dravano.schoolsns.activity.SearchTopicActivity activity = mActivity;
            if (activity != null && activity.obsEditText != null) {
                activity.obsEditText.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 2 is the number of observable slots: 0 for the header view model, 1 for
     * activity.obsEditText. mapBindings fills a 5-entry array whose indexes match sIncludes and
     * sViewsWithIds.
     */
    public ActivitySearchTopicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idEmptyViewRoot = (android.widget.LinearLayout) bindings[4];
        this.idSearchKeyTv = (android.widget.EditText) bindings[2];
        this.idTopicSearchRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Registers the header binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which bind checks for, once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigning 0x4 instead of OR-ing it marks a full rebind: 0x4 is in every mask that
     * executeBindings tests (0xd, 0x5 and 0x6), so each view is refreshed. The included header is
     * invalidated too, because its flags are separate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Work counts as pending if this binding's flags are non-zero or the included header still has
     * unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids 3 and 47 to their setters. Any other id returns false, so the caller
     * learns that this layout has no such variable. A value of the wrong type fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SearchTopicActivity) variable);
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
     * Marks bit 0x1, which the 0xd and 0x5 masks test, so the next pass re-reads obsEditText and
     * reinstalls the text watcher for the new activity.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.activity.SearchTopicActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SearchTopicActivity getActivity() {
        return mActivity;
    }
    /**
     * updateRegistration moves the slot-0 observer from the previous model to this one, so
     * property changes of the new model arrive in onFieldChange case 0.
     */
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        updateRegistration(0, HeaderViewModel);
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

    /**
     * localFieldId is the observable slot that reported a change; returning true tells the base
     * class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Only fieldId 0, which an ObservableField reports when its whole value is set, marks bit 0x8;
     * other ids return false and cause no rebind.
     */
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<String> ActivityObsEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being updated sets fresh bits and schedules another pass. Example: typing sets only 0x8. 0x8
     * & 0xd is non-zero, so the text is re-read and set. 0x8 & 0x5 and 0x8 & 0x6 are zero, so the
     * watcher and the header are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        com.dravano.schoolsns.activity.SearchTopicActivity activity = mActivity;
        android.databinding.ObservableField<String> activityObsEditText = null;
        String activityObsEditTextGet = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChangedUserKey = null;
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.obsEditText
                activityObsEditText = activity.obsEditText;
            }
            // Points the slot-1 observer at the current obsEditText, or drops it when there is
            // none, so swapping the activity stops listening to the old field.
            updateRegistration(1, activityObsEditText);
            if (activityObsEditText != null) {
                activityObsEditTextGet = activityObsEditText.get();
            }
        }
        // Without an activity no adapter is built, and setValue returns null for a null activity,
        // so the watcher then gets no afterTextChanged callback.
        if ((dirtyFlags & 0x5L) != 0 && activity != null) {
            // activity::afterTextChangedUserKey
            activityAfterTextChangedUserKey = (mActivityAfterTextChangedUserKey == null ? (mActivityAfterTextChangedUserKey = new AfterTextChangedImpl()) : mActivityAfterTextChangedUserKey).setValue(activity);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The header's own setter marks its flags; executeBindingsOn at the end binds it in
            // this same pass.
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value, from a missing activity or field, is passed on unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Installs the afterTextChanged adapter together with the inverse listener, so both
            // the activity callback and the two-way write to obsEditText see every edit; the
            // before-change and on-change callbacks are left empty.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, activityAfterTextChangedUserKey, idSearchKeyTvandroidTextAttrChanged);
        }
        // Runs the included header's pending bindings now, after its view model was handed over
        // above.
        executeBindingsOn(mboundView1);
    }
    @NonNull
    public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchTopicBinding>inflate(inflater, R.layout.activity_search_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, and then binds the result.
        return bind(inflater.inflate(R.layout.activity_search_topic, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from another layout is rejected
        // with a RuntimeException.
        if (!"layout/activity_search_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchTopicBinding(bindingComponent, view);
    }
    /**
     * Adapts the activity's afterTextChangedUserKey to TextViewBindingAdapter.AfterTextChanged.
     * setValue swaps the activity in, so one instance serves every pass.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.dravano.schoolsns.activity.SearchTopicActivity value;

        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.SearchTopicActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass a null listener instead of
            // an adapter with no target.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedUserKey(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): activity.obsEditText
    flag mapping end*/
}
