/*
 * Shows a parent comment's conversation replies as a vertical list, five at a time.
 * setParentCommentModel and setParentIndex each call checkRefreshView, which rebuilds only once
 * both are set: it resets to page one, clears all children and calls notifyDataSetChanged.
 * notifyDataSetChanged appends just the current page's rows and then places or drops a footer
 * TextView. Tapping the footer advances pageNum and appends the next page below the rows already
 * shown.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewGroupEssayCommentDetailBinding;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.widget.circle.CircleMovementMethod;

import java.util.List;

/**
 * 评论显示View
 */
public class CommentDetailListShowView extends LinearLayout {

  private static final String TAG = CommentDetailListShowView.class.getSimpleName();

  /**
   * Number of rows added per page, and so per footer tap.
   */
  private static final int PAGE_SIZE = 5;
  /**
   * One-based page counter. Rows of earlier pages are already on screen, so it only grows until
   * checkRefreshView resets it.
   */
  private int pageNum = 1;

  int textClickColor;
  int atTextColor;

  private List<CircleCommentModel> commentModelList;
  private CircleCommentModel parentCommentModel;
  /**
   * Boxed so that null means not yet set; checkRefreshView waits until it is non-null.
   */
  private Integer parentIndex;
  private Context mContext;
  private LayoutInflater layoutInflater;
  /**
   * Footer created lazily by initFootView and reused across pages.
   */
  private TextView expandTv;

  public CommentDetailListShowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;
    setOrientation(VERTICAL);
    layoutInflater = LayoutInflater.from(context);
    textClickColor = getResources().getColor(R.color.circle_text_clickable);
    atTextColor = getResources().getColor(R.color.color_at_show);
    initAttrs(attrs);
  }

  public CommentDetailListShowView(Context context) {
    this(context, null);
  }

  public CommentDetailListShowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  protected void initAttrs(AttributeSet attrs) {
    TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, R.styleable.CommentSimShowView, 0, 0);
    typedArray.recycle();
  }

  public void notifyDataSetChanged() {

    // Appends only the rows of the current page without clearing, so earlier pages stay. With 12
    // replies, page 1 adds indices 0–4, page 2 adds 5–9 and page 3 adds 10–11, the end being
    // capped at the list size. commentModelList must already have been set by checkRefreshView.
    int currentShowSize = Math.min(Math.max(pageNum * PAGE_SIZE, PAGE_SIZE), commentModelList.size());
    for (int i = (pageNum - 1) * PAGE_SIZE; i < currentShowSize; i++) {

      View view = getView(i, commentModelList.get(i));
      if (view != null) {
        addView(view);
      }
    }

    //处理尾View
    if (currentShowSize < commentModelList.size()) {
      // More replies remain, so the footer is moved below the rows just appended.
      addFooterView();
    } else {
      // All replies are shown, as on page 3 of 12 replies, so the footer is taken away.
      removeFooterView();
    }

    setVisibility(VISIBLE);
  }

  private void initFootView() {

    if (expandTv == null) {
      expandTv = new TextView(getContext());
      expandTv.setText("展开更多");
      expandTv.setTextColor(getResources().getColor(R.color.color_74));
      expandTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x24));
      expandTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      expandTv.setPadding(0, 10, getResources().getDimensionPixelSize(R.dimen.activity_padding_right), 10);
      // Each tap shows one more page; notifyDataSetChanged appends the rows and places the footer
      // at the end again.
      expandTv.setOnClickListener(v -> {
            pageNum++;
            notifyDataSetChanged();
          }
      );
    }
  }

  private void addFooterView() {
    initFootView();
    // 尾View可能已在列表中，先移除再加到末尾
    removeView(expandTv);
    addView(expandTv);
  }

  private void removeFooterView() {
    if (expandTv != null) {
      removeView(expandTv);
    }
  }

  private View getView(int position, CircleCommentModel commentModel) {
    View view =null;
    // Inflated without a parent, so the row gets default LinearLayout params when it is added.
    ViewGroupEssayCommentDetailBinding binding = (ViewGroupEssayCommentDetailBinding) DataBindingUtil.inflate(layoutInflater,
            R.layout.viewgroup_comment_essay_detail,null, false);
    binding.setIndex(position);
    binding.setItem(commentModel);
    // Row text is the sender's name span followed by the content span, built in one builder so
    // both appear in a single TextView.
    SpannableStringBuilder replyContentBuilder = new SpannableStringBuilder();
    replyContentBuilder.append(SpanStringUtil.getUserName(commentModel.getFromUser()));
    replyContentBuilder.append(SpanStringUtil.getAttrContent(null,null,commentModel.getContent()));
    binding.idFriendCommentTv.setMovementMethod(new CircleMovementMethod());
    binding.idFriendCommentTv.setText(replyContentBuilder);
    view = binding.getRoot();
    return view;
  }

  public void checkRefreshView() {

    // Both setters call this, so the rebuild happens when the second of the two values arrives, in
    // either order.
    if (parentCommentModel != null && parentIndex != null) {

      if (ObjectUtil.isEmpty(parentCommentModel.getConversationArray())) {
        // No replies: the view hides and any existing rows are left as they are.
        setVisibility(GONE);
      } else {
        // pageNum is reset here, so a rebuild starts from the first page.
        pageNum = 1;
        commentModelList = parentCommentModel.getConversationArray();
        // Clearing is needed because notifyDataSetChanged only appends.
        removeAllViews();
        notifyDataSetChanged();
      }
    }
  }

  public void setParentCommentModel(CircleCommentModel parentCommentModel) {
    this.parentCommentModel = parentCommentModel;
    LogUtil.e( "CommentDetailListShowView-setParentCommentModel");
    checkRefreshView();
  }

  public void setParentIndex(int parentIndex) {
    this.parentIndex = parentIndex;
    checkRefreshView();
  }

  public CircleCommentModel getParentCommentModel() {
    return parentCommentModel;
  }

  public int getParentIndex() {
    return parentIndex;
  }
}
