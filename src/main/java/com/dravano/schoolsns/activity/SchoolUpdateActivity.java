/*
 * Lets a user enter or correct their bachelor, master and doctoral schools in one of three modes,
 * chosen by the "STATE" bundle value: registration, a forced school update, or adding schools.
 * Start-up builds the school models either from the registration post model held by the photo-step
 * activity's view model or from the current user's detail model, collects them in allSchoolModel,
 * and derives "old" levels that lock choices already confirmed. Clicks open the school search and
 * year picker screens with request codes that onActivityResult matches to write the picks back,
 * and every change ends in checkStep2, which enables the submit button. Submitting validates the
 * schools, then either moves registration to the major step or sends an update through
 * UserViewModel, whose success callbacks chain further requests until the screen closes.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityUpdateSchoolBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.BundleDataEnum;
import com.dravano.schoolsns.enums.SchoolEnum;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.ISchoolStatic;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AllSchoolModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.UserUpdatePostModel;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives string result keys from UserViewModel through successCallback and failCallback, but
 * only in the non-registration modes, because only that branch of onInitViewModel registers this
 * activity as a listener.
 */
public class SchoolUpdateActivity extends BaseActivity implements IViewModelCallback<String>, ISchoolStatic {

    /**
     * The three values of stateFunctionInt read from the "STATE" bundle key; each mode-specific
     * branch in the class compares against one of these.
     */
    public static final int STATE_ACTIVITY_REGISTER = 1;
    public static final int STATE_ACTIVITY_UPDATE_SCHOOL = 2;
    public static final int STATE_ACTIVITY_ADD_SCHOOL = 3;

    private ActivityUpdateSchoolBinding binding;

    /**
     * Gates back navigation, but only in update mode: it is set false in onInitState for that mode
     * and set true again when the stored schools already validate in onInitEvents or when the user
     * detail is reloaded after a successful update.
     */
    private boolean canExit = true;

    // 学历等级: 0 未选; 2 本科未填; 3/4 本科在读/毕业; 5/6 研究生在读/毕业; 7/8 博士在读/毕业
    public ObservableInt obsStateOldLevel = new ObservableInt(0);
    /**
     * The bachelor row's level as currently chosen in the UI; the "Old" counterpart is written
     * only in initCurrentSchoolState, so it keeps the level confirmed at start-up and acts as a
     * floor for later clicks.
     */
    public ObservableInt obsStateCurrentLevel = new ObservableInt(0);
    /**
     * Enabled state of the submit button, written only by checkStep2.
     */
    public ObservableBoolean obsEnableBtn = new ObservableBoolean(false);

    /**
     * Master row levels use 5/6 and doctoral row levels use 7/8, with 0 meaning the section is
     * closed; the "Old" values follow the same floor rule as the bachelor row.
     */
    public ObservableInt obsStateMasterOldLevel = new ObservableInt(0);
    public ObservableInt obsStateMasterCurrentLevel = new ObservableInt(0);

    public ObservableInt obsStatePhdOldLevel = new ObservableInt(0);
    public ObservableInt obsStatePhdCurrentLevel = new ObservableInt(0);

    /**
     * Stays 0 when the bundle has no "STATE" key, in which case onInitState returns false.
     */
    public int stateFunctionInt;

    private SchoolLevelEnum currentSchoolLevel;
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;
    /**
     * highSchool is built only outside registration mode, so it is null while registering; the
     * other three are rebuilt in onInitViewModel for each mode.
     */
    public SchoolModel highSchool, bkSchool, masterSchool, phdSchool;
    public AllSchoolModel allSchoolModel = new AllSchoolModel();
    private UserUpdatePostModel registerModel;
    private UserDetailModel userInfoModel;
    /**
     * Set in onInitData and used as the upper bound for year options and for the
     * in-progress/graduated enable checks; it is 0 until onInitData runs.
     */
    private int currentYear;

    /**
     * Enable flags for the in-progress choice of each degree, recomputed in onActivityResult from
     * the entry year just picked.
     */
    public ObservableBoolean obsBkSchoolIngEnable = new ObservableBoolean(true), obsMasterSchoolIngEnable = new ObservableBoolean(true), obsPhdSchoolIngEnable = new ObservableBoolean(true);
    /**
     * Enable flags for the graduated choice of each degree, set alongside the in-progress flags
     * from the same entry year.
     */
    public ObservableBoolean obsBkSchoolEdEnable = new ObservableBoolean(true), obsMasterSchoolEdEnable = new ObservableBoolean(true), obsPhdSchoolEdEnable = new ObservableBoolean(true);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Besides inflating the bound layout, this removes RegisterInfoThreeUserActivity from the
        // app's activity stack, so it is not returned to from here.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_school_update);
        appManager.finishActivity(RegisterInfoThreeUserActivity.class);
    }

    @Override
    protected boolean onInitState() {
        boolean hasState = false;
        // The mode is taken only from the default bundle; update mode starts with back navigation
        // locked until the schools validate.
        if (null != this.defaultBun && this.defaultBun.containsKey("STATE")) {
            this.stateFunctionInt = this.defaultBun.getInt("STATE");
            if (this.stateFunctionInt == STATE_ACTIVITY_UPDATE_SCHOOL) {
                this.canExit = false;
            }
            hasState = true;
        }
        return hasState;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        if (this.stateFunctionInt == STATE_ACTIVITY_REGISTER) {
            // Registration mode borrows the UserViewModel of the live RegisterInfoOnePhotoActivity
            // held by appManager, so edits land in the registration post model shared by the
            // earlier steps; that activity must still be in the stack.
            this.userViewModel = this.appManager.getActivity(RegisterInfoOnePhotoActivity.class).getViewModel(UserViewModel.class);
            // 这里获取学校信息,是初始化填写学校信息时才需要的,
            this.registerModel = this.userViewModel.registerInfoPostModel;
            this.bkSchool = new SchoolModel(this.registerModel.getBachelorUniv());
            this.masterSchool = new SchoolModel(this.registerModel.getMasterUniv());
            this.phdSchool = new SchoolModel(this.registerModel.getDoctorUniv());
        } else {
            // The other modes create their own UserViewModel, subscribe to its callbacks and read
            // the user's current detail model.
            this.userViewModel = new UserViewModel(mContext);
            this.userViewModel.addViewModelListener(this);
            this.userInfoModel = this.userViewModel.userModel;
            this.highSchool = new SchoolModel(this.userInfoModel.getHighSchool());
            // A high school stored as in progress is treated as graduated; when it has an entry
            // year but no graduation year, the graduation year becomes entry year plus 3, for
            // example 2015 gives 2018.
            if (this.highSchool.getUnivStatus() == SchoolEnum.ING.getFlag()) {
                this.highSchool.setUnivStatus(SchoolEnum.ED.getFlag());
                if (this.highSchool.getYearOut() <=0 && this.highSchool.getYearIn() > 0) {
                    this.highSchool.setYearOut(this.highSchool.getYearIn() + 3);
                }
            }
            // Update mode keeps only the bachelor school's identity (id, name, city, icon) and
            // drops its status and years, and starts master and doctoral empty, so the user must
            // enter those details again.
            if (this.stateFunctionInt == STATE_ACTIVITY_UPDATE_SCHOOL) {
                this.bkSchool = new SchoolModel();
                if (null != this.userInfoModel.getBachelorUniv()) {
                    final SchoolModel bachelorSchoolModel = this.userInfoModel.getBachelorUniv();
                    this.bkSchool.setUnivId(bachelorSchoolModel.getUnivId());
                    this.bkSchool.setName(bachelorSchoolModel.getName());
                    this.bkSchool.setCity(bachelorSchoolModel.getCity());
                    this.bkSchool.setIconUrl(bachelorSchoolModel.getIconUrl());
                }
                this.masterSchool = new SchoolModel();
                this.phdSchool = new SchoolModel();
            } else {
                // Add mode and any other non-registration mode copy all three degrees as stored,
                // so initCurrentSchoolState can lock the ones already present.
                this.bkSchool = new SchoolModel(this.userInfoModel.getBachelorUniv());
                this.masterSchool = new SchoolModel(this.userInfoModel.getMasterUniv());
                this.phdSchool = new SchoolModel(this.userInfoModel.getDoctorUniv());
            }
        }
        // The four models are gathered into allSchoolModel, which later supplies the year ranges
        // for the pickers and is the object validated on submit in update mode.
        this.allSchoolModel.setHighSchool(this.highSchool);
        this.allSchoolModel.setBachelorUniv(this.bkSchool);
        this.allSchoolModel.setMasterUniv(this.masterSchool);
        this.allSchoolModel.setDoctorUniv(this.phdSchool);
        this.allSchoolModel.completeAllInfo();

        // Levels must be derived after the models exist and before the binding is set, so the
        // layout's first render shows the locked rows.
        this.initCurrentSchoolState();

        // Exposes this activity's public observables and click methods to the layout's bindings.
        binding.setActivity(this);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();

        // In update mode the stored schools are checked once at start-up; if they already pass,
        // the screen unlocks and closes at once, otherwise the error is shown and back stays
        // blocked.
        if (this.stateFunctionInt == STATE_ACTIVITY_UPDATE_SCHOOL) {
            // 检测学校信息是否正确,正确则直接关闭
            final SchoolEnum.SchoolErrorCode schoolErrorCode = SchoolEnum.validateSchool(this.userInfoModel);
            if (schoolErrorCode.isSuccess) {
                this.canExit = true;
                finish();
            } else {
                ToastUtils.showToast(mContext, schoolErrorCode.errorMessage, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Derives the confirmed levels from the models. An empty bachelor gives 2. A bachelor plus any
     * master or doctoral school gives 4, whatever the bachelor's own status, and each present
     * higher school gets 6/5 or 8/7 from its status. A bachelor alone gives 4 if graduated, else
     * 3. For example, a graduated bachelor with an in-progress master gives bachelor 4, master 5
     * and doctoral 0.
     */
    private void initCurrentSchoolState() {
        if (this.bkSchool.isEmpty()) {
            this.obsStateOldLevel.set(2);
        } else {
            if (this.masterSchool.notEmpty() || this.phdSchool.notEmpty()) {
                this.obsStateOldLevel.set(4);
                if (this.phdSchool.notEmpty()) {
                    this.obsStatePhdOldLevel.set(this.phdSchool.getUnivStatus() == SchoolEnum.ED.getFlag() ? 8 : 7);
                }
                if (this.masterSchool.notEmpty()) {
                    this.obsStateMasterOldLevel.set(this.masterSchool.getUnivStatus() == SchoolEnum.ED.getFlag() ? 6 : 5);
                }
            } else {
                this.obsStateOldLevel.set(this.bkSchool.getUnivStatus() == SchoolEnum.ED.getFlag() ? 4 : 3);
            }
        }
        // Current levels start equal to the old ones, so checkStep2's floor comparison passes
        // until the user changes something.
        this.obsStateCurrentLevel.set(this.obsStateOldLevel.get());
        this.obsStateMasterCurrentLevel.set(this.obsStateMasterOldLevel.get());
        this.obsStatePhdCurrentLevel.set(this.obsStatePhdOldLevel.get());
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        // 顶端标题
        headerBarViewModel = new HeaderBarViewModel(this);
        // The header title is "Registration progress" only in registration mode; every other mode
        // shows "Modify school".
        if (this.stateFunctionInt == STATE_ACTIVITY_REGISTER) {
            headerBarViewModel.setTitle("注册进度");
        } else {
            headerBarViewModel.setTitle("修改学校");
        }
        this.binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // The current year is taken from DateTimeUtils with the argument 1.
        this.currentYear = DateTimeUtils.getCurrentDateTime(1);
    }

    /**
     * The header's back button goes through onBackPressed, so it obeys the same update-mode lock.
     */
    public synchronized void toBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While update mode is locked, back only shows a toast saying the school must be modified
        // again before continuing. In registration mode, leaving clears the three universities on
        // the shared registration model, so the previous step gets no half-filled entries.
        if (this.stateFunctionInt == STATE_ACTIVITY_UPDATE_SCHOOL && !this.canExit) {
            ToastUtils.showToast(mContext, "重新修改学校才能继续使用！", Toast.LENGTH_SHORT);
        } else {
            if (this.stateFunctionInt == STATE_ACTIVITY_REGISTER) {
                this.registerModel.setDoctorUniv(null);
                this.registerModel.setMasterUniv(null);
                this.registerModel.setBachelorUniv(null);
            }
            super.onBackPressed();
        }
    }

    /**
     * In add mode, a degree whose school was confirmed at start-up cannot be re-searched. Bachelor
     * is locked from level 3, master from 5 and doctoral from 7.
     */
    public synchronized void toSearchSchoolName(SchoolLevelEnum levelEnum) {
        if (this.stateFunctionInt == STATE_ACTIVITY_ADD_SCHOOL) {
            if (levelEnum == SchoolLevelEnum.BACHELOR && this.obsStateOldLevel.get() >= 3) {
                return;
            } else if (levelEnum == SchoolLevelEnum.MASTER && this.obsStateMasterOldLevel.get() >= 5) {
                return;
            } else if (levelEnum == SchoolLevelEnum.PHD && this.obsStatePhdOldLevel.get() >= 7) {
                return;
            }
        }

        // The chosen level and the request code are recorded, and onActivityResult uses the same
        // three codes to tell which model receives the picked school.
        this.currentSchoolLevel = levelEnum;
        int activityResultCode = 0;
        switch (this.currentSchoolLevel) {
            case BACHELOR:
                activityResultCode = 4355;
                break;
            case MASTER:
                activityResultCode = 4371;
                break;
            case PHD:
                activityResultCode = 4387;
                break;
        }
        this.startActivityForResult(SearchSchoolActivity.class, activityResultCode, null);
    }

    /**
     * Sets a degree to in progress (odd level) or graduated (even level). A choice no higher than
     * the confirmed level is ignored. For example, with a bachelor old level of 4, both 3 and 4
     * are ignored; with an old level of 3, only graduated (4) is accepted.
     */
    public synchronized void schoolStateClick(View view, SchoolEnum schoolEnum, SchoolLevelEnum schoolLevelEnum) {
        int selectLevel;
        switch (schoolLevelEnum) {
            case BACHELOR:
                // 选择的level不大于已确定的level时不处理
                selectLevel = schoolEnum == SchoolEnum.ING ? 3 : 4;
                if (this.obsStateOldLevel.get() >= selectLevel) {
                    return;
                }
                // 更新UI绑定
                this.obsStateCurrentLevel.set(selectLevel);
                // 更新本科学校属性
                this.bkSchool.setUnivStatus(schoolEnum.getFlag());
                // 校验当前level和之前的level
                if (this.obsStateCurrentLevel.get() % 2 == 1) { // 切换到了在读
                    // Switching to in progress keeps the entry year only if it still allows
                    // studying at the current year; otherwise status and entry year reset to 0.
                    // The graduation year is cleared, and because the user is still an
                    // undergraduate, master and doctoral data are cleared and both sections
                    // closed.
                    if (!SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.BACHELOR, this.bkSchool.getYearIn(), this.currentYear)) {
                        this.bkSchool.setUnivStatus(0);
                        this.bkSchool.setYearIn(0);
                    }
                    this.bkSchool.setYearOut(0);
                    this.masterSchool.clear();
                    this.phdSchool.clear();
                    this.obsStateMasterCurrentLevel.set(0);
                    this.obsStatePhdCurrentLevel.set(0);
                }
                break;

            case MASTER:
                // 选择的level不大于已确定的level时不处理
                selectLevel = schoolEnum == SchoolEnum.ING ? 5 : 6;
                if (this.obsStateMasterOldLevel.get() >= selectLevel) {
                    return;
                }
                // 更新UI绑定
                this.obsStateMasterCurrentLevel.set(selectLevel);
                // 更新研究生学校属性
                this.masterSchool.setUnivStatus(schoolEnum.getFlag());
                // 校验当前level和之前的level
                if (this.obsStateMasterCurrentLevel.get() % 2 == 1) {
                    // The master row follows the same rule but clears only the doctoral section
                    // above it.
                    if (!SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.MASTER, this.masterSchool.getYearIn(), this.currentYear)) {
                        this.masterSchool.setUnivStatus(0);
                        this.masterSchool.setYearIn(0);
                    }
                    this.masterSchool.setYearOut(0);
                    this.phdSchool.clear();
                    this.obsStatePhdCurrentLevel.set(0);
                }
                break;

            case PHD:
                // 选择的level不大于已确定的level时不处理
                selectLevel = schoolEnum == SchoolEnum.ING ? 7 : 8;
                if (this.obsStatePhdOldLevel.get() >= selectLevel) {
                    return;
                }
                // 更新UI绑定
                this.obsStatePhdCurrentLevel.set(selectLevel);
                // 更新博士学校属性
                this.phdSchool.setUnivStatus(schoolEnum.getFlag());
                // 校验当前level和之前的level
                if (this.obsStatePhdCurrentLevel.get() % 2 == 1) { // 已为在读
                    // The doctoral row has no higher section, so only its own years are adjusted.
                    if (!SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.PHD, this.phdSchool.getYearIn(), this.currentYear)) {
                        this.phdSchool.setUnivStatus(0);
                        this.phdSchool.setYearIn(0);
                    }
                    this.phdSchool.setYearOut(0);
                }
                break;
        }

        // The button state is recomputed after any accepted status change, before a graduation
        // picker may open.
        this.checkStep2();

        // Choosing graduated with no graduation year opens the graduation year picker at once.
        if (schoolEnum == SchoolEnum.ED) {
            switch (schoolLevelEnum) {
                case BACHELOR:
                    if (this.bkSchool.getYearOut() <= 0) {
                        this.selectOutSchoolClick(schoolLevelEnum);
                    }
                    break;
                case MASTER:
                    if (this.masterSchool.getYearOut() <= 0) {
                        this.selectOutSchoolClick(schoolLevelEnum);
                    }
                    break;
                case PHD:
                    if (this.phdSchool.getYearOut() <= 0) {
                        this.selectOutSchoolClick(schoolLevelEnum);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Toggles the master section between closed (0) and in progress (5), but only when master was
     * not confirmed at start-up and the bachelor is complete. Either way the master model is
     * cleared, so closing the section discards its data and opening it starts from empty.
     */
    public void openMasterSchoolClick(View view) {
        if (this.obsStateMasterOldLevel.get() > 0) {
            return;
        }
        if (!this.checkSchoolModelNonNull(this.bkSchool)) {
            ToastUtils.showToast(mContext, "请先完善本科信息!", Toast.LENGTH_SHORT);
            return;
        }

        this.obsStateMasterCurrentLevel.set(this.obsStateMasterCurrentLevel.get() == 0 ? 5 : 0);
        this.masterSchool.clear();
        this.checkStep2();
    }

    public synchronized void openPhdSchoolClick(View view) {
        if (this.obsStatePhdOldLevel.get() > 0) {
            return;
        }
        if (!this.checkSchoolModelNonNull(this.bkSchool)) {
            ToastUtils.showToast(mContext, "请先完善本科信息!", Toast.LENGTH_SHORT);
            return;
        }
        // Same toggle for the doctoral section, between 0 and 7, with the same bachelor
        // precondition and clearing.
        this.obsStatePhdCurrentLevel.set(this.obsStatePhdCurrentLevel.get() == 0 ? 7 : 0);
        this.phdSchool.clear();
        this.checkStep2();

    }

    /**
     * Used from the registration flow: it clears the registration model's universities and opens
     * the high-school step; registerModel is set only in registration mode.
     */
    public synchronized void toHighSchoolClick(View view) {
        this.registerModel.setDoctorUniv(null);
        this.registerModel.setMasterUniv(null);
        this.registerModel.setBachelorUniv(null);
        appContext.startActivity(this.mContext, RegisterInfoTwoHighSchoolActivity.class, null);
    }

    /**
     * Opens the entry-year picker. The add-mode guard matches toSearchSchoolName, and master or
     * doctoral years need a complete bachelor first. Options come from a range starting at 2000
     * and ending at currentYear, narrowed using allSchoolModel; the flag is true here and false
     * for graduation years.
     */
    public synchronized void selectInSchoolClick(SchoolLevelEnum levelEnum) {
        if (this.stateFunctionInt == STATE_ACTIVITY_ADD_SCHOOL) {
            if (levelEnum == SchoolLevelEnum.BACHELOR && this.obsStateOldLevel.get() >= 3) {
                return;
            } else if (levelEnum == SchoolLevelEnum.MASTER && this.obsStateMasterOldLevel.get() >= 5) {
                return;
            } else if (levelEnum == SchoolLevelEnum.PHD && this.obsStatePhdOldLevel.get() >= 7) {
                return;
            }
        }
        // 获取已选学校
        if (levelEnum.getLevel() > SchoolLevelEnum.BACHELOR.getLevel() && !this.checkSchoolModelNonNull(this.bkSchool)) {
            ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", Toast.LENGTH_LONG);
            return;
        }

        final List<String> yearOptionList = SchoolLevelEnum.getYearOptionList(levelEnum, SchoolLevelEnum.getYearRange(levelEnum, 2000, currentYear, this.allSchoolModel), this.allSchoolModel, true);

        if (ObjectUtil.isEmpty(yearOptionList)) {
            ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
        } else {
            // SelectOptionActivity gets a title, the string-list mode, the options and the current
            // year as preselected text, which is "0" when no year is set yet.
            Bundle bun = new Bundle();
            bun.putString("state_title_text", "选择入学年份");
            bun.putInt("STATE", BundleDataEnum.STRING_LIST.getFlag());
            bun.putStringArrayList("state_data", (ArrayList) yearOptionList);

            int activityCode = 0;
            switch (levelEnum) {
                case BACHELOR:
                    bun.putString("state_select_text", String.valueOf(this.bkSchool.getYearIn()));
                    activityCode = 4353;
                    break;
                case MASTER:
                    bun.putString("state_select_text", String.valueOf(this.masterSchool.getYearIn()));
                    activityCode = 4369;
                    break;
                case PHD:
                    bun.putString("state_select_text", String.valueOf(this.phdSchool.getYearIn()));
                    activityCode = 4385;
                    break;
            }
            this.currentSchoolLevel = levelEnum;
            this.startActivityForResult(SelectOptionActivity.class, activityCode, bun);
        }
    }

    /**
     * The graduation-year picker locks on graduated levels (4/6/8) rather than in-progress ones.
     * For example, in add mode a bachelor confirmed as in progress (3) can still receive a
     * graduation year.
     */
    public synchronized void selectOutSchoolClick(SchoolLevelEnum levelEnum) {
        if (this.stateFunctionInt == STATE_ACTIVITY_ADD_SCHOOL) {
            if (levelEnum == SchoolLevelEnum.BACHELOR && this.obsStateOldLevel.get() >= 4) {
                return;
            } else if (levelEnum == SchoolLevelEnum.MASTER && this.obsStateMasterOldLevel.get() >= 6) {
                return;
            } else if (levelEnum == SchoolLevelEnum.PHD && this.obsStatePhdOldLevel.get() >= 8) {
                return;
            }
        }

        // 获取已选学校
        if (levelEnum.getLevel() > SchoolLevelEnum.BACHELOR.getLevel() && !this.checkSchoolModelNonNull(this.bkSchool)) {
            ToastUtils.showToast(mContext, "请先完成本科院校信息的填写", Toast.LENGTH_LONG);
            return;
        }

        // The same year range as the entry picker, with the flag false to request graduation
        // years.
        final List<String> yearOptionList = SchoolLevelEnum.getYearOptionList(levelEnum, SchoolLevelEnum.getYearRange(levelEnum, 2000, this.currentYear, this.allSchoolModel), this.allSchoolModel, false);
        if (ObjectUtil.isEmpty(yearOptionList)) {
            ToastUtils.showToast(mContext, "请选择合理的年份！", Toast.LENGTH_SHORT);
        } else {
            Bundle bun = new Bundle();
            bun.putString("state_title_text", "选择毕业年份");
            bun.putInt("STATE", BundleDataEnum.STRING_LIST.getFlag());
            bun.putStringArrayList("state_data", (ArrayList) yearOptionList);

            int activityCode = 0;
            switch (levelEnum) {
                case BACHELOR:
                    bun.putString("state_select_text", String.valueOf(this.bkSchool.getYearOut()));
                    activityCode = 4354;
                    break;
                case MASTER:
                    bun.putString("state_select_text", String.valueOf(this.masterSchool.getYearOut()));
                    activityCode = 4370;
                    break;
                case PHD:
                    bun.putString("state_select_text", String.valueOf(this.phdSchool.getYearOut()));
                    activityCode = 4386;
                    break;
            }
            this.currentSchoolLevel = levelEnum;
            this.startActivityForResult(SelectOptionActivity.class, activityCode, bun);
        }

    }

    /**
     * Completeness test: the name must be non-empty and the status valid per
     * ObjectUtil.validateInt. The assignment inside the condition stores that combined result,
     * then the years must match the status: in progress needs an entry year, graduated needs both
     * years. Any other valid status keeps the name/status result, and null gives false.
     */
    private boolean checkSchoolModelNonNull(SchoolModel model) {
        boolean isTrue = false;
        if (null != model) {
            if (isTrue = StringUtils.notEmpty(model.getName()) && ObjectUtil.validateInt(model.getUnivStatus())) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only accepted results are handled. The school arrives as JSON and the year as text, and
        // a blank year becomes 0. Codes 4355/4371/4387 carry searched schools, 4353/4369/4385
        // carry entry years, and 4354/4370/4386 carry graduation years, for bachelor, master and
        // doctoral respectively.
        if (resultCode == Activity.RESULT_OK) {
            String selectSchoolName = data.getStringExtra("state_result_select_school_json"), selectSchoolYear = data.getStringExtra("state_select_text");
            int selectSchoolYearInt;
            if (StringUtils.notBlank(selectSchoolYear)) {
                selectSchoolYearInt = Integer.valueOf(selectSchoolYear);
            } else {
                selectSchoolYearInt = 0;
            }

            SchoolModel schoolSearchBk, schoolSearchMaster, schoolSearchPhd;
            switch (requestCode) {
                case 4355:
                    // The searched school is merged into the bachelor model; if it has no entry
                    // year yet, the entry picker opens straight away, so the school and year are
                    // chosen in one flow.
                    schoolSearchBk = JSON.parseObject(selectSchoolName, SchoolModel.class);
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_bk_" + selectSchoolName);
                    this.bkSchool.setSchoolModel(schoolSearchBk);
                    if (this.bkSchool.getYearIn() <= 0) {
                        this.selectInSchoolClick(SchoolLevelEnum.BACHELOR);
                    }
                    break;

                case 4353:
                    // The picked entry year decides which status buttons stay enabled before the
                    // year is stored. The master and doctoral cases below do the same.
                    this.obsBkSchoolIngEnable.set(SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.BACHELOR, selectSchoolYearInt, currentYear));
                    this.obsBkSchoolEdEnable.set(SchoolLevelEnum.enableEdByYearOut(SchoolLevelEnum.BACHELOR, selectSchoolYearInt, currentYear));
                    this.bkSchool.setYearIn(selectSchoolYearInt);
                    break;

                case 4354:
                    // The graduation year is parsed directly from the returned text.
                    this.bkSchool.setYearOut(Integer.valueOf(selectSchoolYear));
                    break;

                case 4371:
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_yjs_" + selectSchoolName);
                    // The searched school goes into the master model, chaining to its entry picker
                    // when no entry year is set.
                    schoolSearchMaster = JSON.parseObject(selectSchoolName, SchoolModel.class);
                    this.masterSchool.setSchoolModel(schoolSearchMaster);
                    if (this.masterSchool.getYearIn() <= 0) {
                        this.selectInSchoolClick(SchoolLevelEnum.MASTER);
                    }
                    break;

                case 4369:
                    this.obsMasterSchoolIngEnable.set(SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.MASTER, selectSchoolYearInt, currentYear));
                    this.obsMasterSchoolEdEnable.set(SchoolLevelEnum.enableEdByYearOut(SchoolLevelEnum.MASTER, selectSchoolYearInt, currentYear));
                    this.masterSchool.setYearIn(Integer.valueOf(selectSchoolYear));
                    break;

                case 4370:
                    this.masterSchool.setYearOut(Integer.valueOf(selectSchoolYear));
                    break;

                case 4387:
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "_select_yjs_" + selectSchoolName);
                    // The searched school goes into the doctoral model, with the same chaining to
                    // the entry picker.
                    schoolSearchPhd = JSON.parseObject(selectSchoolName, SchoolModel.class);
                    this.phdSchool.setSchoolModel(schoolSearchPhd);
                    if (this.phdSchool.getYearIn() <= 0) {
                        this.selectInSchoolClick(SchoolLevelEnum.PHD);
                    }
                    break;

                case 4385:
                    this.obsPhdSchoolIngEnable.set(SchoolLevelEnum.enableIngByYearIn(SchoolLevelEnum.PHD, selectSchoolYearInt, currentYear));
                    this.obsPhdSchoolEdEnable.set(SchoolLevelEnum.enableEdByYearOut(SchoolLevelEnum.PHD, selectSchoolYearInt, currentYear));
                    this.phdSchool.setYearIn(Integer.valueOf(selectSchoolYear));
                    break;

                case 4386:
                    this.phdSchool.setYearOut(Integer.valueOf(selectSchoolYear));
                    break;
            }

            // Every accepted result re-evaluates the submit button.
            this.checkStep2();
        }
    }

    /**
     * The button stays disabled while the bachelor level is below its confirmed floor. Otherwise
     * the bachelor must be complete, and master and doctoral are checked only when their sections
     * are open. For example, a complete bachelor with the master open at 5 but no master entry
     * year gives false.
     */
    private void checkStep2() {
        if (this.obsStateCurrentLevel.get() < this.obsStateOldLevel.get()) {
            this.obsEnableBtn.set(false);
        } else {
            boolean result = this.checkSchoolModelNonNull(this.bkSchool);
            if (result && this.obsStateMasterCurrentLevel.get() > 0) {
                result = this.checkSchoolModelNonNull(this.masterSchool);
            }
            if (result && this.obsStatePhdCurrentLevel.get() > 0) {
                result = this.checkSchoolModelNonNull(this.phdSchool);
            }
            this.obsEnableBtn.set(result);
        }
    }

    /**
     * In registration mode, empty higher degrees are stored as null before validation; on success,
     * years are converted and the major step opens in completion mode.
     */
    public synchronized void updateSchoolInfoClick(View view) {

        if (this.stateFunctionInt == STATE_ACTIVITY_REGISTER) {

            this.registerModel.setBachelorUniv(this.bkSchool);
            this.registerModel.setMasterUniv(this.masterSchool.notEmpty() ? this.masterSchool : null);
            this.registerModel.setDoctorUniv(this.phdSchool.notEmpty() ? this.phdSchool : null);

            final SchoolEnum.SchoolErrorCode errorCodeModel = SchoolEnum.validateSchool(this.registerModel);
            if (errorCodeModel.isSuccess) {
                this.registerModel.convertSchoolYear();
                final Bundle bun = new Bundle();
                bun.putInt("STATE", UpdateMajorActivity.STATE_COMPLETE_MAJOR_INT);
                appContext.startActivity(this.mContext, UpdateMajorActivity.class, bun);
            } else {
                ToastUtils.showToast(mContext, errorCodeModel.errorMessage, Toast.LENGTH_LONG);
            }
        } else if (this.stateFunctionInt == STATE_ACTIVITY_UPDATE_SCHOOL) {
            // Update mode validates allSchoolModel and sends all universities at once; the reply
            // arrives in successCallback.
            LogUtil.i(allSchoolModel.toString());
            final SchoolEnum.SchoolErrorCode errorCodeModel = SchoolEnum.validateSchool(this.allSchoolModel);
            if (errorCodeModel.isSuccess) {
                this.userViewModel.updateAllUniv(this.allSchoolModel.obtainAllSchoolModel());
            } else {
                ToastUtils.showToast(mContext, errorCodeModel.errorMessage, Toast.LENGTH_LONG);
            }
        } else if (this.stateFunctionInt == STATE_ACTIVITY_ADD_SCHOOL) {
            // Add mode posts the high school only if it is filled, and each degree only if its
            // current level reaches in progress (3, 5 or 7). Submission is refused with the toast
            // "at least one foreign university must be selected" when validateSchoolPosition
            // fails.
            final UserUpdatePostModel addSchoolPostModel = new UserUpdatePostModel();
            if (this.highSchool.notEmpty()) {
                addSchoolPostModel.setHighSchool(this.highSchool);
            }
            if (this.obsStateCurrentLevel.get() >= 3) {
                addSchoolPostModel.setBachelorUniv(this.bkSchool);
            }
            if (this.obsStateMasterCurrentLevel.get() >= 5) {
                addSchoolPostModel.setMasterUniv(this.masterSchool);
            }
            if (this.obsStatePhdCurrentLevel.get() >= 7) {
                addSchoolPostModel.setDoctorUniv(this.phdSchool);
            }

            if (!SchoolEnum.validateSchoolPosition(new AllSchoolModel(addSchoolPostModel.getHighSchool(), addSchoolPostModel.getBachelorUniv(), addSchoolPostModel.getMasterUniv(), addSchoolPostModel.getDoctorUniv()))) {
                ToastUtils.showToast(mContext, "至少需要选择一所国外大学！", Toast.LENGTH_LONG);
            } else {
                addSchoolPostModel.convertSchoolYear();
                this.userViewModel.updateUser(addSchoolPostModel, true);
            }
        }
    }

    @Override
    public void successCallback(String success) {
        // Chains the server steps. A school update success shows a toast, sets the two success
        // flags and posts a version-2 user update. A user update success reloads the user detail.
        // A detail success either opens the error screen or unlocks and closes with RESULT_OK.
        // canExit must be set before onBackPressed, or the update-mode lock would swallow the
        // close.
        switch (success) {
            case "update_user_info_success":
                userViewModel.getUserDetail();
                break;
            case "update_school_success":
                ToastUtils.showToast(mContext, "修改学校成功！", Toast.LENGTH_SHORT);
                this.appData.successFlagSet.add(SuccessAction.SA_ERROR_TIPS_DIALOG_DISMISS);
                this.appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE_SCHOOL);
                // 回调时,再次获取
                final UserUpdatePostModel updatePostModel = new UserUpdatePostModel();
                updatePostModel.setVersion(2);
                userViewModel.updateUser(updatePostModel, true);
                break;
            case "get_user_info_detail_success":
                if (appData.hasErrorInfo()) {
                    this.toErrorActivity(null);
                    finish();
                } else {
                    this.canExit = true;
                    this.setResult(Activity.RESULT_OK);
                    this.onBackPressed();
                }
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "update_school_fail":
                break;
        }
    }
}
