/*
 * Renders a short preview of up to three comments, each as one TextView line of spans. A line
 * holds the commenter's name in bold, optionally " 回复 " and the addressed user's name, then " : "
 * and the content. setDatas replaces the list and calls notifyDataSetChanged, which clears the
 * children and inflates a row for each shown comment; an empty or null list hides the view
 * instead. initAttrs resolves two item colours from the CommentSimShowView styleable, falling back
 * to resource colours, and loads the span colours. The click listeners are only stored and
 * returned.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.circle.CircleMovementMethod;
import com.dravano.widget.circle.SpannableClickable;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论显示View
 */
public class CommentSimShowView extends LinearLayout {
  /**
   * Cap on the rows shown. notifyDataSetChanged compares against the literal 3, so the two must
   * change together.
   */
  private final int MAX_COUNT_SHOW_COMMENT = 3;
  private List<CircleCommentModel> essayCommentList = new ArrayList<>();
  private LayoutInflater layoutInflater;
  private int itemColor;
  private int itemSelectorColor;
  private int textClickColor;
  private int atTextColor;

  private OnItemClickListener onItemClickListener;
  private OnItemLongClickListener onItemLongClickListener;

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  public interface OnItemLongClickListener {
    void onItemLongClick(int position);
  }

  public CommentSimShowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    layoutInflater = LayoutInflater.from(context);
    initAttrs(attrs);
  }

  public CommentSimShowView(Context context) {
    this(context, null);
  }

  public CommentSimShowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  protected void initAttrs(AttributeSet attrs) {
    TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, R.styleable.CommentSimShowView, 0, 0);
    try {
      // Indices 0 and 1 are positions in the styleable's attribute array; an absent attribute
      // falls back to the resource colour.
      itemColor = typedArray.getColor(0,
          getResources().getColor(R.color.circle_liked_item_text));
      itemSelectorColor =
          typedArray.getColor(1,
              getResources().getColor(R.color.circle_liked_item_selector));
    } finally {
      // Recycled in finally so the TypedArray is released even if a read throws.
      typedArray.recycle();
    }

    textClickColor = getResources().getColor(R.color.circle_text_clickable);
    atTextColor = getResources().getColor(R.color.color_at_show);
  }

  public void notifyDataSetChanged() {
    removeAllViews();
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
    // With 5 comments the count is 3, and with 2 it is 2. With none it is 0 and the view becomes
    // empty but visible.
    int count = essayCommentList.size() > 3 ? MAX_COUNT_SHOW_COMMENT : essayCommentList.size();
    for (int i = 0; i < count; i++) {
      View view = getView(i, essayCommentList.get(i));
      if (view != null) {
        // Inserted at position i with full width and wrapped height, since the row is inflated
        // without a parent.
        addView(view, i, layoutParams);
      } else {
        // A null row is treated as an error rather than skipped.
        throw new NullPointerException("listview item layout is null, please check getView()...");
      }
    }
    setVisibility(VISIBLE);
  }

  private View getView(int position, CircleCommentModel item) {
    View view =null;

    View convertView = layoutInflater.inflate(R.layout.adapter_circle_comment_list,null, false);

    TextView commentTv = (TextView) convertView.findViewById(R.id.id_conment_textview);

    SpannableStringBuilder builder = new SpannableStringBuilder();

    //设置评论者
    UserDetailModel fromUser = item.getFromUser();
    // The name is added only when both the user and the username exist; otherwise the line starts
    // with the separator.
    if (fromUser != null && fromUser.getUsername() != null) {
      builder.append(SpanStringUtil.getBoldSpan(fromUser.getUsername(), textClickColor,
              true));
    }

    //是否显示 回复某某
    UserDetailModel toUser = item.getToUser();
    // The reply prefix appears only when the reply id differs from the parent reply id and the
    // target user has a display name; getReplayId must not be null. For example, ids 7 and 7 give
    // "A : text", while ids 9 and 7 with target B give "A 回复 B : text".
    if (!item.getReplayId().equals(item.getReplayParentId()) && toUser != null && StringUtils.notEmpty(toUser.getDisplayName())) {
      builder.append(" 回复 ");

      builder.append(SpanStringUtil.getBoldSpan(toUser.getDisplayName(),
              textClickColor,  true));
    }

    builder.append(" : ");
    builder.append(SpanStringUtil.getAttrContent(null,null,item.getContent()));

    commentTv.setMovementMethod(new CircleMovementMethod());
    commentTv.setText(builder);

    view = convertView;
    return view;
  }

  public OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public OnItemLongClickListener getOnItemLongClickListener() {
    return onItemLongClickListener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }

  public void setDatas(List<CircleCommentModel> datas) {

    // Null or empty hides the view and keeps the previous list, so getDatas still returns it.
    if(ObjectUtil.isEmpty(datas)) {
      setVisibility(GONE);
    } else {
      essayCommentList = datas;
      notifyDataSetChanged();
    }
  }

  public List<CircleCommentModel> getDatas() {
    return essayCommentList;
  }

  @NonNull
  private SpannableString setClickableSpan(String textStr, String id) {
    // Wraps the whole string in one clickable span; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
    // at either edge outside the span. The handler returns early when id is empty.
    SpannableString subjectSpanText = new SpannableString(textStr);
    subjectSpanText.setSpan(new SpannableClickable(textStr, (clickText, widget) -> {
      if (StringUtils.isEmpty(id)) {
        return;
      }
    }), 0, subjectSpanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return subjectSpanText;
  }
}
