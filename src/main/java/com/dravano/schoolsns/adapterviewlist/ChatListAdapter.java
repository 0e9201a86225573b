/*
 * Renders a chat conversation from a list of MessageEntity rows, placing the current user's
 * messages in a send layout and everyone else's in a receive layout. getItemViewType compares each
 * sender against the logged-in user id, and onCreateViewHolder inflates the matching data-binding
 * layout. Each holder's bind hands the message to the base binding, then decides whether to show a
 * timestamp label by comparing its time with the previous message in the list. Send rows show the
 * label after gaps over ten minutes; receive rows show it after gaps over one minute and always on
 * the first row.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.BaseAdapter;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatListAdapter extends BaseAdapter<ChatListAdapter.ChatViewHolder> {

    private LayoutInflater mInflater;
    private List<MessageEntity> dataList = new ArrayList<>();

    public ChatListAdapter(Context context, List<MessageEntity> dataList) {
        mContext = context;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    class ViewType {
        public static final int SEND_TEXT = 1;
        public static final int RECEIVE_TEXT = 2;
        public static final int OTHER = 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The current user id is read from AppData's global user info on every call, so it must be
        // set before the list renders.
        String currentId = AppData.getInstance().userInfoModel.getUserId();
        MessageEntity model = dataList.get(position);
        int result;
        //自己发出的消息显示在右边(value:"person:userid")
        if (("person:" + currentId).equals(model.getSender())) {
            result = ViewType.SEND_TEXT;
        } else {
            result = ViewType.RECEIVE_TEXT;
        }
        return result;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ViewType.SEND_TEXT == viewType) {
            ViewDataBinding binding = null;
            binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_item_send_text, parent, false);
            return new SendTextViewHolder(binding.getRoot(), viewType);
        } else if (ViewType.RECEIVE_TEXT == viewType) {
            ViewDataBinding binding = null;
            binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_item_receive_text, parent, false);
            return new ReceiveTextViewHodler(binding.getRoot(), viewType);
        } else {
            ViewDataBinding binding = null;
            binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_item_send_text, parent, false);
            return new SendTextViewHolder(binding.getRoot(), viewType);
        }

    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // A null holder or an empty list binds nothing.
        if (holder != null && !ObjectUtil.isEmpty(dataList)) {
            holder.bind(dataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    //发送纯文字视图holder
    public class SendTextViewHolder extends ChatViewHolder {
        private TextView mSendData;

        SendTextViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            mSendData = itemView.findViewById(R.id.tv_send_msg_date);
        }

        public SendTextViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MessageEntity _model, int index) {
            super.bind(_model, index);
            // The gap is checked only from the second message on, and always against the message
            // just above, whoever sent it. For example, 10:00 then 10:11 differ by 660000 ms,
            // which is above 600000, so the label shows; 10:05 instead would hide it.
            if (index > 0) {
                String currentTime = dataList.get(index).getTime();
                String brforeTime = dataList.get(index - 1).getTime();
                Date currentData = StringUtils.getInternationalDate(currentTime);
                Date beforeDate = StringUtils.getInternationalDate(brforeTime);
                long differTime = currentData.getTime() - beforeDate.getTime();
                if (differTime > 10 * 60 * 1000) {
                    mSendData.setVisibility(View.VISIBLE);
                } else {
                    mSendData.setVisibility(View.GONE);
                }
            }
        }
    }

    public class ReceiveTextViewHodler extends ChatViewHolder {
        private TextView mFromData;

        ReceiveTextViewHodler(View itemView, int viewType) {
            super(itemView, viewType);
            mFromData = itemView.findViewById(R.id.tv_from_msg_date);
        }

        public ReceiveTextViewHodler(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MessageEntity _model, int index) {
            super.bind(_model, index);
            // The first row always shows its label. Later rows need a gap above 60000 ms, so a gap
            // of exactly one minute hides it.
            if (index == 0) {
                mFromData.setVisibility(View.VISIBLE);
            } else {
                String currentTime = dataList.get(index).getTime();
                String brforeTime = dataList.get(index - 1).getTime();
                Date currentData = StringUtils.getInternationalDate(currentTime);
                Date beforeDate = StringUtils.getInternationalDate(brforeTime);
                long differTime = currentData.getTime() - beforeDate.getTime();
                if (differTime > 60 * 1000) {
                    mFromData.setVisibility(View.VISIBLE);
                } else {
                    mFromData.setVisibility(View.GONE);
                }
            }
        }
    }

    public class ChatViewHolder<T extends ViewDataBinding> extends ViewHolder {
        protected MessageEntity model;
        protected int viewType;

        public ChatViewHolder(View itemView) {
            super(itemView);
        }

        ChatViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

        }

        ChatViewHolder(View itemView, boolean isBindingLayout, int viewType) {
            super(itemView, isBindingLayout);
            this.viewType = viewType;
        }

        public void bind(MessageEntity _model, int index) {

            // A null message leaves the holder's previous model and binding untouched.
            if (_model != null) {
                this.model = _model;
                super.bind(model, index);
            }

        }
    }
}
