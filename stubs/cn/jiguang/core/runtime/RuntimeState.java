// Stand-in for JCore's runtime state (cn.jiguang.core.runtime.RuntimeState): ready once the push
// core (JPushInterface.init) has registered.
package cn.jiguang.core.runtime;

public final class RuntimeState {

    private static volatile boolean ready = false;

    private RuntimeState() {
    }

    public static boolean isReady() {
        return ready;
    }

    /** Called by the push core when registration is done (true) or push is stopped (false). */
    public static void setReady(boolean isReady) {
        ready = isReady;
    }
}
