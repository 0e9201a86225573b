/*
 * Startup screen that routes by the "STATE" intent extra before any layout is shown. For
 * STATE_GET_ACCESS_TOKEN_MODEL it returns the stored token to a caller whose package signature
 * matches, then closes. For logged-in users it shows a random local launch image or the default
 * one. It also loads the user detail, whose success callback either asks for photo permission or
 * opens MainActivity. When an advert image is shown, a 3-second AdvertCountDownTimer opens
 * MainActivity instead. Tapping the advert opens its link; returning then ends the timer through
 * onResume.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dravano.schoolsns.ActivityLaunchBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.activity.base.WebViewActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.LaunchImageManager;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AdvertsModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.DoubleClickUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.orhanobut.hawk.Hawk;

public class LaunchActivity extends BaseActivity implements IViewModelCallback<String> {

    public static final String RESULT_TOKEN_MODEL = "result_token_model";

    public static final int STATE_SWITCH_SCHOOLSNS = 102411;
    public static final int STATE_GET_ACCESS_TOKEN_MODEL = 102412;
    public static final String STATE_PACKAGE_NAME = "state_package_name";
    private String statePackageName = "";
    private int state = 0;

    private ActivityLaunchBinding binding;
    private AdvertCountDownTimer mDownTimer;
    private LaunchImageManager launchImageManager;
    private String selectImagePath;
    private boolean advertOpened = false;

    @Override
    protected void onResume() {
        super.onResume();
        // After the advert page closes, onFinish is called directly because the timer was
        // cancelled on the advert tap; advertOpened is reset so it fires once.
        if (advertOpened && mDownTimer != null) {
            advertOpened = false;
            mDownTimer.onFinish();
        }
    }

    @Override
    protected boolean onInitState() {
        LogUtil.e("LaunchActivity_Intent=" + defaultIntent);

        if (Intent.ACTION_VIEW.equals(defaultIntent.getAction())) {
            Uri uri = defaultIntent.getData();

            if (uri != null) {
                LogUtil.e("LaunchActivity_Uri=" + uri.getPath() + "--" + uri.toString());
            }
        }

        state = defaultIntent.getIntExtra("STATE", 0);
        statePackageName = defaultIntent.getStringExtra(STATE_PACKAGE_NAME);
        LogUtil.i("state=" + state);
        LogUtil.e("statePackageName=" + statePackageName);

        // Returns false after closing for the token request and when a switch request finds
        // MainActivity already running. Otherwise a switch request falls through to default and
        // returns true.
        switch (state) {
            case STATE_GET_ACCESS_TOKEN_MODEL:
                Intent resultIntent = new Intent();
                ComponentName caller = getCallingActivity();
                // The token JSON is handed back only when a calling activity exists and its
                // package passes the signature check against this app; startActivity without a
                // result gives a null caller and RESULT_CANCELED.
                if (caller != null && getPackageManager().checkSignatures(getPackageName(), caller.getPackageName()) == PackageManager.SIGNATURE_MATCH) {
                    resultIntent.putExtra(RESULT_TOKEN_MODEL, appData.spUtilForUser.getString("user_token_model_json"));
                    setResult(Activity.RESULT_OK, resultIntent);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                }
                super.onBackPressed();
                break;
            case STATE_SWITCH_SCHOOLSNS:
                if (appManager.containsActivity(MainActivity.class)) {
                    super.onBackPressed();
                    break;
                }
            default:
                return true;
        }

        return false;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        hideStatusBar();
        cancelStatusbar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch);
        binding.setActivity(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Not-logged-in users go straight to login, so no launch image, timer or user-detail
        // request is started for them.
        if (!appContext.isLogin()) {
            appContext.toLoginActivity();
        } else {
            // 启动图之后进入主界面，只对已登录的用户
            setLaunchImage();
            loadUserInfo();
            initFirst();
        }
    }

    private void loadUserInfo() {
        UserViewModel userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelListener(this);
        userViewModel.getUserDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 87 is the overlay-permission request code; whatever the request code, the user detail is
        // loaded again afterwards.
        if (requestCode == 87) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    LogUtil.e("设置后，没有弹窗权限");
                } else {
                    LogUtil.e("设置后，有弹窗权限");
                }
            }
        }
        loadUserInfo();
    }

    public void enterMainActivity() {
        // Cancelling stops a running countdown from later also starting MainActivity through
        // onFinish.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }

        AppContext.mainHandler.postDelayed(() -> {
            Bundle bun = new Bundle();
            // Passes the shown launch image path on to MainActivity; it stays null when the
            // default image was used.
            bun.putString("state_launch_image_path", selectImagePath);
            appContext.startActivity(mContext, MainActivity.class, bun, defaultIntent.getData());
        }, 1000);
    }

    /**
     * 加载启动图
     */
    private void setLaunchImage() {
        launchImageManager = new LaunchImageManager(mContext, true);
        // the images for the next start: the config's first missing one and the start advert
        launchImageManager.downloadFirstImage();
        launchImageManager.downloadAdvertIamge();
        // with no advert shown, the main screen opens once the user detail has come (successCallback)
        if (launchImageManager.isUsedDefault()) {
            binding.idLaunchImage.setImageResource(LaunchImageManager.getDefaultImageResId());
        } else {
            selectImagePath = launchImageManager.getLocalRandomImageFile();

            // A null path means no usable local image, so the default is shown with no countdown.
            // mDownTimer stays null, letting successCallback open the main screen.
            if (selectImagePath == null) {
                binding.idLaunchImage.setImageResource(LaunchImageManager.getDefaultImageResId());
            } else {
                binding.idTvCountDown.setVisibility(View.VISIBLE);
                binding.idLaunchImage.setImageBitmap(BitmapUtils.getBitmap(selectImagePath));

                // 3000 ms total with a 1000 ms tick; onFinish, not successCallback, then opens the
                // main screen.
                mDownTimer = new AdvertCountDownTimer(3000, 1000);
                mDownTimer.start();
                binding.idLaunchImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hawk keys the advert JSON by the image path; when no JSON or no model is
                        // found the tap is ignored and the countdown continues.
                        String advertJson = Hawk.get(selectImagePath);
                        if (!StringUtils.isEmpty(advertJson)) {
                            AdvertsModel advertsModel = new Gson().fromJson(advertJson, AdvertsModel.class);

                            if (advertsModel != null) {
                                mDownTimer.cancel();
                                advertOpened = true;
                                //跳转到广告详情页
                                Bundle bun = new Bundle();
                                bun.putString("state_load_web_url_string", advertsModel.getLinkUrl());
                                appContext.startActivity(mContext, WebViewActivity.class, bun);
                            }
                        }
                    }
                });
            }
        }
    }

    public synchronized void changeEnvClick(View view) {
        if (!"_test".equals("_web")) {
            return;
        }
        if (DoubleClickUtils.isDoubleClick()) {
            AppConfig.HOST_URL = AppConfig.HOST_URL.equals(AppConfig.HOST_URL_TEST) ? AppConfig.HOST_URL_WEB : AppConfig.HOST_URL_TEST;
            AppConfig.HOST_URL_UPLOAD = AppConfig.HOST_URL_UPLOAD.equals(AppConfig.HOST_URL_UPLOAD_TEST) ? AppConfig.HOST_URL_UPLOAD_WEB : AppConfig.HOST_URL_UPLOAD_TEST;
            AppConfig.HOST_URL_API = AppConfig.HOST_URL + "/web/";
            ToastUtils.showToast(mContext, "切换环境成功!", Toast.LENGTH_LONG);
        }
    }

    private void initFirst() {
        // The stored flag defaults to true, so it reads true only until this first run writes
        // false.
        if (isFirstUse()) {
            //如果第一次使用，这里可以设置配置参数
            appData.spUtilForApp.put("launch_is_first_used_boolean", false);
        } else {
            LogUtil.i("userAgent_" + appData.userAgentInfo);
        }
    }

    private boolean isFirstUse() {
        return (boolean) appData.spUtilForApp.get("launch_is_first_used_boolean", true);
    }

    @Override
    public void onBackPressed() {

    }

    public synchronized void toSelectPhoto() {
        // Request code 83 for camera and photo permissions; only when granted does the user go to
        // the complete-profile screen, and a denial leaves this screen open.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] perms) {
                appContext.toCompleteUserActivity();
            }

            @Override
            public void notPermission(int requestCode, String[] perms) {
            }
        }, 83, P_CameraAndPhoto);
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "get_user_info_detail_success":
                // A version of -1 marks a user who has not completed the profile, who is sent to
                // photo selection instead of the main screen.
                if (appData.userInfoModel.getVersion() == -1) {
                    toSelectPhoto();
                } else {
                    initFirst();
                    // With a running advert timer, the main screen is opened by its onFinish
                    // instead, so it is not started twice.
                    if (mDownTimer == null) {
                        enterMainActivity();
                    }
                }
                break;
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "get_user_info_detail_fail":
                // Stopping the timer keeps onFinish from opening MainActivity after login has been
                // shown.
                if (mDownTimer != null) {
                    mDownTimer.cancel();
                }
                appContext.toLoginActivity();
                break;
        }
    }

    /**
     * 广告倒计时
     */
    public class AdvertCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick方法
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public AdvertCountDownTimer(long millisInFuture, long countDownInterval) {
            // With the 3000 ms and 1000 ms used in setLaunchImage, onTick runs about once per
            // second until finish.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//millisUntilFinished 剩余的毫秒数
            // Integer division truncates the remaining time, e.g. 2500 ms left shows 2.
            binding.idTvCountDown.setText("跳过广告" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.idTvCountDown.setVisibility(View.GONE);

            AppContext.mainHandler.postDelayed(() -> {
                // Re-checks the version so a user still needing profile completion is never sent
                // to MainActivity from here.
                if (appData.userInfoModel.getVersion() != -1) {
                    Bundle bun = new Bundle();
                    bun.putString("state_launch_image_path", selectImagePath);
                    appContext.startActivity(mContext, MainActivity.class, bun, defaultIntent.getData());
                }
            }, 100);
        }
    }
}
