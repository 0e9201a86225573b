/*
 * Tracks unread message counters (reply, at, forward, up) and a combined total shown as a badge.
 * The plain setters change one counter without touching the total. addReplyCount, addAtCount,
 * addForwardCount, addUpCount, setNewMsgModel and resetAll recompute it, and freshTotalCount
 * writes the same sum into both count and totalCount. setCount instead copies its value straight
 * into the total, overriding the per-kind sum until the next recompute.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

public class NewMsgModel extends BaseModel {

    private int replyCount;
    private int atCount;
    private int forwardCount;
    private int totalCount;
    private int count;
    private int upCount;


    public NewMsgModel() {
    }

    /**
     * Copy constructor; a null source leaves every counter at 0.
     */
    public NewMsgModel(NewMsgModel msgModel) {
        setNewMsgModel(msgModel);
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void addReplyCount() {
        setReplyCount(replyCount + 1);
        freshTotalCount();
    }

    public int getAtCount() {
        return atCount;
    }

    public void setAtCount(int atCount) {
        this.atCount = atCount;
    }

    public void addAtCount() {
        setAtCount(atCount + 1);
        freshTotalCount();
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void addForwardCount() {
        setForwardCount(forwardCount + 1);
        freshTotalCount();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        totalCount = count;
    }

    /**
     * Raises only count and totalCount by one and leaves the per-kind counters as they were, so
     * the total can differ from their sum until a recompute.
     */
    public void addCount() {
        setCount(count + 1);
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public void addUpCount() {
        setUpCount(upCount + 1);
        freshTotalCount();
    }

    /**
     * Copies the four counters, then recomputes, so count and totalCount end as their sum rather
     * than as the source's count. A null source changes nothing.
     */
    public void setNewMsgModel(NewMsgModel msgModel) {
        if (msgModel != null) {
            setReplyCount(msgModel.getReplyCount());
            setAtCount(msgModel.getAtCount());
            setUpCount(msgModel.getUpCount());
            setForwardCount(msgModel.getForwardCount());
            setCount(msgModel.getCount());
            freshTotalCount();
        }
    }

    private void freshTotalCount() {
        count = totalCount = replyCount + upCount + atCount + forwardCount;
    }

    public void resetAll(){
        setReplyCount(0);
        setAtCount(0);
        setUpCount(0);
        setForwardCount(0);
        freshTotalCount();
    }

    public String getTotalCountStr() {
        return totalCount <= 0 ? "" : (totalCount > 99 ? "99+" : String.valueOf(totalCount));
    }

    public int getTotalCountInt() {
        return totalCount;
    }
}
