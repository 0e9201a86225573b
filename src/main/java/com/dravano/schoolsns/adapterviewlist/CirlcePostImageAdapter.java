/*
 * Shows chosen image paths as thumbnails, followed by one add-button cell while fewer than
 * mMaxSize images are present. getItemCount and getItemViewType make the same size-against-max
 * test, so the add cell is always the last position and is dropped once the limit is reached. Only
 * thumbnail cells are bound, each with its path and index.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;

import java.util.List;

public class CirlcePostImageAdapter extends RecyclerView.Adapter<CirlcePostImageAdapter.MyViewHolder> {

    /**
     * These are the two view types, and onCreateViewHolder picks a layout by them. Any type other
     * than the add button gets the thumbnail layout.
     */
    private static final int TYPE_ADD_BTN = 0x02;
    private static final int TYPE_THUMB = 0x01;

    private Context mContext;
    private List<String> mImageList;
    private int mMaxSize;

    public CirlcePostImageAdapter(Context context, List<String> imageList, int maxSize) {
        mContext = context;
        mImageList = imageList;
        mMaxSize = maxSize;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if (viewType == TYPE_ADD_BTN) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_post_image_add, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_post_image_thumb, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The add cell is never bound. This keeps its position, which is one past the last image,
        // from being read from the list.
        if (getItemViewType(position) == TYPE_THUMB) {
            holder.bind(mImageList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with a max of 9 and 4 images there are 5 items: positions 0 to 3 are
        // thumbnails and 4 is the add cell. With 9 images there are 9 items and no add cell.
        if (mImageList.size() < mMaxSize) {
            return mImageList.size() + 1;
        } else {
            return mImageList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mImageList.size() < mMaxSize) {
            // The add cell sits at the position equal to the image count, right after the last
            // thumbnail.
            if (position == mImageList.size()) {
                return TYPE_ADD_BTN;
            } else {
                return TYPE_THUMB;
            }
        } else {
            return TYPE_THUMB;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        MyViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused when the holder is recycled.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(Object data, int index) {
            mBinding.setVariable(60, data);
            mBinding.setVariable(53, index);
        }
    }
}
