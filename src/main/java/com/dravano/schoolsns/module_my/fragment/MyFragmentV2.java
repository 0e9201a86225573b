/*
 * Profile page for the user held in appData.userInfoModel. The collapsing header shows that user's
 * info and a vertical list of schools, and below it a tabbed pager holds three AbsDynamicFragment
 * lists that share one CircleViewModel and that user's id. onCreateView finds the views, creates
 * the view models and registers this fragment for their callbacks. It then builds the pager and
 * tabs and asks UserViewModel for the user's details into obsUserInfoModel. On
 * "get_other_user_model_success" it rebinds the header and rebuilds the school list.
 * Swipe-to-refresh is allowed only while the app bar is fully expanded and the current tab shows
 * its first item; a refresh reloads the header and all three tabs.
 */
package com.dravano.schoolsns.module_my.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ImageFullShowActivity;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.FragmentUserBinding;
import com.dravano.schoolsns.fragments.PersonalColloctEssayFragment;
import com.dravano.schoolsns.fragments.PersonalEssayFragment;
import com.dravano.schoolsns.fragments.PersonalOriginalFragment;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.UserVideoModel;
import com.dravano.schoolsns.module_video.activity.BrowserTvActivity;
import com.dravano.schoolsns.reactnative.SettingAboutMeRNActivity;
import com.dravano.schoolsns.reactnative.SettingAccountSafetyRNActivity;
import com.dravano.schoolsns.reactnative.SettingCacheRNActivity;
import com.dravano.schoolsns.reactnative.SettingFeedbackRNActivity;
import com.dravano.schoolsns.reactnative.SettingNotificationRNActivity;
import com.dravano.schoolsns.reactnative.UserQeeIDRNActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.schoolsns.view.NoScrollViewPager;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentV2 extends BaseFragment implements IViewModelCallback<String> {
    private FragmentUserBinding binding;
    NoScrollViewPager mViewPager;
    TabLayout mTabLayout;
    SwipeRefreshLayout mRefreshLayout;
    AppBarLayout mAppBarLayout;
    TextView mIdTvFollow;
    BaseRecyclerView mIdRcSchools;
    /**
     * The three tab pages, added to mFragmentList in this order, which must match the order of
     * tabIconsbg.
     */
    AbsDynamicFragment mPersonalOriginalFragment, mPersonalEssayFragment, mPersonalColloctEssayFragment;
    /**
     * Filled asynchronously by getOtherUser, so it may still be empty when onCreateView binds it;
     * successCallback binds it again.
     */
    public ObservableField<UserOtherModel.UserOtherInfoModel> obsUserInfoModel = new ObservableField<>();
    private UserViewModel mUserViewModel;
    private UserDetailModel mUserInfoModel;
    private CircleViewModel mCircleViewModel;
    private HeaderBarViewModel headerBarViewModel;
    private RecyclerItemAdapter mAdapter;
    /**
     * Index of the last selected page, written in onPageSelected.
     */
    private int mSelectPosition;
    /**
     * Indexed by tab position in initTabLayout, so it needs at least as many entries as the pager
     * has tabs (three here).
     */
    int[] tabIconsbg = {R.drawable.bg_selecte_personal_sudoku, R.drawable.bg_selecte_personal_essay, R.drawable.bg_selecte_personal_colloct};
    List<AbsDynamicFragment> mFragmentList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the school list from the user detail response.
     */
    private List<SchoolModel> mSchoolModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        mIdRcSchools = binding.getRoot().findViewById(R.id.id_ll_user_info).findViewById(R.id.id_rc_schools);
        mIdTvFollow = binding.getRoot().findViewById(R.id.id_ll_user_info).findViewById(R.id.id_tv_follow_users);
        mRefreshLayout = binding.getRoot().findViewById(R.id.id_swipe_refresh);
        mAppBarLayout = binding.idAppBar;
        // LinkMovementMethod lets clickable spans in the follow text respond to taps.
        mIdTvFollow.setMovementMethod(LinkMovementMethod.getInstance());
        binding.setVm(this);
        // View models come first: initFragments hands mCircleViewModel to each tab, and
        // mUserInfoModel must be read before initData checks it.
        initViewModel();
        mUserInfoModel = appData.userInfoModel;
        initView();
        initData();
        binding.setUserModel(obsUserInfoModel.get());
        return binding.getRoot();
    }

    private void initData() {
        // With no stored user or an empty id, no detail request is made and the header keeps
        // whatever was bound at creation.
        if (mUserInfoModel != null && !StringUtils.isEmpty(mUserInfoModel.getUserId())) {
            mUserViewModel.getOtherUser(mUserInfoModel.getUserId(), obsUserInfoModel);
        }
    }

    private void initViewModel() {
        mCircleViewModel = new CircleViewModel(mContext);
        mUserViewModel = new UserViewModel(mContext);
        mUserViewModel.addViewModelListener(this);
    }

    private void initView() {
        mTabLayout = binding.idPersonalHomeTl;
        mViewPager = binding.idViewPager;
        initSwipeRefreshLayout();
        initFragments();
        initViewpager();
        initTabLayout();
        initSchoolRecycle();
    }

    private void initSwipeRefreshLayout() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The pager's current index selects the matching list in mFragmentList, since both
                // use the same order.
                AbsDynamicFragment fragment = mFragmentList.get(mViewPager.getCurrentItem());
                // verticalOffset is 0 only when the app bar is fully expanded and goes negative as
                // it collapses, so a pull starts a refresh only at the very top of both the header
                // and the current tab's list.
                if (verticalOffset >= 0 && fragment.FirstItemvisible()) {
                    mRefreshLayout.setEnabled(true);
                } else {
                    mRefreshLayout.setEnabled(false);
                }
            }
        });
        // The spinner scales in and ends 100 px from the top of the layout.
        mRefreshLayout.setProgressViewOffset(true, 0, 100);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                // The spinner is hidden after a fixed 1500 ms on the main handler, however long
                // the reloads take.
                appContext.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 1500);
                // Each tab reloads, not just the visible one.
                for (AbsDynamicFragment fragment : mFragmentList) {
                    fragment.onRefresh();
                }
            }
        });
    }

    private void initSchoolRecycle() {
        // Each call makes a new adapter over the current mSchoolModels reference. This matters
        // because successCallback replaces the list object instead of filling the old one, so an
        // adapter built earlier would still point at the first, empty list.
        mIdRcSchools.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecyclerItemAdapter(mContext, mSchoolModels, R.layout.adapter_school_item);
        mAdapter.setFragment(this);
        mIdRcSchools.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initFragments() {
        mPersonalOriginalFragment = new PersonalOriginalFragment();
        mPersonalEssayFragment = new PersonalEssayFragment();
        mPersonalColloctEssayFragment = new PersonalColloctEssayFragment();
        // Clearing first means a repeat call does not stack duplicate tabs.
        mFragmentList.clear();
        mFragmentList.add(mPersonalOriginalFragment);
        mFragmentList.add(mPersonalEssayFragment);
        mFragmentList.add(mPersonalColloctEssayFragment);
        for (AbsDynamicFragment absDynamicFragment : mFragmentList) {
            absDynamicFragment.setCircleViewModel(mCircleViewModel);
            // A tab gets a user id only when appData holds a user model; otherwise its userId is
            // left unchanged.
            UserDetailModel userInfoModel = appData.userInfoModel;
            if (userInfoModel != null) {
                absDynamicFragment.setUserId(userInfoModel.getUserId());
            }
        }
    }

    private void initViewpager() {
        MyFragmentPagerAdapter<AbsDynamicFragment> myFragmentPagerAdapter = new MyFragmentPagerAdapter<>(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // Keeps every page alive off screen, so the refresh loop and FirstItemvisible act on
        // fragments whose views already exist.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });

        mViewPager.setCurrentItem(0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to that page.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // setupWithViewPager removes any existing tabs and creates new ones from the adapter, so
        // initTabLayout must run after this line or its custom tab views would be thrown away.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initTabLayout() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Each tab at index i gets a custom view whose background is tabIconsbg[i].
            mTabLayout.getTabAt(i).setCustomView(getCustomTabView(tabIconsbg[i]));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private View getCustomTabView(int resId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_icon_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab);
        tv.setBackgroundResource(resId);
        return view;
    }

    public void lookHead(UserOtherModel.UserOtherInfoModel userOtherModel) {
        // Does nothing if the user has no picture.
        if (userOtherModel.getPicture() == null) {
            return;
        }
        // The picture's source URL is passed under "state_image_url_string" to the full-screen
        // image viewer.
        String srcUrl = userOtherModel.getPicture().getSrcUrl();
        Bundle bun = new Bundle();
        bun.putString("state_image_url_string", srcUrl);
        AppContext.getInstance().startActivity(mContext, ImageFullShowActivity.class, bun);
    }

    //浏览自己的视频，自己的视频可删除
    public synchronized void onTvBorwseClick(UserVideoModel item) {
        if (item == null) {
            return;
        }
        Bundle bun = new Bundle();
        // The video model travels as a Gson JSON string, and the delete flag is set because these
        // are the user's own videos.
        bun.putString(BrowserTvActivity.STATE_VIDEO_MODEL_JSON, new Gson().toJson(item));
        bun.putBoolean(BrowserTvActivity.STATE_CAN_BE_DELETE, true);
        appContext.startActivity(mContext, BrowserTvActivity.class, bun);
    }

    /**
     * Assumes the host activity is a BaseCircleActivity and that appData.userInfoModel is set;
     * otherwise the cast or getUserId throws.
     */
    public synchronized void clickToUserCircleEssay(View view) {
        ((BaseCircleActivity) activity).toUserZoneActivityByUserId(appData.userInfoModel.getUserId());
    }

    public synchronized void clickUserInfo(View view) {
    }

    public synchronized void clickUserEducation(View view) {
    }

    public synchronized void clickUserZone(View view) {
        appContext.startActivity(mContext, UserQeeIDRNActivity.class, null);
    }

    public synchronized void clickNotification(View view) {
        appContext.startActivity(mContext, SettingNotificationRNActivity.class, null);
    }

    public synchronized void clickPrivacy(View view) {
    }

    public synchronized void clickAccountSafety(View view) {
        appContext.startActivity(mContext, SettingAccountSafetyRNActivity.class, null);
    }

    public synchronized void clickFlowAndCache(View view) {
        appContext.startActivity(mContext, SettingCacheRNActivity.class, null);
    }

    public synchronized void clickFeedback(View view) {
        appContext.startActivity(mContext, SettingFeedbackRNActivity.class, null);
    }

    public synchronized void clickAbout(View view) {
        appContext.startActivity(mContext, SettingAboutMeRNActivity.class, null);
    }

    public synchronized void clickLogout(View view) {
        DialogTipsTwoBtnBinding tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_tips_two_btn, (ViewGroup) binding.getRoot(), false);
        DefaultDialog tipsDialog = new DefaultDialog(mContext, tipsBinding.getRoot(), res.getDimensionPixelSize(R.dimen.x540),
                res.getDimensionPixelSize(R.dimen.x300), R.style.AppThemeDialog, true);
        // On confirm, the push alias is cleared and push is stopped before the local logout and
        // the jump to the login screen. The other two arguments are the dialog's title and
        // message.
        DialogTipsBtnModel model = new DialogTipsBtnModel(v -> {
            JPushInterface.setAlias(mContext, "", null);
            JPushInterface.stopPush(mContext);
            UserViewModel.logout();
            appContext.toLoginActivity();
        }, "操作提示", "确定要退出吗？");
        tipsBinding.setModel(model);
        tipsDialog.show();
    }

    @Override
    public void successCallback(String success) {
        // success must be non-null, since equals is called on it.
        if (success.equals("get_other_user_model_success")) {
            binding.setUserModel(obsUserInfoModel.get());
            UserOtherModel.UserOtherInfoModel userOtherInfoModel = obsUserInfoModel.get();
            // Replaces the list reference with the user's schools, then rebuilds the adapter so it
            // reads the new list.
            mSchoolModels = userOtherInfoModel.getUnivs();
            initSchoolRecycle();
        }
    }

    @Override
    public void failCallback(String fail) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
