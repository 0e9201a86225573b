/*
 * Describes one notification message: who triggered it, its numeric type and category, its raw
 * content and a creation time, and turns these into display text. getContentPart unwraps JSON
 * content that carries images, getFullContent parses that text once into a styled CharSequence and
 * caches it, and getFormatMsgType and getMsgContentSpan choose labels from type and category and
 * append the parsed content. compareTo orders messages by parsed creation time, and the clickable
 * nickname opens the sender's page through toUserZoneActivityByUserId.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.gson.Gson;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.EssayMessageEnum;
import com.dravano.schoolsns.enums.MessageEnum;
import com.dravano.schoolsns.enums.MessageFromEnum;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.MultiImageContentModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.utils.SpannableStringUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.circle.SpannableClickable;

import java.util.List;

/**
 * Project        SchoolSNS.
 * Package        com.dravano.schoolsns.model.
 */
public class MessageDetailModel extends BaseModel implements Comparable<MessageDetailModel>{
    /** 消息ID**/
    private String messageId;
    private String qqianId;
    /** 引用ID**/
    private long refId;
    /** 消息分类**/
    private int category;
    /** 消息类型**/
    private int type;
    /** 消息内容**/
    private String contentPart;
    private String content;
    private String answerUrl;
    private UserDetailModel user;
    private List<UserModel> users;
    @Bindable
    private boolean read;
    private PhotoModel image;
    private String createTime;
    /**
     * Resolved from app resources each time an instance is created, so AppContext must already be
     * set up; transient keeps it out of Gson and Java serialization.
     */
    private transient int atTextColor = AppContext.getInstance().getResources().getColor(R.color.color_at_show);

    /**
     * Lazy cache filled by getFullContent; transient, so it is never read from or written to
     * serialized data.
     */
    private transient CharSequence fullContent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQqianId() {
        return qqianId;
    }

    public void setQqianId(String qqianId) {
        this.qqianId = qqianId;
    }

    public long getRefId() {
        return refId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public int getCategory() {
        return category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getContentPart() {
        String content = contentPart;
        // Content that mentions both imageArr and content is parsed as a JSON object and only its
        // content field is returned; anything else, including null, comes back unchanged. A new
        // Gson is built on each call, and malformed JSON makes fromJson throw.
        if (contentPart != null && contentPart.contains("imageArr") && contentPart.contains("content")) {
            Gson gson = new Gson();
            MultiImageContentModel contentModel = gson.fromJson(contentPart, MultiImageContentModel.class);
            content = contentModel.getContent();
        }
        return content;
    }

    public void setContentPart(String contentPart) {
        this.contentPart = contentPart;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public UserDetailModel getUser() {
        return user;
    }

    public void setUser(UserDetailModel user) {
        this.user = user;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
        notifyPropertyChanged(BR.read);
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public PhotoModel getImage() {
        return image;
    }

    public void setImage(PhotoModel image) {
        this.image = image;
    }

    public MessageFromEnum getMessageEnum() {
        return MessageFromEnum.getEnum(category);
    }

    public MessageEnum getTypeEnum() {
        return MessageEnum.getEnumByCode(type);
    }

    public EssayMessageEnum getMessageTypeEnum() {
        return EssayMessageEnum.getEnumByCode(category);
    }

    /**
     * Chooses a label from type first, then category: a comment type with category 2 yields the
     * reply label followed by the parsed content, while a like type with category 3 returns a
     * fixed string with no content. Any type and category pair not listed falls through to an
     * empty string.
     */
    public CharSequence getFormatMsgType() {
        if (type == MessageEnum.MSG_AT.getCode()) { // 提到
            // 新鲜事在新鲜事中@某人了
            if (category == 5) {
                return new SpannableStringBuilder("新鲜事中@:").append(getFullContent());
            }
            // 评论在评论中@ 了某人了
            else if (category == 6) {
                return new SpannableStringBuilder("评论中@:").append(getFullContent());
            }
        } else if (type == MessageEnum.MSG_LIKE.getCode()) { // 赞
            if (category == 3) {
                return "赞了新鲜事";
            } else if (category == 4) { // 赞评论
                return "赞了评论";
            }
        } else if (type == MessageEnum.MSG_COMMENT.getCode()) { // 评论
            if (category == 1) { // 新鲜事评论
                return new SpannableStringBuilder("评论了新鲜事:").append(getFullContent());
            } else if (category == 2) { // 评论回复
                return new SpannableStringBuilder("回复了评论:").append(getFullContent());
            }
        } else if (type == MessageEnum.MSG_FORWARD.getCode()) {
            // Forward and follow labels ignore category entirely.
            return "转发了新鲜事";
        } else if (type == MessageEnum.MSG_FOLLOW.getCode() ||
                type == MessageEnum.MSG_FOLLOW_REVERSE.getCode()) {
            return "关注了你";
        }
        return "";

    }

    /**
     * Parses the content only on the first call and returns the cached value afterwards, so
     * calling setContentPart later does not change the result.
     */
    public CharSequence getFullContent() {
        if (fullContent == null) {
            fullContent = SpanStringUtil.getAttrContent(null, null, getContentPart());
        }
        return fullContent;
    }

    @Override
    public int compareTo(@NonNull MessageDetailModel o) {
        // Compares the parsed createTime values, so sorting a list ascending puts the oldest
        // message first.
        return Long.compare(StringUtils.getInternationalTimeLong(createTime), StringUtils.getInternationalTimeLong(o.getCreateTime()));
    }

    /**
     * Builds the sender's nickname as a bold, black, clickable segment, then a space and the label
     * from the category-based enum, the parsed content when it is not blank, and finally two
     * spaces and a friendly form of createTime in gray. user must be set before this is called,
     * since both the nickname and the click handler read it.
     */
    public SpannableStringBuilder getMsgContentSpan() {
        EssayMessageEnum messageEnum = getMessageTypeEnum();
        SpannableStringUtils.Builder builder = SpannableStringUtils
                .getBuilder(getUser().getNickname())
                .setClickSpan(new SpannableClickable(getUser().getNickname(), new SpannableClickable.MatchTextClickListener() {
                    @Override
                    public void onTextClick(
                            @NonNull String matchText,
                            @NonNull View view ) {
                        toUserZoneActivityByUserId(getUser().getUserId());
                    }
                }))
                .setBold()
                .setForegroundColor(Color.BLACK)
                .append(" " + messageEnum.getValue());
        String content = getContentPart();
        if (StringUtils.notBlank(content)) {
            // Parsed again on each call here rather than taken from the fullContent cache.
            builder.append(SpanStringUtil.getAttrContent(null, null, content));
        }
        SpannableStringBuilder stringBuilder = builder
                .append("  " + StringUtils.friendlyInternationalTime(getCreateTime()))
                .setForegroundColor(Color.GRAY)
                .create();
        return stringBuilder;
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
}
