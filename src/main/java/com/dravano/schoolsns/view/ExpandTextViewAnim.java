/*
 * Shows a text cut to a set number of lines with an appended expand link, or in full with a
 * collapse link, and animates the height when the user switches between them. setText stores the
 * source text and resets to collapsed. applyText measures that source with a StaticLayout at the
 * current content width and writes the shown version through the superclass, while settingText
 * keeps that write from replacing the source. Nothing can be measured before the view has a width,
 * so onSizeChanged reapplies once the width is known or changes. toggle, reached from either
 * link's click, flips the state and reapplies with animation.
 */
package com.dravano.schoolsns.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

/**
 * 可展开收起的文本: text longer than maxCollapsedLines is cut with "...全文"; tapping that link
 * expands the full text (with a height animation) and appends "收起", which collapses it again.
 * The links are ClickableSpans, so they work with CircleMovementMethod and the other spans of
 * the text.
 */
public class ExpandTextViewAnim extends AppCompatTextView {

    /**
     * ELLIPSIS and EXPAND_TEXT are measured together as the tail that must fit on the last
     * collapsed line.
     */
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = "全文";
    /**
     * The leading space separates the collapse link from the end of the full text.
     */
    private static final String COLLAPSE_TEXT = " 收起";

    /**
     * A text that lays out in this many lines or fewer is shown unchanged, with no link; the XML
     * attribute can override the default.
     */
    private int maxCollapsedLines = 4;
    private int animDuration = 200;
    private int linkColor = Color.parseColor("#3897f5");

    /**
     * The source text as last passed to setText from outside; every shown version is derived from
     * it, not from what the TextView currently holds.
     */
    private CharSequence originalText;
    private boolean expanded = false;
    /**
     * True only around applyText's own superclass call, so that setText passes the derived text
     * straight through.
     */
    private boolean settingText = false;
    /**
     * Starts at -1 so the first onSizeChanged always counts as a change.
     */
    private int lastWidth = -1;
    private ValueAnimator animator;

    public ExpandTextViewAnim(Context context) {
        this(context, null);
    }

    public ExpandTextViewAnim(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextViewAnim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextViewAnim);
            maxCollapsedLines = a.getInt(R.styleable.ExpandTextViewAnim_maxCollapsedLines, maxCollapsedLines);
            animDuration = a.getInt(R.styleable.ExpandTextViewAnim_animDuration, animDuration);
            a.recycle();
        }
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
        // Reapplies without animation and keeps the current expanded state.
        applyText(false);
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
        applyText(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The derived text written by applyText must not overwrite originalText or reset expanded.
        if (settingText) {
            super.setText(text, type);
            return;
        }
        // A new text starts collapsed.
        originalText = text;
        expanded = false;
        // The raw text is set first so the view shows something even when applyText returns early
        // for lack of width.
        super.setText(text, type);
        applyText(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width affects line breaking, so height changes, including those made by the
        // height animation, do not trigger a reapply.
        if (w != lastWidth) {
            lastWidth = w;
            // Deferred to the message queue instead of calling setText inside the size-change
            // callback.
            post(() -> applyText(false));
        }
    }

    public void toggle() {
        // Flips before applyText, which reads expanded to choose its branch.
        expanded = !expanded;
        applyText(true);
    }

    private void applyText(boolean animate) {
        if (originalText == null) {
            return;
        }
        // Width available to the text; it is zero or less before the first layout, in which case
        // nothing changes and onSizeChanged retries later.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        // Captured before the new text is set, so the animation starts from the height of the old
        // text.
        int startHeight = getHeight();
        TextPaint paint = getPaint();
        Layout full = new StaticLayout(originalText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        CharSequence shown;
        // A short text is shown as it is with no link, whatever expanded says.
        if (full.getLineCount() <= maxCollapsedLines) {
            shown = originalText;
        } else if (expanded) {
            SpannableStringBuilder sb = new SpannableStringBuilder(originalText);
            appendLink(sb, COLLAPSE_TEXT);
            shown = sb;
        } else {
            // With maxCollapsedLines 4, index 3 is the fourth line, and lineEnd is the offset just
            // past its last character.
            int lineEnd = full.getLineEnd(maxCollapsedLines - 1);
            float tailWidth = paint.measureText(ELLIPSIS + EXPAND_TEXT);
            int end = lineEnd;
            int lineStart = full.getLineStart(maxCollapsedLines - 1);
            // Drops characters from the end of the last kept line until that line plus the tail
            // fits. With a width of 300 px and a 40 px tail, the line is cut until it measures 260
            // px or less; if even an empty line is too wide, end stops at lineStart.
            while (end > lineStart && paint.measureText(originalText, lineStart, end) + tailWidth > width) {
                end--;
            }
            // A line break at the cut would push the link to a new line.
            while (end > lineStart && (originalText.charAt(end - 1) == '\n' || originalText.charAt(end - 1) == '\r')) {
                end--;
            }
            // Keeps the earlier lines whole plus the cut part of the last kept line.
            SpannableStringBuilder sb = new SpannableStringBuilder(originalText.subSequence(0, end));
            sb.append(ELLIPSIS);
            appendLink(sb, EXPAND_TEXT);
            shown = sb;
        }
        // The flag brackets only this call, so setText skips resetting the source and the state.
        settingText = true;
        super.setText(shown, BufferType.SPANNABLE);
        settingText = false;
        // No animation on the first layout, when there is no earlier height to start from.
        if (animate && startHeight > 0) {
            animateHeight(startHeight, shown, width);
        }
    }

    private void appendLink(SpannableStringBuilder sb, String text) {
        // The span covers only the appended link text; SPAN_EXCLUSIVE_EXCLUSIVE stops it from
        // spreading to text appended later.
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // linkColor is read at draw time, so the link uses whatever colour is current when
                // it is drawn.
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void animateHeight(int from, CharSequence shown, int width) {
        // Lays out the new text with the same width and paint as applyText to get the end height;
        // the compound paddings add the vertical padding and any compound drawables.
        Layout target = new StaticLayout(shown, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        int to = target.getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom();
        // A running animation is cancelled so two animators do not write the height at once.
        if (animator != null) {
            animator.cancel();
        }
        final ViewGroup.LayoutParams lp = getLayoutParams();
        // Without layout params there is no height to animate; the new text is already set.
        if (lp == null) {
            return;
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animDuration);
        animator.addUpdateListener(animation -> {
            // Each frame pins the height to a fixed pixel value; on the last frame it goes back to
            // WRAP_CONTENT so later text changes resize the view again.
            lp.height = (int) animation.getAnimatedValue();
            if (animation.getAnimatedFraction() >= 1f) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            setLayoutParams(lp);
        });
        animator.start();
    }
}
