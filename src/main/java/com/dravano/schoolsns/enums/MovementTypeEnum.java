/*
 * Lists activity-feed movement types, each with a code and label. A code can be resolved either to
 * its label, through ObjectUtil, or to the constant itself.
 */
package com.dravano.schoolsns.enums;

import com.dravano.schoolsns.utils.ObjectUtil;

public enum MovementTypeEnum {
	/*动态类型枚举值*/
	/**评论了*/
	MOVEMENT_TYPE_ENUM_ESSAY_COMMON(1, "评论了"),
	/**回复了*/
	MOVEMENT_TYPE_ENUM_ARTICLE_REPLY(2, "回复了"),
	/**设置了头像*/
	MOVEMENT_TYPE_ENUM_SET_HEAD(3, "设置了头像"), 
	/**修改了头像*/
	MOVEMENT_TYPE_ENUM_MOD_HEAD(4, "修改了头像"), 
	/**更新了个人简介*/
	MOVEMENT_TYPE_ENUM_MOD_SIGNATURE(5, "更新了个人简介"), 
	/**更新了名字*/
	MOVEMENT_TYPE_ENUM_MOD_NAME(6, "更新了名字"), 
	/**点赞了*/
	MOVEMENT_TYPE_ENUM_UP_QQIAN(7, "点赞了"), 
	/**点赞了*/
	MOVEMENT_TYPE_ENUM_UP_COMMON(8, "点赞了"), 
	/**点赞了回复*/
	MOVEMENT_TYPE_ENUM_UP_RELAY(9, "点赞了回复"), 
	/**发布了新的*/
	MOVEMENT_TYPE_ENUM_PUBLISH_QQIAN(10, "发布了新的"), 
	/**关注了*/
	MOVEMENT_TYPE_ENUM_USER_FOLLOW(11, "关注了"), 
	/**转发了*/
	MOVEMENT_TYPE_ENUM_FORWARD_QQIAN(12, "转发了"), 	
	/**关注了标签*/
	MOVEMENT_TYPE_ENUM_FOLLOW_TOPIC(14, "关注了标签"),
	/**加入了社团*/
	MOVEMENT_TYPE_ENUM_JOIN_ASSOC(15, "加入了社团");	
	
	private int code;
	private String value;
	
	 /**
	  * Passes the full constant array and the code to ObjectUtil, so the result depends on that
	  * helper.
	  */
	 public static String getValueByCode(int code){
		 return ObjectUtil.getValueForEnumByCode(MovementTypeEnum.values(), code);
	 }
	
	private MovementTypeEnum (int code, String value){
		this.code = code;
		this.value = value;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Each enum constant is a single shared instance, so these setters change it for every caller
	 * and for both lookups in this enum.
	 */
	public void setCode(int code) {
		this.code = code;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
	/**
	 * Returns null for 0 and for codes that no constant has, such as 13, which the list skips.
	 * Otherwise it returns the first constant whose current code matches.
	 */
	public static MovementTypeEnum getMovenType(int movementTypeEnum){
		
		if(movementTypeEnum==0){
			return null;
		}
		for(MovementTypeEnum mte:MovementTypeEnum.values()){
			if(mte.getCode()==movementTypeEnum){
				return mte;
			}
		}
		return null;
	}
}
