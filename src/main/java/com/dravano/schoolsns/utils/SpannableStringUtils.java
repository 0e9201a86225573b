/*
 * Builds a SpannableStringBuilder one segment at a time. The builder keeps a pending segment of
 * text plus its pending style, and the styles set after getBuilder or append apply only to that
 * segment. append and create first write the pending segment, with its spans, into the builder and
 * then reset the style, so no style carries over to the next segment.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 富文本构建: getBuilder(文字) 之后设置的样式作用于当前这段文字, append 开始新的一段
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        /**
         * A sentinel meaning "no color set". A color equal to this value is treated as unset and
         * not applied.
         */
        private static final int NO_COLOR = 0x12000000;

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        private CharSequence text;
        private int flag;
        private int foregroundColor;
        private boolean isBold;
        private ClickableSpan clickSpan;

        /**
         * Null text becomes an empty segment, and the style starts out reset.
         */
        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
            resetStyle();
        }

        private void resetStyle() {
            flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = NO_COLOR;
            isBold = false;
            clickSpan = null;
        }

        /**
         * Span 的标记, 例如 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
         */
        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        public Builder setBold() {
            this.isBold = true;
            return this;
        }

        /**
         * 当前这段文字可点击(使用的 TextView 需要设置 LinkMovementMethod)
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * The current segment is written before the new text becomes pending. For example,
         * getBuilder("Hi ").setBold().append("Tom").setForegroundColor(c).create() makes [0,3)
         * bold and [3,6) colored.
         */
        public Builder append(CharSequence text) {
            applyLast();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return mBuilder;
        }

        /**
         * Null pending text means the segment was already written, so calling create twice does
         * not append the text again.
         */
        private void applyLast() {
            if (text == null) {
                return;
            }
            // Spans cover exactly the characters this segment added, from the old length to the
            // new length.
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            // An empty segment gets no spans, which avoids zero-length spans.
            if (end > start) {
                if (foregroundColor != NO_COLOR) {
                    mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
                }
                if (isBold) {
                    mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
                }
                if (clickSpan != null) {
                    mBuilder.setSpan(clickSpan, start, end, flag);
                }
            }
            // Clearing the text and style keeps them from being applied again on a later append or
            // create.
            text = null;
            resetStyle();
        }
    }
}
