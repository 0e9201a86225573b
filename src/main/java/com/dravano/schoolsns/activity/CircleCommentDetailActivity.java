/*
 * Shows one comment on an essay together with its replies, and lets the author of a reply delete
 * it with a long press. onInitState reads the essay id and the comment, as Gson JSON, from the
 * start bundle. onInitData then asks circleViewModel, inherited from the base class, for the reply
 * list, and the answer arrives as a string in successCallback or failCallback. The comment is
 * bound into a header view above the replies, and keyboard visibility is tracked for the input
 * panel. A long press stores the chosen reply and its index in fields that the delete success
 * branch reads later to update the list.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.google.gson.Gson;
import com.dravano.schoolsns.ActivityCircleCommentDetailBinding;
import com.dravano.schoolsns.HeaderCircleReplyBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CircleCommentDetailActivity extends BaseCircleActivity implements View.OnLongClickListener{

    /**
     * Both keys must be present in the start bundle, or onInitState returns false.
     */
    public static final String STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING="state_load_essay_comments_essayid_string";
    public static final String STATE_COMMENT_MODEL_JSON_STRING="state_comment_model_json_string";

    private ActivityCircleCommentDetailBinding binding;
    private HeaderCircleReplyBinding headerCircleReplyBinding;
    KPSwitchPanelLinearLayout panelLL;
    RecyclerView recyclerView;
    KPSwitchRootLinearLayout rootLL;

    /**
     * Set by onLongClick and read when the delete succeeds; deleteCommentIndex is the reply's
     * index in showCommentList, without the header offset.
     */
    private CircleCommentModel deleteCommentModel;
    private int deleteCommentIndex;

    private HeaderBarViewModel headerBarViewModel;

    private String essayId;
    /**
     * Holds the comment parsed from the bundle; it is also passed to getReplyList alongside the
     * reply list.
     */
    private ObservableField<CircleCommentModel> commentModel=new ObservableField<>();
    private CircleCommentModel targetCommentModel;

    /**
     * loadCommentList is handed to getReplyList, while showCommentList backs the item adapter and
     * is what the user sees.
     */
    private List<CircleCommentModel> loadCommentList=new ArrayList<>();
    private List<CircleCommentModel> showCommentList=new ArrayList<>();
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;

    /**
     * Text of the comment input, cleared once a comment has been posted.
     */
    public ObservableField<String> obsCommentText =new ObservableField<>();
    private boolean isShowingKeyboard;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_circle_comment_detail);
        binding.setActivity(this);
        // Inflated with the root as parent only for layout parameters, since attachToRoot is
        // false; initRecyclerView adds it as the list header, so it must exist before onInitView.
        headerCircleReplyBinding=DataBindingUtil.inflate(inflater,R.layout.header_circle_reply,(ViewGroup) binding.getRoot(),false);
    }

    @Override
    protected boolean onInitState() {
        boolean result=false;
        if(defaultBun!=null){
            if(defaultBun.containsKey(STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING)
                    && defaultBun.containsKey(STATE_COMMENT_MODEL_JSON_STRING)){
                essayId=defaultBun.getString(STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING);
                commentModel.set(new Gson().fromJson(defaultBun.getString(STATE_COMMENT_MODEL_JSON_STRING),CircleCommentModel.class));
                result=true;
            }
        }


        return result;
    }

    @Override
    protected void onInitView() {
        this.recyclerView=binding.idCommentRv;
        this.rootLL=binding.rootView;
        this.panelLL=binding.panelRoot;
        initRecyclerView();
    }

    @Override
    protected void onInitEvents() {
        // Copies the parsed comment, so onInitState must already have run.
        targetCommentModel=commentModel.get();
        KeyboardUtil.attach(CircleCommentDetailActivity.this, panelLL, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                // KeyboardUtil keeps this up to date as the soft keyboard appears or hides.
                isShowingKeyboard=isShowing;
            }
        });
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel=new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Fetches the replies of the comment, identified by its replay id within the essay; the
        // answer comes back as get_reply_list_success or get_reply_list_fail.
        circleViewModel.getReplyList(essayId,commentModel.get().getReplayId(),loadCommentList,commentModel);
    }

    public synchronized void onTextChangedCommentText(CharSequence s, int start, int before, int count){
        LogUtil.i("onTextChangedCommentText=="+s.toString()+"--start--"+start+"--before--"+before+"--count--"+count);
    }

    public synchronized void postCommentClick(View view){
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).build());

        RecyclerItemAdapter adapter=new RecyclerItemAdapter(mContext,showCommentList, R.layout.adapter_circle_comment_reply);
        adapter.setActivity(this);
        adapter.setViewModel(circleViewModel);
        adapter.setLongClickListener(this);
        this.adapter=new HeaderAndFooterRecyclerViewAdapter(adapter);
        // The comment header takes adapter position 0, which shifts every reply by
        // getHeaderViewsCount().
        this.adapter.addHeaderView(headerCircleReplyBinding.getRoot());
        recyclerView.setAdapter(this.adapter);
        notifyUtils=new RecyclerViewNotifyUtils(this,this.adapter,recyclerView,null,"");
    }

    public synchronized void commentItemClick(View view, CircleCommentModel model){
    }
    public synchronized void toUserCircleClick(View view, CircleCommentModel model){
        // Opens the profile of the user who wrote the reply.
        ActionManager.GroupUser.toUserZoneActivityByUserId(model.getFromUser().getUserId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed and hides both the switch panel and the soft keyboard.
        KPSwitchConflictUtil.hidePanelAndKeyboard(panelLL);
    }

    @Override
    public void successCallback(String success) {
        super.successCallback(success);
        switch (success){
            case "comment_essay_success":
                // After posting, the input is cleared and the whole reply list is fetched again,
                // instead of the new reply being inserted locally.
                obsCommentText.set("");
                circleViewModel.getReplyList(essayId,commentModel.get().getReplayId(),loadCommentList,commentModel);
                break;
            case "get_reply_list_success":
                this.headerCircleReplyBinding.setItem(commentModel.get());
                this.headerCircleReplyBinding.setActivity(CircleCommentDetailActivity.this);
                // Replies are shown as one page: the flag marks this load as both the first and
                // the last page.
                notifyUtils.notifyByPageFlag("page_success_first_and_last",showCommentList,loadCommentList);
                break;
            case "delete_essay_success":
                // Example: with one header and deleteCommentIndex 2, the reply is removed from
                // showCommentList and adapter position 3 is reported as removed.
                ObjectUtil.removeByIndex(showCommentList,deleteCommentIndex);//list根据index删除
                adapter.notifyItemRemoved(adapter.getHeaderViewsCount()+deleteCommentIndex);
                // Otherwise the rows from the removed position to the end are marked changed, so
                // they rebind with their new positions.
                if (deleteCommentIndex != adapter.getItemCount()-1) { //如果item位置是最后一个，则不执行范围更新
                    adapter.notifyItemRangeChanged(adapter.getHeaderViewsCount()+deleteCommentIndex, adapter.getItemCount()-(deleteCommentIndex+1));
                }

                break;
        }

    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);
        switch (fail){
            case "comment_essay_fail":
                // A failed post only shows a toast asking the user to retry.
                ToastUtils.showToast(mContext,"评论失败,请重试！", Toast.LENGTH_SHORT);
                break;
            case "get_reply_list_fail":
                // A failed load is shown as an empty page.
                notifyUtils.notifyByPageFlag("page_empty",showCommentList,loadCommentList);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        // The tag holds the reply's model; its index is -1 when it is not in showCommentList, and
        // then false leaves the long press unconsumed.
        deleteCommentModel=(CircleCommentModel)v.getTag();
        deleteCommentIndex=ObjectUtil.index(showCommentList,deleteCommentModel);
        if(deleteCommentIndex==-1){
            return false;
        }else {
            // Only the reply's own author, compared by user id with the signed-in user in appData,
            // gets the delete dialog; anyone else gets false.
            if(!deleteCommentModel.getFromUser().getUserId().equals(appData.userInfoModel.getUserId())){
                return false;
            }else{
                //做删除用户朋友圈的对话框
                showDeleteFriendItemDialog(new DialogTipsBtnModel(v1 -> {
                    hideDeleteFriendItemDialog();
                    // Sends the delete by essay id and the reply's replay id; success arrives as
                    // delete_essay_success, which uses deleteCommentIndex, so that index must
                    // still match the same row by then.
                    circleViewModel.deleteEssayOrComment(essayId,deleteCommentModel.getReplayId());
                    return;

                },"删除提示","确定删除此条评论吗?"));
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        }
    }
}
