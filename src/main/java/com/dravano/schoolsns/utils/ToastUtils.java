/*
 * Shows one app-wide toast from any thread. Every overload ends in the CharSequence/int variant:
 * it picks a context, turns the duration-or-type code into a real toast length, and runs show on
 * the main thread, posting there when called from another thread. show cancels the previous toast
 * first, so a new message replaces one still on screen.
 */
package com.dravano.schoolsns.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;

/**
 * Toast 工具: 可以在任意线程调用, context 为空时使用应用上下文;
 * 时长参数可以是 Toast.LENGTH_SHORT / LENGTH_LONG, 也可以是 ToastTypeEnum 的 code
 */
public class ToastUtils {

    /**
     * Last toast shown; only read and written inside show, which always runs on the main thread.
     */
    private static Toast mToast;

    private ToastUtils() {
    }

    public static void showToast(Context context, CharSequence message, ToastTypeEnum typeEnum) {
        showToast(context, message, typeEnum == null ? Toast.LENGTH_SHORT : typeEnum.getCode());
    }

    /**
     * 显示字符串资源
     */
    public static void showToast(Context context, int resId, int durationOrType) {
        // The string is resolved here, so when context is null the application context must
        // already exist for getString to work.
        Context ctx = context != null ? context : AppContext.getInstance();
        if (ctx == null) {
            return;
        }
        showToast(ctx, ctx.getString(resId), durationOrType);
    }

    public static void showToast(Context context, int resId, ToastTypeEnum typeEnum) {
        showToast(context, resId, typeEnum == null ? Toast.LENGTH_SHORT : typeEnum.getCode());
    }

    /**
     * @param durationOrType Toast.LENGTH_SHORT(0), Toast.LENGTH_LONG(1) 或者 ToastTypeEnum 的 code
     */
    public static void showToast(Context context, final CharSequence message, int durationOrType) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        // Prefers the application context, so a posted toast does not hold on to an Activity;
        // falls back to the given context if it has none, and to AppContext when context is null.
        final Context appContext = context != null ? context.getApplicationContext() != null
                ? context.getApplicationContext() : context : AppContext.getInstance();
        if (appContext == null) {
            return;
        }
        final int duration;
        // A code that getEnumByCode resolves is treated as a type even if it also equals
        // LENGTH_SHORT or LENGTH_LONG.
        ToastTypeEnum typeEnum = ToastTypeEnum.getEnumByCode(durationOrType);
        if (typeEnum != null) {
            // 成功提示短, 警告和错误提示长
            duration = typeEnum == ToastTypeEnum.SUCCESS ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        } else {
            // Any other value, such as 7, falls back to LENGTH_SHORT.
            duration = durationOrType == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(appContext, message, duration);
        } else {
            Handler handler = AppContext.mainHandler != null ? AppContext.mainHandler : new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show(appContext, message, duration);
                }
            });
        }
    }

    private static void show(Context context, CharSequence message, int duration) {
        // 复用同一个 Toast, 新提示替换旧提示
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context, message, duration);
        mToast.show();
    }
}
