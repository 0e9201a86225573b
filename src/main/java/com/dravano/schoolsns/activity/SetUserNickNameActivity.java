/*
 * Nickname editing screen whose EditText is bound to obsEditText through
 * binding.setActivity(this). The text is seeded from the shared UserViewModel's current nickname,
 * each text change decides whether the header's right-hand "保存" action is enabled, and this
 * activity registers itself as the view model's callback listener.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dravano.schoolsns.ActivitySetUserNickNameBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

@Deprecated
public class SetUserNickNameActivity extends BaseActivity implements IViewModelCallback<String> {

    //Activity
    private ActivitySetUserNickNameBinding binding;
    //ViewModel
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;

    public ObservableField<String> obsEditText = new ObservableField<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_user_nick_name);
        // Exposes obsEditText and the click and text-change handlers to the layout, so it must run
        // before any of them are used.
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this)
                .setRightText("保存", menuItem -> {
                    return false;
                });
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Prefers the instance registered by SetUserInfoActivity so both screens share one user
        // model.
        userViewModel = appManager.getActivity(SetUserInfoActivity.class).getViewModel(UserViewModel.class);
        //没有可复用的ViewModel时新建一个
        if (userViewModel == null) {
            userViewModel = new UserViewModel(mContext);
        }
        // Lets the view model report results to successCallback and failCallback of this activity.
        userViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Needs obsUserModel to already hold a user model, because get() is dereferenced directly.
        obsEditText.set(userViewModel.obsUserModel.get().getNickName());
    }

    @Override
    public void successCallback(String success) {
    }


    @Override
    public void failCallback(String fail) {
    }

    /**
     * 对输入框文字进行判断，然后返回对应
     */
    public synchronized void onTextChangedNickName(Editable text) {
        // Re-checks the whole current text against REGEX_USER_NICK_NAME on every change and
        // enables the save action only on a match.
        headerBarViewModel.setRightEnable(RegexModel.checkText(text.toString(), RegexModel.REGEX_USER_NICK_NAME));
    }

    public synchronized void clearTextClick(View view) {
        //更新EditText内容则清空
        obsEditText.set("");
    }

}
