/*
 * Maps follow and friend relationship codes 0 to 6 to constants. Static helpers pick the icon,
 * button text and visibility for a relationship.
 */
package com.dravano.schoolsns.enums;

import com.dravano.schoolsns.R;

/**
 * [关注状态的枚举]
 */

public enum FriendStatusEnum {
    FS_NORMAL(0,"默认值"),
    FS_MINE(1,"自己发的"),
    FS_FRIEND(2,"已经关注了对方"),
    FS_SEND(3,"已发送好友请求"),
    FS_RECEIVE(4,"收到好友请求"),
    FS_FRIEND_IS_CURRENT(5,"是当前用户的好友"),
    FS_FRIEND_NOT_CURRENT(6,"不是当前用户的好友");

    private int code;
    private String value;

    FriendStatusEnum(int code,String value){
        this.code = code;
        this.value = value;
    }

    public int getCode(){
        return code;
    }

    public String getValue(){
        return value;
    }

    /**
     * Only code 2 counts here. Code 5, FS_FRIEND_IS_CURRENT, returns false.
     */
    public static boolean  isFriend(int code){
       if (code == FS_FRIEND.getCode()){
            return true;
        }
        return false;
    }

    /**
     * Unknown codes fall back to FS_NORMAL rather than null.
     */
    public static FriendStatusEnum getEnum(int code){
        for(FriendStatusEnum fse : FriendStatusEnum.values()){
            if(code == fse.getCode()){
                return fse;
            }
        }
        return FS_NORMAL;
    }

    /**
     * True for codes 1 and 2, meaning one's own item or someone already followed. Every other code
     * keeps the icon.
     */
    public static boolean isGoneIcon(int code){
        if (FS_MINE.code == code || FS_FRIEND.code == code){
            return true;
        }
        return false;
    }

    /**
     * Returns a drawable resource only for codes 0 and 2. Any other code returns 0, which is not a
     * valid resource id.
     */
    public static int getShowIcon(int code){
        if(FS_NORMAL.getCode() == code){
            return R.drawable.friend_state_nomal;
        }else if(FS_FRIEND.getCode() == code){
            return R.drawable.friend_state_passed;
        }
        return 0;
    }

    /**
     * Codes 0, 2 and 1 get their own texts. Every other code, including 3 to 6, falls back to the
     * same text as code 0.
     */
    public static String getShowText(int code){
        if(FS_NORMAL.getCode() == code){
            return "关注";
        }else if(FS_FRIEND.getCode() == code){
            return "已关注";
        }else if(FS_MINE.getCode() == code){
            return "自己";
        }
        return "关注";
    }

}
