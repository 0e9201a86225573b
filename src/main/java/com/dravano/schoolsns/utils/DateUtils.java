package com.dravano.schoolsns.utils;

import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 时长(毫秒)显示为 mm:ss, 超过一小时为 HH:mm:ss
     */
    public static String timeStampToTime(long timeMillis) {
        if (timeMillis < 0) {
            timeMillis = 0;
        }
        long totalSeconds = timeMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * 年份转为服务器的国际时间格式, 例如 2018 转为 "2018-01-01T12:00:00.000Z"
     * (取 UTC 中午, 任何时区按本地时间取年份都还是同一年)
     */
    public static String getInternationalByNomalYear(int year) {
        return String.format(Locale.US, "%04d-01-01T12:00:00.000Z", year);
    }
}
