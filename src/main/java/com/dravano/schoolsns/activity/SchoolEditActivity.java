/*
 * Lets the user edit one degree-level school (bachelor, master or PhD, chosen by the integer
 * "STATE" in the launch bundle) and that school's majors, then saves all four school records at
 * once. The lifecycle hooks read STATE, then build working copies of the high school and the three
 * degree schools from the user detail model. They also build a separate editable model,
 * updateSchoolModel, for the chosen level and derive numeric level codes that limit which status
 * changes are allowed. Clicks open picker screens with startActivityForResult. onActivityResult
 * writes each result into updateSchoolModel, copies it into the matching school and re-checks
 * whether the header's confirm button may be enabled. Confirm validates all four schools and sends
 * them through UserViewModel, and the success callbacks then reload the user detail and close the
 * screen.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivitySchoolEditBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.BundleDataEnum;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.ISchoolStatic;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.DataUtils;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.SchoolMajorItemView;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolEditActivity extends BaseActivity implements IViewModelCallback<String>, ISchoolStatic, SchoolMajorItemView.IMajorViewListener {

    /**
     * STATE values for the level being edited. They are also used to derive level codes: level*2+1
     * means studying and level*2+2 means graduated, so bachelor is 3/4, master 5/6 and PhD 7/8.
     */
    public static final int STATE_BACHELOR_EDIT_INT = 1;
    public static final int STATE_MASTER_EDIT_INT = 2;
    public static final int STATE_PHD_EDIT_INT = 3;

    //初始态
    public ObservableInt obsStateInt = new ObservableInt(0);
    //旧的学校状态：通用
    public ObservableInt obsStateOldLevel = new ObservableInt(0);
    //当前学校状态：通用
    public ObservableInt obsStateCurrentLevel = new ObservableInt(0);
    //旧的硕士学校状态
    public ObservableInt obsStateMasterOldLevel = new ObservableInt(0);
    //当前硕士学校状态
    public ObservableInt obsStateMasterCurrentLevel = new ObservableInt(0);
    //旧的博士学校状态
    public ObservableInt obsStatePhdOldLevel = new ObservableInt(0);
    //当前博士学校状态
    public ObservableInt obsStatePhdCurrentLevel = new ObservableInt(0);
    //学校数据视图模型
    public AllSchoolModel allSchoolModel = new AllSchoolModel();
    //高中数据
    public SchoolModel highSchool;
    //本科
    public SchoolModel bkSchool;
    //硕士
    public SchoolModel masterSchool;
    //博士
    public SchoolModel phdSchool;
    //更新选择的学校的数据模型
    public SchoolModel updateSchoolModel;
    //可选状态：修业中
    public ObservableBoolean obsSchoolIngEnable = new ObservableBoolean(true);
    //可选状态：已毕业
    public ObservableBoolean obsSchoolEdEnable = new ObservableBoolean(true);
    /**
     * Upper bound for the year pickers and input to the year-based status checks. It is set only
     * at the end of onInitData, so it stays 0 until then.
     */
    private int currentYear;
    private UserDetailModel userInfoModel;
    private UserViewModel userViewModel;
    /**
     * Generated data binding for activity_school_edit, created in onCreateView. Every later hook
     * that touches views or the header depends on it.
     */
    private ActivitySchoolEditBinding binding;
    private HeaderBarViewModel headerBarViewModel;
    private ResourcesViewModel resourcesViewModel;
    //所有专业
    private List<MajorModel> allMajorList = new ArrayList<>();
    //选择中的专业列表
    private List<MajorModel> schoolMajorList;
    //视图列表
    private List<SchoolMajorItemView> schoolMajorViewList = new ArrayList<>();
    //专业数量显示
    public ObservableInt obsCountMajor = new ObservableInt(0);

    //最大数量专业
    public int MAX_COUNT_MAJOR;

    /**
     * Inflates the layout through data binding. It must run before onInitHeader and onInitView,
     * which store view models on the binding.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_edit);
    }

    /**
     * Copies STATE from defaultBun into obsStateInt and returns true only when the key is present.
     * Without the key, obsStateInt stays 0, matches none of the switch cases below, and
     * updateSchoolModel is never assigned.
     */
    @Override
    protected boolean onInitState() {
        boolean errorState = false;
        if (defaultBun != null && defaultBun.containsKey("STATE")) {
            obsStateInt.set(defaultBun.getInt("STATE"));
            errorState = true;
        }
        return errorState;
    }

    @Override
    protected void onInitHeader() {
        // The confirm action reads the four school fields at click time. Edits reach it only
        // through synchronizeSchool, never directly from updateSchoolModel.
        headerBarViewModel = new HeaderBarViewModel(this).setRightText("确定", view -> {
            // One-element array so the lambda can change the result it returns; a plain local
            // would have to be effectively final.
            final boolean[] enableNext = {true};
            // This local shadows the allSchoolModel field, so confirm validates a fresh aggregate
            // built from the current high school, bachelor, master and PhD models.
            AllSchoolModel allSchoolModel = new AllSchoolModel(true, highSchool, bkSchool, masterSchool, phdSchool);
            SchoolEnum.SchoolErrorCode schoolErrorCode = SchoolEnum.validateSchool(allSchoolModel);
            // On a validation failure, the error message is shown and the lambda returns false
            // without sending anything.
            if (!schoolErrorCode.isSuccess) {
                enableNext[0] = false;
                ToastUtils.showToast(mContext, schoolErrorCode.errorMessage, Toast.LENGTH_LONG);
            } else {
                // Only the edited level receives major ids, taken from the "majorId" field of each
                // selected MajorModel. When the list is empty or null, no ids are set for that
                // level.
                switch (obsStateInt.get()) {
                    case STATE_BACHELOR_EDIT_INT:
                        if (ObjectUtil.notEmpty(schoolMajorList)) {
                            allSchoolModel.setBachelorUnivMajorIds(DataUtils.getFieldList(schoolMajorList, "majorId"));
                        }
                        break;
                    case STATE_MASTER_EDIT_INT:
                        if (ObjectUtil.notEmpty(schoolMajorList)) {
                            allSchoolModel.setMasterUnivMajorIds(DataUtils.getFieldList(schoolMajorList, "majorId"));
                        }
                        break;
                    case STATE_PHD_EDIT_INT:
                        if (ObjectUtil.notEmpty(schoolMajorList)) {
                            allSchoolModel.setDoctorUnivMajorIds(DataUtils.getFieldList(schoolMajorList, "majorId"));
                        }
                        break;
                }
                // The save result comes back asynchronously as "update_school_success" or
                // "update_school_fail" through successCallback or failCallback.
                userViewModel.updateAllUniv(allSchoolModel.obtainAllSchoolModel());
            }
            return enableNext[0];
        });
        // Title chosen by obsStateInt, which relies on onInitState having already run. A state of
        // 0 leaves the title unset.
        switch (obsStateInt.get()) {
            case STATE_BACHELOR_EDIT_INT:
                headerBarViewModel.setTitle("编辑本科院校");
                break;
            case STATE_MASTER_EDIT_INT:
                headerBarViewModel.setTitle("编辑硕士院校");
                break;
            case STATE_PHD_EDIT_INT:
                headerBarViewModel.setTitle("编辑博士院校");
                break;
        }
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * Registers this activity as the listener on both view models, so their string results reach
     * successCallback and failCallback. Then it prepares every school model that the later click
     * handlers use.
     */
    @Override
    protected void onInitViewModel() {

        //初始化配置viewModel
        resourcesViewModel = new ResourcesViewModel(mContext);
        resourcesViewModel.addViewModelListener(this);

        //用户viewModel
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelListener(this);
        // userInfoModel is the source for all five SchoolModel copies below. updateSchoolModel and
        // the matching degree school are two separate objects built from the same data, and
        // synchronizeSchool keeps the degree school in step.
        userInfoModel = userViewModel.userModel;

        // STATE picks which degree is edited and how many majors it may hold.
        switch (obsStateInt.get()) {
            case STATE_BACHELOR_EDIT_INT:
                updateSchoolModel = new SchoolModel(userInfoModel.getBachelorUniv(), SchoolLevelEnum.BACHELOR);
                // MAX_COUNT_MAJOR is recorded here, but addMajorClick and onMajorViewItemClick
                // apply their own limits of 3, 2 and 1.
                MAX_COUNT_MAJOR = UpdateMajorActivity.MAX_COUNT_MAJOR_BK;
                break;
            case STATE_MASTER_EDIT_INT:
                updateSchoolModel = new SchoolModel(userInfoModel.getMasterUniv(), SchoolLevelEnum.MASTER);
                MAX_COUNT_MAJOR = UpdateMajorActivity.MAX_COUNT_MAJOR_MASTER;
                break;
            case STATE_PHD_EDIT_INT:
                updateSchoolModel = new SchoolModel(userInfoModel.getDoctorUniv(), SchoolLevelEnum.PHD);
                MAX_COUNT_MAJOR = UpdateMajorActivity.MAX_COUNT_MAJOR_PHD;
                break;
        }

        //第一次初始化
        highSchool = new SchoolModel(userInfoModel.getHighSchool());
        // A high school marked as studying is stored as graduated. If its graduation year is
        // missing but its entry year is known, the graduation year is set two years later; for
        // example, an entry year of 2015 gives 2017.
        if (highSchool.getUnivStatus() == SchoolEnum.ING.getFlag()) {
            highSchool.setUnivStatus(SchoolEnum.ED.getFlag());
            if (highSchool.getYearOut() <= 0 && highSchool.getYearIn() > 0) {
                highSchool.setYearOut(highSchool.getYearIn() + 2);
            }
        }
        bkSchool = new SchoolModel(userInfoModel.getBachelorUniv());
        masterSchool = new SchoolModel(userInfoModel.getMasterUniv());
        phdSchool = new SchoolModel(userInfoModel.getDoctorUniv());

        allSchoolModel.setHighSchool(highSchool);
        allSchoolModel.setBachelorUniv(bkSchool);
        allSchoolModel.setMasterUniv(masterSchool);
        allSchoolModel.setDoctorUniv(phdSchool);
        // Runs after all four schools are attached to the aggregate. initCurrentSchoolState comes
        // last because it reads bkSchool, masterSchool and phdSchool.
        allSchoolModel.completeAllInfo();

        initCurrentSchoolState();
    }

    @Override
    protected void onInitView() {
        // The base setup runs first; then the activity is bound so the layout can call the public
        // click methods and read the observable fields.
        super.onInitView();
        binding.setActivity(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        //加载数据
        resourcesViewModel.getMajorAll(allMajorList);
        // schoolMajorList is assigned only from a major-search result. On first load it is
        // therefore empty, and a single blank major row is added.
        if (ObjectUtil.isEmpty(schoolMajorList)) {
            addMajorClick(null);
        } else {
            showMajorList();
        }
        currentYear = DateTimeUtils.getCurrentDateTime(1);
    }

    //初始化当前学校状态
    private void initCurrentSchoolState() {
        //高中学校不需要进行状态限制
        if (bkSchool.isEmpty()) {
            //没有大学经历
            obsStateOldLevel.set(2);
        } else if (masterSchool.notEmpty() || phdSchool.notEmpty()) {
            //有硕士或博士
            obsStateOldLevel.set(STATE_MASTER_EDIT_INT + 2);
            // Each higher degree keeps its own code pair. A graduated PhD gives 3*2+2=8 and a
            // studying one gives 7. A master gives 6 or 5.
            if (phdSchool.notEmpty()) {
                //有博士
                obsStatePhdOldLevel.set(phdSchool.getUnivStatus() == SchoolEnum.ED.getFlag() ? STATE_PHD_EDIT_INT * 2 + 2 : STATE_PHD_EDIT_INT * 2 + 1);
            }
            if (masterSchool.notEmpty()) {
                //有硕士
                obsStateMasterOldLevel.set(masterSchool.getUnivStatus() == SchoolEnum.ED.getFlag() ? STATE_MASTER_EDIT_INT * 2 + 2 : STATE_MASTER_EDIT_INT * 2 + 1);
            }
        } else {
            // Only a bachelor is present: 4 if graduated, 3 if studying. With no bachelor the code
            // stays 2, below both bachelor codes, so every bachelor change is allowed.
            obsStateOldLevel.set(bkSchool.getUnivStatus() == SchoolEnum.ED.getFlag() ? STATE_BACHELOR_EDIT_INT * 2 + 2 : STATE_BACHELOR_EDIT_INT * 2 + 1);
        }
        // The current codes start equal to the loaded codes. schoolStateClick may only move a
        // current code to a value at or above its loaded code.
        obsStateCurrentLevel.set(obsStateOldLevel.get());
        obsStateMasterCurrentLevel.set(obsStateMasterOldLevel.get());
        obsStatePhdCurrentLevel.set(obsStatePhdOldLevel.get());
    }


    /**
     * 点击跳转搜索学校名称状态
     */
    public synchronized void toSearchSchoolName() {
        //本科有输入
        if (updateSchoolModel.getSchoolLevelEnum() == SchoolLevelEnum.BACHELOR && obsStateOldLevel.get() >= STATE_BACHELOR_EDIT_INT * 2 + 1) {
            // The school name cannot be re-searched once this level held a school at load. For a
            // bachelor, a code of 3 or more blocks it; the 4 set when a master or PhD exists also
            // counts.
            return;
        }
        //硕士有输入
        if (updateSchoolModel.getSchoolLevelEnum() == SchoolLevelEnum.MASTER && obsStateMasterOldLevel.get() >= STATE_MASTER_EDIT_INT * 2 + 1) {
            return;
        }
        //博士有输入
        if (updateSchoolModel.getSchoolLevelEnum() == SchoolLevelEnum.PHD && obsStatePhdOldLevel.get() >= STATE_PHD_EDIT_INT * 2 + 1) {
            return;
        }
        // The chosen school returns in onActivityResult under request code 4099.
        startActivityForResult(SearchSchoolActivity.class, 4099, null);
    }

    /**
     * 选择入学年份
     */
    public synchronized void selectInSchoolClick() {
        List<String> yearOptionList = new ArrayList<>();
        // Fills the picker options with years from 2000 to currentYear. The result returns under
        // 4097 with the chosen year in "state_select_text".
        ObjectUtil.addRangeData(yearOptionList, 2000, currentYear, false);
        Bundle bun = new Bundle();
        bun.putString("state_title_text", "选择入学年份");
        bun.putInt("STATE", BundleDataEnum.STRING_LIST.getFlag());
        bun.putStringArrayList("state_data", (ArrayList<String>) yearOptionList);
        startActivityForResult(SelectOptionActivity.class, 4097, bun);
    }


    /**
     * 选择毕业年份
     */
    public synchronized void selectOutSchoolClick() {
        // Same year range as the entry-year picker. The result returns under 4098 and is checked
        // against the entry year in onActivityResult.
        List<String> yearOptionList = new ArrayList<>();
        ObjectUtil.addRangeData(yearOptionList, 2000, currentYear, false);
        Bundle bun = new Bundle();
        bun.putString("state_title_text", "选择毕业年份");
        bun.putInt("STATE", BundleDataEnum.STRING_LIST.getFlag());
        bun.putStringArrayList("state_data", (ArrayList<String>) yearOptionList);
        // Preselects the stored graduation year only when one is set; 0 or less means none.
        if (updateSchoolModel.getYearOut() > 0) {
            bun.putString("state_select_text", String.valueOf(updateSchoolModel.getYearOut()));
        }
        startActivityForResult(SelectOptionActivity.class, 4098, bun);
    }


    /**
     * 修改学校状态
     * 根据入学年份
     *
     * @param schoolEnum 学校状态类型
     */
    public synchronized void schoolStateClick(View view, SchoolEnum schoolEnum) {
        // Each case maps the clicked status to that level's code and accepts it only if it is not
        // below the code loaded at start. Example: a bachelor loaded as graduated has code 4, so
        // clicking studying (3) returns with no change.
        switch (updateSchoolModel.getSchoolLevelEnum()) {
            case BACHELOR: {
                int selectLevel = schoolEnum == SchoolEnum.ING ? STATE_BACHELOR_EDIT_INT * 2 + 1 : STATE_BACHELOR_EDIT_INT * 2 + 2;
                if (obsStateOldLevel.get() <= selectLevel) {
                    obsStateCurrentLevel.set(selectLevel);
                    updateSchoolModel.setUnivStatus(schoolEnum.getFlag());
                    // An odd code means studying. Studying clears the graduation year. It also
                    // clears the status and entry year when SchoolLevelEnum.enableIngByYearIn
                    // rejects the current entry year for this level.
                    if (obsStateCurrentLevel.get() % 2 == 1) {
                        if (!SchoolLevelEnum.enableIngByYearIn(updateSchoolModel.getSchoolLevelEnum(), updateSchoolModel.getYearIn(), currentYear)) {
                            updateSchoolModel.setUnivStatus(0);
                            updateSchoolModel.setYearIn(0);
                        }
                        updateSchoolModel.setYearOut(0);
                    }
                } else {
                    return;
                }
            }
            break;
            case MASTER: {
                int selectLevel = schoolEnum == SchoolEnum.ING ? STATE_MASTER_EDIT_INT * 2 + 1 : STATE_MASTER_EDIT_INT * 2 + 2;
                // The loaded master code must not exceed the chosen one. For example, a master
                // loaded as graduated (6) cannot be set to studying (5).
                if (obsStateMasterOldLevel.get() <= selectLevel) {
                    // Only one school may be studying at a time; a studying choice is refused here
                    // before the level and status on updateSchoolModel are changed.
                    if (selectLevel % 2 == 1 && phdSchool.notEmpty() && phdSchool.getUnivStatus() == SchoolEnum.ING.getFlag()) {
                        ToastUtils.showToast(mContext, "您的博士学校当前也是在读状态，不能同时在读两所学校！", Toast.LENGTH_LONG);
                        return;
                    }
                    obsStateMasterCurrentLevel.set(selectLevel);
                    updateSchoolModel.setUnivStatus(schoolEnum.getFlag());
                    if (obsStateMasterCurrentLevel.get() % 2 == 1) {
                        if (!SchoolLevelEnum.enableIngByYearIn(updateSchoolModel.getSchoolLevelEnum(), updateSchoolModel.getYearIn(), currentYear)) {
                            updateSchoolModel.setUnivStatus(0);
                            updateSchoolModel.setYearIn(0);
                        }
                        updateSchoolModel.setYearOut(0);
                    }
                } else {
                    return;
                }
            }
            break;
            case PHD: {
                int selectLevel = schoolEnum == SchoolEnum.ING ? STATE_PHD_EDIT_INT * 2 + 1 : STATE_PHD_EDIT_INT * 2 + 2;
                if (obsStatePhdOldLevel.get() <= selectLevel) {
                    // Mirrors the master check: a PhD cannot be set to studying while a non-empty
                    // master is also studying. The toast shows, and the method returns before any
                    // state changes.
                    if (selectLevel % 2 == 1 && masterSchool.notEmpty() && masterSchool.getUnivStatus() == SchoolEnum.ING.getFlag()) {
                        ToastUtils.showToast(mContext, "您的硕士学校当前也是在读状态，不能同时在读两所学校！", Toast.LENGTH_LONG);
                        return;
                    }
                    obsStatePhdCurrentLevel.set(selectLevel);
                    updateSchoolModel.setUnivStatus(schoolEnum.getFlag());
                    if (obsStatePhdCurrentLevel.get() % 2 == 1) {
                        if (!SchoolLevelEnum.enableIngByYearIn(updateSchoolModel.getSchoolLevelEnum(), updateSchoolModel.getYearIn(), currentYear)) {
                            updateSchoolModel.setUnivStatus(0);
                            updateSchoolModel.setYearIn(0);
                        }
                        updateSchoolModel.setYearOut(0);
                    }
                } else {
                    return;
                }
            }
            break;
        }
        // Copies the edit into the degree school and refreshes the confirm button. This runs only
        // when a branch accepted the click, because refused clicks return earlier.
        synchronizeSchool();
        checkCommit();
        // Choosing graduated opens the graduation-year picker at once, but only when the synced
        // school has no graduation year yet.
        if (schoolEnum == SchoolEnum.ED) {
            switch (updateSchoolModel.getSchoolLevelEnum()) {
                case BACHELOR:
                    if (bkSchool.getYearOut() <= 0) {
                        selectOutSchoolClick();
                    }
                    break;
                case MASTER:
                    if (masterSchool.getYearOut() <= 0) {
                        selectOutSchoolClick();
                    }
                    break;
                case PHD:
                    if (phdSchool.getYearOut() <= 0) {
                        selectOutSchoolClick();
                    }
                    break;
            }
        }
    }

    /**
     * 添加专业点击事件
     *
     * @param view view
     */
    public synchronized void addMajorClick(View view) {
        //加入专业上限查看
        if ((SchoolLevelEnum.BACHELOR == updateSchoolModel.getSchoolLevelEnum() && obsCountMajor.get() >= 3)
                || (SchoolLevelEnum.MASTER == updateSchoolModel.getSchoolLevelEnum() && obsCountMajor.get() >= 2)
                || (SchoolLevelEnum.PHD == updateSchoolModel.getSchoolLevelEnum() && obsCountMajor.get() >= 1)) {
            return;
        }
        final SchoolMajorItemView majorItemView = new SchoolMajorItemView(mContext);
        // The row's position is the count before the increment, so positions are 0-based and match
        // indexes in schoolMajorViewList and schoolMajorList. The clear and item callbacks rely on
        // that match.
        majorItemView.setSchoolLevelEnum(updateSchoolModel.getSchoolLevelEnum(), obsCountMajor.get());
        obsCountMajor.set(obsCountMajor.get() + 1);
        majorItemView.setPadding(res.getDimensionPixelSize(R.dimen.x4), res.getDimensionPixelSize(R.dimen.x30), 0, 0);
        majorItemView.setListener(this);
        // The row is added both to the layout and to schoolMajorViewList. The list is what
        // showMajorList and the callbacks use to reach rows by index.
        binding.idMajorRootLl.addView(majorItemView);
        schoolMajorViewList.add(majorItemView);
    }

    /**
     * 显示专业列表
     */
    public void showMajorList() {
        //没有数据不处理
        if (ObjectUtil.isEmpty(schoolMajorList)) {
            return;
        }
        //视图数量不一致则增加视图，多余的视图清空
        int resultCount = schoolMajorList.size() - schoolMajorViewList.size();
        if (resultCount > 0) {
            for (int i = 0; i < resultCount; i++) {
                addMajorClick(null);
            }
        } else if (resultCount < 0) {
            for (int i = schoolMajorViewList.size() - 1; i >= schoolMajorList.size(); i--) {
                SchoolMajorItemView majorItemView = schoolMajorViewList.get(i);
                majorItemView.setMajorModelSmall(null);
            }
        }
        for (int i = 0; i < schoolMajorList.size(); i++) {
            MajorModel majorSmallModel = schoolMajorList.get(i);
            schoolMajorViewList.get(i).setMajorModelSmall(majorSmallModel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing, and the confirm button state is not
        // re-checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Major search result: a non-blank JSON array replaces the whole selection and redraws the
        // rows. It returns before the school sync, because majors are not part of
        // updateSchoolModel.
        if (requestCode == 4113) {
            String resultMajorListJson = data.getStringExtra("state_result_select_school_major_json");
            if (!StringUtils.isBlank(resultMajorListJson)) {
                schoolMajorList = JSON.parseArray(resultMajorListJson, MajorModel.class);
                showMajorList();
            }
            return;
        }
        String selectSchoolName = data.getStringExtra("state_result_select_school_json");
        String selectSchoolYear = data.getStringExtra("state_select_text");
        int selectSchoolYearInt = 0;
        // The parsed year defaults to 0 when blank and is used only for the two enable checks. The
        // other year steps parse the raw string again.
        if (StringUtils.notBlank(selectSchoolYear)) {
            selectSchoolYearInt = Integer.valueOf(selectSchoolYear);
        }
        switch (requestCode) {
            case 4097:
                //选择入学年份代码
                if (updateSchoolModel.getYearOut() > 0 && Integer.valueOf(selectSchoolYear) >= updateSchoolModel.getYearOut()) {
                    ToastUtils.showToast(mContext, "入学年必须小于毕业年", Toast.LENGTH_LONG);
                    return;
                }
                // The new entry year decides which status buttons are enabled. Both checks run
                // before the entry year is stored.
                obsSchoolIngEnable.set(SchoolLevelEnum.enableIngByYearIn(updateSchoolModel.getSchoolLevelEnum(), selectSchoolYearInt, currentYear));
                obsSchoolEdEnable.set(SchoolLevelEnum.enableEdByYearOut(updateSchoolModel.getSchoolLevelEnum(), selectSchoolYearInt, currentYear));
                updateSchoolModel.setYearIn(Integer.valueOf(selectSchoolYear));
                break;
            case 4098:
                // The graduation year must be later than a stored entry year; for example, an
                // entry year of 2016 rejects 2016 or earlier.
                if (updateSchoolModel.getYearIn() > 0 && Integer.valueOf(selectSchoolYear) <= updateSchoolModel.getYearIn()) {
                    ToastUtils.showToast(mContext, "毕业年必须大于入学年", Toast.LENGTH_LONG);
                    return;
                }
                updateSchoolModel.setYearOut(Integer.valueOf(selectSchoolYear));
                break;
            case 4099:
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + selectSchoolName);
                // The picked school replaces the name data on updateSchoolModel. If no entry year
                // is set yet, the entry-year picker opens next.
                SchoolModel schoolSearch = JSON.parseObject(selectSchoolName, SchoolModel.class);
                updateSchoolModel.setSchoolModel(schoolSearch);
                if (updateSchoolModel.getYearIn() <= 0) {
                    selectInSchoolClick();
                }
                break;
        }
        // Every accepted school, entry-year or graduation-year result is copied into the degree
        // school and re-checked. A rejected year returns earlier and skips both steps.
        synchronizeSchool();
        checkCommit();
    }

    //同步数据进行完整性统计
    private void synchronizeSchool() {
        //选择后同步数据
        switch (obsStateInt.get()) {
            case STATE_BACHELOR_EDIT_INT:
                bkSchool.synchronizeData(updateSchoolModel);
                break;
            case STATE_MASTER_EDIT_INT:
                masterSchool.synchronizeData(updateSchoolModel);
                break;
            case STATE_PHD_EDIT_INT:
                phdSchool.synchronizeData(updateSchoolModel);
                break;
        }
    }

    /**
     * 检查提交的学校数据是否完整
     */
    private void checkCommit() {
        //完整性校验
        if (obsStateCurrentLevel.get() < obsStateOldLevel.get()) {
            headerBarViewModel.setRightEnable(false);
        } else {
            headerBarViewModel.setRightEnable(checkSchoolModelNonNull(updateSchoolModel));
        }
    }

    /**
     * A model is complete when it is non-null, has a name, and has a status that passes
     * ObjectUtil.validateInt. Studying also needs an entry year above 0, and graduated needs both
     * years above 0. Any other accepted status needs no year.
     */
    private boolean checkSchoolModelNonNull(SchoolModel model) {
        boolean isTrue = false;
        if (model != null) {
            isTrue = StringUtils.notEmpty(model.getName()) && ObjectUtil.validateInt(model.getUnivStatus());
            if (isTrue) {
                if (SchoolEnum.ING.getFlag() == model.getUnivStatus()) {
                    isTrue = model.getYearIn() > 0;
                } else if (SchoolEnum.ED.getFlag() == model.getUnivStatus()) {
                    isTrue = model.getYearIn() > 0 && model.getYearOut() > 0;
                }
            }
        }
        return isTrue;
    }


    @Override
    public void onMajorViewClearClick(SchoolLevelEnum schoolLevelEnum, int position) {
        if (ObjectUtil.isEmpty(schoolMajorList)) {
            return;
        }
        schoolMajorList.get(position).clear();
        schoolMajorViewList.get(position).setMajorModelSmall(null);
    }

    @Override
    public void onMajorViewItemClick(SchoolLevelEnum schoolLevelEnum, int position) {
        // With no majors loaded yet, a fetch is requested again and the user is asked to wait; no
        // picker opens.
        if (ObjectUtil.isEmpty(allMajorList)) {
            resourcesViewModel.getMajorAll(allMajorList);
            ToastUtils.showToast(mContext, "正在获取所有专业，请稍后!", Toast.LENGTH_SHORT);
        } else {
            Bundle bun = new Bundle();
            bun.putString("state_data_all_major_json", JSON.toJSONString(allMajorList));
            // The picker's limit follows the row's level: 3 for bachelor, 2 for master, 1
            // otherwise.
            bun.putInt("state_max_count_major_int", schoolLevelEnum == SchoolLevelEnum.BACHELOR ? 3 : (schoolLevelEnum == SchoolLevelEnum.MASTER ? 2 : 1));

            if (ObjectUtil.notEmpty(schoolMajorList)) {
                List<MajorModel> selectMajorList = new ArrayList<>();
                for (MajorModel majorModel : schoolMajorList) {
                    // Null and empty majors, such as rows blanked by the clear callback, are left
                    // out of the preselection. If none remain, the key is not sent.
                    if (majorModel == null || majorModel.isEmpty()) {
                        continue;
                    }
                    selectMajorList.add(majorModel);
                }
                if (ObjectUtil.notEmpty(selectMajorList)) {
                    bun.putString("state_selected_major_list_json", JSON.toJSONString(selectMajorList));
                }
            }
            // The picker's selection returns under request code 4113 and replaces schoolMajorList.
            startActivityForResult(SearchSchoolMajorActivity.class, 4113, bun);
        }
    }

    @Override
    public void successCallback(String success) {
        // Saving is a chain: "update_school_success" requests the user detail again. Its own
        // success refreshes the cached user, shows the success toast, adds SA_USER_UPDATE_SCHOOL
        // to appData.successFlagSet and closes the screen.
        switch (success) {
            case "get_all_major_success":
                break;
            case "update_school_success":
                userViewModel.getUserDetail();
                break;
            case "get_user_info_detail_success":
                userViewModel.refreshUserInfoModel();
                ToastUtils.showToast(mContext, "修改成功！", Toast.LENGTH_LONG);
                appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE_SCHOOL);
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        // Both failure codes are ignored, so a failed save or major fetch leaves the screen open
        // with no message.
        switch (fail) {
            case "update_school_fail":
                break;
            case "get_all_major_fail":
                break;
        }
    }
}
