/*
 * Shows a two-level picker of majors, with large majors in one list and the small majors of the
 * chosen one in another, plus a text search across all small majors. It returns the chosen small
 * majors to the caller as a JSON list. onInitState parses the whole tree and any earlier choices
 * from the launch bundle and marks those choices as selected. Each toggle of a small major
 * respects maxCountMajor and keeps its parent's selected count in step, with the parent found by
 * dividing the id by 1000. Search keys are built the first time the search field's focus changes,
 * and typing schedules a 500 ms search on a single-thread executor.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivitySearchSchoolMajorBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 描述：搜索学校专业
 */
public class SearchSchoolMajorActivity extends BaseActivity {
  public static final String STATE_DATA_ALL_MAJOR_JSON = "state_data_all_major_json"; //所有专业
  public static final String STATE_SELECTED_MAJOR_LIST_JSON = "state_selected_major_list_json"; //已选中的专业
  /**
   * Upper limit on chosen small majors; read only when the all-majors JSON is present.
   */
  public static final String STATE_MAX_COUNT_MAJOR_INT = "state_max_count_major_int";
  /**
   * Key of the result extra, which holds currentSelectMajorList as a JSON array.
   */
  public static final String RESULT_SELECT_SCHOOL_MAJOR_JSON = "state_result_select_school_major_json";

  @BindView(R.id.id_search_key_tv)
  EditText searchKeyView;
  @BindView(R.id.id_search_major_rv)
  RecyclerView rvSearchMajor;
  @BindView(R.id.id_major_large_rv)
  RecyclerView rvLargeMajor;
  @BindView(R.id.id_major_small_rv)
  RecyclerView rvSmallMajor;

  private HeaderBarViewModel headerBarViewModel;
  private RecyclerItemAdapter adapterSearch; //搜索adapter
  private RecyclerItemAdapter adapterLargeMajor; //大专业adapter
  private RecyclerItemAdapter adapterSmallMajor; //小专业adapter
  private ActivitySearchSchoolMajorBinding binding;

  /**
   * Large majors, each holding its small majors in getMajors(); it is also the backing list of the
   * large-major adapter.
   */
  private List<MajorModel> allMajorList; //所有专业
  /**
   * Chosen small majors; onInitState always makes it non-null before returning true.
   */
  private List<MajorModel> currentSelectMajorList;
  /**
   * Flat list of every small major with its search key set, built once by the focus listener.
   */
  private List<MajorModel> allMajorChildList;
  private MajorModel currentSelectLargeModel;
  /**
   * Defaults to allowing one major when the bundle gives no limit.
   */
  private int maxCountMajor = 1;

  public ObservableList<MajorModel> searchMajorList = new ObservableArrayList<>(); //搜索专业集合
  /**
   * Backing list of the small-major adapter, refilled in place with the children of the clicked
   * large major.
   */
  private List<MajorModel> showMajorChild = new ArrayList<>();

  public ObservableField<String> obsEditText = new ObservableField<>("");
  public ObservableBoolean obsClearVisible = new ObservableBoolean(false);
  private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

  @Override
  protected void onCreateView(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search_school_major);
    binding.setActivity(this);
  }

  @Override
  protected boolean onInitState() {
    // Returns false when the all-majors JSON is missing or blank; every other path returns true.
    if (defaultBun != null && defaultBun.containsKey(STATE_DATA_ALL_MAJOR_JSON)) {
      final String allMajorListJson = defaultBun.getString(STATE_DATA_ALL_MAJOR_JSON);
      if (!StringUtils.isBlank(allMajorListJson)) {
        allMajorList = JSON.parseArray(allMajorListJson, MajorModel.class);

        if (defaultBun.containsKey(STATE_MAX_COUNT_MAJOR_INT)) {
          maxCountMajor = defaultBun.getInt(STATE_MAX_COUNT_MAJOR_INT);
        }

        if (defaultBun.containsKey(STATE_SELECTED_MAJOR_LIST_JSON)) {
          final String selectMajorListJson = defaultBun.getString(STATE_SELECTED_MAJOR_LIST_JSON);
          if (StringUtils.notBlank(selectMajorListJson)) {
            // These parsed objects are separate instances from those in allMajorList, so the loop
            // below also marks their matches inside the tree by id.
            currentSelectMajorList = JSON.parseArray(selectMajorListJson, MajorModel.class);
          }
        }

        if (currentSelectMajorList == null) {
          currentSelectMajorList = new ArrayList<>();
        }

        if (ObjectUtil.notEmpty(currentSelectMajorList)) {
          for (MajorModel smallMajorModel : currentSelectMajorList) {
            if (smallMajorModel.isEmpty()) {
              continue;
            }

            //修改选中状态
            smallMajorModel.obsSelect.set(true);
            //修改对应的大专业模型的选中数量
            final String majorLargeId = String.valueOf(Integer.valueOf(smallMajorModel.getMajorId()) / 1000);
            // The parent id is the small id divided by 1000 with integer division, e.g. "80901"
            // gives 80 and so "80"; an id that is not a number makes Integer.valueOf throw
            // NumberFormatException.
            for (MajorModel largeMajorModel : allMajorList) {
              if (largeMajorModel.getMajorId().equals(majorLargeId)) {
                largeMajorModel.addSelectCount();

                List<MajorModel> majorModels = largeMajorModel.getMajors();
                for (MajorModel majorModelSmall : majorModels) {
                  if (smallMajorModel.getMajorId().equals(majorModelSmall.getMajorId())) {
                    majorModelSmall.obsSelect.set(true);
                    break;
                  }
                }

                break;
              }
            }
          }
        }

        return true;
      }
    }

    return false;
  }

  @Override
  protected void onInitHeader() {
    super.onInitHeader();

    // The confirm button sends currentSelectMajorList back and finishes; it starts enabled only if
    // earlier choices were passed in.
    headerBarViewModel = new HeaderBarViewModel(this)
        .setRightText("确定", menuItem -> {
          final Intent intent = new Intent();
          intent.putExtra(RESULT_SELECT_SCHOOL_MAJOR_JSON, JSON.toJSONString(currentSelectMajorList));
          setResult(-1, intent);
          onBackPressed();
          return true;
        }).setRightEnable(ObjectUtil.notEmpty(currentSelectMajorList));

    binding.setHeaderViewModel(headerBarViewModel);
  }

  @Override
  protected void onInitView() {
    super.onInitView();

    initSearchRecyclerView();
    initMajorLargeRecyclerView();
    initMajorSmallRecyclerView();
  }

  @Override
  protected void onInitEvents() {
    super.onInitEvents();

    // 焦点事件
    searchKeyView.setOnFocusChangeListener((v, hasFocus) -> {
      // The flat list is built only while it is null or empty, so later focus changes reuse it.
      if (!ObjectUtil.notEmpty(allMajorChildList)) {
        allMajorChildList = new ArrayList<>();
        for (MajorModel largeMajorModel : allMajorList) {
          if (ObjectUtil.notEmpty(largeMajorModel.getMajors())) {
            for (MajorModel smallMajorModel : largeMajorModel.getMajors()) {
              // The key joins the parent's Chinese name, the child's Chinese name and the
              // upper-cased English name, so searching by a parent name lists all of its children.
              smallMajorModel.setSearchKey(largeMajorModel.getNameCn() + smallMajorModel.getNameCn() + smallMajorModel.getNameEn().toUpperCase());
              allMajorChildList.add(smallMajorModel);
            }
          }
        }
      }
    });
  }

  @Override
  protected void onInitData() {
    super.onInitData();

    // Selects the first large major so the small-major list starts filled; an empty allMajorList
    // makes get(0) throw.
    itemMajorLargeClick(null, allMajorList.get(0));
  }

  public synchronized void onTextChangedSearchKey(Editable s) {
    final String searchViewText = s.toString().trim();
    obsClearVisible.set(StringUtils.notBlank(searchViewText));

    // Blank text clears the results at once, without waiting for the delay.
    if (StringUtils.isBlank(searchViewText)) {
      searchMajorList.clear();
      adapterSearch.notifyDataSetChanged();
    } else {
      service.schedule(new SearchTextRunnable(searchViewText) {
        @Override
        public void run() {
          if (getCurrentText().equals(obsEditText.get())) {
            // Runs on the executor thread, so matches are collected locally; searchMajorList is
            // updated and notified on the main thread.
            final List<MajorModel> results = new ArrayList<>();
            for (MajorModel majorModel : allMajorChildList) {
              // The query is upper-cased to match the upper-cased English part of the key, so
              // English matches ignore case.
              if (majorModel.getSearchKey().contains(getCurrentText().toUpperCase())) {
                results.add(majorModel);
              }
            }

            AppContext.mainHandler.post(() -> {
              searchMajorList.clear();
              searchMajorList.addAll(results);
              adapterSearch.notifyDataSetChanged();
            });
          }
        }
      }, 500, TimeUnit.MILLISECONDS);
    }
  }

  @Override
  protected void onDestroy() {
    if (service != null) {
      // onBackPressed may already have stopped the executor; calling shutdown again has no further
      // effect.
      service.shutdown();
    }
    super.onDestroy();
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

  public synchronized void itemMajorLargeClick(View view, MajorModel model) {
    // Clicking the large major that is already selected does nothing; view is unused and
    // onInitData passes null.
    if (model != currentSelectLargeModel) {
      if (currentSelectLargeModel != null) {
        currentSelectLargeModel.obsSelect.set(false);
      }
      currentSelectLargeModel = model;
      currentSelectLargeModel.obsSelect.set(true);

      showMajorChild.clear();
      showMajorChild.addAll(model.getMajors());
      adapterSmallMajor.notifyDataSetChanged();
    }
  }

  public synchronized void itemMajorSmallClick(View view, MajorModel model) {
    // The list is updated first, and obsSelect is flipped only after that succeeds, so a click
    // refused by the limit leaves everything unchanged.
    if (model.obsSelect.get()) {
      currentSelectMajorList.remove(model);
    } else {
      // With maxCountMajor 1 and one major already chosen, a second choice only shows a toast and
      // returns.
      if (currentSelectMajorList.size() >= maxCountMajor) {
        ToastUtils.showToast(mContext, "当前填写的学校专业不能超过" + maxCountMajor + "个", Toast.LENGTH_SHORT);
        return;
      } else {
        currentSelectMajorList.add(model);
      }
    }

    // Confirm stays enabled only while at least one major is chosen.
    headerBarViewModel.setRightEnable(ObjectUtil.notEmpty(currentSelectMajorList));

    model.obsSelect.set(!model.obsSelect.get());
    //更新对应大专业的选中数量
    String majorLargeId = String.valueOf(Integer.valueOf(model.getMajorId()) / 1000);
    for (MajorModel largeMajorModel : allMajorList) {
      if (largeMajorModel.getMajorId().equals(majorLargeId)) {
        if (model.obsSelect.get()) {
          largeMajorModel.addSelectCount();
        } else {
          largeMajorModel.subCount();
        }
        break;
      }
    }

  }

  public void initSearchRecyclerView() {
    rvSearchMajor.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
    rvSearchMajor.setItemAnimator(new DefaultItemAnimator());
    rvSearchMajor.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color)
        .sizeResId(R.dimen.x1)
        .margin(res.getDimensionPixelSize(R.dimen.x20), 0)
        .build(), 0);

    // Backed by the ObservableList that the search task refills on the main thread.
    adapterSearch = new RecyclerItemAdapter(mContext, searchMajorList, R.layout.adapter_search_major_item);
    adapterSearch.setActivity(this);

    rvSearchMajor.setAdapter(adapterSearch);
  }

  public void initMajorLargeRecyclerView() {
    rvLargeMajor.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
    rvLargeMajor.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color_dark)
        .sizeResId(R.dimen.x1)
        .build(), 0);

    adapterLargeMajor = new RecyclerItemAdapter(mContext, allMajorList, R.layout.adapter_major_large_item);
    adapterLargeMajor.setActivity(this);

    rvLargeMajor.setAdapter(adapterLargeMajor);
  }

  public void initMajorSmallRecyclerView() {
    rvSmallMajor.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
    rvSmallMajor.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color_dark)
        .sizeResId(R.dimen.x1).build(), 0);

    adapterSmallMajor = new RecyclerItemAdapter(mContext, showMajorChild, R.layout.adapter_major_small_item);
    adapterSmallMajor.setActivity(this);

    rvSmallMajor.setAdapter(adapterSmallMajor);
  }

}
