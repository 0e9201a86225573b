/*
 * Frame that shows a post's single image or video cover and can swap in a VideoView for playback.
 * setEssayDetailModel must come first. It hides the frame for non-media posts; otherwise it takes
 * the PhotoModel, has it compute finalViewWidth/finalViewHeight, and creates or refreshes an
 * EssayImageView cover. onMeasure then forces the frame to that computed size. A download progress
 * pie can be shown and advanced while the video is fetched, and onCompletePlay stops playback and
 * brings the cover back.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppDownload;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.kaopiz.kprogresshud.PieView;

/**
 * 单张图片或者视频播放控件
 */

public class CircleMediaFrameLayout extends FrameLayout {

    private Context mContext;
    private PhotoModel photoModel;
    private EssayImageView coverImageView;
    private VideoView videoView;
    private PieView downloadProgress;
    private CircleEssayDetailModel essayDetailModel;

    public CircleMediaFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CircleMediaFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMediaFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before a model is set, normal measuring applies. Afterwards the frame ignores the
        // parent's constraints and takes exactly the photo model's final size.
        if (photoModel != null) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(photoModel.finalViewWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(photoModel.finalViewHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setEssayDetailModel(CircleEssayDetailModel essayDetailModel) {
        this.essayDetailModel = essayDetailModel;
        if (essayDetailModel == null || !MediaTypeEnum.isMedia(essayDetailModel.getMediaType())) {
            setVisibility(GONE);
        } else {
            // A view hidden for a non-media essay is shown again for a media one.
            setVisibility(VISIBLE);
            photoModel = essayDetailModel.getImage();
            // Fills finalViewWidth/finalViewHeight, which onMeasure and the VideoView's layout
            // both read.
            photoModel.calculateViewSize();
            // The cover is created only once; a later model updates the cover's content.
            if (coverImageView == null) {
                coverImageView = new EssayImageView(mContext);
                addView(coverImageView);
            }
            coverImageView.setEssayModel(essayDetailModel);
        }
    }

    private boolean isPlaying = false;

    /**
     * Builds the VideoView once, sized like the cover, then hides the cover and the pie. It plays
     * the local file path AppDownload gives for the source URL, and needs setEssayDetailModel to
     * have run so that photoModel and the cover exist.
     */
    private void startPlay() {
        if (videoView == null) {
            videoView = new VideoView(mContext);
            videoView.setLayoutParams(new LayoutParams(photoModel.finalViewWidth, photoModel.finalViewHeight));
            addView(videoView);
        }
        coverImageView.setVisibility(GONE);
        if (downloadProgress != null) {
            downloadProgress.setVisibility(GONE);
        }
        videoView.setVisibility(VISIBLE);
        // A fresh MediaController is attached each time playback starts.
        MediaController mediaController = new MediaController(mContext);
        videoView.setMediaController(mediaController);
        String localVideoUrl = AppDownload.getInstance().getLocalVideoPath(photoModel.getSrcUrl());
        videoView.setVideoURI(Uri.parse(localVideoUrl));
        videoView.start();
        videoView.requestFocus();
        isPlaying = true;
    }

    public void onShowDownloadLoading() {
        if (downloadProgress == null) {
            downloadProgress = new PieView(getContext());
            int width_height = getResources().getDimensionPixelSize(R.dimen.x200);//内部图标宽高
            ViewGroup.LayoutParams downloadLoadingLp = new ViewGroup.LayoutParams(width_height, width_height);
            downloadProgress.setLayoutParams(downloadLoadingLp);
            // With a max of 100, setProgress values are read as percentages.
            downloadProgress.setMax(100);//最大进度
            // The centered wrap-content params passed to addView replace the fixed-size params set
            // just above.
            addView(downloadProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        downloadProgress.setVisibility(VISIBLE);
    }

    public void setProgress(int progress) {
        // Progress sent before onShowDownloadLoading has created the pie is dropped.
        if (downloadProgress != null) {
            downloadProgress.setProgress(progress);
        }
    }

    public boolean isVideo() {
        // Reads the stored essay model, so setEssayDetailModel must have been called first.
        return MediaTypeEnum.isVideo(essayDetailModel.getMediaType());
    }

    public String getVideoUrl() {
        return photoModel.getSrcUrl();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void onStartPlay() {
        essayDetailModel.getImage().getSrcUrl();
        AppDownload.getInstance();
    }

    public void onCompletePlay() {
        // Does nothing if no VideoView was ever made. Otherwise it stops playback if running,
        // clears the flag, and shows the cover in place of the video and pie.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
            isPlaying = false;
            coverImageView.setVisibility(VISIBLE);
            if (downloadProgress != null) {
                downloadProgress.setVisibility(GONE);
            }
            videoView.setVisibility(GONE);
        }
    }
}
