/*
 * Binds recommendation items, each into a caller-given layout inflated through data binding. A row
 * is bound only when its item has a non-empty getQqians result; in that case the base holder's
 * bind receives the item's original essay model instead of the item. After such a bind, the
 * activity inherited from the base holder is cached as a BaseCircleActivity when it is one.
 * mContext is an inherited field and is assigned in the constructor.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.BaseAdapter;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

public class RecommendTvAdapter extends BaseAdapter<RecommendTvAdapter.RecommendTvHodler> {
    private LayoutInflater inflater;
    private List<CircleEssayItemModel> dataList;
    private int layoutResId;

    public RecommendTvAdapter(Context context, List<CircleEssayItemModel> dataList, int layoutResId) {
        // The inflater is created once from the context and reused for every holder.
        mContext = context;
        this.dataList = dataList;
        this.layoutResId = layoutResId;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecommendTvHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated through DataBindingUtil, but only its root view goes to the
        // holder, together with the view type.
        return new RecommendTvHodler(DataBindingUtil.inflate(inflater, this.layoutResId, parent, false).getRoot(), viewType);
    }

    @Override
    public void onBindViewHolder(RecommendTvHodler holder, int position) {
        // A null holder or an empty list skips binding.
        if (holder == null || ObjectUtil.isEmpty(dataList))
            return;
        holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the list given to the constructor.
        return dataList.size();
    }

    /**
     * VH
     */
    public class RecommendTvHodler<T extends ViewDataBinding> extends BaseAdapter.ViewHolder {
        protected CircleEssayItemModel model;
        BaseCircleActivity circleActivity;
        private CircleEssayDetailModel essayDetailModel;
        protected int viewType;

        public RecommendTvHodler(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        public void bind(CircleEssayItemModel _model, int index) {
            // A null item leaves the row as it was.
            if (_model == null)
                return;
            // 转发
            essayDetailModel = null;
            // For example, an item whose qqians list has one entry gets its original essay model,
            // while an empty list leaves essayDetailModel null, so nothing is bound.
            if (ObjectUtil.notEmpty(_model.getQqians())) {
                essayDetailModel = _model.getOriginalEssayModel();
            }

            // essayDetailModel is cleared on each bind, so an item without forward data
            // shows no essay from an earlier bind.
            if (essayDetailModel != null) {
                // The essay, not the recommendation item, is what reaches the base holder's bind.
                super.bind(essayDetailModel, index);
                // The cast happens only when the inherited activity really is a
                // BaseCircleActivity.
                if (activity instanceof BaseCircleActivity) {
                    circleActivity = (BaseCircleActivity) activity;
                }
            }

        }
    }
}
