/*
 * Lazily created singleton holding two SimpleExoPlayer slots, each filled on first use.
 * getCurrentPlayer returns the slot at lastPlayerIndex. getNextPlayer first advances the index
 * cyclically and then returns that slot, so successive calls alternate between the two players.
 * Construction also sets up a shared DefaultLoadControl and a data source factory, which uses a
 * disk cache only when the video cache directory already exists. Every player created here loops
 * its media.
 */
package com.dravano.schoolsns.module_circle.component;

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

public class ExoPlayerForCircleList {

    private static ExoPlayerForCircleList instance;
    /**
     * Two slots, so the index cycles 0, 1, 0, and so on.
     */
    private SimpleExoPlayer[] playerFactoryArr = new SimpleExoPlayer[2];
    int lastPlayerIndex = 0;
    Context mContext;
    DataSource.Factory dataSourceFactory;
    public LoadControl loadControl;

    private ExoPlayerForCircleList() {
        // Uses the application context rather than any activity's.
        mContext = AppContext.getInstance();
        initConfig();
    }

    public static ExoPlayerForCircleList getInstance() {
        if (instance == null) {
            instance = new ExoPlayerForCircleList();
        }
        return instance;
    }

    /**
     * 下载和缓存配置config
     */
    private void initConfig() {
        loadControl = new DefaultLoadControl();
        DataSource.Factory innerDataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, "com.dravano.schoolsns"));
        // 如果缓存目录存在，使用带缓存的数据源工厂
        try {
            File cacheVideoDir = new File(AppConfig.CACHE_DOWNLOAD_VIDEO_DIR);
            // The cache is used only when the directory already exists; nothing here creates it.
            if (cacheVideoDir.exists()) {
                Cache videoCache = new SimpleCache(new File(AppConfig.CACHE_DOWNLOAD_VIDEO_DIR),
                        new LeastRecentlyUsedCacheEvictor(500 * 1024 * 1024));
                dataSourceFactory = new CacheDataSourceFactory(videoCache, innerDataSourceFactory);
            }
        } catch (Exception e) {
            // do nothing.
        }
        // Covers both a missing directory and an exception swallowed above: either way the plain
        // network factory is used.
        if (dataSourceFactory == null) {
            dataSourceFactory = innerDataSourceFactory;
        }
    }

    /**
     * Builds a new player on each call without storing it; every player shares the single
     * loadControl.
     */
    public SimpleExoPlayer createPlayerFactory() {
        // 视频相关
        RenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        TrackSelector trackSelector = new DefaultTrackSelector();
        // 创建Player实例
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(mContext, renderersFactory, trackSelector, loadControl);
        // REPEAT_MODE_ALL makes every player loop its media instead of stopping at the end.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        return player;
    }

    private SimpleExoPlayer initExoPlayer(int index) {
        // The player is created on first request only; later calls reuse the same instance.
        if (playerFactoryArr[index] == null) {
            playerFactoryArr[index] = createPlayerFactory();
        }
        return playerFactoryArr[index];
    }

    public SimpleExoPlayer getCurrentPlayer() {
        return initExoPlayer(lastPlayerIndex);
    }

    public SimpleExoPlayer getNextPlayer() {
        int index = getNextPlayerIndex();
        return initExoPlayer(index);
    }

    private int getNextPlayerIndex() {
        // Advances and wraps the index: from 0 it becomes 1, and from 1 it reaches 2, which is not
        // less than the length 2, so it goes back to 0.
        lastPlayerIndex++;
        if (lastPlayerIndex >= playerFactoryArr.length) {
            lastPlayerIndex = 0;
        }
        return lastPlayerIndex;
    }
}
