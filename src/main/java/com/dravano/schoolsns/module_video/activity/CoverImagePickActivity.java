/*
 * Picks a cover image from the device's photos in one of two modes, chosen by the STATE_CARE_IMAGE
 * extra. In plain mode, tapping a grid item returns its original path at once. In crop mode, a
 * square uCrop preview sits above the grid, and onNextClick crops the selected item and returns
 * the saved file's path. MediaLoader loads the photos asynchronously into loadSuccess. That
 * callback builds a root folder holding every item, places it first in the folder list, fills the
 * grid and previews the first item. The folder dropdown then swaps the grid's contents by
 * refilling the same shared list.
 */
package com.dravano.schoolsns.module_video.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.VideoFolderSelectBinding;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.DropdownPW;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.ImageCropManager;
import com.dravano.schoolsns.databinding.ActivityCoverImagePickBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ScreenUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.widget.media.model.MediaFolderInfo;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.media.model.MediaTypeEnum;
import com.dravano.widget.media.piker.MediaLoader;
import com.dravano.widget.media.piker.MediaLoaderListener;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoverImagePickActivity extends BaseActivity implements ImageCropManager.onCropCallBack, MediaLoaderListener {

    /**
     * Boolean extra; true turns on crop mode with the square preview.
     */
    public static final String STATE_CARE_IMAGE = "state_care_image";
    /**
     * 包含组件
     */
    @BindView(R.id.id_image_show)
    UCropView mImageShow;
    @BindView(R.id.id_contain)
    RelativeLayout containView;
    @BindView(R.id.id_app_bar)
    AppBarLayout idAppBar;
    @BindView(R.id.id_parent_layout)
    CoordinatorLayout idParentLayout;
    @BindView(R.id.id_image_rv)
    BaseRecyclerView recyclerView;
    /**
     * Binding for the folder popup, inflated on the first dropdown click and then reused.
     */
    private VideoFolderSelectBinding folderSelectBinding;
    /**
     * 变量
     */
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private ActivityCoverImagePickBinding binding;
    /**
     * 文件夹选择
     */
    private DropdownPW folderSelectPW;
    private RecyclerItemAdapter adapter;
    private ImageCropManager manager;
    private GridLayoutManager mLayoutManager;
    private MediaLoader mediaLoader;
    /**
     * Holds the root folder at index 0 followed by the loader's folders, and backs the dropdown
     * adapter.
     */
    private List<MediaFolderInfo> folderInfoList = new ArrayList<>();
    private List<MediaInfoModel> allMediaInfoList = new ArrayList<>();
    /**
     * Backing list handed to the grid adapter; it is only changed in place with clear and addAll
     * plus notify, so the adapter keeps seeing the same instance.
     */
    private List<MediaInfoModel> showMediaModelList = new ArrayList<>();
    public ObservableField<String> obsSelectFolderName = new ObservableField<>("所有图片");
    public ObservableBoolean obsCareImagePick = new ObservableBoolean(false);

    /**
     * Format and quality passed to cropAndSaveImage in onNextClick.
     */
    public Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
    public int mCompressQuality = 90;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cover_image_pick);
        binding.setActivity(this);
        manager = ImageCropManager.getInstance();
        // Registers this activity as the crop callback on the shared ImageCropManager instance.
        manager.setOnCropCallBack(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Relies on obsCareImagePick already being set from the bundle. The container height is
        // set to the screen width, so a 1080 px wide screen gives a 1080 px tall square that
        // matches the overlay's 1:1 ratio.
        if (obsCareImagePick.get()) {
            ViewGroup.LayoutParams layoutParams = containView.getLayoutParams();
            layoutParams.height = ScreenUtils.getScreenWidth(mContext);
            containView.setLayoutParams(layoutParams);
            initCropView();
        }
        initRecycleView();
    }

    @Override
    protected boolean onInitState() {
        boolean result = false;
        // Returns true only when the key is present; otherwise the flag stays false and plain mode
        // is used.
        if (defaultBun != null && defaultBun.containsKey(STATE_CARE_IMAGE)) {
            boolean tmp = defaultBun.getBoolean(STATE_CARE_IMAGE);
            obsCareImagePick.set(tmp);
            result = true;
        }
        return result;
    }

    private void initCropView() {
        // Returning false leaves every touch unconsumed, so the crop view's own gestures still
        // work.
        mImageShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mImageShow.resetCropImageView();
        // The crop image view is fetched only after the reset, so the field refers to the view
        // that now sits in mImageShow.
        mGestureCropImageView = mImageShow.getCropImageView();
        //设置所占区域完全填充
        mGestureCropImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mGestureCropImageView.setImageToWrapCropBounds();

        mOverlayView = mImageShow.getOverlayView();
        //裁剪不允许旋转
        mGestureCropImageView.setRotateEnabled(false);
        //不允许自动双击
        mGestureCropImageView.setmDoubleTapEnabled(false);
        // A target ratio of 1 keeps the crop frame square.
        mOverlayView.setTargetAspectRatio(1);
        mOverlayView.setTopBottomCrop(false);//是否上下剪切
    }

    private void initRecycleView() {
        // Three columns, so grid position n lies in row n / 3.
        mLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        if (obsCareImagePick.get()) {
            // Each mode uses its own item layout, but both read the same showMediaModelList.
            adapter = new RecyclerItemAdapter(mContext, showMediaModelList, R.layout.adapter_image_pick_item);
        } else {
            adapter = new RecyclerItemAdapter(mContext, showMediaModelList, R.layout.adapter_media_picker_image_item);
        }
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onInitData() {
        // Loads photos only, through the activity's LoaderManager; results arrive in loadSuccess
        // or loadFail.
        mediaLoader = new MediaLoader(mContext, getSupportLoaderManager(), MediaTypeEnum.MEDIA_PHOTO);
        mediaLoader.setListener(this);
        mediaLoader.load(new Bundle());
    }

    public void selectFolderClick(View view) {
        // One folder means only the root "all items" folder exists, so there is nothing else to
        // switch to.
        if (folderInfoList.size() <= 1) {
            ToastUtils.showToast(mContext, "没有更多文件夹了", ToastTypeEnum.SUCCESS.getCode());
        } else {
            // The popup and its adapter are built once; later clicks only show it again.
            if (folderSelectPW == null) {
                folderSelectBinding = (VideoFolderSelectBinding) DataBindingUtil.inflate(inflater, R.layout.video_popwindow_select_folder, (ViewGroup) binding.getRoot(), false);
                RecyclerItemAdapter folderSelectAdapter = new RecyclerItemAdapter(mContext, folderInfoList, R.layout.image_select_folder_adapter_item);
                folderSelectAdapter.setActivity(this);
                folderSelectBinding.idFolderSelectRv.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
                folderSelectBinding.idFolderSelectRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.white)
                        .sizeResId(R.dimen.x10).build());
                folderSelectBinding.idFolderSelectRv.setAdapter(folderSelectAdapter);

                folderSelectPW = new DropdownPW(this, folderSelectBinding.getRoot(), R.style.alert_top_to_bottom);
            }
            folderSelectPW.setGoneOfTouchOutside(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    folderSelectPW.dismiss();
                }
            });
            folderSelectPW.showAsDropDown(view);
        }
    }

    /**
     * 具体文件夹选择
     *
     * @param folderInfo
     */
    public synchronized void itemFolderClick(MediaFolderInfo folderInfo) {
        // A null folder is ignored. Otherwise the grid list is refilled in place with that
        // folder's items and the popup is closed.
        if (folderInfo != null) {
            obsSelectFolderName.set(folderInfo.getDirName());
            showMediaModelList.clear();
            showMediaModelList.addAll(folderInfo.getMediaInfoList());
            adapter.notifyDataSetChanged();
            folderSelectPW.dismiss();
        }
    }

    public void onNextClick() {
        // Does nothing until itemMediaClick has set currentItem. Cropping uses the crop view that
        // initCropView last fetched.
        if (!ObjectUtil.isNull(currentItem)) {
            showLoading("请稍后...");
            mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {

                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    hideLoading();
                    // Converts the uCrop output URI into a file path before it is returned as the
                    // result extra.
                    String realFilePath = FileUtils.getRealFilePath(mContext, resultUri);
                    Intent intent = new Intent();
                    intent.putExtra("state_video_cover_image", realFilePath);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    hideLoading();
                    ToastUtils.showToast(mContext, "请重试!", ToastTypeEnum.ERRO.getCode());
                }
            });
        }
    }

    /**
     * Plain-mode result: the original file path under VideoEditActivity's key, with no cropping.
     */
    public void onImageItemClick(MediaInfoModel item) {
        if (!ObjectUtil.isNull(item)) {
            Intent intent = new Intent();
            intent.putExtra(VideoEditActivity.STATE_IMAGE_COVER_PATH, item.getMediaPath());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Item last passed to itemMediaClick; it stays null until the first load or tap.
     */
    private MediaInfoModel currentItem;

    public synchronized void itemMediaClick(MediaInfoModel model) {
        // Resets the crop view before each new image, so earlier zoom and position are dropped.
        initCropView();
        currentItem = model;
        idAppBar.setExpanded(true, true);
        // Pauses any Jzvd video that is playing before the preview changes.
        JzvdStd.goOnPlayOnPause();
        // Only photos are loaded into the crop view, but any item type still becomes currentItem.
        if (model.getMediaType() == MediaTypeEnum.MEDIA_PHOTO) {
            mImageShow.setVisibility(View.VISIBLE);
            try {
                Uri sourceUri = Uri.fromFile(new File(model.getMediaPath()));
                //缓存crop图片
                String outPutPath = AppConfig.IMAGE_CROP + model.getMediaName();
                File outPutFile = new File(outPutPath);
                Uri outPutUri = Uri.fromFile(outPutFile);
                mGestureCropImageView.setImageUri(sourceUri, outPutUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCropSuccess(MediaInfoModel model) {

    }

    @Override
    public void onCropFail(MediaInfoModel model) {

    }

    @Override
    public void loadSuccess(MediaTypeEnum type, List<MediaInfoModel> loadMediaInfoList, List<MediaFolderInfo> loadFolderMediaList) {
        // Each call appends to the lists and inserts another root folder at index 0; nothing is
        // cleared first.
        allMediaInfoList.addAll(loadMediaInfoList);
        // Sorted by MediaInfoModel's own Comparable order.
        Collections.sort(allMediaInfoList);
        MediaFolderInfo rootMediaFolder = new MediaFolderInfo();
        rootMediaFolder.setMediaInfoList(allMediaInfoList);
        // Expects at least one loaded item; an empty result makes get(0) throw.
        MediaInfoModel firstMediaModel = allMediaInfoList.get(0);
        rootMediaFolder.setFirstModel(firstMediaModel);
        rootMediaFolder.setMediaTypeEnum(firstMediaModel.getMediaType());
        // The root folder gets this name, while the header starts with the text set on
        // obsSelectFolderName.
        rootMediaFolder.setDirName("图片和视频");
        folderInfoList.add(0, rootMediaFolder);
        folderInfoList.addAll(loadFolderMediaList);
        showMediaModelList.addAll(allMediaInfoList);
        adapter.notifyDataSetChanged();
        // Previews the first item so that onNextClick has a currentItem without a tap.
        itemMediaClick(showMediaModelList.get(0));
        // With three columns, position 6 is the first item of the third row.
        recyclerView.getLayoutManager().scrollToPosition(6);
    }

    @Override
    public void loadFail(MediaTypeEnum type) {
        // The toast appears only when no earlier load has filled the list.
        if (ObjectUtil.isEmpty(allMediaInfoList)) {
            ToastUtils.showToast(mContext, "暂无数据", ToastTypeEnum.SUCCESS.getCode());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once super.onCreate has returned.
        ButterKnife.bind(this);
    }

}
