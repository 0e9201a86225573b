/*
 * Lists chat sessions with a search box that filters them by receiver name or its pinyin form, and
 * marks unread messages from strangers with a blue dot. After the view is created, an IMViewModel
 * fills mSessionEntities and mUnfamiliarSessionEntities and reports back through successCallback.
 * That callback either copies the sessions into mShowSessionList, the list given to the adapter,
 * or updates the dot. Typing runs two watchers: this fragment mirrors the text into obsEditText,
 * and an anonymous watcher rebuilds mShowSessionList from the search key. A bus event reloads both
 * lists, and the subscription lasts from onCreateView until onDestroyView.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentPersonalLetterBinding;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_chat.activity.UnfamiliarMsgActivity;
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

public class PersonalLetterFragment extends BaseFragment implements IViewModelCallback<String> , TextWatcher {
    private EditText searchEditText;
    /**
     * Mirror of the search text; afterTextChanged updates it and clearTextClick empties it, and it
     * is public and observable for the layout bound through setFragment.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");
    private LinearLayoutManager mLinearLayoutManager;
    private ImageView iv_blue_point;
    private TextView tv_unfamiliar_msg;


    private HeaderBarViewModel mHeaderBarViewModel;

    private IMViewModel mIMViewModel;
    private FragmentPersonalLetterBinding mBinding;

    List<SessionEntity> mSessionEntities = new ArrayList<>();//会话列表数据
    List<SessionEntity> mUnfamiliarSessionEntities = new ArrayList<>();//陌生消息列表

    List<SessionEntity> mShowSessionList = new ArrayList<>();//显示的列表
    /**
     * Scratch list for the matches of the current key; its contents are copied into
     * mShowSessionList after each search pass.
     */
    List<SessionEntity> mSearchSessionList = new ArrayList<>();

    private RecyclerView mRecyclerView;
    private RecyclerItemAdapter mAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each view lifetime subscribes
        // once; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_letter, container, false);
        searchEditText = mBinding.idSearchKeyTv;
        iv_blue_point = mBinding.idIvBluePoint;
        tv_unfamiliar_msg = mBinding.idTvUnfamiliarMsg;
        mRecyclerView = mBinding.idConversationRc;
        mBinding.setFragment(this);

        // This watcher only mirrors the text into obsEditText; filtering is attached separately in
        // initView.
        searchEditText.addTextChangedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist and have this listener before loadSessionData runs, and the
        // adapter must exist before results call notifyDataSetChanged.
        initViewModel();
        initView();
        //加载数据
        loadSessionData();
    }


    private void loadSessionData() {
        // Both loads fill the lists they are given and report completion to successCallback, each
        // with its own flag.
        mIMViewModel.loadSessionData(mSessionEntities);
        mIMViewModel.loadUnfamiliarSession(mUnfamiliarSessionEntities);
    }

    //陌生人消息点击
    public void onStrangerMessageClick() {
        // Opens the stranger-message screen from the hosting activity; the overload that takes a
        // View does the same from mContext.
        appContext.startActivity(getActivity(), UnfamiliarMsgActivity.class,null);
    }

    private void initView() {
        initRecycleView(mRecyclerView);
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChangedSessionKey(s);
            }

        });
    }

    public void afterTextChangedSessionKey(Editable s) {
        // The key is trimmed and lowercased; for example " ZH " becomes "zh".
        String filterStr = s.toString().trim().toLowerCase();
        //如果搜索关键字为空 则展开所有结果，否则按搜索关键字过滤
        if (StringUtils.isBlank(filterStr)) {
            // A blank key shows every loaded session again, or nothing if none have loaded yet.
            mShowSessionList.clear();
            if (ObjectUtil.notEmpty(mSessionEntities)) {
                mShowSessionList.addAll(mSessionEntities);
            }
            mAdapter.notifyDataSetChanged();
        } else {//按搜索关键字过滤
            mSearchSessionList.clear();
            // Each receiver name is matched as it is, while its PinyinUtil form is lowercased to
            // compare with the lowercased key; a hit on either keeps the session.
            for (SessionEntity sessionEntity : mSessionEntities) {
                //拼音 中文 查询
                String pinyinByWord = PinyinUtil.getPinyinByWord(sessionEntity.getReceiverName(), null);
                pinyinByWord = pinyinByWord.toLowerCase();
                if (sessionEntity.getReceiverName().contains(filterStr) || pinyinByWord.contains(filterStr)) {
                    mSearchSessionList.add(sessionEntity);
                }
            }
            // An empty result leaves the shown list empty, and the adapter is told the whole data
            // set changed.
            mShowSessionList.clear();
            if (mSearchSessionList.size() > 0) {
                mShowSessionList.addAll(mSearchSessionList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public synchronized void clearTextClick(View v) {
        // Setting the EditText to empty fires both watchers, so the blank-key branch restores the
        // full list and obsEditText ends empty.
        obsEditText.set("");
        searchEditText.setText("");
    }

    //Item被点击
    public void onItemClick(SessionEntity item) {
        // A null item opens nothing; otherwise the chat screen receives the receiver id, name and
        // unread count.
        if(item!=null){
            //打开会话界面
            Bundle bun = new Bundle();
            bun.putString("other_id",item.getReceiverId());
            bun.putString("other_name",item.getReceiverName());
            bun.putInt("un_read_count",item.getUnReadCount());
            appContext.startActivity(getActivity(), ChatDetailActivity.class,bun);
        }
    }

    /*
     *刷新会话事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessageEvent(BaseEvent event) {
        // Only the refresh_session_event flag triggers a reload; other BaseEvent flags on the bus
        // are ignored.
        if ("refresh_session_event".equals(event.getFlag())){
            //加载数据
            loadSessionData();
        }
    }



    //点击陌生消息
    public void onStrangerMessageClick(View view) {
        appContext.startActivity(mContext, UnfamiliarMsgActivity.class,null);
    }


    private void initRecycleView(RecyclerView recyclerView) {
        // Vertical list with a white divider of dimension x46 between rows; the adapter draws
        // mShowSessionList with adapter_session_item and holds a reference to this fragment.
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.x46)
                        .build(), 0);
        //设置适配器
        mAdapter = new RecyclerItemAdapter(mContext, mShowSessionList, R.layout.adapter_session_item);
        mAdapter.setFragment(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initViewModel() {
        //会话的ViewModel
        mIMViewModel = new IMViewModel(mContext);
        // Registering this fragment routes the view model's success and fail flags into
        // successCallback and failCallback.
        mIMViewModel.addViewModelListener(this);
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            //会话列表加载成功
            case "load_session_list_success":
                // Shows every loaded session, whatever text is in the search box at that moment.
                mShowSessionList.clear();
                mShowSessionList.addAll(mSessionEntities);
                mAdapter.notifyDataSetChanged();
                break;
            //陌生会话信息加载完成
            case "load_unfamiliar_session_success":
                //是否有未读消息
                boolean hasNewMsg = false;
                // The dot is shown when at least one stranger session has an unread count above
                // zero; an empty or null list hides it.
                if (mUnfamiliarSessionEntities != null && mUnfamiliarSessionEntities.size() > 0) {
                    for (SessionEntity sessionEntity : mUnfamiliarSessionEntities) {
                        if (sessionEntity.getUnReadCount() > 0) {
                            hasNewMsg = true;
                        }
                    }
                }
                //显示或隐藏蓝色点
                if (hasNewMsg) {
                    iv_blue_point.setVisibility(View.VISIBLE);
                    tv_unfamiliar_msg.setTextColor(getResources().getColor(R.color.color_common_blue));
                } else {
                    iv_blue_point.setVisibility(View.GONE);
                    tv_unfamiliar_msg.setTextColor(getResources().getColor(R.color.text_color_dark));
                }
                break;
        }
    }

    /**
     * A failed load leaves the current lists and the dot state unchanged.
     */
    @Override
    public void failCallback(String fail) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Keeps obsEditText equal to the field's full text, without trimming.
        obsEditText.set(s.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
