/*
 * Shows a paged list of comments on one essay and lets the user post a top-level comment, reply to
 * a tapped comment, forward the essay with a message, or long-press to delete their own comment or
 * reply. Each request goes through circleViewModel, which answers with string flags in
 * successCallback and failCallback. Page flags are passed to notifyUtils, which moves rows from
 * loadCommentList into the adapter's showCommentList, and then pageFromOfComment advances by
 * pageSize. targetCommentModel holds the reply target until a post succeeds. The delete fields set
 * in onLongClick are read once the server confirms the deletion.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityCircleComment2Binding;
import com.dravano.schoolsns.enums.EssayCreateEnum;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.ParamEssayForward;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.CommentDetailListShowView;
import com.dravano.schoolsns.view.app.CommentView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.dravano.widget.rich_editor.InsertModel;
import com.dravano.widget.rich_editor.RichEditor;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CircleCommentListActivityV2 extends BaseCircleActivity implements IViewModelCallback<String>, View.OnLongClickListener {

    /**
     * Bundle keys read in onInitState; only the essay id must be present and non-empty, the other
     * extras fall back to null or false.
     */
    public static final String STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING = "state_load_essay_comments_essayid_string";  //传递进来的id参数
    public static final String STATE_CREATOR_USER_ID_STRING = "state_creator_user_id_string"; //作者id
    public static final String STATE_CREATOR_USER_NAME_STRING = "state_creator_user_name_string";
    public static final String STATE_IS_FORWARD = "state_is_forward"; //是否是转发
    /**
     * When true, onInitView switches the comment view into forward mode.
     */
    private boolean isForward;
    public String essayId;
    private String creatorUserId; //作者id
    private String creatorUserName;

    private
    HeaderBarViewModel headerBarViewModel;
    private final int pageSize = 15;
    private ActivityCircleComment2Binding binding;
    RichEditor commentET;
    KPSwitchRootLinearLayout rootLL;
    KPSwitchPanelLinearLayout panelLL;
    RecyclerView recyclerView;
    CommentView commentView;
    /**
     * loadCommentList receives each fetched page, while showCommentList is the list the adapter
     * draws; notifyUtils merges the first into the second.
     */
    private List<CircleCommentModel> loadCommentList = new ArrayList<>();
    private List<CircleCommentModel> showCommentList = new ArrayList<>();
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;
    /**
     * Null means the next post is a top-level comment; otherwise its replay id is sent as the
     * reply target, and it is cleared after a reply succeeds.
     */
    private CircleCommentModel targetCommentModel;
    /**
     * Offset of the next page: 0 at start, plus 15 for each page flag, so after two pages it is
     * 30; reset to 0 after a post.
     */
    private int pageFromOfComment; //评论的的分页索引
    /**
     * Kept current by the KeyboardUtil listener; commentItemClick ignores taps while the keyboard
     * is up.
     */
    private boolean isShowingKeyboard; //是否下面弹出了键盘


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_comment2);
        binding.setActivity(this);
    }


    @Override
    protected boolean onInitState() {
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING)) {
            essayId = defaultBun.getString(STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING);
            creatorUserId = defaultBun.getString(STATE_CREATOR_USER_ID_STRING);
            creatorUserName = defaultBun.getString(STATE_CREATOR_USER_NAME_STRING);
            isForward = defaultBun.getBoolean(STATE_IS_FORWARD, false);
            if (!StringUtils.isEmpty(essayId)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onInitView() {
        // commentET belongs to commentView, so commentView must be read from the binding first.
        recyclerView = binding.idCommentRv;
        rootLL = binding.rootView;
        panelLL = binding.panelRoot;
        commentView = binding.idCommentView;
        commentET = commentView.commentET;
        commentView.setActivity(this);
        initRecyclerView();

        if (isForward) {
            binding.idCommentView.setForward(true);
        }
    }



    /**
     * Default hint, restored after a reply target had replaced it with the replied user's name.
     */
    private void setHint(){
        commentET.setHint("添加评论...");
    }

    @Override
    protected void onInitEvents() {

        setHint();

        commentView.setListener(new CommentView.IOnCommentListener() {
            // A forward sends the trimmed message with the current location, the essay id, the
            // forward type code and text media type; otherwise the message goes out as a comment,
            // replying to targetCommentModel's replay id or to the essay when that is null.
            @Override
            public void onClickComment(String message, boolean isForward) {
                if (isForward) {
                    ParamEssayForward postModel = new ParamEssayForward();
                    postModel.setLatLon(appData.locationModel);
                    postModel.setContent(message.trim());
                    postModel.setQqianId(essayId);
                    postModel.setType(EssayCreateEnum.CREATE_FORWARD.getCode());
                    postModel.setMediaType(MediaTypeEnum.MEDIA_TEXT.getCode());
                    circleViewModel.forwardEssay(postModel);
                } else {
                    circleViewModel.commentEssayOrComment(message, essayId, targetCommentModel != null ? targetCommentModel.getReplayId() : null);
                }
            }

            @Override
            public void onClickAddTopic() {
                Bundle bun = new Bundle();
                bun.putBoolean("state_creat_topic", true);
                // Request code 4119 is matched in onActivityResult, which inserts the returned
                // topic.
                startActivityForResult(SearchTopicActivity.class, 4119, bun);
            }
        });
        // Links the emoji/extra panel with the editor's soft keyboard, and the listener records
        // keyboard visibility for commentItemClick.
        KPSwitchConflictUtil.attach(panelLL, null, commentET);
        KeyboardUtil.attach(this, panelLL, isShowing -> {
            isShowingKeyboard = isShowing;
        });

        // The Done action only hides the keyboard and consumes the event; other actions return
        // false so the editor keeps its default handling.
        commentET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(commentET);
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("所有评论");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        circleViewModel.getCommentPageList(pageFromOfComment, pageSize, essayId, loadCommentList);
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
            // 4100 returns the chosen friends as a JSON array; each becomes a mention using the
            // display name rather than the username used in onAtFriend.
            if (requestCode == 4100) {
                //返回的list是json字符串
                String userDetailModelJson = data.getStringExtra("result_friend_model_list_json");
                List<UserDetailModel> userDetailModelList = JSONArray.parseArray(userDetailModelJson, UserDetailModel.class);
                for (UserDetailModel model : userDetailModelList) {
                    String showText = String.format("@%s", model.getDisplayName());
                    String realText = String.format("@%s<%s>", model.getDisplayName(), model.getUserId());
                    commentET.insertSpecialStr(new InsertModel("@", showText, realText, "#3897f5"));
                }
            } else if (requestCode == 4119) {
                // A topic is inserted with "#" as its marker and the same name as both shown and
                // stored text.
                String topicName = data.getStringExtra("state_add_topic_name");//返回的标签名
                Log.d("backtopicName","返回的标签名：" + topicName);
                commentET.insertSpecialStr(new InsertModel("#", topicName, topicName, "#3897f5"));
            }
        }
    }
    /**
     * Sets up a vertical list with white spacers. The scroll listener fetches the next page at the
     * current offset into loadCommentList. The item adapter, bound to showCommentList, is wrapped
     * in a header/footer adapter, so list positions are offset by any header views.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x50)
                .build(), 0);
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                circleViewModel.getCommentPageList(pageFromOfComment, pageSize, essayId, loadCommentList);
            }
        });
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showCommentList, R.layout.adapter_circle_comment);
        innerAdapter.setActivity(this);
        innerAdapter.setViewModel(circleViewModel);
        // Long presses on comment and reply rows reach onLongClick, which starts deletion.
        innerAdapter.setLongClickListener(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, null);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    /**
     * Set in onLongClick and read in successCallback when "delete_essay_success" arrives;
     * deleteRootView's id tells a top-level comment from a reply.
     */
    private CircleCommentModel deleteCommentModel, deleteCommentChildModel;
    private int deleteCommentIndex, deleteCommentChildIndex;
    private View deleteRootView;

    /**
     * Does nothing while the keyboard is showing or when the tapped comment is already the target;
     * otherwise opens the keyboard and makes the tag's comment the reply target, with "回复：" plus
     * its author's username as hint.
     */
    public synchronized void commentItemClick(View view) {
        if (!isShowingKeyboard) {
            CircleCommentModel model = (CircleCommentModel) view.getTag();
            if (!model.equals(targetCommentModel)) {
                if (!isShowingKeyboard){
                    KeyboardUtil.showKeyboard(commentET);
                }
                targetCommentModel = model;
                String name = targetCommentModel.getFromUser().getUsername();
                commentET.setHint("回复：" + name);
            }
        }
    }

    @Deprecated
    public synchronized void toApplyActivityClick(View view, CircleCommentModel model) {
        Bundle bun = new Bundle();
        bun.putString(STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING, essayId);
        bun.putString("state_comment_model_json_string", JSON.toJSONString(model));
        appContext.startActivity(mContext, CircleCommentDetailActivity.class, bun);
    }

    @Override
    public void onBackPressed() {
        // Closes the panel and keyboard before the normal back handling.
        KPSwitchConflictUtil.hidePanelAndKeyboard(panelLL);
        super.onBackPressed();
    }

    @Override
    public void successCallback(String flag) {
        super.successCallback(flag);
        if ("get_comment_hot_list_success".equals(flag)) {
            // Rebuilds the list and loads a page at the current offset.
            initRecyclerView();
            circleViewModel.getCommentPageList(pageFromOfComment, pageSize, essayId, loadCommentList);
        } else if ("comment_essay_success".equals(flag) || "forward_essay_success".equals(flag)) {
            setHint();
            if ("forward_essay_success".equals(flag)) {
                ToastUtils.showToast(mContext, "转发并评论成功!", Toast.LENGTH_SHORT);
            } else {
                if (null == targetCommentModel) {
                    ToastUtils.showToast(mContext, "评论成功!", Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.showToast(mContext, "回复成功!", Toast.LENGTH_SHORT);
                    targetCommentModel = null;
                }
            }
            commentView.resetView();
            pageFromOfComment = 0;
            KeyboardUtil.hideKeyboard(commentET);
            setResult(RESULT_OK);
            //标记已评论圈子
            appData.successFlagSet.add(SuccessAction.SA_ESSAY_COMMENT);
            circleViewModel.getCommentPageList(pageFromOfComment, pageSize, essayId, loadCommentList); //重新拉取评论
        } else if ("delete_essay_success".equals(flag)) { //删除了
            LogUtil.i("deleteCommentModel_" + deleteCommentModel);
            LogUtil.i("deleteCommentChildModel_" + deleteCommentChildModel);
            // A top-level removal is notified at header count plus index: with one header and
            // index 2, position 3. The rows after it are then marked changed so their bound data
            // is redrawn.
            if (deleteRootView.getId() == R.id.id_comment_root_view) {
                ObjectUtil.removeByIndex(showCommentList, deleteCommentIndex);
                adapter.notifyItemRemoved(adapter.getHeaderViewsCount() + deleteCommentIndex);
                if (deleteCommentIndex != adapter.getItemCount() - 1) {
                    adapter.notifyItemRangeChanged(adapter.getHeaderViewsCount() + deleteCommentIndex, adapter.getItemCount() - (deleteCommentIndex + 1));
                }
            } else {
                // A reply is removed from its parent's conversationArray, and the enclosing
                // CommentDetailListShowView re-checks its content.
                ObjectUtil.removeByIndex(deleteCommentModel.getConversationArray(), deleteCommentChildIndex);
                CommentDetailListShowView detailView = (CommentDetailListShowView) deleteRootView.getParent();
                detailView.checkRefreshView();
            }
        } else {
            notifyUtils.notifyByPageFlag(flag, showCommentList, loadCommentList);
            // Any "page_" flag advances the offset by pageSize; the first page also scrolls back
            // to the top.
            if (flag.startsWith("page_")) {
                pageFromOfComment += pageSize;
            }
            if ("page_success_first".equals(flag)) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void failCallback(String flag) {
        super.failCallback(flag);
        // A failed comment shows a retry toast; every other flag goes to notifyUtils, which
        // handles page failures.
        switch (flag) {
            case "comment_essay_fail":
                ToastUtils.showToast(mContext, "评论失败,请重试！", Toast.LENGTH_SHORT);
                break;
            default:
                notifyUtils.notifyByPageFlag(flag, showCommentList, loadCommentList);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        deleteRootView = v;
        int id = v.getId();
        if (id == R.id.id_comment_root_view) { //主评论
            deleteCommentModel = (CircleCommentModel) v.getTag();
            deleteCommentIndex = ObjectUtil.index(showCommentList, deleteCommentModel);
            if (deleteCommentIndex == -1 || !deleteCommentModel.getFromUser().getUserId().equals(appData.userInfoModel.getUserId())) {
                return false;
            }
        } else if (id == R.id.id_reply_root_view) { //二次回复
            CommentDetailListShowView replayRootView = (CommentDetailListShowView) v.getParent();
            deleteCommentModel = replayRootView.getParentCommentModel();
            deleteCommentIndex = replayRootView.getParentIndex();
            deleteCommentChildModel = (CircleCommentModel) v.getTag();
            deleteCommentChildIndex = (int) v.getTag(R.id.id_item_index);
            if (deleteCommentChildIndex == -1 || !deleteCommentChildModel.getFromUser().getUserId().equals(appData.userInfoModel.getUserId())) {
                return false;
            }
        }
        // On confirm, deletes by the replay id of either the top-level comment or the reply,
        // chosen by the pressed view's id; success comes back as "delete_essay_success".
        showDeleteFriendItemDialog(new DialogTipsBtnModel((v1 -> {
            hideDeleteFriendItemDialog();
            if (deleteRootView.getId() == R.id.id_comment_root_view) {
                circleViewModel.deleteEssayOrComment(essayId, deleteCommentModel.getReplayId());
            } else {
                circleViewModel.deleteEssayOrComment(essayId, deleteCommentChildModel.getReplayId());
            }
        }), "删除提示", "确定删除此条评论吗?"));
        return true;
    }
}
