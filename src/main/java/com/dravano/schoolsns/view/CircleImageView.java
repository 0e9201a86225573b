/*
 * Draws the view's drawable as a circle: the constructor and every setImage override rebuild a
 * bitmap and a clamped BitmapShader, updateShaderMatrix center-crops that shader to the square
 * fitting the padded content area, and onDraw paints fill, image and border circles in that order.
 * ready keeps the setImage overrides away from the fields until the constructor has set up the
 * paints.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dravano.schoolsns.R;

/**
 * 圆形图片: draws its drawable center-cropped into a circle, with an optional border
 * (app:civ_border_width, app:civ_border_color) and fill colour behind transparent parts.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    /**
     * The drawable's own bitmap for a BitmapDrawable, otherwise a rasterized copy; null when there
     * is no drawable.
     */
    private Bitmap bitmap;
    private BitmapShader bitmapShader;
    private int borderWidth;
    private int borderColor = Color.WHITE;
    /**
     * Painted under the image only when not fully transparent, so transparent pixels of the image
     * show this colour.
     */
    private int fillColor = Color.TRANSPARENT;
    /**
     * False while the super constructor runs, when an android:src drawable is set before the
     * paints exist.
     */
    private boolean ready;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
            borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE);
            fillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        setScaleType(ScaleType.CENTER_CROP);
        // Picks up a drawable the super constructor set while ready was still false.
        ready = true;
        initBitmap();
    }

    /**
     * Only invalidates, since onDraw reads the border fields on every pass and the shader matrix
     * does not depend on them.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        initBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The crop depends on the view size, so it is recomputed here; before the first layout the
        // size is 0 and updateShaderMatrix returns early.
        updateShaderMatrix();
    }

    private void initBitmap() {
        if (!ready) {
            return;
        }
        bitmap = getBitmapFromDrawable(getDrawable());
        if (bitmap != null) {
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(bitmapShader);
        } else {
            bitmapShader = null;
            bitmapPaint.setShader(null);
        }
        updateShaderMatrix();
        invalidate();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            // Drawables with no intrinsic size report -1, so each side is at least 2 px; a
            // ColorDrawable is always drawn at 2x2 because the clamped shader spreads its single
            // colour over the circle anyway.
            int w = drawable instanceof ColorDrawable ? 2 : Math.max(drawable.getIntrinsicWidth(), 2);
            int h = drawable instanceof ColorDrawable ? 2 : Math.max(drawable.getIntrinsicHeight(), 2);
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return b;
        } catch (Exception e) {
            return null;
        }
    }

    private void updateShaderMatrix() {
        if (!ready || bitmap == null || bitmapShader == null) {
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        float size = Math.min(contentWidth, contentHeight);
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // The larger ratio makes the bitmap cover the square. Example: 200x100 content and a
        // 400x300 bitmap give size 100, scale max(0.25, 0.333) = 0.333, a 133x100 image, dx = (200
        // - 133) / 2 = 33 and dy = 0, centring it on the circle.
        float scale = Math.max(size / bw, size / bh);
        float dx = getPaddingLeft() + (contentWidth - bw * scale) / 2f;
        float dy = getPaddingTop() + (contentHeight - bh * scale) / 2f;
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        bitmapShader.setLocalMatrix(shaderMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ImageView's own drawing is never called; everything shown comes from the circles below.
        if (!ready) {
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        // Fill and image stop at the inner edge of the border.
        float innerRadius = radius - borderWidth;
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, innerRadius, fillPaint);
        }
        if (bitmapShader != null) {
            canvas.drawCircle(cx, cy, innerRadius, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // The stroke is centred half a border width inside the edge so its outer side meets
            // the radius: with radius 50 and border 4 it is drawn at 48 and covers 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
