/*
 * Wraps the lookup endpoints for schools, cities, surnames, majors, app version, phone codes and
 * areas. Each method builds a request map with the inherited Builder, or passes the inherited
 * defaultObj or nothing, then enqueues the call with the caller's callback. Most calls first pass
 * through addToManager. The phone code, area, hot school, city, department and recommended school
 * calls are enqueued directly instead. No method returns a result; every outcome reaches the
 * caller only through the callback.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.ResourcesApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.model.AreaListModel;
import com.dravano.schoolsns.model.PhoneCodeListModel;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 全国资源数据接口
 */

public class ResourcesDao extends BaseDao<ResourcesApi> {
    public ResourcesDao(Retrofit apiService) {
        super(apiService);
    }

    //全部大学信息
    public void getAllSchoolInfo(RetrofitCallback callback, boolean isHighSchool) {
        // Only a type flag is sent, 1 when isHighSchool is true and 0 otherwise, with no name key,
        // even though the API method is getSchoolInfoByName.
        Map<String, Object> map = new Builder().putElement("type", isHighSchool ? 1 : 0).builde();
        addToManager(apiService.getSchoolInfoByName(map)).enqueue(callback);
    }

    //搜索大学
    public void searchSchoolInfoByName(RetrofitCallback callback, String schoolName) {
        Map<String, Object> map = new Builder().putElement("key", schoolName).builde();
        addToManager(apiService.searchSchoolInfoByName(map)).enqueue(callback);
    }

    //搜索高中
    public void searchHighSchoolInfoByName(RetrofitCallback callback, String schoolName) {
        Map<String, Object> map = new Builder().putElement("key", schoolName).builde();
        addToManager(apiService.searchHighSchoolInfoByName(map)).enqueue(callback);
    }

    //搜索城市
    public void getCityInfoByName(RetrofitCallback callback, String cityName) {
        Map<String, Object> map = new Builder().putElement("city", cityName).builde();
        addToManager(apiService.getCityInfoByName(map)).enqueue(callback);
    }

    /**
     * 检查姓氏
     */
    public void checkLastName(RetrofitCallback callback, String lastNameCn) {
        Map<String, Object> map = new Builder().putElement("lastName", lastNameCn).builde();
        addToManager(apiService.checkLastName(map)).enqueue(callback);
    }

    /**
     * 获取姓名的拼音
     */
    public void getLastNamePinyin(RetrofitCallback callback, String lastNameCn) {
        Map<String, Object> map = new Builder().putElement("lastName", lastNameCn).builde();
        addToManager(apiService.getLastName(map)).enqueue(callback);
    }

    /**
     * 获取专业信息
     */
    public void getMajorAll(RetrofitCallback callback) {
        // No map is built here; the inherited defaultObj is sent as the request body.
        addToManager(apiService.getMajorAll(defaultObj)).enqueue(callback);
    }

    /**
     * 检测最新版本
     */
    public void checkAppVersion(RetrofitCallback callback) {
        // Both values are fixed, so the request carries no version number from the client, only
        // which device and OS to check.
        Map<String, Object> map = new Builder()
                .putElement("deviceCode", "phone")
                .putElement("osCode", "Android").builde();
        addToManager(apiService.checkAppVersion(map)).enqueue(callback);
    }

    /**
     * 获取电话区号
     */
    public void getAllPhoneCode(RetrofitCallback<PhoneCodeListModel> callback) {
        // This call skips addToManager and is enqueued directly, so whatever addToManager does
        // with a call does not apply here.
        apiService.getAllPhoneCode(defaultObj).enqueue(callback);
    }

    /**
     * 获取中国地区信息
     */
    public void getAreaInfo(RetrofitCallback<AreaListModel> callback) {
        apiService.getAreaInfo(defaultObj).enqueue(callback);
    }

    /**
     * 搜索热门学校
     */
    public void searchHotSchool(RetrofitCallback callback) {
        // The request carries no parameters, and the call skips addToManager.
        apiService.searchHotSchool().enqueue(callback);
    }

    /**
     * 城市搜索
     */
    public void getAreaCity(RetrofitCallback callback, double lat, double lon) {
        Builder builder = new Builder();
        // Coordinates are sent only when both are nonzero; for example lat 0.0 and lon 116.4 sends
        // an empty map, the same request as when no location is known.
        if (lat != 0 && lon != 0) {
            builder.putElement("lat", lat).putElement("lon", lon);
        }
        apiService.searchAreaCity(builder.builde()).enqueue(callback);
    }

    /**
     * 获取大学所有院系信息
     */
    public void querySchoolDepts(RetrofitCallback callback, String univId) {
        Map<String, Object> map = new Builder().putElement("univId", univId).builde();
        apiService.querySchoolDepts(map).enqueue(callback);
    }

    /**
     * 获取推荐学校
     *
     * @param type 0，1，2表示不同的获取规则
     */
    public void getRecSchools(RetrofitCallback callback, int type) {
        // The type value is passed through unchecked, so a value outside 0 to 2 still goes to the
        // server.
        Map<String, Object> map = new Builder().putElement("type", type).builde();
        apiService.getRecSchools(map).enqueue(callback);
    }
}
