/*
 * Queries the device's external image media store through a support LoaderManager and turns the
 * rows into MediaInfoModel entries, also grouped into MediaFolderInfo folders by parent directory.
 * The constructor sets the projection and builds the callback object, so load can be called as
 * soon as the object exists. load clears both result lists and restarts loader 0, passing an
 * optional selection in the bundle. When the cursor arrives, onLoadFinished clears the lists again
 * and handleData filters the rows, fills both lists and hands them to the listener.
 */
package com.dravano.widget.media.piker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.media.model.MediaFolderInfo;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.media.model.MediaTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片获取拉取加载器
 */

public class ImageLoader {

    /**
     * Bundle key whose string value becomes the SQL selection of the query; without it every
     * external image row is queried.
     */
    public static final String BUNDLE_KEY_SELECTION = "selection";
    private LoaderManager loaderManager;
    private Context mContext;
    private String[] mediaProjectionArr;
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback;
    private MediaLoaderListener listener;
    /**
     * This list and allMediaModelList are passed to the listener as they are, and the next load or
     * finished load clears them, so a listener that keeps the references sees them change.
     */
    private List<MediaFolderInfo> mediaFolderInfoList = new ArrayList<>();

    private List<MediaInfoModel> allMediaModelList = new ArrayList<>();

    public ImageLoader(Context mContext, LoaderManager loaderManager) {
        this.mContext = mContext;
        this.loaderManager = loaderManager;
        setResultCol();
        init();
    }

    public void load(Bundle bun) {
        allMediaModelList.clear();
        mediaFolderInfoList.clear();
        // The loader id is fixed at 0, so each call replaces this LoaderManager's previous query
        // with id 0, and the bundle reaches onCreateLoader as its args.
        this.loaderManager.restartLoader(0, bun, mLoaderCallback);
    }



    /**
     * handleData looks up SIZE, DISPLAY_NAME, DATA, _ID and DATE_ADDED by name, so they must stay
     * in this projection.
     */
    private void setResultCol() {
        mediaProjectionArr = new String[]{
                MediaStore.Images.Media._ID,//id
                MediaStore.Images.Media.DATA,//路径
                MediaStore.Images.Media.DISPLAY_NAME,//文件名称
                MediaStore.Images.Media.DATE_ADDED,//创建时间
                MediaStore.Files.FileColumns.SIZE,//文件大小
                MediaStore.Files.FileColumns.MIME_TYPE//文件类型
        };
    }

    /**
     * Only a non-null cursor with at least one row reaches the listener; a null or empty cursor
     * produces neither loadSuccess nor loadFail.
     */
    private void handleData(Cursor data) {
        if (data != null) {
            LogUtil.i("Loader_count_" + data.getCount());
            if (data.getCount() > 0) {
                MediaInfoModel model;
                long size;
                // Rows of 2048 bytes or less are dropped: a 2048-byte file is skipped, a 2049-byte
                // file is kept.
                int imageSize = 2048;
                data.moveToFirst();
                do {
                    size = data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    if (size > imageSize) {
                        model = new MediaInfoModel();
                        model.setSize(size);
                        String name = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                        if (!StringUtils.isEmpty(name)) {
                            model.setMediaName(name);
                            //过滤裁剪图
                            if (name.startsWith("crop")) continue;
                            model.setMediaType(MediaTypeEnum.MEDIA_PHOTO);
                            String path = data.getString(data.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                            model.setMediaPath(path);
                            long id = data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns._ID));
                            model.setId(id);
                            long createTime = data.getLong(data.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                            model.setMediaTimeCreate(createTime);
                            // A row whose file is not on disk is left out of both lists.
                            File mediaFile = new File(path);
                            if (mediaFile.exists()) {
                                File folderFile = mediaFile.getParentFile();
                                MediaFolderInfo folderInfo = new MediaFolderInfo();
                                folderInfo.setMediaTypeEnum(MediaTypeEnum.MEDIA_PHOTO);
                                folderInfo.setDirName(folderFile.getName());
                                folderInfo.setDirPath(folderFile.getAbsolutePath());
                                // contains and indexOf rely on MediaFolderInfo.equals to find a
                                // folder already seen; because rows come newest first, a new
                                // folder's first model is its most recently added image.
                                if (!mediaFolderInfoList.contains(folderInfo)) {
                                    folderInfo.setFirstModel(model);
                                    List<MediaInfoModel> photoInfoList = new ArrayList<>();
                                    photoInfoList.add(model);
                                    folderInfo.setMediaInfoList(photoInfoList);
                                    mediaFolderInfoList.add(folderInfo);
                                } else {
                                    MediaFolderInfo mediaFolderInfo = mediaFolderInfoList.get(mediaFolderInfoList.indexOf(folderInfo));
                                    mediaFolderInfo.getMediaInfoList().add(model);
                                }
                                allMediaModelList.add(model);
                            }
                        }

                    }

                } while (data.moveToNext());
                // The cursor is owned by the CursorLoader and is not closed here.
                if (listener != null) {
                    // Success needs at least one image to pass every filter; otherwise loadFail is
                    // sent with the photo type.
                    if (allMediaModelList.size() > 0) {
                        listener.loadSuccess(MediaTypeEnum.MEDIA_PHOTO, allMediaModelList, mediaFolderInfoList);
                    } else {
                        listener.loadFail(MediaTypeEnum.MEDIA_PHOTO);
                    }
                }

            }
        }
    }

    private void init() {
        mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                String selection = null;
                if (args != null) {
                    if (args.containsKey(BUNDLE_KEY_SELECTION)) {
                        selection = args.getString(BUNDLE_KEY_SELECTION);
                    }
                }
                // Rows are sorted by DATE_ADDED descending, with no selection arguments, so any
                // selection must be complete SQL.
                return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaProjectionArr, selection, null,
                        MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                // Clearing here as well as in load stops a cursor that is delivered again from
                // adding its rows a second time.
                allMediaModelList.clear();
                mediaFolderInfoList.clear();
                handleData(data);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {

            }
        };
    }

    /**
     * With no listener set, results are still built into the lists but not delivered.
     */
    public void setListener(MediaLoaderListener listener) {
        this.listener = listener;
    }
}
