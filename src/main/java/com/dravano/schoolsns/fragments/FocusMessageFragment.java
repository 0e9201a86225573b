/*
 * Shows paged messages from followed users. Creating the view registers for EventBus and for
 * MessageViewModel callbacks. After a 3-second delay it builds the list and loads the first page.
 * Scrolling to the last item loads the next page from the pageFrom offset, and mLoading blocks
 * overlapping requests. "page_" success flags advance the offset by 20. Taps open an essay viewer
 * or a user's home page. A bus event marks a user's items as watched. EventBus is unregistered
 * when the view is destroyed.
 */
package com.dravano.schoolsns.fragments;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.FocusMessageBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CircleEssayLookActivity;
import com.dravano.schoolsns.adapterviewlist.MovementAdapter;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.enums.HtvStatusEnum;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.MovementsDetailModel;
import com.dravano.schoolsns.model.QianQianRefModel;
import com.dravano.schoolsns.model.custom.EmptyViewListModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注
 */
public class FocusMessageFragment extends BaseFragment implements IViewModelCallback<String> {

    /**
     * Receives each page from getMessageByFocus; notify utils merges it into the shown list.
     */
    List<MovementsDetailModel> mLoadMovementsDetailModels = new ArrayList<>();

    /**
     * The list the MovementAdapter displays.
     */
    List<MovementsDetailModel> mShowMovementsDetailModels = new ArrayList<>();
    private FocusMessageBinding mBinding;
    private MessageViewModel mMessageViewModel;
    private RecyclerView mRecyclerView;
    private RecyclerViewNotifyUtils mNotifyUtils;
    private LinearLayoutManager layoutManager;
    private Activity mActivity;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * pageFrom is the offset of the next page to request.
     */
    private int deletePosition, pageFrom;
    private final int pageSize = 20;
    /**
     * True while a request is outstanding. The scroll listener checks it to avoid a second load.
     */
    private boolean mLoading;
    private EmptyViewListModel emptyModel;
    private EmptyViewListModel mEmptyViewListModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_focus_message, container, false);

        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        mRecyclerView = mBinding.idFocuseMessageRv;
        mMessageViewModel = new MessageViewModel(getActivity());
        mMessageViewModel.addViewModelListener(this);
        // Empty-state model with the placeholder text, bound to the layout below.
        mEmptyViewListModel = new EmptyViewListModel(res, null, "暂时没有消息");

        // List setup and the first load run 3000 ms later. Until then mNotifyUtils is null, so the
        // callbacks null-check it.
        AppContext.mainHandler.postDelayed(() -> {
            initRecycleView();
            loadData();
        }, 3000);

        mBinding.setFragment(this);
        mBinding.setEmptyModel(mEmptyViewListModel);

        return mBinding.getRoot();
    }

    /**
     * 获取Activity对象
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Divider with left and right insets taken from dimension resources.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).margin(res.getDimensionPixelSize(R.dimen.x110), res.getDimensionPixelSize(R.dimen.x20)).build(), 0);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page only when the last item's bottom meets the padded bottom and
                // it is the last adapter item. With no children, getChildAt returns null and
                // nothing is loaded.
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastChildView == null || mLoading) {
                    return;
                }
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);
                // Loads only when the last child's bottom equals the list bottom minus padding,
                // and that child is the last adapter item. For example, with 20 items, position 19
                // flush at the bottom triggers loadData.
                if (lastChildBottom == recyclerBottom && lastPosition == (recyclerView.getLayoutManager().getItemCount() - 1)) {
                    loadData();
                }
            }
        });

        MovementAdapter itemAdapter = new MovementAdapter(mContext, mShowMovementsDetailModels, R.layout.adapter_movements);
        itemAdapter.setFragment(this);
        // The item adapter is wrapped, and mNotifyUtils works on the wrapper.
        adapter = new HeaderAndFooterRecyclerViewAdapter(itemAdapter);
        mRecyclerView.setAdapter(adapter);
        mNotifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, mRecyclerView, null, null);
    }

    /**
     * 动态数据
     */
    private void loadData() {
        // Set before the request so scroll events during the load don't start another.
        mLoading = true;
        mMessageViewModel.getMessageByFocus(mLoadMovementsDetailModels, pageFrom, pageSize);
    }

    /**
     * 签签查看
     */
    public void onEssayImageClick(QianQianRefModel item) {
        String[] array = new String[1];
        // The viewer takes an array of ids; here it holds the one tapped id.
        array[0] = item.getQqianId();

        Bundle bun = new Bundle();
        bun.putCharSequenceArray("state_load_essay_by_ids", array);
        appContext.startActivity(mContext, CircleEssayLookActivity.class, bun);
    }

    /**
     * 查看用户主页
     */
    public void onUserHeadClick(MovementsDetailModel item) {
        if (item != null) {
            // Assumes every non-null item has a user.
            String userId = item.getUser().getUserId();
            Bundle bun = new Bundle();
            bun.putString("state_load_userid_string", userId);
            appContext.startActivity(mContext, PersonalHomeActivity.class, bun);
        }
    }

    @Override
    public void successCallback(String success) {
        // Cleared on every result so scrolling can request again.
        mLoading = false;
        if (mNotifyUtils != null) {
            mNotifyUtils.notifyByPageFlag(success, mShowMovementsDetailModels, mLoadMovementsDetailModels);

            // Only "page_" flags advance the offset, 0 → 20 → 40, and only once mNotifyUtils
            // exists.
            if (success.startsWith("page_"))
                pageFrom += pageSize;
        }
    }

    @Override
    public void failCallback(String fail) {
        mLoading = false;
        if (mNotifyUtils != null) {
            mNotifyUtils.notifyByPageFlag(fail, mShowMovementsDetailModels, mLoadMovementsDetailModels);
        }
    }

    public void onRefresh() {
        // Restarts paging at offset 0 and requests the first page.
        pageFrom = 0;
        loadData();
    }

    /**
     * Delivered on the main thread. Only the HTV status refresh flag is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEssayEvent(BaseEvent event) {
        if ("refresh_htv_status_event".equals(event.getFlag())) {
            synchronousHtvStatus((String) event.getValue());
        }
    }

    private void synchronousHtvStatus(String uid) {
        // Skips the loop when the loaded list is null or uid is empty. Otherwise it marks every
        // loaded item from that user as watched.
        if (!ObjectUtil.isNull(mLoadMovementsDetailModels) && !StringUtils.isEmpty(uid))
            for (MovementsDetailModel item : mLoadMovementsDetailModels) {
                if (uid.equals(item.getUser().getUserId())) {
                    item.getUser().setHtvStatus(HtvStatusEnum.HTV_HAVE_WATCH.getCode());
                }
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here lets a recreated view register again in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
