/*
 * Receives a login outcome: success carries the platform and a result of type T, failure carries
 * an untyped object, and cancel carries nothing.
 */
package com.dravano.widget.share.interfaces;

import com.dravano.widget.platform_share_login.type.PlatformEnum;

public interface   ILoginCallback<T > {
    void loginSuccess(PlatformEnum platformEnum, T obj);

    void loginCancel();

    void loginFail(PlatformEnum platformEnum, Object obj);


}
