/*
 * Popup list of areas, shown as a drop-down below an anchor view. setAreaDataList stores the list
 * and builds the RecyclerView with a RecyclerItemAdapter that holds a reference back to this
 * window. itemClick marks the chosen area as selected and clears the others, refreshes the list,
 * tells the caller the index, and closes the window.
 */
package com.dravano.schoolsns.alertwindow;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravano.schoolsns.PWSelectItemBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.model.AreaInfoModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class SelectItemPW extends BasePopupWindow {

    private PWSelectItemBinding binding;
    RecyclerView recyclerView;
    private RecyclerItemAdapter mAdapter;
    private List<AreaInfoModel> mAreaListModels;
    private List<String> dataList;
    OnItemClickListener itemSelectListener;
    public boolean mIsShowing;

    public boolean getShowingState() {
        return mIsShowing;
    }

    public SelectItemPW(Context _mContext) {
        this(_mContext, 0, 0);
    }

    /**
     * A width or height of 0 means wrap content; any other value is used as given.
     */
    public SelectItemPW(Context _mContext, int width, int height) {
        super(_mContext);
        if (width == 0) {
            setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(width);
        }
        if (height == 0) {
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(height);
        }
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);//允许外部点击消失
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popwindow_select_item, null, false);
        setContentView(binding.getRoot());
    }

    /**
     * This needs mAreaListModels to be set first, so it runs from setAreaDataList rather than from
     * the constructor.
     */
    private void initView() {
        recyclerView = binding.idSelectItemRv;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));//设置RecyclerView样式为垂直列表
        //设置分割线样式
        HorizontalDividerItemDecoration decor = new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.white).sizeResId(R.dimen.x2).build();
        recyclerView.addItemDecoration(decor, 0);
        mAdapter = new RecyclerItemAdapter(mContext, mAreaListModels, R.layout.adapter_popwindow_select_list);
        mAdapter.setPopupWindow(SelectItemPW.this);
        recyclerView.setAdapter(mAdapter);
    }

    public void setAreaDataList(List<AreaInfoModel> areaDataList) {
        mAreaListModels = areaDataList;
        initView();
    }

    public void setItemSelectListener(OnItemClickListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Items are matched by name, so every entry with the chosen name is marked and all others are
     * cleared. The index passed to the listener is the one received here. For a null item nothing
     * happens, and the window stays open.
     */
    public void itemClick(View view, AreaInfoModel item, int index) {
        if (item != null) {
            for (AreaInfoModel data : mAreaListModels) {
                if (item.getName().equals(data.getName())) {
                    data.setPlace(true);
                } else {
                    data.setPlace(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            if (itemSelectListener != null) {
                itemSelectListener.onItemClick(view, index);
            }
            dismiss();
        }
    }

    @Override
    public void show(View anchorView) {
        // Opens below the anchor with no offset, aligned by left gravity.
        showAsDropDown(anchorView, 0, 0, Gravity.LEFT);
    }
}
