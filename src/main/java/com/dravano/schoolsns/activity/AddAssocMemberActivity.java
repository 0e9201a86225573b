/*
 * Lets the user pick one account from their follow list and add it to an association. onInitState
 * requires both ids from the bundle and may take the current members from appContext share data.
 * onInitData loads the follow list into allusersList. On success, existing members are removed and
 * the rest is copied into selectusersList, which is what the adapter shows. A search box filters
 * that copy after a 500 ms pause in typing. The header's right button sends the chosen user to
 * addAssocUser, and success ends the screen with RESULT_OK.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseUserListActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.ActivityAddMembersBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AddAssocMemberActivity extends BaseUserListActivity {

    /**
     * Both this key and STATE_ASSOC_ID_STRING must be present and non-empty, or onInitState
     * returns false.
     */
    public static final String STATE_UNIV_ID_STRING = "state_univ_id";
    public static final String STATE_ASSOC_ID_STRING = "state_assoc_id";
    public static final String STATE_MEMBER_LIST = "state_member_list";
    public static final String STATE_MEMBER_LIST_JSON = "state_member_list_json";

    private ActivityAddMembersBinding mBinding;

    private String univId;
    private String assocId;

    private List<UserDetailModel> mMemberList;
    /**
     * User sent by the right header button; null until the list loads with entries or a row is
     * tapped, and a null value makes that button do nothing.
     */
    private UserDetailModel mCurrentUser;
    private HeaderBarViewModel mHeaderBarViewModel;
    private RecyclerView recyclerView;

    private EditText searchKeyView;
    /**
     * Bound text of the search box; the delayed search compares against it to decide whether
     * typing has stopped.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");
    /**
     * Single thread used to delay search runs; shut down in onBackPressed and onDestroy.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

    private List<UserDetailModel> allusersList = new ArrayList<>();           // 全部好友用户的列表
    /**
     * Holds what the adapter shows: either all of allusersList or only the current search matches.
     */
    public List<UserDetailModel> selectusersList = new ArrayList<>();         //选择的好友用户的列表

    private RecyclerViewNotifyUtils notifyUtils;
    private HeaderAndFooterRecyclerViewAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_members);
        mBinding.setActivity(this);
        recyclerView = mBinding.idMemberRv;
        searchKeyView = mBinding.idSearchKeyTv;
        searchKeyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, consuming it after hiding the keyboard;
                // other actions get default handling.
                boolean showsoft = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(searchKeyView);
                    showsoft = true;
                }
                return showsoft;
            }
        });
    }

    @Override
    protected void onInitHeader() {
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mHeaderBarViewModel.setTitle("添加成员");
        mBinding.setHeaderViewModel(mHeaderBarViewModel);

        mHeaderBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(MenuItem menuItem) {

            }

            @Override
            public void onRightClick(View view) {
                if (mCurrentUser != null) {
                    mSchoolViewModle.addAssocUser(assocId, univId, mCurrentUser.getUserId());
                }
            }
        });
    }

    @Override
    protected boolean onInitState() {
        boolean result = true;
        // The "STATE" flag marks that the current member list was handed over through appContext
        // share data.
        if (defaultBun != null && defaultBun.containsKey(STATE_ASSOC_ID_STRING) && defaultBun
                .containsKey(STATE_UNIV_ID_STRING)) {
            univId = defaultBun.getString(STATE_UNIV_ID_STRING);
            assocId = defaultBun.getString(STATE_ASSOC_ID_STRING);
            if (defaultBun.getBoolean("STATE")) {
                mMemberList = (List<UserDetailModel>) appContext.getShareData();

                // Clears the shared slot right after reading it so the same list is taken only
                // once.
                appContext.setShareData(null);
            }
        }
        // Either id being null or empty makes initialisation report failure.
        if (StringUtils.isEmpty(univId) || StringUtils.isEmpty(assocId)) {
            result = false;
        }
        return result;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Fills allusersList and answers with the "get_follow_other_user_list_success" key handled
        // in successCallback.
        mFollowViewModel.getFollowOtherUserList(null, allusersList);

    }

    @Override
    protected void onInitEvents() {

        super.onInitEvents();
    }

    private void initRecyclerView() {
        // Linearlayout
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 设置item之间的间隔
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(
                mContext).colorResId(R.color.white).sizeResId(R.dimen.x46).build(), 0);

        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(
                mContext, selectusersList, R.layout.adapter_add_member_item);
        innerAdapter.setActivity(this);
        innerAdapter.setFlag("flag_follow_other_mine");// 这是选择的好友-标题
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
        notifyUtils = new RecyclerViewNotifyUtils
                (this, adapter, this.recyclerView, null, null);

    }

    /**
     * Each text change schedules a check 500 ms later with the trimmed text of that moment. The
     * check reads obsEditText, so it depends on that field holding the box's current text.
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        final String searchViewText = s.toString().trim();
        // Search only once the text has stayed unchanged for the delay
        service.schedule(new SearchTextRunnable(searchViewText) {
            @Override
            public void run() {
                // Typing "a" then "ab" quickly: the "a" task finds "ab" and skips, and only the
                // "ab" task searches. The search is posted to the main thread because it changes
                // the adapter's list.
                if (obsEditText.get().trim().equals(getCurrentText())) {
                    AppContext.mainHandler.post
                            (() -> localSearchUser(obsEditText.get()));
                }
            }
        },
                500, TimeUnit.MILLISECONDS);
    }

    public void onChooseMemberClick(int parent) {
        KeyboardUtil.hideKeyboard(recyclerView);
        // The index refers to selectusersList, meaning the filtered rows. An empty list or an
        // out-of-range index leaves the current choice unchanged.
        if (ObjectUtil.notEmpty(selectusersList) && selectusersList.size() > parent) {
            // Clears every visible mark first so only the tapped row shows as chosen.
            for (UserDetailModel user : selectusersList) {
                user.setSelected(false);
            }

            mCurrentUser = selectusersList.get(parent);
            selectusersList.get(parent).setSelected(true);
        }

    }

    /**
     * 模糊查询好友列表数据
     *
     * @param searchViewText
     */
    private void localSearchUser(String searchViewText) {
        // With no follow list loaded there is nothing to filter, and the displayed list is left as
        // it is.
        if (ObjectUtil.isEmpty(allusersList)) {
            return;
        } else {
            selectusersList.clear();
            if (StringUtils.isEmpty(searchViewText)) {
                // An empty query restores the full list.
                selectusersList.addAll(allusersList);
                adapter.notifyDataSetChanged();
            }
            else {
                for (UserDetailModel userModel : allusersList) {
                    String nickname = userModel.getNickname();
                    String username = userModel.getUsername();

                    // Plain substring match, case-sensitive, nickname before username; else-if
                    // keeps a user who matches both from being added twice.
                    if (StringUtils.notEmpty(nickname) && nickname.contains(searchViewText)) {
                        selectusersList.add(userModel);
                    }
                    else if (StringUtils.notEmpty(username) && username
                            .contains
                                    (searchViewText)) {
                        selectusersList.add(userModel);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Drops pending search tasks so none post to the list after leaving; onDestroy repeats
        // this for exits that skip the back key.
        service.shutdownNow();
        KeyboardUtil.hideKeyboard(searchKeyView);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        service.shutdownNow();
        super.onDestroy();
    }

    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
        // Runs the search at once with empty text, which restores the full list without waiting
        // for the delay.
        localSearchUser(obsEditText.get());
    }

    @Override
    public void successCallback(String success) {
        super.successCallback(success);
        switch (success) {

            case "get_follow_other_user_list_success":
                selectusersList.clear();
                if (ObjectUtil.notEmpty(mMemberList)) {
                    for (UserDetailModel userModel : mMemberList) {
                        // Matching uses UserDetailModel.equals through contains and remove, so
                        // existing members are dropped only when equal to a loaded entry.
                        if (allusersList.contains(userModel)) {
                            allusersList.remove(userModel);
                        }
                    }
                }

                selectusersList.addAll(allusersList);
                if (ObjectUtil.notEmpty(selectusersList)) {
                    // Preselects the first user so the right button works without a tap.
                    selectusersList.get(0).setSelected(true);
                    mCurrentUser = selectusersList.get(0);
                }

                adapter.notifyDataSetChanged();
                break;
            case "add_assoc_user_success":
                Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // Returns RESULT_OK with an empty intent before closing.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);
        switch (fail) {
            case "add_assoc_user_fail":
                Toast.makeText(mContext, "添加成员失败", ToastTypeEnum.ERRO.getCode()).show();
                break;
        }
    }

}
