/*
 * Renders an essay's top-level comments as a vertical list, one data-bound row per comment, with
 * the comment text built as a span. The rows come from a list passed to setCommentModelList, or,
 * while no list is held, from the reply list of the essay set through setEssayModel.
 * notifyDataSetChanged rebuilds all rows from whichever list is held. A reply to another user
 * shows the target's name in bold with the clickable color, followed by the content.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.ViewGroupFriendEssayCommentBinding;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.widget.circle.CircleMovementMethod;

import java.util.List;

/**
 * 同学说中评论详情
 */
public class CommentShowView extends LinearLayout {
    /**
     * Read once from resources in the constructor and used as the color of the bold reply-target
     * name.
     */
    int textClickColor;
    private CircleEssayDetailModel essayDetailModel;//评论需要的信息
    private LayoutInflater layoutInflater;
    /**
     * Kept across renders and cleared only when a different essay object is set. For the same
     * essay, a list from setCommentModelList therefore takes the place of the essay's replies.
     */
    private List<CircleCommentModel> commentModelList;//一级评论list
    /**
     * Filled from the essayId XML attribute and replaceable through setCsvEssayId.
     */
    private String csvEssayId;//文章id
    public  ObservableField<CircleUserSimpleModel> obsUserSimpleModel=new ObservableField<>();

    public CommentShowView(Context context) {
        this(context, null);
    }

    public CommentShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        layoutInflater = LayoutInflater.from(context);
        textClickColor = getResources().getColor(R.color.circle_text_clickable);
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet attrs) {
        // Passing 0, 0 means no default style attribute and no default style resource. recycle in
        // finally frees the TypedArray even if reading fails.
        TypedArray ta = getContext().obtainStyledAttributes(attrs,R.styleable.CommentSimShowView,0,0);
        try {
            csvEssayId =ta.getString(R.styleable.CommentSimShowView_essayId);
        } finally {
            ta.recycle();
        }
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        //显示视图
        if (ObjectUtil.isEmpty(commentModelList)){
            commentModelList=essayDetailModel.getPartReplay();
        }
        for (int i = 0; i <commentModelList.size() ; i++) {
            View view = getView(i,commentModelList.get(i));
            if (view != null) {
                addView(view);
            }
        }
        setVisibility(VISIBLE);
    }

    private View getView(int  position, CircleCommentModel mModel){
        ViewGroupFriendEssayCommentBinding dataBinding;
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.viewgroup_friend_essay_comment,null,false);
            dataBinding.setView(this);//将自定义View 赋值给setView方法
            dataBinding.setIndex(position);
            dataBinding.setItem(mModel);
            dataBinding.setEssayModel(essayDetailModel);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A comment with no target user shows its content unchanged. Otherwise it shows a
            // reply prefix, the target's display name as a bold colored span, then a colon and the
            // content.
            if (ObjectUtil.isNull(mModel.getToUser())) {
                builder.append(mModel.getContent());
            } else {
                builder.append("回复 ")
                    .append(SpanStringUtil.getBoldSpan(mModel.getToUser().getDisplayName(), textClickColor, true))
                    .append(":" + SpanStringUtil.getAttrContent(null, null, mModel.getContent()));
            }
            // The custom movement method handles touches on spans inside the comment text.
            dataBinding.idFriendCommentTv.setMovementMethod(new CircleMovementMethod());
            dataBinding.idFriendCommentTv.setText(builder);
        return dataBinding.getRoot();
    }



    //设置文章信息model
    public void setEssayModel(CircleEssayDetailModel essayModel) {
        // Rows are cleared even when the new essay is null or has no replies. That leaves the view
        // empty but not hidden.
        removeAllViews();
        if (essayModel!=null&&!ObjectUtil.isEmpty(essayModel.getPartReplay())){
            // A different essay object drops the held list, so rows come from the new essay's
            // replies. Setting the same object again keeps any list given through
            // setCommentModelList.
            if (essayModel != this.essayDetailModel) {
                commentModelList = null;
            }
            this.essayDetailModel = essayModel;
            notifyDataSetChanged();
        }
    }

    //设置用户信息model
    public void setUserSimpleModel(CircleUserSimpleModel userSimpleModel) {
        // Updates only the observable; the rows are not rebuilt.
        this.obsUserSimpleModel.set(userSimpleModel);
    }

    //设置文章id
    public void setCsvEssayId(String csvEssayId) {
        this.csvEssayId = csvEssayId;
    }


    public void setCommentModelList(List<CircleCommentModel> commentModelList) {
        // A null or empty list hides the view and keeps the previously held list. A non-empty list
        // replaces it and re-renders.
        if (ObjectUtil.isEmpty(commentModelList)){
            setVisibility(GONE);
        }else {
            this.commentModelList = commentModelList;
            notifyDataSetChanged();
        }
    }
}
