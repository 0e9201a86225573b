/*
 * Notification settings screen built with data binding: a header plus ItemSwitchView toggles for
 * comments, mentions, likes, friend requests and accepted friend requests. Toggling a switch only
 * shows a long toast naming the setting and its new state. Nothing is stored, and the view model
 * callbacks do nothing.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.dravano.schoolsns.ActivitySetNotificationBinding;
import com.dravano.schoolsns.DialogTipsSingleBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.ItemSwitchView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

@Deprecated
public class SetNotificationActivity extends BaseActivity implements IViewModelCallback<String>, ItemSwitchView.CheckChangeListener {

    private ActivitySetNotificationBinding binding;
    private DialogTipsSingleBtnBinding tipsSingleBtnBinding;
    private HeaderBarViewModel headerBarViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_notification);
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        // The header view model gets no title here.
        headerBarViewModel = new HeaderBarViewModel(this);

        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    public void successCallback(String success) {
    }

    @Override
    public void failCallback(String fail) {
    }

    @Override
    public void onCheckedChanged(ItemSwitchView switchView, boolean isChecked) {
        // Ids without a case are ignored. Each toast is the setting's label followed by true or
        // false, so turning on the comment switch shows "评论提醒true".
        switch (switchView.getId()) {
            case R.id.id_setting_notify_comment:
                ToastUtils.showToast(mContext, "评论提醒" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
            case R.id.id_setting_notify_at:
                ToastUtils.showToast(mContext, "被@提醒" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
            case R.id.id_setting_notify_liked:
                ToastUtils.showToast(mContext, "点赞提醒" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
            case R.id.id_setting_notify_friend_apply:
                ToastUtils.showToast(mContext, "好友申请" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
            case R.id.id_setting_notify_friend_passed:
                ToastUtils.showToast(mContext, "好友通过" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
        }
    }
}
