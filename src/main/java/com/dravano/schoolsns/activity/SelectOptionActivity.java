/*
 * Shows a list of string options passed in through the intent and returns the one the user taps.
 * onInitState reads the int "STATE" extra as a BundleDataEnum to decide how STATE_DATA is stored.
 * It then turns the strings into ObsSelectModel entries, marks an optional preselected entry, and
 * keeps the title for onInitHeader. Tapping an option sends back its index and text with
 * RESULT_OK.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.dravano.schoolsns.ActivitySelectOptionBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.enums.BundleDataEnum;
import com.dravano.schoolsns.model.custom.ObsSelectModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectOptionActivity extends BaseActivity {

    /**
     * 传入的数据
     */
    public static final String STATE_DATA = "state_data";

    /**
     * 选择的下标
     */
    public static final String STATE_SELECT_INDEX = "state_select_index";

    /**
     * 选择的字符串
     */
    public static final String STATE_SELECT_TEXT = "state_select_text";

    public static final String STATE_TITLE_TEXT = "state_title_text";

    private ActivitySelectOptionBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    private String title;

    public List<ObsSelectModel<String>> selectTextList = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        Bundle bun = getIntent().getExtras();
        // A missing bundle, a missing "STATE" flag, an unknown flag or an empty option list each
        // make onInitState return false instead of calling the base implementation.
        if (bun == null || !bun.containsKey("STATE")) {
            return false;
        }
        BundleDataEnum bundleDataEnum = BundleDataEnum.getEnumByFlag(bun.getInt("STATE"));
        if (bundleDataEnum == null) {
            return false;
        }
        // Depending on the flag, STATE_DATA is read as a String array, a String ArrayList or a
        // JSON array string.
        switch (bundleDataEnum) {
            case STRING_ARR:
                //通过数组生成可观察的实体类
                selectTextList.addAll(ObjectUtil.getSelectListByStringArr(bun.getStringArray(STATE_DATA)));
                break;
            case STRING_LIST:
                selectTextList.addAll(
                        ObjectUtil.getSelectListByStringList(bun.getStringArrayList(STATE_DATA)));
                break;
            case STRING_JSON_ARR:
                // Parsed with fastjson, so a STATE_DATA of ["A","B"] yields the options A and B.
                List<String> dataList = JSONArray.parseArray(bun.getString(STATE_DATA), String.class);
                selectTextList.addAll(
                        ObjectUtil.getSelectListByStringList(dataList));
                break;
        }
        if (ObjectUtil.isEmpty(selectTextList)) {
            return false;
        }
        // When both are given, a preselect index wins over a preselect text. The index must lie
        // within the list, since get throws for anything else.
        if (bun.containsKey(STATE_SELECT_INDEX)) {
            selectTextList.get(bun.getInt(STATE_SELECT_INDEX, 0)).obsIsSelect.set(true);
        } else if (bun.containsKey(STATE_SELECT_TEXT)) {
            String selectText = bun.getString(STATE_SELECT_TEXT);
            // An empty preselect text marks no option.
            if (!StringUtils.isEmpty(selectText)) {
                // Every option equal to the text is marked, so duplicated strings are all shown as
                // selected.
                for (ObsSelectModel<String> model : selectTextList) {
                    if (selectText.equals(model.innerModel)) {
                        model.obsIsSelect.set(true);
                    }
                }
            }
        }
        // Without a title extra, the header gets an empty string.
        title = bun.getString(STATE_TITLE_TEXT, "");
        return super.onInitState();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle(title);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * index is the position in selectTextList. With the options "Male" and "Female", tapping index
     * 1 returns STATE_SELECT_INDEX 1 and STATE_SELECT_TEXT "Female".
     */
    public synchronized void optionItemClick(View view, int index) {
        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + index);
        //将所选的数据返回
        Intent intent = new Intent();
        intent.putExtra(STATE_SELECT_INDEX, index);
        intent.putExtra(STATE_SELECT_TEXT, selectTextList.get(index).innerModel);
        setResult(RESULT_OK, intent);
        // The result is set before onBackPressed so it is delivered when the activity closes.
        onBackPressed();
    }
}
