/*
 * A centred horizontal row holding a small spinner and a grey text line, which setState
 * reconfigures for each footer state. The view sets its own RecyclerView layout params and height,
 * so the header/footer adapter keeps them unchanged. It starts in the hidden Normal state.
 */
package com.dravano.widget.recyclerview_headerfooter.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter.State;

/**
 * 列表底部的加载状态: a spinner with "加载中..." while loading, the given text at the end of the
 * list, a retry hint after a network error, and nothing in the normal state.
 */
public class LoadingFooter extends LinearLayout {

    /**
     * Default texts, used when setState gets a null or empty text.
     */
    public static final String TEXT_LOADING = "加载中...";
    public static final String TEXT_THE_END = "没有更多了";
    public static final String TEXT_NETWORK_ERROR = "网络不给力，点击重试";

    private final ProgressBar progressBar;
    private final TextView textView;
    private State mState = State.Normal;

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 48 dp converted to pixels for the screen density, e.g. 144 px at density 3; the int cast
        // drops any fraction.
        int height = dp(48);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The minimum height keeps the row at least 48 dp tall even if its layout params are later
        // replaced.
        setMinimumHeight(height);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams pLp = new LayoutParams(dp(20), dp(20));
        pLp.rightMargin = dp(8);
        addView(progressBar, pLp);

        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The footer stays hidden until a state is set.
        setState(State.Normal, null);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        setState(state, null);
    }

    /**
     * @param text shown instead of the state's default text when not empty
     */
    public void setState(State state, String text) {
        // Null counts as Normal. Every branch sets the row's visibility, the spinner's visibility,
        // the text and clickability, so the result never depends on the previous state.
        mState = state == null ? State.Normal : state;
        switch (mState) {
            case Loading:
                setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                textView.setText(TextUtils.isEmpty(text) ? TEXT_LOADING : text);
                setClickable(false);
                break;
            case TheEnd:
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                textView.setText(TextUtils.isEmpty(text) ? TEXT_THE_END : text);
                setClickable(false);
                break;
            case NetWorkError:
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                textView.setText(TextUtils.isEmpty(text) ? TEXT_NETWORK_ERROR : text);
                // Only the error state is clickable, so a click listener on the footer fires only
                // here.
                setClickable(true);
                break;
            case Empty:
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                // Empty has no default, so a null or empty text leaves the line blank.
                textView.setText(text);
                setClickable(false);
                break;
            case Normal:
            default:
                progressBar.setVisibility(GONE);
                textView.setText(null);
                // Normal hides the whole footer.
                setVisibility(GONE);
                setClickable(false);
                break;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
