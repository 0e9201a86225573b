/*
 * Holds one post's read state: a Long id, a qianId string and the readed flag, with an all-field
 * constructor, an empty one and plain accessors.
 */
package com.dravano.schoolsns.db;

/**
 * 帖子的已读状态
 */
public class PostStateEntity {

    /**
     * Boxed Long, so it stays null after the no-arg constructor; readed starts false.
     */
    private Long schedule_id;
    private String qianId;
    private boolean readed;

    public PostStateEntity(Long schedule_id, String qianId, boolean readed) {
        this.schedule_id = schedule_id;
        this.qianId = qianId;
        this.readed = readed;
    }

    public PostStateEntity() {
    }


    public Long getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(Long schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getQianId() {
        return qianId;
    }

    public void setQianId(String qianId) {
        this.qianId = qianId;
    }

    public boolean getReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

}
