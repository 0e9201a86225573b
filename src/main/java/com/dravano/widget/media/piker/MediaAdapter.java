/*
 * RecyclerView adapter that shows a list of MediaInfoModel entries and, when the picker config has
 * the camera option on, puts a header cell at position 0 before them. getItemViewType,
 * getItemCount and onBindViewHolder share the same isOpenCamera test, so in that mode every model
 * sits one position after its list index.
 */
package com.dravano.widget.media.piker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.BaseAdapter;
import com.dravano.widget.media.model.MediaInfoModel;

import java.util.List;

/**
 * 媒体类型图片适配器
 */
public class MediaAdapter extends BaseAdapter {


    /**
     * The list is held by reference, so changes to it show after the adapter is notified.
     */
    private List<MediaInfoModel> showMediaModelList;
    private LayoutInflater mLayoutInflater;

    private PickerConfigModel configModel;

    private static final int HEAD = 0;
    private static final int ITEM = 1;

    public MediaAdapter(Context mContext, List<MediaInfoModel> showMediaModelList, PickerConfigModel configModel) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.showMediaModelList = showMediaModelList;
        this.configModel = configModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header uses the record layout; both view types are wrapped in the same ViewHolder
        // class.
        if (viewType == HEAD) {
            View view = mLayoutInflater.inflate(R.layout.video_picker_adapter_record, parent, false);
            return new ViewHolder(view);
        }
        View view = mLayoutInflater.inflate(R.layout.adapter_media_picker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header cell at position 0 has no model, so binding stops here.
        if (configModel != null && (configModel != null && configModel.isOpenCamera() && position == 0))
            return;
        // Example: camera on and five models give a count of 6, and position 3 binds model index
        // 2; bind gets the adapter position, not the list index.
        int index = (configModel != null && configModel.isOpenCamera()) ? position - 1 : position;
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).bind(showMediaModelList.get(index), position);
    }


    @Override
    public int getItemViewType(int position) {
        if (configModel != null && configModel.isOpenCamera() && position == 0) {
            return HEAD;
        }
        return ITEM;
    }

    @Override
    public int getItemCount() {
        if (configModel != null && configModel.isOpenCamera()) {
            return showMediaModelList.size() + 1;
        }
        return showMediaModelList.size();
    }

}
