package com.dravano.schoolsns.module_find.ins.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.listener.IOnItemClickListener;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_find.ins.InsSizeConfig;

import java.util.List;

/**
 * One row of the discovery grid, built in code from the sizes in InsSizeConfig. A row shows three
 * posts; each cell shows the post's picture (a video's cover, or a recommended topic's picture
 * with its name) and reports a tap with the post's index in the whole list.
 */
public abstract class FindBaseItemView extends FrameLayout {

    /**
     * 条目点击, with the post's position in the whole list
     */
    public IOnItemClickListener<CircleEssayItemModel> itemClickListener;

    protected final InsSizeConfig sizeConfig;
    /**
     * Set by each subclass's setData before binding.
     */
    protected int rowIndex;

    public FindBaseItemView(Context context, InsSizeConfig sizeConfig) {
        super(context);
        this.sizeConfig = sizeConfig;
        setBackgroundColor(Color.WHITE);
    }

    /**
     * @param index     row index; the row shows posts 3 * index to 3 * index + 2
     * @param itemList  the row's posts
     */
    public abstract void setData(int index, List<CircleEssayItemModel> itemList);

    /**
     * A cell: the picture plus a label for a recommended topic and a mark for a video.
     */
    protected static class Cell extends FrameLayout {
        final ImageView imageView;
        final TextView topicView;
        final TextView videoMark;

        Cell(Context context) {
            super(context);
            // The grey shows behind the picture until it is drawn, and in cells whose picture is
            // empty.
            setBackgroundColor(Color.parseColor("#EEEEEE"));
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            topicView = new TextView(context);
            topicView.setTextColor(Color.WHITE);
            topicView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            topicView.setGravity(Gravity.CENTER);
            topicView.setBackgroundColor(Color.parseColor("#66000000"));
            // The label covers the whole cell with a translucent dark layer, so the white name
            // reads on any picture.
            addView(topicView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            videoMark = new TextView(context);
            videoMark.setText("\u25B6");
            videoMark.setTextColor(Color.WHITE);
            videoMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // 4dp in pixels. For example, at density 3 this is 12 px: 12 px of side padding, 6 px
            // top and bottom, and a 12 px corner radius and margins.
            int p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            videoMark.setPadding(p, p / 2, p, p / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#66000000"));
            bg.setCornerRadius(p);
            videoMark.setBackground(bg);
            LayoutParams markLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
            markLp.topMargin = p;
            markLp.rightMargin = p;
            addView(videoMark, markLp);
        }
    }

    /**
     * Cells sit in a FrameLayout, so left and top are pixel offsets within the row; the cell is
     * square with side size.
     */
    protected Cell addCell(int left, int top, int size) {
        Cell cell = new Cell(getContext());
        LayoutParams lp = new LayoutParams(size, size);
        lp.leftMargin = left;
        lp.topMargin = top;
        addView(cell, lp);
        return cell;
    }

    /**
     * Shows a post in a cell, or hides the cell when there is no post.
     */
    protected void bindCell(Cell cell, final CircleEssayItemModel model, final int positionInList) {
        // INVISIBLE keeps the cell's space. Dropping the listener stops a reused row from
        // reporting the post it showed before.
        if (model == null) {
            cell.setVisibility(INVISIBLE);
            cell.setOnClickListener(null);
            return;
        }
        cell.setVisibility(VISIBLE);
        cell.setTag(model);
        ImageBindAdapter.bindImageViewAll(cell.imageView, model.getFindImageUrl(), null,
                ImageBindAdapter.TransformationEnum.CENTER_CROP, null, false);
        if (model.recommendTopic != null) {
            cell.topicView.setVisibility(VISIBLE);
            String name = model.recommendTopic.getTopicName();
            // A null name leaves the label empty instead of showing "#null".
            cell.topicView.setText(name == null ? "" : "#" + name);
        } else {
            cell.topicView.setVisibility(GONE);
        }
        // A recommended topic never shows the video mark, even when its post is a video.
        cell.videoMark.setVisibility(model.recommendTopic == null && isVideo(model) ? VISIBLE : GONE);
        // model and positionInList are captured at bind time; binding again replaces the listener.
        cell.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, model, positionInList);
            }
        });
    }

    /**
     * Only the original essay decides this; a post without one counts as not a video.
     */
    protected static boolean isVideo(CircleEssayItemModel model) {
        if (model == null) {
            return false;
        }
        CircleEssayDetailModel detail = model.getOriginalEssayModel();
        return detail != null && detail.isVideo();
    }

    /**
     * Returns null for a null list or an index out of range, which bindCell turns into a hidden
     * cell. For example, in a last row with two posts, index 2 gives null.
     */
    protected static CircleEssayItemModel get(List<CircleEssayItemModel> list, int i) {
        return list != null && i >= 0 && i < list.size() ? list.get(i) : null;
    }
}
