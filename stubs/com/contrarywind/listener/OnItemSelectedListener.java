// Stand-in for WheelView's selection listener (com.contrarywind.listener.OnItemSelectedListener):
// told the index a wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
