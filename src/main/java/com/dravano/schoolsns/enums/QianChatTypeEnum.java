/*
 * Two chat item types, codes 1 and 2, exposed only through getCode.
 */
package com.dravano.schoolsns.enums;

/**
 * 
 * 骞讯Type枚举
 *
 */
public enum QianChatTypeEnum {
	/**
	 * 发表骞讯
	 */
	IM_CHAT(1),
	/**
	 * 分享
	 */
	IM_SHARE(2);
	
	
	private int code;
	
	QianChatTypeEnum(int code){
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	
}
