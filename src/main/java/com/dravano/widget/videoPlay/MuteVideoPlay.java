/*
 * A JzvdStd player that mutes playback once its media is prepared.
 */
package com.dravano.widget.videoPlay;

import android.content.Context;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JzvdStd;

/**
 * 静音播放视频
 */
public class MuteVideoPlay extends JzvdStd {
    
    public MuteVideoPlay(Context context) {
        super(context);
    }
    
    @Override
    public void onPrepared() {
        super.onPrepared();
        // Both channel volumes are zeroed only after super.onPrepared has run.
        JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
    }
}
