/*
 * Binds the usual-city selection page: an included header whose binding is nested here, inland and
 * abroad texts that forward clicks to the activity, and a row whose visibility follows the
 * activity's stateIsRootSelectActivity. It also exposes four views found by id. The activity
 * variable (id 3, bit 0x1) and headerViewModel (id 47, bit 0x2) feed it; the model is also watched
 * in observable slot 0, so any of its property changes sets bit 0x2 again. executeBindings hands
 * the model to the nested header binding, sets listeners and visibility from the activity, then
 * runs the header's own pending bind.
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
 * Binds setting_select_usual_city_activity: header, the chosen cities, the inland and abroad texts
 * (clickInLandAction, clickForeignAction), their row shown on the root page only
 * (stateIsRootSelectActivity), and the place lists the activity finds by id.
 */
public class SettingSelectUsualCityActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine binding slots; root slot 0 includes the include_header layout at
        // binding index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
        // These four views are found by id rather than by binding tag and are stored at indices 4
        // to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_selected_ticys, 4);
        sViewsWithIds.put(R.id.id_inland_rv, 5);
        sViewsWithIds.put(R.id.id_abroad_rv, 6);
        sViewsWithIds.put(R.id.id_second_rv, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView idSelectedTicys;
    @NonNull
    public final android.support.v7.widget.RecyclerView idInlandRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView idAbroadRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView idSecondRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included header, held as its own binding object rather than a plain view, so its
     * variable can be set from here.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The row holding the inland and abroad texts; its visibility is driven by
     * stateIsRootSelectActivity.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // listeners
    private OnClickListenerImpl mActivityClickInLandActionAndroidViewViewOnClickListener;
    /**
     * Listener objects created on the first bind that has an activity and reused afterwards, with
     * only their target activity replaced.
     */
    private OnClickListenerImpl1 mActivityClickForeignActionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingSelectUsualCityActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used by headerViewModel.
        super(bindingComponent, root, 1);
        // Nine slots: 0 the root, 1 the header binding, 2 the inland text, 3 the abroad text, 4 to
        // 7 the views found by id, 8 the row around the two texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idAbroadRv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.idInlandRv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.idSecondRv = (android.support.v7.widget.RecyclerView) bindings[7];
        this.idSelectedTicys = (android.widget.TextView) bindings[4];
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Registers the header binding as nested in this one, so it is bound along with it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The header binding keeps its own flags, so it is invalidated as well as setting
                // this binding's full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind pending only in the nested header still counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel) {
        // Moves observable slot 0 to the new model, so its property changes reach onFieldChange.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object, the header model.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                // The fieldId is not checked: any property change sets bit 0x2 and passes the
                // model to the header again on the next pass.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.view.View.OnClickListener activityClickInLandActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickForeignActionAndroidViewViewOnClickListener = null;
        boolean activityStateIsRootSelectActivity = false;
        int activityStateIsRootSelectActivityViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the activity bit or the full bit. Example: setActivity(a) gives flags 0x1,
        // and 0x1 & 0x5 is non-zero, so both listeners are rebuilt for a; a header-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::clickInLandAction
                    activityClickInLandActionAndroidViewViewOnClickListener = ((mActivityClickInLandActionAndroidViewViewOnClickListener == null) ? (mActivityClickInLandActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickInLandActionAndroidViewViewOnClickListener).setValue(activity);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::clickForeignAction
                    activityClickForeignActionAndroidViewViewOnClickListener = ((mActivityClickForeignActionAndroidViewViewOnClickListener == null) ? (mActivityClickForeignActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickForeignActionAndroidViewViewOnClickListener).setValue(activity);
                    // read activity.stateIsRootSelectActivity
                    activityStateIsRootSelectActivity = activity.stateIsRootSelectActivity;
                }
                // read activity.stateIsRootSelectActivity ? View.VISIBLE : View.GONE
                activityStateIsRootSelectActivityViewVISIBLEViewGONE = ((activityStateIsRootSelectActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the header-model bit or the full bit; a null model is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(activityClickInLandActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(activityClickForeignActionAndroidViewViewOnClickListener);
            this.mboundView8.setVisibility(activityStateIsRootSelectActivityViewVISIBLEViewGONE);
        }
        // Runs the header binding's pending work right after this pass, so a model handed to it
        // above is applied in the same pass.
        executeBindingsOn(mboundView1);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller attach no listener, instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickInLandAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity value;
        public OnClickListenerImpl1 setValue(com.dravano.schoolsns.module_setting.activity.SelectUsualCityActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickForeignAction(arg0); 
        }
    }
    @NonNull
    public static SettingSelectUsualCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingSelectUsualCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingSelectUsualCityActivityBinding>inflate(inflater, R.layout.setting_select_usual_city_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingSelectUsualCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingSelectUsualCityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setting_select_usual_city_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SettingSelectUsualCityActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingSelectUsualCityActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/setting_select_usual_city_activity_0, including
        // a null tag, by throwing.
        if (!"layout/setting_select_usual_city_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingSelectUsualCityActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
