/*
 * Static forwarders to the MobclickAgent analytics API. They record an event by id alone, with an
 * attribute map, or with attributes plus a numeric value, and keep no state between calls.
 */
package com.dravano.schoolsns.utils.base;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 统计类
 */

public class UMengStatistics {

    public static void addEventCount(Context mContext, String eventId) {
        MobclickAgent.onEvent(mContext, eventId);
    }

    public static void addEventInfo(Context mContext, String eventId, Map object) {
        MobclickAgent.onEvent(mContext, eventId, object);
    }

    public static void addEventInfoCount(Context mContext, String id, Map<String, String> attributes, int du) {
        // du is handed on as the event's numeric value.
        MobclickAgent.onEventValue(mContext, id, attributes, du);
    }

}
