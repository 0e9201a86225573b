/*
 * Lists sessions with strangers and filters them by receiver name or pinyin. loadUnfamiliarSession
 * fills mSessionEntities. On success the whole list is copied into mShowSessionList, which is the
 * only list the adapter shows. Typing runs afterTextChangedSessionKey, which builds matches in
 * mSearchSessionList and copies them into mShowSessionList. The activity registers with EventBus
 * in onCreateView and unregisters in onDestroy. In between, each RefreshSessionEvent reloads the
 * sessions.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityUnfamiliarMsgBinding;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.event.RefreshSessionEvent;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.PinyinUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.IMViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 陌生人会话 页面
 */

public class UnfamiliarMsgActivity extends BaseActivity implements IViewModelCallback<String> {
	private IMViewModel mImViewModel;
	private HeaderBarViewModel mHeaderBarViewModel;
	private ActivityUnfamiliarMsgBinding mBinding;
	/**
	 * Full session list as loaded by the view model.
	 */
	List<SessionEntity> mSessionEntities = new ArrayList<>();
	List<SessionEntity> mUnfamiliarSessionEntities = new ArrayList<>();
	/**
	 * Contents shown by the adapter. It is replaced in place and then notified, never reassigned.
	 */
	List<SessionEntity> mShowSessionList = new ArrayList<>();
	/**
	 * Scratch list for search matches, cleared before each search.
	 */
	List<SessionEntity> mSearchSessionList = new ArrayList<>();
	private RecyclerItemAdapter mAdapter;
	private RecyclerView mRecyclerView;
	private LinearLayoutManager mLinearLayoutManager;
	private EditText searchEditText;
	/**
	 * Mirrors the search box text. clearTextClick resets it.
	 */
	public ObservableField<String> obsEditText = new ObservableField<String>("");  //监听edittext的变化
	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroy, so events only arrive while the activity
		// exists.
		EventBus.getDefault().register(this);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unfamiliar_msg);
		mBinding.setActivity(this);
		mRecyclerView = mBinding.idUnfamiliarConversationRc;
		searchEditText = mBinding.idSearchKeyTv;
		mBinding.setActivity(this);
	}

	@Override
	protected void onInitViewModel() {
		super.onInitViewModel();
		mHeaderBarViewModel = new HeaderBarViewModel(this);
		mImViewModel = new IMViewModel(this);
		mImViewModel.addViewModelListener(this);
		mBinding.setHeaderViewModel(mHeaderBarViewModel);
		mHeaderBarViewModel.setTitle("陌生消息");
		mHeaderBarViewModel.setIsShowLeft(true);
	}

	@Override
	protected void onInitView() {
		super.onInitView();
		initRecycleView();
	}

	private void initRecycleView() {
		mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
				.colorResId(R.color.white)
				.sizeResId(R.dimen.x46)
				.build(), 0);
		// The adapter is bound to mShowSessionList, so every display change edits that list and
		// then notifies.
		mAdapter = new RecyclerItemAdapter<SessionEntity>(mContext, mShowSessionList, R.layout.adapter_unfamiliar_session_item);
		mAdapter.setActivity(this);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
	}

	public synchronized void clearTextClick(View view) {
		// Clears both the observable and the EditText, so they stay in step.
		obsEditText.set("");
		searchEditText.setText("");
	}

	@Override
	protected void onInitData() {
		super.onInitData();
		mImViewModel.loadUnfamiliarSession(mSessionEntities);
	}



	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSendMessageEvent(RefreshSessionEvent event) {
		//刷新页面
		mImViewModel.loadUnfamiliarSession(mSessionEntities);
	}


	public void afterTextChangedSessionKey(Editable s) {
		// The key is trimmed and lowercased, and a blank key restores the full list. Receiver
		// names are compared as they are, while their pinyin is lowercased first. For example,
		// "zh" matches any name whose pinyin contains "zh".
		String filterStr = s.toString().trim().toLowerCase();
		if (StringUtils.isBlank(filterStr)) {
			mShowSessionList.clear();
			if (ObjectUtil.notEmpty(mSessionEntities)) {
				mShowSessionList.addAll(mSessionEntities);
			}
			mAdapter.notifyDataSetChanged();
		} else {
			String pinyinByWord;
			mSearchSessionList.clear();
			for (SessionEntity sessionEntity : mSessionEntities) {
				//按名称或拼音模糊匹配会话
				pinyinByWord = PinyinUtil.getPinyinByWord(sessionEntity.getReceiverName(),null);
				pinyinByWord = pinyinByWord.toLowerCase();
				if (sessionEntity.getReceiverName().contains(filterStr) || pinyinByWord.contains(filterStr)) {
					mSearchSessionList.add(sessionEntity);
				}
			}
			mShowSessionList.clear();
			// With no matches, the shown list stays empty.
			if (mSearchSessionList.size() > 0) {
				mShowSessionList.addAll(mSearchSessionList);
			}
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 跳转到聊天页面
	 *
	 * @param item
	 */
	public void onItemClick(SessionEntity item) {
		// A null item is ignored. The chat screen receives the receiver's id and name.
		if (item != null) {
			Bundle bun = new Bundle();
			bun.putString("other_id", item.getReceiverId());
			bun.putString("other_name", item.getReceiverName());
			appContext.startActivity(mContext, ChatDetailActivity.class, bun);
		}
	}

	@Override
	public void successCallback(String success) {
		// Shows the full loaded list, whatever text is currently in the search box. Until the
		// adapter exists, only mSessionEntities is filled.
		if (success.equals("load_unfamiliar_session_success")) {
			if (mAdapter != null) {
				mShowSessionList.clear();
				mShowSessionList.addAll(mSessionEntities);
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void failCallback(String fail) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
