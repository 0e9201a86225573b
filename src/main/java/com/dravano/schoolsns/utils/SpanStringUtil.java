/*
 * Builds styled, clickable CharSequences for feed text: colored @mentions and #topics,
 * width-fitted rows of topic tags and liker names, and a bold user name. The content parsers share
 * one scheme. They collect the start and end offsets of every regex match, plus 0 and the text
 * length, in a set, and sort them. They then cut the text into pieces between neighbouring offsets
 * and re-test each piece against the patterns to choose its styling. getClickSpan is the common
 * building block, and its listeners open profile or topic screens through AppContext with Bundle
 * string keys. getAtUserContent writes mentions as "@name<id> ", which the "<\d+>" pattern in
 * getAttrContent(userName, userId, contentText) and getAtFriendContent matches when the id is
 * digits.
 */
package com.dravano.schoolsns.utils;

import android.databinding.ObservableList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.module_tag.activity.TopicListActivity;
import com.dravano.widget.circle.SpannableClickable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SpanString（富文本）工具类
 */
public class SpanStringUtil {

    /**
     * Wraps text in a span string colored with bgColor over its full length, unless bgColor is 0,
     * and bold when shouldBold is set. SPAN_INCLUSIVE_EXCLUSIVE means that text later inserted at
     * the start takes the style and text added at the end does not.
     */
    public static SpannableString getBoldSpan(@NonNull String text, @ColorInt int bgColor, boolean shouldBold) {
        SpannableString spanString = new SpannableString(text);
        if (bgColor != 0) {
            ForegroundColorSpan span = new ForegroundColorSpan(bgColor);
            spanString.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (shouldBold) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(boldSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * Makes the whole of allText one clickable region: an optional bold span, then a
     * SpannableClickable built from allText, spanText and the listener with bgColor as its text
     * color, both spanning from 0 to allText.length(). Callers pass a user id, a topic name or the
     * text itself as spanText.
     */
    public static SpannableString getClickSpan(String allText, String spanText,
                                               @ColorInt int bgColor, boolean shouldBold, SpannableClickable.MatchTextClickListener clickListener) {
        SpannableString spanString = new SpannableString(allText);
        if (shouldBold) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(boldSpan, 0, allText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        SpannableClickable spannableClickable = new SpannableClickable(allText, spanText,
                clickListener).setTextColor(bgColor);
        spanString.setSpan(spannableClickable, 0, allText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 获取动态内容里筛选@好友的
     * xxx@xxx<xx>字符颜色
     *
     * @param contentText
     * @return
     */
    public static CharSequence getAttrContent(String userName, String userId, String contentText) {
        // Blank content returns an empty string even when userName and userId are given, so the
        // author name is never shown on its own.
        if (StringUtils.isBlank(contentText)) {
            return "";
        }
        AppContext mContext = AppContext.getInstance();
        int userNameClickColor = mContext.getResources().getColor(R.color.text_color_dark);
        int atColorText = mContext.getResources().getColor(R.color.color_at_show);
        SpannableStringUtils.Builder atBuilder = SpannableStringUtils.getBuilder("");
        // When StringUtils.notEmptyAnd accepts both values, a bold, dark, clickable author name
        // and one space come before the parsed content. userId goes in as spanText, and the
        // listener stores the string it receives under the user-id key for PersonalHomeActivity.
        if (StringUtils.notEmptyAnd(userName, userId)) {
            atBuilder.append(getClickSpan(userName, userId, userNameClickColor, true, new SpannableClickable.MatchTextClickListener() {
                @Override
                public void onTextClick(@NonNull String matchText, @NonNull View view) {
                    Bundle bun = new Bundle();
                    bun.putString("state_load_userid_string", matchText);
                    AppContext.getInstance().startActivity(null, PersonalHomeActivity.class, bun);
                }
            }));
            atBuilder.append(" ");
        }
        // A mention here is "@", then 1 to 20 characters other than '@', '^' and '<', then
        // "<digits>". Spaces are allowed inside the name, so "@Tom Lee<12>" is one mention.
        Pattern pattern = Pattern.compile("@{1}[^@^<]{1,20}<\\d+>");
        Matcher m = pattern.matcher(contentText);

        // A topic is "#" followed by characters that are not '{', '}', ',', '#' or whitespace, so
        // it ends at the next space, comma or '#'. For example, "#a#b" yields "#a" and "#b".
        Pattern topicPattern = Pattern.compile("#[^{\\s,#}]+");
        Matcher tm = topicPattern.matcher(contentText);
        //用set保证不重复
        Set<Integer> indexSet = new HashSet<>();
        // Adding 0 and the length makes the first and last pieces cover the text before the first
        // match and after the last one. Because the set merges equal offsets, a match at index 0
        // or two touching matches produce no zero-length piece.
        indexSet.add(0);
        indexSet.add(contentText.length());
        boolean isFind = false;
        while (m.find()) {
            isFind = true;
            indexSet.add(m.start());
            indexSet.add(m.end());
        }
        while (tm.find()) {
            isFind = true;
            indexSet.add(tm.start());
            indexSet.add(tm.end());
        }
        if (isFind) {
            List<Integer> sortIndexList = ObjectUtil.getListBySet(indexSet);
            Collections.sort(sortIndexList);
            // Each neighbouring pair of sorted offsets is one piece. For "hi @Tom<12> #fun ok" the
            // offsets are 0, 3, 11, 12, 16 and 19, giving "hi ", "@Tom<12>", " ", "#fun" and "
            // ok". Overlapping matches are split at every boundary, and each part is tested on its
            // own.
            for (int i = 0; i < sortIndexList.size() - 1; i++) {
                int start = sortIndexList.get(i);
                int end = sortIndexList.get(i + 1);
                String text = contentText.subSequence(start, end).toString();
                // A mention piece is shown without its "<digits>" suffix, so "@Tom<12>" displays
                // as "@Tom". The value from StringUtils.getNum is passed as spanText, and the
                // click stores the received string under the user-id key.
                if (text.matches("@{1}[^@^<]{1,20}<\\d+>")) {//@好友
                    String userIdText = StringUtils.getNum(text);
                    String userNameText = text.replaceAll("<\\d+>", "");
                    SpannableString matchText = getClickSpan(userNameText, userIdText, atColorText, false, new SpannableClickable.MatchTextClickListener() {
                        @Override
                        public void onTextClick(@NonNull String matchText, @NonNull View view) {
                            Bundle bun = new Bundle();
                            bun.putString("state_load_userid_string", matchText);
                            AppContext.getInstance().startActivity(null, PersonalHomeActivity.class, bun);
                        }
                    });
                    atBuilder.append(matchText).setForegroundColor(atColorText);
                } else if (text.matches("#[^{\\s,#}]+")) {//#话题#
                    // Topic pieces keep their "#" on screen. The name with every '#' removed, such
                    // as "fun" from "#fun", is what a click opens in TopicHomePageActivity.
                    final String match = text.replace("#", "");
                    SpannableString matchText = getClickSpan(text, match,
                            atColorText, false, new SpannableClickable.MatchTextClickListener() {
                                @Override
                                public void onTextClick(@NonNull String matchText, @NonNull View view) {
                                    Bundle bun = new Bundle();
                                    bun.putString("state_topic_name_string", match);
                                    AppContext.getInstance().startActivity(null, TopicHomePageActivity.class, bun);
                                }
                            });
                    atBuilder.append(matchText).setForegroundColor(atColorText);
                } else {
                    atBuilder.append(text).setForegroundColor(mContext.getResources()
                            .getColor(R.color.text_color_dark));
                }
            }
        } else {
            atBuilder.append(contentText);
        }
        return atBuilder.create();
    }

    /**
     * 获取动态内容里筛选@好友的
     *
     * @param contentText
     * @return
     */
    public static CharSequence getAttrContent(String contentText) {
        if (StringUtils.isBlank(contentText)) {
            return "";
        }
        AppContext mContext = AppContext.getInstance();
        int atColorText = mContext.getResources().getColor(R.color.color_at_show);
        SpannableStringUtils.Builder atBuilder = SpannableStringUtils.getBuilder("");
        // Mentions here carry no id: "@" plus 1 to 20 characters other than '@', '^' and space.
        // "@Ann hi" yields "@Ann", and a 25-letter name is cut after 20 letters, with the rest
        // becoming a plain piece.
        Pattern pattern = Pattern.compile("@{1}[^@^ ]{1,20}");
        Matcher m = pattern.matcher(contentText);

        Pattern topicPattern = Pattern.compile("#[^{\\s,#}]+");
        Matcher tm = topicPattern.matcher(contentText);
        //用set保证不重复
        Set<Integer> indexSet = new HashSet<>();
        indexSet.add(0);
        indexSet.add(contentText.length());
        boolean isFind = false;
        while (m.find()) {
            isFind = true;
            indexSet.add(m.start());
            indexSet.add(m.end());
        }
        while (tm.find()) {
            isFind = true;
            indexSet.add(tm.start());
            indexSet.add(tm.end());
        }
        if (isFind) {
            List<Integer> sortIndexList = ObjectUtil.getListBySet(indexSet);
            Collections.sort(sortIndexList);
            for (int i = 0; i < sortIndexList.size() - 1; i++) {
                int start = sortIndexList.get(i);
                int end = sortIndexList.get(i + 1);
                String text = contentText.subSequence(start, end).toString();
                if (text.matches("@{1}[^@^ ]{1,20}")) {//@好友
                    // Mentions are only colored and get no click span, since this form has no user
                    // id. Topics below still open their topic page.
                    atBuilder.append(text).setForegroundColor(atColorText);
                } else if (text.matches("#[^{\\s,#}]+")) {//#话题#
                    final String match = text.replace("#", "");
                    SpannableString matchText = getClickSpan(text, match, atColorText, false, new SpannableClickable.MatchTextClickListener() {
                        @Override
                        public void onTextClick(@NonNull String matchText, @NonNull View view) {
                            Bundle bun = new Bundle();
                            bun.putString("state_topic_name_string", match);
                            AppContext.getInstance().startActivity(null, TopicHomePageActivity.class, bun);
                        }
                    });
                    atBuilder.append(matchText).setForegroundColor(atColorText);
                } else {
                    atBuilder.append(text).setForegroundColor(mContext.getResources()
                            .getColor(R.color.text_color_dark));
                }
            }
        } else {
            atBuilder.append(contentText);
        }
        return atBuilder.create();
    }

    /**
     * 获取动态内容里筛选@好友的
     *
     * @param contentText
     * @return
     */
    public static CharSequence getAtUserContent(List<UserDetailModel> selectAtModelList, String contentText) {
        if (StringUtils.isBlank(contentText)) {
            return "";
        }
        AppContext mContext = AppContext.getInstance();
        SpannableStringUtils.Builder atBuilder = SpannableStringUtils.getBuilder("");
        // Uses the id-less mention pattern, so trailing punctuation stays in the piece. "@Ann,"
        // compares "Ann," with the nicknames and does not match a user named "Ann".
        Pattern pattern = Pattern.compile("@{1}[^@^ ]{1,20}");
        Matcher m = pattern.matcher(contentText);

        //用set保证不重复
        Set<Integer> indexSet = new HashSet<>();
        indexSet.add(0);
        indexSet.add(contentText.length());
        boolean isFind = false;
        while (m.find()) {
            isFind = true;
            indexSet.add(m.start());
            indexSet.add(m.end());
        }
        if (isFind) {
            List<Integer> sortIndexList = ObjectUtil.getListBySet(indexSet);
            Collections.sort(sortIndexList);
            for (int i = 0; i < sortIndexList.size() - 1; i++) {
                int start = sortIndexList.get(i);
                int end = sortIndexList.get(i + 1);
                String text = contentText.subSequence(start, end).toString();
                text.trim();
                // A mention piece is appended once, for the first selected user with the same
                // nickname, as "@name<id> ", with a space added. If no selected user has that
                // nickname, the mention is kept as typed.
                if (text.matches("@{1}[^@^ ]{1,20}")) {//@好友
                    boolean isMatched = false;
                    // With a selected user "Ann" whose id is 7, "hi @Ann" becomes "hi @Ann<7> ".
                    // The name is compared after substring(1) drops the '@'. selectAtModelList
                    // must be non-null once any mention is found.
                    for (UserDetailModel model : selectAtModelList) {
                        if (text.substring(1).equals(model.getNickname())) {
                            atBuilder.append(text).append("<" + model.getUserId() + "> ");
                            isMatched = true;
                            break;
                        }
                    }
                    if (!isMatched) {
                        atBuilder.append(text);
                    }
                } else {
                    // Plain pieces are colored dark, while unmatched mentions at the branch above
                    // are appended with no color call.
                    atBuilder.append(text).setForegroundColor(mContext.getResources()
                            .getColor(R.color.text_color_dark));
                }
            }
        } else {
            atBuilder.append(contentText);
        }
        return atBuilder.create();
    }

    /**
     * 获取用户名（显示备注）
     *
     * @param user
     * @return
     */
    public static CharSequence getUserName(final UserDetailModel user) {
        // A null user or an empty username gives "". Only the username is checked, so a user that
        // has only a nickname also gives "".
        if (ObjectUtil.isNull(user) || StringUtils.isEmpty(user.getUsername())) {
            return "";
        }
        int colorAt = AppContext.getInstance().getResources().getColor(R.color.color_at_show);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The display text comes from ObjectUtil.getNonNullString over the nickname and username,
        // plus a trailing space that falls inside the bold span.
        String username = ObjectUtil.getNonNullString(user.getNickname(),
                user.getUsername()) + " ";
        SpannableString matchText = getClickSpan(username, username, colorAt, true, new SpannableClickable.MatchTextClickListener() {
            @Override
            public void onTextClick(@NonNull String matchText, @NonNull View view) {
                Bundle bun = new Bundle();
                bun.putString("state_load_userid_string", user.getUserId());
                AppContext.getInstance().startActivity(null, PersonalHomeActivity.class, bun);
            }
        });
        builder.append(username);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that a caller later appends to the returned builder
        // out of the bold style.
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
                username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 获取动态内容之间，含有#话题#
     *
     * @param qqianId
     * @param topics
     * @return
     */
    public static CharSequence getTopicContent(String qqianId, List<TopicModel> topics) {
        // Lays topics out in one row. The free width starts at getMaxFreeWidth, and each topic's
        // measured width is subtracted. The loop stops, before appending the current topic, once
        // what is left is less than the next topic's width. topics must be non-null, and an empty
        // list gives an empty result.
        SpannableStringUtils.Builder topicBuilder = SpannableStringUtils.getBuilder("");
        AppContext mContext = AppContext.getInstance();
        int colorAt = mContext.getResources().getColor(R.color.color_at_show);
        int colorNormalText = mContext.getResources().getColor(R.color.text_color_dark);
        int maxFreeWidth = getMaxFreeWidth();
        int size = topics.size();
        int cutIndex = 0;
        for (int i = 0; i < topics.size(); i++) {
            final TopicModel topic = topics.get(i);
            String topicText = "#" + topic.getTopicName() + "  ";
            float fontWidth = getCircleFontWidth(topicText);
            float nextFontWidth = 0;
            // For the last topic, nextFontWidth stays 0, so that topic is appended whenever the
            // remaining width is not negative.
            if (i < size - 1) {
                TopicModel nextTopicModel = topics.get(i + 1);
                nextFontWidth = getCircleFontWidth("#" + "  " + nextTopicModel.getTopicName());
            }
            // With a free width of 1000 and three topics each 400 wide, the first leaves 600,
            // which is enough for the next, so it is appended. The second leaves 200, which is
            // less than 400, so the loop breaks without appending it and cutIndex stays at 1.
            maxFreeWidth = (int) (maxFreeWidth - fontWidth);
            if (maxFreeWidth < nextFontWidth) {
                break;
            }
            String topicName = "#" + topic.getTopicName() + "  ";
            SpannableString matchText = getClickSpan(topicName, topicName, colorAt, false, new SpannableClickable.MatchTextClickListener() {
                @Override
                public void onTextClick(@NonNull String matchText, @NonNull View view) {
                    Bundle bun = new Bundle();
                    bun.putString("state_topic_name_string", topic.getTopicName());
                    // A click passes both the topic name and the whole topic serialized with Gson,
                    // under separate keys.
                    bun.putString("state_topic_model_json", new Gson().toJson(topic));
                    mContext.startActivity(null, TopicHomePageActivity.class, bun);
                }
            });
            topicBuilder.append(matchText).setForegroundColor(colorAt);
            cutIndex++;
        }
        // The "等 N 个标签" suffix appears only when at least two topics were left out. With 3 topics,
        // cutIndex 1 shows " 3 ", while cutIndex 2 shows no suffix. N is the full list size, and
        // clicking it opens TopicListActivity with qqianId.
        if (cutIndex < topics.size() - 1) {
            final String topicSize = " " + topics.size() + " ";
            topicBuilder.append("等").setForegroundColor(colorNormalText);
            SpannableString topicSizeText = getClickSpan(topicSize, topicSize, colorAt, false, new SpannableClickable.MatchTextClickListener() {
                @Override
                public void onTextClick(@NonNull String matchText, @NonNull View view) {
                    Bundle bun = new Bundle();
                    bun.putString("state_essay_id_string", qqianId);
                    mContext.startActivity(null, TopicListActivity.class, bun);
                }
            });
            topicBuilder.append(topicSizeText).setForegroundColor(colorAt);
            topicBuilder.append("个标签").setForegroundColor(colorNormalText);
        }
        return topicBuilder.create();
    }

    /**
     * 获取点赞内容
     *
     * @param qqianId
     * @param upUsers
     * @param upCount
     * @return
     */
    public static CharSequence getLikeContent(String qqianId, List<CircleUserSimpleModel> upUsers, long upCount) {
        SpannableStringUtils.Builder likeBuilder = SpannableStringUtils.getBuilder("");
        AppContext mContext = AppContext.getInstance();
        int highLightText = mContext.getResources().getColor(R.color.text_color_dark);
        int size = upUsers.size();
        int maxFreeWidth = getMaxFreeWidth();
        // When more people liked the post than names are supplied and there are at least two
        // names, the width of a sample "及其他 N位用户点赞" text is reserved first.
        if (upCount > size && size > 1) {
            maxFreeWidth = (int) (maxFreeWidth - getCircleFontWidth("及其他 " + upCount + "位用户点赞"));
        }
        int cutIndex = 0;
        for (int i = 0; i < size; i++) {
            final CircleUserSimpleModel userSimpleModel = upUsers.get(i);
            String userNameText = userSimpleModel.getNickname() + "  ";
            // Each name is measured with four trailing spaces, two more than are appended.
            // nextFontWidth stays 0, so the loop stops at the first name that would take the
            // remaining width below zero, without appending it.
            float fontWidth = getCircleFontWidth(userNameText + "  ");
            float nextFontWidth = 0;
            maxFreeWidth = (int) (maxFreeWidth - fontWidth);
            if (maxFreeWidth < nextFontWidth) {
                break;
            }
            String userName = userSimpleModel.getNickname() + "  ";
            SpannableString matchText = getClickSpan(userName, userName, highLightText, true, new SpannableClickable.MatchTextClickListener() {
                @Override
                public void onTextClick(@NonNull String matchText, @NonNull View view) {
                    ActionManager.GroupUser.toUserZoneActivityByUserId(userSimpleModel.getUserId());
                }
            });
            likeBuilder.append(matchText).setForegroundColor(highLightText);
            cutIndex++;
        }
        // When upCount is no more than the number of names and at most one name was dropped, only
        // "点赞" follows. Otherwise "及其他 " plus a clickable "upCount位用户 " follows, which opens the
        // like list for qqianId. For example, upCount 5 with 3 names all shown takes the second
        // branch, upCount 2 with 2 names of which 1 fits takes the first, and an empty list with
        // upCount 0 yields just "点赞".
        if (upCount <= size && cutIndex >= (size - 1)) {
            likeBuilder.append("点赞").setForegroundColor(highLightText);
        } else {
            final String userSize = upCount + "位用户 ";
            likeBuilder.append("及其他 ").setForegroundColor(highLightText);
            SpannableString matchText = getClickSpan(userSize, userSize, highLightText, true, new SpannableClickable.MatchTextClickListener() {
                @Override
                public void onTextClick(@NonNull String matchText, @NonNull View view) {
                    ActionManager.GroupCircle.toLikeListActivityByEssayId(qqianId);
                }
            });
            likeBuilder.append(matchText).setForegroundColor(highLightText);
            likeBuilder.append("点赞").setForegroundColor(highLightText);
        }
        return likeBuilder.create();
    }

    /**
     * Row width in pixels: the screen width from ScreenUtils minus R.dimen.x24 as resolved by
     * getDimension, truncated to int.
     */
    private static int getMaxFreeWidth() {
        AppContext mContext = AppContext.getInstance();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int padding = (int) mContext.getResources().getDimension(R.dimen.x24);
        return screenWidth - padding;
    }

    /**
     * Shared Paint, created on the first getCircleFontWidth call and reused by every later call.
     */
    private static Paint mPaint = null;

    /**
     * Measures text width in pixels with the Paint's default typeface and a text size of
     * R.dimen.x28. getTopicContent and getLikeContent compare these widths against
     * getMaxFreeWidth.
     */
    public static float getCircleFontWidth(String text) {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setTextSize(AppContext.getInstance().getResources().getDimension(R.dimen.x28));
        }
        return mPaint.measureText(text);
    }

    /**
     * 获取内容中含有#的文章内容样式
     *
     * @param contentText
     * @return
     */
    public static CharSequence getPostContent(CharSequence contentText) {
        // Uses the same offset splitting as getAttrContent, but with only the topic pattern. Each
        // topic piece becomes a colored click span whose spanText is the piece itself.
        SpannableStringUtils.Builder contentBuild = SpannableStringUtils.getBuilder("");
        AppContext mContext = AppContext.getInstance();
        int colorAtText = mContext.getResources().getColor(R.color.color_at_show);
        Pattern topicPattern = Pattern.compile("#[^{\\s,#}]+");
        Matcher tm = topicPattern.matcher(contentText);
        //用set保证不重复
        Set<Integer> indexSet = new HashSet<>();
        indexSet.add(0);
        indexSet.add(contentText.length());
        boolean isFind = false;
        while (tm.find()) {
            isFind = true;
            indexSet.add(tm.start());
            indexSet.add(tm.end());
        }
        if (isFind) {
            List<Integer> sortIndexList = ObjectUtil.getListBySet(indexSet);
            Collections.sort(sortIndexList);
            for (int i = 0; i < sortIndexList.size() - 1; i++) {
                int start = sortIndexList.get(i);
                int end = sortIndexList.get(i + 1);
                // Pieces pass through toString, so spans already in contentText are dropped on
                // this path. The no-match branch appends contentText itself.
                String text = contentText.subSequence(start, end).toString();
                if (text.matches("#[^{\\s,#}]+")) {//#话题#
                    SpannableString topicSizeText = getClickSpan(text, text, colorAtText, false, new SpannableClickable.MatchTextClickListener() {
                        @Override
                        public void onTextClick(@NonNull String matchText, @NonNull View view) {
                        }
                    });
                    contentBuild.append(topicSizeText).setForegroundColor(colorAtText);
                } else {
                    contentBuild.append(text).setForegroundColor(mContext.getResources()
                            .getColor(R.color.text_color_dark));
                }
            }
        } else {
            contentBuild.append(contentText);
        }
        return contentBuild.create();
    }

    /**
     * 获取内容中含有#的文章内容,并以标签展示
     *
     * @param qqianId
     * @param topics
     * @return
     */
    public static CharSequence getArticleTopicContent(String qqianId, List<TopicModel> topics) {
        return "";
    }

    /**
     * 将内容中的@好友<id>去掉id后着色，并在末尾追加所选的@好友
     *
     * @param beforeContent
     * @param selectAtModelList
     * @return
     */
    public static CharSequence getAtFriendContent(String beforeContent, ObservableList<UserDetailModel> selectAtModelList) {
        int colorAtText = AppContext.getInstance().getResources().getColor(R.color.color_at_show);
        // The builder starts out empty, and the pieces are appended to it. As a result, the output
        // contains the processed copy followed by the selected users.
        SpannableStringUtils.Builder contentBuild = SpannableStringUtils.getBuilder("");
        // Mentions with "<digits>" ids lose the id and are colored, so "hi @Ann<7>" gives "hi
        // @Ann".
        Pattern pattern = Pattern.compile("@{1}[^@^<]{1,20}<\\d+>");
        Matcher m = pattern.matcher(beforeContent);
        //用set保证不重复
        Set<Integer> indexSet = new HashSet<>();
        indexSet.add(0);
        indexSet.add(beforeContent.length());
        boolean isFind = false;
        while (m.find()) {
            isFind = true;
            indexSet.add(m.start());
            indexSet.add(m.end());
        }
        if (isFind) {
            List<Integer> sortIndexList = ObjectUtil.getListBySet(indexSet);
            Collections.sort(sortIndexList);
            for (int i = 0; i < sortIndexList.size() - 1; i++) {
                int start = sortIndexList.get(i);
                int end = sortIndexList.get(i + 1);
                String text = beforeContent.subSequence(start, end).toString();
                if (text.matches("@{1}[^@^<]{1,20}<\\d+>")) {//@好友
                    StringUtils.getNum(text);
                    String userNameText = text.replaceAll("<\\d+>", "");
                    contentBuild.append(userNameText).setForegroundColor(colorAtText);
                } else {
                    contentBuild.append(text).setForegroundColor(AppContext.getInstance().getResources()
                            .getColor(R.color.text_color_dark));
                }
            }
        } else {
            contentBuild.append(beforeContent);
        }
        // Nicknames are appended with no separator, so with selected users Bob and Cy, "hi
        // @Ann<7>" ends up as "hi @Ann@Bob@Cy".
        for (UserDetailModel userDetailModel : selectAtModelList) {
            contentBuild.append("@" + userDetailModel.getNickname()).setForegroundColor(colorAtText);
        }
        return contentBuild.create();
    }
}
