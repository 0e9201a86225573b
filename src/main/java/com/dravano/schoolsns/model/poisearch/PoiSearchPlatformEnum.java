package com.dravano.schoolsns.model.poisearch;

/**
 * Platforms for POI search. Switches over this enum need a branch added for any new constant.
 */
public enum PoiSearchPlatformEnum {

    // 百度POI搜索
    BAIDU,

    // FourSquare POI搜索
    FOURSQUARE,

    // 腾讯POI搜索
    TENCENT

}
