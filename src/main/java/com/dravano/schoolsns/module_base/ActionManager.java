/*
 * Central place that starts the app's screens and runs a few shared user actions, grouped into
 * static nested classes for following, tags, user spaces, posts, articles and chat. Each launch
 * puts its arguments into a Bundle under string keys that the target screen must read with the
 * same spelling. The launch is then handed to AppContext.startActivity along with the activity
 * AppManager reports as current. Some actions are gated first by AppContext.isValidateAction, and
 * the like and follow actions change the model objects they are given, so callers see the new
 * state at once.
 */
package com.dravano.schoolsns.module_base;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dravano.schoolsns.activity.ArticleWebViewActivity;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.activity.CircleCommentListActivityV2;
import com.dravano.schoolsns.activity.CircleEssayLookActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.app.AppManager;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.enums.FollowUserEnum;
import com.dravano.schoolsns.enums.HtvStatusEnum;
import com.dravano.schoolsns.enums.QianChatTypeEnum;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.model.custom.StateConfigModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_circle.activity.CircleLikeListActivity;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.module_video.activity.UserTvActivity;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：这个类主要是为了充当路由详情跳转的一个功能
 * 设计原则：凡是对模块的跳转、控制，都放在此处，由此处统一管理。
 * 包括：
 * 1.跳转，新的启动，如：activity、service
 * 2.启动后的一些控制信息，如：stateConfigModel配置信息
 * Manager同意接管路由权限，切勿绕过使用。
 */
public class ActionManager {

    /**
     * Every launch in this class starts from whichever activity AppManager reports as current, not
     * from the caller's own context.
     */
    static Context getContext() {
        return AppManager.getInstance().currentActivity();
    }


    /**
     * Follow action that writes its result back into the model it was given.
     */
    public static class GroupFriend {
        /**
         * 关注用户
         */
        public static void followUserByUserSimpleModel(CircleUserSimpleModel userSimpleModel) {
            // A null model or empty user id sends no request.
            if (userSimpleModel == null || StringUtils.isEmpty(userSimpleModel.getUserId())) {
                return;
            }
            // The callback below changes followType on the same model object, so a list bound to
            // it can show the followed state; on failure the model is left as it was.
            FollowViewModel followViewModel = new FollowViewModel(null);
            followViewModel.sendFollowRequest(userSimpleModel.getUserId(), (isSuccess, data) -> {
                if (isSuccess) {
                    userSimpleModel.setFollowType(FollowUserEnum.FOLLOW_OTHER.getCode());
                }
            });
        }
    }

    public static class GroupTag {
        /**
         * 标签主页
         */
        public static void toTagZoneActivityByTagName(String tagName) {
            Bundle bun = new Bundle();
            // The tag screen receives only the tag name, so the name alone must identify the tag.
            bun.putString("state_topic_name_string", tagName);
            AppContext.getInstance().startActivity(getContext(), TopicHomePageActivity.class, bun);
        }
    }

    public static class GroupUser {


        /**
         * 跳转到个人空间，自己或空的用户id不跳转
         *
         * @param userId
         */
        public static void toUserZoneActivityByUserId(String userId) {
            AppContext appContext = AppContext.getInstance();
            // The action key passed here lets AppContext refuse the jump, and in that case nothing
            // is opened.
            if (!appContext.isValidateAction("toUserZoneActivityByUserId")) {
                return;
            }
            String appUserId = AppData.getInstance().userInfoModel.getUserId();
            // A blank id, or the signed-in user's own id, opens nothing, so nobody lands on their
            // own profile through this path.
            if (StringUtils.isBlank(userId) || userId.equals(appUserId)) {
                return;
            }
            Bundle bun = new Bundle();
            bun.putString("state_load_userid_string", userId);
            appContext.startActivity(getContext(), PersonalHomeActivity.class, bun);
        }


        /**
         * 跳转到用户TV空间
         *
         * @param model
         */
        public static void toUserTVZoneActivity(CircleUserSimpleModel model) {
            // Hands the whole user model to UserTvActivity through AppContext's shared data
            // instead of a Bundle, so the extras passed are null.
            if (ObjectUtil.isNull(model)) return;
            AppContext appContext = AppContext.getInstance();
            if (!appContext.isValidateAction("toUserZoneActivityByUserId")) {
                return;
            }
            //如果是自己
            if (AppData.getInstance().isYourSelf(model.getUserId())) {
                return;
            }
            // The shared data is set before the launch so the new screen can read it when it
            // starts.
            appContext.setShareData(model);
            appContext.startActivity(getContext(), UserTvActivity.class, null);
        }


        /**
         * Picks the creator's TV space or personal space for a post; anonymous posts open neither.
         */
        public static void toZoneActivityByEssayModel(CircleEssayDetailModel model) {
            if (model == null) {
                return;
            }
            if (model.isAnonymity()) {
                return;
            }
            // 未看过TV时先进入TV空间并标记为已看，否则进入个人空间
            if (HtvStatusEnum.haveNotWatched(model.getCreator().htvStatus)) {
                model.getCreator().setHtvStatus(HtvStatusEnum.HTV_HAVE_WATCH.getCode());
                GroupUser.toUserTVZoneActivity(model.getCreator());
                // Other screens listening for this flag get the creator's id and can refresh the
                // same user's TV status.
                EventBus.getDefault().post(new BaseEvent("refresh_htv_status_event", model.getCreator().getUserId()));
            } else {
                String userId = model.getCreator().getUserId();
                GroupUser.toUserZoneActivityByUserId(userId);
            }
        }
    }

    public static class GroupCircle {
        /**
         * 跳转进入动态详情，文章类型进入文章详情
         */
        public static void toEssayDetailActivityByEssayItemModel(CircleEssayItemModel essayItemModel) {
            // Only the original essay model is used; a null one means nothing is opened.
            CircleEssayDetailModel circleEssayDetailModel = essayItemModel.getOriginalEssayModel();
            if (circleEssayDetailModel == null) {
                return;
            }
            // Article posts go to the web view screen with full article data; every other content
            // type opens the post viewer with just its id.
            if (circleEssayDetailModel.getContentType() == CircleContentTypeEnum.CONTENT_ARTICLE.getCode()) {
                toArticleDetailActivityByEssayModel(circleEssayDetailModel);
            } else {
                toEssayDetailActivityById(circleEssayDetailModel.getQqianId());
            }
        }

        /**
         * Varargs allow one or several ids, and the String array goes in as a CharSequence array,
         * so the reader must use the matching getter.
         */
        public static void toEssayDetailActivityById(String... essayIds) {
            Bundle bun = new Bundle();
            bun.putCharSequenceArray("state_load_essay_by_ids", essayIds);
            AppContext.getInstance().startActivity(getContext(), CircleEssayLookActivity.class, bun);
        }


        /**
         * 这个逻辑操作点赞操作
         *
         * @param model
         */
        public static void toLikeClickByEssayModel(CircleEssayDetailModel model) {
            // If the validity check fails, neither the model nor the server is touched.
            if (!AppContext.getInstance().isValidateAction("toLikeClickByEssayModel")) {
                return;
            }
            UserDetailModel userModel = AppData.getInstance().userInfoModel;
            CircleViewModel circleViewModel = new CircleViewModel(null);
            // Toggles the like on the model first: with isUp true and upCount 5, the current user
            // is removed from the likers, isUp becomes false and upCount becomes 4, and then the
            // cancel request goes out. Null callbacks mean the local change does not wait for, or
            // react to, the server's reply.
            if (model.isUp()) {
                model.removePartUp(new CircleUserSimpleModel(userModel));
                model.setUp(false);
                model.setUpCount(model.getUpCount() - 1L);
                circleViewModel.upCancelEssayOrComment(model.getQqianId(), null, null);
            } else {
                model.addPartUp(new CircleUserSimpleModel(userModel));
                model.setUp(true);
                model.setUpCount(model.getUpCount() + 1L);
                circleViewModel.upEssayOrComment(model.getQqianId(), null, null);
            }
        }


        /**
         * 跳转到点赞列表
         *
         * @param qqianId
         */
        public static void toLikeListActivityByEssayId(String qqianId) {
            Bundle bun = new Bundle();
            // The list screen receives only the post id under this key.
            bun.putString("state_load_essay_likes_essayid_string", qqianId);
            AppContext.getInstance().startActivity(getContext(), CircleLikeListActivity.class, bun);
        }


        /**
         * 跳转到评论列表
         * creatorUserId 为空时不传入创建者id
         *
         * @param qqianId
         */
        public static void toCommentActivityByEssayId(String creatorUserId, String qqianId) {

            Bundle bun = new Bundle();
            // The creator id key is left out of the Bundle entirely when it is blank, so the
            // comment screen can tell that it was not given.
            if (StringUtils.notBlank(creatorUserId)) {
                bun.putString("state_creator_user_id_string", creatorUserId);
            }
            bun.putString("state_load_essay_comments_essayid_string", qqianId);
            AppContext.getInstance().startActivity(getContext(), CircleCommentListActivityV2.class, bun);
        }


        /**
         * 跳转到 url
         *
         * @param currentEssayModel
         */
        public static void toArticleDetailActivityByEssayModel(CircleEssayDetailModel currentEssayModel) {
            Bundle bun = new Bundle();
            StateConfigModel webModel = new StateConfigModel();
            // Hawk is looked up with the post id as the key; if it holds a file path, that file is
            // deleted before the article opens, while the Hawk entry itself is left in place.
            String Path = Hawk.get(currentEssayModel.getQqianId());
            if (!StringUtils.isBlank(Path)) {
                FileUtils.deleteFile(Path);
            }
            // The STATE int tells ArticleWebViewActivity to load the article by id, with the
            // remote contentUrl as the page address.
            bun.putInt("STATE", ArticleWebViewActivity.STATE_INT_LOAD_ESSAY_BY_ID);
            webModel.isLoadHtmlBody = false;
            webModel.userHeadIma = currentEssayModel.getCreator().getPicture().getSrcUrl();
            webModel.url = currentEssayModel.getContentUrl();
            webModel.userHeadIma = currentEssayModel.getCreator().getPicture().getSrcUrl();
            webModel.loadQqianId = currentEssayModel.getQqianId();
            webModel.title = currentEssayModel.getTitle();
            webModel.isLoadImageClickJS = true;
            webModel.readCount = currentEssayModel.getReadCount();
            webModel.forwardCount = currentEssayModel.getForwardCount();
            webModel.creatTs = currentEssayModel.getCreateTime();
            webModel.userName = currentEssayModel.getCreator().getNickname();
            webModel.shareTitle = currentEssayModel.getTitle();
            webModel.shareContent = currentEssayModel.getTitle();
            // The share image falls back to the app logo when the post has no image, and otherwise
            // uses the image's thumbnail URL.
            webModel.sharePhoto = currentEssayModel.getImage() == null ? AppConfig.APP_LOGO : currentEssayModel.getImage().getThumbUrl();
            webModel.shareUrl = currentEssayModel.getShareUrl();
            // Both the screen configuration and the whole essay are sent as fastjson strings, so
            // the receiver must parse them back into the same classes.
            bun.putString("StateConfigModelJSON", JSON.toJSONString(webModel));
            bun.putString("StateEssayArticleJSON", JSON.toJSONString(currentEssayModel));
            AppContext.getInstance().startActivity(getContext(), ArticleWebViewActivity.class, bun);
        }
    }


    public static class GroupChat {
        /**
         * 跳转进入聊天界面
         */
        public static void toChatActivityByUserInfoModel(UserOtherModel.UserOtherInfoModel userModel) {
            // Chat opens with the other user's id and name as plain strings, plus their full info
            // model as Gson JSON under a separate key.
            Bundle bun = new Bundle();
            bun.putString("other_id", userModel.getUserId());
            bun.putString("other_name", userModel.getNickname());
            Gson gson = new Gson();
            bun.putString("state_user_info_json", gson.toJson(userModel));
            AppContext.getInstance().startActivity(getContext(), ChatDetailActivity.class, bun);
        }

        /**
         * 该功能已下架，只提示用户
         */
        public static void toQianChatApp(String userId, String displayName, QianChatTypeEnum chatTypeEnum) {
            // Launches nothing and only shows a warning-type toast on the current activity.
            ToastUtils.showToast(getContext(), "\u9a9e\u8baf\u5df2\u4e0b\u67b6\uff0c\u9a9e\u8baf\u53ca\u65f6\u901a\u8baf\u529f\u80fd\u9a9e\u9a9e\u5df2\u7ecf\u652f\u6301\u4e86", ToastTypeEnum.WARN);
        }
    }
}
