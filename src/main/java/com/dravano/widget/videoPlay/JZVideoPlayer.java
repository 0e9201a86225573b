package com.dravano.widget.videoPlay;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Standard JiaoZi player that can switch to another source, such as a downloaded local copy of
 * the video it shows, and play it at once.
 */
public class JZVideoPlayer extends JzvdStd {

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 播放指定地址 (a url or a local file path) in this player's current screen mode.
     */
    public void startPlayer(String path) {
        // A null or empty path is ignored, and the current source keeps playing.
        if (path == null || path.length() == 0) {
            return;
        }
        // A negative currentScreen is replaced by the normal window mode. Otherwise the new source
        // keeps the mode already in use.
        int screen = currentScreen >= 0 ? currentScreen : Jzvd.SCREEN_WINDOW_NORMAL;
        setUp(path, "", screen);
        startVideo();
    }
}
