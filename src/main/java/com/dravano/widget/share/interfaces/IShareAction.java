/*
 * Single-method contract for an object that starts a share; QQShareAction implements it.
 */
package com.dravano.widget.share.interfaces;

public interface IShareAction {
    void share();
}
