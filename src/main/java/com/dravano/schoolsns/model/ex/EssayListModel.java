/*
 * Plain data holders for a paged list of posts, with getters and setters and no logic.
 * EssayListModel holds a pageFormZero flag and a list of QqianLinksBean groups. Each group holds a
 * list of QqiansBean items, and each item nests an AddressBean, a CreatorBean with its
 * PictureBean, and an ImageBean. No type declares a constructor, so every object field starts null
 * and every number or flag starts at 0 or false until a setter fills it. Callers must therefore
 * null-check each level before walking down it.
 */
package com.dravano.schoolsns.model.ex;

import java.util.List;

public class EssayListModel {

    /**
     * The flag is stored and returned as given; nothing here derives it from the list contents or
     * checks it against the items.
     */
    private boolean pageFormZero;
    /**
     * This is null until setQqianLinks runs. Items sit one level deeper, so a total item count
     * means summing each group's qqians size: groups holding 3 and 2 items give 5.
     */
    private List<QqianLinksBean> qqianLinks;

    public boolean isPageFormZero() {
        return pageFormZero;
    }

    public void setPageFormZero(boolean pageFormZero) {
        this.pageFormZero = pageFormZero;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this model as
     * well.
     */
    public List<QqianLinksBean> getQqianLinks() {
        return qqianLinks;
    }

    /**
     * Keeps the caller's reference, so later edits to that list by the caller show up here too.
     */
    public void setQqianLinks(List<QqianLinksBean> qqianLinks) {
        this.qqianLinks = qqianLinks;
    }

    /**
     * One entry in the outer list; its only content is an inner list of QqiansBean items, which
     * may be null.
     */
    public static class QqianLinksBean {

        /**
         * This is null until setQqians runs, so guard before iterating or taking its size.
         */
        private List<QqiansBean> qqians;

        public List<QqiansBean> getQqians() {
            return qqians;
        }

        public void setQqians(List<QqiansBean> qqians) {
            this.qqians = qqians;
        }

        /**
         * One post item. The int counters default to 0, the strings default to null, and the
         * address, creator and image objects stay null when never set.
         */
        public static class QqiansBean {

            /**
             * When this is null there is no distance or type to read; callers must not treat a
             * missing address as distance 0.
             */
            private AddressBean address;
            /**
             * The col flag and colCount are separate fields, and neither setter updates the other,
             * so code that toggles col must adjust colCount itself.
             */
            private boolean col;
            private int colCount;
            private String content;
            /**
             * The time is kept as the text received; no parsing or format check happens here.
             */
            private String createTime;
            private CreatorBean creator;
            /**
             * Every counter is a plain int, so it tops out at 2147483647 and accepts a negative
             * value exactly as given.
             */
            private int forwardCount;
            /**
             * mediaType, type and contentType are three independent int codes with no constants
             * defined here. Each defaults to 0, and any meaning lies with the code that sets and
             * reads them.
             */
            private int mediaType;
            private String qqianId;
            private int readCount;
            private int replyCount;
            /**
             * The share link is stored as text with no validation.
             */
            private String shareUrl;
            private int type;
            /**
             * Like col, this flag is stored apart from upCount, and setUp leaves the count
             * unchanged.
             */
            private boolean up;
            private int upCount;
            /**
             * This is null when no image was set; unlike the creator's picture, it hangs directly
             * off the item.
             */
            private ImageBean image;
            private int contentType;

            public ImageBean getImage() {
                return image;
            }

            public void setImage(ImageBean image) {
                this.image = image;
            }

            /**
             * The is-prefix getter follows the JavaBeans convention for booleans, so bean tools
             * see the property as col.
             */
            public boolean isCol() {
                return col;
            }

            public void setCol(boolean col) {
                this.col = col;
            }

            public CreatorBean getCreator() {
                return creator;
            }

            public void setCreator(CreatorBean creator) {
                this.creator = creator;
            }

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public int getUpCount() {
                return upCount;
            }

            /**
             * Changing the count here does not touch the up flag, so keep the two consistent by
             * hand.
             */
            public void setUpCount(int upCount) {
                this.upCount = upCount;
            }

            public int getMediaType() {
                return mediaType;
            }

            public void setMediaType(int mediaType) {
                this.mediaType = mediaType;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getQqianId() {
                return qqianId;
            }

            public void setQqianId(String qqianId) {
                this.qqianId = qqianId;
            }

            public int getColCount() {
                return colCount;
            }

            public void setColCount(int colCount) {
                this.colCount = colCount;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public boolean isUp() {
                return up;
            }

            public void setUp(boolean up) {
                this.up = up;
            }

            public int getForwardCount() {
                return forwardCount;
            }

            public void setForwardCount(int forwardCount) {
                this.forwardCount = forwardCount;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            /**
             * Both fields are 0 when unset, and the class records no unit for distance, so an
             * unset value cannot be told apart from a real zero.
             */
            public static class AddressBean {

                private double distance;
                private int type;

                public double getDistance() {
                    return distance;
                }

                public void setDistance(double distance) {
                    this.distance = distance;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * The item's creator. Its boolean flags default to false, so an unset hide, notice or
             * privateAccount reads the same as an explicit false.
             */
            public static class CreatorBean {

                private boolean hide;
                private int followType;
                /**
                 * nickname and username are separate fields with no fallback between them; reading
                 * one never yields the other when it is null.
                 */
                private String nickname;
                private boolean notice;
                private boolean privateAccount;
                private int type;
                private String userId;
                /**
                 * This is null when no picture was set, so check it before reading any url or
                 * size.
                 */
                private PictureBean picture;
                private String username;

                public boolean isHide() {
                    return hide;
                }

                public void setHide(boolean hide) {
                    this.hide = hide;
                }

                public int getFollowType() {
                    return followType;
                }

                public void setFollowType(int followType) {
                    this.followType = followType;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public boolean isPrivateAccount() {
                    return privateAccount;
                }

                public void setPrivateAccount(boolean privateAccount) {
                    this.privateAccount = privateAccount;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public PictureBean getPicture() {
                    return picture;
                }

                public void setPicture(PictureBean picture) {
                    this.picture = picture;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public boolean isNotice() {
                    return notice;
                }

                public void setNotice(boolean notice) {
                    this.notice = notice;
                }

                /**
                 * Carries the same nine fields as ImageBean but is a distinct type, so one cannot
                 * be assigned to the other without copying field by field.
                 */
                public static class PictureBean {

                    /**
                     * The source and the thumbnail each carry their own url, width, height and
                     * size, and nothing here keeps the thumbnail smaller than the source. For an
                     * aspect ratio, use srcWidth / (double) srcHeight: 1200 and 800 give 1.5.
                     * Integer division would give 1, and an unset height of 0 gives infinity.
                     */
                    private int srcSize;
                    private String srcUrl;
                    private int thumbSize;
                    private int srcHeight;
                    private int srcWidth;
                    private int thumbHeight;
                    private String thumbUrl;
                    private int thumbWidth;
                    /**
                     * The key is plain text stored beside the urls; nothing here links it to
                     * srcUrl or thumbUrl.
                     */
                    private String key;

                    public int getSrcSize() {
                        return srcSize;
                    }

                    public void setSrcSize(int srcSize) {
                        this.srcSize = srcSize;
                    }

                    public String getSrcUrl() {
                        return srcUrl;
                    }

                    public void setSrcUrl(String srcUrl) {
                        this.srcUrl = srcUrl;
                    }

                    public int getThumbSize() {
                        return thumbSize;
                    }

                    public void setThumbSize(int thumbSize) {
                        this.thumbSize = thumbSize;
                    }

                    public int getSrcHeight() {
                        return srcHeight;
                    }

                    public void setSrcHeight(int srcHeight) {
                        this.srcHeight = srcHeight;
                    }

                    public int getSrcWidth() {
                        return srcWidth;
                    }

                    public void setSrcWidth(int srcWidth) {
                        this.srcWidth = srcWidth;
                    }

                    public int getThumbHeight() {
                        return thumbHeight;
                    }

                    public void setThumbHeight(int thumbHeight) {
                        this.thumbHeight = thumbHeight;
                    }

                    public String getThumbUrl() {
                        return thumbUrl;
                    }

                    public void setThumbUrl(String thumbUrl) {
                        this.thumbUrl = thumbUrl;
                    }

                    public int getThumbWidth() {
                        return thumbWidth;
                    }

                    public void setThumbWidth(int thumbWidth) {
                        this.thumbWidth = thumbWidth;
                    }

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }
                }
            }

            /**
             * The image attached to the item, with the same layout as the creator's PictureBean.
             * All sizes are ints that default to 0 and strings that default to null.
             */
            public static class ImageBean {

                /**
                 * A height or width left at 0 means unset, not measured, so check it before
                 * scaling a layout by the srcWidth to srcHeight ratio.
                 */
                private int srcHeight;
                private int srcWidth;
                private int thumbHeight;
                private String thumbUrl;
                private int thumbWidth;
                private String key;
                private String srcUrl;
                private int srcSize;
                /**
                 * Sizes are ints, so a value above 2147483647 cannot be represented.
                 */
                private int thumbSize;

                public int getSrcHeight() {
                    return srcHeight;
                }

                public void setSrcHeight(int srcHeight) {
                    this.srcHeight = srcHeight;
                }

                public int getSrcWidth() {
                    return srcWidth;
                }

                public void setSrcWidth(int srcWidth) {
                    this.srcWidth = srcWidth;
                }

                public int getThumbHeight() {
                    return thumbHeight;
                }

                public void setThumbHeight(int thumbHeight) {
                    this.thumbHeight = thumbHeight;
                }

                public String getThumbUrl() {
                    return thumbUrl;
                }

                public void setThumbUrl(String thumbUrl) {
                    this.thumbUrl = thumbUrl;
                }

                public int getThumbWidth() {
                    return thumbWidth;
                }

                public void setThumbWidth(int thumbWidth) {
                    this.thumbWidth = thumbWidth;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getSrcUrl() {
                    return srcUrl;
                }

                public void setSrcUrl(String srcUrl) {
                    this.srcUrl = srcUrl;
                }

                public int getSrcSize() {
                    return srcSize;
                }

                public void setSrcSize(int srcSize) {
                    this.srcSize = srcSize;
                }

                public int getThumbSize() {
                    return thumbSize;
                }

                public void setThumbSize(int thumbSize) {
                    this.thumbSize = thumbSize;
                }
            }
        }
    }
}
