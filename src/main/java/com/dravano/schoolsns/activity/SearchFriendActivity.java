/*
 * Finds friends by key. It first shows a recommended list passed in the launching intent as JSON,
 * and after a 500 ms pause in typing it asks mFriendsViewModel to search into searchFriendList.
 * searchFriendList is the one list the adapter shows: blank text refills it from the recommended
 * list, and the view model's callbacks refresh the adapter and use changeView to swap between the
 * list and the empty view. onInitState has to run before onInitView, because initRecyclerView
 * reads the parsed recommended list.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivitySearchFriendBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseUserListActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

//朋友查找
public class SearchFriendActivity extends BaseUserListActivity implements IViewModelCallback<String> {
    /**
     * Intent extra key whose value is a JSON array of UserDetailModel objects.
     */
    public final static String STATE_SHOW_FRIEND_LIST_JSON = "state_show_friend_list_json";

    /**
     * Stays null when the intent lacks the extra; each read of it here checks ObjectUtil.notEmpty
     * first.
     */
    public List<UserDetailModel> recommendFriendList;

    public List<UserDetailModel> searchFriendList = new ArrayList<>();

    public ObservableField<String> obsEditText = new ObservableField<>("");

    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    @BindView(R.id.id_search_key_tv)
    EditText searchKeyView;
    @BindView(R.id.id_friends_search_rv)
    RecyclerView recyclerView;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private HeaderBarViewModel headerBarViewModel;
    private ActivitySearchFriendBinding binding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_friend);
        binding.setActivity(this);
        searchKeyView = binding.idSearchKeyTv;
        searchKeyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    KeyboardUtil.hideKeyboard(searchKeyView);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected boolean onInitState() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(STATE_SHOW_FRIEND_LIST_JSON)) {
            recommendFriendList = JSON.parseArray(bundle.getString(STATE_SHOW_FRIEND_LIST_JSON), UserDetailModel.class);
        }
        return super.onInitState();
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("查找好友");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * Blank text restores the recommended list, or leaves the list empty if there is none, and
     * updates the empty view on the calling thread. Other text schedules a search 500 ms later
     * that runs only if the trimmed field still equals the text it was scheduled for. That task
     * calls searchFriendsByKey on the scheduler's thread and passes the field's raw, untrimmed
     * text, so " bob " is searched as " bob " even though the check compared "bob".
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        String searchViewText = s.toString().trim();
        if (StringUtils.isBlank(searchViewText)) {
            searchFriendList.clear();
            if (ObjectUtil.notEmpty(recommendFriendList)){
                searchFriendList.addAll(recommendFriendList);
            }
            adapter.notifyDataSetChanged();
            changeView();
        } else {
            service.schedule(new SearchTextRunnable(searchViewText) {
                @Override
                public void run() {
                    if (obsEditText.get().trim().equals(getCurrentText())) {
                        mFriendsViewModel.searchFriendsByKey(searchFriendList, obsEditText.get());
                    }
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }


    @Override
    public void onBackPressed() {
        // Drops pending searches so none calls the view model after the screen is left.
        service.shutdownNow();
        KeyboardUtil.hideKeyboard(searchKeyView);
        super.onBackPressed();
    }

    /**
     * Only empties the search text; the shown list is not touched here.
     */
    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
    }


    public void initRecyclerView() {
        recyclerView.setLayoutManager(new
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds, as the first decoration, a white divider one unit thick, inset by R.dimen.x20 on
        // the left and not on the right.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.white).sizeResId(R.dimen.x1).margin(res.getDimensionPixelSize(R.dimen.x20), 0).build(), 0);
        // Starts the shown list with the recommended friends, if any were passed.
        if (ObjectUtil.notEmpty(recommendFriendList)) {
            searchFriendList.addAll(recommendFriendList);
        }
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, searchFriendList, R.layout.adapter_search_user_item);
        innerAdapter.setActivity(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void successCallback(String success) {
        // The adapter is refreshed only on "get_search_user_list_success"; other strings are
        // ignored.
        switch (success) {
            case "get_search_user_list_success":
                adapter.notifyDataSetChanged();
                changeView();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        // A failed search logs a message and sets visibility from whatever searchFriendList now
        // holds, without refreshing the adapter.
        switch (fail) {
            case "get_search_user_list_fail":
                LogUtil.i("info--好友搜索没有搜索到结果");
                changeView();
                break;

        }
    }

    /**
     * Shows the empty view when searchFriendList is empty and the list otherwise, so the two are
     * never visible together.
     */
    private void changeView() {
        binding.idEmptyViewRoot.setVisibility(ObjectUtil.isEmpty(searchFriendList) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(ObjectUtil.isEmpty(searchFriendList) ? View.GONE : View.VISIBLE);
    }
}
