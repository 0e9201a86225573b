/*
 * Holds a post draft: a Long id, title, block, list of topic names and content, built through
 * either constructor and read or changed through plain accessors that do no checking.
 */
package com.dravano.schoolsns.db;

import java.util.List;

/**
 * 发帖草稿, topicNames 通过 StringConverter 存为一列
 */
public class ReleasePostEntity {

    private Long schedule_id;
    private String title;
    private String block;
    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show
     * through getTopicNames.
     */
    private List<String> topicNames;
    private String content;

    /**
     * Stores every argument as given, nulls included; the no-arg form leaves all fields null.
     */
    public ReleasePostEntity(Long schedule_id, String title, String block, List<String> topicNames, String content) {
        this.schedule_id = schedule_id;
        this.title = title;
        this.block = block;
        this.topicNames = topicNames;
        this.content = content;
    }

    public ReleasePostEntity() {
    }


    public Long getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(Long schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public List<String> getTopicNames() {
        return topicNames;
    }

    public void setTopicNames(List<String> topicNames) {
        this.topicNames = topicNames;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
