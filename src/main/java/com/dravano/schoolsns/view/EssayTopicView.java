/*
 * Lays out an essay topic at the size precomputed by the essay's PhotoModel. Construction inflates
 * layout_topic_view into this RelativeLayout. setEssayModel then records the essay, runs
 * calculateViewSize, requests layout and replaces all children with a single red TextView.
 * onMeasure reports the model's final width and height once a model is set, and onLayout delegates
 * to RelativeLayout and logs the child count.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.LogUtil;

/**
 * 主题View
 */
public class EssayTopicView extends RelativeLayout {

  private final String TAG = "EssayImageView--";
  public float previewHW = 1;
  public float parallaxHW = 0.2f;
  private PhotoModel photoModel;
  private PhotoModel mPhotoModel;
  private RelativeLayout topic_contain;
  private ImageView iv_show_topic;
  private View rootView;
  private View rl_contain;
  private CircleEssayDetailModel essayModel;
  private final Context context;

  public EssayTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    init();
  }

  public EssayTopicView(Context context) {
    this(context, null);
    // The two-argument constructor already runs init through the three-argument one.
  }

  public EssayTopicView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void init() {
    // Attached to this view, so the inflated content becomes its children and the returned
    // rootView is this view itself.
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_topic_view, this, true);
    LogUtil.d("Step--->执行了初始化.....");
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Before a model is set, RelativeLayout measures normally. After that the size comes from the
    // model, and this method does not measure the children.
    if (photoModel == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      setMeasuredDimension(photoModel.finalViewWidth, photoModel.finalViewHeight);
    }
    LogUtil.d("Step--->执行了onMeasure。。。。");
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  /**
   * Children are positioned by the RelativeLayout implementation.
   */
  @Override
  protected void onLayout (boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    LogUtil.d("Step--->执行了onLayout。。。。");
    final int childCount = getChildCount();
    LogUtil.d("Step--->子View个数:" + childCount);
  }

  public void setEssayModel(CircleEssayDetailModel model) {
    // Ignored when the model or its image is null, so the current children stay.
    if (model != null && model.getImage() != null) {
      essayModel = model;
      photoModel = model.getImage();
      photoModel.calculateViewSize();
      requestLayout();
      TextView tv = new TextView(context);
      tv.setText("我是添加上来的呀");
      tv.setTextColor(Color.RED);
      LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
              LayoutParams.WRAP_CONTENT);
      tv.setLayoutParams(lp);
      // Removes the inflated layout's children as well, leaving only the new TextView.
      removeAllViews();
      addView(tv);
      LogUtil.d("Step--->执行了设置.CircleEssayDetailModel....");
      LogUtil.d("Step--->执行了设置rootView宽高....");
      LogUtil.d("Step--->执行了添加....");

    }

  }
}
