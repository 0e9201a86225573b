/*
 * Builds a horizontal strip of tappable entries in code, one per classify plus a fixed first one.
 * setData copies the list, then either creates the container through setupUI on the first call or
 * calls rebuild. rebuild recreates every entry, restores the selection and reapplies the badge
 * fade. Three structures run in parallel and share one index, the entry position: container
 * children, badgeViews and nameViews. selectIndex and refreshAlphaForRecommend rely on that, so
 * they only restyle what the last rebuild made.
 */
package com.dravano.schoolsns.module_find.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravano.schoolsns.model.custom.TopicSubListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页顶部的话题分类条: "推荐" followed by one entry per topic classify, each a round badge
 * with the name below. Tapping an entry selects it and tells stateListener (position 0 is
 * 推荐, position n the n-th classify). When the header is squeezed below heightMax the badges
 * fade out and only the names stay.
 */
public class TopicListHorizontalView extends HorizontalScrollView {

    /**
     * 选中回调
     */
    public interface IStateListener {
        /**
         * Position 0 passes a null model; position n passes the (n-1)-th element of the list given
         * to setData, which may itself be null.
         */
        void onSelected(int position, TopicSubListModel itemModel);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    /**
     * Badges take colours in turn by position: position 7 gives 7 % 6 = 1, the second colour.
     */
    private static final int[] BADGE_COLORS = {
            Color.parseColor("#3897f5"), Color.parseColor("#FF9800"), Color.parseColor("#4CAF50"),
            Color.parseColor("#E91E63"), Color.parseColor("#9C27B0"), Color.parseColor("#009688")};

    /**
     * 完全展开时的高度
     */
    public int heightMax;
    /**
     * Called only from a tap on an entry; selectIndex and setData never call it.
     */
    public IStateListener stateListener;

    private final int badgeSize;
    /**
     * Height at which badges reach zero alpha; with heightMax at 96dp the fade spans 60dp.
     */
    private final int heightMin;
    private LinearLayout container;
    /**
     * Own copy of the caller's entries, so a later change to the caller's list shows only after
     * the next setData.
     */
    private final List<TopicSubListModel> dataList = new ArrayList<>();
    /**
     * Index i in badgeViews and nameViews is the entry at position i, which is also container
     * child i.
     */
    private final List<TextView> badgeViews = new ArrayList<>();
    private final List<TextView> nameViews = new ArrayList<>();
    /**
     * Survives rebuilds; rebuild clamps it to the new last position.
     */
    private int selectedIndex = 0;

    public TopicListHorizontalView(Context context) {
        this(context, null);
    }

    public TopicListHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicListHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgeSize = dp(48);
        heightMax = dp(96);
        heightMin = dp(36);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * 初始化界面 with the 推荐 entry.
     */
    public void setupUI() {
        // HorizontalScrollView holds a single child, so the old container is removed before the
        // new one is added.
        removeAllViews();
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Layout params are null until the view has a parent; then the height is not forced here.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height != heightMax) {
            lp.height = heightMax;
            setLayoutParams(lp);
        }
        rebuild();
    }

    /**
     * 设置话题分类
     */
    public void setData(List<TopicSubListModel> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // container is null until setupUI has run, so the first setData also builds the layout.
        if (container == null) {
            setupUI();
        } else {
            rebuild();
        }
    }

    /**
     * 选中指定位置 and scroll it into view; the listener is not called.
     */
    public void selectIndex(int position) {
        // Out-of-range positions are ignored and leave the current selection unchanged.
        if (position < 0 || position >= nameViews.size()) {
            return;
        }
        selectedIndex = position;
        for (int i = 0; i < nameViews.size(); i++) {
            boolean selected = i == position;
            nameViews.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            nameViews.get(i).getPaint().setFakeBoldText(selected);
            nameViews.get(i).invalidate();
            badgeViews.get(i).setScaleX(selected ? 1.1f : 1f);
            badgeViews.get(i).setScaleY(selected ? 1.1f : 1f);
        }
        final ViewGroup item = (ViewGroup) container.getChildAt(position);
        if (item != null) {
            // Posted so the item has been laid out before its left and width are read. It centres
            // the item: left 300, width 100 and a view width of 400 scroll to 300 - 150 = 150.
            // Values below 0 become 0.
            post(() -> smoothScrollTo(Math.max(0, item.getLeft() - (getWidth() - item.getWidth()) / 2), 0));
        }
    }

    /**
     * Fades the badges with the header's current height: opaque at heightMax, gone at the
     * smallest height.
     */
    public void refreshAlphaForRecommend() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // A positive height set through the layout params takes precedence; MATCH_PARENT or
        // WRAP_CONTENT (negative) fall back to the measured height.
        int height = lp != null && lp.height > 0 ? lp.height : getHeight();
        // Linear fraction between the two heights, clamped to 0..1: 66dp with 36..96dp gives 0.5.
        // Equal bounds would divide by zero, so that case gives 1.
        float fraction = heightMax == heightMin ? 1f
                : Math.max(0f, Math.min(1f, (height - heightMin) * 1f / (heightMax - heightMin)));
        for (TextView badge : badgeViews) {
            badge.setAlpha(fraction);
            // Below 0.05 the badges become INVISIBLE, which keeps their space, so entries do not
            // shift as the header shrinks.
            badge.setVisibility(fraction <= 0.05f ? INVISIBLE : VISIBLE);
        }
    }

    private void rebuild() {
        container.removeAllViews();
        badgeViews.clear();
        nameViews.clear();
        // The fixed first entry is always added, so nameViews is never empty and the clamp below
        // never goes under 0.
        addItem(0, "推荐", null);
        for (int i = 0; i < dataList.size(); i++) {
            TopicSubListModel model = dataList.get(i);
            addItem(i + 1, model == null ? "" : model.getDisplayName(), model);
        }
        // If entry 5 was selected and the new data has two classifies (three entries), selection
        // moves to entry 2.
        selectIndex(Math.min(selectedIndex, nameViews.size() - 1));
        refreshAlphaForRecommend();
    }

    private void addItem(final int position, String name, final TopicSubListModel model) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        int padding = dp(10);
        item.setPadding(padding, dp(4), padding, dp(6));

        TextView badge = new TextView(getContext());
        badge.setGravity(Gravity.CENTER);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The badge shows the name's first character; a null or empty name gives an empty badge.
        badge.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(BADGE_COLORS[position % BADGE_COLORS.length]);
        badge.setBackground(circle);
        item.addView(badge, new LinearLayout.LayoutParams(badgeSize, badgeSize));

        TextView nameView = new TextView(getContext());
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nameView.setSingleLine(true);
        nameView.setText(name);
        nameView.setTextColor(COLOR_NORMAL);
        LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameLp.topMargin = dp(4);
        item.addView(nameView, nameLp);

        // selectIndex runs before the listener, so the entry is already restyled when the listener
        // is called.
        item.setOnClickListener(v -> {
            selectIndex(position);
            if (stateListener != null) {
                stateListener.onSelected(position, model);
            }
        });
        container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        badgeViews.add(badge);
        nameViews.add(nameView);
    }

    /**
     * Converts dp to pixels for the current display, truncating toward zero.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
