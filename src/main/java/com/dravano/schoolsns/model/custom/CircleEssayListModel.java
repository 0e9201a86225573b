/*
 * Carries one page of posts as qqianLinks, with a CircleUserSimpleModel user and a flag telling
 * the list whether to restart from the first page. The flag defaults to false when the reply
 * leaves it out.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 帖子列表(qqianLinks), 附带发帖用户和是否从第一页开始
 */
public class CircleEssayListModel extends BaseModel {

    /**
     * The list may be null or empty when no posts came back.
     */
    private List<CircleEssayItemModel> qqianLinks;
    private CircleUserSimpleModel user;
    /** 服务器要求从第一页重新加载 */
    private boolean pageFormZero;

    public List<CircleEssayItemModel> getQqianLinks() {
        return qqianLinks;
    }

    public void setQqianLinks(List<CircleEssayItemModel> qqianLinks) {
        this.qqianLinks = qqianLinks;
    }

    public CircleUserSimpleModel getUser() {
        return user;
    }

    public void setUser(CircleUserSimpleModel user) {
        this.user = user;
    }

    public boolean isPageFormZero() {
        return pageFormZero;
    }

    public void setPageFormZero(boolean pageFormZero) {
        this.pageFormZero = pageFormZero;
    }

}
