/*
 * Queries the device's external video store through a CursorLoader, filters the rows and groups
 * the kept videos by their parent directory. load() clears both result lists and restarts loader 0
 * with an optional selection bundle. The callback built in init() creates the query and, when a
 * cursor arrives, clears the lists again and hands the cursor to handleData. handleData turns each
 * qualifying row into a MediaInfoModel, adds it to the flat list and to its folder entry, then
 * reports both lists to the listener. The listener receives these same list instances, so a later
 * load() empties what it was given.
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

public class VideoLoader {

    /**
     * Bundle key read in onCreateLoader; its string value becomes the WHERE clause of the
     * MediaStore query, and without it every video row is returned.
     */
    public static final String BUNDLE_KEY_SELECTION = "selection";
    /**
     * One entry per distinct parent directory, in the order each directory was first met while
     * walking the cursor.
     */
    private List<MediaFolderInfo> mediaFolderInfoList = new ArrayList<>();
    /**
     * Every kept video in cursor order, which is newest DATE_ADDED first.
     */
    private List<MediaInfoModel> allMediaModelList = new ArrayList<>();
    private LoaderManager loaderManager;
    private Context mContext;
    /**
     * Created once in init() and reused for every restartLoader call, so each load runs with the
     * bundle passed to that load.
     */
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback;
    private String[] mediaProjectionArr;
    private MediaLoaderListener listener;

    /**
     * Both the projection and the callback are set here, so load() can be called as soon as the
     * object exists.
     */
    public VideoLoader(Context context, LoaderManager loaderManager) {
        this.mContext = context;
        this.loaderManager = loaderManager;
        setResultCol();
        init();
    }


    /**
     * 加载查询
     */
    public void load(Bundle bun) {
        // Cleared before restarting so no results from the previous query remain while the new one
        // runs; onLoadFinished clears them again before filling them.
        allMediaModelList.clear();
        mediaFolderInfoList.clear();
        // A fixed id of 0 makes restartLoader drop any earlier load with that id and start a fresh
        // one with this bundle, which may be null.
        loaderManager.restartLoader(0, bun, mLoaderCallback);
    }

    /**
     * 设置结果列
     */
    private void setResultCol() {
        // These are the columns handleData reads by name; a column read there but missing here
        // makes getColumnIndex return -1.
        mediaProjectionArr = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATA,
        };

    }

    /**
     * 处理数据
     */
    private void handleData(Cursor data) {
        // A null or empty cursor returns before the listener is reached, so neither loadSuccess
        // nor loadFail fires in that case.
        if (null == data) {
            return;
        }

        LogUtil.i("Loader_count" + "_" + data.getCount());

        if (data.getCount() <= 0) {
            return;
        }
        data.moveToFirst();
        do {

            // Files of 102400 bytes or less are skipped; inside a do-while, continue jumps to the
            // moveToNext condition, so the cursor still advances.
            long minSize = 100 * 1024;
            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
            if (size <= minSize) {
                continue;
            }

            MediaInfoModel model = new MediaInfoModel();
            model.setSize(size);

            String mediaName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
            model.setMediaName(mediaName);
            // Names starting with "crop" are dropped; the name has already been set on the model,
            // but that model is discarded.
            if (!StringUtils.isEmpty(mediaName) && mediaName.startsWith("crop")) {
                continue;
            }
            long duration = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DURATION));
            // Integer division to whole seconds: 2999 ms gives 2 and is skipped, while 3000 ms
            // gives 3 and is kept.
            if (duration / 1000 < 3) {
                continue;
            }
            model.setMediaDuration(duration);
            model.setMediaType(MediaTypeEnum.MEDIA_VIDEO);

            String mediaPath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
            model.setMediaPath(mediaPath);

            // Read from the same DATA column as the media path, so the thumbnail path equals the
            // video's file path.
            String mediaThumbPath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
            model.setMediaThumbPath(mediaThumbPath);

            long id = data.getLong(data.getColumnIndex(MediaStore.Video.Media._ID));
            model.setId(id);

            long mediaDateTaken = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
            model.setMediaTimeCreate(mediaDateTaken);

            File mediaFile = new File(mediaPath);
            File mediaDir = mediaFile.getParentFile();

            // A new folder entry is built for each row and serves only as a lookup key unless its
            // directory has not been seen yet.
            MediaFolderInfo mediaFolderInfo = new MediaFolderInfo();
            mediaFolderInfo.setMediaTypeEnum(MediaTypeEnum.MEDIA_VIDEO);
            mediaFolderInfo.setDirName(mediaDir.getName());
            mediaFolderInfo.setDirPath(mediaDir.getAbsolutePath());

            // contains and indexOf compare through MediaFolderInfo.equals, so grouping depends on
            // that method matching entries for the same directory. With the DESC order, the first
            // video met in a directory, which becomes its first model, is its newest one.
            if (!mediaFolderInfoList.contains(mediaFolderInfo)) {
                mediaFolderInfo.setFirstModel(model);
                List<MediaInfoModel> photoInfoList = new ArrayList<>();
                photoInfoList.add(model);
                mediaFolderInfo.setMediaInfoList(photoInfoList);
                mediaFolderInfoList.add(mediaFolderInfo);
            } else {
                MediaFolderInfo existingFolderInfo = mediaFolderInfoList.get(mediaFolderInfoList.indexOf(mediaFolderInfo));
                existingFolderInfo.getMediaInfoList().add(model);
            }
            allMediaModelList.add(model);
        } while (data.moveToNext());

        // The cursor is owned by the CursorLoader and is not closed here.


        if (null != listener) {
            // Success requires at least one row that passed every filter; a cursor whose videos
            // are all under 3 seconds ends in loadFail.
            if (allMediaModelList.size() > 0) {
                listener.loadSuccess(MediaTypeEnum.MEDIA_VIDEO, allMediaModelList, mediaFolderInfoList);
            } else {
                listener.loadFail(MediaTypeEnum.MEDIA_VIDEO);
            }
        }
    }


    private void init() {
        this.mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {

                // A null selection means no WHERE clause; no selection arguments are passed, so
                // any value must be written into the selection string itself.
                String selection = null;

                if (args != null && args.containsKey(BUNDLE_KEY_SELECTION)) {
                    selection = args.getString(BUNDLE_KEY_SELECTION);
                }

                // Sorting by DATE_ADDED descending sets the order of both result lists.
                return new CursorLoader(
                        mContext,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        mediaProjectionArr,
                        selection,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " DESC");
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                // A CursorLoader can deliver a new cursor when the content changes, so clearing
                // here stops a redelivery from appending duplicates.
                allMediaModelList.clear();
                mediaFolderInfoList.clear();
                handleData(data);
            }

            // Nothing is released here; the lists hold plain models and no reference to the
            // cursor.
            @Override
            public void onLoaderReset(Loader<Cursor> loader) {

            }
        };
    }

    public void setListener(MediaLoaderListener listener) {
        this.listener = listener;
    }

    /**
     * Pairs each load mode with a numeric code, 0 or 1, and a display label, both readable through
     * getCode and getMessage.
     */
    public enum LoadType {
        LOAD_ALL(0, "所有"),
        LOAD_FOLDER(1, "文件夹");

        private String message;
        private int code;

        LoadType(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
   }
}
