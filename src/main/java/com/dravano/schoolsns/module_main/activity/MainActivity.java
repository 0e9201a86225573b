/*
 * Hosts the four tab fragments and relays view-model results that concern them. onInitView hands
 * each fragment its view models before adding it to a pager shown by the tab bar. onInitData
 * starts the friend, message-count and version requests. Their results come back as strings to
 * successCallback, which shows the unread badge, offers an update, or saves friends locally. The
 * static friend list is filled by the friends request and then read both here and by other
 * screens.
 */
package com.dravano.schoolsns.module_main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dravano.schoolsns.DialogAppUpdateBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.download.AppDownloadManager;
import com.dravano.schoolsns.databinding.ActivityMainBinding;
import com.dravano.schoolsns.db.UserEntity;
import com.dravano.schoolsns.enums.AppUpdateStateEnum;
import com.dravano.schoolsns.fragments.DynamicFrameFragment;
import com.dravano.schoolsns.fragments.MessageFragmentV3;
import com.dravano.schoolsns.fragments.MyEssayFrameFragment;
import com.dravano.schoolsns.model.AppVersionModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_find.fragment.DiscoveryFragment;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主界面：动态、发现、消息、我的 四个标签页，底部为标签栏; 新鲜事列表的操作由 BaseCircleActivity 处理
 */
public class MainActivity extends BaseCircleActivity {

    /**
     * 我的好友列表，进入主界面时加载，供 @好友 等界面读取
     */
    private static final List<UserDetailModel> allFriendList = new ArrayList<>();

    private ActivityMainBinding binding;
    /**
     * The order here is the tab order: the titles from main_tab_titles are matched to it by index,
     * and onActivityResult forwards results in this order.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept so checkMessage(false) can pass the unread count to the first tab.
     */
    private DynamicFrameFragment dynamicFrameFragment;
    private MessageViewModel messageViewModel;
    private ResourcesViewModel resourcesViewModel;

    /**
     * Returns the static list itself, not a copy; it is the same list handed to getMyFriends, so
     * its contents change when friends are reloaded.
     */
    public static List<UserDetailModel> getAllFriendData() {
        return allFriendList;
    }

    /**
     * 界面重建时不恢复系统保存的旧标签页(它们拿不到 ViewModel)，由 onInitView 新建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registering this activity makes the count result arrive in successCallback.
        messageViewModel = new MessageViewModel(mContext);
        messageViewModel.addViewModelListener(this);
        resourcesViewModel = new ResourcesViewModel(mContext);
        resourcesViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // 各标签页的 ViewModel 须在其 onCreateView 之前交给它们
        dynamicFrameFragment = new DynamicFrameFragment();
        dynamicFrameFragment.setUserViewModel(userViewModel);
        dynamicFrameFragment.setCircleViewModel(circleViewModel);
        // The first tab shares the inherited user, circle and friends view models, but gets its
        // own new ResourcesViewModel and FollowViewModel rather than the activity's.
        dynamicFrameFragment.setResourcesViewModel(new ResourcesViewModel(mContext));
        dynamicFrameFragment.setFriendsViewModel(friendsViewModel);
        dynamicFrameFragment.setFollowViewModel(new FollowViewModel(mContext));
        MessageFragmentV3 messageFragment = new MessageFragmentV3();
        messageFragment.setMessageViewModel(messageViewModel);
        MyEssayFrameFragment myFragment = new MyEssayFrameFragment();
        myFragment.setUserViewModel(userViewModel);
        myFragment.setCircleViewModel(circleViewModel);
        myFragment.setUploadViewModel(new UploadViewModel(mContext));
        fragmentList.addAll(Arrays.asList(dynamicFrameFragment, new DiscoveryFragment(), messageFragment, myFragment));

        MyFragmentPagerAdapter<Fragment> pagerAdapter = new MyFragmentPagerAdapter<>(getSupportFragmentManager(), fragmentList);
        pagerAdapter.setTitleList(Arrays.asList(res.getStringArray(R.array.main_tab_titles)));
        binding.idMainViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all four tabs alive while switching.
        binding.idMainViewPager.setOffscreenPageLimit(fragmentList.size());
        // The tab bar takes its labels from the adapter's page titles set just above.
        binding.idMainTabLayout.setupWithViewPager(binding.idMainViewPager);
    }

    @Override
    protected void onInitData() {
        // Fills allFriendList; completion arrives as GET_MY_FRIENDS_SUCCESS.
        friendsViewModel.getMyFriends(allFriendList);
        // The reply, GET_MESSAGE_COUNT_SUCCESS, leads to checkMessage(false), which shows the
        // badge.
        checkMessage(true);
        // 登录后(登录页或保存的登录): 推送别名和聊天连接
        UserViewModel.login();
        // A newer version arrives as HAS_NEW_VERSION_APP and opens the update dialog.
        resourcesViewModel.checkAppVersion();
    }

    /**
     * 有新版本时的更新提示：确定后下载新版本；强制更新时不能取消
     */
    private void showUpdateDialog(AppVersionModel model) {
        DialogAppUpdateBinding updateBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_update_app, null, false);
        updateBinding.setModel(model);
        // The forced flag is stored in appData before the dialog shows, so other code can read it.
        appData.isForcedUpdate = model.isForced();
        // The last argument is the inverse of forced, so only an optional update can be cancelled.
        DefaultDialog updateDialog = new DefaultDialog(mContext, updateBinding.getRoot(), R.style.AppThemeDialog, !model.isForced());
        updateBinding.button3.setOnClickListener(v -> {
            // The download manager is initialised with the application context before the URL is
            // queued.
            AppDownloadManager.getInstance().init(getApplicationContext());
            AppDownloadManager.getInstance().addDownloadUrl(true, model.getDownloadUrl());
            appData.obsUpdateStateType.set(AppUpdateStateEnum.DOWNLOADING);
            updateDialog.dismiss();
        });
        updateDialog.show();
    }

    /**
     * @param isLoad true：向服务器查询新消息数；false：按已有的新消息数显示角标
     */
    public void checkMessage(boolean isLoad) {
        if (isLoad) {
            messageViewModel.getMessageCount();
        } else {
            // Relies on onInitView having created dynamicFrameFragment, and on newMsgModel holding
            // the count just loaded.
            dynamicFrameFragment.showUnReadMessage(appData.newMsgModel.getTotalCountInt());
        }
    }

    public void showBottomView(boolean isShow, boolean isAnim) {
        binding.idMainTabLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showBottomNavForViewPager() {
        showBottomView(true, true);
    }

    /**
     * 底部标签栏让位给需要键盘的输入框
     */
    public void setOtherNeedKeyBoardView(View view) {
        // The tab bar is hidden before focus is requested, so the keyboard is not shown with the
        // tab bar still present.
        showBottomView(false, false);
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 标签页经 BaseFragment.startActivityForResult 由本界面启动的页面，其结果交给各标签页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void successCallback(String success) {
        // The base class handles its own results first; the branches below only add to that.
        super.successCallback(success);
        if (MessageViewModel.GET_MESSAGE_COUNT_SUCCESS.equals(success)) {
            checkMessage(false);
        } else if (ResourcesViewModel.HAS_NEW_VERSION_APP.equals(success)) {
            showUpdateDialog(resourcesViewModel.appVersionModel);
        } else if (FriendsViewModel.GET_MY_FRIENDS_SUCCESS.equals(success)) {
            // 好友存入本地用户表: 聊天据此区分好友和陌生人
            for (UserDetailModel friend : allFriendList) {
                // One row per friend; a friend without a picture stores null as the picture URL.
                AppContext.getDaoSession().getUserEntityDao().insertOrReplace(new UserEntity(null, friend.getDisplayName(), friend.getFullName(),
                        friend.getFullNameEn(), null, null, friend.getNickname(), friend.getSignature(), friend.getUserId(), friend.getFollowType(),
                        friend.isPrivateAccount(), friend.isNotice(), false, null, friend.getPicture() == null ? null : friend.getPicture().getSrcUrl()));
            }
        }
    }
}
