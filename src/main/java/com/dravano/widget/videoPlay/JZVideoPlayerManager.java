package com.dravano.widget.videoPlay;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

/**
 * Access to the player that is playing now.
 */
public class JZVideoPlayerManager {

    /**
     * @return the current player when it is a JZVideoPlayer, or null
     */
    public static JZVideoPlayer getCurrentJzvd() {
        Jzvd current = JzvdMgr.getCurrentJzvd();
        // Any other kind of Jzvd gives null rather than a cast failure.
        return current instanceof JZVideoPlayer ? (JZVideoPlayer) current : null;
    }

    public static void releaseAll() {
        // This releases every player, not only the current one.
        Jzvd.releaseAllVideos();
    }
}
