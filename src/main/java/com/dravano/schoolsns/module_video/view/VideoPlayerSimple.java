/*
 * Plays a video inside an ExoPlayer PlayerView, with a cover image laid over it, and reports how
 * long the video was watched. A model setter builds the media source from the video URL.
 * initVideoPlayer then lazily gets a player from ExoPlayerForCircleList, mutes and pauses it, and
 * attaches one analytics listener. setVideoMode goes on to start looping playback at once, while
 * setEssayDetailModel only prepares the player. On READY the listener fades out the cover and
 * starts the watch timer, and onTimeStop later sends the summed seconds; detaching from the window
 * releases the player, and startPlay creates a new one if needed.
 */
package com.dravano.schoolsns.module_video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.custom.UserVideoModel;
import com.dravano.schoolsns.module_circle.component.ExoPlayerForCircleList;
import com.dravano.schoolsns.module_find.ins.GoogleVideoPlayerForFind;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;

/**
 * 自定义 UI ExoplayerView
 */

public class VideoPlayerSimple extends PlayerView {

    /**
     * Summed watch time must be greater than this many seconds, so 4 or more, before onTimeStop
     * sends it.
     */
    static final int TIME_VALID_SECOND = 3;

    //含有视频的数据Model
    private CircleEssayDetailModel essayDetailModel;

    //外部元素
    SimpleExoPlayer videoPlayer;
    /**
     * Null when no model or no video URL was given; startPlay does nothing in that case.
     */
    MediaSource mediaSource;
    /**
     * Drawn above the video until the player reaches READY, and shown again when playback is
     * stopped with a reset.
     */
    private ImageView coverImageView;

    //统计元素
    String qqianId;
    /**
     * Wall-clock start of the span now being timed, or 0 when no span is running.
     */
    long startTimeMillis;
    /**
     * Whole seconds summed over all stopped spans since the last onTimeReset. It is not cleared
     * after a report, so later reports send the running total.
     */
    int totalTime = 0;

    /**
     * 播放状态变化代理
     */
    public interface IPlayDelegate {
        void onPlayStateChanged(int state);
    }

    /**
     * Receives playback states, but only those seen while playWhenReady is true.
     */
    IPlayDelegate stateDelegate;

    /**
     * Kept so the next initVideoPlayer can remove it, leaving a single listener on the player.
     */
    private AnalyticsListener playListener;

    public VideoPlayerSimple(Context context) {
        this(context, null);
    }

    public VideoPlayerSimple(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUseController(true);  //true 预览使用
        setControllerAutoShow(true);
        setControllerHideOnTouch(true);
        showController();

        // Added after the PlayerView's own children and sized to match the parent, so it covers
        // the video area.
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addView(coverImageView, lp);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        LogUtil.i("onEvent--Touch");

        return super.onTouchEvent(ev);
    }

    /**
     * Unlike setEssayDetailModel, this path loops the video, starts it unmuted right away and
     * binds the player to the view.
     */
    public void setVideoMode(UserVideoModel videoMode) {
        mediaSource = null;
        if (videoMode != null) {
            qqianId = videoMode.getQqianId();
            String qImage = videoMode.getImage() != null ? videoMode.getImage().getSrcUrl() : null;

            if (StringUtils.notEmpty(qImage)) {
                PhotoModel imageModel = videoMode.getImage();
                if (imageModel != null && imageModel.getSrcHeight() > 0 && imageModel.getSrcWidth() > 0) {
                    // Scales the view so the source height maps to the screen height. For example,
                    // screenHeight 1920 and srcHeight 960 give a scale of 2.0 on both axes.
                    float scale = AppContext.screenHeight * 1.0f / imageModel.getSrcHeight();
                    coverImageView.setScaleX(scale);
                    coverImageView.setScaleY(scale);
                }
                ImageBindAdapter.bindImageViewAll(coverImageView, qImage, null, null, null, false);
            }

            //设置视频
            String videoSrcUrl = videoMode.getVideo().getSrcUrl();
            if (StringUtils.notEmpty(videoSrcUrl)) {
                // The URL doubles as the cache key, so the data source factory looks up cached
                // data by URL.
                mediaSource = new ExtractorMediaSource.Factory(
                        GoogleVideoPlayerForFind.getInstance().getDataSourceFactory())
                        .setCustomCacheKey(videoSrcUrl)
                        .createMediaSource(Uri.parse(videoSrcUrl));
                // Wraps the source so it repeats without end. Together with REPEAT_MODE_ONE below,
                // the clip never reaches ENDED.
                mediaSource = new LoopingMediaSource(mediaSource);

                initVideoPlayer();    //为mediaSource准备好.

                // initVideoPlayer left the player muted, paused and with repeat off; these calls
                // override that so playback begins as soon as the source is ready.
                videoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                videoPlayer.setVolume(1);
                videoPlayer.setPlayWhenReady(true);
                videoPlayer.prepare(mediaSource);
                setPlayer(videoPlayer);    //绑定了
            }
        }
    }

    /**
     * Only prepares the source. The player stays muted and paused, and it is not attached to the
     * view until startPlay.
     */
    public void setEssayDetailModel(CircleEssayDetailModel circleEssayModel) {
        this.essayDetailModel = circleEssayModel;
        mediaSource = null;
        if (essayDetailModel != null) {
            qqianId = essayDetailModel.getQqianId();
            String qImage = essayDetailModel.getImageUrl();

            if (StringUtils.notEmpty(qImage)) {
                PhotoModel imageModel = essayDetailModel.getImage();
                if (imageModel != null && imageModel.getSrcHeight() > 0 && imageModel.getSrcWidth() > 0) {
                    float scale = AppContext.screenHeight * 1.0f / imageModel.getSrcHeight();
                    coverImageView.setScaleX(scale);
                    coverImageView.setScaleY(scale);
                }
                ImageBindAdapter.bindImageViewAll(coverImageView, qImage, null, null, null, false);
            }

            //设置视频
            String videoSrcUrl = essayDetailModel.getVideoUrl();
            if (StringUtils.notEmpty(videoSrcUrl)) {
                mediaSource = new ExtractorMediaSource.Factory(
                        GoogleVideoPlayerForFind.getInstance().getDataSourceFactory())
                        .setCustomCacheKey(videoSrcUrl)
                        .createMediaSource(Uri.parse(videoSrcUrl));
                initVideoPlayer();
                videoPlayer.prepare(mediaSource);
            }
        }
    }

    /**
     * 设置播放器信息,不开始播
     */
    private void initVideoPlayer() {
        // Without a source nothing is set up, and videoPlayer may stay null.
        if (mediaSource != null) {
            // The new source starts a fresh watch count.
            onTimeReset();
            //视频播放相关
            if (videoPlayer == null) {
                // Made only once per view; repeat is off by default and playback stops at the end
                // of the clip.
                videoPlayer = ExoPlayerForCircleList.getInstance().createPlayerFactory();
                videoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            }

            videoPlayer.setVolume(0);
            videoPlayer.setPlayWhenReady(false);

            //播放回调
            if (playListener != null) {
                videoPlayer.removeAnalyticsListener(playListener);
            }
            videoPlayer.addAnalyticsListener(playListener = new AnalyticsListener() {
                @Override
                public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                    // Paused state changes are ignored, so the cover fade and the timer start only
                    // begin during real playback.
                    if (playWhenReady) {
                        LogUtil.i("player-state = " + playbackState);
                        // READY can fire several times, for example after buffering. onTimeStart
                        // keeps the first start time, and the repeated fade is harmless.
                        if (playbackState == Player.STATE_READY) {
                            //隐藏封面图,框
                            PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
                            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(coverImageView, p1).setDuration(250);
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // GONE after the fade, so the cover takes no room.
                                    // showCoverImage restores both alpha and visibility.
                                    hideCoverImage();
                                }
                            });
                            animator.start();

                            //统计时长
                            onTimeStart();
                        }
                        ObjectUtil.safetyRun(stateDelegate, delegate -> {
                            delegate.onPlayStateChanged(playbackState);
                        });
                    }
                }

                @Override
                public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                    LogUtil.e("EXO-onPlayerError- " + error.toString());
                }
            });
        }
    }


    /**
     * @return 播放器
     */
    public SimpleExoPlayer getVideoPlayer() {
        return videoPlayer;
    }


    /**
     * 开始播放视频
     */
    public void startPlay(SimpleExoPlayer player) {
        // Nothing happens until a model setter has produced a source.
        if (mediaSource != null) {
            // The player is null after releasePlay, for example once the view was detached.
            if (videoPlayer == null) {
                initVideoPlayer();
            }
            videoPlayer.setPlayWhenReady(true);
            videoPlayer.setVolume(1);
            setPlayer(videoPlayer);
            showController();
            // How playback resumes depends on the player's current state.
            int playbackState = videoPlayer.getPlaybackState();
            switch (playbackState) {
                // IDLE is the state before the first prepare and after a stop, so the source is
                // prepared again.
                case Player.STATE_IDLE:
                    videoPlayer.prepare(mediaSource);
                    break;
                // Buffering falls through to the ready case, and both call retry instead of
                // preparing again.
                case Player.STATE_BUFFERING:
                    //缓存中
                case Player.STATE_READY:
                    //准备播放
                    videoPlayer.retry();
                    break;
                // An ended player is reset and its source prepared again, so playback restarts
                // from the beginning.
                case Player.STATE_ENDED:
                    //结束了
                    videoPlayer.stop(true);
                    videoPlayer.prepare(mediaSource);
                    break;

            }
            // Passes the resume on to PlayerView after playback is set to go.
            onResume();
        }
    }


    /**
     * Stops playback and then closes the open timing span, which may send the watch time.
     */
    public void stopPlay(SimpleExoPlayer videoPlayer, boolean resetPosition) {
        stopPlayInner(resetPosition);
        onTimeStop();
    }

    /**
     * Resets the position, shows the cover, then frees the player. Watch time is not closed or
     * sent on this path.
     */
    public void releasePlay() {
        stopPlayInner(true);
        if (videoPlayer != null) {
            videoPlayer.release();
            // Nulled so that a later startPlay or model setter creates a new player instead of
            // using a released one.
            videoPlayer = null;
        }
    }

    /**
     * 停止播放
     */
    private void stopPlayInner(boolean resetPosition) {
        if (videoPlayer != null) {
            videoPlayer.stop(resetPosition);
            videoPlayer.setPlayWhenReady(false);
            videoPlayer.setVolume(0);
        }

        // Without a reset, the view keeps the player and its last frame, and the cover stays
        // hidden.
        if (resetPosition) {
            setPlayer(null);    //清楚播放器,显示遮罩
            showCoverImage();
        }

        onPause();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Leaving the window frees the player, so a view that is reattached must build its
        // playback again through startPlay or a setter.
        releasePlay();

        LogUtil.i("CircleVideoPlayerView--released");
    }


    /**
     * 显示封面图像
     */
    private void showCoverImage() {
        // Alpha must be reset, because the fade animation left it at 0.
        coverImageView.setAlpha(1.0f);
        coverImageView.setVisibility(VISIBLE);
    }

    private void hideCoverImage() {
        coverImageView.setVisibility(GONE);
    }


    //------------ 播放统计时长

    private void onTimeReset() {
        startTimeMillis = 0;
        totalTime = 0;
    }

    private void onTimeStart() {
        // Keeps the earliest start if READY arrives again before a stop.
        if (startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }
    }

    private void onTimeStop() {
        // Zero means no READY state has been reached since the last onTimeReset or stop, so
        // nothing is counted.
        if (startTimeMillis != 0) {
            long currentMillis = System.currentTimeMillis();
            // Truncates to whole seconds. For example, a start at 10,000 ms and a stop at 14,700
            // ms add 4 to totalTime.
            int struck = (int) ((currentMillis - startTimeMillis) / 1000);
            totalTime += struck;
            // The start is cleared, so a later stop without a new onTimeStart counts nothing.
            // Watched time is not counted twice.
            startTimeMillis = 0;

            // A missing id is treated as a hard error, thrown only once some time has been
            // measured.
            if (StringUtils.isEmpty(qqianId)) {
                throw new RuntimeException("统计时长时 qqianId 为空");
            }

            // For example, stops adding 2 s and then 3 s send nothing, then 5; the next stop of 1
            // s sends 6.
            if (totalTime > TIME_VALID_SECOND) {
                LogUtil.i("统计时长成功 qqianId=" + qqianId + "  totalTime = " + totalTime);
                CircleViewModel circleViewModel = new CircleViewModel(getContext());
                circleViewModel.saveVideoPlay(totalTime, qqianId,
                        (isSuccess, data) -> LogUtil.i("统计时长成功 isSuccess=" + isSuccess));
            }
        }

    }

    public void setStateDelegate(IPlayDelegate stateDelegate) {
        this.stateDelegate = stateDelegate;
    }


}
