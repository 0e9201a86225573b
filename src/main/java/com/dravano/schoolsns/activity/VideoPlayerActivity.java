/*
 * Plays one video full screen, described by a PhotoModel passed as JSON under
 * STATE_CIRCLE_PHOTO_MODEL_JSON. onInitState parses the model, and onInitView takes and shows the
 * player view. onInitData builds a proxied URL, loads the thumbnail, installs the event logger and
 * starts playback, so it relies on both earlier steps. Back presses go to the player first.
 * Pausing the activity releases all player instances.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.jzvd.JZUserActionStd;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.ActivityVideoPlayerBinding;
import com.dravano.schoolsns.model.PhotoModel;

public class VideoPlayerActivity extends BaseActivity {

    /**
     * Key under which the caller stores the serialised PhotoModel in the state bundle read by
     * onInitState.
     */
    public static final String STATE_CIRCLE_PHOTO_MODEL_JSON = "state_circle_photo_model_json";

    private ActivityVideoPlayerBinding binding;

    // 播放器
    private JzvdStd videoPlayer;
    // 图片模型
    private PhotoModel photoModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        binding.setActivity(this);
        // 隐藏状态栏
        hideStatusBar();
    }

    @Override
    protected boolean onInitState() {
        // 状态
        boolean result = false;
        // Returns false when the key is absent or the JSON parses to null. Returns true only when
        // a PhotoModel was built.
        if (defaultBun.containsKey(STATE_CIRCLE_PHOTO_MODEL_JSON)) {
            String modelJson = defaultBun.getString(STATE_CIRCLE_PHOTO_MODEL_JSON);
            // Parsed with fastjson.
            photoModel = JSON.parseObject(modelJson, PhotoModel.class);
            result = photoModel != null;
        }
        return result;
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // The player comes from the layout binding and is made visible before onInitData
        // configures it.
        videoPlayer = binding.idJzVideoPlay;
        videoPlayer.setVisibility(View.VISIBLE);
    }


    /**
     * Depends on photoModel from onInitState and videoPlayer from onInitView. The source URL is
     * passed through AppContext's proxy before setUp, which gets an empty title. The thumbnail and
     * action logger are set before startVideo.
     */
    @Override
    protected void onInitData() {
        // 播放地址
        String proxyUrl = AppContext.getProxy(this).getProxyUrl(photoModel.getSrcUrl(), true);
        // 播放器配置
        videoPlayer.setUp(proxyUrl, "", 0);
        // Glide.with(this) ties the thumbnail request to this activity's lifecycle; the image goes
        // into the player's thumbImageView.
        Glide.with(this)
                .load(photoModel.getThumbUrl())
                .into(videoPlayer.thumbImageView);
        // 用户操作记录
        Jzvd.setJzUserAction(new MyUserActionStd());
        // 开始播放
        videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true, the player has used the press and the activity stays.
        // Only a false result lets the normal back handling run.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the activity leaves the foreground, so playback does not
        // continue behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logger installed through the static Jzvd.setJzUserAction call, so it is not tied to a single
     * player instance.
     */
    class MyUserActionStd implements JZUserActionStd {

        @Override
        public void onEvent(int type, Object url, int screen, Object... objects) {
            // Each known event type has its own labelled Log.i line under the tag USER_EVENT.
            switch (type) {
                case 0:
                    // The title part is the first extra argument if one was passed, otherwise an
                    // empty string. Example: with no extras it logs "title is : " followed by the
                    // url and screen values.
                    Log.i("USER_EVENT", "ON_CLICK_START_ICON" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 1:
                    Log.i("USER_EVENT", "ON_CLICK_START_ERROR" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 2:
                    Log.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 3:
                    Log.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 4:
                    Log.i("USER_EVENT", "ON_CLICK_RESUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 5:
                    Log.i("USER_EVENT", "ON_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 6:
                    Log.i("USER_EVENT", "ON_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 7:
                    Log.i("USER_EVENT", "ON_ENTER_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 8:
                    Log.i("USER_EVENT", "ON_QUIT_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 9:
                    Log.i("USER_EVENT", "ON_ENTER_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 10:
                    Log.i("USER_EVENT", "ON_QUIT_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 11:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 12:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 101:
                    Log.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 102:
                    Log.i("USER_EVENT", "ON_CLICK_BLANK" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                default:
                    // Types without a case, such as 13 or 100, log only "unknow" without the url
                    // or screen.
                    Log.i("USER_EVENT", "unknow");
                    break;
            }
        }
    }
}
