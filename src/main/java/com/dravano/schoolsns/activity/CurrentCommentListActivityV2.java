/*
 * Shows one comment with its reply conversation and lets the user reply to it or to one of its
 * replies, forward the essay with a comment, or long-press their own comment or reply to delete
 * it. onInitState reads the essay id and a comment JSON from the extras, and onInitData parses
 * that JSON into the single shown entry and makes it the reply target. Posts and deletes go
 * through circleViewModel, whose results come back as string flags in successCallback and
 * failCallback, which then update showCommentList and the adapter. onLongClick fills the delete
 * fields, which are read again when the user confirms and when the delete succeeds, so they must
 * stay as set between those calls. A posted reply is mirrored locally by commiteCommentModel and
 * appended to the first entry's conversation once the server reports success.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityCurrentCommentBinding;
import com.dravano.schoolsns.enums.EssayCreateEnum;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.ParamEssayForward;
import com.dravano.schoolsns.utils.DateTimeUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.CommentDetailListShowView;
import com.dravano.schoolsns.view.app.CommentView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.dravano.widget.rich_editor.InsertModel;
import com.dravano.widget.rich_editor.RichEditor;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看评论列表
 */

public class CurrentCommentListActivityV2 extends BaseCircleActivity implements IViewModelCallback<String>, View.OnLongClickListener {

    /**
     * Keys for the launch extras read in onInitState; only the essay id key must be present and
     * non-empty for the screen to start.
     */
    public static final String STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING = "state_load_essay_comments_essayid_string";
    public static final String STATE_CREATOR_USER_ID_STRING = "state_creator_user_id_string";
    public static final String STATE_CREATOR_USER_NAME_STRING = "state_creator_user_name_string";
    public static final String STATE_SINGLE_REPLY = "state_single_reply";
    /**
     * Holds a CircleCommentModel serialized as JSON, parsed with Gson in onInitData.
     */
    public static final String STATE_CURRENT_REPLY_JSON = "state_current_reply_JSON";

    private ActivityCurrentCommentBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    private String essayId;
    private String creatorUserId;
    private String creatorUserName;
    private boolean singleReply;
    private String currentReplyJson;

    // RecyclerView
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;

    RecyclerView recyclerView;
    KPSwitchRootLinearLayout rootLL;
    KPSwitchPanelLinearLayout panelLL;
    RichEditor commentET;

    CommentView commentView;

    /**
     * showCommentList backs the inner adapter, so its contents are what the RecyclerView shows;
     * both lists are handed to notifyUtils for paging flags.
     */
    private List<CircleCommentModel> loadCommentList = new ArrayList<>();
    private List<CircleCommentModel> showCommentList = new ArrayList<>();

    // 页的index的开始
    private final int pageSize = 15;
    /**
     * Offset of the next comment page: it grows by pageSize on every flag starting with "page_"
     * and drops back to 0 after a comment or forward succeeds.
     */
    private int pageFromOfComment;

    /**
     * Comment a new reply is addressed to; null posts a top-level comment, and after a reply
     * succeeds it is reset to originalCommentModel.
     */
    private CircleCommentModel targetCommentModel;
    private CircleCommentModel originalCommentModel;

    // 是否显示键盘
    private boolean isShowingKeyboard;

    // 删除处理变量
    private CircleCommentModel commiteCommentModel = new CircleCommentModel();
    /**
     * The id of this view (id_comment_root_view or id_reply_root_view) picks whether a delete
     * removes a top-level comment or a reply.
     */
    private View deleteRootView;
    private CircleCommentModel deleteCommentModel;
    /**
     * Position in showCommentList, or -1 when ObjectUtil.index does not find the model.
     */
    private int deleteCommentIndex;
    private CircleCommentModel deleteCommentChildModel;
    private int deleteCommentChildIndex;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_current_comment);
        binding.setActivity(this);

    }

    @Override
    protected boolean onInitState() {
        // True only when the extras contain the essay id key and its value is not empty.
        boolean result = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING)) {
            essayId = defaultBun.getString(STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING);
            creatorUserId = defaultBun.getString(STATE_CREATOR_USER_ID_STRING);
            creatorUserName = defaultBun.getString(STATE_CREATOR_USER_NAME_STRING);
            singleReply = defaultBun.getBoolean(STATE_SINGLE_REPLY);
            currentReplyJson = defaultBun.getString(STATE_CURRENT_REPLY_JSON);
            if (!StringUtils.isEmpty(essayId)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    protected void onInitView() {
        recyclerView = binding.idCommentRv;
        rootLL = binding.rootView;
        panelLL = binding.panelRoot;


        commentView = binding.idCommentView;
        commentET = commentView.commentET;


        commentView.setActivity(this);

        // 初始化列表
        initRecyclerView();
    }

    /**
     * Needs both a target and a bound editor; the target's fromUser must not be null.
     */
    private void setHint() {
        if (this.targetCommentModel != null && commentET != null) {
            String name = this.targetCommentModel.getFromUser().getUsername();
            commentET.setHint("回复：" + name);
        }
    }

    @Override
    protected void onInitEvents() {

        setHint();

        commentView.setListener(new CommentView.IOnCommentListener() {
            @Override
            public void onClickComment(String commentText, boolean isForward) {
                // Forwarding sends the trimmed text with the current location as a text-only
                // forward of this essay instead of posting a comment.
                if (isForward) {
                    ParamEssayForward postModel = new ParamEssayForward();
                    postModel.setLatLon(appData.locationModel);
                    postModel.setContent(commentText.trim());
                    postModel.setQqianId(essayId);
                    postModel.setType(EssayCreateEnum.CREATE_FORWARD.getCode());
                    postModel.setMediaType(MediaTypeEnum.MEDIA_TEXT.getCode());
                    circleViewModel.forwardEssay(postModel);
                } else {
                    // Replies carry the target's reply id, or null for a top-level comment, and a
                    // local copy is then built for display.
                    circleViewModel.commentEssayOrComment(commentText,
                            essayId, targetCommentModel != null ? targetCommentModel.getReplayId() : null);
                    // A fresh model is made each time so the copy already appended to a
                    // conversation is not changed, while the current user set in onInitData is
                    // carried over.
                    UserDetailModel fromUser = commiteCommentModel.getFromUser();
                    commiteCommentModel = new CircleCommentModel();
                    commiteCommentModel.setFromUser(fromUser);
                    commiteCommentModel.setContent(commentText.trim());
                    commiteCommentModel.setToUser(targetCommentModel != null ? targetCommentModel.getFromUser() : null);
                    commiteCommentModel.setCreateTime(DateTimeUtils.getCurDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                }
            }

            @Override
            public void onClickAddTopic() {
                Bundle bun = new Bundle();
                bun.putBoolean("state_creat_topic", true);
                startActivityForResult(SearchTopicActivity.class, 4119, bun);
            }
        });

        // Ties the emoji/extra panel to the editor; null means there is no switch button.
        KPSwitchConflictUtil.attach(panelLL, null, commentET);
        // Records keyboard visibility, which commentItemClick checks before changing the target.
        KeyboardUtil.attach(this, panelLL, isShowing -> isShowingKeyboard = isShowing);

        // The IME Done action only hides the keyboard and consumes the event; other actions return
        // false and keep their default handling.
        commentET.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(commentET);
                handled = true;
            }
            return handled;
        });

    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("查看评论");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Copies picture, nickname, id and username of the logged-in user so the local reply shows
        // its author; obsUserModel must already hold a user.
        UserDetailModel model = new UserDetailModel();
        UserDetailModel userDetailModel = userViewModel.obsUserModel.get();
        model.setPicture(userDetailModel.getPicture());
        model.setNickname(userDetailModel.getNickName());
        model.setUserId(userDetailModel.getUserId());
        model.setUsername(userDetailModel.getUsername());

        commiteCommentModel.setFromUser(model);

        // Gson returns null for a null string, so without the reply extra the list stays empty and
        // no target is set.
        CircleCommentModel circleCommentModel = new Gson().fromJson(currentReplyJson, CircleCommentModel.class);
        if (circleCommentModel != null) {
            showCommentList.add(circleCommentModel);
            originalCommentModel = circleCommentModel;
            targetCommentModel = circleCommentModel;

            setHint();
        }

    }

    public void onAtFriend(View view) {
        UserDetailModel model = (UserDetailModel) view.getTag();
        String showText = String.format("@%s", model.getUsername());
        String realText = String.format("@%s<%s>", model.getUsername(), model.getUserId());

        commentET.insertSpecialStr(new InsertModel("@", showText, realText, "#3897f5"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4100:
                    // Request 4100 returns a JSON array of chosen users; each becomes a mention
                    // built from its display name rather than its username.
                    String userDetailModelJson = data.getStringExtra("result_friend_model_list_json");
                    List<UserDetailModel> userDetailModelList = JSONArray.parseArray(userDetailModelJson, UserDetailModel.class);
                    for (UserDetailModel model : userDetailModelList) {

                        String showText = String.format("@%s", model.getDisplayName());
                        String realText = String.format("@%s<%s>", model.getDisplayName(), model.getUserId());

                        commentET.insertSpecialStr(new InsertModel("@", showText, realText, "#3897f5"));
                    }
                    break;
            }
        }
    }

    private void initRecyclerView() {

        // Vertical list with a white divider of size x50, added at decoration index 0.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x50)
                .build(), 0);

        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showCommentList, R.layout.adapter_circle_current_comment);
        innerAdapter.setActivity(this);
        innerAdapter.setViewModel(circleViewModel);
        innerAdapter.setLongClickListener(this);
        // The header/footer wrapper shifts positions, so notifications add getHeaderViewsCount()
        // to indexes in showCommentList.
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);

        recyclerView.setAdapter(adapter);

        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, null);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    /**
     * Taps are ignored while the keyboard is open; tapping a comment other than the current target
     * opens the keyboard and makes it the reply target.
     */
    public synchronized void commentItemClick(View view) {

        if (isShowingKeyboard) {
            return;
        }

        CircleCommentModel model = (CircleCommentModel) view.getTag();
        if (!model.equals(targetCommentModel)) {
            if (!isShowingKeyboard) {
                KeyboardUtil.showKeyboard(commentET);
            }
            targetCommentModel = model;
            String name = this.targetCommentModel.getFromUser().getUsername();
            commentET.setHint("回复：" + name);
        }
    }

    /**
     * Opens the comment detail screen with the essay id and the comment serialized by fastjson.
     */
    @Deprecated
    public synchronized void toApplyActivityClick(View view, CircleCommentModel model) {
        Bundle bun = new Bundle();
        bun.putString("state_load_essay_comments_essayid_string", essayId);
        bun.putString("state_comment_model_json_string", JSON.toJSONString(model));
        appContext.startActivity(mContext, CircleCommentDetailActivity.class, bun);
    }

    @Override
    public void onBackPressed() {
        // Hides the panel and keyboard before the activity closes.
        KPSwitchConflictUtil.hidePanelAndKeyboard(panelLL);
        super.onBackPressed();
    }

    @Override
    public void successCallback(String success) {
        super.successCallback(success);

        // Comment and forward success share the reset steps at the end of this branch.
        if ("comment_essay_success".equals(success) ||
                "forward_essay_success".equals(success)) {
            setHint();
            if ("forward_essay_success".equals(success)) {
                ToastUtils.showToast(mContext, "转发并评论成功!", Toast.LENGTH_SHORT);
            } else {
                if (targetCommentModel == null) {
                    ToastUtils.showToast(mContext, "评论成功!", Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.showToast(mContext, "回复成功!", Toast.LENGTH_SHORT);

                    // On a reply, the local copy goes into the conversation of the first shown
                    // entry, creating the list when it is null; showCommentList must not be empty
                    // here.
                    CircleCommentModel circleCommentModel = showCommentList.get(0);
                    List<CircleCommentModel> conversationArray = circleCommentModel.getConversationArray();
                    if (conversationArray == null) {
                        List<CircleCommentModel> newConversationArray = new ArrayList<>();
                        newConversationArray.add(commiteCommentModel);
                        circleCommentModel.setConversationArray(newConversationArray);
                    } else {
                        showCommentList.get(0).getConversationArray().add(commiteCommentModel);
                    }
                    adapter.notifyDataSetChanged();
                    targetCommentModel = originalCommentModel;
                }
            }

            // After a post the input is cleared, paging restarts at 0, RESULT_OK is set and
            // SA_ESSAY_COMMENT is flagged so other screens can refresh.
            commentView.resetView();
            pageFromOfComment = 0;
            KeyboardUtil.hideKeyboard(commentET);
            setResult(RESULT_OK);
            appData.successFlagSet.add(SuccessAction.SA_ESSAY_COMMENT);
        } else if ("delete_essay_success".equals(success)) {

            LogUtil.i("deleteCommentModel_" + deleteCommentModel);
            LogUtil.i("deleteCommentChildModel_" + deleteCommentChildModel);

            // With one header, deleting index 2 notifies removal at position 3, then, if 6 items
            // remain, a change of 6 - 3 = 3 items from position 3 so later rows rebind.
            if (deleteRootView.getId() == R.id.id_comment_root_view) {
                ObjectUtil.removeByIndex(showCommentList, deleteCommentIndex);
                adapter.notifyItemRemoved(adapter.getHeaderViewsCount() + deleteCommentIndex);
                if (deleteCommentIndex != adapter.getItemCount() - 1) {
                    adapter.notifyItemRangeChanged(adapter.getHeaderViewsCount() + deleteCommentIndex, adapter.getItemCount() - (deleteCommentIndex + 1));
                }
            } else {
                // A deleted reply is removed from its parent's conversation by the stored child
                // index, and the enclosing CommentDetailListShowView redraws itself.
                ObjectUtil.removeByIndex(deleteCommentModel.getConversationArray(), deleteCommentChildIndex);
                ((CommentDetailListShowView) deleteRootView.getParent()).checkRefreshView();
            }
        } else {
            // All other flags are paging results; each "page_" flag moves the offset by 15 (0, 15,
            // 30…), and the first page also scrolls to the top.
            notifyUtils.notifyByPageFlag(success, showCommentList, loadCommentList);
            if (success.startsWith("page_")) {
                pageFromOfComment += pageSize;
            }

            if ("page_success_first".equals(success)) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);

        // Only a failed comment shows a message; other failure flags update the paging state
        // through notifyUtils.
        switch (fail) {
            case "comment_essay_fail":
                ToastUtils.showToast(mContext, "评论失败,请重试！", Toast.LENGTH_SHORT);
                break;
            default:
                notifyUtils.notifyByPageFlag(fail, showCommentList, loadCommentList);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {

        // Stored before any check because the confirm action and the delete success branch both
        // read it.
        deleteRootView = v;

        if (v.getId() == R.id.id_comment_root_view) {

            deleteCommentModel = (CircleCommentModel) v.getTag();
            deleteCommentIndex = ObjectUtil.index(showCommentList, deleteCommentModel);

            // Returns false, leaving the long click unconsumed, when the comment is not in the
            // list or was written by another user.
            if (deleteCommentIndex == -1 || !deleteCommentModel.getFromUser().getUserId().equals(appData.userInfoModel.getUserId())) {
                return false;
            }

        } else if (v.getId() == R.id.id_reply_root_view) {

            CommentDetailListShowView replayRootView = (CommentDetailListShowView) v.getParent();
            deleteCommentModel = replayRootView.getParentCommentModel();
            deleteCommentIndex = replayRootView.getParentIndex();

            deleteCommentChildModel = (CircleCommentModel) v.getTag();
            // The reply's index comes from the id_item_index tag, which must hold an Integer.
            deleteCommentChildIndex = (int) v.getTag(R.id.id_item_index);

            if (deleteCommentChildIndex == -1 || !deleteCommentChildModel.getFromUser().getUserId().equals(appData.userInfoModel.getUserId())) {
                return false;
            }
        }

        // On confirmation the comment or reply is deleted by its reply id; success arrives later
        // as "delete_essay_success".
        showDeleteFriendItemDialog(new DialogTipsBtnModel(btnView -> {
            hideDeleteFriendItemDialog();
            if (deleteRootView.getId() == R.id.id_comment_root_view) {
                circleViewModel.deleteEssayOrComment(essayId, deleteCommentModel.getReplayId());
            } else {
                circleViewModel.deleteEssayOrComment(essayId, deleteCommentChildModel.getReplayId());
            }
        }, "删除提示", "确定删除此条评论吗?"));

        // Returning true consumes the long click so no normal click follows.
        return true;
    }
}
