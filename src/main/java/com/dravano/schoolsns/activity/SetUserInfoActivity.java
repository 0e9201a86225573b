/*
 * Account information screen that creates its own UserViewModel and registers it with
 * addViewModel, so SetUserNickNameActivity can fetch the same instance by class. Its two click
 * handlers open the nickname and school screens, and neither passes any extras.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dravano.schoolsns.ActivitySetUserInfoBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * 说是帐号信息设置
 */
@Deprecated
public class SetUserInfoActivity extends BaseActivity {

    private ActivitySetUserInfoBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_user_info);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        userViewModel = new UserViewModel(mContext);
        // Registration is what lets SetUserNickNameActivity reach this instance through appManager
        // and getViewModel instead of creating a new one.
        addViewModel(userViewModel);

        binding.setUserViewModel(userViewModel);
    }

    /**
     * 设置用户昵称
     */
    public synchronized void toUpdateNickNameClick(View view) {
        appContext.startActivity(mContext, SetUserNickNameActivity.class, null);
    }

    public synchronized void toUpdateSchoolClick(View view) {
        appContext.startActivity(mContext, SchoolAddActivity.class, null);
    }
}
