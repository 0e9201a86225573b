/*
 * General-purpose popup that wraps a view supplied by the caller and does not close on outside
 * touches. Its placement methods act as toggles, closing the window if it is already open. dismiss
 * notifies an optional listener before closing.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 弹窗工具类
 */
public class SimplePW extends BasePopupWindow {
    private IDismissListener dismissListener;

    /**
     * An animation style of 0 keeps the default animation. This constructor sets no size.
     */
    public SimplePW(Activity _mContext, View view, int animationStyle) {
        super(_mContext);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);//不允许外部点击消失
        if (animationStyle != 0) {
            setAnimationStyle(animationStyle);
        }
        setContentView(view);
    }

    public SimplePW(Activity _mContext, View view, int width, int height, int animationStyle) {
        super(_mContext);
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);//不允许外部点击消失
        if (animationStyle != 0) {
            setAnimationStyle(animationStyle);
        }
        setContentView(view);
    }

    public void setDismissListener(IDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    @Override
    public void dismiss() {
        // The listener is called before the window actually closes.
        if (dismissListener != null)
            dismissListener.dismiss();
        super.dismiss();
    }

    @Override
    public void show(View anchorView) {
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Calling this while the window is open closes it instead. The keyboard-resize mode is
        // applied only for bottom placement.
        if (isShowing()) {
            dismiss();
        } else {
            update();
            if (gravity == Gravity.BOTTOM) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            super.showAtLocation(parent, gravity, x, y);
        }
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Toggles like showAtLocation, but without changing the soft-input mode.
        if (isShowing()) {
            dismiss();
        } else {
            update();
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public interface IDismissListener {
        void dismiss();
    }

}
