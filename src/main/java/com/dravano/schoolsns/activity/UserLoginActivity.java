/*
 * Deprecated phone-and-password login screen. When created it closes the other open activities and
 * calls UserViewModel.logout. It then defaults the country code to "86". Each edit of the number
 * or password runs a RegexCheckViewModel rule, and the picker result can change the country code.
 * Results from AccessTokenViewModel and UserViewModel arrive as strings. A verified ticket
 * triggers a user-detail fetch, and a successful fetch shows a toast and opens MainActivity.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.ActivityLoginBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.module_common.activity.PhoneCodeListActivity;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.AccessTokenViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.RegexCheckViewModel;

@Deprecated
public class UserLoginActivity extends BaseActivity implements IViewModelCallback<String> {
    private ActivityLoginBinding binding;
    private RegexCheckViewModel checkViewModel;

    private AccessTokenViewModel tokenViewModel;
    private UserViewModel userViewModel;

    //国家
    public ObservableField<String> obsPhoneCountryName = new ObservableField<>();
    //是否可见清除用户名视图
    public ObservableBoolean obsVisibleClearView = new ObservableBoolean(false);

    //手机号
    public ObservableField<String> obsPhoneNum = new ObservableField<>();

    //手机国别号
    public ObservableField<String> obsPhoneCode = new ObservableField<>();

    //用户登录密码
    public ObservableField<String> obsUserPassword = new ObservableField<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        //关闭所有已打开的Activity
        appManager.finishAllActivity(UserLoginActivity.class);
        //赋值给布局变量
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Exposes this activity to the layout so its bindings can reach the observables and click
        // handlers.
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        checkViewModel = new RegexCheckViewModel(mContext);
        binding.setCheckViewModel(checkViewModel);


        //访问凭证
        tokenViewModel = new AccessTokenViewModel(mContext);
        tokenViewModel.addViewModelListener(this);
        // Both view models report back to this activity as listeners and are also registered
        // through addViewModel.
        addViewModel(tokenViewModel);

        //用户
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelListener(this);
        addViewModel(userViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Runs before the defaults below, so a fresh login state starts with code "86" and country
        // "中国".
        UserViewModel.logout();
        //设置默认中国区号
        obsPhoneCode.set("86");
        obsPhoneCountryName.set("中国");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The default "86" set in onInitData stays until a picker result replaces it here.
        switch (requestCode) {
            case 4101:
                // A cancelled pick returns early and leaves the current code and country as they
                // were.
                if (resultCode != RESULT_OK) return;
                // Unlike UpdateOtherActivity, any returned code, "86" included, is taken as is.
                obsPhoneCode.set(data.getStringExtra("result_phone_code_string"));
                obsPhoneCountryName.set(data.getStringExtra("result_country_name_string"));
                break;
        }
    }

    /**
     * 前往选择国家的页面
     */
    public synchronized void toSelectPhoneCodeClick(View view) {
        startActivityForResult(PhoneCodeListActivity.class, 4101, null);
    }

    /**
     * 清除手机号
     */
    public synchronized void toClearPhoneClick(View view) {
        obsPhoneNum.set("");
    }

    public synchronized void afterChangeUserName(Editable text) {
        //检查用户名是否合法
        String userName = text.toString();
        // The clear button's flag is true only while the typed number is non-empty.
        obsVisibleClearView.set(StringUtils.notEmpty(userName));
        // With the default code "86" the number goes to checkPhone; after any other code is picked
        // it goes to checkInternationPhone. Changing the code does not re-run the check; the new
        // rule applies from the next edit.
        if ("86".equals(obsPhoneCode.get())) {
            checkViewModel.checkPhone(userName);
        } else {
            checkViewModel.checkInternationPhone(userName);
        }
    }


    public synchronized void onChangePassword(Editable text) {
        //检查密码是否合法
        String password = text.toString();
        // Checks the full password text after every edit; the result is held in checkViewModel.
        checkViewModel.checkPwd(password);

    }

    /**
     * 前往忘记密码页面
     */
    public synchronized void forgetPasswordClick(View view) {
        appContext.startActivity(mContext, ResetPasswordActivity.class, null);
    }

    public synchronized void loginClick(View view) {
    }

    /**
     * 页面跳转注册页面
     */
    public synchronized void registerClick(View view) {
        appContext.startActivity(mContext, RegisterUserAccountActivity.class, null);
    }

    @Override
    public void successCallback(String success) {
        // Results form a chain. A verified ticket starts a user-detail request, and that request's
        // own success ends the login. "get_ticket_success" does nothing here.
        switch (success) {
            case "get_ticket_success":
                break;
            case "VERIFY_TICKET_success":
                // This fetch's success comes back to this method as
                // "get_user_info_detail_success".
                userViewModel.getUserDetail();
                break;
            case "get_user_info_detail_success":
                ToastUtils.showToast(mContext, "登陆成功", 0);
                // MainActivity is started without finishing this activity here.
                appContext.startActivity(mContext, MainActivity.class, null);
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        // Only a failed ticket verification shows a toast; a failed ticket fetch is silent.
        switch (fail) {
            case "get_ticket_fail":
                break;
            case "VERIFY_TICKET_fail":
                ToastUtils.showToast(mContext, "登陆失败", 0);
                break;
        }
    }
}
