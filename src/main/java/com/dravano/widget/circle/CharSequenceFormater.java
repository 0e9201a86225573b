/*
 * Turns plain text into a SpannableStringBuilder whose regex matches are clickable. The
 * constructor registers two pattern and handler pairs, for links and cellphone numbers, and
 * addRegActionModel appends more. formatUrlString runs every pattern over the text in list order.
 * It sets a SpannableClickable over each non-empty match, and that span hands the matched text to
 * the model's listener when tapped.
 */
package com.dravano.widget.circle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description: 解析文本中的超链接，手机号（可以自己添加对应的）
 */

public class CharSequenceFormater {

    /**
     * Ordered pattern and handler pairs. getActionList returns this same list, so changes made
     * through it affect later formatting calls.
     */
    private List<RegActionModel> actionList = new ArrayList<>();
    private String startText;
    private View.OnClickListener startTextClickListener;


    public CharSequenceFormater() {
        //普通链接文本处理
        RegActionModel urlAction = new RegActionModel((matchText, view) -> {
            // The matched text is used as the URI unchanged. EXTRA_APPLICATION_ID set to the
            // package name lets a browser reuse one window for links from this app.
            Uri uri = Uri.parse(matchText);
            Context context = view.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            context.startActivity(intent);

        }, RegexModel.REG_LINK);
        actionList.add(urlAction);

        RegActionModel phoneAction = new RegActionModel((matchText, view) -> {
            Context context = view.getContext();
            // The dialer opens with the matched number prefilled after "tel:".
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the view's context is not an
            // Activity.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + matchText));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }, RegexModel.REGEX_CELLPHONE);
        actionList.add(phoneAction);
    }

    /**
     * Appended models run after the two built-in ones, and their spans are added on top of any
     * earlier spans over the same characters.
     */
    public void addRegActionModel(RegActionModel model) {
        actionList.add(model);
    }

    //针对文本有固定格式处理
    public void setStartAction(@NonNull String startText, @NonNull View.OnClickListener startTextClickListener) {
        this.startText = startText;
        this.startTextClickListener = startTextClickListener;
    }

    /**
     * Input that StringUtils.isEmpty accepts gives a new empty builder. Otherwise the spans are
     * laid over a copy of the original text, so the characters themselves are unchanged.
     */
    public SpannableStringBuilder formatUrlString(String contentStr) {
        SpannableStringBuilder sp;
        if (!StringUtils.isEmpty(contentStr)) {
            //对匹配到的文本(链接、手机号等)设置点击
            sp = new SpannableStringBuilder(contentStr);

            try {
                for (RegActionModel actionModel : actionList) {
                    // Each pattern is compiled on every call. A regex that fails to compile throws
                    // here, the catch below ends the loop, and spans already set are kept.
                    Pattern p = Pattern.compile(actionModel.getRegString());
                    Matcher m = p.matcher(contentStr);
                    while (m.find()) {
                        String matchText = m.group();
                        // Zero-length matches are skipped, so no empty span is set. Example: a
                        // match with start 4 and end 9 is spanned over characters 4 to 8, and with
                        // EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays outside the
                        // span.
                        if (!StringUtils.isEmpty(matchText))
                            sp.setSpan(new SpannableClickable(matchText, actionModel.getClickListener()), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                return sp;
            } catch (Exception e) {
                // After an exception the partly spanned builder falls through to the return below,
                // so the caller still gets the full text.
                e.printStackTrace();
            }
        } else {
            return new SpannableStringBuilder();
        }

        return sp;

    }

    private SpannableString setClickableSpan(String textStr, SpannableClickable spannableClickable) {
        SpannableString subjectSpanText = new SpannableString(textStr);
        subjectSpanText.setSpan(spannableClickable, 0, subjectSpanText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return subjectSpanText;
    }


    public List<RegActionModel> getActionList() {
        return actionList;
    }

    /**
     * Pairs a regex string with the handler for its matches. The no-arg constructor leaves both
     * null, so both must be set before formatting; a null regex makes compilation throw and stops
     * the loop at that model.
     */
    public static class RegActionModel {
        private String regString;
        private SpannableClickable.MatchTextClickListener clickListener;

        public RegActionModel() {
        }

        public RegActionModel(SpannableClickable.MatchTextClickListener clickListener, String regString) {
            this.clickListener = clickListener;
            this.regString = regString;
        }

        public SpannableClickable.MatchTextClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(SpannableClickable.MatchTextClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public String getRegString() {
            return regString;
        }

        public void setRegString(String regString) {
            this.regString = regString;
        }
    }
}
