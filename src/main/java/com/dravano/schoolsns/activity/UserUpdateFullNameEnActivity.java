/*
 * Edits the user's English first, middle and last names through a shared UserUpdatePostModel. Each
 * text change re-runs checkStep3, which enables the confirm button only when the first and last
 * names are non-empty and match REGEX_USER_NAME_EN. The confirm click shows a two-button dialog
 * with the name. Accepting it capitalises each part and sends the update through the UserViewModel
 * borrowed from the open SettingActivity. On success the screen closes SettingActivity and writes
 * the new name into the shared user model. It also records a success flag and goes back.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.ActivityAddFullNameEnBinding;
import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class UserUpdateFullNameEnActivity extends BaseActivity implements IViewModelCallback<String> {

    private ActivityAddFullNameEnBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;
    /**
     * Created lazily together with tipsTwoBtnBinding by initDialog, so both stay null until the
     * first confirm click.
     */
    private DefaultDialog tipsDialog;
    private DialogTipsTwoBtnBinding tipsTwoBtnBinding;

    /**
     * Starts false and is recomputed by checkStep3 after every text change.
     */
    public ObservableBoolean obsEnableBtn = new ObservableBoolean(false);

    /**
     * Holds the entered names; checkStep3, the dialog preview and the update request all read this
     * same instance.
     */
    public UserUpdatePostModel updatePostModel = new UserUpdatePostModel();

    public ObservableBoolean obsLastNameEnEditable = new ObservableBoolean(true);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_fullname_english);
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Reuses the UserViewModel of the open SettingActivity, so userModel changes made on
        // success are visible to that screen's view model.
        userViewModel = appManager.getActivity(SettingActivity.class).getViewModel(UserViewModel.class);
        // If SettingActivity hands back no view model, a new one is created, and the shared model
        // is no longer reused.
        if (userViewModel == null) {
            userViewModel = new UserViewModel(mContext);
        }
        // The listener is needed for the update result to reach successCallback and failCallback.
        userViewModel.addViewModelListener(this);
        // Added to this screen's view models so onDestroy removes the listener from the shared one.
        addViewModel(userViewModel);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        UserDetailModel userModel = userViewModel.userModel;

    }


    private void showTipsDialog() {
        // Must run before the binding is used below, because tipsTwoBtnBinding is null until the
        // first call.
        initDialog();
        // Read before the confirm handler capitalises the parts, so the preview shows the name as
        // typed.
        String fullNameEN = updatePostModel.getFinalFullNameEn();
        // A fresh DialogTipsBtnModel is set on every show, so the preview and handler reflect the
        // current names.
        tipsTwoBtnBinding.setModel(new DialogTipsBtnModel(v -> {
            tipsDialog.dismiss();
            // Each part goes through StringUtils.getFirstUpperWord before sending, and the result
            // is written back into updatePostModel.
            updatePostModel.setFirstNameEn(StringUtils.getFirstUpperWord(updatePostModel.getFirstNameEn()));
            updatePostModel.setLastNameEn(StringUtils.getFirstUpperWord(updatePostModel.getLastNameEn()));
            updatePostModel.setMiddleNameEn(StringUtils.getFirstUpperWord(updatePostModel.getMiddleNameEn()));
            // The outcome arrives through successCallback or failCallback, not through a return
            // value.
            userViewModel.updateUser(updatePostModel, true);
        }, "请确认姓名", "英文名：" + fullNameEN));
        tipsDialog.show();
    }

    private void initDialog() {
        // The dialog and its binding are built once and then reused for later shows.
        if (tipsDialog == null) {
            // Inflated against the root for layout parameters but not attached, so DefaultDialog
            // can own the view.
            tipsTwoBtnBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_tips_two_btn, (ViewGroup) binding.getRoot(), false);
            tipsDialog = new DefaultDialog(mContext, tipsTwoBtnBinding.getRoot()
                    , res.getDimensionPixelSize(R.dimen.x540)
                    , res.getDimensionPixelSize(R.dimen.x340)
                    , R.style.AppThemeDialog, false);
        }
    }

    public synchronized void toCompleteUserClick(View view) {
        showTipsDialog();

    }

    /**
     * The Editable is ignored; validation reads the names from updatePostModel.
     */
    public synchronized void onTextChangedText(Editable text) {

        checkStep3();
    }

    /**
     * 验证英文姓名是否合法
     */
    private void checkStep3() {
        // Only the first and last names are required and checked; the middle name can be empty and
        // is never tested.
        if (StringUtils.notEmptyAnd(
                updatePostModel.getFirstNameEn(),
                updatePostModel.getLastNameEn())
                ) {
            // Example: first "Anna" with an empty last name skips the regex and disables the
            // button. With both filled, each must match REGEX_USER_NAME_EN for the button to be
            // enabled.
            obsEnableBtn.set(
                    RegexModel.checkText(updatePostModel.getFirstNameEn(), RegexModel.REGEX_USER_NAME_EN)
                            && RegexModel.checkText(updatePostModel.getLastNameEn(), RegexModel.REGEX_USER_NAME_EN));
        } else {
            obsEnableBtn.set(false);
        }
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "update_user_info_success":
                // SettingActivity is finished first; userViewModel is still held here, so the
                // following model updates still work.
                appManager.finishActivity(SettingActivity.class);
                // Stores getFullNameEn, while the dialog preview used getFinalFullNameEn.
                userViewModel.userModel.setFullNameEn(updatePostModel.getFullNameEn());
                userViewModel.updateUserInfoModel();
                // Records SA_USER_UPDATE in the shared appData.successFlagSet before leaving.
                appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
                ToastUtils.showToast(mContext, "添加成功！", 0);
                onBackPressed();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "update_user_info_fail":
                // On failure only a toast is shown; the dialog is already dismissed and the
                // entered names stay.
                ToastUtils.showToast(mContext, "添加失败！", 0);
                break;
        }
    }
}
