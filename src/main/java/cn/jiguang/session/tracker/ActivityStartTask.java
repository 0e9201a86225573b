/*
 * Decides on the tracker's executor thread whether an activity resume starts a new session and, if
 * it does, reports it. On the first resume it compares the start time with the end time the stop
 * tasks stored; after that it compares with the in-memory endTime. For a new session it reports a
 * freshly built session record along with the previous session's cached page data, and clears that
 * cache under tracker.lock. Otherwise it reloads the stored session id.
 */
package cn.jiguang.session.tracker;

import android.content.Context;

import cn.jiguang.analytics.storage.StatsStore;
import cn.jiguang.core.data.ReportManager;
import cn.jiguang.core.runtime.RuntimeInfo;
import cn.jiguang.core.runtime.RuntimeState;
import cn.jiguang.log.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class ActivityStartTask implements Runnable {
    final PageTracker tracker;
    final Context context;

    ActivityStartTask(PageTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public final void run() {
        // Returns without touching needUpload or firstResume, so the next resume repeats the
        // stored-time check and a following stop task keeps the earlier decision.
        if (!RuntimeState.isReady()) {
            Logger.info(PageTracker.strings[1], PageTracker.strings[26]);
            return;
        }

        if (tracker.firstResume) {
            tracker.firstResume = false;

            Logger.debug(PageTracker.strings[1], PageTracker.strings[23]);
            long lastTime = StatsStore.getInstance().getLong(context, PageTracker.strings[16], -1l);
            long currentTime = tracker.startTime;
            long interval = currentTime - lastTime;
            // A value of -1 means no end time was ever stored. Example with timeoutSeconds 30:
            // last end 100000 ms and start 125000 ms give 25000, which is not above 30000, so the
            // session continues.
            if (lastTime == -1 || interval > tracker.timeoutSeconds * 1000) {
                tracker.needUpload = true;
            } else {
                tracker.needUpload = false;
            }
        } else {
            long pauseInterval = tracker.startTime - tracker.endTime;
            tracker.needUpload = (pauseInterval > tracker.timeoutSeconds * 1000);
        }

        if (tracker.needUpload) {
            Logger.debug(PageTracker.strings[1], PageTracker.strings[25]);

            JSONArray jsonArr = new JSONArray();
            JSONObject sessionJson = tracker.buildSessionJson(context, tracker.startTime);
            if (sessionJson != null) {
                jsonArr.put(sessionJson);
            }
            JSONObject cachedJson;
            // This lock is shared with the stop tasks. Because the executor runs one task at a
            // time in order, any earlier pause has already written its durations into this cache.
            synchronized (tracker.lock) {
                cachedJson = tracker.loadCache(context);

                if (cachedJson != null && cachedJson.length() > 0) {
                    try {
                        cachedJson.put(PageTracker.strings[27], PageTracker.strings[24]);
                        cachedJson.put(PageTracker.strings[17], RuntimeInfo.getUid());
                    } catch (Exception e) {
                    }
                    // Clearing the stored cache, the in-memory copy and the duration list keeps
                    // the old session's pages out of the new session's data.
                    ReportManager.writeCache(context, PageTracker.strings[6], null);
                    tracker.cachedJson = null;
                    tracker.pageDurations = new ArrayList<>();
                }
            }

            if (cachedJson != null && cachedJson.length() > 0) {
                jsonArr.put(cachedJson);
            }

            ReportManager.report(context, jsonArr);
        } else {
            // The session continues, so the id buildSessionJson last stored is restored for the
            // stop tasks to write into the cache.
            tracker.sessionId = StatsStore.getInstance().getString(context, PageTracker.strings[18], null);
        }
    }
}
