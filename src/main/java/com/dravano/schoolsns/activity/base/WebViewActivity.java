/*
 * Hosts a single web page inside a ProgressWebView, loading a URL handed in through the activity's
 * start bundle and showing the page title in a shared header bar. onInitState pulls the URL into
 * stateUrl, onInitView configures the WebView settings and attaches the chrome and page clients,
 * and onInitData loads stateUrl, so the URL must be read before the load runs. The chrome client
 * drives the progress bar, the geolocation prompt and the header title. onKeyDown splits the back
 * key between WebView history and leaving the activity, and the WebView is paused, resumed and
 * destroyed along with the activity.
 */
package com.dravano.schoolsns.activity.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityWebViewBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.base.WebViewUtils;
import com.dravano.schoolsns.view.ProgressWebView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * webview 主界面
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity {


    /**
     * Bundle key under which the caller passes the page URL; onInitState reads it from the
     * inherited defaultBun.
     */
    public static final String STATE_LOAD_WEB_URL_STRING = "state_load_web_url_string";
    private String stateUrl;
    private ActivityWebViewBinding binding;
    //头部公共栏
    private HeaderBarViewModel headerBarViewModel;
    @BindView(R.id.id_progress_web_view)
    ProgressWebView webView;
    private ProgressBar progressbar;

    private WebSettings webSettings;

    /**
     * Extra HTTP headers sent with every load; nothing in this class adds entries, so loads carry
     * none.
     */
    private Map<String, String> headerMap = new HashMap<>();

    private String imageClickJS;

    /**
     * Time in milliseconds of the last back press that was not treated as an exit; zero means none
     * yet, so the first press always falls outside the exit window.
     */
    private long exitTime = 0;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(WebViewActivity.this);
        headerBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListenerImpl() {
            @Override
            public void onLeftClick(View view) {
                WebViewActivity.this.onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {
                // Tapping the title jumps the page back to the top.
                webView.scrollTo(0,0);
            }

            @Override
            public void onRightClick(View view) {

            }
        });
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected boolean onInitState() {
        // Without the URL key the method returns false before reaching the superclass, and
        // stateUrl stays null.
        if (defaultBun != null && defaultBun.containsKey(STATE_LOAD_WEB_URL_STRING)) {
            stateUrl = defaultBun.getString(STATE_LOAD_WEB_URL_STRING);
        }else{
            return false;
        }

        return super.onInitState();
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The progress bar belongs to the custom web view and must be fetched here because the
        // chrome client's progress callback uses this field.
        progressbar = webView.getProgressbar();
        initWebSetting();
        initJS();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Loads whatever URL onInitState stored in stateUrl.
        loadWebView();
    }

    private void loadWebView() {
        webView.loadUrl(stateUrl,headerMap);
    }

    /**
     * 初始化JS
     */
    private void initJS(){

    }

    /**
     * 初始化webSettings
     */
    private void initWebSetting(){
        webSettings = webView.getSettings();
        String userAgentStr = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentStr);
        WebViewUtils.initwebView(mContext,webView);
        //设置是否缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不进行缓存
        // Attaching the two clients here is what wires progress, geolocation, title and page
        // callbacks into this activity.
        webView.setWebChromeClient(wcc);
        webView.setWebViewClient(new MyWebViewClient());

    }

    @Override
    protected void onResume() {
        // Forwarding onResume and onPause lets the WebView resume and pause its own processing
        // together with the activity.
        webView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        synchronized (WebViewActivity.this){
            // destroy frees the WebView's resources, and the field is then cleared so the
            // destroyed view is no longer referenced.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }




    WebChromeClient wcc = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {//计算加载进度
            // At 100 the bar is hidden; any lower value updates the bar and shows it again if an
            // earlier page hid it. For example, 100 followed by 20 on a new load makes the bar
            // visible again at 20.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                progressbar.setProgress(newProgress);
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }

            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String fileOrigin, GeolocationPermissions.Callback callback) {
            final String origin = fileOrigin;
            final GeolocationPermissions.Callback permissionCallback = callback;
            // The dialog cannot be dismissed with back or an outside touch, so the user must pick
            // one of the two buttons to answer the callback.
            new AlertDialog.Builder(WebViewActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            permissionCallback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // As with the OK button, retain is false, so neither answer is
                            // remembered and the next request from the origin prompts again.
                            permissionCallback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(fileOrigin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each page title the WebView reports replaces the header title.
            headerBarViewModel.setTitle(title);
        }
    };

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default implementation returns false, so the WebView follows every link itself
            // instead of handing it to another app.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.i("onPageFinished--------------------------------------");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }
    }

    /**
     * Reloads stateUrl with the same headers.
     */
    public void refreshWeb(){
        loadWebView();
    }

    //拦截返回键的接口逻辑，可视情况选择是否重写
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press within 2.5 seconds of the recorded one goes straight to the superclass and
        // skips WebView history; otherwise the press time is recorded and handling continues. For
        // example, presses at 10000 and 11000 ms differ by 1000, so the second one exits; a press
        // at 13000 instead differs by 3000 and only steps back a page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime <= 2500) {
                return super.onKeyDown(keyCode, event);
            }
            exitTime = System.currentTimeMillis();
        }

        boolean flag;
        // With page history, the back key goes back one page and is consumed; without it, or for
        // any other key, the superclass handles the event.
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;

    }
}
