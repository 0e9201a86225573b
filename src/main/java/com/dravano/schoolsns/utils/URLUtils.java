/*
 * Splits a URL's raw query into a map of names to values, keeping the values undecoded. A null URL
 * or a blank query gives an empty map.
 */
package com.dravano.schoolsns.utils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class URLUtils {

    /**
     * 获取url参数,并且封装成map
     *
     * @param url
     * @return
     */
    public static Map<String, Object> getParamsMap(URL url) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (url != null) {
            String params = url.getQuery();
            if (StringUtils.notBlank(params)) {
                String[] paramArr = params.split("&");
                if (ObjectUtil.notEmpty(paramArr)) {
                    for (String param : paramArr) {
                        if (param.contains("=")) {
                            // Pairs without '=' are skipped. "a=" gives "" because split drops
                            // trailing empties, "a=b=c" keeps only "b", and a repeated name keeps
                            // its last value.
                            String[] keyValue = param.split("=");
                            paramsMap.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                        }
                    }
                }
            }
        }
        return paramsMap;
    }
}
