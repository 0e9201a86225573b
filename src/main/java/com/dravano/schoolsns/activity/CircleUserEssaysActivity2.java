/*
 * Shows another user's profile page: a header with their details, school entries and background
 * image, above a paged list of their essays. onInitState takes the user id from the launch bundle.
 * onInitView inflates the header before building the RecyclerView, because the header view is
 * added to the adapter there. onInitData asks for the user details and the first essay page. Each
 * view-model result comes back as a string flag in successCallback or failCallback. A flag ending
 * in "flag_user_all_essay" advances pageFrom and merges loadEssayList into showEssayList through
 * notifyUtils. Scrolling adds up dy to fade the title bar colour and to flip the two observable
 * booleans, and toTop resets that state.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityOtherUserEssayBinding;
import com.dravano.schoolsns.HeaderOtherUserEssayBinding;
import com.dravano.schoolsns.PwMajorInfoBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewSchoolInfoForActivityBinding;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.alertwindow.BottomAlertDialog;
import com.dravano.schoolsns.alertwindow.DropdownPW;
import com.dravano.schoolsns.enums.ReportUserEnum;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.utils.ColorUtils;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.image_show.ImageShowActivity;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IViewModelCallback<String>, so requests made through the view models report back as
 * string flags in successCallback and failCallback.
 */
public class CircleUserEssaysActivity2 extends BaseCircleActivity implements IViewModelCallback<String> {

    /**
     * This field and the two below are taken from the data binding in initContentViewId, so they
     * are null until onCreateView has set the content view.
     */
    RecyclerView recyclerView;
    View statusBarView;
    View titleView;

    /** 对话框更多的操作选项 */
    private String[] alterOptionArr;
    /**
     * Fully opaque title bar colour, loaded in onCreateView. setHeaderColor uses it for the fade.
     */
    private int headerColor;
    /**
     * Set only by onInitState from the bundle. It is passed to the user and essay requests and to
     * the report and unfollow actions.
     */
    private String userId;//获取到的user_id

    /**
     * Filled by userViewModel.getOtherUser and read once "get_other_user_model_success" arrives.
     * Methods that dereference it without a check rely on that success having come first.
     */
    public ObservableField<UserOtherModel.UserOtherInfoModel> obsUserInfoModel = new ObservableField();
    /**
     * Given to the header on "get_public_friends_success" and serialized to JSON when the common
     * friend list is opened.
     */
    public ObservableList<UserDetailModel> obsCommonFriendList = new ObservableArrayList<>();//共同好友

    private ActivityOtherUserEssayBinding binding;

    /**
     * True once the running scroll offset reaches headerHeight. toTopClick only acts while it is
     * true.
     */
    public ObservableBoolean obsIsScrollHeaderHeight = new ObservableBoolean(false);
    /**
     * True only while the running scroll offset is exactly zero. It starts true because the list
     * opens at the top.
     */
    public ObservableBoolean obsIsScrollTopHeight = new ObservableBoolean(true);

    /**
     * The adapter renders showEssayList. Each page request writes into loadEssayList, and
     * notifyUtils then merges it into showEssayList.
     */
    protected List<CircleEssayItemModel> showEssayList = new ArrayList();//界面展示
    protected List<CircleEssayItemModel> loadEssayList = new ArrayList<>();//拉取数据时

    private RecyclerViewNotifyUtils notifyUtils;
    private LinearLayoutManager llm;
    private HeaderOtherUserEssayBinding headerBinding;
    private HeaderAndFooterRecyclerViewAdapter adapter;

    private PwMajorInfoBinding majorInfoBinding;
    private DropdownPW majorPW;

    /**
     * Option order matters: rightClick treats index 0 as report and index 1 as unfollow.
     */
    private String[] messageArr = {
            "学历造假",
            "取消关注",
    };

    /**
     * Offset of the next page to request. onRefresh resets it to 0, and each page success adds
     * circleViewModel.pageSize, so a page size of 10 gives offsets 0, 10, 20.
     */
    private int pageFrom = 0;//分页标志
    /**
     * Set after toTop jumps straight to position 0, so the next onScrolled resets the running
     * offset instead of adding dy to it.
     */
    private boolean isHandToTop = false;

    public static final String STATE_LOAD_USERID_STRING = "state_load_userid_string";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        appManager.finishOldCurrentActivity();
        // setActivity exposes this activity's public click methods and observables to the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_user_essays);
        binding.setActivity(this);
        // Must run after binding is assigned, because it reads the views from it.
        initContentViewId();
        headerColor = res.getColor(R.color.nav_top_back_color);
        alterOptionArr = messageArr;

    }

    private void initContentViewId(){
        recyclerView = binding.idOtherUserEssayRv;
        statusBarView = binding.idStatusBarView;
        titleView = binding.idOtherUserEssayHeader;
    }

    private void initHeaderViewId(){

    }

    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle exists, holds the key and the id is not empty. A
        // missing key and an empty id both give false.
        boolean result = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_USERID_STRING)) {
            userId = defaultBun.getString(STATE_LOAD_USERID_STRING);
            if (!StringUtils.isEmpty(userId)) {
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "--userId=" + userId);
                result = true;
            }
        }
        return result;
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        initHeaderView();
        initRecyclerView();
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        // The cast requires the status bar view's parent to be a LinearLayout. Its height is set
        // from ConvertUtils.getTop.
        LinearLayout.LayoutParams statusBarViewLp = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        statusBarViewLp.height = ConvertUtils.getTop(mContext);
        statusBarView.setLayoutParams(statusBarViewLp);

    }

    /**
     * 通过ScrollHeader的{@link R.layout}布置，获取控件
     */
    private void initHeaderView() {
        // Inflated against the root only to obtain layout params, with attachToRoot false.
        // initRecyclerView then adds it as the adapter header, so this must run first.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_other_user_essays, (ViewGroup) binding.getRoot(), false);
        initHeaderViewId();
    }

    public void initRecyclerView() {
        llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //设置分隔线
        int dividerColor = R.color.line_color;
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(dividerColor)
                .sizeResId(R.dimen.x1)
                .build();
        // Index 0 places this divider ahead of any other decorations.
        recyclerView.addItemDecoration(itemDecoration, 0);//插入到第0位

        //单独用来修改标题栏的颜色
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {
            // Scroll distance at which the title bar becomes fully opaque and the back-to-top
            // state turns on.
            int headerHeight = res.getDimensionPixelSize(R.dimen.x500);
            // Running sum of dy. It matches the real offset only because tracking starts with the
            // list at the top.
            int currentHeight = 0;

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                initData(false);//调用初始化数据网络请求
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After a jump in toTop, the title bar state has already been set by hand, so the
                // offset is simply zeroed and this callback's dy is ignored.
                if(isHandToTop){
                    isHandToTop = false;
                    currentHeight = 0;
                }else{
                    currentHeight += dy;
                    obsIsScrollTopHeight.set(currentHeight == 0);//回到顶部就消失
                    obsIsScrollHeaderHeight.set(currentHeight >= headerHeight);//达到某个高度就显示
                    // For example, with a headerHeight of 500 px and 250 px scrolled, the percent
                    // is 0.5 and the bar is drawn at half alpha. From 500 px on it is at or above
                    // 1 and shows the full colour.
                    float pencent = currentHeight * 1f / headerHeight;//随着滚动变化
                    setHeaderColor(pencent);//根据高度调用颜色深度
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Renders showEssayList, so later changes to that list appear after notifyUtils notifies
        // the wrapper.
        CircleAdapter innerAdapter = new CircleAdapter(mContext, showEssayList, R.layout.adapter_circle_essay);
        innerAdapter.setActivity(this);
        innerAdapter.setViewModel(circleViewModel);

        // The wrapper shows the header view above the essay rows.
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        adapter.addHeaderView(headerBinding.getRoot());
        recyclerView.setAdapter(adapter);

        // "没有更多了" is the end-of-list text. setEndFlag ties the helper to the same suffix the
        // callbacks test.
        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, "没有更多了");
        notifyUtils.setEndFlag("flag_user_all_essay");
    }

    //设置标题
    private void setHeaderColor(float alphaPercent) {
        // At 1 or above, the stored colour is used directly. Below 1, ColorUtils derives a colour
        // from the percent and headerColor.
        if (alphaPercent >= 1) {
            statusBarView.setBackgroundColor(headerColor);
            titleView.setBackgroundColor(headerColor);
        } else {
            int resultColor = ColorUtils.getColorWithAlpha(alphaPercent, headerColor);
            statusBarView.setBackgroundColor(resultColor);
            titleView.setBackgroundColor(resultColor);
        }
    }

    private void initData(boolean lazy) {
        // Loads the page at pageFrom into loadEssayList. The result arrives later through a
        // callback flag that ends with "flag_user_all_essay".
        circleViewModel.getUserAllEssayPageList(pageFrom, userId, loadEssayList);
    }

    public void onRefresh() {
        // Going back to offset 0 makes the next success reload from the first page.
        pageFrom = 0;
        initData(true);//调用初始化数据网络请求
    }


    public synchronized void toTopClick(View view){
        // Does nothing until the list has scrolled past headerHeight.
        if(obsIsScrollHeaderHeight.get()){
            toTop();
        }
    }

    public void toTop(){
        // With no essays, nothing is scrolled.
        if(!ObjectUtil.isEmpty(showEssayList)){
            //前8项内用滚动动画，否则直接跳转
            if(llm.findFirstVisibleItemPosition()<8){
                recyclerView.smoothScrollToPosition(0);
            }else{
                //立即回到起点
                recyclerView.scrollToPosition(0);
                setHeaderColor(0);
                obsIsScrollHeaderHeight.set(false);
                obsIsScrollTopHeight.set(true);

                isHandToTop = true;
            }
        }

    }

    /**
     * 刷新照片控件
     */
    private void refreshBackgroundImageView() {
        // Dereferences the user model without a check. It is only called after
        // "get_other_user_model_success".
        PhotoModel photoModel = obsUserInfoModel.get().getBackgroud();
        if (photoModel != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerBinding.idUserBgIv.getLayoutParams();
            // A square image gets the taller x750 height with a negative x294 top margin, which
            // pulls it up under the content above. Any other image gets the x456 height and keeps
            // its margin.
            if (photoModel.isSquare()) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = res.getDimensionPixelSize(R.dimen.x750);
                lp.topMargin = -res.getDimensionPixelSize(R.dimen.x294);
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = res.getDimensionPixelSize(R.dimen.x456);
            }
            headerBinding.idUserBgIv.setLayoutParams(lp);
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "-" + "userId=" + userId);
        userViewModel.getOtherUser(userId, obsUserInfoModel);//获取用户信息

        initData(false);
    }


    public void toBackClick(View view) {
        onBackPressed();
    }

    public void rightClick(View view) {
        UserOtherModel.UserOtherInfoModel model=obsUserInfoModel.get();
        // The lambda maps the dialog index to an action. Other indexes fall through with no
        // action.
        BottomAlertDialog dialog = new BottomAlertDialog(this, alterOptionArr, (text, index) -> {
            switch (index){
                case 0://举报
                    // index is 0 here, so this passes the first ReportUserEnum constant. The first
                    // argument is null.
                    userViewModel.reportUser(null, ReportUserEnum.values()[index], userId);
                    break;
                case 1://取消关注
                    followViewModel.cancelFollowById(userId);
                    break;
            }
        });
        dialog.show();
    }


    //刷新学校信息列表
    public void refreshSchoolView(){
        // Removes the previous entries, so a repeated user-info success does not duplicate
        // schools.
        headerBinding.idSchoolInfoLl.removeAllViews();

        UserOtherModel.UserOtherInfoModel userZoneInfoModel = obsUserInfoModel.get();

        // 把所有学校全部放一起判断
        List<SchoolModel> allSchoolList = userZoneInfoModel.obtainAllSchool();

        if (ObjectUtil.notEmpty(allSchoolList)) {
            for (SchoolModel schoolModel : allSchoolList) {
                //设置同一个布局
                ViewSchoolInfoForActivityBinding schoolBinding = DataBindingUtil.inflate(inflater, R.layout.viewgroup_school_info_item_for_activity, (ViewGroup) binding.getRoot(), false);
                schoolBinding.setItem(schoolModel);

                // The switch has only a default branch, so every school level gets the same view
                // and click handling.
                switch (schoolModel.getSchoolLevelEnum()) {
                    default:
                        View schoolItemView = schoolBinding.getRoot();
                        //添加监听类
                        schoolItemView.setTag(R.id.id_item_value, schoolModel.getSchoolLevelEnum());
                        schoolItemView.setOnClickListener(this::toSameSchoolUserListActivityClick);
                        headerBinding.idSchoolInfoLl.addView(schoolItemView);
                }
            }

        }

    }


    //弹出专业信息窗口
    public synchronized void onMajorItemClick(View view) {
        // The clicked view's tag must hold a MajorModel. A blank name shows no popup.
        MajorModel majorModel = (MajorModel) view.getTag(R.id.id_item_value);
        String majorName = majorModel.obtainName();

        if (!StringUtils.isBlank(majorName)) {//如果存在专业名字
            // The binding and the popup are created once and then reused, with only the model
            // replaced on each click.
            if (majorInfoBinding == null) {
                majorInfoBinding = DataBindingUtil.inflate(this.inflater, R.layout.popwindow_major_info, (ViewGroup) binding.getRoot(), false);
            }
            majorInfoBinding.setMajorModel(majorModel);

            //准备偏离参数
            Paint majorNamePaint = new Paint();
            Rect majorNameRect = new Rect();

            majorNamePaint.setTextSize(res.getDimensionPixelSize(R.dimen.x28));
            majorNamePaint.getTextBounds(majorName, 0, majorName.length(), majorNameRect);

            // Measures the name at the x28 text size and subtracts x25. For example, a 200 px name
            // with x25 at 25 px gives 175, so the popup is placed 175 px left of the view.
            int viewWidth = majorNameRect.width() - res.getDimensionPixelSize(R.dimen.x25);

            View contentView = majorInfoBinding.getRoot();
            if (majorPW == null) {//避免重复创建内存对象
                majorPW = new DropdownPW(this, majorInfoBinding.getRoot(), 0);
                majorPW.setGoneOfTouchOutside(null);
            }

            //测量布局
            contentView.measure(0, 0);
            int[] locationView = new int[2];
            view.getLocationInWindow(locationView);

            LogUtil.e("View_" + locationView[0] + "--" + locationView[1]);

            // y is the view's top minus the popup height minus the view height. For example, a
            // view at y=800 that is 40 px tall, with a 120 px popup, gives y=640.
            majorPW.showAtLocationNonAlpha(view, 0, 0,
                    locationView[0] - viewWidth,
                    locationView[1] - contentView.getMeasuredHeight() - view.getHeight());
        }
    }

    //用户社圈跳转动态页
    public synchronized void toUserEssayActivityClick(View view) {
        // The tag must hold a UserDetailModel. This opens another instance of this activity for
        // that user.
        UserDetailModel model = (UserDetailModel) view.getTag(R.id.id_item_value);

        Bundle bun = new Bundle();
        bun.putString(STATE_LOAD_USERID_STRING, model.getUserId());
        appContext.startActivity(mContext, CircleUserEssaysActivity2.class, bun);
    }

    //学校条目跳转该学段校友列表
    public synchronized void toSameSchoolUserListActivityClick(View view) {
        SchoolLevelEnum schoolLevelEnum = (SchoolLevelEnum) view.getTag(R.id.id_item_value);

        Bundle bun = new Bundle();
        // Passes the tagged school level as its int value to the alumni list.
        bun.putInt(FriendAlumniUserListActivity.STATE_ALUMNI_LEVEL_ENUM_INT, schoolLevelEnum.getLevel());
        appContext.startActivity(mContext, FriendAlumniUserListActivity.class, bun);
    }

    //共同好友界面
    public synchronized void toCommonFriendListCLick(View view) {
        Bundle bun = new Bundle();
        // Sends the current common friend list as a JSON string. If the list is still empty, an
        // empty array is sent.
        String obsCommonFriendJson = JSON.toJSONString(obsCommonFriendList);
        bun.putString("state_common_friend_json_string", obsCommonFriendJson);

        appContext.startActivity(mContext, CommonFriendListActivity.class, bun);
    }

    public synchronized void toShowImageClick(View view) {
        UserOtherModel.UserOtherInfoModel userSimpleModel = obsUserInfoModel.get();

        // Does nothing until the user details have loaded.
        if (userSimpleModel != null) {
            Bundle bun = new Bundle();
            bun.putString("state_header_title_text", userSimpleModel.getDisplayName());
            bun.putString("data_image_info_list_json", JSON.toJSONString(userSimpleModel.getPicture()));
            appContext.startActivity(mContext, ImageShowActivity.class, bun);
        }
    }
    //弹出点击事件

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.socialize_share_board_item:
                //分享面板的菜单项
                int tagType = (Integer) v.getTag(R.id.tag_view_type);

                // Without a network connection, only a notice is shown and the board stays open.
                if (!appContext.isNetworkConnected()) {
                    appContext.displayNotConnectedNetwork();
                } else {
                    shareBoard.dismiss();
                    switch (tagType){
                        // Of the share board types, only report is acted on.
                        case R.id.tag_view_report:
                            reportClick(v);
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void successCallback(String success) {
        super.successCallback(success);
        // Flags that are not named here fall to default. Page flags are handled after the switch.
        switch (success) {
            case "get_public_friends_success":
                headerBinding.setObsCommonFriendList(obsCommonFriendList);
                break;
            case "get_other_user_model_success":
                binding.setUserModel(obsUserInfoModel.get());
                headerBinding.setOtherUserModel(obsUserInfoModel.get());
                refreshSchoolView();
                refreshBackgroundImageView();
                break;
            default:
                break;
        }
        // pageFrom is advanced before the merge, so the next onLoadNextPage requests the following
        // page.
        if (success.endsWith("flag_user_all_essay")) {
            pageFrom += circleViewModel.pageSize;
            notifyUtils.notifyByPageFlag(success, showEssayList, loadEssayList);
        }
    }


    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);

        // A failure does not advance pageFrom, so the next request retries the same offset.
        if (fail.endsWith("flag_user_all_essay")) {
            notifyUtils.notifyByPageFlag(fail, showEssayList, loadEssayList);
        }

    }
}
