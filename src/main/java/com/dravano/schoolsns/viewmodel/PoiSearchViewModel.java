/*
 * Runs place searches near a location against two platforms, each through its own Retrofit-backed
 * DAO, and reports the outcome by passing one of the event names below to onSuccess or onFail from
 * the base class. Results are not returned: a success handler first stores the list in
 * fourSquarePlaceModelList or tencentPlaceModelList, then fires the event, so a listener reads
 * that field when the event arrives. Each callback is tagged with its keyword or query. A
 * non-blank tag yields the search_place_list_by events and a blank one the get_place_list_by
 * events. Both lists are shared by all calls, so each later response replaces the earlier one.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.dao.PoiFourSquareDao;
import com.dravano.schoolsns.dao.PoiTencentDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackPoiSearchGson;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.poisearch.FourSquarePlaceListModel;
import com.dravano.schoolsns.model.poisearch.FourSquarePlaceModel;
import com.dravano.schoolsns.model.poisearch.PoiSearchPlatformEnum;
import com.dravano.schoolsns.model.poisearch.TencentPlaceModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

public class PoiSearchViewModel extends BaseViewModel {
    /**
     * Each event name is a prefix, then the platform, then the outcome; for example,
     * TENCENT_SEARCH_PLACE_LIST_FAIL is "search_place_list_by_tencent_fail".
     */
    public static final String SEARCH_PLACE_LIST_PREFIX = "search_place_list_by";
    public static final String GET_PLACE_LIST_PREFIX = "get_place_list_by";
    public static final String FOURSQUARE_GET_PLACE_LIST_SUCCESS = GET_PLACE_LIST_PREFIX + "_foursquare_success";
    public static final String FOURSQUARE_GET_PLACE_LIST_FAIL = GET_PLACE_LIST_PREFIX + "_foursquare_fail";
    public static final String FOURSQUARE_SEARCH_PLACE_LIST_SUCCESS = SEARCH_PLACE_LIST_PREFIX + "_foursquare_success";
    public static final String FOURSQUARE_SEARCH_PLACE_LIST_FAIL = SEARCH_PLACE_LIST_PREFIX + "_foursquare_fail";
    public static final String TENCENT_GET_PLACE_LIST_SUCCESS = GET_PLACE_LIST_PREFIX + "_tencent_success";
    public static final String TENCENT_GET_PLACE_LIST_FAIL = GET_PLACE_LIST_PREFIX + "_tencent_fail";
    public static final String TENCENT_SEARCH_PLACE_LIST_SUCCESS = SEARCH_PLACE_LIST_PREFIX + "_tencent_success";
    public static final String TENCENT_SEARCH_PLACE_LIST_FAIL = SEARCH_PLACE_LIST_PREFIX + "_tencent_fail";

    // The setting schoolsns.poi.host (a system property, else schoolsns.host) points both place
    // searches at another server, e.g. one on this machine.
    public static final String BASE_URL_FOUR_SQUARE = System.getProperty("schoolsns.poi.host", System.getProperty("schoolsns.host", "https://api.foursquare.com"));
    public static final String BASE_URL_TENCENT = System.getProperty("schoolsns.poi.host", System.getProperty("schoolsns.host", "http://apis.map.qq.com"));

    /**
     * Filled only by the two FourSquare handlers, from venues or minivenues, and only when that
     * list is non-empty; a failure leaves the previous value in place.
     */
    public List<FourSquarePlaceModel> fourSquarePlaceModelList;
    /**
     * Filled only by the two Tencent handlers, by parsing a non-blank JSON array string; an empty
     * array "[]" still counts as success and leaves an empty list here.
     */
    public List<TencentPlaceModel> tencentPlaceModelList;

    private PoiFourSquareDao poiFourSquareDao;
    private PoiTencentDao poiTencentDao;

    /**
     * Radius passed to the FourSquare keyword search and to a Tencent search with a blank keyword.
     */
    private final int radius = 3000;
    /**
     * 3000 * 6 = 18000, used by a Tencent search with a non-blank keyword and by every Tencent
     * autocomplete.
     */
    private final int searchRadius = radius * 6;

    /**
     * Read each time a Tencent request is sent and forwarded to the DAO, so changing it affects
     * only requests made afterwards.
     */
    public boolean isReplaceTencentKey = false;

    public PoiSearchViewModel(Context _context) {
        super(_context);

        // Both DAOs are built with signing turned off and with separate Retrofit instances,
        // because each platform has its own base URL.
        this.poiFourSquareDao = new PoiFourSquareDao(
                new RetrofitBuilder(this.mContext)
                        .setBaseUrl(BASE_URL_FOUR_SQUARE)
                        .setNeedSignature(false)
                        .build());

        this.poiTencentDao = new PoiTencentDao(
                new RetrofitBuilder(this.mContext)
                        .setBaseUrl(BASE_URL_TENCENT)
                        .setNeedSignature(false)
                        .build());
    }

    /**
     * Does nothing when locationModel is null: no request is sent and no event fires, so a caller
     * waiting for an event gets none.
     */
    public void fourSquareSearch(LocationModel locationModel, final String keyword) {
        if (locationModel != null) {
            this.poiFourSquareDao.placeSearch(new RetrofitCallbackPoiSearchGson<FourSquarePlaceListModel>(PoiSearchPlatformEnum.FOURSQUARE) {
                @Override
                public void onSuccessEvent(Response response, FourSquarePlaceListModel fourSquarePlaceListModel) {
                    // The tag set by setTag(keyword) selects the event family: a non-blank keyword
                    // reports search events, and a blank or null one reports get events.
                    if(StringUtils.notBlank(this.getTag())){
                        // When the tag differs from the captured keyword, the response is dropped
                        // and neither onSuccess nor onFail is called.
                        if(this.getTag().equals(keyword)){
                            // A null body or an empty venue list is treated as a failure, so a
                            // success event always comes with a non-empty list.
                            if (fourSquarePlaceListModel != null && !ObjectUtil.isEmpty(fourSquarePlaceListModel.getVenues())) {
                                fourSquarePlaceModelList = fourSquarePlaceListModel.getVenues();
                                onSuccess(FOURSQUARE_SEARCH_PLACE_LIST_SUCCESS);
                            } else {
                                onFail(FOURSQUARE_SEARCH_PLACE_LIST_FAIL);
                            }
                        }
                    }else{
                        if (fourSquarePlaceListModel != null && !ObjectUtil.isEmpty(fourSquarePlaceListModel.getVenues())) {
                            fourSquarePlaceModelList = fourSquarePlaceListModel.getVenues();
                            onSuccess(FOURSQUARE_GET_PLACE_LIST_SUCCESS);
                        } else {
                            onFail(FOURSQUARE_GET_PLACE_LIST_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // Transport or server failures report the get-family fail event even for a
                    // non-blank keyword, so listeners of search events must also handle
                    // FOURSQUARE_GET_PLACE_LIST_FAIL.
                    onFail(FOURSQUARE_GET_PLACE_LIST_FAIL);
                }
            }.setTag(keyword), locationModel, radius, keyword);
        }
    }

    /**
     * Same flow as fourSquareSearch, but no radius is sent, and results come from getMinivenues
     * rather than getVenues.
     */
    public void fourSquareSearchAutoComplete(LocationModel locationModel, final String query) {
        if (locationModel != null) {
            this.poiFourSquareDao.autoCompleteSearch(new RetrofitCallbackPoiSearchGson<FourSquarePlaceListModel>(PoiSearchPlatformEnum.FOURSQUARE) {
                @Override
                public void onSuccessEvent(Response response, FourSquarePlaceListModel fourSquarePlaceListModel) {
                    if(StringUtils.notBlank(this.getTag())){
                        if(this.getTag().equals(query)){
                            // An empty minivenues list means failure here, even when venues in the
                            // same body is filled.
                            if (fourSquarePlaceListModel != null && !ObjectUtil.isEmpty(fourSquarePlaceListModel.getMinivenues())) {
                                fourSquarePlaceModelList = fourSquarePlaceListModel.getMinivenues();
                                onSuccess(FOURSQUARE_SEARCH_PLACE_LIST_SUCCESS);
                            } else {
                                onFail(FOURSQUARE_SEARCH_PLACE_LIST_FAIL);
                            }
                        }
                    }else{
                        if (fourSquarePlaceListModel != null && !ObjectUtil.isEmpty(fourSquarePlaceListModel.getMinivenues())) {
                            fourSquarePlaceModelList = fourSquarePlaceListModel.getMinivenues();
                            onSuccess(FOURSQUARE_GET_PLACE_LIST_SUCCESS);
                        } else {
                            onFail(FOURSQUARE_GET_PLACE_LIST_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // As in fourSquareSearch, every failed request reports the get-family fail
                    // event.
                    onFail(FOURSQUARE_GET_PLACE_LIST_FAIL);
                }
            }.setTag(query), locationModel, query);
        }
    }

    /**
     * The Tencent callback receives the place list as a raw JSON string rather than a parsed
     * model, and fastjson turns it into TencentPlaceModel objects.
     */
    public void tencentSearch(LocationModel locationModel, final String keyWord) {
        if (locationModel != null) {
            this.poiTencentDao.placeSearch(new RetrofitCallbackPoiSearchGson<String>(PoiSearchPlatformEnum.TENCENT) {
                @Override
                public void onSuccessEvent(Response response, String modelListJson) {
                    if(StringUtils.notBlank(this.getTag())){
                        if(this.getTag().equals(keyWord)){
                            // A blank string is the only case treated as empty; any other text
                            // goes to JSON.parseArray, which throws on text that is not a JSON
                            // array.
                            if (StringUtils.isBlank(modelListJson)) {
                                onFail(TENCENT_SEARCH_PLACE_LIST_FAIL);
                            } else {
                                tencentPlaceModelList = JSON.parseArray(modelListJson, TencentPlaceModel.class);
                                onSuccess(TENCENT_SEARCH_PLACE_LIST_SUCCESS);
                            }
                        }
                    }else {
                        if (StringUtils.isBlank(modelListJson)) {
                            onFail(TENCENT_GET_PLACE_LIST_FAIL);
                        } else {
                            tencentPlaceModelList = JSON.parseArray(modelListJson, TencentPlaceModel.class);
                            onSuccess(TENCENT_GET_PLACE_LIST_SUCCESS);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // Failed requests report TENCENT_GET_PLACE_LIST_FAIL whatever the keyword.
                    onFail(TENCENT_GET_PLACE_LIST_FAIL);
                }
            }.setTag(keyWord), isReplaceTencentKey, locationModel, StringUtils.isBlank(keyWord) ? this.radius : this.searchRadius, keyWord);
        }
    }

    /**
     * Differs from tencentSearch only in the DAO method it calls and in always sending
     * searchRadius, so a blank query still uses 18000.
     */
    public void tencentSearchAutoComplete(LocationModel locationModel, final String query) {
        if (locationModel != null) {
            this.poiTencentDao.autoCompleteSearch(new RetrofitCallbackPoiSearchGson<String>(PoiSearchPlatformEnum.TENCENT) {
                @Override
                public void onSuccessEvent(Response response, String modelListJson) {
                    if(StringUtils.notBlank(this.getTag())){
                        if(this.getTag().equals(query)){
                            // A blank response fails with the search event here, but the same
                            // blank response in the untagged branch below fails with the get
                            // event.
                            if (StringUtils.isBlank(modelListJson)) {
                                onFail(TENCENT_SEARCH_PLACE_LIST_FAIL);
                            } else {
                                tencentPlaceModelList = JSON.parseArray(modelListJson, TencentPlaceModel.class);
                                onSuccess(TENCENT_SEARCH_PLACE_LIST_SUCCESS);
                            }
                        }
                    }else {
                        if (StringUtils.isBlank(modelListJson)) {
                            onFail(TENCENT_GET_PLACE_LIST_FAIL);
                        } else {
                            tencentPlaceModelList = JSON.parseArray(modelListJson, TencentPlaceModel.class);
                            onSuccess(TENCENT_GET_PLACE_LIST_SUCCESS);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(TENCENT_GET_PLACE_LIST_FAIL);
                }
            }.setTag(query), isReplaceTencentKey, locationModel, searchRadius, query);
        }
    }
}
