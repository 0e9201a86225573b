/*
 * Plays one chosen local video in a loop and lets the user move on to editing it. onInitState
 * parses the model from the launch bundle's JSON, and the raw JSON string is kept for the next
 * screen. The ExoPlayer instance is created in onCreateView and shared by every lifecycle step:
 * each onResume builds a new looping source and prepares it, onStop stops and resets, and
 * onDestroy releases. The next action opens VideoEditActivity with the same JSON.
 */
package com.dravano.schoolsns.module_video.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.databinding.ActivityVideoPreviewBinding;
import com.dravano.schoolsns.module_find.ins.GoogleVideoPlayerForFind;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.media.model.MediaInfoModel;

public class VideoPreviewActivity extends BaseActivity {

    /**
     * Key under which VideoPickActivity puts the Gson JSON of the chosen MediaInfoModel.
     */
    public static final String STATE_VIDEO_MODEL_JSON = "state_video_model_json";

    private ActivityVideoPreviewBinding binding;
    private MediaInfoModel mediaInfoModel;
    /**
     * Created once in onCreateView and reused across resume and stop cycles until onDestroy
     * releases it.
     */
    private SimpleExoPlayer playerFactory;
    @BindView(R.id.id_video_play)
    PlayerView playerView;

    /**
     * Kept unparsed so onNextClick forwards exactly the JSON that came in.
     */
    private String videoJson;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        hideStatusBar();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        // The player is created here, so it exists before any onResume calls startPlay.
        initPlayer();

    }

    @Override
    protected boolean onInitState() {
        // True only when the bundle has a non-empty JSON string; otherwise mediaInfoModel stays
        // null.
        boolean traceObserverState = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_VIDEO_MODEL_JSON)) {
            videoJson = defaultBun.getString(STATE_VIDEO_MODEL_JSON);
            if (!StringUtils.isEmpty(videoJson)) {
                mediaInfoModel = new Gson().fromJson(videoJson, MediaInfoModel.class);
                traceObserverState = true;
            }
        }
        return traceObserverState;
    }

    private void initPlayer() {
        playerFactory = GoogleVideoPlayerForFind.getInstance().createVoicePlayerFactory();
    }

    private void startPlay() {
        playerView.setVisibility(View.VISIBLE);
        playerView.setPlayer(playerFactory);

        // The local media path is used both as the URI and as the cache key, so the same file maps
        // to one cache entry.
        MediaSource mediaSource = new ExtractorMediaSource.Factory(GoogleVideoPlayerForFind.getInstance().getDataSourceFactory())
                .setCustomCacheKey(mediaInfoModel.getMediaPath())
                .createMediaSource(Uri.parse(mediaInfoModel.getMediaPath()));
        // Wrapping in LoopingMediaSource repeats the clip without end instead of stopping at its
        // last frame.
        this.mediaSource = new LoopingMediaSource(mediaSource);
        playerFactory.prepare(this.mediaSource);

    }

    private LoopingMediaSource mediaSource;

    public void onNextClick(View view) {
        Bundle bun = new Bundle();
        bun.putString(VideoEditActivity.STATE_MEDIA_JSON, videoJson);
        appContext.startActivity(mContext, VideoEditActivity.class, bun);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onStop resets the player, every return to the foreground rebuilds and
        // re-prepares the source here.
        startPlay();
        LogUtil.d("life----1>onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("life----1>onPause");
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("life----1>onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stop(true) also resets the player, dropping the prepared source so the next onResume
        // starts from a clean state.
        playerFactory.stop(true);
        LogUtil.d("life----1>onStop");
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the player cannot be used after this.
        playerFactory.release();
        super.onDestroy();
        LogUtil.d("life---->onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills playerView through VideoPreviewActivity's generated binding, searching the decor
        // view.
        ButterKnife.bind(this);
    }
}
