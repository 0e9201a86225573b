/*
 * Draws a tag made of a small dot and a single-line title pill in a horizontal row, with the row
 * order set by the direction. The constructors only create and style the two child views;
 * setDirection then removes them and adds them back, dot first for LEFT and title first for RIGHT.
 * setTitle shows the title with a leading "#" but keeps the raw title in the TextView's tag, and
 * getTitle reads it back from there. onMeasure relaxes exact size limits so the tag always wraps
 * its content.
 */
package com.dravano.widget.picturetag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 图片上的话题标签: a white dot with the title in a dark rounded label beside it. With direction
 * LEFT the dot is on the left and the label points right; with RIGHT it is mirrored.
 */
public class PictureTagView extends LinearLayout {

    /**
     * String forms of the two directions, read by Direction.from and written by Direction.value.
     */
    public static final String DIRECTION_LEFT = "left";
    public static final String DIRECTION_RIGHT = "right";

    /**
     * 标签方向
     */
    public enum Direction {
        LEFT, RIGHT;

        public static Direction from(String value) {
            // Calling equalsIgnoreCase on the constant makes null safe here. For example "right",
            // "RIGHT" or "1" give RIGHT, while null, "", "left" or "2" give LEFT.
            return DIRECTION_RIGHT.equalsIgnoreCase(value) || "1".equals(value) ? RIGHT : LEFT;
        }

        public String value() {
            // Reverses from for the string forms, so from(d.value()) always returns d.
            return this == RIGHT ? DIRECTION_RIGHT : DIRECTION_LEFT;
        }
    }

    /**
     * Both children are built once in the constructor and reused, and setDirection only changes
     * their order.
     */
    private final DotView dotView;
    private final TextView titleView;
    /**
     * Never null once the constructor has run, because setDirection turns null into LEFT.
     */
    private Direction direction;
    private String tagId;

    public PictureTagView(Context context, Direction direction, String title, String tagId) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        this.tagId = tagId;

        dotView = new DotView(context);
        // The dot is a 12dp square with 2dp on each side, so it takes up 16dp of width.
        int dot = dp(12);
        LayoutParams dotLp = new LayoutParams(dot, dot);
        dotLp.leftMargin = dp(2);
        dotLp.rightMargin = dp(2);
        dotView.setLayoutParams(dotLp);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Titles wider than 160dp are cut off with an ellipsis at the end, because the view is
        // also single-line.
        titleView.setMaxWidth(dp(160));
        titleView.setPadding(dp(8), dp(3), dp(8), dp(3));
        GradientDrawable bg = new GradientDrawable();
        // Semi-transparent black background with 12dp corners.
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(dp(12));
        titleView.setBackground(bg);
        titleView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setTitle(title);
        // This call adds the two children, so the layout has none until it runs.
        setDirection(direction);
    }

    public PictureTagView(Context context, String direction, String title, String tagId) {
        this(context, Direction.from(direction), title, tagId);
    }

    public PictureTagView(Context context, int direction, String title, String tagId) {
        // Only 1 maps to RIGHT, and 0, 2 or -1 map to LEFT.
        this(context, direction == 1 ? Direction.RIGHT : Direction.LEFT, title, tagId);
    }

    public void setTitle(String title) {
        // A null title shows empty text. For "beach" the view shows "#beach" but the tag holds
        // "beach", which is what getTitle returns.
        titleView.setText(title == null ? "" : "#" + title);
        titleView.setTag(title);
    }

    public String getTitle() {
        Object title = titleView.getTag();
        // After setTitle(null) the tag is null, so this returns "".
        return title == null ? "" : title.toString();
    }

    public String getTagId() {
        return tagId;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction == null ? Direction.LEFT : direction;
        // The children are removed before being added again because a view can have only one
        // parent, and adding one that is still attached throws IllegalStateException.
        removeAllViews();
        if (this.direction == Direction.LEFT) {
            addView(dotView);
            addView(titleView);
        } else {
            addView(titleView);
            addView(dotView);
        }
    }

    /**
     * 切换方向
     */
    public void toggleDirection() {
        // LEFT becomes RIGHT and RIGHT becomes LEFT, and the two children swap places.
        setDirection(direction == Direction.LEFT ? Direction.RIGHT : Direction.LEFT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The tag is as big as its content even when placed with MATCH_PARENT params.
        int w = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
        int h = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        // An UNSPECIFIED spec is kept as it is, since its size can be 0 and AT_MOST 0 would shrink
        // the tag to nothing.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            w = widthMeasureSpec;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            h = heightMeasureSpec;
        }
        // For example, an EXACTLY 1080px width becomes AT_MOST 1080px, so LinearLayout measures
        // only as wide as the dot plus the title.
        super.onMeasure(w, h);
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density, and the cast drops the fraction. For
        // example, 12dp at density 2.75 gives 33px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * White dot with a soft dark ring.
     */
    private static class DotView extends View {
        /**
         * One paint is shared by both circles, and onDraw changes its colour before each one.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DotView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The radius is half the smaller side so the circle fits. A 24px square gives r = 12.
            float r = Math.min(getWidth(), getHeight()) / 2f;
            // The dark ring is drawn first and the white circle at 60% of the radius is drawn over
            // it, so the order matters. With r = 12 the white part has radius 7.2, leaving a ring
            // 4.8px wide.
            paint.setColor(Color.parseColor("#66000000"));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.6f, paint);
        }
    }
}
