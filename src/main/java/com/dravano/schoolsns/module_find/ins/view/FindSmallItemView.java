/*
 * Places three equal square cells left to right, each shifted by one cell width plus the
 * horizontal gap, and binds the row's posts to them in list order; a missing post leaves its cell
 * invisible.
 */
package com.dravano.schoolsns.module_find.ins.view;

import android.content.Context;

import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_find.ins.InsSizeConfig;

import java.util.List;

/**
 * 小图行: three square cells side by side.
 */
public class FindSmallItemView extends FindBaseItemView {

    private final Cell[] cells = new Cell[3];

    public FindSmallItemView(Context context, InsSizeConfig sizeConfig) {
        super(context, sizeConfig);
        int size = sizeConfig.sizeOfSmall;
        for (int i = 0; i < cells.length; i++) {
            cells[i] = addCell(i * (size + sizeConfig.sizeOfSpaceHorizontal), 0, size);
        }
    }

    @Override
    public void setData(int index, List<CircleEssayItemModel> itemList) {
        this.rowIndex = index;
        // Cell i shows list item i and reports position 3 * index + i; for example row 2, cell 1
        // reports 7.
        for (int i = 0; i < cells.length; i++) {
            bindCell(cells[i], get(itemList, i), index * 3 + i);
        }
    }
}
