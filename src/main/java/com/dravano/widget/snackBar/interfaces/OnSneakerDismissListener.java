package com.dravano.widget.snackBar.interfaces;

/**
 * Interface definition for a callback to be invoked when a Sneaker is
 * dismissed.
 */
public interface OnSneakerDismissListener {

    /**
     * Called when the sneaker has been dismissed.
     */
    void onDismiss();
}
