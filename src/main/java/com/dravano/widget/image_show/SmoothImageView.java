/*
 * Fades each newly set drawable in over 200 ms while the view is attached to a window; clearing
 * the image cancels any fade in progress and restores full opacity.
 */
package com.dravano.widget.image_show;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Zoomable image (PhotoView) for full-size viewing; each new image fades in smoothly instead of
 * popping in.
 */
public class SmoothImageView extends PhotoView {

    private static final int FADE_DURATION = 200;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Read before super replaces it, so setting the same drawable again does not trigger a
        // fade.
        Drawable old = getDrawable();
        super.setImageDrawable(drawable);
        // A new drawable set while detached does not fade, and alpha keeps whatever value it had.
        if (drawable != null && drawable != old && isAttachedToWindow()) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_DURATION).start();
        } else if (drawable == null) {
            animate().cancel();
            setAlpha(1f);
        }
    }
}
