/*
 * Shows one article page in a WebView that sits inside the header of a comment list, with
 * highlighted comments in a nested list and general comments below it. onInitState reads the
 * launch bundle, which holds either a JSON config, an essay JSON and a STATE value, or just a url.
 * onInitData then uses the essay from the bundle or asks CircleViewModel to fetch it by id. Both
 * view models report back through successCallback with string keys; after a fetch,
 * synchronousConfig copies the essay into configModel and rebuilds the header, page, title bar and
 * share data. Page scripts report image taps to ImageClickJS, and some off-host image requests are
 * fetched by the activity itself.
 */
package com.dravano.schoolsns.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dravano.schoolsns.ArticleActivityWebViewBinding;
import com.dravano.schoolsns.ArticleCommonHeadBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.activity.base.WebViewActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.enums.ReportEssayEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleReportModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.AssetFileUtil;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.base.WebViewUtils;
import com.dravano.schoolsns.view.ProgressWebView;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.image_show.ImageShowActivity;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;
import com.dravano.widget.platform_share_login.type.ShareTypeEnum;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.orhanobut.hawk.Hawk;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IViewModelCallback<String> so that CircleViewModel and FriendsViewModel, both
 * registered in onInitViewModel, report each outcome as a string key to successCallback or
 * failCallback.
 */
@SuppressLint("SetJavaScriptEnabled") public class ArticleWebViewActivity
    extends BaseCircleActivity implements IViewModelCallback<String> {
  /**
   * Bundle key for the config JSON; if the bundle has it, onInitState takes its first branch and
   * also reads StateEssayArticleJSON and the int under "STATE".
   */
  public static final String StateConfigModelJSON = "StateConfigModelJSON";
  public static final String StateEssayArticleJSON = "StateEssayArticleJSON";
  /**
   * STATE value meaning the full essay came in the bundle JSON, so no fetch is needed before
   * showing it.
   */
  public static final int STATE_INT_LOAD_ESSAY_BY_MODEL = 101;
  /**
   * STATE value meaning only configModel.loadQqianId is known, so the essay is fetched and the
   * page waits for successCallback.
   */
  public static final int STATE_INT_LOAD_ESSAY_BY_ID = 102;
  private StateConfigModel configModel;
  private ArticleActivityWebViewBinding binding;
  private HeaderBarViewModel headerBarViewModel;
  @BindView(R.id.iv_user_head) ImageView userHead;
  /**
   * Holds the essay shown; stays null in by-id mode until getArticleEssayById fills it, and many
   * click handlers read it without a null check.
   */
  public ObservableField<CircleEssayDetailModel> obsEssayModel = new ObservableField<>();
  /**
   * Lives in the comment-head layout, not the activity layout; set in initRecycleView and set to
   * null in onDestroy, which is why later callbacks check it.
   */
  ProgressWebView webView;
  private ArticleCommonHeadBinding mArticleCommonHeadBinding;
  /**
   * Content of the imageClick.js asset, passed to loadUrl after every finished page so each new
   * page reports image taps to ImageClickJS.
   */
  private String imageClickJS;
  private String videoClickJS;
  private int stateInt;
  private WebSettings webSettings;
  /**
   * Host of the configured page; set only when a remote url (not an HTML body) is loaded, and
   * processOutHostRequest intercepts nothing while it is null.
   */
  private URL requestURL;
  private ProgressBar progressbar;
  MainActivity mainActivity;
  private CircleViewModel circleViewModel;

  /**
   * The six report reasons shown in the report sheet; the tapped label text is turned into a
   * report type by ReportEssayEnum.getTypeByMessage.
   */
  private String[] reportArr = { "政治敏感", "版权问题", "言语粗鲁下流", "色情", "儿童色情", "垃圾广告" };
  private RecyclerViewNotifyUtils notifyUtils;

  /**
   * Offset of the next comment page; starts at 0 and grows by pageSize after every "page_" result,
   * so requests go 0, 15, 30 and so on.
   */
  private int pageFromOfComment;
  /**
   * Receives each page fetched by the view model; notifyUtils merges it into mshowGeneralCommons,
   * the list that backs mItemAdapter.
   */
  List<CircleCommentModel> mLoadGeneralCommons = new ArrayList<>();
  List<CircleCommentModel> mshowGeneralCommons = new ArrayList<>();
  /**
   * Highlighted comments taken from the essay's getPartReplay; replaced by a new list in
   * onInitData, which is why bindHeadData builds a new adapter.
   */
  List<CircleCommentModel> mBrightCommons = new ArrayList<>();

  private RecyclerView mCommonRecyleView;
  private RecyclerView mRecyclerView;
  private RecyclerItemAdapter mItemAdapter;
  private RecyclerItemAdapter mBrightCommonAdapter;

  private HeaderAndFooterRecyclerViewAdapter mAdapter;

  private final int pageSize = 15;
  /**
   * Stays empty, but is passed to every loadUrl call.
   */
  private Map<String, String> headerMap = new HashMap<>();
  private LinearLayoutManager mLayoutManager;

  /**
   * Essay id that comment paging sends with each request; set in onInitData.
   */
  private String mQqianId;
  /**
   * WebView scroll offset saved before leaving for the comment screen; onPageFinished restores it
   * only while isCommentSuccess is true.
   */
  private int scrollY;
  private List<ActionSheetDialog.SheetItem> mItems;
  /**
   * Time of the last back press, used for the 2.5-second double-press window in onKeyDown.
   */
  private long exitTime = 0;
  private boolean isCommentSuccess = false;
  private FriendsViewModel friendsViewModel;
  protected PWShareBoard shareBoard;

  /**
   * Binds whatever configModel and the essay hold at this point; later changes are pushed again
   * through setWebModel and setCurrentEssy.
   */
  @Override protected void onCreateView(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
    binding.setActivity(this);
    binding.setWebModel(configModel);
    binding.setCurrentEssy(obsEssayModel.get());
    mCommonRecyleView = binding.idRcCommonList;
  }

  @Override protected void onInitHeader() {
    super.onInitHeader();
    // The header is skipped in by-id mode while no essay is loaded yet; synchronousConfig calls
    // onInitHeader again once the fetch succeeds.
    if (stateInt != STATE_INT_LOAD_ESSAY_BY_ID || obsEssayModel.get() != null) {
      headerBarViewModel = new HeaderBarViewModel(this);
      if (stateInt == STATE_INT_LOAD_ESSAY_BY_ID) {
        // In by-id mode the title is cut to its first 10 characters, while the config title below
        // keeps its full length.
        headerBarViewModel.setTitle(StringUtils.getChildString(obsEssayModel.get().getTitle(), 0, 10, true));
      } else {
        if (!StringUtils.isBlank(configModel.title)) {
          headerBarViewModel.setTitle(
              StringUtils.getChildString(configModel.title, 0, configModel.title.length(), true));
        }
      }
      headerBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListenerImpl() {
        @Override public void onLeftClick(View v) {
          ArticleWebViewActivity.this.onBackPressed();
        }

        @Override public void onTitleClick(View v) {
          // Tapping the title scrolls the article back to its top.
          webView.scrollTo(0, 0);
        }

        @Override public void onRightClick(View v) {
          friendsViewModel.followUser(obsEssayModel.get().getCreator().getUserId());
        }
      });
      binding.setHeaderViewModel(headerBarViewModel);
    }
  }

  /**
   * Returns true only if the bundle gave usable state. A config key with a blank config or essay
   * JSON falls through and returns false.
   */
  @Override protected boolean onInitState() {
    boolean hasState = false;
    if (defaultBun != null && defaultBun.containsKey(StateConfigModelJSON)) {
      stateInt = defaultBun.getInt("STATE");
      String configModelJson = defaultBun.getString(StateConfigModelJSON);
      String essayArticleJson = defaultBun.getString(StateEssayArticleJSON);
      if (!StringUtils.isBlank(configModelJson) && !StringUtils.isBlank(essayArticleJson)) {
        LogUtil.i("configModelJson_" + configModelJson);
        Gson gson = new Gson();
        configModel = gson.fromJson(configModelJson, StateConfigModel.class);
        if (!StringUtils.isBlank(essayArticleJson)) {
          CircleEssayDetailModel circleEssayDetailModel =
              JSON.parseObject(essayArticleJson, CircleEssayDetailModel.class);
          obsEssayModel.set(circleEssayDetailModel);
        }
        // A malformed url is only logged, leaving requestURL null, which turns off request
        // interception.
        if (!configModel.isLoadHtmlBody) {
          try {
            requestURL = new URL(configModel.url);
          } catch (MalformedURLException e) {
            e.printStackTrace();
          }
        }
        hasState = true;
      }
    } else if (defaultBun != null && defaultBun.containsKey("url")) {
      // a web address, as AppContext.startActivityForRoot opens it
      configModel = new StateConfigModel();
      configModel.url = defaultBun.getString("url");
      hasState = true;
    }
    return hasState;
  }

  @Override protected void onInitViewModel() {
    super.onInitViewModel();
    circleViewModel = new CircleViewModel(mContext);
    circleViewModel.addViewModelListener(this);
    friendsViewModel = new FriendsViewModel(mContext);
    friendsViewModel.addViewModelListener(this);
  }

  /**
   * initRecycleView must run first because it assigns webView, which getProgressbar and
   * initWebSetting both use.
   */
  @Override protected void onInitView() {
    super.onInitView();
    initRecycleView();
    progressbar = webView.getProgressbar();
    initWebSetting();
    initJS();
  }

  /**
   * Inflates the head layout without attaching it, so the header adapter can own it, and takes the
   * WebView and highlighted list from it. It then wraps the general comment adapter with that
   * header and starts loading the page.
   */
  private void initRecycleView() {
    mArticleCommonHeadBinding = DataBindingUtil.inflate(inflater, R.layout.layout_article_common_head,
        (ViewGroup) binding.getRoot(), false);
    mArticleCommonHeadBinding.setActivity(this);
    webView = mArticleCommonHeadBinding.idProgressWebView;
    // Makes links inside the topic text respond to taps.
    mArticleCommonHeadBinding.idTvArticleTopic.setMovementMethod(LinkMovementMethod.getInstance());
    mRecyclerView = mArticleCommonHeadBinding.idRcBrightCommon;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    HorizontalDividerItemDecoration horizontalDividerItemDecoration;
    horizontalDividerItemDecoration =
        new HorizontalDividerItemDecoration.Builder(mContext).colorResId(
            R.color.white).sizeResId(R.dimen.x30).build();
    // White divider with height from R.dimen.x30, added at index 0 so it comes before any other
    // decoration.
    mRecyclerView.addItemDecoration(horizontalDividerItemDecoration, 0);
    bindHeadData();
    mItemAdapter =
        new RecyclerItemAdapter(this, mshowGeneralCommons, R.layout.adapter_article_common);
    mItemAdapter.setActivity(this);
    mAdapter = new HeaderAndFooterRecyclerViewAdapter(mItemAdapter);
    mAdapter.addHeaderView(mArticleCommonHeadBinding.getRoot());
    mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mCommonRecyleView.setLayoutManager(mLayoutManager);
    mCommonRecyleView.setAdapter(mAdapter);
    notifyUtils = new RecyclerViewNotifyUtils(this, mAdapter, mCommonRecyleView, null, null);
    mCommonRecyleView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {
      @Override public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        // Asks for the page at the current offset; the result arrives in successCallback, which
        // advances pageFromOfComment.
        circleViewModel.getCommentPageList(pageFromOfComment, pageSize, mQqianId,
            mLoadGeneralCommons);
      }
    });
    // Starts hidden; wcc shows it again once loading reports progress below 100.
    webView.getProgressbar().setVisibility(View.GONE);
    loadWebView();
  }

  /**
   * In by-id mode the essay fetch and the first comment page are requested together. obsEssayModel
   * may still be null here, so the block below can skip until synchronousConfig runs.
   */
  @Override protected void onInitData() {
    super.onInitData();
    if (stateInt == STATE_INT_LOAD_ESSAY_BY_ID) {
      mQqianId = configModel.loadQqianId;
      circleViewModel.getArticleEssayById(configModel.loadQqianId, obsEssayModel);
      circleViewModel.getCommentPageList(pageFromOfComment, pageSize, mQqianId, mLoadGeneralCommons);
      binding.setCurrentEssy(obsEssayModel.get());
    } else if (stateInt == STATE_INT_LOAD_ESSAY_BY_MODEL) {
      CircleEssayDetailModel circleEssayDetailModel = obsEssayModel.get();
      binding.setCurrentEssy(circleEssayDetailModel);
      mQqianId = circleEssayDetailModel.getQqianId();
      circleViewModel.getCommentPageList(pageFromOfComment, pageSize, mQqianId, mLoadGeneralCommons);
    }
    if (obsEssayModel.get() != null) {
      // Takes the essay's reply list as the highlighted comments, then rebinds the header so its
      // adapter uses this new list.
      mBrightCommons = obsEssayModel.get().getPartReplay();
      bindHeadData();
      // Reports to the view model that this essay was read.
      circleViewModel.readArticle(obsEssayModel.get().getQqianId());
    }
  }

  /**
   * Builds a new adapter on each call because mBrightCommons may now point to a different list
   * than before.
   */
  private void bindHeadData() {
    mArticleCommonHeadBinding.setWebModel(configModel);
    mArticleCommonHeadBinding.setItem(obsEssayModel.get());
    mBrightCommonAdapter =
        new RecyclerItemAdapter(this, mBrightCommons, R.layout.adapter_bright_common);
    mBrightCommonAdapter.setActivity(this);
    mRecyclerView.setAdapter(mBrightCommonAdapter);
  }

  /**
   * Opens the single-reply screen for one comment, passing the comment as Gson JSON and the essay
   * id; the creator id is added only if it is not blank.
   */
  public void onReplyClick(CircleCommentModel model) {
    CircleEssayDetailModel circleEssayDetailModel = obsEssayModel.get();
    String userId = circleEssayDetailModel.getCreator().getUserId();
    String qqianId = circleEssayDetailModel.getQqianId();
    Bundle bun = new Bundle();
    if (StringUtils.notBlank(userId)) {
      bun.putString("state_creator_user_id_string", userId);
    }
    bun.putBoolean("state_single_reply", true);
    String json = new Gson().toJson(model);
    bun.putString("state_current_reply_JSON", json);
    bun.putString("state_load_essay_comments_essayid_string", qqianId);
    appContext.startActivity(mContext, CurrentCommentListActivityV2.class, bun);
  }

  /**
   * Picks the page source in order: by-id with no essay yet loads nothing; by-id loads the essay's
   * content url; an HTML body is loaded as a string; otherwise configModel.url is loaded.
   */
  private void loadWebView() {
    if (stateInt == STATE_INT_LOAD_ESSAY_BY_ID && obsEssayModel.get() == null) {
    } else if (stateInt == STATE_INT_LOAD_ESSAY_BY_ID) {
      webView.loadUrl(obsEssayModel.get().getContentUrl(), headerMap);
    } else if (configModel.isLoadHtmlBody) {
      // onPostExecute is called directly, so the HTML is loaded at once on the current thread and
      // no background step runs.
      new LoadHtmlBodyAsnycTask().onPostExecute(configModel.htmlBody);
    } else {
      webView.loadUrl(configModel.url, headerMap);
    }
  }

  /**
   * Loads HTML read from the article cache file, the same way as an inline HTML body.
   */
  private void loadCacheWebView(String html) {
    new LoadHtmlBodyAsnycTask().onPostExecute(html);
  }

  /**
   * Reads the asset and registers ImageClickJS under "imageClickListener" only while the script is
   * still blank, so repeat calls do not register it twice.
   */
  private void initJS() {
    if (StringUtils.isBlank(imageClickJS)) {
      imageClickJS = AssetFileUtil.getFromAssets(mContext, "imageClick.js");
      webView.addJavascriptInterface(new ImageClickJS(), "imageClickListener");
    }
    if (StringUtils.isBlank(videoClickJS)) {
    }
  }

  /**
   * Progress example: at 40 the bar is set to 40 and shown if it was hidden; at 100 it is hidden.
   */
  WebChromeClient wcc = new WebChromeClient() {
    @Override public void onProgressChanged(WebView view, int newProgress) {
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

    @Override public void onGeolocationPermissionsShowPrompt(String origin,
        GeolocationPermissions.Callback callback) {
      // Shows the requesting origin in a dialog; OK grants location without retaining the grant
      // (third argument false), while Cancel or dismissing the dialog denies it.
      new AlertDialog.Builder(ArticleWebViewActivity.this)
          .setMessage(origin)
          .setPositiveButton(android.R.string.ok,
              (dialog, which) -> callback.invoke(origin, true, false))
          .setNegativeButton(android.R.string.cancel,
              (dialog, which) -> callback.invoke(origin, false, false))
          .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
          .show();
      super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
  };

  /**
   * Runs the image script on each finished page, restores the saved scroll, and routes resource
   * requests through processOutHostRequest.
   */
  private class MyWebViewClient extends WebViewClient {
    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return super.shouldOverrideUrlLoading(view, request);
    }

    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // webView may already be null after onDestroy while a page callback is still pending.
      if (webView != null) {
        LogUtil.i("onPageFinished--------------------------------------");
        if (StringUtils.notBlank(imageClickJS)) {
          LogUtil.i("imageClickJS");
          webView.loadUrl(imageClickJS);
        }
        if (StringUtils.notBlank(videoClickJS)) {
          LogUtil.i("videoClickJS");
          webView.loadUrl(videoClickJS);
        }
        if (isCommentSuccess) {
          isCommentSuccess = false;
          // Waits 300 ms before scrolling, then restores the offset saved before the comment
          // screen; the flag is cleared first so this happens once per success.
          webView.postDelayed(() -> webView.scrollTo(0, scrollY), 300);
        }
      }
    }

    @Override public void onReceivedError(WebView view, WebResourceRequest request,
        WebResourceError error) {
      super.onReceivedError(view, request, error);
    }

    /**
     * A url that fails to parse leaves uri null; returning null lets the WebView load the resource
     * itself.
     */
    @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      Uri uri = null;
      try {
        uri = Uri.parse(url);
      } catch (Exception e) {
      }
      return (StringUtils.isEmpty(url) || uri == null) ? null : processOutHostRequest(uri);
    }

    @RequiresApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      // API 21 form of the same hook; requests with no url are left to the WebView.
      if (request == null || request.getUrl() == null) return null;
      return processOutHostRequest(request.getUrl());
    }
  }

  /**
   * Returns a response only for requests to a host other than requestURL's, whose content type
   * contains "image" and whose url starts with the fixed prefix. Any other case, an IOException,
   * or a status outside 200 to 399 returns null, so the WebView fetches it normally.
   */
  private WebResourceResponse processOutHostRequest(Uri uri) {
    WebResourceResponse result = null;
    if (requestURL != null && !StringUtils.isBlank(uri.getHost())) {
      if (!uri.getHost().equals(requestURL.getHost())) {
        try {
          URL url = new URL(uri.toString());
          HttpURLConnection conn = (HttpURLConnection) url.openConnection();
          // Reading the content type already sends the request, so the mime check needs the remote
          // response.
          String mime = conn.getContentType();
          if (!StringUtils.isEmpty(mime) && mime.contains("image") && uri.toString()
              .startsWith("https://mmbiz.qlogo.cn")) {//只拦截微信头像
            conn.connect();
            int responseCode = conn.getResponseCode();
            // Example: 200 and 304 pass (at least 200 and below 400), while 404 yields null.
            if (responseCode >= HttpURLConnection.HTTP_OK
                && responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
              result =
                  new WebResourceResponse(mime, conn.getContentEncoding(), conn.getInputStream());
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  /**
   * Applies layout, script, zoom, font, user agent and cache settings, then attaches the chrome
   * and page clients.
   */
  @SuppressWarnings("deprecation") private void initWebSetting() {
    webSettings = webView.getSettings();
    //是否支持WebView所使用的布局算法
    //android提供了两种布局算法NARROW_COLUMNS 和 SINGLE_COLUMN。前者是在充分利用页面空间的网页动态的调整（增减）列数，使得页面能够适应屏幕。后者是使页面中每列的宽度不超过屏幕宽度。
    //NARROW_COLUMNS: 另外可以通过getNormalLayoutAlgorithm()与setNormalLayoutAlgorithm()函数获得与设置各列的宽度。
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setUseWideViewPort(true);

    webSettings.setLoadWithOverviewMode(true);
    webSettings.setJavaScriptEnabled(true);//启用支持javascript
    webSettings.setDisplayZoomControls(true);
    webSettings.setAllowFileAccess(true); // 设置可以访问文件
    //缩放操作
    webSettings.setBuiltInZoomControls(false); //关闭内置缩放控件
    webSettings.setSupportZoom(false);//设置是否支持变焦
    webSettings.setLoadWithOverviewMode(true);//页面宽度一点到随着WebView调整
    // The dimension is resolved to pixels and truncated to an int; for example 28.6 becomes 28.
    int fontSize = (int) getResources().getDimension(R.dimen.y28);
    webSettings.setDefaultFontSize(fontSize);
    String userAgent = this.webSettings.getUserAgentString();
    // A non-blank configModel.userAgent replaces the WebView's default agent string; otherwise the
    // default is set back unchanged.
    if (StringUtils.notBlank(configModel.userAgent)) {
      userAgent = configModel.userAgent;
    }
    this.webSettings.setUserAgentString(userAgent);
    WebViewUtils.initwebView(mContext, webView);

    // isLoadWebViewCache chooses normal caching or no caching at all.
    if (configModel.isLoadWebViewCache) {
      webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    } else {
      webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
    webView.setWebChromeClient(wcc);
    webView.setWebViewClient(new MyWebViewClient());
  }

  /**
   * Passes activity resume and pause on to the WebView; the null check covers the time after
   * onDestroy.
   */
  @Override protected void onResume() {
    super.onResume();
    if (webView != null) {
      webView.onResume();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (webView != null) {
      webView.onPause();
    }
  }

  /**
   * Locks the activity, as shareClick and toCommentActivityClick do, so neither runs while the
   * WebView is being destroyed and cleared.
   */
  @Override protected void onDestroy() {
    synchronized (this) {
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }

  /**
   * Only in by-id mode with a loaded essay: fills the share fields from the essay, using the app
   * logo as the photo when the essay has no image.
   */
  public void setShareData() {
    if (stateInt == STATE_INT_LOAD_ESSAY_BY_ID && obsEssayModel.get() != null) {
      CircleEssayDetailModel model = obsEssayModel.get();
      configModel.shareTitle = model.getTitle();
      configModel.shareContent = model.getContent();
      configModel.sharePhoto =
          model.getImage() == null ? AppConfig.APP_LOGO : model.getImage().getThumbUrl();
      configModel.shareUrl = model.getShareUrl();
    }
  }

  /**
   * Called from page script with a comma-joined image list and the tapped index. Example:
   * ("a.jpg,,b.jpg", 1) gives [a.jpg, b.jpg], and the index is passed on unchanged to
   * ImageShowActivity.
   */
  public class ImageClickJS {
    @JavascriptInterface public void imageClick(String img, int index) {
      LogUtil.i("JavascriptInterface_imageClick_" + img);
      String[] imgArr = img.split(",");
      ArrayList<String> imageUrlList = new ArrayList<>();
      for (String s : imgArr) {
        if (!StringUtils.isEmpty(s)) {
          imageUrlList.add(s);
        }
      }
      Bundle bun = new Bundle();
      bun.putInt("data_image_start_index", index);
      bun.putStringArrayList("data_image_url_string_list", imageUrlList);
      appContext.startActivity(mContext, ImageShowActivity.class, bun);
    }
  }

  /**
   * Opens the given url in WebViewActivity when page script calls videoClick.
   */
  public class VideoClickJS {
    @JavascriptInterface public void videoClick(String url) {
      LogUtil.i("JavascriptInterface_videoClick_" + url);
      Bundle bun = new Bundle();
      bun.putString("state_load_web_url_string", url);
      appContext.startActivity(mContext, WebViewActivity.class, bun);
    }
  }

  /**
   * Builds the share board once, with the title cut to 30 characters, the content cut to 40, and
   * shareUrl preferred over configModel.url. Positions 0 to 4 each pick one share channel; any
   * other position shares nothing.
   */
  public void toShare(int position) {
    if (shareBoard == null) {
      String shareTitle = StringUtils.getChildString(configModel.shareTitle, 0, 30, false);
      String shareContent = StringUtils.getChildString(configModel.shareContent, 0, 40, true);
      String shareUrl = configModel.url;
      if (StringUtils.notBlank(configModel.shareUrl)) {
        shareUrl = configModel.shareUrl;
      }
      String showImageUrl = configModel.sharePhoto;
      if (shareBoard == null) {
        shareBoard =
            new PWShareBoard(this, PWShareBoard.ThemeBoardEnum.THEME_CIRCLE_SINGLENESS);
        ShareModel shareModel = new ShareModel();
        shareModel.shareTypeEnum = ShareTypeEnum.WEBPAGE;
        shareModel.shareTitle = shareTitle;
        shareModel.shareContent = shareContent;
        shareModel.shareImageUrl = showImageUrl;
        shareModel.shareWebUrl = shareUrl;
        shareBoard.setShareData(shareModel);
      }
    }
    switch (position) {
      case 0:
        shareBoard.toShare(ChannelEnum.TENCENT_WECHAT_FAVORITE);
        break;
      case 1:
        shareBoard.toShare(ChannelEnum.TENCENT_WECHAT_CIRCLE);
        break;
      case 2:
        shareBoard.toShare(ChannelEnum.TENCENT_QQ_FRIENDS);
        break;
      case 3:
        shareBoard.toShare(ChannelEnum.TENCENT_QQ_ZONE);
        break;
      case 4:
        shareBoard.toShare(ChannelEnum.SINA_SHARE);
        break;
    }
  }

  /**
   * Builds the same share data as toShare and shows the board under the view; once built, the
   * board keeps its first share data, even if configModel changes later.
   */
  @Override public synchronized void shareClick(View view) {
    String shareTitle = StringUtils.getChildString(configModel.shareTitle, 0, 30, false);
    String shareContent = StringUtils.getChildString(configModel.shareContent, 0, 40, true);
    String shareUrl = configModel.url;
    if (StringUtils.notBlank(configModel.shareUrl)) {
      shareUrl = configModel.shareUrl;
    }
    String showImageUrl = configModel.sharePhoto;
    if (shareBoard == null) {
      shareBoard = new PWShareBoard(this, PWShareBoard.ThemeBoardEnum.THEME_CIRCLE_SINGLENESS);
      ShareModel shareModel = new ShareModel();
      shareModel.shareTypeEnum = ShareTypeEnum.WEBPAGE;
      shareModel.shareTitle = shareTitle;
      shareModel.shareContent = shareContent;
      shareModel.shareImageUrl = showImageUrl;
      shareModel.shareWebUrl = shareUrl;
      shareBoard.setShareData(shareModel);
    }
    shareBoard.show(view);
  }

  @Override public void onClick(View v) {
  }

  /**
   * Saves the scroll offset, then opens the comment list with request code 4116; nothing happens
   * when the essay has no creator.
   */
  @Override public synchronized void toCommentActivityClick(View view) {
    scrollY = webView.getScrollY();
    Bundle bun = new Bundle();
    CircleEssayDetailModel circleModel = obsEssayModel.get();
    CircleUserSimpleModel creator = circleModel.getCreator();
    if (creator != null) {
      bun.putString("state_creator_user_id_string", creator.getUserId());
      bun.putString("state_creator_user_name_string", creator.getDisplayName());
      bun.putString("state_load_essay_comments_essayid_string",
          circleModel.getQqianId());
      startActivityForResult(CircleCommentListActivityV2.class, 4116, bun);
    }
  }

  /**
   * Only passes the result to the base class; this activity does not read request 4116 here.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Opens the creator's personal page; nothing happens when the essay has no creator.
   */
  public void onHeadClick() {
    CircleUserSimpleModel creator = obsEssayModel.get().getCreator();
    if (creator != null) {
      String userId = creator.getUserId();
      Bundle bun = new Bundle();
      bun.putString("state_load_userid_string", userId);
      appContext.startActivity(mContext, PersonalHomeActivity.class, bun);
    }
  }

  /**
   * Opens the same comment screen as toCommentActivityClick with state_is_forward set, reading the
   * creator without a null check.
   */
  public void onForwardClick() {
    scrollY = webView.getScrollY();
    Bundle bun = new Bundle();
    CircleEssayDetailModel circleModel = obsEssayModel.get();
    bun.putString("state_load_essay_comments_essayid_string",
        circleModel.getQqianId());
    bun.putString("state_creator_user_id_string",
        circleModel.getCreator().getUserId());
    bun.putString("state_creator_user_name_string",
        circleModel.getCreator().getDisplayName());
    bun.putBoolean("state_is_forward", true);
    startActivityForResult(CircleCommentListActivityV2.class, 4116, bun);
  }

  /**
   * type 1 means position indexes mBrightCommons and type 2 means mshowGeneralCommons. The
   * signed-in user's own comment offers a delete sheet; anyone else's offers a report sheet.
   * mItems is reused and cleared so each sheet holds one entry.
   */
  public void onMenuClick(int type, CircleCommentModel item, int position) {
    CircleEssayDetailModel essayDetailModel = obsEssayModel.get();
    if (mItems == null) {
      mItems = new ArrayList<>();
    }
    mItems.clear();
    if (item.getFromUser().getUserId().equals(userViewModel.obsUserModel.get().getUserId())) {
      mItems.add(new ActionSheetDialog.SheetItem("删除", ActionSheetDialog.SheetItemColor.Blue));
      new ActionSheetDialog(mContext).addSheetItems(mItems, new ActionSheetDialog.OnSheetItemClickListener() {
        @Override public void onClick(int which, String content) {
          showDeleteFriendItemDialog(new DialogTipsBtnModel(view -> {
            hideDeleteFriendItemDialog();
            if (type == 1) {
              // Removes the item locally before the delete request is sent; the range refresh
              // updates bound positions so later menu clicks pass the right indexes.
              mBrightCommons.remove(position);
              mBrightCommonAdapter.notifyItemRemoved(position);
              mBrightCommonAdapter.notifyItemRangeChanged(0, mBrightCommonAdapter.getItemCount());
            } else if (type == 2) {
              mshowGeneralCommons.remove(position);
              mItemAdapter.notifyItemRemoved(position);
              mItemAdapter.notifyItemRangeChanged(0, mItemAdapter.getItemCount());
            }
            circleViewModel.deleteEssayOrComment(essayDetailModel.getQqianId(),
                item.getReplayId());
          }, "删除提示", "确定删除此条评论吗?"));
        }
      }).show();
    } else {
      mItems.add(new ActionSheetDialog.SheetItem("举报", ActionSheetDialog.SheetItemColor.Blue));
      new ActionSheetDialog(mContext).addSheetItems(mItems, new ActionSheetDialog.OnSheetItemClickListener() {
        @Override public void onClick(int which, String content) {
          showReportDialog(obsEssayModel.get(), item.getReplayId());
        }
      }).show();
    }
  }

  /**
   * Reporting the essay itself passes a null reply id, so the report targets the essay and not a
   * comment.
   */
  @Override protected void showReportDialog(CircleEssayDetailModel currentEssayModel) {
    showReportDialog(currentEssayModel, null);
  }

  /** 选择举报原因并举报文章, replyId 不为空时举报文章的这条评论 */
  private void showReportDialog(CircleEssayDetailModel currentEssayModel, String replyId) {
    // One red sheet item per reason, six in all, in reportArr order.
    ArrayList<ActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();
    for (String report : reportArr) {
      sheetItems.add(new ActionSheetDialog.SheetItem(report, ActionSheetDialog.SheetItemColor.Red));
    }
    new ActionSheetDialog(mContext).addSheetItems(sheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
      @Override public void onClick(int which, String content) {
        CircleReportModel reportModel = new CircleReportModel();
        reportModel.setQqianId(currentEssayModel.getQqianId());
        // The report type is looked up from the tapped label text, not from the item index.
        reportModel.setType(ReportEssayEnum.getTypeByMessage(content));
        reportModel.setReplyId(replyId);
        circleViewModel.reportEssayOrComment(reportModel);
      }
    }).show();
  }

  /**
   * doInBackground just returns its input; this class is used only through direct onPostExecute
   * calls, which load the HTML with null base and history URLs and ignore null data.
   */
  private class LoadHtmlBodyAsnycTask extends AsyncTask<String, String, String> {
    @Override protected String doInBackground(String... params) {
      return params[0];
    }

    @Override protected void onPostExecute(String data) {
      if (data != null) {
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
      }
    }
  }

  /**
   * Back first closes a showing share board. Otherwise a first press more than 2.5 s after the
   * previous one only records the time and then tries web history. A second press within 2.5 s
   * goes to the default handler, for example presses 1000 ms apart.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      if (shareBoard != null) {
        if (shareBoard.isShowing()) {
          shareBoard.dismiss();
          return true;
        }
      }
      if ((System.currentTimeMillis() - exitTime) > 2500) {
        exitTime = System.currentTimeMillis();
      } else {
        return super.onKeyDown(keyCode, event);
      }
    }
    // Reached on the first back press of the window, or on key-up events; goes back in web history
    // when there is any.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      if (webView != null) webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * "get_article_essay_by_ids_success" syncs the config, refreshes bindings and caches the
   * article. "cache_article_essay_html_success" loads the cached file. Any other key goes to
   * paging.
   */
  @Override public void successCallback(String success) {
    if (success.equals("get_article_essay_by_ids_success")) {
      synchronousConfig(obsEssayModel.get());
      obsEssayModel.notifyChange();
      if (obsEssayModel.get() != null) {
        circleViewModel.cacheArticles(obsEssayModel.get());
      }
    } else if (success.equals("cache_article_essay_html_success")){
      // The cache path is stored in Hawk under the essay id; the file is loaded only when a path
      // exists and its text is non-empty.
      String Path = Hawk.get(obsEssayModel.get().getQqianId());
      String articleContent = FileUtils.readFormSDcard(Path);
      if (Path != null&&!articleContent.equals("")) {
        loadCacheWebView(articleContent);
      }
    } else {
      notifyUtils.notifyByPageFlag(success, mshowGeneralCommons, mLoadGeneralCommons);
      // Every "page_" key advances the offset by 15, whether or not the page was full.
      if (success.startsWith("page_")) {
        pageFromOfComment = pageFromOfComment + pageSize;
      }
      // After the first page the list scrolls back to the top, so the article header stays in
      // view.
      if ("page_success_first".equals(success)) {
        mCommonRecyleView.scrollToPosition(0);
      }
    }
  }

  /**
   * Copies the fetched essay into configModel, then reruns binding, loadWebView (now the by-id
   * branch with a content url), onInitHeader (now building the title bar) and setShareData.
   */
  private void synchronousConfig(CircleEssayDetailModel currentEssayModel) {
    if (currentEssayModel != null) {
      configModel.userHeadIma = currentEssayModel.getCreator().getPicture().getSrcUrl();
      configModel.url = currentEssayModel.getContentUrl();
      configModel.loadQqianId = currentEssayModel.getQqianId();
      configModel.title = currentEssayModel.getTitle();
      configModel.isLoadImageClickJS = true;
      configModel.readCount = currentEssayModel.getReadCount();
      configModel.forwardCount = currentEssayModel.getForwardCount();
      configModel.creatTs = currentEssayModel.getCreateTime();
      configModel.userName = currentEssayModel.getCreator().getNickname();
      configModel.shareTitle = currentEssayModel.getTitle();
      // shareContent starts as the title, but setShareData, called last, replaces it with the
      // essay content in by-id mode.
      configModel.shareContent = currentEssayModel.getTitle();
      configModel.sharePhoto = currentEssayModel.getImage() == null ? AppConfig.APP_LOGO
          : currentEssayModel.getImage().getThumbUrl();
      configModel.shareUrl = currentEssayModel.getShareUrl();
      binding.setWebModel(configModel);
      bindHeadData();
      loadWebView();
      onInitHeader();
      setShareData();
    }
  }

  /**
   * Every failure key, including the one named, currently leads to no action.
   */
  @Override public void failCallback(String fail) {
    switch (fail) {
      case "get_essay_list_by_ids_fail":
        break;
      default:
        break;
    }
  }

  /**
   * Reloads the page, taking the same branch as loadWebView does for the current state.
   */
  public void refreshWeb() {
    loadWebView();
  }
}
