/*
 * Wraps one feed entry as an ordered list of essay details in qqians. The first detail is treated
 * as the original post, and any later details are forwards, with the last one the most recent. The
 * getters derive what a cell shows from that list, mostly from the first detail's image.
 * getOriginalEssayModel copies searchTye onto the original each time it is read.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

public class CircleEssayItemModel extends BaseModel {
    private List<CircleEssayDetailModel> qqians;
    /**
     * Not stored on the details when the list is set; getOriginalEssayModel copies it onto the
     * original on each call.
     */
    private int searchTye;
    public TopicModel recommendTopic;
    public CircleContentTypeEnum contentTypeOriginEnum;

    public List<CircleEssayDetailModel> getQqians() {
        return qqians;
    }

    public void setQqians(List<CircleEssayDetailModel> qqians) {
        this.qqians = qqians;
    }

    public boolean isHasTopicInImage;

    @Override
    public String toString() {
        return "CircleEssayItemModel{" +
                "qqians=" + qqians +
                '}';
    }

    public int getSearchTye() {
        return searchTye;
    }

    public void setSearchTye(int searchTye) {
        this.searchTye = searchTye;
    }

    /**
     * 是否是转发内容
     *
     * @return
     */
    public boolean isForward() {
        return ObjectUtil.getSize(qqians) > 1;
    }

    /**
     * 原创微博
     *
     * @return
     */
    public CircleEssayDetailModel getOriginalEssayModel() {
        // The search type is stamped on every read, so callers see the current searchTye even if
        // it changed after the list was set.
        CircleEssayDetailModel model = ObjectUtil.getFirst(qqians);
        if (model != null) {
            model.setSearchType(searchTye);
        }
        return model;
    }

    /**
     * 最后一条（最近的转发，未转发时即原创）
     *
     * @return
     */
    public CircleEssayDetailModel getLastEssayModel() {
        return ObjectUtil.getLast(qqians);
    }

    /**
     * 转发微博
     *
     * @return
     */
    public List<CircleEssayDetailModel> getForwardEssayList() {
        int size = ObjectUtil.getSize(qqians);
        if (size <= 1) {
            return null;
        }
        // Returns a subList view of qqians from index 1, so with three details it holds the second
        // and third, and changes to it write through to qqians.
        return qqians.subList(1, ObjectUtil.getSize(qqians));
    }

    /**
     * 获取ContentType
     *
     * @return
     */
    public int getContentType() {
        // Expects at least one detail, since the original is dereferenced directly.
        return getOriginalEssayModel().getContentType();
    }

    /**
     * 获取在发现页面显示的图片地址
     *
     * @return
     */
    public String getFindImageUrl() {
        if (recommendTopic != null) {
            // 话题
            return recommendTopic.getPicture().getSrcUrl();
        } else {
            return getImageUrl();
        }
    }

    /**
     * 获取展示的图片，取第一条动态的图片，视频则取缩略图
     *
     * @return
     */
    public String getImageUrl() {
        // Returns an empty string when there is no detail or the first has no image. For a video
        // the thumbnail URL is used, otherwise the source URL, each passed through
        // getNonNullString.
        return ObjectUtil.isEmpty(qqians) ? "" : ObjectUtil.getFirst(qqians).getImage() == null ? ""
                : ObjectUtil.getFirst(qqians).getImage().isVideo() ? ObjectUtil.getNonNullString(ObjectUtil.getFirst(qqians).getImage().getThumbUrl())
                : ObjectUtil.getNonNullString(ObjectUtil.getFirst(qqians).getImage().getSrcUrl());
    }

    /**
     * 获取展示的视频。
     *
     * @return
     */
    public String getMediaUrl() {
        // Unlike getImageUrl this always takes the source URL, with no thumbnail branch for
        // videos.
        return ObjectUtil.isEmpty(qqians) ? "" : ObjectUtil.getFirst(qqians).getImage() == null ? ""
                : ObjectUtil.getNonNullString(ObjectUtil.getFirst(qqians).getImage().getSrcUrl());
    }

    /**
     * 视频总时长
     *
     * @return
     */
    public long getVideoTotleTime() {
        long totleTime = 0;
        if (!ObjectUtil.isEmpty(qqians)) {
            PhotoModel photoModel = ObjectUtil.getFirst(qqians).getImage();
            if (photoModel != null && photoModel.isVideo()) {
                // Stays 0 when the list is empty, or when the first image is missing or is not a
                // video.
                totleTime = photoModel.getTotalTime();
            }
        }
        return totleTime;
    }

    public String getCreatorId() {
        CircleEssayDetailModel model = getOriginalEssayModel();
        if (ObjectUtil.isNull(model))
            return "";
        CircleUserSimpleModel userSimpleModel = model.getCreator();
        if (ObjectUtil.isNull(userSimpleModel))
            return "";
        return userSimpleModel.userId;
    }

    public void setCreatorHtvStatus(int htvStatus) {
        // Like getContentType, this expects a non-empty list.
        CircleUserSimpleModel userSimpleModel = getOriginalEssayModel().getCreator();
        if (ObjectUtil.notNull(userSimpleModel)) {
            userSimpleModel.setHtvStatus(htvStatus);
        }
    }

}
