/*
 * Cache tag strings for user-specific data, read through getTag.
 */
package com.dravano.schoolsns.enums.base;

public enum  CacheUserTagEnum {
    TAG_FRIEND_VM_GET_MY_FRIENDS("tag_friend_vm_get_my_friends");


    private String tag;

    CacheUserTagEnum(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
