/*
 * Runs one video post at a time through a single shared instance, with postModel marking a task in
 * progress. The chain is setTask, then uploadVideo, which reads the video's metadata and either
 * compresses it first or goes straight to startUpLoad. After that the video is uploaded unless it
 * already has a key, then the cover image is uploaded under the video's key, and finally
 * postTvEssay publishes the post. Each failure of compression or video upload goes through
 * uploadFail, which restarts from uploadVideo until MAX_RETRY_COUNT is reached. Both that final
 * failure and publishing clear the task with reset.
 */
package com.dravano.schoolsns.app.component;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.google.gson.Gson;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.model.ArticleContentModel;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.videoProcess.CompressListener;
import com.dravano.schoolsns.videoProcess.Compressor;
import com.dravano.schoolsns.videoProcess.GetPathFromUri;
import com.dravano.schoolsns.videoProcess.InitListener;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.widget.media.model.MediaInfoModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class TvPostManager {

    private int videoHeight;
    private int videoWidth;
    private int videoGotation;
    /**
     * A new compressor is built for each compression run, and execCommand uses the one set last.
     */
    private Compressor mCompressor;
    public static final String VIDEO_PATH = AppConfig.VIDEO_COMPRESS_DIR;
    /**
     * Set before each compression; on success it replaces the video's media path.
     */
    private String currentOutputVideoPath = "";
    private long fileSize;

    /**
     * Created eagerly, so every caller shares the same task state and fail count.
     */
    private static TvPostManager instance = new TvPostManager();

    UploadViewModel uploadViewModel = new UploadViewModel(null);

    CircleViewModel circleViewModel = new CircleViewModel(null);

    TvPostModel postModel;


    private static final int MAX_RETRY_COUNT = 3; //最大上传失败次数
    int currentFailCount = 0; //当前上传失败次数

    /**
     * 单例块
     */
    private TvPostManager() {
    }

    public static TvPostManager getInstance() {
        return instance;
    }

    /**
     * postModel is cleared only by reset, so a task stays running across retries until it
     * publishes or gives up.
     */
    public boolean isRunning(){
        return postModel != null;
    }

    public void reset() {
        currentFailCount = 0;
        postModel = null;
    }


    /**
     * Carries one task's title, summary, video info and optional cover through the whole chain.
     */
    public static class TvPostModel {

        public ArticleContentModel contentModel;
        public MediaInfoModel mediaInfoModel;
        public PhotoModel coverImage;//封面图
        /**
         * @param content    标题
         * @param describe   描述
         * @param videoInfo  视频信息
         * @param coverImage 封面图
         */
        public TvPostModel(String content, String describe, MediaInfoModel videoInfo, String coverImage) {
            ArticleContentModel articleContentModel = new ArticleContentModel();
            articleContentModel.setTitle(content);
            articleContentModel.setSummary(describe);
            contentModel = articleContentModel;
            mediaInfoModel = videoInfo;
            // An empty cover path leaves coverImage null, which makes uploadCoverImage skip
            // straight to publishing.
            if (StringUtils.notEmpty(coverImage)) {
                //处理封面图
                PhotoModel photoModel = new PhotoModel();
                photoModel.setLocalUrl(coverImage);
                this.coverImage = photoModel;
            }
        }
    }

    /**
     * A second task is dropped while one is running, so each task must end in reset before another
     * can start.
     */
    public void setTask(TvPostModel data) {
        if (isRunning() || data == null) {
            return;
        }
        postModel = data;
        uploadVideo();
    }


    /**
     * Runs after the video upload step; a video with no key yet sends control back to uploadVideo.
     */
    private void uploadCoverImage() {
        MediaInfoModel videoModel = postModel.mediaInfoModel;
        if (videoModel == null || StringUtils.isEmpty(videoModel.key)) {
            uploadVideo();
        } else {
            PhotoModel photoModel = postModel.coverImage;
            // A missing cover, or one that already has a key, needs no upload.
            if (photoModel == null || !StringUtils.isEmpty(photoModel.getKey())) {
                postTvEssay();
            } else {
                // The cover is stored under the video's key, and the callback publishes whatever
                // the upload result.
                uploadViewModel.uploadFileWithKey(photoModel.getLocalUrl(), postModel.mediaInfoModel.key, false, (isUploadCoverImageSuccess, uploadCoverImageResultModel) -> postTvEssay());
            }
        }
    }


    /**
     * 上传视频
     */
    private void uploadVideo() {
        MediaInfoModel videoModel = postModel.mediaInfoModel;
        // Called again on each retry, so the values below are re-read from the current media path,
        // which may already be the compressed file.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoModel.getMediaPath());
        String videoTime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 视频时长
        // A missing width, height or rotation counts as 0.
        videoWidth = StringUtils.toInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));// 视频宽度
        videoHeight = StringUtils.toInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));// 视频高度
        videoGotation = StringUtils.toInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));// 视频旋转方向
        fileSize = FileUtils.getFileSize(videoModel.getMediaPath());
        // Compression only happens when the size passes the limit from checkNeedCompressed.
        if (checkNeedCompressed(videoTime, fileSize)) {
            FileUtils.makeDirs(VIDEO_PATH + "/");
            currentOutputVideoPath = VIDEO_PATH + GetPathFromUri.getVideoFileName();
            mCompressor = new Compressor(AppContext.getInstance());
            // Both load callbacks only log, and compression starts right away without waiting for
            // them.
            mCompressor.loadBinary(new InitListener() {
                @Override
                public void onLoadSuccess() {
                    Log.v("JiaoZiVideoPlayer", "load library succeed");
                }

                @Override
                public void onLoadFail(String why) {
                    Log.i("JiaoZiVideoPlayer", "load library fail:" + why);
                }
            });
            startCompress(videoModel);
        } else {
            startUpLoad(videoModel);
        }
    }

    /**
     * 规则：如果文件大小超过 视频时长(毫秒)/60000*10+20 M
     * @param duration 视频时长
     * @param fileSize 文件大小
     * @return 是否需要压缩
     */
    private boolean checkNeedCompressed(String duration, long fileSize) {
        // Whole minutes come from integer division: a duration of "150000" ms gives 2, so the
        // limit is (2*10+20)*1000000 = 40,000,000 bytes, and a 50,000,000-byte file gets
        // compressed.
        return fileSize > ((StringUtils.toInt(duration)/60000)*10+20)*1000000;
    }

    public void startUpLoad(MediaInfoModel videoModel) {
        // A video that already has a key skips the upload, which matters when a retry follows an
        // upload that already succeeded.
        if (StringUtils.isEmpty(videoModel.key)) {
            uploadViewModel.uploadFile(postModel.mediaInfoModel.getMediaPath(), false, (isUploadVideoSuccess, uploadVideoResultModel) -> {
                if (isUploadVideoSuccess && uploadVideoResultModel != null) {
                    // The video's key and URL are kept on the task so the cover upload and the
                    // post can use them.
                    postModel.mediaInfoModel.key = uploadVideoResultModel.getKey();
                    postModel.mediaInfoModel.srcUrl = uploadVideoResultModel.getUrl();
                    uploadCoverImage();
                } else {
                    uploadFail();
                }
            });
        } else {
            uploadCoverImage();
        }
    }


    private void startCompress(MediaInfoModel videoModel) {
        String mediaPath = videoModel.getMediaPath();
        try {
            File file = new File(currentOutputVideoPath);
            if (file.exists()) {
                file.delete();
            }
            Log.i("JiaoZiVideoPlayer", "startCompress=mVideoPath=" + mediaPath);
            String cmd;
            // A rotation of 90 or 270 means the stored frame is shown turned, so the output is
            // portrait whatever the stored width and height.
            if (videoGotation == 90 || videoGotation == 270) {
                Log.i("JiaoZiVideoPlayer", "videoGotation=90");
                cmd = "-y -i " + mediaPath + " -strict -2 -vcodec libx264 -preset ultrafast -crf 24 -acodec aac -ar 44100 -ac 2 -b:a 96k -s 480x800 -aspect 9:16 " + currentOutputVideoPath;
            } else {
                Log.i("JiaoZiVideoPlayer", "videoGotation=0");
                // For example, 1920x1080 at rotation 0 becomes 800x480, and a square or unknown
                // (0x0) size falls to portrait 480x800.
                if (videoWidth > videoHeight) {
                    cmd = "-y -i " + mediaPath + " -strict -2 -vcodec libx264 -preset ultrafast -crf 24 -acodec aac -ar 44100 -ac 2 -b:a 96k -s 800x480 -aspect 16:9 " + currentOutputVideoPath;
                } else {
                    cmd = "-y -i " + mediaPath + " -strict -2 -vcodec libx264 -preset ultrafast -crf 24 -acodec aac -ar 44100 -ac 2 -b:a 96k -s 480x800 -aspect 9:16 " + currentOutputVideoPath;
                }
            }
            execCommand(cmd, videoModel);
        } catch (Exception e) {
            // An exception here is only logged, so uploadFail is not reached and the task stays
            // running.
            Log.i("JiaoZiVideoPlayer", "startCompress=e=" + e.getMessage());
        }
    }

    private void execCommand(String command, MediaInfoModel videoModel) {
        File mFile = new File(currentOutputVideoPath);
        // Any leftover output is removed so the compressed file comes only from this run.
        if (mFile.exists()) mFile.delete();
        LogUtil.d("mCompressor--->" + command);
        mCompressor.exeCompressCommand(command, new CompressListener() {
            @Override
            public void onExecSuccess(String message) {
                // Later retries and the upload then use the compressed file instead of the source.
                videoModel.setMediaPath(currentOutputVideoPath);
                startUpLoad(videoModel);
                LogUtil.d("mCompressor--->onExecSuccess:" + FileUtils.getFileSize(currentOutputVideoPath)+videoModel.toString());
            }

            @Override
            public void onExecFail(String message) {
                LogUtil.d("mCompressor--->onExecFail:" + message);
                uploadFail();
            }

            @Override
            public void onExecProgress(String message) {
                LogUtil.d("mCompressor--->progress:" + message);
            }
        });
    }

    /**
     * The count is only zeroed by reset, so it counts failures across the whole task: the third
     * failure gives up and the first two restart.
     */
    private void uploadFail() {
        currentFailCount++;
        if (currentFailCount >= MAX_RETRY_COUNT) {
            ToastUtils.showToast(null, "上传失败，请检查网络重试！", ToastTypeEnum.ERRO);
            reset();
        } else {
            uploadVideo();
        }
    }

    private void postTvEssay() {
        CirclePostEssayModel postEssayModel = new CirclePostEssayModel();

        Gson gson = new Gson();
        if(postModel.contentModel != null) {
            // The title and summary are sent as the JSON text of the content model.
            postEssayModel.setContent(gson.toJson(postModel.contentModel));
            postEssayModel.contentType = CircleContentTypeEnum.CONTENT_TV_VIDEO.getCode();
        }
        // The post refers to the uploaded video by its key.
        postEssayModel.setImageKey(postModel.mediaInfoModel.key);
        postEssayModel.setLatLon(AppData.getInstance().locationModel);
        postEssayModel.contentType = CircleContentTypeEnum.CONTENT_TV_VIDEO.getCode();
        postEssayModel.setMediaType(MediaTypeEnum.MEDIA_VIDEO.getCode());

        // Only a published essay is announced; either way the task ends.
        circleViewModel.publishTv(postEssayModel, (isSuccess, responseBaseModel) -> {
                    if (isSuccess) {
                        ToastUtils.showToast(null, "发布成功", ToastTypeEnum.SUCCESS);
                        EventBus.getDefault().post(new BaseEvent("flag_post_tv_essay"));
                    } else {
                        ToastUtils.showToast(null, "发布失败，请重试！", ToastTypeEnum.ERRO);
                    }
                    reset();
                }
        );
    }


}
