// Stand-in for the JPush SDK's TagAliasCallback (cn.jpush.android.api): result of setAlias/setTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * @param responseCode 0 on success
     * @param alias        the alias that was set ("" when cleared)
     * @param tags         the tags that were set, or null
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
