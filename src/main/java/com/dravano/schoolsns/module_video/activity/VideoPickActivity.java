/*
 * Shows the device's videos in a three-column grid and opens the preview for the one tapped.
 * onInitData asks for storage permission, and only once it is granted does loadLocalVideos start a
 * MediaLoader for videos. The loader reports back through loadSuccess, which takes the returned
 * list and only then builds the grid adapter. A tapped item is sent to VideoPreviewActivity as
 * Gson JSON.
 */
package com.dravano.schoolsns.module_video.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityVideoPickBinding;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.widget.media.model.MediaFolderInfo;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.media.model.MediaTypeEnum;
import com.dravano.widget.media.piker.MediaLoader;
import com.dravano.widget.media.piker.MediaLoaderListener;

import java.util.ArrayList;
import java.util.List;

public class VideoPickActivity extends BaseActivity implements MediaLoaderListener {

    private ActivityVideoPickBinding binding;
    private MediaLoader mediaLoader;
    /**
     * Replaced wholesale by the loader's list in loadSuccess; the initial empty list is never
     * shown.
     */
    private List<MediaInfoModel> showMediaModelList = new ArrayList<>();

    @BindView(R.id.id_rcv)
    BaseRecyclerView recyclerView;
    private RecyclerItemAdapter adapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_pick);
        binding.setActivity(this);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    protected void onInitData() {
        // The base class's onRequestPermissionsResult calls back hasPermission or notPermission.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                // Runs only after permission is granted, so the loader never queries media without
                // it.
                loadLocalVideos();
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                // On refusal nothing loads and the grid stays unset.
                ToastUtils.showToast(mContext, "请先授权访问相册权限!", 1);
            }
        }, 0x56, P_Strorage);
    }

    private void loadLocalVideos() {
        // Runs through the activity's support LoaderManager, restricted to video media.
        mediaLoader = new MediaLoader(mContext, getSupportLoaderManager(), MediaTypeEnum.MEDIA_VIDEO);
        mediaLoader.setListener(this);
        // Starts with an empty argument bundle; results arrive in loadSuccess or loadFail.
        mediaLoader.load(new Bundle());
    }

    private void initRecycleView() {
        // Three columns per row.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Each item uses the video item layout; the adapter gets a reference to this activity,
        // which is how onVideoItemClick gets reached.
        adapter = new RecyclerItemAdapter(mContext, showMediaModelList, R.layout.adapter_media_picker_video_item);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

    public void onVideoItemClick(MediaInfoModel model) {
        // A null model is ignored, so a tap with no data opens nothing.
        if (!ObjectUtil.isNull(model)) {
            Bundle bun = new Bundle();
            // The model travels as JSON under the key VideoPreviewActivity reads in onInitState.
            bun.putString(VideoPreviewActivity.STATE_VIDEO_MODEL_JSON, new Gson().toJson(model));
            appContext.startActivity(mContext, VideoPreviewActivity.class, bun);
        }
    }

    @Override
    public void loadSuccess(MediaTypeEnum typeEnum, List<MediaInfoModel> allMedia, List<MediaFolderInfo> allFolderMedias) {
        // The adapter is built here, after the list is assigned, so a second success builds a new
        // adapter and layout manager again.
        showMediaModelList = allMedia;
        initRecycleView();
    }

    @Override
    public void loadFail(MediaTypeEnum typeEnum) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
