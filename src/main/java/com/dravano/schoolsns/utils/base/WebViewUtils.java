/*
 * Applies one shared set of WebSettings and a cookie policy to a WebView before it loads anything;
 * a null WebView is ignored.
 */
package com.dravano.schoolsns.utils.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 的公共设置: 启用 JavaScript 和本地存储, 混合内容只允许图片等被动内容, 接受 cookie
 */
public class WebViewUtils {

    private WebViewUtils() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initwebView(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Mixed-content mode and the per-WebView third-party cookie switch exist only from API 21,
        // so older devices skip both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app.
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
