/*
 * Keeps ExoPlayer-backed video rows playing only while they are on screen. On every scroll delta
 * it walks the visible positions from last to first. Each CircleVideoPlayerView whose on-screen
 * rectangle overlaps the RecyclerView's rectangle is started. Positions that played on the
 * previous pass but not on this one are stopped. The positions played on each pass are kept in
 * lastPlayIndex so the next pass can compare against them.
 */
package com.dravano.schoolsns.module_circle.component;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.module_circle.view.CircleVideoPlayerView;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.RectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 替换视频自动播放
 * 1.recycler滚动后，获取第一个和最后一个可见view，遍历。
 * 2.与recycler画面相交的视频开始播放。
 * 3.上次播放而本次没被选中的view，都进行停止播放。
 */
public class AutoPlayerExoScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Adapter positions started on the previous pass; fully replaced at the end of each
     * handleExoPlayer call.
     */
    List<Integer> lastPlayIndex = new ArrayList<>();

    public AutoPlayerExoScrollListener() {

    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Playback is re-evaluated on every scroll callback; scroll-state changes do not trigger
        // it.
        handleExoPlayer(recyclerView);
    }


    private void handleExoPlayer(final RecyclerView recyclerView) {

        // The layout manager must be a LinearLayoutManager, or this cast throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        LogUtil.i("AutoPlayerExoScrollListener--index--from--" + firstVisibleItemPosition +
                "--to--" + lastVisibleItemPosition);
        // recycleView 屏幕矩阵
        Rect recycleViewRect = RectUtils.getRectOnScreen(recyclerView);
        // 将可见的播放器与recycleView进行矩阵相交判断，相交的开始播放
        // 需要播放的视频索引
        List<Integer> willPlayIndex = new ArrayList<>();
        for (int index = lastVisibleItemPosition; index >= firstVisibleItemPosition; index--) {
            View currentCellView = layoutManager.findViewByPosition(index);
            if (currentCellView != null) {
                CircleVideoPlayerView videoPlayerView = currentCellView.findViewById(R.id.id_video_play_view);
                if (videoPlayerView != null) {
                    int width = videoPlayerView.getWidth();
                    int height = videoPlayerView.getHeight();
                    // A player with zero width or height is neither started nor recorded. If it
                    // played last time, the stop loop below stops it.
                    if (width == 0 || height == 0) {
                        continue;
                    }
                    // 当前播放器矩阵
                    Rect videoViewRect = RectUtils.getRectOnScreen(videoPlayerView);
                    // Any overlap counts, so a player that is only partly visible inside the
                    // RecyclerView still starts.
                    if (Rect.intersects(recycleViewRect, videoViewRect)) {
                        LogUtil.i("AutoPlayerExoScrollListener--index--play--" + index);
                        willPlayIndex.add(index);
                        // 视频开始播放
                        videoPlayerView.startPlay();
                    }
                }
            }
        }

        // Leaves only the positions that stopped qualifying. For example, last [5, 4] and now [6,
        // 5] leave [4], so position 4 is stopped.
        lastPlayIndex.removeAll(willPlayIndex);
        for (Integer removeIndex : lastPlayIndex) {
            LogUtil.i("AutoPlayerExoScrollListener--index--stop--" + removeIndex);
            // A position that is no longer laid out returns no view, so nothing is stopped for it.
            View currentCellView = layoutManager.findViewByPosition(removeIndex);
            if (currentCellView != null) {
                CircleVideoPlayerView videoPlayerView = currentCellView.findViewById(R.id.id_video_play_view);
                if (videoPlayerView != null) {
                    videoPlayerView.stopPlay(false);
                }
            }
        }
        LogUtil.i("AutoPlayerExoScrollListener--index--final--" + willPlayIndex);
        // Clear and refill rather than reassign, so the same list object is kept for the next
        // pass.
        lastPlayIndex.clear();
        lastPlayIndex.addAll(willPlayIndex);
    }
}
