/*
 * Shows activity items with one caller-chosen layout, binding each row to the item, its index and
 * the fragment. When an item reports an image list, the row's nested RecyclerView gets a 6-span
 * grid of at most 12 referenced images through a new RecyclerItemAdapter. Each holder hides the
 * nested list and the single-image view when it is created, and makes the text view respond to
 * link spans. The fragment is read when each row binds, and it is also passed to the nested
 * adapter.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.model.MovementsDetailModel;
import com.dravano.schoolsns.model.QianQianRefModel;

import java.util.ArrayList;
import java.util.List;

public class MovementAdapter extends RecyclerView.Adapter<MovementAdapter.MovementViewHolder> {
    private BaseFragment mFragment;
    /**
     * The constructor replaces this empty list with the caller's list, and setMovementsModels can
     * replace it again.
     */
    private List<MovementsDetailModel> mMovementsModels = new ArrayList<>();
    private Context mContext;
    private int layoutId;

    public MovementAdapter(Context context, List<MovementsDetailModel> movementsModels, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
        mMovementsModels = movementsModels;
    }

    public void setFragment(BaseFragment fragment) {
        mFragment = fragment;
    }

    /**
     * This swaps the reference only and sends no change notification.
     */
    public void setMovementsModels(List<MovementsDetailModel> movementsModels) {
        mMovementsModels = movementsModels;
    }

    @Override
    public MovementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new MovementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovementViewHolder holder, int position) {
        // itemModel and the bound data are the same element, so the image check below matches what
        // the row shows.
        MovementsDetailModel itemModel = mMovementsModels.get(position);
        holder.bind(mMovementsModels.get(position), position);

        RecyclerView recyclerView = holder.recyclerView;
        if (itemModel.showImageList()) {
            // A fresh grid manager is created on every bind, because a RecyclerView holds only one
            // layout manager and the previous one is replaced.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
            // 强制设置Grid列数
            recyclerView.setLayoutManager(layoutManager);
            List<QianQianRefModel> refQQians = itemModel.getRefQQians();
            // subList returns a view of the first 12 references and not a copy. For example, 15
            // references show indices 0 to 11.
            if (refQQians.size() > 12) { // 最多显示12张图
                refQQians = refQQians.subList(0, 12);
            }
            // Each bind builds a new adapter for the images, so a recycled row shows this item's
            // images and not the last item's.
            RecyclerItemAdapter itemAdapter = new RecyclerItemAdapter(mContext, refQQians, R.layout.adapter_movement_image);
            itemAdapter.setFragment(mFragment);
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mMovementsModels.size();
    }

    public class MovementViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T itemBinding;
        private RecyclerView recyclerView;

        /**
         * This setup runs once per holder, not on every bind.
         */
        public MovementViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);

            TextView tv_content = (TextView) itemView.findViewById(R.id.id_tv_span_content);
            // Link spans in the content text respond to taps once this is set.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            recyclerView = (RecyclerView) itemView.findViewById(R.id.id_rcv_images);
            // The nested list and the single image both start hidden, and nothing in this class
            // makes either visible again.
            recyclerView.setVisibility(View.GONE);
            itemView.findViewById(R.id.id_item_image).setVisibility(View.GONE);
        }

        public void bind(@NonNull Object data, int index) {
            itemBinding.setVariable(60, data);
            itemBinding.setVariable(53, index);
            itemBinding.setVariable(37, mFragment);
        }
    }
}
