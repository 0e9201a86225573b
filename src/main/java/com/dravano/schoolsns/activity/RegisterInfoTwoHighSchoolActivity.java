/*
 * Runs the high-school step of registration: it edits one school entry and then moves on to the
 * user-info step. The shared UserViewModel comes from RegisterInfoOnePhotoActivity through
 * appManager, so every registration step reads and writes the same registerInfoPostModel. The high
 * school is built into a local SchoolModel, and picker screens started with startActivityForResult
 * fill in its name and years. Each picker result updates that object and calls checkStep2, which
 * recomputes the submit button's bound flag. On submit, the object is written back, every
 * university level is cleared, and SchoolEnum.validateSchool decides whether to go on or show its
 * error message.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityInfoHighSchoolBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.BundleDataEnum;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

//学校信息-高中
public class RegisterInfoTwoHighSchoolActivity extends BaseActivity {

    private ActivityInfoHighSchoolBinding binding;
    private UserViewModel userViewModel;
    /**
     * Shared registration model owned by userViewModel, so changes made here are seen by the later
     * registration steps.
     */
    private UserUpdatePostModel registerModel;

    /**
     * Working high-school entry, built from the registered high school in onInitData;
     * registerModel only receives it again on submit.
     */
    public SchoolModel highSchool;

    /**
     * Each request code tells onActivityResult which picker returned, and so which field of
     * highSchool the result goes into.
     */
    public final int ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_IN_YEAR = 0x1021;
    public final int ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_OUT_YEAR = 0x1022;
    public final int ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_NAME = 0x1023;
    /**
     * Upper bound for the year ranges offered, and the year compared with the entry year when
     * deciding whether "in study" is allowed.
     */
    private int currentYear;

    /**
     * Bound to the submit button; only checkSchoolByModel, through checkStep2, sets it.
     */
    public ObservableBoolean obsEnableBtn = new ObservableBoolean(false);


    /**
     * Both flags are recomputed only when an entry year comes back in onActivityResult; until then
     * both buttons stay enabled.
     */
    public ObservableBoolean obsHighSchoolIngEnable = new ObservableBoolean(true);//高中是否可以点击在读

    public ObservableBoolean obsHighSchoolEdEnable = new ObservableBoolean(true);//高中是否可以点击毕业

    /**
     * Holds the same highSchool reference, so the year-range helpers always see the years
     * currently being edited.
     */
    private AllSchoolModel allSchoolModel = new AllSchoolModel();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        setStatusBarBackColorRes(R.color.white);
        //关闭其他页面
        appManager.finishActivity(SchoolUpdateActivity.class);
        // The binding is created here and is given this activity in onInitViewModel, so the layout
        // can call the public click methods and read the public observables.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_step_two_high_school);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Works only while RegisterInfoOnePhotoActivity is still tracked by appManager, because
        // that activity owns the UserViewModel shared by all steps.
        userViewModel = appManager.getActivity(RegisterInfoOnePhotoActivity.class).getViewModel(UserViewModel.class);
        registerModel = userViewModel.registerInfoPostModel;
        binding.setActivity(this);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Needs registerModel from onInitViewModel; the local entry is created from whatever high
        // school is already registered.
        highSchool = new SchoolModel(registerModel.getHighSchool());
        allSchoolModel.setHighSchool(highSchool);
        currentYear = DateTimeUtils.getCurrentDateTime(1);
    }

    //点击完善信息
    public synchronized void toInfoUserActivityClick(View view) {
        // Choosing the high-school path drops every university level, so validation and the next
        // step see only this high school.
        registerModel.setHighSchool(highSchool);
        registerModel.setBachelorUniv(null);
        registerModel.setMasterUniv(null);
        registerModel.setDoctorUniv(null);
        SchoolEnum.SchoolErrorCode errorCodeModel = SchoolEnum.validateSchool(registerModel);
        if (errorCodeModel.isSuccess) {
            LogUtil.i(registerModel.toString());
            // Only a model that passed validation reaches the next step; otherwise the message
            // from the error code is shown as a long toast.
            appContext.startActivity(mContext, RegisterInfoThreeUserActivity.class, null);
        } else {
            ToastUtils.showToast(mContext, errorCodeModel.errorMessage, Toast.LENGTH_LONG);
        }

    }

    //用户点击具体的某所学校
    public synchronized void toSchoolClick(View view) {
        // The high school is cleared before the school update screen opens with STATE_ACTIVITY_REGISTER. On
        // return, registerModel no longer holds the high school edited here.
        registerModel.setHighSchool(null);
        // The number passed as "STATE" tells SchoolUpdateActivity which mode to open in; this
        // screen is not waiting for a result from it.
        Bundle bun = new Bundle();
        bun.putInt("STATE", SchoolUpdateActivity.STATE_ACTIVITY_REGISTER);
        appContext.startActivity(mContext, SchoolUpdateActivity.class, bun);
    }

    public synchronized void toBackClick(View view) {
        onBackPressed();
    }

    public synchronized void toSearchHighSchoolName(View view) {
        Bundle bun = new Bundle();
        bun.putBoolean("STATE", true);
        // The search screen returns the chosen school as JSON, handled under
        // ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_NAME.
        startActivityForResult(SearchSchoolActivity.class, ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_NAME, bun);

    }

    /**
     * Stores the chosen status flag first. For "in study", the current entry year is checked
     * against currentYear; if it is not allowed, status and entry year are both reset to 0. Any
     * graduation year is always dropped for "in study", and the button state is then recomputed.
     */
    public synchronized void schoolStateClick(View view, SchoolEnum schoolEnum) {

        highSchool.setUnivStatus(schoolEnum.getFlag());

        if (schoolEnum == SchoolEnum.ING) {
            if (!SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.HIGH, highSchool.getYearIn(), currentYear)) {
                highSchool.setUnivStatus(0);
                highSchool.setYearIn(0);
            }
            highSchool.setUnivOut(null);
        }

        checkStep2();
    }

    //点击选择高中入学年--高中
    public synchronized void selectInHighSchoolClick(View view) {
        // The true argument requests entry-year options, from a range based on 2000, currentYear
        // and the years already held in allSchoolModel.
        List<String> yearOptionList = SchoolLevelEnum.getYearOptionList(SchoolLevelEnum.HIGH,
                SchoolLevelEnum.getYearRange(SchoolLevelEnum.HIGH, 2000, currentYear, allSchoolModel),
                allSchoolModel,
                true);
        // An empty range means the years already chosen leave no valid choice, so a toast is shown
        // instead of opening the picker.
        if (ObjectUtil.isEmpty(yearOptionList)) {
            ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
        } else {
            Bundle bun = new Bundle();
            bun.putString("state_title_text", "选择高中入学年");
            bun.putInt("STATE", BundleDataEnum.STRING_LIST.getFlag());
            // The cast requires getYearOptionList to return an ArrayList.
            bun.putStringArrayList("state_data", (ArrayList<String>) yearOptionList);
            // Preselects the year already stored so the picker opens on it.
            if (StringUtils.notEmpty(highSchool.getUnivIn())) {
                bun.putString("state_select_text", highSchool.getUnivIn());
            }
            startActivityForResult(SelectOptionActivity.class, ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_IN_YEAR, bun);
        }
    }

    //点击选择高中毕业年
    public synchronized void selectOutHighSchoolClick(View view) {
        // The false argument requests graduation-year options over the same range helper.
        List<String> yearOptionList = SchoolLevelEnum.getYearOptionList(SchoolLevelEnum.HIGH,
                SchoolLevelEnum.getYearRange(SchoolLevelEnum.HIGH, 2000, currentYear, allSchoolModel),
                allSchoolModel,
                false);
        if (ObjectUtil.isEmpty(yearOptionList)) {
            ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
        } else {
            Bundle bun = new Bundle();
            bun.putString("state_title_text", "选择高中毕业年");
            bun.putInt("STATE", BundleDataEnum.STRING_LIST.getFlag());
            bun.putStringArrayList("state_data", (ArrayList<String>) yearOptionList);
            if (StringUtils.notEmpty(highSchool.getUnivOut())) {
                bun.putString("state_select_text", highSchool.getUnivOut());
            }
            startActivityForResult(SelectOptionActivity.class, ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_OUT_YEAR, bun);
        }
    }

    /**
     * Requires a non-empty name and a valid status. "In study" also needs a positive entry year,
     * and "graduated" needs positive entry and graduation years. Any other status passes on name
     * and status alone. Example: name set, status ED, yearIn 2015, yearOut 0 gives false.
     */
    private boolean checkSchoolByModel(SchoolModel model) {
        boolean isTrue = false;
        if (model != null) {
            //首先校验学校名称&学校状态(在读--学校入学年，已毕业--学校开始结束年)
            isTrue = StringUtils.notEmpty(model.getName()) && ObjectUtil.validateInt(model.getUnivStatus());
            if (isTrue) {
                //在读校验入学年份，已毕业校验开始结束年
                if (SchoolEnum.ING.getFlag() == model.getUnivStatus()) {
                    isTrue = model.getYearIn() > 0;//学校在读时入学年份非空
                } else if (SchoolEnum.ED.getFlag() == model.getUnivStatus()) {
                    //学校已毕业，同时校验入学和毕业年份不能为空
                    isTrue = model.getYearIn() > 0 && model.getYearOut() > 0;
                }
            }
        }
        return isTrue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves highSchool and the button state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String selectYear = data.getStringExtra("state_select_text");
            int selectSchoolYearInt = 0;
            // A blank result becomes 0, which checkSchoolByModel treats as a missing year; a
            // non-blank value must be all digits for Integer.valueOf.
            if (StringUtils.notBlank(selectYear)) {
                selectSchoolYearInt = Integer.valueOf(selectYear);
            }
            switch (requestCode) {
                case ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_IN_YEAR://高中入学年份
                    // The new entry year decides whether "in study" and "graduated" can still be
                    // chosen, before the year is stored.
                    obsHighSchoolIngEnable.set(SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.HIGH, selectSchoolYearInt, currentYear));
                    obsHighSchoolEdEnable.set(SchoolLevelEnum.enableEdByYearOut(SchoolLevelEnum.HIGH, selectSchoolYearInt, currentYear));
                    highSchool.setYearIn(selectSchoolYearInt);
                    break;
                case ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_OUT_YEAR://高中毕业年份
                    highSchool.setYearOut(selectSchoolYearInt);
                    break;

                case ACTIVITY_REQUEST_CODE_HIGH_SCHOOL_NAME://选择高中
                    // The school-name result comes back as JSON; it is parsed into a SchoolModel
                    // and merged into highSchool by setSchoolModel.
                    String selectHighSchool = data.getStringExtra("state_result_select_school_json");
                    SchoolModel schoolSearchHigh = JSON.parseObject(selectHighSchool, SchoolModel.class);
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_high_" + selectHighSchool);
                    highSchool.setSchoolModel(schoolSearchHigh);
                    break;
            }

            // Runs after every accepted result, so the submit button always reflects the latest
            // edit.
            checkStep2();
        }
    }

    private void checkStep2() {
        LogUtil.i("highSchool_" + highSchool.toString());
        obsEnableBtn.set(checkSchoolByModel(highSchool));
    }

}
