/*
 * Single-method contract for an object that starts a login flow.
 */
package com.dravano.widget.share.interfaces;

public interface ILoginAction {
    void login();
}
