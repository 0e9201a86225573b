/*
 * Builds a forwarded-post row entirely in code and fills it from a CircleEssayItemModel. The
 * constructor creates a text view for the forward chain and a grey block holding the original
 * post's text and a fixed-size image. setForwardEssayItemModel writes the chain text by walking
 * the forward list from its last element back to its first, then fills or hides the original
 * block. appendName writes names as coloured "@name" spans, and textOf picks the text that follows
 * each name. The model is kept both in a field, which the row's click handler reads, and as the
 * view's tag.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.widget.circle.CircleMovementMethod;

import java.util.List;

/**
 * 转发条目, built in code: the latest forwarder's words on top, the earlier forwarders of the
 * chain below them ("//name: words"), then the original post in a grey block with its image.
 * Tapping the row opens the post.
 */
public class ForwardEssayItemView extends LinearLayout {

    /**
     * Holds the whole forward chain as one spanned text; CircleMovementMethod handles touches on
     * its spans.
     */
    private final TextView forwardTextView;
    /**
     * Grey container for the original post; hidden when the model or its original post is null.
     */
    private final LinearLayout originalLayout;
    private final TextView originalTextView;
    private final ImageView originalImageView;

    private CircleEssayItemModel itemModel;
    private String flag;
    /**
     * flag and index are only stored and returned for callers; nothing in this class reads them.
     */
    private int index;

    public ForwardEssayItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp converted to pixels, e.g. 24 px at density 2; half of it (6 dp) is used for the
        // inner padding and the gaps.
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.WHITE);

        forwardTextView = new TextView(context);
        forwardTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        forwardTextView.setTextColor(Color.parseColor("#333333"));
        forwardTextView.setMovementMethod(new CircleMovementMethod());
        addView(forwardTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        originalLayout = new LinearLayout(context);
        originalLayout.setOrientation(VERTICAL);
        originalLayout.setBackgroundColor(Color.parseColor("#F2F2F2"));
        originalLayout.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        LayoutParams originalLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        originalLp.topMargin = padding / 2;
        addView(originalLayout, originalLp);

        originalTextView = new TextView(context);
        originalTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        originalTextView.setTextColor(Color.parseColor("#666666"));
        // The original post's text is limited to six lines and ends in an ellipsis when longer.
        originalTextView.setMaxLines(6);
        originalTextView.setEllipsize(TextUtils.TruncateAt.END);
        originalLayout.addView(originalTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        originalImageView = new ImageView(context);
        originalImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Fixed 120 dp square; CENTER_CROP fills it whatever the image's aspect ratio.
        LayoutParams imageLp = new LayoutParams(dp(120), dp(120));
        imageLp.topMargin = padding / 2;
        originalLayout.addView(originalImageView, imageLp);

        setOnClickListener(v -> {
            // A click before any model is set, or after a null one, does nothing.
            if (itemModel != null) {
                ActionManager.GroupCircle.toEssayDetailActivityByEssayItemModel(itemModel);
            }
        });
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public CircleEssayItemModel getForwardEssayItemModel() {
        return itemModel;
    }

    public void setForwardEssayItemModel(CircleEssayItemModel model) {
        this.itemModel = model;
        // The tag lets code that only holds the view reach the same model.
        setTag(model);
        if (model == null) {
            // A null model clears the chain text and hides the original block; the original text
            // and image keep their old content but are not visible.
            forwardTextView.setText(null);
            originalLayout.setVisibility(GONE);
            return;
        }
        // 转发链: the last element is the latest forward
        SpannableStringBuilder forwardText = new SpannableStringBuilder();
        List<CircleEssayDetailModel> forwardList = model.getForwardEssayList();
        if (forwardList != null) {
            // Walks from newest to oldest. With forwards [A, B, C], the result is C's content,
            // then " //@B：" with B's text, then " //@A：" with A's text.
            for (int i = forwardList.size() - 1; i >= 0; i--) {
                CircleEssayDetailModel forward = forwardList.get(i);
                // Null entries are skipped and add nothing.
                if (forward == null) {
                    continue;
                }
                // Every entry but the newest is written as "@name：" plus textOf; the newest uses
                // getContentAt as it is.
                if (i < forwardList.size() - 1) {
                    forwardText.append(" //");
                    appendName(forwardText, forward.getCreator());
                    forwardText.append("：").append(textOf(forward));
                } else {
                    CharSequence content = forward.getContentAt();
                    forwardText.append(content == null ? "" : content);
                }
            }
        }
        forwardTextView.setText(forwardText);
        // The chain text is hidden when it ends up empty, e.g. when the list is null or holds only
        // nulls.
        forwardTextView.setVisibility(forwardText.length() == 0 ? GONE : VISIBLE);

        CircleEssayDetailModel original = model.getOriginalEssayModel();
        if (original == null) {
            originalLayout.setVisibility(GONE);
            return;
        }
        originalLayout.setVisibility(VISIBLE);
        SpannableStringBuilder originalText = new SpannableStringBuilder();
        appendName(originalText, original.getCreator());
        // Same "@name：text" form as the chain entries, without the "//" prefix.
        originalText.append("：").append(textOf(original));
        originalTextView.setText(originalText);

        String imageUrl = original.getImageUrl();
        // A null or empty URL hides the image, so the block shrinks to the text.
        if (TextUtils.isEmpty(imageUrl)) {
            originalImageView.setVisibility(GONE);
        } else {
            originalImageView.setVisibility(VISIBLE);
            ImageBindAdapter.bindImageViewAll(originalImageView, imageUrl, null, ImageBindAdapter.TransformationEnum.CENTER_CROP, null, false);
        }
    }

    /** the text after "@name：": getContentAt begins with the creator's name, so the content alone; an article's title */
    private static CharSequence textOf(CircleEssayDetailModel essay) {
        return essay.getContentType() == 2 ? essay.getArticleTitle() : SpanStringUtil.getAttrContent(null, null, essay.getContent());
    }

    private void appendName(SpannableStringBuilder sb, CircleUserSimpleModel user) {
        // A missing user and an empty display name both fall back to the 匿名用户 label.
        String name = user == null ? null : user.getDisplayName();
        if (TextUtils.isEmpty(name)) {
            name = "匿名用户";
        }
        int start = sb.length();
        sb.append("@").append(name);
        // Only the "@name" part is coloured; the exclusive bounds keep the "：" and text appended
        // next uncoloured.
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3897f5")), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int dp(int value) {
        // The int cast rounds toward zero: 12 dp at density 1.5 is 18 px, while at 1.33 it is
        // 15.96 and becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
