/*
 * Loads images, videos or both from the external media store and reports them, filtered and
 * grouped by parent folder, to a MediaLoaderListener. load clears the shared lists and records in
 * idList the loader ids still pending; for the combined type it restarts one loader per media
 * type, each keyed by that type's enum id. onCreateLoader maps the id back to a URI and
 * projection, and onLoadFinished passes each cursor to handleData, which appends to the same two
 * lists. The listener is called once no id is left pending.
 */
package com.dravano.widget.media.piker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.media.model.MediaFolderInfo;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.media.model.MediaTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频获取拉取加载器
 */

public class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Bundle key whose string becomes the SQL selection of every loader started by one load call.
     */
    public static final String BUNDLE_KEY_SELECTION = "selection";
    private LoaderManager loaderManager;
    private Context mContext;
    private MediaLoaderListener listener;
    private List<MediaFolderInfo> mediaFolderInfoList = new ArrayList<>();
    private List<MediaInfoModel> allMediaModelList = new ArrayList<>();
    /**
     * The type asked for, also the type given to the listener, so a combined load reports
     * MEDIA_PHOTO_AND_VIDEO while each model carries its own type.
     */
    private MediaTypeEnum loadMediaTypeEnum;
    /**
     * Ids of loaders started by the latest load that have not yet reported; results are delivered
     * when it becomes empty.
     */
    private List<Integer> idList = new ArrayList<>();

    public MediaLoader(Context mContext, LoaderManager loaderManager, MediaTypeEnum loadMediaTypeEnum) {
        this.mContext = mContext;
        this.loaderManager = loaderManager;
        this.loadMediaTypeEnum = loadMediaTypeEnum;
    }

    public void load(Bundle bun) {
        allMediaModelList.clear();
        mediaFolderInfoList.clear();
        idList.clear();
        // Both loaders share one bundle and this object as callbacks, and their rows are merged
        // into the same lists in whatever order they finish.
        if (loadMediaTypeEnum == MediaTypeEnum.MEDIA_PHOTO_AND_VIDEO) {
            int imageLoaderId = MediaTypeEnum.MEDIA_PHOTO.id;
            int videoLoaderId = MediaTypeEnum.MEDIA_VIDEO.id;
            idList.add(imageLoaderId);
            idList.add(videoLoaderId);
            loaderManager.restartLoader(imageLoaderId, bun, this).startLoading();
            loaderManager.restartLoader(videoLoaderId, bun, this).startLoading();
        } else {
            idList.add(this.loadMediaTypeEnum.id);
            loaderManager.restartLoader(this.loadMediaTypeEnum.id, bun, this).forceLoad();
        }
    }


    /**
     * Only MEDIA_VIDEO gets the video projection with DURATION and the thumbnail path; every other
     * type gets the shorter image set.
     */
    private String[] getMediaColumnsByEnum(MediaTypeEnum mediaTypeEnum) {
        String[] videoColmnArr = new String[]{
                MediaStore.Video.Media._ID,//id
                MediaStore.Video.Media.DATA,//路径
                MediaStore.Video.Media.DISPLAY_NAME,//文件名称
                MediaStore.Video.Media.DATE_ADDED,// 创建时间
                MediaStore.Video.Media.SIZE,// 文件大小
                MediaStore.Video.Media.DURATION,//时长
                MediaStore.Video.Thumbnails.DATA//图片缩略图 路径
        };
        String[] imageColmnArr = new String[]{
                MediaStore.Video.Media._ID,//id
                MediaStore.Video.Media.DATA,//路径
                MediaStore.Video.Media.DISPLAY_NAME,//文件名称
                MediaStore.Video.Media.DATE_ADDED,// 创建时间
                MediaStore.Video.Media.SIZE,// 文件大小
        };
        if (mediaTypeEnum == MediaTypeEnum.MEDIA_VIDEO) return videoColmnArr;
        return imageColmnArr;
    }

    /**
     * MEDIA_VIDEO maps to the video URI, any other type to the images URI.
     */
    private Uri getMediaUriByEnum(MediaTypeEnum mediaTypeEnum) {

        if (mediaTypeEnum == MediaTypeEnum.MEDIA_VIDEO)
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    private void test() {
    }

    /**
     * Adds one model per kept row to both lists; a row is kept only if it has a non-empty path, is
     * over the size limit, is not named crop*, and, for .mp4 files, lasts 3 to 900 seconds.
     */
    private void handleData(Integer loadId, Cursor data) {
        if (loadId != null && data != null) {
            LogUtil.i("Loader_count_" + data.getCount());
            if (data.getCount() > 0) {
                MediaInfoModel model;
                long size;
                boolean isVideo;
                // 100 * 1024 = 102400 bytes: a 102400-byte file is skipped, a 102401-byte file is
                // kept.
                int imageSize = 100 * 1024;
                data.moveToFirst();
                do {
                    model = new MediaInfoModel();
                    model.setMediaType(MediaTypeEnum.getEnumByInt(loadId));
                    int mediaPathIndex = data.getColumnIndex(MediaStore.Video.Media.DATA);
                    // A cursor without the DATA column yields no models at all.
                    if (mediaPathIndex != -1) {
                        String path = data.getString(mediaPathIndex);
                        //路径不能为空
                        if (StringUtils.isEmpty(path) || RegexModel.isContainChinese(path))
                            continue;
                        model.setMediaPath(path);
                        //是否是视频
                        isVideo = StringUtils.notEmpty(path) && path.endsWith(".mp4");
                        int sizeIndex = data.getColumnIndex(MediaStore.Video.Media.SIZE);
                        if (sizeIndex != -1) {
                            size = data.getLong(sizeIndex);
                            if (size <= imageSize) continue;
                            model.setSize(size);
                        }
                        int displayNameIndex = data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
                        if (displayNameIndex != -1) {
                            String name = data.getString(displayNameIndex);
                            model.setMediaName(name);
                            //过滤裁剪图
                            if (!StringUtils.isEmpty(name) && name.startsWith("crop")) continue;
                        }
                        int idIndex = data.getColumnIndex(MediaStore.Video.Media._ID);
                        if (idIndex != -1) {
                            long id = data.getLong(idIndex);
                            model.setId(id);
                        }
                        // DATE_MODIFIED is used when the cursor has it, otherwise DATE_ADDED.
                        int modifiedIndex = data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
                        if (modifiedIndex != -1) {
                            long createTime = data.getLong(modifiedIndex);
                            model.setMediaTimeCreate(createTime);
                        } else {
                            int addTimeIndex = data.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
                            if (addTimeIndex != -1) {
                                long createTime = data.getLong(addTimeIndex);
                                model.setMediaTimeCreate(createTime);
                            }
                        }
                        if (isVideo) {
                            int durationIndex = data.getColumnIndex(MediaStore.Video.Media.DURATION);
                            if (durationIndex != -1) {
                                long durTime = data.getLong(durationIndex);
                                model.setMediaDuration(durTime);
                            }
                            // Integer division to seconds: 2999 ms gives 2 and is dropped, 900999
                            // ms gives 900 and is kept, 901000 ms gives 901 and is dropped.
                            if (model.getMediaDuration() / 1000 < 3 || model.getMediaDuration() / 1000 > 15 * 60)
                                continue;
                            int thumbImagePathIndex = data.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
                            if (thumbImagePathIndex != -1) {
                                String thumbImagePath = data.getString(thumbImagePathIndex);
                                model.setMediaThumbPath(thumbImagePath);
                            }
                            // The model type becomes MEDIA_VIDEO, while the folder type below
                            // still follows the loader id.
                            model.setMediaType(MediaTypeEnum.MEDIA_VIDEO);
                        }
                        File mediaFile = new File(path);
                        File folderFile = mediaFile.getParentFile();
                        MediaFolderInfo folderInfo = new MediaFolderInfo();
                        folderInfo.setMediaTypeEnum(MediaTypeEnum.getEnumByInt(loadId));
                        folderInfo.setDirName(folderFile.getName());
                        folderInfo.setDirPath(folderFile.getAbsolutePath());
                        // contains and indexOf rely on MediaFolderInfo.equals; a folder not yet
                        // seen is added with this model as its first entry.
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


                } while (data.moveToNext());
                data.close();
            }
        }

    }

    public void setListener(MediaLoaderListener listener) {
        this.listener = listener;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection = null;
        if (args != null) {
            if (args.containsKey(BUNDLE_KEY_SELECTION)) {
                selection = args.getString(BUNDLE_KEY_SELECTION);
            }
        }
        // The id is the enum id chosen in load, so getEnumByInt recovers the media type, which
        // selects the URI and projection.
        MediaTypeEnum mediaTypeEnum = MediaTypeEnum.getEnumByInt(id);
        return new CursorLoader(mContext, getMediaUriByEnum(mediaTypeEnum), getMediaColumnsByEnum(mediaTypeEnum), selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Integer completeId = loader.getId();
        // A loader that has already reported is not read again: its cursor, handed again when the
        // screen starts again, is closed, and its rows are already in the lists.
        if (!idList.contains(completeId)) return;
        handleData(completeId, data);
        if (listener != null) {
            // completeId is an Integer, so remove(Object) deletes that value; with an int, remove
            // would treat it as an index.
            idList.remove(completeId);
            // Example: a combined load starts with two pending ids; the first finished loader
            // leaves one, so nothing is sent, and the second empties the list and triggers the
            // report.
            if (ObjectUtil.isEmpty(idList)) {
                if (allMediaModelList.size() > 0) {
                    listener.loadSuccess(loadMediaTypeEnum, allMediaModelList, mediaFolderInfoList);
                } else {
                    listener.loadFail(loadMediaTypeEnum);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
