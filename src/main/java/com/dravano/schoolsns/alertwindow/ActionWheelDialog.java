/*
 * Shows a full-width dialog at the bottom of the screen with one wheel picker over a list of
 * strings, plus cancel and confirm buttons. Callers chain setWheetItems and
 * setOnWheelItemClickListener, then builder, then show. builder reads the item list only when it
 * runs, so items set after it never reach the wheel. builder also replaces the dialog field with a
 * new styled Dialog that holds the content, and show forwards to that dialog. Confirm dismisses
 * the dialog and reports the wheel's current index and the string at that index.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.ToastViewActionwheelBinding;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

/**
 * 带着滚轮的底部提示窗
 */
public class ActionWheelDialog extends Dialog {

    /**
     * Starts as this object and is replaced in builder by the styled Dialog. The button listeners
     * and show act on whatever this field holds when they run.
     */
    private Dialog dialog = ActionWheelDialog.this;
    private Context context;
    private View inflate;
    private Display display;
    private ToastViewActionwheelBinding toastViewInflate;
    private WheelView wheelView;
    private List<String> sheelItemList;
    private OnWheelItemClickListener onWheelItemClickListener;

    public ActionWheelDialog(Context context) {
        super(context);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display is kept so builder can stretch the content to the screen width.
        display = windowManager.getDefaultDisplay();
    }

    public ActionWheelDialog builder() {
        toastViewInflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.toast_view_actionwheel, null, false);
        inflate = toastViewInflate.getRoot();
        // Setting the minimum width to the display width makes the sheet span the whole screen.
        inflate.setMinimumWidth(display.getWidth());

        wheelView = toastViewInflate.idWheelView;
        //设置分割线
        wheelView.setDividerColor(Color.parseColor("#E0E0E0"));
        //setTextSize
        wheelView.setTextSize(22);
        // The adapter is attached only when ObjectUtil.notEmpty accepts the list. Otherwise the
        // wheel has no adapter.
        if (ObjectUtil.notEmpty(sheelItemList)) {
            wheelView.setCyclic(false);// 不循环滚动
            wheelView.setAdapter(new ArrayWheelAdapter(sheelItemList));
        }
        toastViewInflate.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        toastViewInflate.idTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. The current index is read
                // twice, once for the position and once to look up the item text.
                dialog.dismiss();
                if (onWheelItemClickListener != null)
                onWheelItemClickListener.onClick(wheelView.getCurrentItem(), sheelItemList.get(wheelView.getCurrentItem()));
            }
        });

        // 创建自定义样式dialog
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets, together with the minimum width, pins the
        // sheet flush to the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionWheelDialog setWheetItems(List<String> sheelItemList){
        this.sheelItemList =sheelItemList;
        return this;
    }

    public ActionWheelDialog setOnWheelItemClickListener(OnWheelItemClickListener onWheelItemClickListener){
        this.onWheelItemClickListener = onWheelItemClickListener;
        return this;
    }


    /**
     * Shows the styled Dialog that builder created, not this Dialog's own window.
     */
    @Override
    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public interface OnWheelItemClickListener {
        void onClick(int curItemPosition , String curItemName);
    }
}
