/*
 * Centers a dialog built from either a given View or a layout resource, and dims the owning
 * Activity's window while the dialog shows. The four public constructors all funnel into one
 * private one. A width or height of 0 means wrap content, and the layout-only constructor falls
 * back to 400 by 140. show wires an optional cancel view from the layout and sets the Activity
 * window alpha to 0.7, and dismiss sets it back to 1.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dravano.schoolsns.R;

/**
 * 默认设置宽，高，透明度等通用的设置
 */
public class DefaultDialog extends Dialog {

    private static int default_height = 140;
    private static int defaultWidth = 400;

    private Activity mContext;
    private View.OnClickListener onCancelListener;

    View cancelView;

    public DefaultDialog(Context mContext, int layout, int theme, boolean cancelable) {
        this(mContext, null, layout, defaultWidth, default_height, theme, cancelable);
    }

    public DefaultDialog(Context mContext, int layout, int width, int height, int theme, boolean cancelable) {
        this(mContext, null, layout, width, height, theme, cancelable);
    }

    public DefaultDialog(Context mContext, View view, int width, int height, int theme, boolean cancelable) {
        // Passing layout 0 is harmless here because a non-null view takes precedence over the
        // layout.
        this(mContext, view, 0, width, height, theme, cancelable);
    }

    public DefaultDialog(Context mContext, View view, int theme, boolean cancelable) {
        // Zero width and height make the private constructor wrap content in both directions.
        this(mContext, view, 0, 0, 0, theme, cancelable);
    }

    private DefaultDialog(Context mContext, View view, int layout, int width, int height, int theme, boolean cancelable) {
        super(mContext, theme);
        // The context must be an Activity. show and dismiss change that Activity's window alpha,
        // and any other Context fails this cast.
        this.mContext = (Activity) mContext;
        if (view != null)
            setContentView(view);
        else
            setContentView(layout);

        // Null when the content has no view with this id. In that case show installs no cancel
        // handler.
        cancelView = findViewById(R.id.id_tips_dialog_cancel_view);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (width == 0)
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        else
            params.width = width;
        if (height == 0)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        else
            params.height = height;
        params.gravity = Gravity.CENTER;// 重力
        window.setAttributes(params);
        setCancelable(cancelable);
    }

    @Override
    public void show() {
        // The click handler is installed on each show and reads onCancelListener when clicked, so
        // a listener set after show still runs.
        if (cancelView != null)
            cancelView.setOnClickListener(v -> {
                if (onCancelListener != null) onCancelListener.onClick(cancelView);
                dismiss();
            });

        super.show();

        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        // Dims the Activity's own window, not this dialog's window.
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        // Resets the alpha to fully opaque on each dismiss, whichever show path dimmed the window.
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }

    public void setOnCancelListener(View.OnClickListener onCancelListener){
        this.onCancelListener = onCancelListener;
    }

    public WindowManager.LayoutParams getLayoutParams(){
        return getWindow().getAttributes();
    }
}
