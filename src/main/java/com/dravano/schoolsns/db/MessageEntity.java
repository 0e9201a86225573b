/*
 * Holds one chat message as a plain data record, with twenty private fields, a getter and setter
 * for each, an all-argument constructor and an empty one. No method checks, converts or derives
 * anything, so values come back out exactly as they were stored. Read, success and sending state
 * are kept as free-form Strings, and no allowed values are enforced here. The message time is kept
 * twice: as a String in time and as a long in messageTime.
 */
package com.dravano.schoolsns.db;

public class MessageEntity {
    /**
     * 临时记录发送的消息在定时发送表中的_id
     *
     * */
    private Long schedule_id;

    /**
     * Has no documented role. Nothing in this class reads it beyond the constructor and its own
     * getter and setter.
     */
    private String callId;

    /**
     * 群临时会话标识
     *
     * */
    private String clientId;

    /**
     * 消息发送者ID
     *
     * */
    private String sender;

    /**
     * 接收消息者ID（对方ID OR 群ID）
     *
     * */
    private String receiver;

    /**
     * 发送消息的消息ID
     *
     * */
    private String id;

    /**
     * 接受消息是否已读
     *
     * */
    private String read;

    /**
     * 发送方消息是否成功
     *
     * */
    private String success;

    /**
     * 消息发送状态
     *
     * */
    private String sedding;

    /**
     * 消息类型
     *
     * */
    private String type;

    /**
     * 消息内容 文本表情字符串
     *
     * */
    private String content;

    /**
     * 消息时间 时间戳
     *
     * */
    private String time;

    /**
     * 消息序列号 时间戳
     *
     * */
    private long messageTime;

    /**
     * 会话ID 包含对方ID OR 群 ID
     *
     * */
    private String sessionId;

    /**
     * 如果是消息类型的语音 及视频 则存在本地地址
     *
     * */
    private String contentLocalUrl;

    /**
     * 视频，语音文件的秒数
     *
     * */
    private int length;

    /**
     * 群聊是发送者头像
     *
     * */
    private String senderIma;

    /**
     * 群聊或者单聊 接受者头像
     *
     * */
    private String receiveIma;

    /**
     * 是否显示该消息的时间
     *
     * */
    private boolean showTime;

    /**
     * 是否是未归属与联系人
     *
     * */
    private boolean unfamiliar;

    /**
     * Parameters follow the field declaration order. Most of them are Strings, so swapping two
     * neighbours such as sender and receiver still compiles and stores them in the wrong fields.
     * Every value is assigned without checks, so nulls are kept.
     */
    public MessageEntity(Long schedule_id, String callId, String clientId, String sender, String receiver, String id, String read, String success, String sedding, String type, String content, String time, long messageTime, String sessionId, String contentLocalUrl, int length, String senderIma, String receiveIma, boolean showTime, boolean unfamiliar) {
        this.schedule_id = schedule_id;
        this.callId = callId;
        this.clientId = clientId;
        this.sender = sender;
        this.receiver = receiver;
        this.id = id;
        this.read = read;
        this.success = success;
        this.sedding = sedding;
        this.type = type;
        this.content = content;
        this.time = time;
        this.messageTime = messageTime;
        this.sessionId = sessionId;
        this.contentLocalUrl = contentLocalUrl;
        this.length = length;
        this.senderIma = senderIma;
        this.receiveIma = receiveIma;
        this.showTime = showTime;
        this.unfamiliar = unfamiliar;
    }

    /**
     * Leaves every reference field null, messageTime and length at 0 and both booleans false. A
     * caller building an entity this way must set each field it later reads.
     */
    public MessageEntity() {
    }

    /**
     * Returns a boxed Long that stays null until it is set. Unboxing it into a long in that case
     * throws NullPointerException.
     */
    public Long getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(Long schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * read, success and sedding are compared by whatever string values their writers use. A null
     * means the field was never set, not a false state.
     */
    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSedding() {
        return sedding;
    }

    public void setSedding(String sedding) {
        this.sedding = sedding;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Defaults to 0 when the entity comes from the empty constructor. It is not derived from the
     * String time field, so the two can disagree.
     */
    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getContentLocalUrl() {
        return contentLocalUrl;
    }

    public void setContentLocalUrl(String contentLocalUrl) {
        this.contentLocalUrl = contentLocalUrl;
    }

    /**
     * Defaults to 0 until set, which is also what a message with no media length reports.
     */
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getSenderIma() {
        return senderIma;
    }

    public void setSenderIma(String senderIma) {
        this.senderIma = senderIma;
    }

    public String getReceiveIma() {
        return receiveIma;
    }

    public void setReceiveIma(String receiveIma) {
        this.receiveIma = receiveIma;
    }

    /**
     * Boolean accessors here use the get prefix rather than is. Callers must therefore call
     * getShowTime and getUnfamiliar.
     */
    public boolean getShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean getUnfamiliar() {
        return unfamiliar;
    }

    public void setUnfamiliar(boolean unfamiliar) {
        this.unfamiliar = unfamiliar;
    }
}
