/*
 * A layout that holds up to five topic tags as children and positions them by their left and top
 * margins. A touch that lands on a tag is intercepted, and onTouchEvent then tracks that tag.
 * Moving past the touch slop turns the gesture into a drag that repositions the tag. A long-press
 * timer posted on down removes the tag unless a drag began. A lift without dragging flips its
 * direction. getImageTagArrModel turns each tag's margins into fractions of the layout size;
 * before layout, width and height count as 1.
 */
package com.dravano.widget.picturetag;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.dravano.schoolsns.model.ImageTagArrModel;
import com.dravano.schoolsns.model.TagInfoModel;
import com.dravano.schoolsns.model.TagProportionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片加标签: the picture is this layout's background and topic tags (PictureTagView) sit on it.
 * A tag can be dragged to a new place, a tap flips its direction and a long press removes it.
 * getImageTagArrModel gives every tag with its position as a fraction of the picture size.
 */
public class PictureTagLayout extends RelativeLayout {

    /**
     * Cap on tags; addData returns null once this many are present.
     */
    private static final int MAX_TAG_COUNT = 5;

    private final int touchSlop;
    /**
     * Tag under the current gesture, or null when the touch missed every tag or a long press has
     * removed it.
     */
    private PictureTagView touchingTag;
    private float downX, downY;
    /**
     * Tag margins at touch down; a drag adds the finger's offset to these instead of to the
     * current margins.
     */
    private int startLeft, startTop;
    private boolean dragging;
    /**
     * Posted on touch down and removed on drag, lift or cancel, so it fires only for a finger held
     * still past the long-press timeout.
     */
    private final Runnable longPressRunnable = this::removeTouchingTag;

    public PictureTagLayout(Context context) {
        this(context, null);
    }

    public PictureTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 添加标签
     *
     * @param position place in pixels; null puts the tag in the middle
     * @param title    话题名
     * @param tagId    话题id, may be empty
     * @return the new tag, or null when the title is empty, already there, or the limit is reached
     */
    public PictureTagView addData(PointF position, String title, String tagId) {
        // Null, empty or blank titles and a full layout give null before anything is added.
        if (title == null || title.trim().length() == 0 || getTagViews().size() >= MAX_TAG_COUNT) {
            return null;
        }
        // Titles are compared exactly, so a different case or spacing counts as a new tag.
        for (PictureTagView tag : getTagViews()) {
            if (title.equals(tag.getTitle())) {
                return null;
            }
        }
        // New tags always start with direction LEFT.
        final PictureTagView tagView = new PictureTagView(getContext(), PictureTagView.Direction.LEFT, title, tagId);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(tagView, lp);
        if (position != null) {
            // The pixel position becomes the tag's left and top margins, kept inside the layout by
            // placeTag.
            placeTag(tagView, (int) position.x, (int) position.y);
        } else {
            // centred once its size is known
            tagView.post(() -> placeTag(tagView,
                    (getWidth() - tagView.getWidth()) / 2, (getHeight() - tagView.getHeight()) / 2));
        }
        return tagView;
    }

    public List<PictureTagView> getTagViews() {
        // Only PictureTagView children are counted; the list is a new snapshot on each call.
        List<PictureTagView> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PictureTagView) {
                list.add((PictureTagView) child);
            }
        }
        return list;
    }

    public void clearTags() {
        // Iterates a snapshot, so removing children inside the loop does not skip any.
        for (PictureTagView tag : getTagViews()) {
            removeView(tag);
        }
    }

    /**
     * 标签数据, with an empty tag list when there is no tag.
     */
    public ImageTagArrModel getImageTagArrModel() {
        ImageTagArrModel model = new ImageTagArrModel();
        List<TagInfoModel> tagInfoArr = new ArrayList<>();
        List<String> topics = new ArrayList<>();
        // Width and height are at least 1, so before layout the raw margins are returned instead
        // of dividing by zero. Example: left margin 270 in a 1080-px wide layout gives x 0.25.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        for (PictureTagView tag : getTagViews()) {
            LayoutParams lp = (LayoutParams) tag.getLayoutParams();
            TagProportionModel proportion = new TagProportionModel();
            proportion.setX(lp.leftMargin * 1f / width);
            proportion.setY(lp.topMargin * 1f / height);
            TagInfoModel info = new TagInfoModel();
            info.setTitle(tag.getTitle());
            info.setTagId(tag.getTagId());
            info.setDirection(tag.getDirection().value());
            info.setProportion(proportion);
            tagInfoArr.add(info);
            topics.add(tag.getTitle());
        }
        model.setTagInfoArr(tagInfoArr);
        // Topics repeat the tag titles in the same order as the tag list.
        model.setTopics(topics);
        return model;
    }

    private void placeTag(PictureTagView tag, int left, int top) {
        LayoutParams lp = (LayoutParams) tag.getLayoutParams();
        // A tag larger than the layout gets a maximum of 0 and is pinned to the top or left edge.
        // Example: layout 1080 wide and tag 200 wide clamp left to 0..880.
        int maxLeft = Math.max(0, getWidth() - tag.getWidth());
        int maxTop = Math.max(0, getHeight() - tag.getHeight());
        lp.leftMargin = Math.max(0, Math.min(left, maxLeft));
        lp.topMargin = Math.max(0, Math.min(top, maxTop));
        tag.setLayoutParams(lp);
    }

    private PictureTagView findTagAt(float x, float y) {
        // Searched from the last child down, so the topmost of overlapping tags is found; the
        // edges count as inside.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof PictureTagView && x >= child.getLeft() && x <= child.getRight()
                    && y >= child.getTop() && y <= child.getBottom()) {
                return (PictureTagView) child;
            }
        }
        return null;
    }

    private void removeTouchingTag() {
        // A drag that has begun prevents removal. Clearing touchingTag means the later lift
        // neither flips nor moves the removed tag.
        if (touchingTag != null && !dragging) {
            removeView(touchingTag);
            touchingTag = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down on a tag is taken from the child views so this layout handles the whole gesture;
        // other touches use the default interception.
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && findTagAt(ev.getX(), ev.getY()) != null
                || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingTag = findTagAt(event.getX(), event.getY());
                if (touchingTag == null) {
                    // Touches that miss every tag are not consumed.
                    return false;
                }
                downX = event.getX();
                downY = event.getY();
                LayoutParams lp = (LayoutParams) touchingTag.getLayoutParams();
                startLeft = lp.leftMargin;
                startTop = lp.topMargin;
                dragging = false;
                // Starts the long-press timer and stops scrolling parents from stealing the
                // gesture.
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchingTag == null) {
                    return false;
                }
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Until the finger moves more than the touch slop on either axis, the gesture is
                // still a tap or long press. Once it moves further, the long-press timer is
                // cancelled for the rest of the gesture.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                    removeCallbacks(longPressRunnable);
                }
                if (dragging) {
                    // Example: a tag that started at margins (100, 200) with the finger moved by
                    // (30, -250) gives (130, -50), which placeTag clamps to top 0.
                    placeTag(touchingTag, startLeft + (int) dx, startTop + (int) dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPressRunnable);
                // A lift without a drag is a tap and flips the tag's direction; after a long-press
                // removal touchingTag is already null.
                if (touchingTag != null && !dragging) {
                    touchingTag.toggleDirection();
                }
                touchingTag = null;
                dragging = false;
                // Parents may intercept again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel clears the state without flipping the tag.
                removeCallbacks(longPressRunnable);
                touchingTag = null;
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
