/*
 * Runs a registration step that collects a bachelor school and, behind a switch, an optional
 * master school, with both kept in SchoolModel objects whose years are strings. It shares
 * registerInfoPostModel with the other steps through the UserViewModel owned by
 * RegisterInfoOnePhotoActivity. Year and school pickers are started for result, and each result
 * updates the right object and then recomputes the submit button in checkStep2. Master years can
 * be picked only after the bachelor entry is complete and marked graduated. The switch callback
 * writes the master school or null into the shared model, and submit writes the bachelor school.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityInfoSchoolBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.BundleDataEnum;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import java.util.Calendar;

/**
 * 注册后的二三步
 */
@Deprecated
public class RegisterInfoTwoSchoolActivity extends BaseActivity {
    //注册信息提交viewModel
    private UserViewModel userViewModel;

    /**
     * Shared registration model; the bachelor entry is written on submit, and the master entry
     * whenever the switch changes.
     */
    private UserUpdatePostModel registerModel;

    /**
     * obsEnableBtn gates submit, obsIsOpenYjs is the master switch, and obsIsEnableYjs is true
     * only while the bachelor entry is complete and graduated.
     */
    public ObservableBoolean obsEnableBtn = new ObservableBoolean(false);
    public ObservableBoolean obsIsOpenYjs = new ObservableBoolean(false);
    public ObservableBoolean obsIsEnableYjs = new ObservableBoolean(false);

    private ActivityInfoSchoolBinding binding;

    /**
     * Working entries for bachelor and master, built in onInitData from the values already
     * registered.
     */
    public SchoolModel bkSchool;
    public SchoolModel yjsSchool;

    /**
     * Bachelor codes lie below ACTIVITY_REQUEST_CODE_SPLIT and master codes at or above it;
     * onActivityResult picks its branch by that comparison, so a new code must fall on the correct
     * side.
     */
    public final int ACTIVITY_REQUEST_CODE_BK_IN_YEAR = 0x1001;
    public final int ACTIVITY_REQUEST_CODE_BK_OUT_YEAR = 0x1002;
    public final int ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME = 0x1003;

    public final int ACTIVITY_REQUEST_CODE_SPLIT = 0x1010;

    public final int ACTIVITY_REQUEST_CODE_YJS_IN_YEAR = 0x1011;
    public final int ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR = 0x1012;
    public final int ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME = 0x1013;

    private int currentYear;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setStatusBarBackColorRes(R.color.white);
        //关闭其他页面
        appManager.finishActivity(RegisterInfoTwoHighSchoolActivity.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_step_two_school);

        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        userViewModel = appManager.getActivity(RegisterInfoOnePhotoActivity.class).getViewModel(UserViewModel.class);
        registerModel = userViewModel.registerInfoPostModel;


    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();

        // Turning the switch on stores yjsSchool as the master entry; turning it off stores null
        // and empties yjsSchool, so reopening starts blank.
        obsIsOpenYjs.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                boolean isChecked = ((ObservableBoolean) observable).get();
                //开关选择设置研究生学校对象，如果打开则保存为有效的研究生学校对象
                registerModel.setMasterUniv(isChecked ? yjsSchool : null);
                if (!isChecked) {
                    yjsSchool.clear();
                }
            }
        });

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        bkSchool = new SchoolModel(registerModel.getBachelorUniv());
        yjsSchool = new SchoolModel(registerModel.getMasterUniv());

        // currentYear is the calendar year now, used as the default upper bound of every year
        // range.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        currentYear = calendar.get(Calendar.YEAR);

    }

    //点击完善信息
    public synchronized void toInfoUserActivityClick(View view) {
        // Only the bachelor entry is stored here, because the switch callback already keeps the
        // master entry in step.
        registerModel.setBachelorUniv(bkSchool);
        LogUtil.i(registerModel.toString());
        appContext.startActivity(mContext, RegisterInfoThreeUserActivity.class, null);
    }

    public synchronized void toBackClick(View view) {
        onBackPressed();
    }

    public synchronized void toSearchSchoolName(boolean isBenke) {
        // The request code decides whether the chosen school fills bkSchool or yjsSchool.
        int requestCode = isBenke ? ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME : ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME;
        startActivityForResult(SearchSchoolActivity.class, requestCode, null);
    }

    /**
     * schoolType 1 means bachelor; any other value means master. Setting the bachelor to "in
     * study" drops its graduation year and empties the master entry, and master editing is then
     * enabled only if the bachelor is graduated.
     */
    public synchronized void schoolStateClick(View view, SchoolEnum schoolEnum, int schoolType) {

        if (schoolType == 1) {
            bkSchool.setUnivStatus(schoolEnum.getFlag());
            if (schoolEnum == SchoolEnum.ING) {
                bkSchool.setUnivOut(null);
                obsIsEnableYjs.set(false);
                yjsSchool.clear();
            }
            obsIsEnableYjs.set(isBkSchoolGraduated());
        } else {
            yjsSchool.setUnivStatus(schoolEnum.getFlag());
            if (schoolEnum == SchoolEnum.ING) {
                yjsSchool.setUnivOut(null);
            }
        }

        checkStep2();
    }


    //打开研究生模式
    public void openMasterSchoolClick(View view) {
        // Flipping the observable fires the callback in onInitEvents before the button state is
        // recomputed.
        obsIsOpenYjs.set(!obsIsOpenYjs.get());
        checkStep2();
    }


    //点击选择学校入学年
    public synchronized void selectInSchoolClick(boolean isBenke) {
        // Graduate years depend on bachelor years, so they are offered only after the bachelor
        // school passes checkSchoolByModel and is graduated.
        if (!isBenke && !isBkSchoolGraduated()) {
            ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", Toast.LENGTH_LONG);
        } else {
            // Bachelor entry years run from 2000 up to one year before the graduation year, or up
            // to currentYear if there is none; a graduation year of "2019" gives bounds 2000 and
            // 2018.
            String[] selectInSchoolYear = null;
            if (isBenke) {
                int lastYear = StringUtils.isEmpty(bkSchool.getUnivOut()) ? currentYear : Integer.valueOf(bkSchool.getUnivOut()) - 1;
                selectInSchoolYear = ObjectUtil.getDataArr(2000, lastYear, false);
            } else {
                // The guard above makes the bachelor a graduated, complete entry, so its
                // graduation year is present; the master entry range starts at that year.
                int firstYear = Integer.valueOf(bkSchool.getUnivOut());
                int lastYear = StringUtils.isEmpty(yjsSchool.getUnivOut()) ? currentYear : Integer.valueOf(yjsSchool.getUnivOut()) - 1;
                selectInSchoolYear = ObjectUtil.getDataArr(firstYear, lastYear, false);
            }
            // An empty array means the chosen years leave no range, so a toast replaces the
            // picker.
            if (ObjectUtil.isEmpty(selectInSchoolYear)) {
                ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
            } else {
                Bundle bun = new Bundle();
                bun.putString("state_title_text", "选择入学年份");
                bun.putInt("STATE", BundleDataEnum.STRING_ARR.getFlag());
                bun.putStringArray("state_data", selectInSchoolYear);
                // Preselects the stored entry year of whichever school is being edited.
                if (isBenke && StringUtils.notEmpty(bkSchool.getUnivIn())) {
                    bun.putString("state_select_text", bkSchool.getUnivIn());
                }
                if (!isBenke && StringUtils.notEmpty(yjsSchool.getUnivIn())) {
                    bun.putString("state_select_text", yjsSchool.getUnivIn());
                }
                int requestCode = isBenke ? ACTIVITY_REQUEST_CODE_BK_IN_YEAR : ACTIVITY_REQUEST_CODE_YJS_IN_YEAR;
                startActivityForResult(SelectOptionActivity.class, requestCode, bun);
            }
        }
    }

    //点击选择学校毕业年
    public synchronized void selectOutSchoolClick(boolean isBenke) {

        if (!isBenke && !isBkSchoolGraduated()) {
            ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", Toast.LENGTH_LONG);
        } else {
            String[] selectOutSchoolYear;
            if (isBenke) {
                // Bachelor graduation years start one year after entry (or at 2000) and end at the
                // master entry year (or currentYear); entry "2015" with no master gives bounds
                // 2016 and currentYear.
                int firstYear = StringUtils.isEmpty(bkSchool.getUnivIn()) ? 2000 : Integer.valueOf(bkSchool.getUnivIn()) + 1;
                int endYear = StringUtils.isEmpty(yjsSchool.getUnivIn()) ? currentYear : Integer.valueOf(yjsSchool.getUnivIn());
                selectOutSchoolYear = ObjectUtil.getDataArr(firstYear, endYear, false);
            } else {
                // With no master entry year, the master graduation range starts one year after the
                // bachelor graduation year.
                int firstYear = StringUtils.isEmpty(yjsSchool.getUnivIn()) ? (Integer.valueOf(bkSchool.getUnivOut()) + 1) : (Integer.valueOf(yjsSchool.getUnivIn()) + 1);
                selectOutSchoolYear = ObjectUtil.getDataArr(firstYear, currentYear, false);
            }
            if (ObjectUtil.isEmpty(selectOutSchoolYear)) {
                ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
            } else {
                Bundle bun = new Bundle();
                bun.putString("state_title_text", "选择毕业年份");
                bun.putInt("STATE", BundleDataEnum.STRING_ARR.getFlag());
                bun.putStringArray("state_data", selectOutSchoolYear);
                if (isBenke && StringUtils.notEmpty(bkSchool.getUnivOut())) {
                    bun.putString("state_select_text", bkSchool.getUnivOut());
                }
                if (!isBenke && StringUtils.notEmpty(yjsSchool.getUnivOut())) {
                    bun.putString("state_select_text", yjsSchool.getUnivOut());
                }
                int requestCode = isBenke ? ACTIVITY_REQUEST_CODE_BK_OUT_YEAR : ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR;
                startActivityForResult(SelectOptionActivity.class, requestCode, bun);
            }
        }
    }

    //切换到高中信息填写
    public synchronized void toHighSchoolClick(View view) {

        // Switching to the high-school path clears both university levels before opening that
        // step.
        registerModel.setMasterUniv(null);
        registerModel.setBachelorUniv(null);
        appContext.startActivity(mContext, RegisterInfoTwoHighSchoolActivity.class, null);
    }

    //本科信息已填完且已毕业，研究生的年份才能选
    private boolean isBkSchoolGraduated() {
        // Master years depend on this: the bachelor must pass checkSchoolByModel and have the
        // graduated status.
        return checkSchoolByModel(bkSchool) && SchoolEnum.ED.getFlag() == bkSchool.getUnivStatus();
    }

    /**
     * Works on string years: "in study" needs an entry year, and "graduated" needs both years with
     * graduation strictly later. Entry "2015" and graduation "2015" gives false.
     */
    private boolean checkSchoolByModel(SchoolModel model) {
        boolean isTrue = false;
        if (model != null) {
            //首先校验学校名称&学校状态(在读--学校入学年，已毕业--学校开始结束年)
            isTrue = StringUtils.notEmpty(model.getName()) && ObjectUtil.validateInt(model.getUnivStatus());
            if (isTrue) {
                //在读校验入学年份，已毕业校验开始结束年
                if (SchoolEnum.ING.getFlag() == model.getUnivStatus()) {
                    isTrue = StringUtils.notEmpty(model.getUnivIn());//学校在读时入学年份非空
                } else if (SchoolEnum.ED.getFlag() == model.getUnivStatus()) {
                    //学校已毕业，同时校验入学和毕业年份不能为空切入学年需要早于毕业年
                    isTrue = StringUtils.notEmptyAnd(model.getUnivIn(), model.getUnivOut()) && (Integer.valueOf(model.getUnivOut()) > Integer.valueOf(model.getUnivIn()));
                }
            }
        }
        return isTrue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String selectYear = data.getStringExtra("state_select_text");
            // Codes at or above the split belong to the master entry.
            if (requestCode >= ACTIVITY_REQUEST_CODE_SPLIT) {
                switch (requestCode) {
                    case ACTIVITY_REQUEST_CODE_YJS_IN_YEAR:
                        yjsSchool.setUnivIn(selectYear);
                        break;
                    case ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR:
                        yjsSchool.setUnivOut(selectYear);
                        break;
                    case ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME://选择研究生
                        String selectYjsSchool = data.getStringExtra("state_result_select_school_json");
                        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_yjs_" + selectYjsSchool);
                        SchoolModel schoolSearchYjs = JSON.parseObject(selectYjsSchool, SchoolModel.class);
                        yjsSchool.setSchoolModel(schoolSearchYjs);
                        break;
                }
            } else {
                switch (requestCode) {
                    case ACTIVITY_REQUEST_CODE_BK_IN_YEAR://大学入学年份
                        bkSchool.setUnivIn(selectYear);
                        break;
                    case ACTIVITY_REQUEST_CODE_BK_OUT_YEAR://大学毕业年份
                        bkSchool.setUnivOut(selectYear);
                        break;
                    case ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME://选择本科
                        String selectBkSchool = data.getStringExtra("state_result_select_school_json");
                        SchoolModel schoolSearchBk = JSON.parseObject(selectBkSchool, SchoolModel.class);
                        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_bk_" + selectBkSchool);
                        bkSchool.setSchoolModel(schoolSearchBk);
                        break;
                }
                // Any bachelor change can complete or break the bachelor entry, so whether master
                // editing is allowed is recomputed.
                obsIsEnableYjs.set(isBkSchoolGraduated());
            }
            checkStep2();
        }
    }

    /**
     * The bachelor entry must pass first; with the master switch on, the master entry must pass as
     * well, and otherwise the bachelor alone enables submit.
     */
    private void checkStep2() {
        LogUtil.i("bkSchool_" + bkSchool.toString());
        if (!checkSchoolByModel(bkSchool)) {
            obsEnableBtn.set(false);
        } else {
            if (obsIsOpenYjs.get()) {
                LogUtil.i("yjsSchool_" + yjsSchool.toString());
                obsEnableBtn.set(checkSchoolByModel(yjsSchool));
            } else {
                obsEnableBtn.set(true);
            }
        }

    }
}
