/*
 * Holds one chat session as a plain data record, with twenty private fields, a getter and setter
 * for each, an all-argument constructor and an empty one. It inherits whatever BaseModel provides,
 * and adds no logic of its own. The pinned flag stick is a String, while the delete, mute,
 * stranger and offline flags are booleans. Time is stored both as a String in time and as a long
 * in timestamp, and no method keeps the two in step.
 */
package com.dravano.schoolsns.db;

import com.dravano.schoolsns.model.base.BaseModel;

public class SessionEntity extends BaseModel {
    /**
     * Boxed Long, so it is null until set. Unboxing it into a long while null throws
     * NullPointerException.
     */
    private Long id;

    /**
     * 会话ID 包含对方ID OR 群 ID
     *
     * */
    private String sessionId;

    /**
     * 会话发送者 ID
     *
     * */
    private String senderId;

    /**
     * 会话发送者的 名字
     *
     * */
    private String sendName;

    /**
     * 会话接受者 ID
     *
     * */
    private String receiverId;

    /**
     * 会话接受者 名字
     *
     * */
    private String receiverName;

    /**
     * 会话内容
     *
     * */
    private String content;

    /**
     * 接收者头像 URL
     *
     * */
    private String receiverUrl;

    /**
     * 发送者头像 URL
     *
     * */
    private String senderUrl;

    /**
     * 该条聊天消息在不在该会话中的第几(按时间算)
     *
     * */
    private int messageCount;

    /**
     * 会话时间
     *
     * */
    private String time;

    /**
     * 时间戳
     *
     * */
    private long timestamp;

    /**
     * 是否置顶
     *
     * */
    private String stick;

    /**
     * 本会话中未读消息数
     *
     * */
    private int unReadCount;

    /**
     * 会话类型
     *
     * */
    private String type;

    /**
     * 会话是否需要在会话列表中删除
     *
     * */
    private boolean isdelete;

    /**
     * 会话消息提示开关
     *
     * */
    private boolean is_mute;

    /**
     * 记录聊天类型（聊天，群）
     *
     * */
    private String chatType;

    /**
     * 是否是陌生人
     *
     * */
    private boolean unfamiliar;

    /**
     * 是否有离线消息
     *
     * */
    private boolean has_offLine;

    /**
     * Parameters follow the field declaration order. Adjacent String parameters such as senderId
     * and sendName, or receiverUrl and senderUrl, can be swapped without a compile error. All
     * values are assigned unchecked, and nulls are kept.
     */
    public SessionEntity(Long id, String sessionId, String senderId, String sendName, String receiverId, String receiverName, String content, String receiverUrl, String senderUrl, int messageCount, String time, long timestamp, String stick, int unReadCount, String type, boolean isdelete, boolean is_mute, String chatType, boolean unfamiliar, boolean has_offLine) {
        this.id = id;
        this.sessionId = sessionId;
        this.senderId = senderId;
        this.sendName = sendName;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        this.content = content;
        this.receiverUrl = receiverUrl;
        this.senderUrl = senderUrl;
        this.messageCount = messageCount;
        this.time = time;
        this.timestamp = timestamp;
        this.stick = stick;
        this.unReadCount = unReadCount;
        this.type = type;
        this.isdelete = isdelete;
        this.is_mute = is_mute;
        this.chatType = chatType;
        this.unfamiliar = unfamiliar;
        this.has_offLine = has_offLine;
    }

    /**
     * Leaves references null, messageCount, timestamp and unReadCount at 0, and all four booleans
     * false until setters run.
     */
    public SessionEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReceiverUrl() {
        return receiverUrl;
    }

    public void setReceiverUrl(String receiverUrl) {
        this.receiverUrl = receiverUrl;
    }

    public String getSenderUrl() {
        return senderUrl;
    }

    public void setSenderUrl(String senderUrl) {
        this.senderUrl = senderUrl;
    }

    /**
     * Stored as given. This class never updates it when messages are added or removed.
     */
    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * stick is a String rather than a boolean, so callers must agree on its values. A null means
     * it was never set.
     */
    public String getStick() {
        return stick;
    }

    public void setStick(String stick) {
        this.stick = stick;
    }

    /**
     * Plain counter with no lower bound, so the setter accepts negative values. This class never
     * increments or clears it itself.
     */
    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Boolean accessors keep the underscored and lower-case field names, for example getIsdelete,
     * getIs_mute and getHas_offLine. Renaming a field without renaming its accessor breaks callers
     * that use these exact names.
     */
    public boolean getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }

    public boolean getIs_mute() {
        return is_mute;
    }

    public void setIs_mute(boolean is_mute) {
        this.is_mute = is_mute;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public boolean getUnfamiliar() {
        return unfamiliar;
    }

    public void setUnfamiliar(boolean unfamiliar) {
        this.unfamiliar = unfamiliar;
    }

    public boolean getHas_offLine() {
        return has_offLine;
    }

    public void setHas_offLine(boolean has_offLine) {
        this.has_offLine = has_offLine;
    }
}
