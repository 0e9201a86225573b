/*
 * Runs the discovery tab: a search bar, a horizontal topic strip, and a ViewPager with a leading
 * recommend page followed by one TopicEssayFragment per topic. On view creation it asks
 * TopicViewModel for the recommend-type topic classes. On success or failure alike it gives the
 * topics to the strip and builds the pager. The strip and the pager keep each other in step. Page
 * fragments are cached in fragmentMap by position and are told directly when they become visible,
 * resume or pause. An app-bar listener shrinks the strip as the header collapses past the search
 * bar.
 */
package com.dravano.schoolsns.module_find.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.databinding.FragmentDiscoveryBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.OnPageSelectListener;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.custom.TopicSubListModel;
import com.dravano.schoolsns.module_find.enums.TagGroupPostType;
import com.dravano.schoolsns.module_find.view.TopicListHorizontalView;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.viewmodel.TopicViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryFragment extends BaseFragment implements IViewModelDelegate {
    private FragmentDiscoveryBinding mBinding;

    AppBarLayout appBarLayout;
    TopicListHorizontalView viewTopic;
    ViewPager viewPager;

    /**
     * Page fragments keyed by position. Entries are only ever added or overwritten, never removed,
     * so each page's fragment stays cached for as long as this fragment lives.
     */
    private Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private TopicViewModel mTopicViewModel;
    private List<TopicSubListModel> mTopicListModels = new ArrayList<>();
    FragmentPagerAdapter pagerAdapter;

    /**
     * Height of the search bar in pixels; once the app bar has collapsed by more than this, the
     * topic strip starts to shrink.
     */
    int heightSearchView;
    /**
     * The last offset seen, so that repeated callbacks with the same offset cause no layout work.
     */
    int lastOffset;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
        heightSearchView = res.getDimensionPixelSize(R.dimen.x120);
        appBarLayout = mBinding.idAppBarView;
        viewTopic = mBinding.idHeaderView;
        viewPager = mBinding.idViewPager;
        mBinding.idSearchView.setOnClickListener(v -> {
            appContext.startActivity(mContext, CommonSearchActivity.class, null);
        });
        // Choosing a topic in the strip moves the pager; onPageSelected moves the strip the other
        // way.
        viewTopic.stateListener = (position, itemModel) -> viewPager.setCurrentItem(position);
        viewTopic.setupUI();
        initViewModel();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards onResume only to the page at currentVisiblePosition; before the pager is built
        // the map is empty and nothing is forwarded.
        Fragment fragment = fragmentMap.get(currentVisiblePosition);
        if (fragment != null) {
            fragment.onResume();
        }
        LogUtil.i(TAG_FRAGMENT_SIMPLE_NAME + "onResume-- ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Fragment fragment = fragmentMap.get(currentVisiblePosition);
        if (fragment != null) {
            fragment.onPause();
        }
        LogUtil.i(TAG_FRAGMENT_SIMPLE_NAME + "onPause-- ");
    }

    /**
     * Position of the page treated as on screen, starting at the recommend page 0.
     */
    public int currentVisiblePosition = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The topic request starts before the offset listener is added.
        initData();
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset != lastOffset) {
                // AppBarLayout offsets are zero or negative as it collapses; with heightSearchView
                // 100, heightMax 300 and an offset of -150, the strip height becomes 300 - 150 +
                // 100 = 250.
                if (Math.abs(verticalOffset) >= heightSearchView) {
                    ViewGroup.LayoutParams lp = viewTopic.getLayoutParams();
                    lp.height = viewTopic.heightMax + verticalOffset + heightSearchView;
                    viewTopic.setLayoutParams(lp);
                    viewTopic.refreshAlphaForRecommend();
                } else {
                    // While the app bar is collapsed by less than the search bar's height, the
                    // strip is put back to full height, and this is skipped when it is already at
                    // heightMax.
                    if (viewTopic.getHeight() != viewTopic.heightMax) {
                        ViewGroup.LayoutParams lp = viewTopic.getLayoutParams();
                        lp.height = viewTopic.heightMax;
                        viewTopic.setLayoutParams(lp);
                        viewTopic.refreshAlphaForRecommend();
                    }
                }
                lastOffset = verticalOffset;
            }
        });
    }

    private void initViewModel() {
        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelDelegate(this);
    }

    private void initData() {
        mTopicViewModel.getTopicClassify(mTopicListModels, TagGroupPostType.RECOMMEND);
    }

    private void initViewPager() {
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentMap.get(position);
            }

            @Override
            public int getCount() {
                // One page per topic plus the recommend page: with four topics there are five
                // pages, and page 3 shows topic index 2.
                return ObjectUtil.getSize(mTopicListModels) + 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page fragment is created and cached before super runs, so that getItem can
                // return it if the fragment manager has none for this position. The fragment that
                // super returns, which may be one the manager already held, then replaces the
                // cached entry.
                Fragment fragment = fragmentMap.get(position);
                if (fragment == null) {
                    TopicEssayFragment itemFragment = new TopicEssayFragment();
                    // Page 0 is the recommend page and gets no topic model.
                    if (position == 0) {
                        itemFragment.setInitialData(0, null);
                    } else {
                        TopicSubListModel dataModel = mTopicListModels.get(position - 1);
                        itemFragment.setInitialData(position, dataModel);
                    }
                    fragmentMap.put(position, itemFragment);
                }
                Fragment attached = (Fragment) super.instantiateItem(container, position);
                fragmentMap.put(position, attached);
                return attached;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // pages stay cached in fragmentMap and are never detached
            }
        };

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new OnPageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                // When the page changes, the old page is paused and marked invisible before the
                // new one is marked visible and resumed; selecting the same position again only
                // resumes it.
                if (currentVisiblePosition != position) {
                    TopicEssayFragment fragmentOld = (TopicEssayFragment) fragmentMap.get(currentVisiblePosition);
                    fragmentOld.onPause();
                    fragmentOld.setVisibleInScreen(false);
                }
                currentVisiblePosition = position;
                TopicEssayFragment fragmentNew = (TopicEssayFragment) fragmentMap.get(currentVisiblePosition);
                fragmentNew.setVisibleInScreen(true);
                fragmentNew.onResume();

                // Keeps the strip's highlighted topic in line with the page that is now shown.
                viewTopic.selectIndex(position);
            }
        });
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Only the topic-class flag builds the strip and the pager.
        if ("get_topic_classify".equals(flag)) {
            viewTopic.setData(mTopicListModels);
            initViewPager();
        }
    }

    @Override
    public void onFail(String flag, Object data) {
        if ("get_topic_classify".equals(flag)) {
            // Without the topics the tab still shows the recommend page.
            viewTopic.setData(mTopicListModels);
            initViewPager();
        }
    }

}
