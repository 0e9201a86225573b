/*
 * Edits the user's notification switches and saves them when the screen pauses. onInitData takes
 * the cached UserSettingModel from UserViewModel, binds it to the layout and sets the system
 * switch. Each switch change writes into that one model, and onPause sends the whole model through
 * updateUserSetting. The system switch also sets every per-type flag to its own value.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.databinding.ActivityNoticeSettingBinding;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.view.ItemSwitchView;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * desc 消息通知设置
 */

public class NoticeSettingActivity extends BaseActivity implements IViewModelDelegate
        ,ItemSwitchView.CheckChangeListener {

    private UserViewModel userViewModel;


    /**
     * 头部控件模型
     */
    private HeaderBarViewModel headerBarViewModel;


    /** 用户配置的model*/
    private UserSettingModel settingModel;
    /** 数据绑定类*/
    private ActivityNoticeSettingBinding binding;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_setting);
        binding.setActivity(this);

    }


    @Override
    protected void onInitViewModel() {
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        // userViewModel, created in onInitViewModel, must exist by this point. The switch
        // callbacks and onPause all work on the same model instance read here.
        settingModel = userViewModel.getUserSettingModelByCache();
        binding.setSettingModel(settingModel);
        // The system switch's state is pushed explicitly from isOpenSystemNotice.
        binding.idSettingNotifySystem.setIeChecked(settingModel.isOpenSystemNotice());
    }


    @Override
    protected void onInitView() {
        super.onInitView();

    }


    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("通知设置");
        headerBarViewModel.setIsShowLeft(true);
        binding.setHeadViewModel(headerBarViewModel);
    }


    @Override
    public void onSuccess(String flag, Object data) {

    }


    @Override
    public void onFail(String flag, Object data) {

    }


    /**
     * @param switchView 开关控件
     * @param isChecked 开关状态
     * @desc 通知开关点击
     */
    @Override
    public void onCheckedChanged(ItemSwitchView switchView, boolean isChecked) {

        int switchViewId = switchView.getId();
        switch (switchViewId) {
            case R.id.id_setting_notify_system:
                // Example: turning the system switch off sets SystemNotice to false and then,
                // through synchronousSetting, sets the up, reply, at, apply and movement flags to
                // false as well.
                settingModel.setSystemNotice(isChecked);
                synchronousSetting(isChecked);
                break;
            case R.id.id_setting_notify_at:
                // @提醒
                settingModel.setNotifyAt(isChecked);
                break;
            case R.id.id_setting_notify_up:
                // 赞
                settingModel.setNotifyUp(isChecked);
                break;
            case R.id.id_setting_notify_common:
                // 评论
                settingModel.setNotifyReply(isChecked);
                break;
            case R.id.id_setting_notify_apply:
                // 同行申请
                settingModel.setNotifyApply(isChecked);
                break;
            case R.id.id_setting_notify_movement:
                // 我的圈动态
                settingModel.setMovementNotice(isChecked);
                break;
        }

    }


    /**
     * @param isChecked 开关状态
     * @desc 同步设置数据选项
     */
    private void synchronousSetting(boolean isChecked) {
        // These are the five flags that the other switch cases set one by one; the system flag
        // itself is set by the caller, not here.
        settingModel.setNotifyUp(isChecked);
        settingModel.setNotifyReply(isChecked);
        settingModel.setNotifyAt(isChecked);
        settingModel.setNotifyApply(isChecked);
        settingModel.setMovementNotice(isChecked);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause sends the model even when nothing changed, and it covers leaving
        // by back as well as switching to another app.
        userViewModel.updateUserSetting(settingModel, false, null);
    }


}
