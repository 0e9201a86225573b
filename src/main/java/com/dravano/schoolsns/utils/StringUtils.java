/*
 * String helpers for null, empty and blank checks, for clamped substrings, number extraction and
 * display formatting, and for parsing and showing server UTC timestamps. Timestamps are parsed
 * into Date values in UTC and then shown in the device's local time zone as relative, chat-style
 * or patterned text. Methods that take strings accept null: they return an empty string or a
 * neutral value, and only toEscape and getChildByEndFlag return null for null input.
 */
package com.dravano.schoolsns.utils;

import android.graphics.Paint;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具: 判空, 截取, 格式化, 以及服务器国际时间(UTC, yyyy-MM-dd'T'HH:mm:ss.SSS'Z')的转换
 */
public class StringUtils {

    /**
     * 服务器使用的国际时间格式
     */
    public static final String INTERNATIONAL_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * A fallback pattern for timestamps that come without the milliseconds part.
     */
    private static final String INTERNATIONAL_PATTERN_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 任意一个为空就返回 true
     */
    public static boolean isEmpty(CharSequence... strs) {
        // An empty or null argument list also counts as empty, through isEmptyOr.
        return isEmptyOr(strs);
    }

    public static boolean notEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 为 null, 空串或者只有空白字符
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isWhitespace decides what is blank, so text made only of spaces, tabs or
            // newlines is blank.
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean notBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * 任意一个为空就返回 true
     */
    public static boolean isEmptyOr(CharSequence... strs) {
        if (strs == null || strs.length == 0) {
            return true;
        }
        for (CharSequence str : strs) {
            if (isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 全部不为空才返回 true
     */
    public static boolean notEmptyAnd(CharSequence... strs) {
        return !isEmptyOr(strs);
    }

    /**
     * 所有字符串都相等(都为 null 也算相等)
     */
    public static boolean equalsAll(String first, String... others) {
        // A null varargs array counts as one null value. Zero others returns true, because the
        // loop has nothing to compare.
        if (others == null) {
            return first == null;
        }
        for (String other : others) {
            if (first == null ? other != null : !first.equals(other)) {
                return false;
            }
        }
        return true;
    }

    public static String getNonNullStr(String str) {
        return str == null ? "" : str;
    }

    public static int toInt(String str) {
        if (isBlank(str)) {
            return 0;
        }
        try {
            // If integer parsing fails, the text is retried as a double and truncated, so "12.7"
            // gives 12. Text that is neither gives 0.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(str.trim());
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    /**
     * 提取字符串中的数字, 例如 "@张三<123>" 得到 "123"
     */
    public static String getNum(String str) {
        if (str == null) {
            return "";
        }
        // All digit runs are joined in order, so "a1b23" gives "123".
        Matcher matcher = Pattern.compile("\\d+").matcher(str);
        StringBuilder builder = new StringBuilder();
        while (matcher.find()) {
            builder.append(matcher.group());
        }
        return builder.toString();
    }

    /**
     * 截取 [start, end) 部分, 超出长度时按实际长度截取
     *
     * @param addEllipsis 截掉了内容时是否在结尾加 ...
     */
    public static String getChildString(String str, int start, int end, boolean addEllipsis) {
        if (str == null) {
            return "";
        }
        int length = str.length();
        // start and end are clamped to the string. For example, ("abcdef", 2, 10, true) clamps end
        // to 6 and gives "cdef" with no ellipsis, because nothing was cut off. With end 4 it gives
        // "cd...".
        if (start < 0) {
            start = 0;
        }
        if (start >= length) {
            return "";
        }
        if (end > length) {
            end = length;
        }
        if (end <= start) {
            return "";
        }
        String child = str.substring(start, end);
        if (addEllipsis && end < length) {
            child += "...";
        }
        return child;
    }

    /**
     * 截取到第一个结束标记为止(不含标记), 没有标记时返回原字符串
     */
    public static String getChildByEndFlag(String str, char endFlag) {
        if (str == null) {
            return null;
        }
        int index = str.indexOf(endFlag);
        return index < 0 ? str : str.substring(0, index);
    }

    /**
     * 根据路径或者 url 取文件名, 去掉参数
     */
    public static String getFileNameByPath(String path) {
        if (isBlank(path)) {
            return "";
        }
        // The query part is cut off before searching for the last slash. For example,
        // "dir/sub/photo.jpg?w=1" gives "photo.jpg".
        String name = getChildByEndFlag(path, '?');
        int index = name.lastIndexOf('/');
        return index < 0 ? name : name.substring(index + 1);
    }

    /**
     * 首字母大写, 其余小写
     */
    public static String getFirstUpperWord(String word) {
        if (isEmpty(word)) {
            return word;
        }
        // The default locale is used for both case changes.
        return word.substring(0, 1).toUpperCase(Locale.getDefault()) + word.substring(1).toLowerCase(Locale.getDefault());
    }

    /**
     * 转义 JSON 中的双引号和反斜杠, 使其可以作为字符串内容再次放进 JSON
     */
    public static String toEscape(String str) {
        if (str == null) {
            return null;
        }
        // Backslashes must be doubled before the quotes are escaped. In the other order, the
        // backslash added in front of each quote would be doubled again.
        return str.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * 文本在给定字号下的宽度(px)
     */
    public static float getTextWidth(String text, float textSize) {
        if (isEmpty(text)) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * 数量格式化: 超过一万显示为 1.2w
     */
    public static String getFormatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // For example, 12345 gives 1.2345, formatted to one decimal as 1.2, so "1.2w". 20000 gives
        // 2.0, whose trailing ".0" is dropped, so "2w".
        float w = count / 10000f;
        String text = String.format(Locale.getDefault(), "%.1f", w);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + "w";
    }

    /**
     * 图片地址加上尺寸参数, 原图或者本地图片不加
     */
    public static String getFormatUrl(String url, ImageBindAdapter.ImageLoadSizeEnum sizeEnum) {
        // Blank urls, urls not starting with "http", a null size and a size of 0 or less are all
        // returned unchanged.
        if (isBlank(url) || sizeEnum == null || sizeEnum.getSize() <= 0 || !url.startsWith("http")) {
            return url;
        }
        // The size parameter is joined with "&" when the url already has a query, and with "?"
        // otherwise.
        return url + (url.contains("?") ? "&" : "?") + "size=" + sizeEnum.getSize();
    }

    private static SimpleDateFormat internationalFormat(String pattern) {
        // A new formatter is made per call, so no SimpleDateFormat state is shared between
        // threads. The US locale and UTC make parsing the same on every device.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * 解析国际时间, 解析不了时返回 1970-01-01
     */
    public static Date getInternationalDate(String internationalTime) {
        if (isBlank(internationalTime)) {
            return new Date(0);
        }
        try {
            // The pattern with milliseconds is tried first, then the one without. Blank or
            // unparsable input gives the epoch, never null.
            return internationalFormat(INTERNATIONAL_PATTERN).parse(internationalTime);
        } catch (ParseException e) {
            try {
                return internationalFormat(INTERNATIONAL_PATTERN_NO_MILLIS).parse(internationalTime);
            } catch (ParseException e1) {
                return new Date(0);
            }
        }
    }

    public static long getInternationalTimeLong(String internationalTime) {
        return getInternationalDate(internationalTime).getTime();
    }

    /**
     * 国际时间按本地时区格式化, 例如 getFormatTimeStr(time, "yyyy")
     */
    public static String getFormatTimeStr(String internationalTime, String pattern) {
        if (isBlank(internationalTime)) {
            return "";
        }
        // Parsing is done in UTC, but formatting here uses the default time zone, so the pattern
        // shows local time.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(getInternationalDate(internationalTime));
    }

    /**
     * 友好时间: 刚刚, x分钟前, x小时前, 昨天 HH:mm, 同年 MM-dd, 其他 yyyy-MM-dd
     */
    public static String friendlyInternationalTime(String internationalTime) {
        if (isBlank(internationalTime)) {
            return "";
        }
        Date date = getInternationalDate(internationalTime);
        long diff = System.currentTimeMillis() - date.getTime();
        // A negative diff, from a timestamp in the future, also shows as "刚刚". For example, a diff
        // of 90 seconds gives 90000 / 60000 = 1, so "1分钟前".
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The hour form is used only for less than a day and the same calendar day. Something from
        // 23:00 yesterday, seen at 01:00, falls through to the yesterday check.
        if (diff < DAY && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return diff / HOUR + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * 聊天时间: 今天 HH:mm, 昨天 HH:mm, 同年 MM-dd HH:mm, 其他 yyyy-MM-dd HH:mm
     */
    public static String getNewChatTime(String internationalTime) {
        if (isBlank(internationalTime)) {
            return "";
        }
        Date date = getInternationalDate(internationalTime);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // The day difference is taken only within the same year. A message from 31 December
            // seen on 1 January therefore shows the full yyyy-MM-dd HH:mm form, not "昨天".
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return hm;
            }
            if (days == 1) {
                return "昨天 " + hm;
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
