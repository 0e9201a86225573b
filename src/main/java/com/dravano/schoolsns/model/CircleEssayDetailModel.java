/*
 * Holds one circle post's data for Android data binding and turns it into values ready for
 * display. Setters of bindable fields call notifyPropertyChanged, so bound views refresh. Getters
 * derive view text from the raw fields: counts become capped strings, article posts (contentType
 * 2) parse their JSON content for title and URL, and media, topic and like getters choose what to
 * show from image, mediaType, topics and upUser. Some results are built once and kept (contentAt,
 * questionAnswerDisplayContent), and showImageTopic() stores parsed tags into tagInfoList, so
 * later content changes do not reach them. Equality combines the post id with friend status and
 * three counters.
 */
package com.dravano.schoolsns.model;

import android.content.res.Resources;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.CircleContentTypeEnum;
import com.dravano.schoolsns.enums.EssayGroupTypeEnum;
import com.dravano.schoolsns.enums.EssaySearchTypeEnum;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.enums.MediaTypeEnum;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.model.custom.MultiImageContentModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.utils.DateUtils;
import com.dravano.schoolsns.utils.DecimalFormatUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding model for one circle post as shown in feeds and detail pages.
 */
public class CircleEssayDetailModel extends BaseModel {
  /**
   * 是否收藏
   */
  @Bindable
  protected boolean col;

  /**
   * Resources are taken from the application context in the constructor. The field is transient,
   * so Java serialization skips it, and so does Gson by default.
   */
  private transient Resources res;

  /**
   * Rich text for content, built by getContentAt on first use and reused after that. The field is
   * transient, so it is not serialized.
   */
  private transient CharSequence contentAt;

  /**
   * 帖子id
   */
  protected String qqianId;

  /*** 内容类型，2为文章*/
  protected int contentType;

  /**
   * getContentUrl returns this stored URL only when contentType is not 2. Article posts take their
   * URL from the JSON in content instead.
   */
  protected String contentUrl;
  /**
   * 分享地址
   */
  protected String shareUrl;

  /**
   * getTitle returns this only for non-article posts. For contentType 2 the title comes from
   * parsing content.
   */
  protected String title;

  /**
   * For articles (contentType 2) this holds JSON that getContentUrl, getTitle and getArticleInfo
   * parse. It may also hold img and p tags, which getQuestionAnswerDisplayContent replaces or
   * strips.
   */
  protected String content;

  /**
   * getQuestionAnswerDisplayCount formats this as HH:mm through StringUtils.getFormatTimeStr.
   */
  protected String createTime;

  //评论数
  @Bindable
  protected long replyCount;

  /**
   * 好友状态
   */
  @Bindable
  protected int friendStatus;
  /**
   * friendAddMode, friendAddTime and friendApplyUser are plain values. Only friendStatus is
   * bindable and maps to FriendStatusEnum.
   */
  private
  /*** 好友添加方式 */
  int friendAddMode;
  private
  String friendAddTime;

  private CircleUserSimpleModel friendApplyUser;
  /** 好友关系状态*/
  private int friendsStatus;
  /**
   * Whether the current user liked the post. Change it through setUp so that BR.up is notified and
   * bound views refresh.
   */
  @Bindable
  protected boolean up;
  //点赞数
  @Bindable
  protected long upCount;
  //点赞用户列表
  protected List<CircleUserSimpleModel> upUser;

  /**
   * forward and hasForward are separate flags, and only hasForward is bindable and notified by its
   * setter.
   */
  protected boolean forward;
  @Bindable
  protected boolean hasForward;
  /**
   * Shown through getForwardCountStr, which hides zero and abbreviates values above 999 with a K
   * suffix.
   */
  @Bindable
  protected long forwardCount;
  protected boolean self;
  //地址
  protected LocationModel address;
  //匿名时为null
  protected CircleUserSimpleModel creator;
  protected CircleUserSimpleModel owner;

  /**
   * The post's single media item. mediaType decides whether it is read as an image or a video and
   * whether its thumb or src URL is shown.
   */
  protected PhotoModel image;
  protected int mediaType;

  /**
   * Bound flag for showing image tags, toggled by onShowImageTopicClick. It is separate from the
   * showImageTopic() method, which checks whether imageExt holds any tags.
   */
  @Bindable
  protected boolean showImageTopic = false;

  /*** 转发用户信息列表*/
  protected List<CircleForwardModel> partForward;
  /*** 评论列表*/
  @Bindable
  protected List<CircleCommentModel> partReplay;

  //点赞用户列表
  protected List<CircleUserSimpleModel> partUp;

  //问答
  protected int answerCount;
  protected boolean answerFollow;

  /*** 自己的回答id*/
  protected String selfAnswerId;

  /*** 关注人数*/
  protected int followCount;

  /*** 关联的话题列表*/
  private List<TopicModel> topics;

  /**
   * JSON text that showImageTopic() parses into ImageExtModel to find image tags.
   */
  protected String imageExt;

  /**
   * isTopicEssay compares this with EssaySearchTypeEnum.ESSAY_BY_FOLLOW_TOPIC.
   */
  private int searchType;

  /**
   * When non-null, getQuestionAnswerDisplayCount returns this value as it is. That method never
   * assigns it.
   */
  private String questionAnswerDisplayCount;
  /**
   * Filled on the first call of getQuestionAnswerDisplayContent and reused afterwards.
   */
  private String questionAnswerDisplayContent;

  public boolean isInForwardList;

  public MultiImageContentModel multiImageModel;

  /** 所属数据列表类型*/
  public EssayGroupTypeEnum essayGroupType = EssayGroupTypeEnum.GROUP_ORIGINAL;

  /**
   * One Gson instance per model, used to parse content and imageExt. getContentUrl builds its own
   * Gson instead.
   */
  private Gson mGson = new Gson();

  public String getImageExt() {
    return imageExt;
  }

  public void setImageExt(String imageExt) {
    this.imageExt = imageExt;
  }

  public int getSearchType() {
    return searchType;
  }

  public void setSearchType(int searchType) {
    this.searchType = searchType;
  }

  public boolean isShowImageTopic() {
    return showImageTopic;
  }

  public void setShowImageTopic(boolean showImageTopic) {
    this.showImageTopic = showImageTopic;
    notifyPropertyChanged(BR.showImageTopic);
  }

  public CircleEssayDetailModel() {
    // Resources come from the AppContext singleton, so that singleton must exist before any model
    // is built, including models Gson creates through this no-arg constructor.
    res = AppContext.getInstance().getResources();
    // The tag list starts empty so that getTagInfoList returns a list even when neither the image
    // nor imageExt supplies tags.
    this.tagInfoList = new ArrayList<>();
  }

  public List<TopicModel> getTopics() {
    return topics;
  }

  public void setTopics(List<TopicModel> topics) {
    this.topics = topics;
  }

  public int getFriendsStatus() {
    return friendsStatus;
  }

  public void setFriendsStatus(int friendsStatus) {
    this.friendsStatus = friendsStatus;
  }

  /** 浏览数量*/
  private int readCount;

  public int getReadCount() {
    return readCount;
  }

  public void setReadCount(int readCount) {
    this.readCount = readCount;
  }

  private int type;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  /*** 收藏数量*/
  private String colCount;

  public String getColCount() {
    return colCount;
  }

  public void setColCount(String colCount) {
    this.colCount = colCount;
  }

  /**
   * 是否收藏
   *
   * @return
   */
  public boolean isCol() {
    return col;
  }

  /**
   * 设置是否收藏
   *
   * @param col
   */
  public void setCol(boolean col) {
    this.col = col;
    notifyPropertyChanged(BR.col);
  }

  public String getQqianId() {
    return qqianId;
  }

  public void setQqianId(String qqianId) {
    this.qqianId = qqianId;
  }

  public String getContent() {
    return content;
  }

  public int getMediaType() {
    return mediaType;
  }

  public void setMediaType(int mediaType) {
    this.mediaType = mediaType;
  }

  public boolean isSelf() {
    return self;
  }

  public void setSelf(boolean self) {
    this.self = self;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public boolean isForward() {
    return forward;
  }

  public void setForward(boolean forward) {
    this.forward = forward;
  }

  public boolean isHasForward() {
    return hasForward;
  }

  public void setHasForward(boolean hasForward) {
    this.hasForward = hasForward;
    notifyPropertyChanged(BR.hasForward);
  }

  public long getForwardCount() {
    return forwardCount;
  }

  public void setForwardCount(long forwardCount) {
    this.forwardCount = forwardCount;
    notifyPropertyChanged(BR.forwardCount);
  }

  public long getReplyCount() {
    return replyCount;
  }

  public void setReplyCount(long replyCount) {
    this.replyCount = replyCount;
    notifyPropertyChanged(BR.replyCount);
  }

  /**
   * 设置好友状态
   */
  public void setFriendStatus(int friendStatus) {
    this.friendStatus = friendStatus;
    notifyPropertyChanged(BR.friendStatus);
  }

  public int getFriendStatus() {
    return friendStatus;
  }

  public FriendStatusEnum getFriendStatusEnum() {
    // Maps the raw friendStatus code to its enum. friendsStatus is a separate field and is not
    // used here.
    return FriendStatusEnum.getEnum(this.friendStatus);
  }

  public int getFriendAddMode() {
    return friendAddMode;
  }

  public void setFriendAddMode(int friendAddMode) {
    this.friendAddMode = friendAddMode;
  }

  public String getFriendAddTime() {
    return friendAddTime;
  }

  public void setFriendAddTime(String friendAddTime) {
    this.friendAddTime = friendAddTime;
  }

  public CircleUserSimpleModel getFriendApplyUser() {
    return friendApplyUser;
  }

  public void setFriendApplyUser(CircleUserSimpleModel friendApplyUser) {
    this.friendApplyUser = friendApplyUser;
  }

  public long getUpCount() {
    return upCount;
  }

  public void setUpCount(long upCount) {
    this.upCount = upCount;
    notifyPropertyChanged(BR.upCount);
  }

  public boolean isUp() {
    return up;
  }

  public void setUp(boolean up) {
    this.up = up;
    notifyPropertyChanged(BR.up);
  }

  public LocationModel getAddress() {
    return address;
  }

  public void setAddress(LocationModel address) {
    this.address = address;
  }

  public CircleUserSimpleModel getCreator() {
    return creator;
  }

  /**
   * Anonymity is derived only from a missing creator; no separate flag is stored.
   */
  public boolean isAnonymity() {
    return creator == null;
  }

  public void setCreator(CircleUserSimpleModel creator) {
    this.creator = creator;
  }

  public CircleUserSimpleModel getOwner() {
    return owner;
  }

  public void setOwner(CircleUserSimpleModel owner) {
    this.owner = owner;
  }

  public PhotoModel getImage() {
    return image;
  }

  public void setImage(PhotoModel image) {
    this.image = image;
  }

  public List<CircleForwardModel> getPartForward() {
    return partForward;
  }

  public void setPartForward(List<CircleForwardModel> partForward) {
    this.partForward = partForward;
  }

  public List<CircleCommentModel> getPartReplay() {
    return partReplay;
  }

  public void setPartReplay(List<CircleCommentModel> partReplay) {
    this.partReplay = partReplay;
    notifyPropertyChanged(BR.partReplay);
  }

  public List<CircleUserSimpleModel> getPartUp() {
    return partUp;
  }

  public void removePartUp(CircleUserSimpleModel upUserSimpleModel) {
    // Does nothing when the list is null or empty or the user is null. List.remove uses the user
    // model's equals, so only an equal element is removed.
    if (!ObjectUtil.isEmpty(partUp) && (upUserSimpleModel != null)) {
      partUp.remove(upUserSimpleModel);
    }
  }

  public void setPartUp(List<CircleUserSimpleModel> partUp) {
    this.partUp = partUp;
  }

  public int getContentType() {
    return contentType;
  }

  public void setContentType(int contentType) {
    this.contentType = contentType;
  }

  public String getContentUrl() {
    String url;
    // Article posts (contentType 2) keep their URL in the JSON stored in content, which is parsed
    // on every call. When contentType is 2, content is expected to hold that JSON.
    if (getContentType() == 2) {
      ArticleContentModel contentModel = new Gson().fromJson(getContent(), ArticleContentModel.class);
      url = contentModel.getContentUrl();
    } else {
      url = contentUrl;
    }
    return url;
  }

  public void setContentUrl(String contentUrl) {
    this.contentUrl = contentUrl;
  }

  public String getTitle() {
    // Follows the same article rule as getContentUrl: for contentType 2 the title is parsed from
    // content on each call, otherwise the stored title is returned.
    if (contentType == 2) {
      ArticleInfoModel articleInfoModel = mGson.fromJson(content, ArticleInfoModel.class);
      return articleInfoModel.getTitle();
    } else {
      return title;
    }
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public int getAnswerCount() {
    return answerCount;
  }

  public void setAnswerCount(int answerCount) {
    this.answerCount = answerCount;
  }

  public boolean isAnswerFollow() {
    return answerFollow;
  }

  public void setAnswerFollow(boolean answerFollow) {
    this.answerFollow = answerFollow;
  }

  public String getSelfAnswerId() {
    return selfAnswerId;
  }

  public void setSelfAnswerId(String selfAnswerId) {
    this.selfAnswerId = selfAnswerId;
  }

  public int getFollowCount() {
    return followCount;
  }

  public void setFollowCount(int followCount) {
    this.followCount = followCount;
  }

  public String getReplyCountStr() {
    // Zero or negative counts show nothing. For example, 0 gives "", 42 gives "42" and 1000 gives
    // "999+".
    if (replyCount <= 0) {
      return "";
    }

    if (replyCount > 999) {
      return "999+";
    }

    return String.valueOf(replyCount);
  }

  public void addPartUp(CircleUserSimpleModel upUserSimpleModel) {
    if (upUserSimpleModel != null) {
      if (partUp == null) {
        partUp = new ArrayList<>();
      }
      // New likers are inserted at index 0, so the latest like comes first. The list is created on
      // the first add, and duplicates are not checked.
      partUp.add(0, upUserSimpleModel);
    }
  }

  public String getForwardCountStr() {
    // Zero or less hides the count, and counts up to 999 are shown as they are, for example 42
    // gives "42". Larger counts go to DecimalFormatUtil.formatDicimal with 1000.0 and 1 and get a
    // K suffix.
    if (forwardCount <= 0) {
      return "";
    }

    return forwardCount > 999 ? DecimalFormatUtil.formatDicimal(forwardCount, 1000.0, 1) + "K" : String.valueOf(forwardCount);
  }

  public CharSequence getContentAt() {

    CharSequence et = content;

    try {

      // The span is built once, and only when a creator with a non-null username exists. The check
      // uses username, while the span is built from nickname and userId. Anonymous posts fall back
      // to the plain content.
      if (contentAt == null && creator != null && creator.getUsername() != null) {
        contentAt = SpanStringUtil.getAttrContent(creator.getNickname(), creator.getUserId(), content);
      }

      // Later calls reuse the cached span, so changing content after the first call does not
      // update it.
      et = contentAt != null ? contentAt : content;
    } catch (Exception e) {
      e.printStackTrace();
      et = "";
    }

    return et;
  }

  /**
   * 是否含有文字内容
   */
  public boolean hasContent() {
    return StringUtils.notBlank(getContent());
  }

  public boolean showContent() {
    boolean result = false;
    // True only for non-blank content on essay or multi-image posts. Article posts reach the empty
    // branch and return false, like every other type.
    if (StringUtils.notBlank(getContent()) && (CircleContentTypeEnum.CONTENT_ESSAY.getCode() == contentType ||
        CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode() == contentType)) {
      result = true;
    } else if (contentType == CircleContentTypeEnum.CONTENT_ARTICLE.getCode()) {

    }

    return result;
  }

  /**
   * 是否为单张照片，图文一体
   *
   * @return
   */
  public boolean isPicture() {
    // Multi-image posts are excluded even when their media type is image-text.
    return image != null && !image.isEmpty() && mediaType == MediaTypeEnum.MEDIA_IMAGE_TEXT.getCode() &&
      contentType != CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode();
  }

  /**
   * 是否显示视频
   *
   * @return
   */
  public boolean isVideo() {
    return image != null && !image.isEmpty() && MediaTypeEnum.isVideo(mediaType);
  }

  public String getImageUrl() {
    if (image == null) {
      return "";
    }

    // Videos show their thumbnail as the still image, and other media show their source URL. No
    // image gives an empty string.
    return MediaTypeEnum.isVideo(mediaType) ? image.getThumbUrl() : image.getSrcUrl();
  }

  public String getVideoUrl() {
    if (image == null) {
      return "";
    }

    // Returns the source URL only for video media. Non-video media gives null, while a missing
    // image gives an empty string, so callers see both.
    return MediaTypeEnum.isVideo(mediaType) ? image.getSrcUrl() : null;
  }

  public float getAspectRatio() {
    // Defaults to 1 (square) when there is no image or either side is zero, which also avoids a
    // division by zero.
    float result = 1;

    if (image != null) {
      int width = image.getSrcWidth();
      int height = image.getSrcHeight();
      if (width != 0 && height != 0) {
        // Multiplying by 1.0f forces float division: 1920x1080 gives about 1.78, where integer
        // division would give 1.
        result = (width * 1.0f) / height;
      }
    }

    return result;
  }


  public String getShowTime() {
    // getTotalTime is scaled by 1000L before DateUtils.timeStampToTime formats it. A post without
    // an image shows an empty string.
    return this.getImage() == null ? "" : DateUtils.timeStampToTime(this.getImage().getTotalTime() * 1000L);
  }


  /**
   * 返回对应的消息
   *
   * @return
   */
  public String getDisplayMessage() {
    String displayMessage;
    // For GROUP_ORIGINAL, question posts get the follow text and answer posts get the answer text.
    // Any other original post falls through into GROUP_ANSWER_UP and gets the agree-with-answer
    // text. Group types not listed get an empty string.
    switch (essayGroupType) {
      case GROUP_ORIGINAL:
        if (contentType == CircleContentTypeEnum.CONTENT_QUESTION.getCode()) {
          displayMessage = " 关注了 " + "问题";
          break;
        }
        if (contentType == CircleContentTypeEnum.CONTENT_ANSWER.getCode()) {
          displayMessage = " 回答了 " + "问题";
          break;
        }
      case GROUP_ANSWER_UP:
        displayMessage = " 赞同了 " + "回答";
        break;
      case GROUP_QUESTION_FOLLOW:
        displayMessage = " 关注了 " + "问题";
        break;
      default:
        displayMessage = "";
        break;
    }

    return displayMessage;
  }

  public ArticleInfoModel getArticleInfo() {
    // Parses content on each call. Gson returns null for null content, and getArticleTitle checks
    // for that.
    return mGson.fromJson(content, ArticleInfoModel.class);
  }

  public String getArticleTitle() {
    String articleTitle = "";
    // Non-article posts always get an empty title. Article posts get the parsed title, or an empty
    // one when parsing yields null.
    if (contentType == 2) {
      ArticleInfoModel articleInfoModel = getArticleInfo();
      if (articleInfoModel == null) {
        articleTitle = "";
      } else {
        articleTitle = "" + articleInfoModel.getTitle();
      }
    }

    return articleTitle;
  }

  /**
   * 是否显示点赞(点赞数不等于0 并且 该条类型是帖子或者多图)
   *
   * @return
   */
  public boolean showEssayUpCount() {
    // Shared gate for the like views: upCount is non-zero on an essay or multi-image post.
    return upCount != 0
      && (CircleContentTypeEnum.CONTENT_ESSAY.getCode() == contentType
      || CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode() == contentType);
  }


  /**
   * 是否显示普通点赞
   *
   * @return
   */
  public boolean showCommonLikeContent() {
    // Together with showLikeRickContent this splits the like display. When the gate holds, exactly
    // one of the two is true, decided by whether upUser has entries.
    return showEssayUpCount() && !showLikeRickContent();
  }

  /**
   * 是否显示点赞用户列表
   *
   * @return
   */
  public boolean showLikeRickContent() {
    return showEssayUpCount() && !ObjectUtil.isEmpty(upUser);
  }

  /**
   * 是否显示文章点赞
   *
   * @return
   */
  public boolean showArticleUpCount() {
    // The article counterpart of showEssayUpCount, keyed on the article content type.
    return upCount != 0 && contentType == CircleContentTypeEnum.CONTENT_ARTICLE.getCode();
  }

  /**
   * 包含地址
   */
  public boolean showAddress() {
    return address != null && address.getAddress() != null;
  }

  /**
   * 问答的格式化时间 关注数 赞同数 答案数
   *
   * @return
   */
  public String getQuestionAnswerDisplayCount() {
    if (questionAnswerDisplayCount != null) {
      return questionAnswerDisplayCount;
    } else {
      StringBuilder builder = new StringBuilder();
      // Builds, for example, "09:30 · 3 关注 · 12 回答" when followCount is 3, upCount is 0 and
      // answerCount is 12. Zero counts are left out.
      builder.append(StringUtils.getFormatTimeStr(createTime, "HH:mm"));
      if (followCount > 0) {
        builder.append(" · " + followCount + " 关注");
      }
      if (upCount > 0) {
        builder.append(" · " + upCount + " 赞同");
      }
      if (answerCount > 0) {
        builder.append(" · " + answerCount + " 回答");
      }
      // The built string is not stored, so it is rebuilt on each call.
      return builder.toString();
    }
  }

  /**
   * 问答的内容
   *
   * @return
   */
  public String getQuestionAnswerDisplayContent() {
    if (questionAnswerDisplayContent != null) {
      return questionAnswerDisplayContent;
    } else {
      // Each image tag becomes one placeholder. Null content throws here. The result is
      // cached and later content changes are not reflected.
      questionAnswerDisplayContent = content.replaceAll("<img[^>]*>(</img>)?", "【图片】");
      // Paragraph tags are removed so the text reads inline. For example, "<p>Hi<img src=a></p>"
      // becomes "Hi【图片】".
      questionAnswerDisplayContent = questionAnswerDisplayContent.replaceAll("<p>", "");
      questionAnswerDisplayContent = questionAnswerDisplayContent.replaceAll("</p>", "");
      return questionAnswerDisplayContent;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null && obj instanceof CircleEssayDetailModel) {
      CircleEssayDetailModel cur = (CircleEssayDetailModel) obj;
      // Two models match only with the same id and equal friendStatus, forwardCount, replyCount
      // and upCount, so the same post with a changed counter counts as different. getQqianId must
      // be non-null here.
      if (this.getQqianId().equals(cur.getQqianId()) && this.friendStatus == cur.getFriendStatus() &&
          this.forwardCount == cur.getForwardCount() && this.replyCount == cur.getReplyCount()
        && this.upCount == cur.getUpCount()) {
        result = true;
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Hashes only the id. Equal objects still hash alike because equals also requires equal ids.
    // qqianId must be non-null.
    return qqianId.hashCode();
  }

  /**
   * 是否是多图文
   *
   * @return
   */
  public boolean isMultiImage() {
    return CircleContentTypeEnum.CONTENT_MULTI_IMAGE.getCode() == contentType;
  }


  /**
   * 获取点赞的数据
   *
   * @return
   */
  public CharSequence getLikeRichText() {
    // Empty when no like users are known. Otherwise SpanStringUtil builds the span from the id,
    // the users and the total like count.
    return ObjectUtil.isEmpty(upUser) ? "" : SpanStringUtil.getLikeContent(qqianId, upUser, upCount);
  }

  /**
   * 获取话题显示内容
   *
   * @return
   */
  public CharSequence getTopicRichText() {
    // Empty without topics. Otherwise the span is built from the id and all topics.
    return ObjectUtil.isEmpty(topics) ? "" : SpanStringUtil.getTopicContent(qqianId, topics);
  }

  /**
   * 是否显示话题，没有话题返回　false
   *
   * @return
   */
  public boolean showTopic() {
    List<TopicModel> topicList = getTopics();
    // Needs at least one topic and non-blank rich text, so topics whose span comes out blank stay
    // hidden.
    return topicList != null && topicList.size() != 0 && !StringUtils.isBlank(getTopicRichText());
  }

  public boolean showImageTopic() {
    String imageExt = getImageExt();

    // Only the first ImageTagArrModel is examined. A null model, an empty list or a parse
    // exception yields false.
    boolean result = !StringUtils.isEmpty(imageExt);
    if (result) {
      try {
        ImageExtModel model = mGson.fromJson(imageExt, ImageExtModel.class);
        if (ObjectUtil.isNull(model)) {
          result = false;
        } else {
          List<ImageTagArrModel> imageTagArr = model.getImageTagArr();
          if (ObjectUtil.isEmpty(imageTagArr)) {
            result = false;
          } else {
            List<TagInfoModel> tagInfoArr = imageTagArr.get(0).getTagInfoArr();
            if (ObjectUtil.isEmpty(tagInfoArr)) {
              result = false;
            } else {
              // As a side effect, the parsed tags replace tagInfoList, which getTagInfoList
              // returns when the image carries no tags of its own.
              tagInfoList = tagInfoArr;
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        result = false;
      }
    }
    return result;
  }

  /**
   * Starts empty from the constructor and is replaced by setTagInfoList or showImageTopic().
   */
  private List<TagInfoModel> tagInfoList;


  public void setTagInfoList(List<TagInfoModel> tagInfoList) {
    this.tagInfoList = tagInfoList;
  }

  public List<TagInfoModel> getTagInfoList() {
    // Tags already on the image take priority over the list parsed from imageExt.
    return image == null || ObjectUtil.isNull(image.imageTagArrModel) ? this.tagInfoList : image.imageTagArrModel.getTagInfoArr();
  }

  /**
   * 点击切换图片标签的显示
   */
  public void onShowImageTopicClick() {
    // Goes through the setter so bound views are notified.
    if (showImageTopic) {
      setShowImageTopic(false);
    } else {
      setShowImageTopic(true);
    }
  }

  private String videoTitle;

  public String getVideoTitle() {
    return videoTitle;
  }

  public void setVideoTitle(String videoTitle) {
    this.videoTitle = videoTitle;
  }

  private String videoIntroduce;

  public String getVideoIntroduce() {
    return videoIntroduce;
  }


  /**
   * Bound choice flag; its setter notifies BR.isVieoChoosed.
   */
  @Bindable
  private boolean isVieoChoosed;

  public boolean isVieoChoosed() {
    return isVieoChoosed;
  }


  public void setVieoChoosed(boolean vieoChoosed) {
    isVieoChoosed = vieoChoosed;
    notifyPropertyChanged(BR.isVieoChoosed);
  }

  public void setVideoIntroduce(String videoIntroduce) {
    this.videoIntroduce = videoIntroduce;
  }

  /**
   * onShowIntroduceClick toggles this only when there is introduction text.
   */
  @Bindable
  private boolean showVideoIntroduce;

  public boolean isShowVideoIntroduce() {
    return showVideoIntroduce;
  }

  public void setShowVideoIntroduce(boolean showVideoIntroduce) {
    this.showVideoIntroduce = showVideoIntroduce;
    notifyPropertyChanged(BR.showVideoIntroduce);
  }

  /**
   * 点击切换视频介绍的显示
   */
  public void onShowIntroduceClick() {
    // Empty or null introduction text leaves the flag unchanged, since there is nothing to expand.
    if (!StringUtils.isEmpty(videoIntroduce)) {
      setShowVideoIntroduce(showVideoIntroduce ? false : true);
    }
  }


  public boolean isTopicEssay() {
    // True only when the post was loaded by the follow-topic search type.
    return (EssaySearchTypeEnum.ESSAY_BY_FOLLOW_TOPIC.getCode() == searchType);
  }

  public TopicModel getTopicModel() {
    // The topic getters use only the first topic. Empty topics give null here and empty strings in
    // the getters below.
    return ObjectUtil.isEmpty(topics) ? null : topics.get(0);
  }

  public String getTopicImage() {
    return ObjectUtil.isEmpty(topics) ? "" : topics.get(0).getImageSrc();
  }

  public String getTopicEssayUser() {
    // Anonymous posts have no creator, so no nickname is shown for them.
    String nickname = getCreator() == null ? "" : getCreator().getNickname();
    // With an address, for example, nickname "Ann" and address "Library" give "Ann Library".
    return showAddress() ? nickname + " " + address.getAddress() : nickname;
  }

  public String getTopic() {
    // Prefixes the first topic's name with #, for example "Music" becomes "#Music".
    return ObjectUtil.notEmpty(topics) ? "#" + topics.get(0).getTopicName() : "";
  }

  @Override
  public String toString() {
    // Reads the fields directly, so it does not parse content or imageExt. res and mGson are
    // printed through their own toString.
    return "CircleEssayDetailModel{" +
      "readCount=" + readCount +
      ", type=" + type +
      ", colCount='" + colCount + '\'' +
      ", col=" + col +
      ", friendsStatus=" + friendsStatus +
      ", res=" + res +
      ", contentAt=" + contentAt +
      ", qqianId='" + qqianId + '\'' +
      ", contentType=" + contentType +
      ", contentUrl='" + contentUrl + '\'' +
      ", shareUrl='" + shareUrl + '\'' +
      ", title='" + title + '\'' +
      ", content='" + content + '\'' +
      ", createTime='" + createTime + '\'' +
      ", replyCount=" + replyCount +
      ", friendStatus=" + friendStatus +
      ", friendAddMode=" + friendAddMode +
      ", friendAddTime='" + friendAddTime + '\'' +
      ", up=" + up +
      ", upCount=" + upCount +
      ", forward=" + forward +
      ", hasForward=" + hasForward +
      ", forwardCount=" + forwardCount +
      ", self=" + self +
      ", address=" + address +
      ", creator=" + creator +
      ", owner=" + owner +
      ", image=" + image +
      ", mediaType=" + mediaType +
      ", showImageTopic=" + showImageTopic +
      ", partForward=" + partForward +
      ", partReplay=" + partReplay +
      ", partUp=" + partUp +
      ", answerCount=" + answerCount +
      ", answerFollow=" + answerFollow +
      ", selfAnswerId='" + selfAnswerId + '\'' +
      ", followCount=" + followCount +
      ", topics=" + topics +
      ", upUser=" + upUser +
      ", imageExt='" + imageExt + '\'' +
      ", questionAnswerDisplayCount='" + questionAnswerDisplayCount + '\'' +
      ", questionAnswerDisplayContent='" + questionAnswerDisplayContent + '\'' +
      ", essayGroupType=" + essayGroupType +
      ", mGson=" + mGson +
      '}';
  }
}
