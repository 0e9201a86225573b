/*
 * Draws one entry of a vertical timeline: a date label on the left, a vertical line, and a small
 * ring on that line. setShowTimeLong turns a timestamp into day, month and year strings and flags
 * whether it is today; onDraw then draws the text, the line and the ring from those fields. The
 * width of the label column and the ring's x position come from maxTextRect and circleX, both
 * measured once in initPaint during construction.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dravano.schoolsns.R;

import java.util.Calendar;

//时间轴
public class VerticalTimeLine extends View {
    //显示的日期是否为今天
    private boolean isShowTextOfDate;

    private Resources res = this.getResources();

    //当前日期
    String currentDay;
    /**
     * These hold the current date as bare numbers, while month and year below carry 月 and 年
     * suffixes, so each comparison appends the suffix to the current value first.
     */
    String currentMonth;
    String currentYear;

    //要显示的日期
    String day;
    /**
     * day is the bare day of month; month and year end in 月 and 年, so month 3 becomes "3月".
     */
    String month;
    String year;

    //最大文字的Rect
    private Rect maxTextRect;

    //小圆圈的位置
    public enum CirclePositionEnum {
        //位置标志位
        CENTER(0), TOP(1), BOTTOM(2);

        int flagInt;

        CirclePositionEnum(int flagInt) {
            this.flagInt = flagInt;
        }

        public int getFlagInt() {
            return flagInt;
        }

        //将int标志位转换为枚举
        public static CirclePositionEnum castEnumByInt(int flagInt) {
            // 1 maps to TOP, 2 to BOTTOM, and any other value, such as 0 or 7, to CENTER.
            CirclePositionEnum circlePositionEnum;
            switch (flagInt) {
                case 1:
                    circlePositionEnum = TOP;
                    break;
                case 2:
                    circlePositionEnum = BOTTOM;
                    break;
                default:
                    circlePositionEnum = CENTER;
                    break;
            }
            return circlePositionEnum;
        }
    }

    /**
     * CENTER is the default; drawCircle draws only TOP differently and treats CENTER and BOTTOM
     * alike.
     */
    private CirclePositionEnum positionEnum = CirclePositionEnum.CENTER;

    //字体大小
    private int textSize = res.getDimensionPixelSize(R.dimen.x32);
    //字体之间的间距
    private int textPadding = res.getDimensionPixelSize(R.dimen.y10);
    //日字体的大小
    private int dayTextSize = res.getDimensionPixelSize(R.dimen.x30);
    //月份字体的大小
    private int monthTextSize = res.getDimensionPixelSize(R.dimen.x24);
    //年份字体的大小
    private int yearTextSize = res.getDimensionPixelSize(R.dimen.x24);
    //日期文字的颜色
    private int dateTextColor = 0xFF010101;

    //圆圈距离左边的距离
    private int circleX;

    //圆圈的颜色
    private int circleColor = 0xFFE02E43;
    //灰色圆圈的颜色
    private int circleGrayColor = 0xFF666666;
    //圆圈的边框的宽度
    private int circleStrokeWidth = res.getDimensionPixelSize(R.dimen.x4);
    //圆圈的半径
    private int circleRadius = res.getDimensionPixelSize(R.dimen.x10);
    //圆圈距离日期的边距
    private int circlePaddingLeft = res.getDimensionPixelSize(R.dimen.x12);

    //线条的颜色
    private int lineColor = 0x999999;
    //线条的宽度
    private int lineStrokeWidth = res.getDimensionPixelSize(R.dimen.x6);

    //日期字体的画笔
    private Paint datePaint;
    //小圆圈
    private Paint circlePaint;
    //线条
    private Paint linePaint;

    private Context mContext;

    public VerticalTimeLine(Context context) {
        this(context, null);
    }

    public VerticalTimeLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTimeLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be set before initAttrs, which obtains styled attributes through it.
        this.mContext = context;
        //初始化属性
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.VerticalTimeLine);
        //resource recycling
        ta.recycle();

        // Runs after the field initializers, so maxTextRect and circleX are measured with the
        // default text size, padding and circle dimensions.
        initPaint();
    }

    public void setShowTimeLong(long showTimeLong) {
        // Negative values are ignored and the previously shown date stays.
        if (showTimeLong >= 0) {
            //保证毫秒时间戳计算方式
            int count = String.valueOf(showTimeLong).length();
            if (count == 10) {
                showTimeLong = showTimeLong * 1000;
            }

            Calendar currentCa = Calendar.getInstance();
            currentCa.setTimeInMillis(System.currentTimeMillis());
            currentDay = String.valueOf(currentCa.get(Calendar.DATE));
            // Calendar.MONTH is zero-based, so +1 makes January "1".
            currentMonth = String.valueOf((currentCa.get(Calendar.MONTH) + 1));
            currentYear = String.valueOf((currentCa.get(Calendar.YEAR)));

            Calendar ca = Calendar.getInstance();
            ca.setTimeInMillis(showTimeLong);
            day = String.valueOf(ca.get(Calendar.DATE));
            month = String.valueOf(ca.get(Calendar.MONTH) + 1) + "月";
            year = String.valueOf(ca.get(Calendar.YEAR)) + "年";

            // True only when day, month and year all match; the same day and month in another year
            // gives false and the date is shown.
            isShowTextOfDate = currentDay.equals(day) && (currentMonth + "月").equals(month) && (currentYear + "年").equals(year);

            invalidate();
        }
    }

    /**
     * Text, then line, then ring, so the ring is painted over the line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //画文字
        this.drawDateText(canvas);
        //画线条
        this.drawLine(canvas);
        //画小圆圈
        this.drawCircle(canvas);
    }

    //绘制文字
    private void drawDateText(Canvas canvas) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        //canvas 里的Y轴基线是文字下面的线
        if (isShowTextOfDate) {
            // The label is centred in the column of maxTextRect: x is paddingLeft plus half the
            // column width minus half the label width, so a 60 px column and a 40 px label start
            // it at paddingLeft + 10.
            datePaint.setTextSize(textSize);
            String todayText = "今天";
            Rect todayRect = new Rect();
            datePaint.getTextBounds(todayText, 0, todayText.length() - 1, todayRect);
            canvas.drawText(todayText, paddingLeft + maxTextRect.width() / 2 - todayRect.width() / 2, paddingTop + maxTextRect.height() / 2 - todayRect.height() / 2, datePaint);
        } else {
            // Before any date is set, day is null and no text is drawn, though the line and ring
            // still are.
            if (day == null) {
                return;
            }
            // Each string is measured at its own size, since the bounds depend on the size
            // currently set on the shared paint.
            Rect dayRect = new Rect();
            datePaint.setTextSize(dayTextSize);
            datePaint.getTextBounds(day, 0, day.length() - 1, dayRect);
            Rect monthRect = new Rect();
            datePaint.setTextSize(monthTextSize);
            datePaint.getTextBounds(month, 0, month.length() - 1, monthRect);
            Rect yearRect = new Rect();
            datePaint.setTextSize(yearTextSize);
            datePaint.getTextBounds(year, 0, year.length() - 1, yearRect);

            // Measuring left the paint at yearTextSize, so the size is set again before each
            // drawText.
            datePaint.setTextSize(dayTextSize);
            // drawText places the baseline at y, so the baseline is moved down by the ascent to
            // keep the day text below the top padding.
            canvas.drawText(day, paddingLeft + (maxTextRect.width() - dayRect.width()) / 2, paddingTop - datePaint.ascent(), datePaint);
            datePaint.setTextSize(monthTextSize);
            // The month baseline sits textPadding + dayTextSize below the top padding; with
            // padding 0, textPadding 10 and dayTextSize 30 it is at y = 40.
            canvas.drawText(month, paddingLeft + (maxTextRect.width() - monthRect.width()) / 2, paddingTop + textPadding + dayTextSize, datePaint);
            // The year appears only when it differs from the current year; its baseline is another
            // textPadding + yearTextSize lower, 40 + 10 + 24 = 74 with the numbers above.
            if (!(currentYear + "年").equals(year)) {
                datePaint.setTextSize(yearTextSize);
                canvas.drawText(year, paddingLeft + (maxTextRect.width() - yearRect.width()) / 2, paddingTop + textPadding * 2 + dayTextSize + yearTextSize, datePaint);
            }
        }
    }

    //绘制圆圈
    private void drawCircle(Canvas canvas) {
        // Stroke style draws a ring rather than a filled dot.
        circlePaint.setStyle(Paint.Style.STROKE);

        // TOP uses the accent color at the middle of the label box below the top padding; CENTER
        // and BOTTOM use the gray color at y equal to the box height, with no padding added.
        if (positionEnum == CirclePositionEnum.TOP) {
            circlePaint.setColor(circleColor);
            int circleY = getPaddingTop() + maxTextRect.height() / 2;
            canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);
        } else {
            circlePaint.setColor(circleGrayColor);
            int circleY = maxTextRect.height();
            canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);
        }
    }

    //绘制线条
    private void drawLine(Canvas canvas) {
        float startY;

        // For today the line starts at the middle of the label box; otherwise at the top edge of
        // the view.
        if (isShowTextOfDate) {
            startY = getPaddingTop() + maxTextRect.height() / 2;
        } else {
            startY = 0 ;
        }

        // stopY is a full view height below startY, so the line always reaches the bottom edge.
        float stopY = startY + getHeight();
        canvas.drawLine(circleX, startY, circleX, stopY, linePaint);
    }

    private void initPaint() {
        datePaint = new Paint();
        datePaint.setAntiAlias(true);
        datePaint.setColor(dateTextColor);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeWidth(circleStrokeWidth);
        circlePaint.setAntiAlias(true);


        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineStrokeWidth);
        circlePaint.setColor(lineColor);

        //使用默认字符和今天都加载，获取最大的文字范围
        String max = "8888";
        // The label column is sized for the larger of a four-digit sample and the today label at
        // textSize: when the sample's bounds do not contain the label's, the label's bounds are
        // used instead.
        String today = "今天";
        datePaint.setTextSize(textSize);
        Rect maxRect = new Rect();
        datePaint.getTextBounds(max, 0, max.length() - 1, maxRect);
        Rect todayRect = new Rect();
        datePaint.getTextBounds(today, 0, today.length() - 1, todayRect);

        if (!maxRect.contains(todayRect)) {
            maxRect = todayRect;
        }

        maxTextRect = maxRect;

        // The ring centre x comes after the text column, the gap, the stroke width and the radius;
        // padding 0, column 60, gap 12, stroke 4 and radius 10 give 86.
        circleX = getPaddingLeft() + maxRect.width() + circlePaddingLeft + circleStrokeWidth + circleRadius;
    }

    /**
     * Only stores the value; the ring moves on the next draw, which this does not request.
     */
    public void setPositionEnum(CirclePositionEnum positionEnum) {
        this.positionEnum = positionEnum;
    }

    /**
     * Read by drawDateText for the today label; maxTextRect and circleX keep the size measured in
     * the constructor.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    public void setDayTextSize(int dayTextSize) {
        this.dayTextSize = dayTextSize;
    }

    public void setMonthTextSize(int monthTextSize) {
        this.monthTextSize = monthTextSize;
    }

    public void setYearTextSize(int yearTextSize) {
        this.yearTextSize = yearTextSize;
    }

    public void setDateTextColor(int dateTextColor) {
        this.dateTextColor = dateTextColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCircleGrayColor(int circleGrayColor) {
        this.circleGrayColor = circleGrayColor;
    }

    public void setCircleStrokeWidth(int circleStrokeWidth) {
        this.circleStrokeWidth = circleStrokeWidth;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setCirclePaddingLeft(int circlePaddingLeft) {
        this.circlePaddingLeft = circlePaddingLeft;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineStrokeWidth(int lineStrokeWidth) {
        this.lineStrokeWidth = lineStrokeWidth;
    }
}
