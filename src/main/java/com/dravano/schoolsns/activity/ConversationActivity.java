/*
 * Shows the user's recent chat sessions in a RecyclerView, filters them as the user types in the
 * search box, and marks whether stranger sessions have unread messages. IMViewModel and
 * UserViewModel fill the lists or fields passed to them, then report back to successCallback with
 * string keys. mShowSessionList is the list the adapter renders. Full loads, search results and
 * the service session are all copied into it, each followed by notifyDataSetChanged. The service
 * session is added only after both the service user info and the session list have arrived;
 * mSessionLoaded and mServicePending handle either arrival order.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityConversationBinding;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.PinyinUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.IMViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息对话的列表页面
 */

public class ConversationActivity extends BaseActivity implements TextWatcher, IViewModelCallback<String> {
    //对话内容列表
    private RecyclerView mRecyclerView;
    /**
     * The search box gets two watchers. The activity itself copies the text into obsEditText, and
     * the anonymous watcher from onInitEvents filters the list.
     */
    private EditText searchEditText;
    //标题栏
    private HeaderBarViewModel mHeaderBarViewModel;
    /**
     * Holds the current search text. afterTextChanged updates it and clearTextClick empties it.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");

    private ActivityConversationBinding mBinding;

    private UserViewModel mUserViewModel;


    //对话适配器
    private RecyclerItemAdapter mAdapter;
    //列表线性布局
    private LinearLayoutManager mLinearLayoutManager;

    //会话列表
    List<SessionEntity> mSessionEntities = new ArrayList<>();

    //当前展示的消息列表
    List<SessionEntity> mShowSessionList = new ArrayList<>();

    //存放搜索结果
    List<SessionEntity> mSearchSessionList = new ArrayList<>();

    /**
     * getServiceInfo hands this field to getOtherUser, and addServiceSession reads it after
     * get_other_user_model_success.
     */
    public ObservableField<UserOtherModel.UserOtherInfoModel> obsUserInfo = new ObservableField<>();


    private TextView tv_unfamiliar_msg;
    private ImageView iv_blue_point;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. Without this registration onSendMessageEvent
        // never receives refresh events.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        // Exposes this activity to the layout's binding expressions.
        mBinding.setActivity(this);
        onInitViewModel();
        searchEditText = mBinding.idSearchKeyTv;
        iv_blue_point = mBinding.idIvBluePoint;
        tv_unfamiliar_msg = mBinding.idTvUnfamiliarMsg;
        mRecyclerView = mBinding.idConversationRc;
        searchEditText.addTextChangedListener(this);
    }

    private IMViewModel mIMViewModel;

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        // Both view models register this activity as their listener, so their results arrive in
        // successCallback or failCallback as string keys.
        mIMViewModel = new IMViewModel(this);
        mIMViewModel.addViewModelListener(this);
        // getServiceInfo skips its request while mUserViewModel is still null.
        mUserViewModel = new UserViewModel(this.mContext);
        mUserViewModel.addViewModelListener(this);
        mHeaderBarViewModel.setTitle("私信");
        mHeaderBarViewModel.setIsShowLeft(true);
        mBinding.setHeaderViewModel(mHeaderBarViewModel);
    }

    /**
     * Stranger sessions filled by loadUnfamiliarSession. They are used only to decide whether the
     * unread marker is shown.
     */
    List<SessionEntity> mUnfamiliarSessionEntities = new ArrayList<>();

    //会话列表是否已加载过
    private boolean mSessionLoaded;
    //客服信息已返回，等待会话列表加载后再加入
    private boolean mServicePending;

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecycleView(mRecyclerView);
    }

    @Override
    protected void onInitData() {
        // Both requests report back through successCallback in whatever order they finish.
        // addServiceSession checks mShowSessionList, so it is held back until the session list has
        // loaded.
        getServiceInfo();//先获取客服信息
        loadSessionData();//再加载对话数据
    }

    private void loadSessionData() {
        //去数据库拉取最近的session列表
        mIMViewModel.loadSessionData(mSessionEntities);
        mIMViewModel.loadUnfamiliarSession(mUnfamiliarSessionEntities);
    }

    /**
     * 搜索判定
     *
     * @param s 输入的内容
     */
    public void afterTextChangedSessionKey(Editable s) {
        //输入的话
        String filterStr = s.toString().trim().toLowerCase();

        // The input is trimmed and lowercased first. Blank input restores every loaded session.
        // Otherwise each session is kept when its receiver name or the lowercased pinyin of that
        // name contains the input. For example, typing "Zh " searches for "zh".
        if (StringUtils.isBlank(filterStr)) {
            //当输入的为空串时，会话列表全显示
            mShowSessionList.clear();
            if (ObjectUtil.notEmpty(mSessionEntities))
                mShowSessionList.addAll(mSessionEntities);
            mAdapter.notifyDataSetChanged();

        } else {
            mSearchSessionList.clear();
            for (SessionEntity sessionEntity : mSessionEntities) {
                String pinyinByWord = PinyinUtil.getPinyinByWord(sessionEntity.getReceiverName(), null);
                pinyinByWord = pinyinByWord.toLowerCase();
                String receiverName = sessionEntity.getReceiverName();
                // Because && binds tighter than ||, a session matches when either the non-empty
                // name or the non-empty pinyin contains the filter text.
                if (StringUtils.notEmpty(receiverName) && receiverName.contains(filterStr) || StringUtils.notEmpty(pinyinByWord) && pinyinByWord.contains(filterStr)) {
                    //临时存放搜索出来的列表
                    mSearchSessionList.add(sessionEntity);
                }
            }

            // Only entries of mSessionEntities are searched and shown here, so an entry added only
            // to mShowSessionList by addServiceSession is not part of the result. When nothing
            // matches, the shown list stays empty.
            mShowSessionList.clear();
            //搜索的结果添加到展示列表中
            if (mSearchSessionList.size() > 0)
                mShowSessionList.addAll(mSearchSessionList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessageEvent(BaseEvent event) {
        // Events with any other flag are ignored. Because of ThreadMode.MAIN, the reload and the
        // adapter updates that follow run on the main thread.
        if ("refresh_session_event".equals(event.getFlag())) {
            //刷新最近的会话列表
            loadSessionData();
        }
    }

    /**
     * 初始化列表，第一次进入加入最新数据近集合，刷新集合
     */
    private void initRecycleView(RecyclerView recyclerView) {
        // 创建一个线性布局管理器
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // 设置布局管理器
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // Adds a white divider sized by the x46 dimension between rows, inserted at index 0 of the
        // decoration list.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.white).sizeResId(R.dimen.x46).build(), 0);
        // 5.创建数据集
        mAdapter = new RecyclerItemAdapter(mContext, mShowSessionList, R.layout.adapter_session_item);
        mAdapter.setActivity(this);
        // 7.设置适配器
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the receiver id, receiver name and unread count to the chat detail screen under the
     * keys other_id, other_name and un_read_count. A null item is ignored.
     */
    public void onItemClick(SessionEntity item) {
        if (item != null) {
            Bundle bun = new Bundle();
            bun.putString("other_id", item.getReceiverId());
            bun.putString("other_name", item.getReceiverName());
            bun.putInt("un_read_count", item.getUnReadCount());
            appContext.startActivity(ConversationActivity.this, ChatDetailActivity.class, bun);
        }
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        //搜索过滤展示数据
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChangedSessionKey(s);
            }
        });
    }

    /**
     * 清除输入
     *
     * @param v
     */
    public synchronized void clearTextClick(View v) {
        // Emptying the EditText fires both watchers. One sets obsEditText again and the other
        // restores the full session list through afterTextChangedSessionKey.
        obsEditText.set("");
        searchEditText.setText("");
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 点击陌生人
     *
     * @param view
     */
    public void onStrangerMessageClick(View view) {
        appContext.startActivity(this, UnfamiliarMsgActivity.class, null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the raw, untrimmed text, unlike the filter, which trims and lowercases it.
        obsEditText.set(s.toString());
    }

    @Override
    public void successCallback(String success) {
        // Keys not listed here fall through with no effect.
        switch (success) {
            case "get_other_user_model_success":
                //获取客服信息成功,并去写入一条会话数据
                if (mSessionLoaded) {
                    addServiceSession();
                } else {
                    mServicePending = true;
                }
                break;
            case "load_session_list_success":
                mShowSessionList.clear();
                mShowSessionList.addAll(mSessionEntities);
                mAdapter.notifyDataSetChanged();
                // Set after the list is copied, so a later service callback adds its entry
                // straight away. Reloads triggered by refresh events come through here again, but
                // by then mServicePending is false, so nothing is re-added.
                mSessionLoaded = true;
                if (mServicePending) {
                    mServicePending = false;
                    addServiceSession();
                }
                break;
            case "load_unfamiliar_session_success":
                boolean hasNewMsg = false;
                // Any stranger session with an unread count above zero turns on the blue dot and
                // blue label. Otherwise both are reset, including when the list is empty.
                if (mUnfamiliarSessionEntities != null && mUnfamiliarSessionEntities.size() > 0) {
                    for (SessionEntity sessionEntity : mUnfamiliarSessionEntities) {
                        if (sessionEntity.getUnReadCount() > 0) {
                            hasNewMsg = true;
                        }
                    }
                }
                if (hasNewMsg) {
                    iv_blue_point.setVisibility(View.VISIBLE);
                    tv_unfamiliar_msg.setTextColor(getResources().getColor(R.color.color_common_blue));
                } else {
                    iv_blue_point.setVisibility(View.GONE);
                    tv_unfamiliar_msg.setTextColor(getResources().getColor(R.color.text_color_dark));
                }
                break;
        }
    }

    private void addServiceSession() {
        // Nothing is added without the current user's model.
        final UserDetailModel userInfoModel = appData.userInfoModel;
        if (userInfoModel == null) {
            return;
        }
        UserOtherModel.UserOtherInfoModel otherInfoModel = obsUserInfo.get();
        //展示列表不为空时，只在没有置顶会话的情况下加入客服会话
        if (ObjectUtil.notEmpty(mShowSessionList)) {
            //没有置顶再加入
            boolean stick = false;
            for (SessionEntity entity : mSessionEntities) {
                if ("1".equals(entity.getStick())) {
                    stick = true;
                    break;
                }
            }
            if (!stick) {
                // The session id is "person:" followed by the service user id and then the current
                // user id, with no separator between them.
                String mSessionId = "person:" + otherInfoModel.getUserId() + userInfoModel.getUserId();
                SessionEntity sessionEntity = new SessionEntity();
                sessionEntity.setSessionId(mSessionId);
                sessionEntity.setSenderId(userInfoModel.getUserId());
                sessionEntity.setReceiverId(otherInfoModel.getUserId());
                sessionEntity.setReceiverUrl(otherInfoModel.getPicture().getSrcUrl());
                sessionEntity.setReceiverName(otherInfoModel.getNickname());
                sessionEntity.setStick("1");
                sessionEntity.setContent("Hi～我是您的骞骞小管家，有任何问题可以留言我哦！");
                mShowSessionList.add(0, sessionEntity);

                LogUtil.d("客服----加入客服1号");
                mAdapter.notifyDataSetChanged();
                mIMViewModel.insertSearviceSession(sessionEntity);
            }
        } else {
            String mSessionId = "person:" + otherInfoModel.getUserId() + userInfoModel.getUserId();
            SessionEntity sessionEntity = new SessionEntity();
            sessionEntity.setSessionId(mSessionId);
            sessionEntity.setSenderId(userInfoModel.getUserId());
            sessionEntity.setReceiverId(otherInfoModel.getUserId());
            sessionEntity.setReceiverUrl(otherInfoModel.getPicture().getSrcUrl());
            sessionEntity.setReceiverName(otherInfoModel.getNickname());
            sessionEntity.setStick("1");
            sessionEntity.setContent("Hi～我是您的骞骞小管家，有任何问题可以留言我哦！");
            mShowSessionList.add(0, sessionEntity);
            mAdapter.notifyDataSetChanged();

            LogUtil.d("客服----加入客服2号");
            //置顶
            mIMViewModel.insertSearviceSession(sessionEntity);
        }
    }

    /**
     * 请求服务器，获取客服信息
     */
    private void getServiceInfo() {
        if (mUserViewModel != null) {
            // The id is fixed. The result goes into obsUserInfo, and successCallback handles
            // get_other_user_model_success.
            mUserViewModel.getOtherUser("145818", obsUserInfo);
            LogUtil.d("客服----请求客服了");
        }
    }

    @Override
    public void failCallback(String fail) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreateView, so events stop reaching the activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
