/*
 * Shows a vertical list of essays in a friend mode (STATE_ENUM_FRIEND) or a message mode
 * (STATE_ENUM_MESSAGE), chosen by the "STATE" value in defaultBun. onInitState reads and checks
 * the extras for that mode. onInitView builds the RecyclerView around showEssayList, and
 * onInitData passes that same list to circleViewModel's loaders. successCallback refreshes the
 * wrapping adapter for any tag starting with get_essay. onClick handles share-board items and
 * turns a report choice into reportClick.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityFriendDetailBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CircleEssayDetailActivity extends BaseCircleActivity implements IViewModelCallback<String> {

    // intent传递参数
    public static final String STATE_FRIEND_USER_ID_STRING = "state_load_user_id_string";
    public static final String STATE_FRIEND_STATUS_INT = "state_user_status_int";
    public static final String STATE_MESSAGE_MESSAGE_ID_STRING = "state_message_message_id_string";

    //页面类型
    public static final int STATE_ENUM_FRIEND = 1;
    public static final int STATE_ENUM_MESSAGE = 2;

    //朋友状态
    public static final int STATE_FRIEND_STATUS_RECOMMEND = 1;
    public static final int STATE_FRIEND_STATUS_FRIEND = 2;
    public static final int STATE_FRIEND_STATUS_RECEIVE = 3;
    public static final int STATE_FRIEND_STATUS_REND = 4;

    /**
     * Stays 0 when the "STATE" extra is missing, in which case onInitState returns false.
     */
    private int stateEnumInt;
    private String loadUserId;
    private int friendStatus;
    private String messageId;


    @BindView(R.id.id_friend_detail_rv)
    RecyclerView recyclerView;
    protected HeaderAndFooterRecyclerViewAdapter adapter;

    /**
     * The same list object is handed to CircleAdapter and to the circleViewModel loaders.
     * Reassigning this field would leave the two holding different lists.
     */
    public List<CircleEssayItemModel> showEssayList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private ActivityFriendDetailBinding binding;
    private MessageViewModel messageViewModel;
    private HeaderBarViewModel headerBarViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_detail);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        super.onInitState();

        // Returns false when defaultBun is null or has no "STATE". Example: STATE 1 with a user id
        // but no status extra reads status 0 through getInt and fails. A STATE other than 1 or 2
        // skips every check and returns true.
        if(defaultBun != null && defaultBun.containsKey("STATE")) {
            stateEnumInt = defaultBun.getInt("STATE");
        } else {
            return false;
        }

        switch (stateEnumInt) {
            case STATE_ENUM_FRIEND:
                loadUserId = defaultBun.getString(STATE_FRIEND_USER_ID_STRING);
                friendStatus = defaultBun.getInt(STATE_FRIEND_STATUS_INT);
                if(StringUtils.isBlank(loadUserId) || friendStatus == 0) return false;
                break;
            case STATE_ENUM_MESSAGE:
                messageId = defaultBun.getString(STATE_MESSAGE_MESSAGE_ID_STRING);
                if(StringUtils.isBlank(messageId)) return false;
                break;
        }
        return true;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        messageViewModel = new MessageViewModel(mContext);
        messageViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // recyclerView must already be injected by CircleEssayDetailActivity_ViewBinding, or this
        // dereferences null.
        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        if(stateEnumInt == STATE_ENUM_FRIEND) {
            // Only RECOMMEND and FRIEND load here, and RECOMMEND also passes obsUserSimpleModel.
            // RECEIVE, REND and the message mode request nothing.
            switch (friendStatus) {
                case STATE_FRIEND_STATUS_RECOMMEND:
                    circleViewModel.getEssayListCommendFriend(loadUserId, showEssayList, obsUserSimpleModel);
                    break;
                case STATE_FRIEND_STATUS_FRIEND:
                    circleViewModel.getEssayListFriend(loadUserId, showEssayList);
                    break;
            }
        } else if(stateEnumInt == STATE_ENUM_MESSAGE) {
        }
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        // The title follows the mode: STATE_ENUM_FRIEND gets the first title, and any other mode
        // gets the second.
        headerBarViewModel = new HeaderBarViewModel(this).setTitle(stateEnumInt == STATE_ENUM_FRIEND ? "新鲜事" : "新鲜事消息");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        //设置item动画（默认动画）
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(), 0);

        CircleAdapter circleAdapter = new CircleAdapter(mContext, showEssayList, R.layout.adapter_circle_friend_essays);
        circleAdapter.setActivity(this);
        // The list is shown through this wrapper, so refreshes go to it, as successCallback does.
        adapter = new HeaderAndFooterRecyclerViewAdapter(circleAdapter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 成功回调
     * @param tag 回调标记
     */
    @Override
    public void successCallback(String tag) {
        super.successCallback(tag);
        switch (tag) {
            case "get_essay_list_commend_friend_success":
            case "get_essay_list_send_success":
            case "get_essay_list_receive_success":
            case "get_essay_list_friend_success":
            case "get_essay_message_success":
        }

        // Every success tag in the switch above starts with get_essay, e.g.
        // get_essay_list_friend_success, so each one refreshes the list. Fail tags never reach
        // this method.
        if(tag.startsWith("get_essay")){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 失败回调
     * @param tag 回调标记
     */
    @Override
    public void failCallback(String tag) {
        // Only delegates; no failure tag changes this screen's own state.
        super.failCallback(tag);
        switch (tag) {
            case "get_essay_list_commend_friend_fail":
            case "get_essay_list_send_fail":
            case "get_essay_list_receive_fail":
            case "get_essay_list_friend_fail":
            case "get_essay_message_fail":
        }
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {
            case R.id.socialize_share_board_item:
                // Unboxing throws NullPointerException if the item has no tag_view_type tag.
                int view_type = (Integer) view.getTag(R.id.tag_view_type);

                // The network check comes before dismiss, so when offline the board stays open and
                // only displayNotConnectedNetwork is called.
                if (!appContext.isNetworkConnected()) {
                    appContext.displayNotConnectedNetwork();
                    return;
                }
                shareBoard.dismiss();

                // Other item types only dismiss the board.
                if(view_type == R.id.tag_view_report){
                    reportClick(view);
                }
                break;
        }
    }
}
