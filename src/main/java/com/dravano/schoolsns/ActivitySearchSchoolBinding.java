/*
 * Binds the school-search screen's layout to a search activity and an included header. The
 * activity's observable text field drives the search EditText, and the EditText writes typed text
 * back into that field. The activity's observable boolean shows or hides the clear button, and the
 * activity receives each after-text-changed event. A header view model is passed on to the
 * included header binding. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads those bits to decide which views to refresh.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitySearchSchoolBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout: the header sits in the root at binding index 0 and its
     * binding object goes into slot 3 of the six-entry array built by mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {3},
            new int[] {R.layout.include_header});
        // Views that carry plain ids rather than binding tags, mapped to their slots in that
        // array: the recycler view goes to 4 and the empty view to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_search_school_rv, 4);
        sViewsWithIds.put(R.id.id_empty_view_root, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout idEmptyViewRoot;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idSearchSchoolRv;
    /**
     * Binding of the included header layout. It is registered as a contained binding, so its
     * invalidation, pending state and execution follow this binding's.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.ImageView searchClearBtn;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SearchSchoolActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // listeners
    private AfterTextChangedImpl mAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchKeyTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reverse path for the search text: it copies the EditText's current text into
        // activity.obsEditText. It does nothing when either the activity or that field is null.
        // The set() call notifies listeners, which brings the change back through onFieldChange
        // case 0.
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText.get()
            //         is activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            // localize variables for thread safety
            // activity.obsEditText != null
            boolean activityObsEditTextJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.obsEditText
            android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
            // activity
            com.dravano.schoolsns.activity.SearchSchoolActivity activity = mActivity;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityObsEditText = activity.obsEditText;

                activityObsEditTextJavaLangObjectNull = (activityObsEditText) != (null);
                if (activityObsEditTextJavaLangObjectNull) {




                    activityObsEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding around an inflated root view. The 3 passed to super sizes the observable
     * slots, matching local field ids 0 to 2 used by updateRegistration and onFieldChange.
     */
    public ActivitySearchSchoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // mapBindings fills six slots. Slots 0 to 2 are the root, the clear button and the
        // EditText, found by their tags. Slot 3 is the header binding, and slots 4 and 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idEmptyViewRoot = (android.widget.LinearLayout) bindings[5];
        this.idSearchKeyTv = (android.widget.EditText) bindings[2];
        // Clearing the tag leaves the view's ordinary tag free once mapBindings has located it.
        this.idSearchKeyTv.setTag(null);
        this.idSearchSchoolRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[4];
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.searchClearBtn = (android.widget.ImageView) bindings[1];
        this.searchClearBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views hold no bound values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit 0x10, which is part of every mask tested in
            // executeBindings. Every branch therefore runs on the next pass.
            mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or the included header has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.activity.SearchSchoolActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.SearchSchoolActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 alone re-reads both activity fields, re-registers their observers and
            // reinstalls the text watcher. The header is not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SearchSchoolActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Watches the header view model under local id 2, so its own change notifications also set
        // bit 0x4 through onChangeHeaderViewModel.
        updateRegistration(2, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Routes an observer callback by the local id given in updateRegistration. Returning true
        // marks the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityObsClearVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
        // Only a whole-object notification (BR._all) counts. A change to a specific property id
        // returns false and triggers no rebind. The same rule holds for the other two handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsClearVisible(android.databinding.ObservableBoolean ActivityObsClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
        // while views are being updated then sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.obsEditText
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        // activity.obsEditText.get()
        java.lang.String activityObsEditTextGet = null;
        // activity.obsClearVisible
        android.databinding.ObservableBoolean activityObsClearVisible = null;
        // activity.obsClearVisible.get()
        boolean activityObsClearVisibleGet = false;
        // activity
        com.dravano.schoolsns.activity.SearchSchoolActivity activity = mActivity;
        // headerViewModel
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // activity.obsClearVisible.get() ? View.VISIBLE : View.GONE
        int ActivityObsClearVisibleViewVISIBLEViewGONE = 0;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x1b covers the text field, the clear-visibility field, the activity and
        // invalidate-all. Changing only the header (0x4) skips all of these reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs for a changed text field, a new activity or a full rebind. For example, with
            // dirtyFlags 0x1 only the text is re-read and re-set, and the visibility branch is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (activity != null) {
                        // read activity.obsEditText
                        activityObsEditText = activity.obsEditText;
                    }
                    // Runs even when the field is null, so the observer registered under id 0
                    // always matches the current activity's field.
                    updateRegistration(0, activityObsEditText);


                    if (activityObsEditText != null) {
                        // read activity.obsEditText.get()
                        activityObsEditTextGet = activityObsEditText.get();
                    }
            }
            // The same pattern for the clear-button field under local id 1. A null activity or
            // field leaves the value false, which maps to View.GONE below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (activity != null) {
                        // read activity.obsClearVisible
                        activityObsClearVisible = activity.obsClearVisible;
                    }
                    updateRegistration(1, activityObsClearVisible);


                    if (activityObsClearVisible != null) {
                        // read activity.obsClearVisible.get()
                        activityObsClearVisibleGet = activityObsClearVisible.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(activityObsClearVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read activity.obsClearVisible.get() ? View.VISIBLE : View.GONE
                    ActivityObsClearVisibleViewVISIBLEViewGONE = ((activityObsClearVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x18L) != 0) {
                // The listener object is created once and reused, so later rebinds only point it
                // at the current activity. The return value of setValue is not used. The listener
                // stays null unless the activity is non-null.
                if (activity != null) {
                    // read activity::onTextChangedSchoolKey
                    if(mAfterTextChanged == null) {
                        mAfterTextChanged = new AfterTextChangedImpl();
                    }
                    mAfterTextChanged.setValue(activity);
                    activityAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mAfterTextChanged;





                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Pushes the observable text into the EditText. It runs on the same bits that
                // refreshed the text value above.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Installs only an after-text-changed callback plus the reverse listener that
                // feeds obsEditText. When the activity is null, the after-text callback passed
                // here is null.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)searchKeyTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Passes the header view model down only when it or the whole binding changed. The
                // include then rebinds on its own schedule.
                this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // For example, obsClearVisible.get() true gives View.VISIBLE, and false or a null
                // field gives View.GONE.
                this.searchClearBtn.setVisibility(ActivityObsClearVisibleViewVISIBLEViewGONE);
        }
        // Runs the included header's pending bindings after this binding's own, so the view model
        // set above is applied in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravano.schoolsns.activity.SearchSchoolActivity value;
        public AfterTextChangedImpl setValue(com.dravano.schoolsns.activity.SearchSchoolActivity value) {
            this.value = value;
            // Returns null for a null activity so that a caller can skip installing the listener.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onTextChangedSchoolKey(arg0);
        }
    }

    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the search-school layout through DataBindingUtil, which creates this binding
        // for the inflated root.
        return android.databinding.DataBindingUtil.<ActivitySearchSchoolBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_search_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_search_school, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchSchoolBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSchoolBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is not this layout's root tag. Such a view does not come from
        // the expected layout, and the binding-slot mapping would not fit it.
        if (!"layout/activity_search_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchSchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.obsEditText
        flag 1 (0x2L): activity.obsClearVisible
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L): activity.obsClearVisible.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): activity.obsClearVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
