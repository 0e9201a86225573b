/*
 * Shows a two-tab screen of hot topics and hot schools in a ViewPager linked to a TabLayout,
 * behind a background image taken from an advert. onInitViewModel creates AdvertViewModel, and
 * onInitData asks it to fill mAdvertsModels. When successCallback receives the hot-advert success
 * type, Glide loads the first advert's media into the background. onAdvertClick opens that same
 * first advert's link in WebViewActivity. Both the background and the click use only element 0 of
 * the list.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.activity.base.WebViewActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.databinding.ActivityHotRankBinding;
import com.dravano.schoolsns.fragments.HotSchoolFragment;
import com.dravano.schoolsns.fragments.HotTopicFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AdvertsModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.AdvertViewModel;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotRankActivity extends BaseCircleActivity implements IViewModelCallback<String> {


    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private ActivityHotRankBinding mBinding;
    private ImageView mBgImageView;

    List<TopicModel> mTopicModels = new ArrayList<>();
    private List<AdvertsModel> mAdvertsModels = new ArrayList<>();
    ObservableField<AdvertsModel> obsAdvertModel = new ObservableField<>();

    /**
     * Titles are paired with mFragments by index: topics first, then schools.
     */
    private String[] TitleArr = {"热门话题","热门学校"};
    private List<Fragment> mFragments = new ArrayList<>();
    private int mSelectPosition;
    private AdvertViewModel mAdvertViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hot_rank);
        mViewPager = mBinding.idViewPager;
        mTabLayout = mBinding.idTablayout;
        mBgImageView = mBinding.idIvBg;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_hot_topic_bg));
        // Passing 0 clears every system UI flag, including the light-status-bar flag, so the
        // status bar icons are drawn light on the coloured bar.
        getWindow().getDecorView().setSystemUiVisibility(0);//设置状态栏文字颜色
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Needs onInitViewModel to have run first, or mAdvertViewModel is still null here.
        mAdvertViewModel.getHotAdvert(mAdvertsModels);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        mAdvertViewModel = new AdvertViewModel(mContext);
        mAdvertViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initViewPager();
    }

    private void initViewPager() {
        mFragments.add(new HotTopicFragment());
        mFragments.add(new HotSchoolFragment());
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        myFragmentPagerAdapter.setTitleList(Arrays.asList(TitleArr));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mViewPager.setCurrentItem(0);
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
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
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Builds the tabs from the pager adapter's page titles and keeps the tabs and pages in
        // step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void successCallback(String type) {
        if ("get_hot_advert_success".equals(type)) {
            // An empty result leaves the background unchanged.
            if (!ObjectUtil.isEmpty(mAdvertsModels)) {
                AdvertsModel advertsModel = mAdvertsModels.get(0);
                Glide.with(mContext).load(advertsModel.getMediaUrl()).into(mBgImageView);
            }
        }
    }

    @Override
    public void failCallback(String type) {
        // Failures are handled by the base class only.
        super.failCallback(type);
    }

    public void onAdvertClick(View view){
        // Does nothing until adverts have loaded; after loading, it opens the first advert's link
        // under the web URL key.
        if (!ObjectUtil.isEmpty(mAdvertsModels)){
            Bundle bun = new Bundle();
            bun.putString("state_load_web_url_string", mAdvertsModels.get(0).getLinkUrl());
            appContext.startActivity(mContext, WebViewActivity.class, bun);
        }
    }
}
