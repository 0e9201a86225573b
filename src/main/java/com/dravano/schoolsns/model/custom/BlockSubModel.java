/*
 * Second level of the block category tree: a named group whose subs hold BlockSubInnerModel
 * entries, each wrapping one BlockModel.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 板块的二级分类
 */
public class BlockSubModel extends BaseModel {

    private String name;
    private List<BlockSubInnerModel> subs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BlockSubInnerModel> getSubs() {
        return subs;
    }

    public void setSubs(List<BlockSubInnerModel> subs) {
        this.subs = subs;
    }

}
