/*
 * Shows another user's profile: it reads a user id from the launch bundle, puts two essay-list
 * fragments in a ViewPager with custom tab views, and asks the user and friends view models for
 * the user's info and the common friends. Results come back as string keys to successCallback.
 * That callback builds the school rows, resizes the background image and draws the common-friend
 * avatars. The lifecycle hooks must run in order: onCreateView inflates the bindings, onInitState
 * checks the id, onInitView wires the toolbar, fragments and pager, and onInitData starts the
 * loads.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.eric.alertdialoglibrary.AlertDialog;
import com.dravano.schoolsns.ActivityCircleUserEssaysBinding;
import com.dravano.schoolsns.PwMajorInfoBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewSchoolInfoForActivityBinding;
import com.dravano.schoolsns.ViewgroupForwardEssayTabLayoutViewBinding;
import com.dravano.schoolsns.ViewgroupMyEssayTabLayoutViewBinding;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.alertwindow.DropdownPW;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.enums.ReportUserEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.fragments.MyEssayListFragment;
import com.dravano.schoolsns.fragments.MyForwardEssayListFragment;
import com.dravano.schoolsns.fragments.abs.AbsMyEssayFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.widget.image_show.ImageShowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子子模块
 */
@Deprecated
public class CircleUserEssaysActivity extends BaseCircleActivity implements SwipeRefreshLayout.OnRefreshListener,
        IViewModelCallback<String> {
    /**
     * Handed to every fragment in initFragments together with the refresh layout.
     */
    @BindView(R.id.id_circle_user_appbar)
    AppBarLayout appBarLayout;
    /**
     * Set in onCreateView; refreshBackgroundImageView, refreshSchoolView and onMajorItemClick all
     * read views through it.
     */
    private ActivityCircleUserEssaysBinding binding;
    // 下拉刷新
    SwipeRefreshLayout refreshLayout;
    /* 参数 */
    // 存储 fragment
    private List<AbsMyEssayFragment> fragmentList = new ArrayList<>();
    // 需要加载的用户状态id
    public static final String STATE_LOAD_USERID_STRING = "state_load_userid_string";
    // 加载的用户id
    private String userId;
    /* view_bd */
    // 共同好友
    @BindView(R.id.id_common_friends)
    LinearLayout commonFriendsLL;
    /**
     * Its automatic tabs are replaced by the two custom tab views in initViewPager.
     */
    @BindView(R.id.id_user_circle_tl)
    TabLayout tabLayout;
    /**
     * Pages come from fragmentList, so page index 0 is the user's own essays and 1 is the
     * forwarded ones.
     */
    @BindView(R.id.id_user_circle_vp)
    ViewPager viewPager;
    // 标题栏
    @BindView(R.id.id_user_circle_tb)
    Toolbar toolbar;
    // 弹出的专业情况
    private DropdownPW majorPW;
    /**
     * Receives messageArr when the report dialog is first built; an option's index decides which
     * action onItemClick runs.
     */
    String[] alterOptionArr;
    /**
     * Built lazily on the first tap of the right toolbar item and reused for every later tap.
     */
    AlertDialog reportDialog;
    /* fragment */
    private MyEssayListFragment createEssayListFragment;
    /**
     * Also held in fragmentList; onRefresh reaches the fragments through that list by page index.
     */
    private MyForwardEssayListFragment forwardEssayListFragment;
    /* vb */
    private ViewgroupMyEssayTabLayoutViewBinding myEssayTabLayoutViewBinding;
    /**
     * The isSelect flags of these two tab bindings are switched by the page change listener in
     * initViewPager.
     */
    private ViewgroupForwardEssayTabLayoutViewBinding forwardEssayTabLayoutViewBinding;
    /**
     * Inflated on the first major click and reused; each later click only swaps in a new
     * MajorModel.
     */
    private PwMajorInfoBinding majorInfoBinding;
    /* 标题栏 */
    @BindView(R.id.id_header_left_menu)
    ActionMenuView leftMenu;
    // 参数
    public ObservableField<UserOtherModel.UserOtherInfoModel> obsUserInfoModel = new ObservableField<>();
    // 好友共同列表
    public ObservableList<UserDetailModel> obsCommonFriendList = new ObservableArrayList<>();
    // 消息内容
    private String[] messageArr = {"学历造假", "解除好友关系"};

    /**
     * The tab view bindings are inflated against the root only for layout params and not attached,
     * so TabLayout can host them later; initViewPager depends on them already existing.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // 隐藏状态栏
        cancelStatusbar();
        // 清楚可能存在的包含themebehavior的activity
        appManager.finishOldCurrentActivity();
        // The layout binding gets this activity so layout expressions can reach its public click
        // handlers and observable fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_user_essays);
        // 设置view层
        binding.setActivity(this);
        myEssayTabLayoutViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_my_essay_tab_layout_view, (ViewGroup) binding.getRoot(), false);
        forwardEssayTabLayoutViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_forward_essay_tab_layout_view, (ViewGroup) binding.getRoot(), false);
    }

    /**
     * Returns true only when the bundle holds the key and its value is not empty by
     * StringUtils.isEmpty; a missing bundle or key leaves userId unset and the result false.
     */
    @Override
    protected boolean onInitState() {
        boolean result = false;
        // 获取用户id
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_USERID_STRING)) {
            userId = defaultBun.getString(STATE_LOAD_USERID_STRING);
            // 检验是否有值
            if (!StringUtils.isEmpty(userId)) {
                result = true;
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "--userId=" + userId);
            }
        }
        return result;
    }

    @Override
    protected void onInitView() {
        // The base setup runs first; then the fragments are built before the pager, because the
        // adapter is built over fragmentList.
        super.onInitView();
        initToolBar();
        // 创建 fragment
        initFragments();
        // viewPager
        initViewPager();
    }

    /**
     * The -1 width is MATCH_PARENT. A square image gets height x750 and a negative top margin of
     * x294, so its top part is pulled up under the views above; any other image gets height x456
     * and its margin is left as is. Called from successCallback once the user model has loaded.
     */
    private void refreshBackgroundImageView() {
        PhotoModel photoModel = obsUserInfoModel.get().getBackgroud();
        if (photoModel != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.idUserBgIv.getLayoutParams();
            if (photoModel.isSquare()) {
                lp.width = -1;
                lp.height = res.getDimensionPixelSize(R.dimen.x750);
                lp.topMargin = -res.getDimensionPixelSize(R.dimen.x294);
            } else {
                lp.width = -1;
                lp.height = res.getDimensionPixelSize(R.dimen.x456);
            }
            binding.idUserBgIv.setLayoutParams(lp);
        }
    }

    @Override
    protected void onInitData() {
        // Both loads take userId from onInitState; the "get_other_user_model_success" and
        // "get_public_friends_success" branches of successCallback then build the views that
        // depend on them.
        super.onInitData();
        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "-userId=" + userId);
        // 加载数据
        // 用户状态
        userViewModel.getOtherUser(userId, obsUserInfoModel);
        // 共同好友列表
        friendsViewModel.getPublicFriends(userId, obsCommonFriendList);
    }

    /**
     * 初始化 toolBar
     */
    private void initToolBar() {
        // 设置高度
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        // Pushes the toolbar down by the value from ConvertUtils.getTop, since the status bar was
        // hidden in onCreateView.
        lp.topMargin = ConvertUtils.getTop(mContext);
        toolbar.setLayoutParams(lp);
        // 左菜单
        getMenuInflater().inflate(R.menu.header_left_light, leftMenu.getMenu());
        // The only left menu item goes back; returning true marks the click as handled.
        leftMenu.setOnMenuItemClickListener(item -> {
            onBackPressed();
            return true;
        });

        // 右菜单
        toolbar.inflateMenu(R.menu.header_right_icon);
        // The first right menu item opens the action sheet whose options come from messageArr.
        toolbar.getMenu()
                .getItem(0)
                .setIcon(R.mipmap.ic_light_action_white)
                .setVisible(true)
                .setOnMenuItemClickListener(item -> {
                    // 举报
                    if (reportDialog == null) {
                        UserOtherModel.UserOtherInfoModel model = obsUserInfoModel.get();
                        alterOptionArr = messageArr;
                        reportDialog = new AlertDialog(this, null, null, "取消", null, alterOptionArr,
                                AlertDialog.Style.ActionSheet, new com.eric.alertdialoglibrary.OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Option 0 reports the user and option 1 removes the friendship;
                                // the deletion's result comes back to successCallback as
                                // "delete_friend_success".
                                switch (position) {
                                    case 0:
                                        // The enum constant is picked by the option's position, so
                                        // option 0 maps to ReportUserEnum's first constant.
                                        userViewModel.reportUser(null, ReportUserEnum.values()[position], userId);
                                        break;
                                    case 1:
                                        // 删除好友
                                        friendsViewModel.deleteFriendByUserId(userId);
                                        break;
                                }
                            }
                        });
                        // The sheet can be dismissed with back or an outside tap, as well as with
                        // the cancel button.
                        reportDialog.setCancelable(true);
                    }
                    // Runs on every tap, whether the dialog was just built or reused.
                    reportDialog.show();
                    return true;
                });
    }


    /**
     * 初始化fragment
     */
    private void initFragments() {
        // The order in which these fragments are added to fragmentList sets both the page order
        // and the tab order.
        createEssayListFragment = new MyEssayListFragment();
        forwardEssayListFragment = new MyForwardEssayListFragment();
        // 添加到 fragment
        fragmentList.add(createEssayListFragment);
        fragmentList.add(forwardEssayListFragment);
        // Every fragment gets the same user id, view models, refresh layout and app bar, and gets
        // them before the adapter hands it to the pager.
        for (AbsMyEssayFragment f : fragmentList) {
            // 封装对象
            f.setUserId(userId);
            f.setUserViewModel(userViewModel);
            f.setCircleViewModel(circleViewModel);
            // 封装下拉刷新
            f.setRefreshLayout(refreshLayout);
            f.setAppBarLayout(appBarLayout);
        }
    }


    /**
     * 初始化 viewPager
     */
    private void initViewPager() {
        // The adapter serves pages straight from fragmentList, so list index and page index match.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both fragments stay alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // 设置页
        viewPager.setCurrentItem(0);
        // 添加 pageChangeListener
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the custom tab visuals in step with the page; selecting page 1 sets the
                // own-essays tab to false and the forwarded tab to true.
                myEssayTabLayoutViewBinding.setIsSelect(position == 0);
                forwardEssayTabLayoutViewBinding.setIsSelect(position == 1);
            }
        });
        // 加入 tab
        tabLayout.setupWithViewPager(viewPager);
        // 清除旧的
        tabLayout.removeAllTabs();
        // 默认选中自己发表的动态
        myEssayTabLayoutViewBinding.setIsSelect(true);
        // Added after removeAllTabs in the same order as fragmentList, so tab i still selects page
        // i through the listeners that setupWithViewPager registered.
        tabLayout.addTab(tabLayout.newTab().setCustomView(myEssayTabLayoutViewBinding.getRoot()));
        tabLayout.addTab(tabLayout.newTab().setCustomView(forwardEssayTabLayoutViewBinding.getRoot()));
    }

    /**
     * 根据用户状态--刷新学校情况视图
     */
    public void refreshSchoolView() {
        // Builds the rows only while the container is empty, so a repeated user model success does
        // not add the schools twice.
        if (binding.idSchoolInfoLl.getChildCount() <= 0) {
            // 获取用户学校
            UserOtherModel.UserOtherInfoModel userSimpleModel = obsUserInfoModel.get();
            if (userSimpleModel != null) {
                binding.idSchoolInfoLl.removeAllViews();
                // 学校信息条目
                List<SchoolModel> allSchoolList = userSimpleModel.obtainAllSchool();
                // 设置其余的学校
                for (SchoolModel schoolModel : allSchoolList) {
                    // Each row is inflated with the container as parent for its layout params but
                    // not attached; addView attaches it below.
                    ViewSchoolInfoForActivityBinding schoolBinding = DataBindingUtil.inflate(
                            inflater, R.layout.viewgroup_school_info_item_for_activity, binding.idSchoolInfoLl, false);
                    // 设置学校条目
                    schoolBinding.setItem(schoolModel);
                    switch (schoolModel.getSchoolLevelEnum()) {

                    }
                    // 添加到父元素
                    binding.idSchoolInfoLl.addView(schoolBinding.getRoot());
                }
            }
        }
    }


    // 显示专业情况pw
    public synchronized void onMajorItemClick(View view) {
        // The MajorModel comes from the clicked view's id_item_value tag; a blank major name shows
        // no popup.
        MajorModel majorModel = (MajorModel) view.getTag(R.id.id_item_value);
        String majorName = majorModel.obtainName();
        if (!StringUtils.isBlank(majorName)) {
            // 1.初始化pw对象
            if (majorInfoBinding == null) {
                majorInfoBinding = DataBindingUtil.inflate(inflater, R.layout.popwindow_major_info, (ViewGroup) binding.getRoot(), false);
            }
            majorInfoBinding.setMajorModel(majorModel);
            // 2. 转换显性单位
            Paint majorNamePaint = new Paint();
            Rect majorNameRect = new Rect();
            majorNamePaint.setTextSize(res.getDimensionPixelSize(R.dimen.x28));
            // Measures the major name at text size x28; viewWidth is that width minus x20. For
            // example, a 200px name with x20 = 20px moves the popup 180px left of the anchor.
            majorNamePaint.getTextBounds(majorName, 0, majorName.length(), majorNameRect);
            // 获取视图宽度
            int viewWidth = majorNameRect.width() - res.getDimensionPixelSize(R.dimen.x20);
            // 3. 设置pw对象
            final View contentView = majorInfoBinding.getRoot();
            if (majorPW == null) {
                // The popup is created once around the binding root and reused on later clicks.
                majorPW = new DropdownPW(this, majorInfoBinding.getRoot(), 0);
                // 设置点击外部时执行的方法
                majorPW.setGoneOfTouchOutside(null);
            }
            // 4.测量
            // 设置展示内容
            contentView.measure(0, 0);
            // 5. 设置展示的位置
            int[] locationView = new int[2];
            // 获取显示位置
            view.getLocationInWindow(locationView);
            // 展示
            LogUtil.e("View_" + locationView[0] + "--" + locationView[1]);
            // The y value is the anchor's top minus the popup height minus the anchor height. An
            // anchor at y=500 with height 40 and a 120px popup gives y=340, so the popup sits
            // above the anchor with one anchor-height gap.
            majorPW.showAtLocationNonAlpha(view, 0, 0, locationView[0] - viewWidth, locationView[1] - contentView.getMeasuredHeight() - view.getHeight());

        }
    }

    /**
     * 刷新共同好友数据
     */
    public void refreshCommonFriendsView() {
        /* 共同好友 */
        int width = res.getDimensionPixelSize(R.dimen.x80);
        // 添加控件部分
        ImageView imageView;
        UserDetailModel model;
        LinearLayout.LayoutParams lp;
        int size;
        // At most eight tiles are shown. With more than eight friends, seven avatars plus a "+N"
        // tile appear, so 10 friends give seven avatars and "+3". Exactly eight friends give eight
        // avatars and no count tile.
        final int maxSize = 8;
        final int marginLeft = res.getDimensionPixelSize(R.dimen.x10);
        if (obsCommonFriendList.size() > maxSize) {
            size = maxSize - 1;
        } else {
            size = obsCommonFriendList.size();
        }
        for (int i = 0; i < size; i++) {
            model = obsCommonFriendList.get(i);
            // 添加图片
            imageView = new ImageView(mContext);
            // The tag carries the friend model so toUserEssayActivityClick can read its user id.
            imageView.setTag(R.id.id_item_value, model);
            imageView.setOnClickListener(v -> toUserEssayActivityClick(v));
            // 加载头像
            ImageBindAdapter.bindImageViewAll(imageView, model.getPicture().getThumbUrl(),
                    null, null, null, false);
            lp = new LinearLayout.LayoutParams(width, width);
            if (i == 0) {
                // The first avatar lines up with the activity's left padding; later ones are
                // spaced x10 apart.
                lp.leftMargin = res.getDimensionPixelSize(R.dimen.activity_padding_left);
            } else {
                lp.leftMargin = marginLeft;
            }
            commonFriendsLL.addView(imageView, lp);
        }
        // 超过上限时显示未展示的好友数量
        if (obsCommonFriendList.size() > maxSize) {
            TextView textView = new TextView(mContext);
            textView.setBackgroundColor(res.getColor(R.color.circle_text_clickable_bg));
            textView.setGravity(android.view.Gravity.CENTER);
            // N is the full list size minus the avatars drawn, which equals the friends not shown.
            textView.setText("+" + String.valueOf(obsCommonFriendList.size() - size));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.x30));
            textView.setOnClickListener(v -> toCommonFriendListCLick(v));

            lp = new LinearLayout.LayoutParams(width, width);
            lp.leftMargin = marginLeft;

            commonFriendsLL.addView(textView, lp);
        }
    }

    // 跳转其他用户版块
    public synchronized void toUserEssayActivityClick(View view) {
        // Reads the model tagged in refreshCommonFriendsView and opens CircleUserEssaysActivity2
        // with the same bundle key this screen reads.
        UserDetailModel model = (UserDetailModel) view.getTag(R.id.id_item_value);
        // 去个人动态
        // 传递参数
        Bundle bun = new Bundle();
        bun.putString(STATE_LOAD_USERID_STRING, model.getUserId());
        appContext.startActivity(mContext, CircleUserEssaysActivity2.class, bun);
    }

    public synchronized void toCommonFriendListCLick(View view) {
        // 传递参数
        Bundle bun = new Bundle();
        // The whole common friend list is sent as JSON, not just the friends hidden behind the
        // count tile.
        String obsCommonFriendJson = JSON.toJSONString(obsCommonFriendList);
        bun.putString("state_common_friend_json_string", obsCommonFriendJson);
        appContext.startActivity(mContext, CommonFriendListActivity.class, bun);

    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    public void onRefresh() {
        // Without a network it shows a notice and stops the spinner; otherwise the refresh goes to
        // the fragment of the current page.
        if (!appContext.isNetworkConnected()) {
            appContext.displayNotConnectedNetwork();
            refreshLayout.setRefreshing(false);
        } else {
            // 判断当前fragment
            fragmentList.get(viewPager.getCurrentItem()).onRefresh();
        }
    }

    /**
     * Does nothing until the user model has loaded; the viewer gets the display name as its title
     * and the user's picture serialized to JSON.
     */
    public synchronized void toShowImageClick(View view) {
        UserOtherModel.UserOtherInfoModel userSimpleModel = obsUserInfoModel.get();
        if (userSimpleModel != null) {
            // 1.加载匹配的用户状态
            Bundle bun = new Bundle();
            bun.putString("state_header_title_text", userSimpleModel.getDisplayName());
            bun.putString("data_image_info_list_json", JSON.toJSONString(userSimpleModel.getPicture()));
            appContext.startActivity(mContext, ImageShowActivity.class, bun);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.socialize_share_board_item:
                // The tag holds a view type id; only the report type is handled, and only after
                // the network check passes and the share board is closed.
                int tagType = (int) v.getTag(R.id.tag_view_type);
                if (!appContext.isNetworkConnected()) {
                    appContext.displayNotConnectedNetwork();
                } else {
                    shareBoard.dismiss();
                    switch (tagType) {
                        case R.id.tag_view_report://举报
                            reportClick(v);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void successCallback(String success) {
        super.successCallback(success);
        // Each key matches a load or action started in this screen; any other key is left to the
        // base class call above.
        switch (success) {
            case "delete_friend_success":
                ToastUtils.showToast(mContext, "解除好友关系成功", 1);
                // Adds SA_FRIEND_DELETE to the set in appData, so other screens can see that a
                // friendship was removed.
                appData.successFlagSet.add(SuccessAction.SA_FRIEND_DELETE);
                break;
            case "get_public_friends_success":
                // 设置视图
                refreshCommonFriendsView();
                break;
            case "get_other_user_model_success":
                // 刷新学校情况
                refreshSchoolView();
                // 刷新背景图片
                refreshBackgroundImageView();
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);
    }

}
