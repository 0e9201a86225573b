/*
 * Shows one circle post. The article body is rendered in a WebView that sits in the header of a
 * RecyclerView, next to the post details and a list of highlighted comments, and ordinary comments
 * fill the rows below, loading page by page as the list scrolls. The post arrives as JSON in the
 * start bundle. In load-by-id mode the activity asks CircleViewModel for the essay and both
 * comment lists, and each result comes back as a string key through successCallback or
 * failCallback. Loaded essay data is copied into a StateConfigModel that feeds the bindings and
 * the share board, and comment, reply and forward screens use request code 4116, whose OK result
 * reloads the first comment page.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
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

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.activity.base.WebViewActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.databinding.ActivityPostWebViewBinding;
import com.dravano.schoolsns.databinding.LayoutPostCommonHeadBinding;
import com.dravano.schoolsns.enums.ReportEssayEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.IRunnableApiResult;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleCommentModel;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CirclePostItemModel;
import com.dravano.schoolsns.model.CircleReportModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.AssetFileUtil;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives every view-model result as a String key, and successCallback dispatches on that key, so
 * the keys sent by CircleViewModel and FriendsViewModel must match the literals checked there.
 */
public class PostWebViewActivity extends BaseCircleActivity implements IViewModelCallback<String> {

    /**
     * Not taken from this activity's own layout: initRecycleView takes it from the comment list's
     * header binding, so it is null until onInitView has run and null again after onDestroy.
     */
    ProgressWebView webView;
    private ActivityPostWebViewBinding binding;
    private ProgressBar progressbar;
    private WebSettings webSettings;
    /**
     * Host that processOutHostRequest compares against to spot requests to another domain; while
     * this is null, that method returns null for every request and the WebView loads it itself.
     */
    private URL requestURL;
    @BindView(R.id.iv_user_head)
    ImageView userHead;

    ////////////////////////View布局Config开始//////////////////////////////////////////////////
    private HeaderBarViewModel headerBarViewModel;

    private LinearLayoutManager mLayoutManager;
    private HeaderAndFooterRecyclerViewAdapter mAdapter;

    private RecyclerItemAdapter mBrightCommonAdapter;//优秀评论列表
    private RecyclerItemAdapter mItemAdapter;//一般评论列表

    /**
     * Target list passed to every getCommentPageList call; successCallback hands it, together with
     * mshowGeneralCommons, to notifyByPageFlag for unmatched keys.
     */
    List<CircleCommentModel> mLoadGeneralCommons = new ArrayList<>();//所有的一般评论

    /**
     * Backing list of mItemAdapter, so any removal from it, as in onMenuClick, must be followed by
     * notify calls on that adapter; onCommonClick also uses its size as a scroll target.
     */
    List<CircleCommentModel> mshowGeneralCommons = new ArrayList<>();//页面显示评论列表

    /**
     * Filled through getCommentListHeight in onInitData and shown by mBrightCommonAdapter, which
     * is refreshed when the get_height_reply_list_success key arrives.
     */
    public ObservableArrayList<CircleCommentModel> mObsBightCommons = new ObservableArrayList<>();//optimum

    /**
     * Outer list: its single header holds the WebView, the post info and the highlighted comments,
     * and its rows are ordinary comments.
     */
    private RecyclerView mCommonRecyleView; // 点击评论量的list列表
    /**
     * Inner list inside the header for highlighted comments; it is also the anchor view that the
     * options sheet passes to shareClick.
     */
    private RecyclerView mRecyclerView;

    /**
     * An offset rather than a page number: each page_ result adds pageSize, so with pageSize 15
     * the requests use 0, 15, 30 and so on, and onActivityResult resets it to 0.
     */
    private int pageFromOfComment;//区分加载网络评论的页码
    private final int pageSize = 15;
    //////////////////////////View布局Config结束////////////////////////////////////////////////


    public static final String StateEssayPostJSON = "StateEssayPostJSON";
    public static final String StateEssayQianId = "StateEssayQianId";
    //加载state
    public static final int STATE_INT_LOAD_ESSAY_BY_MODEL = 101;
    /**
     * Possible values of the bundle's "STATE" int. Only STATE_INT_LOAD_ESSAY_BY_ID makes
     * onInitData fetch the essay and its comments, and setShareData fills share fields only in
     * that mode.
     */
    public static final int STATE_INT_LOAD_ESSAY_BY_ID = 102;
    private int stateInt;//进入该 activity的 加载状态

    /**
     * Holds the loaded essay detail; most click handlers read it directly and expect the essay to
     * be present by the time the user can tap them.
     */
    public ObservableField<CircleEssayDetailModel> obsEssayModel = new ObservableField<>();

    /**
     * Post summary parsed from the start bundle JSON in onInitState.
     */
    public ObservableField<CirclePostItemModel> obsPostItemModel = new ObservableField<>();


    /**
     * Created lazily by toShare or shareClick and then reused, so its share data is whatever
     * configModel held when it was first created.
     */
    protected PWShareBoard shareBoard;//share
    private Map<String, String> headerMap = new HashMap<>();

    //用来记录返回键按下的时间
    private long exitTime = 0;

    MainActivity mainActivity;


    private CirclePostItemModel mPostItemModel;


    /**
     * Inflated in initRecycleView and added as the outer adapter's header; synchronousConfig
     * rebinds it once the essay arrives.
     */
    private LayoutPostCommonHeadBinding mPostCommonHeadBinding; // 头部布局：包含 webview、文章信息与精华评论列表

    /**
     * Shared state for the bindings, the WebView setup and sharing; onInitState sets its title and
     * synchronousConfig overwrites most fields from the loaded essay.
     */
    private StateConfigModel configModel = new StateConfigModel();


    /**
     * Taken from the post JSON and used for the essay request, every comment page and the
     * highlighted list.
     */
    private String mQqianId;//需要加载的id

    private CircleViewModel circleViewModel;
    private FriendsViewModel friendsViewModel;


    /**
     * WebView scroll offset saved before opening the comment list or forward screen;
     * onPageFinished restores it after a successful return.
     */
    private int scrollY;


    /**
     * Labels shown in the report sheet; the tapped label text is what
     * ReportEssayEnum.getTypeByMessage receives, so editing a label changes the lookup input.
     */
    private String[] reportArr = new String[]{
            "政治敏感", "版权问题", "言语粗鲁下流", "色情", "儿童色情", "垃圾广告"
    };


    /**
     * Reused by onMenuClick, which clears it before adding the single item for the current sheet.
     */
    private List<ActionSheetDialog.SheetItem> mItems;
    private RecyclerItemAdapter ightCommonAdapter;

    private int ADD_POST_COMMON_REQUEST_CODE = 1811;


    /**
     * 网页中图片点击的 JS 回调，打开图片浏览
     */
    public class ImageClickJS {

        /**
         * Page script passes all image URLs as one comma-joined string plus the tapped index.
         * Empty entries are dropped, so "a.jpg,,b.jpg" gives two URLs, while index is passed on
         * unchanged as the start position. As a JavaScript interface method it runs on a WebView
         * background thread, not the UI thread.
         */
        @JavascriptInterface
        public void imageClick(String img, int index) {
            LogUtil.i("JavascriptInterface_imageClick_" + img);
            //1.先分离 数据
            String[] imgArr = img.split(",");
            //2.添加到 list
            ArrayList<String> imageUrlList = new ArrayList<>();
            for (String s : imgArr) {
                if (StringUtils.isEmpty(s)) continue;
                imageUrlList.add(s);
            }
            Bundle bun = new Bundle();
            bun.putInt("data_image_start_index", index);
            bun.putStringArrayList("data_image_url_string_list", imageUrlList);
            appContext.startActivity(mContext, ImageShowActivity.class, bun);
        }

    }

    /**
     * 网页中视频点击的 JS 回调，用 WebViewActivity 打开视频地址
     */
    public class VideoClickJS {

        @JavascriptInterface
        public void videoClick(String url) {
            LogUtil.i("JavascriptInterface_videoClick_" + url);
            // Anything not http or https is ignored, so file: or custom-scheme addresses never
            // open a web screen.
            if (!isWebUrl(url)) {
                return;
            }

            Bundle bun = new Bundle();
            bun.putString("state_load_web_url_string", url);
            appContext.startActivity(mContext, WebViewActivity.class, bun);

        }

        private boolean isWebUrl(String url) {
            if (StringUtils.isEmpty(url)) {
                return false;
            }
            String scheme = Uri.parse(url.trim()).getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        }


    }

    /**
     * Script text read from assets in initJS and run after every page load in onPageFinished; a
     * blank value skips that injection.
     */
    private String imageClickJS;
    private String videoClickJS;

    /**
     * Set when a comment or forward screen returns OK; onPageFinished consumes it once to restore
     * scrollY.
     */
    private boolean isCommentSuccess;


    /**
     * successCallback rebinds the essay after it loads, so this first binding only uses what
     * obsEssayModel holds at this moment.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_web_view);
        binding.setActivity(this);
        binding.setCurrentEssy(obsEssayModel.get());
        binding.setPostItem(obsPostItemModel.get());
        //文章评论的 list列表
        mCommonRecyleView = binding.idRcCommonList;
    }


    /**
     * Also called from synchronousConfig, which replaces the header view model with a new instance
     * that has the same listener behaviour.
     */
    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListenerImpl() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {
                // Tapping the title scrolls the WebView itself back to the top, not the outer
                // list.
                webView.scrollTo(0, 0);
            }
        });

        binding.setHeaderViewModel(headerBarViewModel);
    }


    /**
     * Returns false when the bundle has no post JSON; otherwise it parses the post, takes the
     * qqian id from it and seeds the title. stateInt is 0 when "STATE" is absent, which matches
     * neither load constant.
     */
    @Override
    protected boolean onInitState() {

        stateInt = defaultBun.getInt("STATE");

        String defaultBunString = defaultBun.getString(StateEssayPostJSON);

        if (StringUtils.isBlank(defaultBunString)) {
            return false;
        } else {
            Gson gson = new Gson();
            mPostItemModel = gson.fromJson(defaultBunString, CirclePostItemModel.class);
            mQqianId = mPostItemModel.getQqianId();
            obsPostItemModel.set(mPostItemModel);
            obsPostItemModel.notifyChange();

            configModel.setTitle(mPostItemModel.getTitle());
        }
        return true;
    }

    /**
     * Both view models report back to this activity, so all of their result keys arrive in the one
     * successCallback.
     */
    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);

        friendsViewModel = new FriendsViewModel(mContext);
        friendsViewModel.addViewModelListener(this);
    }

    /**
     * Order matters: initRecycleView assigns webView, and only after that can the progress bar,
     * the settings and the JS bridges be taken from it.
     */
    @Override
    protected void onInitView() {

        initRecycleView();

        //加载进度条
        progressbar = webView.getProgressbar();

        initWebSetting();

        //加载JS脚本
        initJS();

    }

    /**
     * Builds two nested lists. The header binding holds the WebView, the post info and an inner
     * RecyclerView of highlighted comments, and it becomes the single header of the outer list of
     * ordinary comments, whose scroll listener requests the next page at the current offset.
     */
    private void initRecycleView() {

        //头布局包含 webview、文章信息布局与精华评论列表
        mPostCommonHeadBinding = DataBindingUtil.inflate(inflater, R.layout.layout_post_common_head, (ViewGroup) binding.getRoot(), false);
        mPostCommonHeadBinding.setActivity(this);
        mPostCommonHeadBinding.setWebModel(configModel);
        mPostCommonHeadBinding.setItem(obsEssayModel.get());

        // From here on, webView points at the view inside the header, which onInitView relies on.
        webView = mPostCommonHeadBinding.idProgressWebView;

        mPostCommonHeadBinding.idTvArticleTopic.setMovementMethod(LinkMovementMethod.getInstance());

        // Starts from an empty document until the essay HTML arrives through loadCacheWebView.
        webView.loadData("", "text/html", "UTF-8");

        mRecyclerView = mPostCommonHeadBinding.idRcBrightCommon;
        //设置分割线  初始化 RecyclerView 的设置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The trailing 0 is the index at which the decoration is inserted.
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.x30)
                        .build(), 0
        );

        mBrightCommonAdapter = new RecyclerItemAdapter(this, mObsBightCommons, R.layout.adapter_post_bright_common);//精华列表
        mBrightCommonAdapter.setActivity(this);

        mRecyclerView.setAdapter(mBrightCommonAdapter);

        //显示一般评论
        mItemAdapter = new RecyclerItemAdapter(this, mshowGeneralCommons, R.layout.adapter_post_common);
        mItemAdapter.setActivity(this);

        //初始化Adapter
        mAdapter = new HeaderAndFooterRecyclerViewAdapter(mItemAdapter);

        // The header is added before the adapter is attached, so the WebView header is position 0
        // of the outer list.
        mAdapter.addHeaderView(mPostCommonHeadBinding.getRoot());


        //初始化LayoutManager
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommonRecyleView.setLayoutManager(mLayoutManager);
        mCommonRecyleView.setAdapter(mAdapter);

        //初始化 上下拉刷新工具类
        notifyUtils = new RecyclerViewNotifyUtils(this, mAdapter, mCommonRecyleView, null, null);

        //设置加载更多
        mCommonRecyleView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {
            // Uses pageFromOfComment as the offset. It only advances when a page_ key comes back,
            // so scrolling again before the previous page returns asks for the same offset.
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                circleViewModel.getCommentPageList(pageFromOfComment, pageSize, mQqianId, mLoadGeneralCommons);
            }
        });

        // Stays hidden until the chrome client reports progress below 100.
        webView.getProgressbar().setVisibility(View.GONE);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        // Only load-by-id mode fetches the essay, the first comment page and the highlighted
        // comments. The read count is raised in both modes, using the id from the post JSON.
        if (stateInt == STATE_INT_LOAD_ESSAY_BY_ID) {
            circleViewModel.getArticleEssayById(mQqianId, obsEssayModel);
            circleViewModel.getCommentPageList(pageFromOfComment, pageSize, mQqianId, mLoadGeneralCommons);
            circleViewModel.getCommentListHeight(mObsBightCommons, mQqianId);

            binding.setCurrentEssy(obsEssayModel.get());

        }
        //增加已读数量
        circleViewModel.readArticle(mPostItemModel.getQqianId());
    }


    /**
     * 对评论进行回复
     */
    public void onReplyClick(CircleCommentModel model) {
        // Reads the author and the essay id from the loaded essay, so obsEssayModel must already
        // hold it.
        CircleEssayDetailModel circleEssayDetailModel = obsEssayModel.get();//当前文章

        String userId = circleEssayDetailModel.getCreator().getUserId();//文章的作者id
        String qqianId = circleEssayDetailModel.getQqianId();//当前文章的ID


        Bundle bun = new Bundle();
        // The author id is added only when it is not blank; the reply target is sent as JSON along
        // with a flag that marks a single reply.
        if (StringUtils.notBlank(userId)) {
            bun.putString("state_creator_user_id_string", userId);
        }

        bun.putBoolean("state_single_reply", true);//作回复处理
        bun.putString("state_current_reply_JSON", new Gson().toJson(model));
        bun.putString("state_load_essay_comments_essayid_string", qqianId);
        // Same request code as the comment and forward screens, so an OK result here also reloads
        // comments in onActivityResult.
        startActivityForResult(CurrentCommentListActivityV2.class, 4116, bun);
    }


    /**
     * 滚动到评论列表末尾
     */
    public void onCommonClick() {

        // Targets position size minus 1 of the outer adapter, whose positions also count the
        // header row; with no comments loaded the target is -1.
        if (mCommonRecyleView != null)
            mCommonRecyleView.smoothScrollToPosition(mshowGeneralCommons.size() - 1);
    }

    /**
     * Built in initRecycleView around the outer adapter; successCallback hands it every key it
     * does not match itself.
     */
    private RecyclerViewNotifyUtils notifyUtils;

    //-------------------------------------------------WebView方法配置---------------------------------------------------------------------///////////////////////


    /**
     * 只用于加载 并显示 webview
     */
    private void loadCacheWebView(String html) {
        // Calls onPostExecute directly instead of execute, so doInBackground never runs and the
        // HTML is loaded on the calling thread.
        new LoadHtmlBodyAsnycTask().onPostExecute(html);
    }

    /**
     * Used only through a direct onPostExecute call; doInBackground just returns its first
     * argument.
     */
    private class LoadHtmlBodyAsnycTask extends AsyncTask<String, String, String> {
        // 方法1：doInBackground()
        // 作用：接收输入参数、返回 线程任务执行的结果
        @Override
        protected String doInBackground(String... params) {
            return params[0];
        }

        // 方法2：onPostExecute()
        // 作用：接收线程任务执行结果、将执行结果显示到UI组件
        @Override
        protected void onPostExecute(String result) {
            // 执行完毕后，则更新UI
            if (result != null) {
                // A null result leaves the WebView as it is. Otherwise the view is made visible
                // and given the HTML with a null base URL, so relative links have no page base to
                // resolve against.
                webView.setVisibility(View.VISIBLE);

                webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
            }
        }
    }


    /**
     * The image script and bridge are added when the config flag is set and also whenever no image
     * script has been read yet, so on a fresh activity the image bridge is registered at least
     * once. The names "imageClickListener" and "videoClickListener" are how page scripts reach
     * these objects.
     */
    private void initJS() {

        if (configModel.isLoadImageClickJS) {
            imageClickJS = AssetFileUtil.getFromAssets(mContext, "imageClick.js");
            webView.addJavascriptInterface(new ImageClickJS(), "imageClickListener");
        }

        if (StringUtils.isBlank(imageClickJS)) {
            imageClickJS = AssetFileUtil.getFromAssets(mContext, "imageClick.js");
            webView.addJavascriptInterface(new ImageClickJS(), "imageClickListener");
        }

        if (StringUtils.isBlank(videoClickJS)) {
            videoClickJS = AssetFileUtil.getFromAssets(mContext, "JsVideoClickListener.js");
            webView.addJavascriptInterface(new VideoClickJS(), "videoClickListener");

        }
    }


    /**
     * A wide viewport plus overview mode fits pages to the screen width, and zoom support is
     * turned off. JavaScript must stay enabled for the injected click scripts and bridges to work.
     */
    private void initWebSetting() {
        //声明webSettings子类
        webSettings = webView.getSettings();
        //LayoutAlgorithm是一个枚举，用来控制Html的布局方式
        //        LayoutAlgorithm.NARROW_COLUMN 所有文本内容自动换行
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //设置支持JS
        webSettings.setJavaScriptEnabled(true);
        // 设置缩放控件是否应该显示
        webSettings.setDisplayZoomControls(true);
        //设置 WebView 支持加载本地文件
        webSettings.setAllowFileAccess(true);

        webSettings.setBuiltInZoomControls(false);

        webSettings.setSupportZoom(false);

        webSettings.setLoadWithOverviewMode(true);

        // getDimension returns pixels as a float and the cast drops the fraction, so 27.9 becomes
        // 27.
        int fontSize = (int) (getResources().getDimension(R.dimen.y28));
        //默认字体大小
        webSettings.setDefaultFontSize(fontSize);


        // Runs after the settings above, so any setting it changes overrides them.
        WebViewUtils.initwebView(mContext, webView);

        // LOAD_DEFAULT lets the WebView use its cache, while LOAD_NO_CACHE always loads from the
        // network.
        if (configModel.isLoadWebViewCache) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        webView.setWebChromeClient(webChromeClient);

        //设置 webview 回调
        webView.setWebViewClient(new MyWebViewClient());
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Returns the default decision and leaves navigation to the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * After each page finishes, the asset scripts are passed to loadUrl so their click hooks
         * act on the loaded document. This repeats for every load, including HTML shown through
         * loadCacheWebView.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onDestroy sets webView to null, and a callback can still arrive after that.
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

                // The flag is cleared before posting, so later page loads do not jump again; the
                // scroll to the saved offset waits 300 ms after the page finishes.
                if (isCommentSuccess) {
                    isCommentSuccess = false;
                    webView.postDelayed(() -> webView.scrollTo(0, scrollY), 300);
                }

            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Older-API overload, called off the UI thread for each resource request. If Uri.parse
         * throws, uri stays null and normal loading takes over.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // 监听 webView 的所有网络请求
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Exception e) {
            }
            if (StringUtils.isEmpty(url) || uri == null)
                return null;
            return processOutHostRequest(uri);
        }

        /**
         * API 21+ overload that applies the same rule to the request's URL.
         */
        @RequiresApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request == null || request.getUrl() == null)
                return null;
            return processOutHostRequest(request.getUrl());
        }
    }

    /**
     * 处理其它域名的请求：只自行加载指定图片地址的图片
     */
    private WebResourceResponse processOutHostRequest(Uri uri) {
        // A null return in any branch means the WebView loads the resource itself.
        if (requestURL == null || StringUtils.isBlank(uri.getHost())) {
            return null;
        }
        // 非当前访问域名的请求
        if (!uri.getHost().equals(requestURL.getHost())) {
            // Only requests to another host reach here. getContentType makes the connection, so
            // the type check costs a network round trip even when the response is then dropped.
            try {
                URL url = new URL(uri.toString());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // The response is served here only when this header contains "image" and the
                // address starts with the fixed https prefix below.
                String mime = conn.getContentType();
                // mime 可能为 null
                if (!StringUtils.isEmpty(mime) && mime.contains("image")
                        && uri.toString().startsWith("https://mmbiz.qlogo.cn")) {
                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    // Codes 200 to 399 are accepted, so a 304 is served while a 404 falls through
                    // to null.
                    if (responseCode >= 200 && responseCode < 400) {
                        // The connection's input stream goes to the WebView, which reads it; the
                        // encoding header may be null.
                        return new WebResourceResponse(
                                mime,
                                conn.getContentEncoding(),
                                conn.getInputStream()
                        );
                    }
                }
            } catch (IOException e) {
                // On a network failure the trace is printed and the WebView loads the resource
                // itself.
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Resumes the WebView's own processing along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Pauses the WebView's own processing, such as animations and media, while the activity is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Destroys the WebView before super.onDestroy and nulls it while holding the activity's
     * monitor, the same lock the synchronized click handlers hold; later callbacks see null.
     */
    @Override
    protected void onDestroy() {

        synchronized (this) {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        }

        super.onDestroy();
    }


//-------------------------------------------------WebView方法配置---------------------------------------------------------------------///////////////////////


    //-------------------------------------------------标题导航新增---------------------------------------------------------------------///////////////////////


    public void onOptionsClick() {
        showOptionDialog();
    }

    /**
     * Builds the sheet from fixed labels. The like and collect labels follow the essay's current
     * state, and delete is offered only when the creator's id equals the signed-in user's id.
     */
    private void showOptionDialog() {
        ArrayList<ActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();

        sheetItems.add(new ActionSheetDialog.SheetItem("去TA主页", ActionSheetDialog.SheetItemColor.Blue));
        sheetItems.add(new ActionSheetDialog.SheetItem("分享", ActionSheetDialog.SheetItemColor.Blue));
        sheetItems.add(new ActionSheetDialog.SheetItem("评论", ActionSheetDialog.SheetItemColor.Blue));
        sheetItems.add(new ActionSheetDialog.SheetItem(obsEssayModel.get().isUp() ? "取消点赞" : "点赞", ActionSheetDialog.SheetItemColor.Blue));
        sheetItems.add(new ActionSheetDialog.SheetItem(obsEssayModel.get().isCol() ? "取消收藏" : "收藏", ActionSheetDialog.SheetItemColor.Blue));


        if (obsEssayModel.get().getCreator().getUserId().equals(userViewModel.obsUserModel.get().getUserId())) {
            sheetItems.add(new ActionSheetDialog.SheetItem("删除", ActionSheetDialog.SheetItemColor.Red));
        }

        new ActionSheetDialog(mContext)
                .addSheetItems(sheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        // Items are told apart by their label text, so these labels must stay
                        // identical to the ones added above.
                        if (("去TA主页").equals(content)) {
                            // Uses configModel's user id, which synchronousConfig fills in from
                            // the loaded essay.
                            ActionManager.GroupUser.toUserZoneActivityByUserId(configModel.getUserId());
                        } else if (("分享").equals(content)) {
                            shareClick(mRecyclerView);
                        } else if (("评论").equals(content)) {
                            toCommonList();
                        } else if (("点赞").equals(content) || ("取消点赞").equals(content)) {
                            onLikeClick();
                        } else if (("收藏").equals(content) || ("取消收藏").equals(content)) {
                            onCollectClike();
                        } else if (("删除").equals(content)) {
                            // A null reply id deletes the essay itself; delete_essay_success then
                            // closes the screen.
                            circleViewModel.deleteEssayOrComment(obsEssayModel.get().getQqianId(), null);
                        }
                    }
                }).show();
    }

    /**
     * The like flag itself is flipped in successCallback when up_cancel_essay_success arrives.
     */
    public void onLikeClick() {
        ActionManager.GroupCircle.toLikeClickByEssayModel(obsEssayModel.get());
    }

    public void onCollectClike() {
        // Sends the current collect state so the view model can choose between collect and cancel;
        // the id comes from currentEssayModel, which synchronousConfig sets.
        circleViewModel.collectionEssayOrCancel(obsEssayModel.get().isCol(), currentEssayModel.getQqianId(), new IRunnableApiResult() {
            @Override
            public void onResponseData(boolean isSuccess, Object data) {
                // Only a successful response flips the local collect flag here.
                if (isSuccess) {
                    obsEssayModel.get().setCol(!obsEssayModel.get().isCol());
                }
            }
        });
    }


    /**
     * 设置分享数据
     */
    public void setShareData() {
        // Works only in load-by-id mode with a loaded essay; the photo falls back to the app logo
        // when the essay has no image.
        if (stateInt == STATE_INT_LOAD_ESSAY_BY_ID && obsEssayModel.get() != null) {
            CircleEssayDetailModel model = obsEssayModel.get();
            configModel.shareTitle = model.getTitle();
            configModel.shareContent = model.getContent();
            configModel.sharePhoto = model.getImage() == null ? AppConfig.APP_LOGO : model.getImage().getThumbUrl();
            configModel.shareUrl = model.getShareUrl();
        }
    }

    /**
     * 开始分享
     */
    public void toShare(int position) {

        // The board is created once from the current share fields and reused on later calls.
        if (shareBoard == null) {
            String shareTitleStr =
                    StringUtils.getChildString(configModel.shareTitle, 0, 30, false);
            String shareContentStr =
                    StringUtils.getChildString(configModel.shareContent, 0, 40, true);
            String shareUrlStr = configModel.url;
            if (StringUtils.notBlank(configModel.shareUrl)) {
                shareUrlStr = configModel.shareUrl;
            }
            String sharePhotoStr = configModel.sharePhoto;
            if (shareBoard == null) {
                shareBoard = new PWShareBoard(this, PWShareBoard.ThemeBoardEnum.THEME_CIRCLE_SINGLENESS);
                ShareModel shareModel = new ShareModel();
                shareModel.shareTypeEnum = ShareTypeEnum.WEBPAGE;
                shareModel.shareTitle = shareTitleStr;
                shareModel.shareContent = shareContentStr;
                shareModel.shareImageUrl = sharePhotoStr;
                shareModel.shareWebUrl = shareUrlStr;
                shareBoard.setShareData(shareModel);
            }
        }

        // Positions 0 to 4 each pick a channel; any other value does nothing.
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
     * Builds the same share model as toShare, and a non-blank shareUrl wins over configModel.url;
     * with a blank shareUrl the content url is shared. The board is then shown anchored to the
     * given view.
     */
    @Override
    public synchronized void shareClick(View view) {

        String shareTitleStr =
                StringUtils.getChildString(configModel.shareTitle, 0, 30, false);
        String shareContentStr =
                StringUtils.getChildString(configModel.shareContent, 0, 40, true);
        String shareUrlStr = configModel.url;
        if (StringUtils.notBlank(configModel.shareUrl)) {
            shareUrlStr = configModel.shareUrl;
        }
        String sharePhotoStr = configModel.sharePhoto;
        if (shareBoard == null) {
            shareBoard = new PWShareBoard(this, PWShareBoard.ThemeBoardEnum.THEME_CIRCLE_SINGLENESS);
            ShareModel shareModel = new ShareModel();
            shareModel.shareTypeEnum = ShareTypeEnum.WEBPAGE;
            shareModel.shareTitle = shareTitleStr;
            shareModel.shareContent = shareContentStr;
            shareModel.shareImageUrl = sharePhotoStr;
            shareModel.shareWebUrl = shareUrlStr;
            shareBoard.setShareData(shareModel);
        }
        shareBoard.show(view);

    }

    /**
     * Synchronized on the activity, like shareClick and the WebView teardown in onDestroy.
     */
    @Override
    public synchronized void toCommentActivityClick(View view) {
        toCommonList();
    }


    /**
     * 跳入评论列表
     */
    private void toCommonList() {

        // Saved so onPageFinished can restore the position when the comment screen returns OK.
        scrollY = webView.getScrollY();

        Bundle bun = new Bundle();
        CircleEssayDetailModel circleModel = obsEssayModel.get();
        CircleUserSimpleModel creator = circleModel.getCreator();
        // Without a creator, the comment list is not opened at all.
        if (creator != null) {
            bun.putString("state_creator_user_id_string",
                    creator.getUserId());
            bun.putString("state_creator_user_name_string",
                    creator.getDisplayName());
            bun.putString("state_load_essay_comments_essayid_string",
                    circleModel.getQqianId());
            startActivityForResult(CircleCommentListActivityV2.class, 4116, bun);
        }

    }

    public void onHeadClick() {
        CircleUserSimpleModel creator = obsEssayModel.get().getCreator();

        // Opens the creator's home page only when the essay has a creator.
        if (creator != null) {
            String userId = creator.getUserId();
            Bundle bun = new Bundle();
            bun.putString("state_load_userid_string", userId);
            appContext.startActivity(mContext, PersonalHomeActivity.class, bun);
        }

    }

    public void onForwardClick() {
        // Opens the comment list in forward mode and saves the scroll offset first, as
        // toCommonList does.
        scrollY = webView.getScrollY();
        Bundle bun = new Bundle();
        CircleEssayDetailModel circleModel = obsEssayModel.get();
        bun.putString("state_load_essay_comments_essayid_string", circleModel.getQqianId());
        bun.putString("state_creator_user_id_string", circleModel.getCreator().getUserId());
        bun.putString("state_creator_user_name_string", circleModel.getCreator().getDisplayName());
        bun.putBoolean("state_is_forward", true);

        startActivityForResult(CircleCommentListActivityV2.class, 4116, bun);
    }

    /**
     * 长按菜单
     */
    public void onMenuClick(int type, CircleCommentModel item, int position) {


        // type 1 means a highlighted comment and type 2 an ordinary one, and position indexes the
        // matching list. The user's own comments get a delete item and all others get a report
        // item.
        CircleEssayDetailModel essayDetailModel = obsEssayModel.get();
        if (mItems == null) mItems = new ArrayList<>();
        mItems.clear();
        if (item.getFromUser().getUserId().equals(userViewModel.obsUserModel.get().getUserId())) {
            mItems.add(new ActionSheetDialog.SheetItem("删除", ActionSheetDialog.SheetItemColor.Blue));
            new ActionSheetDialog(mContext)
                    .addSheetItems(mItems, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which, String content) {
                            {
                                // The row is removed locally before the server is asked; the range
                                // change rebinds every remaining row so their positions stay in
                                // step after the removal.
                                showDeleteFriendItemDialog(new DialogTipsBtnModel(vId -> {
                                            hideDeleteFriendItemDialog();

                                            /*************************** 先移除界面再修改服务器*****************************/
                                            if (type == 1) {
                                                mObsBightCommons.remove(position);
                                                mBrightCommonAdapter.notifyItemRemoved(position);
                                                mBrightCommonAdapter.notifyItemRangeChanged(0, mBrightCommonAdapter.getItemCount());
                                            } else if (type == 2) {
                                                mshowGeneralCommons.remove(position);
                                                mItemAdapter.notifyItemRemoved(position);
                                                mItemAdapter.notifyItemRangeChanged(0, mItemAdapter.getItemCount());
                                            }

                                            // Deletes the comment by its replay id under the
                                            // loaded essay.
                                            circleViewModel.deleteEssayOrComment(essayDetailModel.getQqianId(), item.getReplayId());
                                        },
                                        "删除提示",
                                        "确定删除此条评论吗?"));
                            }

                        }
                    })
                    .show();
        } else {
            mItems.add(new ActionSheetDialog.SheetItem("举报", ActionSheetDialog.SheetItemColor.Blue));
            new ActionSheetDialog(mContext)
                    .addSheetItems(mItems, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which, String content) {
                            // Reports with this comment's replay id, so the report targets the
                            // comment rather than the essay.
                            showReportDialog(obsEssayModel.get(), item.getReplayId());
                        }
                    })
                    .show();
        }


    }

    @Override
    protected void showReportDialog(CircleEssayDetailModel currentEssayModel) {
        // The base-class entry point reports the whole essay by passing a null reply id.
        showReportDialog(currentEssayModel, null);
    }

    /**
     * 选择举报原因并举报帖子, replyId 不为空时举报帖子的这条评论
     */
    private void showReportDialog(CircleEssayDetailModel currentEssayModel, String replyId) {
        ArrayList<ActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();

        // Every reason is shown in the red style.
        for (String report : reportArr) {
            sheetItems.add(new ActionSheetDialog.SheetItem(report, ActionSheetDialog.SheetItemColor.Red));
        }

        new ActionSheetDialog(mContext)
                .addSheetItems(sheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        // A new model is built for each tap; a null reply id makes it a report on
                        // the essay.
                        CircleReportModel reportModel = new CircleReportModel();
                        reportModel.setQqianId(currentEssayModel.getQqianId());
                        reportModel.setType(ReportEssayEnum.getTypeByMessage(content));
                        reportModel.setReplyId(replyId);
                        circleViewModel.reportEssayOrComment(reportModel);
                    }
                }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 4116 is the request code used by the reply, comment-list and forward screens.
        if (requestCode == 4116) {
            // On OK, resets the offset, reloads the first comment page and tells onPageFinished to
            // restore the saved scroll offset.
            if (resultCode == RESULT_OK) {
                /*************************************评论转发事件***************************************/
                pageFromOfComment = 0;
                circleViewModel.getCommentPageList(pageFromOfComment, pageSize, mQqianId, mLoadGeneralCommons);
                isCommentSuccess = true;
            }
        }
    }


    @Override
    public void onClick(View v) {//bindings的统一点击

    }


//-------------------------------------------------标题导航新增---------------------------------------------------------------------///////////////////////

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {//WebView加载网页资源的进度
            // 100 hides the bar; a lower value updates it and shows it again if hidden, so a new
            // load shows it again.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                progressbar.setProgress(newProgress);
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
            }//加载显示 进度显示给用户监控
            super.onProgressChanged(view, newProgress);
        }


        // Grants geolocation to the requesting origin for this request only, since retain is
        // false.
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            //允许获取地理位置
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open share board and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
/****************************************取消 dialog*******************************/
            if (shareBoard != null && shareBoard.isShowing()) {
                shareBoard.dismiss();
                return true;
            }
/****************************************取消 dialog*******************************/

            if ((System.currentTimeMillis() - exitTime) > 2500) {
                // Records the press time only when more than 2500 ms have passed since the last
                // recorded press; the key goes on to super either way.
                exitTime = System.currentTimeMillis();
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 回调成功
     */

    @Override
    public void successCallback(String success) {


        // Each branch matches one literal result key, and any key not matched falls through to the
        // comment-page handling at the end.
        if (success.equals("get_article_essay_by_ids_success")) {
            obsEssayModel.notifyChange();
            binding.setCurrentEssy(obsEssayModel.get());

            // Copies essay fields into configModel and rebinds the header before the content is
            // replaced.
            synchronousConfig(obsEssayModel.get());

            if (obsEssayModel.get() != null) {
                // The essay body is taken from the post JSON and the essay is then cached; caching
                // reports cache_article_essay_html_success, which loads the HTML in the branch
                // below.
                obsEssayModel.get().setContent(mPostItemModel.getContent());
                circleViewModel.cacheArticles(obsEssayModel.get());
            }
        } else if ("get_height_reply_list_success".equals(success)) {
            if (mBrightCommonAdapter != null) {
                mBrightCommonAdapter.notifyDataSetChanged();
            }
        } else if (success.equals("cache_article_essay_html_success")) {
            //读取缓存的文章 html 并显示
            String Path = (String) Hawk.get(obsEssayModel.get().getQqianId());
            // The cached file path is stored in Hawk under the essay's qqian id.
            String articleContent = FileUtils.readFormSDcard(Path);
            // When the file text is empty, the WebView keeps its current content.
            if (Path != null && !articleContent.equals("")) {
                loadCacheWebView(articleContent);
            }
        } else if ("up_cancel_essay_success".equals(success)) {
            // Flips the like flag and notifies the bindings, without a toast.
            obsEssayModel.get().setUp(!obsEssayModel.get().isUp());
            obsEssayModel.notifyChange();
        } else if ("coll_cancel_essay_or_coll_success".equals(success)) {
            obsEssayModel.get().setCol(!obsEssayModel.get().isCol());
            obsEssayModel.notifyChange();
            // A toast is shown only when the new state is collected.
            if (obsEssayModel.get().isCol()) {
                ToastUtils.showToast(this, "收藏成功", ToastTypeEnum.SUCCESS.getCode());
            }
        } else if ("delete_essay_success".equals(success)) {
            // The essay was deleted, so the screen closes.
            finish();
        } else {
            // Every other key goes to notifyByPageFlag with the shown and loaded comment lists;
            // keys starting with "page_" also advance the offset by one page, for example from 15
            // to 30.
            notifyUtils.notifyByPageFlag(success, mshowGeneralCommons, mLoadGeneralCommons);
            /*************************************网络加载回来**********************************/
            if (success.startsWith("page_")) {

                pageFromOfComment += pageSize;
            }
            /*************************************网络加载回来**********************************/
            if ("page_success_first".equals(success)) {
                // After the first page arrives, the list scrolls back to the header row, as it
                // does after the reload in onActivityResult.
                mCommonRecyleView.scrollToPosition(0);
            }
        }
    }

    /**
     * 网络获取后跟新 当前的 配置文件
     *
     * @param circleEssayDetailModel
     */
    private void synchronousConfig(CircleEssayDetailModel circleEssayDetailModel) {
        // Also sets currentEssayModel, which onCollectClike reads for the essay id.
        currentEssayModel = circleEssayDetailModel;
        if (currentEssayModel != null) {
            configModel.userHeadIma = currentEssayModel.getCreator().getPicture().getSrcUrl();
            configModel.url = currentEssayModel.getContentUrl();
            configModel.loadQqianId = currentEssayModel.getQqianId();
            // Turns on the image-click flag that initJS checks.
            configModel.isLoadImageClickJS = true;
            configModel.readCount = currentEssayModel.getReadCount();
            configModel.forwardCount = currentEssayModel.getForwardCount();
            configModel.creatTs = currentEssayModel.getCreateTime();
            configModel.userName = currentEssayModel.getCreator().getNickname();
            configModel.userId = currentEssayModel.getCreator().getUserId();
            configModel.shareTitle = currentEssayModel.getTitle();
            configModel.setType(currentEssayModel.getType());
            // The share text uses the title, not the essay body.
            configModel.shareContent = currentEssayModel.getTitle();
            configModel.sharePhoto = currentEssayModel.getImage() == null ? AppConfig.APP_LOGO : currentEssayModel.getImage().getThumbUrl();
            configModel.shareUrl = currentEssayModel.getShareUrl();

            // The root and header bindings both receive the updated config, and the header also
            // gets the essay.
            binding.setWebModel(configModel);
            mPostCommonHeadBinding.setWebModel(configModel);
            mPostCommonHeadBinding.setItem(currentEssayModel);
            //刷新 head标头
            onInitHeader();

        }
    }


    /**
     * 回调失败
     */
    @Override
    public void failCallback(String fail) {

        // Each failure key ends in an empty branch, so failures change nothing on screen.
        switch (fail) {

            case "get_essay_list_by_ids_fail": {

                break;
            }


            default: {

                break;
            }

        }
    }


}
