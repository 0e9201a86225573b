/*
 * Fragment pager for the search page, passing the manager and fragment list straight to
 * MyFragmentPagerAdapter.
 */
package com.dravano.schoolsns.adapterviewlist;

import android.support.v4.app.FragmentManager;

import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;

import java.util.List;

public class SearchPageAdapter extends MyFragmentPagerAdapter {
    public  SearchPageAdapter(FragmentManager fm, List fragmentList) {
        super(fm, fragmentList);
    }
}
