/*
 * Draws a vertical strip of four message-category icons separated by white bars and turns touches
 * on it into a selected index. onMeasure sizes the view to one icon column with the gaps between
 * icons, and onDraw and getSlectPositionByY walk that same layout down from the top padding, so
 * the three must change together. Selection comes either from setSelectType, which maps a
 * MessageEnum to 0–3 and redraws only on change, or from touch, which also reports the index to
 * the listener; -1 draws every icon unselected.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.enums.MessageEnum;

public class MessageIndexBar extends View {
    //未选中的消息分类的Icon
    private int[] indexIconsUnSelectArr = {R.mipmap.message_index_comment_un_select,
            R.mipmap.message_index_at_un_select,
            R.mipmap.message_index_forward_un_select,
            R.mipmap.message_index_like_un_select};
    //选中的消息分类的Icon
    private int[] indexIconsSelectArr = {R.mipmap.message_index_comment_select,
            R.mipmap.message_index_at_select,
            R.mipmap.message_index_forward_select,
            R.mipmap.message_index_like_select};
    //当前选中的消息分类
    private int selectPosition = -1;
    //本控件宽度
    private int viewWidth;
    //本控件高度
    private int viewHeight;
    //icon之间的空白
    private int heightSplit;
    //icon尺寸
    private int sizeIcon;
    //选中的背景色
    private int selectBg;

    private Resources res = getResources();

    //分割线的画笔
    private Paint splitPaint;


    public MessageIndexBar(Context context) {
        this(context, null);
    }

    public MessageIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heightSplit = res.getDimensionPixelOffset(R.dimen.x10);
        sizeIcon = res.getDimensionPixelSize(R.dimen.x50);
        // Black at alpha 0x55, shown as the background only while a finger is down.
        selectBg = Color.parseColor("#55000000");
        splitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        splitPaint.setColor(Color.WHITE);
        splitPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are not read; with sizeIcon 50, heightSplit 10 and no padding
        // the view measures 50 by 10*3 + 50*4 = 230.
        viewWidth = sizeIcon + getPaddingLeft() + getPaddingRight();
        viewHeight = heightSplit * (indexIconsUnSelectArr.length - 1) + sizeIcon * indexIconsUnSelectArr.length + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setSelectType(MessageEnum messageEnum) {
        int position = -1;
        if (messageEnum != null) {
            switch (messageEnum) {
                case MSG_COMMENT:
                    position = 0;
                    break;
                case MSG_AT:
                    position = 1;
                    break;
                case MSG_FORWARD:
                    position = 2;
                    break;
                case MSG_LIKE:
                    position = 3;
                    break;
            }
        }

        // A null or unmapped enum yields -1 and clears the highlight; redrawing is skipped when
        // nothing changed.
        if (selectPosition != position) {
            selectPosition = position;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int right = left + sizeIcon;
        int top = getPaddingTop();
        int bottom = top;
        // Each pass draws one icon, then moves bottom through a heightSplit gap; the white bar is
        // skipped after the last icon, so the drawn height matches onMeasure.
        for (int i = 0; i < indexIconsUnSelectArr.length; i++) {
            top = bottom;
            bottom += sizeIcon;
            Drawable drawable;
            if (selectPosition == i) {
                drawable = res.getDrawable(indexIconsSelectArr[i]);
            } else {
                drawable = res.getDrawable(indexIconsUnSelectArr[i]);
            }
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
            top = bottom;
            bottom += heightSplit;
            if (i != indexIconsUnSelectArr.length - 1) {
                canvas.drawRect(left, top, right, bottom, splitPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();

        switch (event.getAction()) {
            // No break: ACTION_DOWN falls through, so the press point also selects and reports an
            // index.
            case MotionEvent.ACTION_DOWN:
                this.setBackgroundColor(selectBg);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                //设置选中项
                selectPosition = getSlectPositionByY((int) y);
                if(this.listener != null){
                    listener.onIndexSelect(selectPosition);
                }
                invalidate();
                // After UP the selection stays highlighted while the pressed background is
                // removed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    this.setBackgroundResource(android.R.color.transparent);
                }
                break;
            // UP and CANCEL restore the transparent background; only CANCEL clears the selection,
            // UP keeps it.
            case MotionEvent.ACTION_CANCEL:
                this.setBackgroundResource(android.R.color.transparent);
                selectPosition = -1;
                invalidate();
                break;
        }
        // Returning true for every event keeps later events of the gesture coming to this view.
        return true;
    }

    /**
     * Uses the same layout as onDraw: icon i spans [top, top + sizeIcon), with top starting at
     * paddingTop and advancing by sizeIcon + heightSplit. With paddingTop 0, sizeIcon 50 and
     * heightSplit 10, y = 65 falls in [60, 110) and returns 1, while y = 55 lies in the gap and
     * returns -1.
     */
    private int getSlectPositionByY(int y) {
        int iconTop = getPaddingTop();
        int iconBottom;
        for (int i = 0; i < indexIconsSelectArr.length; i++) {
            iconBottom = iconTop + sizeIcon;
            if (y >= iconTop && y < iconBottom) {
                return i;
            }
            iconTop = iconBottom + heightSplit;
        }

        return -1;
    }

    private OnIndexSelectListener listener;

    public void setListener(OnIndexSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives 0–3 or -1; it is called on every DOWN, MOVE and UP, so the same index can arrive
     * many times in a row.
     */
    public interface OnIndexSelectListener {
        void onIndexSelect(int position);
    }
}
