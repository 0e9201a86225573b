/*
 * Renders a list of comment models as rows, binding each row to the host activity, a shared view
 * model, its index and the comment itself, then filling a text view with a styled span string. The
 * activity and view model come in through setters after construction and are read at bind time, so
 * rows bound before those setters run receive null for them. For a comment aimed at another user,
 * the text is a fixed reply label, a span of that user's display name in the clickable color, a
 * colon, then the content.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.widget.circle.CircleMovementMethod;

import java.util.List;

/**
 * 朋友圈-评论列表
 */
public class CircleCommentAdapter extends RecyclerView.Adapter<CircleCommentAdapter.ViewHolder> {

    private Context mContext;

    private List<CircleCommentModel> commentModelList;

    private BaseActivity activity;

    private CircleViewModel circleViewModel;

    private Resources res;

    /**
     * The list is stored by reference and not copied, so later changes to the caller's list show
     * up in getItemCount and in binding.
     */
    public CircleCommentAdapter(Context _context, List<CircleCommentModel> _commentModelList) {
        mContext = _context;
        commentModelList = _commentModelList;
        // Resources are taken once from the context so each bind can read the clickable color
        // without going back to the context.
        res = mContext.getResources();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View _itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_comment, viewGroup, false);
        return new ViewHolder(_itemView);
    }

    @Override
    public void onBindViewHolder(CircleCommentAdapter.ViewHolder viewHolder, int i) {
        // An empty list binds nothing. A position past the end is clamped to the last index: for
        // example, with size 3 and position 5, the row binds item 2 and receives index 2.
        if (commentModelList.size() > 0) {
            if (i >= commentModelList.size()) {
                i = commentModelList.size() - 1;
            }
            viewHolder.bind(commentModelList.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return commentModelList != null ? commentModelList.size() : 0;
    }

    public void setActivity(BaseActivity _activity) {
        activity = _activity;
    }

    public void setCircleViewModel(CircleViewModel _circleViewModel) {
        circleViewModel = _circleViewModel;
    }

    /**
     * VH
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull CircleCommentModel data, int _index) {
            // The position is stored as a tag on the root view under id_item_index, so code
            // holding only that view can read which row it is.
            binding.getRoot().setTag(R.id.id_item_index, _index);
            // Variables are set by numeric id. Ids 53 and 60 receive the index and the model here
            // and in the other adapters of this package.
            binding.setVariable(3, activity);
            binding.setVariable(133, circleViewModel);
            binding.setVariable(53, _index);
            binding.setVariable(60, data);

            TextView commentText = (TextView) itemView.findViewById(R.id.id_content_text);
            int textClickColor = res.getColor(R.color.circle_text_clickable);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // With no target user, only the content is shown. Otherwise the reply label and the
            // target's name come first, the name styled with the color read above.
            if (ObjectUtil.isNull(data.getToUser()))
                builder.append(SpanStringUtil.getAttrContent(null, null, data.getContent()));
            else
                builder.append("回复 ").append(SpanStringUtil.getBoldSpan(data.getToUser().getDisplayName(), textClickColor, true))
                        .append(":").append(SpanStringUtil.getAttrContent(null, null, data.getContent()));
            // A new CircleMovementMethod is installed on every bind, before the styled text is
            // set.
            commentText.setMovementMethod(new CircleMovementMethod());
            commentText.setText(builder);
        }
    }

}
