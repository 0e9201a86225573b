// Stand-in for WheelView's adapter interface (com.contrarywind.adapter.WheelAdapter): the items a
// WheelView shows.
package com.contrarywind.adapter;

/**
 * The library's interface also has indexOf(T), which this stub leaves out.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
