/*
 * Wraps a list of blocks as received in one response; the list is null until set.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;
import java.util.List;

/**
 * 板块列表
 */
public class BlockListModel extends BaseModel {

    private List<BlockModel> blocks;

    public List<BlockModel> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<BlockModel> blocks) {
        this.blocks = blocks;
    }

}
