package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.FragmentMessage3Binding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.RefreshLayoutForViewPager;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 消息的主界面，由两个Tab组成：动态、通知
 */
public class MessageFragmentV3 extends BaseFragment implements IViewModelCallback<String>, SwipeRefreshLayout.OnRefreshListener {

    private FragmentMessage3Binding binding;

    private MessageViewModel       messageViewModel;
    private HeaderBarViewModel     headerBarViewModel;
    /**
     * 消息列表
     */
    private List<MessageDetailModel> allMessageList = new ArrayList<>();
    /**
     * EmptyView 的描述
     */
    private EmptyViewListModel     emptyModel;

    /**
     * 覆盖刷新容器
     */
    RefreshLayoutForViewPager mRefreshLayoutForViewPager;

    /**
     * Tab 的视图
     */
    TabLayout  tabLayout;
    /**
     * ViewPager 视图
     */
    ViewPager mViewPager;
    /**
     * 定义 Fragment 的集合内容，用于 ViewPager 的显示
     */
    private List<Fragment>     mFragments = new ArrayList<>();

    /**
     * 关注动态界面 Fragment
     */
    private FocusMessageFragment mFocusMessageFragment;
    /**
     * 联系我的 Fragment
     */
    private AboutMeMessageFragment mAboutMeMessageFragment;

    private PersonalLetterFragment mPersonalLetterFragment;

    private String[] messageTitleArr = new String[]{"动态", "通知"};
    /**
     * 记录选中的 position
     */
    private int mSelectPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message3, container, false);

        tabLayout = binding.idMessageTl;
        mRefreshLayoutForViewPager = binding.idMessageSrl;
        mViewPager = binding.idMessageVp;

        // 界面的初始化操作
        initView();

        initViewPager();

        return binding.getRoot();
    }

    /**
     * 界面的初始化操作
     */
    private void initView() {
        mRefreshLayoutForViewPager.setOnRefreshListener(this);
        mFocusMessageFragment = new FocusMessageFragment();
        mAboutMeMessageFragment = new AboutMeMessageFragment();
        mFragments.add(mFocusMessageFragment);
        mFragments.add(mAboutMeMessageFragment);

        // 只刷新当前选中的页面，1秒后结束刷新状态
        mRefreshLayoutForViewPager.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Position 0 is the focus page and 1 is the about-me page, matching the order the
                // fragments are added to mFragments.
                if(mSelectPosition == 0){
                    if(mFocusMessageFragment != null){
                        mFocusMessageFragment.onRefresh();
                    }
                }else if(mSelectPosition == 1){
                    if(mAboutMeMessageFragment != null){
                        mAboutMeMessageFragment.onRefresh();
                    }
                }

                // The spinner is cleared one second after the request starts, whether or not the
                // child page has finished loading.
                postDelay(()-> refresh(),1000);
            }
        });
    }

    /**
     * 初始化 ViewPager 信息
     * 初始化该控件，和 TabLayout 关联
     * ViewPager 设置的 Adapter
     */
    private void initViewPager() {
        // The pager adapter uses the activity's fragment manager, not the child fragment manager,
        // so the pages are registered with the host activity.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), mFragments);
        // The titles are matched to mFragments by index, so the array order must follow the
        // fragment order: first title for the focus page, second for the about-me page.
        myFragmentPagerAdapter.setTitleList(Arrays.asList(messageTitleArr));

        mViewPager.setAdapter(myFragmentPagerAdapter);
        // The pager opens on the second page, which is the about-me page. The page listener is
        // added after this call, so mSelectPosition is not updated by it.
        mViewPager.setCurrentItem(1);
        // Keeping every page in memory, two here, means switching tabs never recreates a page or
        // loses its loaded list.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        // 主要用于显示 Fragment 的内容 --> 动态、通知
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Records the page so a later swipe-to-refresh targets the page the user is
                // viewing.
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });

        //监听选中事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager builds the tabs from the adapter titles and links tab selection to
        // the pager in both directions.
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 点击头像，进入用户主页
     * @param view       点击的视图
     * @param userModel  用户信息对象
     */
    public void toUserEssayListClick(View view, CircleUserSimpleModel userModel) {
        // The user page is opened only when a non-blank user id is present, so a null model or an
        // empty id is ignored.
        if (userModel != null && !StringUtils.isBlank(userModel.getUserId())) {
            ActionManager.GroupUser.toUserZoneActivityByUserId(userModel.getUserId());
        }
    }

    /**
     * 结束刷新状态
     */
    public void refresh() {
        mRefreshLayoutForViewPager.setRefreshing(false);
    }

    @Override
    public void successCallback(String success) {
        // Only the full-message load result is handled here. Other success keys from the shared
        // view model are ignored.
        if ("get_message_all_success".equals(success)) {
            ((MainActivity) activity).checkMessage(false);
            // 该方法主要用于排序
            sortMessageList(0);
        }
    }

    /**
     * Any failure, whatever its key, resets the shared new-message count to zero.
     */
    @Override
    public void failCallback(String fail) {
        // 将新消息数清零
        appData.newMsgModel.setCount(0);
    }

    /**
     * This fragment is registered as a listener on the view model, so its callbacks fire for that
     * model's requests. The argument must be non-null.
     */
    public void setMessageViewModel(MessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
        this.messageViewModel.addViewModelListener(this);
    }

    /**
     * 消息list排序
     *
     * @param refId 如果不等于0,则更新已点击item为已读状态
     */
    public void sortMessageList(long refId) {
        // 针对某一个Id,将里面的消息全部设置为已读
        if (refId != 0) {
            // Every message sharing refId is marked read, not only the clicked one. A refId of 0
            // skips this step, which is how a plain re-sort is requested.
            for (MessageDetailModel model : allMessageList) {
                if (refId == model.getRefId()) {
                    model.setRead(true);
                }
            }
        }
        // 按已读/未读分组排序，未读在前
        List<MessageDetailModel> readMessageList   = new ArrayList<>();
        List<MessageDetailModel> unreadMessageList = new ArrayList<>();
        for (MessageDetailModel model : allMessageList) {
            if (model.isRead()) {
                readMessageList.add(model);
            } else {
                unreadMessageList.add(model);
            }
        }
        // Each group is sorted by MessageDetailModel's natural order. The list is then rebuilt in
        // place, unread first, so holders of this list instance see the new order.
        Collections.sort(readMessageList);
        Collections.sort(unreadMessageList);
        allMessageList.clear();
        allMessageList.addAll(unreadMessageList);
        allMessageList.addAll(readMessageList);
    }

    /**
     * 就是一个方法调用，主要用于Fragment更新界面数据
     */
    @Override
    public void onRefresh() {
        // Unlike the swipe handler, this refreshes both child pages regardless of which one is
        // selected.
        if (mFocusMessageFragment != null) {
            mFocusMessageFragment.onRefresh();
        }
        if (mAboutMeMessageFragment != null) {
            mAboutMeMessageFragment.onRefresh();
        }
    }
}
