/*
 * Screen for filling in a user's bachelor and optional master school records. onInitViewModel
 * copies the user's high school, bachelor and master records into three editable SchoolModel
 * fields and uses the highest existing record to decide which sections are locked or shown. Each
 * click handler opens a search or picker activity under its own request code, and onActivityResult
 * writes the returned value into the matching model. checkStep2 then decides whether the add
 * button is enabled. addSchoolInfoClick posts updatePostModel through UserViewModel, and the
 * result strings in successCallback and failCallback either refetch the user detail and close the
 * screen or restore the models' year form.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityAddSchoolBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.BundleDataEnum;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.Calendar;

/**
 * 补充学校信息
 */
@Deprecated
public class SchoolAddActivity extends BaseActivity implements IViewModelCallback<String> {

    private UserViewModel userViewModel;// 用户相关Model
    private HeaderBarViewModel headerBarViewModel;
    private ActivityAddSchoolBinding binding;// 布局Binding文件
    private UserDetailModel userInfoModel;// 用户信息

    /**
     * Status of the highest stage the user already has on record, set in initCurrentSchoolState
     * from the master, bachelor or high school record in that order.
     */
    public SchoolEnum typeSchoolEnum;// 当前所在阶段
    /**
     * As the code assigns it: 3 when a master record exists, 2 when only a bachelor record exists,
     * 1 when neither does.
     */
    public int typeSchoolMax;// 1 本科 2 研究生 3 博士生

    public SchoolModel highSchool;// 高中
    public SchoolModel bkSchool;// 本科院校
    public SchoolModel yjsSchool;// 研究生

    // 需要添加的时候,更新的数据info
    public UserUpdatePostModel updatePostModel = new UserUpdatePostModel();

    /**
     * Recomputed by checkStep2 after every status, switch or picker change.
     */
    public ObservableBoolean obsEnableBtn = new ObservableBoolean(false);// 添加按钮是否能点击
    public ObservableBoolean obsIsOpenYjs = new ObservableBoolean(false);// 是否激活 研究生信息
    /**
     * Turned on once the bachelor model passes checkSchoolByModel or the master stage is locked
     * open, and off when the bachelor status is set to ING.
     */
    public ObservableBoolean obsIsEnableYjs = new ObservableBoolean(false);// 是否可以填写研究生
    /**
     * Set to false when the bachelor stage is locked: a master record exists, or the bachelor
     * record is finished.
     */
    public ObservableBoolean obsVisableBK = new ObservableBoolean(true);// 是否隐藏 本科信息
    public ObservableBoolean obsVisableJYSSwitcher = new ObservableBoolean(true);// 是否显示 研究生开关

    /**
     * 当前年份
     */
    private int currentYear;

    /**
     * Bachelor codes sit below ACTIVITY_REQUEST_CODE_SPLIT and master codes above it, so
     * onActivityResult can tell which stage a result belongs to by a single comparison.
     */
    public final int ACTIVITY_REQUEST_CODE_BK_IN_YEAR = 4096 + 1;// 本科-选择入学年份
    public final int ACTIVITY_REQUEST_CODE_BK_OUT_YEAR = 4096 + 2;// 本科-选择毕业年份
    public final int ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME = 4096 + 3;// 本科-选择学校
    public final int ACTIVITY_REQUEST_CODE_SPLIT = 4096 + 16;// 分割线
    public final int ACTIVITY_REQUEST_CODE_YJS_IN_YEAR = 4096 + 16 + 1;// 研究生-选择入学年份
    public final int ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR = 4096 + 16 + 2;// 研究生-选择毕业年份
    public final int ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME = 4096 + 16 + 3;// 研究生-选择学校

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The returned binding is used later by onInitViewModel and onInitHeader to attach this
        // activity and the header model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_add);
    }

    /**
     * 初始化ViewModel
     */
    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registering this activity as listener routes the update and detail results into
        // successCallback and failCallback.
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelListener(this);
        // 获取用户信息
        userInfoModel = userViewModel.userModel;
        // 获取高中
        highSchool = new SchoolModel(userInfoModel.getHighSchool());
        // Each record is wrapped in a new SchoolModel and passed through
        // castYearInternationalToNormal, the same step failCallback reapplies.
        highSchool.castYearInternationalToNormal();
        // 设置默认状态为毕业
        if (userInfoModel.getHighSchool() != null) {
            String highSchoolOut = highSchool.getUnivOut();
            if (StringUtils.isBlank(highSchoolOut)) {
                highSchool.setUnivStatus(SchoolEnum.ED.getFlag());
                // A high school record without a leaving year is marked finished and given entry
                // year plus two, e.g. entry "2015" becomes leaving year "2017".
                highSchool.setUnivOut(String.valueOf(Integer.parseInt(highSchool.getUnivIn()) + 2));
            }
        }
        // 获取本科
        bkSchool = new SchoolModel(userInfoModel.getBachelorUniv());
        bkSchool.castYearInternationalToNormal();
        // 获取硕士
        yjsSchool = new SchoolModel(userInfoModel.getMasterUniv());
        yjsSchool.castYearInternationalToNormal();

        // 初始化当前所处的学业阶段
        initCurrentSchoolState();

        binding.setActivity(this);
    }

    /**
     * 初始化当前所处的学业阶段
     */
    private void initCurrentSchoolState() {
        /********************* 根据当前所处的学业阶段初始化页面 *********************/
        if (userInfoModel.getMasterUniv() != null) {
            typeSchoolMax = 3;
            typeSchoolEnum = SchoolEnum.castEnum(userInfoModel.getMasterUniv().getUnivStatus());
        } else if (userInfoModel.getBachelorUniv() != null) {
            typeSchoolMax = 2;
            typeSchoolEnum = SchoolEnum.castEnum(userInfoModel.getBachelorUniv().getUnivStatus());
        } else {
            typeSchoolMax = 1;
            typeSchoolEnum = SchoolEnum.castEnum(userInfoModel.getHighSchool().getUnivStatus());
        }
        // Since && binds tighter than ||, this reads: a master record exists, or a bachelor record
        // exists with status ED. So typeSchoolMax 2 with ED hides the bachelor section, while 2
        // with ING keeps it.
        obsVisableBK.set(!((typeSchoolMax == 3) || (typeSchoolMax == 2) && (typeSchoolEnum == SchoolEnum.ED)));
        // 已读研
        if ((typeSchoolMax == 3) || ((typeSchoolMax == 2) && (typeSchoolEnum == SchoolEnum.ED))) {
            obsVisableJYSSwitcher.set(false);
            obsIsEnableYjs.set(true);
            obsIsOpenYjs.set(true);

            // The master model is attached directly here instead of through the obsIsOpenYjs
            // callback registered in onInitEvents.
            updatePostModel.setMasterUniv(yjsSchool);// 填写研究生阶段
        }
        /********************* 根据当前所处的学业阶段初始化页面 *********************/
    }

    /**
     * 初始化头布局
     */
    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }
    /**
     * 初始化事件
     */
    @Override
    protected void onInitEvents() {
        super.onInitEvents();

        // Keeps updatePostModel's master entry in step with the switch. Turning it off also clears
        // yjsSchool, so a closed master section posts nothing and keeps no stale values.
        obsIsOpenYjs.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                boolean isChecked = ((ObservableBoolean) observable).get();
                updatePostModel.setMasterUniv(isChecked ? yjsSchool : null);
                if (!isChecked) {
                    yjsSchool.clear();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // currentYear is the upper bound of every year range offered by the two picker methods.
        currentYear = calendar.get(Calendar.YEAR);

    }

    /**
     * 跳转搜索学校名字的界面
     */
    public synchronized void toSearchSchoolName(boolean isBenke) {
        // Locked stages ignore the click: the bachelor at stage 2 and the master at stage 3. The
        // search result comes back to onActivityResult under the chosen request code.
        if (((typeSchoolMax == 2) && isBenke)// 读研阶段,此时不允许修改本科
                || ((typeSchoolMax == 3) && !isBenke)// 读博阶段,此时不允许修改研究生
                ) {
            return;
        }
        int requestCode = isBenke ? ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME : ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME;
        startActivityForResult(SearchSchoolActivity.class, requestCode, null);
    }


    /**
     * 状态点击的事件处理
     *
     * @param view       选中的控件
     * @param schoolEnum 学校状态
     * @param typeFlag   1 本科 2 研究生 3 博士生
     */
    public synchronized void schoolStateClick(View view, SchoolEnum schoolEnum, int typeFlag) {
        // Bachelor status clicks are ignored under the same lock condition that hides the bachelor
        // section in initCurrentSchoolState.
        if (((typeFlag == 1) && ((typeSchoolMax == 3) || ((typeSchoolMax == 2) && (typeSchoolEnum == SchoolEnum.ED))))// 读研或读博阶段
                ) {
            return;
        }

        if (typeFlag == 1) {
            bkSchool.setUnivStatus(schoolEnum.getFlag());
            // Switching the bachelor back to studying drops its leaving year and disables and
            // clears the master section, since a master stage cannot follow an unfinished
            // bachelor. obsIsOpenYjs itself is left unchanged.
            if (schoolEnum == SchoolEnum.ING) {
                bkSchool.setUnivOut(null);
                obsIsEnableYjs.set(false);
                yjsSchool.clear();
            }
        } else {
            yjsSchool.setUnivStatus(schoolEnum.getFlag());
            if (schoolEnum == SchoolEnum.ING) {
                yjsSchool.setUnivOut(null);
            }
        }

        checkStep2();
    }

    /**
     * 开启/关闭硕士项
     */
    public void openMasterSchoolClick(View view) {
        // At stage 3 the master section stays open. Otherwise the toggle fires the callback from
        // onInitEvents, which attaches or detaches yjsSchool, before checkStep2 re-evaluates the
        // button.
        if (typeSchoolMax == 3) {// 读博阶段不能关闭
            return;
        }
        obsIsOpenYjs.set(!obsIsOpenYjs.get());
        checkStep2();
    }

    /**
     * 选择入学年份
     */
    public synchronized void selectInSchoolClick(boolean isBenke) {
        String[] selectInSchoolYear;

        if (((typeSchoolMax == 2) && isBenke)// 读研阶段,此时不允许修改本科
                || ((typeSchoolMax == 3) && !isBenke// 读博阶段,此时不允许修改研究生
        )) {
            return;
        }
        // 需本科信息填写完毕才能填写研究生信息.
        if (((typeSchoolMax == 1) && !isBenke) && !checkSchoolByModel(bkSchool)) {
            ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", Toast.LENGTH_LONG);
            return;
        }
        if (isBenke) {
            int firstYear = 2000;
            int lastYear;
            if (typeSchoolMax == 1) {
                // At stage 1 the bachelor entry range starts at the high school leaving year, or
                // its entry year if none is set; at other stages it starts at 2000.
                firstYear = StringUtils.notBlank(highSchool.getUnivOut()) ? Integer.valueOf(highSchool.getUnivOut()) : Integer.valueOf(highSchool.getUnivIn());
            }
            if (StringUtils.isEmpty(bkSchool.getUnivOut())) {
                lastYear = currentYear;
            } else {
                // With a leaving year set, the latest entry year is one before it. E.g. high
                // school out 2017 and bachelor out 2021 give the bounds 2017 and 2020.
                lastYear = Integer.valueOf(bkSchool.getUnivOut()) - 1;
            }
            selectInSchoolYear = ObjectUtil.getDataArr(firstYear, lastYear, false);
        } else {
            // The master entry range starts at the bachelor leaving year, or at the bachelor entry
            // year while the bachelor stage has no leaving year. An empty range shows the
            // "unreasonable year" toast below.
            int firstYear = bachelorLastYear();
            int lastYear;
            if (StringUtils.isEmpty(yjsSchool.getUnivOut())) {
                lastYear = currentYear;
            } else {
                // A set master leaving year caps the master entry range at one year before it.
                lastYear = Integer.valueOf(yjsSchool.getUnivOut()) - 1;
            }
            selectInSchoolYear = ObjectUtil.getDataArr(firstYear, lastYear, false);
        }
        if (ObjectUtil.isEmpty(selectInSchoolYear)) {
            ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
            return;
        }
        Bundle bun = new Bundle();
        bun.putString("state_title_text", "选择入学年份");
        bun.putInt("STATE", BundleDataEnum.STRING_ARR.getFlag());
        // The year list goes to SelectOptionActivity together with the current value under
        // state_select_text, the same key onActivityResult reads the picked year from.
        bun.putStringArray("state_data", selectInSchoolYear);
        if (isBenke) {
            if (StringUtils.notEmpty(bkSchool.getUnivIn())) {
                bun.putString("state_select_text", bkSchool.getUnivIn());
            }
        } else {
            if (StringUtils.notEmpty(yjsSchool.getUnivIn())) {
                bun.putString("state_select_text", yjsSchool.getUnivIn());
            }
        }
        int requestCode = isBenke ? ACTIVITY_REQUEST_CODE_BK_IN_YEAR : ACTIVITY_REQUEST_CODE_YJS_IN_YEAR;
        startActivityForResult(SelectOptionActivity.class, requestCode, bun);
    }

    /**
     * 选择毕业年份
     */
    public synchronized void selectOutSchoolClick(boolean isBenke) {
        String[] selectOutSchoolYear;

        // 需本科信息填写完毕才能填写研究生信息.
        if (((typeSchoolMax == 1) && !isBenke) && !checkSchoolByModel(bkSchool)) {
            ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", Toast.LENGTH_LONG);
            return;
        }

        // 加载数据
        if (isBenke) {
            int firstYear;
            if (StringUtils.isEmpty(bkSchool.getUnivIn())) {
                firstYear = 2000;
            } else {
                // The bachelor leaving range starts one year after its entry year and ends at the
                // master entry year if set. E.g. bachelor in 2016 and master in 2020 give the
                // bounds 2017 and 2020.
                firstYear = Integer.valueOf(bkSchool.getUnivIn()) + 1;
            }
            selectOutSchoolYear = ObjectUtil.getDataArr(firstYear, StringUtils.isEmpty(yjsSchool.getUnivIn()) ? currentYear : Integer.valueOf(yjsSchool.getUnivIn()), false);
        } else {
            int firstYear;
            if (StringUtils.isEmpty(yjsSchool.getUnivIn())) {
                // Without a master entry year, the earliest master leaving year is the year after
                // the bachelor leaving year, or after the bachelor entry year if none is set.
                firstYear = bachelorLastYear() + 1;
            } else {
                firstYear = Integer.valueOf(yjsSchool.getUnivIn()) + 1;
            }
            // The master leaving range always ends at currentYear.
            selectOutSchoolYear = ObjectUtil.getDataArr(firstYear, currentYear, false);
        }
        // An empty range, e.g. a bachelor entry year already equal to the master entry year, stops
        // here with a toast instead of opening an empty picker.
        if (ObjectUtil.isEmpty(selectOutSchoolYear)) {
            ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
            return;
        }
        // Bundle
        Bundle bun = new Bundle();
        bun.putString("state_title_text", "选择毕业年份");
        bun.putInt("STATE", BundleDataEnum.STRING_ARR.getFlag());
        bun.putStringArray("state_data", selectOutSchoolYear);
        if (isBenke) {
            if (StringUtils.notEmpty(bkSchool.getUnivOut())) {
                bun.putString("state_select_text", bkSchool.getUnivOut());
            }
        } else {
            if (StringUtils.notEmpty(yjsSchool.getUnivOut())) {
                bun.putString("state_select_text", yjsSchool.getUnivOut());
            }
        }
        // 参数
        int requestCode = isBenke ? ACTIVITY_REQUEST_CODE_BK_OUT_YEAR : ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR;
        startActivityForResult(SelectOptionActivity.class, requestCode, bun);
    }

    /**
     * 检测学校SchoolModel数据是否完整
     *
     * @param school {@link SchoolModel}
     * @return 是否检测通过
     */
    //本科毕业年，本科在读没有毕业年时用入学年
    private int bachelorLastYear() {
        // When the bachelor leaving year is empty, the entry year must be set, because
        // Integer.valueOf throws on an empty string.
        return StringUtils.isEmpty(bkSchool.getUnivOut()) ? Integer.valueOf(bkSchool.getUnivIn()) : Integer.valueOf(bkSchool.getUnivOut());
    }

    /**
     * Returns false for null. Otherwise it needs a name and a status accepted by
     * ObjectUtil.validateInt. ING also needs an entry year, and ED needs both years with leaving
     * after entry. E.g. 2016 to 2020 passes, 2016 to 2016 fails. Any other status passes on name
     * and status alone.
     */
    private boolean checkSchoolByModel(SchoolModel school) {
        boolean isTrue = false;
        if (school == null) {
            return isTrue;
        }
        isTrue = StringUtils.notEmpty(school.getName()) && ObjectUtil.validateInt(school.getUnivStatus());
        if (isTrue) {
            if (SchoolEnum.ING.getFlag() == school.getUnivStatus()) {
                isTrue = StringUtils.notEmpty(school.getUnivIn());
            } else if (SchoolEnum.ED.getFlag() == school.getUnivStatus()) {
                if (StringUtils.notEmptyAnd(school.getUnivIn(), school.getUnivOut())) {
                    isTrue = Integer.valueOf(school.getUnivOut()) > Integer.valueOf(school.getUnivIn());
                } else {
                    isTrue = false;
                }
            }

        }
        return isTrue;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are applied; a cancelled picker leaves the models unchanged.
        if (resultCode == RESULT_OK) {
            String selectYear = data.getStringExtra("state_select_text");
            switch (requestCode) {
                case ACTIVITY_REQUEST_CODE_BK_IN_YEAR:// 本科-选择入学年份
                    bkSchool.setUnivIn(selectYear);
                    break;
                case ACTIVITY_REQUEST_CODE_BK_OUT_YEAR:// 本科-选择毕业年份
                    bkSchool.setUnivOut(selectYear);
                    break;
                case ACTIVITY_REQUEST_CODE_BK_SCHOOL_NAME:// 本科-选择学校
                    // School searches return a JSON object under state_result_select_school_json.
                    // fastjson parses it into a SchoolModel that setSchoolModel applies to the
                    // existing model, so the layout keeps the same object.
                    String selectBkSchool = data.getStringExtra("state_result_select_school_json");
                    SchoolModel schoolSearchBk = JSON.parseObject(selectBkSchool, SchoolModel.class);
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_bk_" + selectBkSchool);
                    bkSchool.setSchoolModel(schoolSearchBk);
                    break;
                case ACTIVITY_REQUEST_CODE_YJS_IN_YEAR:// 研究生-选择入学年份
                    yjsSchool.setUnivIn(selectYear);
                    break;
                case ACTIVITY_REQUEST_CODE_YJS_OUT_YEAR:// 研究生-选择毕业年份
                    yjsSchool.setUnivOut(selectYear);
                    break;
                case ACTIVITY_REQUEST_CODE_YJS_SCHOOL_NAME:// 研究生-选择学校
                    String selectYjsSchool = data.getStringExtra("state_result_select_school_json");
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_yjs_" + selectYjsSchool);
                    SchoolModel schoolSearchYjs = JSON.parseObject(selectYjsSchool, SchoolModel.class);
                    yjsSchool.setSchoolModel(schoolSearchYjs);
                    break;
            }
            // After any bachelor change, the master section is enabled only while the bachelor
            // record is complete.
            if (requestCode < ACTIVITY_REQUEST_CODE_SPLIT) {// 本科
                obsIsEnableYjs.set(checkSchoolByModel(bkSchool));
            }
            checkStep2();
        }
    }

    /**
     * 检查本科研究生信息是否完善
     */
    private void checkStep2() {
        // Below stage 3 the bachelor must be complete, plus the master when its switch is open. At
        // stage 3 only the master is checked, because the bachelor is not edited then.
        if ((typeSchoolMax < 3)) {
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
        } else {
            LogUtil.i("yjsSchool_" + yjsSchool.toString());
            obsEnableBtn.set(checkSchoolByModel(yjsSchool));
        }
    }

    /**
     * 添加学校信息
     */
    public synchronized void addSchoolInfoClick(View view) {
        // The high school record is posted only when it is the highest stage and still marked ING.
        // The bachelor is posted below stage 3, and the master is already attached through
        // initCurrentSchoolState or the switch callback.
        if (typeSchoolMax == 1 && typeSchoolEnum == SchoolEnum.ING) {// 需要完成高中信息的填写
            updatePostModel.setHighSchool(highSchool);
        }
        if (typeSchoolMax < 3) {// 填写本科阶段
            updatePostModel.setBachelorUniv(bkSchool);
        }

        // Years are converted just before posting; failCallback reapplies
        // castYearInternationalToNormal to the three models if the update fails.
        updatePostModel.convertSchoolYear();

        LogUtil.i(updatePostModel.toString());
        userViewModel.updateUser(updatePostModel, true);
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "update_user_info_success":
                // A successful update records SA_USER_UPDATE_SCHOOL in appData and refetches the
                // user detail. The screen closes only when that fetch reports
                // get_user_info_detail_success.
                appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE_SCHOOL);
                userViewModel.getUserDetail();
                ToastUtils.showToast(mContext, "添加成功！", Toast.LENGTH_SHORT);
                break;
            case "get_user_info_detail_success":
                onBackPressed();
                break;
        }

    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "update_user_info_fail":
                // Reapplies the load-time castYearInternationalToNormal to all three models so the
                // user can edit and post again.
                highSchool.castYearInternationalToNormal();
                bkSchool.castYearInternationalToNormal();
                yjsSchool.castYearInternationalToNormal();
                break;
        }
    }

}
