/*
 * Account settings page: a list of setting entries built from fixed titles, each opening its own
 * activity, plus a private-account switch and feedback, contact and logout actions. UserViewModel
 * reports back through onSuccess and onFail, keyed by flag strings. onInitData uses both the view
 * model made in onInitViewModel and the adapter made in onInitView, so those must run first.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.FeedbackActivity;
import com.dravano.schoolsns.activity.FindUsersActivity;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.databinding.ActivityUserSettingBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.AccountSettingItem;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.module_user.activity.AboutActivity;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserSettingActivity extends BaseActivity implements IViewModelDelegate {

    private ActivityUserSettingBinding binding;
    private RecyclerView recyclerView;
    private RecyclerItemAdapter adapter;

    private UserViewModel userViewModel;

    private UserDetailModel userInfoModel;
    private UserSettingModel settingModel;

    private List<AccountSettingItem> settingItems = new ArrayList<>();
    /**
     * The titles double as keys: onSettingItemClick switches on these exact strings, and
     * onInitData marks 私密账户 as a switch entry.
     */
    private List<String> settingItemsList = Arrays.asList("编辑主页", "教育信息", "更改密码", "账户安全", "通知设置", "黑名单", "私密账户", "流量缓存");
    private DefaultDialog tipsDialog;
    private DialogTipsTwoBtnBinding tipsBinding;
    private HeaderBarViewModel headerBarViewModel;

    /**
     * Private-account state bound to the switch; onSuccess also writes this value into freshly
     * fetched settings.
     */
    public ObservableBoolean obsPrivateAccount = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_setting);
        recyclerView = binding.idRcvAccount;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The switch's starting value comes from the cached settings, or from the logged-in user's
        // profile when there is no cache.
        settingModel = userViewModel.getUserSettingModelByCache();
        userInfoModel = appData.userInfoModel;
        obsPrivateAccount.set(settingModel == null ? userInfoModel.isPrivateAccount() : settingModel.isPrivateAccount());

        // Only the 私密账户 entry gets a description and canSet true; the others become plain
        // navigation rows.
        for (String s : settingItemsList) {
            AccountSettingItem settingItem = new AccountSettingItem();
            settingItem.setTitle(s);
            settingItems.add(settingItem);
            if ("私密账户".equals(s)) {
                settingItem.setDescribe("(开启后,帖子仅好友可见)");
                settingItem.setCanSet(true);
            }
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registering this activity as delegate routes the view model's results to onSuccess and
        // onFail.
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("账户设置");
        headerBarViewModel.setIsShowLeft(true);
        binding.setHeader(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerItemAdapter(mContext, settingItems, R.layout.adapter_setting_item);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

    public void toContactsClick(View view) {
        appContext.startActivity(mContext, FindUsersActivity.class, null);
    }

    public void onFeedBackClick(View view) {
        appContext.startActivity(mContext, FeedbackActivity.class, null);
    }

    public void onContactUsClick(View view) {
        appContext.startActivity(mContext, AboutActivity.class, null);
    }

    public void onSettingItemClick(AccountSettingItem item) {
        // Entries with canSet true are ignored here because the switch handles them; a title
        // without a case does nothing.
        if (item != null && !item.isCanSet()) {
            switch (item.getTitle()) {
                case "编辑主页":
                    appContext.startActivity(mContext, UserZoneEditActivity.class, null);
                    break;
                case "教育信息":
                    appContext.startActivity(mContext, EducationInfoActivity.class, null);
                    break;
                case "更改密码":
                    appContext.startActivity(mContext, ResetPasswordActivity.class, null);
                    break;
                case "账户安全":
                    appContext.startActivity(mContext, AccountSafetyActivity.class, null);
                    break;
                case "通知设置":
                    appContext.startActivity(mContext, NoticeSettingActivity.class, null);
                    break;
                case "黑名单":
                    appContext.startActivity(mContext, BlackListActivity.class, null);
                    break;
                case "流量缓存":
                    appContext.startActivity(mContext, FlowCachingActivity.class, null);
                    break;
            }
        }
    }

    public void onSwitchClick(View view) {
        Switch aSwitch = (Switch) view;
        obsPrivateAccount.set(aSwitch.isChecked());
        // Works on a freshly read cached model; without a cache the settings are fetched first and
        // saved with the switch's state when they come ("get_user_setting" in onSuccess).
        UserSettingModel settingModel = userViewModel.getUserSettingModelByCache();
        if (settingModel != null) {
            settingModel.setPrivateAccount(aSwitch.isChecked());
            userViewModel.updateUserSetting(settingModel, true, "保存中");
        } else {
            userViewModel.getUserSetting();
        }
    }

    public void onLoginOutClick(View view) {
        initTipsDialog();
        // Confirming the dialog sends the user to the login page through toLoginActivity(true).
        DialogTipsBtnModel model = new DialogTipsBtnModel(
                v -> appContext.toLoginActivity(true),
                "操作提示",
                "确定要退出吗？");
        tipsBinding.setModel(model);
        tipsDialog.show();
    }

    private void initTipsDialog() {
        // The dialog and its binding are created once and reused; each logout tap only sets a new
        // model.
        if (tipsDialog == null) {
            tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_tips_two_btn, (ViewGroup) binding.getRoot(), false);
            tipsDialog = new DefaultDialog(mContext, tipsBinding.getRoot(), res.getDimensionPixelSize(R.dimen.x540),
                    res.getDimensionPixelSize(R.dimen.x300), R.style.AppThemeDialog, true);
        }
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // update_user_setting confirms a save. get_user_setting arrives when onSwitchClick found
        // no cache; the fetched settings then get the switch's current state and are saved.
        if ("update_user_setting".equals(flag)) {
            ToastUtils.showToast(mContext, "设置成功", ToastTypeEnum.SUCCESS);
        } else if ("get_user_setting".equals(flag) && data != null) {
            UserSettingModel settingModel = (UserSettingModel) data;
            settingModel.setPrivateAccount(obsPrivateAccount.get());
            userViewModel.updateUserSetting(settingModel, true, "保存中");
        }
    }

    @Override
    public void onFail(String flag, Object data) {
        // A failed fetch and a failed save show the same toast, and the switch keeps the state the
        // user set.
        if ("update_user_setting".equals(flag) || "get_user_setting".equals(flag)) {
            ToastUtils.showToast(mContext, "设置失败", ToastTypeEnum.ERRO);
        }
    }
}
