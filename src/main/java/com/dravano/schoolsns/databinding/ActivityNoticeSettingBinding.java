/*
 * Pushes three layout variables into the notice-setting views. Each setter stores its value,
 * raises its own bit in mDirtyFlags and requests a rebind; the setting model and header view model
 * are also observed, so their property changes raise the same bits through onFieldChange.
 * executeBindings then updates only the views whose mask meets the raised bits, and the
 * full-rebind bit 0x8 from invalidateAll is part of every mask. The included header binding is
 * invalidated, checked for pending work and executed together with this one.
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
 * Binds activity_notice_setting: header and six switches, all reporting to the activity. The
 * sub-switches show the setting model's flags and follow its property changes; the system
 * switch is set by the activity.
 */
public class ActivityNoticeSettingBinding extends ViewDataBinding {

    /**
     * Holds the layout's include: the root, slot 0, contains include_header, whose binding takes
     * slot 1 of the 8-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id-only lookups are needed: every referenced view gets its slot from a binding tag or the
     * include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // 8 is the total slot count, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {R.layout.include_header});
    }
    // views
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifySystem;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyAt;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyUp;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyCommon;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyApply;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyMovement;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included header's binding. It is registered as contained, so it rebinds through this
     * binding.
     */
    @Nullable
    private final com.dravano.schoolsns.databinding.IncludeHeaderBinding mboundView1;
    // variables
    @Nullable
    private com.dravano.schoolsns.module_setting.activity.NoticeSettingActivity mActivity;
    /**
     * Observed model. When it is null, all five sub-switches are set unchecked.
     */
    @Nullable
    private com.dravano.schoolsns.model.UserSettingModel mSettingModel;
    /**
     * Observed view model, handed to the header binding on any pass that has bit 0x4 or 0x8.
     */
    @Nullable
    private com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel mHeadViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super reserves observable local fields 0 and 1, used by setSettingModel and
     * setHeadViewModel. Slots are: root 0, header 1, system 2, at 3, up 4, common 5, apply 6,
     * movement 7.
     */
    public ActivityNoticeSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idSettingNotifyApply = (com.dravano.schoolsns.view.ItemSwitchView) bindings[6];
        // Each switch's binding tag is cleared once the switch is mapped, as is the root's tag
        // below.
        this.idSettingNotifyApply.setTag(null);
        this.idSettingNotifyAt = (com.dravano.schoolsns.view.ItemSwitchView) bindings[3];
        this.idSettingNotifyAt.setTag(null);
        this.idSettingNotifyCommon = (com.dravano.schoolsns.view.ItemSwitchView) bindings[5];
        this.idSettingNotifyCommon.setTag(null);
        this.idSettingNotifyMovement = (com.dravano.schoolsns.view.ItemSwitchView) bindings[7];
        this.idSettingNotifyMovement.setTag(null);
        this.idSettingNotifySystem = (com.dravano.schoolsns.view.ItemSwitchView) bindings[2];
        this.idSettingNotifySystem.setTag(null);
        this.idSettingNotifyUp = (com.dravano.schoolsns.view.ItemSwitchView) bindings[4];
        this.idSettingNotifyUp.setTag(null);
        this.mboundView1 = (com.dravano.schoolsns.databinding.IncludeHeaderBinding) bindings[1];
        // Links the header binding as a child, so this binding drives its rebinds.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x8 is the full-rebind bit, and every mask in executeBindings includes it. The header is
     * invalidated separately because it rebinds from its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the header also counts as pending here.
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
     * Dispatches by variable id to the typed setters; these are the same ids the setters pass to
     * notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.dravano.schoolsns.module_setting.activity.NoticeSettingActivity) variable);
        }
        else if (44 == variableId) {
            setHeadViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) variable);
        }
        else if (103 == variableId) {
            setSettingModel((com.dravano.schoolsns.model.UserSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is raised, so the next pass resets the listeners of all six switches and leaves
     * the checked states as they are.
     */
    public void setActivity(@Nullable com.dravano.schoolsns.module_setting.activity.NoticeSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.module_setting.activity.NoticeSettingActivity getActivity() {
        return mActivity;
    }
    public void setSettingModel(@Nullable com.dravano.schoolsns.model.UserSettingModel SettingModel) {
        // Moves the change listener from the previous model to this one, or drops it for null, so
        // the model's property changes reach onChangeSettingModel.
        updateRegistration(0, SettingModel);
        this.mSettingModel = SettingModel;
        synchronized(this) {
            // Bit 0x2 selects the five checked-state updates. For example, a new model whose
            // isNotifyUp is true turns the up switch on in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.model.UserSettingModel getSettingModel() {
        return mSettingModel;
    }
    public void setHeadViewModel(@Nullable com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeadViewModel) {
        // Registered as local field 1, so header model changes come back through onFieldChange
        // case 1.
        updateRegistration(1, HeadViewModel);
        this.mHeadViewModel = HeadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel getHeadViewModel() {
        return mHeadViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModel((com.dravano.schoolsns.model.UserSettingModel) object, fieldId);
            case 1 :
                return onChangeHeadViewModel((com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModel(com.dravano.schoolsns.model.UserSettingModel SettingModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Returning true tells the caller that a rebind is needed.
        return true;
    }
    private boolean onChangeHeadViewModel(com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel HeadViewModel, int fieldId) {
        // Any property change of the model rebinds what reads it.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        // Returning true makes the header view model's change trigger a rebind.
        return true;
    }

    /**
     * Snapshots and clears the flags under the lock, then tests the masks. Example: after only
     * setSettingModel, dirtyFlags is 0x2. Both 0x2&0xc and 0x2&0x9 are 0, so the header and the
     * listeners are skipped, while 0x2&0xa is nonzero, so the five checked states refresh. After
     * invalidateAll, 0x8 matches all three masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravano.schoolsns.module_setting.activity.NoticeSettingActivity activity = mActivity;
        com.dravano.schoolsns.model.UserSettingModel settingModel = mSettingModel;
        com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel headViewModel = mHeadViewModel;
        // 0xc is 0x4|0x8: the header receives the view model after setHeadViewModel, after one of
        // its property changes, or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setHeaderViewModel(headViewModel);
        }
        // 0x9 is 0x1|0x8: listeners are reset when the activity changes or on a full rebind. A
        // null activity is passed through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            this.idSettingNotifySystem.setListener(activity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.idSettingNotifyAt.setListener(activity);
        }
        // 0xa is 0x2|0x8. Without a model, each switch is set unchecked rather than keeping its
        // old state.
        if ((dirtyFlags & 0xaL) != 0) {
            if (settingModel != null) {
                this.idSettingNotifyAt.setIeChecked(settingModel.isNotifyAt());
            } else {
                this.idSettingNotifyAt.setIeChecked(false);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.idSettingNotifyUp.setListener(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (settingModel != null) {
                this.idSettingNotifyUp.setIeChecked(settingModel.isNotifyUp());
            } else {
                this.idSettingNotifyUp.setIeChecked(false);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.idSettingNotifyCommon.setListener(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (settingModel != null) {
                // The common switch shows the model's reply flag.
                this.idSettingNotifyCommon.setIeChecked(settingModel.isNotifyReply());
            } else {
                this.idSettingNotifyCommon.setIeChecked(false);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.idSettingNotifyApply.setListener(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (settingModel != null) {
                this.idSettingNotifyApply.setIeChecked(settingModel.isNotifyApply());
            } else {
                this.idSettingNotifyApply.setIeChecked(false);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.idSettingNotifyMovement.setListener(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (settingModel != null) {
                // The movement switch reads isMovementNotice, the last of the five flags bound
                // here.
                this.idSettingNotifyMovement.setIeChecked(settingModel.isMovementNotice());
            } else {
                this.idSettingNotifyMovement.setIeChecked(false);
            }
        }
        // Runs after setHeaderViewModel above, so the header binds the new model in this same
        // pass.
        executeBindingsOn(mboundView1);
    }
    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, including the header, and attaches it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeSettingBinding>inflate(inflater, R.layout.activity_notice_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then validates the root through bind.
     */
    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_notice_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not this layout's root tag, such as one from another layout, throws
     * instead of being bound.
     */
    @NonNull
    public static ActivityNoticeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_notice_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): settingModel
        flag 2 (0x4L): headViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
