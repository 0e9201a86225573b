/*
 * Extends the post detail model with one pinned reply, held in stickReply and read or replaced
 * through its getter and setter.
 */
package com.dravano.schoolsns.model;

/**
 * 帖子置顶回复model(加了置顶回复字段的post详情model)
 */
public class CircleEssayDetailStickModel extends CircleEssayDetailModel {
    private CircleCommentModel stickReply;

    public CircleCommentModel getStickReply() {
        return stickReply;
    }

    public void setStickReply(CircleCommentModel stickReply) {
        this.stickReply = stickReply;
    }
}
