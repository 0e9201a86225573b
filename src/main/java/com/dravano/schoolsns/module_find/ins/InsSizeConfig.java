/*
 * Computes the pixel sizes of the find grid from the screen width: three small squares and two
 * gaps fill one row, and a big square spans two small squares plus the gap between them.
 */
package com.dravano.schoolsns.module_find.ins;

import android.content.Context;
import android.content.res.Resources;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;

public class InsSizeConfig {
    public int widthOfGroupItem;
    public int sizeOfSpaceHorizontal;
    public int sizeOfSpaceVertical;
    public int sizeOfBig;
    public int sizeOfSmall;
    public int heightOfGroupBigItem;
    public int heightOfGroupSmallItem;

    public static InsSizeConfig getSizeConfig(Context mContext) {
        Resources res = mContext.getResources();
        InsSizeConfig model = new InsSizeConfig();
        model.widthOfGroupItem = AppContext.screenWidth;
        model.sizeOfSpaceHorizontal = res.getDimensionPixelSize(R.dimen.x3);
        model.sizeOfSpaceVertical = model.sizeOfSpaceHorizontal;
        // For example, a width of 1080 and a 6 px gap give small (1080 - 12) / 3 = 356, big 356 *
        // 2 + 6 = 718, and heights of 724 and 362 once the vertical gap is added.
        model.sizeOfSmall = (model.widthOfGroupItem - model.sizeOfSpaceHorizontal * 2) / 3;
        model.sizeOfBig = model.sizeOfSmall * 2 + model.sizeOfSpaceHorizontal;
        model.heightOfGroupBigItem = model.sizeOfBig + model.sizeOfSpaceVertical;
        model.heightOfGroupSmallItem = model.sizeOfSmall + model.sizeOfSpaceVertical;
        return model;
    }
}
