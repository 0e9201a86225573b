/*
 * Wraps a list of block classifications, each held as a BlockSubListModel, as received in one
 * response; the list is null until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.BlockSubListModel;
import java.util.List;

/**
 * 板块分类列表
 */
public class BlockClassifyListModel extends BaseModel {

    private List<BlockSubListModel> blockClassifys;

    public List<BlockSubListModel> getBlockClassifys() {
        return blockClassifys;
    }

    public void setBlockClassifys(List<BlockSubListModel> blockClassifys) {
        this.blockClassifys = blockClassifys;
    }

}
