/*
 * Stand-in for com.otaliastudios.cameraview.CameraView (CameraView 1.x) where no camera device is
 * to be had: the view shows a dark preview area with a notice, follows the lifecycle owner, keeps
 * the facing and session type, and never opens. Starting the camera, taking a picture and
 * recording a video each report a CameraException through CameraListener.onCameraError; no
 * picture or video is ever delivered.
 */
package com.otaliastudios.cameraview;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    private final List<CameraListener> mListeners = new ArrayList<>();
    private Facing mFacing = Facing.BACK;
    private SessionType mSessionType = SessionType.PICTURE;
    private Lifecycle mLifecycle;
    private final LifecycleObserver mLifecycleObserver = new CameraLifecycleObserver();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView notice = new TextView(context);
        notice.setText("没有可用的相机");
        notice.setTextColor(Color.LTGRAY);
        notice.setGravity(Gravity.CENTER);
        addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The camera is started each time the owner resumes; the owner's destruction releases the
     * link.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
        }
        mLifecycle = owner == null ? null : owner.getLifecycle();
        if (mLifecycle != null) {
            mLifecycle.addObserver(mLifecycleObserver);
        }
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Switches between the back and the front camera and returns the new facing.
     */
    public Facing toggleFacing() {
        mFacing = mFacing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        return mFacing;
    }

    public void setSessionType(SessionType sessionType) {
        if (sessionType != null) {
            mSessionType = sessionType;
        }
    }

    public SessionType getSessionType() {
        return mSessionType;
    }

    /**
     * The size of the pictures the open camera takes; null, as no camera is open.
     */
    public Size getPictureSize() {
        return null;
    }

    public void capturePicture() {
        dispatchError("No camera to take a picture with");
    }

    /**
     * @param file       where the video goes; null for a file of the view's choosing
     * @param durationMs the longest recording, in milliseconds
     */
    public void startCapturingVideo(File file, long durationMs) {
        dispatchError("No camera to record a video with");
    }

    /**
     * Ends a recording; as none can run, there is nothing to end.
     */
    public void stopCapturingVideo() {
    }

    /**
     * The library's start() is public, with stop() and destroy() beside it; here start is private
     * and only ON_RESUME reaches it, so each resume posts a fresh error.
     */
    private void start() {
        dispatchError("No camera is available on this device");
    }

    private void dispatchError(final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                CameraException exception = new CameraException(message);
                for (CameraListener listener : new ArrayList<>(mListeners)) {
                    listener.onCameraError(exception);
                }
            }
        });
    }

    private class CameraLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            start();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
                mLifecycle = null;
            }
        }
    }
}
