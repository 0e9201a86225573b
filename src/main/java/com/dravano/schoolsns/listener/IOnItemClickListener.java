package com.dravano.schoolsns.listener;

import android.view.View;

/**
 * <p> DES: item点击事件</p>
 */

public interface IOnItemClickListener<T> {

    /**
     * item点击
     * @param view 点击的view
     * @param item 点击的item
     * @param position item所在的位置
     */
    void onItemClick(View view, T item, int position);
}
