package com.dravano.schoolsns.bindingadapter;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.dravano.widget.circle.CircleMovementMethod;

/**
 * View相关的绑定适配器
 */
public class ViewBindAdapter {

    /**
     * 绑定View的tag, so click handlers can read the bound item from the view; an index goes under
     * R.id.id_item_index, beside the item in the plain tag.
     */
    @BindingAdapter("viewTag")
    public static void bindViewTag(View view, Object tag) {
        // Integers go under id_item_index and leave the plain tag alone. Any other value, null
        // included, replaces the plain tag.
        if (view != null && tag instanceof Integer) {
            view.setTag(com.dravano.schoolsns.R.id.id_item_index, tag);
        } else if (view != null) {
            view.setTag(tag);
        }
    }

    /**
     * 设置可点击的文本: the spans in the text (links, phone numbers, @names, topics) react to taps,
     * while a tap beside them still reaches the view's own click listener.
     */
    @BindingAdapter("clickableText")
    public static void bindTextViewClickableText(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        // An existing CircleMovementMethod is reused rather than replaced on every bind.
        if (!(textView.getMovementMethod() instanceof CircleMovementMethod)) {
            textView.setMovementMethod(new CircleMovementMethod());
        }
        // setMovementMethod makes the view focusable, which would swallow the first tap in a list.
        textView.setFocusable(false);
        textView.setLongClickable(false);
    }
}
