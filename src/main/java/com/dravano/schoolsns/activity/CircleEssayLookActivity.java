/*
 * Shows the essays for an array of ids passed in the bundle. onInitState needs a non-empty id
 * array, and onInitData asks circleViewModel to fill mEssayDetailModelList. Each success callback
 * redraws the whole list. The activity is registered with EventBus from onCreateView to onDestroy,
 * so its subscriber receives BaseEvent posts on the main thread while it lives.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.ActivityCircleEssayLookBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleEssayLookActivity extends BaseCircleActivity {
    /**
     * Bundle key for the String array of essay ids to load.
     */
    public static final String STATE_LOAD_ESSAY_BY_IDS = "state_load_essay_by_ids";
    private ActivityCircleEssayLookBinding mBinding;
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private List<CircleEssayItemModel> mEssayDetailModelList = new ArrayList<>();
    private HeaderBarViewModel headerBarViewModel;
    private String[] mIds;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Registered before the layout is set; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_circle_essay_look);
        mBinding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_ESSAY_BY_IDS)) {
            mIds = defaultBun.getStringArray(STATE_LOAD_ESSAY_BY_IDS);
            return !ObjectUtil.isEmpty(mIds);
        }
        return false;
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("帖子");
        mBinding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        mRecyclerView = mBinding.idEssayLookRv;
        initRecycleView();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    private void initRecycleView() {
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).build(), 0);
        adapter = getInnerAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The adapter is bound to mEssayDetailModelList itself, so the essays the view model adds
     * appear after notifyDataSetChanged.
     */
    public RecyclerView.Adapter getInnerAdapter() {
        CircleAdapter innerAdapter = new CircleAdapter(mContext, mEssayDetailModelList, R.layout.adapter_circle_essay);
        innerAdapter.setActivity(this);
        return innerAdapter;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Loads all essays for mIds in one request; the result arrives through successCallback.
        circleViewModel.getEssayListByQqianIds(mIds, mEssayDetailModelList);
    }

    @Override
    public void successCallback(String flag) {
        super.successCallback(flag);
        // Any success flag refreshes the whole list, since this screen makes only one kind of
        // request.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failCallback(String flag) {
        super.failCallback(flag);
    }

    @Override
    public void onClick(View v) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEssayEvent(BaseEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
