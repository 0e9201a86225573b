/*
 * Drives auto-play for Jzvd video rows in a RecyclerView. Any scroll movement completes every Jzvd
 * player and forgets the chosen one. When scrolling comes to rest, the visible rows are scanned,
 * and the video player whose vertical centre lies closest to the middle of the screen is started
 * muted. The RecyclerView reference is captured on each scroll-state change and read by the scan.
 */
package com.dravano.schoolsns.module_circle.component;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.JzvdMgr;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.view.EssayImageView;
import com.dravano.schoolsns.view.VideoPlayer;

public class AutoPlayVideoScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Set in onScrollStateChanged before playFirstVideo runs, so the scan always uses the view
     * whose state just changed.
     */
    private RecyclerView recyclerView;

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        this.recyclerView = recyclerView;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Only the idle state triggers playback; dragging and settling do nothing.
                playFirstVideo();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 释放其它播放的视频
        JzvdMgr.completeAll();
        if (videoPlayer != null) {
            videoPlayer = null;
        }
    }

    /**
     * 视差动画处理
     *
     * @param dy
     */
    private void parallaxImage(final int dy) {
        if (dy == 0) {
            return;
        }
        //查找坐标可视区域的item
        int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        //循环处理所有可见的item
        final int count = lastVisiblePosition - firstVisiblePosition + 1;
        for (int i = 0; i < count; i++) {
            try {
                final View cellView = recyclerView.getChildAt(i);
                EssayImageView currentImageView = (EssayImageView) cellView.findViewById(R.id.id_circle_essay_image);
                if (currentImageView != null) {
                    if (currentImageView.getTotalParallaxDistance() <= 0) {
                        continue;
                    }
                    currentImageView.doWorkParallax();
                }
            } catch (NullPointerException ex) {
                // do nothing
            }
        }
    }

    /**
     * Best candidate found by playFirstVideo; it is reset to null by onScrolled.
     */
    private VideoPlayer videoPlayer;

    private void playFirstVideo() {

        // The layout manager must be a LinearLayoutManager, or this cast throws.
        final int from = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        final int to = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // 选视频（先播放离中心点最近的第一个视频）
        int last_offset = AppContext.screenHeight;
        for (int index = from; index <= to; index++) {
            final RecyclerView.ViewHolder viewHolder = this.recyclerView.findViewHolderForAdapterPosition(index);
            // A position with no laid-out holder yields null, which fails instanceof, so that row
            // is skipped.
            if (viewHolder instanceof CircleAdapter.CircleViewHolder) {
                final CircleAdapter.CircleViewHolder circleViewHolder = (CircleAdapter.CircleViewHolder) viewHolder;
                final CircleEssayDetailModel model = circleViewHolder.getModel();
                if (model.isVideo()) {
                    VideoPlayer indexVideoPlayer = circleViewHolder.getVideoPlayer();
                    if (indexVideoPlayer != null) {
                        int[] location = new int[2];
                        indexVideoPlayer.getLocationOnScreen(location);
                        // View完全显示位置
                        Rect rect_child = new Rect(location[0], location[1], location[0]
                                + indexVideoPlayer.getWidth(), location[1] + indexVideoPlayer.getHeight());

                        int new_offset = Math.abs(rect_child.centerY() - AppContext.screenHeight / 2);
                        // 计算距离中心位置的距离
                        if (new_offset < last_offset) {
                            last_offset = new_offset;
                            //需要播放的视频view
                            videoPlayer = indexVideoPlayer;
                        }
                        // startVideo runs after each video row is checked, on the nearest player
                        // found up to that row.
                        if (videoPlayer != null) {
                            // 设置静音: only this player's media, once prepared; the device volume is kept.
                            videoPlayer.setMute(true);
                            videoPlayer.startVideo();
                        }
                    }
                }
            }
        }
    }
}
