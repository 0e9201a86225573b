/*
 * FragmentPagerAdapter over a fixed list of fragments with optional page titles. A null or empty
 * list is not stored, so getCount reports 0 and getItem returns null. Titles are looked up by page
 * position.
 */
package com.dravano.schoolsns.adapterviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravano.schoolsns.utils.ObjectUtil;

import java.util.List;

public class MyFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> fragmentList;
    private List<String> titleList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<T> fragmentList) {
        super(fm);
        if (!ObjectUtil.isEmpty(fragmentList)) {
            this.fragmentList = fragmentList;
        }
    }

    /**
     * The title list must have an entry for every page position, or getPageTitle throws for the
     * positions past its end.
     */
    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return ObjectUtil.isEmpty(fragmentList) ? null : fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return ObjectUtil.isEmpty(fragmentList) ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // A null or empty title list gives null titles instead of throwing.
        return ObjectUtil.notEmpty(titleList) ? titleList.get(position) : null;
    }
}
