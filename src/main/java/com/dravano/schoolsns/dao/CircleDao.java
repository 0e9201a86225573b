/*
 * Builds request parameters for the circle feed, essay, comment, like, collection and video calls
 * of CircleApi, and sends each call with the caller's callback. The public methods follow one
 * path. A Builder collects keys and values, and builde turns them into a Map (or a model object is
 * passed as is). The matching apiService method wraps that map or model, addToManager receives the
 * call, and enqueue hands it the RetrofitCallback. Paging methods send "from" and "size", and many
 * feed searches add "latitude" and "longitude" only when a location is at hand, taken either from
 * an argument or from the shared AppData location. No method returns a value, so callers see
 * results only through the callback.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.CircleApi;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.enums.CircleEnums;
import com.dravano.schoolsns.enums.EssayCreateEnum;
import com.dravano.schoolsns.enums.EssayEnum;
import com.dravano.schoolsns.enums.TopEssayEnum;
import com.dravano.schoolsns.enums.TopicEnums;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.CircleReportModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.custom.ParamEssayForward;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Inherits apiService, defaultObj and addToManager from BaseDao; the constructor only forwards the
 * Retrofit instance to it.
 */
public class CircleDao extends BaseDao<CircleApi> {
    public CircleDao(Retrofit retrofit) {
        super(retrofit);
    }


    /**
     * "from" and "size" are sent as given with no range check, and "type" comes from
     * flag.getFlag(), so a null flag throws before any request is made.
     */
    public void getEssayPageList(RetrofitCallback callback, int from, int size, EssayEnum flag) {
        Map<String, Object> map
                = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("type", flag.getFlag())
                .builde();
        addToManager(apiService.getEssayPageList(map)).enqueue(callback);
    }

    /**
     * Always asks for the first five items (from 0, size 5) of author-created essays for the given
     * user; the counts are fixed, so callers cannot page further through this method.
     */
    public void getEssayListCommendFriend(RetrofitCallback callback, String userId) {
        Map<String, Object> map
                = new Builder()
                .putElement("from", 0)
                .putElement("size", 5)
                .putElement("type", EssayCreateEnum.CREATE_AUTHOR.getCode())
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.getEssayListCommendFriend(map)).enqueue(callback);
    }

    /**
     * Sends only the user id, with no paging keys, so the server decides how many items come back.
     */
    public void getEssayListFriend(RetrofitCallback callback, String userId) {
        Map<String, Object> map
                = new Builder()
                .putElement("userId", userId)
                .builde();
        addToManager(apiService.getEssayListFriend(map)).enqueue(callback);
    }

    /**
     * With a null location no map is built and nothing is enqueued, so the callback is never
     * called; a caller waiting on it for that case would wait forever.
     */
    public void getEssayListByLocation(RetrofitCallback callback, LocationModel locationModel, int from, int size) {
        if (locationModel != null) {
            Map<String, Object> map
                    = new Builder()
                    .putElement("from", from)
                    .putElement("size", size)
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude())
                    .builde();
            addToManager(apiService.getEssayListByLocation(map)).enqueue(callback);
        }
    }

    /**
     * Unlike getEssayListByLocation, a null location still sends the request, only without
     * coordinates; the coordinates are put straight into the map that builde returned rather than
     * through the builder.
     */
    public void getRecommendEssayList(RetrofitCallback callback, LocationModel locationModel, int from, int size) {
        Map<String, Object> map
                = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .builde();
        if (locationModel != null) {
            map.put("latitude", locationModel.getLatitude());
            map.put("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchRecommendEssayList(map)).enqueue(callback);
    }

    /**
     * The ParamEssayForward object goes to apiService unchanged; no map is built here.
     */
    public void forwardEssay(RetrofitCallback callback, ParamEssayForward essayForward) {
        addToManager(apiService.forwardEssay(essayForward)).enqueue(callback);
    }

    /**
     * Undoes a forward of the essay given by its id under the "qqianId" key.
     */
    public void forwardCancelEssay(RetrofitCallback callback, String qqianId) {
        Map<String, Object> map
                = new Builder()
                .putElement("qqianId", qqianId)
                .builde();
        addToManager(apiService.forwardCancelEssay(map)).enqueue(callback);
    }

    public void postEssay(RetrofitCallback callback, CirclePostEssayModel map) {
        addToManager(apiService.postEssay(map)).enqueue(callback);
    }

    /**
     * The essay id goes under "qqianId" and the comment id under "replyId"; the comment, like,
     * like-cancel and reply-list calls below use the same key pair.
     */
    public void deleteEssayOrComment(RetrofitCallback callback, String essayId, String essayCommentId) {
        Map<String, Object> map
                = new Builder()
                .putElement("qqianId", essayId)
                .putElement("replyId", essayCommentId)
                .builde();
        addToManager(apiService.deleteEssayOrComment(map)).enqueue(callback);
    }

    /**
     * The text goes under "content" next to the same "qqianId"/"replyId" pair that
     * deleteEssayOrComment uses.
     */
    public void commentEssayOrComment(RetrofitCallback callback, String commentText, String essayId, String commentId) {
        Map<String, Object> map
                = new Builder()
                .putElement("content", commentText)
                .putElement("qqianId", essayId)
                .putElement("replyId", commentId)
                .builde();
        addToManager(apiService.commentEssayOrComment(map)).enqueue(callback);
    }

    /**
     * Sends exactly the key pair that upCancelEssayOrComment sends, so a like and its cancel
     * address the same target when given the same ids.
     */
    public void upEssayOrComment(RetrofitCallback callback, String essayId, String commentId) {
        Map<String, Object> map
                = new Builder()
                .putElement("qqianId", essayId)
                .putElement("replyId", commentId)
                .builde();
        addToManager(apiService.upEssayOrComment(map)).enqueue(callback);
    }

    /**
     * Mirror of upEssayOrComment with the same two keys; only the API method differs.
     */
    public void upCancelEssayOrComment(RetrofitCallback callback, String essayId, String commentId) {
        Map<String, Object> map
                = new Builder()
                .putElement("qqianId", essayId)
                .putElement("replyId", commentId)
                .builde();
        addToManager(apiService.upCancelEssayOrComment(map)).enqueue(callback);
    }

    /**
     * The report model is passed through unchanged.
     */
    public void reportEssayOrComment(RetrofitCallback callback, CircleReportModel captionModel) {
        addToManager(apiService.reportEssayOrComment(captionModel)).enqueue(callback);
    }

    /**
     * Always fetches the first five entries (from 0, size 5) for the essay; getCommentPageList is
     * the paged version with caller-chosen bounds.
     */
    public void getCommentListHot(RetrofitCallback callback, String essayId) {
        Map<String, Object> map
                = new Builder()
                .putElement("from", 0)
                .putElement("size", 5)
                .putElement("qqianId", essayId)
                .builde();
        addToManager(apiService.getCommentListHot(map)).enqueue(callback);
    }

    /**
     * Same keys as getCommentListHot, but "from" and "size" come from the caller, allowing further
     * pages.
     */
    public void getCommentPageList(RetrofitCallback callback, int from, int size, String essayId) {
        Map<String, Object> map
                = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("qqianId", essayId)
                .builde();
        addToManager(apiService.getCommentPageList(map)).enqueue(callback);
    }

    /**
     * Sends no paging keys, only the essay and comment ids.
     */
    public void getReplyList(RetrofitCallback callback, String essayId, String commentId) {
        Map<String, Object> map = new Builder()
                .putElement("qqianId", essayId)
                .putElement("replyId", commentId)
                .builde();
        addToManager(apiService.getReplyList(map)).enqueue(callback);
    }

    /**
     * Paged list for one essay, keyed by "qqianId" like the comment lists.
     */
    public void getLikedPageList(RetrofitCallback callback, int from, int size, String essayId) {
        Map<String, Object> map
                = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("qqianId", essayId)
                .builde();
        addToManager(apiService.getLikedPageList(map)).enqueue(callback);
    }

    /**
     * Has no parameters of its own and sends the defaultObj inherited from BaseDao.
     */
    public void getAnonymStatus(RetrofitCallback callback) {
        addToManager(apiService.getAnonymStatus(defaultObj)).enqueue(callback);
    }

    /**
     * The whole varargs array goes in as one value under "qqianIds", not one entry per id; a call
     * with no ids sends an empty array.
     */
    public void getEssayListByQqianIds(RetrofitCallback callback, String... qqianIds) {
        Builder mapBuilder = new Builder();
        mapBuilder.putElement("qqianIds", qqianIds);
        addToManager(apiService.getEssayListByQqianIds(mapBuilder.builde())).enqueue(callback);
    }

    /**
     * Reads the app-wide AppData location instead of taking one as a parameter.
     */
    public void searchEssayByFollow(RetrofitCallback callback, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size);
        LocationModel locationModel = AppData.getInstance().locationModel;
        // Coordinates are added only when the location exists and hasLatlng reports a position; a
        // location without coordinates leaves both keys out.
        if (locationModel != null && locationModel.hasLatlng()) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchEssayByFollow(builder.builde())).enqueue(callback);
    }

    /**
     * Location comes from the argument here, and a null location only drops the coordinates; the
     * request is still sent.
     */
    public void searchEssayByLocation(RetrofitCallback callback, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchEssayByLocation(builder.builde())).enqueue(callback);
    }

    /**
     * Same shape as searchEssayByLocation; only the API method differs.
     */
    public void searchEssayByHot(RetrofitCallback callback, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchEssayByHot(builder.builde())).enqueue(callback);
    }

    /**
     * "areaCode" is sent as given beside the paging keys and the optional coordinates.
     */
    public void searchEssayByArea(RetrofitCallback callback, String areaCode, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("areaCode", areaCode);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchEssayByArea(builder.builde())).enqueue(callback);
    }

    /**
     * Same shape as searchEssayByArea, but filtered by "cityCode".
     */
    public void searchLocationEssay(RetrofitCallback callback, String cityCode, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("cityCode", cityCode);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchLocationEssay(builder.builde())).enqueue(callback);
    }

    /**
     * Adds the "topic" string to the paging keys, with coordinates only for a non-null location.
     */
    public void searchVideoEssays(RetrofitCallback callback, String topic, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("topic", topic);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchVideoEssays(builder.builde())).enqueue(callback);
    }

    /**
     * Always asks for the first 100 items (from 0, size 100) with the TopEssayEnum code as "type";
     * coordinates from the shared AppData location are added only when hasLatlng is true.
     */
    public void searchEssayByTop(RetrofitCallback callback, TopEssayEnum type) {
        Builder builder = new Builder()
                .putElement("from", 0)
                .putElement("size", 100)
                .putElement("type", type.getCode());
        LocationModel locationModel = AppData.getInstance().locationModel;
        if (locationModel.hasLatlng()) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchEssayByTop(builder.builde())).enqueue(callback);
    }

    /**
     * "sort" is fixed at 0; "type" comes from essayCreateEnum.getCode() and "qqianType" from the
     * code field of essayTypePostEnum, so both enums must be non-null because they are
     * dereferenced while the map is built.
     */
    public void searchUserEssayList(RetrofitCallback callback, String userId, String classifyId, int from,
                                    int size, EssayCreateEnum essayCreateEnum, CircleEnums.EssayTypePostEnum essayTypePostEnum) {
        Map<String, Object> map
                = new Builder()
                .putElement("userId", userId)
                .putElement("classifyId", classifyId)
                .putElement("type", essayCreateEnum.getCode())
                .putElement("from", from)
                .putElement("size", size)
                .putElement("sort", 0)
                .putElement("qqianType", essayTypePostEnum.code)
                .builde();
        addToManager(apiService.searchUserEssayList(map)).enqueue(callback);
    }

    /**
     * "qqianType" is pinned to the ESSAY post type whatever the caller wants, while "type" comes
     * from the topic-zone enum's code.
     */
    public void searchEssayByTopicName(RetrofitCallback callback, LocationModel locationModel, String topicName,
                                       int from, int size, TopicEnums.TopicZoneEssayTypeEnum type) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("topic", topicName)
                .putElement("qqianType", CircleEnums.EssayTypePostEnum.ESSAY.code)
                .putElement("type", type.code);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchEssayByTopicName(builder.builde())).enqueue(callback);
    }

    /**
     * Both branches share the one "qqianId" map: coll true sends cancleCol and coll false sends
     * collEssay, so passing the wrong flag sends the opposite action.
     */
    public void collectionEssayOrCancel(RetrofitCallback callback, String qianqianId, boolean coll) {
        Map<String, Object> map
                = new Builder()
                .putElement("qqianId", qianqianId)
                .builde();
        if (coll) {
            addToManager(apiService.cancleCol(map)).enqueue(callback);
        } else {
            addToManager(apiService.collEssay(map)).enqueue(callback);
        }
    }

    /**
     * Sends only the essay id under "qqianId".
     */
    public void hideEssay(RetrofitCallback callback, String qianqianId) {
        Map<String, Object> map
                = new Builder()
                .putElement("qqianId", qianqianId)
                .builde();
        addToManager(apiService.hideEssay(map)).enqueue(callback);
    }

    /**
     * Paging keys plus optional coordinates, sent to searchEssayByColleted.
     */
    public void searchColloectedEssay(RetrofitCallback callback, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        Map<String, Object> map = builder.builde();
        addToManager(apiService.searchEssayByColleted(map)).enqueue(callback);
    }

    /**
     * Uses the same "qqianIds" key as getEssayListByQqianIds, but takes a plain array and calls
     * sesrchEssayByIds; the array is sent as one value.
     */
    public void searchEssayByIds(RetrofitCallback callback, String[] ids) {
        Builder builder = new Builder()
                .putElement("qqianIds", ids);
        Map<String, Object> map = builder.builde();
        addToManager(apiService.sesrchEssayByIds(map)).enqueue(callback);
    }

    /**
     * Sends only the essay id; no location or paging.
     */
    public void readArticle(RetrofitCallback callback, String qqianId) {
        Builder builder = new Builder()
                .putElement("qqianId", qqianId);
        Map<String, Object> map = builder.builde();
        addToManager(apiService.readArticle(map)).enqueue(callback);
    }

    /**
     * "classifyId" is sent beside the paging keys, with coordinates only for a non-null location.
     */
    public void searchEssayByClassifyId(RetrofitCallback callback, LocationModel locationModel, String classifyId, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .putElement("classifyId", classifyId);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        Map<String, Object> map = builder.builde();
        addToManager(apiService.searchEssayByClassify(map)).enqueue(callback);
    }

    //推荐列表
    public void searchEssayListByClassifyIdV2(RetrofitCallback callback, String classifyId, int from, boolean isRefresh) {
        // Page size is fixed at 18 and no location is sent; "firstLoad" is 1 only when
        // StringUtils.isEmpty(classifyId) holds and isRefresh is true, so an empty id with
        // isRefresh true sends 1, an empty id with isRefresh false sends 0, and a non-empty id
        // always sends 0.
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", 18)
                .putElement("classifyId", classifyId)
                .putElement("firstLoad", (StringUtils.isEmpty(classifyId) && isRefresh) ? 1 : 0);
        addToManager(apiService.searchRecommendEssayListByClassify(builder.builde())).enqueue(callback);
    }

    /**
     * Paging keys plus optional coordinates from the argument location.
     */
    public void searchFollowLongVideo(RetrofitCallback callback, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchFollowLongVideo(builder.builde())).enqueue(callback);
    }

    /**
     * Same shape as searchFollowLongVideo; only the API method differs.
     */
    public void searchRecommendLongVideo(RetrofitCallback callback, LocationModel locationModel, int from, int size) {
        Builder builder = new Builder()
                .putElement("from", from)
                .putElement("size", size);
        if (locationModel != null) {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        }
        addToManager(apiService.searchRecommendLongVideo(builder.builde())).enqueue(callback);
    }

    /**
     * The builder is effectively final, so the lambda given to ObjectUtil.safetyRun can add
     * coordinates from the shared AppData location to it; builde runs only after that call, so any
     * coordinates added are included.
     */
    public void searchUserLongVideo(RetrofitCallback callback, String userId, int from, int size) {
        Builder builder = new Builder()
                .putElement("userId", userId)
                .putElement("from", from)
                .putElement("size", size);
        ObjectUtil.safetyRun(AppData.getInstance().locationModel, locationModel -> {
            builder
                    .putElement("latitude", locationModel.getLatitude())
                    .putElement("longitude", locationModel.getLongitude());
        });

        addToManager(apiService.searchUserLongVideo(builder.builde())).enqueue(callback);
    }

    /**
     * Sends only the user id.
     */
    public void getQianCareChoose(RetrofitCallback callback, String userId) {
        Builder builder = new Builder()
                .putElement("userId", userId);
        addToManager(apiService.getQianCareChoose(builder.builde())).enqueue(callback);
    }

    /**
     * Sends the essay id with the caller's mediaKey and title as given.
     */
    public void saveQianCareChoose(RetrofitCallback callback, String qianqianId, String mediaKey, String title) {
        Builder builder = new Builder()
                .putElement("qqianId", qianqianId)
                .putElement("mediaKey", mediaKey)
                .putElement("title", title);
        addToManager(apiService.saveQianCareChoose(builder.builde())).enqueue(callback);
    }

    /**
     * Removes by essay id alone under "qqianId".
     */
    public void removeQianCareChoose(RetrofitCallback callback, String qianqianId) {
        Builder builder = new Builder()
                .putElement("qqianId", qianqianId);
        addToManager(apiService.removeQianCareChoose(builder.builde())).enqueue(callback);
    }

    /**
     * The post model goes to apiService unchanged, as in postEssay.
     */
    public void publishVgtv(RetrofitCallback callback, CirclePostEssayModel circlePostEssayModel) {
        addToManager(apiService.publishVgtv(circlePostEssayModel)).enqueue(callback);
    }

    /**
     * The duration is sent under "playTime" with no unit conversion here.
     */
    public void saveVideoPlay(RetrofitCallback callback, int duration, String qianqianId) {
        Builder builder = new Builder()
                .putElement("qqianId", qianqianId)
                .putElement("playTime", duration);
        addToManager(apiService.saveVideoPlay(builder.builde())).enqueue(callback);
    }

    /**
     * Wraps the caller's content in a fixed HTML document (doctype, viewport and UTF-8 meta tags,
     * then the body). The content is appended verbatim, so any markup in it becomes part of the
     * body.
     */
    public void publishArticle(RetrofitCallback callback, String activeTime, String address, String block,
                               String[] topics, String content, String title) {
        StringBuffer sb = new StringBuffer();
        sb.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\"><html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=1.0\"><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"><meta http-equiv=\"Content-Style-Type\" content=\"text/css\"><title></title><meta name=\"Generator\" content=\"Cocoa HTML Writer\"></head><body>");
        sb.append(content);
        sb.append("</body></html>");
        // "content" carries the wrapped HTML rather than the raw text, and the topics array is
        // sent as one value.
        Map<String, Object> map
                = new Builder()
                .putElement("activeTime", activeTime)
                .putElement("address", address)
                .putElement("block", block)
                .putElement("content", sb.toString())
                .putElement("topics", topics)
                .putElement("title", title)
                .builde();
        addToManager(apiService.publishArticle(map)).enqueue(callback);
    }

    /**
     * Sends the id under "qianId", not the "qqianId" key the other essay calls use, and calls
     * getHeightReply.
     */
    public void getCommentListHeight(RetrofitCallback callback, String qianId) {
        Map<String, Object> map =
                new Builder()
                        .putElement("qianId", qianId)
                        .builde();
        addToManager(apiService.getHeightReply(map)).enqueue(callback);
    }
}
