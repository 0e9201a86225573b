/*
 * Stand-in for com.yalantis.ucrop.view.TransformImageView (the app's uCrop 2.2 fork): an
 * ImageView that loads a picture from a Uri (scaled down to at most 2048 pixels a side and turned
 * upright from its EXIF orientation) on a background thread and shows it through a matrix that
 * can be scaled, moved and rotated. A TransformImageListener hears of the load and of scale and
 * rotation changes.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends ImageView {

    private static final String TAG = "TransformImageView";
    /** Longest side a loaded picture keeps. */
    static final int MAX_BITMAP_SIZE = 2048;

    public interface TransformImageListener {

        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    /** A decoded picture and how much it was scaled down from the source. */
    static final class LoadedBitmap {
        final Bitmap bitmap;
        final int sampleSize;

        LoadedBitmap(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    protected final Matrix mCurrentImageMatrix = new Matrix();
    private final float[] mMatrixValues = new float[9];
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());

    protected TransformImageListener mTransformImageListener;
    protected Bitmap mBitmap;
    protected int mSampleSize = 1;
    protected Uri mImageInputUri;
    protected Uri mImageOutputUri;
    /** Counts loads, so that only the latest one is shown. */
    private int mLoadGeneration;

    /**
     * Only the three-argument constructor exists in this stub; uCrop's TransformImageView also has
     * the (Context) and (Context, AttributeSet) constructors.
     */
    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener transformImageListener) {
        mTransformImageListener = transformImageListener;
    }

    /**
     * The picture is always drawn through the matrix; other scale types are taken by subclasses
     * as the way the picture is first placed.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            onInitialScaleType(scaleType);
        }
    }

    protected void onInitialScaleType(ScaleType scaleType) {
        Log.w(TAG, "Only ScaleType.MATRIX is used; " + scaleType + " is ignored");
    }

    /**
     * Loads the picture at imageUri; the crop result will be written to outputUri.
     */
    public void setImageUri(@NonNull final Uri imageUri, final Uri outputUri) throws Exception {
        if (imageUri == null) {
            throw new IllegalArgumentException("imageUri is null");
        }
        mImageInputUri = imageUri;
        mImageOutputUri = outputUri;
        final int generation = ++mLoadGeneration;
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoadedBitmap loaded = null;
                Exception error = null;
                try {
                    loaded = loadBitmap(context, imageUri);
                } catch (Exception e) {
                    error = e;
                }
                final LoadedBitmap result = loaded;
                final Exception failure = error;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != mLoadGeneration) {
                            return;
                        }
                        if (result != null) {
                            mSampleSize = result.sampleSize;
                            setImageBitmap(result.bitmap);
                            if (mTransformImageListener != null) {
                                mTransformImageListener.onLoadComplete();
                            }
                        } else if (mTransformImageListener != null) {
                            mTransformImageListener.onLoadFailure(failure);
                        }
                    }
                });
            }
        }, "ucrop-load").start();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        onImageLaidOut();
    }

    /** Called when a new picture is set; places it. */
    protected void onImageLaidOut() {
        mCurrentImageMatrix.reset();
        setImageMatrix(mCurrentImageMatrix);
    }

    public float getCurrentScale() {
        mCurrentImageMatrix.getValues(mMatrixValues);
        float scaleX = mMatrixValues[Matrix.MSCALE_X];
        float skewY = mMatrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Rotation in degrees, clockwise on the screen. */
    public float getCurrentAngle() {
        mCurrentImageMatrix.getValues(mMatrixValues);
        return (float) Math.toDegrees(Math.atan2(mMatrixValues[Matrix.MSKEW_Y], mMatrixValues[Matrix.MSCALE_X]));
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 1f) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            mCurrentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            mCurrentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onRotate(getCurrentAngle());
            }
        }
    }

    /**
     * Decodes the picture at uri, scaled down by a power of two to at most MAX_BITMAP_SIZE a side,
     * and turns it upright from its EXIF orientation.
     */
    static LoadedBitmap loadBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = open(context, uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not a picture: " + uri);
        }
        int sampleSize = 1;
        // The size limit is the fixed MAX_BITMAP_SIZE here, whereas uCrop works out its limit from
        // the display size and the largest bitmap a canvas can draw.
        while (options.outWidth / sampleSize > MAX_BITMAP_SIZE || options.outHeight / sampleSize > MAX_BITMAP_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = open(context, uri);
        Bitmap bitmap;
        try {
            // A decode that runs out of memory fails the load in this stub, whereas uCrop catches
            // the OutOfMemoryError and tries again with the sample size doubled.
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int degrees = exifRotation(context, uri);
        if (degrees != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
            if (upright != bitmap) {
                bitmap.recycle();
            }
            bitmap = upright;
        }
        return new LoadedBitmap(bitmap, sampleSize);
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static int exifRotation(Context context, Uri uri) {
        try {
            ExifInterface exif;
            // A picture behind a non-file Uri keeps its EXIF rotation only from API 24 on in this
            // stub, since it returns 0 below that, whereas uCrop reads the orientation from the
            // stream's header itself on every API level.
            if ("file".equals(uri.getScheme())) {
                exif = new ExifInterface(uri.getPath());
            } else if (Build.VERSION.SDK_INT >= 24) {
                InputStream in = open(context, uri);
                try {
                    exif = new ExifInterface(in);
                } finally {
                    in.close();
                }
            } else {
                return 0;
            }
            // The mirrored orientations fall to the default and are shown unturned and unflipped
            // here, whereas uCrop also applies the mirroring they call for.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
