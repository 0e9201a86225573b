/*
 * Privacy settings screen with a header and ItemSwitchView toggles. Three switches only show a
 * long toast with their label and new state. The school-info switch instead opens a tips dialog,
 * and only when it becomes checked. The dialog is built on first use and then reused, and the view
 * model callbacks do nothing.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dravano.schoolsns.ActivitySetPrivacyBinding;
import com.dravano.schoolsns.DialogTipsSingleBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.ItemSwitchView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

@Deprecated
public class SetPrivacyActivity extends BaseActivity implements IViewModelCallback<String>, ItemSwitchView.CheckChangeListener {

    private ActivitySetPrivacyBinding binding;
    private DefaultDialog tipsDialog;
    private DialogTipsSingleBtnBinding tipsSingleBtnBinding;
    private HeaderBarViewModel headerBarViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_privacy);
        binding.setActivity(this);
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
    }

    @Override
    public void onCheckedChanged(ItemSwitchView switchView, boolean isChecked) {
        switch (switchView.getId()) {
            case R.id.id_setting_visible_with_stranger:
                ToastUtils.showToast(mContext, "对陌生人展现新鲜事" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
            case R.id.id_setting_visible_with_school_info:
                // Unchecking this switch shows nothing.
                if (isChecked) {
                    initDeleteDialog();
                    tipsDialog.show();
                }
                break;
            case R.id.id_setting_search_full_name:
                ToastUtils.showToast(mContext, "实名搜索您的信息" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
            case R.id.id_setting_visible_with_school_friends:
                ToastUtils.showToast(mContext, "对校友可见" + String.valueOf(isChecked), Toast.LENGTH_LONG);
                break;
        }
    }

    private void initDeleteDialog() {
        // Building only while tipsDialog is null means later toggles reuse the same dialog and
        // binding.
        if (tipsDialog == null) {
            // The root view is passed as parent only for layout parameters; attachToRoot is false,
            // so the inflated view is not added to the screen and goes into the dialog.
            tipsSingleBtnBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_tips_single_btn, (ViewGroup) binding.getRoot(), false);
            // The single button dismisses the dialog; the lambda reads tipsDialog when clicked,
            // after it has been assigned below. The title means "tips", and the message warns that
            // turning off display of your school information stops you seeing others' school
            // information.
            DialogTipsBtnModel model = new DialogTipsBtnModel((v) -> tipsDialog.dismiss(), "提示", "关闭显示您的学校信息，您将无法查看到他人学校信息。");
            tipsSingleBtnBinding.setModel(model);
            // Sized from the x540 and x320 dimension resources and styled with AppThemeDialog.
            tipsDialog = new DefaultDialog(mContext, tipsSingleBtnBinding.getRoot(), res.getDimensionPixelSize(R.dimen.x540), res.getDimensionPixelSize(R.dimen.x320), R.style.AppThemeDialog, true);
        }
    }

    @Override
    public void successCallback(String success) {
    }

    @Override
    public void failCallback(String fail) {
    }
}
