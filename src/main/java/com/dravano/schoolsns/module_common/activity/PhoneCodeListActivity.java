/*
 * Shows a list of international dialing codes and returns the chosen country name and code to the
 * activity that opened it. The overridden setup hooks build the header, create a
 * ResourcesViewModel that reports back through the String callbacks, attach an adapter over
 * phoneCodeModelList, and ask the view model to fill that same list. When the fill succeeds the
 * adapter is refreshed. A row tap reads the row's index from its view tag, puts the area and zone
 * into the result intent and leaves the screen.
 */
package com.dravano.schoolsns.module_common.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityPhoneCodeListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.PhoneCodeModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.indexbar.IndexBarView;
import com.dravano.widget.xml_parser.PhoneCodeParser;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入手机号码选择国家时候 选择国际区号页面
 */
public class PhoneCodeListActivity extends BaseActivity implements IViewModelCallback<String> {

    /**
     * Intent extra keys for the result; the caller must read the chosen code and country name with
     * these same keys.
     */
    public static final String RESULT_PHONE_CODE_STRING = "result_phone_code_string";
    public static final String RESULT_COUNTRY_NAME_STRING = "result_country_name_string";
    /**
     * Filled in by PhoneCodeListActivity_ViewBinding, which looks up the view with this id.
     */
    @BindView(R.id.id_phone_code_rv)
    RecyclerView recyclerView;
    IndexBarView indexBarView;
    private PhoneCodeParser parser;
    private List<PhoneCodeParser.PhoneCodeModel> phoneCodeList;
    private HeaderBarViewModel headerBarViewModel;
    private LinearLayoutManager layoutManager;
    private ResourcesViewModel resourcesViewModel;
    /**
     * One list shared by the adapter and the view model: the view model fills it in place and the
     * adapter displays it, so replacing this instance would leave the adapter showing the old
     * list.
     */
    private List<PhoneCodeModel> phoneCodeModelList = new ArrayList<>();
    private RecyclerItemAdapter adapter;
    private ActivityPhoneCodeListBinding binding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // binding must be set here because onInitHeader dereferences it to attach the header view
        // model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_code_list);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        resourcesViewModel = new ResourcesViewModel(mContext);
        // Registering this activity routes the view model's result flags to successCallback and
        // failCallback.
        resourcesViewModel.addViewModelListener(this);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Completion is not returned; it arrives later as a flag in successCallback or
        // failCallback.
        resourcesViewModel.getAllPhoneCode(phoneCodeModelList);
    }

    private void initParse() {
        parser = new PhoneCodeParser();
        parser.readPhoneCodeXML(mContext);
        phoneCodeList = parser.getPhoneCodeList();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a thin divider drawn in the line colour between rows, inserted at decoration index
        // 0.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color).sizeResId(R.dimen.x1)
                .build(), 0);

        // Each entry of phoneCodeModelList is shown with the adapter_phone_code row layout.
        adapter = new RecyclerItemAdapter(mContext, phoneCodeModelList, R.layout.adapter_phone_code);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each row view must carry its list position as an Integer under R.id.id_item_index, since
     * that tag selects the entry to return; for example, a tag of 3 returns the area and zone of
     * the fourth entry.
     */
    public synchronized void selectPhoneCodeClick(View view) {
        int index = (int) view.getTag(R.id.id_item_index);
        PhoneCodeModel model = phoneCodeModelList.get(index);
        Intent intent = new Intent();
        intent.putExtra(RESULT_COUNTRY_NAME_STRING, model.getArea());
        intent.putExtra(RESULT_PHONE_CODE_STRING, model.getZone());
        // RESULT_OK with the two extras is delivered to the caller once onBackPressed closes this
        // screen.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void successCallback(String success) {
        // Only the all-codes success flag is acted on; rows are redrawn now that the shared list
        // has been filled.
        switch (success) {
            case "get_all_phone_code_success"://获取全部国家的请求成功
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        // On failure nothing changes and the list keeps whatever it held before.
        switch (fail) {
            case "get_all_phone_code_fail"://获取全部国家的请求失败
                break;
        }
    }
}
