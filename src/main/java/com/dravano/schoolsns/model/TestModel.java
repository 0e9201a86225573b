/*
 * Plain data holders for a nested record: the root carries a pageFormZero flag and a list of
 * QqianLinksBean, each holding a list of QqiansBean. Every QqiansBean bundles one AddressBean, one
 * CreatorBean (which in turn holds a PictureBean), one ImageBean and a list of TopicsBean, plus
 * counters, flags and strings. No type has logic beyond getters and setters, so data moves only by
 * setting fields from outside and reading them back, and nothing here enforces presence or range.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * Unset list fields read back as null, not as empty lists, so callers iterating getQqianLinks must
 * check for null first.
 */
public class TestModel extends BaseModel
{
    /**
     * Reads false when never set, since it is a primitive boolean.
     */
    private boolean pageFormZero;
    /**
     * Outer list; each element groups its own list of QqiansBean.
     */
    private List<QqianLinksBean> qqianLinks;

    public boolean isPageFormZero()
    {
        return pageFormZero;
    }

    public void setPageFormZero(boolean pageFormZero)
    {
        this.pageFormZero = pageFormZero;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model's state.
     */
    public List<QqianLinksBean> getQqianLinks()
    {
        return qqianLinks;
    }

    /**
     * Keeps the given reference rather than a copy, so later edits to the caller's list show up
     * here; passing null clears it.
     */
    public void setQqianLinks(List<QqianLinksBean> qqianLinks)
    {
        this.qqianLinks = qqianLinks;
    }

    /**
     * Static nested, so it can be created without a TestModel instance; it only holds one list.
     */
    public static class QqianLinksBean
    {
        /**
         * Null until setQqians is called; there is no empty default.
         */
        private List<QqiansBean> qqians;

        public List<QqiansBean> getQqians()
        {
            return qqians;
        }

        public void setQqians(List<QqiansBean> qqians)
        {
            this.qqians = qqians;
        }

        /**
         * One entry's data: nested beans for place, author, image and topics, plus scalar
         * counters. The int counters read 0 and the booleans false when unset, so a missing value
         * cannot be told apart from a real zero or false.
         */
        public static class QqiansBean
        {
            private AddressBean address;
            /**
             * Set separately from colCount; no code here links the flag to the count.
             */
            private boolean col;
            private int colCount;
            private String content;
            /**
             * contentType, mediaType and type are three separate int codes with no validation
             * here; any int is accepted.
             */
            private int contentType;
            /**
             * Kept as a string; no parsing or format check happens in this class.
             */
            private String createTime;
            private CreatorBean creator;
            private int forwardCount;
            private ImageBean image;
            private String imageExt;
            private int mediaType;
            /**
             * Stored as a String, so ids must be compared with equals, not ==.
             */
            private String qqianId;
            private int readCount;
            private int replyCount;
            private String shareUrl;
            /**
             * Null when unset, like every list in this file.
             */
            private List<TopicsBean> topics;
            private int type;
            /**
             * up relates to upCount only by name, the same way col does to colCount; each is set
             * on its own.
             */
            private boolean up;
            private int upCount;

            /**
             * Returns the shared ImageBean instance, so mutating it changes this entry.
             */
            public ImageBean getImage()
            {
                return image;
            }

            public void setImage(ImageBean image)
            {
                this.image = image;
            }

            /**
             * Boolean getters use the is prefix, while the int and String ones use get.
             */
            public boolean isCol()
            {
                return col;
            }

            public void setCol(boolean col)
            {
                this.col = col;
            }

            public CreatorBean getCreator()
            {
                return creator;
            }

            public void setCreator(CreatorBean creator)
            {
                this.creator = creator;
            }

            public AddressBean getAddress()
            {
                return address;
            }

            public void setAddress(AddressBean address)
            {
                this.address = address;
            }

            public String getImageExt()
            {
                return imageExt;
            }

            public void setImageExt(String imageExt)
            {
                this.imageExt = imageExt;
            }

            public int getUpCount()
            {
                return upCount;
            }

            public void setUpCount(int upCount)
            {
                this.upCount = upCount;
            }

            public int getMediaType()
            {
                return mediaType;
            }

            public void setMediaType(int mediaType)
            {
                this.mediaType = mediaType;
            }

            public int getReadCount()
            {
                return readCount;
            }

            public void setReadCount(int readCount)
            {
                this.readCount = readCount;
            }

            /**
             * Shares the name type with AddressBean and CreatorBean, but each is a separate field
             * on a separate object.
             */
            public int getType()
            {
                return type;
            }

            public void setType(int type)
            {
                this.type = type;
            }

            public String getContent()
            {
                return content;
            }

            public void setContent(String content)
            {
                this.content = content;
            }

            public int getReplyCount()
            {
                return replyCount;
            }

            public void setReplyCount(int replyCount)
            {
                this.replyCount = replyCount;
            }

            public String getCreateTime()
            {
                return createTime;
            }

            public void setCreateTime(String createTime)
            {
                this.createTime = createTime;
            }

            public String getQqianId()
            {
                return qqianId;
            }

            public void setQqianId(String qqianId)
            {
                this.qqianId = qqianId;
            }

            public int getColCount()
            {
                return colCount;
            }

            public void setColCount(int colCount)
            {
                this.colCount = colCount;
            }

            public String getShareUrl()
            {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl)
            {
                this.shareUrl = shareUrl;
            }

            public boolean isUp()
            {
                return up;
            }

            public void setUp(boolean up)
            {
                this.up = up;
            }

            public int getForwardCount()
            {
                return forwardCount;
            }

            public void setForwardCount(int forwardCount)
            {
                this.forwardCount = forwardCount;
            }

            public int getContentType()
            {
                return contentType;
            }

            public void setContentType(int contentType)
            {
                this.contentType = contentType;
            }

            /**
             * Returns the live list reference, or null if never set.
             */
            public List<TopicsBean> getTopics()
            {
                return topics;
            }

            public void setTopics(List<TopicsBean> topics)
            {
                this.topics = topics;
            }

            /**
             * A topic reference holding an id, a name and a qqianCount int that reads 0 when
             * unset.
             */
            public static class TopicsBean
            {
                private int qqianCount;
                private String topicId;
                private String topicName;

                public String getTopicId()
                {
                    return topicId;
                }

                public void setTopicId(String topicId)
                {
                    this.topicId = topicId;
                }

                public int getQqianCount()
                {
                    return qqianCount;
                }

                public void setQqianCount(int qqianCount)
                {
                    this.qqianCount = qqianCount;
                }

                public String getTopicName()
                {
                    return topicName;
                }

                public void setTopicName(String topicName)
                {
                    this.topicName = topicName;
                }
            }

            /**
             * distance is a double, so fractional values are kept; type is an int code with no
             * range check.
             */
            public static class AddressBean
            {
                /**
                 * Reads 0.0 when unset, which looks the same as a real zero distance.
                 */
                private double distance;
                private int type;

                public double getDistance()
                {
                    return distance;
                }

                public void setDistance(double distance)
                {
                    this.distance = distance;
                }

                public int getType()
                {
                    return type;
                }

                public void setType(int type)
                {
                    this.type = type;
                }
            }

            /**
             * Author of an entry: ids and names as strings, several boolean flags that read false
             * when unset, followType and type ints, and a nested PictureBean.
             */
            public static class CreatorBean
            {
                private int followType;
                /**
                 * hide, notice and privateAccount are independent booleans; the class applies no
                 * rule between them.
                 */
                private boolean hide;
                private String nickname;
                private boolean notice;
                /**
                 * Null until set; callers reading thumbUrl through it must check for null first.
                 */
                private PictureBean picture;
                private boolean privateAccount;
                private int type;
                /**
                 * userId, username and nickname are three separate strings; none is derived from
                 * another.
                 */
                private String userId;
                private String username;

                public boolean isHide()
                {
                    return hide;
                }

                public void setHide(boolean hide)
                {
                    this.hide = hide;
                }

                public int getFollowType()
                {
                    return followType;
                }

                public void setFollowType(int followType)
                {
                    this.followType = followType;
                }

                public String getNickname()
                {
                    return nickname;
                }

                public void setNickname(String nickname)
                {
                    this.nickname = nickname;
                }

                public boolean isPrivateAccount()
                {
                    return privateAccount;
                }

                public void setPrivateAccount(boolean privateAccount)
                {
                    this.privateAccount = privateAccount;
                }

                public int getType()
                {
                    return type;
                }

                public void setType(int type)
                {
                    this.type = type;
                }

                public String getUserId()
                {
                    return userId;
                }

                public void setUserId(String userId)
                {
                    this.userId = userId;
                }

                public PictureBean getPicture()
                {
                    return picture;
                }

                public void setPicture(PictureBean picture)
                {
                    this.picture = picture;
                }

                public String getUsername()
                {
                    return username;
                }

                public void setUsername(String username)
                {
                    this.username = username;
                }

                public boolean isNotice()
                {
                    return notice;
                }

                public void setNotice(boolean notice)
                {
                    this.notice = notice;
                }

                /**
                 * Has the same nine fields as ImageBean, yet it is a distinct type, so one cannot
                 * be assigned to the other without copying field by field.
                 */
                public static class PictureBean
                {
                    /**
                     * Thumb and source sizes sit side by side; no code here relates thumb
                     * dimensions to source dimensions or checks that either is positive.
                     */
                    private int thumbHeight;
                    private int srcHeight;
                    private int thumbSize;
                    private String srcUrl;
                    private int srcSize;
                    private int srcWidth;
                    private int thumbWidth;
                    private String thumbUrl;
                    /**
                     * key is a plain string with no format check.
                     */
                    private String key;

                    public int getThumbHeight()
                    {
                        return thumbHeight;
                    }

                    public void setThumbHeight(int thumbHeight)
                    {
                        this.thumbHeight = thumbHeight;
                    }

                    public int getSrcHeight()
                    {
                        return srcHeight;
                    }

                    public void setSrcHeight(int srcHeight)
                    {
                        this.srcHeight = srcHeight;
                    }

                    public int getThumbSize()
                    {
                        return thumbSize;
                    }

                    public void setThumbSize(int thumbSize)
                    {
                        this.thumbSize = thumbSize;
                    }

                    public String getSrcUrl()
                    {
                        return srcUrl;
                    }

                    public void setSrcUrl(String srcUrl)
                    {
                        this.srcUrl = srcUrl;
                    }

                    public int getSrcSize()
                    {
                        return srcSize;
                    }

                    public void setSrcSize(int srcSize)
                    {
                        this.srcSize = srcSize;
                    }

                    public int getSrcWidth()
                    {
                        return srcWidth;
                    }

                    public void setSrcWidth(int srcWidth)
                    {
                        this.srcWidth = srcWidth;
                    }

                    public int getThumbWidth()
                    {
                        return thumbWidth;
                    }

                    public void setThumbWidth(int thumbWidth)
                    {
                        this.thumbWidth = thumbWidth;
                    }

                    public String getThumbUrl()
                    {
                        return thumbUrl;
                    }

                    public void setThumbUrl(String thumbUrl)
                    {
                        this.thumbUrl = thumbUrl;
                    }

                    public String getKey()
                    {
                        return key;
                    }

                    public void setKey(String key)
                    {
                        this.key = key;
                    }
                }
            }

            /**
             * Image of the entry itself; it mirrors CreatorBean.PictureBean field for field, but a
             * change to one type's fields is not reflected in the other type.
             */
            public static class ImageBean
            {
                private int thumbHeight;
                private int srcHeight;
                /**
                 * thumbSize and srcSize are int, so values above Integer.MAX_VALUE cannot be held.
                 */
                private int thumbSize;
                private String srcUrl;
                private int srcSize;
                private int srcWidth;
                private int thumbWidth;
                private String thumbUrl;
                private String key;

                public int getThumbHeight()
                {
                    return thumbHeight;
                }

                public void setThumbHeight(int thumbHeight)
                {
                    this.thumbHeight = thumbHeight;
                }

                public int getSrcHeight()
                {
                    return srcHeight;
                }

                public void setSrcHeight(int srcHeight)
                {
                    this.srcHeight = srcHeight;
                }

                public int getThumbSize()
                {
                    return thumbSize;
                }

                public void setThumbSize(int thumbSize)
                {
                    this.thumbSize = thumbSize;
                }

                public String getSrcUrl()
                {
                    return srcUrl;
                }

                public void setSrcUrl(String srcUrl)
                {
                    this.srcUrl = srcUrl;
                }

                public int getSrcSize()
                {
                    return srcSize;
                }

                public void setSrcSize(int srcSize)
                {
                    this.srcSize = srcSize;
                }

                public int getSrcWidth()
                {
                    return srcWidth;
                }

                public void setSrcWidth(int srcWidth)
                {
                    this.srcWidth = srcWidth;
                }

                public int getThumbWidth()
                {
                    return thumbWidth;
                }

                public void setThumbWidth(int thumbWidth)
                {
                    this.thumbWidth = thumbWidth;
                }

                /**
                 * Returns whatever string was set, with no fallback to srcUrl when this is null.
                 */
                public String getThumbUrl()
                {
                    return thumbUrl;
                }

                public void setThumbUrl(String thumbUrl)
                {
                    this.thumbUrl = thumbUrl;
                }

                /**
                 * Plain accessor; null until setKey is called.
                 */
                public String getKey()
                {
                    return key;
                }

                public void setKey(String key)
                {
                    this.key = key;
                }
            }
        }
    }
}
