/*
 * Base activity that runs a fixed startup sequence and ties each screen into app-wide services.
 * onCreate fills shared fields (resources, DAO session, intent extras) and registers the activity
 * with AppManager. Unless onInitState vetoes, it then calls onCreateView, installs the keyboard
 * listener, and runs the view-model, view, header, event and data hooks in that order. View
 * models, dialogs and popup windows that subclasses register are held in lists created on first
 * use, so onDestroy can unhook listeners and back handling can close the first open window.
 * Lifecycle overrides report pages to MobclickAgent and, for activities annotated with
 * ReactModule, forward host resume, pause and destroy to the React Native instance manager.
 */
package com.dravano.schoolsns.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.dravano.schoolsns.activity.RegisterInfoThreeUserActivity;
import com.dravano.schoolsns.activity.SchoolUpdateActivity;
import com.dravano.schoolsns.alertwindow.BasePopupWindow;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.app.AppManager;
import com.dravano.schoolsns.enums.ErrorInfoEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.greendao.DaoSession;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ViewUtil;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.dravano.widget.snackBar.Sneaker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.noober.background.BackgroundLibrary;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses must implement onCreateView, which has to inflate the layout, because onInitView
 * binds ButterKnife right after it and needs those views to exist.
 */
public abstract class BaseActivity extends ActivityPermissionHandle {
    /**
     * 键盘显示的状态
     */
    protected boolean isKeyboardShow;

    public DaoSession daoSession;
    /**
     * Created by the first initLoading call and reused after that; only its label changes between
     * uses.
     */
    public KProgressHUD loadingDialog;
    /**
     * 上下文
     */
    protected Context mContext;

    /**
     * 全局Bundle对象
     */
    protected Bundle defaultBun;

    /**
     * 全局Intent对象
     */
    protected Intent defaultIntent;
    /**
     * 系统资源对象
     */
    protected Resources res;

    /**
     * 状态Key
     */
    public static final String STATE = "STATE";

    /**
     * Activity Key
     */
    public  static final String STATE_INTENT_KEY = "state_intent_key",
    /**
     * Activity 名字
     */
    STATE_INTENT_ACTIVITY = "state_intent_activity",
    /**
     * Fragment 名字
     */
    STATE_INTENT_FRAGMENT = "state_intent_fragment",
    /**
     * Activity加载数据
     */
    STATE_INTENT_DATA = "state_intent_data";

    /**
     * 当前Activity的类名
     */
    protected String TAG_ACTIVITY_SIMPLE_NAME = getClass().getSimpleName();
    /**
     * 上下文AppContext全局
     */
    protected AppContext appContext = AppContext.getInstance();
    /**
     * 持有ViewModule
     */
    private List<BaseViewModel> viewModelList;

    /**
     * 持有开启的对话框
     */
    private List<Dialog> dialogList;

    /**
     * 持有开启的弹窗框
     */
    private List<BasePopupWindow> popupWindowList;

    /**
     * 全局Activity管理器
     */
    protected AppManager appManager = AppManager.getInstance();
    /**
     * Receives the current activity name in onResume and the previous one in onDestroy, and holds
     * the pending error info that toErrorActivity consumes.
     */
    public AppData appData = AppData.getInstance();

    /**
     * 布局填充器
     */
    protected LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setWindow runs before super.onCreate, so a subclass can still change window features and
        // flags before any content is set.
        setWindow(getWindow());
        //注入背景处理框架
        BackgroundLibrary.inject(this);
        // Both setWindow and the BackgroundLibrary injection come before this call so they take
        // effect before any layout is inflated.
        super.onCreate(savedInstanceState);

        mContext = BaseActivity.this;

        res = getResources();
        daoSession = AppContext.getDaoSession();
        defaultIntent = getIntent();
        // defaultBun is null when the launching intent carried no extras, so subclasses must check
        // it before reading.
        defaultBun = defaultIntent.getExtras();

        // Registration happens before the onInitState check, so even a vetoed activity stays
        // tracked by AppManager until onDestroy removes it.
        appManager.addActivity(this);

        inflater = LayoutInflater.from(mContext);
        // Returning false from onInitState skips onCreateView, the keyboard listener and every
        // init hook; the fields above are still set.
        if (!onInitState()) {
            return;
        }

        // onCreateView runs before the keyboard listener and every init hook, so those hooks work
        // against an inflated layout.
        onCreateView(savedInstanceState);

        //设置键盘监听事件
        setKeyBoardListener();

        //初始化ViewModel
        onInitViewModel();
        //初始化View控件
        onInitView();
        //初始化Header
        onInitHeader();
        //事件注册
        onInitEvents();
        //初始化数据
        onInitData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //region Loading对话框
    /**
     * 初始化载入框
     */
    public KProgressHUD initLoading(String tipsText) {

        KProgressHUD dialog;
        // Reuses the cached HUD and only swaps its label; the first call builds a non-cancellable
        // indeterminate spinner and stores it in loadingDialog.
        if (loadingDialog != null) {
            dialog = loadingDialog.setLabel(tipsText);
        } else {
            dialog = KProgressHUD.create(mContext)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setLabel(tipsText);
            loadingDialog = dialog;
        }
        return dialog;
    }

    /**
     * 显示载入框
     */
    public void showLoading() {
        showLoading("请稍后");
    }

    /**
     * 显示等待
     */
    public void showLoading(String loadingText) {
        // initLoading leaves loadingDialog non-null, so show never runs on a missing HUD.
        initLoading(loadingText);
        loadingDialog.show();
    }

    /**
     * 顶部对话框
     */
    private Sneaker topDialog;

    /**
     * 显示顶部对话框
     *
     * @param msg       提示汉字字串
     * @param typeEnum 警告类型
     */
    public void showTopDialog(String msg, ToastTypeEnum typeEnum) {
        if (topDialog == null) {
            topDialog = Sneaker.with(this);
        }
        // Any message still on screen is hidden before the same Sneaker is reconfigured, so a new
        // message replaces the old one instead of stacking.
        topDialog.hide();

        // Every message has an empty title and hides itself after 2000 ms.
        topDialog.autoHide(true)
                .setTitle("")
                .setDuration(2000)
                .setMessage(msg);

        switch (typeEnum) {
            case SUCCESS:
                topDialog.sneakSuccess();
                break;
            case ERRO:
                topDialog.sneakError();
                break;
            case WARN:
                topDialog.sneakWarning();
                break;
            // Any other ToastTypeEnum value falls back to the success style.
            default:
                topDialog.sneakSuccess();
                break;
        }
    }

    /**
     * timeOut is in seconds: 3 becomes a 3000 ms delay on AppContext.mainHandler, after which the
     * loading HUD is hidden and runnable, if non-null, runs on that handler.
     */
    public void postTimeOut(final Runnable runnable,int timeOut){
        AppContext.mainHandler.postDelayed(() ->{
            hideLoading();
            if (runnable!=null)
                runnable.run();
        },timeOut *1000);
    }

    /**
     * 隐藏等待
     */
    public void hideLoading() {
        // Does nothing when no HUD was ever created.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
    //endregion

    //region RN相关方法
    public boolean isReactNativeActivity(){
        // An activity counts as React Native only when its runtime class carries ReactModule, so
        // the check follows the concrete subclass.
        return getClass().getAnnotation(ReactModule.class) != null;
    }
    //endregion

    //region Activity 重写事件

    @Override
    protected void onResume() {
        super.onResume();
        // Records the foreground activity's simple name in the shared AppData.
        appData.currentActivitySimpleName = TAG_ACTIVITY_SIMPLE_NAME;
        MobclickAgent.onPageStart(TAG_ACTIVITY_SIMPLE_NAME);
        MobclickAgent.onResume(this);
        if (isReactNativeActivity()) {
            ReactInstanceManager reactManager = appContext.getReactNativeHost().getReactInstanceManager();
            if (reactManager != null) {
                // Activities that implement DefaultHardwareBackBtnHandler receive React's default
                // back handling; others pass null.
                if (this instanceof DefaultHardwareBackBtnHandler) {
                    reactManager.onHostResume(this, ((DefaultHardwareBackBtnHandler) this));
                } else {
                    reactManager.onHostResume(this, null);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The soft keyboard is hidden whenever the activity leaves the foreground.
        closeSoftKeyInput();
        MobclickAgent.onPageEnd(TAG_ACTIVITY_SIMPLE_NAME);
        MobclickAgent.onPause(this);
        if (isReactNativeActivity()) {
            ReactInstanceManager reactManager = appContext.getReactNativeHost().getReactInstanceManager();
            if (reactManager != null) {
                reactManager.onHostPause(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed only when this activity is itself the IViewModelCallback, which is
        // the object subclasses register on each model.
        if (this instanceof IViewModelCallback) {
            if (ObjectUtil.notEmpty(viewModelList)) {
                IViewModelCallback callback = (IViewModelCallback) this;
                for (BaseViewModel viewModel : viewModelList) {
                    viewModel.removeViewModelListener(callback);
                }
            }
        }
        if (isReactNativeActivity()) {
            ReactInstanceManager reactManager = appContext.getReactNativeHost().getReactInstanceManager();
            // If the React host has no instance manager, there is no host to notify and the
            // remaining cleanup still runs.
            if (reactManager != null) {
                reactManager.onHostDestroy(this);
            }
        }
        // The destroyed activity's name becomes the previous activity name in AppData.
        appData.preActivitySimpleName = TAG_ACTIVITY_SIMPLE_NAME;
        hideLoading();
        if (topDialog != null)
            topDialog.hide();
        // Removed from AppManager before super.onDestroy, so the stack stops listing it.
        appManager.removeActivityOfStack(this);
        super.onDestroy();
    }

    /**判断是否显示键盘*/
    public boolean isShowKeyBoard() {
        boolean isKeyBoardShow ;
        View decorView = getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int displayHeight = rect.bottom - rect.top;
        int height = decorView.getHeight();
        // The method returns the negation of this test, so true means the visible frame is at most
        // 80% of the decor height: decor 2000 px with a visible frame of 1200 px gives 0.6 and
        // returns true, while a 1900 px frame gives 0.95 and returns false.
        isKeyBoardShow =  (double) displayHeight / height > 0.8;
        return !isKeyBoardShow;
    }

    /**
     * 将正在显示的对话框关闭
     *
     * @return 是否有关闭的对话框
     */
    protected boolean handleDialog() {
        // Walks dialogs in registration order and closes only the first showing one, through its
        // onBackPressed; true tells the caller the back press was consumed.
        if (ObjectUtil.notEmpty(dialogList)) {
            for (Dialog dialog : dialogList) {
                if (dialog.isShowing()) {
                    dialog.onBackPressed();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将弹出的窗口隐藏
     * @return 是否有隐藏的弹窗口
     */
    protected boolean handlePopWindow() {
        // Same order rule as handleDialog, but the first showing popup is dismissed directly.
        if (ObjectUtil.notEmpty(popupWindowList)) {
            for (BasePopupWindow popupWindow : popupWindowList) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected synchronized void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        // Saved state is never used: after the framework restore, analytics are told of process
        // death, every AppManager activity is finished and the app's own process is killed, with
        // restartApplication called last.
        MobclickAgent.onKillProcess(this);
        appManager.finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        appContext.restartApplication();
    }
    //endregion

    //region Activity默認事件
    /**
     * 關閉Activity
     *
     * @param view 按鈕對象
     */
    public void finish(View view) {
        // Finishes whichever activity AppManager reports as current, not this instance directly;
        // the View parameter lets layouts use it as a click handler.
        AppManager.getInstance().currentActivity().finish();
    }
    //endregion

    //region 幾個初始化方法

    protected abstract void onCreateView(Bundle savedInstanceState);

    /**是否初始化允许*/
    protected boolean onInitState() {
        // The default allows initialization; an override returning false stops onCreate after the
        // activity is already registered.
        return true;
    }

    /**初始化ViewModel*/
    protected void onInitViewModel() {

    }

    /**每个Activity的初始化View方法内部调用了ButterKnife.bind(this);方法*/
    protected void onInitView() {
        // Overrides must call super or bind views themselves, or ButterKnife fields stay unset.
        ButterKnife.bind(this);
    }

    /**初始化Head头信息*/
    protected void onInitHeader() {

    }

    /**Add ViewModel*/
    protected void addViewModel(BaseViewModel viewModel) {
        // The list is created on first use, and null or already-added models are ignored, so each
        // model is held once.
        if (viewModelList == null) {
            viewModelList = new ArrayList<>();
        }

        if (viewModel != null && !viewModelList.contains(viewModel)) {
            viewModelList.add(viewModel);
        }
    }

    /**初始化Event*/
    protected void onInitEvents() {

    }

    /**初始化Data*/
    protected void onInitData() {

    }

    /**
     * 获取ViewModel
     * @param cls 传入类型
     * @param <T> 生成类型
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        // Returns null when cls is null or no model was added.
        if (cls == null || ObjectUtil.isEmpty(viewModelList)) {
            return null;
        }

        for (BaseViewModel viewModel : viewModelList) {
            // Only the exact runtime class matches, so a subclass of cls is not returned; the
            // first match in add order wins.
            if (viewModel.getClass().equals(cls)) {
                return (T) viewModel;
            }
        }
        return null;
    }

    /**
     * 转场动画跳转活动
     * @param cls          跳转的活动类对象
     * @param requestCode  调用编号
     *
     * @param bundle       传递参数
     */
    public void startActivityForResult(Class<? extends BaseActivity> cls,
                                       int requestCode, Bundle bundle) {
        // Nothing starts unless AppContext.isUseByUpdateIntercept approves for this activity and
        // appData.
        if (appContext.isUseByUpdateIntercept(this, appData)) {
            String action = cls.getName();
            // loginPermissionFilter may swap the target, so the intent is built from the returned
            // class name rather than from cls.
            String name = appContext.loginPermissionFilter(this, action);

            Intent intent = new Intent();
            intent.setClassName(this, name);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, requestCode);
            // The transition animation is chosen for the resolved name after the launch.
            appContext.onActivityAnim(this, name, true);
        }
    }
    //endregion

    //region Windows相关方法
    /**
     * 设置窗口内容
     * @param dialogWindow  窗口对象
     */
    protected void setWindow(Window dialogWindow){}

    /**
     * 设置状态栏背景色
     * @param colorResInt  资源编号
     */
    protected void setStatusBarBackColorRes(int colorResInt) {
        final Window window = this.getWindow();
        // Below Lollipop the status bar color cannot be set, so nothing happens; any exception,
        // such as an unknown color resource, is printed and ignored.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {// 5.0
                window.setStatusBarColor(res.getColor(colorResInt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置状态栏背景色
     * @param color  16进制颜色
     */
    protected void setStatusBarBackColor(int color) {
        final Window window = this.getWindow();
        // Same as setStatusBarBackColorRes but takes an ARGB color value directly.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {// 5.0
                window.setStatusBarColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void cancelStatusbar() {
        Window window = getWindow();
        // From Lollipop on, content is laid out under the status bar and the bar is drawn
        // transparent; on KitKat only the translucent status flag is set; below KitKat nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setStatusBarBackColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * 暂时隐藏状态栏
     */
    protected void temporaryHideStatusBar() {
        // Below Jelly Bean only the window fullscreen flag exists; from Jelly Bean on only the
        // system UI fullscreen flag is set, and the window flag is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 隐藏状态栏
     */
    protected void hideStatusBar() {
        // The window fullscreen flag is set on every version and, from Jelly Bean on, the system
        // UI fullscreen flag as well.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 显示状态栏
     */
    public void showStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            // setSystemUiVisibility replaces the whole flag set, so this also drops
            // SYSTEM_UI_FLAG_FULLSCREEN and any layout flags set earlier, leaving only the light
            // status bar flag.
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 设置状态栏高度
     * @param viewId 控件编号
     */
    protected void setStatusBarHeight(int viewId) {
        // A viewId of 0, or an id not found in the layout, leaves everything unchanged; otherwise
        // the view's height becomes ConvertUtils.getTop(mContext).
        if(viewId != 0) {
            View statusBarView = findViewById(viewId);
            if(statusBarView != null) {
                ViewGroup.LayoutParams param = statusBarView.getLayoutParams();
                param.height = ConvertUtils.getTop(mContext);
                statusBarView.setLayoutParams(param);
            }
        }
    }
    //endregion

    //region 控制方法

    /**
     * 添加对话框到列表中
     *
     * @param dialog 对话框
     */
    protected BaseActivity addDialog(Dialog dialog) {
        // The list is created on first use; null and duplicate dialogs are ignored, and this is
        // returned for chaining.
        if (dialogList == null) {
            dialogList = new ArrayList<>();
        }

        if (dialog != null && !dialogList.contains(dialog)) {
            dialogList.add(dialog);
        }
        return this;
    }

    /**
     * 添加弹出窗口到列表中
     * @param popupWindow 弹出窗口
     * @return 对象
     */
    protected BaseActivity addPopupWindow(BasePopupWindow popupWindow) {
        // Same rules as addDialog, applied to popup windows.
        if (popupWindowList == null) {
            popupWindowList = new ArrayList<>();
        }

        if (popupWindow != null && !popupWindowList.contains(popupWindow)) {
            popupWindowList.add(popupWindow);
        }
        return this;
    }

    /**
     * 更改对话框
     * @param showDialog 对话框对象
     */
    protected synchronized void changeDialog(Dialog showDialog) {
        // Dismisses every other tracked dialog that is showing, then shows showDialog unless it is
        // already visible; showDialog need not be tracked but must be non-null.
        if (ObjectUtil.notEmpty(dialogList)) {
            for (Dialog dialog : dialogList) {
                if (dialog != showDialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

        if (!showDialog.isShowing()) {
            showDialog.show();
        }
    }

    /**
     * 更改弹出窗口
     * @param showPopupWindow 弹窗对象
     * @param view  基于控件
     */
    protected synchronized void changePopupWindow(BasePopupWindow showPopupWindow,View view) {
        // Dismisses every other showing tracked popup, then shows showPopupWindow anchored on view
        // unless it is already visible.
        if (ObjectUtil.notEmpty(popupWindowList)) {
            for (BasePopupWindow popupWindow : popupWindowList) {
                if (popupWindow != showPopupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }

        if (!showPopupWindow.isShowing()) {
            showPopupWindow.show(view);
        }
    }

    /**
     * 获取尺寸资源像素
     * @param resId  尺寸资源编号 (非InDp)
     * @return 资源像素
     */
    public int getSizePx(int resId) {
        // Resolves a dimension resource to whole pixels for the current display density.
        return res.getDimensionPixelSize(resId);
    }


    //endregion

    //region 自定义方法

    /**退出到错误提示页页面*/
    public void toErrorActivity(View view){
        // The pending error is removed from AppData before dispatch, so it is consumed even when
        // its value matches neither case below and nothing opens.
        if (appData.hasErrorInfo()){

            ErrorInfoEnum errorInfoEnum = appData.removeErrorInfo();

            Bundle bun = new Bundle();
            switch (errorInfoEnum){
                case ERROR_LAST_NAME:
                    // Request 4103 opens the user info page; request 4105 opens
                    // the school page.
                    bun.putInt("STATE",RegisterInfoThreeUserActivity.STATE_UPDATE_USER_NAME_INT);
                    //跳转到用户信息修改页
                    startActivityForResult(
                            RegisterInfoThreeUserActivity.class,
                            4103,
                            bun);
                    break;
                case ERROR_SCHOOL:
                    bun.putInt("STATE",SchoolUpdateActivity.STATE_ACTIVITY_UPDATE_SCHOOL);
                    //跳转到学校修改页
                    startActivityForResult(
                            SchoolUpdateActivity.class,
                            4105,
                            bun);
                    break;
            }
        }
    }


    /** 设置键盘显示状态的监听*/
    private void setKeyBoardListener(){
        // The listener lives as long as the decor view, and each layout pass recomputes the
        // keyboard height as the decor height minus the visible frame height.
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int previousKeyboardHeight = -1;
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // Example: decor 2000 px and visible frame 1100 px give 0.55, so the keyboard
                    // counts as shown and onKeyboardChanged receives true and 900.
                    boolean hide = (double) displayHeight / height > 0.8;
                    // Returns early when the shown or hidden state is unchanged, so a change in
                    // height alone does not call onKeyboardChanged.
                    if (BaseActivity.this.isKeyboardShow == !hide) return;
                    BaseActivity.this.isKeyboardShow = !hide;
                    //触发键盘改变时方法
                    BaseActivity.this.onKeyboardChanged(isKeyboardShow,keyboardHeight);
                }
                previousKeyboardHeight = height;
            }
        });
    }

    /**
     * 监听键盘事件方法
     */
    public void onKeyboardChanged(boolean isOpen, int keyboardHeight) {

    }


    /** 隐藏虚拟键盘*/
    public void closeSoftKeyInput() {
        // peekDecorView returns null before the decor view exists, and in that case nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public String getMainComponentName() {
        // The component name comes from ObjectUtil.getReactModuleName on the runtime class, the
        // same class that isReactNativeActivity inspects.
        return ObjectUtil.getReactModuleName(getClass());
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    /**获取Activity的根布局*/
    public ViewGroup getRootView(){
        // The root is obtained through ViewUtil.getRootViewByActivity.
        return ViewUtil.getRootViewByActivity(this);
    }
//endregion
}
