/*
 * Lets the user pick one school from a list that narrows as they type, and hands the chosen school
 * back to the caller as JSON. ResourcesViewModel is given allSchoolModel to fill and reports back
 * through successCallback and failCallback, which copy the data into searchSchoolModel, the list
 * the adapter actually shows. Typing schedules a name search 800 ms later on a single-thread
 * executor, while blank text restores the full list. Picking a row returns through onBackPressed,
 * which hides the keyboard and stops the executor.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivitySearchSchoolBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 描述：搜索学校
 */
public class SearchSchoolActivity extends BaseActivity implements IViewModelCallback<String> {
    /**
     * Intent extra key under which itemClick stores the chosen SchoolModel serialized by fastjson.
     */
    public static final String STATE_RESULT_SELECT_SCHOOL_JSON = "state_result_select_school_json";

    @BindView(R.id.id_search_key_tv)
    EditText searchKeyView;
    @BindView(R.id.id_search_school_rv)
    RecyclerView recyclerView;

    /**
     * Full list as loaded by ResourcesViewModel; it is copied into searchSchoolModel whenever the
     * search text becomes blank.
     */
    public List<SchoolModel> allSchoolModel = new ArrayList<>();
    /**
     * Backing list of the RecyclerItemAdapter built in initRecyclerView, so it is only ever
     * cleared and refilled in place; assigning a new list here would leave the adapter showing the
     * old one.
     */
    public List<SchoolModel> searchSchoolModel = new ArrayList<>();
    /**
     * Search text read by the delayed search task; clearTextClick sets it to an empty string.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");
    public ObservableBoolean obsClearVisible = new ObservableBoolean(false);
    /**
     * Runs the delayed search tasks one at a time; onBackPressed calls shutdownNow on it.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

    private HeaderBarViewModel headerBarViewModel;
    private ResourcesViewModel resourcesViewModel;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private ActivitySearchSchoolBinding binding;
    /**
     * Chooses between searchHighSchoolInfoByName and searchSchoolInfoByName, and is passed to
     * getAllSchoolInfo.
     */
    private boolean isHighSchool = false; //是否是高中


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_school);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // The launch bundle may carry a boolean under "STATE"; without it the flag stays false.
        if (defaultBun != null && defaultBun.containsKey("STATE")) {
            isHighSchool = defaultBun.getBoolean("STATE");
        }
        return true;
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("选择学校");

        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        resourcesViewModel = new ResourcesViewModel(mContext);
        resourcesViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // The outcome comes back as "get_all_school_list_success" or "get_all_school_list_fail"
        // through the callbacks below.
        resourcesViewModel.getAllSchoolInfo(allSchoolModel, isHighSchool);
    }

    /**
     * Trims the text first, so "  " counts as blank and " abc " searches for "abc".
     */
    public synchronized void onTextChangedSchoolKey(Editable s) {
        String searchViewText = s.toString().trim();
        obsClearVisible.set(StringUtils.notBlank(searchViewText));
        if (StringUtils.isBlank(searchViewText)) {
            // If nothing has loaded yet, blank text leaves the current list and views untouched.
            if (ObjectUtil.notEmpty(allSchoolModel)) {
                searchSchoolModel.clear();
                searchSchoolModel.addAll(allSchoolModel);
                adapter.notifyDataSetChanged();

                changeView();
            }
        } else {
            // Each keystroke schedules its own task; the check inside run() lets only the one
            // matching the latest text do a search.
            service.schedule(new SearchTextRunnable(searchViewText) {
                @Override
                public void run() {
                    // Compares the trimmed field text with getCurrentText(); if the user typed
                    // "ab" then "abc" within 800 ms, the "ab" task finds a mismatch and does
                    // nothing.
                    if (obsEditText.get().trim().equals(getCurrentText())) {
                        if (isHighSchool) {
                            resourcesViewModel.searchHighSchoolInfoByName(searchSchoolModel, obsEditText.get());
                        } else {
                            resourcesViewModel.searchSchoolInfoByName(searchSchoolModel, obsEditText.get());
                        }
                    }
                }
            }, 800, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void toBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        KeyboardUtil.hideKeyboard(searchKeyView);
        service.shutdownNow();

        super.onBackPressed();
    }

    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
    }

    /**
     * index is a position in searchSchoolModel, so it must refer to the list currently shown.
     */
    public synchronized void itemClick(View view, int index) {
        Intent intent = new Intent();
        intent.putExtra(STATE_RESULT_SELECT_SCHOOL_JSON, JSON.toJSONString(searchSchoolModel.get(index)));
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1, intent);

        onBackPressed();
    }

    @Override
    public void successCallback(String success) {
        // Keys other than the two listed are ignored.
        switch (success) {
            case "search_school_list_success":
                adapter.notifyDataSetChanged();

                changeView();
                break;
            case "get_all_school_list_success":
                // The initial load only appends to searchSchoolModel and does not call changeView,
                // so the empty view is left as the layout sets it.
                searchSchoolModel.addAll(allSchoolModel);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "search_school_list_fail":
                // A failed search still runs changeView, so the empty view appears when
                // searchSchoolModel holds no schools.
                changeView();
                break;
            case "get_all_school_list_fail":
                LogUtil.e("warning--获取所有学校信息失败");
                break;
        }
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .margin(res.getDimensionPixelSize(R.dimen.x20), 0)
                .build(), 0);

        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, searchSchoolModel, R.layout.adapter_search_school);
        innerAdapter.setActivity(this);

        // The inner adapter is wrapped, so change notifications elsewhere in this class go to this
        // outer adapter.
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows exactly one of the empty view and the list, depending on whether searchSchoolModel has
     * any entries.
     */
    private void changeView() {
        binding.idEmptyViewRoot.setVisibility(ObjectUtil.isEmpty(searchSchoolModel) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(ObjectUtil.isEmpty(searchSchoolModel) ? View.GONE : View.VISIBLE);
    }
}
