/*
 * Describes one association: its id and the university it belongs to, name, icon and background
 * image URLs, description, member count and a type code, with no logic of its own.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 社团
 */
public class AssocModel extends BaseModel {

    private String assocId;
    /**
     * Links the association to a university by id only.
     */
    private String univId;
    private String name;
    private String iconUrl;
    private String bgUrl;
    private String describe;
    /**
     * Member count as received; nothing here keeps it in step with the actual members.
     */
    private int memberCount;
    /**
     * Kind of association as an int code; its values are not defined in this class.
     */
    private int type;

    public String getAssocId() {
        return assocId;
    }

    public void setAssocId(String assocId) {
        this.assocId = assocId;
    }

    public String getUnivId() {
        return univId;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
