/*
 * Shows the posts of one circle, filtered by a type such as latest or hottest, and lets the user
 * follow the circle. setArgument must be called before the view is created, because onCreateView
 * immediately runs initData with mBlockName and mType. Posts load through a BlockViewModel into
 * the inherited loadPostList. successCallback handles a follow result by updating the current
 * post's circle, and passes any other flag, with both post lists, to notifyUtils. An optional
 * onRefreshListener is told of refresh and follow outcomes.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.FragmentPageBlockBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.fragments.abs.AbsBlockFragment;
import com.dravano.schoolsns.greendao.PostStateEntityDao;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.BlockViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;

/**
 *  圈子页面的Fragment
 */
public class BlockPageFragment extends AbsBlockFragment implements IViewModelCallback<String> {
    private FragmentPageBlockBinding mBinding;
    private HeaderAndFooterRecyclerViewAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Sent with each request to select the circle. It is null until setArgument runs.
     */
    private String mBlockName;  //获取圈子的时候需要传的圈子的name
    private BlockViewModel mBlockViewModel;
    /**
     * Sent with each request to choose the ordering.
     */
    private int mType; //类型 : 最新,最热等
    /**
     * Optional; every call on it is null-checked.
     */
    private onRefreshListener mOnRefreshListener; //刷新监听

    private PostStateEntityDao mPostStateEntityDao;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //初始化数据绑定,刷新数据
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_block, container, false);
        // Must run before initData, which calls mBlockViewModel.
        initViewModel();
        mRecyclerView = mBinding.idStickynavlayoutInnerscrollview;
        initRecyclerView(mRecyclerView);
        // Set before the first request, so notifyUtils already has its end flag when the first
        // result arrives.
        notifyUtils.setEndFlag("flag_post_essay_by_block");
        mBinding.setFragment(this);
        initData(true);
        return mBinding.getRoot();
    }

    /**
     * 设置刷新的监听
     * @param onRefreshListener
     */
    public void setOnRefreshListener(onRefreshListener onRefreshListener){
        mOnRefreshListener = onRefreshListener;
    }

    private void initViewModel() {
        mBlockViewModel = new BlockViewModel(mContext);
        // Also hands the view model to the base class.
        setBlockViewModel(mBlockViewModel);
    }

    //加载数据的方法,初始化数据的时候调用
    @Override
    public void initData(boolean refresh) {
        // The refresh flag is forwarded as-is; paging is left to the view model.
        mBlockViewModel.searchPostEssaysByBlock(loadPostList, mBlockName, mType, refresh);
    }

    /**
     * 设置参数
     */
    public void setArgument(String blockName, int type) {
        //请求参数,来决定fragment中的数据
        mType = type;
        // Only takes effect on the next initData, such as the one in onCreateView or onRefresh.
        mBlockName = blockName;
    }

    /**
     * 请求成功
     */
    @Override
    public void successCallback(String success) {
        // mCurrentIndex comes from the base class and must point at the post whose circle was
        // followed.
        if("follow_block_success".equals(success)){
            //接收回来,切换
            showPostList.get(mCurrentIndex).getBlock().setFollow(true);
            refreshUi(showPostList.get(mCurrentIndex).getBlock().getBlockName(), true);
            if(mOnRefreshListener != null)
                mOnRefreshListener.onFollowSuccess();
            ToastUtils.showToast(mContext, "关注成功", ToastTypeEnum.SUCCESS.getCode());
        }else{
            if(mOnRefreshListener != null)
                mOnRefreshListener.onRefreshSuccess();
            // Every flag other than a follow success is treated as a list result and handed to
            // notifyUtils.
            notifyUtils.notifyByPageFlag(success, showPostList, loadPostList);
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void failCallback(String fail) {
        // Only the listener is told of failures; no toast is shown here.
        if(mOnRefreshListener != null)
            mOnRefreshListener.onRefreshFail();
    }

    @Override
    public void onRefresh() {
        // The page state is not reset here; the refresh flag passed to the view model handles
        // that.
        initData(true);
    }

    /**
     * Lets the host learn the outcome of refreshes and follows.
     */
    public interface onRefreshListener{ //通过接口通知刷新和关注的结果
        void onRefreshSuccess();
        void onRefreshFail();
        void onFollowSuccess();
    }
}
