/*
 * Lists the topics of one essay, whose id comes from the start bundle, and hosts a comment panel
 * for commenting on or forwarding that essay. onInitState requires a non-empty essay id.
 * onInitView takes the comment view, its editor and the RecyclerView from the binding, and
 * onInitEvents uses them, so onInitView must run first. onInitData asks mTopicViewModel to fill
 * mTopicModels, and successCallback refreshes the adapter when the search succeeds. Comments and
 * forwards go through circleViewModel; a successful comment finishes the activity. The KPSwitch
 * utilities handle switching between the keyboard and the panel.
 */
package com.dravano.schoolsns.module_tag.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SearchTopicActivity;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityTopicListBinding;
import com.dravano.schoolsns.enums.EssayCreateEnum;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.custom.ParamEssayForward;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.app.CommentView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.widget.rich_editor.InsertModel;
import com.dravano.widget.rich_editor.RichEditor;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends BaseCircleActivity {
    private ActivityTopicListBinding mBinding;
    private HeaderBarViewModel mHeadViewModel;

    private RecyclerItemAdapter mAdapter;
    private RecyclerView mRecyclerView;
    
    CommentView commentView;
    /**
     * Essay whose topics are listed; also the target of comments and forwards.
     */
    private String essayId;

    public static final String STATE_ESSAY_ID_STRING = "state_essay_id_string";
    /**
     * Comment being replied to; its reply id goes with a new comment, and it is cleared after a
     * successful comment.
     */
    private CircleCommentModel targetCommentModel;

    KPSwitchRootLinearLayout rootLL;
    KPSwitchPanelLinearLayout panelLL;
    RichEditor commentET;


    /**
     * Shared with mAdapter; searchQianTopic fills it in place, then notifyDataSetChanged shows it.
     */
    List<TopicModel> mTopicModels = new ArrayList<>();

    @Override
    protected boolean onInitState() {
        boolean initState = false;
        // The state is valid only when the bundle holds a non-empty essay id.
        if(defaultBun != null && defaultBun.containsKey(STATE_ESSAY_ID_STRING)){
            this.essayId = defaultBun.getString(STATE_ESSAY_ID_STRING);
            if (!StringUtils.isEmpty(essayId)) {
                initState = true;
            }

        }
        return initState;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_list);
    }

    @Override
    protected void onInitEvents() {
        setHint();
        commentView.setListener(new CommentView.IOnCommentListener() {
            @Override
            public void onClickComment(String content , boolean isForward) {
                // A forward sends the trimmed text with the current location, the essay id, the
                // forward type and the text media type; otherwise a comment is sent, with the
                // reply id when targetCommentModel is set and null otherwise.
                if(isForward){

                    ParamEssayForward postModel = new ParamEssayForward();
                    postModel.setLatLon(appData.locationModel);
                    postModel.setContent(content.trim());
                    postModel.setQqianId(essayId);
                    postModel.setType(EssayCreateEnum.CREATE_FORWARD.getCode());
                    postModel.setMediaType(MediaTypeEnum.MEDIA_TEXT.getCode());
                    circleViewModel.forwardEssay(postModel);
                }else{
                    circleViewModel.commentEssayOrComment(content, essayId ,
                            targetCommentModel != null ? targetCommentModel.getReplayId() : null);
                }
                
            }

            @Override
            public void onClickAddTopic() {
                Bundle bun = new Bundle();
                bun.putBoolean("state_creat_topic", true);
                // Request code 4119 links the picked topic back in onActivityResult.
                startActivityForResult(SearchTopicActivity.class,4119,bun);
            }
        });

        /*****评论面板相关******/
     KPSwitchConflictUtil.attach(panelLL, null,
                commentET);

        // Tracks the keyboard state for panelLL; the showing callback does nothing.
        KeyboardUtil.attach(this, panelLL,
                new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean isShowing) {

                    }
                });


        commentET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                // The Done action hides the keyboard and consumes the event; other actions return
                // false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    KeyboardUtil.hideKeyboard(commentET);
                    handled = true;
                }
                return handled;
            }
        });

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        mTopicViewModel.addViewModelListener(this);
        // The result arrives as search_essay_topic_success.
        mTopicViewModel.searchQianTopic(mTopicModels,essayId);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        
        rootLL = mBinding.rootView;
        panelLL = mBinding.panelRoot;
        commentView = mBinding.idCommentView;
        // The editor has to be taken here, because onInitEvents uses it.
        commentET = commentView.commentET;
        commentView.setActivity(this);

        mRecyclerView = mBinding.idEssayTopicList;
        initRecycleView();
    }

    private void setHint() {

        commentET.setHint("\u6dfb\u52a0\u8bc4\u8bba\u002e\u002e\u002e");
    }

    private void initRecycleView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mTopicModels, so later fills appear after notifyDataSetChanged.
        mAdapter = new RecyclerItemAdapter<TopicModel>(mContext,mTopicModels , R.layout.adapter_topic_item);
        mAdapter.setActivity(this);
        // White dividers of dimen x32 between rows, inserted at decoration index 0.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x32)
                .build() , 0);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();

        mHeadViewModel = new HeaderBarViewModel(this);
        mHeadViewModel.setTitle("\u6807\u7b7e");

        mBinding.setHeaderViewModel(mHeadViewModel);
    }
    
    @Override
    public void successCallback(String success) {

        // A successful comment clears the reply target and closes the screen.
        switch (success){
            case "search_essay_topic_success":
                mAdapter.notifyDataSetChanged();
                break;
            case "comment_essay_success":
                targetCommentModel = null;
                finish();
                break;
        }
    }

    public void onAtFriend(View view) {
        UserDetailModel model = (UserDetailModel) view.getTag();
        // The view's tag must be a UserDetailModel. For user "amy" with id 7, "@amy" is shown and
        // "@amy<7>" is stored, in colour #3897f5.
        commentET.insertSpecialStr(new InsertModel("@", String.format("@%s", model.getUsername()), String.format("@%s<%s>", model.getUsername(), model.getUserId()), "#3897f5"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 4119 is handled; the topic name is inserted
        // with "#" as its type, the same text shown and stored.
        if (resultCode == RESULT_OK && requestCode == 4119){
            String topicName = data.getStringExtra("state_add_topic_name");
            Log.d("backtopicName","返回的标签名："+topicName);
            commentET.insertSpecialStr(new InsertModel("#", topicName, topicName, "#3897f5"));
        }
    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);
    }
}
