/*
 * Gives the current time, formats timestamps by pattern, parses international time through
 * StringUtils, and renders elapsed seconds as a clock string.
 */
package com.dravano.schoolsns.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具
 */
public class DateTimeUtils {

    private DateTimeUtils() {
    }

    public static long getCurDateLong() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间的某个字段, 参数为 Calendar 的字段, 例如 getCurrentDateTime(Calendar.YEAR) 为当前年份
     */
    public static int getCurrentDateTime(int calendarField) {
        // Reads a fresh Calendar in the default time zone on every call.
        return Calendar.getInstance().get(calendarField);
    }

    /**
     * 按格式输出时间; 以 'Z' 结尾的国际时间格式按 UTC 输出, 其他按本地时区
     */
    public static String getDateTime(long timeMillis, String pattern) {
        // Locale.US keeps digits and month names in ASCII English whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Only a pattern ending in the quoted literal 'Z' switches to UTC, because that literal
        // prints a Z without converting the time, as in yyyy-MM-dd'T'HH:mm:ss'Z'.
        if (pattern != null && pattern.endsWith("'Z'")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date(timeMillis));
    }

    public static String getCurDateTime(String pattern) {
        return getDateTime(getCurDateLong(), pattern);
    }

    /**
     * 国际时间(UTC)转为时间戳(毫秒), 解析不了时为 0
     */
    public static long internationalToTimeStamp(String internationalTime) {
        return StringUtils.getInternationalTimeLong(internationalTime);
    }

    /**
     * 计时显示, 秒数转为 mm:ss
     */
    public static String showTimeCount(long seconds) {
        // Negative input is shown as 00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours appear only when nonzero: 3725 s gives 01:02:05, while 125 s gives 02:05.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
