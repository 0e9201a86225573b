/*
 * Shows a one-to-one chat with another user. The launch extras supply the other user's id and
 * name, an optional receiver JSON and the unread count. messageList holds the messages
 * newest-first; it is shared with ChatListAdapter and filled through IMViewModel.loadMessages one
 * page at a time. Sending builds a MessageEntity, prepends it, stores it through the view model
 * and posts it on EventBus. Incoming messages arrive through both the EventBus subscriber and the
 * view-model callback, and each path adds a message only if it belongs to this session, was not
 * sent by the current user and is not already listed. The activity registers on EventBus in
 * onCreateView and unregisters in onDestroy.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.ChatListAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.ActivityChatDetailBinding;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.service.SocketConnectionService;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SoftKeyBoardListener;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.IMViewModel;
import com.dravano.schoolsns.viewmodel.SocketViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.websocket.SocketState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.chat.OnOperationListener;
import org.kymjs.chat.bean.Emojicon;
import org.kymjs.chat.bean.Faceicon;
import org.kymjs.chat.emoji.DisplayRules;
import org.kymjs.chat.widget.KJChatKeyboard;
import org.kymjs.kjframe.utils.FileUtils;

public class ChatDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IViewModelCallback<Object> {


    /**
     * Keys of the launch bundle that onInitState reads; OTHER_ID is required, and the others fall
     * back to defaults or stay null.
     */
    public static final String OTHER_ID = "other_id";
    public static final String OTHER_NAME = "other_name";
    public static final String UN_READ_COUNT = "un_read_count";
    public static final String HAS_OFFLINE_MESSAGE = "has_offline_message";
    public static final String SESSION_ID = "Session_ID";
    public static final String STATE_USER_INFO_JSON_STRING = "state_user_info_json";
    /**
     * Index 0 is the newest message. The same instance is handed to the adapter and to
     * loadMessages, so replacing it would disconnect both of them.
     */
    List<MessageEntity> messageList = new ArrayList<>();

    private ActivityChatDetailBinding mBinding;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 聊天的具体内容
     */
    private RecyclerView mRecyclerView;
    /**
     * 消息输入框
     */
    private KJChatKeyboard mKJChatKeyboard;
    /**
     * 控制RecyclerView的显示样式
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * 头部 View Model
     */
    private HeaderBarViewModel mHeaderBarViewModel;

    /**
     * 消息相关的View Model
     */
    private IMViewModel mIMViewModel;
    /**
     * Starts at 1, and each pull-to-refresh raises it by one before loading the next page.
     */
    private int mCurrentPage = 1;
    /**
     * 用户资料 View Model
     */
    private UserViewModel mUserViewModel;
    /**
     * 接收用户
     */
    private String mOtherId;
    /**
     * 用户名称
     */
    private String mOtherName;
    /**
     * 发送用户信息
     */
    private String mUserId;
    /**
     * 发送用户头像
     */
    private String mUserHeadIma;
    /**
     * 会话Id，组合而来
     */
    private String mSessionId;
    /**
     * 接收者用户信息，可选
     */
    private UserOtherModel.UserOtherInfoModel mReceiverUser;

    /**
     * 未读消息数
     */
    private int mUnReadCount;
    /**
     * Socket View Model
     */
    private SocketViewModel mSocketViewModel;
    /**
     * 是否有离线消息
     */
    private boolean mHasUnRead;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Messages this activity posts in sendMessage reach onReceiverMessageEvent too, where the
        // sender check drops them.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_detail);
        mRecyclerView = mBinding.idChatListRc;
        mSwipeRefreshLayout = mBinding.idSwipeRefresh;
        mKJChatKeyboard = mBinding.idChatMsgInputBox;
    }

    @Override
    protected boolean onInitState() {
        // Returns true only when the bundle contains OTHER_ID and that value is non-empty.
        boolean result = false;
        if (defaultBun != null && defaultBun.containsKey(OTHER_ID)) {
            // This relies on a logged-in user; a user without a picture sends no head image.
            UserDetailModel currentModel = appData.userInfoModel;
            mUserId = currentModel.getUserId();
            mUserHeadIma = currentModel.getPicture() != null ? currentModel.getPicture().getSrcUrl() : null;
            mOtherId = defaultBun.getString(OTHER_ID);
            mOtherName = defaultBun.getString(OTHER_NAME);
            mUnReadCount = defaultBun.getInt(UN_READ_COUNT, 0);
            // The receiver JSON is optional; without it mReceiverUser stays null and
            // onInitViewModel skips setReveiver.
            String jsonUser = (String) defaultBun.get(STATE_USER_INFO_JSON_STRING);
            Gson gson;
            if (StringUtils.notEmpty(jsonUser)) {
                gson = new Gson();
                mReceiverUser = gson.fromJson(jsonUser, UserOtherModel.UserOtherInfoModel.class);
            }
            mHasUnRead = defaultBun.getBoolean(HAS_OFFLINE_MESSAGE, false);
            // The other id and own id are joined with no separator: other "42" and user "7" give
            // "person:427". send() builds the same string, and incoming messages are matched
            // against it.
            mSessionId = "person:" + mOtherId + mUserId;
            result = !StringUtils.isEmpty(mOtherId);
        }
        return result;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Both view models report back through successCallback.
        mIMViewModel = new IMViewModel(mContext);
        mSocketViewModel = new SocketViewModel(mContext);
        mIMViewModel.addViewModelListener(this);
        if (mReceiverUser != null) {
            mIMViewModel.setReveiver(mReceiverUser);
        }
        mSocketViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initRecycleView(mRecyclerView);
        initKeyBoardListener();
        initMessageInputToolBox();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        mIMViewModel.creatSession(mOtherId);
        mIMViewModel.loadMessages(messageList, mOtherId, mCurrentPage);
    }


    /**
     * 初始化消息展示RecyclerView
     *
     * @param mRecyclerView
     */
    private void initRecycleView(RecyclerView mRecyclerView) {

        // With a reversed layout and stackFromEnd, position 0 is drawn at the bottom. Prepending
        // at index 0 therefore puts new messages at the bottom, and scrolling to 0 shows the
        // newest one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.setReverseLayout(true);//列表翻转
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.smoothScrollBy(0, 800);
        // The adapter reads messageList directly, so callers change the list first and then call
        // notify.
        mChatListAdapter = new ChatListAdapter(mContext, messageList);
        mChatListAdapter.setActivity(this);
        mRecyclerView.setAdapter(mChatListAdapter);
        mChatListAdapter.notifyDataSetChanged();

    }

    /**
     * 消息列表Adapter
     */
    private ChatListAdapter mChatListAdapter;

    /**
     * Whenever the soft keyboard opens or closes, the list scrolls to position 0 so the newest
     * message stays in view.
     */
    private void initKeyBoardListener() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mRecyclerView != null) {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mRecyclerView != null) {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    private void initMessageInputToolBox() {
        mKJChatKeyboard.setOnOperationListener(new OnOperationListener() {
            @Override
            public void send(String content) {

                // Null or empty text is ignored; nothing is stored or sent.
                if (content != null && !"".equals(content)) {

                    //构造新的聊天消息
                    MessageEntity message = new MessageEntity();
                    message.setContent(content);
                    message.setReceiver("person:" + mOtherId);
                    message.setSender("person:" + mUserId);
                    // The two ids join the same parts in opposite order: for user "7" and a time
                    // of 1000, callId is "71000" and clientId is "10007".
                    message.setCallId(mUserId + ObjectUtil.getCurrentTime());
                    message.setClientId(ObjectUtil.getCurrentTime() + mUserId);
                    message.setType("0");
                    // Uses the same formula as mSessionId, so replies from the other side pass the
                    // session filter.
                    message.setSessionId("person:" + mOtherId + mUserId);
                    // The Z is a literal character in the pattern, not a time-zone conversion.
                    String time = DateTimeUtils.getCurDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    message.setTime(time);
                    message.setSedding("0");
                    message.setSenderIma(mUserHeadIma);

                    // The message is shown and stored locally before it is sent, so it appears in
                    // the list even while the socket is reconnecting.
                    messageList.add(0, message);
                    mIMViewModel.insertMessage(message);
                    sendMessage(message);
                    refreshMessageList();
                }

            }

            @Override
            public void selectedFace(Faceicon content) {


            }

            @Override
            public void selectedEmoji(Emojicon emoji) {
                // Emoji are appended as text to the input box; the backspace handler deletes
                // through DisplayRules.
                mKJChatKeyboard.getEditTextBox().append(emoji.getValue());
            }

            @Override
            public void selectedBackSpace(Emojicon back) {
                DisplayRules.backspace(mKJChatKeyboard.getEditTextBox());
            }

            @Override
            public void selectedFunction(int index) {
            }

            @Override
            public void selectedVoice() {
            }

            @Override
            public void recordFinish(float time, String filePath) {
            }
        });
        // Collects the absolute paths of the non-hidden entries of faceListFile; unless that is a
        // directory, the keyboard receives an empty list.
        List<String> faceCagegory = new ArrayList<>();
        FileUtils.getSaveFolder("chat");
        // 获取该路径下所有的文件夹
        File faceListFile = new File("");
        if (faceListFile.isDirectory()) {
            File[] faceListFileArray = faceListFile.listFiles();
            for (File faceListFileItem : faceListFileArray) {
                if (!faceListFileItem.isHidden()) {
                    faceCagegory.add(faceListFileItem.getAbsolutePath());
                }
            }
        }
        mKJChatKeyboard.setFaceData(faceCagegory);
    }

    /**
     * 真正执行消息的发送操作
     *
     * @param message 要发送的消息
     */
    private void sendMessage(final MessageEntity message) {
        int state = SocketState.getInstance().getState();//获得服务是否断开的状态
        Log.d("state", "当前是state：" + state);
        // Any state other than CONNECT restarts the connection service. The message is then posted after
        // 2000 ms to give the service time to connect.
        if (SocketState.getInstance().getState() != SocketState.CONNECT) { //服务断开了，则重连
            Intent bindIntent = new Intent(this, SocketConnectionService.class);
            stopService(bindIntent);
            bindIntent = new Intent(this, SocketConnectionService.class);
            startService(bindIntent);
            // The delayed Runnable keeps a reference to the final message and runs it on the main
            // handler.
            AppContext.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(message);
                    Log.d("state", "重连发出去的消息");
                }
            }, 2000);
        } else {
            EventBus.getDefault().post(message);
            Log.d("state", "正常发出去的消息");
        }
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        // The title is the other user's name from the launch bundle, and the left header button is
        // shown.
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mHeaderBarViewModel.setTitle(mOtherName);
        mHeaderBarViewModel.setIsShowLeft(true);
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    /**
     * 当接收到消息的时候，更新消息列表
     *
     * @param message 接收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverMessageEvent(MessageEntity message) {

        // Keeps only messages from someone else in this session. Duplicates are judged with
        // contains, that is, with MessageEntity.equals, and a duplicate returns early without a
        // refresh.
        Log.d("msg", "收到了发送的消息");
        //当不是该用户发送的消息的时候
        if (!("person:" + mUserId).equals(message.getSender()) && mSessionId.equals(message.getSessionId())) {//如果收到另一个发出的消息，更新列表
            Log.d("msg", "插入了消息:" + message.toString());
            //将消息插入到列表中
            if (!messageList.contains(message)) {
                messageList.add(0, message);
            } else {
                return;//这里如果已经是在消息列表中了，那么直接返回，不用刷新了
            }
            //刷新消息列表
            refreshMessageList();
        }

    }


    /**
     * 刷新消息列表
     */
    public void refreshMessageList() {
        // Because of the reversed layout, index 0 is the newest message at the bottom.
        mChatListAdapter.notifyDataSetChanged();
        mChatListAdapter.notifyItemChanged(0);

    }

    @Override
    public void onRefresh() {
        // Waits 600 ms, then loads the next page into the same list and stops the refresh spinner;
        // the adapter refreshes once successCallback receives "load_chat_data_success".
        appContext.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCurrentPage++;
                mIMViewModel.loadMessages(messageList, mOtherId, mCurrentPage);
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.smoothScrollBy(0, -100);


            }
        }, 600);
    }

    @Override
    public void successCallback(Object success) {
        // The string "load_chat_data_success" means a page has been loaded into messageList. Only
        // the first page scrolls to the newest message, so older pages load without jumping away.
        if (success instanceof String) {//加载聊天数据的返回
            if (success.equals("load_chat_data_success")) {
                messageList.size();
                mChatListAdapter.notifyDataSetChanged();
                //如果是第一页
                if (mCurrentPage == 1)
                    mRecyclerView.smoothScrollToPosition(0);
            }
        } else if (success instanceof MessageEntity) {
            // Uses the same session, sender and duplicate filter as onReceiverMessageEvent, so a
            // message delivered by both paths is listed only once.
            MessageEntity message = (MessageEntity) success;
            if (!("person:" + mUserId).equals(message.getSender()) && mSessionId.equals(message.getSessionId())) {//如果收到另一个发出的消息，更新列表
                if (!messageList.contains(message)) {
                    messageList.add(0, message);
                } else {
                    return;//这里如果已经是在消息列表中了，那么直接返回，不用刷新了
                }
                mChatListAdapter.notifyDataSetChanged();
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void failCallback(Object fail) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus stops delivering messages to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
