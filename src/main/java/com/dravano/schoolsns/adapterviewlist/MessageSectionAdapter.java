/*
 * Flattens a DataGroupModel into one list where each position is either a content entry or a
 * section entry, chosen by view type. A position holding an Integer uses that value as its view
 * type; any other data uses MSG_ALL's code. The message-row layout is used only when the type
 * equals the model's content type; any other type gets the section layout. An empty model yields
 * type -1, for which no holder is made and binding is skipped.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.BaseAdapter;
import com.dravano.schoolsns.enums.MessageEnum;
import com.dravano.schoolsns.model.custom.DataGroupModel;

/**
 * 我的消息页使用的ViewGroup ，结构与下面的示例相同
 * GroupLabel1:
 * -GroupContent1
 * GroupLabel2:
 * -GroupContent2
 * GroupLabel3:
 * -GroupContent3
 *
 * @deprecated 废弃
 */
@Deprecated
public class MessageSectionAdapter extends BaseAdapter<MessageSectionAdapter.ViewHolder> {
    private Context mContext;
    private DataGroupModel dataGroupModel;

    public MessageSectionAdapter(Context context, DataGroupModel dataGroupModel) {
        this.mContext = context;
        this.dataGroupModel = dataGroupModel;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the empty case. onCreateViewHolder returns no holder for it, and
        // onBindViewHolder skips a null holder.
        if (dataGroupModel.isEmpty()) {
            return -1;
        } else {
            Object model = dataGroupModel.getDataByPosition(position);
            // For example, a position holding the Integer 5 gets view type 5, while a position
            // holding any non-Integer object gets MSG_ALL's code.
            return model instanceof Integer ? (Integer) model : MessageEnum.MSG_ALL.getCode();
        }
    }

    @Override
    public MessageSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returning null for -1 pairs with the null check in onBindViewHolder.
        if (viewType == -1)
            return null;
        else {
            // viewType实际上和contentType是同一种类型
            return dataGroupModel.getContentType() == viewType
                    ? new MessageSectionAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_message3, parent, false), viewType)
                    : new MessageSectionAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.viewgroup_message_section, parent, false), viewType);
        }
    }

    @Override
    public void onBindViewHolder(MessageSectionAdapter.ViewHolder holder, int position) {
        if (holder != null) {
            holder.bind(dataGroupModel.getDataByPosition(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from getAllDataSize, which covers the same positions that
        // getDataByPosition indexes.
        return dataGroupModel.getAllDataSize();
    }

    /**
     * VH
     */
    public class ViewHolder<T extends ViewDataBinding> extends BaseAdapter.ViewHolder {

        private T itemBinding;
        private int viewType;

        /**
         * The view type is kept on the holder so that bind takes the same branch as the layout
         * chosen for it.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            itemBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(Object data, int index) {
            if (data != null) {
                // Content rows receive the data, the index and the fragment inherited from
                // BaseAdapter. Section rows receive only their view type, through variable 67.
                if (viewType == dataGroupModel.getContentType()) {
                    // 消息内容对象
                    itemBinding.setVariable(60, data);
                    itemBinding.setVariable(53, index);
                    itemBinding.setVariable(37, fragment);
                } else {
                    itemBinding.setVariable(67, viewType);
                }
            }
        }
    }
}
