/*
 * Displays an essay image at a size precomputed by PhotoModel and can shift it vertically for a
 * parallax effect. setPictuerModel or setEssayModel fills photoModel, runs calculateViewSize,
 * starts loading through ImageBindAdapter, picks the scale type and requests layout. onMeasure
 * then reports the model's final width and height, setFrame fits the drawable's width to the
 * frame, and onDraw offsets the canvas according to where the view sits on screen. doWorkParallax
 * only invalidates, so that onDraw recomputes the offset.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;

public class EssayImageView extends AppCompatImageView {

  private final String TAG = "EssayImageView--";
  public float previewHW = 1;
  public float parallaxHW = 0.2f;
  private PhotoModel photoModel;
  private PhotoModel mPhotoModel;

  public EssayImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attribute index 1 gives previewHW and index 0 gives parallaxHW, each defaulting to the
    // field's initial value.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EssayImageView);
    previewHW = ta.getFloat(1, 1);
    parallaxHW = ta.getFloat(0, 0.2f);
    ta.recycle();
    setAdjustViewBounds(true);
  }

  public EssayImageView(Context context) {
    this(context, null);
  }

  public EssayImageView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Until a model is set, normal measuring applies; after that the measure specs are ignored in
    // favour of the model's size.
    if (photoModel == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      setMeasuredDimension(photoModel.finalViewWidth, photoModel.finalViewHeight);
    }
  }

  private void setScaleType() {
    // An image whose needed height fits the preview height is stretched to the view; a taller one
    // uses MATRIX so that the matrix built in setFrame applies.
    if (photoModel.needHeight <= photoModel.maxPreviewHeight) {
      setScaleType(ImageView.ScaleType.FIT_XY);
    } else {
      setScaleType(ImageView.ScaleType.MATRIX);
    }
  }

  @Override
  protected boolean setFrame(int frameLeft, int frameTop, int frameRight, int frameBottom) {
    boolean setFrame;

    if (getDrawable() == null) {
      setFrame = super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
    } else {
      // Scales the drawable to the frame width, then shifts it to center horizontally. With a
      // 200px frame and a 100px-wide drawable, the scale is 2. The shift uses the new frame width,
      // since getWidth() is the old width until super.setFrame runs.
      float frameWidth = frameRight - frameLeft;
      float originalImageWidth = getDrawable().getIntrinsicWidth();
      float usedScaleFactor = frameWidth / originalImageWidth;
      Matrix matrix = getImageMatrix();
      matrix.setScale(usedScaleFactor, usedScaleFactor, 0, 0);
      float tanslateX = (usedScaleFactor * getDrawable().getIntrinsicWidth() - frameWidth) / 2.0F;
      matrix.postTranslate(-tanslateX, 0);
      setImageMatrix(matrix);
      setFrame = super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
    }
    return setFrame;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Nothing is drawn, not even by the superclass, until both a drawable and a model exist.
    if (getDrawable() == null || photoModel == null) {
      return;
    }
    Matrix localMatrix = canvas.getMatrix();
    if(photoModel.totalParallaxDistance > 0) {
      int[] arrayOfInt = new int[2];
      getLocationOnScreen(arrayOfInt);
      // The offset is -D - (top - H/2)·D/H, where D is the parallax distance, H is the screen
      // height and top is clamped to H. With H = 2000 and D = 100, top 1000 gives -100, top 0
      // gives -50, and top 2000 or lower gives -150. The middle term uses integer arithmetic, so
      // it truncates.
      int imageTop = Math.min(AppContext.screenHeight, arrayOfInt[1]);
      int screenMiddleLine = AppContext.screenHeight / 2;
      localMatrix.postTranslate(0.0F, -photoModel.totalParallaxDistance - (imageTop - screenMiddleLine) * photoModel.totalParallaxDistance / AppContext.screenHeight);
      canvas.concat(localMatrix);
    }
    super.onDraw(canvas);
  }

  public void setPictuerModel(PhotoModel model) {
    // A private model is created once and reused; only the source fields are copied into it.
    if (photoModel == null) {
      photoModel = new PhotoModel();
    }
    // A null model or one without a source URL leaves the view unchanged.
    if (model != null && model.getSrcUrl() != null) {

      photoModel.setSrcUrl(model.getSrcUrl());
      photoModel.setSrcWidth(model.getSrcWidth());
      photoModel.setSrcHeight(model.getSrcHeight());
      photoModel.setSrcSize(model.getSrcSize());
      photoModel.calculateViewSize();

      ImageBindAdapter.bindImageViewAll(this, model.getSrcUrl(), null, null, null,false);
      setScaleType();
      requestLayout();
      invalidate();
    }

  }


  public void setEssayModel(CircleEssayDetailModel model) {
    // Takes the model's image object as photoModel and loads getImageUrl rather than a source URL.
    // Models without an image are ignored.
    if (model != null && model.getImage() != null) {
      photoModel = model.getImage();
      photoModel.calculateViewSize();
      ImageBindAdapter.bindImageViewAll(this, model.getImageUrl(), null, null, null,false);
      setScaleType();
      requestLayout();
      invalidate();

    }

  }

  public void doWorkParallax() {
      invalidate();
  }

  public int getTotalParallaxDistance() {
    return photoModel == null ? 0 : photoModel.totalParallaxDistance;
  }

}
