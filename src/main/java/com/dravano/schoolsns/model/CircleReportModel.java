/*
 * Carries a report on a post, or on one of its comments when replyId is set, with a report type
 * and free text; empty() tells whether the post id and a type are both present.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.StringUtils;

/**
 * 举报帖子, 或帖子的评论(replyId 为评论id)
 */
public class CircleReportModel extends BaseModel {

    private String qqianId;
    /** 举报类型, 见 ReportEssayEnum */
    private int type;
    private String content;
    private String replyId;

    /**
     * 没有帖子或者没有选择举报类型
     */
    public boolean empty() {
        // A positive type is required: with qqianId set and type 0, the int default, the report is
        // empty; a blank qqianId makes it empty whatever the type.
        return StringUtils.isBlank(qqianId) || type <= 0;
    }

    public String getQqianId() {
        return qqianId;
    }

    public void setQqianId(String qqianId) {
        this.qqianId = qqianId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

}
