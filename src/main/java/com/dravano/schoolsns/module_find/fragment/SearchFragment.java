/*
 * Hosts two tabs, a topic-category page and a discovery page, in a ViewPager linked to a
 * TabLayout. The binding receives this fragment so that the layout can call toSearchClick, which
 * opens the common search screen. onViewCreated builds the fragment list first and then the pager,
 * which opens on the second page.
 */
package com.dravano.schoolsns.module_find.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.databinding.FragmentSearchBinding;
import com.dravano.schoolsns.fragments.TopicClassifyFragment;
import com.dravano.schoolsns.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *   发现 搜索 Fragment
 */
public class SearchFragment extends BaseFragment{
    private FragmentSearchBinding mBinding;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in page order: index 0 is the category page and index 1 is the discovery page.
     */
    private String[] mTitleArr = {"版块", "发现"};
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Index of the last selected page, updated by the page-change listener.
     */
    private int mSelectPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // Passes this fragment to the layout, which is how toSearchClick can be bound there.
        mBinding.setFragment(this);
        mTabLayout = mBinding.idTabLayout;
        mViewPager = mBinding.idVpDiscovery;
        return mBinding.getRoot();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so that the pager adapter is built from a filled list.
        initView();
        initViewPager();
    }
    /**
     * Each call replaces the list with two fragments, so a recreated view still has two pages.
     */
    private void initView(){
        mFragments.clear();
        TopicClassifyFragment topicClassifyFragment = new TopicClassifyFragment();
        DiscoveryFragment discoveryFragment = new DiscoveryFragment();
        mFragments.add(topicClassifyFragment);
        mFragments.add(discoveryFragment);
    }

    public void toSearchClick(View v){
        appContext.startActivity(mContext, CommonSearchActivity.class,null);
    }

    private void initViewPager() {
        // Uses the child fragment manager, so the pages are nested inside this fragment.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter<>(getChildFragmentManager(), mFragments);
        myFragmentPagerAdapter.setTitleList(Arrays.asList(mTitleArr));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // Index 1 is the discovery page, so the screen opens on the second tab.
        mViewPager.setCurrentItem(1);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page at the same index.
                mViewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Links the tab strip to the pager; the tab titles come from the adapter's title list.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
