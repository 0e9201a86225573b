/*
 * Base RecyclerView adapter that keeps a context, the host activity and fragment, a display flag
 * and a view model, and pushes them into each row's data binding. Subclasses supply the rows. The
 * inner ViewHolder finds or creates the binding for its item view. Its bind method sets each
 * variable through setBindingVariable, which skips variables the layout lacks or rejects, and then
 * applies all pending bindings at once.
 */
package com.dravano.schoolsns.adapterviewlist.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

/**
 * 列表适配器基类: 持有上下文、活动、碎片、标记和 ViewModel, 其 ViewHolder 把条目数据、位置、
 * 活动、碎片、标记和 ViewModel 绑定到条目布局的数据绑定变量上
 * (item, index, activity, fragment, flag, viewModel / circleViewModel)。
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    /** 条目布局里事件处理的活动 */
    protected Activity activity;
    /** 条目布局里事件处理的碎片 */
    protected Fragment fragment;
    /** 条目布局用来区分显示方式的标记 */
    protected String flag;
    /** 条目布局使用的 ViewModel */
    protected BaseViewModel viewModel;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 设置绑定变量; 条目布局没有这个变量或变量类型不同(布局为别的活动或碎片而写)时跳过。
     *
     * @return 是否设置成功
     */
    public static boolean setBindingVariable(ViewDataBinding binding, int variableId, Object value) {
        // A holder built on a plain layout has no binding, so the call reports false instead of
        // failing.
        if (binding == null) {
            return false;
        }
        // setVariable returns false when the layout declares no variable with this id. Generated
        // binding code casts the value, so a declared variable of another type throws
        // ClassCastException, which also becomes false.
        try {
            return binding.setVariable(variableId, value);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * 通用的 ViewHolder, 布局是数据绑定布局时取得它的绑定对象
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewDataBinding binding;

        public ViewHolder(View itemView) {
            this(itemView, true);
        }

        /**
         * @param isBindingLayout 布局是否为数据绑定布局, false 时不绑定数据
         */
        public ViewHolder(View itemView, boolean isBindingLayout) {
            super(itemView);
            if (isBindingLayout) {
                // getBinding returns a binding already attached to this view, such as one made by
                // DataBindingUtil.inflate in onCreateViewHolder.
                binding = DataBindingUtil.getBinding(itemView);
                // Otherwise it binds only when the root carries the layout/ tag that data binding
                // puts on generated layouts. A plain layout leaves binding null instead of
                // failing.
                if (binding == null && itemView.getTag() instanceof String
                        && ((String) itemView.getTag()).startsWith("layout/")) {
                    binding = DataBindingUtil.bind(itemView);
                }
            }
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        /**
         * 绑定条目数据
         *
         * @param data  条目数据
         * @param index 条目位置
         */
        public void bind(Object data, int index) {
            if (binding == null) {
                return;
            }
            setBindingVariable(binding, BR.item, data);
            setBindingVariable(binding, BR.index, index);
            // Host values are set only when non-null, so a null field leaves that layout variable
            // as it was.
            if (activity != null) {
                setBindingVariable(binding, BR.activity, activity);
            }
            if (fragment != null) {
                setBindingVariable(binding, BR.fragment, fragment);
            }
            if (flag != null) {
                setBindingVariable(binding, BR.flag, flag);
            }
            if (viewModel != null) {
                setBindingVariable(binding, BR.viewModel, viewModel);
                // A CircleViewModel is also exposed as circleViewModel, so layouts that declare
                // that variable get the same instance.
                if (viewModel instanceof CircleViewModel) {
                    setBindingVariable(binding, BR.circleViewModel, viewModel);
                }
            }
            // The new values are applied now rather than on the next frame, so a recycled row does
            // not show the previous item's data.
            binding.executePendingBindings();
        }
    }
}
