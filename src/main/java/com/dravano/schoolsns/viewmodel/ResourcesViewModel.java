/*
 * Loads lookup data for the app (school lists, majors, phone area codes, regions, school
 * departments, name pinyin, the app version check) and the device location. Each result goes back
 * by filling a list or public field owned by the caller and then firing a named event through the
 * inherited onSuccess and onFail. Every network call goes through the one ResourcesDao built in
 * the constructor, and each answer lands in an anonymous Retrofit callback, so callers should read
 * a list only after its matching event. Majors and phone codes are looked up through getCache
 * first and stored with putCache only after a non-empty reply. getLocationInfoByGps writes
 * latitude and longitude into a LocationModel, and getAreaCity can then send those coordinates to
 * resolve the city.
 */
package com.dravano.schoolsns.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.dravano.schoolsns.dao.ResourcesDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackFastJson;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.enums.base.CacheAppTagEnum;
import com.dravano.schoolsns.enums.base.CacheEnum;
import com.dravano.schoolsns.model.AppVersionModel;
import com.dravano.schoolsns.model.AreaCityModel;
import com.dravano.schoolsns.model.AreaInfoModel;
import com.dravano.schoolsns.model.AreaListModel;
import com.dravano.schoolsns.model.CitySearchModel;
import com.dravano.schoolsns.model.DeptListModel;
import com.dravano.schoolsns.model.DeptModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.MajorBaseModel;
import com.dravano.schoolsns.model.MajorModel;
import com.dravano.schoolsns.model.PhoneCodeListModel;
import com.dravano.schoolsns.model.PhoneCodeModel;
import com.dravano.schoolsns.model.PinyinLastNameModel;
import com.dravano.schoolsns.model.SchoolListModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.SchoolSearchListModel;
import com.dravano.schoolsns.model.base.CacheConfigModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.List;

import retrofit2.Response;

/**
 * 资源VM层
 */

public class ResourcesViewModel extends BaseViewModel {
    //获取所有学校事件
    public static final String GET_ALL_SCHOOL_LIST_SUCCESS = "get_all_school_list_success";
    /**
     * Each method fills its list or field before it fires the success event, so a handler can read
     * the data straight away.
     */
    public static final String GET_ALL_SCHOOL_LIST_FAIL = "get_all_school_list_fail";

    //搜索学校列表事件
    public static final String SEARCH_SCHOOL_LIST = "search_school_list";
    public static final String SEARCH_SCHOOL_LIST_SUCCESS = "search_school_list_success";
    public static final String SEARCH_SCHOOL_LIST_FAIL = "search_school_list_fail";
    /**
     * Fired only by getLocationInfoByGps, and only when the chosen provider already had a last
     * known location.
     */
    public static final String GET_GPS_LONGITUDE_AND_LATITUDE_SUCCESS = "get_gps_longitude_and_latitude_success";
    //姓名格式检测事件
    public static final String CHECK_LAST_NAME_SUCCESS = "check_last_name_success";
    public static final String CHECK_LAST_NAME_FAIL = "check_last_name_fail";
    //获取姓名对应的拼音事件
    public static final String GET_LAST_NAME_PINYIN_SUCCESS = "get_last_name_pinyin_success";
    public static final String GET_LAST_NAME_PINYIN_FAIL = "get_last_name_pinyin_fail";
    //检测是否存在新版本事件
    public static final String HAS_NEW_VERSION_APP = "has_new_version_app";
    /**
     * HAS_NOT_NEW_VERSION_APP goes out through onFail both when the request fails and when the
     * server's version is not newer, so a handler cannot tell those two cases apart.
     */
    public static final String HAS_NOT_NEW_VERSION_APP = "has_not_new_version_app";
    /*获取专业字典表*/
    public static final String GET_ALL_MAJOR_SUCCESS = "get_all_major_success";
    public static final String GET_ALL_MAJOR_FAIL = "get_all_major_fail";
    /*获取所有手机区号*/
    public static final String GET_ALL_PHONE_CODE_SUCCESS = "get_all_phone_code_success";
    public static final String GET_ALL_PHONE_CODE_FAIL = "get_all_phone_code_fail";
    /*获取关联城市*/
    public static final String GET_AREA_INFOS_SUCCUESS = "get_area_infos_succuess";
    public static final String GET_AREA_INFOS_FAIL = "get_area_infos_fail";
    /*获取用户关联城市*/
    public static final String  GET_AREA_CITY_SUCCESS = "get_area_city_success";
    public static final String  GET_AREA_CITY_FAIL = "get_area_city_fail";
    /*获取热门学校*/
    public static final String GET_HOT_SCHOOL = "get_hot_school";
    public static final String GET_HOT_SCHOOL_SUCCESS = "get_hot_school_success";
    public static final String GET_HOT_SCHOOL_FAIL = "get_hot_school_fail";
    public static final String GET_REC_SCHOOL = "get_rec_school";
    //学校组织架构
    public static final String QUERY_SCHOOL_DEPTS = "query_school_depts";

    /**
     * Set only when checkAppVersion finds a newer version and otherwise left as it was, so read it
     * only after HAS_NEW_VERSION_APP.
     */
    public AppVersionModel appVersionModel;
    /**
     * Holds the last pinyin reply and is reset to null on failure, so a stale result is not read
     * after GET_LAST_NAME_PINYIN_FAIL.
     */
    public PinyinLastNameModel pinyinLastNameModel;
    /**
     * One DAO, created in the constructor, is shared by every request method here.
     */
    ResourcesDao resourcesDao;
    /**
     * The listener last registered by getLocationInfoByGps, kept so the next call can unregister
     * it before it registers a new one; without it, repeated calls would leave several listeners
     * attached to the LocationManager.
     */
    private LocationListener gpsLocationListener;

    public ResourcesViewModel(Context _context) {
        super(_context);
        // The Retrofit instance built here is handed to the DAO, so every request from this view
        // model shares the same signature setting.
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(mContext).setNeedSignature(false);//资源接口无需签名
        resourcesDao = new ResourcesDao(retrofitBuilder.build());
    }

    /**
     * 获取所有学校信息
     *
     * @param allSchoolList
     */
    public void getAllSchoolInfo(final List<SchoolModel> allSchoolList, final boolean isHighSchool) {
        // The list is emptied before the request goes out, so while it loads, and after any
        // failure, the caller sees an empty list rather than old results.
        allSchoolList.clear();
        resourcesDao.getAllSchoolInfo(new RetrofitCallbackGson<SchoolSearchListModel>() {
            @Override
            public void onSuccessEvent(Response response, SchoolSearchListModel model) {
                // A reply with no universities counts as failure here, unlike the search methods,
                // which report success with an empty list.
                if (model != null && ObjectUtil.notEmpty(model.getUniversities())) {
                    allSchoolList.addAll(model.getUniversities());
                    onSuccess(GET_ALL_SCHOOL_LIST_SUCCESS);
                } else {
                    onFail(GET_ALL_SCHOOL_LIST_FAIL);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_ALL_SCHOOL_LIST_FAIL);
            }
        }, isHighSchool);
    }


    /**
     * An empty keyword only logs a warning and fires no event, so the caller gets no callback at
     * all; otherwise the keyword is sent trimmed, e.g. "  abc " goes out as "abc".
     */
    public void searchSchoolInfoByName(final List<SchoolModel> searchModelList, final String schoolKey) {
        if (StringUtils.isEmpty(schoolKey)) {
            LogUtil.e("warning--搜索关键字为空");
        } else {
            LogUtil.d("search--schoolKey_" + schoolKey);
            resourcesDao.searchSchoolInfoByName(new RetrofitCallbackGson<SchoolSearchListModel>() {
                @Override
                public void onSuccessEvent(Response response, SchoolSearchListModel model) {
                    // The list is cleared only when a reply arrives, so after a failure it still
                    // holds the previous search results.
                    searchModelList.clear();
                    if (model != null && ObjectUtil.notEmpty(model.getUniversities())) {
                        searchModelList.addAll(model.getUniversities());
                    }
                    // Success is reported even when the reply has no schools; the caller sees an
                    // empty list rather than a failure event. It goes to delegates (the search
                    // tab) and to listeners (SearchSchoolActivity) alike.
                    onSuccess(SEARCH_SCHOOL_LIST, null);
                    onSuccess(SEARCH_SCHOOL_LIST_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    // Failure mirrors success: both the two-argument SEARCH_SCHOOL_LIST event and
                    // SEARCH_SCHOOL_LIST_FAIL are fired, in that order.
                    onFail(SEARCH_SCHOOL_LIST, null);
                    onFail(SEARCH_SCHOOL_LIST_FAIL);
                }
            }, schoolKey.trim());
        }
    }

    /**
     * Keyword check, trimming and list clearing match searchSchoolInfoByName, but the request goes
     * to the DAO's high-school search.
     */
    public void searchHighSchoolInfoByName(final List<SchoolModel> searchModelList, final String schoolKey) {
        if (StringUtils.isEmpty(schoolKey)) {
            LogUtil.e("warning--搜索关键字为空");
        } else {
            LogUtil.d("search--schoolKey_" + schoolKey);
            resourcesDao.searchHighSchoolInfoByName(new RetrofitCallbackGson<SchoolSearchListModel>() {
                @Override
                public void onSuccessEvent(Response response, SchoolSearchListModel model) {
                    searchModelList.clear();
                    if (model != null && ObjectUtil.notEmpty(model.getUniversities())) {
                        searchModelList.addAll(model.getUniversities());
                    }
                    // This variant reports through the _SUCCESS/_FAIL events only.
                    onSuccess(SEARCH_SCHOOL_LIST_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(SEARCH_SCHOOL_LIST_FAIL);
                }
            }, schoolKey.trim());
        }
    }


    /**
     * 根据城市查询信息
     *
     * @param cityKey
     */
    public void getCityInfoByName(String cityKey) {
        resourcesDao.getCityInfoByName(new RetrofitCallback<CitySearchModel>() {
            @Override
            public void onSuccessEvent(Response response, CitySearchModel model) {
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
            }
        }, cityKey);
    }


    /**
     * 检测姓名格式是否正确
     *
     * @param lastNameCn
     */
    public void checkLastName(String lastNameCn) {
        // When StringUtils.isBlank reports the name as blank, no request is made and no event
        // fires.
        if (!StringUtils.isBlank(lastNameCn)) {
            resourcesDao.checkLastName(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    // Only the outcome is reported; the reply body is not read.
                    onSuccess(CHECK_LAST_NAME_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(CHECK_LAST_NAME_FAIL);
                }
            }, lastNameCn);
        }
    }

    /**
     * @param lastNameCn 中文字符串
     */
    public void getLastNamePinyin(String lastNameCn) {
        if (!StringUtils.isBlank(lastNameCn)) {
            resourcesDao.getLastNamePinyin(new RetrofitCallbackFastJson<PinyinLastNameModel>() {
                @Override
                public void onSuccessEvent(Response response, PinyinLastNameModel model) {
                    // The model is stored before the event fires, so handlers of
                    // GET_LAST_NAME_PINYIN_SUCCESS can read pinyinLastNameModel at once.
                    pinyinLastNameModel = model;
                    onSuccess(GET_LAST_NAME_PINYIN_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    pinyinLastNameModel = null;
                    onFail(GET_LAST_NAME_PINYIN_FAIL);
                }
            }, lastNameCn);
        }
    }

    /**
     * 获取字典表数据
     */
    public void getMajorAll(final List<MajorModel> majorList) {
        // The cache entry is keyed by the all-major tag, and 1 * 60 * 60 * 1000L is 3,600,000 ms,
        // one hour.
        final CacheConfigModel cacheConfigModel = new CacheConfigModel(CacheAppTagEnum.TAG_RESOURCES_VM_ALL_MAJOR.getTag(), CacheEnum.CACHE_VALID_USE);
        cacheConfigModel.setCacheTimeLong(1 * 60 * 60 * 1000L);
        // A null list does nothing at all: no cache lookup, no request and no event.
        if (majorList != null) {
            majorList.clear();
            MajorBaseModel cacheDataModel = (MajorBaseModel) getCache(cacheConfigModel);
            if (cacheDataModel != null) {
                // On a cache hit the success event fires synchronously, before getMajorAll
                // returns, so the caller's handler must already be in place when it calls.
                majorList.addAll(cacheDataModel.getMajors());
                onSuccess(GET_ALL_MAJOR_SUCCESS);
            } else {
                resourcesDao.getMajorAll(new RetrofitCallbackGson<MajorBaseModel>() {
                    @Override
                    public void onSuccessEvent(Response response, MajorBaseModel model) {
                        if (model != null && !ObjectUtil.isEmpty(model.getMajors())) {
                            // Only a non-empty reply is cached, so an empty answer is requested
                            // again next time instead of being served from the cache.
                            putCache(cacheConfigModel, model);
                            majorList.addAll(model.getMajors());
                            onSuccess(GET_ALL_MAJOR_SUCCESS);
                        } else {
                            onFail(GET_ALL_MAJOR_FAIL);
                        }
                    }

                    @Override
                    public void onFailEvent(Response response, Object failData) {
                        onFail(GET_ALL_MAJOR_FAIL);
                    }
                });
            }
        }
    }


    /**
     * 检查App最新版本
     */
    public void checkAppVersion() {
        resourcesDao.checkAppVersion(new RetrofitCallbackGson<AppVersionModel>() {
            @Override
            public void onSuccessEvent(Response response, AppVersionModel model) {
                /*有新版本*/
                if (model != null && model.getVersionCode() > 58) {
                    // Any version code above the fixed threshold 58 counts as newer: 59 stores the
                    // model and fires HAS_NEW_VERSION_APP, while 58, or a null reply, fires
                    // HAS_NOT_NEW_VERSION_APP.
                    appVersionModel = model;
                    onSuccess(HAS_NEW_VERSION_APP);
                } else {
                    onFail(HAS_NOT_NEW_VERSION_APP);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(HAS_NOT_NEW_VERSION_APP);
            }
        });
    }


    /**
     * 获取所有的区号
     */
    public void getAllPhoneCode(final List<PhoneCodeModel> phoneCodeModelList) {
        if (phoneCodeModelList != null) {
            final CacheConfigModel cacheConfigModel = new CacheConfigModel(CacheAppTagEnum.TAG_RESOURCES_VM_ALL_PHONE_CODE.getTag(), CacheEnum.CACHE_VALID_USE);
            // 5*24*60*60*1000L is 432,000,000 ms, five days, against one hour for the major list.
            cacheConfigModel.setCacheTimeLong(5*24*60*60*1000L);
            phoneCodeModelList.clear();
            PhoneCodeListModel cacheDataModel = (PhoneCodeListModel) getCache(cacheConfigModel);
            // The branches are the reverse of getMajorAll but behave the same way: a miss fetches
            // and caches a non-empty reply, and a hit fills the list and fires success
            // synchronously.
            if (cacheDataModel == null) {
                resourcesDao.getAllPhoneCode(new RetrofitCallbackGson<PhoneCodeListModel>() {
                    @Override
                    public void onSuccessEvent(Response response, PhoneCodeListModel modelList) {
                        if (modelList != null && !ObjectUtil.isEmpty(modelList.getMobZoneSimpleVos())) {
                            putCache(cacheConfigModel, modelList);
                            phoneCodeModelList.addAll(modelList.getMobZoneSimpleVos());
                            onSuccess(GET_ALL_PHONE_CODE_SUCCESS);
                        } else {
                            onFail(GET_ALL_PHONE_CODE_FAIL);
                        }
                    }

                    @Override
                    public void onFailEvent(Response response, Object failData) {
                        onFail(GET_ALL_PHONE_CODE_FAIL);
                    }
                });
            } else {
                phoneCodeModelList.addAll(cacheDataModel.getMobZoneSimpleVos());
                onSuccess(GET_ALL_PHONE_CODE_SUCCESS);
            }
        }
    }

    /**
     * 获取关联城市
     */
    public void getAreaInfos(final List<AreaInfoModel> areaInfoModelList) {
        if (areaInfoModelList != null) {
            resourcesDao.getAreaInfo(new RetrofitCallbackGson<AreaListModel>() {
                @Override
                public void onSuccessEvent(Response response, AreaListModel model) {
                    // Regions are added to whatever the list already holds, and success fires even
                    // when no regions came back.
                    if (ObjectUtil.notEmpty(model.getRegions())) {
                        areaInfoModelList.addAll(model.getRegions());
                    }
                    onSuccess(GET_AREA_INFOS_SUCCUESS);
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_AREA_INFOS_FAIL);
                }
            });
        }
    }

    /**
     * 获取热门学校
     */
    public void getHotSchools(final List<SchoolModel> schoolModels) {
        if (schoolModels != null) {
            schoolModels.clear();
            resourcesDao.searchHotSchool(new com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson<SchoolListModel>() {
                @Override
                public void onSuccessEvent(Response response, SchoolListModel schoolListModel) {
                    // An empty university list counts as failure here and is reported through both
                    // event forms, unlike the searches.
                    if (!ObjectUtil.isNull(schoolListModel)) {
                        List<SchoolModel> models = schoolListModel.getUniversities();
                        if (ObjectUtil.isEmpty(models)) {
                            onFail(GET_HOT_SCHOOL_FAIL);
                            onFail(GET_HOT_SCHOOL,null);
                        } else {
                            schoolModels.addAll(models);
                            onSuccess(GET_HOT_SCHOOL_SUCCESS);
                            onSuccess(GET_HOT_SCHOOL,null);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_HOT_SCHOOL_FAIL);
                    onFail(GET_HOT_SCHOOL,null);
                }
            });
        }
    }


    /*获取用户关联城市*/
    public void getAreaCity(final LocationModel locationModel) {
        // The request sends the latitude and longitude already held by locationModel, which
        // getLocationInfoByGps can fill beforehand; a null model sends nothing.
        if(locationModel != null) {
            resourcesDao.getAreaCity(new com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson<AreaCityModel>() {
                @Override
                public void onSuccessEvent(Response response, AreaCityModel areaCityModel) {
                    if (!ObjectUtil.isNull(areaCityModel) && !ObjectUtil.isNull(areaCityModel.getAreaCity())) {
                        AreaInfoModel regionModel = areaCityModel.getAreaCity();
                        // The passed model gets the region object, city and city code, while the
                        // shared appData.locationModel gets the city plus the region's own lat and
                        // lng in place of its previous coordinates.
                        locationModel.setAreaInfoModel(regionModel);
                        locationModel.setCity(regionModel.getCity());
                        locationModel.setCityCode(regionModel.getCityCode());
                        /**修改全局位置信息*/
                        appData.locationModel.setCity(regionModel.getCity());
                        appData.locationModel.setLatitude(regionModel.getLat());
                        appData.locationModel.setLongitude(regionModel.getLng());
                        onSuccess(GET_AREA_CITY_SUCCESS);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_AREA_CITY_FAIL);
                }
            }, locationModel.getLatitude(), locationModel.getLongitude());
        }
    }

    /*获取用户当前最新位置*/
    @SuppressLint("MissingPermission")
    public void getLocationInfoByGps(LocationModel locationModel) {

        //1.获取位置管理器
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        //2.获取位置信息
        /*
            如果是GPS
            则是provider是LocationManager.GPS_PROVIDER
            如果是Network
            则是provider是LocationManager.NETWORK_PROVIDER
         */
        List<String> providers = locationManager.getProviders(true);
        String provider;
        // getProviders(true) lists only enabled providers; GPS wins over network, and with neither
        // enabled the method returns with no event and no listener registered.
        if(providers.contains(LocationManager.GPS_PROVIDER)){
            //如果是GPS
            provider = LocationManager.GPS_PROVIDER;
        }else if(providers.contains(LocationManager.NETWORK_PROVIDER)){
            //如果是Network
            provider = LocationManager.NETWORK_PROVIDER;
        }else{
            //没有可用的位置提供器
            return;
        }

        //获取Location
        Location location = locationManager.getLastKnownLocation(provider);
        // getLastKnownLocation can return null, e.g. when the provider has no fix yet; then only a
        // message is printed and no event fires, but the update listener below is still
        // registered.
        if(location != null){
            //不为空,记录地理位置经纬度
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            locationModel.setLatitude(latitude);
            locationModel.setLongitude(longitude);
            onSuccess(GET_GPS_LONGITUDE_AND_LATITUDE_SUCCESS);
        }else{
            System.out.println("GPS未定位到位置,请查看是否打开了GPS ？");
        }
        //监视地理位置变化
        if (gpsLocationListener != null) {
            // Unregistering the earlier listener first keeps at most one registration from this
            // view model active.
            locationManager.removeUpdates(gpsLocationListener);
        }
        gpsLocationListener = new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }

            @Override
            public void onLocationChanged(Location location) {
                // The listener unregisters itself on its first update, so each registration ends
                // after one location change.
                locationManager.removeUpdates(this);
            }
        };
        // In this platform call, 2000 and 1 are the minimum time in milliseconds and the minimum
        // distance in metres between updates.
        locationManager.requestLocationUpdates(provider, 2000, 1, gpsLocationListener);
    }

    public void querSchoolDepts(final List<DeptModel> deptModelList, final String univId) {
        // Both a non-null list and a non-empty university id are required; otherwise nothing is
        // sent and no event fires.
        if (deptModelList != null && !StringUtils.isEmpty(univId)) {
            deptModelList.clear();
            resourcesDao.querySchoolDepts(new com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson<DeptListModel>() {
                @Override
                public void onSuccessEvent(Response response, DeptListModel deptListModel) {
                    if (ObjectUtil.notNull(deptListModel) && ObjectUtil.notEmpty(deptListModel.getDepts())) {
                        deptModelList.addAll(deptListModel.getDepts());
                        // Unlike the other methods, the department list is also passed as the
                        // event payload, so a handler can use it without holding deptModelList.
                        onSuccess(QUERY_SCHOOL_DEPTS,deptListModel.getDepts());
                    } else {
                        onFail(QUERY_SCHOOL_DEPTS,null);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(QUERY_SCHOOL_DEPTS,null);
                }
            }, univId);
        }
    }

    /**
     * type is passed to the DAO unchanged; the list is cleared first, and an empty or null reply
     * is reported as a GET_REC_SCHOOL failure.
     */
    public void getRecSchools(final List<SchoolModel> schoolList, int type) {
        if (!ObjectUtil.isNull(schoolList)) {
            schoolList.clear();
            resourcesDao.getRecSchools(new com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson<SchoolListModel>() {
                @Override
                public void onSuccessEvent(Response response, SchoolListModel schoolListModel) {
                    if (ObjectUtil.notNull(schoolListModel) && ObjectUtil.notEmpty(schoolListModel.getUniversities())) {
                        schoolList.addAll(schoolListModel.getUniversities());
                        onSuccess(GET_REC_SCHOOL,null);
                    } else {
                        onFail(GET_REC_SCHOOL,null);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object failData) {
                    onFail(GET_REC_SCHOOL,null);
                }
            }, type);
        }
    }
}
