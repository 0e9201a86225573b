/*
 * Shows the departments of one school in a vertical list and returns the one the user taps to the
 * caller. The school id arrives in the launch bundle under STATE_SCHOOL_ID_STRING. onInitData asks
 * ResourcesViewModel to load departments, passing it deptModels, the same list the adapter was
 * built on. The "query_school_depts" success callback then refreshes the adapter. Tapping a row
 * turns that DeptModel into JSON, sets it as an OK result under STATE_RESULT_SELECT_DEPT_JSON and
 * closes the screen.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityChooseFacultyBinding;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.DeptModel;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *		desc 选择院系
 */

public class ChooseFacultyActivity extends BaseActivity implements IViewModelDelegate {


    /**  用于设置获得的学校id*/
    public static final String STATE_SCHOOL_ID_STRING = "state_school_id_string";
    /**  结果学院数据*/
    public static final String STATE_RESULT_SELECT_DEPT_JSON = "state_result_select_dept_json";


    /**  学校id*/
    private String schoolId;
    /**  头部控件资源模型*/
    private HeaderBarViewModel headerBarViewModel;
    /**  资源模型*/
    private ResourcesViewModel resourcesViewModel;

    /** 学院列表*/
    private List<DeptModel> deptModels = new ArrayList<>();
    /** 数据适配器*/
    private RecyclerItemAdapter adapter;

    private ActivityChooseFacultyBinding binding;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_faculty);
        binding.setActivity(this);
    }


    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle exists and carries the school id key; a missing bundle
        // or key leaves schoolId null and reports false.
        boolean isSuccess = false;
        if(defaultBun != null){
            if(defaultBun.containsKey(STATE_SCHOOL_ID_STRING)){
                schoolId = defaultBun.getString(STATE_SCHOOL_ID_STRING);
                isSuccess = true;
            }
        }
        return isSuccess;
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("选择院系");
        headerBarViewModel.setIsShowLeft(true);
        binding.setHeaderViewModel(headerBarViewModel);
    }


    @Override
    protected void onInitViewModel() {
        resourcesViewModel = new ResourcesViewModel(this);
        // Registering this activity as the delegate is what routes the department query result
        // into onSuccess below.
        resourcesViewModel.addViewModelDelegate(this);
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        initRecycleView(binding.idRcvFaculty);
    }

    /**
     *	@desc 初始化recycleView
     */
    private void initRecycleView(BaseRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Dividers use line_color at x1 thickness, inset by x20 on the left and 0 on the right;
        // the trailing 0 is the decoration's index in the list of decorations.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .margin(res.getDimensionPixelSize(R.dimen.x20), 0).build(), 0);

        // The adapter is given deptModels, the same list instance later passed to querSchoolDepts,
        // so onSuccess only has to call notifyDataSetChanged.
        adapter = new RecyclerItemAdapter<DeptModel>(mContext,deptModels, R.layout.adapter_dept_item);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onInitData() {
        resourcesViewModel.querSchoolDepts(deptModels, schoolId);
    }


    /**
     * index is the tapped row's position in deptModels, and an index outside the list makes get
     * throw. The result is set before onBackPressed so the caller receives it when this screen
     * closes.
     */
    public synchronized void itemClick(View view, int index){
        Intent intent = new Intent();
        intent.putExtra(STATE_RESULT_SELECT_DEPT_JSON, JSON.toJSONString(deptModels.get(index)));
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }


    @Override
    public void onSuccess(String flag, Object data) {
        // Other flags are ignored; the redraw shows whatever the query has put into deptModels.
        if ("query_school_depts".equals(flag)) {
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onFail(String flag, Object data) {

    }
}
