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
        // Milliseconds are truncated: 125999 becomes 125 seconds, shown as 02:05.
        return DateTimeUtils.showTimeCount(timeMillis / 1000);
    }

    /**
     * 年份转为服务器的国际时间格式, 例如 2018 转为 "2018-01-01T12:00:00.000Z"
     * (取 UTC 中午, 任何时区按本地时间取年份都还是同一年)
     */
    public static String getInternationalByNomalYear(int year) {
        // %04d pads short years, so 987 becomes "0987-01-01T12:00:00.000Z".
        return String.format(Locale.US, "%04d-01-01T12:00:00.000Z", year);
    }
}
