/*
 * Wraps one BlockModel as an entry in the block category tree: BlockSubListModel holds
 * BlockSubModel lists, which hold these.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 板块分类中的一个板块
 */
public class BlockSubInnerModel extends BaseModel {

    private BlockModel block;

    public BlockModel getBlock() {
        return block;
    }

    public void setBlock(BlockModel block) {
        this.block = block;
    }

}
