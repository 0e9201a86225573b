/*
 * Plays a video with the JzvdStd player and sizes itself to the aspect ratio of a PhotoModel's
 * source size. setEssayModel shows the view only for a video item that has an image, and passes
 * that image to setPhotoModel. setPhotoModel stores the model, computes the width-to-height ratio
 * and requests a new layout. onMeasure then uses that ratio through measureWidth and
 * measureHeight, and gives the first child the same exact size. A mute flag set beforehand
 * silences the shared media player when playback is prepared.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JzvdStd;

import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.StringUtils;

public class VideoPlayer extends JzvdStd {
    private PhotoModel photoModel;

    /**
     * Field initializers run after the super constructor has stored the context, so getContext()
     * works here. These bounds cap the computed height and decide when a tall video takes its
     * width from the ratio.
     */
    private final int MAX_WIDTH = ConvertUtils.getWidth(getContext());
    private final int MAX_HEIGHT = ConvertUtils.getHeight(getContext());
    private float w_h;
    /** Set by the list's auto play; the prepared media then plays without sound. */
    private boolean mute;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no model, or with a ratio made from a zero source height, the player's own
        // measuring applies.
        if (photoModel == null || Float.isNaN(w_h) || Float.isInfinite(w_h)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int specWidth;
            int specHeight;

            // When the source is wider than tall, both sides come from the specs. Otherwise, once
            // the height reaches MAX_HEIGHT the width follows the ratio: with bounds 1080 by 1920
            // and a 720x1280 source, w_h is 0.5625, the height is min(1920, 1920) = 1920 and the
            // width is 0.5625 * 1920 = 1080.
            if (w_h > 1.0f) {
                specWidth = measureWidth(widthMeasureSpec);
                specHeight = measureHeight(heightMeasureSpec);
            } else {
                specHeight = measureHeight(heightMeasureSpec);
                if (specHeight == MAX_HEIGHT) {
                    specWidth = (int) (w_h * specHeight);
                } else {
                    specWidth = measureWidth(widthMeasureSpec);
                }
            }

            setMeasuredDimension(specWidth, specHeight);

            int width = View.MeasureSpec.makeMeasureSpec(specWidth, View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(specHeight, View.MeasureSpec.EXACTLY);

            // The first child is given the exact size chosen above, so it fills the same area as
            // this view.
            getChildAt(0).measure(width, height);
        }

    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The volume is set on the shared manager's media interface only at this point, so the
        // flag must be set before preparation to take effect.
        if (mute) {
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v,event);
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // An AT_MOST width takes the offered size, so it stays within the parent; with no
            // bound it takes the larger of the source width and the offered size.
            result = specMode == View.MeasureSpec.AT_MOST ? specSize : Math.max(photoModel.getSrcWidth(), specSize);
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // The height fills MAX_WIDTH at the ratio and is capped at MAX_HEIGHT: a 1920x1080
            // source with bounds 1080 by 1920 gives 1080 / 1.778, about 607.
            result = Math.min((int)(MAX_WIDTH * 1.0f / w_h), MAX_HEIGHT);
        }
        return result;
    }

    public void setPhotoModel(PhotoModel photoModel) {
        if (photoModel == null) {
            // A null model hides the view and leaves any earlier model and ratio in place.
            setVisibility(GONE);
        } else {
            this.photoModel = photoModel;

            // Ratio of source width to height; a source height of 0 makes it Infinity or NaN, so
            // onMeasure then uses the default measuring.
            w_h = photoModel.getSrcWidth() * 1.0f / photoModel.getSrcHeight();

            requestLayout();
            invalidate();
        }
    }

    public void setEssayModel(CircleEssayDetailModel detailModel) {
        if (detailModel != null && detailModel.getImage() != null && detailModel.isVideo()){
            setVisibility(VISIBLE);
            setPhotoModel(detailModel.getImage());
        } else {
            setVisibility(GONE);
        }
    }

    public String getWebUrl(){
        // Returns the source URL, or null when there is no model or the URL is blank.
        if (this.photoModel != null && StringUtils.notBlank(this.photoModel.getSrcUrl())){
            return photoModel.getSrcUrl();
        }

        return null;
    }

}
