/*
 * Holds one school's detail record: background and icon addresses, description, level, name, id,
 * and several lists of users and topics. getShowTopic derives a display label from the first
 * topic, and toString dumps every field except bgUrl.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

/**
 * @ClassName: UnivDetailModel
 * @Description: 学校详情json实体类
 */

public class UnivDetailModel extends BaseModel {
    private String bgUrl; //背景图片地址
    private String describe; //学校描述信息
    /**
     * A plain int with no range check; it reads 0 when unset.
     */
    private int educationalLevel; //学校等级
    private String iconUrl; //图标地址
    private String name; //学校名称
    private String univId; //学校id
    private List<UserModel> hotUsers; //热门学生
    private List<TopicModel> linkTopics; //相关话题
    private List<UserModel> linkUsers; //相关学生
    /**
     * Sits beside hotUsers, linkUsers and users as a fourth independent user list; none is derived
     * from the others.
     */
    private List<UserModel> mainUsers;
    private List<TopicModel> topics; //学校的话题
    private List<UserModel> users; //该校的学生

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    /**
     * Returns "#" plus the name of the first element of topics when topics is non-empty.
     * Otherwise it returns the placeholder label.
     */
    public String getShowTopic() {
        // If the first topic's name is null, string concatenation yields "#null"; a null first
        // element would throw NullPointerException.
        return ObjectUtil.notEmpty(topics)
                ? "#" + topics.get(0).getTopicName() : "暂无标签";
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getEducationalLevel() {
        return educationalLevel;
    }

    public void setEducationalLevel(int educationalLevel) {
        this.educationalLevel = educationalLevel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnivId() {
        return univId;
    }

    public void setUnivId(String univCode) {
        this.univId = univCode;
    }

    /**
     * Each list getter returns the stored reference, which stays null until its setter runs.
     */
    public List<UserModel> getHotUsers() {
        return hotUsers;
    }

    public void setHotUsers(List<UserModel> hotUsers) {
        this.hotUsers = hotUsers;
    }

    public List<TopicModel> getLinkTopics() {
        return linkTopics;
    }

    public void setLinkTopics(List<TopicModel> linkTopics) {
        this.linkTopics = linkTopics;
    }

    public List<UserModel> getLinkUsers() {
        return linkUsers;
    }

    public void setLinkUsers(List<UserModel> linkUsers) {
        this.linkUsers = linkUsers;
    }

    public List<UserModel> getMainUsers() {
        return mainUsers;
    }

    public void setMainUsers(List<UserModel> mainUsers) {
        this.mainUsers = mainUsers;
    }

    public List<TopicModel> getTopics() {
        return topics;
    }

    /**
     * Replacing topics also changes what getShowTopic returns, since that method reads the list's
     * first element on each call.
     */
    public void setTopics(List<TopicModel> topics) {
        this.topics = topics;
    }

    public List<UserModel> getUsers() {
        return users;
    }

    public void setUsers(List<UserModel> users) {
        this.users = users;
    }

    /**
     * Nested lists print through their elements' toString, and a null list prints as "null"; bgUrl
     * is left out.
     */
    @Override
    public String toString() {
        return "UnivDetailModel{" +
                "describe='" + describe + '\'' +
                ", educationalLevel=" + educationalLevel +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", univId='" + univId + '\'' +
                ", hotUsers=" + hotUsers +
                ", linkTopics=" + linkTopics +
                ", linkUsers=" + linkUsers +
                ", mainUsers=" + mainUsers +
                ", topics=" + topics +
                ", users=" + users +
                '}';
    }
}
