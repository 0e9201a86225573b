/*
 * Binds the search-major screen's views to a SearchSchoolMajorActivity and a HeaderBarViewModel.
 * Setters and observable change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The search EditText is two-way: the activity's obsEditText sets its text, and the inverse
 * listener writes typed text back. An after-text-changed hook also forwards each edit to the
 * activity. The included header binding gets the header view model, and its own bindings are
 * flushed at the end of each pass.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.SearchSchoolMajorActivity;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivitySearchSchoolMajorBinding extends android.databinding.ViewDataBinding  {
    
    /**
     * Nine binding slots in all. The root layout at slot 0 includes include_header, whose binding
     * is placed at index 5 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag, at indices 6 to 8. None of them receive bound values
     * in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {5},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_search_ic, 6);
        sViewsWithIds.put(R.id.id_major_large_rv, 7);
        sViewsWithIds.put(R.id.id_major_small_rv, 8);
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idMajorLargeRv;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idMajorSmallRv;
    @NonNull
    public final android.widget.ImageView idSearchIc;
    @NonNull
    public final android.widget.EditText idSearchKeyTv;
    @NonNull
    public final com.dravano.schoolsns.view.BaseRecyclerView idSearchMajorRv;
    /**
     * Binding of the included header. invalidateAll, hasPendingBindings and executeBindings all
     * dereference it without a null check.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Container that executeBindings shows when the search list is empty and hides when it is not,
     * always the opposite of idSearchMajorRv.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.ImageView searchClearBtn;
    // variables
    @Nullable
    private SearchSchoolMajorActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    // listeners
    private com.dravano.schoolsns.ActivitySearchSchoolMajorBinding.AfterTextChangedImpl mActivityOnTextChangedSearchKeyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Runs when the EditText's text changes and copies the current text into activity.obsEditText.
     * It does nothing when the activity or the field is null. The set fires slot 0's
     * onFieldChange, which marks 0x1, so the next pass writes the text back to the view.
     */
    private android.databinding.InverseBindingListener idSearchKeyTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.obsEditText.get()
            //         is activity.obsEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idSearchKeyTv);
            // localize variables for thread safety
            // activity.obsEditText
            android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            SearchSchoolMajorActivity activity = mActivity;
            // activity.obsEditText != null
            boolean activityObsEditTextJavaLangObjectNull = false;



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

    /**
     * The 4 passed to super is the number of observable slots used with updateRegistration (0 to
     * 3). mapBindings fills nine entries using view tags plus sViewsWithIds.
     */
    public ActivitySearchSchoolMajorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idMajorLargeRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[7];
        this.idMajorSmallRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[8];
        this.idSearchIc = (android.widget.ImageView) bindings[6];
        this.idSearchKeyTv = (android.widget.EditText) bindings[2];
        // Clears the tag that was used to locate this view; the same is done for each tagged view
        // below.
        this.idSearchKeyTv.setTag(null);
        this.idSearchMajorRv = (com.dravano.schoolsns.view.BaseRecyclerView) bindings[3];
        this.idSearchMajorRv.setTag(null);
        this.mboundView0 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[5];
        // Registers the header binding as a child so it is tied to this binding's rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchClearBtn = (android.widget.ImageView) bindings[1];
        this.searchClearBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20, so the first pass binds every value.
        invalidateAll();
    }

    /**
     * 0x20 is the full-rebind bit, and every mask tested in executeBindings includes it, so every
     * branch runs. The included header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit set, or if the header binding reports pending
     * work.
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
     * Variable id 3 is the activity and 47 is the header model; these are the same ids the setters
     * notify. Any other id returns false. A wrong object type fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SearchSchoolMajorActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity itself is not observed. Bit 0x10 makes the next pass re-read all three of its
     * fields, re-register them, and re-target the text watcher.
     */
    public void setActivity(@Nullable SearchSchoolMajorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SearchSchoolMajorActivity getActivity() {
        return mActivity;
    }
    /**
     * Observes the model in slot 3, so whole-object changes set 0x8. Bit 0x8 alone touches only
     * the header branch of executeBindings.
     */
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        updateRegistration(3, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    /**
     * Routes a change from observable slot 0 to 3 to its handler. Returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsEditText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityObsClearVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivitySearchMajorList((android.databinding.ObservableList<MajorModel>) object, fieldId);
            case 3 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all), which is what ObservableField sends on
     * set. Any other field id schedules nothing.
     */
    private boolean onChangeActivityObsEditText(android.databinding.ObservableField<java.lang.String> ActivityObsEditText, int fieldId) {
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
    private boolean onChangeActivitySearchMajorList(android.databinding.ObservableList<MajorModel> ActivitySearchMajorList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification that names a single property id rather than BR._all is ignored, so it does
     * not refresh the header.
     */
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies, in one pass, every value whose dirty bit is set, then runs the header's pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityObsEditTextGet = null;
        int activityObsClearVisibleViewVISIBLEViewGONE = 0;
        boolean activityObsClearVisibleGet = false;
        int ActivityMSearchMajorListViewVISIBLEViewGONE = 0;
        boolean objectUtilNotEmptyActivitySearchMajorList = false;
        android.databinding.ObservableField<java.lang.String> activityObsEditText = null;
        com.dravano.schoolsns.ActivitySearchSchoolMajorBinding.AfterTextChangedImpl activityOnTextChangedSearchKeyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        SearchSchoolMajorActivity activity = mActivity;
        int ActivityMSearchMajorListViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean activityObsClearVisible = null;
        android.databinding.ObservableList<MajorModel> activitySearchMajorList = null;
        HeaderBarViewModel headerViewModel = mHeaderViewModel;

        // 0x37 is every bit except 0x8. A header-only change skips all reads from the activity.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs for a text change (0x1), a new activity (0x10) or a full rebind (0x20).
                // Example: obsEditText.set("ab") sets 0x1, so this branch and setText run, while
                // visibility is left alone.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (activity != null) {
                            // read activity.obsEditText
                            activityObsEditText = activity.obsEditText;
                        }
                        // Moves slot 0's listener to the current field. When the activity is null,
                        // the field is null and the listener is dropped.
                        updateRegistration(0, activityObsEditText);


                        if (activityObsEditText != null) {
                            // read activity.obsEditText.get()
                            activityObsEditTextGet = activityObsEditText.get();
                        }
                }
                // Clear-button visibility: true gives VISIBLE, while false or a missing field
                // gives GONE.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (activity != null) {
                            // read activity.obsClearVisible
                            activityObsClearVisible = activity.obsClearVisible;
                        }
                        updateRegistration(1, activityObsClearVisible);


                        if (activityObsClearVisible != null) {
                            // read activity.obsClearVisible.get()
                            activityObsClearVisibleGet = activityObsClearVisible.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(activityObsClearVisibleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read activity.obsClearVisible.get() ? View.VISIBLE : View.GONE
                        activityObsClearVisibleViewVISIBLEViewGONE = ((activityObsClearVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The list's emptiness decides both visibilities. Example: a non-empty list makes
                // idSearchMajorRv VISIBLE and mboundView4 GONE; an empty one gives the reverse.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (activity != null) {
                            // read activity.searchMajorList
                            activitySearchMajorList = activity.searchMajorList;
                        }
                        updateRegistration(2, activitySearchMajorList);


                        // read ObjectUtil.notEmpty(activity.searchMajorList)
                        objectUtilNotEmptyActivitySearchMajorList = com.dravano.schoolsns.utils.ObjectUtil.notEmpty(activitySearchMajorList);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(objectUtilNotEmptyActivitySearchMajorList) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ObjectUtil.notEmpty(activity.searchMajorList) ? View.VISIBLE : View.GONE
                        ActivityMSearchMajorListViewVISIBLEViewGONE = ((objectUtilNotEmptyActivitySearchMajorList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ObjectUtil.notEmpty(activity.searchMajorList) ? View.GONE : View.VISIBLE
                        ActivityMSearchMajorListViewGONEViewVISIBLE = ((objectUtilNotEmptyActivitySearchMajorList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The watcher is rebuilt only when the activity changes or on a full rebind. With
                // a null activity the local stays null.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (activity != null) {
                            // read (activity)::onTextChangedSearchKey
                            activityOnTextChangedSearchKeyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityOnTextChangedSearchKeyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityOnTextChangedSearchKeyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.dravano.schoolsns.ActivitySearchSchoolMajorBinding.AfterTextChangedImpl()) : mActivityOnTextChangedSearchKeyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idSearchKeyTv, activityObsEditTextGet);
        }
        // The after-text hook and the inverse listener are installed together. With no activity,
        // only the inverse listener is attached.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSearchKeyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)activityOnTextChangedSearchKeyAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, idSearchKeyTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.idSearchMajorRv.setVisibility(ActivityMSearchMajorListViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(ActivityMSearchMajorListViewGONEViewVISIBLE);
        }
        // Hands the header model to the include on a header change or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.searchClearBtn.setVisibility(activityObsClearVisibleViewVISIBLEViewGONE);
        }
        // Runs the header binding's pending work in this same pass, after it has received its
        // model.
        executeBindingsOn(mboundView0);
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivitySearchSchoolMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSchoolMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchSchoolMajorBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_search_school_major, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchSchoolMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSchoolMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_search_school_major, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchSchoolMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag "layout/activity_search_school_major_0". Otherwise a
     * RuntimeException reports the tag it actually found.
     */
    @NonNull
    public static ActivitySearchSchoolMajorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_school_major_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchSchoolMajorBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Activity that receives afterTextChanged calls through onTextChangedSearchKey.
         */
        private SearchSchoolMajorActivity value;
        /**
         * Returns null for a null activity, so no after-text hook is installed in that case.
         */
        public com.dravano.schoolsns.ActivitySearchSchoolMajorBinding.AfterTextChangedImpl setValue(SearchSchoolMajorActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is dereferenced without a check. executeBindings calls setValue only with a
         * non-null activity.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.onTextChangedSearchKey(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
