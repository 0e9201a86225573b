/*
 * Shows the members of one school association and lets the user add, remove or follow members.
 * Members are loaded through the inherited schoolViewModle into showUsersList. The adapter
 * displays that same list. Results come back as string flags to successCallback and failCallback,
 * which update the list and the adapter. Remove and follow store the tapped row in currentIndex,
 * so the matching callback knows which entry to change. Adding happens in AddAssocMemberActivity,
 * and the list reloads either from that activity's OK result or from an EventBus event, which is
 * why EventBus registration spans onCreateView to onDestroyView.
 */
package com.dravano.schoolsns.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.AddAssocMemberActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentAssocMembersBinding;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.SchoolAssocModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.SafeLayoutManager;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取学校协会成员页
 */
public class AssocMembersFragment extends AbsDynamicFragment {
    //状态值
    private int pageFromAssocMemberList; //成员列表页面

    /**
     * Binding inflated with attachToRoot false, so the fragment manager adds the layout to the
     * container.
     */
    private FragmentAssocMembersBinding mBinding;
    /**
     * Built over showUsersList itself, so list changes appear only after the matching notify call
     * on this adapter.
     */
    private RecyclerItemAdapter mAdapter;
    /**
     * Filled by the view model, shown by the adapter and handed to the add-member activity through
     * appContext.
     */
    protected List<UserDetailModel> showUsersList;

    private LayoutInflater mInflater;
    /**
     * With 1000 per request, the member list is normally fetched in a single page.
     */
    private final int pageSize = 1000;

    /**
     * Written by removeMemberClick and toFollowUser, and read later in successCallback to find the
     * row the result belongs to.
     */
    private int currentIndex; //当前要删除的用户的序列
    /**
     * Public so the layout binding can read it; true while the list is in delete mode.
     */
    public ObservableBoolean showDelete = new ObservableBoolean();
    private FollowViewModel mFollowViewModel;//关注ViewModel
    /**
     * Observable so the binding updates whenever setAssocModel supplies a new association.
     */
    public ObservableField<SchoolAssocModel> mObsAssocModel = new ObservableField<>(); //协会实体中的协会实体model

    public AssocMembersFragment() {
        //初始化加载更多的数据
        showUsersList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        // Paired with the unregister in onDestroyView, so onReceiverEvent is only delivered while
        // the view exists.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_assoc_members, container, false);
        mBinding.setFragment(this);
        // Must run before initData, because successCallback calls mAdapter.notifyDataSetChanged
        // when the data arrives.
        initRecyclerView(mBinding.idRcvMembers);
        initData(true);
        initViewModel();
        return mBinding.getRoot();
    }

    private void initViewModel() {
        mFollowViewModel = new FollowViewModel(mContext);
        mFollowViewModel.addViewModelListener(this);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new SafeLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 设置自定义的divider
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white).sizeResId(R.dimen.x46).build(), 0);

        // When scrolling reaches the next page, initData(false) runs, which keeps the stored page
        // offset instead of resetting it.
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                AssocMembersFragment.this.initData(false);
            }
        });

        // The item layout receives this fragment through setFragment so its rows can call
        // removeMemberClick and toFollowUser.
        mAdapter = new RecyclerItemAdapter(mContext, showUsersList, R.layout.adapter_assoc_member_item);
        mAdapter.setFragment(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setAssocModel(SchoolAssocModel assocModel) {
        super.setAssocModel(assocModel);
        // Also pushes the model into the observable field so bound views refresh.
        mObsAssocModel.set(assocModel);
    }

    @Override
    public void initData(boolean refresh) {
        //此处区分刷新和加载更多
        pageFromAssocMemberList = refresh ? 0 : pageFromAssocMemberList;
        // A refresh resets the offset to 0, while load-more reuses the stored value, so with the
        // offset at 0 both request the first 1000 members.
        schoolViewModle.getUnivAssocUsers(showUsersList, assocId, pageFromAssocMemberList, pageSize);
    }

    /**
     * 点击添加成员
     */
    public void onAddMemberClick(){
        //点击添加成员,添加成功后通过 eventBus 通知刷新
        if(ObjectUtil.notNull(mObsAssocModel.get().getUnivAssoc()))
            univId = mObsAssocModel.get().getUnivAssoc().getUnivId();
        // univId is overwritten only when the association has a university; otherwise the
        // inherited value is sent. mObsAssocModel must already hold a model, so setAssocModel has
        // to be called before this click.
        Intent intent = new Intent(getActivity(), AddAssocMemberActivity.class);
        Bundle bun = new Bundle();
        // With an empty list, no data is shared and STATE is left out of the bundle rather than
        // set to false.
        if(ObjectUtil.notEmpty(showUsersList)){
            //放入到进来,之前就有成员的,就把这个成员集合通过 appContext 来放进来
            appContext.setShareData(showUsersList);
            bun.putBoolean("STATE", true);
        }
        bun.putString("state_assoc_id", assocId);
        bun.putString("state_univ_id", univId);
        intent.putExtras(bun);
        // Request code 4128 is matched in onActivityResult to reload the list.
        startActivityForResult(intent, 4128);
     }

    /**
     * 点击删除成员
     */
    public void onDeleteMemberClick(){
        //此时点到删除成员
        if(showDelete.get()){
            showDelete.set(false);
        }else{
            showDelete.set(true);
        }
        // Forces bound views to re-read the flag after the toggle.
        showDelete.notifyChange();
        // Copies the flag onto every member, so each row shows or hides its own delete control.
        if(ObjectUtil.notEmpty(showUsersList))
            for(int i = 0; i < showUsersList.size(); i++){
                UserDetailModel userDetailModel = showUsersList.get(i);
                userDetailModel.setShowDelete(showDelete.get());
            }
    }

    /**
     * 删除一个用户
     * @param userDetailModel
     * @param index
     */
    public void removeMemberClick(UserDetailModel userDetailModel, int index) {
        if(ObjectUtil.isNull(userDetailModel)) return;
        // Remembered so successCallback can remove this row once the server confirms.
        currentIndex = index;
        schoolViewModle.removeAssocUser(assocId, userDetailModel.getUserId());
    }

    /**
     * 关注用户
     * @param userDetailModel
     * @param index
     */
    public void toFollowUser(UserDetailModel userDetailModel, int index) {
        if(ObjectUtil.isNull(userDetailModel)) return;
        // The follow result updates the member at this index.
        currentIndex = index;
        //关注
        mFollowViewModel.sendFollowRequest(userDetailModel.getUserId(), null);
    }

    @Override
    public void successCallback(String success) {
        if(mOnRefreshListener != null)
            mOnRefreshListener.onRefreshComplete();
        // Removing index 2 of 5 drops that item. notifyItemRangeChanged(2, 4) then rebinds the
        // rows that shifted up, so their click handlers receive the new positions.
        if (success.equals("remove_assoc_user_success")) {
            Toast.makeText(mContext, "操作成功", ToastTypeEnum.SUCCESS.getCode()).show();
            showUsersList.remove(currentIndex);
            mAdapter.notifyItemRemoved(currentIndex);
            mAdapter.notifyItemRangeChanged(currentIndex, showUsersList.size());
        } else if("send_follow_success".equals(success)) {
            // Marks the followed member with the friend status code so its row shows it as
            // followed.
            showUsersList.get(currentIndex).setFollowType(FriendStatusEnum.FS_FRIEND.getCode());
        } else if ("get_assoc_members_success".equals(success)) {
            // A fresh member load always leaves delete mode and redraws the whole list.
            showDelete.set(false);
            showDelete.notifyChange();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failCallback(String fail) {
        // The refresh indicator is stopped for every failure; only a failed removal shows an error
        // toast.
        super.failCallback(fail);
        if(mOnRefreshListener != null)
            mOnRefreshListener.onRefreshComplete();
        if(fail.equals("remove_assoc_user_fail")){
            ToastUtils.showToast(getActivity(), "移除成员失败,请重试！", ToastTypeEnum.ERRO.getCode());
        }
    }

    /**
     * 下拉刷新时调用
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        initData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed additions leave the list unchanged.
        if(resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode){
            case 4128:
                initData(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(BaseEvent event){
        // Another screen can post this flag to trigger a reload after a member is added.
        if("add_assoc_member_event".equals(event.getFlag())){
            //添加协会成员后要初始化数据
            initData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
