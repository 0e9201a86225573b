/*
 * Keeps one shared set of ExoPlayer resources for the find screens: a DataSource.Factory that
 * reads through a size-limited disk cache when the video cache folder exists, and two muted,
 * looping players that callers switch between. getInstance builds the instance on first use, and
 * that sets up the data source factory before any player is made. getCurrentPlayer and
 * getNextPlayer create each slot's player lazily, and retryAll and stopAll act only on slots
 * already filled. Sound players from createVoicePlayerFactory are not kept here, so those two
 * methods never reach them.
 */
package com.dravano.schoolsns.module_find.ins;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;

import java.io.File;

public class GoogleVideoPlayerForFind {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static GoogleVideoPlayerForFind instance;
    /**
     * Two player slots, filled on demand by initExoPlayer; getNextPlayer alternates between slot 0
     * and slot 1.
     */
    private SimpleExoPlayer[] playerFactoryArr = new SimpleExoPlayer[2];
    Context mContext;
    /**
     * Slot of the current player; it starts at 0 and only getNextPlayerIndex changes it, so it is
     * always 0 or 1.
     */
    int lastPlayerIndex = 0;
    /**
     * Set once in initConfig to the cache-backed factory when the cache could be opened, else to
     * the plain factory, so it is never null after construction.
     */
    DataSource.Factory dataSourceFactory;

    private GoogleVideoPlayerForFind() {
        mContext = AppContext.getInstance();
        initConfig();
    }

    public static GoogleVideoPlayerForFind getInstance() {
        if (instance == null) {
            instance = new GoogleVideoPlayerForFind();
        }
        return instance;
    }

    /**
     * media player的全局公共配置
     */
    private void initConfig() {
        DataSource.Factory innerDataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, "com.dravano.schoolsns"));

        try {
            // The cache is used only if the directory already exists; nothing here creates it.
            File cacheVideoDir = new File(AppConfig.CACHE_DOWNLOAD_VIDEO_DIR);
            if (cacheVideoDir.exists()) {
                // Evicts the least recently used entries once the cache grows past 400 * 1024 *
                // 1024 = 419,430,400 bytes.
                Cache videoCache = new SimpleCache(cacheVideoDir, new LeastRecentlyUsedCacheEvictor(400 * 1024 * 1024));
                dataSourceFactory = new CacheDataSourceFactory(videoCache, innerDataSourceFactory);
            }
        } catch (Exception e) {
        }
        // Reached with null when the directory is missing or the SimpleCache constructor threw,
        // and then falls back to the uncached factory.
        if (dataSourceFactory == null) {
            dataSourceFactory = innerDataSourceFactory;
        }
    }

    /**
     * Buffer durations are min 5000 ms, max 30000 ms, 2000 ms before playback starts and 5000
     * ms after a rebuffer; no back buffer is kept. Every player built here gets its own
     * LoadControl with these settings.
     */
    private LoadControl createLoadControl() {
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(5000,
                        30000, 2000,
                        5000)
                .setBackBuffer(0, true)
                .createDefaultLoadControl();
    }

    /**
     * media player 播放只有声音的视频
     */
    public SimpleExoPlayer createVoicePlayerFactory() {
        RenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        TrackSelector trackSelector = new DefaultTrackSelector();
        // Each call builds a new, separate player with its own LoadControl; it is not stored in
        // playerFactoryArr, so the caller owns it.
        SimpleExoPlayer playerFactory = ExoPlayerFactory.newSimpleInstance(mContext, renderersFactory, trackSelector, createLoadControl());
        // REPEAT_MODE_ALL loops the whole playlist, unlike REPEAT_MODE_ONE in createPlayerFactory,
        // and the volume is left at its default.
        playerFactory.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerFactory.setPlayWhenReady(true);
        return playerFactory;
    }

    /**
     * media player 播放GIF视频
     */
    public SimpleExoPlayer createPlayerFactory() {
        RenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        TrackSelector trackSelector = new DefaultTrackSelector();
        SimpleExoPlayer playerFactory = ExoPlayerFactory.newSimpleInstance(mContext, renderersFactory, trackSelector, createLoadControl());
        // Loops the current item and starts as soon as it is ready with volume 0, so the video
        // plays silently like a GIF.
        playerFactory.setRepeatMode(Player.REPEAT_MODE_ONE);
        playerFactory.setPlayWhenReady(true);
        playerFactory.setVolume(0);
        return playerFactory;
    }

    /**
     * Builds the slot's player on the first request and returns that same instance afterwards;
     * index must be 0 or 1.
     */
    private SimpleExoPlayer initExoPlayer(int index) {
        if (playerFactoryArr[index] == null) {
            playerFactoryArr[index] = createPlayerFactory();
        }
        return playerFactoryArr[index];
    }

    /**
     * 得到当前的player
     */
    public SimpleExoPlayer getCurrentPlayer() {
        return initExoPlayer(lastPlayerIndex);
    }

    /**
     * 切换到下一个player并返回
     */
    public SimpleExoPlayer getNextPlayer() {
        // Advances lastPlayerIndex before creating the player, so a later getCurrentPlayer returns
        // this same player.
        int index = getNextPlayerIndex();
        return initExoPlayer(index);
    }

    private int getNextPlayerIndex() {
        lastPlayerIndex++;
        // Wraps the index from 0 to 1 and back to 0.
        if (lastPlayerIndex >= playerFactoryArr.length) lastPlayerIndex = 0;
        return lastPlayerIndex;
    }

    /**
     * 所有player执行 retry
     */
    public void retryAll() {
        // Null slots belong to players never requested and are skipped.
        for (SimpleExoPlayer itemPlayer : playerFactoryArr) {
            if (itemPlayer != null) {
                itemPlayer.retry();
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopAll() {
        for (SimpleExoPlayer itemPlayer : playerFactoryArr) {
            if (itemPlayer != null) {
                itemPlayer.stop();
            }
        }
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }
}
