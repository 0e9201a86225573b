/*
 * A singleton that times how long activities or named pages stay in the foreground and groups
 * these times into sessions. The resume, pause and save methods run on the caller's thread, record
 * timestamps and per-page durations, and then queue a start, stop or save task on one
 * single-thread executor. Those tasks run in call order and share this object's package-private
 * fields. They guard the cache and the duration list with lock. A new session begins when the gap
 * since the last pause exceeds timeoutSeconds.
 */
package cn.jiguang.session.tracker;

import android.app.Application;
import android.content.Context;

import cn.jiguang.analytics.storage.StatsStore;
import cn.jiguang.core.data.ReportManager;
import cn.jiguang.core.info.SplitInfoProvider;
import cn.jiguang.core.runtime.RuntimeInfo;
import cn.jiguang.core.runtime.RuntimeState;
import cn.jiguang.log.Logger;
import cn.jiguang.util.DeviceUtils;
import cn.jiguang.util.StringUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计时间处理类
 *
 */
public class PageTracker {

    //字符串表，类加载时逐个解码
    static final String[] strings;

    static {
        // Other code reads these by index, so each entry has to keep its position.
        String[] encoded = new String[]{
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;
    }

    //按位置循环异或解码，至少处理一个字符
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;
        do {
            int key;
            // The key repeats every five positions, so index 7 uses the same key as index 2.
            switch (index % 5) {
                case 0:
                    key = 59;
                    break;
                case 1:
                    key = 47;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 100;
                    break;
                default:
                    key = 43;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
            index++;
        } while (index < length);
        return new String(chars).intern();
    }

    /**
     * It is volatile so that the double-checked locking in getInstance publishes a fully built
     * tracker.
     */
    private volatile static PageTracker instance = null;

    /**
     * Set true by onActivityResume and never reset in this class.
     */
    public static boolean started = false;

    public static boolean stopped = false;

    /**
     * There is one worker thread, so tasks never overlap and each start task sees the cache
     * written by the pause queued before it.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    //第几页
    private String pageName = null;

    /**
     * buildSessionJson sets this for a new session, and the start tasks reload it from storage
     * otherwise. The stop and save tasks write it into the cached JSON.
     */
    String sessionId = null;

    /**
     * The pause and save methods append to this on the caller's thread. Under lock, the tasks
     * replace it after the one-time merge and empty it when a new session is reported.
     */
    ArrayList<PageDuration> pageDurations = new ArrayList<>();

    /**
     * This is compared in milliseconds as timeoutSeconds * 1000, so 30 means a gap above 30000 ms
     * starts a new session.
     */
    long timeoutSeconds = 30;//默认为30秒超时

    //页面打开时间
    long startTime = 0;

    //页面关闭时间
    long endTime = 0;

    //是否需要上报
    boolean needUpload = false;

    //判断是否是第一次 onResume
    boolean firstResume = true;

    /**
     * The first stop or save task clears this flag, so stored page entries are merged into
     * pageDurations only once.
     */
    boolean cacheLoadPending = true;

    //是否统计 页面统计 配置
    private boolean enabled = true;

    //上一个页面的打开时间
    long lastStartTime = 0;

    //缓存
    private WeakReference<JSONObject> cachedJsonRef = null;
    //用于记录一些中间变量
    JSONObject cachedJson = null;

    //互斥锁
    final Object lock = new Object();

    public static PageTracker getInstance() {
        if (instance == null) {
            synchronized (PageTracker.class) {
                if (instance == null) {
                    instance = new PageTracker();
                }
            }
        }
        return instance;
    }

    private PageTracker() {
    }


    /**
     * session json 构造
     */
    JSONObject buildSessionJson(Context context, long startTime) {

        //创建 session实例
        StatsStore.getInstance().putLong(context, strings[15], this.startTime);
        // The stored session start above comes from the startTime field, while the id uses the
        // parameter. The start tasks pass that same field, so the two values agree.
        StringBuilder sb = new StringBuilder();
        String deviceId = DeviceUtils.getDeviceId(context);
        String uuidString = DeviceUtils.getUuid(context);
        if (!StringUtils.isEmpty(deviceId)) {
            sb.append(deviceId);
        }
        if (!StringUtils.isEmpty(uuidString)) {
            sb.append(uuidString);
        }
        sb.append(startTime);
        // The id string is the device id and uuid, each only if non-empty, followed by the start
        // time, passed to DeviceUtils.hash.
        sessionId = DeviceUtils.hash(sb.toString());
        StatsStore.getInstance().putString(context, strings[18], sessionId);
        JSONObject session = new JSONObject();
        try {
            // The id has already been stored when this returns null. The start task then reports
            // without a session record.
            if (!RuntimeState.isReady()) {
                Logger.info(strings[1], strings[28]);
                return null;
            }
            putSplitInfo(session);
            session.put(strings[17], RuntimeInfo.getUid());
            session.put(strings[18], sessionId);
            session.put(strings[27], strings[29]);
        } catch (JSONException e) {
            return null;
        }
        return session;
    }

    static void putSplitInfo(JSONObject json) throws JSONException {
        // Stores the first two pieces of the provider's split string under two keys. A
        // JSONException goes to the caller, and every caller here ignores it.
        String splitInfo = SplitInfoProvider.getSplitInfo();
        String firstPart = splitInfo.split("")[0];
        String secondPart = splitInfo.split("")[1];
        json.put(strings[4], firstPart);
        json.put(strings[5], secondPart);
    }

    /**
     * Returns true only when tracking is enabled and cm is a non-null context that is not the
     * Application. Each refusal is logged, and the Application case includes methodName.
     */
    private boolean checkContext(Context cm, String methodName) {
        if (!enabled) {
            Logger.warn(strings[1], strings[20]);
        } else if (cm == null) {
            Logger.warn(strings[1], strings[21]);
        } else if (cm instanceof Application) {
            Logger.remind(strings[1], strings[22] + methodName);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 获取缓存
     */
    final JSONObject loadCache(Context context) {
        // Storage is read only while the in-memory copy is null. After that, all tasks share one
        // object until a start task sets the field back to null.
        if (cachedJson == null) {
            cachedJson = ReportManager.readCache(context, strings[6]);
        }
        return cachedJson;
    }


    public final void onActivityResume(Context cm) {//onResume
        if (checkContext(cm, strings[3])) {
            started = true;
            try {
                pageOpen = false;
            } catch (ClassCastException e) {
            } catch (Exception e) {
            }

            if (pageOpen) {
                //页面已打开
                Logger.debug(strings[1], strings[2]);
            } else {
                pageOpen = true;
                // pageName becomes the activity's class name so that the matching onActivityPause
                // can recognize the same activity.
                startTime = System.currentTimeMillis();
                pageName = cm.getClass().getName();
                try {
                    executor.execute(new ActivityStartTask(this, cm));
                } catch (Exception e) {
                }

            }
        }
    }

    private boolean pageOpen = false;

    public final void onPageResume(Context cm, String pageName) {
        // A second resume while a page is open is only logged. There is no checkContext call here,
        // unlike onActivityResume.
        if (pageOpen) {
            //页面已打开
            Logger.debug(strings[1], strings[0]);
        } else {
            pageOpen = true;
            this.pageName = pageName;
            startTime = System.currentTimeMillis();
            try {
                executor.execute(new PageStartTask(this, cm));
            } catch (Exception e) {
            }

        }
    }

    public final void onActivityPause(Context cm) {//onPause
        if (checkContext(cm, strings[8])) {
            stopped = true;
            try {
                pageOpen = true;
            } catch (ClassCastException e) {
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }

            if (!pageOpen) {
                Logger.debug(strings[1], strings[9]);
            } else {
                pageOpen = false;
                // Only a pause from the same activity class as the last resume is timed. For
                // example, start 1000 ms and end 4500 ms record 3 seconds.
                if (pageName != null && pageName.equals(cm.getClass().getName())) {
                    endTime = System.currentTimeMillis();
                    long seconds = (endTime - startTime) / 1000;
                    PageDuration page = new PageDuration(pageName, seconds);
                    pageDurations.add(page);
                    // The stop tasks use this as the fallback session start when none is stored.
                    lastStartTime = startTime;
                    try {
                        executor.execute(new ActivityStopTask(this, cm));
                    } catch (Exception e) {
                    }
                } else {
                    Logger.warn(strings[1], strings[7]);
                }
            }
        }
    }

    public final void onPagePause(Context cm, String pageName) {
        if (!pageOpen) {
            Logger.debug(strings[1], strings[10]);
        } else {
            pageOpen = false;
            // Pages match by the name passed in, and lastStartTime is not updated on this path.
            if (this.pageName != null && this.pageName.equals(pageName)) {
                endTime = System.currentTimeMillis();
                long seconds = (endTime - startTime) / 1000;
                PageDuration pd = new PageDuration(this.pageName, seconds);
                pageDurations.add(pd);
                try {
                    executor.execute(new PageStopTask(this, cm));
                } catch (Exception e) {
                }
            } else {
                Logger.remind(strings[1], strings[11]);
            }
        }
    }


    /**
     * 保存 session
     */
    public final void saveSession(Context cm) {
        try {
            // Only an open page is saved: its time so far is appended while pageOpen stays true.
            if (pageName != null && pageOpen) {
                endTime = System.currentTimeMillis();
                long seconds = (endTime - startTime) / 1000;
                PageDuration pd = new PageDuration(pageName, seconds);
                pageDurations.add(pd);

                // Any exception, including a rejected task, is caught and ignored.
                executor.execute(new SaveTask(this, cm));
            }
        } catch (Exception e) {
        }
    }

}
