/*
 * Single-method contract for an object that performs a logout.
 */
package com.dravano.widget.share.interfaces;

public interface ILogoutAction {
    void logout();
}
