/*
 * Builds a fresh banner on every sneak call from values gathered by the chained setters, and adds
 * it at the top of the activity's decor view, padded below the status bar. The banner slides in
 * once it has been measured; a delayed runnable on a main-thread handler, or a tap on the banner,
 * starts hide, which slides it up and removes it before telling the dismiss listener. The layout
 * field tracks the banner currently on screen, and both hide and removeNow clear it.
 */
package com.dravano.widget.snackBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.widget.snackBar.interfaces.OnSneakerClickListener;
import com.dravano.widget.snackBar.interfaces.OnSneakerDismissListener;

import java.lang.ref.WeakReference;

/**
 * 顶部提示条: a coloured banner that slides down over the top of the activity (green for
 * success, red for error, orange for warning) and slides away after the duration when autoHide is
 * on, or on a tap.
 */
public class Sneaker implements View.OnClickListener {

    private static final int COLOR_SUCCESS = Color.parseColor("#4CAF50");
    private static final int COLOR_ERROR = Color.parseColor("#F44336");
    private static final int COLOR_WARNING = Color.parseColor("#FF9800");
    private static final int ANIM_DURATION = 250;

    /**
     * Held weakly so a pending Sneaker does not keep the activity alive; sneak does nothing once
     * the activity is gone or finishing.
     */
    private final WeakReference<Activity> activityRef;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String title = "";
    private String message = "";
    /**
     * Milliseconds before the automatic hide; used only when autoHide is on.
     */
    private int duration = 3000;
    private boolean autoHide = true;
    private OnSneakerClickListener clickListener;
    private OnSneakerDismissListener dismissListener;
    /**
     * Banner currently on screen, or null when there is none.
     */
    private LinearLayout layout;

    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending automatic
     * hide.
     */
    private final Runnable hideRunnable = this::hide;

    private Sneaker(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public Sneaker setTitle(String title) {
        this.title = title;
        return this;
    }

    public Sneaker setMessage(String message) {
        this.message = message;
        return this;
    }

    public Sneaker setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public Sneaker autoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    public Sneaker setOnSneakerClickListener(OnSneakerClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Sneaker setOnSneakerDismissListener(OnSneakerDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public void sneakSuccess() {
        sneak(COLOR_SUCCESS);
    }

    public void sneakError() {
        sneak(COLOR_ERROR);
    }

    public void sneakWarning() {
        sneak(COLOR_WARNING);
    }

    /**
     * Shows the banner with the given background colour, replacing one already shown.
     */
    public void sneak(int backgroundColor) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A previous banner is removed at once, without animation or a dismiss callback, and its
        // pending hide is cancelled.
        removeNow();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(backgroundColor);
        int padding = dp(activity, 16);
        // The status bar height is added to the top padding so the text sits below the status bar
        // while the colour runs behind it.
        layout.setPadding(padding, getStatusBarHeight(activity) + padding / 2, padding, padding / 2);
        layout.setOnClickListener(this);

        // Title and message are each added only when non-empty; if both are empty the banner is
        // just padding.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            titleView.getPaint().setFakeBoldText(true);
            titleView.setText(title);
            layout.addView(titleView);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(activity);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            messageView.setText(message);
            layout.addView(messageView);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP;
        decor.addView(layout, lp);

        // A final local copy is needed because the layout field may be replaced or cleared before
        // the posted code runs.
        final View shown = layout;
        shown.setVisibility(View.INVISIBLE);
        // Posting waits for layout, so getHeight is real; the banner starts one full height above
        // its place and then slides down.
        shown.post(() -> {
            shown.setTranslationY(-shown.getHeight());
            shown.setVisibility(View.VISIBLE);
            shown.animate().translationY(0).setDuration(ANIM_DURATION).start();
        });
        // The timer starts now, so the duration includes the 250 ms slide-in.
        if (autoHide) {
            handler.postDelayed(hideRunnable, duration);
        }
    }

    /**
     * 隐藏 with a slide-up, then the dismiss listener is told.
     */
    public void hide() {
        // Cancelling here stops the automatic hide from firing again after a tap has already
        // hidden the banner.
        handler.removeCallbacks(hideRunnable);
        final View shown = layout;
        // Nothing is shown, so there is no second slide-up and no second dismiss callback.
        if (shown == null) {
            return;
        }
        // The field is cleared before animating, so a new sneak during the slide-up leaves the
        // departing view to finish on its own.
        layout = null;
        shown.animate().cancel();
        shown.animate().translationY(-Math.max(shown.getHeight(), 1)).setDuration(ANIM_DURATION)
                .withEndAction(() -> {
                    if (shown.getParent() instanceof ViewGroup) {
                        ((ViewGroup) shown.getParent()).removeView(shown);
                    }
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }).start();
    }

    private void removeNow() {
        handler.removeCallbacks(hideRunnable);
        if (layout != null) {
            layout.animate().cancel();
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            layout = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The click listener runs first, then the banner hides, so every tap dismisses it.
        if (clickListener != null) {
            clickListener.onSneakerClick(v);
        }
        hide();
    }

    private static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's status bar dimension by name; if it is not found, no extra
        // padding is added.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int dp(Activity activity, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
