/*
 * Fills a rectangle or rounded-rectangle path with a linear gradient. Each setter stores its prop
 * and rebuilds the shader through drawGradient, while setBorderRadii rebuilds the path through
 * updatePath. onSizeChanged rebuilds both, because both depend on the size. onDraw fills the path
 * with the shader, or with a solid colour when there is exactly one colour.
 */
package com.dravano.widget.react_native_linear_gradient;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

/**
 * Fills its bounds with a linear gradient; start and end points are fractions of the size.
 */
public class LinearGradientView extends View {

    /**
     * The shader on this paint is set by drawGradient, and the path is built by updatePath.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private int[] colors;
    private float[] locations;
    /**
     * Start and end are fractions of the width and height.
     */
    private float[] startPos = {0f, 0f};
    private float[] endPos = {0f, 1f};
    private float[] borderRadii;

    public LinearGradientView(Context context) {
        super(context);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        drawGradient();
    }

    public void setLocations(float[] locations) {
        this.locations = locations;
        drawGradient();
    }

    public void setStartPosition(float[] startPos) {
        this.startPos = startPos;
        drawGradient();
    }

    public void setEndPosition(float[] endPos) {
        this.endPos = endPos;
        drawGradient();
    }

    public void setBorderRadii(float[] borderRadii) {
        this.borderRadii = borderRadii;
        updatePath();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
        drawGradient();
    }

    private void updatePath() {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // Fewer than four radii give a plain rectangle. Each value becomes both radii of one
        // corner, so [4, 8, 0, 0] becomes {4, 4, 8, 8, 0, 0, 0, 0}.
        if (borderRadii != null && borderRadii.length >= 4) {
            float[] radii = new float[8];
            for (int i = 0; i < 4; i++) {
                radii[i * 2] = borderRadii[i];
                radii[i * 2 + 1] = borderRadii[i];
            }
            path.addRoundRect(rect, radii, Path.Direction.CW);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
    }

    private void drawGradient() {
        // With fewer than two colours, or before layout while the size is zero, there is no
        // shader. onDraw then draws only when there is exactly one colour.
        if (colors == null || colors.length < 2 || getWidth() == 0 || getHeight() == 0) {
            paint.setShader(null);
            invalidate();
            return;
        }
        // Stops are used only if their count matches the colours. Otherwise null lets the gradient
        // space the colours evenly, so 3 colours with 2 locations are spaced evenly.
        float[] stops = (locations != null && locations.length == colors.length) ? locations : null;
        // For example, a 200x100 view with start (0, 0) and end (1, 1) runs from (0, 0) to (200,
        // 100). CLAMP extends the end colours beyond those points.
        paint.setShader(new LinearGradient(
                startPos[0] * getWidth(), startPos[1] * getHeight(),
                endPos[0] * getWidth(), endPos[1] * getHeight(),
                colors, stops, Shader.TileMode.CLAMP));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single colour has no shader, so the path is filled with that plain colour.
        if (paint.getShader() == null && colors != null && colors.length == 1) {
            paint.setColor(colors[0]);
        }
        // Draws nothing when colours are null or empty, or when there are two or more colours but
        // no shader yet.
        if (paint.getShader() != null || (colors != null && colors.length == 1)) {
            canvas.drawPath(path, paint);
        }
    }
}
