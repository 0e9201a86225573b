/*
 * Wraps the comments of a post, held in replyVos, as received in one response; the list is null
 * until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 帖子评论列表
 */
public class CircleCommentListModel extends BaseModel {

    private List<CircleCommentModel> replyVos;

    public List<CircleCommentModel> getReplyVos() {
        return replyVos;
    }

    public void setReplyVos(List<CircleCommentModel> replyVos) {
        this.replyVos = replyVos;
    }

}
