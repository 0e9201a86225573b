/*
 * Serves as the process-wide Application that the rest of the app reaches through static fields
 * and getInstance. onCreate sets up a main-thread handler and a background HandlerThread, then app
 * data on Hawk storage, analytics, push, the share and login platforms, a GreenDao session and the
 * Aria downloader, and records screen metrics last. It also hosts React Native: the
 * ReactNativeHost builds an instance manager that loads the bundled JS and keeps the ReactContext
 * once it is ready, so sendReactEvent can emit events to JS. Navigation goes through the
 * startActivity overloads into startActivityForRoot, which can swap in the login screen, opens web
 * addresses in a web page and picks transition animations. Activity lifecycle callbacks count
 * created and started activities. These counts register a connectivity receiver and tell listeners
 * when the app goes to the background or comes back.
 */
package com.dravano.schoolsns.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.Aria;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.debug.interfaces.DeveloperSettings;
import com.facebook.react.shell.MainReactPackage;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.protect.Cockroach;
import com.dravano.schoolsns.app.protect.ExceptionHandler;
import com.dravano.schoolsns.broadcast.NetWorkStateReceiver;
import com.dravano.schoolsns.enums.AppUpdateStateEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.greendao.DaoMaster;
import com.dravano.schoolsns.greendao.DaoSession;
import com.dravano.schoolsns.listener.IAppActiveListener;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_setting.activity.UserZoneEditActivity;
import com.dravano.schoolsns.module_user.activity.AboutActivity;
import com.dravano.schoolsns.module_user.activity.RegisterCompleteUserInfoActivity;
import com.dravano.schoolsns.module_user.activity.UserLoginActivityV2;
import com.dravano.schoolsns.reactnative.UserLoginRNActivity;
import com.dravano.schoolsns.reactnative.ZoneEditRNActivity;
import com.dravano.schoolsns.reactnative.reactpackage.CommonReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.LocationReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.Login3thReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.MediaReactPackage;
import com.dravano.schoolsns.reactnative.reactpackage.UserReactPackage;
import com.dravano.schoolsns.utils.ActivityEffectUtil;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.DeviceUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SPUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ThreadUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.widget.platform_share_login.PlatformInitConfig;
import com.dravano.widget.platform_share_login.type.PlatformEnum;
import com.dravano.widget.react_native_linear_gradient.LinearGradientPackage;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @function 全局的Application
 */
public class AppContext extends Application implements ReactApplication {

    /**
     * Set at the start of onCreate; getInstance returns null before that point.
     */
    private static AppContext appContext;
    /**
     * Both handlers are assigned in onCreate: mainHandler on the thread running onCreate,
     * backHandler on the looper of the "qqianBackThread" HandlerThread.
     */
    public static Handler backHandler;
    public static Handler mainHandler;
    /**
     * Pixel sizes filled by initAppData at the end of onCreate; they read 0 until then.
     */
    public static int headerNavHeight;
    public static int bottomNavHeight;
    public static int statusBarHeight;
    public static int screenHeight;
    public static int screenWidth;

    public static final String RN_BUNDLE_URL="http://localhost:8081/index.android.bundle?type=android";

    /**
     * Built on first use by getProxy and then reused for the rest of the process.
     */
    private HttpProxyCacheServer proxy;// 缓存视频的代理

    /**
     * Single slot for handing one object between pages; each setShareData overwrites it and
     * getShareData does not clear it.
     */
    private Object shareData;

    /**
     * File name of the SQLite database that setUpDataBase opens through GreenDao.
     */
    private static final String DATA_BASE_NAME = "QIANQIAN_DB";
    /**
     * Assigned by setUpDataBase during onCreate; getDaoSession returns null before that.
     */
    protected static DaoSession mDaoSession;// 数据库GreenDao会话

    private AppData appData;

    /**
     * Assigned only by the instance event listener in createReactInstanceManager, so it stays null
     * until the React context first initializes.
     */
    public ReactContext mReactContext;

    /**
     * Created lazily by addOnAppActiveListener, so it can be null; the lifecycle callbacks check
     * it with ObjectUtil.isEmpty before iterating.
     */
    private List<IAppActiveListener> appActiveListenerList;

    /**
     * Developer support is off both in getUseDeveloperSupport and in the builder below, so JS
     * comes from the packaged asset bundle, not from a development server.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        public List<ReactPackage> getPackages() {
            // The same list feeds the builder loop in createReactInstanceManager, so a native
            // package must be listed here to be visible to JS.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new CommonReactPackage(),
                    new LocationReactPackage(),
                    new MediaReactPackage(),
                    new UserReactPackage(),
                    new Login3thReactPackage(),
                    new LinearGradientPackage()
            );
        }

        @Override
        protected ReactInstanceManager createReactInstanceManager() {

            // Creates the bundle directory under the app files dir if it is missing; the builder
            // below still loads the asset named index.android.bundle.
            String appVid = getFilesDir().getAbsolutePath();
            String newBundlePath = appVid + AppConfig.RN_JS_BUNDLE_DIR;

            FileUtils.createIfNoExists(newBundlePath);

            // Builds the manager by hand, setting the asset bundle, the JS entry module and a
            // RESUMED starting lifecycle state; each package from getPackages is added before
            // build.
            ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                    .setApplication(AppContext.this)
                    .setBundleAssetName("index.android.bundle")
                    .setJSMainModuleName("index.android")
                    .setUseDeveloperSupport(false)
                    .setLazyNativeModulesEnabled(false)
                    .setInitialLifecycleState(LifecycleState.RESUMED);

            for (ReactPackage reactPackage : getPackages()) {
                builder.addPackage(reactPackage);
            }
            final ReactInstanceManager reactManager = builder.build();

            // This callback is the only place mReactContext is assigned, so sendReactEvent and
            // getReactContext work only after the React context has initialized.
            reactManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext reactContext) {
                    //在这里先将reactContext保存下RN通知到JS
                    mReactContext = reactContext;
                }
            });

            return reactManager;
        }
    };

    /**
     * Returns null until the React context has initialized.
     */
    public ReactContext getReactContext(){
        return mReactContext;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed in attachBaseContext, before onCreate or anything else
        // loads classes from the secondary dex files.
        MultiDex.install(this);
    }

    private static void strictModePermitAll() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void initCockroach() {
        // 安装Cockroach
        Cockroach.install(new ExceptionHandler() {

            // 处理捕获到的异常
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            // 将捕获到的异常恢复到try{}catch{}代码块后，这时候App带着异常跑，运行起来没有变化哦~
            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();//打印警告级别log，该throwable可能是最开始的bug导致的，无需关心
            }

            // 在这里，在主线程loop已经捕获到了第N条导致ANR的message。
            @Override
            protected void onEnterSafeMode() {
            }

            // 如果产生的异常是黑屏，第一个参数传递Looper.getMainLooper().getThread()
            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                Thread thread = Looper.getMainLooper().getThread();
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
                //黑屏时建议直接杀死app
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, new RuntimeException("black screen"));
            }

        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance already works for everything initialized below.
        appContext = this;

        if (AppConfig.DEBUG) {
            int sdk = android.os.Build.VERSION.SDK_INT;
            String model = android.os.Build.MODEL;
            String release = Build.VERSION.RELEASE;
            LogUtil.i("sdk=" + sdk);
            LogUtil.i("model=" + model);
            LogUtil.i("release=" + release);
        }
        // Created without a looper argument, so it binds to the looper of the thread running
        // onCreate, which is the main thread.
        mainHandler = new Handler();
        LogUtil.i("launch_MainThreadId=" + mainHandler.getLooper().getThread().getId());
        HandlerThread backThread = new HandlerThread("qqianBackThread");
        // The id is logged before start; start must come before getLooper, which returns null for
        // a thread that is not alive and otherwise waits until the looper exists.
        LogUtil.i("launch_BackThreadId=" + backThread.getId());
        backThread.start();
        backHandler = new Handler(backThread.getLooper());
        appData = AppData.getInstance();
        // initApp reads the stored config and settings from Hawk
        Hawk.init(this).build();
        appData.initApp(this);
        appData.initUser(this);

        // Creates the video download cache directory before any download can write to it.
        createCacheFile();

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.openActivityDurationTrack(false);

        // 初始化推送极光推送注册
        JPushInterface.setDebugMode(false); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush
        LogUtil.i("JPushInterface_" + JPushInterface.getRegistrationID(this));

        // 分享和登录初始化设置
        // 微信APPID
        PlatformInitConfig.initPlatformApp(this, PlatformEnum.TENCENT_WECHAT, "WEIXIN_APPKEY", "WEIXIN_APPKEY_VALUE");
        // QQAPPKEY
        PlatformInitConfig.initPlatformApp(this, PlatformEnum.TENCENT_QQ, "QQ_APPKEY", "QQ_APPKEY_VALUE");

        // Static fields of PlatformInitConfig: the display name comes from resources, and the log
        // switch follows the debug build flag.
        PlatformInitConfig.AppName = this.getString(R.string.app_chinese_name);
        PlatformInitConfig.IsShowLog = AppConfig.DEBUG;

        // The GreenDao session is opened synchronously during startup, so getDaoSession is usable
        // once onCreate returns.
        setUpDataBase(this);

        // Aria 下载模块
        Aria.init(this);

        // Registered before any activity is created, so the create and show counters start at zero
        // and stay paired with their decrements.
        registerActivityCallback();
        // Screen metrics are filled last; code that reads the static sizes earlier in onCreate
        // would see 0.
        initAppData();
    }

    private void createCacheFile(){
        FileUtils.makeDirs(AppConfig.CACHE_DOWNLOAD_VIDEO_DIR);
    }

    /**
     * 显示调试浮窗：点击重新加载JS，长按切换远程JS调试并重新加载
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showWindow(Context context) {
        // The overlay window types set below need the draw-over-other-apps permission; without it
        // WindowManager.addView throws.
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Built with the Application context rather than an activity, so the button lives in its
        // own window on top of whichever activity is showing.
        Button mView =  new Button(this);
        mView.setBackgroundColor(Color.RED);
        mView.setEnabled(true);
        mView.setClickable(true);
        mView.setText("点我");

        LogUtil.e("bbbb-v1010");

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The work is posted rather than run inline, so it runs after the click event has
                // finished dispatching; it asks the dev support manager to reload the JS.
                mainHandler.post(()->{
                    ToastUtils.showToast(AppManager.getInstance().currentActivity(),"点击了浮窗",1);
                    LogUtil.e("bbbb-点击了浮窗");

                    ReactInstanceManager reactManager=appContext.getReactNativeHost().getReactInstanceManager();
                    DevSupportManager devSupportManager = reactManager.getDevSupportManager();
                    devSupportManager.handleReloadJS();
                    LogUtil.e("bbbb-点击浮窗完成");
                });
            }
        });

        // A context click, such as a mouse secondary button, is turned into a normal click and so
        // reaches the same reload path.
        mView.setOnContextClickListener(new View.OnContextClickListener() {
            @Override
            public boolean onContextClick(View v) {
                v.performClick();
                return true;
            }
        });

        mView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mainHandler.post(()->{
                    ToastUtils.showToast(AppManager.getInstance().currentActivity(),"长按了浮窗",1);

                    ReactInstanceManager reactManager=appContext.getReactNativeHost().getReactInstanceManager();
                    DevSupportManager devSupportManager = reactManager.getDevSupportManager();
                    final DeveloperSettings setting = devSupportManager.getDevSettings();
                    // Flips remote JS debugging and turns dev support on before the reload, so the
                    // reload uses the new setting; a second long press switches it back.
                    setting.setRemoteJSDebugEnabled(!setting.isRemoteJSDebugEnabled());
                    devSupportManager.setDevSupportEnabled(true);
                    devSupportManager.handleReloadJS();
                    LogUtil.e("bbbb-长按浮窗完成");

                });
                return true;
            }
        });

        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();

        // Apps targeting O or later cannot use TYPE_SYSTEM_ALERT, so TYPE_APPLICATION_OVERLAY is
        // used from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        mLayoutParams.format = PixelFormat.OPAQUE;
        mLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        // 浮窗不获取焦点，浮窗外的触摸事件交给后面的窗口处理
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置x、y初始值，相对于gravity
        mLayoutParams.width = 200;
        mLayoutParams.height = 200;
        // With RIGHT|TOP gravity, x=200 moves the 200x200 px button 200 px in from the right edge
        // and y=0 keeps it at the top.
        mLayoutParams.x = 200;
        mLayoutParams.y = 0;
        mWindowManager.addView(mView, mLayoutParams);

    }

    /**
     * The cast assumes the manifest declares AppContext as the application class; the first call
     * builds the proxy and later calls return the same instance.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        AppContext app = (AppContext) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    private void setUpDataBase(Context context) {
        // DevOpenHelper is GreenDao's development helper, whose upgrade drops and recreates all
        // tables, so raising the schema version clears stored data.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DATA_BASE_NAME);
        // 获取可写数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();

    }

    /**
     * Returns the session opened in onCreate; all callers share this one session.
     */
    public static DaoSession getDaoSession() {
        return mDaoSession;
    }


    /**
     * @function 从java层向RN发送事件，注意：RN的事件名称要与java层的事件名称一致
     * @param eventName       事件名称
     * @param params          事件参数
     */
    public void sendReactEvent(String eventName, @Nullable WritableMap params) {

        // Emits through the JS device event emitter; the event name must match the one JS listens
        // for, and mReactContext must already have been set by the instance listener.
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * This overload sends the raw JSON text, so the JS listener receives a string and has to parse
     * it itself.
     */
    public void sendReactEvent(String eventName, @Nullable String jsonString) {
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, jsonString);
    }

    private void initFont(){
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/PingHeiText.ttf");
        try {
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void initAppData(){
        screenWidth = DeviceUtils.getScreenWidth(this);
        screenHeight = DeviceUtils.getScreenHeight(this);
        // The status bar height is taken from ConvertUtils.getTop.
        statusBarHeight = ConvertUtils.getTop(this);

        // getDimensionPixelSize converts the dimen to whole pixels for the current density,
        // rounding, and gives at least 1 px for any nonzero size.
        headerNavHeight = getResources().getDimensionPixelSize(R.dimen.activity_header_height);
        bottomNavHeight = getResources().getDimensionPixelSize(R.dimen.activity_bottom_height);

        LogUtil.i("screenWidth_"+screenWidth);
        LogUtil.i("screenHeight_"+screenHeight);
        LogUtil.i("statusBarHeight_"+statusBarHeight);
    }

    public static AppContext getInstance() {
        return appContext;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Null is ignored, and a listener already in the list (by equals) is not added again, so each
     * listener is told once per change.
     */
    public void addOnAppActiveListener(IAppActiveListener onAppActiveListener){
        if(onAppActiveListener!=null){
            if(appActiveListenerList==null){
                appActiveListenerList=new ArrayList<IAppActiveListener>();
            }
            if(!appActiveListenerList.contains(onAppActiveListener)){
                appActiveListenerList.add(onAppActiveListener);
            }
        }
    }

    /**
     * Does nothing for null, for an empty or missing list, or for a listener that is not in the
     * list.
     */
    public void removeAppActiveListener(IAppActiveListener onAppActiveListener){
        if(onAppActiveListener!=null && !ObjectUtil.isEmpty(appActiveListenerList)){
            appActiveListenerList.remove(onAppActiveListener);
        }
    }

    /**
     * Created-minus-destroyed count drives the network receiver; started-minus-stopped count
     * drives the foreground and background notices.
     */
    public int activityCreateCount;
    public int activityShowCount;
    private NetWorkStateReceiver mNetWorkStateReceiver;
    private void registerActivityCallback() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityCreateCount++;
                // This registers the connectivity receiver when the first activity is created; it
                // is released when the last one is destroyed.
                if (activityCreateCount == 1 && mNetWorkStateReceiver == null) {
                    // 注册网络变化的监听广播
                    mNetWorkStateReceiver = new NetWorkStateReceiver();
                    // Uses the raw broadcast action string, the same value as
                    // ConnectivityManager.CONNECTIVITY_ACTION.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    registerReceiver(mNetWorkStateReceiver, filter);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts B, B starts (count 2) before A stops (count 1), so the count
                // never reaches 0 and no notice fires; only the step from 0 to 1 after all
                // activities stopped calls onBackToActive.
                activityShowCount++;
                if (activityShowCount == 1 && !ObjectUtil.isEmpty(appActiveListenerList)) {
                    // Both branches make the same call on each listener; List.forEach needs API
                    // 24, hence the plain loop below it.
                    if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                        appActiveListenerList.forEach(o -> {
                            o.onBackToActive();
                        });
                    }else {
                        for (IAppActiveListener appActiveListener : appActiveListenerList) {
                            appActiveListener.onBackToActive();
                        }
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Reaching 0 means no activity is started, for example after pressing Home, so
                // each listener gets onActiveToBack.
                activityShowCount--;
                if (activityShowCount == 0 && !ObjectUtil.isEmpty(appActiveListenerList)) {
                    for (IAppActiveListener appActiveListener : appActiveListenerList) {
                        appActiveListener.onActiveToBack();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Reaching 0 when the last activity is destroyed unregisters the receiver and
                // clears the field, so the next first creation registers a new one.
                activityCreateCount--;
                if (activityCreateCount == 0 && mNetWorkStateReceiver != null) {
                    // 释放网络变化监听广播
                    unregisterReceiver(mNetWorkStateReceiver);
                    mNetWorkStateReceiver = null;
                }
            }
        });
    }

    /**
     * @function 跳转到<Activity>，含登录拦截
     * @param mContext           上下文对象
     * @param mActivity          需要调转的<Activity>
     */
    public void startActivity(Context mContext,Class<?> mActivity,Bundle bundle){
        // Passes no data Uri; the login filter still applies.
        startActivity(mContext, mActivity,bundle,null);
    }

    /**
     * @function 跳转到<Activity>，含登录拦截
     * @param mContext           上下文对象
     * @param mActivity          需要调转的<Activity>
     */
    public void startActivity(Context mContext,Class<?> mActivity,Bundle bundle, Uri data){
        // Passes the fully qualified class name so startActivityForRoot can load it again with
        // Class.forName.
        String mActivityName = mActivity.getName();
        startActivity(mContext, mActivityName, bundle,data);
    }

    /**
     * @function 跳转到<Activity>，含登录拦截
     * @param mContext          上下文对象
     * @param activityName      需要调转的<Activity>的类名
     */
    public void startActivity(Context mContext, String activityName, Bundle bundle, Uri data){
        // activityName must not be null; it is trimmed before the empty check, so a name of only
        // spaces counts as empty and shows the error toast.
        activityName=activityName.trim();
        // A null context falls back to the current activity, or to the Application when no
        // activity is current.
        if(mContext==null) {
            Activity mActivity= AppManager.getInstance().currentActivity();
            mContext= (mActivity == null) ? this : mActivity;
        }

        if(StringUtils.isEmpty(activityName)){
            ToastUtils.showToast(mContext, R.string.error_page_skip, ToastTypeEnum.ERRO.getCode());
        }else{
            // The target may be swapped for the login screen before the launch; the http and class
            // lookups happen afterwards in startActivityForRoot.
            activityName  = loginPermissionFilter(mContext,activityName);
            startActivityForRoot(mContext, activityName,bundle,data);
        }

    }

    /**
     * Example: logged out with MainActivity in the stack and no login page open, target X becomes
     * the login class name; logged out with no MainActivity yet, X is kept; logged in, X is always
     * kept. Web addresses are swapped the same way.
     */
    public String loginPermissionFilter(Context mContext,String oActionName) {
        String activityName = oActionName;
        AppManager appManager = AppManager.getInstance();
        if(!isLogin()){
            if( appManager.containsActivity(MainActivity.class) && !(appManager.containsActivity(getLoginActivityClass()))){
                activityName = getLoginActivityClass().getName();
            }
        }
        return activityName;
    }

    private Class getLoginActivityClass(){
        // Uses the React Native login screen when AppConfig.IS_USED_RN is set, otherwise the
        // native one.
        return AppConfig.IS_USED_RN?UserLoginRNActivity.class:UserLoginActivityV2.class;
    }

    // 跳转到 MainActivity
    public void toMainActivity(){
        // Goes straight to startActivityForRoot, so the login filter does not apply; with no
        // current activity it uses the Application context and a new task.
        Context mContext = AppManager.getInstance().currentActivity();
        mContext = (mContext == null) ? this : mContext;
        startActivityForRoot(mContext,MainActivity.class.getName(),null,null);
    }

    // 跳转到登录界面，并关闭其他界面
    public void toLoginActivity(){
        toLoginActivity(true);
    }

    // 跳转到 UserLoginActivityV2 或者 UserLoginRNActivity
    public void toLoginActivity(boolean isCloseAll){
        Context mContext = AppManager.getInstance().currentActivity();
        // Same choice as getLoginActivityClass; isCloseAll goes into the extras under
        // "state_is_close_all_boolean", and the no-argument overload passes true.
        Class loginClass = AppConfig.IS_USED_RN?UserLoginRNActivity.class:UserLoginActivityV2.class;
        Bundle bun = new Bundle();
        bun.putBoolean("state_is_close_all_boolean",isCloseAll);
        mContext = (mContext == null) ? this : mContext;
        startActivityForRoot(mContext,loginClass.getName(),bun,null);
    }

    // 跳转到 RegisterCompleteUserInfoActivity
    public void toCompleteUserActivity(){
        Context mContext = AppManager.getInstance().currentActivity();
        mContext = (mContext == null) ? this : mContext;
        // Also skips the login filter and passes no extras.
        startActivityForRoot(mContext,RegisterCompleteUserInfoActivity.class.getName(),null,null);
    }

    /**
     * @function 根据App升级标记，对操作进行拦截封印
     * @param appData
     * @return boolean true：一切正常   false:升级状态下操作被阻断
     */
    public boolean isUseByUpdateIntercept(Context mContext,AppData appData){
        // Example: forced update while DOWNLOADING gives the wait toast and false; forced update
        // in any state but NORMAL or DOWNLOADED_HAS_INSTALL gives the outdated toast and false;
        // any state without a forced update gives true.
        boolean isNormal = false;
        AppUpdateStateEnum stateType=appData.obsUpdateStateType.get();
        if(stateType==AppUpdateStateEnum.DOWNLOADING && appData.isForcedUpdate){//如果当前正在下载,且强制更新
            ToastUtils.showToast(mContext,"正在下载，请稍候！",ToastTypeEnum.SUCCESS.getCode());
        }else if( appData.obsUpdateStateType.get()!= AppUpdateStateEnum.NORMAL && appData.obsUpdateStateType.get()!= AppUpdateStateEnum.DOWNLOADED_HAS_INSTALL && appData.isForcedUpdate){
            ToastUtils.showToast(mContext,"您当前版本过低，欢迎更新后再次使用！",ToastTypeEnum.SUCCESS.getCode());
            if(!AppManager.getInstance().isCurrentOfLaset(AboutActivity.class)) {
                // AboutActivity opens 1000 ms after the toast, and only when isCurrentOfLaset does
                // not report AboutActivity.
                mainHandler.postDelayed(() -> AppContext.getInstance().startActivityForRoot(mContext, AboutActivity.class.getName(),null,null),1000);
            }
        }else{
            isNormal = true;
        }
        return isNormal;
    }

    public void startActivityForRoot(Context mContext, String activityName, Bundle bundle, Uri data) {
        // Unlike startActivity, no login filter runs here; a null context falls back to the
        // current activity or the Application.
        if(mContext==null){
            Activity mActivity1=AppManager.getInstance().currentActivity();
            mContext= (mActivity1==null)?this:mActivity1;
        }
        Intent mOIntent = new Intent();
        if(data!=null) {
            mOIntent.setData(data);
        }

        // Any name starting with "http", https included, is taken as an address and opened in
        // ArticleWebViewActivity under the "url" extra; with no network it shows the offline toast
        // and launches nothing.
        if(activityName.startsWith("http")){
            if(!isNetworkConnected()){
                displayNotConnectedNetwork();
                return;
            }
            if(bundle==null) {
                bundle = new Bundle();
            }
            bundle.putString("url",activityName);
            mOIntent.putExtras(bundle);
            mOIntent.setClass(mContext, ArticleWebViewActivity.class );
        }else{
            try {
                // ZoneEditRNActivity is always replaced by the native UserZoneEditActivity.
                if(ZoneEditRNActivity.class.getName().equals(activityName)){
                    mOIntent.setClass(mContext, UserZoneEditActivity.class);
                }else {
                    // Class.forName needs a fully qualified name; an unknown name shows a toast
                    // and launches nothing.
                    mOIntent.setClass(mContext, Class.forName(activityName));
                }
            } catch (ClassNotFoundException e) {
                ToastUtils.showToast(mContext, "找不到对应的界面", ToastTypeEnum.ERRO.getCode());
                return;
            }
        }

        if(bundle!=null) {
            mOIntent.putExtras(bundle);
        }

        BaseActivity mActivity = AppManager.getInstance().currentActivity();
        if (mActivity != null) {
            // Hides the current page's loading indicator before leaving it.
            mActivity.hideLoading();
        }
        try {
            // Starting from the Application context needs FLAG_ACTIVITY_NEW_TASK, or startActivity
            // throws.
            if (mContext instanceof Application) {
                mOIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(mOIntent);
            // The animation is set right after startActivity so it applies to this transition;
            // exceptions from either call are logged and not rethrown.
            onActivityAnim(mContext,activityName,true);
        } catch (Exception e) {
            LogUtil.e("跳转出错",e);
        }

    }

    public void onActivityAnim(Context mContext, String activityName, boolean isIntoAnim) {
        // Names in anim_custom_activity get no animation and return early; names in
        // array_enter_top_out_buttom_anim get the bottom enter/exit effects; any other name gets
        // the standard ones, with isIntoAnim choosing enter or exit. Names match by exact string
        // equality, so the arrays must hold fully qualified class names.
        boolean isNormalAnim = false;
        String[] doWithoutAnimArr = getResources().getStringArray(R.array.anim_custom_activity);
        for (String className : doWithoutAnimArr) {
            if(className.equals(activityName)){
                ((Activity)mContext).overridePendingTransition(0, 0);// 取消动画
                return;
            }
        }

        String[] bottomUpEnterArr = getResources().getStringArray(R.array.array_enter_top_out_buttom_anim);
        for (String className : bottomUpEnterArr) {
            if(className.equals(activityName)){
                isNormalAnim = true;//按顶部入环缩放，底部出环出场的方式进入
                break;
            }
        }

        if(isNormalAnim){
            if(isIntoAnim){
                ActivityEffectUtil.setActivityEffect(mContext, ActivityEffectUtil.EFFECT_BOTTOM_ENTER);//设置进入动画
            }else{
                ActivityEffectUtil.setActivityEffect(mContext, ActivityEffectUtil.EFFECT_BOTTOM_EXIT);//设置出去动画
            }
        }else{
            if(isIntoAnim){
                ActivityEffectUtil.setActivityEffect(mContext, ActivityEffectUtil.EFFECT_ENTER);//设置进入动画
            }else{
                ActivityEffectUtil.setActivityEffect(mContext, ActivityEffectUtil.EFFECT_EXIT);//设置出去动画
            }
        }
    }

    /**
     * @param actionName 继续要执行的操作名称
     * @return 是否处于登录状态，未登录时跳转到登录界面
     * @function 执行操作前，需要登录监控处理
     */
    public boolean isValidateAction(String actionName){
        boolean isValiadate = false;
        // Login state comes from appData here, while isLogin reads SharedPreferences; logged-out
        // callers are sent to login with isCloseAll false, so their pages stay, and get false.
        if(appData.isLogin()){
            //界面跳转等弱敏感操作，不用提示
            isValiadate = true;
        }else{
            toLoginActivity(false);
        }

        return isValiadate;
    }

    /**
     * @function 获取当前的登录状态
     * @return true：为登录态，false,未登录
     */
    public boolean isLogin(){
        // Logged in just means the cached token JSON string is not empty; its contents are not
        // parsed or checked.
        String tokenModelJsonString = new SPUtils(this, "cache-user-info").getString("user_token_model_json");
        return StringUtils.notEmpty(tokenModelJsonString);
    }

    /**
     * @function 用户的信息是否完整
     * @return  true:完整，false：不完整
     */
    public boolean isCompleteUserInfo() {
        // Complete means the cached user JSON string in the same preference file is not empty.
        String mUserModelJsonString = new SPUtils(this, "cache-user-info").getString("user_model_json_string");
        return StringUtils.notEmpty(mUserModelJsonString);
    }

    /**
     * @function 用户在完成信息前的跳转意图
     * @return  true:想要发表文章，false：无
     */
    public boolean isPostEssayAfterCompleteUser() {
        // Reads a stored boolean from the same preference file.
        return new SPUtils(this, "cache-user-info").getBoolean("user_need_post_essay_boolean");
    }

    /**
     * @function 判断是否网络连接<p>
     * @return 网络在通
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting counts a link that is still being set up as connected; no active
        // network gives false.
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * @function 判断当前网络是否为wifi<p>
     * @return net flag
     */
    public boolean isWifiNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Only the active network is checked, so Wi-Fi that is in range but not active gives
        // false.
        return ni != null && ni.getType()==ConnectivityManager.TYPE_WIFI;
    }

    /**
     * @function 显示网络没有连接的提示
     */
    public void displayNotConnectedNetwork() {
        // Toasts have to be shown on the main thread, so other threads post the toast to
        // mainHandler.
        if (ThreadUtil.isMainThread()) {
            ToastUtils.showToast(this, R.string.warning_network_not_connected, ToastTypeEnum.ERRO.getCode());
        } else {
            mainHandler.post(() -> ToastUtils.showToast(AppContext.this, R.string.warning_network_not_connected, ToastTypeEnum.ERRO.getCode()));
        }
    }

    /**
     * @function 调用启动外部浏览器跳转
     * @param url 要打开的网址
     */
    public void startIntentOfOuterBrowser(String url) {
        // Opens the trimmed URL with ACTION_VIEW; from an activity it stays in that task,
        // otherwise it needs a new task, which is also kept out of recents.
        Intent mIntent = new Intent("android.intent.action.VIEW",Uri.parse(url.trim()));
        Activity mActivity = AppManager.getInstance().currentActivity();
        if (mActivity != null) {
            mActivity.startActivity(mIntent);
        } else {
            mIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(mIntent);
        }
    }

    public boolean isServiceRunning(String serviceName) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // From API 26 getRunningServices reports only the caller's own services; names are
        // compared with each service's full class name.
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @function 页面间传递的单次对象数据
     * @param data
     */
    public void setShareData(Object data){
        this.shareData=data;
    }

    /**
     * @function 获取页面间传递的单次对象数据
     * @return
     */
    public Object getShareData(){
        return this.shareData;
    }

    /**
     * @function 通过闹钟重新启动 MainActivity，并结束当前进程
     */
    public void restartApp() {
        Intent mStartActivity = new Intent(this, MainActivity.class);
        int mPendingIntentId = 123456;
        // 123456 is the PendingIntent request code; FLAG_CANCEL_CURRENT drops any earlier intent
        // with that code before this one is registered.
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The RTC alarm fires 10 ms later and relaunches MainActivity after System.exit has ended
        // this process.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, mPendingIntent);//立即重启
        System.exit(0);

    }


    public void restartApplication() {
        // Relaunches through the launcher intent with CLEAR_TOP and does not end the process; this
        // calls Context.startActivity with an Intent, not the overloads above.
        Intent intent = getPackageManager().getLaunchIntentForPackage( getPackageName() );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity( intent );
    }
}
