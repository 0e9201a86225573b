/*
 * Single-layout list adapter in which every row inflates the same layout and binds the item at its
 * position. onCreateViewHolder wraps the inflated root in an ItemViewHolder, and onBindViewHolder
 * hands it the item and position. ItemViewHolder.bind stores both as view tags, attaches the
 * shared click listeners, sets whichever pw, selectManager and dialog values were supplied, and
 * then defers to the base bind.
 */
package com.dravano.schoolsns.adapterviewlist.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.R;

import java.util.List;

/**
 * 通用的单布局列表适配器: 每个条目用同一个数据绑定布局, 绑定 item(条目数据)、index(位置)、
 * activity、fragment、flag、viewModel, 以及设置过的 pw(弹窗)、dialog(对话框)、selectManager。
 * 条目根视图带有 R.id.id_item_index(位置) 和 R.id.id_item_value(数据) 两个标签,
 * 供 setItemClickListener 和 setLongClickListener 的监听取用。
 */
public class RecyclerItemAdapter<T> extends BaseAdapter<RecyclerItemAdapter<T>.ItemViewHolder> {

    /**
     * Read on every bind and count, and may be null, which shows an empty list. setDataList only
     * swaps the reference and does not notify the adapter itself.
     */
    private List<T> dataList;
    private int layoutId;
    private LayoutInflater inflater;

    /**
     * These are held as Object and passed straight to the layout variables pw, selectManager and
     * dialog, so their types are checked only by the binding.
     */
    private Object popupWindow;
    private Object selectManager;
    private Object dialog;
    private View.OnClickListener itemClickListener;
    private View.OnLongClickListener longClickListener;

    public RecyclerItemAdapter(Context context, List<T> dataList, int layoutId) {
        this.mContext = context;
        this.dataList = dataList;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /** 列表所在的弹窗(布局变量 pw) */
    public void setPopupWindow(Object popupWindow) {
        this.popupWindow = popupWindow;
    }

    /** 列表的选择管理器(布局变量 selectManager) */
    public void setSelectManager(Object selectManager) {
        this.selectManager = selectManager;
    }

    /** 列表所在的对话框(布局变量 dialog) */
    public void setDialog(Object dialog) {
        this.dialog = dialog;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate yields null for a layout without data binding. The layout is
        // then inflated again as a plain view, and the holder ends up with no binding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        View itemView = binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Positions outside the list, or a null list, leave the holder untouched instead of
        // throwing.
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ItemViewHolder extends ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object data, int index) {
            // The tags let one shared listener find which row and item were tapped. For example,
            // getTag(R.id.id_item_index) returns 3 for the fourth row.
            itemView.setTag(R.id.id_item_index, index);
            itemView.setTag(R.id.id_item_value, data);
            if (itemClickListener != null) {
                itemView.setOnClickListener(itemClickListener);
            }
            if (longClickListener != null) {
                itemView.setOnLongClickListener(longClickListener);
            }
            // These extra variables are set before super.bind, so its executePendingBindings
            // applies them in the same pass.
            if (binding != null) {
                if (popupWindow != null) {
                    setBindingVariable(binding, BR.pw, popupWindow);
                }
                if (selectManager != null) {
                    setBindingVariable(binding, BR.selectManager, selectManager);
                }
                if (dialog != null) {
                    setBindingVariable(binding, BR.dialog, dialog);
                }
            }
            super.bind(data, index);
        }
    }
}
