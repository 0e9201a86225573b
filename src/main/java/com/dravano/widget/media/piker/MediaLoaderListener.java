/*
 * Callback through which ImageLoader and MediaLoader report a finished media query: the kept
 * models with their per-folder grouping, or a failure for the requested type.
 */
package com.dravano.widget.media.piker;

import com.dravano.widget.media.model.MediaFolderInfo;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.media.model.MediaTypeEnum;

import java.util.List;

/**
 * 媒体图片及视频加载拉取回调
 */

public interface MediaLoaderListener {

    void loadSuccess(MediaTypeEnum mediaTypeEnum, List<MediaInfoModel> allMediaModelList, List<MediaFolderInfo> mediaFolderInfoList);

    void loadFail(MediaTypeEnum mediaTypeEnum);
}
