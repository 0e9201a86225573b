/*
 * Shows one user's long videos as full-screen pages in a ViewPager, with a horizontal thumbnail
 * strip inside a sliding bottom panel. circleViewModel.searchUserLongVideo fetches pages of
 * videos, and the results come back through onSuccess or onFail. On the first response these
 * create the pager and strip adapters, then hand the results to PageViewDataUtil, which fills the
 * shared showVideoList and calls back onPageFirst or onPageNext. Two SelectManagerForList
 * instances keep the pager and the strip in step: a strip selection moves the pager, and a pager
 * page becoming primary starts its player and selects the matching strip item. The panel state
 * toggles the player controller, lifecycle callbacks start, stop or release the current page's
 * player, and EventBus events reload from offset 0.
 */
package com.dravano.schoolsns.module_video.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.arialyy.annotations.Upload;
import com.arialyy.aria.core.upload.UploadTask;
import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.app.component.SelectManagerForList;
import com.dravano.schoolsns.databinding.AdapterPageTvItemBinding;
import com.dravano.schoolsns.databinding.TvActivityUserBinding;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.module_video.view.VideoPlayerSimple;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

/**
 * 他的电视
 */
public class UserTvActivity extends BaseCircleActivity implements IViewModelDelegate {
    /**
     * Intent extra key for a CircleUserSimpleModel; onInitState falls back to the app's shared
     * data when the intent lacks this extra.
     */
    public static final String STATE_USER_MODEL = "state_user_model";
    @BindView(R.id.id_tv_bottom_list)
    RecyclerView recyclerView;
    @BindView(R.id.id_vp_videos)
    ViewPager viewPager;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout bottomAlertView;
    @BindView(R.id.id_refresh_view)
    HorizontalRefreshLayout refreshRecycler;
    @BindView(R.id.id_back_ground)
    ImageView bgImageView;
    /**
     * Pager position of the page last selected with a view; stays -1 until the first page is
     * selected.
     */
    int positionOfVideoSelect = -1;
    /**
     * One list instance backs the pager adapter, the strip's RecyclerItemAdapter and pageUtil, so
     * it must be changed in place and never reassigned, or the three would stop seeing the same
     * data.
     */
    protected List<CircleEssayItemModel> showVideoList = new ArrayList();
    /**
     * Offset sent with each request; a refresh resets it to 0 and pageAdd advances it by the
     * number of items loaded, for example 0, then 20, then 40 after two full pages of 20.
     */
    private int pageFrom = 0;
    private int pageSize = 20;
    /**
     * Set in onInitState to whether the viewed user's id equals the logged-in user's id; it is
     * public and observable for the bound layout.
     */
    public ObservableBoolean obsIsSelf = new ObservableBoolean(false);
    public CircleUserSimpleModel stateUserModel;
    private TvActivityUserBinding binding;
    /**
     * Tracks which full-screen page is selected; its delegate starts and stops players as pages
     * change.
     */
    SelectManagerForList viewPagerSelectManager;
    /**
     * Tracks which strip item is selected; its delegate draws the border and moves the pager to
     * the same position.
     */
    SelectManagerForList selectManagerList;
    private PageViewDataUtil pageUtil;
    ObjectAnimator animatorClickBottomList;
    /**
     * Root of the selected page, read by getCurrentVideoPlayer; it stays null until a page has
     * been selected with a view.
     */
    View currentPageView;
    /**
     * Created lazily by initViewPager when the first result arrives, and set on the pager again in
     * onPageFirst.
     */
    PagerAdapter pagerAdapter;

    @Override
    protected boolean onInitState() {
        // Without a user model in the intent (as a push sends it) or passed through the shared data
        // this returns false; the shared model is cleared after reading so it is used only once.
        boolean hasState = true;
        // The intent extra wins when present; otherwise whatever another screen left in the shared
        // data is used.
        Object stateModel = defaultIntent.hasExtra(STATE_USER_MODEL) ? defaultIntent.getSerializableExtra(STATE_USER_MODEL) : appContext.getShareData();
        // The instanceof test also rejects null and any other type in shared data, and both of
        // those cases make onInitState return false.
        if (stateModel != null && stateModel instanceof CircleUserSimpleModel) {
            stateUserModel = (CircleUserSimpleModel) stateModel;
            // Compares the viewed user's id with the logged-in user's id.
            obsIsSelf.set(StringUtils.equalsAll(stateUserModel.getUserId(), appData.userInfoModel.getUserId()));
            // The shared data is cleared even when the model came from the intent.
            appContext.setShareData(null);
        } else {
            hasState = false;
        }
        return hasState;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        cancelStatusbar();
        hideStatusBar();
        // Data binding inflates the layout and exposes this activity to it, so the layout can call
        // the public click handlers below.
        binding = DataBindingUtil.setContentView(this, R.layout.tv_activity_user);
        binding.setActivity(this);
        appManager.finishActivityToActivity(MainActivity.class, UserTvActivity.class, false, false);
        // Registered here and unregistered in onDestroy; onReceiverEvent runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitData() {
        // The first load goes through the refresh path, so it starts at offset 0.
        loadVideoList(true);
    }

    private void loadVideoList(boolean isRefresh) {
        if (isRefresh) {
            // Load-more keeps pageFrom as pageAdd advanced it, so the next request asks for the
            // following page.
            pageFrom = 0;
        }
        // The request is asynchronous; its result reaches onSuccess or onFail, which pass the flag
        // on to pageUtil.
        circleViewModel.searchUserLongVideo(stateUserModel.getUserId(), pageFrom, pageSize);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Without this registration onSuccess and onFail would never be called and nothing would
        // load.
        circleViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Shows an animated background, with a static fallback image if the GIF cannot load.
        Glide.with(mContext).load(R.drawable.vgtv_no_signal).asGif()
                .error(R.drawable.image_login_bg).into(bgImageView);
        initPanelLayout();
        initRefreshVideoListView();
        initPageUtil();
        // Pager children are not kept in position order, so the find-view delegate looks for the
        // child whose id_item_index tag, set in instantiateItem, matches the position; it returns
        // null when that page is not instantiated.
        viewPagerSelectManager = new SelectManagerForList.Builder().setHandleReselect(false).setFindViewDelegate(position -> {
            View selectView = null;
            View childAt;
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                childAt = viewPager.getChildAt(i);
                // Every pager child carries this tag because instantiateItem sets it before adding
                // the view.
                if (((int) childAt.getTag(R.id.id_item_index)) == position) {
                    selectView = childAt;
                    break;
                }
            }
            return selectView;
        }).addSelectDelegate(new SelectManagerForList.ISingleSelectDelegate() {
            @Override
            public void onSelect(int position, View view, boolean isByClick) {
                LogUtil.i("onSelect--position=" + position + "  view=" + view);
                // Mirrors the page selection onto the strip with a null view and isByClick false,
                // so the strip handler looks up the item itself and shows its border without the
                // bounce.
                selectManagerList.onClick(position, null, false);
                if (view != null) {
                    VideoPlayerSimple videoPlayerView = view.findViewById(R.id.id_video_play_view);
                    ObjectUtil.safetyRun(videoPlayerView, item -> {
                        item.startPlay(null);
                    });
                    videoPlayerView.setControllerVisibilityListener(visibility -> {
                        // The top and bottom info overlays follow the player controller's
                        // visibility, and showing the controller also collapses the bottom panel.
                        if (currentPageView != null) {
                            currentPageView.findViewById(R.id.id_video_info_top).setVisibility(visibility);
                            currentPageView.findViewById(R.id.id_video_info_bottom).setVisibility(visibility);

                            if (visibility == View.VISIBLE) {
                                bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            }
                        }
                    });
                    videoPlayerView.setStateDelegate(new VideoPlayerSimple.IPlayDelegate() {
                        @Override
                        public void onPlayStateChanged(int state) {
                            //播放结束时切到下一个视频
                            if (state == 4) {
                                // Advances only when a later page exists; with 5 videos, the end
                                // of page 4 leaves the pager where it is. The smooth scroll then
                                // makes the next page primary, which selects it and starts its
                                // playback.
                                if (viewPager.getCurrentItem() < ObjectUtil.getSize(showVideoList) - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                }
                            }
                        }
                    });
                    // These are recorded only when a page view exists, so getCurrentVideoPlayer
                    // never sees a position without its view.
                    positionOfVideoSelect = position;
                    currentPageView = view;
                }
            }

            @Override
            public void onUnselect(int position, View view) {
                // With no view there is no player to detach or stop.
                if (view == null) {
                    return;
                }
                VideoPlayerSimple videoPlayerView = view.findViewById(R.id.id_video_play_view);
                // Listeners are detached before stopping, so the outgoing page's player can no
                // longer toggle overlays or auto-advance the pager.
                videoPlayerView.setControllerVisibilityListener(null);
                videoPlayerView.setStateDelegate(null);
                videoPlayerView.stopPlay(null, true);
            }
        }).build();
    }

    @Override
    protected void onInitEvents() {
        // The find-view delegate returns null for items the layout manager has not laid out, which
        // the handlers below accept.
        selectManagerList = new SelectManagerForList.Builder()
                .setFindViewDelegate(position -> recyclerView.getLayoutManager().findViewByPosition(position))
                .addSelectDelegate(new SelectManagerForList.ISingleSelectDelegate() {
                    @Override
                    public void onSelect(int position, View view, boolean isByClick) {
                        //由于列表的选中拥有两种可能（先选中列表，再切换页面/直接右滑）
                        //所以在这里拦截分开处理
                        handleRecyclerViewItemSelect(view, position, isByClick);
                    }

                    @Override
                    public void onUnselect(int position, View view) {
                        handleRecyclerViewItemUnSelect(view, position);
                    }

                    @Override
                    public void onReselect(int position, View view, boolean isByClick) {
                        handleRecyclerViewItemReSelect(isByClick);
                    }
                })
                .setDefaultSelect(-1)
                .build();
    }

    /**
     * 在这里拦截处理recyclerview的item 选中事件
     * <p>
     * 从recyclerview切换过来的
     *
     * @param view
     * @param position
     * @param isByClick
     */
    public void handleRecyclerViewItemSelect(View view, int position, boolean isByClick) {
        // The view is null when the selection comes from pager sync or onPageFirst, so the
        // laid-out item is looked up here; it may still be null if it is off-screen.
        if (view == null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            view = layoutManager.findViewByPosition(position);
        }
        View borderView = null;
        if (view != null) {
            borderView = view.findViewById(R.id.id_border_view);
        }
        if (borderView != null) {
            // A user click plays a 300 ms scale bounce from 1.0 to 0.95 and back to 1.0, and shows
            // the border only when it ends; onVideoItemClick ignores clicks while this animator is
            // running.
            if (isByClick) {
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.95f, 1.0f);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.95f, 1.0f);
                animatorClickBottomList = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).setDuration(300);
                // Copies the view to a local so the anonymous listener can capture it.
                View borderCopy = borderView;
                animatorClickBottomList.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ObjectUtil.safetyRun(borderCopy, item -> {
                            item.setVisibility(View.VISIBLE);
                        });
                    }
                });

                animatorClickBottomList.start();

            } else {
                ObjectUtil.safetyRun(borderView, item -> {
                    item.setVisibility(View.VISIBLE);
                });
            }
        }


        LogUtil.i("PagerAdapter--onSelect--   position=" + position + "  view=" + view);
        int currentCount = viewPager.getAdapter().getCount();
        // If the adapter count lags behind the data, for example a count of 0 while position 0 is
        // being selected after the first load, the pager is notified before it is moved.
        if (currentCount <= 0 || position > (currentCount - 1)) {
            //避免数据改变后，数据保持不一致的问题
            viewPager.getAdapter().notifyDataSetChanged();
        }
        // Moving the pager without animation makes the target page primary, and setPrimaryItem
        // then selects it in viewPagerSelectManager.
        viewPager.setCurrentItem(position, false);
        //保证点击position对应的视图可见
        recyclerView.getLayoutManager().scrollToPosition(position);
    }

    /**
     * 在这里拦截处理recyclerview的item 取消 事件
     *
     * @param view
     * @param position
     */
    private void handleRecyclerViewItemUnSelect(View view, int position) {
        // -1 is the strip manager's initial selection, so there is no previous item to clear.
        if (position != -1) {
            LogUtil.i("PagerAdapter--unSelect=   position=" + position + "  view=" + view);
            if (view == null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                view = layoutManager.findViewByPosition(position);
            }
            View borderView = null;
            if (view != null) {
                borderView = view.findViewById(R.id.id_border_view);
            }
            if (borderView != null) {
                ObjectUtil.safetyRun(borderView, item -> {
                    item.setVisibility(View.GONE);
                });
            }
        }
    }

    private void handleRecyclerViewItemReSelect(boolean isByClick) {
        // Tapping the strip item that is already selected only collapses the panel, which brings
        // the playing page back into view.
        bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void initPageUtil() {
        pageUtil = new PageViewDataUtil.Builder(this, null, showVideoList)
                .setRecyclerView(recyclerView)
                .setHandlePageChange(new PageViewDataUtil.IPageFromChangeListener() {
                    @Override
                    public void pageAdd(int sizeOfLoadData) {
                        // Only load-more moves the offset forward; refreshes reset it in
                        // loadVideoList.
                        pageFrom += sizeOfLoadData;
                    }
                })
                .setHandleBefore(() -> {
                    // Stops the pull spinner before each result is applied, whether that result
                    // succeeded or failed.
                    if (refreshRecycler.getVisibility() == View.VISIBLE) {
                        refreshRecycler.onRefreshComplete();
                    }
                })
                .setHandleViewStateChanged(new PageViewDataUtil.IViewStateChangedListener() {
                    @Override
                    public void onPageFirst() {
                        // On a fresh first page, the page selection is cleared and the adapter is
                        // set again so every page is rebuilt; destroyItem releases the old
                        // players. Selecting strip item 0 then moves the pager to page 0.
                        viewPagerSelectManager.clearSelect();
                        viewPager.setAdapter(pagerAdapter);
                        //重置选中位置
                        selectManagerList.clearSelect();
                        selectManagerList.onClick(0, null, false);

                    }

                    @Override
                    public void onPageNext() {
                        if (recyclerView.getVisibility() == View.VISIBLE) {
                            // The strip is nudged 100 px to the right so the newly appended items
                            // start to come into view, then the pager learns its new count.
                            recyclerView.scrollBy(100, 0);
                        }
                        pagerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNomoreData() {
                        // With no more data the spinner is stopped here, because no new page will
                        // be added.
                        refreshRecycler.onRefreshComplete();
                    }
                })
                .build();
    }

    private void initViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    // getSize is used here so a null list would count as 0 pages.
                    return ObjectUtil.getSize(showVideoList);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    CircleEssayDetailModel essayModel = showVideoList.get(position).getOriginalEssayModel();
                    // Each page is inflated fresh with its essay and index; pages are not
                    // recycled.
                    AdapterPageTvItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_page_tv_item, container, false);
                    binding.setEssayModel(essayModel);
                    binding.setIndex(position);
                    ViewGroup root = (ViewGroup) binding.getRoot();
                    // This tag is what the pager find-view delegate matches on.
                    root.setTag(R.id.id_item_index, position);
                    // Each page is added at the full screen size kept in AppContext.
                    container.addView(root, AppContext.screenWidth, AppContext.screenHeight);
                    initPlayerView(root, essayModel);
                    return root;
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    View view = (View) object;
                    if (view != null) {
                        // Bringing the primary page to the front keeps it drawn above the
                        // neighbouring pages.
                        container.bringChildToFront(view);
                        viewPagerSelectManager.onClick(position, view, viewPager.getCurrentItem() != position);
                    }
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    View destroyVew = (View) object;
                    VideoPlayerSimple videoPlayerView = destroyVew.findViewById(R.id.id_video_play_view);
                    // The player is released before its page is removed, so pages scrolled out of
                    // the pager's range do not keep their players.
                    videoPlayerView.releasePlay();
                    container.removeView(destroyVew);
                }
            };
            viewPager.setAdapter(pagerAdapter);
        }
    }

    private void initPlayerView(View rootView, CircleEssayDetailModel model) {
        // Skips setup when the page has no essay model.
        if (rootView != null && model != null) {
            VideoPlayerSimple playerView = rootView.findViewById(R.id.id_video_play_view);
            playerView.setEssayDetailModel(model);
        }
    }

    private VideoPlayerSimple getCurrentVideoPlayer() {
        // Returns null when no page has been selected yet; callers wrap the result in safetyRun.
        return ObjectUtil.safetyReturnRun(currentPageView, item -> {
            return (VideoPlayerSimple) item.findViewById(R.id.id_video_play_view);
        });
    }

    private void initBottomRecycleView() {
        // The strip is set up only once; the adapter reads the shared showVideoList and is given
        // this activity.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            RecyclerItemAdapter adapter = new RecyclerItemAdapter(mContext, showVideoList, R.layout.tv_user_adapter_item_video);
            adapter.setActivity(this);
            recyclerView.setAdapter(adapter);
        }
    }

    private void initRefreshVideoListView() {
        RefreshCallBack refreshCallBack = new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // Pulling at the left edge reloads from offset 0, and pulling at the right edge
                // loads the next page.
                loadVideoList(true);
            }

            @Override
            public void onRightRefreshing() {
                loadVideoList(false);
            }
        };
        refreshRecycler.setRefreshCallback(refreshCallBack);
        refreshRecycler.setRefreshHeader(new LoadingRefreshHeader(mContext), HorizontalRefreshLayout.LEFT);
        refreshRecycler.setRefreshHeader(new LoadingRefreshHeader(mContext), HorizontalRefreshLayout.RIGHT);
    }


    private void initPanelLayout() {
        // A zero panel height and disabled touch keep the panel fully hidden when collapsed, so it
        // opens only through setPanelState calls.
        bottomAlertView.setOverlayed(false);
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
                // Collapsed clears the panel background and shows the player controller; expanded
                // sets the backdrop and hides the controller so the two do not overlap.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    bottomAlertView.setBackgroundResource(0);
                    ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> {
                        item.showController();
                    });
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    bottomAlertView.setBackgroundResource(R.drawable.tv_pager_bottom_expand_bg);
                    ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> {
                        item.hideController();
                    });
                }
            }
        });
    }


    @Override
    public void onSuccess(String flag, Object data) {
        // The view model is expected to deliver a list of essay items for this request.
        List<CircleEssayItemModel> resultList = (List<CircleEssayItemModel>) data;
        // The first result creates the pager adapter; later calls do nothing because it already
        // exists.
        initViewPager();
        // This check runs before pageUtil merges resultList, so it sees the list as it was before
        // this response. It then expands the panel after a delay of 1000 ms.
        if (ObjectUtil.isEmpty(showVideoList)) {
            //当初始化视频数据为空时，直接弹起列表
            AppContext.mainHandler.postDelayed(() -> {

                bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }, 1000);

        }

        // The strip adapter is created before pageUtil notifies, so the onPageFirst and onPageNext
        // callbacks can find it.
        initBottomRecycleView();
        pageUtil.notifyByPageFlag(flag, resultList);
    }

    @Override
    public void onFail(String flag, Object data) {
        // Passing null with the same flag lets pageUtil run its failure handling, which includes
        // stopping the spinner.
        pageUtil.notifyByPageFlag(flag, null);
    }

    @Override
    public void onClick(View v) {

    }


    public void onLookClick(View view) {
        // Toggles between collapsed and expanded; any other panel state, such as a drag in
        // progress, is left alone.
        SlidingUpPanelLayout.PanelState panelState = bottomAlertView.getPanelState();
        //判断当前状态
        if (panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } else if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

    }


    public void onFinishPopClick() {
        SlidingUpPanelLayout.PanelState panelState = bottomAlertView.getPanelState();
        // Acts only when expanded; it shows the controller itself before collapsing.
        if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> {
                item.showController();
            });
            bottomAlertView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }


    @Override
    protected void onResume() {
        // Resumes playback of the selected page; nothing happens if no page has been selected yet.
        ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> {
            item.startPlay(null);
        });
        super.onResume();
    }

    @Override
    protected void onPause() {
        ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> {
            item.stopPlay(null, false);
        });
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to match onCreateView, then releases the selected page's
        // player.
        EventBus.getDefault().unregister(this);
        ObjectUtil.safetyRun(getCurrentVideoPlayer(), item -> {
            item.releasePlay();
        });
        super.onDestroy();
    }


    /**
     * 点击列表中的视频条目
     *
     * @param view
     * @param flag
     * @param index
     * @param item
     */
    public void onVideoItemClick(View view, String flag, int index, CircleEssayItemModel item) {
        //点击动画进行中时忽略
        if (animatorClickBottomList == null || !animatorClickBottomList.isRunning()) {
            // isByClick true makes the strip handler play the bounce before showing the border and
            // moving the pager.
            selectManagerList.onClick(index, view, true);
        }
    }

    /**
     * 点击发布tv的视频
     *
     * @param view
     */
    public void clickPostTvAction(View view) {
        appContext.startActivity(mContext, VideoPickActivity.class, null);
    }

    public void toUserZoneClick(View view) {
        if (ObjectUtil.notNull(stateUserModel)) {
            ActionManager.GroupUser.toUserZoneActivityByUserId(stateUserModel.getUserId());
        }
    }


    //=============================================================================================
    //点击更多
    public void onActionClick(View view) {
        // The view's tag carries the essay model and id_item_index carries its list index; a view
        // without a model opens no menu.
        CircleEssayDetailModel essayDetailModel = (CircleEssayDetailModel) view.getTag();
        if (ObjectUtil.isNull(essayDetailModel)) {
            return;
        }
        // These fields are stored so executeAction and later handling know which essay the chosen
        // menu item applies to.
        currentEssayModel = essayDetailModel;
        currentEssayListIndex = (int) view.getTag(R.id.id_item_index);
        int followType = essayDetailModel.getCreator().getFollowType();
        List<ActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();
        // The menu depends on the follow type: your own essay offers delete and share; an
        // unfollowed creator offers follow and report; any other type offers unfollow and report.
        if (FriendStatusEnum.FS_MINE.getCode() == followType) {
            sheetItems.add(new ActionSheetDialog.SheetItem("删除", ActionSheetDialog.SheetItemColor.Red));
            sheetItems.add(new ActionSheetDialog.SheetItem("分享", ActionSheetDialog.SheetItemColor.Blue));
        } else {
            if (FriendStatusEnum.FS_NORMAL.getCode() == followType) {
                sheetItems.add(new ActionSheetDialog.SheetItem("关注", ActionSheetDialog.SheetItemColor.Blue));
            } else {
                sheetItems.add(new ActionSheetDialog.SheetItem("取消关注", ActionSheetDialog.SheetItemColor.Red));
            }
            sheetItems.add(new ActionSheetDialog.SheetItem("举报", ActionSheetDialog.SheetItemColor.Red));
        }
        // The item text the user chooses is passed to executeAction along with the view and the
        // essay.
        new ActionSheetDialog(mContext).addSheetItems(sheetItems, (which, content) -> executeAction(view, essayDetailModel, content)).show();
    }
    //=============================================================================================


    //===================================发布任务====================================================

    @Upload.onTaskStart
    public void onUploadStart(UploadTask task) {

    }

    @Upload.onTaskRunning
    public void onUploadRunning(UploadTask task) {

    }

    @Upload.onTaskComplete
    public void onUploadComplete(UploadTask task) {

    }

    @Upload.onTaskFail
    public void onUploadFail(UploadTask task) {

    }

    //==============================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(BaseEvent event) {
        // Both events reload the list from offset 0.
        if ("flag_post_tv_essay".equals(event.getFlag())) {
            //重新加载视频列表数据
            loadVideoList(true);
        } else if ("refresh_delete_essay_event".equals(event.getFlag())) {
            loadVideoList(true);
        }
    }
}
