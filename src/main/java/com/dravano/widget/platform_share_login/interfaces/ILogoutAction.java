/*
 * Contract for one object that performs a logout when asked.
 */
package com.dravano.widget.platform_share_login.interfaces;

public interface ILogoutAction {
    void logout();
}
