/*
 * Fixed cache tag strings for app-wide resource lists; getTag returns the literal each constant
 * holds.
 */
package com.dravano.schoolsns.enums.base;

public enum  CacheAppTagEnum {
    TAG_RESOURCES_VM_ALL_SCHOOL_INFO("tag_resources_vm_all_school_info"),
    TAG_RESOURCES_VM_ALL_MAJOR("tag_resources_vm_all_major"),
    TAG_RESOURCES_VM_ALL_PHONE_CODE("tag_resources_vm_all_phone_code"),

    ;
    private String tag;
    CacheAppTagEnum(String tag){
        this.tag=tag;
    }

    public String getTag() {
        return tag;
    }
}
