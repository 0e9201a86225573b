/*
 * Shows post items from a caller-supplied list, inflating the same caller-chosen layout for every
 * row. Each row's binding receives the fragment, the item and its position. The fragment is set
 * after construction and read at each bind, so rows bound before setFragment receive null for it.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.model.CirclePostItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈帖子列表
 */
public class CirclePostAdapter extends RecyclerView.Adapter<CirclePostAdapter.CirclePostViewHolder> {
    private Fragment mFragment;
    /**
     * The constructor replaces this empty list with the caller's own list, so the adapter reads
     * that list directly.
     */
    private List<CirclePostItemModel> mCirclePostItemModels = new ArrayList<>();
    private Context mContext;
    private int layoutId;

    public CirclePostAdapter(Context context, List<CirclePostItemModel> mCirclePostItemModel, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
        mCirclePostItemModels = mCirclePostItemModel;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public CirclePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new CirclePostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CirclePostViewHolder holder, int position) {
        // The position indexes the list directly. getItemCount reports the same list's size, so
        // positions stay in range as long as the list is not changed without the RecyclerView
        // being notified.
        holder.bind(mCirclePostItemModels.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mCirclePostItemModels.size();

    }

    /**
     * The type parameter only types the binding field. DataBindingUtil.bind returns the generated
     * binding for the inflated layout.
     */
    public class CirclePostViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T itemBinding;

        public CirclePostViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull Object data, int index) {
            itemBinding.setVariable(37, mFragment);
            itemBinding.setVariable(60, data);
            itemBinding.setVariable(53, index);
        }
    }
}
