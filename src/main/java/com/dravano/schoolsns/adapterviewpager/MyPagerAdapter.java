/*
 * ViewPager adapter over a fixed list of ready-made views, one page per view. Each page object is
 * the view itself, so pages are matched by identity. A destroyed page's view stays in the list and
 * can be added again later.
 */
package com.dravano.schoolsns.adapterviewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以现成的视图列表作为页面的 ViewPager 适配器
 */
public class MyPagerAdapter extends PagerAdapter {

    private List<? extends View> viewList;

    public MyPagerAdapter(List<? extends View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // 视图可能还挂在别的父布局上(页面被销毁后重建时)
        if (view.getParent() instanceof ViewGroup && view.getParent() != container) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The view is added only if it is detached, so a page already inside this container is not
        // added twice.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
