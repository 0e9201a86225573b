/*
 * Tracks one selected position in a list and tells registered delegates when the selection moves.
 * onClick unselects the old position, stores the new one, then selects it. A click on the current
 * position either fires onReselect or does nothing, depending on the builder setting. Views come
 * from the caller or, failing that, from the optional find-view delegate, so a callback may
 * receive null. Instances are made only through Builder, and the manager keeps and iterates the
 * builder's own delegate list.
 */
package com.dravano.schoolsns.app.component;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的单选管理: 记录选中的位置, 选中变化时回调 onSelect / onUnselect, 再次选中同一项时回调 onReselect
 */
public class SelectManagerForList {

    /**
     * Stored in singleSelect when nothing is selected; onClick ignores negative positions, so this
     * value can never be selected by a click.
     */
    public static final int NO_SELECT = -1;

    /**
     * Starts from the builder's default without firing any callback.
     */
    private int singleSelect = NO_SELECT;
    private final boolean handleReselect;
    private final IFindViewDelegate findViewDelegate;
    private final List<ISingleSelectDelegate> selectDelegates;

    private SelectManagerForList(Builder builder) {
        this.handleReselect = builder.handleReselect;
        this.findViewDelegate = builder.findViewDelegate;
        this.selectDelegates = builder.selectDelegates;
        this.singleSelect = builder.defaultSelect;
    }

    /**
     * 当前选中的位置, 没有选中时为 -1
     */
    public int getSingleSelect() {
        return singleSelect;
    }

    /**
     * 选中某一项
     *
     * @param view      该项的控件, 为 null 时通过 IFindViewDelegate 查找
     * @param isByClick 是否由用户点击触发
     */
    public void onClick(int position, View view, boolean isByClick) {
        if (position < 0) {
            return;
        }
        // With handleReselect false a repeat click is a silent no-op, so onSelect for the same
        // position only fires again after clearSelect.
        if (position == singleSelect) {
            if (handleReselect) {
                View targetView = view != null ? view : findView(position);
                // Iterating a copy keeps the loop valid if the shared delegate list changes during
                // a callback.
                for (ISingleSelectDelegate delegate : new ArrayList<>(selectDelegates)) {
                    delegate.onReselect(position, targetView, isByClick);
                }
            }
            return;
        }
        int oldSelect = singleSelect;
        // The field changes before any callback, so delegates reading getSingleSelect already see
        // the new position. Example: moving from 2 to 5 calls onUnselect(2, …) then onSelect(5,
        // …), and getSingleSelect() returns 5 in both.
        singleSelect = position;
        if (oldSelect != NO_SELECT) {
            // The old item's view is looked up rather than taken from the argument, which belongs
            // to the new position; it is null without a find-view delegate.
            View oldView = findView(oldSelect);
            for (ISingleSelectDelegate delegate : new ArrayList<>(selectDelegates)) {
                delegate.onUnselect(oldSelect, oldView);
            }
        }
        View targetView = view != null ? view : findView(position);
        for (ISingleSelectDelegate delegate : new ArrayList<>(selectDelegates)) {
            delegate.onSelect(position, targetView, isByClick);
        }
    }

    /**
     * 取消选中(回调 onUnselect), 之后选中任意一项都会回调 onSelect
     */
    public void clearSelect() {
        int oldSelect = singleSelect;
        // Reset before the callbacks, so a later onClick on the same position counts as a new
        // selection.
        singleSelect = NO_SELECT;
        if (oldSelect != NO_SELECT) {
            View oldView = findView(oldSelect);
            for (ISingleSelectDelegate delegate : new ArrayList<>(selectDelegates)) {
                delegate.onUnselect(oldSelect, oldView);
            }
        }
    }

    private View findView(int position) {
        // Null when no delegate was set, so every callback must accept a null view.
        return findViewDelegate == null ? null : findViewDelegate.findView(position);
    }

    /**
     * 根据位置查找该项的控件, 找不到时返回 null
     */
    public interface IFindViewDelegate {
        View findView(int position);
    }

    /**
     * 单选回调
     */
    public interface ISingleSelectDelegate {

        void onSelect(int position, View view, boolean isByClick);

        void onUnselect(int position, View view);

        /**
         * 再次选中已经选中的一项(Builder.setHandleReselect(true) 时回调)
         */
        default void onReselect(int position, View view, boolean isByClick) {
        }
    }

    public static class Builder {
        /**
         * Reselect callbacks are on unless switched off.
         */
        private boolean handleReselect = true;
        private IFindViewDelegate findViewDelegate;
        private final List<ISingleSelectDelegate> selectDelegates = new ArrayList<>();
        private int defaultSelect = NO_SELECT;

        public Builder setHandleReselect(boolean handleReselect) {
            this.handleReselect = handleReselect;
            return this;
        }

        public Builder setFindViewDelegate(IFindViewDelegate findViewDelegate) {
            this.findViewDelegate = findViewDelegate;
            return this;
        }

        public Builder addSelectDelegate(ISingleSelectDelegate delegate) {
            if (delegate != null) {
                selectDelegates.add(delegate);
            }
            return this;
        }

        /**
         * 初始选中的位置(不回调)
         */
        public Builder setDefaultSelect(int defaultSelect) {
            this.defaultSelect = defaultSelect;
            return this;
        }

        public SelectManagerForList build() {
            return new SelectManagerForList(this);
        }
    }
}
