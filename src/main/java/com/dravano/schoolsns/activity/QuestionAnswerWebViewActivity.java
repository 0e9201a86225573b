/*
 * Shows a question-and-answer page in a ProgressWebView and connects its links to native screens.
 * Through the base-class hooks, onInitState rebuilds the start URL from the launch bundle, and
 * onInitView configures the WebView, its two clients and the JavaScript bridge. onInitData then
 * loads that URL and asks AnswerViewModel for the essay list, and its success callback rebuilds
 * the header. MyWebViewClient turns links whose scheme starts with "qqian" into calls on the
 * action methods at the end, or into a new instance of this activity. After each page finishes,
 * the image-click script is injected so that taps reach ImageClickJS, which opens the image
 * viewer.
 */
package com.dravano.schoolsns.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.databinding.ActivityQuestionAnswerWebviewBinding;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.custom.QianChatShareModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.AssetFileUtil;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.URLUtils;
import com.dravano.schoolsns.utils.base.WebViewUtils;
import com.dravano.schoolsns.view.ProgressWebView;
import com.dravano.schoolsns.viewmodel.AnswerViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.image_show.ImageShowActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class QuestionAnswerWebViewActivity extends BaseCircleActivity implements IViewModelCallback<String> {
    public final static String QQianWebUrlPrefix = "qqian";

    /**
     * These are the launch bundle keys. onInitState needs both of them, and the default link case
     * writes both when it opens a further page.
     */
    public final static String STATE_KEY_LOAD_WEB_URL_STRING = "state_key_load_web_url_string";
    public final static String STATE_KEY_ESSAY_QQIANID_STRING = "state_key_essay_qqianid_string";
    public final static String WEB_NAME_ANSWER = "answer.html";
    private HeaderBarViewModel headerBarViewModel;
    public List<CircleEssayItemModel> loadEssayList = new ArrayList<>();
    private AnswerViewModel answerViewModel;
    private ActivityQuestionAnswerWebviewBinding binding;

    @BindView(R.id.id_web_view)
    ProgressWebView webView;
    /* 进度条 */
    private ProgressBar progressbar;

    private WebSettings webSettings;
    /**
     * Chooses whose title the image viewer shows: the answer entity when true, otherwise the
     * question entity.
     */
    private boolean isAnswer = false;
    private String currentActionName;
    /**
     * Parsed from the launch URL before its query is rebuilt. It stays null if that URL is
     * malformed, which turns off both host comparisons below.
     */
    private URL loadURL;
    MainActivity mainActivity;
    /**
     * Holds the final page URL after onInitState has merged in the extra query values; loadWebView
     * and refreshWeb load it.
     */
    private String stateUrl;
    private String stateQianId;

    private CircleEssayDetailModel currentAnswerEntity;
    private CircleEssayDetailModel currentQuestionEntity;
    private Map<String, CircleEssayDetailModel> essayMap = new HashMap<>();
    private Map<String, String> headerMap = new HashMap<>();
    /**
     * Time of the last Back press that was not passed straight to the activity. It starts at 0, so
     * the first press always counts as the first of a pair.
     */
    private long exitTime = 0;

    private int scrollY;
    private String imageClickJS;

    protected PWShareBoard shareBoard;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_question_answer_webview);
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        // This runs again from successCallback, so each successful essay fetch binds a fresh
        // HeaderBarViewModel.
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("问答");
        // Tapping the title scrolls the page to the top, and the left button acts as Back.
        headerBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListenerImpl() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {
                webView.scrollTo(0, 0);
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected boolean onInitState() {
        // Stays false, and the base init is skipped, unless the bundle holds both the URL and the
        // qqianId.
        boolean result = false;

        if (defaultBun != null) {
            if (defaultBun.containsKey(STATE_KEY_LOAD_WEB_URL_STRING) && defaultBun.containsKey(STATE_KEY_ESSAY_QQIANID_STRING)) {

                stateUrl = defaultBun.getString(STATE_KEY_LOAD_WEB_URL_STRING);
                stateQianId = defaultBun.getString(STATE_KEY_ESSAY_QQIANID_STRING);

                try {
                    loadURL = new URL(stateUrl);
                    Map<String, Object> paramMap = URLUtils.getParamsMap(loadURL);

                    //版本
                    paramMap.put(AppConfig.VERSION_WEB_QQIAN_KEY, AppConfig.VERSION_WEB_QQIAN_VALUE);
                    if (!paramMap.containsKey("qqianId")) {
                        paramMap.put("qqianId", stateQianId);
                    }


                    //Member
                    if (!paramMap.containsKey(ParamName.P_TOKEN)) {
                        paramMap.put(ParamName.P_TOKEN, appData.tokenModel.getToken());
                    }
                    if (!paramMap.containsKey(ParamName.P_SECRET)) {
                        paramMap.put(ParamName.P_SECRET, appData.tokenModel.getSecret());
                    }
                    if (!paramMap.containsKey(ParamName.P_RENEWAL)) {
                        paramMap.put(ParamName.P_RENEWAL, appData.tokenModel.getRenewal());
                    }
                    String finalParamsStr = ObjectUtil.getUrlParamsByMap(paramMap);

                    String nonParamsUrl = StringUtils.getChildByEndFlag(stateUrl, '?');
                    stateUrl = ObjectUtil.getString(nonParamsUrl, "?", finalParamsStr);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                result = super.onInitState();
            }
        }

        return result;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        answerViewModel = new AnswerViewModel(mContext);
        answerViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        progressbar = webView.getProgressbar();
        this.initWebSetting();

        initJS();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        this.loadWebView();
        // The page load and the essay request start together; the request's result comes back
        // through successCallback or failCallback.
        answerViewModel.showAnswer(this.stateQianId, loadEssayList);
    }

    private void loadWebView() {
        webView.loadUrl(stateUrl, headerMap);
    }

    private void initJS() {
        // The script text is read once here and run again in onPageFinished. imageClickListener is
        // the name under which the page sees ImageClickJS.
        imageClickJS = AssetFileUtil.getFromAssets(mContext, "imageClick.js");
        webView.addJavascriptInterface(new ImageClickJS(), "imageClickListener");
    }

    private void initWebSetting() {
        webSettings = webView.getSettings();

        String userAgentStr = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentStr);

        // Runs before setCacheMode, so LOAD_DEFAULT replaces any cache mode set inside
        // initwebView.
        WebViewUtils.initwebView(mContext, webView);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(wcc);
        webView.setWebViewClient(new MyWebViewClient());
    }

    WebChromeClient wcc = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value updates it and shows it again, so a new
            // load after a finished one brings the bar back.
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
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            //取消提示
            callback.invoke(origin, true, false);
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
        // 避免在销毁以后javascript还在后台运行
        synchronized (this) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns null, which lets the WebView fetch the resource itself, unless the URL's host is
     * non-blank and differs from the launched page's host. For such hosts the request is made
     * here; getContentType already sends it. WebView calls this from shouldInterceptRequest off
     * the UI thread, so these blocking calls do not stall the UI.
     */
    private WebResourceResponse processOutHostRequest(Uri uri) {
        WebResourceResponse result = null;

        if (uri != null && loadURL != null &&
                !StringUtils.isBlank(uri.getHost()) && !uri.getHost().equals(loadURL.getHost())) {
            //Redirect out host to inner host.
            try {
                URL url = new URL(uri.toString());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                String mime = conn.getContentType();
                if (!StringUtils.isEmpty(mime) && mime.contains("image")) {
                    //Only for network image.
                    if (uri.toString().startsWith("https://mmbiz.qlogo.cn")) {
                        conn.connect();

                        int responseCode = conn.getResponseCode();
                        // Only image content from URLs with the prefix above and a status of 200
                        // to 399 is served from this connection: 304 passes, while 404 falls back
                        // to null, as do IO errors.
                        if (responseCode >= 200 && responseCode < 400) {
                            result = new WebResourceResponse(mime, conn.getContentEncoding(), conn.getInputStream());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true, meaning the key is consumed, unless a branch below passes it to the
        // activity.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (shareBoard != null && shareBoard.isShowing()) {
                shareBoard.dismiss();
                return result;
            }
            // Back presses are paired within 2500 ms. A press made later than that after the
            // recorded one is stored, then steps back in web history if possible; a second press
            // inside the window goes straight to the activity. Example: for presses at 0 ms and
            // 1000 ms, the first goes back a page and the second reaches super.onKeyDown.
            if ((System.currentTimeMillis() - exitTime) > 2500) {
                exitTime = System.currentTimeMillis();
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        // Non-Back keys also arrive here; they, and Back with no web history, go to the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    public void successCallback(String success) {
        // The result of the essay list request arrives as a string; success rebuilds the header.
        switch (success) {
            case "get_essay_list_by_ids_success":
                this.onInitHeader();
                break;
            default:
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "get_essay_list_by_ids_fail":
                break;
            default:
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtil.i("shouldOverrideUrlLoading_" + request.getUrl());
            // Returning true stops the WebView from navigating. Every qqian-scheme link is
            // consumed, even one with an unknown host, and every other link loads normally.
            boolean result = false;
            Uri uri = request.getUrl();
            String scheme = ObjectUtil.getString(uri.getScheme());

            if (scheme.startsWith(QQianWebUrlPrefix)) {
                result = true;
                String userId = uri.getQueryParameter(ParamName.P_USER_ID);
                String qqianId = uri.getQueryParameter(ParamName.P_QQIAN_ID);
                String questionId = uri.getQueryParameter(ParamName.P_QUESTION_ID);
                String answerId = uri.getQueryParameter(ParamName.P_ANSWER_ID);
                String friendStateStr = uri.getQueryParameter(ParamName.P_FRIEND_STATE);
                // friendState stays 0 when the parameter is missing or is not an integer.
                int friendState = 0;
                if (ObjectUtil.isIntOfString(friendStateStr)) {
                    friendState = Integer.parseInt(friendStateStr);
                }

                currentActionName = uri.getHost();
                switch (uri.getHost()) {
                    case ActionName.A_TO_USER_HEAD_CLICK:
                        toUserHeadClick(userId);
                        break;
                    case ActionName.A_TO_SHARE_QUESTION:
                        toShareQuestion(qqianId);
                        break;
                    case ActionName.A_TO_INVITE_ANSWER_USER:
                        toInviteAnswerUser(qqianId);
                        break;
                    case ActionName.A_TO_ANSWER_QUESTION:
                        toAnswerQuestion(qqianId);
                        break;
                    case ActionName.A_TO_SHARE_ANSWER:
                        toShareAnswer(questionId, answerId);
                        break;
                    case ActionName.A_TO_LIKE_LIST_CONTROLLER:
                        toLikeListController(qqianId);
                        break;
                    case ActionName.A_TO_ALERT_ACTION_BOARD:
                        toAlertActionBoard(qqianId);
                        break;
                    case ActionName.A_TO_COMMENT_CONTROLLER:
                        toCommentController(qqianId);
                        break;
                    case ActionName.A_HANDLE_FRIEND_STATE:
                        QianChatShareModel imShareModel = new QianChatShareModel();
                        handleFriendState(friendState, imShareModel);
                        break;
                    default:
                        if (loadURL == null || !loadURL.getHost().equalsIgnoreCase(ObjectUtil.getString(uri.getHost()))) {
                            break;
                        }
                        Bundle bun = new Bundle();
                        bun.putString(STATE_KEY_LOAD_WEB_URL_STRING, uri.toString().replaceFirst("qqian://", loadURL.getProtocol() + "://"));
                        bun.putString(STATE_KEY_ESSAY_QQIANID_STRING, qqianId);
                        appContext.startActivity(mContext, QuestionAnswerWebViewActivity.class, bun);
                        break;
                }
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.i("onPageFinished--------------------------------------");
            // Runs after every finished load, so the image-click script is applied again to each
            // new page.
            webView.loadUrl(imageClickJS);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Entry point for devices before Lollipop. uri stays null if parsing throws, and then
         * nothing is intercepted.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse result = null;
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Exception e) {

            }
            // The query carries the session token and secret, so it stays out of the log.
            LogUtil.i("shouldInterceptRequest_" + (uri != null ? uri.buildUpon().clearQuery().build() : null));

            if (!StringUtils.isEmpty(url) && uri != null) {
                result = processOutHostRequest(uri);
            }

            return result;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            LogUtil.i("shouldInterceptRequest_" + (request.getUrl() == null ? null : request.getUrl().buildUpon().clearQuery().build()));
            return request.getUrl() == null ? null : processOutHostRequest(request.getUrl());
        }
    }

    /**
     * Exposed to page scripts as imageClickListener. WebView calls imageClick on its own
     * background thread, not on the UI thread.
     */
    public class ImageClickJS {
        @JavascriptInterface
        public void imageClick(String img, int index) {
            // img is a comma-separated list of URLs, and empty pieces are dropped: "a.jpg,,b.jpg"
            // gives [a.jpg, b.jpg]. index is passed on unchanged as the starting position.
            String[] imgArr = img.split(",");
            ArrayList<String> imageUrlList = new ArrayList<>();
            for (String s : imgArr) {
                if (!StringUtils.isEmpty(s)) {
                    imageUrlList.add(s);
                }
            }
            Bundle bun = new Bundle();
            CircleEssayDetailModel titleEntity = isAnswer ? currentAnswerEntity : currentQuestionEntity;
            bun.putString("state_header_title_text", titleEntity != null ? titleEntity.getTitle() : null);
            bun.putInt("data_image_start_index", index);
            bun.putStringArrayList("data_image_url_string_list", imageUrlList);
            appContext.startActivity(mContext, ImageShowActivity.class, bun);
        }
    }

    /**
     * Passes its first argument through unchanged, then loads it on the UI thread as a UTF-8 HTML
     * document with no base URL; a null argument loads nothing.
     */
    private class LoadHtmlBodyAsnycTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            return strings[0];
        }

        @Override
        protected void onPostExecute(String s) {
            if (s != null) {
                webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Query parameter names, used both when building the launch URL and when reading qqian links.
     */
    class ParamName {
        public final static String P_TOKEN = "token";
        public final static String P_SECRET = "secret";
        public final static String P_RENEWAL = "renewal";
        public final static String P_USER_ID = "userId";
        public final static String P_QQIAN_ID = "qqianId";
        public final static String P_QUESTION_ID = "questionId";
        public final static String P_ANSWER_ID = "answerId";
        public final static String P_FRIEND_STATE = "friendState";
    }

    /**
     * Host names of qqian links, which shouldOverrideUrlLoading routes to the matching method
     * below; any other host falls to the default case.
     */
    class ActionName {
        public final static String A_TO_USER_HEAD_CLICK = "toUserHeadClick";
        public final static String A_TO_SHARE_QUESTION = "toShareQuestion";
        public final static String A_TO_INVITE_ANSWER_USER = "toInviteAnswerUser";
        public final static String A_TO_ANSWER_QUESTION = "toAnswerQuestion";
        public final static String A_TO_SHARE_ANSWER = "toShareAnswer";
        public final static String A_TO_LIKE_LIST_CONTROLLER = "toLikeListController";
        public final static String A_TO_ALERT_ACTION_BOARD = "toAlertActionBoard";
        public final static String A_TO_COMMENT_CONTROLLER = "toCommentController";
        public final static String A_HANDLE_FRIEND_STATE = "handleFriendState";
    }

    /**
     * Reloads stateUrl with headerMap, the same call that onInitData makes.
     */
    public void refreshWeb() {
        loadWebView();
    }

    public void toUserHeadClick(String userId) {

    }

    public void toShareQuestion(String qqianId) {

    }

    public void toInviteAnswerUser(String qqianId) {

    }

    public void toAnswerQuestion(String qqianId) {
    }

    public void toShareAnswer(String questionId, String answerId) {

    }

    /**
     * Opens the like list for the essay id taken from the link.
     */
    public void toLikeListController(String qqianId) {
        ActionManager.GroupCircle.toLikeListActivityByEssayId(qqianId);
    }

    public void toAlertActionBoard(String qqianId) {

    }

    /**
     * Opens the comment screen for the essay id, passing null as the first argument.
     */
    public void toCommentController(String qqianId) {
        ActionManager.GroupCircle.toCommentActivityByEssayId(null, qqianId);
    }

    public void handleFriendState(int friendState, QianChatShareModel imModel) {

    }
}
