/*
 * Stand-in for com.yalantis.ucrop.view.GestureCropImageView (the app's uCrop 2.2 fork): the
 * picture under the crop frame. One finger moves it, two fingers zoom it (and turn it, when
 * rotation is on), a double tap zooms in (when on); when the fingers lift, the picture is moved
 * and scaled so that it covers the crop frame again. cropAndSaveImage cuts the part under the
 * frame out of the loaded picture and saves it to the output Uri; ClipAndSaveImage does the same
 * for the picture at another path, placed as a new picture would be. The work runs on a
 * background thread; the BitmapCropCallback is called on the main thread.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ImageState;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {

    /** How far past the covering scale the picture can be zoomed. */
    private static final float MAX_SCALE_MULTIPLIER = 10f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final RectF mCropRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    private boolean mCoverOnPlace = true;
    private boolean mPlacePending;
    private boolean mRotateEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapEnabled = true;
    private float mLastRotation;
    private boolean mRotating;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mScaleEnabled) {
                    zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapEnabled) {
                    float maxScale = getMaxScale();
                    float target = getCurrentScale() * DOUBLE_TAP_SCALE >= maxScale ? getMinScale() : getCurrentScale() * DOUBLE_TAP_SCALE;
                    postScale(target / getCurrentScale(), e.getX(), e.getY());
                    setImageToWrapCropBounds();
                }
                return true;
            }
        });
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mRotateEnabled = rotateEnabled;
    }

    public void setmDoubleTapEnabled(boolean doubleTapEnabled) {
        mDoubleTapEnabled = doubleTapEnabled;
    }

    /**
     * CENTER_CROP places a new picture so that it covers the crop frame; other types place it
     * whole inside the view, to be zoomed to the frame by the user.
     */
    @Override
    protected void onInitialScaleType(ScaleType scaleType) {
        mCoverOnPlace = scaleType == ScaleType.CENTER_CROP;
    }

    /** The crop frame in view coordinates, given by the OverlayView. */
    public void setCropRect(RectF cropRect) {
        boolean first = mCropRect.isEmpty();
        mCropRect.set(cropRect);
        if (mBitmap == null) {
            return;
        }
        if (first || mPlacePending) {
            placeImage();
        } else {
            setImageToWrapCropBounds();
        }
    }

    @Override
    protected void onImageLaidOut() {
        placeImage();
    }

    /**
     * Places the picture again as it was placed when it was loaded.
     */
    public void reset() {
        placeImage();
    }

    private void placeImage() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            mPlacePending = mBitmap != null;
            return;
        }
        mPlacePending = false;
        if (mCoverOnPlace) {
            mCurrentImageMatrix.set(coverMatrix(mBitmap.getWidth(), mBitmap.getHeight(), mCropRect));
        } else {
            RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
            float scale = Math.min(viewRect.width() / mBitmap.getWidth(), viewRect.height() / mBitmap.getHeight());
            mCurrentImageMatrix.reset();
            mCurrentImageMatrix.postScale(scale, scale);
            mCurrentImageMatrix.postTranslate(viewRect.centerX() - mBitmap.getWidth() * scale / 2,
                    viewRect.centerY() - mBitmap.getHeight() * scale / 2);
        }
        setImageMatrix(mCurrentImageMatrix);
        if (mTransformImageListener != null) {
            mTransformImageListener.onScale(getCurrentScale());
            mTransformImageListener.onRotate(getCurrentAngle());
        }
    }

    /** Scales a width x height picture to just cover the crop rect, centred on it. */
    private static Matrix coverMatrix(int width, int height, RectF cropRect) {
        float scale = Math.max(cropRect.width() / width, cropRect.height() / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(cropRect.centerX() - width * scale / 2, cropRect.centerY() - height * scale / 2);
        return matrix;
    }

    /** The smallest scale at which the picture, at its current angle, can cover the frame. */
    private float getMinScale() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return getCurrentScale();
        }
        double angle = Math.toRadians(getCurrentAngle());
        float cos = (float) Math.abs(Math.cos(angle));
        float sin = (float) Math.abs(Math.sin(angle));
        float width = mCropRect.width();
        float height = mCropRect.height();
        return Math.max((width * cos + height * sin) / mBitmap.getWidth(),
                (width * sin + height * cos) / mBitmap.getHeight());
    }

    private float getMaxScale() {
        return getMinScale() * MAX_SCALE_MULTIPLIER;
    }

    private void zoomBy(float factor, float px, float py) {
        float target = getCurrentScale() * factor;
        float max = getMaxScale();
        if (target > max) {
            factor = max / getCurrentScale();
        }
        postScale(factor, px, py);
    }

    /**
     * Scales the picture up (around the frame's centre) if it is too small to cover the crop
     * frame, then moves it so that it does.
     */
    public void setImageToWrapCropBounds() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return;
        }
        float minScale = getMinScale();
        float scale = getCurrentScale();
        if (scale < minScale) {
            postScale(minScale / scale, mCropRect.centerX(), mCropRect.centerY());
        }
        // The frame's corners in picture coordinates; their bounds must lie inside the picture.
        Matrix inverse = new Matrix();
        if (!mCurrentImageMatrix.invert(inverse)) {
            return;
        }
        RectF bounds = new RectF(mCropRect);
        inverse.mapRect(bounds);
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        float shiftX = bounds.left < 0 ? -bounds.left : (bounds.right > width ? width - bounds.right : 0);
        float shiftY = bounds.top < 0 ? -bounds.top : (bounds.bottom > height ? height - bounds.bottom : 0);
        if (shiftX != 0 || shiftY != 0) {
            // Moving the frame by shift over the picture is moving the picture by -shift.
            float[] vector = {-shiftX, -shiftY};
            mCurrentImageMatrix.mapVectors(vector);
            postTranslate(vector[0], vector[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (mRotateEnabled) {
            handleRotation(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mRotating = false;
            setImageToWrapCropBounds();
        }
        return true;
    }

    private void handleRotation(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            mRotating = false;
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        int action = event.getActionMasked();
        if (!mRotating || action == MotionEvent.ACTION_POINTER_DOWN) {
            mRotating = true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float delta = angle - mLastRotation;
            if (delta > 180) {
                delta -= 360;
            } else if (delta < -180) {
                delta += 360;
            }
            postRotate(delta, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
        }
        mLastRotation = angle;
    }

    /**
     * Crops the shown picture to the frame and saves it to the output Uri given with setImageUri.
     */
    public void cropAndSaveImage(@NonNull Bitmap.CompressFormat compressFormat, int compressQuality,
                                 final BitmapCropCallback cropCallback) {
        if (mBitmap == null || mCropRect.isEmpty()) {
            failLater(cropCallback, new IllegalStateException("No picture is loaded or no crop frame is set"));
            return;
        }
        if (mImageOutputUri == null) {
            failLater(cropCallback, new IllegalStateException("No output Uri is set"));
            return;
        }
        setImageToWrapCropBounds();
        ImageState imageState = new ImageState(new RectF(mCropRect));
        CropParameters cropParameters = new CropParameters(0, 0, compressFormat, compressQuality,
                mImageInputUri == null ? null : mImageInputUri.toString());
        startCrop(mBitmap, mSampleSize, new Matrix(mCurrentImageMatrix), imageState, cropParameters, null, cropCallback);
    }

    /**
     * Crops the picture at path to the frame, placed as a newly loaded picture (or as it is shown,
     * when it is the shown one), and saves it into the output folder.
     */
    public void ClipAndSaveImage(String path, Bitmap.CompressFormat compressFormat, int compressQuality,
                                 final BitmapCropCallback cropCallback) {
        if (path == null || mCropRect.isEmpty()) {
            failLater(cropCallback, new IllegalStateException("No picture path or no crop frame"));
            return;
        }
        Bitmap.CompressFormat format = compressFormat == null ? Bitmap.CompressFormat.JPEG : compressFormat;
        File source = new File(path);
        File folder = mImageOutputUri != null && "file".equals(mImageOutputUri.getScheme())
                ? new File(mImageOutputUri.getPath()).getAbsoluteFile().getParentFile()
                : getContext().getCacheDir();
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : (format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp");
        File output = new File(folder, "crop_" + System.currentTimeMillis() + "_" + (dot > 0 ? name.substring(0, dot) : name) + extension);
        CropParameters cropParameters = new CropParameters(0, 0, format, compressQuality, path);
        RectF cropRect = new RectF(mCropRect);
        boolean shown = mBitmap != null && mImageInputUri != null && "file".equals(mImageInputUri.getScheme())
                && source.getAbsolutePath().equals(new File(mImageInputUri.getPath()).getAbsolutePath());
        if (shown) {
            ImageState imageState = new ImageState(cropRect);
            startCrop(mBitmap, mSampleSize, new Matrix(mCurrentImageMatrix), imageState, cropParameters, Uri.fromFile(output), cropCallback);
        } else {
            ImageState imageState = new ImageState(cropRect);
            startCrop(null, 1, null, imageState, cropParameters, Uri.fromFile(output), cropCallback);
        }
    }

    private void failLater(final BitmapCropCallback callback, final Throwable t) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCropFailure(t);
                }
            }
        });
    }

    /**
     * Runs the crop on a background thread. With no bitmap given, the input path is loaded and
     * placed to cover the frame first.
     */
    private void startCrop(final Bitmap bitmap, final int sampleSize, final Matrix matrix, final ImageState imageState,
                           final CropParameters cropParameters, final Uri outputUri, final BitmapCropCallback callback) {
        final Context context = getContext().getApplicationContext();
        final Uri output = outputUri != null ? outputUri : mImageOutputUri;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap source = bitmap;
                    int sample = sampleSize;
                    Matrix placement = matrix;
                    if (source == null) {
                        LoadedBitmap loaded = loadBitmap(context, Uri.fromFile(new File(cropParameters.getImageInputPath())));
                        source = loaded.bitmap;
                        sample = loaded.sampleSize;
                        placement = coverMatrix(source.getWidth(), source.getHeight(), imageState.getCropRect());
                    }
                    final int[] result = crop(context, source, sample, placement, imageState.getCropRect(), cropParameters, output);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onBitmapCropped(output, result[0], result[1], result[2], result[3]);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onCropFailure(e);
                            }
                        }
                    });
                }
            }
        }, "ucrop-crop").start();
    }

    /**
     * Draws the part of the picture under cropRect (view coordinates, the picture drawn through
     * matrix) into a new bitmap at the picture's own resolution and saves it to output.
     *
     * @return offset x and y of the part in the source picture's pixels, width and height of the
     * saved picture
     */
    private static int[] crop(Context context, Bitmap bitmap, int sampleSize, Matrix matrix, RectF cropRect,
                              CropParameters cropParameters, Uri output) throws IOException {
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
        int width = Math.max(1, Math.round(cropRect.width() / scale));
        int height = Math.max(1, Math.round(cropRect.height() / scale));
        if (cropParameters.getMaxResultImageSizeX() > 0 && cropParameters.getMaxResultImageSizeY() > 0) {
            float fit = Math.min(1f, Math.min((float) cropParameters.getMaxResultImageSizeX() / width,
                    (float) cropParameters.getMaxResultImageSizeY() / height));
            width = Math.max(1, Math.round(width * fit));
            height = Math.max(1, Math.round(height * fit));
        }
        Bitmap.CompressFormat format = cropParameters.getCompressFormat() == null
                ? Bitmap.CompressFormat.JPEG : cropParameters.getCompressFormat();

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (format == Bitmap.CompressFormat.JPEG) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.scale(width / cropRect.width(), height / cropRect.height());
        canvas.translate(-cropRect.left, -cropRect.top);
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));

        if ("file".equals(output.getScheme())) {
            File parent = new File(output.getPath()).getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
        }
        OutputStream out = context.getContentResolver().openOutputStream(output);
        if (out == null) {
            result.recycle();
            throw new IOException("Cannot write " + output);
        }
        try {
            if (!result.compress(format, cropParameters.getCompressQuality(), out)) {
                throw new IOException("Cannot compress the cropped picture");
            }
        } finally {
            out.close();
            result.recycle();
        }

        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF inPicture = new RectF(cropRect);
        inverse.mapRect(inPicture);
        return new int[]{Math.max(0, Math.round(inPicture.left * sampleSize)),
                Math.max(0, Math.round(inPicture.top * sampleSize)), width, height};
    }
}
