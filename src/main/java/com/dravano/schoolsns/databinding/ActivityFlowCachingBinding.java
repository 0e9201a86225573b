/*
 * Connects activity_flow_caching to an activity and a header model. The activity is handed
 * straight to the switch view as its listener, and its onClearCacheClick becomes the click handler
 * of a text view. The model is forwarded to the included header binding. Setters and model changes
 * set bits in mDirtyFlags and ask for a rebind. executeBindings copies and clears the bits,
 * updates only the views whose mask matches, and finishes by running the header's bindings.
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
 * Binds activity_flow_caching: header, the spare-flow switch (the activity listens to it) and a
 * text that calls onClearCacheClick.
 */
public class ActivityFlowCachingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone; every slot comes from a binding tag or from the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: the root at 0, the header include at 1, the switch view at 2 and the
        // clear-cache text at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingProvincialFlow;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.FlowCachingActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeaderViewModel;
    // listeners
    private OnClickListenerImpl mActivityOnClearCacheClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The switch view, the text and the root lose their binding tags after mapping because each is
     * bound here. setRootTag links the root back to this binding, and invalidateAll schedules the
     * first full pass.
     */
    public ActivityFlowCachingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idSettingProvincialFlow = (com.dravano.schoolsns.view.ItemSwitchView) bindings[2];
        this.idSettingProvincialFlow.setTag(null);
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Setting 0x4 alone triggers every update in executeBindings, because both masks, 0x5 and 0x6,
     * contain it.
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
     * True if either this binding or the included header still has bits to apply.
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
     * Id 3 sets the activity and 47 the header model. A wrong type throws from the cast, and an
     * unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.FlowCachingActivity) variable);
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
     * Sets bit 0x1, which reaches both the switch listener and the clear-cache listener in the
     * next pass. With null, both are cleared.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_setting.activity.FlowCachingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.FlowCachingActivity getActivity() {
        return mActivity;
    }
    /**
     * Observes the model under field id 0, replacing any earlier one, and sets 0x2 so the next
     * pass updates only the header.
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
     * Only local field id 0 is registered; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is ignored, and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeHeaderViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * For example, after setActivity alone the bits are 0x1. Then 0x1 & 0x5 is nonzero, so the
     * switch and the text are rebound, while 0x1 & 0x6 is 0 and the header is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_setting.activity.FlowCachingActivity activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headerViewModel = mHeaderViewModel;
        android.view.View.OnClickListener activityOnClearCacheClickAndroidViewViewOnClickListener = null;

        // For a null activity the listener stays null, and the text's click handler is removed
        // below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::onClearCacheClick
                    activityOnClearCacheClickAndroidViewViewOnClickListener = ((mActivityOnClearCacheClickAndroidViewViewOnClickListener == null) ? (mActivityOnClearCacheClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClearCacheClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the activity itself, null included, to the switch view, with no wrapper
            // object in between.
            this.idSettingProvincialFlow.setListener(activity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(activityOnClearCacheClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending work in this pass, after it has received the model.
        executeBindingsOn(mboundView1);
    }
    /**
     * Holds the activity and forwards clicks to onClearCacheClick. The instance is created once
     * and reused; setValue updates the target and returns null when given null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravano.schoolsns.module_setting.activity.FlowCachingActivity value;
        public OnClickListenerImpl setValue(com.dravano.schoolsns.module_setting.activity.FlowCachingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearCacheClick(arg0); 
        }
    }
    @NonNull
    public static ActivityFlowCachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowCachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFlowCachingBinding>inflate(inflater, R.layout.activity_flow_caching, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlowCachingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then validates the root tag through bind.
     */
    @NonNull
    public static ActivityFlowCachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_flow_caching, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFlowCachingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException if the root tag is not this layout's marker, before any field cast
     * can fail.
     */
    @NonNull
    public static ActivityFlowCachingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_flow_caching_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlowCachingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
