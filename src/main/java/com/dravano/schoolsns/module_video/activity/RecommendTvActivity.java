/*
 * Plays long videos in two full-screen tabs, recommended and followed. Each tab has a horizontal
 * pager of video pages and a thumbnail strip in a slide-up panel, and each is driven by its own
 * VideoItemController. loadVideoList asks circleViewModel for a page of videos under the tab's
 * flag. Results come back through onSuccess or onFail, which pass them to both controllers'
 * pageUtil. Picking a thumbnail moves the pager, and the pager's settled page selects the matching
 * thumbnail, so the two stay in step. obsShowTvType records the active tab, and only that tab's
 * current player receives tab, lifecycle and panel calls.
 */
package com.dravano.schoolsns.module_video.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.app.component.SelectManagerForList;
import com.dravano.schoolsns.databinding.ActivityRecommendTvBinding;
import com.dravano.schoolsns.databinding.AdapterPageTvItemBinding;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_video.view.VideoPlayerSimple;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.widget.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

/**
 * Registers itself with circleViewModel as IViewModelDelegate, so every search result for either
 * tab arrives at this one onSuccess/onFail pair.
 */
public class RecommendTvActivity extends BaseCircleActivity implements IViewModelDelegate {
    @BindView(R.id.id_tv_bottom_list_2)
    RecyclerView recyclerViewFollow;
    @BindView(R.id.id_tv_bottom_list_1)
    RecyclerView recyclerViewRecommend;
    @BindView(R.id.id_vp_follow)
    ViewPager viewPagerFollow;
    @BindView(R.id.id_vp_recommend)
    ViewPager viewPagerRecommend;
    @BindView(R.id.id_tab_title)
    TabLayout tabLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout bottomAlertView;
    @BindView(R.id.id_refresh_view_recommend)
    HorizontalRefreshLayout refreshRecyclerRecommend;
    @BindView(R.id.id_refresh_view_follow)
    HorizontalRefreshLayout refreshRecyclerFollow;
    @BindView(R.id.id_back_ground)
    ImageView bgImageView;

    public static final String FLAG_RECOMMEND="recommend";
    public static final String FLAG_FOLLOW="follow";
    public static final int TYPE_TV_RECOMMEND=1;
    public static final int TYPE_TV_FOLLOW=2;
    /**
     * Holds TYPE_TV_RECOMMEND or TYPE_TV_FOLLOW. getCurrentVideoPlayer and isCurrentShow read it
     * to decide which controller may play.
     */
    public ObservableInt obsShowTvType = new ObservableInt(TYPE_TV_RECOMMEND); //1表示是推荐

    VideoItemController controllerRecommend;
    VideoItemController controllerFollow;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        hideStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_tv);
        binding.setActivity(this);
    }

    private ActivityRecommendTvBinding binding;

    @Override
    protected void onInitData() {
        // Both tabs load their first page at once. This uses the controllers, so onInitView must
        // already have created them.
        controllerRecommend.loadVideoList(true);
        controllerFollow.loadVideoList(true);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Without this registration the searches started in loadVideoList would never reach
        // onSuccess or onFail.
        circleViewModel.addViewModelDelegate(this);
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        Glide.with(mContext).load(R.drawable.vgtv_no_signal).asGif().error(R.drawable.image_login_bg)
                .into(bgImageView);

        initPanelLayout();
        initTabLayout();

        // Both controllers receive the same bottomAlertView, so a panel change made by either tab
        // affects the shared panel.
        controllerRecommend = new VideoItemController(FLAG_RECOMMEND, viewPagerRecommend, bottomAlertView, refreshRecyclerRecommend, recyclerViewRecommend);
        controllerRecommend.init();
        controllerFollow = new VideoItemController(FLAG_FOLLOW, viewPagerFollow, bottomAlertView, refreshRecyclerFollow, recyclerViewFollow);
        controllerFollow.init();
    }

    @Override
    protected void onInitEvents() {
        // Opens the strip panel one second after start. Expanding fires onPanelStateChanged, which
        // hides the current player's controller.
        AppContext.mainHandler.postDelayed(() -> bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED), 1000);
    }

    private VideoPlayerSimple getCurrentVideoPlayer() {
        // Returns the current page's player of the active tab. The result is null until that tab
        // has selected a page, and also if obsShowTvType holds neither type.
        return obsShowTvType.get() == TYPE_TV_RECOMMEND ? controllerRecommend.getCurrentVideoPlayer() : obsShowTvType.get() == TYPE_TV_FOLLOW ? controllerFollow.getCurrentVideoPlayer() : null;
    }

    private void initPanelLayout() {
        bottomAlertView.setOverlayed(false);
        // With a panel height of 0, a collapsed panel is hidden completely. With touch disabled,
        // only code such as onLookClick, onFinishPopClick and the controllers changes the panel
        // state.
        bottomAlertView.setPanelHeight(0);
        bottomAlertView.setParallaxOffset(0);
        bottomAlertView.setShadowHeight(0);
        bottomAlertView.setTouchEnabled(false);
        bottomAlertView.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // The player controls and the open strip are kept exclusive. Collapsing clears the
                // panel background and shows the controls, and expanding adds the background and
                // hides them.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    bottomAlertView.setBackgroundResource(0);
                    ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.showController());
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    bottomAlertView.setBackgroundResource(R.drawable.tv_pager_bottom_expand_bg);
                    ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.hideController());
                }
            }
        });
    }

    private void initTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addTab(tabLayout.newTab().setText("关注"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The order matters because getCurrentVideoPlayer reads obsShowTvType. The old
                // tab's player is stopped before the field changes, and the new tab's player
                // starts afterwards.
                ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.stopPlay(null, true));
                int position = tab.getPosition();
                obsShowTvType.set(position == 0 ? TYPE_TV_RECOMMEND : TYPE_TV_FOLLOW);
                ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.startPlay(null));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Ends any pull-to-refresh still running on the strip of the tab being left, so
                // its header does not stay visible.
                int position = tab.getPosition();
                if (position==0){
                    refreshRecyclerRecommend.onRefreshComplete();
                }else if (position==1){
                    refreshRecyclerFollow.onRefreshComplete();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // Every result goes to both controllers together with its request flag. Each pageUtil was
        // built with its own flagType, either FLAG_RECOMMEND or FLAG_FOLLOW.
        List<CircleEssayItemModel> resultList = (List<CircleEssayItemModel>) data;
        controllerRecommend.pageUtil.notifyByPageFlag(flag, resultList);
        controllerFollow.pageUtil.notifyByPageFlag(flag, resultList);
    }

    @Override
    public void onFail(String flag, Object data) {
        // A failure reaches both controllers as a null list under the request's flag.
        controllerRecommend.pageUtil.notifyByPageFlag(flag, null);
        controllerFollow.pageUtil.notifyByPageFlag(flag, null);
    }

    @Override
    public void onClick(View v) {
    }

    public void onLookClick(View view) {
        // Toggles only between COLLAPSED and EXPANDED. Any other panel state leaves the panel as
        // it is.
        SlidingUpPanelLayout.PanelState state1 = bottomAlertView.getPanelState();
        if (state1 == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } else if (state1 == SlidingUpPanelLayout.PanelState.EXPANDED) {
            bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    public void onFinishPopClick() {
        SlidingUpPanelLayout.PanelState state = bottomAlertView.getPanelState();
        // Acts only while the panel is expanded. The controls are shown before the panel
        // collapses.
        if (state == SlidingUpPanelLayout.PanelState.EXPANDED) {
            ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.showController());
            bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
    /**
     * One animator is shared by both strips. While its press animation runs, onVideoItemClick
     * ignores further thumbnail clicks.
     */
    ObjectAnimator animatorClickBottomList;
    public void onVideoItemClick(View view, String flag, int index, CircleEssayItemModel tagObj) {
        if (animatorClickBottomList == null || !animatorClickBottomList.isRunning()) {
            // The flag chooses which strip's select manager handles the click. It is passed as a
            // click, so the border animates and the strip does not scroll.
            if (FLAG_RECOMMEND.equals(flag)) {
                controllerRecommend.selectManagerList.onClick(index, view, true);
            } else if (FLAG_FOLLOW.equals(flag)) {
                controllerFollow.selectManagerList.onClick(index, view, true);
            }
        }
    }

    @Override
    protected void onResume() {
        // Resumes only the active tab's current page. Pages of the hidden tab stay stopped.
        ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.startPlay(null));
        super.onResume();
    }

    @Override
    protected void onPause() {
        ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.stopPlay(null, false));
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases only the current player here. Other pages release theirs in destroyItem when
        // the pager removes them.
        ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> item.releasePlay());
        super.onDestroy();
    }


    //视频列表操作类
    public class VideoItemController {
        /**
         * Loads pages of this tab's flag into showVideoList and calls back on the first page, on
         * later pages and when no more data remains.
         */
        public PageViewDataUtil pageUtil;
        /**
         * The strip's single-select state. It mirrors selectManagerViewPager, and each of them
         * moves the other.
         */
        public SelectManagerForList selectManagerList;
        public SelectManagerForList selectManagerViewPager;

        /**
         * The only list that the pager adapter and the strip adapter both read. loadVideoList is
         * the list handed to the view-model search.
         */
        List<CircleEssayItemModel> showVideoList = new ArrayList<>();
        List<CircleEssayItemModel> loadVideoList = new ArrayList<>();
        /**
         * The offset of the next request. Each loaded page adds its size, so after two pages of 5
         * it is 10. A refresh resets it to 0.
         */
        int pageFrom = 0;
        int pageSize = 5;
        /**
         * Stays -1 until the pager first selects a page that has a view. It is the index used to
         * find the current essay in showVideoList.
         */
        int positionOfVideoSelect = -1;
        String flagType;
        ViewPager viewPager;
        RecyclerView recyclerView;
        /**
         * The pager page last selected. getCurrentVideoPlayer finds the player inside it.
         */
        View currentPageView;
        SlidingUpPanelLayout bottomAlertView;
        HorizontalRefreshLayout refreshRecycler;

        /**
         * Only stores the views. init must run before any result arrives, because onSuccess uses
         * pageUtil.
         */
        public VideoItemController(String flagType, ViewPager viewPager, SlidingUpPanelLayout bottomAlertView, HorizontalRefreshLayout refreshRecycler, RecyclerView recyclerView) {
            this.flagType = flagType;
            this.viewPager = viewPager;
            this.bottomAlertView = bottomAlertView;
            this.refreshRecycler = refreshRecycler;
            this.recyclerView = recyclerView;
        }

        /**
         * The pageUtil callbacks use selectManagerViewPager and selectManagerList, which are
         * assigned later in this method. Those callbacks only fire once data arrives.
         */
        public void init() {
            //视频列表数据加载设置
            pageUtil = new PageViewDataUtil.Builder(mContext, flagType, showVideoList)
                    .setRecyclerView(recyclerView)
                    .setHandlePageChange(sizeOfLoadData -> pageFrom += sizeOfLoadData)
                    .setHandleBefore(() -> {
                        // Closes the refresh header before the new data is applied.
                        if (refreshRecycler.getVisibility() == View.VISIBLE) {
                            refreshRecycler.onRefreshComplete();
                        }
                    }).setHandleViewStateChanged(new PageViewDataUtil.IViewStateChangedListener() {
                        @Override
                        public void onPageFirst() {
                            // On a first page, as after a refresh, the pager selection is cleared
                            // and its pages are rebuilt. Strip index 0 is then selected as a
                            // non-click, which scrolls the strip and moves the pager to page 0.
                            selectManagerViewPager.clearSelect();
                            viewPager.getAdapter().notifyDataSetChanged();
                            selectManagerList.clearSelect();
                            selectManagerList.onClick(0, null, false);
                        }

                        @Override
                        public void onPageNext() {
                            if (recyclerView.getVisibility() == View.VISIBLE) {
                                // Nudges the strip 100 pixels so that appended thumbnails come
                                // into view, then lets the pager pick up the new pages.
                                recyclerView.scrollBy(100, 0);
                            }
                            viewPager.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onNomoreData() {
                            if (refreshRecycler.getVisibility() == View.VISIBLE) {
                                refreshRecycler.onRefreshComplete();
                            }
                        }

                    }).build();

            //ViewPager的选择事件监听
            selectManagerViewPager = new SelectManagerForList.Builder()
                    .setHandleReselect(false)
                    .setFindViewDelegate(position -> {
                        // Matches pages by the index tag set in instantiateItem, because the
                        // pager's child order does not follow page positions.
                        for (int i = 0; i < viewPager.getChildCount(); i++) {
                            View view = viewPager.getChildAt(i);
                            if ((int) view.getTag(R.id.id_item_index) == position) {
                                return view;
                            }
                        }
                        return null;
                    })
                    .addSelectDelegate(new SelectManagerForList.ISingleSelectDelegate() {
                        @Override
                        public void onSelect(int position, View view, boolean isByClick) {
                            LogUtil.i("onSelect--position=" + position + "  view=" + view);
                            // Copies the pager selection into the strip as a non-click, so the
                            // strip also scrolls to that thumbnail.
                            selectManagerList.onClick(position, null, false);
                            if (view != null) {
                                positionOfVideoSelect = position;
                                currentPageView = view;
                                // A hidden tab still records its selection but does not play, so
                                // only the visible tab plays sound.
                                if (isCurrentShow()) {
                                    VideoPlayerSimple videoPlayerView = view.findViewById(R.id.id_video_play_view);
                                    ObjectUtil.safetyRun(videoPlayerView, item -> item.startPlay(null));
                                    // When the player's controls show or hide, the page's top and
                                    // bottom info views follow them. If the video introduce is
                                    // showing, onShowIntroduceClick is called on it first. Showing
                                    // the controls also collapses the panel.
                                    videoPlayerView.setControllerVisibilityListener(visibleType -> {
                                        if (currentPageView != null) {
                                            CircleEssayItemModel currentData = ObjectUtil.get(showVideoList, positionOfVideoSelect);
                                            if (currentData != null) {
                                                CircleEssayDetailModel essayDetailModel = currentData.getOriginalEssayModel();
                                                if (essayDetailModel.isShowVideoIntroduce()) {
                                                    essayDetailModel.onShowIntroduceClick();
                                                }
                                            }
                                            currentPageView.findViewById(R.id.id_video_info_top).setVisibility(visibleType);
                                            currentPageView.findViewById(R.id.id_video_info_bottom).setVisibility(visibleType);
                                            if (visibleType == View.VISIBLE) {
                                                bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                            }
                                        }
                                    });
                                    videoPlayerView.setStateDelegate(new VideoPlayerSimple.IPlayDelegate() {
                                        @Override
                                        public void onPlayStateChanged(int playbackState) {
                                            // 4: playback finished, move on to the next video
                                            if (playbackState == 4
                                                    && isCurrentShow()
                                                    && viewPager.getCurrentItem() < ObjectUtil.getSize(showVideoList) - 1) {
                                                // Advances only while this tab is visible and the
                                                // page is not the last one. With 5 videos, item 4
                                                // stays put. The smooth scroll leads to
                                                // setPrimaryItem, which selects and starts the next
                                                // page.
                                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                            }
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onUnselect(int position, View view) {
                            // Detaches the listeners before stopping, so the old page no longer
                            // drives the info views or advances the pager.
                            if (view != null) {
                                VideoPlayerSimple videoPlayerView = view.findViewById(R.id.id_video_play_view);
                                videoPlayerView.setControllerVisibilityListener(null);
                                videoPlayerView.setStateDelegate(null);
                                videoPlayerView.stopPlay(null, true);
                            }
                        }
                    })
                    .build();


            //创建RecyclerView选择事件
            selectManagerList = new SelectManagerForList.Builder()
                    .setFindViewDelegate(position -> recyclerView.getLayoutManager().findViewByPosition(position))
                    .addSelectDelegate(new SelectManagerForList.ISingleSelectDelegate() {
                        @Override
                        public void onSelect(int position, View view, boolean isByClick) {
                            // A click animates the border. The pager jumps without scrolling, and
                            // only non-click selections scroll the strip, since a clicked
                            // thumbnail is already in view.
                            handleSelectBorderView(view, position, isByClick, true);
                            viewPager.setCurrentItem(position, false);
                            if (!isByClick) {
                                recyclerView.getLayoutManager().scrollToPosition(position);
                            }
                        }

                        @Override
                        public void onUnselect(int position, View view) {
                            handleSelectBorderView(view, position, false, false);
                        }

                        @Override
                        public void onReselect(int position, View view, boolean isByClick) {
                            // Clicking the thumbnail that is already selected collapses the panel
                            // and returns to the full-screen video.
                            if (isByClick) {
                                bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            }
                        }
                    })
                    .setDefaultSelect(0)
                    .build();

            //viewpageContainer
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return ObjectUtil.getSize(showVideoList);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public int getItemPosition(Object object) {
                    // Keeps a page only if its stored index still maps to the same essay model
                    // instance. Otherwise POSITION_NONE makes the pager destroy and rebuild it
                    // after notifyDataSetChanged, for example after a refresh has replaced the
                    // list.
                    View view = (View) object;
                    AdapterPageTvItemBinding itemBinding = DataBindingUtil.getBinding(view);
                    CircleEssayItemModel itemModel = ObjectUtil.get(showVideoList, (int) view.getTag(R.id.id_item_index));
                    if (itemBinding != null && itemModel != null && itemBinding.getEssayModel() == itemModel.getOriginalEssayModel()) {
                        return POSITION_UNCHANGED;
                    }
                    return POSITION_NONE;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    CircleEssayDetailModel essayModel = showVideoList.get(position).getOriginalEssayModel();

                    AdapterPageTvItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_page_tv_item, container, false);
                    binding.setEssayModel(essayModel);
                    binding.setIndex(position);
                    ViewGroup itemView = (ViewGroup) binding.getRoot();
                    // This index tag is read by getItemPosition and by the pager's find-view
                    // delegate.
                    itemView.setTag(R.id.id_item_index, position);

                    // Every page is added at the full screen size from AppContext.
                    container.addView(itemView, AppContext.screenWidth, AppContext.screenHeight);
                    if (essayModel != null) {
                        //设置视频播放view
                        VideoPlayerSimple view = itemView.findViewById(R.id.id_video_play_view);
                        view.setEssayDetailModel(essayModel);
                    }
                    return itemView;
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    View view = (View) object;
                    if (view != null) {
                        // Keeps the primary page drawn above its neighbours. It reports the page
                        // to selectManagerViewPager, with the click flag true while the current
                        // item differs from this position.
                        container.bringChildToFront(view);
                        selectManagerViewPager.onClick(position, view, viewPager.getCurrentItem() != position);
                    }
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    View view = (View) object;
                    VideoPlayerSimple videoPlayerView = view.findViewById(R.id.id_video_play_view);
                    // Releases the page's player before the view is removed, so a destroyed page
                    // holds no playback.
                    videoPlayerView.releasePlay();
                    container.removeView(view);
                }
            });


            refreshRecycler.setRefreshCallback(new RefreshCallBack() {
                @Override
                public void onLeftRefreshing() {
                    // Pulling from the left reloads from offset 0, and pulling from the right asks
                    // for the next page at pageFrom.
                    loadVideoList(true);
                }

                @Override
                public void onRightRefreshing() {
                    loadVideoList(false);
                }
            });
            refreshRecycler.setRefreshHeader(new LoadingRefreshHeader(mContext), 0);
            refreshRecycler.setRefreshHeader(new LoadingRefreshHeader(mContext), 1);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The strip adapter shares showVideoList with the pager. Its flag is the value
            // onVideoItemClick compares against FLAG_RECOMMEND and FLAG_FOLLOW.
            RecyclerItemAdapter recyclerAdapter = new RecyclerItemAdapter(mContext, showVideoList, R.layout.adapter_item_video);
            recyclerAdapter.setActivity(RecommendTvActivity.this);
            recyclerAdapter.setSelectManager(selectManagerList);
            recyclerAdapter.setFlag(flagType);
            recyclerView.setAdapter(recyclerAdapter);
        }

        /**
         * Shows or hides the selection border of a strip item. On select, a position of -1 falls
         * back to the strip's current selection. A null view is looked up through the layout
         * manager, and an item that is off screen is skipped.
         */
        public void handleSelectBorderView(View targetView, int position, boolean handleAnim, boolean isSelect) {
            if (isSelect && position == -1) {
                position = selectManagerList.getSingleSelect();
            }
            if (position != -1) {
                View view = targetView == null ? recyclerView.getLayoutManager().findViewByPosition(position) : targetView;
                View borderView = ObjectUtil.safetyReturnRun(view, item -> item.findViewById(R.id.id_border_view));
                if (borderView != null) {
                    if (isSelect) {
                        if (handleAnim) {
                            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.95f, 1f);
                            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.95f, 1f);
                            // A 300 ms press that shrinks to 0.95 and back. It is stored in the
                            // activity field so onVideoItemClick can block clicks while it runs,
                            // and the border appears only when it ends.
                            animatorClickBottomList = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY).setDuration(300);
                            animatorClickBottomList.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    ObjectUtil.safetyRun(borderView, item -> item.setVisibility(View.VISIBLE));

                                }
                            });
                            animatorClickBottomList.start();
                        } else {
                            ObjectUtil.safetyRun(borderView, item -> item.setVisibility(View.VISIBLE));
                        }
                    } else {
                        // Unselecting hides the border at once, with no animation.
                        ObjectUtil.safetyRun(borderView, item -> item.setVisibility(View.GONE));

                    }
                }
            }
        }

        public void loadVideoList(boolean isRefresh) {
            if (isRefresh) {
                // A refresh starts again from offset 0. Otherwise the offset grown through
                // setHandlePageChange is used.
                pageFrom = 0;
            }
            if (FLAG_RECOMMEND.equals(flagType)) {
                // The tab's flag goes with the request and comes back as the flag in onSuccess and
                // onFail.
                circleViewModel.searchRecommendLongVideo(loadVideoList, pageFrom, pageSize, FLAG_RECOMMEND, null);
            } else if (FLAG_FOLLOW.equals(flagType)) {
                circleViewModel.searchFollowLongVideo(loadVideoList, pageFrom, pageSize, FLAG_FOLLOW, null);
            }
        }

        /**
         * 当前控制器是否处于显示界面中(不显示的界面不需要处理页面事件)
         */
        private boolean isCurrentShow() {
            // Compares this controller's flagType with the active tab held in obsShowTvType.
            return (FLAG_RECOMMEND.equals(flagType) && obsShowTvType.get() == TYPE_TV_RECOMMEND)
                    || (FLAG_FOLLOW.equals(flagType) && obsShowTvType.get() == TYPE_TV_FOLLOW);
        }

        public VideoPlayerSimple getCurrentVideoPlayer() {
            // Returns null until a pager page with a view has been selected.
            return ObjectUtil.safetyReturnRun(currentPageView, item -> (VideoPlayerSimple) item.findViewById(R.id.id_video_play_view));
        }

    }
    /**
     * Opens an action sheet for the essay model stored in the tag of the clicked view. A view
     * without a tag does nothing. The options depend on the creator's follow type: delete and
     * share for your own post, follow and report for a normal user, and unfollow and report
     * otherwise.
     */
    public void onActionClick(View v) {
        Object tagObj = v.getTag();
        CircleEssayDetailModel essayModel;
        if (!ObjectUtil.isNull(tagObj)) {
            essayModel = (CircleEssayDetailModel) tagObj;
            currentEssayModel = essayModel;
            // When a tag is present, the view must also carry an int under id_item_index, or this
            // cast fails.
            currentEssayListIndex = (int) v.getTag(R.id.id_item_index);
        } else {
            return;
        }

        int essayUserStatus = essayModel.getCreator().getFollowType();
        List<ActionSheetDialog.SheetItem> sheetItemList = new ArrayList<>();
        if (FriendStatusEnum.FS_MINE.getCode() == essayUserStatus) {
            sheetItemList.add(new ActionSheetDialog.SheetItem("删除", ActionSheetDialog.SheetItemColor.Red));
            sheetItemList.add(new ActionSheetDialog.SheetItem("分享", ActionSheetDialog.SheetItemColor.Blue));
        } else {
            if (FriendStatusEnum.FS_NORMAL.getCode() == essayUserStatus) {
                sheetItemList.add(new ActionSheetDialog.SheetItem("关注", ActionSheetDialog.SheetItemColor.Blue));
            } else {
                sheetItemList.add(new ActionSheetDialog.SheetItem("取消关注", ActionSheetDialog.SheetItemColor.Red));
            }
            sheetItemList.add(new ActionSheetDialog.SheetItem("举报", ActionSheetDialog.SheetItemColor.Red));
        }
        // The lambda needs an effectively final copy, since essayModel is assigned inside a
        // branch.
        CircleEssayDetailModel finalEssayModel = essayModel;

        new ActionSheetDialog(mContext)
                .addSheetItems(sheetItemList, (which, item) -> {
                    executeAction(v, finalEssayModel, item);
                }).show();
    }

}
