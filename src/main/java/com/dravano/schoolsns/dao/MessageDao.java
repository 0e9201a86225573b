/*
 * Sends the message requests of MessageApi, covering counts, paged lists, read and delete marks,
 * offline chat messages and movement notices. Each request method packs its arguments into a map
 * with Builder, or sends the inherited defaultObj when it has none. It then registers the call
 * with addToManager and enqueues it on the given RetrofitCallback. Paged queries carry a from
 * offset and a size. Typed queries carry a type code, taken from a MessageEnum or passed as a raw
 * int. Nothing is returned and no state is kept between calls.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.MessageApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.enums.MessageEnum;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 消息相关接口
 */
public class MessageDao extends BaseDao<MessageApi> {

    public MessageDao(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * 获取新消息数量
     */
    public void getMessageCount(RetrofitCallback callback) {
        addToManager(apiService.getMessageCount(defaultObj)).enqueue(callback);
    }

    /**
     * 分页获取某一类消息
     */
    public void getMessageList(RetrofitCallback callback, int from, int size, MessageEnum messageEnum) {
        // A null messageEnum sends type as null rather than throwing on getCode; from and size are
        // put unchecked.
        Map<String, Object> map = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("type", messageEnum == null ? null : messageEnum.getCode())
                .builde();
        addToManager(apiService.getMessageList(map)).enqueue(callback);
    }

    /**
     * 新消息数量重置为零
     */
    public void resetMessageCount(RetrofitCallback callback) {
        addToManager(apiService.resetMessageCount(defaultObj)).enqueue(callback);
    }

    /**
     * 删除一条消息
     */
    public void removeMessageById(RetrofitCallback callback, String messageId) {
        Map<String, Object> map = new Builder()
                .putElement("messageId", messageId)
                .builde();
        addToManager(apiService.removeMessageById(map)).enqueue(callback);
    }

    /**
     * 删除某一类的消息
     */
    public void removeBatchMessageById(RetrofitCallback callback, String messageId, MessageEnum messageEnum) {
        // Goes to the same removeMessageById request as the single delete above, with the type
        // code added next to messageId; a null messageEnum gives a null type.
        Map<String, Object> map = new Builder()
                .putElement("messageId", messageId)
                .putElement("type", messageEnum == null ? null : messageEnum.getCode())
                .builde();
        addToManager(apiService.removeMessageById(map)).enqueue(callback);
    }

    /**
     * 通过消息id查询文章
     */
    public void getEssayByMessageId(RetrofitCallback callback, String messageId) {
        Map<String, Object> map = new Builder()
                .putElement("messageId", messageId)
                .builde();
        addToManager(apiService.getEssayByMessageId(map)).enqueue(callback);
    }

    /**
     * 把某一类的消息标记为已读
     */
    public void readBatchMessage(RetrofitCallback callback, String messageId, MessageEnum messageEnum) {
        // Goes to the readMessageByMessageId request, the same one used by the single-message
        // method below, with the type code added to the map.
        Map<String, Object> map = new Builder()
                .putElement("messageId", messageId)
                .putElement("type", messageEnum == null ? null : messageEnum.getCode())
                .builde();
        addToManager(apiService.readMessageByMessageId(map)).enqueue(callback);
    }

    /**
     * 标记为已读
     */
    public void readMessageByMessageId(RetrofitCallback callback, String messageId) {
        Map<String, Object> map = new Builder()
                .putElement("messageId", messageId)
                .builde();
        addToManager(apiService.readMessageByMessageId(map)).enqueue(callback);
    }

    /**
     * 获取某一时间之后的骞讯离线消息
     */
    public void getQianChatOffLineMessage(RetrofitCallback callback, String date) {
        // No parsing or checking of date happens here; the string goes into the map as given.
        Map<String, Object> map = new Builder()
                .putElement("date", date)
                .builde();
        addToManager(apiService.getQianChatOffLineMessage(map)).enqueue(callback);
    }

    /**
     * 搜索好友动态
     */
    public void searchMovements(RetrofitCallback callback, int from, int size) {
        Map<String, Object> map = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .builde();
        addToManager(apiService.searchMovements(map)).enqueue(callback);
    }

    /**
     * 和我有关的消息
     */
    public void getMessagesAboutMe(RetrofitCallback callback, int from, int size, int type) {
        // Unlike getMessageList, type is a raw int here, so there is no null case and any value is
        // sent.
        Map<String, Object> map = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("type", type)
                .builde();
        addToManager(apiService.getMessagesAboutMe(map)).enqueue(callback);
    }

    /**
     * 添加动态提醒
     */
    public void addMovementNotice(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.addMovementNotice(map)).enqueue(callback);
    }

    /**
     * 移除动态提醒
     */
    public void removeMovementNotice(RetrofitCallback callback, String userId) {
        Map<String, Object> map = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.removeMovementNotice(map)).enqueue(callback);
    }

    /**
     * 删除系统消息
     */
    public void deleteMessageById(RetrofitCallback callback, String messageId, int type) {
        // Uses the deleteMessage request, not removeMessageById, with a raw int type next to
        // messageId.
        Map<String, Object> map = new Builder()
                .putElement("messageId", messageId)
                .putElement("type", type)
                .builde();
        addToManager(apiService.deleteMessage(map)).enqueue(callback);
    }

    /**
     * 系统消息
     *
     * @param maxSize 单次最多条数
     */
    public void querySystemMessage(RetrofitCallback callback, int from, int maxSize, int size, int type) {
        // size is capped by maxSize before sending: size 50 with maxSize 20 sends 20, size 10 with
        // maxSize 20 sends 10; only the upper bound is clamped, so a negative size passes through.
        Map<String, Object> map = new Builder()
                .putElement("from", from)
                .putElement("size", Math.min(size, maxSize))
                .putElement("type", type)
                .builde();
        addToManager(apiService.querySystemMessage(map)).enqueue(callback);
    }
}
