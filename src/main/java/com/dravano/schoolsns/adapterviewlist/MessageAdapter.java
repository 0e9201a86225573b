/*
 * Shows message items with a single caller-chosen layout, binding each row to the fragment, the
 * item and its position. Each holder makes its message text view respond to link spans when the
 * holder is created. The list and the fragment can both be replaced through setters, and both are
 * read at bind time.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.model.MessageDetailModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MovementViewHolder> {
    private Fragment mFragment;
    /**
     * The constructor replaces this empty list with the caller's list, and setMovementsModels can
     * replace it again later.
     */
    private List<MessageDetailModel> mMovementsModels = new ArrayList<>();
    private Context mContext;
    private int layoutId;

    public MessageAdapter(Context context, List<MessageDetailModel> movementsModels, int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
        mMovementsModels = movementsModels;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * This only swaps the reference and sends no change notification. getItemCount reads the new
     * list at once, but rows on screen keep their old data until the caller asks for a refresh.
     */
    public void setMovementsModels(List<MessageDetailModel> movementsModels) {
        mMovementsModels = movementsModels;
    }

    @Override
    public MovementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new MovementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovementViewHolder holder, int position) {
        // The position indexes the current list directly, so it must be in range for whichever
        // list was set last.
        holder.bind(mMovementsModels.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mMovementsModels.size();
    }

    public class MovementViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T itemBinding;

        public MovementViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
            // The view ids must exist in the layout passed to the constructor, or the cast lookups
            // return null.
            TextView tv_content = (TextView) itemBinding.getRoot().findViewById(R.id.id_tv_message_span);
            SwipeMenuLayout layout = (SwipeMenuLayout) itemBinding.getRoot().findViewById(R.id.id_swipe_menu);
            // The movement method is set once per holder rather than on every bind. It lets
            // clickable spans in the message text react to taps, and the setting survives when the
            // holder is recycled.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public void bind(@NonNull Object data, int index) {
            // The fragment is read at bind time, so it reflects the most recent setFragment call.
            itemBinding.setVariable(37, mFragment);
            itemBinding.setVariable(60, data);
            itemBinding.setVariable(53, index);
        }
    }
}
