/*
 * Shows media full screen in one of three modes picked from the launch bundle: a single image, a
 * playing video, or a paged set of images with a position counter. onInitState reads the mode and
 * its payload from defaultBun into obsMediaType, obsLoadUrl, videoUrl, mPhotoModels and
 * mCurrentPosition. It returns false when the chosen mode lacks its data. onInitView then branches
 * on obsMediaType to set up the matching view, so it depends on onInitState having run first. Back
 * presses and pausing go through the video library first, so a player can handle the key and
 * playback is released.
 */
package com.dravano.schoolsns.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravano.schoolsns.ActivityImageFullShowBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewpager.CircleMultiImageAdapter;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.image_show.SmoothImageView;

import java.util.List;

public class ImageFullShowActivity extends BaseActivity {

    @BindView(R.id.id_full_image)
    SmoothImageView imageView;
    @BindView(R.id.id_full_image_loading)
    ContentLoadingProgressBar loadingProgressBar;
    @BindView(R.id.id_video_play)
    JzvdStd mJZVideoPlayerStandard;
    @BindView(R.id.id_vp_multi_image)
    ViewPager mViewPager;
    @BindView(R.id.id_tv_indicator)
    TextView mIndicator;

    /**
     * Observable holder for the single-image URL; it and obsMediaType are public because
     * onCreateView hands this activity to the data binding.
     */
    public ObservableField<String> obsLoadUrl = new ObservableField<>();
    public ObservableField<String> obsMediaType = new ObservableField<>();


    /**
     * Bundle keys and values: STATE_MEDIA_TYPE holds one of STATE_IMAGE, STATE_VIDEO or
     * STATE_MULTI_IMAGE, and that mode's payload sits under the matching URL or JSON key.
     */
    public static final String STATE_IMAGE = "state_image";
    public static final String STATE_VIDEO = "state_video";
    public static final String STATE_MULTI_IMAGE = "state_multi_image";
    public static final String STATE_MEDIA_TYPE = "state_media_type";
    public static final String STATE_IMAGE_URL_STRING = "state_image_url_string";
    public static final String STATE_VIDEO_URL_STRING = "state_video_url_string";
    public static final String STATE_CURRENT_POSITION = "state_current_position";
    public static final String STATE_MULTI_IMAGE_JSON = "STATE_MULTI_IMAGE_JSON";

    private ActivityImageFullShowBinding binding;
    private String videoUrl;
    private List<PhotoModel> mPhotoModels;
    /**
     * Zero-based start page for the multi-image pager; Bundle.getInt yields 0 when the key is
     * absent.
     */
    private int mCurrentPosition;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        hideStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_full_show);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Without a bundle there is no mode or payload to show.
        if (defaultBun == null) {
            return false;
        }
        if (STATE_VIDEO.equals(defaultBun.getString(STATE_MEDIA_TYPE))) {
            obsMediaType.set(STATE_VIDEO);
            videoUrl = defaultBun.getString(STATE_VIDEO_URL_STRING);
            LogUtil.d("videoUri-接受到到:" + videoUrl);

            // The key is checked after reading, so videoUrl is null when it is missing, but the
            // method still returns false in that case.
            if (!defaultBun.containsKey(STATE_VIDEO_URL_STRING)) {
                return false;
            }
        }
        else if (STATE_IMAGE.equals(defaultBun.get(STATE_MEDIA_TYPE))) {
            obsMediaType.set(STATE_IMAGE);
            //获取图片地址,没有则返回false
            if (!defaultBun.containsKey(STATE_IMAGE_URL_STRING)) {
                return false;
            }

            obsLoadUrl.set(defaultBun.getString(STATE_IMAGE_URL_STRING));
            // A URL that is present but blank is rejected as well.
            if (StringUtils.isBlank(obsLoadUrl.get())) {
                return false;
            }
        }
        else if (STATE_MULTI_IMAGE.equals(defaultBun.get(STATE_MEDIA_TYPE))) {
            obsMediaType.set(STATE_MULTI_IMAGE);
            if (!defaultBun.containsKey(STATE_MULTI_IMAGE_JSON)) {
                return false;
            }
            String multiImageJson = defaultBun.getString(STATE_MULTI_IMAGE_JSON);
            // The TypeToken keeps the List<PhotoModel> element type so Gson builds PhotoModel
            // objects rather than generic maps.
            mPhotoModels = new Gson().fromJson(multiImageJson, new TypeToken<List<PhotoModel>>() {}.getType());
            mCurrentPosition = defaultBun.getInt(STATE_CURRENT_POSITION);
        }


        // An unknown or missing media type still returns true, leaving obsMediaType null so
        // onInitView sets up none of the three views.
        return true;
    }

    /**
     * Has the View-parameter signature of a click handler; it just closes the activity.
     */
    public void toBack(View view) {
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onInitView() {
        super.onInitView();
        if (STATE_IMAGE.equals(obsMediaType.get())) {
            loadingProgressBar.show();
            // Tapping the image acts like the back key.
            imageView.setOnViewTapListener((view, x, y) -> onBackPressed());
        }
        else if (STATE_VIDEO.equals(obsMediaType.get())) {
            // Set up with an empty title, then playback starts at once.
            mJZVideoPlayerStandard.setUp(videoUrl, "", 0);
            LogUtil.d("videoUri-设置到Url:" + videoUrl);
            mJZVideoPlayerStandard.startVideo();
        }
        else if (STATE_MULTI_IMAGE.equals(obsMediaType.get())) {
            setUpViewPage();
        }
    }

    private void setUpViewPage() {
        CircleMultiImageAdapter adapter = new CircleMultiImageAdapter(mPhotoModels, mContext, true);
        mViewPager.setAdapter(adapter);
        // The counter is one-based: with mCurrentPosition 2 and five photos it shows 3/5.
        mIndicator.setText((mCurrentPosition + 1) + "/" + mPhotoModels.size());
        mViewPager.setCurrentItem(mCurrentPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes, in the same one-based format.
                mIndicator.setText((position + 1) + "/" + mPhotoModels.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever the activity is paused, so no playback
        // continues in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field can be null, since the binding's unbind clears it.
        if (mJZVideoPlayerStandard != null) {
            mJZVideoPlayerStandard.removeAllViews();
        }
    }
}
