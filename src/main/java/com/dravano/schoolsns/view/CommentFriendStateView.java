/*
 * Renders a vertical list of comment rows for an essay, choosing one of three row layouts from a
 * state string read from XML or set in code. setEssayModel, setState and setApplyUserModel each
 * trigger notifyDataSetChanged. That method returns early until a non-blank state and an essay
 * with replies are both present; in the apply state it also waits for the applicant. Each row is a
 * data-bound layout that receives the essay, this view, its index and its comment.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.ApplyUserMode;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

/**
 * 同学说中评论关注好友相关
 */
public class CommentFriendStateView extends LinearLayout {
    /**
     * Set only by setEssayModel, and only when the essay has a non-empty reply list. Otherwise it
     * is null and rendering is skipped.
     */
    private CircleEssayDetailModel essayDetailModel;//评论关注好友信息
    /**
     * Compared against string literals in notifyDataSetChanged and getView. Any value other than
     * the follow-each-other literal gets the apply layout.
     */
    private String state;
    /**
     * setFriendUserModel updates this observable without rebuilding the rows.
     */
    public  ObservableField<UserDetailModel> friendUserModel=new ObservableField<>();
    private LayoutInflater  layoutInflater;
    private List<CircleCommentModel> commentModelList;
    private ApplyUserMode applyUserModel;//申请好友者的信息

    public CommentFriendStateView(Context context) {
        this(context, null);
    }

    public CommentFriendStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentFriendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        layoutInflater = LayoutInflater.from(context);
        initAttrs(attrs);
    }

    /**
     * Reads the state from the flagState attribute of the CommentShowView styleable. recycle sits
     * in finally so the TypedArray is released even if reading throws.
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs,R.styleable.CommentShowView);
        try {
            state=ta.getString(R.styleable.CommentShowView_flagState);
        } finally {
            ta.recycle();
        }
    }

    public void notifyDataSetChanged() {
        //显示视图
        if (StringUtils.isBlank(state)||essayDetailModel==null)return;
        switch (state){
            case "flag_friends_other"://添加好友视图
                // In the apply state nothing is drawn until the applicant is known, because every
                // apply row binds that model.
                if (applyUserModel==null)return;
                break;
            case "flag_follow_each_other"://相互关注
                break;
        }
        // The list is taken from the current essay on every render.
        commentModelList=essayDetailModel.getPartReplay();
        // Existing rows are removed before the rows are added again.
        removeAllViews();
        // Rows are added in list order, and each row's index is bound into it as its position.
        for (int i = 0; i <commentModelList.size() ; i++) {
            View view = getView(i,commentModelList.get(i));
            if (view != null) {
                addView(view);
            }
        }
        // Made visible on every completed render. An early return leaves visibility as it was.
        setVisibility(VISIBLE);
    }

    private View getView(int  position, CircleCommentModel mModel){
        ViewDataBinding dataBinding;
        // Calling equals on the literal means a null state takes the apply branch instead of
        // throwing. In the follow-each-other state, a comment whose friend status equals the
        // FS_FRIEND_IS_CURRENT code gets the friend layout; any other status gets the ignore
        // layout.
        if ("flag_follow_each_other".equals(state)){
            //互为好友时
            if (FriendStatusEnum.FS_FRIEND_IS_CURRENT.getCode()==mModel.getFriendStatus()){
                dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.viewgroup_comment_friend, null,false);
            }else {
                dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.viewgroup_comment_friend_ignore, null,false);
            }
        }else {
            //申请好友时
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.viewgroup_comment_friend_apply, null,false);
            // Only the apply layout receives the applicant model. The variables set below go on
            // every layout.
            dataBinding.setVariable(5,applyUserModel);
        }

        //绑定布局变量
        dataBinding.setVariable(26,essayDetailModel);
        dataBinding.setVariable(118,this);
        dataBinding.setVariable(49,position);
        dataBinding.setVariable(56,mModel);
        return dataBinding.getRoot();
    }

    /**
     * Re-renders at once. If no essay is set yet, this only records the state for a later
     * setEssayModel.
     */
    public void setState(String state) {
        this.state = state;
        notifyDataSetChanged();
    }


    /**
     * Re-renders, which lets an apply-state view that was waiting for the applicant draw its rows.
     */
    public void setApplyUserModel(ApplyUserMode applyUserModel) {
        this.applyUserModel = applyUserModel;
        notifyDataSetChanged();
    }

    //设置用户信息model
    public void setFriendUserModel(UserDetailModel userDetailModel) {
        this.friendUserModel.set(userDetailModel);
    }

    //设置文章信息model
    public void setEssayModel(CircleEssayDetailModel essayModel) {
        // Old rows and the previous essay are cleared first. Passing null, or an essay without
        // replies, leaves the view empty instead of showing stale comments; visibility is not
        // changed.
        removeAllViews();
        this.essayDetailModel = null;
        if (essayModel!=null&&!ObjectUtil.isEmpty(essayModel.getPartReplay())){
            this.essayDetailModel = essayModel;
            notifyDataSetChanged();
        }
    }

}
