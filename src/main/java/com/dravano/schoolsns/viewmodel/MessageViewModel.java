/*
 * Connects the message screens to the message service. Each public method sends one request
 * through the shared MessageDao and reports the result to BaseViewModel listeners, either as a
 * string flag through onSuccess or onFail, or through the paging callbacks callbackSuccessWithPage
 * and callbackFailWithPage. List-loading methods take a list owned by the caller, clear it at once
 * before the request, and add the returned items in the success callback, so the caller should
 * redraw only after the matching flag arrives. Most methods check their input first: a null list
 * or blank id logs or returns without sending anything and without firing any callback. Unread
 * counts go into appData instead of a list, and the offline chat fetch keeps its start time in the
 * per-user preferences.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.dao.MessageDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.enums.MessageEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.dravano.schoolsns.model.MessageListModel;
import com.dravano.schoolsns.model.MessageQianChatListModel;
import com.dravano.schoolsns.model.MessageQianChatModel;
import com.dravano.schoolsns.model.MovementsDetailModel;
import com.dravano.schoolsns.model.MovementsModel;
import com.dravano.schoolsns.model.NewMsgModel;
import com.dravano.schoolsns.model.custom.MessageEssayModel;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

public class MessageViewModel extends BaseViewModel {
    /**
     * Flag strings handed to onSuccess or onFail. Listeners tell requests apart by comparing the
     * received flag against these constants, so they should compare against the constant rather
     * than a copied literal.
     */
    public static final String GET_MESSAGE_COUNT_SUCCESS = "get_message_count_success";
    public static final String GET_MESSAGE_COUNT_FAIL = "get_message_count_fail";
    /**
     * These four flags are passed as the last argument of the paging callbacks, so one listener
     * can tell which message tab a page or a paging failure belongs to.
     */
    public static final String FLAG_API_RESULT_COMMENT = "flag_api_result_comment";
    public static final String FLAG_API_RESULT_AT = "flag_api_result_at";
    public static final String FLAG_API_RESULT_LIKE = "flag_api_result_like";
    public static final String FLAG_API_RESULT_FOCUS = "flag_api_result_rocus";

    public static final String GET_MESSAGE_ALL_SUCCESS = "get_message_all_success";
    public static final String GET_MESSAGE_ALL_FAIL = "get_message_all_fail";

    public static final String RESET_MESSAGE_COUNT_SUCCESS = "reset_message_count_success";
    public static final String RESET_MESSAGE_COUNT_FAIL = "reset_message_count_fail";

    public static final String DELETE_MESSAGE_SUCCESS = "delete_message_success";
    public static final String DELETE_MESSAGE_FAIL = "delete_message_fail";

    public static final String DELETE_BATCH_MESSAGE_SUCCESS = "delete_batch_message_success";
    public static final String DELETE_BATCH_MESSAGE_FAIL = "delete_batch_message_fail";

    public static final String GET_ESSAY_MESSAGE_SUCCESS = "get_essay_message_success";
    public static final String GET_ESSAY_MESSAGE_FAIL = "get_essay_message_fail";

    public static final String POST_READ_SUCCESS = "post_read_success";
    public static final String POST_READ_FAIL = "post_read_fail";

    public static final String POST_BATCH_READ_SUCCESS = "post_batch_read_success";
    public static final String POST_BATCH_READ_FAIL = "post_batch_read_fail";

    public static final String GET_QIAN_CHAT_OFF_LINE_MSG_SUCCESS = "get_qian_chat_off_line_msg_success";
    public static final String GET_QIAN_CHAT_OFF_LINE_MSG_FAIL = "get_qian_chat_off_line_msg_fail";

    public static final String GET_MOVEMENTS_SUCCESS = "get_movements_success";
    public static final String GET_MOVEMENTS_FAIL = "get_movements_fail";

    public static final String ADD_MOVEMENT_NOTICE_SUCCESS = "add_movement_notice_success";
    public static final String ADD_MOVEMENT_NOTICE_FAIL = "add_movement_notice_fail";

    public static final String REMOVE_MOVEMENT_NOTICE_SUCCESS = "remove_movement_notice_success";
    public static final String REMOVE_MOVEMENT_NOTICE_FAIL = "remove_movement_notice_fail";

    public static final String GET_SYSTEM_MESSAGE_SUCCESS = "get_system_message_success";
    public static final String GET_SYSTEM_MESSAGE_FAIL = "get_system_message_fail";

    /**
     * Used by the comment, at, like and all-message loaders both as the requested page size and as
     * the size given to callbackSuccessWithPage. It is public and mutable, so changing it affects
     * later calls of those four methods only; getMessagesAboutMe and querySystemMessage use a
     * parameter of the same name instead.
     */
    public int pageSize = 1000;

    /**
     * Field initializers run after the superclass constructor returns, so the builder gets
     * whatever mContext the BaseViewModel constructor has set. Every method in this class shares
     * this one DAO.
     */
    MessageDao dao = new MessageDao(new RetrofitBuilder(mContext).setBaseUrl(AppConfig.HOST_URL_API).build());

    public MessageViewModel(Context _context) {
        super(_context);
    }


    /**
     * Takes no input and reports only through the count flags.
     */
    public void getMessageCount() {
        dao.getMessageCount(new RetrofitCallbackGson<NewMsgModel>() {
            @Override
            public void onSuccessEvent(Response response, NewMsgModel model) {
                // The model is stored in the shared appData before the success flag fires, so a
                // listener that reads appData.newMsgModel on GET_MESSAGE_COUNT_SUCCESS sees the
                // new counts.
                appData.newMsgModel.setNewMsgModel(model);
                onSuccess(GET_MESSAGE_COUNT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_MESSAGE_COUNT_FAIL);
            }
        });
    }

    /**
     * The comment, at and like loaders are the same apart from the MessageEnum sent and the flag
     * reported. pageFrom == 0 tells the paging callback that this is the first page. A null list
     * means no request and no callback.
     */
    public void getMessageListOfComment(int pageFrom, List<MessageDetailModel> loadMessageList) {
        if (loadMessageList != null) {
            // Cleared before the request is sent, so the caller's list stays empty until the
            // callback fills it. On failure it is left empty.
            loadMessageList.clear();
            dao.getMessageList(new RetrofitCallbackGson<MessageListModel>() {
                @Override
                public void onSuccessEvent(Response response, MessageListModel model) {
                    if (ObjectUtil.notEmpty(model.getMessages())) {
                        loadMessageList.addAll(model.getMessages());
                    }
                    // Runs even when the page has no messages, so the listener still gets the
                    // comment flag and can end its loading state.
                    callbackSuccessWithPage(pageFrom == 0, pageSize, model.getMessages(), FLAG_API_RESULT_COMMENT);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    callbackFailWithPage(FLAG_API_RESULT_COMMENT);
                }
            }, pageFrom, pageSize, MessageEnum.MSG_COMMENT);
        }
    }

    /**
     * Same flow as the comment loader, but it requests MSG_AT and reports with FLAG_API_RESULT_AT.
     */
    public void getMessageListOfAt(int pageFrom, List<MessageDetailModel> loadMessageList) {
        if (loadMessageList != null) {
            loadMessageList.clear();
            dao.getMessageList(new RetrofitCallbackGson<MessageListModel>() {
                @Override
                public void onSuccessEvent(Response response, MessageListModel model) {
            
                    if (ObjectUtil.notEmpty(model.getMessages())) {
                        loadMessageList.addAll(model.getMessages());
                    }
                    callbackSuccessWithPage(pageFrom == 0, pageSize, model.getMessages(), FLAG_API_RESULT_AT);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    callbackFailWithPage(FLAG_API_RESULT_AT);
                }
            }, pageFrom, pageSize, MessageEnum.MSG_AT);
        }
    }

    /**
     * Same flow as the comment loader, but it requests MSG_LIKE and reports with
     * FLAG_API_RESULT_LIKE.
     */
    public void getMessageListOfLike(int pageFrom, List<MessageDetailModel> loadMessageList) {
        if (loadMessageList != null) {
            loadMessageList.clear();
            dao.getMessageList(new RetrofitCallbackGson<MessageListModel>() {
                @Override
                public void onSuccessEvent(Response response, MessageListModel model) {
                    if (ObjectUtil.notEmpty(model.getMessages())) {
                        loadMessageList.addAll(model.getMessages());
                    }
                    callbackSuccessWithPage(pageFrom == 0, pageSize, model.getMessages(), FLAG_API_RESULT_LIKE);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    callbackFailWithPage(FLAG_API_RESULT_LIKE);
                }
            }, pageFrom, pageSize, MessageEnum.MSG_LIKE);
        }
    }

    /**
     * Always requests page 0 with pageSize entries of MSG_ALL. It uses plain success and fail
     * flags instead of the paging callbacks.
     */
    public void getMessageAll(List<MessageDetailModel> allMessageList) {
        if (allMessageList != null) {
            allMessageList.clear();
            dao.getMessageList(new RetrofitCallbackGson<MessageListModel>() {
                @Override
                public void onSuccessEvent(Response response, MessageListModel model) {
                    // A null model or an empty message list is reported as GET_MESSAGE_ALL_FAIL,
                    // the same flag as a failed request, so a listener can't tell "no messages"
                    // apart from an error.
                    if (model != null && ObjectUtil.notEmpty(model.getMessages())) {
                        allMessageList.addAll(model.getMessages());
                        onSuccess(GET_MESSAGE_ALL_SUCCESS);
                    } else {
                        onFail(GET_MESSAGE_ALL_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_MESSAGE_ALL_FAIL);
                }
            }, 0, pageSize, MessageEnum.MSG_ALL);
        }
    }

    /**
     * Changes no local state. appData.newMsgModel keeps its old counts until getMessageCount runs
     * again.
     */
    public void resetMessageCount() {
        dao.resetMessageCount(new RetrofitCallback() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(RESET_MESSAGE_COUNT_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(RESET_MESSAGE_COUNT_FAIL);
            }
        });
    }

    public void removeMessageById(String messageId) {
        // A blank id only logs. No request is sent and no DELETE_MESSAGE flag fires, so a listener
        // waiting for one gets nothing.
        if (StringUtils.isBlank(messageId)) {
            LogUtil.e("error-根据ID删除消息--messageId为空");
        } else {
            dao.removeMessageById(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(DELETE_MESSAGE_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(DELETE_MESSAGE_FAIL);
                }
            }, messageId);
        }
    }

    /**
     * Both arguments must be usable. A blank id logs, while a null messageEnum returns without any
     * log or callback.
     */
    public void removeBatchMessageById(String messageId, MessageEnum messageEnum) {
        if (StringUtils.isBlank(messageId)) {
            LogUtil.e("error-批量删除消息--message为空");
        } else {
            if (messageEnum != null) {
                dao.removeBatchMessageById(new RetrofitCallback() {
                    @Override
                    public void onSuccessEvent(Response response, Object model) {
                        onSuccess(DELETE_BATCH_MESSAGE_SUCCESS);
                    }

                    @Override
                    public void onFailEvent(Response response, Object failData) {
                        onFail(DELETE_BATCH_MESSAGE_FAIL);
                    }
                }, messageId, messageEnum);
            }
        }
    }

    /**
     * loadEssayList must not be null, because it is cleared without a check. The list is cleared
     * only when the id is not blank.
     */
    public void getEssayByMessageId(String messageId, List<CircleEssayDetailModel> loadEssayList) {
        if (StringUtils.isBlank(messageId)) {
            LogUtil.e("error--获取与消息关联的帖子--messageId为空");
        } else {
            loadEssayList.clear();
            dao.getEssayByMessageId(new RetrofitCallbackGson<MessageEssayModel>(null) {
                @Override
                public void onSuccessEvent(Response response, MessageEssayModel model) {
                    // Only the single post from getqQianVo is added, so on success the list holds
                    // exactly one item. A missing post is reported as a failure.
                    if (model != null && model.getqQianVo() != null) {
                        loadEssayList.add(model.getqQianVo());
                        onSuccess(GET_ESSAY_MESSAGE_SUCCESS);
                    } else {
                        onFail(GET_ESSAY_MESSAGE_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // The response is shown to the user as a toast before the fail flag, so
                    // listeners don't need to show their own error text.
                    toastMessage(response);
                    onFail(GET_ESSAY_MESSAGE_FAIL);
                }
            }, messageId);
        }
    }
    /**
     * Sends the same request as getEssayByMessageId and uses the same flags, but reads the linked
     * list from getQqianLink().getQqians(). A missing link or an empty list is reported as
     * GET_ESSAY_MESSAGE_FAIL, and on success the list may hold several posts.
     */
    public void getEssayByMessageIdV2(String messageId, List<CircleEssayDetailModel> loadEssayList) {
        if (StringUtils.isBlank(messageId)) {
            LogUtil.e("error--获取与消息关联的帖子--messageId为空");
        } else {
            loadEssayList.clear();
            dao.getEssayByMessageId(new RetrofitCallbackGson<MessageEssayModel>(null) {
                @Override
                public void onSuccessEvent(Response response, MessageEssayModel model) {
                    if (model != null && model.getQqianLink()!=null&&!ObjectUtil.isEmpty(model.getQqianLink().getQqians())) {
                        loadEssayList.addAll(model.getQqianLink().getQqians());
                        onSuccess(GET_ESSAY_MESSAGE_SUCCESS);
                    } else {
                        onFail(GET_ESSAY_MESSAGE_FAIL);
                    }
                }
                @Override
                public void onFailEvent(Response response, Object failData) {
                    toastMessage(response);
                    onFail(GET_ESSAY_MESSAGE_FAIL);
                }
            }, messageId);
        }
    }

    /**
     * Marks messages of one MessageEnum type as read and reports through the POST_READ_* flags. A
     * blank id logs, and a null type does nothing at all.
     */
    public void readBatchMessage(String messageId, MessageEnum messageEnum) {
        if (StringUtils.isBlank(messageId)) {
            LogUtil.e("error--将消息标记为已读--messageId为空");
        } else {
            if (messageEnum != null) {
                dao.readBatchMessage(new RetrofitCallback() {
                    @Override
                    public void onSuccessEvent(Response response, Object model) {
                        onSuccess(POST_READ_SUCCESS);
                    }

                    @Override
                    public void onFailEvent(Response response, Object failData) {
                        onFail(POST_READ_FAIL);
                    }
                }, messageId, messageEnum);
            }
        }
    }

    /**
     * Marks one message as read and reports through the POST_BATCH_READ_* flags. A listener must
     * therefore match on those flags for this call.
     */
    public void readMessageByMessageId(String messageId) {
        if (StringUtils.isBlank(messageId)) {
            LogUtil.e("error--将消息标记为已读--messageId为空");
        } else {
            dao.readMessageByMessageId(new RetrofitCallback() {

                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(POST_BATCH_READ_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(POST_BATCH_READ_FAIL);
                }
            }, messageId);
        }
    }

    /**
     * A null list only logs. Otherwise the list is cleared, and then filled from
     * getMessageCountVos when the request succeeds.
     */
    public void getQianChatOffLineMessage(List<MessageQianChatModel> messageQianChatModelList) {
        if (messageQianChatModelList == null) {
            LogUtil.e("error--获取骞讯离线消息--存储容器为空");
        } else {
            messageQianChatModelList.clear();
            // Start time of the offline fetch, kept in the per-user preferences under a fixed key,
            // so each signed-in user has their own value.
            String lastTimeOffLine = appData.spUtilForUser.getString("user_qian_chat_last_time_off_line_string");
            if(StringUtils.isBlank(lastTimeOffLine)){
                // With no stored value, the current device time is formatted with a pattern whose
                // quoted T and Z are literal characters. This gives text shaped like an ISO-8601
                // UTC timestamp with milliseconds, so the first fetch asks only for messages from
                // now on.
                lastTimeOffLine = DateTimeUtils.getDateTime(DateTimeUtils.getCurDateLong(),"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                // Saved at once so later calls reuse the same start time. This method never moves
                // it forward after a successful fetch.
                appData.spUtilForUser.put("user_qian_chat_last_time_off_line_string",lastTimeOffLine);
            }
            dao.getQianChatOffLineMessage(new RetrofitCallbackGson<MessageQianChatListModel>() {
                @Override
                public void onSuccessEvent(Response response, MessageQianChatListModel model) {
                    // An empty or missing result is reported as GET_QIAN_CHAT_OFF_LINE_MSG_FAIL,
                    // so "no offline messages" and a failed request look alike to listeners.
                    if (model != null && !ObjectUtil.isEmpty(model.getMessageCountVos())) {
                        messageQianChatModelList.addAll(model.getMessageCountVos());
                        onSuccess(GET_QIAN_CHAT_OFF_LINE_MSG_SUCCESS);
                    } else {
                        onFail(GET_QIAN_CHAT_OFF_LINE_MSG_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_QIAN_CHAT_OFF_LINE_MSG_FAIL);
                }
            }, lastTimeOffLine);
        }
    }

    /**
     * Fetches one page of movements into the caller's list and clears that list first. frompage
     * and pagesize go to the request, and the paging callback compares the result against
     * pagesize. Failures are reported with a null flag.
     */
    public void getMessageByFocus(List<MovementsDetailModel> movementsDetailModels, final int frompage, int pagesize) {
        if (movementsDetailModels != null) {
            movementsDetailModels.clear();
            dao.searchMovements(new RetrofitCallbackGson<MovementsModel>() {
                @Override
                public void onSuccessEvent(Response response, MovementsModel model) {

                    if (ObjectUtil.notEmpty(model.getMovements())) {
                        movementsDetailModels.addAll(model.getMovements());
                    }
                    // Uses the callbackSuccessWithPage overload without a flag. frompage == 0
                    // marks the first page, and it runs even when no movements came back.
                    callbackSuccessWithPage(frompage == 0, pagesize, model.getMovements());

                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    callbackFailWithPage(null);
                }
            }, frompage, pagesize);
        }
    }

    /**
     * The pageSize parameter shadows the field, so the value passed in, not 1000, is used for both
     * the request and the paging callback. A null list means no request.
     */
    public void getMessagesAboutMe(List<MessageDetailModel> mLoadMessageList, final int fromPage, final int pageSize) {
        if (mLoadMessageList != null) {
            mLoadMessageList.clear();
            dao.getMessagesAboutMe(new RetrofitCallbackGson<MessageListModel>() {
                @Override
                public void onSuccessEvent(Response response, MessageListModel model) {
                    if (ObjectUtil.notEmpty(model.getMessages())) {
                        mLoadMessageList.addAll(model.getMessages());
                    }
                    callbackSuccessWithPage(fromPage == 0, pageSize, model.getMessages());
                    // On success a listener is notified twice: first by the paging callback, then
                    // by onSuccess with the literal flag "success". Code that reacts to both will
                    // run twice for one page.
                    onSuccess("success");
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    callbackFailWithPage(null);
                }
            }, fromPage, pageSize, 0);
        }
    }

    /**
     * userId is passed to the DAO without any check. The result is reported only through the
     * ADD_MOVEMENT_NOTICE flags, and the response body is ignored.
     */
    public void addMovementNotice(String userId) {
        dao.addMovementNotice(new RetrofitCallbackGson<Object>() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(ADD_MOVEMENT_NOTICE_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(ADD_MOVEMENT_NOTICE_FAIL);
            }
        }, userId);
    }

    /**
     * Mirrors addMovementNotice with the REMOVE_MOVEMENT_NOTICE flags. userId is not checked here
     * either.
     */
    public void removeMovementNotice(String userId) {
        dao.removeMovementNotice(new RetrofitCallbackGson<Object>() {
            @Override
            public void onSuccessEvent(Response response, Object model) {
                onSuccess(REMOVE_MOVEMENT_NOTICE_SUCCESS);
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(REMOVE_MOVEMENT_NOTICE_FAIL);
            }
        }, userId);
    }

    /**
     * Only null is rejected, so an empty id is still sent. It reports with the same DELETE_MESSAGE
     * flags as removeMessageById, so a listener can't tell which of the two delete calls finished.
     */
    public void deleteMessage(String messageId, int type) {
        if (messageId != null) {
            dao.deleteMessageById(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(DELETE_MESSAGE_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(DELETE_MESSAGE_FAIL);
                }
            }, messageId, type);
        }
    }

    /**
     * The pageSize parameter shadows the field and goes to both the request and the paging
     * callback. The DAO also receives the fixed values 20 and 1 alongside it.
     */
    public void querySystemMessage(int pageFrom, int pageSize, List<MessageDetailModel> messageModels) {
        if (messageModels != null) {
            messageModels.clear();
            dao.querySystemMessage(new RetrofitCallbackGson<MessageListModel>() {
                @Override
                public void onSuccessEvent(Response response, MessageListModel model) {
                    if (ObjectUtil.notEmpty(model.getMessages())) {
                        messageModels.addAll(model.getMessages());
                    }
                    // pageFrom == 0 marks the first page. This runs even for an empty page, so the
                    // listener always hears back on success.
                    callbackSuccessWithPage(pageFrom == 0, pageSize, model.getMessages());
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // Failures are reported with a null flag, as in the other loaders that use the
                    // flagless paging callbacks.
                    callbackFailWithPage(null);
                }
            }, pageFrom, 20 , pageSize, 1);
        }
    }
}
