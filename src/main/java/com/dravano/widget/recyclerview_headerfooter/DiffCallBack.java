/*
 * Compares two lists of Serializable beans for DiffUtil. An item is matched across the lists by
 * equal hashCode, and its content by equals. getChangePayload hands the new bean over in a Bundle.
 * The lists are held by reference, so the diff must be calculated before the caller changes the
 * old list.
 */
package com.dravano.widget.recyclerview_headerfooter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.dravano.schoolsns.utils.ObjectUtil;

import java.io.Serializable;
import java.util.List;

public class DiffCallBack<T extends Serializable> extends DiffUtil.Callback {
    private List<T> mOldDatas, mNewDatas;

    public static final String DIFF_BEAN_OF_CONTENT="diff_bean_of_content";
    public static final String DIFF_BEAN_OF_CLASS="diff_bean_of_class";

    /**
     * Raw lists are accepted and kept by reference; a null list reads as size 0.
     */
    public DiffCallBack(List mOldDatas, List mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    @Override
    public int getOldListSize() {
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    /**
     * A null bean on either side makes this false, so DiffUtil handles such positions as a removal
     * plus an insertion.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldBean = (T) ObjectUtil.get(mOldDatas, oldItemPosition);
        T newBean = (T) ObjectUtil.get(mNewDatas, newItemPosition);
        return oldBean != null
                && newBean != null
                && oldBean.hashCode() == newBean.hashCode();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldBean = (T) ObjectUtil.get(mOldDatas, oldItemPosition);
        T newBean = (T) ObjectUtil.get(mNewDatas, newItemPosition);
        return oldBean != null
                && newBean != null
                && oldBean.equals(newBean);
    }

    /**
     * A payload is built only when both beans are present. Different objects put the new bean
     * under DIFF_BEAN_OF_CLASS; a single shared object adds it under DIFF_BEAN_OF_CONTENT only
     * when equals fails.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        T oldBean = (T) ObjectUtil.get(mOldDatas, oldItemPosition);
        T newBean = (T) ObjectUtil.get(mNewDatas, newItemPosition);
        Bundle bun = null;
        if (oldBean != null && newBean != null) {
            bun = new Bundle();
            if (oldBean==newBean){
                if (!oldBean.equals(newBean)){
                    bun.putSerializable(DIFF_BEAN_OF_CONTENT,newBean);
                }
            }else {
                bun.putSerializable(DIFF_BEAN_OF_CLASS,newBean);
            }
            // An empty bundle becomes null, so DiffUtil reports a plain change without a payload.
            if (bun.size()==0){
                bun=null;
            }
        }
        return bun;
    }
}
