/*
 * Binds the activity_major_update layout to three variables: an UpdateMajorActivity, a
 * HeaderBarViewModel and an AllSchoolModel. It shows the bachelor, master and doctor school
 * entries, header title, state-driven panels, button state and three row click handlers. Setters
 * and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads just the affected values and pushes them into
 * the views. The static bind/inflate methods are the entry points, and the constructor calls
 * invalidateAll so the first pass binds everything.
 */
package com.dravano.schoolsns;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravano.schoolsns.activity.UpdateMajorActivity;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityUpdateMajorBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance and passed to mapBindings: sIncludes says where the included header
     * sits, and sViewsWithIds lists views that are looked up by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table has 27 slots, one per entry of the bindings array; the include_header layout
        // under root index 0 takes slot 19.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0
                , new String[]{"include_header"}
                , new int[]{19}, new int[]{R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 26 hold views found only by their R.id; no expression binds them, so the
        // constructor never clears their tags.
        sViewsWithIds.put(R.id.id_school_bk_root, 20);
        sViewsWithIds.put(R.id.id_view_school_bk_ic, 21);
        sViewsWithIds.put(R.id.id_view_school_bk_level, 22);
        sViewsWithIds.put(R.id.id_view_school_master_ic, 23);
        sViewsWithIds.put(R.id.id_view_school_master_level, 24);
        sViewsWithIds.put(R.id.id_view_school_phd_ic, 25);
        sViewsWithIds.put(R.id.id_view_school_phd_level, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout idSchoolBkRoot;
    @NonNull
    public final android.widget.LinearLayout idSchoolMasterRoot;
    @NonNull
    public final android.widget.LinearLayout idSchoolPhdRoot;
    @NonNull
    public final android.widget.ImageView idViewSchoolBkIc;
    @NonNull
    public final android.widget.ImageView idViewSchoolBkImage;
    @NonNull
    public final android.widget.TextView idViewSchoolBkLevel;
    @NonNull
    public final android.widget.TextView idViewSchoolBkName;
    @NonNull
    public final android.widget.ImageView idViewSchoolMasterIc;
    @NonNull
    public final android.widget.ImageView idViewSchoolMasterImage;
    @NonNull
    public final android.widget.TextView idViewSchoolMasterLevel;
    @NonNull
    public final android.widget.TextView idViewSchoolMasterName;
    @NonNull
    public final android.widget.ImageView idViewSchoolPhdIc;
    @NonNull
    public final android.widget.ImageView idViewSchoolPhdImage;
    @NonNull
    public final android.widget.TextView idViewSchoolPhdLevel;
    @NonNull
    public final android.widget.TextView idViewSchoolPhdName;
    /**
     * The root layout and the header include; mboundView01 is what receives the header view model
     * and runs its own pending bindings at the end of each pass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Each wraps this binding with a source id (1, 2 or 3) that _internalCallbackOnClick switches
     * on; all three are attached to their rows only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    // variables
    @Nullable
    private UpdateMajorActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    @Nullable
    private AllSchoolModel mAllSchoolModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Requires a root view already tagged for this layout, which bind checks; indexes into the
     * bindings array must match the static tables above.
     */
    public ActivityUpdateMajorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots; the local field ids 0 to 7 used by
        // updateRegistration and onFieldChange must stay inside it.
        super(bindingComponent, root, 8);
        // Walks the view tree once and returns the views and the include binding in an array
        // indexed by the slot numbers used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Taken from slot 20 of the id table, so unlike the tagged views it keeps its tag.
        this.idSchoolBkRoot = (android.widget.LinearLayout) bindings[20];
        this.idSchoolMasterRoot = (android.widget.LinearLayout) bindings[8];
        // Clearing the tag drops the binding marker once the view has been captured.
        this.idSchoolMasterRoot.setTag(null);
        this.idSchoolPhdRoot = (android.widget.LinearLayout) bindings[13];
        this.idSchoolPhdRoot.setTag(null);
        this.idViewSchoolBkIc = (android.widget.ImageView) bindings[21];
        this.idViewSchoolBkImage = (android.widget.ImageView) bindings[4];
        this.idViewSchoolBkImage.setTag(null);
        this.idViewSchoolBkLevel = (android.widget.TextView) bindings[22];
        this.idViewSchoolBkName = (android.widget.TextView) bindings[5];
        this.idViewSchoolBkName.setTag(null);
        this.idViewSchoolMasterIc = (android.widget.ImageView) bindings[23];
        this.idViewSchoolMasterImage = (android.widget.ImageView) bindings[9];
        this.idViewSchoolMasterImage.setTag(null);
        this.idViewSchoolMasterLevel = (android.widget.TextView) bindings[24];
        this.idViewSchoolMasterName = (android.widget.TextView) bindings[10];
        this.idViewSchoolMasterName.setTag(null);
        this.idViewSchoolPhdIc = (android.widget.ImageView) bindings[25];
        this.idViewSchoolPhdImage = (android.widget.ImageView) bindings[14];
        this.idViewSchoolPhdImage.setTag(null);
        this.idViewSchoolPhdLevel = (android.widget.TextView) bindings[26];
        this.idViewSchoolPhdName = (android.widget.TextView) bindings[15];
        this.idViewSchoolPhdName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[19];
        // Registers the header binding as a child of this one, so that its lifecycle follows this
        // binding's.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback131 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to run every block, including the one that attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Marks everything stale, here and in the header include, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x1000 appears in every mask tested in executeBindings, so
            // every block runs on the next pass.
            mDirtyFlags = 0x1000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the header include still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 3 is the activity, 47 the header view model, 5 the
     * school model. An unknown id returns false so the caller knows it was not handled; an object
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((UpdateMajorActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else if (5 == variableId) {
            setAllSchoolModel((AllSchoolModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity itself is not observed, so no registration happens here; its obsStateInt and
     * obsBtnEnable are registered in slots 1 and 5 when executeBindings reads them.
     */
    public void setActivity(@Nullable UpdateMajorActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x100 is part of the masks for the state, button and all activity-driven blocks,
            // so a new activity refreshes all of them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public UpdateMajorActivity getActivity() {
        return mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Observes the header view model in slot 2, so its changes arrive at onFieldChange case 2
        // and set bit 0x4.
        updateRegistration(2, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public void setAllSchoolModel(@Nullable AllSchoolModel AllSchoolModel) {
        // Observes the school model in slot 6; its three universities are registered separately in
        // slots 0, 3 and 4 during binding.
        updateRegistration(6, AllSchoolModel);
        this.mAllSchoolModel = AllSchoolModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AllSchoolModel getAllSchoolModel() {
        return mAllSchoolModel;
    }

    /**
     * Maps each observable slot to its dirty bit: slot 0 is masterUniv (0x1, and 0x200 for field
     * 70), 1 obsStateInt (0x2), 2 the header model (0x4), and 3 doctorUniv (0x8, 0x400). Slot 4 is
     * bachelorUniv (0x10, 0x800), 5 obsBtnEnable (0x20), 6 the school model (0x40) and 7 the title
     * field (0x80). Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAllSchoolModelMasterUniv((SchoolModel) object, fieldId);
            case 1:
                return onChangeActivityObsStateInt((ObservableInt) object, fieldId);
            case 2:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 3:
                return onChangeAllSchoolModelDoctorUniv((SchoolModel) object, fieldId);
            case 4:
                return onChangeAllSchoolModelBachelorUniv((SchoolModel) object, fieldId);
            case 5:
                return onChangeActivityObsBtnEnable((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeAllSchoolModel((AllSchoolModel) object, fieldId);
            case 7:
                return onChangeHeaderViewModelObsTitleString((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 dirties the whole master entry; field 70 sets only 0x200, which is in the
     * name mask 0x1241 but not in 0x1041, so only the name text is refreshed.
     */
    private boolean onChangeAllSchoolModelMasterUniv(SchoolModel AllSchoolModelMasterUniv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsStateInt(ObservableInt ActivityObsStateInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllSchoolModelDoctorUniv(SchoolModel AllSchoolModelDoctorUniv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllSchoolModelBachelorUniv(SchoolModel AllSchoolModelBachelorUniv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityObsBtnEnable(ObservableBoolean ActivityObsBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides a whole-object change (0x40), specific properties dirty one university each: field 9
     * sets the bachelor bit 0x10, field 66 the master bit 0x1, field 24 the doctor bit 0x8.
     */
    private boolean onChangeAllSchoolModel(AllSchoolModel AllSchoolModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModelObsTitleString(ObservableField<CharSequence> HeaderViewModelObsTitleString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the values behind the dirty bits into locals, then writes each view group whose
     * mask matches. Any value whose parent is null keeps its default (null, 0 or false).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String allSchoolModelDoctorUnivObtainSchoolRangYear = null;
        com.dravano.schoolsns.model.SchoolModel allSchoolModelMasterUniv = null;
        android.databinding.ObservableInt activityObsStateInt = null;
        int activityObsStateIntGet = 0;
        java.lang.String allSchoolModelBachelorUnivName = null;
        java.lang.String allSchoolModelMasterUnivIconUrl = null;
        java.lang.String allSchoolModelBachelorUnivObtainSchoolRangYear = null;
        com.dravano.schoolsns.activity.UpdateMajorActivity activity = mActivity;
        int activityObsStateIntUpdateViewVISIBLEViewGONE = 0;
        java.lang.String allSchoolModelBachelorUnivIconUrl = null;
        int activityObsStateIntCompleteViewVISIBLEViewGONE = 0;
        boolean activityObsBtnEnableGet = false;
        java.lang.CharSequence headerViewModelObsTitleStringGet = null;
        int allSchoolModelDoctorUnivJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        int allSchoolModelMasterUnivJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String allSchoolModelMasterUnivName = null;
        com.dravano.schoolsns.model.SchoolModel allSchoolModelDoctorUniv = null;
        com.dravano.schoolsns.model.SchoolModel allSchoolModelBachelorUniv = null;
        java.lang.String allSchoolModelDoctorUnivIconUrl = null;
        android.databinding.ObservableBoolean activityObsBtnEnable = null;
        java.lang.String allSchoolModelMasterUnivObtainSchoolRangYear = null;
        java.lang.String allSchoolModelDoctorUnivName = null;
        com.dravano.schoolsns.model.AllSchoolModel allSchoolModel = mAllSchoolModel;
        android.databinding.ObservableField<java.lang.CharSequence> headerViewModelObsTitleString = null;

        // 0x1122 covers everything taken from the activity: its state int (0x2), button flag
        // (0x20), the activity variable (0x100) and full invalidation (0x1000).
        if ((dirtyFlags & 0x1122L) != 0) {

            // Worked case: obsStateInt of 1 makes mboundView1 and mboundView2 visible and hides
            // the header include. A value of 2 shows only the header include, while 0, any other
            // value or a null activity leaves all three GONE.
            if ((dirtyFlags & 0x1102L) != 0) {

                if (activity != null) {
                    // read activity.obsStateInt
                    activityObsStateInt = activity.obsStateInt;
                }
                // Points slot 1 at whichever ObservableInt the current activity holds, so later
                // set calls on it reach onChangeActivityObsStateInt.
                updateRegistration(1, activityObsStateInt);

                if (activityObsStateInt != null) {
                    // read activity.obsStateInt.get()
                    activityObsStateIntGet = activityObsStateInt.get();
                }

                // read activity.obsStateInt.get() == 1
                boolean activityObsStateIntComplete = activityObsStateIntGet == 1;
                // read activity.obsStateInt.get() == 2
                boolean activityObsStateIntUpdate = activityObsStateIntGet == 2;

                if ((dirtyFlags & 0x1102L) != 0) {

                        if (activityObsStateIntComplete) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }

                if ((dirtyFlags & 0x1102L) != 0) {

                        if (activityObsStateIntUpdate) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }

                    // read activity.obsStateInt.get() == 1 ? View.VISIBLE : View.GONE
                    activityObsStateIntCompleteViewVISIBLEViewGONE = ((activityObsStateIntComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read activity.obsStateInt.get() == 2 ? View.VISIBLE : View.GONE
                    activityObsStateIntUpdateViewVISIBLEViewGONE = ((activityObsStateIntUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }

            // The button is enabled only while obsBtnEnable is true; without an activity it stays
            // false and the button is disabled.
            if ((dirtyFlags & 0x1120L) != 0) {

                if (activity != null) {
                    // read activity.obsBtnEnable
                    activityObsBtnEnable = activity.obsBtnEnable;
                }
                updateRegistration(5, activityObsBtnEnable);

                if (activityObsBtnEnable != null) {
                    // read activity.obsBtnEnable.get()
                    activityObsBtnEnableGet = activityObsBtnEnable.get();
                }
            }
        }

        // Runs when the header view model (0x4) or its title field (0x80) changes; the title ends
        // up in mboundView3.
        if ((dirtyFlags & 0x1084L) != 0) {

            if (headerViewModel != null) {
                // read headerViewModel.obsTitleString
                headerViewModelObsTitleString = headerViewModel.obsTitleString;
            }
            updateRegistration(7, headerViewModelObsTitleString);

            if (headerViewModelObsTitleString != null) {
                // read headerViewModel.obsTitleString.get()
                headerViewModelObsTitleStringGet = headerViewModelObsTitleString.get();
            }
        }

        // 0x1e59 is the union of the three university masks below, so the model block is skipped
        // entirely when only activity or header bits are dirty.
        if ((dirtyFlags & 0x1e59L) != 0) {

            // The master entry is re-read for its own bits (0x1, 0x200), a new school model (0x40)
            // or full invalidation; slot 0 is then re-pointed at the current masterUniv.
            if ((dirtyFlags & 0x1241L) != 0) {

                if (allSchoolModel != null) {
                    // read allSchoolModel.masterUniv
                    allSchoolModelMasterUniv = allSchoolModel.getMasterUniv();
                }
                updateRegistration(0, allSchoolModelMasterUniv);

                // The visibility, icon and year range use the narrower mask without 0x200, so a
                // field-70 change skips them.
                if ((dirtyFlags & 0x1041L) != 0) {

                        // read allSchoolModel.masterUniv == null
                        boolean allSchoolModelMasterUnivJavaLangObjectNull = (allSchoolModelMasterUniv) == (null);
                        if ((dirtyFlags & 0x1041L) != 0) {

                                // A null masterUniv hides idSchoolMasterRoot and leaves icon and
                                // year null; any non-null entry makes it VISIBLE.
                                if (allSchoolModelMasterUnivJavaLangObjectNull) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                        }

                        if (allSchoolModelMasterUniv != null) {
                            // read allSchoolModel.masterUniv.getIconUrl()
                            allSchoolModelMasterUnivIconUrl = allSchoolModelMasterUniv.getIconUrl();
                            // read allSchoolModel.masterUniv.obtainSchoolRangYear()
                            allSchoolModelMasterUnivObtainSchoolRangYear = allSchoolModelMasterUniv.obtainSchoolRangYear();
                        }

                        // read allSchoolModel.masterUniv == null ? View.GONE : View.VISIBLE
                        allSchoolModelMasterUnivJavaLangObjectNullViewGONEViewVISIBLE = ((allSchoolModelMasterUnivJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // The name is read for the wider mask, so a field-70 change refreshes it alone.
                if (allSchoolModelMasterUniv != null) {
                    // read allSchoolModel.masterUniv.getName()
                    allSchoolModelMasterUnivName = allSchoolModelMasterUniv.getName();
                }
            }

            // Same pattern as the master entry, using slot 3 and bits 0x8 and 0x400; a null
            // doctorUniv hides idSchoolPhdRoot.
            if ((dirtyFlags & 0x1448L) != 0) {

                if (allSchoolModel != null) {
                    // read allSchoolModel.doctorUniv
                    allSchoolModelDoctorUniv = allSchoolModel.getDoctorUniv();
                }
                updateRegistration(3, allSchoolModelDoctorUniv);

                if ((dirtyFlags & 0x1048L) != 0) {

                        if (allSchoolModelDoctorUniv != null) {
                            // read allSchoolModel.doctorUniv.obtainSchoolRangYear()
                            allSchoolModelDoctorUnivObtainSchoolRangYear = allSchoolModelDoctorUniv.obtainSchoolRangYear();
                            // read allSchoolModel.doctorUniv.getIconUrl()
                            allSchoolModelDoctorUnivIconUrl = allSchoolModelDoctorUniv.getIconUrl();
                        }

                        // read allSchoolModel.doctorUniv == null
                        boolean allSchoolModelDoctorUnivJavaLangObjectNull = (allSchoolModelDoctorUniv) == (null);
                        if ((dirtyFlags & 0x1048L) != 0) {

                                if (allSchoolModelDoctorUnivJavaLangObjectNull) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }

                        // read allSchoolModel.doctorUniv == null ? View.GONE : View.VISIBLE
                        allSchoolModelDoctorUnivJavaLangObjectNullViewGONEViewVISIBLE = ((allSchoolModelDoctorUnivJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if (allSchoolModelDoctorUniv != null) {
                    // read allSchoolModel.doctorUniv.getName()
                    allSchoolModelDoctorUnivName = allSchoolModelDoctorUniv.getName();
                }
            }

            // Same pattern with slot 4 and bits 0x10 and 0x800, except that the bachelor entry has
            // no null check driving a root visibility, so its row always stays shown.
            if ((dirtyFlags & 0x1850L) != 0) {

                if (allSchoolModel != null) {
                    // read allSchoolModel.bachelorUniv
                    allSchoolModelBachelorUniv = allSchoolModel.getBachelorUniv();
                }
                updateRegistration(4, allSchoolModelBachelorUniv);

                if (allSchoolModelBachelorUniv != null) {
                    // read allSchoolModel.bachelorUniv.getName()
                    allSchoolModelBachelorUnivName = allSchoolModelBachelorUniv.getName();
                }

                if ((dirtyFlags & 0x1050L) != 0) {

                        if (allSchoolModelBachelorUniv != null) {
                            // read allSchoolModel.bachelorUniv.obtainSchoolRangYear()
                            allSchoolModelBachelorUnivObtainSchoolRangYear = allSchoolModelBachelorUniv.obtainSchoolRangYear();
                            // read allSchoolModel.bachelorUniv.getIconUrl()
                            allSchoolModelBachelorUnivIconUrl = allSchoolModelBachelorUniv.getIconUrl();
                        }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1041L) != 0) {
            // api target 1

            this.idSchoolMasterRoot.setVisibility(allSchoolModelMasterUnivJavaLangObjectNullViewGONEViewVISIBLE);
            // Hands the icon URL to ImageBindAdapter together with the common_default drawable
            // taken from the view's resources; the year range goes to mboundView11.
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idViewSchoolMasterImage, allSchoolModelMasterUnivIconUrl, getDrawableFromResource(idViewSchoolMasterImage, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, allSchoolModelMasterUnivObtainSchoolRangYear);
        }

        // Applies the doctor entry's visibility, icon and year range, mirroring the master block.
        if ((dirtyFlags & 0x1048L) != 0) {
            // api target 1

            this.idSchoolPhdRoot.setVisibility(allSchoolModelDoctorUnivJavaLangObjectNullViewGONEViewVISIBLE);
            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idViewSchoolPhdImage, allSchoolModelDoctorUnivIconUrl, getDrawableFromResource(idViewSchoolPhdImage, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, allSchoolModelDoctorUnivObtainSchoolRangYear);
        }

        // Bachelor icon and year range only; there is no visibility line for this entry.
        if ((dirtyFlags & 0x1050L) != 0) {
            // api target 1

            com.dravano.schoolsns.bindingadapter.ImageBindAdapter.bindImageViewAll(this.idViewSchoolBkImage, allSchoolModelBachelorUnivIconUrl, getDrawableFromResource(idViewSchoolBkImage, R.drawable.common_default), (com.dravano.schoolsns.bindingadapter.ImageBindAdapter.TransformationEnum) null, (java.lang.Integer) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, allSchoolModelBachelorUnivObtainSchoolRangYear);
        }

        // The three name blocks use the wider masks, so each name updates on its field-70 change
        // as well as on whole-entry changes.
        if ((dirtyFlags & 0x1850L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewSchoolBkName, allSchoolModelBachelorUnivName);
        }

        if ((dirtyFlags & 0x1241L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewSchoolMasterName, allSchoolModelMasterUnivName);
        }

        if ((dirtyFlags & 0x1448L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idViewSchoolPhdName, allSchoolModelDoctorUnivName);
        }

        // Applies the two state visibilities: the header include's root follows state 2, and
        // mboundView1 and mboundView2 follow state 1.
        if ((dirtyFlags & 0x1102L) != 0) {
            // api target 1

            this.mboundView01.getRoot().setVisibility(activityObsStateIntUpdateViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(activityObsStateIntCompleteViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(activityObsStateIntCompleteViewVISIBLEViewGONE);
        }

        // Pushes the header view model into the include; its own bindings then run in
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x1004L) != 0) {
            // api target 1

            this.mboundView01.setHeaderViewModel(headerViewModel);
        }

        // Listeners are attached only when 0x1000 is set, which invalidateAll does from the
        // constructor; no other bit re-attaches them.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.mboundView12.setOnClickListener(mCallback131);
            this.mboundView17.setOnClickListener(mCallback132);
            this.mboundView7.setOnClickListener(mCallback130);
        }

        // Follows obsBtnEnable, the activity variable or full invalidation, as the 0x1120 mask
        // shows.
        if ((dirtyFlags & 0x1120L) != 0) {
            // api target 1

            this.mboundView18.setEnabled(activityObsBtnEnableGet);
        }

        if ((dirtyFlags & 0x1084L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerViewModelObsTitleStringGet);
        }

        // Lets the header include apply what it became dirty with in this pass, such as the new
        // view model, after this binding's own writes.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dravano.schoolsns.activity.UpdateMajorActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Each case re-reads mActivity at click time, does nothing when it is null, and otherwise
        // calls onMajorViewItemClick with its level and a constant 0. For example, a tap on
        // mboundView12 arrives as source 2 and becomes MASTER.
        switch(sourceId) {
            case 1: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onMajorViewItemClick(com.dravano.schoolsns.enums.SchoolLevelEnum.BACHELOR, 0);
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onMajorViewItemClick(com.dravano.schoolsns.enums.SchoolLevelEnum.MASTER, 0);
                }
                break;
            }
            case 3: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onMajorViewItemClick(com.dravano.schoolsns.enums.SchoolLevelEnum.PHD, 0);
                }
                break;
            }
        }
    }

    /**
     * Inflates activity_major_update with the default binding component, optionally into a parent.
     */
    @NonNull
    public static ActivityUpdateMajorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateMajorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the resulting root.
        return android.databinding.DataBindingUtil.<ActivityUpdateMajorBinding>inflate(inflater, R.layout.activity_major_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateMajorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateMajorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_major_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdateMajorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateMajorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view from any other layout, or an
        // untagged one, makes this throw a RuntimeException showing the tag it found.
        if (!"layout/activity_major_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateMajorBinding(bindingComponent, view);
    }
}
