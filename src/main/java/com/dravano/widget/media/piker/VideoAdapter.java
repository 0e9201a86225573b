/*
 * Adapts a list of MediaInfoModel items to a RecyclerView and adds a camera header row at position
 * 0 when the config's isOpenCamera flag is set. getItemCount, getItemViewType and onBindViewHolder
 * all apply the same one-row offset, so adapter positions and list indexes stay aligned. The flag
 * is read on every call, so configModel must not be null.
 */
package com.dravano.widget.media.piker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.BaseAdapter;
import com.dravano.widget.media.model.MediaInfoModel;

import java.util.List;

/**
 * @类名 ：VideoAdapter
 * @描述 :视频展示RecyclerView适配器
 * 拍摄按钮点击的两种类型:1.普通拍照 2.视频录制
 */
public class VideoAdapter extends BaseAdapter {

    /**
     * View types: HEAD for the camera row, ITEM for media rows.
     */
    private static final int HEAD=0 ;
    private static final int ITEM=1;
    private List<MediaInfoModel> showMediaModelList;
    private PickerConfigModel configModel;

    private LayoutInflater mLayoutInflater ;


    /**
     * The list is kept by reference, so later changes to it appear once the adapter is notified.
     */
    public VideoAdapter(Context mContext, List<MediaInfoModel> showMediaModelList, PickerConfigModel configModel) {
        mLayoutInflater=LayoutInflater.from(mContext) ;
        this.mContext=mContext;
        this.showMediaModelList = showMediaModelList;
        this.configModel=configModel;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Both view types use ViewHolder; only the inflated layout differs.
      if(viewType==HEAD){
          return new ViewHolder(mLayoutInflater.inflate(R.layout.video_picker_adapter_record, parent,false));
      }else {
          return new ViewHolder(mLayoutInflater.inflate(R.layout.video_picker_adapter_item, parent,false));
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row has no data to bind.
        if(configModel.isOpenCamera() && position==0){

        }else if(holder instanceof ViewHolder){
            // 有拍摄头部时列表数据下标需减一
            int index = configModel.isOpenCamera() ? position-1 : position;
            ((ViewHolder)holder).bind(showMediaModelList.get(index),index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return configModel.isOpenCamera()&&(position==0)?HEAD:ITEM;
    }

    @Override
    public int getItemCount() {
        // Example: with the camera on and 5 videos there are 6 rows, and position 3 binds list
        // index 2.
        return configModel.isOpenCamera()?showMediaModelList.size()+1:showMediaModelList.size();
    }
}
