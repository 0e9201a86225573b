/*
 * Stand-in for com.yalantis.ucrop.view.UCropView (the app's uCrop 2.2 fork): a FrameLayout that
 * holds a GestureCropImageView under an OverlayView, both filling it, and passes each new crop
 * frame of the overlay on to the image view.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {

    private GestureCropImageView mGestureCropImageView;
    private final OverlayView mViewOverlay;

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewOverlay = new OverlayView(context);
        mGestureCropImageView = new GestureCropImageView(context);
        addView(mGestureCropImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mViewOverlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the overlay's frame reaches the image view here. uCrop also passes the image's
        // aspect ratio back to the overlay.
        mViewOverlay.setOverlayViewChangeListener(new OverlayView.OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                mGestureCropImageView.setCropRect(cropRect);
            }
        });
    }

    public GestureCropImageView getCropImageView() {
        return mGestureCropImageView;
    }

    public OverlayView getOverlayView() {
        return mViewOverlay;
    }

    /**
     * Puts a new, empty GestureCropImageView in place of the old one, under the overlay and with
     * the overlay's current frame; fetch it again with getCropImageView().
     */
    public void resetCropImageView() {
        removeView(mGestureCropImageView);
        mGestureCropImageView = new GestureCropImageView(getContext());
        addView(mGestureCropImageView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RectF cropRect = mViewOverlay.getCropViewRect();
        if (!cropRect.isEmpty()) {
            mGestureCropImageView.setCropRect(cropRect);
        }
    }
}
