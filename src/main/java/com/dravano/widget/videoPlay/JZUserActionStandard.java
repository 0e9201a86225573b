/*
 * Extends JZUserAction with two more action code constants, 101 and 102.
 */
package com.dravano.widget.videoPlay;

public interface JZUserActionStandard extends JZUserAction {
    int ON_CLICK_START_THUMB = 101;
    int ON_CLICK_BLANK = 102;
    
}
