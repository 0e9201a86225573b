/*
 * Holds two process-wide static slots for CircleMediaFrameLayout players, which callers fill
 * through the setters. getCurrentMediaPlayer prefers the first slot, and completeAllPlay tells
 * each filled slot that its playback is complete and then empties it.
 */
package com.dravano.widget.videoPlay;

import com.dravano.schoolsns.view.CircleMediaFrameLayout;

public class VideoPlayerManager {
    
    /**
     * 之前正在播放
     */
    public static CircleMediaFrameLayout  firstMediaPlayerLayout;
    
    /**
     * 之后正在播放
     */
    public static CircleMediaFrameLayout secondMediaPlayerLayout;
    
    /**
     * 返回当前正在播放的播放器
     */
    public static CircleMediaFrameLayout getCurrentMediaPlayer() {
        // The second slot is returned only when the first is null, and it may itself be null.
        if (firstMediaPlayerLayout != null) {
            return getFirstMediaPlayerLayout();
        }
        return getSecondMediaPlayerLayout();
    }
    
    /**
     * 完成最清空最后播放的视频
     */
    public static void completeAllPlay() {
        // Each slot is cleared after its onCompletePlay call, so a second completeAllPlay does
        // nothing until a setter fills a slot again.
        if (firstMediaPlayerLayout != null) {
            firstMediaPlayerLayout.onCompletePlay();
            firstMediaPlayerLayout = null;
        }
        if (secondMediaPlayerLayout != null) {
            secondMediaPlayerLayout.onCompletePlay();
            secondMediaPlayerLayout = null;
        }
    }
    
    public static CircleMediaFrameLayout getFirstMediaPlayerLayout() {
        return firstMediaPlayerLayout;
    }
    
    public static void setFirstMediaPlayerLayout(CircleMediaFrameLayout firstMediaPlayerLayout) {
        VideoPlayerManager.firstMediaPlayerLayout = firstMediaPlayerLayout;
    }
    
    public static CircleMediaFrameLayout getSecondMediaPlayerLayout() {
        return secondMediaPlayerLayout;
    }
    
    public static void setSecondMediaPlayerLayout(CircleMediaFrameLayout secondMediaPlayerLayout) {
        VideoPlayerManager.secondMediaPlayerLayout = secondMediaPlayerLayout;
    }
}
