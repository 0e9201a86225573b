/*
 * Discovery screen made of a horizontal strip of topic tabs above a ViewPager of
 * TopicEssayFragment pages. initData asks TopicViewModel to fill mTopicListModels. The
 * "get_topic_classify_success" callback then builds the strip and the pager, so strip child i
 * lines up with pager page i. Child 0 is the user's own header and page 0 has no classify id,
 * while topic i becomes child and page i+1. Selecting a page moves the tab indicator and scrolls
 * the strip. Scrolling inside the current page shrinks or grows the strip between its measured
 * height and half of it, and fades the header avatar to match.
 */
package com.dravano.schoolsns.fragments;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewpager.MyFragmentPagerAdapter;
import com.dravano.schoolsns.databinding.FragmentDiscoveryBinding;
import com.dravano.schoolsns.databinding.ItemRecommendTopicBinding;
import com.dravano.schoolsns.databinding.ItemRecommendTopicFirstBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.OnPageSelectListener;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.custom.TopicSubListModel;
import com.dravano.schoolsns.module_find.enums.TagGroupPostType;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.ScreenUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.TopicViewModel;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DiscoveryFragment extends BaseFragment implements IViewModelCallback<String>, TopicEssayFragment.onRecycleScollListener {
    private HorizontalScrollView mHorizontalScrollView;
    private LinearLayout mLinearLayout;
    private FragmentDiscoveryBinding mBinding;
    private ViewPager mViewPager;
    private List<TopicSubListModel> mTopicListModels = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Pager index of the selected tab and of the previously selected one. Their comparison tells
     * showIndicator which way the user moved.
     */
    private int mCurrentPosition, mPrePosition;//当前选中和之前选中;
    /**
     * Measured once after the first layout. mLimitHeight is derived from it, so both stay 0 until
     * that layout pass has run.
     */
    private int mMaxHeight;//ScrollView的高度
    private int mLimitHeight;//ScrollView最小高度
    private TopicViewModel mTopicViewModel;
    private UserDetailModel mUserInfoModel;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
        mHorizontalScrollView = mBinding.idHorizontalScrollView;
        mLinearLayout = mBinding.idLlContain;
        mViewPager = mBinding.idViewPager;

        //计算出ScrollView初始高度和最小高度;
        ViewTreeObserver vto = mHorizontalScrollView.getViewTreeObserver();
        // The listener removes itself on its first call, so the heights are read once at their
        // initial layout. For example, a 200px strip gives mMaxHeight 200 and mLimitHeight 100.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这里的执行，意味着已经加载完成;
                mHorizontalScrollView.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                mMaxHeight = mHorizontalScrollView.getHeight();
                mLimitHeight = (int) (mMaxHeight * 0.5);
            }
        });
        initViewModel();
        return mBinding.getRoot();
    }

    private void initViewModel() {
        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // The user model is captured here, before the topic callback, because
        // initHorizontalScrollView reads its picture and binds it to the header tab.
        mUserInfoModel = appData.userInfoModel;
        // The list is handed to the view model by reference. successCallback reads the same list
        // back, so it must hold the topics when the success key arrives.
        mTopicViewModel.getTopicClassify(mTopicListModels, TagGroupPostType.FIND);

    }

    private void initView() {
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            case "get_topic_classify_success":
                // With no topics, neither the strip nor the pager is built and the screen stays
                // empty.
                if (ObjectUtil.notEmpty(mTopicListModels)) {
                    initHorizontalScrollView();
                    initViewPager();
                }
                break;
            default:
                break;
        }
    }


    private void initViewPager() {
        int size = mTopicListModels.size();
        // Clearing first means a repeated success callback replaces the pages instead of appending
        // to them.
        mFragmentList.clear();

        TopicEssayFragment firsttopicEssayFragment = new TopicEssayFragment();
        // Page 0 belongs to the user header tab and is built with a null classify id and a null
        // topic.
        firsttopicEssayFragment.setInitialData(null, 0, null);
        firsttopicEssayFragment.setOnRecycleScollListener(this);
        mFragmentList.add(firsttopicEssayFragment);


        for (int i = 0; i < size; i++) {
            String classifyId = mTopicListModels.get(i).getClassifyId();
            TopicEssayFragment topicEssayFragment = new TopicEssayFragment();
            // The topic at list index i gets page index i+1, matching the strip, where the header
            // occupies child 0. onScrolled compares this index with mCurrentPosition.
            topicEssayFragment.setInitialData(classifyId, i + 1, mTopicListModels.get(i));
            topicEssayFragment.setOnRecycleScollListener(this);
            mFragmentList.add(topicEssayFragment);
        }
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // A limit equal to the page count keeps every page alive in the ViewPager, so each page's
        // list state survives tab switches.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.addOnPageChangeListener(new OnPageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                showIndicator();
            }
        });
    }

    //顶部指示斑
    private void showIndicator() {
        // Strip children are indexed exactly like pager pages, so mCurrentPosition can be used
        // directly as a child index.
        int childCount = mLinearLayout.getChildCount();
        if (childCount == 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View v = mLinearLayout.getChildAt(i);
            View indicator = v.findViewById(R.id.id_indicator);
            if (mCurrentPosition == i) {
                indicator.setVisibility(View.VISIBLE);
                showAnimation(indicator);
            } else {
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        // getLeft and getRight are offsets of the tab inside the strip's content and are compared
        // against the screen width.
        View currentView = mLinearLayout.getChildAt(mCurrentPosition);
        Boolean isVisible = ScreenUtils.checkIsVisible(mContext, currentView);
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int left = currentView.getLeft();
        int right = currentView.getRight();
        // A tab outside the screen is handled by direction. Moving right scrolls by the tab's left
        // offset, and moving left scrolls back one screen width.
        if (!isVisible) {
            if (mPrePosition < mCurrentPosition) {//向右滑动
                mHorizontalScrollView.smoothScrollBy(left, 0);
            } else {
                mHorizontalScrollView.smoothScrollBy(-screenWidth, 0);
            }
        } else {
            if (mPrePosition < mCurrentPosition) {
                // For example, with screenWidth 1080 and a tab whose right edge is at 1200, the
                // strip scrolls 120px right so the tab's right edge reaches the screen edge.
                if (right > screenWidth) {//右侧被遮住
                    mHorizontalScrollView.smoothScrollBy(right - screenWidth, 0);
                }
            } else {
                if (right < screenWidth) {
                    mHorizontalScrollView.smoothScrollBy(-right, 0);
                }
            }
        }
        // Recorded only after the scroll decision, so the next selection compares against this
        // one.
        mPrePosition = mCurrentPosition;
    }

    //执行指示斑的动画
    private void showAnimation(View view) {
        // Pivot is at the bottom centre, so scaling X from 0 to 1 over 500ms makes the indicator
        // grow outward from its middle, slowing as it ends.
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
        scaleX.setDuration(500);
        scaleX.setInterpolator(new DecelerateInterpolator());
        scaleX.start();
    }

    //初始化HorizontalScrollView（顶部）
    private void initHorizontalScrollView() {
        int recommendSize = mTopicListModels.size();
        // The first child is the user header. It shows a blurred copy of the user's picture as its
        // background, and a click on it selects page 0.
        ItemRecommendTopicFirstBinding firstBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_recommend_topic_first, null, false);
        Glide.with(mContext).load(mUserInfoModel.getPicture().getSrcUrl()).bitmapTransform(new BlurTransformation(mContext, 30, 8)).into(firstBinding.idIvHeadBg);
        firstBinding.setItem(mUserInfoModel);
        firstBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(0);
            }
        });

        mLinearLayout.addView(firstBinding.getRoot());

        for (int i = 0; i < recommendSize; i++) {
            TopicSubListModel topicSubListModel = mTopicListModels.get(i);
            ItemRecommendTopicBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_recommend_topic, null, false);
            binding.setItem(topicSubListModel);

            //自适应indicator的宽度
            View idIndicator = binding.idIndicator;
            // The indicator is sized to the measured width of the topic name at the name
            // TextView's text size, so the bar spans exactly the label.
            float textWidth = StringUtils.getTextWidth(topicSubListModel.getName(), binding.idTvTopicName.getTextSize());
            ViewGroup.LayoutParams lp = idIndicator.getLayoutParams();
            lp.width = (int) textWidth;
            idIndicator.setLayoutParams(lp);

            View root = binding.getRoot();
            // A final copy of the loop index is captured for the click listener. The +1 skips the
            // header page.
            final int currentIndex = i;
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(currentIndex + 1);
                }
            });
            mLinearLayout.addView(root);
        }
    }


    @Override
    public void failCallback(String fail) {

    }

    @Override
    public void onScrolled(int position, int dx, int dy) {
        // Only scrolls from the visible page resize the strip. Off-screen pages kept alive by the
        // pager are ignored.
        if (mCurrentPosition == position) {
            // The cast assumes the strip's parent is a LinearLayout. Height is read from the
            // layout params rather than from the measured view.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHorizontalScrollView.getLayoutParams();
            int height = layoutParams.height;
            // dy > 0 shrinks the strip by dy, clamped at mLimitHeight. For example, with max 200,
            // limit 100 and height 150, dy 30 gives 120, and dy 60 would give 90, clamped to 100.
            if (dy > 0) {//向上滑动;

                if (height > mLimitHeight) {
                    height = height - dy;
                    if (height < mLimitHeight) {
                        height = mLimitHeight;
                    }
                    layoutParams.height = height;
                    mHorizontalScrollView.setLayoutParams(layoutParams);
                }

            } else {
                // A negative dy grows the strip by -dy, clamped at mMaxHeight.
                if (height < mMaxHeight) {
                    height = height - dy;
                    if (height > mMaxHeight) {
                        height = mMaxHeight;
                    }
                    layoutParams.height = height;
                    mHorizontalScrollView.setLayoutParams(layoutParams);
                }
            }

            int changeHeight = mMaxHeight - mLimitHeight;
            // alpha is the fraction of the shrink range used up. With max 200 and limit 100,
            // height 120 gives 0.8, so the avatar is drawn at alpha 0.2. At the limit the avatar
            // is fully transparent.
            float alpha = (float) (mMaxHeight - height) / changeHeight;
            ImageView iv_head = (ImageView) mLinearLayout.getChildAt(0).findViewById(R.id.id_iv_user_head);
            // At full height the avatar is set to exactly 1, so it is fully opaque once the strip
            // is restored.
            if (height == mMaxHeight) {
                iv_head.setAlpha(1f);
            } else {
                iv_head.setAlpha(1 - alpha);
            }

        }

    }
}
