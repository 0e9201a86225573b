/*
 * Full-screen player for a single video, with an optional delete action. onInitState parses a
 * UserVideoModel from a JSON string in the launch bundle. initPlayer then hands that model to the
 * player view. Playback starts in onResume, stops in onPause and is released in onDestroy.
 * Deleting goes through an action sheet to CircleViewModel. The result comes back through the
 * IViewModelDelegate callbacks; on success a refresh event is posted and the screen closes.
 */
package com.dravano.schoolsns.module_video.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.databinding.ActivityBrowserTvBinding;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.custom.UserVideoModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_video.view.VideoPlayerSimple;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrowserTvActivity extends BaseActivity implements IViewModelDelegate {

    private ActivityBrowserTvBinding binding;
    /***
     * 定义传递参数
     */
    public static final String STATE_VIDEO_MODEL_JSON = "state_video_model_json";
    /**
     * Boolean extra copied into obsDeletable; when the key is missing the value defaults to false.
     */
    public static final String STATE_CAN_BE_DELETE = "state_can_be_delete";

    private CircleViewModel circleViewModel;
    String videoJson;
    /**
     * Public observable fields are read by the layout, which gets this activity through
     * binding.setActivity.
     */
    public ObservableBoolean obsDeletable = new ObservableBoolean(false);
    public ObservableField<UserVideoModel> obsUserVideo = new ObservableField<>();
    private UserVideoModel userVideoModel;
    private List<ActionSheetDialog.SheetItem> sheetItems;
    @BindView(R.id.exo_play)
    VideoPlayerSimple playerView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        hideStatusBar();
        // Passing the activity into the binding lets layout expressions reach its public fields
        // and onDeleteCareVideoClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_tv);
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        circleViewModel = new CircleViewModel(mContext);
        // Registering as delegate routes the view model's results to onSuccess and onFail below.
        circleViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initPlayer();
    }

    @Override
    protected void onInitData() {
        sheetItems = new ArrayList<>();
        // The sheet has a single red delete entry, and the click handler ignores which item was
        // chosen.
        sheetItems.add(new ActionSheetDialog.SheetItem("删除", ActionSheetDialog.SheetItemColor.Red));
    }

    @Override
    protected boolean onInitState() {
        // Returns true only when the JSON key is present and its value is non-empty. For example,
        // a bundle with the key set to an empty string returns false, but obsDeletable has already
        // been set by then.
        boolean temp = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_VIDEO_MODEL_JSON)) {
            videoJson = defaultBun.getString(STATE_VIDEO_MODEL_JSON);
            obsDeletable.set(defaultBun.getBoolean(STATE_CAN_BE_DELETE, false));
            if (!StringUtils.isEmpty(videoJson)) {
                // Gson throws on malformed JSON, so a bad extra fails here rather than later in
                // the player.
                userVideoModel = new Gson().fromJson(videoJson, UserVideoModel.class);
                obsUserVideo.set(userVideoModel);
                temp = true;
            }
        }
        return temp;
    }

    private void initPlayer() {
        // Reads userVideoModel, which only onInitState sets; if that returned false, the player
        // receives null.
        playerView.setVideoMode(userVideoModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ObjectUtil.safetyRun(playerView, item -> item.startPlay(null));
    }

    @Override
    protected void onPause() {
        super.onPause();
        ObjectUtil.safetyRun(playerView, item -> item.stopPlay(null, false));
        LogUtil.d("life----1>onPause");
    }

    @Override
    protected void onDestroy() {
        ObjectUtil.safetyRun(playerView, item -> item.releasePlay());
        super.onDestroy();
        LogUtil.d("life---->onDestroy");
    }

    public void onDeleteCareVideoClick(View view) {
        new ActionSheetDialog(mContext)
                .addSheetItems(sheetItems, (which, content) -> {
                    // The id comes from the observed model, which is the same object onInitState
                    // stored.
                    circleViewModel.removeQianCareChoose(obsUserVideo.get().getQqianId());
                }).show();
    }

    @Override
    public void onSuccess(String tag, Object t) {
        // Only the removal tag is handled. Code 2 is posted with the refresh event so EventBus
        // subscribers can reload, and the screen then closes.
        if ("remove_qian_care_choose".equals(tag)) {
            EventBus.getDefault().post(new BaseEvent("refresh_care_video_event", 2));
            finish();
        }
    }

    /**
     * Failures are ignored, so the screen stays open with the video still showing.
     */
    @Override
    public void onFail(String serviceTag, Object t) {

    }
}
