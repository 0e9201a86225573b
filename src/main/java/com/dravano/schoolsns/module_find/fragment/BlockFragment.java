/*
 * Shows a block browser made of three lists: categories on the left, the chosen category's
 * sub-blocks on the right, and a three-column grid of the user's followed blocks. BlockViewModel
 * fills mBlockListModels and mUserBloclModels in place and reports through successCallback, which
 * selects the first category and hands its subs to the right-hand adapter. onLeftItemClick and
 * onUserBlockSelected switch mObservabselectUserBlocks between the category view and the
 * followed-blocks view, and move the selected flag among the categories.
 */
package com.dravano.schoolsns.module_find.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.BlockOutAdapter;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentBlockBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.model.custom.BlockSubListModel;
import com.dravano.schoolsns.model.custom.BlockSubModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.BlockViewModel;

import java.util.ArrayList;
import java.util.List;

public class BlockFragment extends BaseFragment implements IViewModelCallback<String> {
    private FragmentBlockBinding mBinding;
    private BlockViewModel mBlockViewModel;
    private RecyclerItemAdapter mLeftAdapter;
    private BlockOutAdapter mBlockOutAdapter;
    private RecyclerItemAdapter mUserBlockAdapter;
    private RecyclerView mRecyclerViewLeft;
    private RecyclerView mRecyclerViewBlockOut;
    private RecyclerView mRecyclerViewUserBlock;
    /**
     * True while the followed-blocks grid is the active view; it is public, and the layout
     * receives this fragment as a variable.
     */
    public ObservableBoolean mObservabselectUserBlocks=new ObservableBoolean(false);
    /**
     * Filled in place by searchBlockClassify; the left adapter displays this same instance.
     */
    private List<BlockSubListModel> mBlockListModels = new ArrayList<>();
    /**
     * Filled in place by searchUserBlock and shown by the followed-blocks grid adapter.
     */
    private List<BlockModel> mUserBloclModels = new ArrayList<>();
    /**
     * Replaced on each category selection by that category's own subs list, then handed to the
     * right-hand adapter through setDataSource.
     */
    private List<BlockSubModel> mBlockSubModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_block, container, false);
        // Gives the layout a reference to this fragment, so its binding expressions can reach this
        // fragment's public fields and methods.
        mBinding.setFragment(this);
        mRecyclerViewLeft = mBinding.idRcBlockList;
        mRecyclerViewBlockOut=mBinding.idRcOuterBlock;
        mRecyclerViewUserBlock=mBinding.idUserBlockList;
        // The view model is created here because initData in onViewCreated uses it.
        initViewModel();
        return mBinding.getRoot();
    }

    private void initViewModel() {
        mBlockViewModel = new BlockViewModel(mContext);
        mBlockViewModel.addViewModelListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters are built before the requests start, so callbacks that arrive afterwards
        // find them set.
        initView();
        initData();
    }

    private void initData(){
        // Both requests fill the given lists in place and answer through successCallback with
        // their own flags.
        mBlockViewModel.searchUserBlock(mUserBloclModels);
        mBlockViewModel.searchBlockClassify(mBlockListModels);
    }

    private void initView() {
        initLeftRecycle();
        initRightRecycle();
        initUserBoardRecycle();
    }

    private void initUserBoardRecycle() {
        // Followed blocks are laid out three per row.
        mRecyclerViewUserBlock.setLayoutManager(new GridLayoutManager(mContext, 3));
        mUserBlockAdapter=new RecyclerItemAdapter(mContext,mUserBloclModels,R.layout.adapter_item_block);
        mUserBlockAdapter.setFragment(this);
        mRecyclerViewUserBlock.setAdapter(mUserBlockAdapter);
    }

    private void initRightRecycle() {
        mRecyclerViewBlockOut.setLayoutManager(new LinearLayoutManager(mContext));
        mBlockOutAdapter=new BlockOutAdapter(mContext,mBlockSubModels,R.layout.adapter_item_block_out);
        mBlockOutAdapter.setFragment(this);
        mRecyclerViewBlockOut.setAdapter(mBlockOutAdapter);
    }

    private void initLeftRecycle() {
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mLeftAdapter = new RecyclerItemAdapter(mContext, mBlockListModels, R.layout.item_left_block);
        mLeftAdapter.setFragment(this);
        mRecyclerViewLeft.setAdapter(mLeftAdapter);
    }
    /**点击用户关注*/
    public void onUserBlockSelected(){
        mObservabselectUserBlocks.set(true);
        // ObservableBoolean.set notifies only when the value changes, so notifyChange forces
        // observers to update even if the flag was already true.
        mObservabselectUserBlocks.notifyChange();
        mUserBlockAdapter.notifyDataSetChanged();
        // Clears every category's selected flag, so no left-hand item stays marked while the
        // followed grid is shown.
        for (BlockSubListModel model:mBlockListModels){
            model.setSelected(false);
        }

    }
    /**点击左边item点击*/
    public void onLeftItemClick(int index,BlockSubListModel itemModel) {
        mObservabselectUserBlocks.set(false);
        mObservabselectUserBlocks.notifyChange();
        // Takes the chosen category's subs list itself rather than copying it, then makes it the
        // right-hand adapter's data.
        mBlockSubModels= mBlockListModels.get(index).getSubs();
        mBlockOutAdapter.setDataSource(mBlockSubModels);
        // Exactly one category ends up selected: clicking index 2 of five sets item 2 to true and
        // the other four to false.
        for (int i = 0; i < mBlockListModels.size(); i++) {
            if (i == index) {
                mBlockListModels.get(i).setSelected(true);
            } else {
                mBlockListModels.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void successCallback(String success) {
        switch (success){
            case "search_user_block_success"://拉取用户关注的块
                // The grid is redrawn only when the followed list came back with entries.
                if(!ObjectUtil.isEmpty(mUserBloclModels)){
                    mUserBlockAdapter.notifyDataSetChanged();
                }
                break;
            case "search_block_classify_success"://成功拉取数据
                // The first category is selected by default and its subs are shown, so the
                // classify list must hold at least one entry when this flag arrives.
                mBlockListModels.get(0).setSelected(true);
                mBlockSubModels= mBlockListModels.get(0).getSubs();
                // Both adapters are checked for null before use, in case they have not been
                // created yet when the callback runs.
                if(mLeftAdapter!=null){
                    mLeftAdapter.notifyDataSetChanged();
                }
                if(mBlockOutAdapter!=null){
                    mBlockOutAdapter.setDataSource(mBlockSubModels);
                }
                 break;
        }
    }

    @Override
    public void failCallback(String fail) {
    }
}
