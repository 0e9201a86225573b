/*
 * Shows a string array as rows built entirely in code, without a layout file, and reports taps and
 * long presses with the row index and its text. The array is held by reference and changed only
 * through refreshData, which redraws every row. A null array shows no rows.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 底部列表窗口(ListWindow)的文字列表适配器, 每行一个居中的文字
 */
public class WindowListAdapter extends RecyclerView.Adapter<WindowListAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, String str);

        void onItemLongClick(int position, String str);
    }

    private Context mContext;
    private String[] dataArray;
    private OnItemClickListener onItemClickListener;

    public WindowListAdapter(Context context, String[] dataArray) {
        this.mContext = context;
        this.dataArray = dataArray;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 换成新的数据并刷新 */
    public void refreshData(String[] array) {
        this.dataArray = array;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a full-width TextView 48dp high; at density 3.0 that is 144 pixels.
        TextView textView = new TextView(mContext);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                mContext.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundColor(Color.WHITE);
        return new ItemHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // This relies on a non-null array, which holds because getItemCount returns 0 for null and
        // no row is then bound.
        final String text = dataArray[position];
        holder.textView.setText(text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after rows move. NO_POSITION means the row is being removed, and the
                    // tap is dropped.
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The text is read from the current array, so after refreshData a tap reports
                    // the new text.
                    onItemClickListener.onItemClick(index, dataArray[index]);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    onItemClickListener.onItemLongClick(index, dataArray[index]);
                    // Returning true consumes the long press, so no normal click follows. With no
                    // listener, false lets the system handle it.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataArray == null ? 0 : dataArray.length;
    }

    /**
     * The holder keeps the row as its TextView, so binding needs no view lookup.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ItemHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
