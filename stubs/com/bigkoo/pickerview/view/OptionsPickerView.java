// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a dialog at the
// bottom of the screen with linked wheels (the second wheel shows the sub-list of the first
// wheel's item) and 取消/确定 buttons; 确定 reports the picked indexes to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final LinearLayout content;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean outSideCancelable,
                             boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.context = context;
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消", 0xFF666666, density);
        TextView submit = button(context, "确定", 0xFF057DFF, density);
        View gap = new View(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheel3 = new WheelView(context);
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel2.setVisibility(View.GONE);
        // This stub never makes the third wheel visible and has no three-level setPicker, unlike
        // the library, so onOptionsSelect always gets 0 as its third index.
        wheel3.setVisibility(View.GONE);
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showSubOptions(index);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    private static TextView button(Context context, String text, int color, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        button.setPadding(pad, 0, pad, 0);
        return button;
    }

    /** Two linked levels: the second wheel shows options2.get(index picked on the first). */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1 == null ? new ArrayList<T>() : options1;
        this.options2 = options2;
        wheel1.setAdapter(new ArrayWheelAdapter<>(this.options1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        showSubOptions(0);
    }

    private void showSubOptions(int index) {
        if (options2 == null) {
            return;
        }
        List<T> sub = index >= 0 && index < options2.size() ? options2.get(index) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(sub == null ? new ArrayList<T>() : sub));
        wheel2.setCurrentItem(0);
    }

    private void returnData(View clicked) {
        if (listener == null) {
            return;
        }
        int o1 = wheel1.getCurrentItem();
        int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getCurrentItem() : 0;
        int o3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getCurrentItem() : 0;
        listener.onOptionsSelect(o1, o2, o3, clicked);
    }

    public void show() {
        show(false);
    }

    /** Shows the picker; with anim it slides up from the bottom. */
    public void show(boolean withAnim) {
        dialog.show();
        if (withAnim) {
            TranslateAnimation slideUp = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
            slideUp.setDuration(250);
            content.startAnimation(slideUp);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
