/*
 * Base for the app's popup windows. It keeps the creating Context for subclasses and requires each
 * subclass to decide how show places the popup.
 */
package com.dravano.schoolsns.alertwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用的PopupWindow
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Context mContext;
    public BasePopupWindow(Context _mContext){
        this.mContext = _mContext;
    }

     /**
     *  自定义规则显示窗口
     * @param view 用以显示弹框View
     */
    public abstract void show(View view);
}
