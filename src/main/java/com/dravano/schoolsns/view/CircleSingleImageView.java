/*
 * ImageView that shows a post's single picture, or its thumbnail for a video, and sizes itself
 * from the source aspect ratio within MAX_WIDTH and MAX_HEIGHT. setEssayModel sets isVideo before
 * it calls setPhotoModel, which uses that flag to choose between the thumbnail and the source URL.
 * Outside share mode, video posts are hidden instead. onMeasure runs measureWidth and then
 * measureHeight; they share finalViewWidth/finalViewHeight, so that order matters.
 */
package com.dravano.schoolsns.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.LogUtil;

/**
 * 单张 图片，按一定规则显示(显示可以数据绑定完后，再执行)
 */
@SuppressLint("AppCompatCustomView")
public class CircleSingleImageView extends ImageView {

    private final String TAG = "CircleSingleImageView--";
    private Resources res;
    private PhotoModel photoModel;
    /**
     * Source width divided by source height; 0 until a photo model is set.
     */
    private float w_h;
    /**
     * Read from styleable index 1 (isShare) and index 0 (isFit).
     */
    private boolean isShare, isFit;//是否是在分享页面显示，是否需要调整为拉伸效果
    private final int MAX_WIDTH;//最大显示宽度
    private final int MAX_HEIGHT;//最大显示高度

    /**
     * 是否为视频，视频显示缩略图
     */
    private boolean isVideo;

    public CircleSingleImageView(Context context) {
        this(context, null);
    }

    public CircleSingleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSingleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        res = getResources();
        MAX_WIDTH = res.getDimensionPixelSize(R.dimen.x710);
        MAX_HEIGHT = res.getDimensionPixelSize(R.dimen.y1000);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleSingleImageView,
                defStyleAttr, 0);
        isShare = a.getBoolean(1, false);
        isFit = a.getBoolean(0, false);
        a.recycle();
        setAdjustViewBounds(true);
    }

    /**
     * 单张图片显示
     *
     * @param photoModel
     */
    public void setPhotoModel(PhotoModel photoModel) {
        //如果不存在单张图片
        if (photoModel == null) {
            setVisibility(View.GONE);
        } else {
            this.photoModel = photoModel;
            setVisibility(View.VISIBLE);
            // isVideo keeps the value from the last setEssayModel call, and a direct setPhotoModel
            // call reuses it.
            if (isVideo) {
                ImageBindAdapter.bindImageViewAll(this, photoModel.getThumbUrl(), null, null, null, false);
            } else {
                ImageBindAdapter.bindImageViewAll(this, photoModel.getSrcUrl(), null, null, null, false);
            }
            // A zero source height gives an infinite or NaN ratio, so onMeasure then uses the default measuring.
            w_h = 1f * photoModel.getSrcWidth() / photoModel.getSrcHeight();
            LogUtil.i(TAG + "PhotoModel--" + photoModel.toString());
            LogUtil.i(TAG + "PhotoModel_w_h--" + w_h);
            requestLayout();
            invalidate();
        }
    }

    /**
     * 设置朋友圈模型
     * @param model
     */
    public void setEssayModel(CircleEssayDetailModel model) {
        if (model != null) {
            isVideo = model.getMediaType() == MediaTypeEnum.MEDIA_VIDEO.getCode();
            // FIT_XY is set when isFit is true and is never reset here.
            if (isFit) {
                setScaleType(ScaleType.FIT_XY);
            }
            // Outside share mode a video post is hidden and the previous photoModel is kept.
            if (!isShare && isVideo) {
                setVisibility(GONE);
            } else {
                setPhotoModel(model.getImage());
            }
        }
    }

    private int finalViewWidth, finalViewHeight;//最终显示宽高

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (photoModel == null || Float.isNaN(w_h) || Float.isInfinite(w_h)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // measureHeight divides the finalViewWidth that measureWidth has just written, so
            // width must be measured first.
            measureWidth(widthMeasureSpec);
            measureHeight(heightMeasureSpec);
            setMeasuredDimension(finalViewWidth, finalViewHeight);
        }
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);// 取出测量模式
        int specSize = MeasureSpec.getSize(measureSpec);// 取出测量大小
        int result;

        if (specMode == MeasureSpec.EXACTLY) {// 如果确定了长度，则用确定的长度
            result = specSize;
        } else {
            //宽大于高,限制宽度
            if (w_h >= 1) {
                result = MAX_WIDTH;
            } else {
                // For w_h 0.5 the height is min(1420, 1000) = 1000 and the width 500. This
                // finalViewHeight is overwritten in measureHeight, which gets 500 / 0.5 = 1000
                // again when the height is not exact.
                finalViewHeight = (int) Math.min(MAX_WIDTH / w_h, MAX_HEIGHT);
                result = (int) (finalViewHeight * w_h);
            }
        }
        finalViewWidth = result;
        return result;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int) (finalViewWidth / w_h);
        }
        finalViewHeight = result;
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing is skipped until both a drawable and a photo model exist.
        if (getDrawable() != null && photoModel != null) {
            super.onDraw(canvas);
        }
    }

}
