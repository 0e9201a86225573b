/*
 * Lets the user title, describe and choose a cover for one local video, then queues it for upload.
 * onInitState reads the video model from the launch bundle as JSON, and onInitView shows that
 * video's thumbnail as the default cover. The cover button opens CoverImagePickActivity, and
 * onActivityResult stores the returned path and shows that image. Posting hands a
 * TvPostManager.TvPostModel to the shared manager, which takes one task at a time, and then opens
 * UserTvActivity for the current user.
 */
package com.dravano.schoolsns.module_video.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.component.TvPostManager;
import com.dravano.schoolsns.databinding.ActivityVideoEditBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.media.model.MediaInfoModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoEditActivity extends BaseActivity {

    /**
     * Bundle keys: the first carries the MediaInfoModel JSON from the preview screen, and the
     * second is read from the cover picker's result intent.
     */
    public static String STATE_MEDIA_JSON = "state_media_json";
    public static String STATE_IMAGE_COVER_PATH = "state_image_cover_path";

    private ActivityVideoEditBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    @BindView(R.id.id_header_left_menu)
    ActionMenuView idHeaderLeftMenu;
    @BindView(R.id.id_header_toolbar)
    Toolbar idHeaderToolbar;
    @BindView(R.id.id_header_root)
    LinearLayout idHeaderRoot;
    @BindView(R.id.id_et_title)
    EditText idEtTitle;
    @BindView(R.id.id_et_describe)
    EditText idEtDescribe;
    @BindView(R.id.id_iv_cover)
    RoundedImageView ivCoverImage;

    /**
     * Parsed in onInitState; onInitView and onPostTvClick use it without a null check.
     */
    private MediaInfoModel mediaInfoModel;
    /**
     * Stays null until the cover picker returns a path, so a post made without picking a cover
     * carries a null cover path.
     */
    String coverImagePath;

    /**
     * Holds the trimmed text of whichever input last fired onTextInputListener; the layout binding
     * reads it through setActivity(this).
     */
    public ObservableField<String> obsCurrentInput = new ObservableField<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_edit);
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        // Prefers the nickname and falls back to the username when the nickname is null.
        String userName = ObjectUtil.getNonNullString(appData.userInfoModel.getNickname(), appData.userInfoModel.getUsername());
        headerBarViewModel.setTitle(userName);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected boolean onInitState() {
        boolean traceObserverState = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_MEDIA_JSON)) {
            String mediaString = (String) defaultBun.get(STATE_MEDIA_JSON);
            if (!StringUtils.isEmpty(mediaString)) {
                mediaInfoModel = new Gson().fromJson(mediaString, MediaInfoModel.class);
                traceObserverState = true;
            }
        }
        return traceObserverState;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Depends on onInitState having parsed the model; the bitmap from the video file becomes
        // the initial cover until the user picks another.
        String mediaPath = mediaInfoModel.getMediaPath();
        Bitmap bitmap = FileUtils.getLocalVideoThumbnail(mediaPath);
        ivCoverImage.setImageBitmap(bitmap);
    }

    public void onTextInputListener(Editable s) {
        // Trimmed, so input of only spaces is stored as an empty string.
        obsCurrentInput.set(s.toString().trim());
    }

    public void onEditCoverClick(View view) {
        Intent intent = new Intent(this, CoverImagePickActivity.class);
        Bundle bun = new Bundle();
        // Passed to the picker as false under the key "state_care_image".
        bun.putBoolean("state_care_image", false);
        intent.putExtras(bun);
        // 4130 is the request code that onActivityResult matches before reading the cover path.
        startActivityForResult(intent, 4130);
    }


    public void onPostTvClick(View view) {
        // Only one upload may run: while the manager reports a running task, the user gets a
        // warning toast and nothing is queued.
        if (TvPostManager.getInstance().isRunning()) {
            ToastUtils.showToast(mContext, "当前已有TV任务正在上传，请稍后再试", ToastTypeEnum.WARN);
        } else {

            // Title and description are trimmed; the media model and the possibly null cover path
            // are passed unchanged.
            TvPostManager.TvPostModel postModel = new TvPostManager.TvPostModel(
                    idEtTitle.getText().toString().trim(),
                    idEtDescribe.getText().toString().trim(),
                    mediaInfoModel, coverImagePath);

            TvPostManager.getInstance().setTask(postModel);

            // The user model is put in shared app data before UserTvActivity starts.
            CircleUserSimpleModel userSimpleModel = new CircleUserSimpleModel(appData.userInfoModel);
            appContext.setShareData(userSimpleModel);
            appContext.startActivity(mContext, UserTvActivity.class, null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an intent, such as a plain cancel, is ignored and the current cover
        // stays.
        if (!ObjectUtil.isNull(data)) {
            if (4130 == requestCode) {
                if (resultCode == RESULT_OK) {

                    // An empty or missing extra keeps that value in coverImagePath but leaves the
                    // shown image unchanged.
                    coverImagePath = data.getStringExtra(STATE_IMAGE_COVER_PATH);
                    if (StringUtils.notEmpty(coverImagePath)) {
                        Glide.with(mContext).load(coverImagePath).into(ivCoverImage);
                    }

                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VideoEditActivity_ViewBinding, searching the window's
        // decor view.
        ButterKnife.bind(this);
    }
}
