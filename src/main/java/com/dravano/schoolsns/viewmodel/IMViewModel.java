/*
 * Keeps the local chat store in step with the server and feeds the chat and session screens.
 * queryMsgCount asks the server for per-user message counts since a saved time mark, and
 * loadMessageForUser then fetches each user's message bodies on background threads.
 * insertOffLineMsg stores those bodies, and renewalSession either updates the matching session row
 * or adds a new one. creatSession must run before insertMessage, because it sets
 * mCurrentSessionEntity, the shared session that upDataSession(String) changes for each stored
 * message. Results go out as onSuccess/onFail keys and as "refresh_session_event" posts on the
 * EventBus.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.dao.ChatDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.db.UserEntity;
import com.dravano.schoolsns.greendao.DaoSession;
import com.dravano.schoolsns.greendao.MessageEntityDao;
import com.dravano.schoolsns.greendao.SessionEntityDao;
import com.dravano.schoolsns.greendao.UserEntityDao;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.model.custom.ImMessageListModel;
import com.dravano.schoolsns.model.custom.MessageCountListModel;
import com.dravano.schoolsns.model.custom.MessageCountModle;
import com.dravano.schoolsns.model.custom.MessageModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.EncryptUtil;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class IMViewModel extends BaseViewModel {

    /**
     * Retrofit-backed client used for both the count query and the per-user message query.
     */
    private final ChatDao mDao;
    private UserEntityDao mUserDao;
    private MessageEntityDao mMessageDao;
    private SessionEntityDao mSessionDao;
    /**
     * Set only when appData holds user info; it is appended to every session id built here, so
     * without it Java string concatenation adds the text "null" to those ids.
     */
    private String mUserId;
    /**
     * Keys passed to onSuccess/onFail so observers can tell which load finished; a failed count
     * query in queryMsgCount reports LOAD_UNFAMILIAR_SESSION_FAIL.
     */
    public static final String INSERT_MESSAGE_SUCCESS = "INSERT_MESSAGE_SUCCESS";
    public static final String INSERT_MESSAGE_FAIL = "insert_message_fail";
    public static final String LOAD_SESSION_LIST_SUCCESS = "load_session_list_success";
    public static final String LOAD_SESSION_LIST_FAIL = "load_session_list_fail";
    public static final String LOAD_UNFAMILIAR_SESSION_SUCCESS = "load_unfamiliar_session_success";
    public static final String LOAD_UNFAMILIAR_SESSION_FAIL = "load_unfamiliar_session_fail";
    public static final String LOAD_CHAT_DATA_SUCCESS = "load_chat_data_success";
    public static final String LOAD_CHAT_DATA_FAIL = "load_chat_data_fail";
    /**
     * Filled by setReveiver; when creatSession builds a new session, the name and picture from
     * here take priority over the local UserEntity.
     */
    private UserOtherModel.UserOtherInfoModel mReceiver;
    /**
     * Session of the chat that is open; null until creatSession finds or creates it, and read by
     * upDataSession(String).
     */
    private SessionEntity mCurrentSessionEntity;


    public IMViewModel(Context _context) {
        super(_context);
        // A null userInfoModel leaves mUserId null, while the three greenDAO DAOs are always taken
        // from the app-wide DaoSession.
        mDao = new ChatDao(RetrofitBuilder.getDefaultRetrofit(mContext));
        if (!ObjectUtil.isNull(appData.userInfoModel)) {
            mUserId = appData.userInfoModel.getUserId();
        }
        DaoSession daoSession = AppContext.getDaoSession();
        mMessageDao = daoSession.getMessageEntityDao();
        mSessionDao = daoSession.getSessionEntityDao();
        mUserDao = daoSession.getUserEntityDao();
    }

    /**
     * 查询时间段内的聊天数量
     *
     * @param select_users
     */

    public void queryMsgCount(String select_users) {
        // Asks for page 0 with up to 50 entries of counts newer than the select_users mark.
        mDao.getUserMsgCount(new RetrofitCallbackGson<MessageCountListModel>() {
            @Override
            public void onSuccessEvent(Response response, MessageCountListModel data) {
                // A fetch that another one overtook (a message got live while the start's fetch
                // runs) asks again from the mark that one saved, so nothing is stored twice.
                String lastTime = (String) appData.spUtilForApp.get("last_time", null);
                // TextUtils.equals counts two nulls as equal, so a first run with no saved mark
                // and a null argument goes on instead of looping.
                if (!TextUtils.equals(lastTime, select_users)) {
                    queryMsgCount(lastTime);
                    return;
                }
                // The mark only moves forward when counts come back; an empty reply leaves it
                // unchanged, so the next call asks for the same window again.
                if (ObjectUtil.notEmpty(data.getMessageCountVos())) {
                    List<MessageCountModle> messageCountVos = data.getMessageCountVos();
                    if (messageCountVos != null && messageCountVos.size() > 0) {
                        //请求到服务器后，将现在的时间存入到shareprefrence 中
                        String curDateTime = DateTimeUtils.getCurDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        // The mark is saved before the bodies load, so any fetch still in flight
                        // sees a mark that differs from its own argument when it returns and asks
                        // again (see the check above).
                        appData.spUtilForApp.put("last_time", curDateTime);
                        loadMessageForUser(messageCountVos);
                    }
                }
            }

            @Override
            public void onFailEvent(Response response, Object data) {
                // On failure the mark is left unchanged and nothing is stored.
                onFail(LOAD_UNFAMILIAR_SESSION_FAIL);
            }
        }, select_users, 0, 50);
    }

    /**
     * 为每个用户再查询离线信息的具体内容
     *
     * @param messageCountVos
     */
    private void loadMessageForUser(List<MessageCountModle> messageCountVos) {
        //发起每一条信息的获取
        for (MessageCountModle messageCountVo : messageCountVos) {
            // Captured by the inner callbacks, both for the error text and for the local user
            // lookup in onNext.
            UserDetailModel userSimpleVo = messageCountVo.getUserSimpleVo();
            // One Observable per user, so each user's bodies are fetched and stored on their own
            // and one failing request does not stop the others. subscribeOn(io) starts the request
            // on an IO thread, and observeOn(newThread) runs the database writes and EventBus
            // posts below on a fresh thread.
            Observable.create(new ObservableOnSubscribe<MessageCountModle>() {
                @Override
                public void subscribe(final
                                      ObservableEmitter<MessageCountModle> e) throws Exception {
                    //向服务器请求获取离线信息的信息内容
                    mDao.queryMsgOfUser(new RetrofitCallbackGson<ImMessageListModel>() {
                        // onNext is emitted only for a non-empty reply, and a failure ends the
                        // stream with onError. The subscriber below sees only users who really
                        // have message bodies.
                        @Override
                        public void onSuccessEvent(Response response, ImMessageListModel data) {
                            // If the reply is empty, nothing is emitted and the stream never
                            // completes, so no refresh event is posted for that user.
                            if (data != null && data.getImMessageVos().size() > 0) {
                                messageCountVo.setImMessageListModel(data);
                                e.onNext(messageCountVo);
                                e.onComplete();
                            }
                        }

                        @Override
                        public void onFailEvent(Response response, Object data) {
                            // Ends this user's stream; onError below still posts the refresh
                            // event.
                            e.onError(new Exception("queryMsgOfUser failed for " + userSimpleVo.getUserId()));
                        }
                    }, messageCountVo.getCreateTime(), 0, userSimpleVo.getUserId(), "after", messageCountVo.getCounts() + "1");
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Observer<MessageCountModle>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MessageCountModle messageCountModle) {
                            // Only reached with a non-empty body list, because emission happens
                            // only in that case.
                            ImMessageListModel imMessageListModel = messageCountModle.getImMessageListModel();
                            List<MessageModel> messageModels = imMessageListModel.getImMessageVos();
                            //将离线消息存储到数据库中
                            insertOffLineMsg(messageCountModle);
                            //同时更新会话的内容
                            if (messageModels != null && messageModels.size() > 0) {
                                // The decrypted text of the first message in the server's list
                                // becomes the session preview.
                                MessageModel messageModel = messageModels.get(0);
                                String content = EncryptUtil.decryptBASE64(messageModel.getContent());
                                // A sender with no local UserEntity row is treated as a stranger.
                                // The flag only matters when a new session is added, and it
                                // decides whether loadSessionData or loadUnfamiliarSession lists
                                // that session.
                                List<UserEntity> list = mUserDao.queryBuilder().where(UserEntityDao.Properties.UserId.eq
                                        (userSimpleVo.getUserId())).list();
                                if (ObjectUtil.notEmpty
                                        (list)) {
                                    renewalSession(messageCountModle, content, false);
                                } else {
                                    renewalSession(messageCountModle, content, true);
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are logged but still trigger a session-list refresh, so data
                            // from other users' streams appears.
                            LogUtil.d("Exception:" + e.getMessage());
                            //刷新会话界面
                            EventBus.getDefault().post(new BaseEvent("refresh_session_event"));
                        }

                        // Posted once per user whose bodies were stored.
                        @Override
                        public void onComplete() {
                            //刷新会话界面
                            EventBus.getDefault().post(new BaseEvent("refresh_session_event"));
                        }
                    });

        }
    }

    /**
     * 将离线的消息存放到数据库
     *
     * @param messageCountModle
     */
    private void insertOffLineMsg(MessageCountModle messageCountModle) {
        List<MessageEntity> messageEntities = new
                ArrayList<>();
        // One MessageCountModle holds a single sender, so all messages in this batch share one
        // session id.
        UserDetailModel userSimpleVo = messageCountModle.getUserSimpleVo();
        ImMessageListModel imMessageListModel = messageCountModle.getImMessageListModel();
        List<MessageModel> imMessageVos = imMessageListModel.getImMessageVos();
        if (imMessageVos != null && imMessageVos.size() > 0) {
            //遍历消息存储到数据库中
            for (MessageModel imMessageVo : imMessageVos) {
                //消息处理
                MessageEntity messageEntity = new MessageEntity();
                // A sender without a picture gets a null avatar URL rather than an error.
                messageEntity.setSenderIma(userSimpleVo.getPicture() != null ? userSimpleVo.getPicture().getSrcUrl() : null);
                messageEntity.setReceiver(imMessageVo.getReceiver());
                String content = EncryptUtil.decryptBASE64(imMessageVo.getContent());
                messageEntity.setContent(content);
                messageEntity.setTime(imMessageVo.getCreateTs());
                // For example, sender "u7" and local user "u1" give "person:u7u1", the same id
                // that renewalSession and loadMessages build.
                messageEntity.setSessionId("person:" +
                        userSimpleVo.getUserId() + mUserId);
                messageEntity.setType(imMessageVo.getType());
                messageEntity.setClientId(imMessageVo.getClientId());
                messageEntities.add(messageEntity);
            }
        }
        //离线消息到来的顺序需要换一下 最后到的放在第一位
        Collections.reverse(messageEntities);
        //将消息插入数据库中
        mMessageDao.insertOrReplaceInTx(messageEntities);
    }


    /**
     * 搜索离线信息的会话
     *
     * @param messageCountModle
     * @param content
     * @param isUnFamiliar
     */
    private void renewalSession(MessageCountModle messageCountModle, String content, boolean isUnFamiliar) {
        //现根据id查询数据库是否有这个会话的存储
        String sessoinId = "person:" + messageCountModle.getUserSimpleVo().getUserId
                () + mUserId;
        UserDetailModel userSimpleVo = messageCountModle.getUserSimpleVo();
        // Session ids are built the same way on every path, so at most the first match is used.
        List<SessionEntity> sessionEntityList = mSessionDao.queryBuilder().where(SessionEntityDao.Properties.SessionId.eq(sessoinId)).list();
        if (sessionEntityList != null && sessionEntityList.size() != 0) {
            //收到信息相当于 重新发起一次会话，所以更新会话内容
            SessionEntity sessionEntity = sessionEntityList.get(0);
            // An existing session keeps its stored unfamiliar flag; isUnFamiliar is used only for
            // a new session.
            upDataSession(messageCountModle, sessionEntity, content);
        } else {
            //插入新的会话 如果插入的会话为陌生人，则会话界面在会话内容后增加一个陌生人标志
            addNewSession(messageCountModle, sessoinId, userSimpleVo, content, isUnFamiliar);
        }
    }

    /**
     * 更新会话界面
     *
     * @param messageCountModle
     * @param sessionEntity
     * @param content
     */
    private void upDataSession(MessageCountModle messageCountModle, SessionEntity sessionEntity, String content) {

        // The session lists sort by this timestamp in descending order, so offline messages move
        // the session up using the server's createTime.
        long time = DateTimeUtils.internationalToTimeStamp(messageCountModle.getCreateTime());
        sessionEntity.setTimestamp(time);
        sessionEntity.setContent(content);
        sessionEntity.setHas_offLine(true);
        sessionEntity.setTime(messageCountModle.getCreateTime());
        // The unread count is replaced by the server's count, not added to it; a null count
        // becomes 0, and "3" becomes 3.
        int unReadCount = Integer.valueOf(messageCountModle.getCounts() == null ? "0" : messageCountModle.getCounts());
        sessionEntity.setUnReadCount(unReadCount);
        mSessionDao.update(sessionEntity);
    }

    /**
     * 新增一项会话
     *
     * @param messageCountModle
     * @param sessionId
     * @param userSimpleVo
     * @param content
     * @param unFamiliar
     */
    private void addNewSession(MessageCountModle messageCountModle, String sessionId, UserDetailModel userSimpleVo, String content, boolean unFamiliar) {

        SessionEntity sessionEntity = new SessionEntity();
        // The count string is parsed directly here.
        sessionEntity.setUnReadCount(Integer.valueOf(messageCountModle.getCounts()));
        long creatTime = DateTimeUtils.internationalToTimeStamp(messageCountModle.getCreateTime());
        sessionEntity.setTimestamp(creatTime);
        sessionEntity.setSessionId(sessionId);
        sessionEntity.setSenderId(mUserId);
        // Decides which of the two session lists will show this row.
        sessionEntity.setUnfamiliar(unFamiliar);
        sessionEntity.setHas_offLine(true);
        sessionEntity.setTime(messageCountModle.getCreateTime());
        sessionEntity.setContent(content);
        String fullName = userSimpleVo.getFullName();
        sessionEntity.setReceiverName(fullName);
        // The avatar URL is set only when the sender has a picture.
        if (userSimpleVo.getPicture() != null) {
            String pic = userSimpleVo.getPicture().getSrcUrl();
            sessionEntity.setReceiverUrl(pic);
        }
        sessionEntity.setReceiverId(userSimpleVo.getUserId());
        mSessionDao.insert(sessionEntity);
    }



    /**
     * Pages hold 15 messages counted back from the end of the stored list for this session. For
     * example, with 40 stored messages, page 1 gives items 25 to 40, page 2 gives items 10 to 25
     * and page 3 gives items 0 to 10. Page 4 gives null and sends no callback at all. A null
     * messageList also does nothing.
     */
    public void loadMessages(List<MessageEntity> messageList, String cur_receiver, int currentPage) {
        if (messageList != null) {
            //添加分页处理
            String sessionId = "person:" + cur_receiver;
            // The session id is "person:" plus cur_receiver plus mUserId, the same format that
            // insertOffLineMsg writes.
            List<MessageEntity> message_dates = mMessageDao.queryBuilder().where(MessageEntityDao.Properties.SessionId.eq(sessionId + mUserId)).list();
            if (currentPage == 1) {
                if (message_dates != null && message_dates.size() > 0) {
                    if (message_dates.size() > 15) {
                        message_dates = message_dates.subList(message_dates.size() - 15, message_dates.size());
                    } else {
                        // With 15 or fewer messages, page 1 takes the whole list.
                        message_dates = message_dates.subList(0, message_dates.size());
                    }
                }
            } else {
                if (message_dates.size() > currentPage * 15) {
                    // Worked numbers: size 40 and page 2 give subList(40-30, 40-15), which is
                    // items 10 to 25.
                    message_dates = message_dates.subList(message_dates.size() - currentPage * 15, message_dates.size() - (currentPage - 1) * 15);
                } else if (message_dates.size() > (currentPage - 1) * 15) {
                    // The last, partial page: with size 40 and page 3, 40 > 30 gives subList(0,
                    // 10).
                    message_dates = message_dates.subList(0, message_dates.size() - (currentPage - 1) * 15);
                } else {
                    // Past the oldest message; the null skips every callback below.
                    message_dates = null;
                }
            }
            if (message_dates != null) {
                // Each page slice is reversed before it is appended to the caller's list.
                Collections.reverse(message_dates);
                if (message_dates != null && message_dates.size() > 0) {
                    messageList.addAll(message_dates);
                    onSuccess(LOAD_CHAT_DATA_SUCCESS);
                } else {
                    // Reached only on page 1 when the session has no messages.
                    onFail(LOAD_CHAT_DATA_FAIL);
                }
            }
        }
    }

    /**
     * Needs creatSession to have run first; otherwise the message is stored but no session is
     * updated and no refresh is posted. onSuccess receives the entity itself, not a key.
     */
    public void insertMessage(MessageEntity messageEntity) {
        mMessageDao.insertOrReplace(messageEntity);
        //当消息插入成功后，更新相应的会话的内容
        upDataSession(messageEntity.getContent());
        //再将控制权抛开 以便返回成功
        Log.d("insert", messageEntity.toString());
        onSuccess(messageEntity);

    }

    public void creatSession(String cur_receiver) {
        try {
            // greenDAO's unique() throws when more than one row matches; the catch below logs it
            // and the refresh event is still posted.
            UserEntity unique = mUserDao.queryBuilder().where(UserEntityDao.Properties.UserId.eq(cur_receiver)).unique();
            String mSessionId = "person:" + cur_receiver + mUserId;
            if (mSessionDao != null) {
                List<SessionEntity> sessionEntities = mSessionDao.queryBuilder().where(SessionEntityDao.Properties.SessionId.eq(mSessionId)).list();
                // Opening an existing chat clears its unread count.
                if (sessionEntities != null && sessionEntities.size() > 0) {
                    mCurrentSessionEntity = sessionEntities.get(0);
                    mCurrentSessionEntity.setUnReadCount(0);
                    mSessionDao.update(mCurrentSessionEntity);
                } else {
                    // A new session needs a receiver name and picture from mReceiver or, failing
                    // that, from the local user row. With neither, they stay unset.
                    mCurrentSessionEntity = new SessionEntity();
                    mCurrentSessionEntity.setSessionId(mSessionId);
                    mCurrentSessionEntity.setSenderId(mUserId);
                    mCurrentSessionEntity.setReceiverId(cur_receiver);
                    if (mReceiver != null) {
                        mCurrentSessionEntity.setReceiverUrl(mReceiver.getPicture().getSrcUrl());
                        mCurrentSessionEntity.setReceiverName(mReceiver.getNickname());
                    } else if (unique != null) {
                        mCurrentSessionEntity.setReceiverUrl(unique.getImaurl());
                        mCurrentSessionEntity.setReceiverName(unique.getNickName());
                    }
                    mCurrentSessionEntity.setUnReadCount(0);
                    String curDateTime = DateTimeUtils.getCurDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    mCurrentSessionEntity.setTime(curDateTime);
                    // The timestamp is the current time, so the new session sorts first in its
                    // list.
                    mCurrentSessionEntity.setTimestamp(System.currentTimeMillis());
                    mSessionDao.insertOrReplace(mCurrentSessionEntity);
                }

            }

        } catch (Exception e) {
            // Any failure leaves mCurrentSessionEntity as it was before the call.
            LogUtil.d("Exception:" + e.getMessage());
            e.printStackTrace();
        }
        //更新会话列表
        EventBus.getDefault().post(new BaseEvent("refresh_session_event"));
    }

    /**
     * Only works on the session set by creatSession; with none, the call does nothing, not even a
     * refresh.
     */
    public void upDataSession(String content) {
        if (mCurrentSessionEntity != null) {
            mCurrentSessionEntity.setContent(content);
            // Marks the preview with type "0", resets unread to 0 and stamps the current time so
            // the session moves to the top.
            mCurrentSessionEntity.setType("0");
            long timeMillis = System.currentTimeMillis();
            mCurrentSessionEntity.setTimestamp(timeMillis);
            String curDateTime = DateTimeUtils.getCurDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            mCurrentSessionEntity.setTime(curDateTime);
            mCurrentSessionEntity.setUnReadCount(0);
            // With no session DAO, the in-memory entity is changed but not saved, and the refresh
            // is still posted.
            if (mSessionDao != null)
                mSessionDao.update(mCurrentSessionEntity);

            //刷新会话列表
            EventBus.getDefault().post(new BaseEvent("refresh_session_event"));
        }
    }


    /**
     * Lists friend sessions (unfamiliar false), newest first. The caller's list is cleared first,
     * so on failure it stays empty; a null list is left alone with no callback.
     */
    public void loadSessionData(List<SessionEntity> sessionEntitys) {

        if (sessionEntitys != null) {
            sessionEntitys.clear();
            //最新的在前面且为好友列表
            List<SessionEntity> sessionEntities = mSessionDao.queryBuilder().where(SessionEntityDao.Properties.Unfamiliar.eq(false)).orderDesc(SessionEntityDao.Properties
                    .Timestamp).list();
            // An empty result reports LOAD_SESSION_LIST_FAIL.
            if (ObjectUtil.notEmpty(sessionEntities)) {
                sessionEntitys.addAll(sessionEntities);
                onSuccess(LOAD_SESSION_LIST_SUCCESS);
            } else {
                onFail(LOAD_SESSION_LIST_FAIL);
            }
        }
    }

    //加载所有的陌生人会话，最新的在前面，置顶的会话移到第一位
    public void loadUnfamiliarSession(List<SessionEntity> sessionEntitys) {
        if (sessionEntitys != null) {
            sessionEntitys.clear();
            // Only sessions flagged unfamiliar, newest first.
            List<SessionEntity> sessionEntities = mSessionDao.queryBuilder().where(SessionEntityDao.Properties.Unfamiliar.eq(true)).orderDesc(SessionEntityDao.Properties
                    .Timestamp).list();
            if (sessionEntities != null && sessionEntities.size() > 0) {
                sessionEntitys.addAll(sessionEntities);
                for (SessionEntity item : sessionEntitys) {
                    if ("1".equals(item.getStick())) {//置顶
                        // The list is changed while a for-each is running over it, so the loop
                        // must break right after the move or the iterator would throw
                        // ConcurrentModificationException. For the same reason, only the first
                        // session with stick "1" is moved to the front.
                        sessionEntitys.remove(item);
                        sessionEntitys.add(0, item);
                        break;
                    }
                }
                // Success is reported even when no session is stuck.
                onSuccess(LOAD_UNFAMILIAR_SESSION_SUCCESS);
            } else {
                onFail(LOAD_UNFAMILIAR_SESSION_FAIL);
            }
        }
    }


    public void searchFriendsByKey(List<SessionEntity> searchSessionList, String keyCode) {
        List<SessionEntity> mSessionList = new ArrayList<>();
        if (searchSessionList != null && !StringUtils.isBlank(keyCode)) {
            for (SessionEntity session : searchSessionList) {
            }
        }
    }

    //用于从好友列表进入聊天
    public void setReveiver(UserOtherModel.UserOtherInfoModel receiverUser) {
        // Used by creatSession when it has to build a new session for this receiver.
        this.mReceiver = receiverUser;
    }

    /**
     * 插入新的会话，用于客户服务
     *
     * @param sessionEntity
     */
    public void insertSearviceSession(SessionEntity sessionEntity) {
        // The row is written as given, replacing any row with the same key. With no session DAO,
        // nothing is written.
        if (mSessionDao != null) {
            mSessionDao.insertOrReplace(sessionEntity);
        }
    }
}
