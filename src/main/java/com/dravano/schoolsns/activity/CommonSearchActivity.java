/*
 * Search screen with four tabbed result pages (users, tags, schools, cities) that share one search
 * box. The fragments are created in TitleArr order and paged by a ViewPager kept in step with the
 * TabLayout. Each search goes out on the default EventBus as one reused CommonSearchEvent. The
 * event carries the current page index, the trimmed text in obsEditText, and whether the keyboard
 * search key triggered it. Typing posts after a 50 ms check on a single-thread scheduler, the
 * search key and clearing post at once, and back stops the scheduler before closing.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.databinding.ActivityCommonSearchBinding;
import com.dravano.schoolsns.fragments.SearchCityFragment;
import com.dravano.schoolsns.fragments.SearchSchoolFragment;
import com.dravano.schoolsns.fragments.SearchTopicFragment;
import com.dravano.schoolsns.fragments.SearchUserFragment;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.model.event.custom.CommonSearchEvent;
import com.dravano.schoolsns.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用的搜索类，带tab
 */
public class CommonSearchActivity extends BaseCircleActivity {

    /**
     * viewBinding 类
    */
    private ActivityCommonSearchBinding mBinding;
    /**
     * 搜索框
    */
    EditText searchKeyView;
    /**
     * tab滑动标识
    */
    TabLayout mTabLayout;
    /**
     * fragment切换view
    */
    ViewPager mViewPager;

    /**
     * postEvent and the delayed check read the search text from this field; postEvent never reads
     * searchKeyView.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");

    /**
     * 线程池
    */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

    /**
     * 事件对象
    */
    private CommonSearchEvent mSearchEvent;

    /**
     * fragment集合
    */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * 标题数据源
    */
    private String[] TitleArr = {"用户", "标签", "学校", "城市"};
    /**
     * 当前选中
    */
    private int mSelectPosition;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_search);
        mBinding.setActivity(this);
        searchKeyView = mBinding.idSearchKeyTv;
        mTabLayout = mBinding.idSearchTl; // 标题滑动控件
        mViewPager = mBinding.idViewPager; // 切换控件
        mSearchEvent = new CommonSearchEvent(); // 事件对象

        searchKeyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled, returning true to consume it; other
                // actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘

                    KeyboardUtil.hideKeyboard(searchKeyView);
                    // true marks the event as coming from the search key.
                    postEvent(true);
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // 初始化数据
        initFragment();
        initViewPager(); // 初始化滑动
    }

    /**
     * 初始化fragment
    */
    private void initFragment(){
        // This order fixes the page indexes sent in events: 0 users, 1 topic, 2 school, 3 city.
        mFragments.add(new SearchUserFragment());
        mFragments.add(new SearchTopicFragment());
        mFragments.add(new SearchSchoolFragment());
        mFragments.add(new SearchCityFragment());
    }

    /**
     * 初始化ViewPager
    */
    private void initViewPager(){
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter<>(getSupportFragmentManager(), mFragments);
        myFragmentPagerAdapter.setTitleList(Arrays.asList(TitleArr));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // The screen opens on page 1, the second tab.
        mViewPager.setCurrentItem(1);
        // A limit equal to the fragment count (4) keeps every page's fragment alive while
        // switching.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // 切换回调监听
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The selected index is stored in mSelectPosition.
                mSelectPosition = position;
                mViewPager.setCurrentItem(mSelectPosition);
            }
        });
        // 顶部滑动控件点击回调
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
        // Builds the tabs from the adapter's titles and ties tab selection to page selection.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public synchronized void afterTextChangedUserKey(Editable s) {
        final String searchViewText = s.toString().trim();
        // Blank or whitespace-only text posts at once with an empty search text, without waiting.
        if (StringUtils.isBlank(searchViewText)) {
            postEvent(false);
        } else {
            // Runs 50 ms later on the scheduler thread and posts only if the trimmed obsEditText
            // still equals getCurrentText(). If the user types more within that window the text
            // differs, so this check posts nothing and a later check does the posting.
            service.schedule(new SearchTextRunnable(searchViewText) {
                @Override
                public void run() {
                    if (obsEditText.get().trim().equals(getCurrentText())) {
                        postEvent(false);
                    }
                }
            }, 50, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void onBackPressed() {
        // shutdownNow drops pending checks, so none of them posts after leaving.
        service.shutdownNow();
        // 强制隐藏
        KeyboardUtil.hideKeyboard(searchKeyView);
        super.onBackPressed();
    }

    public synchronized void clearTextClick(View v) {
        // Clearing posts at once with empty text instead of waiting for a text-change callback.
        obsEditText.set("");
        postEvent(false);
    }

    private void postEvent(boolean clickSeachKey) {
        // The page index lets subscribers tell which page is shown; on the tag tab, for example,
        // it is 1.
        mSearchEvent.setPosition(mViewPager.getCurrentItem()); // 当前页位置
        mSearchEvent.setSearchText(obsEditText.get().trim());
        mSearchEvent.setClickSearchKey(clickSeachKey);
        // When called from the scheduled check, this posts from the scheduler thread rather than
        // the main thread.
        EventBus.getDefault().post(mSearchEvent);
    }
}
