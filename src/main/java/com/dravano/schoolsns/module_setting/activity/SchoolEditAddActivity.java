/*
 * Lets the user add or edit one school entry, either a university or a high school, in the
 * profile's school list, then sends the whole list to the server. Launch extras pick the mode:
 * onInitState reads the high-school and add flags and, when editing, the school as JSON, and fills
 * the observable fields the layout binds to. Wheel dialogs fill the year, month and degree fields,
 * and two child screens return the chosen school and faculty through onActivityResult. On save,
 * checkParam validates, synchronizationData copies the fields into the current SchoolModel, the
 * list is updated, and postSchoolInfo sends it through UserViewModel, whose onSuccess or onFail
 * callback closes the page or rolls back.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.FeedbackActivity;
import com.dravano.schoolsns.activity.SearchSchoolActivity;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.ActionWheelDialog;
import com.dravano.schoolsns.databinding.ActivitySchoolEditorAddBinding;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.DeptModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.post.SchoolPostModel;
import com.dravano.schoolsns.model.post.UserUpdatePostModel;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SchoolEditAddActivity extends BaseActivity implements IViewModelDelegate {

    /**
     * The year and month pickers compare their type argument with this value; any other value
     * writes the end field instead of the start field.
     */
    public static final int STATE_START_TYPE = 1;//开始时间
    /**
     * Bundle keys read in onInitState; both boolean keys must be present or initialisation reports
     * false.
     */
    public static final String STATE_HEIGHT_SCHOOL_BOOLEAN = "state_height_school_boolean";
    public static final String STATE_ADD_SCHOOL_BOOLEAN = "state_add_school_boolean";
    public static final String STATE_SCHOOL_MODEL_JSON = "state_school_model_json";
    /**
     * Result extra key: onSuccess puts the saved school here as JSON for the calling screen.
     */
    public static final String STATE_RESULT_SCHOOL_JSON = "state_result_school_json";

    /**
     * True for a high school: it picks the header title, the category written on save (2 rather
     * than 1), the STATE flag for the search screen and the default education.
     */
    public ObservableBoolean obsHeightSchool = new ObservableBoolean(false);
    /**
     * True when adding and false when editing; only in add mode does onFail take the new entry
     * back out of the list.
     */
    public ObservableBoolean obsAddSchool = new ObservableBoolean(false);
    /**
     * The date fields hold digits only, such as "2015" or "9", or null when unset; checkParam and
     * synchronizationData parse them, and null counts as 0.
     */
    public ObservableField<String> obsStartYear = new ObservableField<>();
    public ObservableField<String> obsStartMonth = new ObservableField<>();
    public ObservableField<String> obsEndYear = new ObservableField<>();
    public ObservableField<String> obsEndMonth = new ObservableField<>();
    public ObservableField<String> obsEducation = new ObservableField<>("大学");
    public ObservableField<String> obsDeptName = new ObservableField<>("学院");
    public ObservableField<SchoolModel> obsSchoolModel=new ObservableField<>();

    /**
     * Reused request body; postSchoolInfo overwrites its univ2s on every save.
     */
    UserUpdatePostModel userUpdatePostModel = new UserUpdatePostModel();

    /**
     * Picker labels carry a one-character suffix that the click handlers strip before storing the
     * value.
     */
    private List<String> years = Arrays.asList("2007年", "2008年", "2009年", "2010年", "2011年", "2012年", "2013年", "2014年", "2015年", "2016年", "2017年", "2018年", "2019年", "2020年", "2021年", "2022年");
    private List<String> months = Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月");
    private List<String> educations = Arrays.asList("大学", "硕士", "博士");
    private HeaderBarViewModel headerBarViewModel;

    private ActivitySchoolEditorAddBinding binding;
    /**
     * Stays null until a faculty is chosen in this session; only then does synchronizationData
     * overwrite the school's dept.
     */
    private DeptModel deptModel;
    private UserViewModel userViewModel;
    private ResourcesViewModel resourcesViewModel;
    /**
     * Holds the list reference returned by getUniv2s when it is not empty, so adding or replacing
     * entries here acts on that same list.
     */
    private List<SchoolModel> schoolModelList = new ArrayList<>();
    /**
     * Name of the edited school before any change; saveSchoolInfoClick uses it to find the entry
     * to replace.
     */
    private String originalSchoolName;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_editor_add);
        // Gives the layout access to this activity, so its click methods and observable fields can
        // be bound from XML.
        binding.setActivity(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // 编辑时勾上已毕业(status 1)的学校, 保存时从勾选框读回
        binding.idCbGraduate.setChecked(!obsAddSchool.get() && obsSchoolModel.get().getStatus() == 1);
    }

    @Override
    protected boolean onInitState() {
        if (defaultBun != null && defaultBun.containsKey(STATE_HEIGHT_SCHOOL_BOOLEAN) && defaultBun.containsKey(STATE_ADD_SCHOOL_BOOLEAN)) {
            obsHeightSchool.set(defaultBun.getBoolean(STATE_HEIGHT_SCHOOL_BOOLEAN));
            obsAddSchool.set(defaultBun.getBoolean(STATE_ADD_SCHOOL_BOOLEAN));
            // Sets the default education; in edit mode the degree lookup below may replace it.
            obsEducation.set(defaultBun.getBoolean(STATE_HEIGHT_SCHOOL_BOOLEAN) ? "高中" : "大学");
            if (!obsAddSchool.get()) {
                String schoolModelJson = defaultBun.getString(STATE_SCHOOL_MODEL_JSON);
                if (StringUtils.isEmpty(schoolModelJson)) {
                    // Edit mode without a school JSON cannot start, so initialisation reports
                    // false.
                    return false;
                }
                //设置初始化信息
                obsSchoolModel.set(new Gson().fromJson(schoolModelJson, SchoolModel.class));
                // 显示已有的年月、学院和学历, 保存时从这些字段读回
                SchoolModel schoolModel = obsSchoolModel.get();
                originalSchoolName = schoolModel.getName();
                // A stored 0 means unset and becomes null, so the picker field shows empty; for
                // example, beginYear 2015 becomes "2015".
                obsStartYear.set(schoolModel.getBeginYear() > 0 ? String.valueOf(schoolModel.getBeginYear()) : null);
                obsEndYear.set(schoolModel.getEndYear() > 0 ? String.valueOf(schoolModel.getEndYear()) : null);
                obsStartMonth.set(schoolModel.getBeginMonth() > 0 ? String.valueOf(schoolModel.getBeginMonth()) : null);
                obsEndMonth.set(schoolModel.getEndMonth() > 0 ? String.valueOf(schoolModel.getEndMonth()) : null);
                if (schoolModel.getDept() != null) {
                    obsDeptName.set(schoolModel.getDept().getName());
                }
                // Maps the stored degree code back to its label. If no code matches, the default
                // set above stays; if several matched, the last would win.
                for (SchoolPostModel.DegreeEnum degree : SchoolPostModel.DegreeEnum.values()) {
                    if (degree.code == schoolModel.getDegree()) {
                        obsEducation.set(degree.degree);
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        List<SchoolModel> schoolModels = appData.userInfoModel.getUniv2s();
        if (ObjectUtil.notEmpty(schoolModels)) {
            schoolModelList = schoolModels;
        }

    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        //headerBar
        headerBarViewModel = new HeaderBarViewModel(this);
        // The title depends only on the school type, so edit mode shows the same title as add
        // mode.
        headerBarViewModel.setTitle(obsHeightSchool.get() ? "添加高中" : "添加大学");
        binding.setHeadViewModle(headerBarViewModel);
        //resources
        resourcesViewModel = new ResourcesViewModel(mContext);
        // Both view models report back through onSuccess and onFail on this activity.
        resourcesViewModel.addViewModelDelegate(this);
        //user
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }

    /***
     *
     * 选择年
     */

    public void onYearChooseClick(final int type) {

        new ActionWheelDialog(mContext).setWheetItems(years)
                .setOnWheelItemClickListener(new ActionWheelDialog.OnWheelItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {

                        if (STATE_START_TYPE == type) {
                            // Drops the last character: "2015年" becomes "2015". notifyChange
                            // forces a redraw even if the same year is chosen again.
                            obsStartYear.set(content.substring(0, content.length() - 1));
                            obsStartYear.notifyChange();
                        } else {
                            obsEndYear.set(content.substring(0, content.length() - 1));
                            obsEndYear.notifyChange();
                        }
                    }
                })
                .builder()
                .show();
    }

    /***
     *
     * 选择月
     */

    public void onMonthChooseClick(final int type) {
        new ActionWheelDialog(mContext)
                .setWheetItems(months)
                .setOnWheelItemClickListener(new ActionWheelDialog.OnWheelItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        if (STATE_START_TYPE == type) {
                            // Same stripping for months, for example "10月" becomes "10".
                            obsStartMonth.set(content.substring(0, content.length() - 1));
                            obsStartMonth.notifyChange();
                        } else {
                            obsEndMonth.set(content.substring(0, content.length() - 1));
                            obsEndMonth.notifyChange();
                        }
                    }
                })
                .builder()
                .show();
    }

    /***
     *
     * 选择学历
     */

    public void onEducationChooseClick(View view) {
        new ActionWheelDialog(mContext)
                .setWheetItems(educations)
                .setOnWheelItemClickListener(new ActionWheelDialog.OnWheelItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        // Education labels have no suffix, so the label is stored as it is and
                        // later mapped to a code by DegreeEnum.getCodeByDegree.
                        obsEducation.set(content);
                        obsEducation.notifyChange();
                    }
                })
                .builder()
                .show();
    }

    /***
     *
     * 意见反馈跳转
     */

    public void onFeedBackClick(View view) {
        appContext.startActivity(mContext, FeedbackActivity.class, null);
    }

    /***
     *
     * 跳转到搜索学校
     */

    public void toSearchSchoolClick(View view) {
        Intent intent = new Intent(this, SearchSchoolActivity.class);
        Bundle bun = new Bundle();
        // Tells the search screen whether to search high schools or universities.
        bun.putBoolean("STATE", obsHeightSchool.get());
        intent.putExtras(bun);
        // Request code 4102 is matched in onActivityResult to read the selected school.
        startActivityForResult(intent, 4102);
    }

    /***
     *
     * 跳转到搜索院系专业
     */
    public void onSearchMajorClick(View view) {

        // The faculty list needs a school id; either univId or id is enough.
        if (obsSchoolModel.get() == null || (StringUtils.isEmpty(obsSchoolModel.get().getUnivId()) && StringUtils.isEmpty(obsSchoolModel.get().getId()))) {
            ToastUtils.showToast(mContext, "请先选择学校", ToastTypeEnum.ERRO);
            return;
        }
        Intent intent = new Intent(this, ChooseFacultyActivity.class);
        Bundle bun = new Bundle();
        String schoolId;
        // univId is preferred when present, and id is the fallback.
        if (!StringUtils.isEmpty(obsSchoolModel.get().getUnivId())) {
            schoolId = obsSchoolModel.get().getUnivId();
        } else {
            schoolId = obsSchoolModel.get().getId();
        }
        bun.putString("state_school_id_string", schoolId);
        intent.putExtras(bun);
        // Request code 4129 is matched in onActivityResult to read the chosen department.
        startActivityForResult(intent, 4129);
    }

    /***
     *
     * activity跳转回调
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens leave every field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4102) {
                String selectSchoolJson = data.getStringExtra("state_result_select_school_json");
                // Replaces the whole current school with the search result; dates, degree and
                // graduate state stay in their own fields and are written into it on save.
                SchoolModel schoolModel = new Gson().fromJson(selectSchoolJson, SchoolModel.class);
                obsSchoolModel.set(schoolModel);
                obsSchoolModel.notifyChange();
            } else if (requestCode == 4129) {
                String deptJson = data.getStringExtra("state_result_select_dept_json");
                // Kept in a field so synchronizationData can attach it to the school on save.
                deptModel = new Gson().fromJson(deptJson, DeptModel.class);
                obsDeptName.set(deptModel.getName());
                obsDeptName.notifyChange();
            }
        }
    }


    /***
     *
     * 保存学校信息
     */

    public void saveSchoolInfoClick(View view) {

        if (checkParam()) {
            if (obsAddSchool.get()) {
                SchoolModel schoolModel = synchronizationData();
                // The duplicate check relies on SchoolModel's equals, so what counts as a
                // duplicate depends on that method.
                if (schoolModelList.contains(schoolModel)) {
                    ToastUtils.showToast(mContext, "不能重复添加", ToastTypeEnum.ERRO);
                    return;
                }
                // Added before the request is sent; onFail removes it again so a retry does not
                // hit the duplicate check.
                schoolModelList.add(schoolModel);
                postSchoolInfo(schoolModelList);
            } else {
                // In edit mode the entry to replace is matched by the original school name, not by id. If no
                // name matches, the list is posted unchanged. If the list is empty, nothing is
                // posted and the page stays open.
                SchoolModel schoolModel = synchronizationData();
                if (ObjectUtil.notEmpty(schoolModelList)) {
                    for (int i = 0; i < schoolModelList.size(); i++) {
                        SchoolModel model = schoolModelList.get(i);
                        if (model.getName().equals(originalSchoolName)) {
                            schoolModelList.set(i, schoolModel);
                            break;
                        }
                    }
                    postSchoolInfo(schoolModelList);
                }
            }
        }
    }

    /***
     *
     * 同步页面数据到实体类
     */

    private SchoolModel synchronizationData() {

        SchoolModel schoolModel = obsSchoolModel.get();
        // Writes into the object held by obsSchoolModel and returns it. An empty or null date
        // field becomes 0, for example obsStartYear "2015" becomes 2015 and null becomes 0.
        schoolModel.setBeginYear(StringUtils.isEmpty(obsStartYear.get()) ? 0 : Integer.parseInt(obsStartYear.get()));
        schoolModel.setEndYear(StringUtils.isEmpty(obsEndYear.get()) ? 0 : Integer.parseInt(obsEndYear.get()));
        schoolModel.setBeginMonth(StringUtils.isEmpty(obsStartMonth.get()) ? 0 : Integer.parseInt(obsStartMonth.get()));
        schoolModel.setEndMonth(StringUtils.isEmpty(obsEndMonth.get()) ? 0 : Integer.parseInt(obsEndMonth.get()));
        // The graduate checkbox maps to status 1 when ticked and 0 otherwise.
        schoolModel.setStatus(binding.idCbGraduate.isChecked() ? 1 : 0);
        schoolModel.setDegree(SchoolPostModel.DegreeEnum.getCodeByDegree(obsEducation.get()));
        // Category 2 marks a high school and 1 a university; postSchoolInfo turns this code back
        // into a CategoryEnum.
        schoolModel.setCategory(obsHeightSchool.get() ? 2 : 1);
        // The department is set only after a faculty has been chosen in this session. Otherwise
        // the model keeps the dept it already had. The dept itself goes back with the result, so
        // the list shows and edits the chosen faculty.
        if (ObjectUtil.notNull(deptModel)) {
            schoolModel.setDeptId(deptModel.getId());
            schoolModel.setDept(deptModel);
        }
        return schoolModel;
    }

    /***
     *
     * 保存前对页面内容校验
     */

    private boolean checkParam() {

        // A school with no name counts as not chosen.
        if (ObjectUtil.isNull(obsSchoolModel.get()) || StringUtils.isEmpty(obsSchoolModel.get().getName())) {
            ToastUtils.showToast(mContext, "学校信息不能为空", ToastTypeEnum.ERRO);
            return false;
        }
        int startyear, endyear, startmonth, endmonth;
        if (obsStartYear.get() == null) {
            startyear = 0;
        } else {
            startyear = Integer.valueOf(obsStartYear.get());
        }
        if (obsEndYear.get() == null) {
            endyear = 0;
        } else {
            endyear = Integer.valueOf(obsEndYear.get());
        }
        if (obsStartMonth.get() == null) {
            startmonth = 0;
        } else {
            startmonth = Integer.valueOf(obsStartMonth.get());
        }
        if (obsEndMonth.get() == null) {
            endmonth = 0;
        } else {
            endmonth = Integer.valueOf(obsEndMonth.get());
        }
        // The end year must not be earlier than the start year. With start year 2015 and no end
        // year, endyear is 0, so 2015 > 0 fails, and a start year therefore needs an end year. The
        // start year is also compared with DateTimeUtils.getCurrentDateTime(1).
        if (startyear > endyear || startyear > DateTimeUtils.getCurrentDateTime(1)) {
            ToastUtils.showToast(mContext, "时间填写有错误", ToastTypeEnum.ERRO);
            return false;
        }
        // Within one year, for example 2015, start month 9 and end month 6 fails because 9 > 6.
        if (startyear == endyear && startmonth > endmonth) {
            ToastUtils.showToast(mContext, "时间填写有错误", ToastTypeEnum.ERRO);
            return false;
        }
        // A month without its year is rejected; all four fields left empty pass, since every value
        // is 0.
        if ((startyear == 0 && startmonth != 0) || (endyear == 0 && endmonth != 0)) {
            ToastUtils.showToast(mContext, "时间填写有错误", ToastTypeEnum.ERRO);
            return false;
        }

        return true;
    }

    /***
     *
     * 本地事件回调处理 - ViewModel
     */

    @Override
    public void onSuccess(String flag, Object data) {

        if ("update_user_info".equals(flag)) {
            // Reloads the user's details and records SA_USER_UPDATE in the shared success flags
            // before returning the saved school to the caller.
            userViewModel.getUserDetail();
            appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
            Intent intent = new Intent();
            intent.putExtra(STATE_RESULT_SCHOOL_JSON, JSON.toJSONString(obsSchoolModel.get()));
            setResult(RESULT_OK, intent);
            // Closes the page only after the result is set, so the caller receives the RESULT_OK
            // intent.
            onBackPressed();
        }
    }

    @Override
    public void onFail(String flag, Object data) {
        // Only add mode rolls back, by removing the entry that equals the current school; in edit
        // mode the replacement stays in the list.
        if ("update_user_info".equals(flag) && obsAddSchool.get()) {
            schoolModelList.remove(obsSchoolModel.get());
        }
    }

    /***
     * 对学校提交信息
     *
     * @param schoolModelList
     */
    private void postSchoolInfo(List<SchoolModel> schoolModelList) {

        // The request carries the user's full school list, not just the edited entry, with each
        // SchoolModel wrapped in a SchoolPostModel of its category.
        List<SchoolPostModel> univList = new ArrayList<>();
        if (ObjectUtil.notEmpty(schoolModelList)) {
            for (SchoolModel schoolModel : schoolModelList) {
                univList.add(new SchoolPostModel(schoolModel, SchoolPostModel.CategoryEnum.getCategoryEnumByCode(schoolModel.getCategory())));
            }
        }
        userUpdatePostModel.setUniv2s(univList);
        // The outcome arrives later in onSuccess or onFail with the flag "update_user_info".
        userViewModel.updateUser(userUpdatePostModel);
    }
}
