/*
 * Returns a SpannableString with a Drawable drawn before or after the text. A fixed
 * eight-character string is joined on the chosen side, and an ImageSpan covers exactly those
 * characters, so the icon is drawn in their place. The span's draw is overridden so that the
 * icon's bottom sits on the line bottom, raised by half the font descent.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

/**
 * 给字符串添加图标工具类
 */
public class StringIconUtil {
    /**
     * 给字符串的左边或者右边添加一个icon
     *
     * @param text
     * @param icon
     * @param isRight 是否放在右边
     */
    public static SpannableString addIconToText(String text, Drawable icon, boolean isRight) {
        SpannableString spannableString = null;
        if (StringUtils.isEmpty(text)) {
            spannableString = SpannableString.valueOf("");
        } else {
            String replaceText = "[aaaaaa]";
            String s;
            if (isRight)
                s = text + replaceText;
            else s = replaceText + text;
            // The non-empty path needs a non-null icon and resets that Drawable's own bounds to
            // its intrinsic size.
            spannableString = new SpannableString(s);
            //设置图片尺寸
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

            //基于底部对齐
            //得到一个ImageSpan对象
            ImageSpan imageSpan = new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM) {

                @Override
                public void draw(Canvas canvas, CharSequence text,
                                 int start, int end, float x,
                                 int top, int y, int bottom, Paint paint) {

                    //获取用来绘制文本的drawable
                    Drawable b = getDrawable();
                    // save and restore keep the translation from shifting whatever the canvas
                    // draws next.
                    canvas.save();
                    //使图片底部与行底部对齐
                    int transY = bottom - b.getBounds().bottom;
                    //再向上偏移字体descent的一半
                    transY -= paint.getFontMetricsInt().descent / 2;

                    // With bottom 60, an icon 40 high and a descent of 8, the icon is drawn at y =
                    // 20 - 4 = 16.
                    canvas.translate(x, transY);
                    b.draw(canvas);
                    canvas.restore();
                }
            };
            if (isRight) {
                spannableString.setSpan(null, 0, s.length() - replaceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(imageSpan, s.length() - replaceText.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                spannableString.setSpan(imageSpan, 0, replaceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(null, replaceText.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }


}
