// Stand-in for the iOS-style AlertDialog library (com.eric.alertdialoglibrary.AlertDialog): shows
// a title, a message and buttons in a Dialog, as a sheet at the bottom (Style.ActionSheet) or a
// box in the middle (Style.Alert). Destructive buttons (red) come first, then the others; a tap
// dismisses and calls the listener with the button's position (0, 1, ... in that order) or -1 for
// the cancel button.
package com.eric.alertdialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog {

    public enum Style {
        ActionSheet, Alert
    }

    public static final int CANCEL_POSITION = -1;

    private static final int COLOR_NORMAL = 0xFF007AFF;
    private static final int COLOR_DESTRUCTIVE = 0xFFFF3B30;
    private static final int COLOR_TEXT = 0xFF8F8F8F;
    private static final int COLOR_LINE = 0xFFDDDDDD;

    private final Context context;
    private final Dialog dialog;
    private final OnItemClickListener listener;
    private final float density;

    public AlertDialog(Context context, String title, String msg, String cancel, String[] destructive,
                       String[] others, Style style, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
        boolean sheet = style != Style.Alert;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int margin = dp(10);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(rounded());
        if (title != null && title.length() > 0) {
            TextView titleView = text(title, 15, sheet ? COLOR_TEXT : Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            group.addView(titleView, rowParams());
        }
        if (msg != null && msg.length() > 0) {
            group.addView(text(msg, 13, COLOR_TEXT), rowParams());
        }
        int position = 0;
        if (destructive != null) {
            for (String item : destructive) {
                addButton(group, item, COLOR_DESTRUCTIVE, position++);
            }
        }
        if (others != null) {
            for (String item : others) {
                addButton(group, item, COLOR_NORMAL, position++);
            }
        }
        if (!sheet && cancel != null) {
            addButton(group, cancel, COLOR_NORMAL, CANCEL_POSITION);
        }
        root.addView(group, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (sheet && cancel != null) {
            LinearLayout cancelGroup = new LinearLayout(context);
            cancelGroup.setOrientation(LinearLayout.VERTICAL);
            cancelGroup.setBackground(rounded());
            TextView cancelView = button(cancel, COLOR_NORMAL, CANCEL_POSITION);
            cancelView.setTypeface(Typeface.DEFAULT_BOLD);
            cancelGroup.addView(cancelView, rowParams());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            root.addView(cancelGroup, lp);
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(sheet ? Gravity.BOTTOM : Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = sheet ? WindowManager.LayoutParams.MATCH_PARENT : (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setAttributes(lp);
        }
    }

    private int dp(float v) {
        return (int) (v * density + 0.5f);
    }

    private GradientDrawable rounded() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF9F9F9);
        bg.setCornerRadius(dp(12));
        return bg;
    }

    private LinearLayout.LayoutParams rowParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), dp(10), dp(12), dp(10));
        return view;
    }

    private TextView button(String s, int color, final int position) {
        TextView view = text(s, 18, color);
        view.setMinHeight(dp(52));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertDialog.this, position);
                }
            }
        });
        return view;
    }

    private void addButton(LinearLayout group, String label, int color, int position) {
        if (group.getChildCount() > 0) {
            View line = new View(context);
            line.setBackgroundColor(COLOR_LINE);
            group.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        }
        group.addView(button(label, color, position), rowParams());
    }

    /** Whether back and a tap outside dismiss the dialog. */
    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
