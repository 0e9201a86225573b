/*
 * A WebView that carries its own progress bar as a child view, drawn as a flat coloured strip 3 dp
 * high. The constructor installs a WebChromeClient that passes each progress value to
 * updateProgress, which shows or hides the bar. onScrollChanged moves the bar along with the
 * scroll offset.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge. The bar follows page loading by itself;
 * a caller that sets its own WebChromeClient drives it through getProgressbar().
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressbar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        Drawable background = new ColorDrawable(Color.TRANSPARENT);
        // ClipDrawable shows the left part of the colour in proportion to its level, which
        // ProgressBar sets from the progress; 40 of max 100 reveals 40% of the width.
        Drawable progress = new ClipDrawable(new ColorDrawable(Color.parseColor("#3897f5")), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, progress});
        // These ids tell ProgressBar which layer is the track and which is the fill to clip.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        progressbar.setProgressDrawable(layers);
        progressbar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // WebView is an AbsoluteLayout, so the bar is placed by x and y, starting at 0, 0.
        addView(progressbar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                updateProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public ProgressBar getProgressbar() {
        return progressbar;
    }

    /**
     * Shows the bar while loading and hides it at 100.
     */
    public void updateProgress(int newProgress) {
        // At 100 the bar is hidden without first setting its progress to 100; the next value below
        // 100 shows it again.
        if (newProgress >= 100) {
            progressbar.setVisibility(GONE);
        } else {
            if (progressbar.getVisibility() == GONE) {
                progressbar.setVisibility(VISIBLE);
            }
            progressbar.setProgress(newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The bar stays at the top of the visible area while the page scrolls.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        // Child views of a WebView scroll with the content, so the bar is moved by the scroll
        // offset.
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
