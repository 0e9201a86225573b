// Stand-in for the app's REST server (which can't be had): the resource/ route of api/ResourcesApi that the
// dialling-code list uses (the server's list of countries and regions with their codes).
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 资源接口(ResourcesApi)
 */
final class ResourceRoutes {

    /** 服务器的国际电话区号表: 国家或地区名, 区号, 国家代码 */
    private static final String[][] ZONES = {
            {"中国", "86", "CN"},
            {"美国", "1", "US"},
            {"中国香港", "852", "HK"},
            {"中国澳门", "853", "MO"},
            {"中国台湾", "886", "TW"},
            {"加拿大", "1", "CA"},
            {"英国", "44", "GB"},
            {"法国", "33", "FR"},
            {"德国", "49", "DE"},
            {"意大利", "39", "IT"},
            {"西班牙", "34", "ES"},
            {"俄罗斯", "7", "RU"},
            {"日本", "81", "JP"},
            {"韩国", "82", "KR"},
            {"新加坡", "65", "SG"},
            {"马来西亚", "60", "MY"},
            {"泰国", "66", "TH"},
            {"澳大利亚", "61", "AU"},
            {"新西兰", "64", "NZ"},
    };

    private ResourceRoutes() {
    }

    static void register(BackEnd backEnd) {
        // 全部国际电话区号(PhoneCodeListModel), 不用登录
        backEnd.route("POST", "resource/mob/zone/getAll", request -> {
            JSONArray zones = new JSONArray();
            for (String[] z : ZONES) {
                JSONObject zone = new JSONObject(true);
                zone.put("area", z[0]);
                zone.put("zone", z[1]);
                zone.put("code", z[2]);
                zones.add(zone);
            }
            JSONObject data = new JSONObject(true);
            data.put("mobZoneSimpleVos", zones);
            return data;
        });
    }
}
