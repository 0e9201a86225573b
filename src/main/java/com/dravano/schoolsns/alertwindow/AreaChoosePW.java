/*
 * Drops down a full-width popup with a three-column grid of areas. Picking an area marks it as the
 * only selected one, notifies a listener and closes the popup. The grid adapter is given this
 * popup, so item clicks come back through itemClick. The selected flag is stored on the
 * AreaInfoModel objects themselves, so anyone holding the same list sees the change.
 */
package com.dravano.schoolsns.alertwindow;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.PWAreaChooseItemBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.model.AreaInfoModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.view.BaseRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AreaChoosePW extends BasePopupWindow {
    private BaseRecyclerView mRecyclerView;
    /**
     * Starts empty, so the constructor's initView builds an empty grid until setData supplies
     * areas.
     */
    private List<AreaInfoModel> mDateList = new ArrayList<>();
    private RecyclerItemAdapter mAdapter;
    private onItemClickListener mOnItemClickListener;
    private PWAreaChooseItemBinding mBinding;

    public AreaChoosePW(Context _mContext) {
        super(_mContext);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background is set alongside outside touchability so that a touch outside the
        // popup can close it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_area_choose, null, false);
        mRecyclerView = mBinding.rvAreaChoose;
        setContentView(mBinding.getRoot());
        initView();
    }

    public void setData(List<AreaInfoModel> data) {
        // A list that ObjectUtil.isEmpty rejects is ignored, and the previous list and adapter
        // stay in place.
        if (!ObjectUtil.isEmpty(data)) {
            mDateList = data;
            initView();
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, so setData replaces the whole grid
     * rather than refreshing it.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new RecyclerItemAdapter(mContext, mDateList, R.layout.adapter_popwindow_areachoose);
        mAdapter.setPopupWindow(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Matches by code, so every entry whose code equals the clicked one is flagged. For example,
     * with codes A, B and C, clicking B sets B true and sets A and C false.
     */
    public synchronized void itemClick(View view, AreaInfoModel model, int position) {
        for (AreaInfoModel bean : mDateList) {
            if (bean.getCode().equals(model.getCode())) {
                bean.setPlace(true);
            } else {
                bean.setPlace(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, position);
        }
        dismiss();
    }

    @Override
    public void show(View view) {
        // Places the popup directly below the given view.
        showAsDropDown(view);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        public void onItemClick(View view, int position);
    }

}
