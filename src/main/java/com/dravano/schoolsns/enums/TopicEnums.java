/*
 * Groups topic enums; TopicZoneEssayTypeEnum pairs public codes with labels, where NEW is 2 and
 * HOT is 1, unlike declaration order.
 */
package com.dravano.schoolsns.enums;

/**
 * 话题相关的枚举
 */

public class TopicEnums {

    //话题列表帖子的列表类型
    public enum TopicZoneEssayTypeEnum {
        NEW(2, "最新"),
        HOT(1, "热门"),
        ;
        public int code;
        public String value;

        TopicZoneEssayTypeEnum(int code, String value) {
            this.code = code;
            this.value = value;
        }
    }
}
