/*
 * Sets the password-reset layout, creates a UserViewModel and a header bar view model, and
 * registers as the user view model's listener. Both callbacks ignore every result.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dravano.schoolsns.ActivityUserResetPasswordBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class UserUpdatePassword extends BaseActivity implements IViewModelCallback<String> {

    private ActivityUserResetPasswordBinding binding;
    private UserViewModel userViewModel;
    private HeaderBarViewModel headerBarViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_reset_password);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requires userViewModel to be built by onInitViewModel before onStart reaches this line.
        // The listener is added again on each start.
        userViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitViewModel() {
        // Creates a private UserViewModel rather than sharing another screen's instance.
        userViewModel = new UserViewModel(mContext);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
    }

    @Override
    public void successCallback(String success) {

    }

    @Override
    public void failCallback(String fail) {

    }
}
