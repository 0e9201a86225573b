/*
 * Shows the user's messages in a tabbed list, one tab per message type, and offers an entry that
 * opens the separate chat app or its download page. MessageViewModel fills loadMessageList and
 * loadQianChatList and then reports through successCallback or failCallback with string flags.
 * successCallback groups the loaded messages by type into allMessage. showCurrentMessageList then
 * copies the selected tab's group into showMessageList, the list the adapter displays. Click
 * handlers bound in the layout mark, delete or batch-process messages and keep these collections
 * in step. setMessageViewModel must be called before the delayed setup in onCreateView runs,
 * because initData uses the view model.
 */
package com.dravano.schoolsns.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.MessageEssayDetailActivity2;
import com.dravano.schoolsns.activity.QuestionAnswerWebViewActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.BottomAlertDialog;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.FragmentMessageFrame2Binding;
import com.dravano.schoolsns.enums.MessageEnum;
import com.dravano.schoolsns.enums.QianChatTypeEnum;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.IRefresh;
import com.dravano.schoolsns.listener.IScrollTop;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.model.MessageQianChatModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.DeviceUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息界面：按类型分 Tab 显示消息列表，并提供打开骞讯聊天的入口
 */
@Deprecated
public class MessageFrameFragmentV2 extends BaseFragment
        implements IViewModelCallback<String>, IRefresh, IScrollTop {

    private FragmentMessageFrame2Binding binding;

    @BindView(R.id.id_message_rv)
    RecyclerView            recyclerView;
    private RecyclerItemAdapter adapter;
    TabLayout indicator;

    private HeaderBarViewModel headerBarViewModel;
    private MessageViewModel   messageViewModel;
    private EmptyViewListModel emptyModel;
    private LinearLayoutManager layoutManager;

    /**
     * Tabs are added in this array's order and a tab's position is used as an index into it, so
     * the two must stay aligned; six tabs in all.
     */
    MessageEnum[] msgArr = {MessageEnum.MSG_ALL,
            MessageEnum.MSG_COMMENT, MessageEnum.MSG_LIKE,
            MessageEnum.MSG_AT, MessageEnum.MSG_FOLLOW,
            MessageEnum.MSG_QUESTION_ANSWER};

    // 加载的全部消息、当前显示的消息、按类型分组的消息
    List<MessageDetailModel> loadMessageList  = new ArrayList<>();
    List<MessageDetailModel> showMessageList  = new ArrayList<>();
    /**
     * After a successful load the MSG_ALL key holds loadMessageList itself, not a copy, so
     * removing from one removes from the other; every other key holds only messages of that type.
     */
    Map<MessageEnum, List<MessageDetailModel>> allMessage = new HashMap<>();
    /**
     * Starts at MSG_ALL to match the first tab; showCurrentMessageList reads this to pick which
     * group to show.
     */
    MessageEnum currentMessageType = MessageEnum.MSG_ALL;

    /**
     * Its first entry supplies the receiver passed when opening the chat app and the name shown in
     * obsMsgOffLineChat.
     */
    ObservableList<MessageQianChatModel> loadQianChatList          = new ObservableArrayList<>();

    /**
     * Bound to the layout; set to the size of loadQianChatList when the offline chat load
     * succeeds, and empty before that.
     */
    public ObservableField<String> obsCountOffLineChat  = new ObservableField<>("");
    public ObservableField<String> obsMsgOffLineChat    = new ObservableField<>("打开骞讯");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_frame2, container, false);

        indicator = binding.idMessageIndicator;
        recyclerView = binding.idMessageRv;

        emptyModel = new EmptyViewListModel(res, null, "暂时还没有消息");

        initHeaderBar();

        // 延迟初始化视图并加载数据
        AppContext.mainHandler.postDelayed(()->{
            initView();
            initData();
        },3000);

        binding.setFragment(this);
        binding.setEmptyModel(emptyModel);

        return binding.getRoot();
    }

    /**
     * 数据的加载
     */
    private void initData() {
        // The lists are handed to the view model and read back once the matching success flag
        // reaches successCallback.
        messageViewModel.getMessageAll(loadMessageList);
        messageViewModel.getQianChatOffLineMessage(loadQianChatList);
    }

    /**
     * 页面header
     */
    private void initHeaderBar() {
        headerBarViewModel = new HeaderBarViewModel(activity, binding.getRoot());
        headerBarViewModel.setIsShowLeft(false);
        // Runs before any data has loaded, so the header first shows the plain title.
        refreshByData();
        headerBarViewModel.setHeaderClickListener(v -> onScrollToTop());
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * 刷新头部内容
     */
    private void refreshByData() {
        // The count covers every loaded message, whatever tab is selected; for example, 12 loaded
        // messages give the title "消息(12)".
        if (loadMessageList.size() > 0) {
            headerBarViewModel.setTitle("消息(" + loadMessageList.size() + ")");
        } else {
            headerBarViewModel.setTitle("消息");
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        initIndicator();
        initRecyclerView();
    }

    /**
     * 初始化选项卡
     */
    private void initIndicator() {
        for (MessageEnum title : msgArr) {
            indicator.addTab(indicator.newTab().setText(title.getValue()));
        }
        indicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 获取当前类型
                currentMessageType = msgArr[tab.getPosition()];
                // Rebuilds the shown list from allMessage for the new type; a type with no group
                // hides the list.
                showCurrentMessageList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The manager is kept in a field because onScrollToTop asks it for the first visible
        // position.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds a one-unit divider under each row, inset by the two dimension margins, as the first
        // decoration (index 0).
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.line_color).sizeResId(R.dimen.x1)
                        .margin(res.getDimensionPixelSize(R.dimen.x110),
                                res.getDimensionPixelSize(R.dimen.x20)).build(),
                0);
        // The adapter displays showMessageList directly, so every change to that list needs a
        // notify call on the adapter.
        adapter = new RecyclerItemAdapter(mContext, showMessageList, R.layout.adapter_message3);
        adapter.setFragment(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null argument is ignored; registering as listener is what routes the load flags to
     * successCallback and failCallback.
     */
    public void setMessageViewModel(MessageViewModel messageViewModel) {
        if (messageViewModel != null) {
            this.messageViewModel = messageViewModel;
            this.messageViewModel.addViewModelListener(this);
        }
    }

    /**
     * 打开骞讯聊天，未安装时打开下载地址
     * @param view   点击的视图
     */
    public void toOpenQianChatClick(View view) {
        // When the chat app's package is installed it is launched by explicit class name;
        // otherwise the configured download link is opened.
        if (DeviceUtils.isAppInstall(mContext, "com.dravano.qianxun")) {
            Intent intent = new Intent();
            intent.setClassName("com.dravano.qianxun", "com.dravano.qianxun.ui.activity.LauncherActivity");
            // With no offline chat loaded, the app opens without receiver_id and user_name,
            // carrying only the type and the logged-in user id.
            MessageQianChatModel chatMessageModel = ObjectUtil.getFirst(loadQianChatList);
            if (chatMessageModel != null) {
                UserDetailModel userDetailModel = chatMessageModel.getUserSimpleVo();
                if (userDetailModel != null) {
                    intent.putExtra("receiver_id", userDetailModel.getUserId());
                    intent.putExtra("user_name", userDetailModel.getDisplayName());
                }
            }
            // The chat type code is sent as a string, not as an int extra.
            intent.putExtra("type", String.valueOf(QianChatTypeEnum.IM_CHAT.getCode()));
            intent.putExtra("currentLoginUserId", appData.userInfoModel.getUserId());
            startActivity(intent);
        } else {
            String qianChatDownloadUrl = appData.appConfigModel.getAndroidQianChatDownloadUrl();
            // A blank download URL shows a toast and opens nothing.
            if (StringUtils.isBlank(qianChatDownloadUrl)) {
                ToastUtils.showToast(mContext, "骞讯还在审核，请耐心等待!", 1);
            } else {
                ToastUtils.showToast(mContext, "你还没有安装骞讯!", 0);
                Intent intent = new Intent();
                // ACTION_VIEW with the URL as data lets the system pick an app that can open the
                // link.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(appData.appConfigModel.getAndroidQianChatDownloadUrl());
                intent.setData(content_url);
                startActivity(intent);
            }
        }
    }

    /**
     * 批量操作
     * @param view  View
     */
    public void toBatchActionClick(View view) {
        // Null when nothing is shown, so on an empty tab no dialog opens.
        final MessageDetailModel currentFirstMessage = ObjectUtil.getFirst(showMessageList);
        if (currentFirstMessage != null) {
            String[] alterOptionArr = {"全部已读", "全部删除"};
            BottomAlertDialog dialog = new BottomAlertDialog(activity, alterOptionArr,
                    new BottomAlertDialog.IOnItemClickCallback() {
                        @Override
                        public void onItemClick(String text, int index) {
                            switch (index) {
                                case 0:
                                    // The server call carries only the first shown message's id
                                    // plus the current type; locally each shown row is marked read
                                    // and the whole list redrawn.
                                    messageViewModel.readBatchMessage(currentFirstMessage.getMessageId(), currentMessageType);
                                    for (MessageDetailModel model : showMessageList) {
                                        model.setRead(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    messageViewModel.removeBatchMessageById(currentFirstMessage.getMessageId(), currentMessageType);
                                    // Every shown message is removed from the full list and from
                                    // each per-type list in allMessage.
                                    loadMessageList.removeAll(showMessageList);
                                    for (List<MessageDetailModel> typeList : allMessage.values()) {
                                        typeList.removeAll(showMessageList);
                                    }
                                    showMessageList.clear();
                                    // Re-copies the current group from allMessage; since every
                                    // shown item was removed from it, the group is now empty and
                                    // the list is hidden.
                                    showCurrentMessageList();
                                    break;
                            }
                        }
                    });
            dialog.show();
        }
    }

    /**
     * 点击item title
     * @param view 点击的视图
     * @param item MessageDetailModel
     */
    public void toEssayActivityClick(View view, MessageDetailModel item) {
        // The row is marked read and its background changed right away, without notifying the
        // adapter.
        item.setRead(true);
        view.setBackgroundResource(R.color.color_read_msg_bg);
        // Question-answer messages open a web view with the answer URL; every other type passes
        // the whole model as JSON to the essay detail screen.
        if (MessageEnum.MSG_QUESTION_ANSWER == item.getTypeEnum()) {
            Bundle bun = new Bundle();
            bun.putString("state_key_load_web_url_string", item.getAnswerUrl());
            bun.putString("state_key_essay_qqianid_string", item.getQqianId());
            appContext.startActivity(mContext, QuestionAnswerWebViewActivity.class, bun);
        } else {
            Bundle bun = new Bundle();
            bun.putString("state_message_model_json_string", new Gson().toJson(item));
            appContext.startActivity(mContext, MessageEssayDetailActivity2.class, bun);
        }
    }

    /**
     * 点击头像，进入用户主页
     * @param view       点击的视图
     * @param userModel  用户信息对象
     */
    public void toUserEssayListClick(View view, CircleUserSimpleModel userModel) {
        ActionManager.GroupUser.toUserZoneActivityByUserId(userModel.getUserId());
    }

    /**
     * 删除消息
     * @param view       点击的视图
     * @param item       MessageDetailModel Item
     * @param position   Item position
     */
    public void toDeleteMessageClick(View view, MessageDetailModel item, int position) {
        // The server removal is requested first, but the local lists are updated at once without
        // waiting for its result.
        messageViewModel.removeMessageById(item.getMessageId());
        // The item is removed from both lists and from its per-type map list.
        loadMessageList.remove(item);
        List<MessageDetailModel> typeList = allMessage.get(item.getTypeEnum());
        if (typeList != null) {
            typeList.remove(item);
        }
        showMessageList.remove(item);
        adapter.notifyItemRemoved(position);
        // The rows after the removed one are rebound so each one's stored position argument stays
        // correct. For example, with 10 items left after removing position 3, this rebinds 7 rows
        // starting at position 3.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
    }

    /**
     * 显示当前的消息列表
     */
    private void showCurrentMessageList() {
        refreshByData();
        // Null when this type had no messages in the last load or no load has succeeded yet.
        List<MessageDetailModel> currentMessageList = allMessage.get(currentMessageType);
        // Cleared first so no rows from the previous tab remain, even when the new group is
        // missing.
        showMessageList.clear();
        if (ObjectUtil.notEmpty(currentMessageList)) {
            showMessageList.addAll(currentMessageList);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "get_message_all_success":
                // Cleared so a type absent from the new load does not keep its old group.
                allMessage.clear();
                allMessage.put(MessageEnum.MSG_ALL, loadMessageList);
                //循环数据源，按类型分别添加
                for (MessageDetailModel model : loadMessageList) {
                    MessageEnum typeEnum = model.getTypeEnum();
                    // Messages with a null type appear only under MSG_ALL.
                    if (typeEnum != null) {
                        List<MessageDetailModel> messageList = allMessage.get(typeEnum);
                        if (messageList == null) {
                            messageList = new ArrayList<>();
                            allMessage.put(typeEnum, messageList);
                        }
                        messageList.add(model);
                    }
                }
                // Shows the tab that was already selected, so a reload keeps the user's tab.
                showCurrentMessageList();
                break;
            case "get_qian_chat_off_line_msg_success":
                obsCountOffLineChat.set(String.valueOf(loadQianChatList.size()));
                // Only the first offline chat is used: its sender's display name replaces the
                // default label.
                MessageQianChatModel chatMessageModel = ObjectUtil.getFirst(loadQianChatList);
                if (chatMessageModel != null) {
                    UserDetailModel userDetailModel = chatMessageModel.getUserSimpleVo();
                    if (userDetailModel != null) {
                        obsMsgOffLineChat.set(userDetailModel.getDisplayName());
                    }
                }
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "get_message_all_fail":
                // On failure the tab is shown again from whatever groups remain from an earlier
                // successful load.
                showCurrentMessageList();
                break;
            case "get_qian_chat_off_line_msg_fail":
                break;
            default:
                break;
        }
    }

    /**
     * 就是刷新一个数据源,从服务端获取数据
     */
    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onScrollToTop() {
        if (!showMessageList.isEmpty()) {
            // A first visible row below 15 scrolls smoothly; from further down, for example row
            // 40, it jumps straight to the top without animating.
            if (layoutManager.findFirstVisibleItemPosition() < 15) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
