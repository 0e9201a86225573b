/*
 * Lets the user change the password from three bound text fields, or jump to the reset flow. The
 * header's "完成" action and clickPostAction share one path. The new password must match
 * REGEX_PASSWORD and equal the repeated entry, each failure showing its own toast, before
 * UserViewModel.updatePassword is called with the new and old passwords. The "update_password"
 * success shows a toast and closes the screen half a second later.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.ActivitySettingPasswordBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.module_user.activity.RegisterResetPasswordStep2;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 *		desc 修改密码
 */

public class ResetPasswordActivity extends BaseActivity implements IViewModelDelegate {

    /**  原始密码*/
    public ObservableField<String> obsPasswordOld = new ObservableField<>("");
    /**  新密码*/
    public ObservableField<String> obsPasswordNew = new ObservableField<>("");
    /**  重复新密码*/
    public ObservableField<String> obsPasswordReNew = new ObservableField<>("");
    /**  绑定的java类*/
    private ActivitySettingPasswordBinding binding;
    /**  头部控件模型*/
    private HeaderBarViewModel headerBarViewModel;
    /**  用户中心控制类*/
    private UserViewModel userViewModel;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_password);
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setRightText("完成", menuItem -> {
            // clickPostAction does not read its view argument, so the value passed here does not
            // affect the result.
            clickPostAction(menuItem.getActionView());
            return true;
        });
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }




    public synchronized void afterChangeOldPassword(Editable editable){

    }


    public synchronized void afterChangeNewPassword(Editable editable){

    }

    public synchronized void afterChangeReNewPassword(Editable editable){

    }


    /**
     *	@desc 密码修改
     */
    public void clickPostAction(View view){
        // The && short-circuits: a bad new password shows only its empty or format toast, and the
        // equality check with the repeated entry runs only after the format check passes.
        if (RegexModel.checkTextWithToast(mContext, obsPasswordNew.get()
                , RegexModel.REGEX_PASSWORD
                , "新密码不能为空！"
                , "新密码格式不正确!")
                && RegexModel.checkTextEqualsWithToast(mContext, obsPasswordNew.get()
                , obsPasswordReNew.get()
                , "确认密码不能为空!"
                , "两次密码不一致!")) {

            // Argument order is the new password first, then the old one.
            userViewModel.updatePassword(obsPasswordNew.get(), obsPasswordOld.get());

        }
    }

    /**
     *	@desc 重置密码
     */
    public void clickResetPassword(View view){
        // Opens RegisterResetPasswordStep2 with no extras, started through appContext rather than
        // through this activity.
        appContext.startActivity(mContext, RegisterResetPasswordStep2.class, null);
    }

    @Override
    public void onSuccess(String flag, Object data) {
        if("update_password".equals(flag)){
            ToastUtils.showToast(mContext, "修改密码成功!", ToastTypeEnum.SUCCESS);
            AppContext.mainHandler.postDelayed(
                    () -> {
                        // The delay lets the success toast show first; the isDestroyed check keeps
                        // onBackPressed from running on a screen that was already closed during
                        // the 500 ms.
                        if(!isDestroyed()){
                            onBackPressed();
                        }
                    }, 500);
        }
    }


    @Override
    public void onFail(String flag, Object data) {

    }
}
