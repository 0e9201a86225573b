/*
 * Describes one activity-feed entry: the acting user, a numeric type, a creation timestamp and
 * lists of referenced posts, users, topics and associations. getMovementSpan builds the display
 * line from the actor's name, the type's text from MovementTypeEnum, the first referenced user, a
 * type-specific fragment from getMovementContent and a friendly time. Clickable segments start
 * PersonalHomeActivity, TopicHomePageActivity or AssocHomePageActivity with a Bundle through
 * AppContext. getEssayImage, showImage and showImageList decide whether the entry shows one
 * picture or a list, based on how many posts it references.
 */
package com.dravano.schoolsns.model;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.AssocHomePageActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.enums.MovementTypeEnum;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.utils.SpannableStringUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.circle.SpannableClickable;

import java.util.List;

/**
 * 动态信息bean
 */
public class MovementsDetailModel extends BaseModel {
    private String movementId;//动态id;
    private String createTs;//创建时间
    private RefReplyModle refReply;
    private int type;//动态类型
    private UserDetailModel user;//动态作者
    private List<AssocModel> refAssocs; // 社团
    private List<TopicModel> refTopics; // 话题
    private MovementTypeEnum mMovementTypeEnum;
    private List<QianQianRefModel> refQQians;//动态内容
    private List<UserRefModel> refUsers;//被引用的用户引用
    private String essayImage;//灵感的第一张图片

    public RefReplyModle getRefReply() {
        return refReply;
    }

    public void setRefReply(RefReplyModle refReply) {
        this.refReply = refReply;
    }

    public List<AssocModel> getRefAssocs() {
        return refAssocs;
    }

    public void setRefAssocs(List<AssocModel> refAssocs) {
        this.refAssocs = refAssocs;
    }

    public List<TopicModel> getRefTopics() {
        return refTopics;
    }

    public void setRefTopics(List<TopicModel> refTopics) {
        this.refTopics = refTopics;
    }

    /**
     * Derived from type on every call rather than read from a stored field.
     */
    public MovementTypeEnum getMovementTypeEnum() {
        return MovementTypeEnum.getMovenType(type);
    }

    public void setMovementTypeEnum(MovementTypeEnum movementTypeEnum) {
        mMovementTypeEnum = movementTypeEnum;
    }

    public String getCreateTs() {
        return createTs;
    }

    public void setCreateTs(String createTs) {
        this.createTs = createTs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserDetailModel getUser() {
        return user;
    }

    public void setUser(UserDetailModel user) {
        this.user = user;
    }

    public String getMovementId() {
        return movementId;
    }

    public void setMovementId(String movementId) {
        this.movementId = movementId;
    }

    public List<QianQianRefModel> getRefQQians() {
        return refQQians;
    }

    public void setRefQQians(List<QianQianRefModel> refQQians) {
        this.refQQians = refQQians;
    }

    public List<UserRefModel> getRefUsers() {
        return refUsers;
    }

    public void setRefUsers(List<UserRefModel> refUsers) {
        this.refUsers = refUsers;
    }

    /**
     * 组拼文字SpannableStringBuilder
     */
    public SpannableStringBuilder getMovementSpan(){
        // The type text is looked up from the numeric type each time the span is built.
        String movetext = MovementTypeEnum.getValueByCode(type);
        CharSequence content = getMovementContent();
        // user must be non-null here; the display name comes from ObjectUtil.getNonNullString over
        // nickname and username.
        String nickName = ObjectUtil.getNonNullString(user.getNickname(), user.getUsername());
        // Segments in order: the actor's bold, clickable name; the type text padded with spaces;
        // the first referenced user's nickname as a clickable, black, bold segment, which is empty
        // text when refUsers is null or empty; then the type-specific content and the time.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(nickName)
                .setBold()
                .setClickSpan(new SpannableClickable(nickName, new SpannableClickable.MatchTextClickListener() {
                    @Override
                    public void onTextClick(@NonNull String matchText, @NonNull View view) {
                        toUserZoneActivityByUserId(user.getUserId());
                    }
                }))
                .append(" " + movetext + " ")
                .append(ObjectUtil.notEmpty(getRefUsers()) ? getRefUsers().get(0).getNickname() : "")
                .setClickSpan(new SpannableClickable(ObjectUtil.notEmpty(getRefUsers()) ? getRefUsers().get(0).getNickname() : "", new SpannableClickable.MatchTextClickListener() {
                    @Override
                    public void onTextClick(@NonNull String matchText, @NonNull View view) {
                        toUserZoneActivityByUserId(getRefUsers().get(0).getUserId());
                    }
                }))
                .setForegroundColor(Color.BLACK)
                .setBold();
        // Content is added only when it is not blank, so types that produce an empty fragment put
        // nothing between the names and the time.
        if(StringUtils.notBlank(content)){
            builder.append(content);
        }

        // The time is preceded by two spaces and colored gray.
        SpannableStringBuilder stringBuilder= builder.append("  " + StringUtils.friendlyInternationalTime(createTs))
                    .setForegroundColor(Color.GRAY)
                    .create();
        return stringBuilder;
    }

    /**
     * 通过类型判断组拼内容文字
     */
    private CharSequence getMovementContent(){
        // This local shadows the field but holds the same value. Each branch below matches it
        // against one or more MovementTypeEnum codes, and a type matching none returns an empty
        // result.
        int type = getType();
        List<QianQianRefModel> refQQians = getRefQQians();
        String content = "";
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(content);
        if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_UP_QQIAN.getCode() == type){
            // One referenced post gives the single-post label, and more than one prefixes the
            // count, so three posts give 3个帖子. A null or empty list adds nothing.
            if(refQQians != null && refQQians.size()>0){
                /** 点赞帖子*/
                content = refQQians.size() == 1 ? "帖子" : refQQians.size() + "个帖子";
                builder.append(content);
            }

        }else if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_FORWARD_QQIAN.getCode() == type
                || MovementTypeEnum.MOVEMENT_TYPE_ENUM_PUBLISH_QQIAN.getCode() == type){
            /** 转发帖子*/
            content = "帖子";
            builder.append(content);
        }else if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_MOD_HEAD.getCode() == type
                || MovementTypeEnum.MOVEMENT_TYPE_ENUM_SET_HEAD.getCode() == type
                || MovementTypeEnum.MOVEMENT_TYPE_ENUM_MOD_NAME.getCode() == type
                || MovementTypeEnum.MOVEMENT_TYPE_ENUM_MOD_SIGNATURE.getCode() == type){
            /** 设置名字，签名，头像 */
            content = "";
            builder.append(content);
        }else if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_FOLLOW_TOPIC.getCode() == type){
            /** 关注话题*/
            if(ObjectUtil.notEmpty(getRefTopics())){
                // Only the first referenced topic is used: the text is # plus its name, made blue
                // and clickable, and a click opens the topic page with the topic name in the
                // Bundle.
                TopicModel topicModel = getRefTopics().get(0);
                content = "#" + topicModel.getTopicName();
                SpannableString message = SpanStringUtil.getClickSpan(content, content, Color.BLUE, false,
                        new SpannableClickable.MatchTextClickListener() {
                    @Override
                    public void onTextClick(
                            @NonNull String matchText,
                            @NonNull View view ) {
                        Bundle bun = new Bundle();
                        bun.putString("state_topic_name_string", topicModel.getTopicName());
                        AppContext.getInstance().startActivity(null, TopicHomePageActivity.class, bun);
                    }
                });
                builder.append(message).setForegroundColor(R.color.color_at_show);
            }
        }else if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_JOIN_ASSOC.getCode() == type){
            /** 加入社团*/
            if(ObjectUtil.notEmpty(getRefAssocs())){
                AssocModel assocModel = getRefAssocs().get(0);
                // A null first association ends the method with an empty string, bypassing the
                // builder.
                if(ObjectUtil.isNull(assocModel)){
                    return "";
                }
                // The leading space separates the association name from the type text; clicking
                // the bold name passes the whole AssocModel serialized by Gson under
                // STATE_ASSOC_MODEL_JSON.
                content = " " + assocModel.getName();
                builder.append(content)
                        .setBold()
                        .setClickSpan(new SpannableClickable(content, new SpannableClickable.MatchTextClickListener() {
                    @Override
                    public void onTextClick(@NonNull String matchText, @NonNull View view) {
                        Bundle bun = new Bundle();
                        bun.putString(AssocHomePageActivity.STATE_ASSOC_MODEL_JSON, new Gson().toJson(assocModel));
                        AppContext.getInstance().startActivity(null, AssocHomePageActivity.class, bun);
                    }
                }));
            }
        }else if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_UP_COMMON.getCode() == type){
            /** 赞某人评论 */
            if(ObjectUtil.notEmpty(getRefQQians())){
                // Uses the first referenced post's reply, and the name shown is the author of that
                // reply, not of the post.
                QianQianRefModel qianRefModel = getRefQQians().get(0);
                if(ObjectUtil.notNull(qianRefModel.getRefReply())){
                    final RefReplyModle refReply = qianRefModel.getRefReply();
                    if(ObjectUtil.notNull(refReply)){
                        final UserDetailModel refUser = refReply.getUser();
                        // Without a reply author the whole fragment is dropped and an empty string
                        // is returned, even though the type matched.
                        if(ObjectUtil.isNull(refUser)){
                            return "";
                        }
                        String user = ObjectUtil.getNonNullString(refUser.getNickname(), refUser.getUsername()) + " ";
                        builder.append(user).setBold().setClickSpan(new SpannableClickable(user, new SpannableClickable.MatchTextClickListener() {
                            @Override
                            public void onTextClick(@NonNull String matchText, @NonNull View view) {
                                Bundle bun = new Bundle();
                                bun.putString("state_load_userid_string", refUser.getUserId());
                                AppContext.getInstance().startActivity(null, PersonalHomeActivity.class, bun);
                            }
                        }));
                        // Produces the bold name, its trailing space, the label and then the reply
                        // text.
                        builder.append("的评论:").append(refReply.getContent());
                    }
                }
            }
        }else if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_ESSAY_COMMON.getCode() == type ||
                MovementTypeEnum.MOVEMENT_TYPE_ENUM_ARTICLE_REPLY.getCode() == type){
            /** 评论某人新鲜事 */
            if(ObjectUtil.notEmpty(getRefQQians())){
                // Here the name comes from the post's own refUser rather than from the reply, and
                // nothing at all is added unless refReply is non-null.
                QianQianRefModel qianRefModel = getRefQQians().get(0);
                if(ObjectUtil.notNull(qianRefModel.getRefReply())){
                    final RefReplyModle refReply = qianRefModel.getRefReply();
                    final UserRefModel refUser = qianRefModel.getRefUser();
                    if(ObjectUtil.notNull(refUser)){
                        String user = ObjectUtil.getNonNullString(refUser.getNickname(), refUser.getUsername()) + " ";
                        builder
                                .append(user)
                                .setBold()
                                .setClickSpan(new SpannableClickable(user, new SpannableClickable.MatchTextClickListener() {
                                    @Override
                                    public void onTextClick(
                                            @NonNull String matchText,
                                            @NonNull View view ) {
                                        Bundle bun = new Bundle();
                                        // A click does nothing when the referenced user has the
                                        // same id as AppData.getInstance().userInfoModel;
                                        // otherwise the personal page opens for that user.
                                        if(!refUser.getUserId().equals(AppData.getInstance().userInfoModel.getUserId())){
                                            bun.putString("state_load_userid_string", refUser.getUserId());
                                            AppContext.getInstance().startActivity(null, PersonalHomeActivity.class, bun);
                                        }
                                    }
                                }));
                    }
                    if(ObjectUtil.notNull(refReply)){
                        // Only the essay-comment type gets the extra label; article replies go
                        // straight to the reply text.
                        if(MovementTypeEnum.MOVEMENT_TYPE_ENUM_ESSAY_COMMON.getCode() == type){
                            builder.append("的新鲜事:");
                        }
                        builder.append(refReply.getContent());
                    }
                }
            }
        }
        // The early returns above give a plain empty String instead of the builder's result.
        return builder.create();
    }

    /**
     * 取第一条引用帖子的图片地址
     */
    public String getEssayImage(){
        // Returns an empty string, never null, when there is no referenced post, no picture or an
        // empty thumbnail URL.
        String imageUrl = "";
        List<QianQianRefModel> refQQians = getRefQQians();
        if(!ObjectUtil.isEmpty(refQQians)){
            QianQianRefModel qianQianRefModel = refQQians.get(0);
            PhotoModel picture = qianQianRefModel.getPicture();
            // The thumbnail URL decides whether an image exists, but the value returned is the
            // source URL.
            if(picture != null && !StringUtils.isEmpty(picture.getThumbUrl())){
                imageUrl = picture.getSrcUrl();
            }
        }
        return imageUrl;
    }

    /**
     * A single picture is shown only when there is at most one referenced post and getEssayImage
     * found a URL; with two or more posts the list view is used instead.
     */
    public boolean showImage() {
        String essayImage = getEssayImage();
        return !showImageList() && StringUtils.notEmpty(essayImage);
    }

    /**
     * Puts the user id under state_load_userid_string and starts PersonalHomeActivity through
     * AppContext with a null first argument; the lock is this model instance.
     */
    public synchronized void toUserZoneActivityByUserId(String userId) {
        Bundle bun = new Bundle();
        bun.putString("state_load_userid_string", userId);
        AppContext.getInstance().startActivity(null, PersonalHomeActivity.class, bun);
    }

    public boolean showImageList() {
        // True for two or more referenced posts, counted with ObjectUtil.getSize.
        return ObjectUtil.getSize(refQQians) > 1;
    }

    @Override
    public String toString() {
        // Includes only some fields: the topic and association lists, refReply and essayImage are
        // left out.
        return "MovementsDetailModel{" +
                "createTs='" + createTs + '\'' +
                ", type=" + type +
                ", user=" + user +
                ", movementId='" + movementId + '\'' +
                ", refQQians=" + refQQians +
                ", refUsers=" + refUsers +
                '}';
    }

}
