/*
 * Popup window with two construction modes. The first wraps a caller's content view in a layout
 * that has a background view and a container. The second uses the caller's view as the whole
 * content at a given size. Several show methods toggle: if the popup is already showing, they
 * dismiss it instead. Some of them dim the owning Activity window to alpha 0.2. dismiss notifies
 * an optional listener and then restores alpha 1. setGoneOfTouchOutside and showAtLocationNonAlpha
 * rely on the background view and wrapped content, which only the first constructor sets.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;

public class DropdownPW extends BasePopupWindow {

    private Activity mContext;
    private View bgView;
    private LinearLayout contentLL;
    private View contentView;
    /*****************Operation Data variable***************/
    private View rootView;
    private IDismissListener dismissListener;

    public DropdownPW(Activity context, View _contentView, int animationStyle) {
        super(context);
        this.mContext = context;
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        // An animation style of 0 keeps the window's default animation.
        if (animationStyle != 0)
            setAnimationStyle(animationStyle);

        rootView = LayoutInflater.from(context).inflate(
                R.layout.popwindow_drop_down, null);
        initView();

        // 将传入的内容View放入容器
        contentView = _contentView;
        // The content is placed in the container before the root becomes the popup content. Its
        // layout params therefore come from the LinearLayout, which showAtLocationNonAlpha later
        // casts.
        contentLL.addView(contentView);
        setContentView(rootView);
    }

    public DropdownPW(Activity context, View rootView, int width, int height, int animationStyle) {
        super(context);
        mContext = context;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        //一定要设置BackgroundDrawable
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        if (animationStyle != 0)
            setAnimationStyle(animationStyle);// 设置动画
        setContentView(rootView);

    }

    public void setDismissListener(IDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        // The listener runs before the alpha is restored and before the window closes.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
        // Restores full opacity on each dismiss, even when the show call did not dim the window.
        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * A null listener makes a tap on the background dismiss the popup. A non-null listener
     * replaces that behavior entirely.
     */
    public void setGoneOfTouchOutside(View.OnClickListener listener) {
        if (listener == null) {
            bgView.setOnClickListener(v -> dismiss());
        } else {
            bgView.setOnClickListener(listener);
        }
    }


    private void initView() {
        bgView = rootView.findViewById(R.id.id_drop_down_pw_bg);
        contentLL = (LinearLayout) rootView
                .findViewById(R.id.id_drop_down_pw_content);
    }

    //有遮罩的 重写弹选框“窗”显示逻辑
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Calling this while the popup is showing closes it, so the same call toggles the popup.
        if (isShowing()) {
            dismiss();
        } else {
            update();
            // Bottom-gravity popups use adjust-resize so the soft keyboard resizes them instead of
            // covering them.
            if (gravity == Gravity.BOTTOM)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            super.showAtLocation(parent, gravity, x, y);
            WindowManager.LayoutParams params = mContext.getWindow()
                    .getAttributes();
            // Dims the Activity window behind the popup. dismiss undoes this.
            params.alpha = 0.2f;
            mContext.getWindow().setAttributes(params);
        }
    }

    //无遮罩的 重写弹选框“窗”显示逻辑
    public void showAtLocationNonAlpha(View parent, int x, int y, int marginLeft, int marginTop) {
        if (isShowing()) {
            dismiss();
        } else {
            // Margins go on the wrapped content inside the container, offsetting it within the
            // popup. The popup itself is placed at x and y with no gravity, and the window is not
            // dimmed.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params.leftMargin = marginLeft;
            params.topMargin = marginTop;
            contentView.setLayoutParams(params);

            update();
            super.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
        }
    }

    // 下拉式 弹出 pop菜单 parent 右下角
    public void showAsDropDownChangeBg(View anchor, int xoff, int yoff) {
        // Unlike the other show paths this does not toggle. It shows the popup, then dims the
        // Activity window.
        showAsDropDown(anchor, xoff, yoff);
        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        params.alpha = 0.2f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }


    /**
     * Toggles like showAtLocation but anchors below a view without dimming. Here gravity only
     * selects the soft input mode.
     */
    public void showAsDropDownResult(View anchor, int gravity, int xoff, int yoff) {
        if (isShowing()) {
            dismiss();
        } else {
            update();
            if (gravity == Gravity.BOTTOM)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void show(View view) {
        // Drops down below the given view with no offset and no dimming.
        showAsDropDown(view);
    }

    public interface IDismissListener {
        public void dismiss();
    }
}
