/*
 * Shows a list of phone area codes and hands the one the user taps back to the calling screen.
 * onInitViewModel registers this activity as the listener of a ResourcesViewModel, and onInitData
 * asks that view model to fill phoneCodeModelList. The adapter is built over that same list, so
 * when the fetch reports success, calling notifyDataSetChanged displays the loaded rows.
 * successCallback uses the adapter, so initRecyclerView must have run before the fetch reports
 * success.
 */
package com.dravano.schoolsns.activity;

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
 * 功能描述：手机区号列表
 */
public class PhoneCodeListActivity extends BaseActivity implements IViewModelCallback<String> {
    /**
     * Result extra keys. selectPhoneCodeClick stores the chosen item's area under the first key
     * and its zone under the second.
     */
    public static final String RESULT_COUNTRY_NAME_STRING = "result_country_name_string";
    public static final String RESULT_PHONE_CODE_STRING = "result_phone_code_string";
    IndexBarView indexBarView;
    private ActivityPhoneCodeListBinding binding;
    private PhoneCodeParser parser;
    private List<PhoneCodeParser.PhoneCodeModel> phoneCodeList;
    private HeaderBarViewModel headerBarViewModel;
    private RecyclerItemAdapter adapter;
    @BindView(R.id.id_phone_code_rv)
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private ResourcesViewModel resourcesViewModel;

    /**
     * The same instance is passed to the adapter and to getAllPhoneCode. successCallback relies on
     * this sharing, because it only calls notifyDataSetChanged and never hands the adapter a new
     * list.
     */
    private List<PhoneCodeModel> phoneCodeModelList = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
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
        // The list is filled in place. Completion arrives as a string key through successCallback
        // or failCallback.
        resourcesViewModel.getAllPhoneCode(phoneCodeModelList);
    }

    private void initParse() {
        parser = new PhoneCodeParser();
        parser.readPhoneCodeXML(mContext);
        phoneCodeList = parser.getPhoneCodeList();
    }


    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The trailing 0 inserts the divider at index 0 of the RecyclerView's decoration list.
        // Colour and thickness come from resources.
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.line_color)
                        .sizeResId(R.dimen.x1)
                        .build()
                , 0);

        adapter = new RecyclerItemAdapter(mContext, phoneCodeModelList, R.layout.adapter_phone_code);

        recyclerView.setAdapter(adapter);
    }

    public synchronized void selectPhoneCodeClick(View view) {
        // The row position is read from the tag stored under id_item_index. The cast requires that
        // tag to be an Integer, and get throws if the index is outside phoneCodeModelList.
        int index = (int) view.getTag(R.id.id_item_index);
        PhoneCodeModel itemData = phoneCodeModelList.get(index);
        Intent intent = new Intent();
        intent.putExtra(RESULT_COUNTRY_NAME_STRING, itemData.getArea());
        intent.putExtra(RESULT_PHONE_CODE_STRING, itemData.getZone());
        // The result is set before onBackPressed closes the screen, so the caller receives
        // RESULT_OK with both extras.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void successCallback(String success) {
        // Only the get_all_phone_code_success key refreshes the list; any other key is ignored.
        switch (success) {
            case "get_all_phone_code_success":
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        // On failure the list stays as it was and no message is shown.
        switch (fail) {
            case "get_all_phone_code_fail":
                break;
        }
    }
}
