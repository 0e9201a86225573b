/*
 * Hosts the help and feedback web page and lets it upload a photo from the device. The page calls
 * the WebViewJavascriptBridge object to go back or open the image picker. The picked image's file
 * path is uploaded through uploadViewModel, and on success the result is sent back to the page as
 * JSON through its upImgFun function. The WebView follows the activity's lifecycle and back key,
 * and geolocation is granted only to pages on the same origin as webUrl.
 */
package com.dravano.schoolsns.module_user.activity;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.ActivityLoginFeedbackBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.UploadResultModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.utils.base.WebViewUtils;
import com.dravano.schoolsns.view.ProgressWebView;
import com.dravano.schoolsns.viewmodel.UploadViewModel;

public class LoginFeedbackWebActivity extends BaseActivity implements IViewModelDelegate {


    ProgressBar progressbar;
    @BindView(R.id.id_progress_web_view)
    ProgressWebView webView;
    String jsRes;
    ActivityLoginFeedbackBinding binding;
    /** the setting schoolsns.host points the help page at another server, as it does the back end */
    private String webUrl = System.getProperty("schoolsns.host", "https://m.feedback.example") + "/help/index.html";
    /**
     * Request code for the image picker; onActivityResult only handles results carrying it.
     */
    private  int CODE_REQUEST_PHOTO=100;
    UploadViewModel uploadViewModel;
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_feedback);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // webView must already be bound when this runs, since its progress bar is read here.
        progressbar = webView.getProgressbar();
        initWebSetting();
        initJS();
    }

    @Override
    protected void onInitViewModel() {
        uploadViewModel = new UploadViewModel(mContext);
        uploadViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitData() {
        webView.loadUrl(webUrl);
    }

    private void initJS(){

        // Exposes ActionJS to page script under the name WebViewJavascriptBridge; only its
        // @JavascriptInterface methods are callable from the page.
        webView.addJavascriptInterface(new ActionJS(), "WebViewJavascriptBridge");
    }

    private void initWebSetting() {
        WebSettings webSettings = webView.getSettings();

        String userAgentStr = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentStr);

        WebViewUtils.initwebView(mContext,webView);
        // Set after WebViewUtils.initwebView, so this cache mode wins over any the helper sets.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);


        webView.setWebChromeClient(wcc);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.i("onPageFinished--" + url);
            }
        });
    }

    private WebChromeClient wcc = new WebChromeClient(){

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value updates it and shows it again if hidden, so a
            // later navigation after a finished load shows progress again.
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
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Uri o = Uri.parse(origin);
            Uri w = Uri.parse(webUrl);
            // Grants only when scheme, host and port all match webUrl. Uri.getPort gives -1 when
            // no port is written, so an origin with an explicit :443 does not match a URL that
            // omits it.
            boolean allow = o.getScheme() != null && o.getScheme().equals(w.getScheme())
                    && o.getHost() != null && o.getHost().equals(w.getHost())
                    && o.getPort() == w.getPort();
            // Passing false for retain means the choice is not remembered, so each request is
            // checked again.
            callback.invoke(origin, allow, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


    };

    @Override
    protected void onResume() {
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
        // Destroyed before the activity itself, then the field is dropped so nothing keeps the
        // released WebView.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQUEST_PHOTO && resultCode == RESULT_OK && null != data) {
            try {
                // 选取照片
                Uri selectedImage = data.getData();
                // Reads the MediaStore DATA column to turn the picked content Uri into a file path
                // for uploadFile.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor c = getContentResolver().query(selectedImage,filePathColumn, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumn[0]);
                String imagePath = c.getString(columnIndex);

                c.close();

                // The upload result arrives later through onSuccess or onFail with the upload_file
                // flag.
                uploadViewModel.uploadFile(imagePath,true,null);

                LogUtil.i("onActivityResult-selectedImage "+imagePath);
            } catch (Exception e) {

            }
        }
    }

    private class ActionJS {
        @JavascriptInterface
        public void naviBackAction() {
            // JavaScript interface methods run on a WebView background thread, so the activity
            // call is posted to the main handler.
            AppContext.mainHandler.post(() -> {
                LoginFeedbackWebActivity.this.onBackPressed();
            });
        }


        @JavascriptInterface
        public void openMediaAction() {
            AppContext.mainHandler.post(()->{
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // The picked image comes back to onActivityResult with CODE_REQUEST_PHOTO.
                startActivityForResult(i, CODE_REQUEST_PHOTO);
            });
        }

    }


    //客户端调用JS方法
    private class JsExits {
        @JavascriptInterface
        public void isExitsFunc(String func, boolean exits) {
            if (exits) {
                AppContext.mainHandler.post(() -> {
                    if ("upImgFun".equals(func)) {
                        webView.loadUrl("javascript:upImgFun(" + "啊啊啊啊" + ")");
                    }
                });

            }
        }

    }

    @Override
    public void onSuccess(String flag, Object data) {
        if("upload_file".equals(flag)){
            UploadResultModel model = (UploadResultModel)data;
            if(model!=null){
                String resultModelJson = new Gson().toJson(model);
                LogUtil.i("resultModelJson "+resultModelJson);
                // The JSON is wrapped in single quotes so upImgFun receives it as one string
                // argument.
                webView.loadUrl("javascript:upImgFun("+"'"+resultModelJson+"'"+")");
            }
        }

    }

    @Override
    public void onFail(String flag, Object data) {
        if("upload_file".equals(flag)){
            // Only upload failures show the retry toast; other flags are ignored.
            ToastUtils.showToast(mContext,"上传失败，请重试！", ToastTypeEnum.ERRO);
        }
    }
}
