/*
 * Binds the setting-abroad screen layout to a SettingAbroadActivity and a HeaderBarViewModel,
 * keeping view visibility, text colours and click handling in step with observable fields on the
 * activity. Setters and observable callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads just the affected observables and pushes the
 * results into the views and the included header binding. Clicks on the two tab labels go through
 * generated OnClickListener wrappers to _internalCallbackOnClick, which calls back into the
 * activity. The static inflate and bind factories create the instances.
 */
package com.dravano.schoolsns;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.activity.SettingAbroadActivity;
import com.dravano.schoolsns.databinding.IncludeSettingAbroadHeaderBinding;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class SettingAbroadBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the one included layout: the root view at index 0 contains the header layout,
     * whose binding lands at index 7 of the mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, here only the auto-location text
     * view, stored at index 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final IncludeSettingAbroadHeaderBinding headerBinding;
    @Nullable
    private final android.view.View.OnClickListener abroadClickListener;
    @Nullable
    private final android.view.View.OnClickListener inlandClickListener;
    @NonNull
    public final BaseRecyclerView idAbroadRv;
    @NonNull
    public final ImageView idAutoLocationSelect;
    @NonNull
    public final BaseRecyclerView idInlandRv;
    @NonNull
    public final LinearLayout idLlTopView;
    @NonNull
    public final TextView idTvAutolocation;
    @Nullable
    private SettingAbroadActivity mActivity;
    @Nullable
    private HeaderBarViewModel mHeaderViewModel;
    /**
     * Pending-work bits: 0x1 auto-location observable, 0x2 header view model, 0x4 selection
     * observable, 0x8 in-land observable, 0x10 activity variable, 0x20 full invalidation. Starting
     * at -1 marks every bit dirty until invalidateAll resets it in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView inlandTextView;
    @NonNull
    private final TextView abroadTextView;

    static {
        // Nine mapped views in total, indices 0 through 8, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_setting_abroad_header"}, new int[]{7}, new int[]{R.layout.include_setting_abroad_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_autolocation, 8);
    }

    public SettingAbroadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, local field ids 0 to 3, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4);
        // mapBindings returns the views in the index order set up by the static tables. Each
        // tagged view then gets setTag(null), so the binding tags no longer occupy the views' tag
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.idAbroadRv = (BaseRecyclerView) bindings[6];
        this.idAbroadRv.setTag(null);
        this.idAutoLocationSelect = (ImageView) bindings[2];
        this.idAutoLocationSelect.setTag(null);
        this.idInlandRv = (BaseRecyclerView) bindings[5];
        this.idInlandRv.setTag(null);
        this.idLlTopView = (LinearLayout) bindings[1];
        this.idLlTopView.setTag(null);
        // Found by id, so there is no binding tag on it to clear.
        this.idTvAutolocation = (TextView) bindings[8];
        this.headerBinding = (IncludeSettingAbroadHeaderBinding) bindings[7];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inlandTextView = (TextView) bindings[3];
        this.inlandTextView.setTag(null);
        this.abroadTextView = (TextView) bindings[4];
        this.abroadTextView.setTag(null);
        setRootTag(root);

        // The ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on to
        // tell the abroad label from the in-land label.
        this.abroadClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.inlandClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set every view, including the click listeners, which are
        // attached only on a full invalidation.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is the 0x20 bit, which every mask in executeBindings includes, so the next pass
            // recomputes all values.
            this.mDirtyFlags = 32;
        }
        // The included header keeps its own flags, so it has to be invalidated separately.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the header binding's flags are
     * non-zero. The flag read is locked because the setters write it under the same lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 3 and 47 are the variable ids also passed to notifyPropertyChanged by the two setters. Any
     * other id returns false, telling the caller the variable isn't part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((SettingAbroadActivity) variable);
        } else if (47 == variableId) {
            setHeaderViewModel((HeaderBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only marks the 0x10 bit. The activity's observable fields are read and registered for
     * observation later, in executeBindings.
     */
    public void setActivity(@Nullable SettingAbroadActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public SettingAbroadActivity getActivity() {
        return this.mActivity;
    }

    public void setHeaderViewModel(@Nullable HeaderBarViewModel headerViewModel) {
        // Observes the view model in slot 1, so its own changes come back through onFieldChange
        // and onChangeHeaderViewModel.
        updateRegistration(1, headerViewModel);
        this.mHeaderViewModel = headerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public HeaderBarViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

    /**
     * Routes a change from one of the four observed slots to the handler that sets its dirty bit.
     * Returning true tells the framework a rebind is needed; an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAutoLocationSelect((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHeaderViewModel((HeaderBarViewModel) object, fieldId);
            case 2:
                return onChangeObservableSelect((ObservableInt) object, fieldId);
            case 3:
                return onChangeInLand((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAutoLocationSelect(ObservableBoolean autoLocationSelect, int fieldId) {
        // Field id 0 is the whole-object change notification; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(HeaderBarViewModel headerViewModel, int fieldId) {
        // Sets 0x2, the same bit setHeaderViewModel uses, so the header binding receives the model
        // again on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableSelect(ObservableInt observableSelect, int fieldId) {
        // Bit 0x4 drives only the top view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInLand(ObservableBoolean inLand, int fieldId) {
        // Bit 0x8 drives both list visibilities and both label colours.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingAbroadActivity activity = this.mActivity;
        HeaderBarViewModel headerViewModel = this.mHeaderViewModel;
        android.databinding.ObservableBoolean activityObsAutoLocationSelect = null;
        boolean activityObsAutoLocationSelectValue = false;
        int autoLocationSelectVisibility = 0;
        android.databinding.ObservableInt activityObservableSelect = null;
        int observableSelectValue = 0;
        boolean observableSelectIsOne = false;
        int idLlTopViewVisibility = 0;
        android.databinding.ObservableBoolean activityObserInLand = null;
        boolean activityObserInLandValue = false;
        int inLandColorText = 0;
        int abroadColorText = 0;
        int idInlandRvVisibility = 0;
        int idAbroadRvVisibility = 0;

        // 0x3d covers every bit that needs activity fields read: full invalidation, the activity,
        // and the three observables. A header-model-only change (0x2) skips this whole block.
        if ((dirtyFlags & 0x3d) != 0) {

            // Runs when everything, the activity, or its auto-location observable changed.
            if ((dirtyFlags & 0x31) != 0) {
                if (activity != null) {
                    // read activity.mObsAutoLocationSelect
                    activityObsAutoLocationSelect = activity.mObsAutoLocationSelect;
                }
                // Moves slot 0 observation onto the current field. With a null activity the field
                // stays null, the value falls back to false, and the icon becomes GONE.
                updateRegistration(0, activityObsAutoLocationSelect);

                if (activityObsAutoLocationSelect != null) {
                    // read activity.mObsAutoLocationSelect.get()
                    activityObsAutoLocationSelectValue = activityObsAutoLocationSelect.get();
                }
                if ((dirtyFlags & 0x31) != 0) {
                    if (activityObsAutoLocationSelectValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read activity.mObsAutoLocationSelect.get() ? View.VISIBLE : View.GONE
                autoLocationSelectVisibility = ((activityObsAutoLocationSelectValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Example: a selection value of 1 makes the top view VISIBLE, while 0, 2 or a missing
            // observable gives GONE.
            if ((dirtyFlags & 0x34) != 0) {
                if (activity != null) {
                    // read activity.mObservableSelect
                    activityObservableSelect = activity.mObservableSelect;
                }
                updateRegistration(2, activityObservableSelect);

                if (activityObservableSelect != null) {
                    // read activity.mObservableSelect.get()
                    observableSelectValue = activityObservableSelect.get();
                }

                // read activity.mObservableSelect.get() == 1
                observableSelectIsOne = (observableSelectValue) == (1);
                if ((dirtyFlags & 0x34) != 0) {
                    if (observableSelectIsOne) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read activity.mObservableSelect.get() == 1 ? View.VISIBLE : View.GONE
                idLlTopViewVisibility = ((observableSelectIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // One in-land value sets four things. With true, the in-land list is shown, the abroad
            // list is hidden, the in-land label uses text_color_dark and the abroad label uses
            // color_99. With false, all four are swapped.
            if ((dirtyFlags & 0x38) != 0) {
                if (activity != null) {
                    // read activity.mObserInLand
                    activityObserInLand = activity.mObserInLand;
                }
                // With a null activity the value stays false, which shows the abroad list and
                // darkens the abroad label.
                updateRegistration(3, activityObserInLand);

                if (activityObserInLand != null) {
                    // read activity.mObserInLand.get()
                    activityObserInLandValue = activityObserInLand.get();
                }

                if ((dirtyFlags & 0x38) != 0) {
                    if (activityObserInLandValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x38) != 0) {
                    if (!activityObserInLandValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read activity.mObserInLand.get() ? @color/text_color_dark : @color/color_99
                inLandColorText = ((activityObserInLandValue) ? (getColorFromResource(inlandTextView, R.color.text_color_dark)) : (getColorFromResource(inlandTextView, R.color.color_99)));
                // read activity.mObserInLand.get() ? @color/color_99 : @color/text_color_dark
                abroadColorText = ((activityObserInLandValue) ? (getColorFromResource(abroadTextView, R.color.color_99)) : (getColorFromResource(abroadTextView, R.color.text_color_dark)));
                // read activity.mObserInLand.get() ? View.VISIBLE : View.GONE
                idInlandRvVisibility = ((activityObserInLandValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read activity.mObserInLand.get() ? View.GONE : View.VISIBLE
                idAbroadRvVisibility = ((!activityObserInLandValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Views are written only for the bits that changed, each guarded by the same mask that
        // computed its value above.
        if ((dirtyFlags & 0x38) != 0) {
            this.idAbroadRv.setVisibility(idAbroadRvVisibility);
            this.idInlandRv.setVisibility(idInlandRvVisibility);
            this.inlandTextView.setTextColor(inLandColorText);
            this.abroadTextView.setTextColor(abroadColorText);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.idAutoLocationSelect.setVisibility(autoLocationSelectVisibility);
        }
        if ((dirtyFlags & 0x34) != 0) {
            this.idLlTopView.setVisibility(idLlTopViewVisibility);
        }
        // The header receives the activity whenever the activity variable or everything changed,
        // so it always holds the same activity as this binding.
        if ((dirtyFlags & 0x30) != 0) {
            this.headerBinding.setActivity(activity);
        }
        if ((dirtyFlags & 0x22) != 0) {
            this.headerBinding.setHeaderViewModel(headerViewModel);
        }
        // The listeners are created once in the constructor, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20) != 0) {
            this.inlandTextView.setOnClickListener(inlandClickListener);
            this.abroadTextView.setOnClickListener(abroadClickListener);
        }
        // Runs the header binding's pending work now, after its variables have been set above, so
        // it renders in the same pass.
        executeBindingsOn(headerBinding);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        SettingAbroadActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity is copied into a local before the null check, so both the check and the call
        // use the same reference. A missing activity makes the click a no-op. Source 1, the
        // in-land label, passes true; source 2, the abroad label, passes false.
        switch (sourceId) {
            case 1: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    activity.onInLandClick(true);
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    activity.onInLandClick(false);
                }
                break;
            }
        }
    }

    @NonNull
    public static SettingAbroadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the other overloads let a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingAbroadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding
        // created for that layout.
        return (SettingAbroadBinding)DataBindingUtil.<SettingAbroadBinding>inflate(inflater, R.layout.activity_setting_abroad_country, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingAbroadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingAbroadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params aren't resolved against any
        // container, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_setting_abroad_country, null, false), bindingComponent);
    }
    @NonNull
    public static SettingAbroadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingAbroadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here with a
        // RuntimeException showing the tag found. So does a view already bound, because the
        // constructor clears the root's tag.
        if (!"layout/activity_setting_abroad_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingAbroadBinding(bindingComponent, view);
    }
}
