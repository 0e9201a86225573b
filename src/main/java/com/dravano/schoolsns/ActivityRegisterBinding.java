/*
 * Binds the activity_register layout: it holds views for a navigation row, a view pager, two step
 * indicators and an included header, and keeps them matched to a RegisterUserInfoActivity and a
 * HeaderBarViewModel. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. The header view model is handed to the included header binding,
 * whose own bindings run at the end of each pass. The step indicators follow the activity's
 * obsCurrentStep, which is registered as an observable so that its changes trigger a new pass.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravano.schoolsns.activity.RegisterUserInfoActivity;
import com.dravano.schoolsns.databinding.IncludeHeaderBinding;
import com.dravano.schoolsns.view.ViewPagerOnlyClick;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding {

    /**
     * Slot 0, the root, holds one include_header layout, stored at bindings index 3 of the 6 slots
     * in all.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_header"},
            new int[] {3},
            new int[] {R.layout.include_header});
        // Views that have ids but no binding expressions are mapped to bindings indices 4 and 5,
        // so the constructor can pick them out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_nav_ll, 4);
        sViewsWithIds.put(R.id.id_register_vp, 5);
    }
    // views
    @NonNull
    public final LinearLayout idNavLl;
    @NonNull
    public final ViewPagerOnlyClick idRegisterVp;
    /**
     * Child binding for the included header; it gets the header view model and is invalidated,
     * checked and executed along with this binding.
     */
    @Nullable
    private final IncludeHeaderBinding mIncludeHeader;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Visible from step 2 onward, as decided in executeBindings.
     */
    @NonNull
    private final View mStep2Indicator;
    /**
     * Visible from step 3 onward, as decided in executeBindings.
     */
    @NonNull
    private final View mStep3Indicator;
    // variables
    @Nullable
    private RegisterUserInfoActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;

    // runtime flag bit
    private long mDirtyFlags = -1L;

    /**
     * Dirty bits are 0x1 for the header view model, 0x2 for obsCurrentStep, 0x4 for the activity
     * and 0x8 for a full refresh. mDirtyFlags starts at -1, so every bit is set until
     * invalidateAll narrows it to 0x8.
     */
    public ActivityRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: id 0 for the header view model and id 1 for obsCurrentStep.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 6-slot array whose indices match sIncludes and
        // sViewsWithIds; index 0 is the root and 1 and 2 are the step indicators.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idNavLl = (LinearLayout) bindings[4];
        this.idRegisterVp = (ViewPagerOnlyClick) bindings[5];
        this.mIncludeHeader = (IncludeHeaderBinding) bindings[3];
        // Registering the child lets this binding track and run the header's bindings.
        setContainedBinding(this.mIncludeHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mRootLayout.setTag(null);
        this.mStep2Indicator = (View) bindings[1];
        this.mStep2Indicator.setTag(null);
        this.mStep3Indicator = (View) bindings[2];
        this.mStep3Indicator.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first full pass, so the views reflect the initial null variables, with both
        // indicators INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the constructor's -1 with only the full-refresh
                // bit 0x8, which every group test in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        // The header is refreshed too, so both bindings redraw together.
        mIncludeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included header still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setActivity and 47 to setHeaderViewModel; any other id changes
        // nothing and returns false. A value of the wrong type throws ClassCastException in the
        // cast.
        if (3 == variableId) {
            setActivity((RegisterUserInfoActivity) variable);
        }
        else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable RegisterUserInfoActivity Activity) {
        // The activity itself is not registered as observable; only its obsCurrentStep is
        // registered, during executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RegisterUserInfoActivity getActivity() {
        return mActivity;
    }
    public void setHeaderViewModel(@Nullable HeaderBarViewModel HeaderViewModel) {
        // Moves observable slot 0 to the new model and drops the old model's listener, so later
        // changes reach onChangeHeaderViewModel.
        updateRegistration(0, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot, with 0 for the header view model and 1 for
        // obsCurrentStep; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 1 :
                return onChangeActivityObsCurrentStep((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderBarViewModel HeaderViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsCurrentStep(android.databinding.ObservableInt ActivityObsCurrentStep, int fieldId) {
        // A set on the ObservableInt reports field id 0, which marks bit 0x2.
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
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass uses one consistent snapshot.
        com.dravano.schoolsns.activity.RegisterUserInfoActivity Activity = mActivity;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeaderViewModel = mHeaderViewModel;
        ObservableInt ActivityObsCurrentStep = null;
        int ActivityObsCurrentStepGet = 0;
        int ActivityObsCurrentStepGetGreaterThanEquals3ViewVISIBLEViewINVISIBLE = 0;
        int ActivityObsCurrentStepGetGreaterThanEquals2ViewVISIBLEViewINVISIBLE = 0;

        // A step, activity or full-refresh change (0xe) recomputes the indicators. For example,
        // obsCurrentStep = 2 gives step 2 VISIBLE and step 3 INVISIBLE, and a null activity leaves
        // the step at 0, so both are INVISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

                if (Activity != null) {
                    // read Activity.obsCurrentStep
                    ActivityObsCurrentStep = Activity.obsCurrentStep;
                }
                // Called even with null, so slot 1 follows the current obsCurrentStep and drops a
                // replaced one.
                updateRegistration(1, ActivityObsCurrentStep);

                if (ActivityObsCurrentStep != null) {
                    // read Activity.obsCurrentStep.get()
                    ActivityObsCurrentStepGet = ActivityObsCurrentStep.get();
                }
            // read (Activity.obsCurrentStep.get()) >= (2)
            boolean ActivityObsCurrentStepGetGreaterThanEquals2 = (ActivityObsCurrentStepGet) >= (2);
            // read (Activity.obsCurrentStep.get()) >= (3)
            boolean ActivityObsCurrentStepGetGreaterThanEquals3 = (ActivityObsCurrentStepGet) >= (3);
        if((dirtyFlags & 0xeL) != 0) {
            if(ActivityObsCurrentStepGetGreaterThanEquals2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(ActivityObsCurrentStepGetGreaterThanEquals3) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read (Activity.obsCurrentStep.get()) >= (2) ? View.VISIBLE : View.INVISIBLE
            ActivityObsCurrentStepGetGreaterThanEquals2ViewVISIBLEViewINVISIBLE = ((ActivityObsCurrentStepGetGreaterThanEquals2) ? (View.VISIBLE) : (View.INVISIBLE));
            // read (Activity.obsCurrentStep.get()) >= (3) ? View.VISIBLE : View.INVISIBLE
            ActivityObsCurrentStepGetGreaterThanEquals3ViewVISIBLEViewINVISIBLE = ((ActivityObsCurrentStepGetGreaterThanEquals3) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // A header model change or a full refresh (0x9) pushes the model into the included header.
        if ((dirtyFlags & 0x9L) != 0) {

                        this.mIncludeHeader.setHeaderViewModel(HeaderViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                    // INVISIBLE rather than GONE keeps each indicator's space in the layout.
                    this.mStep2Indicator.setVisibility(ActivityObsCurrentStepGetGreaterThanEquals2ViewVISIBLEViewINVISIBLE);
                    this.mStep3Indicator.setVisibility(ActivityObsCurrentStepGetGreaterThanEquals3ViewVISIBLEViewINVISIBLE);
        }
        // Runs the included header's pending bindings after this binding's own.
        executeBindingsOn(mIncludeHeader);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register into the optional parent and returns this
        // binding type.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_register layout tag; any other view, including one with
        // no tag, is rejected with a RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
