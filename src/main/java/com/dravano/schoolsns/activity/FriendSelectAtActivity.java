/*
 * Lets the user pick friends to mention and returns the choice as JSON. Friends come from
 * MainActivity.getAllFriendData into allFriendList. searchFriendList is the filtered copy that is
 * shown, and the adapter, the sticky-header decoration and the index bar all hold this same list
 * instance. Because of that, every filter clears and refills it in place rather than replacing it.
 * Tapping a row toggles the friend's obsIsSelect flag and keeps selectFriendList in step. The
 * header's right button, which is enabled only while something is selected, sets RESULT_OK with
 * the JSON and closes the screen. The back key closes it with RESULT_CANCELED.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityFriendsSelectAtBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.indexbar.IndexBarView;
import com.dravano.widget.indexbar.suspension.SuspensionDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FriendSelectAtActivity extends BaseActivity {

    /**
     * Result extra key; its value is the fastjson string of selectFriendList.
     */
    public static final String RESULT_FRIEND_MODEL_LIST_JSON = "result_friend_model_list_json";
    private ActivityFriendsSelectAtBinding binding;

    /**
     * Draws the floating group headers from searchFriendList, so the headers follow whatever
     * filter is applied.
     */
    private SuspensionDecoration decoration;

    @BindView(R.id.id_friends_search_rv)
    RecyclerView recyclerView;
    private RecyclerItemAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.id_friend_index_bar)
    IndexBarView indexBarView;

    private HeaderBarViewModel headerBarViewModel;

    //我的全部好友
    public List<UserDetailModel> allFriendList;
    //搜索到的好友
    public List<UserDetailModel> searchFriendList = new ArrayList<>();
    /**
     * Distinct tag strings in order of first appearance; for example, tags A, A, B, A give [A, B].
     */
    private List<String> indexList = new ArrayList<>();
    //选中的好友
    public List<UserDetailModel> selectFriendList = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_select_at);
        binding.setActivity(this);
    }

    /**
     * Clears every friend's selection flag so the screen opens with nothing picked, which matches
     * the empty selectFriendList; this method always returns true.
     */
    @Override
    protected boolean onInitState() {
        allFriendList = MainActivity.getAllFriendData();
        searchFriendList.addAll(allFriendList);
        for (UserDetailModel userDetailModel : allFriendList) {
            userDetailModel.obsIsSelect.set(false);
        }
        return true;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // initRecyclerView must run first, because it creates the adapter and layoutManager that
        // the index bar and the later refreshes use.
        initRecyclerView();
        initIndexBar();
        initDecoration();
    }

    private void initDecoration() {
        decoration = new SuspensionDecoration(mContext, searchFriendList);
        decoration.setColorTitleBg(res.getColor(R.color.white));
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Rebuilt after every filter, so the index bar lists only the tags present in the current
     * results.
     */
    private void initIndexBar() {
        indexList.clear();
        for (UserDetailModel userDetailModel : searchFriendList) {
            if (!indexList.contains(userDetailModel.getTagStr()))
                indexList.add(userDetailModel.getTagStr());
        }
        // Called from onInitView after initRecyclerView, so at that point layoutManager is already
        // set.
        indexBarView.setShowTextView(binding.idMainTagText)
                .setLayoutManager(layoutManager)
                .setSourceList(searchFriendList)
                .setIndexTagList(indexList);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        // The result is set before onBackPressedNonResult is called, because onBackPressed would
        // overwrite it with RESULT_CANCELED.
        headerBarViewModel.setRightText("确定", (MenuItem item) -> {
            Intent i = new Intent();
            i.putExtra(RESULT_FRIEND_MODEL_LIST_JSON, JSON.toJSONString(selectFriendList));
            setResult(Activity.RESULT_OK, i);
            onBackPressedNonResult();
            return true;
        });
        // Stays disabled until itemClick finds at least one friend selected.
        headerBarViewModel.setRightEnable(false);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * The trimmed text is matched with a case-sensitive contains on getSearchText; for example,
     * "li" keeps every friend whose search text contains "li". Blank text restores the full list,
     * but only when allFriendList is not empty.
     */
    public synchronized void onTextChangedUserName(Editable s) {
        String filterStr = s.toString().trim();
        if (StringUtils.isBlank(filterStr)) {
            if (ObjectUtil.notEmpty(allFriendList)) {
                searchFriendList.clear();
                searchFriendList.addAll(allFriendList);
            }
            refreshView(false);
        } else {
            // The list is cleared in place rather than reassigned, because the adapter, the
            // decoration and the index bar all hold this instance.
            searchFriendList.clear();
            for (UserDetailModel userDetailModel : allFriendList) {
                if (userDetailModel.getSearchText().contains(filterStr)) searchFriendList.add(userDetailModel);
            }
            refreshView(true);
        }
    }

    /**
     * 视图的模糊刷新
     *
     * @param isSearch 是否搜索后的刷新, true:搜索后刷新   false:清空搜索框的刷新
     */
    private void refreshView(final boolean isSearch) {
        // The adapter is notified first, and then the index tags are rebuilt from the filtered
        // list.
        adapter.notifyDataSetChanged();
        initIndexBar();
    }

    public void toSearchFriends() {
        // 输入内容按普通文本匹配
        Pattern p = Pattern.compile(Pattern.quote(obsEditText.get().trim()));
        searchFriendList.clear();
        Matcher m;
        for (UserDetailModel userDetailModel : allFriendList) {
            // The Chinese full name and the English full name are joined with no separator, so a
            // query can match across the join: for "ZhangSan" plus "zs", the query "nz" matches.
            m = p.matcher(userDetailModel.getFullName() + userDetailModel.getFullNameEn());
            if (m.find()) {
                searchFriendList.add(userDetailModel);
            }
        }
        refreshView(true);
    }

    public synchronized void itemClick(View view) {
        // The tag is a position in searchFriendList, so it refers to the current filtered list
        // rather than to allFriendList.
        int pos = (Integer) view.getTag(R.id.id_item_index);
        UserDetailModel userDetailModel = searchFriendList.get(pos);
        // A friend stays selected and stays in selectFriendList even after a later filter hides
        // that friend.
        userDetailModel.obsIsSelect.set(!userDetailModel.obsIsSelect.get());
        //更新选中列表及头部按钮状态
        if (userDetailModel.obsIsSelect.get()) selectFriendList.add(userDetailModel);
        else selectFriendList.remove(userDetailModel);

        // The confirm button is enabled exactly when at least one friend is selected.
        headerBarViewModel.setRightEnable(ObjectUtil.notEmpty(selectFriendList));
    }

    @Override
    public void onBackPressed() {
        // Any back press other than the confirm button reports that the screen was cancelled.
        setResult(Activity.RESULT_CANCELED);
        onBackPressedNonResult();
    }

    /**
     * Closes the screen without touching the result code, which lets the confirm path keep its
     * RESULT_OK.
     */
    public void onBackPressedNonResult() {
        super.onBackPressed();
    }

    /**
     * Holds the search box text; toSearchFriends reads it and clearTextClick empties it.
     */
    public ObservableField<String> obsEditText = new ObservableField<>();

    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
        showAllFriends();
    }

    /**
     * Restores the full list and redraws the rows; the index tags stay as they were last built.
     */
    private void showAllFriends() {
        searchFriendList.clear();
        searchFriendList.addAll(allFriendList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化好友列表
     */
    public void initRecyclerView() {
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is inset x20 on the left only.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .margin(res.getDimensionPixelSize(R.dimen.x20), 0)
                .build(), 0);
        // The adapter shows searchFriendList rather than allFriendList, so filtering changes the
        // rows.
        adapter = new RecyclerItemAdapter(mContext, searchFriendList, R.layout.adapter_friend_at);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

}
