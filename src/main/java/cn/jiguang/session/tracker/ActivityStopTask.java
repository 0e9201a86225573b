/*
 * Runs on the tracker's executor after onActivityPause and folds the accumulated page durations
 * into the cached session JSON, all under tracker.lock. It stores the pause time for the next
 * start task and, once, merges durations saved by an earlier run. It then rewrites the page list
 * and stamps the session length, uid, session id and split info. Finally it saves the object
 * through ReportManager and records its byte size. A start task later reports this cache and
 * clears it when a new session begins.
 */
package cn.jiguang.session.tracker;

import android.content.Context;

import cn.jiguang.analytics.storage.StatsStore;
import cn.jiguang.core.data.ReportManager;
import cn.jiguang.core.runtime.RuntimeInfo;
import cn.jiguang.log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ActivityStopTask implements Runnable {
    final PageTracker tracker;
    final Context context;

    ActivityStopTask(PageTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public final void run() {
        // With a null context nothing runs, including the end-time write that the start tasks
        // compare against.
        if (context != null) {
            synchronized (tracker.lock) {
                // The start tasks read this key as the last end time; the second key receives the
                // same value.
                StatsStore.getInstance().putLong(context, PageTracker.strings[16], tracker.endTime);
                StatsStore.getInstance().putLong(context, PageTracker.strings[19], tracker.endTime);
                // This runs only on the first stop or save task. The stored page list is loaded
                // back only when the session continues, so durations from an earlier run survive
                // the rewrite of the page array below.
                if (tracker.cacheLoadPending) {
                    tracker.cacheLoadPending = false;
                    if (!tracker.needUpload && tracker.loadCache(context) != null) {
                        ArrayList<PageDuration> pd = new ArrayList<>();

                        JSONArray pa = tracker.loadCache(context).optJSONArray(PageTracker.strings[14]);
                        if (pa != null) {
                            for (int i = 0; i < pa.length(); i++) {
                                try {
                                    JSONObject tempPd = pa.optJSONObject(i);
                                    if (tempPd != null) {
                                        // Each stored entry is a one-key object mapping a page
                                        // name to seconds, in the shape written below. Only the
                                        // first key is read, and an entry that fails to parse is
                                        // logged and skipped.
                                        Iterator<String> keys = tempPd.keys();
                                        while (keys.hasNext()) {
                                            String pagename = keys.next();
                                            long seconds = tempPd.getLong(pagename);
                                            PageDuration temp = new PageDuration(pagename, seconds);
                                            pd.add(temp);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger.error(PageTracker.strings[1], e.getMessage());
                                }
                            }

                            // The older stored entries come first, followed by the in-memory ones.
                            pd.addAll(tracker.pageDurations);
                            tracker.pageDurations = new ArrayList<>();
                            tracker.pageDurations.addAll(pd);
                        }
                    }
                }

                // loadCache returns tracker.cachedJson itself, so the puts below modify the
                // in-memory cache directly.
                JSONObject jsonObject = tracker.loadCache(context);
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }
                JSONArray pages = new JSONArray();
                for (int i = 0; i < tracker.pageDurations.size(); i++) {
                    PageDuration mPd = tracker.pageDurations.get(i);
                    JSONObject object = new JSONObject();
                    try {
                        object.put(mPd.name, mPd.seconds);
                        pages.put(object);
                    } catch (JSONException e) {
                    }
                }

                // The full list replaces the stored page array, which is why the one-time merge
                // above has to run first.
                if (pages.length() > 0) {
                    try {
                        jsonObject.put(PageTracker.strings[14], pages);
                    } catch (JSONException e) {
                    }
                }
                if (jsonObject.length() > 0) {
                    try {
                        long sessionStartTime = StatsStore.getInstance().getLong(context, PageTracker.strings[15], 0l);
                        long seconds = 10l;
                        long elapsed = 0l;
                        // No stored session start, so the last activity's span is used. For
                        // example, lastStartTime 20000 and endTime 32500 give 12 seconds; a span
                        // of zero or less leaves 10. lastStartTime is then stored as the session
                        // start.
                        if (sessionStartTime == 0) {
                            elapsed = tracker.endTime - tracker.lastStartTime;
                            if (elapsed > 0) {
                                seconds = elapsed / 1000;
                            }
                            StatsStore.getInstance().putLong(context, PageTracker.strings[15], tracker.lastStartTime);
                        } else {
                            // Example: a session start of 60000 and endTime 185500 give 125
                            // seconds, because integer division drops the remainder.
                            seconds = (tracker.endTime - sessionStartTime) / 1000;
                        }

                        // If any put fails, the remaining fields are skipped, but the object is
                        // still cached and written.
                        jsonObject.put(PageTracker.strings[13], seconds);
                        jsonObject.put(PageTracker.strings[17], RuntimeInfo.getUid());
                        jsonObject.put(PageTracker.strings[18], tracker.sessionId);
                        PageTracker.putSplitInfo(jsonObject);
                    } catch (Exception e) {
                    }

                    tracker.cachedJson = jsonObject;
                    if (tracker.cachedJson != null) {
                        try {
                            byte[] jsonByte = tracker.cachedJson.toString().getBytes(PageTracker.strings[12]);
                            // The size is measured in the encoding named by strings[12]; a failure
                            // skips only this size update.
                            ReportManager.updateCacheSize(context, jsonByte.length);
                        } catch (UnsupportedEncodingException e) {
                        } catch (Exception e) {
                            Logger.error(PageTracker.strings[1], e.getMessage());
                        }
                    }

                    // Persists the cache under the key that the start tasks read and clear.
                    ReportManager.writeCache(context, PageTracker.strings[6], jsonObject);
                }
            }
        }
    }
}
