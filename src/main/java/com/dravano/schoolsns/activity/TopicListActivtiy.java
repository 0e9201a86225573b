/*
 * Shows the tags attached to one essay, using the essay id from the start bundle, in a
 * RecyclerView, with a comment bar at the bottom. mTopicViewModel and circleViewModel are not
 * declared here, so they are inherited from BaseCircleActivity. onInitData registers for callbacks
 * and requests the tags into mTopicModels, the same list the adapter shows. CommentView
 * submissions either forward the essay or post a comment. Adding a tag opens SearchTopicActivity
 * for a result, and the returned name is inserted as a "#" span. onInitEvents uses views captured
 * in onInitView, so onInitView must run first.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dravano.schoolsns.R;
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

public class TopicListActivtiy extends BaseCircleActivity {
	/**
	 * onInitState returns true only when this key is present and its value is non-empty.
	 */
	public static final String STATE_ESSAY_ID_STRING="state_essay_id_string";
	private HeaderBarViewModel mHeadViewModel;
	private ActivityTopicListBinding mBinding;
	List<TopicModel> mTopicModels = new ArrayList<>();
	private RecyclerView mRecyclerView;
	private String essayId;
	KPSwitchPanelLinearLayout panelLL;
	KPSwitchRootLinearLayout rootLL;
	/**回复对象*/
	private CircleCommentModel targetCommentModel;
	private RecyclerItemAdapter mAdapter;
	CommentView commentView;
	RichEditor commentET;
	@Override
	protected boolean onInitState() {
		boolean result = false;
		if (defaultBun != null && defaultBun.containsKey(STATE_ESSAY_ID_STRING)) {
			essayId = defaultBun.getString(STATE_ESSAY_ID_STRING);
			if (!StringUtils.isEmpty(essayId)) {
				result=true;
			}
		}

		return result;
	}
	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		mBinding= DataBindingUtil.setContentView(this,R.layout.activity_topic_list);
	}

	@Override
	public void onClick(View view) {

	}
	@Override
	protected void onInitEvents() {
		setHint();
		commentView.setListener(new CommentView.IOnCommentListener() {
			@Override
			public void onClickComment(String context,boolean isForward) {
				// A forward builds a text-only forward post with the current location, the trimmed
				// text and this essay id. Otherwise a comment is posted, carrying the reply id
				// only when a target is set.
				if (isForward){
					ParamEssayForward postModel = new ParamEssayForward();
					postModel.setLatLon(appData.locationModel);
					postModel.setContent(context.trim());
					postModel.setQqianId(essayId);
					postModel.setType(EssayCreateEnum.CREATE_FORWARD.getCode());
					postModel.setMediaType(MediaTypeEnum.MEDIA_TEXT.getCode());
					circleViewModel.forwardEssay(postModel);
				}else {
					//评论
					circleViewModel.commentEssayOrComment(context,essayId,targetCommentModel!=null?targetCommentModel.getReplayId():null);
				}
			}

			@Override
			public void onClickAddTopic() {
				Bundle bun = new Bundle();
				bun.putBoolean("state_creat_topic",true);
				// Request code 4119 must match the check in onActivityResult.
				startActivityForResult(SearchTopicActivity.class,4119,bun);
			}
		});
		// Lets the panel and the soft keyboard switch without conflict. The KeyboardUtil callback
		// keeps isShowingKeyboard in step with the keyboard.
		KPSwitchConflictUtil.attach(panelLL, null, commentET);
		KeyboardUtil.attach(this, panelLL, isShowing -> isShowingKeyboard = isShowing);
		// The Done action hides the keyboard and consumes the event. Other actions return false,
		// so default handling continues.
		commentET.setOnEditorActionListener((v, actionId, event) -> {
			boolean handled = false;
			if(actionId == EditorInfo.IME_ACTION_DONE) {
				KeyboardUtil.hideKeyboard(commentET);
				handled = true;
			}
			return handled;
		});
	}
	@Override
	protected void onInitData() {
		super.onInitData();
		mTopicViewModel.addViewModelListener(this);
		// Results are written into mTopicModels, and search_essay_topic_success then only needs to
		// notify the adapter.
		mTopicViewModel.searchQianTopic(mTopicModels,essayId);
	}
	@Override
	protected void onInitView() {
		super.onInitView();
		rootLL = mBinding.rootView;
		panelLL = mBinding.panelRoot;
		commentView = mBinding.idCommentView;
		// The editor is taken from CommentView, and the event setup depends on it.
		commentET = commentView.commentET;
		commentView.setActivity(this);
		mRecyclerView = mBinding.idEssayTopicList;
		initRecycleView();
	}

	private void setHint() {
		commentET.setHint("添加评论...");
	}

	private boolean isShowingKeyboard;
	private void initRecycleView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter wraps the same mTopicModels list, so filling that list and notifying is
		// enough to refresh.
		mAdapter = new RecyclerItemAdapter<TopicModel>(mContext,mTopicModels,R.layout.adapter_topic_item);
		mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
				.colorResId(R.color.white)
				.sizeResId(R.dimen.x32)
				.build(),0);
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void onInitViewModel() {
		super.onInitViewModel();
		mHeadViewModel = new HeaderBarViewModel(this);
        mHeadViewModel.setTitle("标签");
		mBinding.setHeaderViewModel(mHeadViewModel);
	}

	@Override
	public void successCallback(String success) {
		switch (success){
			case "search_essay_topic_success"://搜索topic
				mAdapter.notifyDataSetChanged();
				break;
			case "comment_essay_success"://comment essay
				// After a successful comment, the reply target is cleared and the screen closes.
				targetCommentModel = null;
				finish();
				break;
		}
	}

	public void onAtFriend(View view) {
		// The view's tag must hold a UserDetailModel. The span shows "@name" and stores
		// "@name<id>".
		UserDetailModel model = (UserDetailModel) view.getTag();
		commentET.insertSpecialStr(new InsertModel("@", String.format("@%s", model.getUsername()), String.format("@%s<%s>", model.getUsername(), model.getUserId()), "#3897f5"));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only handles the tag picker's OK result, and expects data to carry state_add_topic_name.
		if (resultCode == RESULT_OK && requestCode == 4119) {//返回标签信息
			String topicName = data.getStringExtra("state_add_topic_name");
			Log.d("backtopicName", "返回的标签名："+topicName);
			commentET.insertSpecialStr(new InsertModel("#",topicName,topicName,"#3897f5"));
		}
	}

	@Override
	public void failCallback(String fail) {
		super.failCallback(fail);
	}
}
