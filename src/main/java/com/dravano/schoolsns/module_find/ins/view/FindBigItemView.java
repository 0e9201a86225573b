package com.dravano.schoolsns.module_find.ins.view;

import android.content.Context;

import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_find.ins.InsSizeConfig;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

/**
 * 大图行: the row's video in a big cell (two small cells wide and high) on the left or the right,
 * and the other two posts in small cells stacked beside it. A PlayerView lies over the big cell;
 * it stays hidden until the list plays the video there.
 */
public class FindBigItemView extends FindBaseItemView {

    private final boolean videoLeft;
    private final Cell bigCell;
    private final Cell smallTop;
    private final Cell smallBottom;
    private final PlayerView playerView;
    private CircleEssayItemModel videoEssayItemModel;

    /**
     * @param videoLeft true: the big cell is on the left
     */
    public FindBigItemView(Context context, InsSizeConfig sizeConfig, boolean videoLeft) {
        super(context, sizeConfig);
        this.videoLeft = videoLeft;
        int big = sizeConfig.sizeOfBig;
        int small = sizeConfig.sizeOfSmall;
        // For example, with big 210, small 100 and both spacings 10: a left video puts the big
        // cell at 0 and the small cells at 220. A right video puts the small cells at 0 and the
        // big cell at 110.
        int bigLeft = videoLeft ? 0 : small + sizeConfig.sizeOfSpaceHorizontal;
        int smallLeft = videoLeft ? big + sizeConfig.sizeOfSpaceHorizontal : 0;
        bigCell = addCell(bigLeft, 0, big);
        smallTop = addCell(smallLeft, 0, small);
        smallBottom = addCell(smallLeft, small + sizeConfig.sizeOfSpaceVertical, small);

        // Same offset and size as the big cell. It is added last, so it draws above it.
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerView.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(big, big);
        lp.leftMargin = bigLeft;
        addView(playerView, lp);
        // Tapping the playing video reports the same post and position as tapping the big cell.
        playerView.setOnClickListener(v -> bigCell.performClick());
    }

    public boolean isVideoLeft() {
        return videoLeft;
    }

    @Override
    public void setData(int index, List<CircleEssayItemModel> itemList) {
        this.rowIndex = index;
        // The video goes to the big cell; without one, the first post of the row does.
        int bigIndex = -1;
        for (int i = 0; i < 3; i++) {
            if (isVideo(get(itemList, i))) {
                bigIndex = i;
                break;
            }
        }
        if (bigIndex < 0) {
            bigIndex = 0;
        }
        CircleEssayItemModel bigModel = get(itemList, bigIndex);
        // Null when none of the first three posts is a video, since bigIndex then falls back to a
        // non-video post.
        videoEssayItemModel = isVideo(bigModel) ? bigModel : null;
        bindCell(bigCell, bigModel, index * 3 + bigIndex);
        Cell[] smallCells = {smallTop, smallBottom};
        int s = 0;
        // Fills the small cells in row order, skipping the big one. For example, bigIndex 1 puts
        // post 0 on top and post 2 below, at positions index * 3 and index * 3 + 2.
        for (int i = 0; i < 3 && s < smallCells.length; i++) {
            if (i == bigIndex) {
                continue;
            }
            bindCell(smallCells[s++], get(itemList, i), index * 3 + i);
        }
        // Hidden on every bind, so a row reused for other posts doesn't keep showing a video over
        // their covers.
        playerView.setVisibility(GONE);
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    /**
     * 本行的视频帖子, or null when the row has no video
     */
    public CircleEssayItemModel getVideoEssayItemModel() {
        return videoEssayItemModel;
    }
}
