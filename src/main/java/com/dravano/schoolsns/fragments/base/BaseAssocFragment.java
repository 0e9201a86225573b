/*
 * Base for association home pages. It holds the association and university ids, an observable
 * association model and a three-column grid of circle essays. initRecyclerView wires the list: a
 * RecyclerItemAdapter over showFriendList is wrapped in a header/footer adapter, and reaching the
 * end while scrolling calls the subclass's initData(false). Setting the circle, school or follow
 * view model registers this fragment as that model's listener, which is what routes calls to
 * successCallback and failCallback. Both callbacks are empty here for subclasses to fill in.
 */
package com.dravano.schoolsns.fragments.base;

import android.databinding.ObservableField;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.fragments.abs.AbsFragment;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.model.SchoolAssocModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *  直属协会主页面-基类
 */
public abstract class BaseAssocFragment extends AbsFragment implements IViewModelCallback<String> {

    public String associd;
    public String univid;

    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager layoutManager;


    /**
     * Handed to the inner adapter as its row data and indexed directly by deleteEssayByPosition,
     * so both see the same entries.
     */
    protected List<CircleEssayItemModel> showFriendList = new ArrayList<>();
    protected List<CircleEssayItemModel> loadFriendList = new ArrayList<>();

    protected CircleViewModel circleViewModel;
    protected SchoolViewModle schoolViewModle;
    protected SwipeRefreshLayout refreshLayout;
    protected FollowViewModel mFollowViewModel;

    /**
     * Observable holder for the association being shown; update it through setAssocModel so bound
     * views are told of the change.
     */
    public ObservableField<SchoolAssocModel> mObsAssocModel = new ObservableField<>();


    /**
     * Call this before deleteEssayByPosition or any use of adapter and notifyUtils, since they are
     * created here. It also stores the view in the inherited recyclerView field that
     * deleteEssayByPosition uses.
     */
    public void initRecyclerView(RecyclerView recyclerView) {

        this.recyclerView = recyclerView;
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Divider in the line color and x1 thickness, placed at index 0 so it comes first among
        // the view's decorations.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .build(), 0);
        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Reaching the end of the list asks the subclass for more data through initData
                // with false.
                initData(false);
            }
        });
        // getInnerAdapter is public and overridable, so a subclass can change the row adapter and
        // still keep the wrapper, dividers and paging.
        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        // Unlike the block base class, no refresh layout and no end-of-list text are given to the
        // helper.
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, null, null);

    }

    /**
     * 默认适配器
     */
    public RecyclerView.Adapter getInnerAdapter() {
        // Rows use the circle essay layout over showFriendList. setFragment gives the adapter a
        // reference back to this fragment.
        RecyclerItemAdapter recyclerItemAdapter = new RecyclerItemAdapter(mContext, showFriendList, R.layout.adapter_personal_origin_circle_essay);
        recyclerItemAdapter.setFragment(this);
        return recyclerItemAdapter;
    }
    /**
     * Registers this fragment as a listener on the model, so a null argument throws here. The same
     * holds for the circle and follow setters.
     */
    public void setSchoolViewModle(SchoolViewModle schoolViewModle) {
        this.schoolViewModle = schoolViewModle;
        schoolViewModle.addViewModelListener(this);
    }
    public void setCircleViewModel(CircleViewModel circleViewModel) {
        this.circleViewModel = circleViewModel;
        this.circleViewModel.addViewModelListener(this);

    }
    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setFollowViewModel(FollowViewModel followViewModel) {
        this.mFollowViewModel = followViewModel;
        followViewModel.addViewModelListener(this);
    }

    public void setAssocId(String associd) {
        this.associd = associd;
    }

    public void setUnivId(String univid) {
        this.univid = univid;
    }
    public void setAssocModel(SchoolAssocModel schoolAssocModel) {
        mObsAssocModel.set(schoolAssocModel);
        // ObservableField.set only signals when the reference differs, so notifyChange forces
        // bound views to refresh even when the same instance is set again.
        mObsAssocModel.notifyChange();
    }

    /**
     * Position 0 detaches the first child view, removes the first item and notifies the adapter. Any other position
     * notifies, removes that index from showFriendList, then marks every remaining item changed so
     * their bound positions are redone. The index is used directly on showFriendList, so it must
     * be in range for that list.
     */
    public void deleteEssayByPosition(int position) {
        if (position == 0) {
            recyclerView.removeViewAt(0);
            showFriendList.remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            adapter.notifyItemRemoved(position);
            showFriendList.remove(position);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }


    /**
     * 加载动态
     * @param isLoadNextPage 是否加载下一页数据
     */
    public abstract void initData(boolean isLoadNextPage);

    /**
     * Empty default for results from the view models registered through the setters; subclasses
     * override it to react.
     */
    @Override
    public void successCallback(String callApi) {

    }

    /**
     * Empty default for failures reported by the registered view models.
     */
    @Override
    public void failCallback(String callApi) {

    }
}
