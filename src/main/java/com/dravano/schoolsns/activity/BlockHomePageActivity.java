/*
 * Shows a block's home page: a top image, a sticky two-tab pager of posts, and follow and post
 * actions. onInitState parses the block from the start bundle into mObsBlockModel. initView,
 * called from onCreateView, reads that block to build the pager, so the block must already be set
 * then. BlockViewModel reloads the block and performs follow and unfollow, reporting back through
 * successCallback and failCallback with string flags. Scroll progress from StickyNavLayout fades
 * the top area out and the compact header in, and decides whether pull-to-refresh is enabled.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.databinding.ActivityBlockHomePageBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.fragments.BlockPageFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.BlockViewModel;
import com.dravano.widget.stickynavlayout.SimpleViewPagerIndicator;
import com.dravano.widget.stickynavlayout.StickyNavLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BlockHomePageActivity extends BaseActivity implements StickyNavLayout.onScrollListenre, IViewModelCallback<String> {
    /**
     * Bundle key under which onInitState looks for the block JSON.
     */
    public static String STATE_BLOCK_JSON = "state_block_json";

    private ActivityBlockHomePageBinding mBinding;

    private FrameLayout mTopView;
    private StickyNavLayout mStickyNavLayout;
    private SimpleViewPagerIndicator mIndicator;
    private ViewPager mViewpager;
    private FragmentPagerAdapter mPagerAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mIv_back;
    private LinearLayout mLlHead;
    private SimpleViewPagerIndicator mSimpleViewPagerIndicator;
    private ImageView mTopViewBg;
    /**
     * One page per title. In initFragments, index i is passed to its page as i + 1.
     */
    private String[] mTitles = new String[]{"最新回复", "最新发布"};
    private List<BlockPageFragment> mFragmentList = new ArrayList<>();
    private BlockViewModel mBlockViewModel;


    /**
     * Holds the current block. It is set from the bundle, reloaded by getBlockByNames and exposed
     * to the layout through setActivity.
     */
    public ObservableField<BlockModel> mObsBlockModel = new ObservableField<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_block_home_page);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.text_color_dark));
        // SYSTEM_UI_FLAG_VISIBLE clears any other system UI flags on the decor view after the
        // status bar color is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        mBinding.setActivity(this);
        mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.id_stickynavlayout_indicator);
        mViewpager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
        mTopView = (FrameLayout) findViewById(R.id.id_stickynavlayout_topview);
        mTopViewBg = (ImageView) findViewById(R.id.id_top_image_bg);

        mIv_back = mBinding.idWhiteBack;
        mSwipeRefreshLayout = mBinding.idSwipeRefresh;
        mStickyNavLayout = mBinding.idStickyNavLayout;
        mLlHead = mBinding.idLlHead;

        // initView reads mObsBlockModel, so it relies on the block having been parsed from the
        // bundle before this call.
        initView();
    }

    @Override
    protected boolean onInitState() {
        boolean hasState = false;
        // hasState is true only when the key holds a non-empty JSON string.
        if (defaultBun.containsKey(STATE_BLOCK_JSON)) {
            String blockJson = defaultBun.getString(STATE_BLOCK_JSON);
            if (!StringUtils.isEmpty(blockJson)) {
                BlockModel blockModel = new Gson().fromJson(blockJson, BlockModel.class);
                mObsBlockModel.set(blockModel);
                hasState = true;
            }
        }
        return hasState;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        mBlockViewModel = new BlockViewModel(mContext);
        // Registers for successCallback and failCallback, which receive a string flag for each
        // request.
        mBlockViewModel.addViewModelListener(this);
    }


    /**
     * If the block is already followed, a confirmation dialog appears before unfollowing.
     * Otherwise a follow is sent at once with a one-element name array. Nothing happens until a
     * block is loaded.
     */
    public void toFollowBlock(View view) {
        if (mObsBlockModel.get() != null) {
            if (mObsBlockModel.get().isFollow()) {
                showCancleDialog();
            } else {
                String[] names = new String[]{mObsBlockModel.get().getBlockName()};
                mBlockViewModel.followBlock(names);
            }
        }
    }

    private void showCancleDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("取消关注?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // The follow flag changes only when successCallback receives
                        // "cancle_follow_block_success".
                        mBlockViewModel.cancleBlockFollow(mObsBlockModel.get().getBlockName());

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onInitData() {
        // Reloads the block into mObsBlockModel. Success arrives as
        // "search_block_by_name_success".
        mBlockViewModel.getBlockByNames(mObsBlockModel);
    }

    private void initView() {
        mStickyNavLayout.setMonScrollListener(this);
        // Without a picture the top image is hidden. successCallback may later load the block's
        // background picture into the same view.
        if (mObsBlockModel.get().getPicture() != null) {
            mTopViewBg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mObsBlockModel.get().getPicture().getSrcUrl()).into(mTopViewBg);
        } else {
            mTopViewBg.setVisibility(View.GONE);
        }

        // The compact header starts invisible, and onScrolling raises its alpha as the page
        // scrolls.
        mLlHead.setAlpha(0);
        initViewPager();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Delegates to the page on screen. The listener set in initFragments stops the
                // spinner on success or failure.
                mFragmentList.get(mViewpager.getCurrentItem()).onRefresh();
            }
        });

    }

    private void initViewPager() {
        // Fragments are built first so the adapter's getCount already sees both pages.
        initFragments();
        mIndicator.setTitles(mTitles);
        mIndicator.setViewPager(mViewpager);

        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        };
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setCurrentItem(0);
    }

    private void initFragments() {
        // With two titles this creates two fragments, given 1 and 2 as their second argument, in
        // tab order.
        for (int i = 0, n = mTitles.length; i < n; i++) {
            BlockPageFragment blockPageFragment = new BlockPageFragment();
            blockPageFragment.setArgument(mObsBlockModel.get().getBlockName(), i + 1);
            mFragmentList.add(blockPageFragment);
            blockPageFragment.setOnRefreshListener(new BlockPageFragment.onRefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onRefreshFail() {
                    mSwipeRefreshLayout.setRefreshing(false);

                }

                @Override
                public void onFollowSuccess() {
                    // Lets a page mark the block as followed and refresh the bindings.
                    mObsBlockModel.get().setFollow(true);
                    mObsBlockModel.notifyChange();
                }
            });
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onScrolling(float precent) {
        // precent is divided by 1000. At 250 the back button and top view are at alpha 0.75 and
        // the header is at 0.25. At 1000 the back button and top view are fully transparent and
        // the header is opaque. Pull-to-refresh works only while precent is exactly 0.
        mIv_back.setAlpha(1 - (precent / 1000));
        mTopView.setAlpha(1 - (precent / 1000));
        mLlHead.setAlpha((precent / 1000));
        mSwipeRefreshLayout.setEnabled(precent == 0 ? true : false);
    }

    @Override
    public void successCallback(String success) {
        if ("search_block_by_name_success".equals(success)) {
            // Bindings are refreshed before the background image is swapped in.
            mObsBlockModel.notifyChange();
            PhotoModel bgPicture = mObsBlockModel.get().getBgPicture();
            if (mTopViewBg != null && bgPicture != null) {
                // Both mTopViewBg and bgPicture are null-checked here. A response with no background picture
                // makes bgPicture null.
                Glide.with(mContext).load(bgPicture.getSrcUrl()).into(mTopViewBg);
            }
        } else if ("follow_block_success".equals(success)) {
            mObsBlockModel.get().setFollow(true);
            // The current page's list gets the new follow state along with the header bindings.
            // The same steps run for an unfollow below.
            mFragmentList.get(mViewpager.getCurrentItem()).refreshUi(mObsBlockModel.get().getBlockName(), true);
            mObsBlockModel.notifyChange();
        } else if ("cancle_follow_block_success".equals(success)) {
            mObsBlockModel.get().setFollow(false);
            mFragmentList.get(mViewpager.getCurrentItem()).refreshUi(mObsBlockModel.get().getBlockName(), false);
            mObsBlockModel.notifyChange();
        }
    }

    @Override
    public void failCallback(String fail) {
        // Only the follow failure gets a toast. Other fail flags produce no feedback.
        if ("follow_block_fail".equals(fail)) {
            ToastUtils.showToast(mContext, "关注失败,请重试!", ToastTypeEnum.ERRO.getCode());
        }
    }


    public void onPostClick(View view) {
        Bundle bun = new Bundle();
        // ReleasePostActivity receives the block name under "STATE_BLOCK_NAME".
        bun.putString("STATE_BLOCK_NAME", mObsBlockModel.get().getBlockName());
        appContext.startActivity(mContext, ReleasePostActivity.class, bun);
    }
}
