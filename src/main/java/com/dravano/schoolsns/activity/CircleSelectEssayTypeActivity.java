/*
 * Lets the user pick one of three kinds of post (image, video or text) and opens the matching
 * screen. The three option views slide in when events are initialised and slide out on back before
 * the activity really closes. When UserViewModel reports that a post is required, back is ignored
 * and appManager.finishPreAllActivity is called; if the user's abroad phone is also blank,
 * UpdateOtherActivity is opened. The image and video choices first ask for permissions through
 * getPermission. The image route then goes through GalleryPick, whose result callback opens
 * CirclePostActivity.
 */
package com.dravano.schoolsns.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.CircleSelectEssayTypeBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.EssayPostManager;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.media.piker.MediaPickerMainActivity;
import com.dravano.widget.media.piker.PickerConfigModel;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.List;

public class CircleSelectEssayTypeActivity extends BaseActivity {

    /**
     * Created by setContentView; onCreateView passes this activity to the layout as its variable.
     */
    private CircleSelectEssayTypeBinding binding;

    /**
     * These are the three option views moved by loadAnim and onBackPressed. The ViewBinding class
     * fills them in by id, so they are null until that binding has run.
     */
    @BindView(R.id.id_essay_post_image_tv)
    TextView selectImageTV;
    @BindView(R.id.id_essay_post_video_tv)
    TextView selectVideoTV;
    @BindView(R.id.id_essay_post_text_tv)
    TextView selectTextTV;

    /**
     * True from the start of the exit animation until the text view's exit animation ends. While
     * it is true, further back presses do nothing.
     */
    private boolean animIsRunning;

    private IHandlerCallBack iHandlerCallBack;
    private ImageLoader imageLoader;

    private UserViewModel userViewModel;

    /**
     * Whether the user must post before leaving. It is set once in onInitViewModel, and while it
     * is true onBackPressed does nothing, so neither the back key nor toCloseClick closes the
     * screen.
     */
    public ObservableBoolean obsIsNeedPostEssay = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        hideStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_select_essay_type);
        binding.setActivity(this);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        // initImageConfig must run before the first image click, because getGalleryConfig reads
        // the imageLoader and iHandlerCallBack fields it sets.
        initImageConfig();
        loadAnim();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        userViewModel = new UserViewModel(mContext);
        // The flag is copied from the view model once here; later changes in the view model are
        // not seen.
        obsIsNeedPostEssay.set(userViewModel.isNeedPostEssay());
        if (obsIsNeedPostEssay.get()) {
            appManager.finishPreAllActivity();
            if (StringUtils.isBlank(appData.userInfoModel.getPhoneAbroad())) {
                appContext.startActivity(mContext, UpdateOtherActivity.class, null);
            }
        }
    }

    /**
     * 加载动画
     */
    private void loadAnim() {
        // Each view starts 800 px below its laid-out place and moves to 0. Image and video take
        // 250 ms with an accelerating curve.
        ObjectAnimator imageEnterAnim = ObjectAnimator.ofFloat(selectImageTV, "translationY", 800, 0);
        imageEnterAnim.setDuration(250);
        imageEnterAnim.setInterpolator(new AccelerateInterpolator());
        imageEnterAnim.start();

        ObjectAnimator videoEnterAnim = ObjectAnimator.ofFloat(selectVideoTV, "translationY", 800, 0);
        videoEnterAnim.setDuration(250);
        videoEnterAnim.setInterpolator(new AccelerateInterpolator());
        videoEnterAnim.start();

        // The text view overshoots: it moves from 800 to -60 (60 px above its place) and back to 0
        // over 300 ms, so it lands with a small bounce after the other two.
        ObjectAnimator textEnterAnim = ObjectAnimator.ofFloat(selectTextTV, "translationY", 800, -60, 0);
        textEnterAnim.setDuration(300);
        textEnterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        textEnterAnim.start();
    }

    @Override
    public void onBackPressed() {
        // The exit runs only when no post is required and no exit is already running; otherwise
        // the press is swallowed and the activity stays.
        if (!obsIsNeedPostEssay.get() && !animIsRunning) {
            animIsRunning = true;
            // This reverses loadAnim: each view moves from 0 down to 800 px over 250 ms.
            ObjectAnimator imageEnterAnim = ObjectAnimator.ofFloat(selectImageTV, "translationY", 0, 800);
            imageEnterAnim.setDuration(250);
            imageEnterAnim.setInterpolator(new AccelerateInterpolator());
            imageEnterAnim.start();

            ObjectAnimator videoEnterAnim = ObjectAnimator.ofFloat(selectVideoTV, "translationY", 0, 800);
            videoEnterAnim.setDuration(250);
            videoEnterAnim.setInterpolator(new AccelerateInterpolator());
            videoEnterAnim.start();

            final ObjectAnimator textEnterAnim = ObjectAnimator.ofFloat(selectTextTV, "translationY", 0, 800);
            textEnterAnim.setDuration(250);
            textEnterAnim.setInterpolator(new AccelerateInterpolator());
            // Only the text animation has a listener, so it drives the close. It starts after a
            // 200 ms delay and ends near 450 ms, after the image and video views (250 ms) have
            // left.
            textEnterAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The flag is reset before closing; toBack then finishes the back press.
                    animIsRunning = false;
                    toBack();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            // postDelayed on the shared main handler holds back the text view's exit by 200 ms.
            AppContext.mainHandler.postDelayed(() -> textEnterAnim.start(), 200);
        }
    }

    /**
     * Calls the superclass back handling directly. Calling onBackPressed here would re-enter the
     * override, pass the guard again because animIsRunning is false, and replay the exit animation
     * endlessly.
     */
    private void toBack() {
        super.onBackPressed();
    }

    private void initImageConfig() {
        // Result callback for GalleryPick, handed over through getGalleryConfig.
        iHandlerCallBack = new SimpleSelectPhotoCallback() {

            @Override
            public void onSuccess(List<String> photoList) {
                // The result needs a non-empty list whose first path is non-empty; only that first
                // path is used, matching multiSelect(false). An empty result opens nothing.
                if (!ObjectUtil.isEmpty(photoList) && !StringUtils.isEmpty(photoList.get(0))) {
                    Bundle bun = new Bundle();
                    // STATE_SELECT_IMAGE tells CirclePostActivity to open with the chosen image; text posts
                    // use STATE_SELECT_TEXT.
                    bun.putInt("STATE", CirclePostActivity.STATE_SELECT_IMAGE);
                    // The chosen path travels under this key alongside the STATE value.
                    bun.putString("state_select_media_path_string", photoList.get(0));
                    appContext.startActivity(mContext, CirclePostActivity.class, bun);
                }
            }
        };

        // Glide loader the gallery uses for thumbnails: each image is centre-cropped into the
        // GalleryImageView, with a placeholder until it loads. The width and height arguments are
        // not used.
        imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView,
                                     int width, int height) {
                Glide.with(context)
                        .load(path)
                        .placeholder(R.mipmap.gallery_pick_photo)
                        .centerCrop()
                        .into(galleryImageView);
            }

            // clearMemoryCache does nothing here.
            @Override
            public void clearMemoryCache() {
            }
        };
    }

    private GalleryConfig getGalleryConfig() {
        // A new config is built on each image click from the fields set in initImageConfig. It
        // allows a single selection and shows a camera entry. Captured and cropped files go to the
        // AppConfig paths, using the provider AppConfig.FILE_PROVIDER.
        return new GalleryConfig.Builder()
                .imageLoader(imageLoader)
                .iHandlerCallBack(iHandlerCallBack)
                .provider(AppConfig.FILE_PROVIDER)
                .multiSelect(false)
                .isShowCamera(true)
                .setCaptureFilePath(AppConfig.IMAGE_SELECT_CAPTURE)
                .setCropFilePath(AppConfig.IMAGE_SELECT_CROP)
                .crop(true, 0, 0, 0, 0)
                .setShowCropFrame(false)
                .setFreeStyleEnable(true)
                .setTopBottomCrop(true)
                .build();
    }

    public synchronized void toPostImageCircleClick(View view) {
        // 83 is the request code handed to getPermission with P_CameraAndPhoto. If permission is
        // granted the gallery opens; if it is refused, a long toast asks the user to enable the
        // permission in settings.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                GalleryPick.getInstance().setGalleryConfig(getGalleryConfig()).open(CircleSelectEssayTypeActivity.this);
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext, "打开相册失败，请在设置中开启相应的权限！", Toast.LENGTH_LONG);
            }
        }, 83, P_CameraAndPhoto);
    }

    /**
     * Text posts need no permission and open CirclePostActivity at once with STATE_SELECT_TEXT and
     * no media path.
     */
    public synchronized void toPostTextCircleClick(View view) {
        Bundle bun = new Bundle();
        bun.putInt("STATE", CirclePostActivity.STATE_SELECT_TEXT);
        appContext.startActivity(mContext, CirclePostActivity.class, bun);
    }

    public synchronized void toPostVideoCircleClick(View view) {
        // Follows the same pattern as the image click, with request code 84 and P_VideoRecord. A
        // refusal shows a long toast saying video recording permissions are off.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                toVideoRecordActivity();
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext, "录制视频相关权限没有打开!", Toast.LENGTH_LONG);
            }
        }, 84, P_VideoRecord);
    }

    private void toVideoRecordActivity() {
        // While EssayPostManager reports a run in progress, a short toast asks the user to wait
        // for the previous video and nothing opens.
        if (EssayPostManager.getInstance().isRun()) {
            ToastUtils.showToast(mContext, "请等待上一个视频发布完!", Toast.LENGTH_SHORT);
        } else {
            Bundle bun = new Bundle();
            // The picker config asks MediaPickerMainActivity to open the camera and is passed as a
            // Serializable under state_video_config_model.
            PickerConfigModel configModel = new PickerConfigModel();
            configModel.setOpenCamera(true);
            bun.putSerializable("state_video_config_model", configModel);
            appContext.startActivity(mContext, MediaPickerMainActivity.class, bun);
        }
    }

    public void initVideoRecord(){
    }

    public synchronized void toCloseClick(View view) {
        // Goes through onBackPressed so the close button gets the same exit animation and the same
        // guard as the back key.
        onBackPressed();
    }

}
