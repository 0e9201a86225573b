/*
 * Screen that lists the user's unfamiliar chat sessions, filters them by a search key and opens a
 * chat when a row is tapped. IMViewModel is given mSessionEntities to load into and reports back
 * through successCallback, which copies the sessions into mShowSessionList, the list the adapter
 * is bound to. The search handler rebuilds that same list from either the full list or the
 * filtered matches. An EventBus refresh event, registered in onCreateView and removed in
 * onDestroy, reloads the sessions, and onInitData needs mImViewModel from onInitViewModel to exist
 * first.
 */
package com.dravano.schoolsns.module_chat.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityUnfamiliarMsgBinding;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.event.BaseEvent;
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

public class UnfamiliarMsgActivity extends BaseActivity implements IViewModelCallback<String> {

    private ActivityUnfamiliarMsgBinding mBinding;
    private HeaderBarViewModel mHeaderBarViewModel;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerItemAdapter mAdapter;
    private IMViewModel mImViewModel;
    /**
     * Full session list passed to loadUnfamiliarSession and read back when it reports success;
     * searches always filter from here.
     */
    List<SessionEntity> mSessionEntities  = new ArrayList<>();
    List<SessionEntity> mUnfamiliarSessionEntities = new ArrayList<>();
    /**
     * This instance is owned by the adapter, so it is cleared and refilled in place and never
     * replaced.
     */
    List<SessionEntity> mShowSessionList = new ArrayList<>();
    /**
     * Scratch list rebuilt on every non-blank search.
     */
    List<SessionEntity> mSearchSessionList = new ArrayList<>();
    private EditText searchEditText;
    /**
     * Bound to the search field through the layout; clearTextClick resets it together with the
     * EditText.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, so events stop once the
        // screen is gone.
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
        // The adapter keeps a reference to mShowSessionList, which is why later updates only need
        // notifyDataSetChanged.
        mAdapter = new RecyclerItemAdapter(mContext, mShowSessionList, R.layout.adapter_unfamiliar_session_item);
        mAdapter.setActivity(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        mImViewModel.loadUnfamiliarSession(mSessionEntities);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessageEvent(BaseEvent event) {
        // Any other event flag is ignored; a refresh reloads into the same full list and then ends
        // up in successCallback.
        if ("refresh_session_event".equals(event.getFlag())) {
            mImViewModel.loadUnfamiliarSession(mSessionEntities);
        }
    }


    public synchronized  void clearTextClick(View v) {
        obsEditText.set("");
        searchEditText.setText("");
    }


    public void afterTextChangedSessionKey(Editable s) {
        // The key is trimmed and lowercased, so typing "Zhang " searches for "zhang".
        String filterStr = s.toString().trim().toLowerCase();
        //为空时显示全部会话
        if (StringUtils.isBlank(filterStr)) {
            mShowSessionList.clear();
            if (ObjectUtil.notEmpty(mSessionEntities))
                mShowSessionList.addAll(mSessionEntities);
            mAdapter.notifyDataSetChanged();
        } else {
            mSearchSessionList.clear();
            //按名称或拼音筛选会话
            for (SessionEntity sessionEntity : mSessionEntities) {
                // A session matches when its raw receiver name contains the key, or its lowercased
                // pinyin does, so "zhang" can find a Chinese name whose pinyin holds it. The raw
                // name is not lowercased, so uppercase Latin letters in a name do not match.
                String pinyinByWord = PinyinUtil.getPinyinByWord(sessionEntity.getReceiverName(), null);
                pinyinByWord = pinyinByWord.toLowerCase();
                if (sessionEntity.getReceiverName().contains(filterStr) || pinyinByWord.contains(filterStr)) {
                    mSearchSessionList.add(sessionEntity);

                }
            }
            mShowSessionList.clear();
            // With no matches the shown list stays empty, and the adapter draws an empty list.
            if (mSearchSessionList.size() > 0) {
                mShowSessionList.addAll(mSearchSessionList);
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    public void onItemClick(SessionEntity item) {
        if (item != null) {
            Bundle bun = new Bundle();
            // Only the other user's id and name are passed here, without the JSON user info that
            // ActionManager.GroupChat adds.
            bun.putString("other_id", item.getReceiverId());
            bun.putString("other_name", item.getReceiverName());
            appContext.startActivity(mContext, ChatDetailActivity.class, bun);
        }
    }





    @Override
    public void successCallback(String success) {
        if (success.equals("load_unfamiliar_session_success")){
            // A success report that arrives before the adapter exists is skipped. Otherwise the
            // full list replaces whatever filter is showing, even if search text is still entered.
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
