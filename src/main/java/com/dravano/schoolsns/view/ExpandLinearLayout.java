/*
 * Builds a vertical layout whose first child is a header made in code and whose second child is
 * the content view, shown or hidden by animating its layout height. isOpen holds the target state
 * and changes at once on expand or collapse, while the single animator field lets a new toggle
 * cancel one still running. When an animation finishes the height goes back to WRAP_CONTENT, and a
 * finished collapse also sets GONE, so a closed section takes no space.
 */
package com.dravano.schoolsns.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;

/**
 * 可展开的设置分组: a header row (title and an arrow) followed by the content view given to
 * setContentView. A click on the header, or onClick(this) from code, opens or closes the content
 * with a height animation.
 */
public class ExpandLinearLayout extends LinearLayout implements View.OnClickListener {

    private static final int ANIM_DURATION = 250;

    private final TextView titleView;
    private final TextView arrowView;
    private View contentView;
    /**
     * Starting state comes from the expandOpen attribute; setContentView applies it without
     * animation.
     */
    private boolean isOpen;
    private ValueAnimator animator;

    public ExpandLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String title = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandLinearLayout);
            title = a.getString(R.styleable.ExpandLinearLayout_expandTitle);
            isOpen = a.getBoolean(R.styleable.ExpandLinearLayout_expandOpen, false);
            a.recycle();
        }
        // Without an expandTitle attribute, the android:contentDescription text becomes the title.
        if (title == null && getContentDescription() != null) {
            title = getContentDescription().toString();
        }

        int padding = dp(15);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        header.setOnClickListener(this);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setText(title);
        // Zero width with weight 1 lets the title take the space left over by the arrow at the
        // end.
        header.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        arrowView = new TextView(context);
        arrowView.setTextColor(Color.parseColor("#999999"));
        arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        header.addView(arrowView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateArrow();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * 设置展开的内容, replacing an earlier one; it starts closed unless the layout is open.
     */
    public void setContentView(View view) {
        if (contentView != null) {
            // Only the previous content is removed; the header stays as the first child.
            removeView(contentView);
        }
        contentView = view;
        if (view == null) {
            return;
        }
        // addView throws for a view that already has a parent, so it is detached from that parent
        // first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setVisibility(isOpen ? VISIBLE : GONE);
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public void onClick(View v) {
        if (isOpen) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        // State and arrow change even with no content, so a content view set later appears open.
        isOpen = true;
        updateArrow();
        if (contentView == null) {
            return;
        }
        cancelAnim();
        // Before the first layout getWidth() is 0, so the screen width stands in; the height is
        // unspecified to get the content's natural height.
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY);
        contentView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int target = contentView.getMeasuredHeight();
        // Height 0 before making it visible keeps it from showing at full size before the first
        // animation frame.
        contentView.getLayoutParams().height = 0;
        contentView.setVisibility(VISIBLE);
        animateHeight(0, target, true);
    }

    public void collapse() {
        isOpen = false;
        updateArrow();
        // Collapse starts from the current height, so closing part-way through an expansion
        // shrinks from wherever it had got to.
        if (contentView == null || contentView.getVisibility() != VISIBLE) {
            return;
        }
        cancelAnim();
        animateHeight(contentView.getHeight(), 0, false);
    }

    private void animateHeight(int from, int to, final boolean opening) {
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            contentView.getLayoutParams().height = (int) animation.getAnimatedValue();
            contentView.requestLayout();
            // Example: expanding a 300 px content sets heights from 0 up to 300 over 250 ms, then
            // WRAP_CONTENT on this final frame.
            if (animation.getAnimatedFraction() >= 1f) {
                if (opening) {
                    contentView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    contentView.setVisibility(GONE);
                    contentView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                contentView.requestLayout();
            }
        });
        animator.start();
    }

    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void updateArrow() {
        // Up arrow while open, down arrow while closed.
        arrowView.setText(isOpen ? "\u25B2" : "\u25BC");
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density, truncated; at density 2, dp(15) gives
        // 30.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
