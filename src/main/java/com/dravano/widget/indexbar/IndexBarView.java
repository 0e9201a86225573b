/*
 * Draws a vertical strip of index letters, highlights the selected one with a filled circle, and
 * links it both ways with a RecyclerView. Touching or dragging maps the finger's y position to a
 * letter, shows it in an optional TextView and passes it to the listener; the default listener
 * scrolls the list to the first source item with that tag. Scrolling the list maps the first
 * visible item back to its tag and highlights that letter. mIndexList stays empty until
 * setIndexTagList is called, so nothing is drawn before that.
 */
package com.dravano.widget.indexbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.widget.indexbar.model.BaseIndexTagModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.kymjs.chat.R;

public class IndexBarView extends View {
    private Paint mPaint;
    private TextView showTextView;

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        res = getResources();
        init(attrs, defStyleAttr);
    }

    //索引数据源
    private static String[] INDEX_DEFAULT = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Letters in display order; filled only by setIndexTagList.
     */
    private List<String> mIndexList = new ArrayList<>();
    private Context mContext;
    private Resources res;

    private final int defaultPaddingHorizontal = R.dimen.x10;

    /**
     * 控件的宽
     */
    private int mWidth;
    /**
     * 当前选中的字母
     */
    private int mSelectedIndex = 1;

    /**
     * Height of each letter's row, which is the text size plus padding above and below; computed
     * once in init.
     */
    private int mItemIndexHeight;
    /**
     * Widest letter seen so far, in pixels; onMeasure only raises it and never resets it.
     */
    int maxIndexTextWidth = 0;

    private int indexTextSize;

    //列表header项目数量
    private int headerCount;

    /**
     * Starts as the default implementation created in init, and setListener replaces it;
     * onTouchEvent calls it without a null check, so it must not be set to null.
     */
    private OnIndexViewTouchListener listener;

    private int indexPadding;

    private int indexPressBackground;

    private int indexTextColor;

    private int mIndexSelectedTextColor;
    private int mIndexSelectedBackgroud;

    /**
     * showCurrentLetter moves the highlight only while this is false.
     */
    private boolean mOnTouched = false;

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * Keeps the highlight in step with the list. For example, with headerCount 2, first visible
     * position 5 picks mSourceList item 3 and highlights its tag, while positions 0 and 1 give
     * negative values and change nothing.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //获取列表第一个项目的index
            int firstPosition = mLayoutManager.findFirstVisibleItemPosition();

            if(mSourceList == null || mSourceList.size() == 0) return;

            // The adapter position, less headerCount, indexes mSourceList. Positions outside it
            // are ignored.
            int sourcePosition = firstPosition - headerCount;
            if(sourcePosition >= 0 && sourcePosition < mSourceList.size()){
                String firstLetter = mSourceList.get(sourcePosition).getTagStr();

                showCurrentLetter(firstLetter);
            }
        }
    };
    /**
     * Items the list shows after its header rows; their tags link rows to letters in both
     * directions.
     */
    private List<? extends BaseIndexTagModel> mSourceList;

    private void init(AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by position in the IndexBarView styleable: text size, padding,
        // pressed background, text color, selected text color and selected background, each with a
        // fallback.
        TypedArray a = mContext.obtainStyledAttributes(attrs, com.dravano.schoolsns.R.styleable.IndexBarView, defStyleAttr, 0);

        indexTextSize = a.getDimensionPixelSize(0, res.getDimensionPixelSize(R.dimen.x24));
        indexPadding = a.getDimensionPixelSize(1, res.getDimensionPixelSize(R.dimen.x10));
        indexPressBackground = a.getColor(2, Color.parseColor("#55000000"));
        indexTextColor = a.getColor(3, res.getColor(com.dravano.schoolsns.R.color.text_color));
        mIndexSelectedTextColor = a.getColor(4, res.getColor(R.color.white));
        mIndexSelectedBackgroud = a.getColor(5, res.getColor(R.color.black));

        // Recycled here because every value it supplied has already been copied into fields.
        a.recycle();

        // Order matters: the paint and the row height use the text size and padding just read.
        initPaint();
        initItemIndexHeight();
        initListener();
    }

    /**
     * 默认监听
     */
    private void initListener() {
        listener = new OnIndexViewTouchListenerImpl();
    }

    private void initItemIndexHeight() {
        // For example, 24px text with 10px padding gives 24 + 2 * 10 = 44px per letter.
        mItemIndexHeight = indexTextSize + indexPadding * 2;
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(indexTextSize);
        mPaint.setColor(indexTextColor);
    }

    /**
     * Number of adapter rows before the first mSourceList item; both the scroll mapping and
     * getRVPositionByTag offset positions by it.
     */
    public IndexBarView setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    /**
     * 设置点击或滑动监听
     *
     * @param listener
     * @return
     */
    public IndexBarView setListener(OnIndexViewTouchListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置快速查询首字母的TextView
     *
     * @param showTextView
     * @return
     */
    public IndexBarView setShowTextView(TextView showTextView) {
        this.showTextView = showTextView;
        return this;
    }

    public IndexBarView setLayoutManager(LinearLayoutManager mLayoutManager){
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * The RecyclerView must already have a LinearLayoutManager, which is cast here; each call adds
     * the scroll listener again.
     */
    public IndexBarView setRecycleView(RecyclerView mRecyclerView){
        this.mRecyclerView = mRecyclerView;
        this.mLayoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
        this.mRecyclerView.addOnScrollListener(mOnScrollListener);
        return this;
    }

    /**
     * Selects the entry equal to curLetter and redraws only when the selection changes; a letter
     * that is not in mIndexList leaves the selection unchanged.
     */
    private void showCurrentLetter(String curLetter){
        if(!mOnTouched) {
            for (int i = 0; i < mIndexList.size(); i++) {
                String curTagStr = mIndexList.get(i);
                if(curLetter.equals(curTagStr) && mSelectedIndex != i){
                    mSelectedIndex = i;
                    invalidate();
                }
            }
        }
    }

    /**
     * Must be set before a touch selects a letter while a layout manager is present, because
     * getRVPositionByTag walks this list.
     */
    public IndexBarView setSourceList(List<? extends BaseIndexTagModel> sourceList){
        this.mSourceList = sourceList;
        return this;
    }
    /**
     * 设置索引List
     * @param list
     */
    public void setIndexTagList(List<String> list) {
        mIndexList.clear();

        // A null list means the default A to Z plus "#".
        if(list == null){
            mIndexList.addAll(Arrays.asList(INDEX_DEFAULT));
        }else{
            mIndexList.addAll(list);
        }

        // With the default list, or with more than 22 letters, indexTextSize becomes the smaller
        // x22 dimension.
        if(list == null || list.size() > 22){
            indexTextSize = res.getDimensionPixelSize(R.dimen.x22);
        }
        // Layout is requested because the letter count sets the measured height.
        requestLayout();
        invalidate();
    }

    public void setIndexTextSize(int size) {
        this.indexTextSize = size;
    }

    public void setIndexPadding(int indexPadding) {
        this.indexPadding = indexPadding;
    }

    public void setIndexPressBackground(int indexPressBackground) {
        this.indexPressBackground = indexPressBackground;
    }

    public void setIndexTextColor(int indexTextColor) {
        this.indexTextColor = indexTextColor;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no letters the base measure runs, but the code below still measures and overrides
        // its result.
        if (mIndexList == null || mIndexList.size() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeW = MeasureSpec.getSize(widthMeasureSpec);

        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeH = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = 0;
        int measureHeight = 0;

        Rect indexBoundRect = new Rect();
        for (String indexStr : mIndexList) {
            if (null != indexStr) {
                mPaint.getTextBounds(indexStr, 0, indexStr.length(), indexBoundRect);
                maxIndexTextWidth = Math.max(indexBoundRect.width(), maxIndexTextWidth);
            }
        }

        switch (specModeW) {
            case MeasureSpec.AT_MOST:
                // Width is the widest letter plus x10 padding on each side.
                measureWidth = maxIndexTextWidth + res.getDimensionPixelSize(R.dimen.x10) * 2;
                break;

            case MeasureSpec.UNSPECIFIED:
                // With no limit from the parent, the text size stands in for the letter width.
                measureWidth = indexTextSize + res.getDimensionPixelSize(R.dimen.x10) * 2;
                break;

            case MeasureSpec.EXACTLY:
                // Never narrower than the widest letter, even if the parent asked for less.
                measureWidth = Math.max(maxIndexTextWidth, specSizeW);
                break;
        }

        // For example, the 27 default letters at 44px each need 1188px plus vertical padding;
        // AT_MOST caps this at the available size.
        measureHeight = mItemIndexHeight * mIndexList.size() + getPaddingTop() + getPaddingBottom();
        switch (specModeH) {
            case MeasureSpec.AT_MOST:
                measureHeight = Math.min(measureHeight, specSizeH);
                break;

            case MeasureSpec.UNSPECIFIED:
                break;

            case MeasureSpec.EXACTLY:
                measureHeight = specSizeH;
                break;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (mIndexList.size() > 0) {
            for (int index = 0; index < mIndexList.size(); index++) {
                String indexStr = mIndexList.get(index);
                if (indexStr != null) {
                    // Centers each letter within the width recorded by onSizeChanged.
                    float xPos = (mWidth / 2) - (getTextWidth(indexStr) / 2);
                    // Baseline of the row; for example, row 2 with 44px rows and 10px padding sits
                    // 2 * 44 + 10 = 98px below paddingTop.
                    float yPos = (index * mItemIndexHeight) + getPaddingTop() + indexPadding;

                    if (mSelectedIndex == index) {
                        //圆心X，圆心Y，半径，画笔
                        mPaint.setColor(mIndexSelectedBackgroud);
                        // The circle is centered indexPadding above the baseline, with a radius of
                        // half the width minus indexPadding.
                        canvas.drawCircle(mWidth / 2, yPos - indexPadding, mWidth / 2 - indexPadding, mPaint);

                        mPaint.setColor(mIndexSelectedTextColor);
                        canvas.drawText(indexStr, xPos, yPos, mPaint);
                    } else {
                        mPaint.setColor(indexTextColor);
                        canvas.drawText(indexStr, xPos, yPos, mPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for the horizontal centering in onDraw.
        mWidth = getMeasuredWidth();

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取点击Y轴坐标
        float yPos = event.getY();
        // DOWN deliberately falls through to MOVE, so a single tap also selects a letter, updates
        // the TextView and calls the listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //计算点击坐标在索引数组中的位置
                int selectedIndex = (int) (yPos - getPaddingTop()) / mItemIndexHeight;
                //设置点击背景色为Touch色
                setBackgroundColor(indexPressBackground);
                // The cast truncates (y - paddingTop) before the integer division. For example, y
                // 100 with paddingTop 0 and 44px rows gives 100 / 44 = 2. A y slightly above
                // paddingTop truncates to 0 and still selects the first letter, and rows past the
                // last letter are ignored.
                if (selectedIndex >= 0 && selectedIndex < mIndexList.size()) {
                    this.mSelectedIndex = selectedIndex;
                }
            case MotionEvent.ACTION_MOVE:
                //DOWN事件也继续在此处理
                selectedIndex = (int) (yPos - getPaddingTop()) / mItemIndexHeight;
                if (selectedIndex >= 0 && selectedIndex < mIndexList.size()) {
                    String selectedStr = mIndexList.get(selectedIndex);
                    if (showTextView != null) {
                        //设置文本监听View显示当前选择的字符串
                        showTextView.setVisibility(View.VISIBLE);
                        showTextView.setText(selectedStr);
                    }
                    mSelectedIndex = selectedIndex;
                    //调用回调方法
                    listener.onIndexActionDown(selectedIndex, selectedStr);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //手势结束时恢复透明背景
                setBackgroundResource(android.R.color.transparent);
                // Tells the listener the gesture ended; the default listener hides the TextView.
                listener.onIndexActionUp();
                break;
        }
        invalidate();
        // Returning true keeps this view receiving the MOVE and UP events that follow a DOWN.
        return true;
    }

    /**
     * 获取文本的宽度
     */
    public float getTextWidth(String indexStr) {
        // Width of the letter's ink bounds, measured with the paint's current text size.
        Rect bounds = new Rect();
        mPaint.getTextBounds(indexStr, 0, indexStr.length(), bounds);
        return bounds.width();
    }

    /**
     * 获取文本的高度
     *
     * @return
     */
    public float getTextHeight(String indexStr) {
        // Height of the letter's ink bounds from the current paint, not the row height.
        Rect bounds = new Rect();
        mPaint.getTextBounds(indexStr, 0, indexStr.length(), bounds);
        return bounds.height();
    }

    /**
     * Callbacks from onTouchEvent: the down callback fires for each DOWN or MOVE that lands inside
     * a row, and the up callback fires on UP or CANCEL.
     */
    public interface OnIndexViewTouchListener {
        /**
         * onIndexActionDown:ACTION_DOWN事件的回调函数.
         *
         * @param typePos   selectedPosition
         * @param indexStr selectedItemStr
         */
        void onIndexActionDown(int typePos, String indexStr);

        /**
         * 手指up后控制显示按钮隐藏
         */
        void onIndexActionUp();
    }

    /**
     * Default listener installed by init: it shows the letter and jumps the list to the first item
     * carrying that tag. The jump is skipped when there is no layout manager or no matching item.
     */
    private class OnIndexViewTouchListenerImpl implements OnIndexViewTouchListener {
        @Override
        public void onIndexActionDown(int selectedPosition, String selectedItemStr) {
            if (showTextView != null) {
                //设置文本监听View显示当前选择的字符串
                showTextView.setVisibility(View.VISIBLE);
                showTextView.setText(selectedItemStr);
            }
            if(mLayoutManager != null){
                int rvPosition = getRVPositionByTag(selectedItemStr);
                if(rvPosition != -1){
                    mLayoutManager.scrollToPosition(rvPosition);
                }
            }
        }

        @Override
        public void onIndexActionUp() {
            if (showTextView != null) {
                showTextView.setVisibility(View.GONE);
            }
        }
    }

    private int getRVPositionByTag(String tag){
        // Returns -1 when there are no letters, the tag is empty or nothing matches. Otherwise it
        // returns the index of the first source item with the tag plus headerCount; for example,
        // the tag at item 4 with headerCount 1 gives adapter position 5.
        if(ObjectUtil.isEmpty(mIndexList) || TextUtils.isEmpty(tag)) return -1;

        for (int i = 0; i < mSourceList.size(); ++i) {
            BaseIndexTagModel indexTagModel = mSourceList.get(i);
            if (tag.equals(indexTagModel.getTagStr())) {
                return i + headerCount;
            }
        }

        return -1;
    }
}
