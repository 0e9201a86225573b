/*
 * Draws sticky section titles over a RecyclerView whose rows follow the tagged items in dataList.
 * getItemOffsets leaves a titleHeight gap above each item that starts a tag group, and onDraw
 * paints that group's title into the gap. onDrawOver paints the title of the first visible item at
 * the top and shifts it up as the next group arrives. All three map an adapter position to a data
 * position by subtracting the header count, so header and footer rows fall outside the list and
 * get no title.
 */
package com.dravano.widget.indexbar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.dravano.widget.indexbar.model.BaseIndexTagModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;

import java.util.List;

/**
 * Draws a section title (the index tag) above the first item of each tag group, and keeps the
 * title of the group at the top of the list stuck there; the next group's title pushes it up.
 * The list is read live, so the caller keeps one list instance and refills it.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed directly by data position, so its order must match the adapter's data rows that
     * follow the headers.
     */
    private final List<? extends BaseIndexTagModel> dataList;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    /**
     * Shared by the row offsets and both drawing passes; the setters only store values, which
     * apply from the next layout or draw pass.
     */
    private int titleHeight;
    private int colorTitleBg = Color.parseColor("#F2F2F2");
    private int colorTitleFont = Color.parseColor("#999999");
    private int bgLeftMargin = 0;
    private int bgRightMargin = 0;
    private int textLeftMargin;
    /**
     * -1 means unset; any negative value makes getHeaderCount ask the adapter instead.
     */
    private int headerViewCount = -1;

    public SuspensionDecoration(Context context, List<? extends BaseIndexTagModel> dataList) {
        this.dataList = dataList;
        // 28dp default, for example 84 px at a density of 3.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textLeftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        textPaint.setColor(colorTitleFont);
        bgPaint.setColor(colorTitleBg);
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        bgPaint.setColor(colorTitleBg);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.colorTitleFont = colorTitleFont;
        textPaint.setColor(colorTitleFont);
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int px) {
        textPaint.setTextSize(px);
        return this;
    }

    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setBgLeftMargin(int bgLeftMargin) {
        this.bgLeftMargin = bgLeftMargin;
        return this;
    }

    public SuspensionDecoration setBgRightMargin(int bgRightMargin) {
        this.bgRightMargin = bgRightMargin;
        return this;
    }

    public SuspensionDecoration setTextLeftMargin(int textLeftMargin) {
        this.textLeftMargin = textLeftMargin;
        return this;
    }

    /**
     * Number of header rows before the data; without it the count is taken from a
     * HeaderAndFooterRecyclerViewAdapter, or is 0.
     */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /**
     * An explicit count of 0 or more wins, so setHeaderViewCount(0) forces zero even when the
     * adapter has headers.
     */
    private int getHeaderCount(RecyclerView parent) {
        if (headerViewCount >= 0) {
            return headerViewCount;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            return ((HeaderAndFooterRecyclerViewAdapter) adapter).getHeaderViewsCount();
        }
        return 0;
    }

    /**
     * Returns null for negative positions (header rows) and for positions past the end (footer
     * rows), so callers treat those rows as having no item.
     */
    private BaseIndexTagModel getItem(int dataPosition) {
        if (dataList == null || dataPosition < 0 || dataPosition >= dataList.size()) {
            return null;
        }
        return dataList.get(dataPosition);
    }

    /**
     * Null-safe comparison in which two null tags count as equal.
     */
    private static boolean equalTag(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True when the item at this data position starts a new tag group.
     */
    private boolean isGroupStart(int dataPosition) {
        BaseIndexTagModel item = getItem(dataPosition);
        // Items that hide their title or have a null tag never start a group, so they get no gap
        // and no title.
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        if (dataPosition == 0) {
            return true;
        }
        BaseIndexTagModel prev = getItem(dataPosition - 1);
        // Compares with the previous item's tag. For tags A, A, B, data positions 0 and 2 start
        // groups and position 1 does not.
        return prev == null || !equalTag(item.getSuspensionTag(), prev.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or animated may have no adapter position; it gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int dataPosition = position - getHeaderCount(parent);
        // Only the top offset is set, which becomes the gap that onDraw fills.
        outRect.set(0, isGroupStart(dataPosition) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int headerCount = getHeaderCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int dataPosition = position - headerCount;
            if (isGroupStart(dataPosition)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The title sits just above the child's top margin and follows its translation, so
                // it moves with animated rows; it fills the range from bottom - titleHeight to
                // bottom.
                int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                drawTitle(c, left, right, bottom - titleHeight, bottom, getItem(dataPosition).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only a LinearLayoutManager gives the first visible position; with any other manager no
        // sticky title is drawn.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || parent.getChildCount() == 0) {
            return;
        }
        int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // While a header row is first, the data position is negative and getItem returns null, so
        // nothing sticks.
        int dataPosition = firstPosition - getHeaderCount(parent);
        BaseIndexTagModel item = getItem(dataPosition);
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) {
            return;
        }
        View firstView = parent.findViewHolderForLayoutPosition(firstPosition) == null ? null
                : parent.findViewHolderForLayoutPosition(firstPosition).itemView;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        boolean pushed = false;
        // The next group's title pushes the stuck title up as it arrives.
        BaseIndexTagModel next = getItem(dataPosition + 1);
        // Pushes only when the next item's tag differs and the first row's bottom has risen into
        // the title band. For example, with top 0, titleHeight 84 and bottom 50, the shift is -34,
        // so the title spans -34..50 and meets the next title.
        if (firstView != null && next != null && !equalTag(item.getSuspensionTag(), next.getSuspensionTag())
                && firstView.getBottom() < top + titleHeight) {
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            c.save();
            c.translate(0, firstView.getBottom() - (top + titleHeight));
            pushed = true;
        }
        drawTitle(c, left, right, top, top + titleHeight, item.getSuspensionTag());
        if (pushed) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        // The background is drawn even for a null tag; the margins inset only the background,
        // while the text starts textLeftMargin from the padded left edge.
        c.drawRect(left + bgLeftMargin, top, right - bgRightMargin, bottom, bgPaint);
        if (tag == null) {
            return;
        }
        textPaint.getTextBounds(tag, 0, tag.length(), textBounds);
        // Vertical centre plus half the text bounds height. For example, top 0, bottom 84 and a
        // text height of 30 give a baseline of 57.
        float baseline = top + (bottom - top) / 2f + textBounds.height() / 2f;
        c.drawText(tag, left + textLeftMargin, baseline, textPaint);
    }
}
