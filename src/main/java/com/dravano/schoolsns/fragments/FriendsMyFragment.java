/*
 * Shows the user's mutual-follow friends in an indexed list, with local and network search and
 * shortcuts to other follow, alumni, recommendation and platform lists. The first load is deferred
 * 1.5 seconds after view creation: followViewModel fills allFriendList, and the success callback
 * copies it into showFriendList. The adapter, the sticky-header decoration and the index bar all
 * hold that same showFriendList, so it is only ever changed in place and refreshView then redraws
 * all three. setUserViewModel is expected before onCreateView, because the binding receives
 * userViewModel there and the load-success callback saves friends through it.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravano.schoolsns.EmptyListBinding;
import com.dravano.schoolsns.FragmentFriendsListBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.FollowMeUserListActivity;
import com.dravano.schoolsns.activity.FollowOtherUserListActivity;
import com.dravano.schoolsns.activity.FriendAlumniUserListActivity;
import com.dravano.schoolsns.activity.FriendRecommendActivity;
import com.dravano.schoolsns.activity.PlatformListActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.fragments.abs.AbsFriendsFragment;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.indexbar.IndexBarView;
import com.dravano.widget.indexbar.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class FriendsMyFragment extends AbsFriendsFragment {
    //databinding
    private FragmentFriendsListBinding binding;
    private EmptyListBinding emptyListBinding;
    /**
     * Scratch list of local-search matches; it is rebuilt on each non-blank keystroke and then
     * copied into showFriendList.
     */
    public List<UserDetailModel> searchFriendList;
    //--------------------------views---------------
    AppBarLayout appBarLayout;
    RecyclerView recyclerView;
    IndexBarView indexBarView;
    EditText searchEditText;
    ImageView iv_conversation;
    TextView tv_unread_count;
    //-----------------------bean------------------------
    /* 索引列表 */
    private List<String> indexList;
    private SuspensionDecoration decoration;
    /**
     * True while showFriendList holds a network search result; initIndexBar hides the index bar in
     * that state.
     */
    private boolean isNetSearch;
    /* 展示的列表 */
    private List<UserDetailModel> showFriendList = new ArrayList<>();
    /* 全部的好友列表 */
    protected List<UserDetailModel> allFriendList = new ArrayList<>();
    //------------------model-------------------
    public ObservableInt obsNewFollowMeCount = new ObservableInt(0);
    /**
     * Search text: the IME search action reads it and clearTextClick empties it.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");
    //---------------viewmodel-----------------
    private UserViewModel userViewModel;

    //------------------override------------------

    public FriendsMyFragment() {
        // These lists are created here rather than in onCreateView, so they survive view
        // recreation along with the fragment.
        indexList = new ArrayList<>();
        searchFriendList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_list, container, false);
        binding.setFragment(this);
        binding.setUserViewModel(userViewModel);
        // Inflated apart from the main layout; initEmptyListModel binds its "no friends yet"
        // model.
        emptyListBinding = DataBindingUtil.inflate(inflater, R.layout.view_empty_list, container, false);
        appBarLayout = binding.idFriendHeaderAppbar;
        recyclerView = binding.idFriendsViewRv;
        indexBarView = binding.idFriendIndexBar;
        searchEditText = binding.idSearchKeyTv;
        iv_conversation = binding.idIvConversation;
        tv_unread_count = binding.idTvUnreadCount;
        initView();
        initEmptyListModel();
        // Listeners and the first load are delayed 1.5 seconds, so an IME search pressed before
        // then is not handled.
        postDelay(() -> {
            initEvents();
            initData();
        }, 1500);
        return binding.getRoot();
    }

    private void initView() {
        initRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initDecoration();
    }

    /**
     * Only the IME search action is wired here; local filtering runs through
     * afterTextChangedUserKey.
     */
    private void initEvents() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A network search starts only for non-blank text with the SEARCH action;
                // returning true consumes every editor action, including the ignored ones.
                if (StringUtils.notBlank(obsEditText.get()) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches against showFriendList, and the result is reported back as
                    // "get_search_user_list_success" or "get_search_user_list_fail".
                    friendsViewModel.searchFriendsByKey(showFriendList, obsEditText.get());
                }
                return true;
            }
        });
    }

    private void initEmptyListModel() {
        EmptyViewListModel model = new EmptyViewListModel(res, null, "您暂时还没有好友！");
        emptyListBinding.setEmptyModel(model);
    }

    /**
     * The decoration is built once around the showFriendList object itself, so headers follow
     * in-place changes to that list; assigning a new list would leave the headers reading the old
     * one.
     */
    private void initDecoration() {
        if (decoration == null) {
            decoration = new SuspensionDecoration(mContext, showFriendList);
            decoration.setBgLeftMargin(res.getDimensionPixelSize(R.dimen.activity_padding_left));
            decoration.setBgRightMargin(res.getDimensionPixelSize(R.dimen.activity_padding_right));
            decoration.setTextLeftMargin(res.getDimensionPixelSize(R.dimen.activity_padding_left));
        }
        // Runs on every call, so calling this twice would stack the decoration twice; only
        // initView calls it.
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Builds the index letters from showFriendList in first-seen order, with duplicates dropped,
     * and then appends "#". For example, tags A, A, B give [A, B, #].
     */
    private void initIndexBar() {
        indexList.clear();
        for (UserDetailModel model : showFriendList) {
            if (!indexList.contains(model.getTagStr())) {
                indexList.add(model.getTagStr());
            }
        }
        indexList.add("#");

        // The bar shows only for a local list of two or more friends; for a network result or a
        // list of 0 or 1 it is hidden and not rebound.
        indexBarView.setVisibility(!isNetSearch && showFriendList.size() > 1 ? View.VISIBLE : View.GONE);
        if (indexBarView.getVisibility() == View.VISIBLE) {
            indexBarView.setRecycleView(recyclerView)
                    .setLayoutManager(linearLayoutManager)
                    .setShowTextView(binding.idMainTagText)
                    .setSourceList(showFriendList)
                    .setIndexTagList(indexList);
        }
    }

    //-----------------------------------------------normal-----------------------------------------------------------------------
    public void shwoUnreadCount(int unReadCount) {
    }

    /**
     * Does nothing on an empty list; otherwise it expands the app bar and scrolls back to the
     * first item.
     */
    public void toTop() {
        if (!ObjectUtil.isEmpty(showFriendList)) {
            appBarLayout.setExpanded(true, true);
            // Near the top it scrolls smoothly; farther down it jumps. For example, a first
            // visible position of 40 makes an instant jump, while 10 makes a smooth scroll.
            if (linearLayoutManager.findFirstVisibleItemPosition() < 15) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole friend list.
        initData();
    }

    public void refreshFollowMe() {
        // Copies the app-wide new-follower count into the observable the layout shows.
        obsNewFollowMeCount.set(appData.newFollowMeCount);
    }

    @Override
    public void initData() {
        // Fills allFriendList in place; completion arrives as "get_follow_each_other_success" or
        // "get_follow_each_other_fail".
        followViewModel.getFollowEachOther(allFriendList);
    }

    @Override
    public boolean onLongClick(View v) {
        super.onLongClick(v);
        return true;
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        // The adapter reads showFriendList directly, so every search or reload shows up after
        // notifyDataSetChanged.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showFriendList, R.layout.adapter_friends_my);
        innerAdapter.setFragment(this);
        innerAdapter.setLongClickListener(this);
        return innerAdapter;
    }
    //-----------------------------------click-----------------------------------------------------------------------

    /**
     * 置顶点击事件
     */
    public synchronized void toTopClick(View view) {
        toTop();
    }

    public synchronized void toUserEssayListClick(View view, String userId) {
        if (!StringUtils.isBlank(userId)) {
            Bundle bun = new Bundle();
            // PersonalHomeActivity reads the target user from this key; a blank id opens nothing.
            bun.putString("state_load_userid_string", userId);
            appContext.startActivity(mContext, PersonalHomeActivity.class, bun);
        }

    }

    /**
     * Stores the row index in the inherited currentDeleteItemIndex before asking to unfollow by
     * user id; the result arrives as "cancel_follow_success" or "cancel_follow_fail".
     */
    public synchronized void toDeleteFriendClick(View view, UserDetailModel model, int index) {
        currentDeleteItemIndex = index;
        followViewModel.cancelFollowById(model.getUserId());
    }

    /**
     * 关注我的人的列表
     */
    public synchronized void toFollowMeActivityClick(View view) {
        appContext.startActivity(mContext, FollowMeUserListActivity.class, null);
        // Opening the followers list counts as having seen new followers, so both the global
        // counter and the badge go back to zero.
        appData.newFollowMeCount = 0;
        obsNewFollowMeCount.set(appData.newFollowMeCount);
    }

    /**
     * 关注别人的人的列表
     */
    public synchronized void toFollowOtherActivityClick(View view) {
        appContext.startActivity(mContext, FollowOtherUserListActivity.class, null);
    }

    /**
     * 校友列表
     */
    public synchronized void toAlumniFriendClick(View view, SchoolLevelEnum schoolLevelEnum) {
        Bundle bundle = new Bundle();
        // The alumni screen reads the school level as an int under its own key.
        bundle.putInt(FriendAlumniUserListActivity.STATE_ALUMNI_LEVEL_ENUM_INT, schoolLevelEnum.getLevel());
        appContext.startActivity(mContext, FriendAlumniUserListActivity.class, bundle);
    }

    public synchronized void toRecommendFriendClick(View view) {
        appContext.startActivity(mContext, FriendRecommendActivity.class, null);
    }

    /**
     * 平台列表
     */
    public synchronized void toPlatformListClick(View view) {
        appContext.startActivity(mContext, PlatformListActivity.class, null);
    }

    /**
     * 查询好友当中的记录
     * @param s 内容
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        // Typing always returns the list to local mode, which re-enables the index bar.
        isNetSearch = false;
        // Matching ignores case and outer spaces; for example, " Li " becomes "li" and matches the
        // username "Lily".
        String filterStr = s.toString().trim().toLowerCase();
        // Blank input restores the full friend list and shows it as a non-search result.
        if (StringUtils.isBlank(filterStr)) {
            showFriendList.clear();
            if (ObjectUtil.notEmpty(allFriendList)) {
                showFriendList.addAll(allFriendList);
            }
            refreshView(false, false);
        } else {
            searchFriendList.clear();
            for (UserDetailModel userDetailModel : allFriendList) {
                // Substring match on the lowercased username only.
                if (userDetailModel.getUsername().toLowerCase().contains(filterStr)) {
                    searchFriendList.add(userDetailModel);
                }
            }
            showFriendList.clear();
            if (searchFriendList.size() > 0) {
                showFriendList.addAll(searchFriendList);
            }
            refreshView(true, false);
        }
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }
    //-----------------------------------私有方法-----------------------------------------------------------------------

    /**
     * 刷新界面
     */
    private void refreshView(boolean isSearch, boolean isNetworkSearch) {
        String searchTip = isSearch ? "搜索到" : "共";
        String networkTip = isNetworkSearch ? "网络" : "本地";
        String tip = searchTip + showFriendList.size() + "位" + networkTip + "好友";
        // Redraws from the current showFriendList and then rebuilds the index letters, which also
        // makes the decoration pick up the new order.
        adapter.notifyDataSetChanged();
        initIndexBar();
    }

    /**
     * 清空文本
     */
    public synchronized void clearTextClick(View v) {
        // Setting the observable to empty lets the bound field and the text watcher restore the
        // full list.
        obsEditText.set("");
    }
    //--------------------callback-------------------------

    @Override
    public void successCallback(String success) {
        // Each result string from the view models is routed to the matching list update.
        switch (success) {
            case "get_follow_each_other_success":
                // Copies rather than reassigns, because the adapter, decoration and index bar hold
                // this list object.
                showFriendList.clear();
                showFriendList.addAll(allFriendList);
                //保存好友信息
                userViewModel.saveUersData(allFriendList);
                isNetSearch = false;
                refreshView(false, false);
                break;
            case "get_search_user_list_success":
                // The network result is already in showFriendList; this flag hides the index bar
                // during the redraw.
                isNetSearch = true;
                refreshView(true, true);
                break;
            case "cancel_follow_success":

                break;
        }

    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "get_follow_each_other_fail":

                break;
            case "get_search_user_list_fail":
                // On a failed network search the current list is still redrawn in network-search
                // mode.
                refreshView(true, true);
                break;
            case "cancel_follow_fail":
                // A failed unfollow shows a short toast; a successful one changes nothing here.
                ToastUtils.showToast(mContext, "取消关注失败，请稍后重试！", 0);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the live list, so changes made by callers affect what the next blank search
     * restores.
     */
    public List<UserDetailModel> getAllFriendList() {
        return allFriendList;
    }
}
