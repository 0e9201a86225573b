/*
 * Pairs two forms of one circle essay: an item form in qqianLink and a detail form in qQianVo.
 * Nothing ties them together, so either may be null on its own.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.base.BaseModel;

public class MessageEssayModel extends BaseModel {
    private CircleEssayItemModel qqianLink;
    private CircleEssayDetailModel qQianVo;

    public CircleEssayItemModel getQqianLink() {
        return qqianLink;
    }

    public void setQqianLink(CircleEssayItemModel qqianLink) {
        this.qqianLink = qqianLink;
    }

    public CircleEssayDetailModel getqQianVo() {
        return qQianVo;
    }

    public void setqQianVo(CircleEssayDetailModel qQianVo) {
        this.qQianVo = qQianVo;
    }
}
