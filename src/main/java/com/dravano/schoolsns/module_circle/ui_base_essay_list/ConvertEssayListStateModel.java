/*
 * Carries what ConvertEssayListActivity needs from the launching screen: start position, title,
 * and delegates for data, list registration, refresh, load-more and back handling. It travels
 * through appContext share data. The activity dereferences dataDelegate and recyclerViewDelegate
 * without checks, so both must be set.
 */
package com.dravano.schoolsns.module_circle.ui_base_essay_list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravano.schoolsns.listener.ILoadMore;
import com.dravano.schoolsns.listener.IRefresh;

public class ConvertEssayListStateModel {
    /**
     * 定位至第几个项目
     * 不设置默认为0
     */
    @Nullable
    public int indexFrom = 0;
    /**
     * 修改控制器头部名称
     * 不设置默认新鲜事
     */
    @Nullable
    public String controllerTitle = "新鲜事";

    /**
     * 数据委托者
     * 在子项目中实现，不能为空
     */
    @NonNull
    public IEssayDataDelegate dataDelegate;

    /**
     * recyclerView的相关委托者
     * 在子项目中实现，不能为空
     */
    @NonNull
    public IRecyclerViewDelegate recyclerViewDelegate;

    /**
     * recyclerView下拉刷新的相关委托者
     */
    @Nullable
    public IRefresh refreshDelegate;
    /**
     * recyclerView上拉加载更多的相关委托者
     */
    @Nullable
    public ILoadMore loadMoreDelegate;

    /**
     * 返回监听事件，在子项目中，点击返回时需要重置item数据时使用
     */
    @Nullable
    public IConvertEssayListBackDelegate backDelegate;

}
