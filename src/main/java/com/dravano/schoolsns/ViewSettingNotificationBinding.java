/*
 * Binds a settings layout of six ItemSwitchView toggles to an observable UserSettingModel and a
 * SettingActivity. Each toggle's checked state comes from one boolean of the model, and the
 * activity is given to every toggle as its listener. Model notifications, setters and
 * invalidateAll only set bits in a shared dirty mask under the instance lock. executeBindings
 * takes that mask, reads only the model properties whose bits are set, and writes only the views
 * those bits affect. Instances are created through the inflate and bind helpers, which check the
 * root view's tag.
 */
package com.dravano.schoolsns;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravano.schoolsns.activity.SettingActivity;
import com.dravano.schoolsns.model.UserSettingModel;

public class ViewSettingNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the model was swapped, 0x2 the activity, 0x4 through 0x80 mean one model
     * property each, and 0x100 means full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyAddFriend;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyAgreeFriend;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyAt;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyComment;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyForward;
    @NonNull
    public final com.dravano.schoolsns.view.ItemSwitchView idSettingNotifyLike;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.dravano.schoolsns.activity.SettingActivity mActivity;
    @Nullable
    private com.dravano.schoolsns.model.UserSettingModel mSettingModel;

    public ViewSettingNotificationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        // Indices follow the layout rather than field order: 1 comment, 2 at, 3 forward, 4 like, 5
        // add friend, 6 agree friend, with 0 as the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idSettingNotifyAddFriend = (com.dravano.schoolsns.view.ItemSwitchView) bindings[5];
        this.idSettingNotifyAddFriend.setTag(null);
        this.idSettingNotifyAgreeFriend = (com.dravano.schoolsns.view.ItemSwitchView) bindings[6];
        this.idSettingNotifyAgreeFriend.setTag(null);
        this.idSettingNotifyAt = (com.dravano.schoolsns.view.ItemSwitchView) bindings[2];
        this.idSettingNotifyAt.setTag(null);
        this.idSettingNotifyComment = (com.dravano.schoolsns.view.ItemSwitchView) bindings[1];
        this.idSettingNotifyComment.setTag(null);
        this.idSettingNotifyForward = (com.dravano.schoolsns.view.ItemSwitchView) bindings[3];
        this.idSettingNotifyForward.setTag(null);
        this.idSettingNotifyLike = (com.dravano.schoolsns.view.ItemSwitchView) bindings[4];
        this.idSettingNotifyLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x100, which is part of every mask tested in executeBindings, so the first
        // pass writes all toggles and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable ids 3 and 103 only; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (3 == variableId) {

            setActivity((com.dravano.schoolsns.activity.SettingActivity) variable);
        }
        else if (103 == variableId) {

            setSettingModel((com.dravano.schoolsns.model.UserSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SettingActivity Activity) {
        // The activity is not registered for observation, so only this setter, through bit 0x2,
        // pushes it to the toggles again.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SettingActivity getActivity() {
        return mActivity;
    }
    public void setSettingModel(@Nullable UserSettingModel SettingModel) {
        // Registering under local id 0 routes the model's property notifications to
        // onChangeSettingModel.
        updateRegistration(0, SettingModel);
        this.mSettingModel = SettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public UserSettingModel getSettingModel() {
        return mSettingModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModel((com.dravano.schoolsns.model.UserSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModel(com.dravano.schoolsns.model.UserSettingModel SettingModel, int fieldId) {
        // A whole-object notification sets 0x1, which is in every read mask, so all six switches
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        boolean settingModelNotifyApply = false;
        boolean settingModelNotifyAt = false;
        boolean settingModelNotifyAgree = false;
        boolean settingModelNotifyUp = false;
        boolean settingModelNotifyReply = false;
        boolean settingModelNotifyForward = false;
        com.dravano.schoolsns.activity.SettingActivity activity = mActivity;
        com.dravano.schoolsns.model.UserSettingModel settingModel = mSettingModel;

        // 0x1fd is every bit except the activity bit 0x2, so a pass caused only by a new activity
        // skips all model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x141 is full refresh, the apply property or a model swap; for example, a mask of
            // just 0x40 reads only isNotifyApply.
            if ((dirtyFlags & 0x141L) != 0) {

                    // With no model, every toggle is written as unchecked, because each flag keeps
                    // its false default.
                    if (settingModel != null) {
                        // read settingModel.notifyApply
                        settingModelNotifyApply = settingModel.isNotifyApply();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.notifyAt
                        settingModelNotifyAt = settingModel.isNotifyAt();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.notifyAgree
                        settingModelNotifyAgree = settingModel.isNotifyAgree();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.notifyUp
                        settingModelNotifyUp = settingModel.isNotifyUp();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.notifyReply
                        settingModelNotifyReply = settingModel.isNotifyReply();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.notifyForward
                        settingModelNotifyForward = settingModel.isNotifyForward();
                    }
            }
        }
        // The add-friend toggle shows notifyApply; each toggle below uses the same mask that
        // guarded the read of its value, so no stale default is written.
        if ((dirtyFlags & 0x141L) != 0) {

            this.idSettingNotifyAddFriend.setIeChecked(settingModelNotifyApply);
        }
        // Reached on an activity change (0x2) or a full refresh (0x100); a null activity is passed
        // to all six toggles alike.
        if ((dirtyFlags & 0x102L) != 0) {

            this.idSettingNotifyAddFriend.setListener(activity);
            this.idSettingNotifyAgreeFriend.setListener(activity);
            this.idSettingNotifyAt.setListener(activity);
            this.idSettingNotifyComment.setListener(activity);
            this.idSettingNotifyForward.setListener(activity);
            this.idSettingNotifyLike.setListener(activity);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.idSettingNotifyAgreeFriend.setIeChecked(settingModelNotifyAgree);
        }
        // Example: property id 77 sets 0x8, so the pass sees 0x8; it matches 0x1fd, then only
        // 0x109, so it reads isNotifyAt and writes only this toggle.
        if ((dirtyFlags & 0x109L) != 0) {

            this.idSettingNotifyAt.setIeChecked(settingModelNotifyAt);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.idSettingNotifyComment.setIeChecked(settingModelNotifyReply);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.idSettingNotifyForward.setIeChecked(settingModelNotifyForward);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The like toggle shows the notifyUp property.
            this.idSettingNotifyLike.setIeChecked(settingModelNotifyUp);
        }
    }
    public static ViewSettingNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSettingNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSettingNotificationBinding>inflate(inflater, com.dravano.schoolsns.R.layout.viewgroup_setting_notification_content, root, attachToRoot, bindingComponent);
    }
    public static ViewSettingNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSettingNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dravano.schoolsns.R.layout.viewgroup_setting_notification_content, null, false), bindingComponent);
    }
    public static ViewSettingNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSettingNotificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag names any other layout throws here, before the constructor maps its
        // children.
        if (!"layout/viewgroup_setting_notification_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSettingNotificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): settingModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): settingModel.notifyReply
        flag 3 (0x8L): settingModel.notifyAt
        flag 4 (0x10L): settingModel.notifyForward
        flag 5 (0x20L): settingModel.notifyUp
        flag 6 (0x40L): settingModel.notifyApply
        flag 7 (0x80L): settingModel.notifyAgree
        flag 8 (0x100L): null
    flag mapping end*/
}
