package com.dravano.widget.snackBar.interfaces;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when a Sneaker is
 * clicked.
 */
public interface OnSneakerClickListener {

    /**
     * Called when the sneaker is clicked.
     *
     * @param v The view that was clicked
     */
    void onSneakerClick(View v);
}
