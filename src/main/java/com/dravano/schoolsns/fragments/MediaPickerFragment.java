/*
 * Lets the user pick local photos or a video, preview the current item in a square area, crop it
 * and hand the result to PictureWithTagActivity. A MediaLoader, and later an ImageLoader, report
 * back through loadSuccess, which builds the folder list and fills the grid that MediaAdapter
 * draws from showMediaModelList. Grid and folder taps call back into itemMediaClick,
 * onMediaCheckClick and itemFolderClick, which share the selection state held in
 * chooseMediaModeList, mCurrentIndex and each model's choose flags. onNextClick either crops the
 * previewed photo, posts a video on EventBus, or crops every checked photo in turn before opening
 * the tagging screen.
 */
package com.dravano.schoolsns.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.MediaPickerBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.VideoFolderSelectBinding;
import com.dravano.schoolsns.activity.PictureWithTagActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.DropdownPW;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.ImageCropManager;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ScreenUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.widget.media.model.MediaFolderInfo;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.media.model.MediaTypeEnum;
import com.dravano.widget.media.piker.ImageLoader;
import com.dravano.widget.media.piker.MediaAdapter;
import com.dravano.widget.media.piker.MediaLoader;
import com.dravano.widget.media.piker.MediaLoaderListener;
import com.dravano.widget.media.piker.PickerConfigModel;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the media loader listener, the crop view's transform listener and the ImageCropManager
 * crop callback, so all loading and cropping results come back to this one object.
 */
public class MediaPickerFragment extends BaseFragment implements MediaLoaderListener, TransformImageView.TransformImageListener, ImageCropManager.onCropCallBack {
    // 获取到的文件夹数据
    private List<MediaFolderInfo> folderInfoList = new ArrayList<>();
    // 所有图片和视频数据
    private List<MediaInfoModel> allMediaInfoList = new ArrayList<>();
    // 显示的数据
    private List<MediaInfoModel> showMediaModelList = new ArrayList<>();
    //选中的的数据
    private List<MediaInfoModel> chooseMediaModeList = new ArrayList<>();
    /**
     * Root binding; the layout binds to this fragment through setFrament, so the public
     * ObservableFields and click methods are reached from XML.
     */
    private MediaPickerBinding mBinding;
    private LayoutInflater mInflater;
    private RecyclerView mRecyclerView;
    private VideoFolderSelectBinding folderSelectBinding;
    private DropdownPW folderSelectPW;
    private GridLayoutManager mLayoutManager;
    private UCropView mImageShow;
    private JzvdStd mVideoPlayer;
    /**
     * Title of the folder currently shown in the grid; itemFolderClick replaces it with the chosen
     * folder's name.
     */
    public ObservableField<String> obsSelectFolderName = new ObservableField<>("图片和视频");
    /**
     * True while multi-select mode is on; multiSelectClick toggles it and onNextClick branches on
     * it.
     */
    public ObservableField<Boolean> obsShowMultiSelect = new ObservableField<>(false);
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private ImageCropManager mManager;
    /**
     * Number of checked items; a newly checked item takes this count as its pick number, and
     * checkExecutable compares it against the nine-photo limit.
     */
    private int mCurrentIndex = 0;
    /**
     * Format and quality used for every crop written by chooseSingleMedia and chooseMultiImage.
     */
    public Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
    public int mCompressQuality = 90;
    private PickerConfigModel config;
    private MediaInfoModel mCurrentMedia;
    private MediaAdapter adapter;
    private ImageLoader imageLoader;
    private MediaLoader mediaLoader;
    /**
     * Index into chooseMediaModeList of the photo being cropped during a multi-image run;
     * onNextClick resets it to 0 before the run starts.
     */
    private int chooseIndex = 0;
    private AppBarLayout mAppBar;
    //预设Topic
    private String mTopicTitle;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_picker, container, false);
        mBinding.setFrament(this);
        mRecyclerView = mBinding.idMediaRv;
        mImageShow = mBinding.idImageShow;
        mVideoPlayer = mBinding.idVideoPlay;
        mAppBar = mBinding.idAppBar;
        // The crop manager is a shared instance, so registering here routes its onCropSuccess and
        // onCropFail to this fragment.
        mManager = ImageCropManager.getInstance();
        mManager.setOnCropCallBack(this);
        initData();
        initView();
        return mBinding.getRoot();
    }

    private void initData() {
        mediaLoader = new MediaLoader(mContext, getActivity().getSupportLoaderManager(), MediaTypeEnum.MEDIA_PHOTO_AND_VIDEO);
        mediaLoader.setListener(this);
        mediaLoader.load(new Bundle());
    }

    private void initView() {
        // Sets the preview container's height to the screen width so the preview area is square.
        final ViewGroup.LayoutParams layoutParams = mBinding.idRlContain.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(mContext);
        mBinding.idRlContain.setLayoutParams(layoutParams);
        initRecycleView();
        initCropView();
    }

    private void initCropView() {
        // Returning false leaves the touch unconsumed, so the crop view's own gesture handling
        // still runs.
        mImageShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Resetting replaces the crop image view, so the view reference is fetched again and every
        // setting below is applied anew; itemMediaClick repeats this for each item so no zoom or
        // offset carries over.
        mImageShow.resetCropImageView();
        mGestureCropImageView = mImageShow.getCropImageView();
        mGestureCropImageView.setTransformImageListener(this);
        mGestureCropImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mGestureCropImageView.setImageToWrapCropBounds();
        mOverlayView = mImageShow.getOverlayView();
        mGestureCropImageView.setRotateEnabled(false);
        mGestureCropImageView.setmDoubleTapEnabled(false);
        // An aspect ratio of 1 makes the crop frame square; changeRatio toggles it between this
        // and 0.75.
        mOverlayView.setTargetAspectRatio(1);
        mOverlayView.setTopBottomCrop(false);
    }

    private void initRecycleView() {
        // Three columns; the adapter holds showMediaModelList, so the grid changes whenever that
        // list is refilled and notified.
        mLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new MediaAdapter(mContext, showMediaModelList, config);
        adapter.setFragment(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 控制视频的展示
     * 停止正在播放的视频
     *
     * @param model
     */
    public synchronized void itemMediaClick(MediaInfoModel model) {
        // Rebuilds the crop view before the new image is set, clearing any transform left from the
        // previous item.
        initCropView();
        // Expands the app bar so the preview is in view after a tap lower in the grid.
        mAppBar.setExpanded(true,true);
        mCurrentMedia = model;
        // Pauses any video that is playing before the preview switches to another item.
        JzvdStd.goOnPlayOnPause();
        if (model.getMediaType() == MediaTypeEnum.MEDIA_PHOTO) {
            mVideoPlayer.setVisibility(View.GONE);
            mImageShow.setVisibility(View.VISIBLE);
            try {
                Uri uri = Uri.fromFile(new File(model.getMediaPath()));
                // The crop output goes to the crop directory under the media's own file name, so
                // cropping two files with the same name writes the same output path.
                String outPutPath = AppConfig.IMAGE_CROP + model.getMediaName();
                File file = new File(outPutPath);
                Uri outUri = Uri.fromFile(file);
                mGestureCropImageView.setImageUri(uri, outUri);
            } catch (Exception e) {
                // On failure the stack trace is only printed and the crop view is left without an
                // image.
                e.printStackTrace();
            }
        } else if (model.getMediaType() == MediaTypeEnum.MEDIA_VIDEO) {
            mVideoPlayer.setVisibility(View.VISIBLE);
            mImageShow.setVisibility(View.GONE);
            // Empty title and screen mode 0; the thumbnail is read from the local video file so
            // the player shows a frame before it starts.
            mVideoPlayer.setUp(model.getMediaPath(), "", 0);
            mVideoPlayer.thumbImageView.setImageBitmap(FileUtils.getLocalVideoThumbnail(model.getMediaPath()));
        }
    }

    /**
     * 选择文件夹
     *
     * @param view
     */
    public void selectFolderClick(View view) {
        // With one folder or none there is nothing to switch to, so only a toast is shown.
        if (folderInfoList.size() <= 1) {
            ToastUtils.showToast(mContext, "没有更多文件夹了", ToastTypeEnum.SUCCESS.getCode());
            return;
        }
        // The popup and its folder list are built on first use and then reused on later taps.
        if (folderSelectPW == null) {
            folderSelectBinding = DataBindingUtil.inflate(mInflater, R.layout
                    .video_popwindow_select_folder, (ViewGroup) mBinding.getRoot(), false);
            RecyclerItemAdapter folderSelectAdapter = new RecyclerItemAdapter(mContext, folderInfoList, R.layout
                    .video_select_folder_adapter_item);
            folderSelectAdapter.setFragment(this);
            folderSelectBinding.idFolderSelectRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                    .VERTICAL, false));
            // 设置分隔线
            folderSelectBinding.idFolderSelectRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                    (mContext).colorResId
                    (R.color.white).sizeResId(R.dimen.x10).build());
            // 设置adapter
            folderSelectBinding.idFolderSelectRv.setAdapter(folderSelectAdapter);
            folderSelectPW = new DropdownPW(getActivity(), folderSelectBinding
                    .getRoot(), R.style.alert_top_to_bottom);
        }
        // 设置外部可点击
        folderSelectPW.setGoneOfTouchOutside(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderSelectPW.dismiss();
            }
        });
        folderSelectPW.showAsDropDown(view);
    }

    /**
     * 加载文件夹下的东西
     *
     * @param folderInfo
     */
    public synchronized void itemFolderClick(MediaFolderInfo folderInfo) {
        // Called from a row in the folder popup, so folderSelectPW already exists when it is
        // dismissed here; the grid is refilled from the chosen folder's list without clearing any
        // checked state.
        if (folderInfo != null) {
            obsSelectFolderName.set(folderInfo.getDirName());
            showMediaModelList.clear();
            showMediaModelList.addAll(folderInfo.getMediaInfoList());
            adapter.notifyDataSetChanged();
            folderSelectPW.dismiss();
        }
    }

    public void changeRatio() {
        // Toggles the crop frame between square (1) and 0.75, which is width over height, so 3
        // wide by 4 high.
        if (mOverlayView.getTargetAspectRatio() == 1) {
            mOverlayView.setTargetAspectRatio(0.75f);
        } else {
            mOverlayView.setTargetAspectRatio(1);
        }
    }

    /**
     * 多选时勾选或取消勾选
     */
    public void onMediaCheckClick(View view, MediaInfoModel item) {
        // checkExecutable may itself uncheck a video and returns false in that case, so the toggle
        // below only runs when it allows the change.
        if (checkExecutable(item)) {
            item.setChoosed(!item.isChoosed());
            if (item.isChoosed()) {
                // Example: checking A, B and C gives them pick numbers 1, 2 and 3 and leaves the
                // count at 3.
                mCurrentIndex++;
                if (!chooseMediaModeList.contains(item)) {
                    chooseMediaModeList.add(item);
                }
            } else {
                mCurrentIndex--;
                chooseMediaModeList.remove(item);
                int choosePosition = item.getChoosePosition();
                // Continuing the example, unchecking A drops the count to 2 and
                // upDataModelsState(1) moves B from 2 to 1 and C from 3 to 2.
                upDataModelsState(choosePosition);
            }
            item.setChoosePosition(mCurrentIndex);
            // Each check or uncheck also previews the item, so the crop view ends up showing the
            // last item touched.
            itemMediaClick(item);
        }
    }

    /**
     * 检查是否允许选择：视频只能单选，视频和图片不能混选，图片最多9张
     */
    private boolean checkExecutable(MediaInfoModel item) {
        // Any non-photo is handled as a video: tapping one that is already picked unpicks it here
        // and stops the caller's toggle; picking one while anything else is picked is refused.
        if (item.getMediaType() != MediaTypeEnum.MEDIA_PHOTO) {
            if (chooseMediaModeList.contains(item)) {
                mCurrentIndex--;
                item.setChoosed(false);
                chooseMediaModeList.remove(item);
                return false;
            }
            if (chooseMediaModeList.size() > 0) {
                ToastUtils.showToast(mContext, "视频只能选择一个", ToastTypeEnum.WARN.getCode());
                return false;
            }
        } else if (!ObjectUtil.isEmpty(chooseMediaModeList)
                && chooseMediaModeList.get(0).getMediaType() != MediaTypeEnum.MEDIA_PHOTO) {
            ToastUtils.showToast(mContext, "不支持视频和图片同时选择", ToastTypeEnum.WARN.getCode());
            return false;
        }
        // The limit only blocks adding; an already checked item can still be unchecked when the
        // count is at 9.
        if (mCurrentIndex >= 9 && !item.isChoosed()) {
            ToastUtils.showToast(mContext, "最多选9张图", ToastTypeEnum.WARN.getCode());
            return false;
        }
        return true;
    }

    /**
     * 取消选择后，排在后面的序号前移
     */
    private void upDataModelsState(int currentIndex) {
        // Every shown item numbered after the removed position moves down by one, keeping pick
        // numbers continuous from 1; items outside showMediaModelList are not renumbered.
        if (!ObjectUtil.isEmpty(showMediaModelList)) {
            for (MediaInfoModel mediaInfoModel : showMediaModelList) {
                int choosePosition = mediaInfoModel.getChoosePosition();
                if (choosePosition > currentIndex) {
                    choosePosition--;
                    mediaInfoModel.setChoosePosition(choosePosition);
                }
            }
        }
    }

    /**
     * 多图编辑Click
     */
    public void multiSelectClick() {
        // Only the items currently shown get the new showChoose flag, so a folder loaded later
        // keeps whatever flag its models already had.
        obsShowMultiSelect.set(!obsShowMultiSelect.get());
        if (!ObjectUtil.isEmpty(showMediaModelList)) {
            for (MediaInfoModel mediaInfoModel : showMediaModelList) {
                mediaInfoModel.setShowChoose(obsShowMultiSelect.get());
            }
        }
    }

    /**
     * 选择照片
     */
    public void onNextClick() {
        // In multi-select mode the checked list decides the action: none gives a toast, one is
        // handled like a single pick, more starts the crop chain.
        if (obsShowMultiSelect.get()) {
            if (ObjectUtil.isEmpty(chooseMediaModeList)) {
                ToastUtils.showToast(mContext, "请先选择文件", ToastTypeEnum.WARN.getCode());
            } else if (chooseMediaModeList.size() == 1) {
                mCurrentMedia = chooseMediaModeList.get(0);
                chooseSingleMedia();
            } else {
                // Both counters return to 0 so the crop chain starts at the first pick;
                // mCurrentIndex is reset because the selection is cleared once the run ends.
                mCurrentIndex = 0;
                chooseIndex = 0;
                chooseMultiImage();
            }
        } else {
            if (mCurrentMedia == null) {
                ToastUtils.showToast(mContext, "请先选择文件", ToastTypeEnum.WARN.getCode());
            } else {
                chooseSingleMedia();
            }
        }
    }

    private void chooseMultiImage() {
        // Each call crops one photo: the subscriber emits onNext to ask for the next photo or
        // onComplete after the last one, and the observer's onNext calls this method again. With
        // three picks: index 0 crops and emits, the observer moves to 1 and resubscribes, index 1
        // does the same, and index 2 is last, so it completes.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> e) throws Exception {
                final MediaInfoModel mediaInfoModel = chooseMediaModeList.get(chooseIndex);
                LogUtil.d("chooseMediaMode--->Start:--->:" + mediaInfoModel.getMediaPath() + "chooseIndex:" + chooseIndex);
                mGestureCropImageView.ClipAndSaveImage(mediaInfoModel.getMediaPath(), mCompressFormat, mCompressQuality, new BitmapCropCallback() {
                    @Override
                    public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                        // The picked model's path is replaced by the cropped file's path, so the
                        // list later sent as JSON points at the cropped images.
                        chooseMediaModeList.get(chooseIndex).setMediaPath(FileUtils.getRealFilePath(mContext, resultUri));
                        if (chooseIndex == chooseMediaModeList.size() - 1) {
                            e.onComplete();
                        } else {
                            e.onNext(chooseIndex);
                        }
                        LogUtil.d("chooseMediaMode--->开始onNext:---+" + chooseIndex);
                    }

                    @Override
                    public void onCropFailure(@NonNull Throwable t) {
                        // A failed crop still emits onNext so the run continues; that item keeps
                        // its original path.
                        e.onNext(chooseIndex);
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs on every resubscription, so the loading dialog is shown again for
                        // each photo in the run.
                        showLoadDialog("请稍后");
                    }

                    @Override
                    public void onNext(Integer s) {
                        chooseIndex++;
                        if (chooseIndex < chooseMediaModeList.size()) {
                            // Clears the crop view's transform before the next photo is cropped.
                            mGestureCropImageView.reset();
                            chooseMultiImage();
                        } else {
                            // When a failure on the last photo pushes the index past the end, the
                            // observer finishes the run itself.
                            onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.d("chooseMediaMode--->onComplete:--->:");
                        dismissLoading();
                        // The list is sent in pick order; the first pick is the selected media.
                        Bundle bun = new Bundle();
                        bun.putInt("STATE", PictureWithTagActivity.STATE_SELECT_MULTI_IMAGE);
                        // The whole picked list travels as a JSON string, with the first pick's
                        // path also passed on its own.
                        String multiImageJson = JSON.toJSONString(chooseMediaModeList);
                        bun.putString("state_multi_imagel_json", multiImageJson);
                        bun.putString("state_select_media_path_string", chooseMediaModeList.get(0).getMediaPath());
                        if (!StringUtils.isEmpty(mTopicTitle)) {
                            bun.putString("state_default_topic", mTopicTitle);
                        }
                        appContext.startActivity(mContext, PictureWithTagActivity.class, bun);
                        // Clears the picks after launching and returns the grid to its unchecked
                        // state with the first item previewed.
                        chooseMediaModeList.clear();
                        resetMediaState();
                    }
                });
    }

    private void resetMediaState() {
        if (!ObjectUtil.isEmpty(showMediaModelList)) {
            for (MediaInfoModel mediaInfoModel : showMediaModelList) {
                // Only the choose flags are cleared; pick numbers on the models are left as they
                // are.
                mediaInfoModel.setChoosed(false);
            }
            mCurrentMedia = showMediaModelList.get(0);
            itemMediaClick(mCurrentMedia);
        }
    }

    /**
     * The bundle is filled inside the crop callbacks, so it is declared final for them to use.
     */
    private void chooseSingleMedia() {
        final Bundle bun = new Bundle();
        // A video is not cropped: it is posted on the default EventBus with the topic attached,
        // and this method starts no screen for it.
        if (mCurrentMedia.getMediaType() == MediaTypeEnum.MEDIA_VIDEO) {
            if (!StringUtils.isEmpty(mTopicTitle)) {
                mCurrentMedia.setDefaultTopic(mTopicTitle);
            }
            EventBus.getDefault().post(mCurrentMedia);
        } else if (mCurrentMedia.getMediaType() == MediaTypeEnum.MEDIA_PHOTO) {
            showLoadDialog("请稍后...");
            // Crops whatever the crop view currently shows, which itemMediaClick loaded for the
            // last previewed item.
            mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY,
                                            int imageWidth, int imageHeight) {
                    dismissLoading();
                    String realFilePath = FileUtils.getRealFilePath(mContext, resultUri);
                    bun.putInt("STATE", PictureWithTagActivity.STATE_SELECT_IMAGE);
                    bun.putString("state_select_media_path_string", realFilePath);
                    if (!StringUtils.isEmpty(mTopicTitle)) {
                        bun.putString("state_default_topic", mTopicTitle);
                    }
                    appContext.startActivity(mContext, PictureWithTagActivity.class, bun);
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    // After the error toast the tagging screen still opens, using the uncropped
                    // original file.
                    ToastUtils.showToast(mContext, "请重试!", ToastTypeEnum.ERRO.getCode());
                    bun.putInt("STATE", PictureWithTagActivity.STATE_SELECT_IMAGE);
                    bun.putString("state_select_media_path_string", mCurrentMedia.getMediaPath());
                    if (!StringUtils.isEmpty(mTopicTitle)) {
                        bun.putString("state_default_topic", mTopicTitle);
                    }
                    appContext.startActivity(mContext, PictureWithTagActivity.class, bun);
                    dismissLoading();
                }
            });
        }
    }

    @Override
    public void loadSuccess(MediaTypeEnum mediaTypeEnum, List<MediaInfoModel> loadMediaInfoList,
                            List<MediaFolderInfo> loadFolderMediaList) {
        // Every load adds to the combined list, which is re-sorted by MediaInfoModel's own
        // ordering each time.
        allMediaInfoList.addAll(loadMediaInfoList);
        Collections.sort(allMediaInfoList);
        // A video result adds an "all videos" folder and then starts a separate image loader that
        // reports back through this same method.
        if (mediaTypeEnum == MediaTypeEnum.MEDIA_VIDEO) {
            MediaFolderInfo videoFolder = new MediaFolderInfo();
            videoFolder.setMediaTypeEnum(MediaTypeEnum.MEDIA_VIDEO);
            videoFolder.setMediaInfoList(loadMediaInfoList);
            videoFolder.setFirstModel(loadMediaInfoList.get(0));
            videoFolder.setDirName("所有视频");
            folderInfoList.add(videoFolder);
            imageLoader = new ImageLoader(mContext, getActivity().getSupportLoaderManager());
            imageLoader.setListener(this);
            imageLoader.load(null);
        } else {
            MediaFolderInfo rootMediaFolder = new MediaFolderInfo();
            // The combined folder lists everything loaded so far and is placed first in the folder
            // list, ahead of the loader's own folders.
            rootMediaFolder.setMediaInfoList(allMediaInfoList);
            MediaInfoModel firstMediaModel = allMediaInfoList.get(0);
            rootMediaFolder.setFirstModel(firstMediaModel);
            rootMediaFolder.setMediaTypeEnum(firstMediaModel.getMediaType());
            rootMediaFolder.setDirName("图片和视频");
            folderInfoList.add(0, rootMediaFolder);
            folderInfoList.addAll(loadFolderMediaList);
            showMediaModelList.addAll(allMediaInfoList);
            adapter.notifyDataSetChanged();
            // Previews the first item so the preview area is filled as soon as the grid appears.
            itemMediaClick(showMediaModelList.get(0));
        }
    }

    @Override
    public void loadFail(MediaTypeEnum mediaTypeEnum) {
        // The "no data" toast appears only when a non-video load fails and nothing has been loaded
        // yet.
        if (mediaTypeEnum != MediaTypeEnum.MEDIA_VIDEO && ObjectUtil.isEmpty(allMediaInfoList)) {
            ToastUtils.showToast(mContext, "暂无数据", ToastTypeEnum.SUCCESS.getCode());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases every player when the fragment pauses, so playback stops once the screen is
        // left.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadComplete() {
        // Transform listener callbacks from the crop view; these only log.
        Log.d("imageEvent", "onLoadComplete");
    }

    @Override
    public void onLoadFailure(@NonNull Exception e) {
    }

    @Override
    public void onRotate(float currentAngle) {
        Log.d("imageEvent", "onRotate");
    }

    @Override
    public void onScale(float currentScale) {
        Log.d("imageEvent", "onScale");
    }

    @Override
    public void onCropSuccess(MediaInfoModel mediaInfoModel) {
        // ImageCropManager result: the model is appended to the picked list whether the crop
        // succeeded or failed, with no duplicate check.
        chooseMediaModeList.add(mediaInfoModel);
        Log.d("裁切出来的", mediaInfoModel.getMediaPath());
    }

    @Override
    public void onCropFail(MediaInfoModel mediaInfoModel) {
        chooseMediaModeList.add(mediaInfoModel);
        Log.d("裁切失败", mediaInfoModel.toString());
    }

    /**
     * Stored topic is forwarded as state_default_topic for photos or as the video model's default
     * topic.
     */
    public void setTopic(String topicTitle) {
        this.mTopicTitle = topicTitle;
    }
}
