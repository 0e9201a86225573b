/*
 * Describes how one piece of data is cached: its id, a CacheEnum strategy and a lifetime in
 * milliseconds. It builds the two storage keys, one for the save time and one for the data, by
 * appending fixed suffixes to the id, so both keys come from the same id.
 */
package com.dravano.schoolsns.model.base;

import com.dravano.schoolsns.enums.base.CacheEnum;

/**
 * 缓存配置: 缓存标识, 缓存策略和有效时长(毫秒, 小于等于0为永久有效)
 */
public class CacheConfigModel extends BaseModel {

    private static final String CACHE_TIME_TAG_END = "_cache_time";
    private static final String CACHE_DATA_TAG_END = "_cache_data";

    private String cacheId;
    private CacheEnum cacheEnum;
    /**
     * Defaults to 0, which the class comment treats as never expiring.
     */
    private long cacheTimeLong;

    /**
     * The lifetime is not a constructor argument; it stays 0 until setCacheTimeLong is called.
     */
    public CacheConfigModel(String cacheId, CacheEnum cacheEnum) {
        this.cacheId = cacheId;
        this.cacheEnum = cacheEnum;
    }

    /**
     * For id "news" this gives "news_cache_time"; a null id gives "null_cache_time" through string
     * concatenation.
     */
    public static String buildCacheTimeTag(String id) {
        return id + CACHE_TIME_TAG_END;
    }

    public static String buildCacheDataTag(String id) {
        return id + CACHE_DATA_TAG_END;
    }

    public String getCacheId() {
        return cacheId;
    }

    public CacheEnum getCacheEnum() {
        return cacheEnum;
    }

    public void setCacheEnum(CacheEnum cacheEnum) {
        this.cacheEnum = cacheEnum;
    }

    public long getCacheTimeLong() {
        return cacheTimeLong;
    }

    public void setCacheTimeLong(long cacheTimeLong) {
        this.cacheTimeLong = cacheTimeLong;
    }

    /**
     * 保存缓存时间的标签
     */
    public String getCacheTimeTag() {
        return buildCacheTimeTag(cacheId);
    }

    /**
     * 保存缓存数据的标签
     */
    public String getCacheDataTag() {
        return buildCacheDataTag(cacheId);
    }
}
