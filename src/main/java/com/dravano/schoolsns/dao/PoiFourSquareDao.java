/*
 * Builds query maps for the Foursquare place search and autocomplete requests of FourSquareApi and
 * enqueues them on a RetrofitCallbackPoiSearchGson. Both methods start from baseParams. It sets
 * the client credentials and the version, and adds the ll coordinate pair when a location is
 * given. Each method then adds its own keys.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.FourSquareApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackPoiSearchGson;
import com.dravano.schoolsns.model.LocationModel;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 四方精灵(Foursquare) POI 搜索
 */
public class PoiFourSquareDao extends BaseDao<FourSquareApi> {

    /**
     * 应用在 Foursquare 申请的凭证
     */
    public static final String CLIENT_ID = "FOURSQUARE_CLIENT_ID";
    public static final String CLIENT_SECRET = "FOURSQUARE_CLIENT_SECRET";
    /**
     * 接口版本日期
     */
    public static final String API_VERSION = "20180601";
    /**
     * Result cap sent as limit by both searches.
     */
    public static final int DEFAULT_LIMIT = 50;

    public PoiFourSquareDao(Retrofit retrofit) {
        super(retrofit);
    }

    private Builder baseParams(LocationModel locationModel) {
        Builder builder = new Builder()
                .putElement("client_id", CLIENT_ID)
                .putElement("client_secret", CLIENT_SECRET)
                .putElement("v", API_VERSION);
        // Without a location the ll key is left out entirely rather than sent empty; latitude 31.2
        // and longitude 121.5 give ll "31.2,121.5".
        if (locationModel != null) {
            builder.putElement("ll", locationModel.getLatitude() + "," + locationModel.getLongitude());
        }
        return builder;
    }

    /**
     * 周边 POI 搜索
     *
     * @param radius 搜索半径(米)
     * @param query  关键字, 可以为空
     */
    public void placeSearch(RetrofitCallbackPoiSearchGson callback, LocationModel locationModel, int radius, String query) {
        // query may be null and is still put into the map; radius is sent without any range check.
        Map<String, Object> params = baseParams(locationModel)
                .putElement("radius", radius)
                .putElement("limit", DEFAULT_LIMIT)
                .putElement("query", query)
                .builde();
        addToManager(apiService.placeSearch(params)).enqueue(callback);
    }

    /**
     * 联想词搜索
     */
    public void autoCompleteSearch(RetrofitCallbackPoiSearchGson callback, LocationModel locationModel, String query) {
        Map<String, Object> params = baseParams(locationModel)
                .putElement("query", query)
                .putElement("limit", DEFAULT_LIMIT)
                .builde();
        addToManager(apiService.autoCompleteSearch(params)).enqueue(callback);
    }
}
