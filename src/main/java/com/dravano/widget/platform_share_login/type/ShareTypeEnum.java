/*
 * The kinds of content a share can carry.
 */
package com.dravano.widget.platform_share_login.type;

/**
 * 分享内容类型
 */
public enum ShareTypeEnum {
    TEXT,
    IMAGE,
    IMAGE_TEXT,
    WEBPAGE,
    MUSIC,
    VIDEO,
    APPLICATION
}
