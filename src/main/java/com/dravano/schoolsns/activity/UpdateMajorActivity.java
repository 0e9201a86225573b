/*
 * Lets the user pick majors for each degree level, either as a registration step (state 1) or when
 * editing a profile (state 2). For each level whose university is set, it adds a major row and
 * fetches the full major list. Clicking a row opens a search screen for that level, and the chosen
 * majors come back as JSON. They are stored per level in majorModelMap and shown on the rows in
 * majorViewMap at matching positions. Commit either writes major ids into the shared registration
 * model and moves on, or sends an update and closes after the user detail reloads.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityUpdateMajorBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.DataUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.SchoolMajorItemView;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateMajorActivity extends BaseActivity implements IViewModelCallback<String>, SchoolMajorItemView.IMajorViewListener {


    private ResourcesViewModel resourcesViewModel;

    private UserViewModel userViewModel;

    private AllSchoolModel allSchoolModel;

    /**
     * 1:完善专业信息模式;  2:修改专业信息模式
     */
    public ObservableInt obsStateInt = new ObservableInt(STATE_COMPLETE_MAJOR_INT);
    public static final int STATE_COMPLETE_MAJOR_INT = 1;
    public static final int STATE_UPDATE_MAJOR_INT = 2;


    private ActivityUpdateMajorBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    /**
     * Row caps per level: up to 3 bachelor, 2 master and 1 doctoral major. addMajorClick stops
     * adding rows at the cap, and the same number is passed to the search screen.
     */
    public static final int MAX_COUNT_MAJOR_BK = 3;
    public static final int MAX_COUNT_MAJOR_MASTER = 2;
    public static final int MAX_COUNT_MAJOR_PHD = 1;

    /**
     * 所有专业的列表
     */
    private List<MajorModel> allMajorList = new ArrayList<>();

    /**
     * 当前已经选择好的所有专业
     */
    private Map<SchoolLevelEnum, List<MajorModel>> majorModelMap = new HashMap<>();

    /**
     * 当前的视图
     */
    private Map<SchoolLevelEnum, List<SchoolMajorItemView>> majorViewMap = new HashMap<>();

    /**
     * 当前选择专业的等级
     */
    private SchoolLevelEnum currentSelectMajorLevel;

    /**
     * 用户注册后第二次输入的信息
     */
    private UserUpdatePostModel registerModel;

    /**
     * Row count per level, which also serves as the position given to the next new row.
     */
    public ObservableInt obsCountMajorBk = new ObservableInt(0);
    public ObservableInt obsCountMajorMaster = new ObservableInt(0);
    public ObservableInt obsCountMajorPhd = new ObservableInt(0);
    /**
     * Bound to the commit button and updated by checkCommitEnable.
     */
    public ObservableBoolean obsBtnEnable = new ObservableBoolean(false);


    /**
     * Filled by UpdateMajorActivity_ViewBinding. Each level's rows are appended to its own
     * container.
     */
    @BindView(R.id.id_school_bk_root)
    LinearLayout bkRootView;
    @BindView(R.id.id_school_master_root)
    LinearLayout masterRootView;
    @BindView(R.id.id_school_phd_root)
    LinearLayout phdRootView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_major_update);
        binding.setActivity(this);
    }


    @Override
    protected boolean onInitState() {
        // A missing bundle or missing key keeps the default completion mode.
        if (defaultBun != null) {
            if (defaultBun.containsKey("STATE")) {
                this.obsStateInt.set(defaultBun.getInt("STATE"));
            }
        }
        return super.onInitState();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // The mode decides where the school data comes from. Completion mode reuses the
        // UserViewModel of the open RegisterInfoOnePhotoActivity and builds allSchoolModel from
        // the universities entered there. Update mode creates its own UserViewModel and uses its
        // userModel.
        if (obsStateInt.get() == STATE_COMPLETE_MAJOR_INT) {
            //完善专业信息
            userViewModel = appManager.getActivity(RegisterInfoOnePhotoActivity.class).getViewModel(UserViewModel.class);
            registerModel = userViewModel.registerInfoPostModel;
            allSchoolModel = new AllSchoolModel(null, registerModel.getBachelorUniv(), registerModel.getMasterUniv(), registerModel.getDoctorUniv());

        } else {
            //更新专业信息页面
            userViewModel = new UserViewModel(this.mContext);
            allSchoolModel = userViewModel.userModel;
        }
        binding.setAllSchoolModel(allSchoolModel);
        userViewModel.addViewModelListener(this);

        resourcesViewModel = new ResourcesViewModel(this.mContext);
        // This activity is added as listener on both view models, so the callback flags below may
        // come from either one.
        resourcesViewModel.addViewModelListener(this);

    }

    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        if (obsStateInt.get() == STATE_COMPLETE_MAJOR_INT) {
            headerBarViewModel.setTitle("添加专业信息");
        } else {
            headerBarViewModel.setTitle("修改专业信息");
        }

        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        if (allSchoolModel.getBachelorUniv() != null) {
            this.addMajorClick(null, SchoolLevelEnum.BACHELOR);
        }
        if (allSchoolModel.getMasterUniv() != null) {
            this.addMajorClick(null, SchoolLevelEnum.MASTER);
        }
        if (allSchoolModel.getDoctorUniv() != null) {
            this.addMajorClick(null, SchoolLevelEnum.PHD);
        }
        resourcesViewModel.getMajorAll(this.allMajorList);
    }

    /**
     * 检查按钮可用状态：任一学历已选择专业时可提交
     */
    private void checkCommitEnable() {

        List<SchoolModel> allSchoolModelList = allSchoolModel.obtainAllMoreHighSchool();
        if (ObjectUtil.notEmpty(allSchoolModelList)) {
            for (SchoolModel schoolModel : allSchoolModelList) {
                if (majorModelMap.containsKey(schoolModel.getSchoolLevelEnum())
                        && ObjectUtil.notEmpty(majorModelMap.get(schoolModel.getSchoolLevelEnum()))) {
                    this.obsBtnEnable.set(true);
                    return;
                }
            }
            this.obsBtnEnable.set(false);
        } else {
            this.obsBtnEnable.set(false);
        }
    }


    /**
     * Creates a row and appends it to the level's container only while that level's count is under
     * its cap. The row gets the current count as its position, then the count rises by one.
     * Example: with one bachelor row, the new row gets position 1 and the count becomes 2; a
     * fourth bachelor call returns without adding. The row also joins majorViewMap, so its list
     * index equals its position.
     */
    public synchronized void addMajorClick(View view, SchoolLevelEnum schoolLevelEnum) {
        SchoolMajorItemView majorItemView = new SchoolMajorItemView(mContext);

        majorItemView.setPadding(res.getDimensionPixelSize(R.dimen.x4), res.getDimensionPixelSize(R.dimen.x30), 0, 0);
        majorItemView.setListener(this);
        switch (schoolLevelEnum) {
            case BACHELOR:
                if (this.obsCountMajorBk.get() < MAX_COUNT_MAJOR_BK) {
                    majorItemView.setSchoolLevelEnum(schoolLevelEnum, obsCountMajorBk.get());
                    obsCountMajorBk.set(obsCountMajorBk.get() + 1);
                    bkRootView.addView(majorItemView);
                } else {
                    return;
                }
                break;
            case MASTER:
                if (this.obsCountMajorMaster.get() < MAX_COUNT_MAJOR_MASTER) {
                    majorItemView.setSchoolLevelEnum(schoolLevelEnum, obsCountMajorMaster.get());
                    obsCountMajorMaster.set(obsCountMajorMaster.get() + 1);
                    masterRootView.addView(majorItemView);
                } else {
                    return;
                }
                break;
            case PHD:
                if (this.obsCountMajorPhd.get() < MAX_COUNT_MAJOR_PHD) {
                    majorItemView.setSchoolLevelEnum(schoolLevelEnum, obsCountMajorPhd.get());
                    obsCountMajorPhd.set(obsCountMajorPhd.get() + 1);
                    phdRootView.addView(majorItemView);
                } else {
                    return;
                }
                break;
        }
        // Creates the level's row list on its first add.
        if (!majorViewMap.containsKey(schoolLevelEnum)) {
            majorViewMap.put(schoolLevelEnum, new ArrayList<SchoolMajorItemView>());
        }
        majorViewMap.get(schoolLevelEnum).add(majorItemView);
    }


    public synchronized void skipClick(View view) {
        // Completion mode moves on to RegisterInfoThreeUserActivity without writing any majors.
        // Update mode just closes.
        if (obsStateInt.get() == STATE_COMPLETE_MAJOR_INT) {
            appContext.startActivity(mContext, RegisterInfoThreeUserActivity.class, null);
        } else if (obsStateInt.get() == STATE_UPDATE_MAJOR_INT) {
            this.finish();
        }
    }


    @Override
    public void onMajorViewClearClick(SchoolLevelEnum schoolLevelEnum, int position) {
        majorModelMap.get(schoolLevelEnum).get(position).clear();
        majorViewMap.get(schoolLevelEnum).get(position).setMajorModelSmall(null);
        checkCommitEnable();
    }

    @Override
    public void onMajorViewItemClick(SchoolLevelEnum schoolLevelEnum, int position) {
        // Rows exist before the major list loads, so a click before it arrives only shows a toast.
        if (ObjectUtil.isEmpty(this.allMajorList)) {
            ToastUtils.showToast(mContext, "正在获取所有专业，请稍后!", Toast.LENGTH_SHORT);
            return;
        }

        this.currentSelectMajorLevel = schoolLevelEnum;
        Bundle bun = new Bundle();
        bun.putString("state_data_all_major_json", JSON.toJSONString(allMajorList));
        // Passes the cap for the level, so MASTER passes 2. Any level other than BACHELOR or
        // MASTER gets the doctoral cap of 1.
        bun.putInt("state_max_count_major_int", schoolLevelEnum == SchoolLevelEnum.BACHELOR ? MAX_COUNT_MAJOR_BK : (schoolLevelEnum == SchoolLevelEnum.MASTER ? MAX_COUNT_MAJOR_MASTER : MAX_COUNT_MAJOR_PHD));
        if (!majorModelMap.containsKey(schoolLevelEnum)) {
            majorModelMap.put(schoolLevelEnum, new ArrayList<MajorModel>());
        }
        List<MajorModel> currentMajorList = majorModelMap.get(schoolLevelEnum);
        // Only non-null, non-empty models are sent as the current selection, so rows cleared
        // through onMajorViewClearClick are not preselected. The key is left out when none remain.
        if (ObjectUtil.notEmpty(currentMajorList)) {
            List<MajorModel> selectMajorList = new ArrayList<>();
            for (MajorModel majorModel : currentMajorList) {
                if (majorModel != null && !majorModel.isEmpty()) {
                    selectMajorList.add(majorModel);
                }
            }
            if (ObjectUtil.notEmpty(selectMajorList)) {
                bun.putString("state_selected_major_list_json", JSON.toJSONString(selectMajorList));
            }
        }
        // Uses request code 4113. onActivityResult does not check it and stores any OK result
        // under currentSelectMajorLevel.
        startActivityForResult(SearchSchoolMajorActivity.class, 4113, bun);
    }


    /**
     * Makes the level's rows match its model list. More models than rows adds rows through
     * addMajorClick, still capped. Fewer models clears the display of the extra trailing rows.
     * Then row i shows model i. Example: 1 model and 3 rows gives resultCount -2, so rows 2 and 1
     * are cleared and row 0 shows the model.
     */
    public void showMajorList() {
        List<MajorModel> majorSmallList = this.majorModelMap.get(this.currentSelectMajorLevel);
        List<SchoolMajorItemView> majorViewSmallList = this.majorViewMap.get(this.currentSelectMajorLevel);
        int resultCount = majorSmallList.size() - majorViewSmallList.size();

        if (resultCount > 0) {
            for (int i = 0; i < resultCount; i++) {
                addMajorClick(null, this.currentSelectMajorLevel);
            }
        } else if (resultCount < 0) {
            for (int i = majorViewSmallList.size() - 1; i >= majorViewSmallList.size() + resultCount; i--) {
                SchoolMajorItemView majorItemView = majorViewSmallList.get(i);
                majorItemView.setMajorModelSmall(null);
            }
        }

        for (int i = 0; i < majorSmallList.size(); i++) {
            MajorModel majorSmallModel = majorSmallList.get(i);
            majorViewSmallList.get(i).setMajorModelSmall(majorSmallModel);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a blank JSON string, leaves the stored majors unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String resultMajorListJson = data.getStringExtra("state_result_select_school_major_json");
            if (!StringUtils.isBlank(resultMajorListJson)) {
                List<MajorModel> selectMajorList = JSON.parseArray(resultMajorListJson, MajorModel.class);
                // The returned list replaces the previous selection for that level rather than
                // merging with it.
                this.majorModelMap.put(this.currentSelectMajorLevel, selectMajorList);
                this.showMajorList();
                this.checkCommitEnable();
            }
        }
    }


    /**
     * In both modes, each school level from obtainAllMoreHighSchool with a non-empty major list
     * has its majorId values collected through DataUtils.getFieldList. They go into the matching
     * bachelor, master or doctoral field. Levels with no selection are left unset.
     */
    public void toUpdateMajorClick(View view) {
        if (obsStateInt.get() == STATE_UPDATE_MAJOR_INT) {
            UserUpdatePostModel userUpdatePostModel = new UserUpdatePostModel();

            List<SchoolModel> allSchoolModelList = allSchoolModel.obtainAllMoreHighSchool();
            for (SchoolModel schoolModel : allSchoolModelList) {
                SchoolLevelEnum schoolLevelEnum = schoolModel.getSchoolLevelEnum();
                if (majorModelMap.containsKey(schoolModel.getSchoolLevelEnum())) {
                    if (ObjectUtil.notEmpty(majorModelMap.get(schoolLevelEnum))) {

                        List<String> majorIdList = DataUtils.getFieldList(majorModelMap.get(schoolLevelEnum), "majorId");
                        if (schoolLevelEnum == SchoolLevelEnum.BACHELOR) {
                            userUpdatePostModel.setBachelorUnivMajorIds(majorIdList);
                        } else if (schoolLevelEnum == SchoolLevelEnum.MASTER) {
                            userUpdatePostModel.setMasterUnivMajorIds(majorIdList);
                        } else if (schoolLevelEnum == SchoolLevelEnum.PHD) {
                            userUpdatePostModel.setDoctorUnivMajorIds(majorIdList);
                        }
                    }
                }

            }

            // Success continues in successCallback, which reloads the user detail and then closes
            // the screen.
            this.userViewModel.updateUser(userUpdatePostModel, false);
        } else if (obsStateInt.get() == STATE_COMPLETE_MAJOR_INT) {
            List<SchoolModel> allSchoolModelList = allSchoolModel.obtainAllMoreHighSchool();
            for (SchoolModel schoolModel : allSchoolModelList) {
                SchoolLevelEnum schoolLevelEnum = schoolModel.getSchoolLevelEnum();
                if (majorModelMap.containsKey(schoolModel.getSchoolLevelEnum())) {
                    if (ObjectUtil.notEmpty(majorModelMap.get(schoolLevelEnum))) {

                        List<String> majorIdList = DataUtils.getFieldList(majorModelMap.get(schoolLevelEnum), "majorId");
                        if (schoolLevelEnum == SchoolLevelEnum.BACHELOR) {
                            registerModel.setBachelorUnivMajorIds(majorIdList);
                        } else if (schoolLevelEnum == SchoolLevelEnum.MASTER) {
                            registerModel.setMasterUnivMajorIds(majorIdList);
                        } else if (schoolLevelEnum == SchoolLevelEnum.PHD) {
                            registerModel.setDoctorUnivMajorIds(majorIdList);
                        }
                    }
                }

            }
            // Completion mode sends nothing itself; the ids stay in the shared registerModel, and
            // the next registration step opens.
            appContext.startActivity(mContext, RegisterInfoThreeUserActivity.class, null);
        }
    }

    @Override
    public void successCallback(String success) {
        // The update flow chains here: update_user_info_success triggers getUserDetail, and
        // get_user_info_detail_success closes the screen. Other flags, including
        // get_all_major_success, do nothing.
        switch (success) {
            case "update_user_info_success":
                userViewModel.getUserDetail();
                break;
            case "get_user_info_detail_success":
                this.finish();
                break;
            case "get_all_major_success":
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "get_all_major_fail":
                break;
            case "update_user_info_fail":
                break;
        }
    }
}
