/*
 * Topic search record holding a Long id, topic id, topic name and image source, with two
 * constructors and plain accessors. It does not override equals, so two records with the same
 * topic id are still different objects to collections.
 */
package com.dravano.schoolsns.db;

/**
 * 话题搜索历史
 */
public class SearchTopicEntity {

    /**
     * Boxed so it can stay null; the no-arg constructor leaves every field null.
     */
    private Long id;
    private String topicId;
    private String topicName;
    private String imageSrc;

    public SearchTopicEntity(Long id, String topicId, String topicName, String imageSrc) {
        this.id = id;
        this.topicId = topicId;
        this.topicName = topicName;
        this.imageSrc = imageSrc;
    }

    public SearchTopicEntity() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

}
