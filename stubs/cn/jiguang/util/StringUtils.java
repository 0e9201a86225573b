// Stand-in for JCore's internal string helper (cn.jiguang.util.StringUtils).
package cn.jiguang.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, "" and strings of only whitespace. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
