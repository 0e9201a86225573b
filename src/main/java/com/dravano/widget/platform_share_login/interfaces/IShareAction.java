/*
 * Contract for one object that performs a share when asked.
 */
package com.dravano.widget.platform_share_login.interfaces;

public interface IShareAction {
    void share();
}
