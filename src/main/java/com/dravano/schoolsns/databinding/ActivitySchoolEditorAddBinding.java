/*
 * Keeps the views of a school add/edit screen in step with observable state held by a
 * SchoolEditAddActivity, and passes a header view model to an included header layout. Changes
 * arrive through setActivity, setHeadViewModle or observable callbacks routed by onFieldChange.
 * Each change sets a bit in a shared dirty mask under the instance lock and requests a rebind.
 * executeBindings then takes and clears the mask, reads only the values whose bits are set,
 * re-registers the observables it read, and applies texts, drawables, visibility and clickability
 * to the views. Four date views forward taps through _internalCallbackOnClick to year and month
 * handlers on the activity.
 */
package com.dravano.schoolsns.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.module_setting.activity.SchoolEditAddActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * Implements OnClickListener.Listener so the four click listeners it creates can call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivitySchoolEditorAddBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * Sixteen view slots. The include set up below places the header layout in slot 14, under the
     * root at slot 0.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout. Its include_header child gets slot 14 and is bound through
        // mHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {14},
            new int[] {com.dravano.schoolsns.R.layout.include_header});
        // The checkbox is reached only by its id and gets slot 15. It takes part in no bindings
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_cb_graduate, 15);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox idCbGraduate;
    /**
     * Binding of the included header. The constructor registers it as contained, and invalidation,
     * pending checks and execution are all forwarded to it.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mHeaderBinding;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    @NonNull
    private final android.widget.LinearLayout mAddSchoolLayout;
    @NonNull
    private final android.widget.TextView mStartYearText;
    @NonNull
    private final android.widget.TextView mStartMonthText;
    @NonNull
    private final android.widget.TextView mEndYearText;
    @NonNull
    private final android.widget.TextView mEndMonthText;
    @NonNull
    private final com.dravano.schoolsns.view.CircleImageView mSchoolIconView;
    @NonNull
    private final android.widget.TextView mSchoolNameText;
    @NonNull
    private final android.widget.ImageView mAddSchoolIcon;
    @NonNull
    private final android.widget.LinearLayout mHeightSchoolLayout;
    @NonNull
    private final android.widget.TextView mEducationText;
    @NonNull
    private final android.widget.ImageView mHeightSchoolIcon;
    @NonNull
    private final android.widget.LinearLayout mHeightSchoolContainer;
    @NonNull
    private final android.widget.TextView mDeptNameText;
    // variables
    @Nullable
    private SchoolEditAddActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeadViewModle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAndroidViewViewOnClickListener0;
    @Nullable
    private final android.view.View.OnClickListener mAndroidViewViewOnClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mAndroidViewViewOnClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mAndroidViewViewOnClickListener3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into fields by slot index, clears the tags on the bound views, and
     * builds the four click listeners with source ids 1 to 4. It then calls invalidateAll so the
     * first executeBindings does a full pass. The 11 given to the superclass is the number of
     * observable slots, matching localFieldId 0 to 10 in onFieldChange.
     */
    public ActivitySchoolEditorAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.idCbGraduate = (android.support.v7.widget.AppCompatCheckBox) bindings[15];
        this.mHeaderBinding = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[14];
        setContainedBinding(this.mHeaderBinding);
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped. Only the root gets a tag
        // back, through setRootTag below.
        this.mContentLayout.setTag(null);
        this.mAddSchoolLayout = (android.widget.LinearLayout) bindings[1];
        this.mAddSchoolLayout.setTag(null);
        this.mStartYearText = (android.widget.TextView) bindings[10];
        this.mStartYearText.setTag(null);
        this.mStartMonthText = (android.widget.TextView) bindings[11];
        this.mStartMonthText.setTag(null);
        this.mEndYearText = (android.widget.TextView) bindings[12];
        this.mEndYearText.setTag(null);
        this.mEndMonthText = (android.widget.TextView) bindings[13];
        this.mEndMonthText.setTag(null);
        this.mSchoolIconView = (com.dravano.schoolsns.view.CircleImageView) bindings[2];
        this.mSchoolIconView.setTag(null);
        this.mSchoolNameText = (android.widget.TextView) bindings[3];
        this.mSchoolNameText.setTag(null);
        this.mAddSchoolIcon = (android.widget.ImageView) bindings[4];
        this.mAddSchoolIcon.setTag(null);
        this.mHeightSchoolLayout = (android.widget.LinearLayout) bindings[5];
        this.mHeightSchoolLayout.setTag(null);
        this.mEducationText = (android.widget.TextView) bindings[6];
        this.mEducationText.setTag(null);
        this.mHeightSchoolIcon = (android.widget.ImageView) bindings[7];
        this.mHeightSchoolIcon.setTag(null);
        this.mHeightSchoolContainer = (android.widget.LinearLayout) bindings[8];
        this.mHeightSchoolContainer.setTag(null);
        this.mDeptNameText = (android.widget.TextView) bindings[9];
        this.mDeptNameText.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener2 = new OnClickListener(this, 3);
        mAndroidViewViewOnClickListener3 = new OnClickListener(this, 4);
        mAndroidViewViewOnClickListener0 = new OnClickListener(this, 1);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 2);
        // Replaces the all-ones starting mask with the single full-refresh bit and starts the
        // first rebind.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x2000, a bit that every test in executeBindings includes, so the
     * next pass recomputes and reapplies every view. That includes the click listeners, which are
     * attached only when this bit is set. Bits set earlier are overwritten, but 0x2000 already
     * covers everything they would have refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is nonzero or when the header binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: id 3 routes to setActivity and id 45 to
     * setHeadViewModle. Any other id is ignored, and the false result tells the caller this layout
     * has no such variable. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SchoolEditAddActivity) variable);
        }
        else if (45 == variableId) {
            setHeadViewModle((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x800, which appears in all nine per-field masks in
     * executeBindings, so a new activity re-reads every observable field. The activity itself is
     * not registered for change callbacks; only the observable fields read from it are, during
     * executeBindings.
     */
    public void setActivity(@Nullable SchoolEditAddActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SchoolEditAddActivity getActivity() {
        return mActivity;
    }

    /**
     * Registers the view model in slot 3 before storing it, so its own change events reach
     * onChangeHeadViewModle. Bit 0x8 then makes the next pass hand it to the header binding.
     * Passing a different model moves slot 3 to the new object.
     */
    public void setHeadViewModle(@Nullable HeaderBarViewModel HeadViewModle) {
        updateRegistration(3, HeadViewModle);
        this.mHeadViewModle = HeadViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeadViewModle() {
        return mHeadViewModle;
    }

    /**
     * Routes a change callback by the slot number given to updateRegistration: 0 start month, 1
     * department name, 2 school model field, 3 header view model, 4 end month, 5 end year, 6
     * height-school flag, 7 school model object, 8 start year, 9 add-school flag, 10 education.
     * Each handler turns a whole-object change (fieldId 0) into one dirty bit and returns true.
     * Other property ids return false, except for the school model below. Unknown slots also
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObsStartMonth((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityObsDeptName((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeActivityObsSchoolModel((android.databinding.ObservableField<SchoolModel>) object, fieldId);
            case 3 :
                return onChangeHeadViewModle((HeaderBarViewModel) object, fieldId);
            case 4 :
                return onChangeActivityObsEndMonth((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeActivityObsEndYear((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeActivityObsHeightSchool((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeActivityObsSchoolModelGet((com.dravano.schoolsns.model.SchoolModel) object, fieldId);
            case 8 :
                return onChangeActivityObsStartYear((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeActivityObsAddSchool((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeActivityObsEducation((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsStartMonth(android.databinding.ObservableField<String> ActivityObsStartMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsDeptName(android.databinding.ObservableField<String> ActivityObsDeptName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsSchoolModel(android.databinding.ObservableField<SchoolModel> ActivityObsSchoolModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change event from the header model sets the same bit as setHeadViewModle, so both paths
     * end in the same header update.
     */
    private boolean onChangeHeadViewModle(HeaderBarViewModel HeadViewModle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEndMonth(android.databinding.ObservableField<String> ActivityObsEndMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEndYear(android.databinding.ObservableField<String> ActivityObsEndYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsHeightSchool(android.databinding.ObservableBoolean ActivityObsHeightSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The school model object reports two kinds of change. fieldId 0 sets 0x80, which refreshes
     * both icon and name. fieldId 70 sets 0x1000, which is in the name mask 0x3884 but not in the
     * icon mask 0x2884. So with a non-null model, an id-70 change sets 0x400000, reads getName and
     * rewrites mSchoolNameText, but leaves the icon untouched.
     */
    private boolean onChangeActivityObsSchoolModelGet(com.dravano.schoolsns.model.SchoolModel ActivityObsSchoolModelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsStartYear(android.databinding.ObservableField<String> ActivityObsStartYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsAddSchool(android.databinding.ObservableBoolean ActivityObsAddSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEducation(android.databinding.ObservableField<String> ActivityObsEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the shared mask under the lock, so a change arriving mid-pass sets a fresh
     * bit and triggers another pass instead of being lost. Values are computed into locals first,
     * then applied to views only where their bits are set. Bits: 0x1 start month, 0x2 department,
     * 0x4 school model field, 0x8 header model, 0x10 end month, 0x20 end year, 0x40 height school,
     * 0x80 school model object, 0x100 start year, 0x200 add school, 0x400 education, 0x800
     * activity, 0x1000 school name property, 0x2000 full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so a setter running on another thread cannot
        // change them partway through the pass.
        SchoolEditAddActivity activity = mActivity;
        HeaderBarViewModel headViewModle = mHeadViewModle;
        ObservableField<String> activityObsStartMonth = null;
        String activityObsStartMonthGet = null;
        boolean activityObsStartMonthIsEmpty = false;
        String startMonthText = null;
        Drawable startMonthDrawableLeft = null;
        Drawable startMonthDrawableRight = null;
        ObservableField<String> activityObsDeptName = null;
        String activityObsDeptNameGet = null;
        ObservableField<SchoolModel> activityObsSchoolModel = null;
        SchoolModel activityObsSchoolModelGet = null;
        boolean activityObsSchoolModelIsNull = false;
        int schoolIconVisibility = 0;
        String schoolModelIconUrl = null;
        String schoolModelName = null;
        String schoolNameText = null;
        ObservableField<String> activityObsEndMonth = null;
        String activityObsEndMonthGet = null;
        boolean activityObsEndMonthIsEmpty = false;
        String endMonthText = null;
        Drawable endMonthDrawableLeft = null;
        Drawable endMonthDrawableRight = null;
        ObservableField<String> activityObsEndYear = null;
        String activityObsEndYearGet = null;
        boolean activityObsEndYearIsEmpty = false;
        String endYearText = null;
        Drawable endYearDrawableLeft = null;
        Drawable endYearDrawableRight = null;
        ObservableBoolean activityObsHeightSchool = null;
        boolean activityObsHeightSchoolGet = false;
        int heightSchoolVisibility = 0;
        boolean heightSchoolClickable = false;
        ObservableField<String> activityObsStartYear = null;
        String activityObsStartYearGet = null;
        boolean activityObsStartYearIsEmpty = false;
        String startYearText = null;
        Drawable startYearDrawableLeft = null;
        Drawable startYearDrawableRight = null;
        ObservableBoolean activityObsAddSchool = null;
        boolean activityObsAddSchoolGet = false;
        boolean addSchoolClickable = false;
        int addSchoolIconVisibility = 0;
        ObservableField<String> activityObsEducation = null;
        String activityObsEducationGet = null;

        // 0x3ff7 covers every bit up to 0x2000 except 0x8. A change to only the header view model
        // therefore skips all activity reads and goes straight to the header update.
        if ((dirtyFlags & 0x3ff7L) != 0) {

            // 0x2801 combines full refresh, a new activity and a start-month change; any one of
            // them re-reads the start month. With a null activity, the field and its value both
            // stay null and are passed on as null.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (activity != null) {
                        // read activity.obsStartMonth
                        activityObsStartMonth = activity.obsStartMonth;
                    }
                    // Points slot 0 at the field just read, so later changes to it arrive as
                    // localFieldId 0. When the activity is null, the slot is given null.
                    updateRegistration(0, activityObsStartMonth);


                    if (activityObsStartMonth != null) {
                        // read activity.obsStartMonth.get()
                        activityObsStartMonthGet = activityObsStartMonth.get();
                    }


                    // read StringUtils.isEmpty(activity.obsStartMonth.get())
                    activityObsStartMonthIsEmpty = StringUtils.isEmpty(activityObsStartMonthGet);
                // Bits above 0x2000 record which branch of each test was taken. They live only in
                // this local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x2801L) != 0) {
                    if(activityObsStartMonthIsEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read StringUtils.isEmpty(activity.obsStartMonth.get()) ? @drawable/ic_school_add : null
                    startMonthDrawableLeft = ((activityObsStartMonthIsEmpty) ? (getDrawableFromResource(mStartMonthText, R.drawable.ic_school_add)) : (null));
                    // read StringUtils.isEmpty(activity.obsStartMonth.get()) ? null : @drawable/androidqqianjs_img_nav_xia
                    startMonthDrawableRight = ((activityObsStartMonthIsEmpty) ? (null) : (getDrawableFromResource(mStartMonthText, R.drawable.androidqqianjs_img_nav_xia)));
            }
            // Department name is read and registered in slot 1 whenever 0x2, 0x800 or 0x2000 is
            // set. It needs no empty test because its value is shown as it is.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (activity != null) {
                        // read activity.obsDeptName
                        activityObsDeptName = activity.obsDeptName;
                    }
                    updateRegistration(1, activityObsDeptName);


                    if (activityObsDeptName != null) {
                        // read activity.obsDeptName.get()
                        activityObsDeptNameGet = activityObsDeptName.get();
                    }
            }
            // The school block also runs for 0x1000, the name-only property change, so the model
            // is re-read and both of its registrations are renewed.
            if ((dirtyFlags & 0x3884L) != 0) {

                    if (activity != null) {
                        // read activity.obsSchoolModel
                        activityObsSchoolModel = activity.obsSchoolModel;
                    }
                    updateRegistration(2, activityObsSchoolModel);


                    if (activityObsSchoolModel != null) {
                        // read activity.obsSchoolModel.get()
                        activityObsSchoolModelGet = activityObsSchoolModel.get();
                    }
                    // Registers the model object itself in slot 7, separately from the field in
                    // slot 2, so both replacing the model and changes inside it are seen. A null
                    // model leaves slot 7 watching nothing.
                    updateRegistration(7, activityObsSchoolModelGet);


                    // read activity.obsSchoolModel.get() == null
                    activityObsSchoolModelIsNull = activityObsSchoolModelGet == null;
                // 0x400000 marks a non-null model. It is the only one of these branch bits read
                // later, where it gates the getName call.
                if((dirtyFlags & 0x3884L) != 0) {
                    if(activityObsSchoolModelIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x2884L) != 0) {
                    if(activityObsSchoolModelIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x2884L) != 0) {

                    // read activity.obsSchoolModel.get() == null ? 8 : 0
                    schoolIconVisibility = ((activityObsSchoolModelIsNull) ? (8) : (0));
                }
                // The icon URL is read only under the icon mask and only for a non-null model.
                // Otherwise null is passed to the image adapter.
                if ((dirtyFlags & 0x2884L) != 0 && activityObsSchoolModelGet != null) {
                    // read activity.obsSchoolModel.get().getIconUrl()
                    schoolModelIconUrl = activityObsSchoolModelGet.getIconUrl();
                }
            }
            // End month follows the same read, register, empty-test and drawable steps as start
            // month, under its own mask 0x2810 and slot 4.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (activity != null) {
                        // read activity.obsEndMonth
                        activityObsEndMonth = activity.obsEndMonth;
                    }
                    updateRegistration(4, activityObsEndMonth);


                    if (activityObsEndMonth != null) {
                        // read activity.obsEndMonth.get()
                        activityObsEndMonthGet = activityObsEndMonth.get();
                    }


                    // read StringUtils.isEmpty(activity.obsEndMonth.get())
                    activityObsEndMonthIsEmpty = StringUtils.isEmpty(activityObsEndMonthGet);
                if((dirtyFlags & 0x2810L) != 0) {
                    if(activityObsEndMonthIsEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read StringUtils.isEmpty(activity.obsEndMonth.get()) ? @drawable/ic_school_add : null
                    endMonthDrawableLeft = ((activityObsEndMonthIsEmpty) ? (getDrawableFromResource(mEndMonthText, R.drawable.ic_school_add)) : (null));
                    // read StringUtils.isEmpty(activity.obsEndMonth.get()) ? null : @drawable/androidqqianjs_img_nav_xia
                    endMonthDrawableRight = ((activityObsEndMonthIsEmpty) ? (null) : (getDrawableFromResource(mEndMonthText, R.drawable.androidqqianjs_img_nav_xia)));
            }
            // End year uses the same steps under mask 0x2820 and slot 5.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (activity != null) {
                        // read activity.obsEndYear
                        activityObsEndYear = activity.obsEndYear;
                    }
                    updateRegistration(5, activityObsEndYear);


                    if (activityObsEndYear != null) {
                        // read activity.obsEndYear.get()
                        activityObsEndYearGet = activityObsEndYear.get();
                    }


                    // read StringUtils.isEmpty(activity.obsEndYear.get())
                    activityObsEndYearIsEmpty = StringUtils.isEmpty(activityObsEndYearGet);
                if((dirtyFlags & 0x2820L) != 0) {
                    if(activityObsEndYearIsEmpty) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read StringUtils.isEmpty(activity.obsEndYear.get()) ? @drawable/ic_school_add : null
                    endYearDrawableLeft = ((activityObsEndYearIsEmpty) ? (getDrawableFromResource(mEndYearText, R.drawable.ic_school_add)) : (null));
                    // read StringUtils.isEmpty(activity.obsEndYear.get()) ? null : @drawable/androidqqianjs_img_nav_xia
                    endYearDrawableRight = ((activityObsEndYearIsEmpty) ? (null) : (getDrawableFromResource(mEndYearText, R.drawable.androidqqianjs_img_nav_xia)));
            }
            // The height-school flag is registered in slot 6. With a null activity or field, the
            // flag reads as false.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (activity != null) {
                        // read activity.obsHeightSchool
                        activityObsHeightSchool = activity.obsHeightSchool;
                    }
                    updateRegistration(6, activityObsHeightSchool);


                    if (activityObsHeightSchool != null) {
                        // read activity.obsHeightSchool.get()
                        activityObsHeightSchoolGet = activityObsHeightSchool.get();
                    }
                if((dirtyFlags & 0x2840L) != 0) {
                    if(activityObsHeightSchoolGet) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read activity.obsHeightSchool.get() ? 8 : 0
                    heightSchoolVisibility = ((activityObsHeightSchoolGet) ? (8) : (0));
                    // read activity.obsHeightSchool.get() ? false : true
                    heightSchoolClickable = ((activityObsHeightSchoolGet) ? (false) : (true));
            }
            // Start year uses the same steps as the month fields, under mask 0x2900 and slot 8.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (activity != null) {
                        // read activity.obsStartYear
                        activityObsStartYear = activity.obsStartYear;
                    }
                    updateRegistration(8, activityObsStartYear);


                    if (activityObsStartYear != null) {
                        // read activity.obsStartYear.get()
                        activityObsStartYearGet = activityObsStartYear.get();
                    }


                    // read StringUtils.isEmpty(activity.obsStartYear.get())
                    activityObsStartYearIsEmpty = StringUtils.isEmpty(activityObsStartYearGet);
                if((dirtyFlags & 0x2900L) != 0) {
                    if(activityObsStartYearIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read StringUtils.isEmpty(activity.obsStartYear.get()) ? null : @drawable/androidqqianjs_img_nav_xia
                    startYearDrawableRight = ((activityObsStartYearIsEmpty) ? (null) : (getDrawableFromResource(mStartYearText, R.drawable.androidqqianjs_img_nav_xia)));
                    // read StringUtils.isEmpty(activity.obsStartYear.get()) ? @drawable/ic_school_add : null
                    startYearDrawableLeft = ((activityObsStartYearIsEmpty) ? (getDrawableFromResource(mStartYearText, R.drawable.ic_school_add)) : (null));
            }
            // The add-school flag is registered in slot 9 and, like the other flag, reads as false
            // when no activity is set.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (activity != null) {
                        // read activity.obsAddSchool
                        activityObsAddSchool = activity.obsAddSchool;
                    }
                    updateRegistration(9, activityObsAddSchool);


                    if (activityObsAddSchool != null) {
                        // read activity.obsAddSchool.get()
                        activityObsAddSchoolGet = activityObsAddSchool.get();
                    }
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(activityObsAddSchoolGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    // read activity.obsAddSchool.get() ? true : false
                    addSchoolClickable = ((activityObsAddSchoolGet) ? (true) : (false));
                    // read activity.obsAddSchool.get() ? 0 : 8
                    addSchoolIconVisibility = ((activityObsAddSchoolGet) ? (0) : (8));
            }
            // Education text is read under mask 0x2c00 and passed to its view unchanged, including
            // null.
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (activity != null) {
                        // read activity.obsEducation
                        activityObsEducation = activity.obsEducation;
                    }
                    updateRegistration(10, activityObsEducation);


                    if (activityObsEducation != null) {
                        // read activity.obsEducation.get()
                        activityObsEducationGet = activityObsEducation.get();
                    }
            }
        }

        // An empty value shows a fixed placeholder string; otherwise the stored value is shown as
        // it is. The same rule applies to the other three date fields below.
        if ((dirtyFlags & 0x2801L) != 0) {

                // read StringUtils.isEmpty(activity.obsStartMonth.get()) ? "添加月份" : activity.obsStartMonth.get()
                startMonthText = ((activityObsStartMonthIsEmpty) ? ("添加月份") : (activityObsStartMonthGet));
        }
        if ((dirtyFlags & 0x2820L) != 0) {

                // read StringUtils.isEmpty(activity.obsEndYear.get()) ? "添加年份" : activity.obsEndYear.get()
                endYearText = ((activityObsEndYearIsEmpty) ? ("添加年份") : (activityObsEndYearGet));
        }
        // Reached only with a non-null model, so getName is never called on null. When the model
        // is null the name stays null and is not used.
        if ((dirtyFlags & 0x400000L) != 0 && activityObsSchoolModelGet != null) {

                // read activity.obsSchoolModel.get().getName()
                schoolModelName = activityObsSchoolModelGet.getName();
        }
        if ((dirtyFlags & 0x2810L) != 0) {

                // read StringUtils.isEmpty(activity.obsEndMonth.get()) ? "添加月份" : activity.obsEndMonth.get()
                endMonthText = ((activityObsEndMonthIsEmpty) ? ("添加月份") : (activityObsEndMonthGet));
        }
        if ((dirtyFlags & 0x2900L) != 0) {

                // read StringUtils.isEmpty(activity.obsStartYear.get()) ? "添加年份" : activity.obsStartYear.get()
                startYearText = ((activityObsStartYearIsEmpty) ? ("添加年份") : (activityObsStartYearGet));
        }
        // A null model shows a fixed placeholder name. This step also runs for 0x1000, which is
        // how a name-only change reaches the view.
        if ((dirtyFlags & 0x3884L) != 0) {

                // read activity.obsSchoolModel.get() == null ? "学校名称" : activity.obsSchoolModel.get().getName()
                schoolNameText = ((activityObsSchoolModelIsNull) ? ("学校名称") : (schoolModelName));
        }

        // 0x2008: the header model is handed to the included binding on a full refresh or when the
        // model changes.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.mHeaderBinding.setHeaderViewModel(headViewModle);
        }
        // Clickability and icon visibility of the add-school row change together, under the same
        // mask as the flag.
        if ((dirtyFlags & 0x2a00L) != 0) {
            this.mAddSchoolLayout.setClickable(addSchoolClickable);
            this.mAddSchoolIcon.setVisibility(addSchoolIconVisibility);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mStartYearText, startYearDrawableLeft);
            TextViewBindingAdapter.setDrawableRight(this.mStartYearText, startYearDrawableRight);
            TextViewBindingAdapter.setText(this.mStartYearText, startYearText);
        }
        // Click listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mStartYearText.setOnClickListener(mAndroidViewViewOnClickListener0);
            this.mStartMonthText.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.mEndYearText.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.mEndMonthText.setOnClickListener(mAndroidViewViewOnClickListener3);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mStartMonthText, startMonthDrawableLeft);
            TextViewBindingAdapter.setDrawableRight(this.mStartMonthText, startMonthDrawableRight);
            TextViewBindingAdapter.setText(this.mStartMonthText, startMonthText);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mEndYearText, endYearDrawableLeft);
            TextViewBindingAdapter.setDrawableRight(this.mEndYearText, endYearDrawableRight);
            TextViewBindingAdapter.setText(this.mEndYearText, endYearText);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mEndMonthText, endMonthDrawableLeft);
            TextViewBindingAdapter.setDrawableRight(this.mEndMonthText, endMonthDrawableRight);
            TextViewBindingAdapter.setText(this.mEndMonthText, endMonthText);
        }
        // Icon visibility and image are applied together under the icon mask, which leaves out the
        // name-only bit 0x1000. The image adapter gets only the URL, with no placeholder drawable,
        // transformation or size value.
        if ((dirtyFlags & 0x2884L) != 0) {
            this.mSchoolIconView.setVisibility(schoolIconVisibility);
            ImageBindAdapter.bindImageViewAll(this.mSchoolIconView, schoolModelIconUrl, (Drawable) null,
                    (ImageBindAdapter.TransformationEnum) null, (Integer) null, false);
        }
        if ((dirtyFlags & 0x3884L) != 0) {
            TextViewBindingAdapter.setText(this.mSchoolNameText, schoolNameText);
        }
        // The height-school icon and container share one visibility value, so they are always
        // shown or hidden together.
        if ((dirtyFlags & 0x2840L) != 0) {
            this.mHeightSchoolLayout.setClickable(heightSchoolClickable);
            this.mHeightSchoolIcon.setVisibility(heightSchoolVisibility);
            this.mHeightSchoolContainer.setVisibility(heightSchoolVisibility);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.mEducationText, activityObsEducationGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.mDeptNameText, activityObsDeptNameGet);
        }
        // Runs the header's own pending bindings at the end of this pass, so a header model set
        // above is applied in the same pass.
        executeBindingsOn(mHeaderBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SchoolEditAddActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = activity != null;



        // Source ids come from the listeners built in the constructor: 1 start year, 2 start
        // month, 3 end year, 4 end month. The argument is 1 for a start view and 2 for an end
        // view. Year views call onYearChooseClick and month views call onMonthChooseClick. A tap
        // while no activity is set does nothing.
        switch(sourceId) {
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.onMonthChooseClick(1);
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {
                    activity.onMonthChooseClick(2);
                }
                break;
            }
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.onYearChooseClick(1);
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.onYearChooseClick(2);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    /**
     * Inflates through DataBindingUtil with the default binding component.
     */
    @NonNull
    public static ActivitySchoolEditorAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolEditorAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for its root, cast to
        // this type.
        return (ActivitySchoolEditorAddBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_school_editor_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySchoolEditorAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and binds it, so the resulting view is not attached to
     * any container.
     */
    @NonNull
    public static ActivitySchoolEditorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_school_editor_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySchoolEditorAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag matches the one expected for this layout. Any other view,
     * including one with no tag, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivitySchoolEditorAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_school_editor_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchoolEditorAddBinding(bindingComponent, view);
    }
}
