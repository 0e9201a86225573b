/*
 * Builds a bottom action sheet in code: a rounded white block of text rows separated by thin
 * lines, above a separate cancel row. Items are collected through addSheetItems. The Dialog is
 * created lazily by ensureDialog on the first setter or show call. show rebuilds the whole view
 * tree from the current items each time before displaying it. Tapping a row dismisses the sheet
 * and then calls that row's listener with its index and text.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravano.schoolsns.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的操作列表: 每个条目一行, 最下面是取消按钮。
 * 点击条目后关闭对话框, 并把条目位置和文字回调给 OnSheetItemClickListener。
 */
public class ActionSheetDialog {

    /** 条目文字颜色 */
    public enum SheetItemColor {
        /**
         * Each constant holds a hex colour string that buildContent passes to Color.parseColor.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** 条目点击回调 */
    public interface OnSheetItemClickListener {
        /**
         * @param which   条目位置, 从0开始
         * @param content 条目文字
         */
        void onClick(int which, String content);
    }

    /** 条目 */
    public static class SheetItem {
        public String name;
        public SheetItemColor color;
        public OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, SheetItemColor color) {
            this.name = name;
            this.color = color;
        }

        public SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this(name, color);
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Row height in dp, used for the item rows, the cancel row and the scroll cap.
     */
    private static final int ITEM_HEIGHT_DP = 50;
    /**
     * Beyond this many items the list stops growing and scrolls, with its height fixed at 50 × 7 =
     * 350 dp.
     */
    private static final int MAX_VISIBLE_ITEMS = 7;

    private Context mContext;
    private Dialog dialog;
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.mContext = context;
    }

    /**
     * 添加条目, 条目点击都回调同一个监听
     */
    public ActionSheetDialog addSheetItems(List<SheetItem> items, OnSheetItemClickListener listener) {
        // Each item is copied, keeping its own listener if it has one and otherwise taking the
        // shared one. A null list or null entries add nothing, and repeated calls append.
        if (items != null) {
            for (SheetItem item : items) {
                if (item == null) {
                    continue;
                }
                sheetItemList.add(new SheetItem(item.name, item.color,
                        item.itemClickListener != null ? item.itemClickListener : listener));
            }
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        // The dialog is created first if needed, so these setters may be called before show.
        ensureDialog();
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        ensureDialog();
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        ensureDialog();
        // Content is rebuilt on every show, so items added after an earlier show appear the next
        // time.
        buildContent();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int dp(float value) {
        // Converts dp to pixels by screen density and truncates. For example, 50 dp at density
        // 2.625 gives 131.25, which becomes 131 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    private void ensureDialog() {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            // The no-title feature must be requested before content is set, which buildContent
            // does later. Touches outside the sheet dismiss it by default.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    private GradientDrawable roundBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    private TextView createItemView(String text, int textColor) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ITEM_HEIGHT_DP)));
        return textView;
    }

    private void buildContent() {
        int padding = dp(8);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout itemLayout = new LinearLayout(mContext);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setBackground(roundBackground());

        for (int i = 0; i < sheetItemList.size(); i++) {
            final int index = i;
            final SheetItem item = sheetItemList.get(i);
            // A divider goes before every row but the first, and its height is 1 raw pixel, not 1
            // dp.
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                itemLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // A missing colour falls back to blue.
            SheetItemColor color = item.color == null ? SheetItemColor.Blue : item.color;
            TextView itemView = createItemView(item.name, Color.parseColor(color.getName()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes first, then the captured index and name are reported. Rows
                    // without a listener only close the sheet.
                    dialog.dismiss();
                    if (item.itemClickListener != null) {
                        item.itemClickListener.onClick(index, item.name);
                    }
                }
            });
            itemLayout.addView(itemView);
        }

        ScrollView scrollView = new ScrollView(mContext);
        scrollView.addView(itemLayout);
        int itemCount = sheetItemList.size();
        // For example, 9 items would be 450 dp tall, so the scroll view is capped at 350 dp, while
        // 3 items keep WRAP_CONTENT.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                itemCount > MAX_VISIBLE_ITEMS ? dp(ITEM_HEIGHT_DP * MAX_VISIBLE_ITEMS) : ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(scrollView, scrollParams);

        TextView cancelView = createItemView("取消", Color.parseColor(SheetItemColor.Blue.getName()));
        cancelView.setBackground(roundBackground());
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ITEM_HEIGHT_DP));
        // The cancel row sits one padding gap below the item block.
        cancelParams.topMargin = padding;
        root.addView(cancelView, cancelParams);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets only the rounded backgrounds show. Bottom gravity and
            // MATCH_PARENT width pin the sheet across the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
