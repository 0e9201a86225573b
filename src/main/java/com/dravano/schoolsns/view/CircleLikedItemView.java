/*
 * Shows a right-aligned horizontal row of avatar thumbnails for users who liked a post, capped at
 * a maximum count from the view's XML attribute (default 4). setLikedUserModelList clears the row
 * and drops users without a picture. initData then counts the remaining users, and
 * addLikedImageView adds one ImageView per shown user. When fewer than the maximum are shown, a
 * blank spacer view goes in front so the avatars keep their slot positions.
 */
package com.dravano.schoolsns.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看朋友圈详情头部点赞列表
 */

public class CircleLikedItemView extends LinearLayout {

    private Resources res;
    /**
     * 头部赞图标宽度资源ID
     */
    private int imageWidthRes = R.dimen.x60;
    private int spaceRes = R.dimen.x8;
    /**
     * Maximum number of avatars shown, read from styleable index 0 with 4 as default.
     */
    private int clivMaxCount;
    /**
     * Only initData updates this, and initData runs only when at least one user with a picture
     * remains, so an empty list leaves the previous count in place.
     */
    private int totalLikedCount;
    private Context mContext;
    private List<CircleUserSimpleModel> likedUserModelList;

    public CircleLikedItemView(Context context) {
        this(context, null);
    }

    public CircleLikedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLikedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleLikedItemView);
        this.clivMaxCount = ta.getInt(0, 4);
        ta.recycle();//调用后续不再使用
        mContext = context;
        res = getResources();
        setOrientation(LinearLayout.HORIZONTAL);//设置为水平布局
        setGravity(Gravity.RIGHT);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        totalLikedCount = ObjectUtil.isEmpty(likedUserModelList) ? 0 : likedUserModelList.size();
        addLikedImageView();
    }

    public void setLikedUserModelList(List<CircleUserSimpleModel> likedUserModelList) {
        // Old avatars are removed first, so an empty or fully filtered list leaves the row empty.
        removeAllViews();
        if (!ObjectUtil.isEmpty(likedUserModelList)) {
            this.likedUserModelList = likedUserModelList;
            // Users without a picture are collected first and removed after the loop, since
            // removing inside the for-each would throw ConcurrentModificationException. The
            // caller's list object is itself changed by removeAll.
            List<CircleUserSimpleModel> removeList = null;
            for (CircleUserSimpleModel model : likedUserModelList) {
                if (model.getPicture() == null) {
                    if (removeList == null) {
                        removeList = new ArrayList<>();
                    }
                    removeList.add(model);
                }
            }
            if (ObjectUtil.notEmpty(removeList)) {
                this.likedUserModelList.removeAll(removeList);
            }
            if (!ObjectUtil.isEmpty(this.likedUserModelList)) {
                initData();
            }
        }
    }

    /**
     * 添加头部赞图片控件
     */
    private void addLikedImageView() {
        if (totalLikedCount > 0) {
            int width = res.getDimensionPixelSize(imageWidthRes);
            // A single LayoutParams instance is shared by every avatar, and each avatar gets the
            // spacing as its left margin.
            LayoutParams lp = new LayoutParams(width, width);
            int spaceWidth = res.getDimensionPixelSize(spaceRes);
            int size = totalLikedCount >= clivMaxCount ? clivMaxCount : totalLikedCount;
            // Spacer width example with max 4, two users, 60px avatars and 8px spacing:
            // (4-2)*(8+60)-8 = 128, so the two avatars sit where the last two of four would. At
            // exactly the max the spacer is 0. Above the max, size equals the max and the result
            // is -8, so no spacer is added.
            int firstMarginLeft = totalLikedCount == clivMaxCount ? 0 : (clivMaxCount - size) * (spaceWidth + width) - spaceWidth;
            if (size > 1) {
                LogUtil.i("firstMarginLeft_" + firstMarginLeft);
            }
            if (firstMarginLeft > 0) {
                View view = new View(getContext());
                ViewGroup.LayoutParams viewLp = new ViewGroup.LayoutParams(firstMarginLeft, 0);
                view.setLayoutParams(viewLp);
                addView(view, viewLp);
            }
            for (int i = 0; i < size; i++) {
                // getPicture is non-null here because setLikedUserModelList removed users without
                // one.
                CircleUserSimpleModel model = likedUserModelList.get(i);
                ImageView imageView = new ImageView(mContext);
                ImageBindAdapter.bindImageViewAll(imageView, model.getPicture().getThumbUrl(), null, null, null, false);
                lp.leftMargin = spaceWidth;
                addView(imageView, lp);
            }
        }
    }

    public int getTotalLikedCount() {
        return totalLikedCount;
    }
}
