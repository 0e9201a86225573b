/*
 * Binds the first registration step to a RegisterInfoOnePhotoActivity: two sex-choice TextViews, a
 * next Button, and the id_info_one_iv ImageView exposed for the activity. setActivity stores the
 * activity. Each rebind reads the activity's obsSelectSexPosition and obsEnableBtn and registers
 * them in slots 0 and 1, so their changes mark dirty flags. The rebind then marks one choice
 * selected and enables or disables the button. Taps on the choices come back through
 * _internalCallbackOnClick with source ids 1 and 2, which call selectSexClick with the same
 * number.
 */
package com.dravano.schoolsns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Binds the first registration step: the photo (idInfoOneIv), the two sex choices whose
 * clicks call RegisterInfoOnePhotoActivity.selectSexClick and which show the selected one, and the
 * next button enabled by obsEnableBtn.
 */
public class ActivityInfoPhotoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes; only id_info_one_iv is found by id (slot 1), while the other views
     * carry binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravano.schoolsns.R.id.id_info_one_iv, 1);
    }
    // views
    @NonNull
    public final android.widget.ImageView idInfoOneIv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Click listeners created once in the constructor with source ids 1 and 2; they are attached
     * to the views only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    @Nullable
    private com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity mActivity;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInfoPhotoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two observable slots: 0 for obsSelectSexPosition and 1 for obsEnableBtn.
        super(bindingComponent, root, 2);
        // Five slots: 0 the root, 1 the image, 2 and 3 the sex choices, 4 the next button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idInfoOneIv = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Both listeners route taps to _internalCallbackOnClick, and the id tells which choice was
        // tapped.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x8, yet every mask in executeBindings includes 0x8, so
                // all views refresh and the listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity Activity) {
        // The activity itself is not observed; only its two observable fields are watched, and
        // they are registered from executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Schedules the rebind that reads the new activity's fields, with flag 0x1 set.
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These slot numbers match the updateRegistration calls in executeBindings.
            case 0 :
                return onChangeActivityObsSelectSexPosition((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityObsEnableBtn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObsSelectSexPosition(android.databinding.ObservableInt ActivityObsSelectSexPosition, int fieldId) {
        // Only a whole-value change sets 0x2. ObservableInt.set notifies with BR._all, so each new
        // position triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObsEnableBtn(android.databinding.ObservableBoolean ActivityObsEnableBtn, int fieldId) {
        // The same rule applies to the enable flag 0x4, since ObservableBoolean.set also notifies
        // with BR._all.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one activity even if setActivity runs in the
        // meantime.
        com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity activity = mActivity;
        android.databinding.ObservableInt activityObsSelectSexPosition = null;
        int activityObsSelectSexPositionGet = 0;
        android.databinding.ObservableBoolean activityObsEnableBtn = null;
        boolean activityObsEnableBtnGet = false;

        // 0xb is the activity bit (0x1), the sex-position bit (0x2) or the full rebind (0x8).
        // Re-registering slot 0 moves observation to the current activity's field, or clears it
        // when there is no activity.
        if ((dirtyFlags & 0xbL) != 0) {
                if (activity != null) {
                    // read activity.obsSelectSexPosition
                    activityObsSelectSexPosition = activity.obsSelectSexPosition;
                }
                updateRegistration(0, activityObsSelectSexPosition);

                // With no activity or no observable the position stays 0, so neither choice is
                // selected.
                if (activityObsSelectSexPosition != null) {
                    // read activity.obsSelectSexPosition.get()
                    activityObsSelectSexPositionGet = activityObsSelectSexPosition.get();
                }
        }

        // 0xd is the activity, enable (0x4) or full-rebind bit. With no observable the value stays
        // false and the button is disabled.
        if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.obsEnableBtn
                    activityObsEnableBtn = activity.obsEnableBtn;
                }
                updateRegistration(1, activityObsEnableBtn);

                if (activityObsEnableBtn != null) {
                    // read activity.obsEnableBtn.get()
                    activityObsEnableBtnGet = activityObsEnableBtn.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // 1 is man, 2 is woman, 0 none yet
            this.mboundView2.setSelected(activityObsSelectSexPositionGet == 1);
            // Any other position, such as 0 or 3, leaves both choices unselected.
            this.mboundView3.setSelected(activityObsSelectSexPositionGet == 2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the enabled state changes here; the Button's click handling is not set by this
            // binding.
            this.mboundView4.setEnabled(activityObsEnableBtnGet);
        }
        // The listeners never change, so they are set only on a full rebind, such as the first one
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                // A tap made while no activity is set is ignored.
                if (activityJavaLangObjectNull) {
                    // Passes 1, the position that marks mboundView2 selected in executeBindings.
                    activity.selectSexClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.dravano.schoolsns.activity.RegisterInfoOnePhotoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Passes 2, the position that marks mboundView3 selected.
                    activity.selectSexClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityInfoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_info_step_one_photo and creates this binding for it.
        return android.databinding.DataBindingUtil.<ActivityInfoPhotoBinding>inflate(inflater, com.dravano.schoolsns.R.layout.activity_info_step_one_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates and binds the root.
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.activity_info_step_one_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInfoPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoPhotoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this marker; any other view raises a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_info_step_one_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): activityObsSelectSexPosition
        flag 2 (0x4L): activityObsEnableBtn
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
