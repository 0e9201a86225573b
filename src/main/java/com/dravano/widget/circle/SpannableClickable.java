/*
 * A ClickableSpan that draws its text in one color, with no underline, shadow or fake bold, and on
 * click forwards to the listener it was built with. The color starts as text_color_dark from the
 * app resources, and setTextColor replaces it.
 */
package com.dravano.widget.circle;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;

/**
 * description: 自定义clickspan
 */

public class SpannableClickable extends ClickableSpan {
    /**
     * Resources come from AppContext when each span is constructed, so the application context
     * must exist before any span is made.
     */
    private Resources res = AppContext.getInstance().getResources();
    private int textColor = res.getColor(R.color.text_color_dark);
    private String matchText;
    private String realText;
    private MatchTextClickListener listener;
    private View.OnClickListener onClickListener;

    public SpannableClickable(String matchText, MatchTextClickListener listener) {
        this.matchText = matchText;
        this.listener = listener;
    }

    public SpannableClickable(String matchText, String realText, MatchTextClickListener listener) {
        this.matchText = matchText;
        this.realText = realText;
        this.listener = listener;
    }

    public SpannableClickable(String matchText, View.OnClickListener listener) {
        this.matchText = matchText;
        this.onClickListener = listener;
    }

    /**
     * The argument is stored as the color value itself and passed to setColor as is; it is not
     * looked up as a resource id.
     */
    public SpannableClickable setTextColor(int colorRedId) {
        this.textColor = colorRedId;
        return this;
    }

    @Override
    public void onClick(View widget) {
        // Each constructor sets only one of the two listeners, so at most one of these calls runs.
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
        if (listener != null) {
            // When realText was given, it is passed instead of the displayed match. For example, a
            // span over "Tom" can deliver an id string.
            listener.onTextClick(realText == null ? matchText : realText, widget);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after the default ClickableSpan styling, so this color and the flags below override
        // the link color and underline.
        ds.setColor(textColor);
        ds.setUnderlineText(false); // 去除下滑线
        ds.clearShadowLayer(); // 去除阴影
        ds.setFakeBoldText(false); // 去除粗体显示
    }

    public interface MatchTextClickListener {
        void onTextClick(@NonNull String matchText, @NonNull View view);
    }
}
