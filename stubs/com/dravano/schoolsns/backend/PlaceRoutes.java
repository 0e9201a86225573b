// Stand-in for the outside place searches (Tencent map ws/place/v1, Foursquare v2/venues), which can't be had,
// in their own plain JSON, for the app's start config file (conf/app/android/conf.json) and for the app's
// location, start-advert and place-essay routes (user/saveLocation, advert/getStartAdvert, resource/area/getAreaCity,
// qqian/query/location, qqian/search/searchLocationQQian, qqian/search/searchHotQQian).
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 地点检索(腾讯地图、Foursquare)、启动配置、用户位置和启动页广告。
 * 地点检索按关键字(名称或地址含它, 空时不限)和到中心点的距离(米)找出本服务的地点, 近的在前。
 */
public final class PlaceRoutes {

    /** 本服务的地点: 名称, 地址, 纬度, 经度, 省或州, 城市, 区, 国家, 国家代码, 行政区划代码 */
    private static final String[][] PLACES = {
            {"天安门", "北京市东城区长安街", "39.908722", "116.397499", "北京市", "北京市", "东城区", "中国", "CN", "110101"},
            {"故宫博物院", "北京市东城区景山前街4号", "39.916345", "116.397155", "北京市", "北京市", "东城区", "中国", "CN", "110101"},
            {"王府井书店", "北京市东城区王府井大街218号", "39.913150", "116.410640", "北京市", "北京市", "东城区", "中国", "CN", "110101"},
            {"北京大学", "北京市海淀区颐和园路5号", "39.992810", "116.310700", "北京市", "北京市", "海淀区", "中国", "CN", "110108"},
            {"Griffith Observatory", "2800 E Observatory Rd", "34.118434", "-118.300393", "CA", "Los Angeles", "", "United States", "US", ""},
            {"University of Southern California", "3551 Trousdale Pkwy", "34.022350", "-118.285118", "CA", "Los Angeles", "", "United States", "US", ""},
            {"Los Angeles Public Library", "630 W 5th St", "34.050360", "-118.254990", "CA", "Los Angeles", "", "United States", "US", ""},
    };

    /** 本服务的城市: 名称, 代码, 省或州, 其代码, 纬度, 经度; 一个点属于 100 公里内最近的城市 */
    private static final String[][] CITIES = {
            {"北京市", "110100", "北京市", "110000", "39.904200", "116.407396"},
            {"上海市", "310100", "上海市", "310000", "31.230416", "121.473701"},
            {"广州市", "440100", "广东省", "440000", "23.129110", "113.264385"},
            {"洛杉矶", "USA-CA-LAX", "加利福尼亚", "USA-CA", "34.052234", "-118.243685"},
            {"旧金山", "USA-CA-SFO", "加利福尼亚", "USA-CA", "37.774929", "-122.419416"},
    };
    private static final double CITY_RADIUS = 100000;
    /** 附近帖子的范围(米)和一个地点上的帖子的范围(米) */
    private static final double NEARBY_RADIUS = 10000;
    private static final double PLACE_RADIUS = 200;

    private static final Map<BackEnd, PlaceRoutes> ROUTES = Collections.synchronizedMap(new WeakHashMap<>());

    /** 启动配置(AppConfigModel 的字段) */
    public final JSONObject config = new JSONObject(true);
    /** 启动页广告(AdvertsModel 的字段) */
    public final List<JSONObject> adverts = Collections.synchronizedList(new ArrayList<>());
    /** 用户最后上传的位置: userId -> {address, latitude, longitude} */
    public final Map<String, JSONObject> savedLocations = Collections.synchronizedMap(new HashMap<>());

    private PlaceRoutes() {
        config.put("appConfigVersionCode", 1);
        config.put("launchImageUrls", new JSONArray());
        config.put("qqiansTimeOutSecond", 0);
    }

    /** 这个 BackEnd 的配置、广告和用户位置, 供测试查看和放入 */
    public static PlaceRoutes of(BackEnd backEnd) {
        return ROUTES.get(backEnd);
    }

    static void register(BackEnd backEnd) {
        final PlaceRoutes places = new PlaceRoutes();
        ROUTES.put(backEnd, places);

        // 腾讯地图: 周边检索 boundary=nearby(lat,lng,radius), 分页 page_size/page_index
        backEnd.rootRoute("GET", "ws/place/v1/search", request -> {
            // Only keyword, boundary, page_size and page_index are read, so Tencent's required key
            // parameter is ignored and a request without one still gets status 0. Only the
            // nearby(lat,lng,radius) form is understood. A region(...) or rectangle(...) boundary,
            // or none at all, falls through to an unbounded search sorted by distance from 0,0,
            // whereas Tencent's search requires a boundary.
            String[] nearby = request.param("boundary") == null ? new String[0]
                    : request.param("boundary").replaceAll("^nearby\\(|\\)$", "").split(",");
            // Results come only from the seven fixed PLACES rows, not from Tencent's own place
            // index, so a keyword with no match among them gives count 0.
            List<String[]> found = nearby.length < 3 ? search(request.param("keyword"), 0, 0, -1)
                    : search(request.param("keyword"), parse(nearby[0]), parse(nearby[1]), parse(nearby[2]));
            int size = request.param("page_size") == null ? 10 : Integer.parseInt(request.param("page_size"));
            int index = request.param("page_index") == null ? 1 : Integer.parseInt(request.param("page_index"));
            int from = Math.min(found.size(), Math.max(0, (index - 1) * size));
            return tencent(found.subList(from, Math.min(found.size(), from + size)), found.size(), nearby);
        });

        // 腾讯地图: 关键词输入提示, location=lat,lng, radius
        backEnd.rootRoute("GET", "ws/place/v1/suggestion", request -> {
            String[] center = request.param("location") == null ? new String[0] : request.param("location").split(",");
            double radius = request.param("radius") == null ? -1 : parse(request.param("radius"));
            List<String[]> found = center.length < 2 ? search(request.param("keyword"), 0, 0, -1)
                    : search(request.param("keyword"), parse(center[0]), parse(center[1]), radius);
            return tencent(found, found.size(), center);
        });

        // Foursquare: 地点检索 ll=lat,lng, radius, limit, query
        backEnd.rootRoute("GET", "v2/venues/search", request -> foursquare(request, "venues",
                request.param("radius") == null ? -1 : parse(request.param("radius"))));

        // Foursquare: 联想词, ll=lat,lng, limit, query
        backEnd.rootRoute("GET", "v2/venues/suggestcompletion", request -> foursquare(request, "minivenues", -1));

        // 启动配置文件
        backEnd.rootRoute("GET", "conf/app/android/conf.json", request -> json(places.config));

        // 上传用户当前位置
        backEnd.route("POST", "user/saveLocation", request -> {
            UserRecord user = request.user();
            JSONObject body = request.body();
            if (!body.containsKey("latitude") || !body.containsKey("longitude")) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "缺少位置");
            }
            JSONObject location = new JSONObject(true);
            location.put("address", body.getString("address"));
            location.put("latitude", body.getDoubleValue("latitude"));
            location.put("longitude", body.getDoubleValue("longitude"));
            places.savedLocations.put(user.userId, location);
            return null;
        });

        // 坐标(lat, lon)所在的城市(AreaCityModel), 不在任何城市时 areaCity 为空
        backEnd.route("POST", "resource/area/getAreaCity", request -> {
            JSONObject body = request.body();
            String[] city = city(body.getDoubleValue("lat"), body.getDoubleValue("lon"));
            JSONObject data = new JSONObject(true);
            if (city != null) {
                JSONObject area = new JSONObject(true);
                area.put("name", city[0]);
                area.put("code", city[1]);
                area.put("regionName", city[2]);
                area.put("regionCode", city[3]);
                area.put("city", city[0]);
                area.put("cityCode", city[1]);
                area.put("lat", parse(city[4]));
                area.put("lng", parse(city[5]));
                area.put("place", false);
                data.put("areaCity", area);
            }
            return data;
        });

        // 一个地点(latitude, longitude)上的帖子, 最新的在前
        backEnd.route("POST", "qqian/query/location", request -> {
            JSONObject body = request.body();
            double lat = body.getDoubleValue("latitude");
            double lng = body.getDoubleValue("longitude");
            return CircleRoutes.store(backEnd).essayPage(request.user(), body.getIntValue("from"), CircleRoutes.pageSize(body),
                    essay -> essayDistance(essay, lat, lng) <= PLACE_RADIUS, (a, b) -> 0);
        });

        // 附近的帖子, 近的在前
        backEnd.route("POST", "qqian/search/searchLocationQQian", request -> {
            JSONObject body = request.body();
            double lat = body.getDoubleValue("latitude");
            double lng = body.getDoubleValue("longitude");
            return CircleRoutes.store(backEnd).essayPage(request.user(), body.getIntValue("from"), CircleRoutes.pageSize(body),
                    essay -> essayDistance(essay, lat, lng) <= NEARBY_RADIUS,
                    Comparator.comparingDouble(essay -> essayDistance(essay, lat, lng)));
        });

        // 最热的帖子(点赞多的在前), 给了 areaCode 时只要这个城市的
        backEnd.route("POST", "qqian/search/searchHotQQian", request -> {
            JSONObject body = request.body();
            String areaCode = body.getString("areaCode");
            return CircleRoutes.store(backEnd).essayPage(request.user(), body.getIntValue("from"), CircleRoutes.pageSize(body),
                    essay -> areaCode == null || areaCode.isEmpty() || (essay.address != null
                            && cityCode(essay.address.getDoubleValue("latitude"), essay.address.getDoubleValue("longitude")).equals(areaCode)),
                    (a, b) -> b.upUsers.size() - a.upUsers.size());
        });

        // 启动页广告: delay 天内开始的广告
        backEnd.route("POST", "advert/getStartAdvert", request -> {
            int delay = request.body().getIntValue("delay");
            JSONArray list = new JSONArray();
            synchronized (places.adverts) {
                for (JSONObject advert : places.adverts) {
                    if (advert.getIntValue("delay") <= delay) {
                        list.add(advert);
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("adverts", list);
            return data;
        });
    }

    /** 100 公里内最近的城市, 没有时为 null */
    private static String[] city(double lat, double lng) {
        String[] nearest = null;
        for (String[] city : CITIES) {
            double d = distance(new String[]{null, null, city[4], city[5]}, lat, lng);
            if (d <= CITY_RADIUS && (nearest == null || d < distance(new String[]{null, null, nearest[4], nearest[5]}, lat, lng))) {
                nearest = city;
            }
        }
        return nearest;
    }

    private static String cityCode(double lat, double lng) {
        String[] city = city(lat, lng);
        return city == null ? "" : city[1];
    }

    /** 帖子的地点到 (lat,lng) 的距离(米), 没有地点时为无穷大 */
    private static double essayDistance(EssayRecord essay, double lat, double lng) {
        if (essay.address == null || !essay.address.containsKey("latitude")) {
            return Double.POSITIVE_INFINITY;
        }
        return distance(new String[]{null, null, essay.address.getString("latitude"), essay.address.getString("longitude")}, lat, lng);
    }

    private static double parse(String number) {
        return Double.parseDouble(number.trim());
    }

    /** 名称或地址含 keyword(空时不限)、离 (lat,lng) 不超过 radius 米(为负时不限)的地点, 近的在前 */
    private static List<String[]> search(String keyword, double lat, double lng, double radius) {
        List<String[]> found = new ArrayList<>();
        for (String[] place : PLACES) {
            boolean matches = keyword == null || keyword.trim().isEmpty()
                    || place[0].toLowerCase().contains(keyword.trim().toLowerCase())
                    || place[1].toLowerCase().contains(keyword.trim().toLowerCase());
            if (matches && (radius < 0 || distance(place, lat, lng) <= radius)) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> distance(place, lat, lng)));
        return found;
    }

    /** 两点间的大圆距离(米) */
    private static double distance(String[] place, double lat, double lng) {
        double lat1 = Math.toRadians(parse(place[2]));
        double lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(lng - parse(place[3]));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** 腾讯地图的回答: {status, message, count, data} */
    private static BackEnd.RawFile tencent(List<String[]> found, int count, String[] center) {
        JSONArray data = new JSONArray();
        for (String[] place : found) {
            JSONObject item = new JSONObject(true);
            item.put("id", Request.md5(place[0]).substring(0, 20));
            item.put("title", place[0]);
            item.put("address", place[1]);
            // tel and category are always empty strings here, where Tencent fills them in for
            // places it knows.
            item.put("tel", "");
            item.put("category", "");
            JSONObject location = new JSONObject(true);
            location.put("lat", parse(place[2]));
            location.put("lng", parse(place[3]));
            item.put("location", location);
            JSONObject adInfo = new JSONObject(true);
            adInfo.put("adcode", place[9]);
            adInfo.put("province", place[4]);
            adInfo.put("city", place[5]);
            adInfo.put("district", place[6]);
            item.put("ad_info", adInfo);
            if (center.length >= 2) {
                item.put("_distance", Math.round(distance(place, parse(center[0]), parse(center[1]))));
            }
            data.add(item);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("status", 0);
        answer.put("message", "query ok");
        answer.put("count", count);
        answer.put("data", data);
        return json(answer);
    }

    /** Foursquare 的回答: {meta, response: {list: [...]}} */
    private static BackEnd.RawFile foursquare(Request request, String list, double radius) {
        JSONObject meta = new JSONObject(true);
        JSONObject answer = new JSONObject(true);
        answer.put("meta", meta);
        String[] ll = request.param("ll") == null ? new String[0] : request.param("ll").split(",");
        // Only ll is checked. The client_id, client_secret and v parameters that Foursquare's v2
        // API requires are never read. Unlike Foursquare, a near parameter cannot stand in for ll.
        if (ll.length < 2) {
            meta.put("code", 400);
            meta.put("errorType", "param_error");
            meta.put("errorDetail", "Must provide parameter ll");
            return json(answer);
        }
        meta.put("code", 200);
        meta.put("requestId", Request.md5(String.valueOf(System.nanoTime())));
        List<String[]> found = search(request.param("query"), parse(ll[0]), parse(ll[1]), radius);
        int limit = request.param("limit") == null ? found.size() : Integer.parseInt(request.param("limit"));
        JSONArray venues = new JSONArray();
        for (String[] place : found.subList(0, Math.min(limit, found.size()))) {
            JSONObject venue = new JSONObject(true);
            venue.put("id", Request.md5(place[0]).substring(0, 24));
            venue.put("name", place[0]);
            JSONObject location = new JSONObject(true);
            location.put("address", place[1]);
            location.put("lat", parse(place[2]));
            location.put("lng", parse(place[3]));
            location.put("distance", Math.round(distance(place, parse(ll[0]), parse(ll[1]))));
            location.put("city", place[5]);
            location.put("state", place[4]);
            location.put("country", place[7]);
            location.put("cc", place[8]);
            JSONArray formatted = new JSONArray();
            formatted.add(place[1]);
            formatted.add(place[5] + ", " + place[4]);
            formatted.add(place[7]);
            location.put("formattedAddress", formatted);
            venue.put("location", location);
            venues.add(venue);
        }
        JSONObject response = new JSONObject(true);
        response.put(list, venues);
        answer.put("response", response);
        return json(answer);
    }

    private static BackEnd.RawFile json(JSONObject json) {
        return new BackEnd.RawFile(json.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }
}
