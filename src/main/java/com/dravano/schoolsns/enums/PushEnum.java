/*
 * Maps push payload keys to notification ids and default notification texts, then classifies a
 * push by its id. getEnum turns an incoming key into a constant, and the is* checks group it by id
 * range: 1000–1099 are messages, 1100–1102 friend events, 1103 instant messages and 1104 articles.
 */
package com.dravano.schoolsns.enums;

import com.dravano.schoolsns.utils.StringUtils;

public enum PushEnum {
	/**骞讯*/
	MESSAGE("qqian", 1000, ""),
	/**评论骞讯*/
	ESSAY_REPLY("qqian.reply.qqian", 1001, "你的新鲜事有人回复啦！"),
	/**骞讯评论下的回复*/
	ESSAY_REPLY_COMMENT("qqian.reply.reply", 1002, "有人在新鲜事的评论中回复了您！"),
	/**点赞文章下的评论*/
	ESSAY_REPLY_UP("qqian.up.reply", 1003, "有人赞了你的评论！"),
	/**点赞骞讯*/
	ESSAY_UP("qqian.up.qqian", 1004, "有人赞了你的新鲜事！"), 
	/**在文章下的回复中@骞讯*/
	ESSAY_REPLY_AT("qqian.at.reply", 1005, "有人在新鲜事的评论中@了您！"),
	/**在骞讯中@*/
	ESSAY_AT("qqian.at.qqian", 1006, "有人在新鲜事中@了您"),
	/**转发骞讯*/
	ESSAY_FORWARD("qqian.forward.qqian", 1007, "有人转发了您的新鲜事"),
	/**骞讯好友*/
	FRIEND("friend", 1100, ""),
	/**骞讯好友发送好友请求*/
	FRIEND_SEND("friend.apply.send", 1101, "有人向您发了加好友申请，快去看看吧！"),
	/**骞讯好友同意请求*/
	FRIEND_AGREE("friend.apply.agree", 1102, "对方已经同意加你为好友，快去看看吧！"),
	/**即时消息*/
	IM_MESSAGE("im.msg", 1103, ""),	
	/**新闻推送*/
	ARTICLE_PUSH("news", 1104, "文章推送");
	
	
	/**
	 * Compared exactly and case-sensitively by getEnum against incoming keys.
	 */
	private String key;
	private String value;
	private int notificationId;
	
	
	
	private PushEnum(String key, int notificationId, String value) {
		this.key = key;
		this.value = value;
		this.notificationId = notificationId;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}	
	
	
	public int getNotificationId() {
		return notificationId;
	}

	/**
	 * A blank key gives null. Otherwise the key must equal one constant's key exactly, else null.
	 */
	public static PushEnum getEnum(String key){
		if(StringUtils.isBlank(key)){
			return null;
		}
		
		for(PushEnum pe:PushEnum.values()){
			if(pe.getKey().equals(key)){
				return pe;
			}
		}
		
		return null;
	}
	
	/**
	 * The argument must be non-null because it is dereferenced, and getEnum can return null.
	 */
	public static boolean isArticle(PushEnum pushEnum) {
		return pushEnum.getNotificationId() == ARTICLE_PUSH.getNotificationId();
	}
	
	/**
	 * Relies on ids being ordered: a new message-type push needs an id from 1000 up to but not
	 * including 1100.
	 */
	public static boolean isMessage(PushEnum pushEnum){
		return pushEnum.getNotificationId() >= MESSAGE.getNotificationId() 
				&& pushEnum.getNotificationId() < FRIEND.getNotificationId();
	}
	
	
	public static boolean isImMessage(PushEnum pushEnum){
		return pushEnum.getNotificationId() == IM_MESSAGE.getNotificationId();
	}
	/**
	 * Covers ids 1100 to 1102. A new friend push must stay below IM_MESSAGE's 1103.
	 */
	public static boolean isFriend(PushEnum pushEnum){
		return pushEnum.getNotificationId() >= FRIEND.getNotificationId() 
				&& pushEnum.getNotificationId() < IM_MESSAGE.getNotificationId();
	}
}
