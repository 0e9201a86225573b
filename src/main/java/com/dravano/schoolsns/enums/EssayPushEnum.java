/*
 * Maps essay push types, given as strings "1", "2" and "101", to a constant and a label.
 */
package com.dravano.schoolsns.enums;

public enum EssayPushEnum {
    GENERAL_ESSAY("1","普通新鲜事"),
    ARTICLE_ESSAY("2","文章新鲜事"),
    TV_ESSAY("101","TV新鲜事");

    private String type;
    private String value;

    EssayPushEnum(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    /**
     * Both setters change the shared constant for the whole process. getEnumByCode then matches
     * against the changed type.
     */
    public void setCode(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Compares with type.equals, so a null argument throws NullPointerException. An unmatched type
     * returns null.
     */
    public static EssayPushEnum getEnumByCode(String type){
        for (EssayPushEnum epe : EssayPushEnum.values()){
            if (type.equals(epe.getType())){
                return epe;
            }
        }
        return null;
    }

}
