/*
 * Shows every partial reply of an essay as a vertical list of data-bound rows. setEssayModel
 * clears the rows and keeps the essay only when it has partial replies. It then drops the cached
 * list and calls notifyDataSetChanged, which reloads the list from the essay and inflates one row
 * per reply.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewGroupCommentMessageBinding;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

public class CommentMessageView extends LinearLayout {
  private List<CircleCommentModel> commentModelList;
  private CircleEssayDetailModel essayDetailModel;
  private LayoutInflater layoutInflater;

  public CommentMessageView(Context context) {
    this(context, null);
  }

  public CommentMessageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommentMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    layoutInflater = LayoutInflater.from(context);
    initAttrs(attrs);
  }

  protected void initAttrs(AttributeSet attrs) {
    TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, R.styleable.CommentSimShowView, 0, 0);
    typedArray.recycle();
  }

  /**
   * When no list is held, it falls back to the essay's partial replies. Once filled, the list is
   * kept until setEssayModel takes a new essay, which shows its own replies.
   */
  public void notifyDataSetChanged() {
    // Rebuilds from scratch on each call, so repeated calls don't duplicate rows.
    removeAllViews();
    // Requires essayDetailModel to be set whenever the list is empty; setEssayModel ensures this
    // for its own call.
    if(ObjectUtil.isEmpty(commentModelList)) {
      commentModelList = essayDetailModel.getPartReplay();
    }
    for (int i = 0; i < commentModelList.size(); i++) {
      View view = getView(i, commentModelList.get(i));
      if (view != null) {
        addView(view);
      }
    }
    setVisibility(VISIBLE);
  }

  private View getView(int position, CircleCommentModel commentModel) {
    View view =null;
    ViewGroupCommentMessageBinding binding = ((ViewGroupCommentMessageBinding) DataBindingUtil.inflate(layoutInflater,
            R.layout.viewgroup_comment_message,null, false));
    // Each row binding gets this view, its position, the reply and the whole essay model.
    binding.setView(this);
    binding.setIndex(position);
    binding.setItem(commentModel);
    binding.setEssayModel(essayDetailModel);
    view = binding.getRoot();
    return view;
  }

  public void setEssayModel(CircleEssayDetailModel model) {
    // Clears first, so a null essay or one with no partial replies leaves the view empty while the
    // previous essay model stays held.
    removeAllViews();
    if(model == null || ObjectUtil.isEmpty(model.getPartReplay())) return;
    essayDetailModel = model;
    // Set to null so notifyDataSetChanged reloads from the new essay instead of keeping the old
    // list.
    commentModelList = null;
    notifyDataSetChanged();
  }

}
