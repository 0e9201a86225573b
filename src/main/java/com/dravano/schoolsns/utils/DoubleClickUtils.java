/*
 * Filters taps by time using one static timestamp shared by all three checks, so a call to any of
 * them resets the window for the others.
 */
package com.dravano.schoolsns.utils;

/**防止点击事件多次触发的工具类
 *
 */

public class DoubleClickUtils {

    /**
     * Zero until the first call, which every method treats as having no previous click.
     */
    public static long lastClickTime;
    public static long lastValideTime;

    /**
     * 设置点击时间的有效时间
     *
     * @param valideTime 点击时间的有效间隔
     */
    public static boolean valideTimeClick(long valideTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Rejected clicks also move the timestamp. With valideTime 500, clicks at 1000 and 1300 ms
        // make the second return false and store 1300, so a third click at 1700 also fails.
        if (lastClickTime == 0 || (timeD > valideTime)) {
            lastClickTime = time;
            return true;
        } else {
            lastClickTime = time;
            return false;
        }

    }

    /**
     * 短时间内连按两次触发方法
     */
    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // True only for a call within 700 ms, inclusive, of the previous call to any of these
        // methods.
        if (lastClickTime != 0 && (timeD <= 700)) {
            lastClickTime = time;
            return true;
        } else {
            lastClickTime = time;
            return false;
        }

    }
    public static boolean isOnceClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Uses the opposite sense with an 800 ms window: true on the first call or when more than
        // 800 ms have passed.
        if (lastClickTime != 0 && timeD <= 800) {
            lastClickTime = time;
            return false;
        } else {
            lastClickTime = time;
            return true;
        }

    }
}
