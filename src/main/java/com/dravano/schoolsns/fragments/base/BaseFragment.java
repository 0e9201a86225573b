/*
 * Common base for the app's fragments. onCreate caches the context, the host activity and the
 * resources. Page start and end are reported to Umeng analytics under the class's simple name, and
 * there are helpers for a loading dialog, delayed tasks and status bar sizing. A subclass
 * annotated with @ReactModule becomes a React Native page: a ReactRootView is created in onAttach,
 * returned from onCreateView, started in onActivityCreated and unmounted in onDestroy. View models
 * passed to addViewModel are remembered so that, if the fragment implements IViewModelCallback, it
 * is removed as their listener in onDestroy.
 */
package com.dravano.schoolsns.fragments.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.module.annotations.ReactModule;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.app.AppManager;
import com.dravano.schoolsns.greendao.DaoSession;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.utils.ConvertUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment {

    public static final String STATE = "STATE";

    /**
     * Stays 'BaseFragment' until onCreate replaces it with the runtime class's simple name; used
     * as the analytics page name.
     */
    protected String TAG_FRAGMENT_SIMPLE_NAME = "BaseFragment";

    protected Context mContext;

    /**
     * These four are read from app-wide singletons when the fragment object is constructed, before
     * it is attached.
     */
    protected AppContext appContext = AppContext.getInstance();
    protected AppData appData = AppData.getInstance();
    protected AppManager appManager = AppManager.getInstance();
    protected DaoSession daoSession = AppContext.getDaoSession();
    protected BaseActivity activity;


    /**
     * Created on the first showLoadDialog call and reused afterwards.
     */
    private KProgressHUD loadingDialog;

    /**
     * Null until addViewModel is first called; holds each model at most once.
     */
    private List<BaseViewModel> viewModelList;
    protected boolean isRendered;//界面是否已经呈现出来
    protected Resources res;

    protected ReactRootView mReactRootView;

    /**
     * 必须调用super.onCreate，否则将拿不到 Fragment 的 name
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG_FRAGMENT_SIMPLE_NAME = this.getClass().getSimpleName();
        mContext = getActivity();
        // Casts the host, so every activity hosting these fragments must be a BaseActivity or
        // onCreate throws ClassCastException.
        activity = ((BaseActivity) getActivity());
        res = getResources();
    }

    /**
     * 判断是否是使用 ReactNative 技术实现的 Fragment
     */
    public boolean isReactNativeFragment() {
        return this.getClass().getAnnotation(ReactModule.class) != null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.isRendered = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (isReactNativeFragment()) {
            // Created at attach time so onCreateView can return it; for other fragments it stays
            // null.
            mReactRootView = new ReactRootView(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Other fragments fall through to Fragment's own onCreateView, so subclasses supply their
        // layout by overriding it.
        return isReactNativeFragment() ? mReactRootView : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (isReactNativeFragment()) {
            // Starts only once the activity exists, using the app's shared React instance manager
            // and the module name derived from the class; no initial props are passed.
            ReactInstanceManager reactManage = appContext.getReactNativeHost().getReactInstanceManager();
            mReactRootView.startReactApplication(reactManage, ObjectUtil.getReactModuleName(this.getClass()), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same name, so analytics can time each visit
        // to this page.
        MobclickAgent.onPageStart(TAG_FRAGMENT_SIMPLE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG_FRAGMENT_SIMPLE_NAME);
    }

    /***
     *  带拦截权限的Activity跳转
     */
    public void startActivityForResult(Class<? extends BaseActivity> cls, int requestCode, Bundle b){
        // When this check fails, the method returns without starting anything.
        if(appContext.isUseByUpdateIntercept(mContext,appData)) {
            //需要过拦截器
            String className = appContext.loginPermissionFilter(getActivity(), cls.getName());
            Intent intent = new Intent();
            intent.setClassName(getActivity(), className);
            if(b != null) {
                intent.putExtras(b);
            }
            // Started on the host activity, so the result arrives in the activity's
            // onActivityResult rather than this fragment's.
            getActivity().startActivityForResult(intent,requestCode);
            appContext.onActivityAnim(getActivity(),className,true);
        }
    }

    public void addViewModel(BaseViewModel viewModel){
        if(viewModelList == null){
            viewModelList = new ArrayList<>();
        }
        // Skipping duplicates means each model is unregistered only once in onDestroy.
        if(!viewModelList.contains(viewModel)){
            viewModelList.add(viewModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only React Native fragments have a root view to unmount.
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        // Listeners are removed only when this fragment is itself the callback. The list is not
        // cleared afterwards.
        if(this instanceof IViewModelCallback){
            if(!ObjectUtil.isEmpty(viewModelList)) {
                IViewModelCallback callback = (IViewModelCallback) this;
                for (BaseViewModel viewModel : viewModelList) {
                    viewModel.removeViewModelListener(callback);
                }
            }
        }
    }

    /**
     * 显示加载中的Loading小菊花
     */
    public void showLoadDialog(String tips) {
        // Reuses the existing dialog and only updates its label; the style and the non-cancellable
        // setting are applied once, at creation.
        if(loadingDialog!=null){
            loadingDialog.setLabel(tips);
        }else {
            loadingDialog = KProgressHUD.create(mContext)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setLabel(tips);
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载中的Loading小菊花
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void postDelay(Runnable task,int time){
        // Posts to the app's shared main handler with a delay in milliseconds; nothing here
        // cancels the task when the fragment is destroyed.
        AppContext.mainHandler.postDelayed(task,time);
    }

    public boolean isRendered() {
        return isRendered;
    }

    protected void setStatusBarHeight(View rootView,int statusBarRid){
        // A null root or a zero id leaves the layout untouched; if the id is not found in the
        // root, nothing changes either.
        if(rootView == null || statusBarRid == 0){
            return;
        }
        View statusBar = rootView.findViewById(statusBarRid);
        if(statusBar != null){
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            // The view's height is set to ConvertUtils.getTop for the current context.
            layoutParams.height = ConvertUtils.getTop(mContext);
            statusBar.setLayoutParams(layoutParams);
        }
    }
}
