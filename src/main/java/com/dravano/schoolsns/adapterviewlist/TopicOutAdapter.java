/*
 * Shows topic groups with one caller-chosen layout. Each row binds its group, index and fragment,
 * then fills a nested RecyclerView with the group's sub-topics in a 3-column grid through a new
 * RecyclerItemAdapter. setDataSource swaps the list and refreshes the whole view at once, while
 * setTopicSubModels swaps it without notifying. The fragment is read when each row binds and also
 * passed to every nested adapter.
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
import com.dravano.schoolsns.model.custom.TopicSubModel;

import java.util.ArrayList;
import java.util.List;

public class TopicOutAdapter extends RecyclerView.Adapter<TopicOutAdapter.TopicOutViewHolder> {
    private BaseFragment mFragment;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<TopicSubModel> mTopicSubModels = new ArrayList<>();
    private Context mContext;
    private int layoutId;

    public TopicOutAdapter(Context context, List<TopicSubModel> topicSubModels, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
        mTopicSubModels = topicSubModels;
    }

    public void setFragment(BaseFragment fragment) {
        mFragment = fragment;
    }

    /**
     * getItemCount reads the new list at once, but rows already on screen keep their old data
     * until a refresh is requested.
     */
    public void setTopicSubModels(List<TopicSubModel> topicSubModels) {
        mTopicSubModels = topicSubModels;
    }

    @Override
    public TopicOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new TopicOutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicOutViewHolder holder, int position) {
        // Binding comes first, then the nested list is rebuilt for the same position.
        holder.bind(mTopicSubModels.get(position), position);
        // The nested list is looked up from the bound root on every bind, inside the current row.
        RecyclerView subTopicList = (RecyclerView) holder.itemBinding.getRoot().findViewById(R.id.id_sub_topic_list);
        showInnerTopicList(subTopicList, mTopicSubModels.get(position));
    }

    /**
     * 显示话题内的list
     */
    private void showInnerTopicList(RecyclerView subTopicList, TopicSubModel model) {
        // A new grid manager and adapter are made on every bind, so a recycled row never shows the
        // previous topic's sub-topics. For example, 7 sub-topics lay out as rows of 3, 3 and 1.
        subTopicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, model.getSubs(), R.layout.adapter_item_topic_detail);
        // The fragment is passed down so the sub-topic cells can reach it.
        adapter.setFragment(mFragment);
        subTopicList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mTopicSubModels.size();
    }

    /**
     * Unlike setTopicSubModels, this swaps the list and refreshes the whole list at once.
     */
    public void setDataSource(List<TopicSubModel> topicSubModels) {
        mTopicSubModels = topicSubModels;
        //更新列表
        this.notifyDataSetChanged();
    }

    /**
     * VH
     */
    public class TopicOutViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T itemBinding;

        public TopicOutViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused when the holder is recycled.
            itemBinding = DataBindingUtil.bind(itemView);
            itemBinding.getRoot().findViewById(R.id.id_tv_sub_topic);
        }

        public void bind(@NonNull Object data, int index) {
            // The fragment is read at bind time, so it reflects the latest setFragment call.
            itemBinding.setVariable(60, data);
            itemBinding.setVariable(53, index);
            itemBinding.setVariable(37, mFragment);
        }
    }
}
