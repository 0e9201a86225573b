/*
 * Reports a login result: success with a platform-specific payload of type T, cancel, or failure.
 */
package com.dravano.widget.platform_share_login.interfaces;

import com.dravano.widget.platform_share_login.type.PlatformEnum;

public interface ILoginCallback<T> {

    void loginSuccess(PlatformEnum platform, T obj);

    void loginCancel();

    void loginFail(PlatformEnum platform, Object message);

}
