/*
 * Login request fields shared by the platform models, as public fields; the device type defaults
 * to Android and subclasses set the type.
 */
package com.dravano.widget.platform_share_login.model;

import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.base.BaseModel;

public class BaseLoginPostModel extends BaseModel {
    /**
     * 终端类型
     */
    public String deviceType = "Android";
    /**
     * 登录平台类型
     */
    public String type;
    /**
     * 地址数据
     */
    public LocationModel latLon;
}
