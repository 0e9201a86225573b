/*
 * Applies one of four window transition pairs to an activity through overridePendingTransition,
 * chosen by an int type constant.
 */
package com.dravano.schoolsns.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Activity 切换动画
 */
public class ActivityEffectUtil {

    /** 普通进入 */
    public static final int EFFECT_ENTER = 0;
    /** 普通退出 */
    public static final int EFFECT_EXIT = 1;
    /** 从下方进入 */
    public static final int EFFECT_BOTTOM_ENTER = 2;
    /** 向下方退出 */
    public static final int EFFECT_BOTTOM_EXIT = 3;

    /**
     * Holds static helpers only and is not instantiable.
     */
    private ActivityEffectUtil() {
    }

    /**
     * @param type 0 普通进入, 1 普通退出, 2 从下方进入, 3 向下方退出
     */
    public static void setActivityEffect(Context context, int type) {
        // Only an Activity can override its transition, so an application or service context makes
        // the call do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // The pair takes effect on the next startActivity or finish of this activity. An unknown
        // type leaves the system default transition.
        switch (type) {
            case EFFECT_ENTER:
                // Enter slides the new screen in from the left while the old one fades; exit
                // mirrors this, fading in and sliding out to the right.
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                break;
            case EFFECT_EXIT:
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
                break;
            case EFFECT_BOTTOM_ENTER:
                // Both bottom types use the same plain fade in and fade out pair.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case EFFECT_BOTTOM_EXIT:
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                break;
        }
    }
}
