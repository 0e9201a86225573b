/*
 * A VideoView that keeps the MediaPlayer handed to it on prepare and tracks whether the current
 * video is prepared. Its own prepared listener records the player, applies the looping setting and
 * then calls any listener the caller set. Its completion listener restarts playback while looping
 * is on. setVideoPath and stopPlayback clear the prepared state.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that remembers whether its video is prepared and can loop it.
 */
public class VideoPlayView extends VideoView {

    private boolean isPrepared = false;
    private boolean looping = false;
    /**
     * Null until prepare, and null again after a new path or stopPlayback.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnPreparedListener preparedListener;

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            isPrepared = true;
            // Applied here because a setLooping call made before prepare has no player to reach.
            mp.setLooping(looping);
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        super.setOnCompletionListener(mp -> {
            if (looping) {
                start();
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        // Stores the caller's listener instead of replacing the internal one, which calls it after
        // its own work.
        this.preparedListener = l;
    }

    @Override
    public void setVideoPath(String path) {
        // Cleared before loading so isPrepared stays false until the new video reports ready.
        isPrepared = false;
        mediaPlayer = null;
        super.setVideoPath(path);
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setLooping(looping);
            } catch (IllegalStateException e) {
                // the player was released; the completion listener still loops
            }
        }
    }

    @Override
    public void stopPlayback() {
        isPrepared = false;
        mediaPlayer = null;
        super.stopPlayback();
    }
}
