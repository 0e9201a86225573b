/*
 * A strip view that shows a number of frames sampled evenly across a video. setVideoPath allocates
 * a fresh slot array and starts a loader thread. The thread decodes each frame, scales it to a
 * 120-pixel short side, stores it in that array and posts an invalidate after each one. onDraw
 * draws whichever slots are filled, each into an equal-width cell. A new path or detaching
 * interrupts the previous loader, which checks for this between frames.
 */
package com.dravano.widget.media.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视频帧预览条: a strip of frames taken evenly over the whole video, decoded in the background
 * and drawn side by side, center-cropped to square cells.
 */
public class VideoFramePreviewView extends View {

    private static final int DEFAULT_FRAME_COUNT = 10;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced, not cleared, on each new path; a loader writes only into the array it was given,
     * so an old loader's frames never land in the new strip.
     */
    private Bitmap[] frames = new Bitmap[0];
    private String videoPath;
    private Thread loader;

    public VideoFramePreviewView(Context context) {
        this(context, null);
    }

    public VideoFramePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFramePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * 设置视频, loading its frames.
     */
    public void setVideoPath(final String path) {
        setVideoPath(path, DEFAULT_FRAME_COUNT);
    }

    public void setVideoPath(final String path, final int frameCount) {
        this.videoPath = path;
        // At least one slot, so a count of 0 or less still gives a single frame.
        frames = new Bitmap[Math.max(1, frameCount)];
        invalidate();
        if (loader != null) {
            // The interrupt only sets a flag that the loop checks between frames; a decode already
            // under way runs to its end.
            loader.interrupt();
        }
        final Bitmap[] target = frames;
        loader = new Thread(() -> loadFrames(path, target), "VideoFramePreview");
        loader.start();
    }

    private void loadFrames(String path, Bitmap[] target) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = d == null ? 0 : Long.parseLong(d);
            for (int i = 0; i < target.length && !Thread.currentThread().isInterrupted(); i++) {
                // Times are evenly spaced from 0 and never reach the end: 10 slots over 30000 ms
                // give 0, 3 s, … 27 s, in microseconds. An unknown duration makes every slot ask
                // for time 0.
                long timeUs = durationMs * 1000L * i / target.length;
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    // Frames are shrunk so their shorter side is 120 pixels: 1920x1080 becomes
                    // 213x120.
                    int size = 120;
                    float scale = size * 1f / Math.min(frame.getWidth(), frame.getHeight());
                    Bitmap small = Bitmap.createScaledBitmap(frame, Math.max(1, (int) (frame.getWidth() * scale)),
                            Math.max(1, (int) (frame.getHeight() * scale)), true);
                    // createScaledBitmap can return the source when the size does not change, so
                    // the source is recycled only when a new bitmap was made.
                    if (small != frame) {
                        frame.recycle();
                    }
                    target[i] = small;
                    // The slot is written on the worker thread and the redraw is requested on the
                    // main thread.
                    mainHandler.post(this::invalidate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    public String getVideoPath() {
        return videoPath;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (loader != null) {
            loader.interrupt();
            loader = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = frames.length;
        if (count == 0 || getWidth() == 0) {
            return;
        }
        // Cells split the width equally; each frame is scaled to cover its cell and centred, and
        // the clip cuts off the overflow. Example: width 600 and 10 slots give 60-px cells; in a
        // 60-px tall view a 213x120 frame scales by max(0.28, 0.5) = 0.5 to 106.5x60 and shifts
        // left by 23.25.
        float cellWidth = getWidth() * 1f / count;
        float cellHeight = getHeight();
        for (int i = 0; i < count; i++) {
            Bitmap frame = frames[i];
            // Empty slots are skipped, so the black background shows until their frames arrive.
            if (frame == null || frame.isRecycled()) {
                continue;
            }
            float scale = Math.max(cellWidth / frame.getWidth(), cellHeight / frame.getHeight());
            float dx = i * cellWidth + (cellWidth - frame.getWidth() * scale) / 2f;
            float dy = (cellHeight - frame.getHeight() * scale) / 2f;
            canvas.save();
            canvas.clipRect(i * cellWidth, 0, (i + 1) * cellWidth, cellHeight);
            matrix.reset();
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
            canvas.drawBitmap(frame, matrix, paint);
            canvas.restore();
        }
    }
}
