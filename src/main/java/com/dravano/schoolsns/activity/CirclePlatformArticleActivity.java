/*
 * Shows one user's profile header, a paged list of essays that user created, and a follow or
 * unfollow button. onInitData uses the id from defaultBun for two requests: userViewModel fills
 * obsUserInfoModel, and circleViewModel fills loadEssayList. successCallback acts on the returned
 * flag. A loaded profile builds the button, and a follow or unfollow result flips isFriend and
 * relabels it. A "page_success" flag merges the loaded essays into showEssayList through
 * notifyUtils and advances the offset. On back, the current friend state goes back to the caller
 * as the activity result.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityPlatformArticleBinding;
import com.dravano.schoolsns.HeaderPlatformFollowBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.image_show.ImageShowActivity;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CirclePlatformArticleActivity extends BaseCircleActivity implements IViewModelCallback<String> {

    public static final String STATE_LOAD_PLATFORM_ID_STRING = "state_load_platform_id_string";
    public static final String FLAG = "CirclePlatformArticleActivity";
    private ActivityPlatformArticleBinding binding;
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    private HeaderBarViewModel headerBarViewModel;
    private RecyclerViewNotifyUtils notifyUtils;
    public ObservableField<UserOtherModel.UserOtherInfoModel> obsUserInfoModel = new
            ObservableField<>();
    private String userId;
    private HeaderPlatformFollowBinding menuBinding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_platform_article);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        boolean isInit = false;
        // A missing key, or an empty id, leaves isInit false.
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_PLATFORM_ID_STRING)) {
            userId = defaultBun.getString(STATE_LOAD_PLATFORM_ID_STRING);
            if (!StringUtils.isEmpty(userId)) {
                isInit = true;
                LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "--userId=" + userId);
            }
        }
        return isInit;
    }

    @BindView(R.id.id_platform_article_rv)
    RecyclerView recyclerView;

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "-userId=" + userId);
        //获取用户信息
        userViewModel.getOtherUser(userId, obsUserInfoModel);
        //分页获取文章列表
        initData();
    }

    /**
     * This is the essay-list offset: it starts at 0 and grows by circleViewModel.pageSize after
     * each successful page of this list.
     */
    private int pageNumPlatformCreate;
    private List<CircleEssayItemModel> showEssayList = new ArrayList<>();
    private List<CircleEssayItemModel> loadEssayList = new ArrayList<>();

    private void initData() {
        circleViewModel.getUserCreateEssayPageList(false, pageNumPlatformCreate, userId,
                loadEssayList);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel
                .isVisableBottomLine(false)
                .setObsHeaderColorInt(0);
        headerBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListenerImpl() {

            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            // The right view is only installed by refreshFollowMenu once the profile has arrived.
            // This handler only sends the request, and isFriend changes only when successCallback
            // gets the matching success flag.
            @Override
            public void onRightClick(View view) {
                UserOtherModel.UserOtherInfoModel otherUserDetail = obsUserInfoModel.get();
                if (otherUserDetail.isFriend()) {
                    friendsViewModel.unFollowUser(otherUserDetail.getUserId());
                } else {
                    friendsViewModel.followUser(otherUserDetail.getUserId());
                }
            }
        });
        //顶部margin
        View rootHeaderView = binding.idHeaderRootLl;
        // The cast requires the header root's parent to be a FrameLayout; any other parent would
        // throw ClassCastException here.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootHeaderView.getLayoutParams();
        // The header is pushed down by ConvertUtils.getTop(mContext).
        lp.topMargin = ConvertUtils.getTop(mContext);
        rootHeaderView.setLayoutParams(lp);

        binding.setHeaderBarViewModel(headerBarViewModel);
    }

    @Override
    public void onBackPressed() {
        // If the profile never loaded, no result is set, and the caller gets whatever result the
        // activity already had.
        UserOtherModel.UserOtherInfoModel otherUserDetail = obsUserInfoModel.get();
        if (otherUserDetail != null) {
            Intent data = new Intent();
            data.putExtra(RESULT_IS_FRIEND_BOOLEAN, otherUserDetail.isFriend());
            setResult(RESULT_OK, data);
        }
        super.onBackPressed();
    }

    public static final String RESULT_IS_FRIEND_BOOLEAN = "result_is_friend_boolean";

    private void refreshFollowMenu() {
        // The button layout is inflated and attached once, and later calls only change its label.
        // Calling this before obsUserInfoModel is set would fail at the isFriend check.
        if (menuBinding == null) {
            menuBinding = DataBindingUtil.inflate(inflater,
                    R.layout.header_platform_follow_btn, (ViewGroup) binding.getRoot(), false);
            headerBarViewModel.setRightView(menuBinding.getRoot());
        }
        UserOtherModel.UserOtherInfoModel otherUserDetail = obsUserInfoModel.get();
        if (otherUserDetail.isFriend()) {
            menuBinding.setBtnText("取消关注");
        } else {
            menuBinding.setBtnText("关注+");
        }
    }

    private LinearLayoutManager llm;

    public void initRecyclerView() {
        llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.line_color)
                        .sizeResId(R.dimen.x2)
                        .build(), 0);
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Next pages call initData directly, not onInitData, so the profile is not fetched
                // again while scrolling.
                initData();
            }
        });
        //设置创建的数据
        CircleAdapter adapter2 = new CircleAdapter(mContext, showEssayList, R.layout
                .adapter_circle_essay);
        adapter2.setActivity(this);
        adapter2.setViewModel(circleViewModel);
        adapter2.setFlag(FLAG);

        adapter = new HeaderAndFooterRecyclerViewAdapter(adapter2);
        recyclerView.setAdapter(adapter);
        // "没有更多了" is passed as the end-of-list text. The end flag is the same suffix that
        // successCallback checks before advancing the offset.
        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, "没有更多了");
        notifyUtils.setEndFlag("flag_user_create_essay");
    }

    /**
     * 显示大图
     */
    public synchronized void toShowImageClick(View view) {
        // The picture list goes to ImageShowActivity as JSON, with the display name as the title.
        // Nothing opens until the profile has loaded.
        UserOtherModel.UserOtherInfoModel userInfoModel = obsUserInfoModel.get();
        if (userInfoModel != null) {
            Bundle bun = new Bundle();
            bun.putString("state_header_title_text", userInfoModel
                    .getDisplayName());
            bun.putString("data_image_info_list_json", JSON.toJSONString
                    (userInfoModel.getPicture()));
            appContext.startActivity(mContext, ImageShowActivity.class, bun);
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void successCallback(String flag) {
        super.successCallback(flag);
        // This is read once before the switch. The follow branches depend on the profile already
        // being loaded, and they edit this same object, so later reads see the new isFriend.
        UserOtherModel.UserOtherInfoModel otherUserDetail = obsUserInfoModel.get();
        switch (flag) {
            case "get_other_user_model_success":// 获取用户详情
                refreshFollowMenu();
                break;
            case "follow_user_success": // 添加关注成功
                otherUserDetail.setFriend(true);
                refreshFollowMenu();
                ToastUtils.showToast(mContext, "关注成功", 0);
                break;
            case "un_follow_user_success": // 取消关注成功
                otherUserDetail.setFriend(false);
                refreshFollowMenu();
                ToastUtils.showToast(mContext, "取消关注成功", 0);
                break;
        }
        // Page flags are matched by prefix after the switch, because a switch only matches whole
        // strings.
        if (flag.startsWith("page_success")) {
            notifyUtils.notifyByPageFlag(flag, showEssayList, loadEssayList);
            if (flag.endsWith("flag_user_create_essay")) {
                // Only pages whose flag ends with "flag_user_create_essay" move this offset.
                pageNumPlatformCreate += circleViewModel.pageSize;
            }
        }
    }

    @Override
    public void failCallback(String flag) {
        // Failures only go to the base class, so notifyUtils is not told here and the offset stays
        // as it was.
        super.failCallback(flag);
    }
}
