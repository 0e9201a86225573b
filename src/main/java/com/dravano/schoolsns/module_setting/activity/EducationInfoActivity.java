/*
 * Lists the user's schools and lets the user add, edit or delete them. schoolList starts as a copy
 * of the cached user info's univ2s, and the list view is built only after that copy in onInitData.
 * Adding and editing open SchoolEditAddActivity with request codes 4129 and 4130 and merge the
 * returned school JSON into schoolList. Deleting sends the whole list minus one entry to the
 * server through UserViewModel, and the row is removed locally only when the "update_user_info"
 * success arrives. currentIndex carries the row being edited or deleted from the click to the
 * matching callback.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.databinding.ActivityEducationInfoBinding;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.post.SchoolPostModel;
import com.dravano.schoolsns.model.post.UserUpdatePostModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *		desc 教育信息
 */

public class EducationInfoActivity extends BaseActivity implements IViewModelDelegate {


    /**  数据绑定类*/
    private ActivityEducationInfoBinding binding;
    /**  头部控件资源模型*/
    private HeaderBarViewModel headerBarViewModel;
    /**  数据适配器*/
    private RecyclerItemAdapter adapter;
    /** 学校列表*/
    public List<SchoolModel> schoolList = new ArrayList<>();
    /** 用户中心模型*/
    private UserViewModel userViewModel;
    /**  当前选中item的索引值*/
    public int currentIndex;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_education_info);
        binding.setActivity(this);
    }

    /**
     *  @desc 初始化recycleView
     */
    private void initRecycleView(RecyclerView recyclerView) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerItemAdapter<SchoolModel>(mContext, schoolList, R.layout.adapter_school_edit_item);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1).build(), 0);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("教育信息");
        headerBarViewModel.setIsShowLeft(true);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        // A null or empty univ2s leaves schoolList empty, but the list view is still set up below
        // so that added schools can be shown.
        List<SchoolModel> modelList = appData.userInfoModel.getUniv2s();
        if (ObjectUtil.notEmpty(modelList)) {
            schoolList.addAll(modelList);
        }

        // Runs after the copy so the adapter starts with the cached schools; until this point
        // adapter is null.
        initRecycleView(binding.idRcvSchools);
    }




    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);
    }

    /**
     *	@desc 添加高中
     */
    public void AddHeightSchoolClick(View view){
        Intent intent = new Intent(this, SchoolEditAddActivity.class);
        Bundle bun = new Bundle();
        // Both add buttons use request code 4129 and differ only in this flag, true here for a
        // high school, so onActivityResult appends the new school the same way in either case.
        bun.putBoolean("state_height_school_boolean", true);
        bun.putBoolean("state_add_school_boolean", true);
        intent.putExtras(bun);
        startActivityForResult(intent, 4129);
    }

    /**
     *	@desc 添加大学
     */
    public void AddUniversityClick(View view){
        Intent intent = new Intent(this, SchoolEditAddActivity.class);
        Bundle bun = new Bundle();
        bun.putBoolean("state_height_school_boolean", false);
        bun.putBoolean("state_add_school_boolean", true);
        intent.putExtras(bun);
        startActivityForResult(intent, 4129);
    }




    public void editSchoolClick(View view){
        SchoolModel schoolModel = (SchoolModel) view.getTag();
        if(schoolModel != null){
            Bundle bun = new Bundle();
            // 类别为1时按大学编辑，其余按高中编辑
            bun.putBoolean("state_height_school_boolean", 1 != schoolModel.getCategory());
            bun.putBoolean("state_add_school_boolean", false);
            bun.putString("state_school_model_json", new Gson().toJson(schoolModel));
            // 编辑完成后 onActivityResult 用编辑后的学校替换这一项
            currentIndex = schoolList.indexOf(schoolModel);
            startActivityForResult(SchoolEditAddActivity.class, 4130, bun);
        }
    }

    /**
     *	@desc 删除学校
     */
    public void deleteSchoolClick(int index, final SchoolModel schoolModel){
        // The index is kept in a field because the dialog listener and the later onSuccess both
        // need it after this method returns; an index at or past the list size shows no dialog at
        // all.
        currentIndex = index;
        if(currentIndex < schoolList.size()){
            List<ActionSheetDialog.SheetItem> mItems = new ArrayList<>();
            mItems.add(new ActionSheetDialog.SheetItem("删除学校", ActionSheetDialog.SheetItemColor.Red));
            new ActionSheetDialog(mContext)
                    .addSheetItems(mItems, new ActionSheetDialog.OnSheetItemClickListener(){
                        @Override
                        public void onClick(int which, String content) {
                            // The label compared here is the only sheet item's text, so choosing
                            // that item starts the update.
                            if(content.equals("删除学校")){
                                // 删除学校
                                List<SchoolModel> remaining = new ArrayList<>(schoolList);
                                // Example: with schools A, B, C and index 1, the copy becomes A,
                                // C, while schoolList itself still holds B until the server
                                // confirms.
                                remaining.remove(currentIndex);
                                // The whole remaining list is sent as the user's full school set,
                                // so leaving an item out of it is what deletes it on the server.
                                deleteSchool(remaining);
                            }
                        }
                    })
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .show();
        }
    }


    /**  更新用户模型*/
    UserUpdatePostModel userUpdatePostModel = new UserUpdatePostModel();
    /**
     *	@desc 真正的删除学校
     */
    private void deleteSchool(List<SchoolModel> schoolModels){
        // Each remaining school becomes a SchoolPostModel whose category enum is looked up from
        // the school's numeric category; a null or empty list yields an empty univ2s list.
        List<SchoolPostModel> univList = new ArrayList<>();
        if (ObjectUtil.notEmpty(schoolModels)) {
            for (SchoolModel schoolModel : schoolModels) {
                univList.add(new SchoolPostModel(schoolModel,
                        SchoolPostModel.CategoryEnum.getCategoryEnumByCode(schoolModel.getCategory())));
            }
        }

        // The same userUpdatePostModel field is reused for every delete, with only univ2s replaced
        // each time.
        userUpdatePostModel.setUniv2s(univList);
        userViewModel.updateUser(userUpdatePostModel);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the add flow (4129) and the edit flow (4130) are handled; a null intent
        // with RESULT_OK would fail at getStringExtra.
        if (Activity.RESULT_OK == resultCode && (4129 == requestCode || 4130 == requestCode)) {
            // 添加完学校完信息后添加到datas里, 编辑的替换原来那项
            String schoolJson = data.getStringExtra("state_result_school_json");
            // An empty or missing JSON string leaves the list unchanged.
            if (StringUtils.notEmpty(schoolJson)) {
                SchoolModel schoolModel = new Gson().fromJson(schoolJson, SchoolModel.class);
                if (4130 == requestCode) {
                    schoolList.set(currentIndex, schoolModel);
                } else {
                    schoolList.add(schoolModel);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onSuccess(String flag, Object data) {
        if ("update_user_info".equals(flag)) {
            // 删除学校成功
            schoolList.remove(currentIndex);
            adapter.notifyItemRemoved(currentIndex);
            adapter.notifyItemRangeChanged(currentIndex, schoolList.size());

            // After the local removal the user detail is fetched again and SA_USER_UPDATE is
            // recorded in appData.successFlagSet.
            userViewModel.getUserDetail();
            appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
        }
    }


    @Override
    public void onFail(String flag, Object data) {

    }
}
