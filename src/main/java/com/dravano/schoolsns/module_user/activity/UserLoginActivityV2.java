/*
 * A login screen that takes a phone country code, a phone number and a password and signs in
 * through a chain of view-model callbacks. loginClick asks tokenViewModel for a ticket, and each
 * success string in successCallback starts the next call: ticket verification with the password,
 * then user detail, then user settings. The last success hides the loading dialog and opens
 * MainActivity. Failures and timeouts only hide the dialog, and a failed verification also shows a
 * toast. Input checks go to RegexCheckViewModel, which uses a domestic or an international phone
 * rule depending on obsPhoneCode; the code and country name come back from a picker screen through
 * onActivityResult.
 */
package com.dravano.schoolsns.module_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.dravano.schoolsns.ActivityLoginV2Binding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.activity.RegisterUserAccountActivityV2;
import com.dravano.schoolsns.activity.ResetPasswordActivityV2;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.listener.base.IViewModelTimeOutCallback;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

/**
 * Description: 用户_登录_界面
 */
public class UserLoginActivityV2 extends BaseActivity implements IViewModelTimeOutCallback<String> {

    /**
     * These observables are public so the layout can read them; the binding receives this activity
     * through setActivity.
     */
    public ObservableField<String> obsPhoneCountryName = new ObservableField<>();
    public ObservableBoolean obsVisibleClearView = new ObservableBoolean(false);

    /**
     * Starts as an empty string rather than null, so checkUserName and getTicket get "" before
     * anything is typed.
     */
    public ObservableField<String> obsPhoneNum = new ObservableField<>("");
    /**
     * Null until onInitData sets it to "86"; checkUserName compares it with "86".
     */
    public ObservableField<String> obsPhoneCode = new ObservableField<>();
    public ObservableField<String> obsUserPassword = new ObservableField<>();
    /**
     * The user name box of the layout holds the phone number, so it shares obsPhoneNum.
     */
    public ObservableField<String> obsUserName = obsPhoneNum;
    public ObservableField<String> obsVerifyCode = new ObservableField<>("");
    /**
     * Set by onAccountClick: true for account login, false for phone login.
     */
    public ObservableBoolean obsAccountLogin = new ObservableBoolean(false);
    public ObservableBoolean obsIsRegister = new ObservableBoolean(false);
    public ObservableBoolean obsVisiblePlatform3th = new ObservableBoolean(false);
    public ObservableBoolean obsPostBtnEnable = new ObservableBoolean(false);

    private RegexCheckViewModel checkViewModel;     //数据验证ViewModel
    private AccessTokenViewModel tokenViewModel;    //登录令牌ViewModel
    private UserViewModel userViewModel;

    private ActivityLoginV2Binding binding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        AppContext.mainHandler.postDelayed(() -> appManager.finishAllActivity(UserLoginActivityV2.class), 600L);
        // binding is assigned here and used by onInitViewModel, so that hook needs this one to
        // have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_v2);
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        checkViewModel = new RegexCheckViewModel(mContext);
        binding.setCheckViewModel(checkViewModel);
        //初始化tokenViewModel
        tokenViewModel = new AccessTokenViewModel(mContext);
        // Both view models report to this activity, so all their result strings arrive in
        // successCallback, failCallback and onTimeOut.
        tokenViewModel.addViewModelListener(this);
        addViewModel(tokenViewModel);
        //初始化userViewModel
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelListener(this);
        addViewModel(userViewModel);
        UserViewModel.logout();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The default is the domestic code, which makes checkUserName use checkPhone until another
        // country is picked.
        obsPhoneCode.set("86");
        obsPhoneCountryName.set("中国");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and other request codes; an OK result for 4101 must carry an
        // Intent, since data is read without a null check.
        if (Activity.RESULT_OK != resultCode || 4101 != requestCode)
            return;
        String phoneCode = data.getStringExtra("result_phone_code_string");
        String phoneCountryName = data.getStringExtra("result_country_name_string");
        obsPhoneCode.set(phoneCode);
        obsPhoneCountryName.set(phoneCountryName);
        // Checks the number already typed again, because which rule applies depends on the new
        // code.
        checkUserName();
    }

    /**
     * 1.选择国家代码
     */
    public synchronized void toSelectPhoneCodeClick(final View view) {
        // 4101 is the request code that onActivityResult waits for.
        this.startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }

    /**
     * 2.清空手机号
     */
    public synchronized void toClearPhoneClick(final View view) {
        obsPhoneNum.set("");
    }

    /**
     * 3.监听手机号改变
     *
     * @param s 改变之后的手机号
     */
    public synchronized void afterChangeUserName(Editable s) {
        String phoneNum = s.toString();
        // The clear button is shown only while the box holds text.
        obsVisibleClearView.set(StringUtils.notEmpty(phoneNum));
        checkUserName();
    }

    public void checkUserName() {
        // Reads the number from obsPhoneNum rather than from an Editable, so the same method also
        // serves a country-code change where no text was edited.
        String phoneNum = obsPhoneNum.get();
        if ("86".equals(obsPhoneCode.get())) {
            checkViewModel.checkPhone(phoneNum);
        } else {
            checkViewModel.checkInternationPhone(phoneNum);
        }
    }

    /**
     * 4.监听登陆密码条件改变
     *
     * @param s 改变之后的密码
     */
    public synchronized void onChangePassword(Editable s) {
        checkViewModel.checkPwd(s.toString());
    }

    /**
     * 监听验证码改变
     */
    public synchronized void afterChangedVerify(Editable s) {
        checkViewModel.checkVerify(s.toString());
    }

    /**
     * 切换账号登录（true）与手机号登录（false）
     */
    public synchronized void onAccountClick(boolean isAccountLogin) {
        obsAccountLogin.set(isAccountLogin);
    }

    /**
     * 5.忘记密码
     */
    public synchronized void forgetPasswordClick(final View view) {
        appContext.startActivity(mContext, ResetPasswordActivityV2.class, null);
    }

    /**
     * 6.登录
     */
    public synchronized void loginClick(final View view) {
        // Drops a tap that DoubleClickUtils does not count as a single click, so one press starts
        // only one request chain.
        if (!DoubleClickUtils.isOnceClick()) return;
        // Without a network no request is made and no loading dialog is shown.
        if (appContext.isNetworkConnected()) {
            initLoading("正在登陆，请稍后!");
            // The dialog stays up until a final success, a failure or a timeout calls hideLoading;
            // only the code and number are sent at this step.
            showLoading();
            //请求登录令牌
            tokenViewModel.getTicket(obsPhoneCode.get(), obsPhoneNum.get());
        } else {
            appContext.displayNotConnectedNetwork();
        }
    }

    /**
     * 7.注册
     */
    public synchronized void registerClick(final View view) {
        appContext.startActivity(mContext, RegisterUserAccountActivityV2.class, null);
    }

    @Override
    public void successCallback(String success) {
        // Example: a good login arrives as get_ticket_success, verify_ticket_success,
        // get_user_info_detail_success and get_user_setting_success, each case starting the next
        // request. A string matching no case starts nothing and leaves the dialog up.
        switch (success) {
            // The password is read at this step, when the ticket is verified, not when the login
            // button is tapped.
            case "get_ticket_success":
                //获取ticket成功，则调用验证token
                tokenViewModel.verifyTicket(obsUserPassword.get());
                break;
            case "verify_ticket_success":
                //验证ticket成功，则获取用户信息
                userViewModel.getUserDetail();
                break;
            case "get_user_info_detail_success":
                userViewModel.getUserSetting();
                break;
            case "get_user_setting_success":
                //隐藏加载框
                hideLoading();
                // The dialog is already closed when the toast shows and MainActivity starts.
                ToastUtils.showToast(mContext, "登陆成功", Toast.LENGTH_SHORT);
                //用户登录成功进入主页
                appContext.startActivity(mContext, MainActivity.class, null);
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            // Only ticket verification shows a message. The other failures only close the dialog.
            case "get_ticket_fail":
                hideLoading();
                break;
            case "verify_ticket_fail":
                hideLoading();
                ToastUtils.showToast(mContext, "登陆失败", Toast.LENGTH_SHORT);
                break;
            case "get_user_info_detail_fail":
                hideLoading();
                break;
            default:
                hideLoading();
                break;
        }
    }

    @Override
    public void onTimeOut(String timeOut) {
        // A timeout in any step only closes the dialog: no message is shown and no further request
        // is made.
        hideLoading();
    }
}
