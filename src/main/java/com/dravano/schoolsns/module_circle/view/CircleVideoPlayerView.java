package com.dravano.schoolsns.module_circle.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dravano.schoolsns.module_video.view.VideoPlayerSimple;

/**
 * Video of a post in the circle feed: set the post with setEssayDetailModel, then the list's
 * scroll listener starts it when it is fully on screen and stops it when it leaves.
 */
public class CircleVideoPlayerView extends VideoPlayerSimple {

    public CircleVideoPlayerView(Context context) {
        super(context);
    }

    public CircleVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始播放 with this view's own player.
     */
    public void startPlay() {
        // Uses the inherited overload with this view's own player, so callers never need to fetch
        // it. stopPlay below does the same.
        startPlay(getVideoPlayer());
    }

    /**
     * 停止播放
     *
     * @param resetPosition true to go back to the start and show the cover again
     */
    public void stopPlay(boolean resetPosition) {
        stopPlay(getVideoPlayer(), resetPosition);
    }
}
