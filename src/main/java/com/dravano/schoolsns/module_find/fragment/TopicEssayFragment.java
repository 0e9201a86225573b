/*
 * Shows one topic classification's essays as a paged list in which every RecyclerView row carries
 * three essays, and autoplays the video of the first fully visible large row. Loading goes from
 * initData into CircleViewModel with the current page offset; results come back through onSuccess
 * or onFail, and PageViewDataUtil moves them from loadFriendList into showFriendList and advances
 * pageFrom. The adapter reads showFriendList in slices of three, and the scroll listener and
 * lifecycle callbacks share a single ExoPlayer, tracked by visibleBigItemPosition and mediaSource.
 * setInitialData must run before onCreateView, because the first load in onCreateView reads
 * mClassifyId and the playback checks read isVisibleInScreen.
 */
package com.dravano.schoolsns.module_find.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.component.PageViewDataUtil;
import com.dravano.schoolsns.bindingadapter.ImageBindAdapter;
import com.dravano.schoolsns.databinding.FragmentTopicClassifyEssayBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.ILoadMore;
import com.dravano.schoolsns.listener.IOnItemClickListener;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.custom.TopicSubListModel;
import com.dravano.schoolsns.model.custom.TopicSubModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListActivity;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.ConvertEssayListStateModel;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IConvertEssayListBackDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IEssayDataDelegate;
import com.dravano.schoolsns.module_circle.ui_base_essay_list.IRecyclerViewDelegate;
import com.dravano.schoolsns.module_find.ins.GoogleVideoPlayerForFind;
import com.dravano.schoolsns.module_find.ins.InsSizeConfig;
import com.dravano.schoolsns.module_find.ins.SimilarInsLayoutManager;
import com.dravano.schoolsns.module_find.ins.view.FindBaseItemView;
import com.dravano.schoolsns.module_find.ins.view.FindBigItemView;
import com.dravano.schoolsns.module_find.ins.view.FindSmallItemView;
import com.dravano.schoolsns.module_tag.activity.TopicHomePageActivity;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新话题的帖子分页数据到集合
 */
public class TopicEssayFragment extends BaseFragment
        implements IViewModelDelegate, SwipeRefreshLayout.OnRefreshListener, IEssayDataDelegate, ILoadMore, IConvertEssayListBackDelegate, IRecyclerViewDelegate {


    /**
     * The single player shared by every large row; startPlay attaches it to whichever row is
     * playing, so only one video runs at a time.
     */
    SimpleExoPlayer playerFactory;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Assigned in initRecycleView and used for every position-to-view lookup in the playback code
     * and for the scroll in onBackHandler.
     */
    LinearLayoutManager layoutManager;
    SimilarInsLayoutManager insLayoutManager;
    TwinklingRefreshLayout viewRefresh;

    /**
     * Backing list for the adapter and for PageViewDataUtil; each adapter row is a three-item
     * slice of it.
     */
    protected List<CircleEssayItemModel> showFriendList = new ArrayList<>();
    /**
     * Passed to the view model's search call and then to notifyByPageFlag with each result or
     * failure.
     */
    protected List<CircleEssayItemModel> loadFriendList = new ArrayList<>();

    private HeaderAndFooterRecyclerViewAdapter adapter;
    private FragmentTopicClassifyEssayBinding mBinding;
    private RecyclerView mRecyclerView;


    private int mPosition;
    TopicSubListModel itemClassifyModel;

    CircleViewModel circleViewModel;
    private TopicViewModel mTopicViewModel;

    private String mClassifyId;
    /**
     * Page offset sent with every search, advanced only by the page-change callback in
     * initPageUtil.
     */
    private int pageFrom;
    /**
     * Gates all playback; it is true at first only for the tab at position 0, and
     * setVisibleInScreen changes it afterwards.
     */
    private boolean isVisibleInScreen = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The order below matters: the view models must exist before initData, mRecyclerView must
        // be set before initPageUtil passes it to the builder, and pageViewDataUtil must be built
        // before any result reaches onSuccess or onFail.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_classify_essay, container, false);
        View rootView = mBinding.getRoot();
        mRecyclerView = rootView.findViewById(R.id.id_rv_origin_essay);
        viewRefresh = rootView.findViewById(R.id.id_rv_page_view);
        initPlayer();
        initViewModel();
        initRefreshView();
        initRecycleView(mRecyclerView);
        initPageUtil();
        initData(true);

        return rootView;
    }

    /**
     * Both view models report back to this fragment through onSuccess and onFail, so one pair of
     * callbacks serves them both.
     */
    private void initViewModel() {

        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelDelegate(this);

        mTopicViewModel = new TopicViewModel(mContext);
        mTopicViewModel.addViewModelDelegate(this);

    }

    private void initRelateTopicRecycleView(RecyclerView recyclerView) {
    }

    private void initPlayer() {

        playerFactory = GoogleVideoPlayerForFind.getInstance().createPlayerFactory();
    }

    /**
     * Clearing visibleBigItemPosition and mediaSource makes the next handleVideoPlay treat any
     * large row as new, and onResume reads the null mediaSource as nothing having been prepared.
     */
    private void resetPlayer() {

        visibleBigItemPosition = -1;
        mediaSource = null;
        playerFactory.stop(true);
    }

    /*当前正在展示的大的比较好的视频 下标*/
    private int visibleBigItemPosition = -1;

    /**
     * Picks the large row to play from the range of completely visible rows; if no large row is
     * fully visible, whatever is playing is left alone.
     */
    public void handleVideoPlay() {

        if (!this.isVisibleInScreen) return;

        // 找到第一个完全可见的大图行
        int scrollBigPosition = -1;
        // Only completely visible rows count, so a large row that is partly scrolled off is never
        // chosen.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int end = layoutManager.findLastCompletelyVisibleItemPosition();

        // The loop stops at the lowest position, so with first = 2 and end = 4, where row 3 is
        // large, scrollBigPosition becomes 3.
        for (int i = first; i <= end; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view instanceof FindBigItemView) {
                scrollBigPosition = i;
                break;
            }
        }

        LogUtil.i("scrollBigPosition = " + scrollBigPosition);

        if (scrollBigPosition != -1) {

            // Same row as before: ExoPlayer's retry re-prepares the current source, for instance
            // after a failure, instead of rebuilding it.
            if (visibleBigItemPosition == scrollBigPosition) {
                playerFactory.retry();
            } else {

                // A different row: the old row is stopped first, so that one player is never
                // attached to two rows.
                stopPlay(visibleBigItemPosition);
                visibleBigItemPosition = scrollBigPosition;
                startPlay(visibleBigItemPosition);
            }
        }
    }

    private void initRefreshView() {

        // Pull-down starts the first page again, while reaching the bottom asks for the next page.
        viewRefresh.setAutoLoadMore(true);
        viewRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                initData(false);
            }
        });
    }

    /*初始化列表*/
    private void initRecycleView(RecyclerView recyclerView) {

        // Assigning layoutManager here gives the playback methods and onBackHandler the same
        // manager the list uses.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(null);
        // One of three triggers for the next page, alongside the refresh layout's onLoadMore and
        // ILoadMore.onLoadMore.
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {
            @Override
            public void onLoadNextPage(View view) {
                initData(false);
            }
        });
        // Runs the playback choice on every scroll event, so the chosen row follows the scroll
        // position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                handleVideoPlay();
            }
        });
        // Wrapped in the header/footer adapter, and the inner adapter gets this fragment for its
        // data-binding variable.
        FindEssayAdapter innerAdapter = new FindEssayAdapter(mContext);
        innerAdapter.setFragment(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
    }

    /*初始化页面统一控制类*/
    private void initPageUtil() {

        // showFriendList is handed over here, so after each page flag the utility fills the list
        // the adapter reads.
        pageViewDataUtil = new PageViewDataUtil.Builder(mContext, null, showFriendList)
                .setRecyclerView(mRecyclerView)
                .setBindTwinkView(viewRefresh)
                .setHandlePageChange(sizeOfLoadData -> {
                    // The loaded size is ignored; the offset steps by 18 and wraps, so 882 becomes
                    // 900 and 900 becomes 0.
                    if (pageFrom >= 900) {
                        pageFrom = 0;
                    } else {
                        pageFrom += 18;
                    }
                })
                .build();
    }

    //==============================================视频播放

    @Override
    public void onResume() {
        super.onResume();

        // Playback resumes only for the visible tab: a null mediaSource means nothing was
        // prepared, so a row is chosen afresh, and otherwise the prepared source is retried.
        if (isVisibleInScreen) {
            if (mediaSource == null) {
                handleVideoPlay();
            } else {
                playerFactory.retry();
            }
        }
        LogUtil.i(TAG_FRAGMENT_SIMPLE_NAME + "onResume-- " + mPosition + " isVisible=" + isVisible());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops without reset, keeping mediaSource set so that onResume can retry it.
        if (isVisibleInScreen) {
            playerFactory.stop();
        }
        LogUtil.i(TAG_FRAGMENT_SIMPLE_NAME + "onPause-- " + mPosition + " isVisible=" + isVisible());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset before release, so the position and source fields no longer point at views that
        // are gone.
        resetPlayer();
        playerFactory.release();
    }

    /**
     * Acts only when the row's view is still laid out; a row scrolled out of view keeps its player
     * state until startPlay prepares a new source.
     */
    private void stopPlay(int position) {
        if (position != -1) {

            LogUtil.i("videoPlay-stopPlay-   " + position);

            View view = layoutManager.findViewByPosition(position);
            if (view != null)
                if (view instanceof FindBigItemView) {
                    ((FindBigItemView) view).getPlayerView().setVisibility(View.GONE);
                    playerFactory.stop(true);
                }
        }
    }

    LoopingMediaSource mediaSource;

    /**
     * Needs a laid-out large row with a non-null model; otherwise nothing changes, though
     * visibleBigItemPosition has already been updated by the caller.
     */
    private void startPlay(int position) {

        if (position != -1 && isVisibleInScreen) {

            LogUtil.i("videoPlay-startPlay-   " + position);

            View view = layoutManager.findViewByPosition(position);

            if (view != null) {

                if (view instanceof FindBigItemView) {

                    CircleEssayItemModel videoEssayItemModel = ((FindBigItemView) view).getVideoEssayItemModel();

                    if (videoEssayItemModel != null) {
                        PlayerView playerView = ((FindBigItemView) view).getPlayerView();
                        playerView.setVisibility(View.VISIBLE);
                        // Moves the shared player onto this row's view, which is why stopPlay
                        // hides the previous row's view.
                        playerView.setPlayer(playerFactory);

                        // This is the MediaSource representing the media to be played.
                        MediaSource videoSource = new ExtractorMediaSource.Factory(GoogleVideoPlayerForFind.getInstance().getDataSourceFactory())
                                .setCustomCacheKey(videoEssayItemModel.getMediaUrl())
                                .createMediaSource(Uri.parse(videoEssayItemModel.getMediaUrl()));

                        // The looping wrapper repeats the clip with no end, and keeping it in the
                        // field marks that playback has been prepared.
                        mediaSource = new LoopingMediaSource(videoSource);

                        // Prepare the player with the source.
                        playerFactory.prepare(mediaSource);

                    }
                }
            }

        }

    }


    /**
     * isRefresh tells the view model whether this is a first-page load or a next-page load; the
     * shared pageFrom offset goes with both.
     */
    private void initData(boolean isRefresh) {

        circleViewModel.searchEssayListByClassifyIdV2(loadFriendList, mClassifyId, pageFrom, isRefresh);
    }

    /*
     * 初始化数据
     * position 当前是tab中的第几个 0 - n
     * topicSubListModel 当前的tab数据
     * */
    public void setInitialData(int position, TopicSubListModel topicSubListModel) {

        // Called before the view is created; a null model leaves mClassifyId unchanged.
        this.mPosition = position;
        this.itemClassifyModel = topicSubListModel;
        if (this.itemClassifyModel != null) {
            mClassifyId = topicSubListModel.getClassifyId();
        }
        this.isVisibleInScreen = position == 0;
    }

    public void setVisibleInScreen(boolean visibleInScreen) {

        this.isVisibleInScreen = visibleInScreen;
    }


    /*
     * item 话题
     * 点击的话题
     * */
    public void onTopicClick(TopicSubModel item) {

        if (item != null) {
            Bundle bun = new Bundle();
            bun.putString("state_topic_name_string", item.getName());
            // The topic page receives only the name, under the key it reads for topics.
            appContext.startActivity(mContext, TopicHomePageActivity.class, bun);
        }
    }


    /*下拉刷新的监听事件*/
    @Override
    public void onRefresh() {

        // SwipeRefreshLayout callback, which also loads the first page again.
        initData(true);
    }


    /***************************view model start********************************/

    @Override
    public void onSuccess(String flag, Object data) {

        // 获取第一页数据的时候重置播放器
        boolean isPageFirst = flag.startsWith("page_success_first");
        // A first page rebuilds the rows, so the old playing position no longer matches any row
        // and the player is reset.
        if (isPageFirst) {
            resetPlayer();
        }

        // Passes the flag on whatever its value, so the utility decides whether to replace, append
        // or end paging.
        pageViewDataUtil.notifyByPageFlag(flag, loadFriendList);
    }

    @Override
    public void onFail(String flag, Object data) {

        // Every failure resets the player, whatever kind of page it was for, and then the flag is
        // still passed so the utility can update its state.
        resetPlayer();
        pageViewDataUtil.notifyByPageFlag(flag, loadFriendList);
    }
    /***************************view model end********************************/

    @Override
    public List<CircleEssayItemModel> getData() {
        // The list activity opened from an item reads this same list, so it sees each page as it
        // loads.
        return showFriendList;
    }

    @Override
    public boolean removeDataByIndex(int index) {

        // Reports false and leaves showFriendList unchanged, whatever the index.
        return false;
    }

    @Override
    public void onLoadMore() {

        // The list activity calls this to fetch the next page into the shared list.
        initData(false);
    }


    /**
     * Turns an essay index from the list activity into a row index: lastIndex 7 gives row 2, which
     * holds indices 6 to 8.
     */
    @Override
    public void onBackHandler(int lastIndex) {

        // 每行3条帖子
        layoutManager.scrollToPosition(lastIndex / 3);
    }


    PageViewDataUtil pageViewDataUtil;

    @Override
    public void addRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler, PageViewDataUtil.IViewStateChangedListener stateChangedListener) {

        // Forwards to the page utility, so a RecyclerView in the list activity follows the same
        // paging state as this fragment.
        pageViewDataUtil.addRecyclerView(recyclerView, beforeHandler, afterHandler, stateChangedListener);
    }

    @Override
    public void removeRecyclerView(RecyclerView recyclerView, Runnable beforeHandler, Runnable afterHandler, PageViewDataUtil.IViewStateChangedListener stateChangedListener) {

        pageViewDataUtil.removeRecyclerView(recyclerView, beforeHandler, afterHandler, stateChangedListener);
    }


    /*这个页面 带图片adapter*/
    class FindEssayAdapter extends RecyclerView.Adapter<FindEssayAdapter.FindViewHolder> {


        private Context mContext;
        private BaseFragment fragment;
        private BaseActivity activity;
        private BaseViewModel viewModel;
        private String flag;

        /**
         * Fetched from the context once per adapter, and gives every row its width and height.
         */
        InsSizeConfig sizeConfig;

        public FindEssayAdapter(Context mContext) {
            this.mContext = mContext;
            sizeConfig = InsSizeConfig.getSizeConfig(mContext);
        }

        public void setFragment(BaseFragment fragment) {
            this.fragment = fragment;
        }

        public void setActivity(BaseActivity activity) {
            this.activity = activity;
        }

        public void setViewModel(BaseViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }


        @NonNull
        @Override
        public FindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // getItemViewType only returns the three ViewType constants, so the switch below
            // always builds a view.
            FindBaseItemView itemView = null;

            switch (viewType) {
                case ViewType.TYPE_VIDEO_RIGHT:
                    itemView = new FindBigItemView(mContext, sizeConfig, false);
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(sizeConfig.widthOfGroupItem, sizeConfig.heightOfGroupBigItem));
                    break;
                case ViewType.TYPE_VIDEO_LEFT:
                    itemView = new FindBigItemView(mContext, sizeConfig, true);
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(sizeConfig.widthOfGroupItem, sizeConfig.heightOfGroupBigItem));
                    break;
                case ViewType.TYPE_IMAGE:
                    itemView = new FindSmallItemView(mContext, sizeConfig);
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(sizeConfig.widthOfGroupItem, sizeConfig.heightOfGroupSmallItem));
                    break;
            }

            ObjectUtil.safetyRun(itemView, itemNonNull -> {
                // The listener decides between a topic page and the full essay list; only the
                // essay branch uses this fragment as delegate.
                itemNonNull.itemClickListener = (IOnItemClickListener<CircleEssayItemModel>) (view, essayItemModel, position) -> {

                    // 如果是跳转话题，就走话题的逻辑
                    if (essayItemModel.recommendTopic != null) {

                        Bundle bun = new Bundle();
                        bun.putString("state_topic_name_string", essayItemModel.recommendTopic.getTopicName());
                        appContext.startActivity(mContext, TopicHomePageActivity.class, bun);

                    } else {

                        // The state model is passed on through appContext's shared data and not in
                        // a Bundle, because it holds references to this fragment as data, paging,
                        // list and back delegate.
                        ConvertEssayListStateModel stateModel = new ConvertEssayListStateModel();
                        stateModel.recyclerViewDelegate = TopicEssayFragment.this;
                        stateModel.dataDelegate = TopicEssayFragment.this;
                        stateModel.loadMoreDelegate = TopicEssayFragment.this;
                        // The list activity starts at this index, and on return it reports its own
                        // last index to onBackHandler.
                        stateModel.indexFrom = position;
                        if (itemClassifyModel == null) {
                            // With no classification model the title falls back to this fixed
                            // label.
                            stateModel.controllerTitle = "发现";
                        } else {
                            stateModel.controllerTitle = itemClassifyModel.getDisplayName();
                        }
                        stateModel.backDelegate = TopicEssayFragment.this;
                        appContext.setShareData(stateModel);
                        appContext.startActivity(mContext, ConvertEssayListActivity.class, null);
                    }
                };
            });

            return new FindViewHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {

            // Rows repeat in groups of six: position 6 gives 6 % 6 = 0, a right-hand large row; 9
            // gives 3, a left-hand large row; and 4 gives a small row.
            int type = ViewType.TYPE_IMAGE;

            // 每组六行：第0行和第3行为大图，其余为小图

            if (position % 6 == 0) {

                type = ViewType.TYPE_VIDEO_RIGHT;
            } else if (position % 6 == 3) {

                type = ViewType.TYPE_VIDEO_LEFT;
            }

            return type;
        }

        @Override
        public void onBindViewHolder(@NonNull FindViewHolder holder, int position) {

            // Each row takes essays position*3 up to (position+1)*3, so row 2 gets startIndex 6
            // and end 9.
            if (ObjectUtil.getSize(showFriendList) > 0) {

                int startIndex = position * 3;
                int end = (position + 1) * 3;
                holder.bind(position, ObjectUtil.subList(showFriendList, startIndex, end));
            }
        }

        @Override
        public int getItemCount() {
            // Integer division: 20 essays give 6 rows, so the last 2 essays have no row until more
            // data arrives.
            return (ObjectUtil.getSize(showFriendList)) / 3;
        }

        class FindViewHolder extends RecyclerView.ViewHolder {
            public FindViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * Both item view types take the row index and its slice of three essays, so the holder
             * only dispatches by view class.
             */
            public void bind(int index, List<CircleEssayItemModel> essayItemModelList) {
                if (itemView instanceof FindBigItemView) {
                    ((FindBigItemView) itemView).setData(index, essayItemModelList);
                } else if (itemView instanceof FindSmallItemView) {
                    ((FindSmallItemView) itemView).setData(index, essayItemModelList);
                }
            }
        }

        /**
         * Loads the essay image at size 400 after the base binding.
         */
        class VideoViewHolder extends FindBaseViewHolder {

            PlayerView videoView;

            public VideoViewHolder(@NonNull View itemView) {
                super(itemView);
                videoView = itemView.findViewById(R.id.id_player_view);
            }

            @Override
            public void bind(@NonNull CircleEssayItemModel model, int position) {


                super.bind(model, position);

                String src = StringUtils.getFormatUrl(model.getFindImageUrl(), ImageBindAdapter.ImageLoadSizeEnum.SIZE_400);
                Glide.with(mContext).load(src).into(imageView);
            }
        }

        /**
         * Like the video holder but at size 300, and it also looks up the tag view.
         */
        class ImageViewHolder extends FindBaseViewHolder {

            View tagView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);

                tagView = itemView.findViewById(R.id.id_tag_view);
            }

            @Override
            public void bind(@NonNull CircleEssayItemModel model, int position) {

                super.bind(model, position);

                String src = StringUtils.getFormatUrl(model.getFindImageUrl(), ImageBindAdapter.ImageLoadSizeEnum.SIZE_300);
                Glide.with(mContext).load(src).into(imageView);
            }
        }


        class ViewType {

            /**
             * Distinct values returned by getItemViewType and switched on in onCreateViewHolder.
             */
            public static final int TYPE_VIDEO_RIGHT = 1;

            public static final int TYPE_VIDEO_LEFT = 2;

            public static final int TYPE_IMAGE = 3;
        }


        /**
         * Binds an inflated item layout through data binding and finds its essay image view.
         */
        class FindBaseViewHolder extends RecyclerView.ViewHolder {

            private ViewDataBinding binding;
            ImageView imageView;


            public FindBaseViewHolder(@NonNull View itemView) {
                super(itemView);

                // The layout must be a data-binding layout, since bind builds the binding from
                // itemView.
                binding = DataBindingUtil.bind(itemView);
                imageView = itemView.findViewById(R.id.id_essay_image);
            }


            public void setBinding(ViewDataBinding binding) {
                this.binding = binding;
            }

            public ViewDataBinding getBinding() {
                return binding;
            }

            public void bind(@NonNull CircleEssayItemModel model, int position) {

                // The click handler opens the topic page when the essay has a recommended topic;
                // otherwise it opens the essay detail through ActionManager.
                itemView.setOnClickListener(v -> {
                    CircleEssayItemModel essayItemModel = (CircleEssayItemModel) v.getTag();

                    // 如果是跳转话题，就走话题的逻辑
                    if (essayItemModel.recommendTopic != null) {

                        Bundle bun = new Bundle();
                        bun.putString("state_topic_name_string", essayItemModel.recommendTopic.getTopicName());
                        appContext.startActivity(mContext, TopicHomePageActivity.class, bun);

                    } else {

                        ActionManager.GroupCircle.toEssayDetailActivityByEssayItemModel(essayItemModel);
                    }
                });

                itemView.setTag(R.id.id_item_index, position);

                // 数据绑定变量的 BR id
                if (fragment != null) binding.setVariable(37, fragment);
                if (activity != null) binding.setVariable(3, activity);
                if (viewModel != null) binding.setVariable(133, viewModel);
                if (flag != null) binding.setVariable(31, flag);


                // Failures while setting the position or model are printed and swallowed, so
                // binding goes on past them.
                try {

                    binding.setVariable(53, position);
                    binding.setVariable(60, model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }
}
