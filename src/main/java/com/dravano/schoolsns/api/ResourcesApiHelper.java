/*
 * Holds static string helpers alongside the ResourcesApi request interface.
 */
package com.dravano.schoolsns.api;

public abstract class ResourcesApiHelper {

    public static String getUrl() {
        return "";
    }

    public static String getRe(ResourcesApi api) {
        return "";
    }
}
