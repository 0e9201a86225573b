/*
 * Wraps one deprecated Camera through its life cycle: open, set parameters, preview, unlock for
 * recording and release. startPreview opens the camera when needed, applies the size, frame rate
 * and focus from the config, and sets isPreview. onPause and onResume set isPaused and release or
 * restart around it. Failures are logged and, for open, preview and focus, passed to the optional
 * CameraErrorListener. The caller sets the surface holder before starting a preview.
 */
package com.dravano.widget.media.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.widget.media.model.MediaRecorderConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机管理 for video recording: opens the back or front camera, previews on the given surface
 * in portrait, picks the preview size and frame rate closest to the config (and writes them back
 * to the config for the recorder), focuses on a tapped point, and toggles the torch.
 */
@SuppressWarnings("deprecation")
public class CameraManage {

    public static final String TAG = "CameraManage: ";

    private final MediaRecorderConfig config;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Passed to Camera.open and compared by isFrontCamera; switchCamera toggles it between the two
     * facing constants.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean isPreview = false;
    private boolean isLightOpen = false;
    /**
     * Set by onPause and blocking startPreview until onResume, so calls made while paused do not
     * reopen the camera.
     */
    private boolean isPaused = false;
    private CameraErrorListener errorListener;

    public CameraManage(MediaRecorderConfig config) {
        this.config = config;
    }

    public void setCameraErrorListener(CameraErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public Camera getCamera() {
        return camera;
    }

    public Surface getSurface() {
        return surfaceHolder == null ? null : surfaceHolder.getSurface();
    }

    public boolean isPreview() {
        return isPreview;
    }

    public boolean isLightOpen() {
        return isLightOpen;
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * 开启预览, opening the camera first if needed.
     */
    public void startPreview() {
        // Returns silently when a preview is already running, when paused, or when the surface is
        // missing or not yet valid; the caller must call again once the surface is valid.
        if (isPreview || isPaused || surfaceHolder == null || surfaceHolder.getSurface() == null
                || !surfaceHolder.getSurface().isValid()) {
            return;
        }
        try {
            if (camera == null) {
                openCamera();
            }
            // openCamera leaves camera null after reporting a failure.
            if (camera == null) {
                return;
            }
            setUpParameters();
            // A fixed 90-degree rotation for portrait, whichever camera faces and however the
            // device is turned.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Set only after startPreview succeeds; on an exception it stays false.
            isPreview = true;
        } catch (Exception e) {
            LogUtil.e(TAG + "startPreview", e);
            onError(CameraErrorListener.ERROR_PREVIEW, "相机预览失败");
        }
    }

    public void stopPreview() {
        if (camera != null && isPreview) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                LogUtil.e(TAG + "stopPreview", e);
            }
        }
        // Cleared even when stopPreview throws, so a later startPreview is not blocked.
        isPreview = false;
    }

    /**
     * 释放相机
     */
    public void releasePreview() {
        stopPreview();
        if (camera != null) {
            try {
                if (isLightOpen) {
                    // The torch is turned off before release.
                    setTorch(false);
                }
                camera.release();
            } catch (Exception e) {
                LogUtil.e(TAG + "releasePreview", e);
            }
            // Nulled even after a failed release, so the next startPreview opens the camera again.
            camera = null;
        }
        isLightOpen = false;
    }

    /**
     * Hands the camera to MediaRecorder.
     */
    public void unlock() {
        if (camera != null) {
            try {
                // Unlock failures are only logged, and the listener is not told.
                camera.unlock();
            } catch (Exception e) {
                LogUtil.e(TAG + "unlock", e);
            }
        }
    }

    public void onResume() {
        isPaused = false;
        startPreview();
    }

    public void onPause() {
        isPaused = true;
        releasePreview();
    }

    /**
     * 切换前后摄像头
     */
    public void switchCamera() {
        // With fewer than two cameras, nothing changes.
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        // The current camera is released first; startPreview then opens the new id.
        releasePreview();
        cameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        startPreview();
    }

    /**
     * 开关闪光灯 (back camera only)
     */
    public void switchCameraLight() {
        if (camera == null || isFrontCamera()) {
            return;
        }
        setTorch(!isLightOpen);
    }

    private void setTorch(boolean open) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // isLightOpen changes only when the mode is supported and applied, so it matches the
            // camera's state.
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
                isLightOpen = open;
            }
        } catch (Exception e) {
            LogUtil.e(TAG + "setTorch", e);
        }
    }

    /**
     * 点击对焦 at a point of the preview view.
     */
    public void focusOnTouch(View view, int x, int y) {
        // The zero-size check guards the divisions below.
        if (camera == null || !isPreview || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() <= 0) {
                // Without focus-area support, a plain autofocus runs instead.
                camera.autoFocus(null);
                return;
            }
            // The preview is rotated by 90 degrees: view x runs along the sensor's y axis.
            int sensorX = (int) (y * 2000f / view.getHeight()) - 1000;
            // For example, on a 1080x1920 view a tap at (540, 960) maps to (0, 0), the centre, and
            // a tap at (0, 0) maps to (-1000, 1000).
            int sensorY = (int) ((view.getWidth() - x) * 2000f / view.getWidth()) - 1000;
            // Gives a 200-unit square, a tenth of the 2000-unit range.
            int half = 100;
            // Clamping keeps the square inside -1000..1000; near an edge it shrinks, so sensorX
            // -1000 gives left -1000 and right -900.
            Rect rect = new Rect(clamp(sensorX - half), clamp(sensorY - half), clamp(sensorX + half), clamp(sensorY + half));
            List<Camera.Area> areas = new ArrayList<>();
            // Weight 1000, the top of the 1..1000 range that Camera.Area accepts.
            areas.add(new Camera.Area(rect, 1000));
            // Cancels any focus in progress before new areas are applied.
            camera.cancelAutoFocus();
            parameters.setFocusAreas(areas);
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // When the focus completes, continuous video focus is restored.
            camera.autoFocus((success, cam) -> restoreContinuousFocus());
        } catch (Exception e) {
            LogUtil.e(TAG + "focusOnTouch", e);
            onError(CameraErrorListener.ERROR_FOCUS, "对焦失败");
        }
    }

    private void restoreContinuousFocus() {
        // The camera may have been released before the callback fires.
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFocusModes();
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            LogUtil.e(TAG + "restoreFocus", e);
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    private void openCamera() {
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            camera = null;
            LogUtil.e(TAG + "openCamera", e);
            onError(CameraErrorListener.ERROR_OPEN, "打开相机失败");
        }
    }

    private void setUpParameters() {
        Camera.Parameters parameters = camera.getParameters();
        // Camera sizes are landscape, the video is portrait: width and height are swapped.
        int wantWidth = config.getHeightVideo() > 0 ? config.getHeightVideo() : 1280;
        int wantHeight = config.getWidthVideo() > 0 ? config.getWidthVideo() : 720;
        Camera.Size size = chooseSize(parameters.getSupportedPreviewSizes(), wantWidth, wantHeight);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            // The chosen preview size is written back for the recorder.
            config.setWidthPreview(size.width);
            config.setHeightPreview(size.height);
        }
        // The frame rate is written back even when no preview size was found.
        config.setFrameRateFinal(chooseFrameRate(parameters.getSupportedPreviewFrameRates()));
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        try {
            // A failure here is ignored, so the other parameters are still applied.
            parameters.setRecordingHint(true);
        } catch (Exception ignore) {
        }
        camera.setParameters(parameters);
    }

    private static Camera.Size chooseSize(List<Camera.Size> sizes, int wantWidth, int wantHeight) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        long bestScore = Long.MAX_VALUE;
        float wantRatio = wantWidth * 1f / wantHeight;
        for (Camera.Size s : sizes) {
            float ratio = s.width * 1f / s.height;
            // For a wanted 1280x720 (ratio 1.778): 1280x720 scores 0, 1920x1080 scores 1000, and
            // 1280x960 scores 240 + 4444 = 4684. Ratio counts heavily, and ties keep the earlier
            // size.
            long score = Math.abs(s.width - wantWidth) + Math.abs(s.height - wantHeight)
                    + (long) (Math.abs(ratio - wantRatio) * 10000);
            if (score < bestScore) {
                bestScore = score;
                best = s;
            }
        }
        return best;
    }

    private int chooseFrameRate(List<Integer> rates) {
        // Defaults of 15 and 30 apply when the config values are not positive.
        int min = config.getFrameRateMin() > 0 ? config.getFrameRateMin() : 15;
        int max = config.getFrameRateMax() > 0 ? config.getFrameRateMax() : 30;
        if (rates == null || rates.isEmpty()) {
            // With no supported list, the maximum is used as it stands.
            return max;
        }
        int best = -1;
        for (int rate : rates) {
            // Picks the highest supported rate in range; for example, 15, 24, 30 and 60 with a
            // range of 15..30 give 30.
            if (rate >= min && rate <= max && rate > best) {
                best = rate;
            }
        }
        if (best < 0) {
            // none in range: the supported rate closest to the maximum
            best = rates.get(0);
            for (int rate : rates) {
                if (Math.abs(rate - max) < Math.abs(best - max)) {
                    best = rate;
                }
            }
        }
        return best;
    }

    private void onError(int code, String message) {
        // Without a listener, errors are only logged where they occur.
        if (errorListener != null) {
            errorListener.onCameraError(code, message);
        }
    }
}
