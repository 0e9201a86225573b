/*
 * Tracks when each of three post lists (followed, hot, local) was last loaded from the first page,
 * and stores the times in Hawk under one key. Each isOverdue method both tests and records: when
 * the list has expired it stamps the current time, saves the model and returns true. Only the
 * first call after expiry sees true. The expiry comes from the app config when set, else 30
 * minutes.
 */
package com.dravano.schoolsns.model.custom;

import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.model.base.BaseModel;
import com.orhanobut.hawk.Hawk;

/**
 * 各个帖子列表上次从第一页加载的时间, 超过服务器配置的过期时间后要重新从第一页加载
 */
public class EssayListTimeModel extends BaseModel {

    /**
     * Times default to 0, so the first check on a fresh model is always overdue while the timeout
     * is under the current epoch time.
     */
    private long timeOfEssaySearchFollow;
    private long timeOfEssaySearchHot;
    private long timeOfEssaySearchLocation;

    private static final String LOCAL_TAG = "essay_list_time_model";
    /** 服务器没有配置时的过期时间: 30 分钟 */
    private static final long DEFAULT_TIME_OUT_MILLIS = 30 * 60 * 1000L;

    /**
     * 读取本地保存的时间, 没有时新建
     */
    public static EssayListTimeModel readLocalTime() {
        EssayListTimeModel model = null;
        try {
            model = Hawk.get(LOCAL_TAG);
        } catch (Exception e) {
            model = null;
        }
        // A missing or unreadable stored value gives a new model with all times 0, so callers
        // never get null.
        return model == null ? new EssayListTimeModel() : model;
    }

    public boolean writeLocalTime() {
        try {
            // Saves the whole model, all three times, under the one key.
            return Hawk.put(LOCAL_TAG, this);
        } catch (Exception e) {
            return false;
        }
    }

    private static long getTimeOutMillis() {
        AppData appData = AppData.getInstance();
        // Falls back to 0 when AppData or its config is missing, which selects the default below.
        long second = (appData == null || appData.appConfigModel == null) ? 0 : appData.appConfigModel.getQqiansTimeOutSecond();
        // 600 seconds from config gives 600000 ms; 0 or a negative value gives 1800000 ms.
        return second > 0 ? second * 1000L : DEFAULT_TIME_OUT_MILLIS;
    }

    private boolean isOverdue(long lastTime) {
        // Strictly greater, so exactly the timeout elapsed still counts as fresh.
        return System.currentTimeMillis() - lastTime > getTimeOutMillis();
    }

    /**
     * 关注的帖子是否过期, 过期时记录本次时间
     */
    public boolean isOverdueOfEssaySearchFollow() {
        if (isOverdue(timeOfEssaySearchFollow)) {
            // Stamping here means a second call inside the window returns false, so callers must
            // act on the first true.
            timeOfEssaySearchFollow = System.currentTimeMillis();
            // The save result is ignored; if it fails, the new time still holds in memory for this
            // object.
            writeLocalTime();
            return true;
        }
        return false;
    }

    /**
     * 热门帖子是否过期, 过期时记录本次时间
     */
    public boolean isOverdueOfEssaySearchHot() {
        if (isOverdue(timeOfEssaySearchHot)) {
            // Same test-and-stamp rule as the followed list, with its own separate time.
            timeOfEssaySearchHot = System.currentTimeMillis();
            writeLocalTime();
            return true;
        }
        return false;
    }

    /**
     * 同城帖子是否过期, 过期时记录本次时间
     */
    public boolean isOverdueOfEssaySearchLocation() {
        if (isOverdue(timeOfEssaySearchLocation)) {
            // Same test-and-stamp rule, for the local list's time.
            timeOfEssaySearchLocation = System.currentTimeMillis();
            writeLocalTime();
            return true;
        }
        return false;
    }

    public long getTimeOfEssaySearchFollow() {
        return timeOfEssaySearchFollow;
    }

    public void setTimeOfEssaySearchFollow(long timeOfEssaySearchFollow) {
        this.timeOfEssaySearchFollow = timeOfEssaySearchFollow;
    }

    public long getTimeOfEssaySearchHot() {
        return timeOfEssaySearchHot;
    }

    public void setTimeOfEssaySearchHot(long timeOfEssaySearchHot) {
        this.timeOfEssaySearchHot = timeOfEssaySearchHot;
    }

    public long getTimeOfEssaySearchLocation() {
        return timeOfEssaySearchLocation;
    }

    public void setTimeOfEssaySearchLocation(long timeOfEssaySearchLocation) {
        this.timeOfEssaySearchLocation = timeOfEssaySearchLocation;
    }

}
