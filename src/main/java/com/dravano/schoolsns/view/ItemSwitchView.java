/*
 * A settings row built in code from a title and a SwitchCompat placed side by side. The switch's
 * own change listener forwards each change to the row's listener unless fromCode is set.
 * setIeChecked sets that flag around its programmatic change, so only changes made by the user are
 * reported. The title comes from an XML attribute or, failing that, from the content description.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;

/**
 * 设置开关条目: a title and a switch. Only a change made by the user is reported to the listener;
 * setIeChecked from a binding does not call it back.
 */
public class ItemSwitchView extends LinearLayout {

    /**
     * 开关变化监听
     */
    public interface CheckChangeListener {
        void onCheckedChanged(ItemSwitchView switchView, boolean isChecked);
    }

    private final TextView titleView;
    private final SwitchCompat switchView;
    private CheckChangeListener listener;
    /**
     * True only during setIeChecked; the switch calls its listener synchronously inside
     * setChecked, so the flag is still set when the listener runs.
     */
    private boolean fromCode = false;

    public ItemSwitchView(Context context) {
        this(context, null);
    }

    public ItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // The default padding, 15 dp on the sides and half that top and bottom, applies only when
        // neither horizontal padding is set in XML.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, padding / 2, padding, padding / 2);
        }
        String title = null;
        boolean checked = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSwitchView);
            title = a.getString(R.styleable.ItemSwitchView_switchTitle);
            checked = a.getBoolean(R.styleable.ItemSwitchView_switchChecked, false);
            a.recycle();
        }
        // With no title attribute, the content description is used as the title.
        if (title == null && getContentDescription() != null) {
            title = getContentDescription().toString();
        }

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setText(title);
        // Zero width with weight 1 lets the title take all the space the switch leaves, which
        // pushes the switch to the end.
        addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        switchView = new SwitchCompat(context);
        // Set before any listener is attached, so the initial state reports nothing.
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener is null until setListener is called; changes before that are dropped.
            if (!fromCode && listener != null) {
                listener.onCheckedChanged(ItemSwitchView.this, isChecked);
            }
        });
        addView(switchView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setListener(CheckChangeListener listener) {
        this.listener = listener;
    }

    public void setIeChecked(boolean checked) {
        fromCode = true;
        switchView.setChecked(checked);
        fromCode = false;
    }

    public boolean isIeChecked() {
        return switchView.isChecked();
    }

    /**
     * A disabled switch is greyed and cannot be toggled.
     */
    public void setEnable(boolean enable) {
        switchView.setEnabled(enable);
        titleView.setEnabled(enable);
        // Dimmed to 40% opacity while disabled.
        titleView.setAlpha(enable ? 1f : 0.4f);
    }
}
