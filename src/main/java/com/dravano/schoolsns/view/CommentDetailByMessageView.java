/*
 * Vertical list of reply rows under one parent comment in the message list. The parent comment and
 * its index come through separate setters, and each one calls checkRefreshView, which acts only
 * once both are set. It hides the view when the parent has no conversation array; otherwise it
 * clears the children and notifyDataSetChanged inflates one data-bound row per reply. Each row
 * shows the sender in bold, adds the recipient when the reply is aimed at someone other than the
 * parent author and the sender, and passes long clicks to the listener from
 * setReplyLongClickListener.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewMessageCommentDetailBinding;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.widget.circle.CircleMovementMethod;

import java.util.List;

/**
 * 回复列表—用于消息列表，评论形式(类似朋友圈回复列表显示)
 */
public class CommentDetailByMessageView extends LinearLayout {

    private static final String TAG = "CommentDetailByMessageView";

    /**
     * 首条评论
     */
    private CircleCommentModel parentCommentModel;
    /**
     * 评论列表中的索引(位置)
     */
    private Integer parentIndex;
    private List<CircleCommentModel> commentModelList;
    private LayoutInflater layoutInflater;
    private OnLongClickListener replyLongClickListener;

    public CommentDetailByMessageView(Context context) {
        this(context, null);
    }

    public CommentDetailByMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentDetailByMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        layoutInflater = LayoutInflater.from(context);
        initAttrs(attrs);
    }

    /**
     * Obtains and at once recycles the CommentSimShowView attribute array without reading any
     * attribute.
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommentSimShowView, 0, 0);
        typedArray.recycle();
    }

    /**
     * Appends rows without clearing, so a caller other than checkRefreshView must call
     * removeAllViews first or rows are duplicated. It also makes the view visible again after an
     * earlier GONE.
     */
    public void notifyDataSetChanged() {
        for (int i = 0; i < commentModelList.size(); i++) {
            View view = getView(i, commentModelList.get(i));
            if (view != null) {
                // The listener field is read when the long click happens, so a listener set after
                // the rows were built still applies. With none set, the click is not consumed.
                view.setOnLongClickListener(v -> replyLongClickListener != null ? replyLongClickListener.onLongClick(v) : false);
                addView(view);
            }
        }
        this.setVisibility(View.VISIBLE);
    }

    /**
     * @param position
     * @param commentModel
     * @return
     */
    private View getView(int position, CircleCommentModel commentModel) {
        // Inflated with no parent, so addView gives the row default layout params rather than its
        // XML root attributes.
        final ViewMessageCommentDetailBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.viewgroup_message_comment_detail, null, false);
        viewBinding.setItem(commentModel);
        viewBinding.setIndex(position);
        viewBinding.setParentCommentModel(parentCommentModel);
        SpannableStringBuilder replyNameBuilder = new SpannableStringBuilder();
        replyNameBuilder.append(SpanStringUtil.getBoldSpan(commentModel.getFromUser().getDisplayName(), 0, true));
        //判断是否回主题，是则提示回复主题……之类信息
        if (!parentCommentModel.getFromUser().getUserId().equals(commentModel.getToUser().getUserId())
                && !commentModel.getFromUser().getUserId().equals(commentModel.getToUser().getUserId())) {
            replyNameBuilder.append(" 回复 ").append(SpanStringUtil.getBoldSpan(commentModel.getToUser().getDisplayName(), 0, true));
        }
        viewBinding.idCommentReplyName.setText(replyNameBuilder);
        SpannableStringBuilder replyContentBuilder = new SpannableStringBuilder();
        replyContentBuilder.append(SpanStringUtil.getAttrContent(null, null, commentModel.getContent()));
        viewBinding.idFriendCommentTv.setMovementMethod(new CircleMovementMethod());
        viewBinding.idFriendCommentTv.setText(replyContentBuilder);
        return viewBinding.getRoot();
    }

    public void checkRefreshView() {
        // Both values are required, so setting only one rebuilds nothing, and setting both
        // rebuilds the rows twice.
        if (parentCommentModel != null && parentIndex != null) {
            if (ObjectUtil.isEmpty(parentCommentModel.getConversationArray())) {
                // Old rows stay as children while hidden; the next rebuild clears them and shows
                // the view again.
                setVisibility(View.GONE);
            } else {
                commentModelList = parentCommentModel.getConversationArray();
                removeAllViews();
                notifyDataSetChanged();
            }
        }
    }

    public void setParentCommentModel(CircleCommentModel parentCommentModel) {
        this.parentCommentModel = parentCommentModel;
        LogUtil.e(TAG + "-setParentCommentModel");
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

    public void setReplyLongClickListener(OnLongClickListener replyLongClickListener) {
        this.replyLongClickListener = replyLongClickListener;
    }

}
