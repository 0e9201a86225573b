// Stand-in for JCore's runtime info (cn.jiguang.core.runtime.RuntimeInfo): the uid the push core
// got at registration (0 before that).
package cn.jiguang.core.runtime;

public final class RuntimeInfo {

    private static volatile long uid = 0;

    private RuntimeInfo() {
    }

    public static long getUid() {
        return uid;
    }

    /** Set by the push core once it has registered. */
    public static void setUid(long newUid) {
        uid = newUid;
    }
}
