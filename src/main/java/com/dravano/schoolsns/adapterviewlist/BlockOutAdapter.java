/*
 * Shows a vertical list of block groups in which each row holds its own three-column grid of
 * sub-items. The outer adapter inflates the given layout for each row and binds the group, its
 * position and the fragment into the row's data binding. It then builds a fresh inner
 * RecyclerItemAdapter over that group's getSubs() list. The fragment set through setFragment is
 * shared by the outer rows and every inner adapter, so it should be set before rows are bound.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.model.custom.BlockSubModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 大block区域
 */

public class BlockOutAdapter extends RecyclerView.Adapter<BlockOutAdapter.BlockOutViewHolder> {

    private Context mContext;
    private List<BlockSubModel> mBlockSubModels= new ArrayList<>();
    private int layoutId;
    private BaseFragment mFragment;

    public BlockOutAdapter(Context context, List<BlockSubModel> blockSubModels, int layoutId){
        mContext = context;
        this.layoutId = layoutId;
        // The caller's list is kept by reference and replaces the empty default.
        mBlockSubModels = blockSubModels;
    }

    public void setFragment(BaseFragment fragment){
        mFragment = fragment;
    }

    @Override
    public BlockOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BlockOutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BlockOutViewHolder holder, int position) {
        holder.bind(mBlockSubModels.get(position),position);
        // The nested list is looked up inside the row on every bind, since a recycled row must
        // show the new group's sub-items.
        RecyclerView subTopicList = (RecyclerView)holder.itemBinding.getRoot().findViewById(R.id.id_sub_block_list);
        showInnerBlockList(subTopicList,mBlockSubModels.get(position));
    }



    private void showInnerBlockList(RecyclerView subBlockList,BlockSubModel model){
        // A new three-column layout manager and a new inner adapter are created on every bind
        // rather than reused.
        subBlockList.setLayoutManager(new GridLayoutManager(mContext,3));
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext,model.getSubs(), R.layout.adapter_item_block_detail);
        adapter.setFragment(mFragment);
        subBlockList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mBlockSubModels.size();
    }

    public void setDataSource(List<BlockSubModel> blockSubModels) {
        // Swaps the list and refreshes all rows at once.
        this.mBlockSubModels = blockSubModels;
        notifyDataSetChanged();
    }

    public class BlockOutViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder{
        private T itemBinding;

        public BlockOutViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
            itemBinding.getRoot().findViewById(R.id.id_tv_sub_block);

        }

        public void bind(@NonNull Object data,int position) {
            // The numeric ids are generated binding variable ids and must match the variables in
            // the row layout; the fragment passed is whatever setFragment last stored.
            itemBinding.setVariable(60, data);// 具体id从Binding java文件中找
            itemBinding.setVariable(53, position);
            itemBinding.setVariable(37,BlockOutAdapter.this.mFragment);
        }
    }
}
