// Stand-in for the iOS-style AlertDialog library's OnItemClickListener (com.eric.alertdialoglibrary):
// told which button was tapped (-1 for the cancel button).
package com.eric.alertdialoglibrary;

public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
