/*
 * Shows another user's home page. onInitState takes the user id from the launch bundle, and
 * onInitData asks userViewModel to load that user into obsUserInfoModel. successCallback then
 * rebinds the profile, rebuilds the school list and sets the header title. The page also holds a
 * two-tab pager of fragments with icon tabs, plus a horizontal row of similar users. That row is
 * filled after a follow and hidden after an unfollow. The header's menu icon opens an action sheet
 * built from the user's current hide and notice flags. Its items block or unblock the user, report
 * them, open a chat, or switch publish notifications on or off. The base class supplies
 * userViewModel, circleViewModel, followViewModel, mMessageViewModel and defaultBun.
 */
package com.dravano.schoolsns.module_my.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.databinding.ActivityPersonalHomeBinding;
import com.dravano.schoolsns.fragments.PersonalEssayFragment;
import com.dravano.schoolsns.fragments.PersonalOriginalFragment;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.NoScrollViewPager;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 个人主页
 */
public class PersonalHomeActivity extends BaseCircleActivity {
    /**
     * Bundle key for the user id. onInitState returns false when the key is missing or its value
     * is empty.
     */
    public static final String STATE_LOAD_USERID_STRING = "state_load_userid_string";

    private ActivityPersonalHomeBinding mBinding;
    /**
     * Starts empty and is filled by getOtherUser. It is null until the first load succeeds, which
     * is why showActionDialog and executeAction check it.
     */
    public ObservableField<UserOtherModel.UserOtherInfoModel> obsUserInfoModel = new ObservableField<>();
    /** Read by IncludeOtherHomePageUserInfoBinding: whether the similar-users row is shown. */
    public ObservableBoolean obsDisplaySimilarUsers = new ObservableBoolean(false);

    private HeaderBarViewModel mHeaderBarViewModel;

    private String userId;
    private RecyclerView mIdRcSchools;
    private TextView mIdTvFollow;
    /**
     * Replaced, not refilled, in successCallback. initSchoolRecycle therefore builds a new adapter
     * over whatever list this field holds.
     */
    private List<SchoolModel> mSchoolModels = new ArrayList<>();
    private RecyclerItemAdapter mAdapter;
    /**
     * Final and shared with mSimilarAdapter. showSimilarUsers only clears and refills it, so the
     * adapter keeps seeing the same instance.
     */
    private final List<UserDetailModel> mSimilarUsers = new ArrayList<>();
    private RecyclerItemAdapter mSimilarAdapter;

    private TabLayout mTabLayout;
    private NoScrollViewPager mViewPager;
    private int mSelectPosition;

    /**
     * Background drawables indexed by tab position. initTabLayout reads tabIconsbg[i] for every
     * tab, so it needs at least as many entries as the pager has pages, which is two.
     */
    int[] tabIconsbg = {
            R.drawable.bg_selecte_personal_sudoku,
            R.drawable.bg_selecte_personal_essay,
    };

    AbsDynamicFragment mPersonalOriginalFragment;
    AbsDynamicFragment mPersonalEssayFragment;
    private List<AbsDynamicFragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_home);
        // This binds the model's current value, which is null at first; successCallback binds it
        // again once the user has loaded.
        mBinding.setUserModel(obsUserInfoModel.get());
        // The schools list, the follow text and the similar-users row all live inside the included
        // user-info layout, so each lookup goes through id_ll_user_info first.
        mIdRcSchools = (RecyclerView) mBinding.getRoot()
                .findViewById(R.id.id_ll_user_info)
                .findViewById(R.id.id_rc_schools);

        mIdTvFollow = (TextView) mBinding.getRoot()
                .findViewById(R.id.id_ll_user_info)
                .findViewById(R.id.id_tv_follow_users);
        // LinkMovementMethod makes clickable spans in the follow text respond to taps.
        mIdTvFollow.setMovementMethod(LinkMovementMethod.getInstance());
        RecyclerView similarUsersView = mBinding.getRoot().findViewById(R.id.id_ll_user_info).findViewById(R.id.id_rcv_similar_users);
        // A horizontal row over mSimilarUsers. It stays empty and hidden until showSimilarUsers
        // fills it.
        similarUsersView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSimilarAdapter = new RecyclerItemAdapter(mContext, mSimilarUsers, R.layout.adapter_recommend_user);
        mSimilarAdapter.setActivity(this);
        similarUsersView.setAdapter(mSimilarAdapter);

        mBinding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registers this activity so userViewModel results reach successCallback and failCallback.
        userViewModel.addViewModelListener(this);

        mHeaderBarViewModel = new HeaderBarViewModel(this);

        mTabLayout = mBinding.idPersonalHomeTl;
        mViewPager = mBinding.idPersonalVp;
        // The order matters. The fragments must exist before the pager adapter is built, and
        // setupWithViewPager in initViewpager creates the tabs that initTabLayout then decorates.
        initFragments();
        initViewpager();
        initTabLayout();


        initSchoolRecycle();
    }

    /**
     * 初始化学校列表
     */
    private void initSchoolRecycle() {
        mIdRcSchools.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecyclerItemAdapter(mContext, mSchoolModels, R.layout.adapter_school_item);
        mAdapter.setActivity(this);
        mIdRcSchools.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    private void initFragments() {
        mPersonalOriginalFragment = new PersonalOriginalFragment();
        mPersonalEssayFragment = new PersonalEssayFragment();

        mFragmentList.add(mPersonalOriginalFragment);
        mFragmentList.add(mPersonalEssayFragment);

        for (AbsDynamicFragment absDynamicFragment : mFragmentList) {
            absDynamicFragment.setCircleViewModel(circleViewModel);
            // Each fragment receives the shared circleViewModel and the userId this activity holds
            // at this point.
            absDynamicFragment.setUserId(userId);
        }
    }

    private void initViewpager() {
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // The offscreen limit equals the fragment count (2), so neither page is destroyed when the
        // user swipes.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Records the selected page in mSelectPosition.
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });
        mViewPager.setCurrentItem(0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        // setupWithViewPager rebuilds the tabs from the pager adapter, so custom tab views can
        // only be set after this call.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    private void initTabLayout() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Tab i gets a custom view whose background is tabIconsbg[i]. getTabAt is expected to
            // return a tab for each index below getTabCount.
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

    private View getCustomTabView(int tabIcons) {
        // Inflated with no parent, so the layout's root layout parameters are not applied. The
        // drawable is set as the background of tv_tab.
        View view1 = LayoutInflater.from(this).inflate(R.layout.layout_custom_icon_tab, null);
        TextView textView = view1.findViewById(R.id.tv_tab);
        textView.setBackgroundResource(tabIcons);
        return view1;
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        // The result comes back through successCallback with the key get_other_user_model_success.
        userViewModel.getOtherUser(userId, obsUserInfoModel);
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        // The right-hand header icon opens the action sheet. Returning true marks the click as
        // handled.
        mHeaderBarViewModel.addRightIcon(R.mipmap.common_dot_action, new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showActionDialog();
                return true;
            }
        });
        // The header model is bound only after the icon has been added.
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    private List<ActionSheetDialog.SheetItem> mSheetItems;

    private void showActionDialog() {
        UserOtherModel.UserOtherInfoModel otherInfoModel = obsUserInfoModel.get();
        if (otherInfoModel != null) {
            // Created once and cleared on every open, so the labels always follow the current
            // flags. For example, a hidden user with notices on gives 取消屏蔽, 举报, 发消息, 关闭发布通知.
            if (mSheetItems == null) {
                mSheetItems = new ArrayList<>();
            }
            mSheetItems.clear();
            if (otherInfoModel.isHide()) {
                mSheetItems.add(new ActionSheetDialog.SheetItem("取消屏蔽", ActionSheetDialog.SheetItemColor.Blue));
            } else {
                mSheetItems.add(new ActionSheetDialog.SheetItem("屏蔽", ActionSheetDialog.SheetItemColor.Red));
            }
            mSheetItems.add(new ActionSheetDialog.SheetItem("举报", ActionSheetDialog.SheetItemColor.Red));
            mSheetItems.add(new ActionSheetDialog.SheetItem("发消息", ActionSheetDialog.SheetItemColor.Blue));
            if (otherInfoModel.isNotice()) {
                mSheetItems.add(new ActionSheetDialog.SheetItem("关闭发布通知", ActionSheetDialog.SheetItemColor.Red));
            } else {
                mSheetItems.add(new ActionSheetDialog.SheetItem("打开发布通知", ActionSheetDialog.SheetItemColor.Blue));
            }
            new ActionSheetDialog(mContext)
                    .addSheetItems(mSheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which, String content) {
                            // Dispatch uses the item's text, so each label here must exactly match
                            // a case in executeAction.
                            executeAction(content);
                        }
                    })
                    .show();
        }
    }

    private void executeAction(String content) {
        UserOtherModel.UserOtherInfoModel otherInfoModel = obsUserInfoModel.get();
        if (otherInfoModel != null) {
            switch (content) {
                // Each toggle calls the view model and flips the local flag at once, without
                // waiting for the request's result. The next sheet therefore shows the opposite
                // label.
                case "屏蔽": {
                    userViewModel.hideUser(otherInfoModel.getUserId());
                    obsUserInfoModel.get().setHide(true);
                }
                break;
                case "取消屏蔽": {
                    userViewModel.removeHideUser(otherInfoModel.getUserId());
                    obsUserInfoModel.get().setHide(false);
                }
                break;
                case "举报": {
                    showReportUserDialog();
                }
                break;
                case "发消息": {
                    // Opens a chat with this user through the inherited startChat, passing the
                    // user's id and nickname.
                    startChat(otherInfoModel.getUserId(), otherInfoModel.getNickname());
                }
                break;
                case "打开发布通知": {
                    mMessageViewModel.addMovementNotice(otherInfoModel.getUserId());
                    obsUserInfoModel.get().setNotice(true);
                }
                break;
                case "关闭发布通知": {
                    mMessageViewModel.removeMovementNotice(otherInfoModel.getUserId());
                    obsUserInfoModel.get().setNotice(false);
                }
                break;
            }
        }
    }

    private String[] reportArr = new String[]{
            "垃圾信息",
            "内容不当"
    };

    private void showReportUserDialog() {
        ArrayList<ActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();
        for (String report : reportArr) {
            sheetItems.add(new ActionSheetDialog.SheetItem(report, ActionSheetDialog.SheetItemColor.Red));
        }
        new ActionSheetDialog(mContext)
                .addSheetItems(sheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        // The chosen label maps to a report type: 垃圾信息 gives 2, 内容不当 gives 3, and
                        // any other text keeps 0. The label itself is also sent as the content.
                        int reportType = 0;
                        if (content.equals("垃圾信息")) {
                            reportType = 2;
                        } else if (content.equals("内容不当")) {
                            reportType = 3;
                        }
                        // This sheet is opened only from executeAction, after that method has
                        // checked that the model is not null.
                        userViewModel.reportUser(content, reportType, obsUserInfoModel.get().getUserId());
                    }
                })
                .show();
    }


    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle exists, contains the key and holds a non-empty id. The
        // id is logged in that case.
        if (defaultBun != null) {
            if (defaultBun.containsKey(STATE_LOAD_USERID_STRING)) {
                userId = defaultBun.getString(STATE_LOAD_USERID_STRING);
                if (!StringUtils.isEmpty(userId)) {
                    LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "--userId=" + userId);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }


    private void initData(boolean refresh) {
        // Refetches the same user as onInitData; the result again comes through successCallback.
        userViewModel.getOtherUser(userId, obsUserInfoModel);
    }

    @Override
    public void successCallback(String success) {
        // 一定要先调用父类方法
        super.successCallback(success);
        // On user load, the page rebinds the model, takes its univs list, puts the username in the
        // header title and rebuilds the school adapter.
        if (success.equals("get_other_user_model_success")) {
            mBinding.setUserModel(obsUserInfoModel.get());
            UserOtherModel.UserOtherInfoModel userOtherInfoModel = obsUserInfoModel.get();
            // This replaces the list reference. initSchoolRecycle is called below so that a fresh
            // adapter wraps the new list.
            mSchoolModels = userOtherInfoModel.getUnivs();
            mHeaderBarViewModel.setTitle(userOtherInfoModel.getUsername());
            initSchoolRecycle();
        } else if (success.equals("send_follow_success") ||
                success.equals("cancel_follow_success")) {
            // After a follow or unfollow, the user is reloaded. The similar-users row is then
            // shown only after a follow.
            initData(true);
            showSimilarUsers(success.equals("send_follow_success"));
        }
    }


    /**
     * 关注后显示与他类似的用户, 取消关注后收起
     */
    private void showSimilarUsers(boolean show) {
        // The row is hidden first. When show is false it stays hidden. When show is true it
        // appears only if the fetch succeeds. For example, a failed fetch leaves the list empty
        // and the row hidden.
        obsDisplaySimilarUsers.set(false);
        if (show) {
            followViewModel.getNewRecommendUsers(10, userId, (isSuccess, data) -> {
                mSimilarUsers.clear();
                if (isSuccess) {
                    // Unchecked cast: a successful callback must deliver a List of
                    // UserDetailModel.
                    mSimilarUsers.addAll((List<UserDetailModel>) data);
                }
                mSimilarAdapter.notifyDataSetChanged();
                obsDisplaySimilarUsers.set(isSuccess);
            });
        }
    }

    @Override
    public void failCallback(String fail) {
        // 一定要先调用父类方法
        super.failCallback(fail);

    }

}
