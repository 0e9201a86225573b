/*
 * Holds one comment or reply on a circle post, together with its nested replies, and turns the raw
 * fields into display text for data binding. Styled text is built on demand by getFullContent and
 * getFirstReplayContent and cached in transient fields, which Java serialization and, by default,
 * Gson skip. Setters on the bindable fields notify listeners through the generated BR ids so bound
 * views refresh. Equality is keyed on replayId plus the number of nested replies. contentExt is
 * parsed as JSON on every call to getContentText or getExtImage.
 */
package com.dravano.schoolsns.model;

import android.databinding.Bindable;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.List;

public class CircleCommentModel extends BaseModel {

    /**
     * Resolved from application resources whenever an instance is constructed, so AppContext must
     * be initialised before any comment is created; it colours the replied-to name in
     * getFirstReplayContent.
     */
    private transient int textClickColor = AppContext.getInstance().getResources().getColor(R.color.circle_text_clickable);       //评论正文部分中的用户名文本颜色
    transient private CharSequence fullContent;        //评论正文全文
    private transient CharSequence firstReplayContent;      //评论第一条回复的内容

    //评论正文
    private String content;
    /**
     * 扩展字段(json):
     * content: 回复内容
     * imageArr: 图片列表, 取第一张的 srcUrl
     */
    private String contentExt;

    public String getContent() {
        return content;
    }
    public String getContentExt() {
        return contentExt;
    }

    public void setContentExt(String contentExt) {
        this.contentExt = contentExt;
    }

    /**
     * Built once on the first call and stored in fullContent, so later calls return that same
     * builder. The commenter's name comes first. When toUser is set, "回复 <toUser name>:" is
     * inserted before the body; otherwise the body follows the name directly.
     */
    public CharSequence getFullContent() {
        if(fullContent==null){
            //评论文本生成
            SpannableStringBuilder builder = new SpannableStringBuilder();
            //自己的昵称
            builder.append(SpanStringUtil.getUserName(fromUser));
            if(ObjectUtil.isNull(toUser)){
                //回复内容
                builder.append(SpanStringUtil.getAttrContent(null,null, content));
            }else{
                //被回复人昵称
                builder.append("回复 ").append(SpanStringUtil.getUserName(toUser)).append(":");
                //回复内容
                builder.append(SpanStringUtil.getAttrContent(null,null, content));
            }


            fullContent = builder;
        }
        return fullContent;
    }

    /**
     * Renders only the first nested reply, cached after the first build. With a null or empty
     * conversationArray nothing is built and null is returned. A reply with no toUser reads "回复:
     * body", while one with a target shows the target's display name in bold, in textClickColor,
     * before the colon.
     */
    public CharSequence getFirstReplayContent() {
        if(firstReplayContent==null && ObjectUtil.notEmpty(conversationArray)){
            CircleCommentModel sub = conversationArray.get(0);

            //构建回复评论的 详细信息
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if(ObjectUtil.isNull(sub.getToUser())){
                builder.append("回复: ").append(SpanStringUtil.getAttrContent(null,null,sub.getContent()));
            }else{
                builder.append("回复 ").append(SpanStringUtil.getBoldSpan(sub.getToUser().getDisplayName(),textClickColor,true))
                        .append(":").append(SpanStringUtil.getAttrContent(null,null,sub.getContent()));
            }

            firstReplayContent = builder;

        }
        return firstReplayContent;
    }
    /**
     * Counts direct nested replies only; a null list counts as zero.
     */
    public int getReplayCount() {
        if(conversationArray != null){
            return conversationArray.size();
        }
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String friendAddTime;           //评论者成为 好友的时间


    public String getFriendAddTime() {
        return friendAddTime;
    }

    public void setFriendAddTime(String friendAddTime) {
        this.friendAddTime = friendAddTime;
    }

    //评论者当前好友的状态
    @Bindable
    private int friendStatus;

    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
        //更新 对方好友状态
        notifyPropertyChanged(BR.friendStatus);
    }


    /**
     * Maps the stored int through FriendStatusEnum.getEnum, which decides what an unmatched value
     * yields.
     */
    public FriendStatusEnum getFriendStatusEnum() {
        return FriendStatusEnum.getEnum(this.friendStatus);
    }

    /**
     * 评论者
     */
    private UserDetailModel fromUser;

    public UserDetailModel getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserDetailModel fromUser) {
        this.fromUser = fromUser;
    }

    private String replayId;            //评论id

    public String getReplayId() {
        return replayId;
    }

    public void setReplayId(String replayId) {
        this.replayId = replayId;
    }

    private String replayParentId;      //如果是回复其他评论 而不是 文章, 该属性就会有对应的评论id

    public String getReplayParentId() {
        return replayParentId;
    }

    public void setReplayParentId(String replayParentId) {
        this.replayParentId = replayParentId;
    }


    /**
     * 回复的用户
     * 如果 不为空, 才会被显示
     */
    private UserDetailModel toUser;           //toUser可以为空，

    public UserDetailModel getToUser() {
        return toUser;
    }



    public void setToUser(UserDetailModel toUser) {
        this.toUser = toUser;
    }


    @Bindable
    private boolean up;
    @Bindable
    private int upCount;        //点赞数量

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
        //通知点赞状态的改变
        notifyPropertyChanged(BR.up);
    }

    public int getUpCount() {
        return upCount;
    }

    /**
     * Gives an empty string for zero or negative counts so no number is shown, e.g. 0 gives "" and
     * 12 gives "12".
     */
    public String getUpCountStr() {
        if (upCount <= 0) {
            return "";
        }
        return String.valueOf(upCount);
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
        //更新
        notifyPropertyChanged(BR.upCount);
    }

    @Bindable
    private List<CircleCommentModel> conversationArray;          //二级子评论

    //获得子回复
    public List<CircleCommentModel> getConversationArray() {
        return conversationArray;
    }

    //设置子回复
    public void setConversationArray(List<CircleCommentModel> conversationArray ) {
        this.conversationArray = conversationArray;
        //更新
        notifyPropertyChanged(BR.conversationArray);
    }


    /**
     * Two distinct instances are equal only when both have a non-null replayId, the ids match and
     * their nested reply lists have the same size as reported by ObjectUtil.getSize. So a comment
     * whose reply count changed is treated as different, and objects without an id are equal only
     * to themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CircleCommentModel that = (CircleCommentModel) o;
        //如果两个对象id都为null，返回false
        if (replayId == null || that.replayId == null) {
            return false;
        }
        return replayId.equals(that.replayId)&&
                (ObjectUtil.getSize(conversationArray) == ObjectUtil.getSize(that.conversationArray));
    }

    /**
     * Uses replayId alone, which stays consistent with equals because equal objects always share
     * an id; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return replayId != null ? replayId.hashCode() : 0;
    }
    /**
     * The JSON "content" field takes priority over plain content whenever contentExt is non-empty.
     * Malformed JSON falls back to plain content.
     */
    public String getContentText(){
        String string = "";
        if(StringUtils.isEmpty(contentExt)){
            string = content;
        }else {
            try {
                ContentExpandModel model = new Gson().fromJson(contentExt,ContentExpandModel.class);
                // If the JSON text is the literal null, Gson gives no model and the result stays
                // an empty string; a model without a content field yields null.
                if(ObjectUtil.notNull(model)) {
                    string = model.getContent();
                }
            } catch (JsonParseException e) {
                // JsonParseException also covers Gson's syntax errors, so malformed text lands
                // here and the plain body is used.
                string = content;
            }

        }
        return string;
    }
    /**
     * Returns the srcUrl of the first entry in imageArr parsed from contentExt. It returns an
     * empty string when contentExt is empty, the model is null or the list is empty.
     */
    public String getExtImage(){
        //生活圈图 扩展字段
        String string = "";
        if(StringUtils.isEmpty(contentExt)){
            string = "";
        }else {
            Log.d("contentExt1",contentExt+"content:"+content);
            try {
                ContentExpandModel model = new Gson().fromJson(contentExt, ContentExpandModel.class);
                if (ObjectUtil.notNull(model) && ObjectUtil.notEmpty(model.getImageArr())) {
                    string = model.getImageArr().get(0).getSrcUrl();
                }
            } catch (Exception e){
                e.printStackTrace();
                Log.d("contentExt",contentExt+"Exception："+e.getMessage());
                string = contentExt;
            }

        }
        return string;
    }

    /**
     * Includes the cached transient text fields, which are null until their getters have run.
     */
    @Override
    public String toString() {
        return "CircleCommentModel{" +
                "textClickColor=" + textClickColor +
                ", fullContent=" + fullContent +
                ", firstReplayContent=" + firstReplayContent +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", friendAddTime='" + friendAddTime + '\'' +
                ", friendStatus=" + friendStatus +
                ", up=" + up +
                ", upCount=" + upCount +
                ", replayId='" + replayId + '\'' +
                ", fromUser=" + fromUser +
                ", replayParentId='" + replayParentId + '\'' +
                ", toUser=" + toUser +
                ", conversationArray=" + conversationArray +
                '}';
    }
}
