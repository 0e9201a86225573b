/*
 * Holds the views of the school edit layout, keeps them in step with a SchoolEditActivity and a
 * HeaderBarViewModel, and routes six click targets back to the activity. The activity's school
 * model and six of its observable fields each hold their own observer slot. A change there, a
 * setter or invalidateAll sets bits in mDirtyFlags, and executeBindings reads and clears them
 * under the lock before redrawing the rows. From the current degree state and its level, the pass
 * derives which status button is selected, whether the graduation-year row shows and whether
 * another major may be added.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the school edit screen: the header bar, the rows of the degree edited (school name, entry
 * year, in progress or graduated, graduation year), the column of major rows (idMajorRootLl) that
 * SchoolEditActivity fills and the add-major row.
 */
public class ActivitySchoolEditBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Puts the include_header layout into slot 1 inside the root; 9 is the total number of slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The major column is found by its id in slot 8; it has no expression here, so its tag is left
     * alone and no value is bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_major_root_ll, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView addMajorView;
    @NonNull
    public final android.widget.TextView edStatusView;
    @NonNull
    public final android.widget.LinearLayout idMajorRootLl;
    @NonNull
    public final android.widget.TextView ingStatusView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included header, whose dirty state invalidateAll, hasPendingBindings and
     * executeBindings forward to.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView01;
    @NonNull
    public final android.widget.TextView schoolNameView;
    @NonNull
    public final android.widget.TextView yearInView;
    @NonNull
    public final android.widget.TextView yearOutView;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.SchoolEditActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    /**
     * Each callback carries its own source id, 1 to 6, and hands clicks to
     * _internalCallbackOnClick with it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySchoolEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight observer slots: 0 for the header view model, 1 for the school model and 2 to 7 for
        // the activity's observable fields, as onFieldChange switches on.
        super(bindingComponent, root, 8);
        // Slots: root 0, header 1, school name 2, entry year 3, in progress 4, graduated 5,
        // graduation year 6, add major 7, major column 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addMajorView = (android.widget.TextView) bindings[7];
        this.addMajorView.setTag(null);
        this.edStatusView = (android.widget.TextView) bindings[5];
        this.edStatusView.setTag(null);
        this.idMajorRootLl = (android.widget.LinearLayout) bindings[8];
        this.ingStatusView = (android.widget.TextView) bindings[4];
        this.ingStatusView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.schoolNameView = (android.widget.TextView) bindings[2];
        this.schoolNameView.setTag(null);
        this.yearInView = (android.widget.TextView) bindings[3];
        this.yearInView.setTag(null);
        this.yearOutView = (android.widget.TextView) bindings[6];
        this.yearOutView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Flag 0x400 makes the first pass set every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit; it is the only bit that attaches listeners, and it
                // is also part of the 0x5fe and 0x600 masks.
                mDirtyFlags = 0x400L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.SchoolEditActivity) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.SchoolEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x100 makes the next pass re-read the school model and re-register every
            // activity field.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.SchoolEditActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Observes the new view model in slot 0 and drops the old observer; null only unregisters.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; the result tells the caller
        // whether to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
            // Changes to the model's name, yearIn or yearOut, or BR._all, set flag 0x2; any other
            // property of the model returns false with no rebind.
            case 1 :
                // activity.updateSchoolModel: its name and years
                return onChangeActivityField(0x2L, fieldId == BR.name || fieldId == BR.yearIn || fieldId == BR.yearOut || fieldId == BR._all);
            // Slots 2 to 7 share one return by falling through: slot n sets bit 1L << n (slot 5
            // gives 0x20), and only BR._all counts.
            case 2 :
                // activity.obsStateCurrentLevel
            case 3 :
                // activity.obsStateMasterCurrentLevel
            case 4 :
                // activity.obsStatePhdCurrentLevel
            case 5 :
                // activity.obsSchoolIngEnable
            case 6 :
                // activity.obsSchoolEdEnable
            case 7 :
                // activity.obsCountMajor
                return onChangeActivityField(1L << localFieldId, fieldId == BR._all);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // The header view model marks flag 0x200 only on a BR._all notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the given bit and reports a rebind only when changed is true; otherwise it returns
     * false and changes nothing.
     */
    private boolean onChangeActivityField(long flag, boolean changed) {
        if (changed) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.activity.SchoolEditActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        // The derived values start at null or false, which is what the views show while no
        // activity is bound.
        com.dravano.schoolsns.model.SchoolModel activityUpdateSchoolModel = null;
        java.lang.String schoolName = null;
        java.lang.String yearInText = null;
        java.lang.String yearOutText = null;
        boolean ing = false;
        boolean ed = false;
        boolean ingEnable = false;
        boolean edEnable = false;
        boolean addMajorVisible = false;
        // 0x5fe covers every bit from 0x2 to 0x100 plus 0x400, so any activity-side change or a
        // full rebind redraws all rows; only the header bits 0x1 and 0x200 lie outside it.
        if ((dirtyFlags & 0x5feL) != 0) {
                if (activity != null) {
                    // read activity.updateSchoolModel
                    activityUpdateSchoolModel = activity.updateSchoolModel;
                    // Re-registering each slot on every pass moves the observers onto whatever
                    // objects the activity holds now; this happens only while an activity is
                    // bound.
                    updateRegistration(1, activityUpdateSchoolModel);
                    updateRegistration(2, activity.obsStateCurrentLevel);
                    updateRegistration(3, activity.obsStateMasterCurrentLevel);
                    updateRegistration(4, activity.obsStatePhdCurrentLevel);
                    updateRegistration(5, activity.obsSchoolIngEnable);
                    updateRegistration(6, activity.obsSchoolEdEnable);
                    updateRegistration(7, activity.obsCountMajor);
                    // the level of the degree edited (STATE 1, 2 or 3): n*2+1 in progress, n*2+2 graduated
                    int stateInt = activity.obsStateInt.get();
                    // State 2 reads the master level, 3 the PhD level, and any other value the
                    // base level.
                    int level = stateInt == 2 ? activity.obsStateMasterCurrentLevel.get()
                            : (stateInt == 3 ? activity.obsStatePhdCurrentLevel.get() : activity.obsStateCurrentLevel.get());
                    // Example: stateInt 2 with a level of 5 (2*2+1) gives ing, and a level of 6
                    // (2*2+2) gives ed; any other level leaves both false.
                    ing = level == stateInt * 2 + 1;
                    ed = level == stateInt * 2 + 2;
                    ingEnable = activity.obsSchoolIngEnable.get();
                    edEnable = activity.obsSchoolEdEnable.get();
                    // read activity.obsCountMajor.get() < activity.MAX_COUNT_MAJOR
                    addMajorVisible = activity.obsCountMajor.get() < activity.MAX_COUNT_MAJOR;
                }
                // With no activity the model stays null and the three texts stay null.
                if (activityUpdateSchoolModel != null) {
                    schoolName = activityUpdateSchoolModel.getName();
                    // A year of 0 or below shows as empty text rather than a number.
                    yearInText = activityUpdateSchoolModel.getYearIn() > 0 ? java.lang.String.valueOf(activityUpdateSchoolModel.getYearIn()) : null;
                    yearOutText = activityUpdateSchoolModel.getYearOut() > 0 ? java.lang.String.valueOf(activityUpdateSchoolModel.getYearOut()) : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5feL) != 0) {
            // api target 1

            this.addMajorView.setVisibility(addMajorVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            // The graduated button gets the selected drawable only when ed is true, and is
            // clickable only while obsSchoolEdEnable holds.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.edStatusView, getDrawableFromResource(this.edStatusView, ed ? R.drawable.theme_button_style_info_select : R.drawable.theme_button_style_info_un_select));
            this.edStatusView.setEnabled(edEnable);
            // The in-progress button follows ing and obsSchoolIngEnable the same way.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ingStatusView, getDrawableFromResource(this.ingStatusView, ing ? R.drawable.theme_button_style_info_select : R.drawable.theme_button_style_info_un_select));
            this.ingStatusView.setEnabled(ingEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolNameView, schoolName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearInView, yearInText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearOutView, yearOutText);
            // The graduation-year row shows only when graduated is selected, so with no activity
            // or an in-progress degree it is gone.
            this.yearOutView.setVisibility(ed ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full rebind; they read mActivity at click time, so a
        // later setActivity needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.addMajorView.setOnClickListener(mCallback6);
            this.edStatusView.setOnClickListener(mCallback4);
            this.ingStatusView.setOnClickListener(mCallback3);
            this.schoolNameView.setOnClickListener(mCallback1);
            this.yearInView.setOnClickListener(mCallback2);
            this.yearOutView.setOnClickListener(mCallback5);
        }
        // 0x600 is header view model (0x200) or full rebind (0x400).
        if ((dirtyFlags & 0x600L) != 0) {
            // header include follows headerViewModel
            this.mboundView01.setHeaderViewModel(headerViewModel);
        }
        // Runs the header include's pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dravano.schoolsns.activity.SchoolEditActivity activity = mActivity;
        // activity != null
        if (activity == null) {
            return;
        }
        // Source ids: 1 school name, 2 entry year, 3 in progress, 4 graduated, 5 graduation year,
        // 6 add major, matching the listeners set in executeBindings.
        switch(sourceId) {
            case 1: {
                activity.toSearchSchoolName();
                break;
            }
            case 2: {
                activity.selectInSchoolClick();
                break;
            }
            case 3: {
                // Both status buttons share one handler, and the enum says which was clicked.
                activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ING);
                break;
            }
            case 4: {
                activity.schoolStateClick(callbackArg_0, com.dravano.schoolsns.enums.SchoolEnum.ED);
                break;
            }
            case 5: {
                activity.selectOutSchoolClick();
                break;
            }
            case 6: {
                activity.addMajorClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySchoolEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for its root.
        return android.databinding.DataBindingUtil.<ActivitySchoolEditBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_school_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySchoolEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_school_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySchoolEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/activity_school_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchoolEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerViewModel (field)
        flag 1 (0x2L): activity.updateSchoolModel
        flag 2 (0x4L): activity.obsStateCurrentLevel
        flag 3 (0x8L): activity.obsStateMasterCurrentLevel
        flag 4 (0x10L): activity.obsStatePhdCurrentLevel
        flag 5 (0x20L): activity.obsSchoolIngEnable
        flag 6 (0x40L): activity.obsSchoolEdEnable
        flag 7 (0x80L): activity.obsCountMajor
        flag 8 (0x100L): activity
        flag 9 (0x200L): headerViewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
