/*
 * Builds query maps for the Tencent map place search and keyword suggestion requests of TencentApi
 * and enqueues them on a RetrofitCallbackPoiSearchGson. Both methods share baseParams for the key,
 * page size and page index. The caller picks the backup key through isReplaceKey. Location-based
 * entries are added by each method only when a LocationModel is given.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.TencentApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackPoiSearchGson;
import com.dravano.schoolsns.model.LocationModel;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 腾讯地图 POI 搜索
 */
public class PoiTencentDao extends BaseDao<TencentApi> {

    /**
     * 腾讯位置服务 key, 主 key 超出配额时换用备用 key
     */
    public static final String TENCENT_KEY = "TENCENT_MAP_KEY";
    public static final String TENCENT_KEY_REPLACE = "TENCENT_MAP_KEY_REPLACE";
    public static final int PAGE_SIZE = 20;

    public PoiTencentDao(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Always asks for page 1 with PAGE_SIZE results, so a single search returns at most 20 places.
     */
    private Builder baseParams(boolean isReplaceKey, LocationModel locationModel) {
        Builder builder = new Builder()
                .putElement("key", isReplaceKey ? TENCENT_KEY_REPLACE : TENCENT_KEY)
                .putElement("page_size", PAGE_SIZE)
                .putElement("page_index", 1);
        return builder;
    }

    /**
     * 周边检索
     *
     * @param radius 搜索半径(米)
     */
    public void placeSearch(RetrofitCallbackPoiSearchGson callback, boolean isReplaceKey, LocationModel locationModel, int radius, String keyword) {
        // A null keyword is sent as an empty string instead of null.
        Builder builder = baseParams(isReplaceKey, locationModel)
                .putElement("keyword", keyword == null ? "" : keyword);
        // Latitude 31.2, longitude 121.5 and radius 1000 give boundary "nearby(31.2,121.5,1000)";
        // without a location no boundary is sent.
        if (locationModel != null) {
            builder.putElement("boundary", "nearby(" + locationModel.getLatitude() + ","
                    + locationModel.getLongitude() + "," + radius + ")");
        }
        addToManager(apiService.tencentSearch(builder.builde())).enqueue(callback);
    }

    /**
     * 关键词输入提示
     */
    public void autoCompleteSearch(RetrofitCallbackPoiSearchGson callback, boolean isReplaceKey, LocationModel locationModel, int radius, String keyword) {
        Builder builder = baseParams(isReplaceKey, locationModel)
                .putElement("keyword", keyword == null ? "" : keyword);
        // Without a location, the location, policy and radius entries are all left out, so radius
        // has no effect.
        if (locationModel != null) {
            builder.putElement("location", locationModel.getLatitude() + "," + locationModel.getLongitude());
            // 以当前位置为中心优先排序, radius 用于限定返回范围
            builder.putElement("policy", 1);
            builder.putElement("radius", radius);
        }
        addToManager(apiService.autoCompleteSearch(builder.builde())).enqueue(callback);
    }
}
