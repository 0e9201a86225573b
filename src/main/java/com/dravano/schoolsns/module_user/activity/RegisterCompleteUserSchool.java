/*
 * Second profile step: the user picks a high school and/or a university through the school search
 * screen, then submits them as the update's school list, or skips to the main activity. Each pick
 * returns as JSON, is parsed into a SchoolModel, shown in its label and stored in a map keyed by
 * category, so picking again for a category replaces the earlier choice. A successful update
 * triggers a user-detail fetch, and both success and failure of that fetch open the main activity.
 */
package com.dravano.schoolsns.module_user.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SearchSchoolActivity;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.databinding.RegisterCompleteUserSchoolBinding;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.post.SchoolPostModel;
import com.dravano.schoolsns.model.post.UserUpdatePostModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善用户信息2
 */
public class RegisterCompleteUserSchool extends BaseActivity implements IViewModelDelegate {
    RegisterCompleteUserSchoolBinding binding;
    // ---------------提交及数据信息------------------
    UserViewModel userViewModel;

    public ObservableBoolean obsIsPostBtnEnable = new ObservableBoolean(false);

    UserUpdatePostModel userUpdatePostModel = new UserUpdatePostModel();

    TextView highSchoolView, universitySchoolView;

    /**
     * Holds at most one school per category; clickPostAction reads both keys to build the request.
     */
    Map<SchoolPostModel.CategoryEnum, SchoolModel> selectSchoolMap = new HashMap<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        binding = DataBindingUtil.setContentView(this, R.layout.register_complete_user_school);
        binding.setActivity(this);
        highSchoolView = binding.idHighSchool;
        universitySchoolView = binding.idUniversitySchool;

        appManager.finishAllActivity(getClass());
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        //用户信息操作
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The search screen returns the school as a JSON string; an empty result leaves
            // labels, map and flag unchanged.
            String result = data.getStringExtra("state_result_select_school_json");
            if (!StringUtils.isEmpty(result)) {
                SchoolModel schoolModel = JSON.parseObject(result, SchoolModel.class);
                // 4099 and 4355 are the request codes passed by the high-school and university
                // pickers below.
                if (4099 == requestCode) {
                    // 高中
                    highSchoolView.setText(schoolModel.getName());
                    selectSchoolMap.put(SchoolPostModel.CategoryEnum.HIGH_SCHOOL, schoolModel);
                } else if (4355 == requestCode) {
                    // 大学
                    universitySchoolView.setText(schoolModel.getName());
                    selectSchoolMap.put(SchoolPostModel.CategoryEnum.UNIVERSITY, schoolModel);
                }
                // Any one parsed school enables submit, e.g. a university alone is enough.
                obsIsPostBtnEnable.set(true); // 有学校就可以提交数据了
            }
        }
    }

    /**
     * --------------------------------------------Activity事件监听----------------------------------------------
     */
    public void clickSkipAction(View view) {
        appContext.toMainActivity();
    }

    public void clickSelectHighSchoolAction(View view) {
        Bundle bun = new Bundle();
        // The STATE flag is true here and false for the university picker, telling
        // SearchSchoolActivity which kind of search was opened.
        bun.putBoolean("STATE", true);
        startActivityForResult(SearchSchoolActivity.class, 4099, bun);
    }

    public void clickSelectUniversityAction(View view) {
        Bundle bun = new Bundle();
        bun.putBoolean("STATE", false);
        startActivityForResult(SearchSchoolActivity.class, 4355, bun);
    }

    public void clickPostAction(View view) {
        if (obsIsPostBtnEnable.get()) {
            // High school goes first, then university, and only picked categories are added, so
            // with submit enabled the list has one or two entries.
            List<SchoolPostModel> list = new ArrayList<>();
            SchoolModel gaozhong = selectSchoolMap.get(SchoolPostModel.CategoryEnum.HIGH_SCHOOL);
            if (gaozhong != null) {
                list.add(new SchoolPostModel(gaozhong, SchoolPostModel.CategoryEnum.HIGH_SCHOOL));
            }

            SchoolModel daxue = selectSchoolMap.get(SchoolPostModel.CategoryEnum.UNIVERSITY);
            if (daxue != null) {
                list.add(new SchoolPostModel(daxue, SchoolPostModel.CategoryEnum.UNIVERSITY));
            }

            // Only the school list is set on this model, so the update carries no other profile
            // fields from this screen.
            userUpdatePostModel.setUniv2s(list);
            userViewModel.updateUser(userUpdatePostModel);
        }
    }

    /**
     * --------------------------------------------ViewModel成功回调----------------------------------------------
     */
    @Override
    public void onSuccess(String success_type, Object result) {
        if ("update_user_info".equals(success_type)) {
            userViewModel.getUserDetail();
        } else if ("get_user_info_detail".equals(success_type)) {
            appContext.toMainActivity(); // 到相应的主页获取数据
        }
    }

    @Override
    public void onFail(String message, Object result) {
        // A failed detail fetch still moves on to the main activity; a failed update does nothing
        // here.
        if ("get_user_info_detail".equals(message)) {
            appContext.toMainActivity(); // 到相应的主页获取数据
        }
    }
}
