/*
 * Contract for one object that performs a login when asked.
 */
package com.dravano.widget.platform_share_login.interfaces;

public interface ILoginAction {
    void login();
}
