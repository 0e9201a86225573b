// Stand-in for JCore's split info (cn.jiguang.core.info.SplitInfoProvider): the SDK version and
// the platform code, joined by a separator.
package cn.jiguang.core.info;

public final class SplitInfoProvider {

    public static final String SDK_VERSION = "1.0.0";
    public static final String PLATFORM = "a";
    public static final String SEPARATOR = "|";

    private SplitInfoProvider() {
    }

    public static String getSplitInfo() {
        return SDK_VERSION + SEPARATOR + PLATFORM;
    }
}
