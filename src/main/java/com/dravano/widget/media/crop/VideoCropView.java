/*
 * A compound view that plays a video and lets the range bar choose a part of it. The bar's 0..1
 * values become milliseconds by multiplying by durationMs. setVideo loads the path into the
 * preview and the player, applies span limits from the min and max durations, and selects the
 * first part up to the maximum. Once the player is prepared, progressRunnable polls every 100 ms
 * on the main thread. It moves the bar's marker and seeks back to the range start when playback
 * passes the range end. release or detaching stops the polling; release also stops playback.
 */
package com.dravano.widget.media.crop;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.VideoCropViewBinding;

import java.util.Locale;

/**
 * 视频裁剪视图: plays the video, shows its frame strip with a range bar on top, and the chosen
 * time range. Playback loops inside the chosen range; the play button pauses and resumes it.
 * "完成" hands the range to the crop listener.
 */
public class VideoCropView extends LinearLayout {

    /**
     * 裁剪确认
     */
    public interface OnCropListener {
        void onCropConfirm(String videoPath, long startMs, long endMs);
    }

    /**
     * Shortest part the user may keep; as a fraction of the video it becomes the bar's minimum
     * span.
     */
    private static final long MIN_DURATION_MS = 3000;

    private final VideoCropViewBinding binding;
    /**
     * Main-looper handler, so the polling runnable runs where it may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private long durationMs;
    /**
     * Default 60 s, replaced by setMaxDuration.
     */
    private long maxDurationMs = 60 * 1000;
    private OnCropListener cropListener;
    /**
     * False until the player reports prepared, and again after setVideo or release; resume and the
     * finished-drag seek wait for it.
     */
    private boolean prepared;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The position is read only while prepared and playing with a known duration. The
            // runnable reposts itself on every run, so polling continues until its callbacks are
            // removed.
            if (prepared && binding.idVideoView.isPlaying() && durationMs > 0) {
                long position = binding.idVideoView.getCurrentPosition();
                // Playback loops inside the range: once it reaches the range end it jumps back to
                // the start, and the marker is drawn at the start instead of the overshot
                // position.
                if (position >= getEndMs()) {
                    binding.idVideoView.seekTo((int) getStartMs());
                    position = getStartMs();
                }
                // Progress is relative to the whole video, matching how the bar maps its handles.
                binding.idVideoSeekBar.setProgress(position * 1f / durationMs);
            }
            handler.postDelayed(this, 100);
        }
    };

    public VideoCropView(Context context) {
        this(context, null);
    }

    public VideoCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToParent true, so the layout's views become children of this
        // vertical layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_crop_view, this, true);

        // The confirm button is built in code and added to the time row, aligned right and centred
        // vertically.
        TextView confirmView = new TextView(context);
        confirmView.setText("完成");
        confirmView.setTextColor(Color.WHITE);
        confirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        confirmView.setPadding(padding, padding / 2, padding, padding / 2);
        confirmView.setBackgroundColor(Color.parseColor("#3897f5"));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.idTimeRl.addView(confirmView, lp);
        confirmView.setOnClickListener(v -> {
            // Does nothing until both a listener and a video are set.
            if (cropListener != null && videoPath != null) {
                pause();
                cropListener.onCropConfirm(videoPath, getStartMs(), getEndMs());
            }
        });

        binding.idVideoPlayBtn.setOnClickListener(v -> togglePlay());
        binding.idVideoPlayRl.setOnClickListener(v -> togglePlay());
        // The time text follows every change. Only a finished user drag seeks the player, so
        // playback restarts at the new start.
        binding.idVideoSeekBar.setOnRangeChangeListener((view, start, end, fromUser, finished) -> {
            updateTimeText();
            if (fromUser && finished && prepared) {
                binding.idVideoView.seekTo((int) getStartMs());
            }
        });
        binding.idVideoView.setOnPreparedListener(this::onPrepared);
        // Reaching the end of the file also restarts at the range start, which covers a range that
        // ends at the video's end.
        binding.idVideoView.setOnCompletionListener(mp -> {
            binding.idVideoView.seekTo((int) getStartMs());
            binding.idVideoView.start();
        });
    }

    public void setOnCropListener(OnCropListener cropListener) {
        this.cropListener = cropListener;
    }

    /**
     * 最长可选时长 in milliseconds
     */
    public void setMaxDuration(long maxDurationMs) {
        // Limits are reapplied at once; before a duration is known applyLimits does nothing, and
        // setVideo or onPrepared applies them later.
        this.maxDurationMs = maxDurationMs;
        applyLimits();
    }

    /**
     * @param durationMs the video's length, or 0 to read it from the file
     */
    public void setVideo(String path, long durationMs) {
        this.videoPath = path;
        // A non-positive duration is read from the file; if that also gives 0, onPrepared fills it
        // in from the player.
        this.durationMs = durationMs > 0 ? durationMs : VideoToBitmapUtil.getDuration(path);
        prepared = false;
        binding.idVideoPreview.setVideoPath(path);
        applyLimits();
        // The initial range starts at 0 and spans the max duration: a 180 s video with a 60 s max
        // gives end 60/180 = 0.333. With an unknown duration the whole bar is selected.
        binding.idVideoSeekBar.setRange(0f, this.durationMs <= 0 ? 1f : Math.min(1f, maxDurationMs * 1f / this.durationMs));
        binding.idVideoView.setVideoPath(path);
        updateTimeText();
    }

    public long getStartMs() {
        // Truncates toward zero; for example 0.333 of 180000 ms gives 59940 ms.
        return (long) (binding.idVideoSeekBar.getStart() * durationMs);
    }

    public long getEndMs() {
        return (long) (binding.idVideoSeekBar.getEnd() * durationMs);
    }

    public void pause() {
        if (binding.idVideoView.isPlaying()) {
            binding.idVideoView.pause();
        }
        // The play button is shown even if the player was not playing.
        binding.idVideoPlayBtn.setVisibility(VISIBLE);
    }

    public void resume() {
        // Ignored before prepare; onPrepared calls it once the player is ready.
        if (prepared) {
            binding.idVideoView.start();
            binding.idVideoPlayBtn.setVisibility(GONE);
        }
    }

    public void release() {
        // Stops polling and playback; clearing prepared makes resume do nothing afterwards.
        handler.removeCallbacks(progressRunnable);
        binding.idVideoView.stopPlayback();
        prepared = false;
    }

    private void togglePlay() {
        if (binding.idVideoView.isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    private void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Only when no duration was known: the duration is taken from the player, then the span
        // limits are applied and the text refreshed.
        if (durationMs <= 0) {
            durationMs = mp.getDuration();
            applyLimits();
            updateTimeText();
        }
        // Seeks to the range start, starts playback, then restarts polling; removing the runnable
        // first keeps a second prepare from running two polling loops.
        binding.idVideoView.seekTo((int) getStartMs());
        resume();
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void applyLimits() {
        // No fraction can be computed without a duration, so the bar keeps its current limits.
        if (durationMs <= 0) {
            return;
        }
        // Both durations become fractions capped at 1. A 180 s video gives min 3000/180000 ≈ 0.017
        // and max 60000/180000 ≈ 0.333; a 2 s video gives 1 and 1.
        binding.idVideoSeekBar.setSpanLimits(Math.min(1f, MIN_DURATION_MS * 1f / durationMs),
                Math.min(1f, maxDurationMs * 1f / durationMs));
    }

    private void updateTimeText() {
        long start = getStartMs();
        long end = getEndMs();
        // Selected seconds are rounded: a range from 0 to 59940 ms reads 00:00 - 00:59 with 60
        // seconds selected.
        binding.idVideoTimeRange.setText(String.format(Locale.getDefault(), "%s - %s  已选取%d秒",
                format(start), format(end), Math.round((end - start) / 1000f)));
    }

    private static String format(long ms) {
        // Minutes do not wrap at an hour: 3725000 ms gives 62:05.
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops polling when the view leaves the window, so the runnable no longer runs for a
        // detached view.
        handler.removeCallbacks(progressRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view pauses playback; the null check guards calls made before binding is
        // assigned in the constructor.
        if (visibility != View.VISIBLE && binding != null) {
            pause();
        }
    }
}
