/*
 * Single-method callback asking for the next page, given a View.
 */
package com.dravano.widget.recyclerview_headerfooter;

import android.view.View;

public interface IOnLoadNextPageListener {
    void onLoadNextPage(View view);
}
