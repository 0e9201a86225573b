/*
 * Lays out a RecyclerView as a vertically scrolling grid of three columns, where positions come in
 * groups of 18 spread over six lines. Positions 1 and 9 of each group take a big square that
 * covers two small cells across and two down. onLayoutChildren sizes the cells once from the
 * available width and computes a frame for every position in content coordinates. fill then
 * attaches only the views whose frames overlap the window at mVerticalOffset. scrollVerticallyBy
 * clamps the scroll, moves that offset and refills, and the find and isScrollBottom methods read
 * the same frames and offset.
 */
package com.dravano.schoolsns.module_find.ins;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.utils.LogUtil;

/**
 * ins的预览效果 layoutmanager
 */
public class SimilarInsLayoutManager extends RecyclerView.LayoutManager {
    public int sizeOfSmall;
    public int sizeOfBig;
    public static final int INDEX_VIDEO_1 = 1;
    /**
     * Positions within a group: 1 is the big cell on the right of the group's first line, and 9 is
     * the big cell on the left of its fourth line.
     */
    public static final int INDEX_VIDEO_2 = 9;
    public static final int LINES_GROUP = 6;
    /**
     * Six lines of three give 18 positions per group.
     */
    public static final int SIZE_GROUP = LINES_GROUP * 3;

    /**
     * Bottom of the last line plus one vertical gap, set by calculateItemRect; scrolling is
     * clamped against it.
     */
    int totalHeight;
    int sizeOfSpaceHorizontal, sizeOfSpaceVertical;
    //根据条目数据进行分组，每组 SIZE_GROUP 个条目（2个大图，16个小图）
    //每组的高度
    int heightGroup;
    int mHorizontalOffset;
    /**
     * Content distance scrolled from the top; only scrollVerticallyBy changes it.
     */
    int mVerticalOffset;
    private boolean hasInitItemSize = false;
    Context context;
    /**
     * Frame of each adapter position in content coordinates: x includes the left padding and y
     * starts at 0 at the top of the first line.
     */
    private Pool<Rect> mItemFrames;

    public SimilarInsLayoutManager(Context context) {
        this.context = context;
        initSpaceSize();
        mItemFrames = new Pool<>(new Pool.New<Rect>() {
            @Override
            public Rect get() {
                return new Rect();
            }
        });
    }

    private void initSpaceSize() {
        sizeOfSpaceHorizontal = context.getResources().getDimensionPixelSize(R.dimen.x3);
        sizeOfSpaceVertical = sizeOfSpaceHorizontal;
    }

    /**
     * 根据可用宽度计算大图、小图的尺寸和每组的高度，只计算一次
     */
    private void initItemSize() {
        if (!hasInitItemSize) {
            // Depends on getWidth, which is known only at layout time. For example, a width of
            // 1080, no padding and a gap of 6 give small 356 and big 718.
            sizeOfSmall = (getHorizontalAvailable() - sizeOfSpaceHorizontal * 2) / 3;
            sizeOfBig = sizeOfSmall * 2 + sizeOfSpaceHorizontal;
            // A group holds two big lines of big + gap and four small lines of small + gap;
            // because big + gap equals 2 * (small + gap), the total is 4 * (big + gap), for
            // example 4 * 724 = 2896.
            heightGroup = (sizeOfBig + sizeOfSpaceVertical) * 4;
            hasInitItemSize = true;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0 || state.isPreLayout())
            return;

        initItemSize();
        // Detaches the current views so fill can reattach only the ones that are visible now.
        detachAndScrapAttachedViews(recycler);
        calculateItemRect(recycler, state);
        fill(recycler, state);
    }

    private void calculateItemRect(RecyclerView.Recycler recycler,
                                   RecyclerView.State state) {

        int startX;
        int leftOffset = getPaddingLeft();
        /* 竖直方向的累计偏移量 */
        int currentTop = 0;
        int itemSize = 0;
        boolean isBigLine;
        int indexLine = -1;
        // Each pass places one line of three positions, and the line's frames are computed even
        // past the last item; fill only reads positions below getItemCount().
        for (int i = 0; i < getItemCount(); i += 3) {
            int index0 = i;
            int index1 = i + 1;
            int index2 = i + 2;
            indexLine++;
            indexLine = indexLine % LINES_GROUP;
            isBigLine = indexLine % 3 == 0;
            Rect itemRect0 = mItemFrames.get(index0);
            Rect itemRect1 = mItemFrames.get(index1);
            Rect itemRect2 = mItemFrames.get(index2);
            int size0 = getItemSize(index0);
            int size1 = getItemSize(index1);
            int size2 = getItemSize(index2);
            if (isBigLine) {
                boolean isBig01 = isLeftBig(index0);
                startX = leftOffset;
                itemRect0.set(startX, currentTop, startX + size0, currentTop + size0);
                startX = itemRect0.right + sizeOfSpaceHorizontal;
                itemRect1.set(startX, currentTop, startX + size1, currentTop + size1);
                startX = isBig01 ? itemRect1.left : itemRect0.left;
                int topY = isBig01 ? itemRect1.bottom : itemRect0.bottom;
                topY += sizeOfSpaceVertical;
                itemRect2.set(startX, topY, startX + size2, topY + size2);
            } else {
                startX = leftOffset;
                itemRect0.set(startX, currentTop, startX + size0, currentTop + size0);
                startX = itemRect0.right + sizeOfSpaceHorizontal;
                itemRect1.set(startX, currentTop, startX + size1, currentTop + size1);
                startX = itemRect1.right + sizeOfSpaceHorizontal;
                itemRect2.set(startX, currentTop, startX + size2, currentTop + size2);
            }
            Log.d("calculateItemRect", "itemRect0 : " + itemRect0);
            Log.d("calculateItemRect", "itemRect1 : " + itemRect1);
            Log.d("calculateItemRect", "itemRect2 : " + itemRect2);
            // A big line advances by big + gap, which equals two small rows and so covers its
            // third cell as well.
            itemSize = isBigLine ? sizeOfBig : sizeOfSmall;
            currentTop += itemSize + sizeOfSpaceVertical;

        }
        // The height runs to the end of the last line, so a partial last group counts as well.
        totalHeight = currentTop;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //实现滚动逻辑，返回滚动了多少

        detachAndScrapAttachedViews(recycler);
        //实际要滑动的距离
        int travel = dy;
        //如果滑动到最顶部
        if (mVerticalOffset + dy < 0) {
            // Example: an offset of 50 and dy of -80 give a travel of -50. At the bottom, with
            // totalHeight 3000, a view height of 1000, an offset of 1900 and dy of 300, the travel
            // is 2000 - 1900 = 100.
            travel = -mVerticalOffset;
        } else if (mVerticalOffset + dy > Math.max(totalHeight - getVerticalAvailable(), 0)) {
            //如果滑动到最底部
            travel = Math.max(totalHeight - getVerticalAvailable(), 0) - mVerticalOffset;
        }

        // Updates the offset first, so fill lays views out against the new offset.
        mVerticalOffset += travel;
        offsetChildrenVertical(-travel);
        fill(recycler, state);
        return travel;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0 || state.isPreLayout())
            return;
        // The visible window expressed in content coordinates.
        Rect displayRect = new Rect(0, mVerticalOffset, getHorizontalAvailable(),
                getVerticalAvailable() + mVerticalOffset);
        Rect childRect;
        // Checks every position on each fill, so the cost grows with the item count.
        for (int i = 0; i < getItemCount(); i++) {
            //判断ItemRect是否在VisibleRect内
            childRect = mItemFrames.get(i);
            if (Rect.intersects(displayRect, childRect)) {
                //从recycler中获取该位置的View
                View scrap = recycler.getViewForPosition(i);
                addView(scrap);
                measureChildWithMargins(scrap, 0, 0);
                // Turns content coordinates into view coordinates by subtracting the scroll
                // offsets.
                layoutDecorated(scrap, (childRect.left - mHorizontalOffset),
                        (childRect.top - mVerticalOffset),
                        (childRect.right - mHorizontalOffset),
                        (childRect.bottom - mVerticalOffset));
            }
        }
    }


    public int findFirstVisibleBigItemPosition() {
        if (getItemCount() > 0 && heightGroup != 0) {
            int groupNum = mVerticalOffset / heightGroup;
            Rect displayRect = getDisplayRect();
            int start = groupNum * SIZE_GROUP;
            // From the group's first position, start + 27 reaches position 9 of the next group, so
            // the range covers the big cells at start + 1, + 9, + 19 and + 27; for example, offset
            // 3000 with heightGroup 2896 scans from 18 to 45.
            int end = start + 27;
            end = Math.min(end, getItemCount() - 1);
            LogUtil.i("scroll- mVerticalOffset = " + mVerticalOffset);
            LogUtil.i("scroll- displayRect = " + displayRect.toString());
            LogUtil.i("scroll- groupNum = " + groupNum + "  start = " + start + "  end = " + end);
            for (int i = start; i <= end; ++i) {
                if (isBigItem(i)) {
                    Rect currentRect = mItemFrames.get(i);
                    // The big cell counts only if its whole frame lies inside the window.
                    if (displayRect.contains(currentRect)) {
                        return i;
                    }
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }


    public int findLastVisibleItemPosition() {
        Rect displayRect = getDisplayRect();
        // Scans from the end, so the first frame that overlaps the window is the highest visible
        // position.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            Rect frame = mItemFrames.get(i);
            if (Rect.intersects(displayRect, frame)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private Rect getDisplayRect() {
        return new Rect(0, mVerticalOffset,
                getHorizontalAvailable(), getVerticalAvailable() + mVerticalOffset);
    }

    public boolean isScrollBottom() {
        int scrollBottom = mVerticalOffset + getVerticalAvailable();
        // True once less than one big cell's height remains below the viewport; for example,
        // totalHeight 3000, a height of 1000 and big 718 give true from offset 1283.
        return sizeOfBig + scrollBottom > totalHeight;
    }

    private int getHorizontalAvailable() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getVerticalAvailable() {
        // The full height, with no padding subtracted.
        return getHeight();
    }

    public int getItemSize(int position) {
        return isBigItem(position) ? sizeOfBig : sizeOfSmall;
    }

    private boolean isRightBig(int index) {
        return index % SIZE_GROUP == INDEX_VIDEO_1;
    }

    private boolean isLeftBig(int index) {
        return index % SIZE_GROUP == INDEX_VIDEO_2;
    }

    public boolean isBigItem(int index) {
        return isLeftBig(index) || isRightBig(index);
    }
}
