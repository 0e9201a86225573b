package com.dravano.schoolsns.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.FragmentDynamicFriendsBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.activity.ConversationActivity;
import com.dravano.schoolsns.activity.ReleasePostActivity;
import com.dravano.schoolsns.activity.SystemMessageActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.SelectItemPW;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.MianNavHeaderLayoutBinding;
import com.dravano.schoolsns.db.ReleasePostEntity;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.greendao.ReleasePostEntityDao;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AreaInfoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.custom.EssayListTimeModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_circle.fragment.DynamicFriendsFragment;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_video.activity.RecommendTvActivity;
import com.dravano.schoolsns.module_video.activity.VideoPickActivity;
import com.dravano.schoolsns.reactnative.AccountEntryRNActivity;
import com.dravano.schoolsns.reactnative.FeedBackRNActivity;
import com.dravano.schoolsns.reactnative.UserSettingRNActivity;
import com.dravano.schoolsns.reactnative.ZoneEditRNActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.view.CustomViewPager;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Top circle screen: it holds one child feed page, the left drawer and the refresh control that
 * the child pages share.
 */
public class DynamicFrameFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IViewModelCallback<String> {
    NavigationView mNavigationView;

    DrawerLayout mDrawerLayout;

    TabLayout tabLayout;

    SwipeRefreshLayout refreshLayout;

    CustomViewPager viewPager;

    private TextView mTv_message_count;

    private FragmentDynamicFriendsBinding binding;
    private BaseRecyclerView mMenuItemRecycle;

    public static final String FLAG_FRIEND_STRING = "flag_friend_string";

    public static final String FLAG_NET_STRING = "flag_net_string";

    public static final String FLAG_NEAR_STRING = "flag_near_string";

    private DynamicFriendsFragment friendsFragment;
    private DynamicHotFragment hotFragment;
    private DynamicNewsFragment newsFragment;
    private List<AbsDynamicFragment> fragmentList = new ArrayList<>();
    private UserViewModel userViewModel;
    private CircleViewModel circleViewModel;
    private FriendsViewModel mFriendsViewModel;
    private FollowViewModel mFollowViewModel;
    private ResourcesViewModel mResourcesViewModel;
    private int mAreaPosition = 0;

    private ReleasePostEntityDao mReleasePostEntityDao;

    public EssayListTimeModel timeOutModel = EssayListTimeModel.readLocalTime();

    private int selectPosition = 0;//选中的页面位置

    /**
     * The tab count and the titles come from this array; setUpLayout reads one tab per entry, so
     * it must not hold more entries than tabLayout has tabs.
     */
    private CharSequence[] dynamicTitleArr = {"关注"};

    /**
     * 已经选择的区域
     */
    private int preSelect = 0;
    /**
     * 区域选择列表弹窗
     */
    private SelectItemPW mItemPW;
    /**
     * 区域弹窗是否正显示
     */
    private boolean mPopShowing;
    /**
     * 区域数据列表
     */
    private List<AreaInfoModel> mAreaInfoModels = new ArrayList<>();

    private AreaInfoModel mAreaInfoModel;
    /**
     * 是否有草稿
     */
    public ObservableBoolean mObsHaveDraft = new ObservableBoolean(false);
    private EventBus mEventBus;
    private RecyclerView mSchoolRecycle;
    private RecyclerItemAdapter mSchoolAdapter;
    private List<SchoolModel> mUnivs = new ArrayList<>();
    private SelectItemPW selectGroupPW;


    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mEventBus = EventBus.getDefault();
        // Registered here and unregistered in onDestroy. A view rebuilt without onDestroy would
        // register twice, and EventBus throws in that case.
        mEventBus.register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_friends_frame, container, false);
        setStatusBarHeight(binding.getRoot(), R.id.id_top_statusbar);
        tabLayout = binding.idDynamicFriendsTl;
        refreshLayout = binding.idCircleSrl;
        viewPager = binding.idDynamicFriendsVp;
        mDrawerLayout = binding.idDrawerLayout;
        mNavigationView = binding.idNavigationview;
        mTv_message_count = binding.idMessageCount;
        binding.setFragment(this);

        initView();
        initNavigationView();
        initViewPager();

        return binding.getRoot();
    }

    private void initView() {
        // The view models handed to the children are the ones set before onCreateView; any that
        // are still unset are passed on as null.
        refreshLayout.setOnRefreshListener(this);
        friendsFragment = new DynamicFriendsFragment();
        fragmentList.add(friendsFragment);
        // The loop below sets the refresh layout again; both calls pass the same object.
        friendsFragment.setRefreshLayout(refreshLayout);
        for (AbsDynamicFragment fragment : fragmentList) {
            fragment.setRefreshLayout(refreshLayout);
            //index.通信用的
            fragment.setParentFragment(this);
            fragment.setUserViewModel(userViewModel);
            fragment.setCircleViewModel(circleViewModel);
            fragment.setFriendsViewModel(mFriendsViewModel);
            fragment.setFollowViewModel(mFollowViewModel);
        }
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initNavigationView() {
        MianNavHeaderLayoutBinding headerLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mian_nav_header_layout, null, false);
        mNavigationView.addHeaderView(headerLayoutBinding.getRoot());
        headerLayoutBinding.setUserModel(appData.userInfoModel);
        headerLayoutBinding.setFragment(this);
        mSchoolRecycle = headerLayoutBinding.idRcvSchools;//院校列表
        mReleasePostEntityDao = AppContext.getDaoSession().getReleasePostEntityDao();

        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int arg0) {
            }

            @Override
            public void onDrawerSlide(View arg0, float arg1) {
            }

            @Override
            public void onDrawerOpened(View arg0) {

                List<ReleasePostEntity> list = mReleasePostEntityDao.queryBuilder().list();

                if (ObjectUtil.notEmpty(list)) {

                    mObsHaveDraft.set(true);
                    mObsHaveDraft.notifyChange();

                } else {
                    mObsHaveDraft.set(false);
                    mObsHaveDraft.notifyChange();
                }
            }

            @Override
            public void onDrawerClosed(View arg0) {
            }
        });
    }

    public void onMenuItemClick(int index) {
        mDrawerLayout.closeDrawers();
        switch (index) {
            case 0:
                appContext.startActivity(mContext, CommonSearchActivity.class, null);
                break;
            case 1:
                appContext.startActivity(mContext, ZoneEditRNActivity.class, null);
                break;
            case 2:
                appContext.startActivity(mContext, UserSettingRNActivity.class, null);
                break;
            case 3:
                appContext.startActivity(mContext, AccountEntryRNActivity.class, null);
                break;
            case 4:
                appContext.startActivity(mContext, FeedBackRNActivity.class, null);
                break;
            case 5:
                appContext.startActivity(mContext, ReleasePostActivity.class, null);
                break;
            case 6:
                appContext.startActivity(mContext, SystemMessageActivity.class, null);
                break;
        }
    }

    /**
     * 初始化搜索学校的适配器
     */
    public void initSchoolRecycle() {
        mSchoolRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mSchoolAdapter = new RecyclerItemAdapter(mContext, mUnivs, R.layout.adapter_school_item);
        mSchoolRecycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x20)
                .build(), 0);
        mSchoolRecycle.setAdapter(mSchoolAdapter);
    }

    private void initViewPager() {
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList);
        pagerAdapter.setTitleList(Arrays.asList(dynamicTitleArr));

        viewPager.setAdapter(pagerAdapter);
        // Keeps every child page alive so refreshAll and toTop can reach each fragment in
        // fragmentList.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Read when the listener is created, so the host activity must be MainActivity by
            // then.
            MainActivity mainActivity = (MainActivity) activity;

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                mainActivity.showBottomNavForViewPager();
            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * 切换tab标签
     */
    private void initTabLayout() {
        setUpLayout();

        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(getResources().getDimensionPixelSize(R.dimen.x30));
        //设置默认选中第一个
        changeTabSelect(tabLayout.getTabAt(0));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 重置tab样式
     */
    private void changeTabNormal(TabLayout.Tab tab) {

        final View view = tab.getCustomView();

        TextView tab_title = (TextView) view.findViewById(R.id.tab_title);

        tab_title.setTextColor(mContext.getResources().getColor(R.color.color_tab_unchoose_text));

        // The animator already changes scaleX; the listener copies that value to scaleY so the tab
        // scales evenly. A 200 ms shrink from 1.08 back to 1.0.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", 1.08f, 1.0f).setDuration(200);
        anim.start();
        // Added after start(); this still works because updates are delivered on later animation
        // frames.
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                view.setScaleX(cVal);
                view.setScaleY(cVal);
            }
        });
    }

    private void changeTabSelect(TabLayout.Tab tab) {

        final View view = tab.getCustomView();

        TextView tab_title = (TextView) view.findViewById(R.id.tab_title);

        tab_title.setTextColor(mContext.getResources().getColor(R.color.color_tab_choose_text));

        ObjectAnimator animX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.08f)
                .setDuration(200);

        animX.start();

        animX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                view.setScaleX(cVal);
                view.setScaleY(cVal);
            }
        });
    }

    /**
     * 设置tablayout样式
     */
    private void setUpLayout() {
        for (int i = 0; i < dynamicTitleArr.length; i++) {
            // getTabAt returns null when there are fewer tabs than titles, and this line would
            // then throw.
            tabLayout.getTabAt(i).setCustomView(getCustomTabView(dynamicTitleArr[i], i));
        }
    }

    /**
     * 展示区域选择弹窗
     */
    private void showAreaChoosePop(TabLayout.Tab tab, int position) {
        // The first tap on the area tab only records it as selected; a second tap on the same tab
        // shows or hides the popup.
        if (position == mAreaPosition) {
            if (preSelect != position) {
                preSelect = position;
            } else {
                if (!ObjectUtil.isEmpty(mAreaInfoModels)) {
                    //区域选择列表弹窗
                    if (mItemPW == null) {
                        WindowManager wm = getActivity().getWindowManager();
                        int width = wm.getDefaultDisplay().getWidth();
                        // The popup is one third of the screen width; -2 is WRAP_CONTENT for its
                        // height.
                        mItemPW = new SelectItemPW(mContext, width / 3, -2);
                        mItemPW.setAreaDataList(mAreaInfoModels);
                        mItemPW.setItemSelectListener(new SelectItemPW.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int index) {

                                AreaInfoModel areaInfoModel = mAreaInfoModels.get(index);

                                if (areaInfoModel != null) {
                                    upDataArea(areaInfoModel);
                                    mPopShowing = false;
                                }
                            }
                        });
                    }
                    if (mPopShowing) {
                        mItemPW.dismiss();
                        mPopShowing = false;
                    } else {
                        mItemPW.show(tabLayout);
                        mPopShowing = true;
                    }
                }
            }
        }
    }

    /**
     * 更新区域信息
     */
    private void upDataArea(AreaInfoModel areaInfoModel) {
        TextView tab_title = (TextView) tabLayout.getTabAt(mAreaPosition).getCustomView().findViewById(R.id.tab_title);
        // The name is used when present, otherwise the region name; the code falls back the same
        // way to the region code.
        tab_title.setText(areaInfoModel.getName() == null ? areaInfoModel.getRegionName() : areaInfoModel.getName());
        fragmentList.get(selectPosition).onAreaRefresh(areaInfoModel.getCode() == null ? areaInfoModel.getRegionCode() : areaInfoModel.getCode());
    }

    /**
     * 设置tab样式
     */
    private View getCustomTabView(CharSequence title, int i) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
        TextView tab_title = (TextView) view.findViewById(R.id.tab_title);

        // Only the first tab starts in the chosen color, which matches setCurrentItem(0).
        tab_title.setTextColor(getResources().getColor(i == 0 ? R.color.color_tab_choose_text : R.color.color_tab_unchoose_text));

        tab_title.setText(title);

        return view;
    }

    public void setCircleViewModel(CircleViewModel circleViewModel) {
        this.circleViewModel = circleViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        // This fragment receives the success and fail strings from the user view model; the cases
        // in successCallback take no action.
        userViewModel.addViewModelListener(this);
    }

    public void setResourcesViewModel(ResourcesViewModel resourcesViewModel) {
        mResourcesViewModel = resourcesViewModel;
        mResourcesViewModel.addViewModelListener(this);
    }

    public void setFriendsViewModel(FriendsViewModel friendsViewModel) {
        mFriendsViewModel = friendsViewModel;
    }

    public void setFollowViewModel(FollowViewModel followViewModel) {
        mFollowViewModel = followViewModel;
    }


    public void deleteEssayByPosition(int position){
        // Sends the delete to the page now showing, whose index is taken from viewPager here, not
        // from selectPosition.
        fragmentList.get(viewPager.getCurrentItem()).deleteEssayByPosition(position);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void onOpenDrawerLayout() {
        // The drawer is locked closed in initView, but opening it from code still works.
        mDrawerLayout.openDrawer(Gravity.LEFT, true);
    }

    public void refreshAll() {
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
            refreshLayout.setRefreshing(false);
        } else {
            for (AbsDynamicFragment childFragment : fragmentList) {
                childFragment.onRefresh();
            }
        }
    }

    public void toTop() {
        fragmentList.get(selectPosition).toTop();
    }

    public void showUnReadMessage(int unReadCount) {

        // The badge is capped at 99, so 150 unread shows as "99"; zero hides it.
        if (unReadCount > 99) {

            unReadCount = 99;
        }

        if (mTv_message_count != null) {
            mTv_message_count.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
            mTv_message_count.setText(String.valueOf(unReadCount));
        }
    }

    /**
     * 进入消息界面
     */
    public void toConversationClick() {
        if (mTv_message_count != null) {
            mTv_message_count.setVisibility(View.GONE);
        }
        appContext.startActivity(mContext, ConversationActivity.class, null);
    }

    public void toChooseVideoClick() {
        appContext.startActivity(mContext, VideoPickActivity.class, null);
    }

    public void onTvClick() {
        appContext.startActivity(mContext, RecommendTvActivity.class, null);
    }

    @Override
    public void onRefresh() {

        // With no network the spinner is stopped at once; otherwise only the visible page is
        // refreshed.
        if (!appContext.isNetworkConnected()) {

            appContext.displayNotConnectedNetwork();
            refreshLayout.setRefreshing(false);

        } else {
            refreshLayout.setRefreshing(true);
            fragmentList.get(selectPosition).onRefresh();
        }
    }

    @Override
    public void successCallback(String success) {

        switch (success) {
            case "query_user_area_success":
                break;

            case "get_area_infos_succuess":
                break;

        }
    }

    @Override
    public void failCallback(String fail) {

    }

    /**
     * Returns the child whose class is exactly tClass, with subclasses not matching, or null when
     * there is no such child or tClass is null.
     */
    public <T> T getChildFragment(Class<T> tClass) {
        T baseFragment = null;
        if (tClass != null) {
            for (AbsDynamicFragment fragment : fragmentList) {
                if (fragment.getClass().equals(tClass)) {
                    // Unchecked cast, which is sound because the class equals tClass.
                    baseFragment = (T) fragment;
                    break;
                }
            }
        }
        return baseFragment;
    }

    /**
     * 删除动态的BaseEvent事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEssayEvent(BaseEvent event) {

        if ("refresh_delete_essay_event".equals(event.getFlag())) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mEventBus.unregister(this);
    }
}
