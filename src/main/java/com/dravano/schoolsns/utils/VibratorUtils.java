/*
 * Wraps the system vibrator so an Activity can vibrate once for a set time or follow an on/off
 * pattern. Each Vibrate call looks the service up again and keeps it in the shared field, so
 * Cancel has an effect only after one of the Vibrate overloads has run on the same instance.
 */
package com.dravano.schoolsns.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 震动工具类
 */

public class VibratorUtils {

    private Vibrator vibrator;

    /**
     * 控制手机震动milliseconds毫秒
     * @param activity
     * @param milliseconds
     */
    public void Vibrate(final Activity activity, long milliseconds) {
        vibrator = (Vibrator) activity
                .getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 震动 pattern 为一个长整形的数组,每两个一组 数组必须是偶数
     * 第一个为等待多久(ms)开始震动,第二个为震动持续时间(ms),后面为等待时间与震动时间 参数repeate为一个整形,-1表示不重复,
     * 0为一直震动,1为从pattern的指定下标开始重复
     * @param pattern
     * @param isRepeat
     */
    public void Vibrate(Activity activity, long[] pattern, boolean isRepeat) {
        vibrator = (Vibrator) activity
                .getSystemService(Service.VIBRATOR_SERVICE);
        // isRepeat true passes 1 as the repeat index, so after one pass the pattern loops from its
        // second entry until cancelled; false passes -1 for a single pass.
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }

    /**
     * 取消震动
     */
    public void Cancel() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
