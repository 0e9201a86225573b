/*
 * Base for school home pages. It holds the university id, an observable university model and a
 * three-column grid of circle essays. initRecyclerView wires the list: a RecyclerItemAdapter over
 * showFriendList is wrapped in a header/footer adapter, and reaching the end while scrolling calls
 * the subclass's initData(false). Setting the circle, school or follow view model registers this
 * fragment as that model's listener, which routes results to successCallback and failCallback.
 * Both are empty here for subclasses to override.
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
import com.dravano.schoolsns.model.SingleUnivModel;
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
 *  学校主页面-基类
 */
public abstract class BaseSchoolFragment extends AbsFragment implements IViewModelCallback<String> {

    public String univId;

    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager layoutManager;


    /**
     * Shared by the inner adapter as its rows and by deleteEssayByPosition, which indexes it
     * directly.
     */
    protected List<CircleEssayItemModel> showFriendList = new ArrayList<>();
    protected List<CircleEssayItemModel> loadFriendList = new ArrayList<>();

    protected CircleViewModel circleViewModel;
    protected SchoolViewModle schoolViewModle;
    protected SwipeRefreshLayout refreshLayout;
    protected FollowViewModel mFollowViewModel;

    /**
     * Observable holder for the university being shown; change it through setSchoolModel so bound
     * views refresh.
     */
    public ObservableField<SingleUnivModel> mObSchoolModel=new ObservableField<>();


    /**
     * Creates adapter and notifyUtils and stores the view in the inherited recyclerView field, so
     * run it before deleteEssayByPosition or any other use of those fields.
     */
    public void initRecyclerView(RecyclerView recyclerView) {

        this.recyclerView = recyclerView;
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Divider in the line color and x1 thickness, inserted at index 0 so it comes first among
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
                // The end of the list triggers the subclass's initData with false to fetch more
                // essays.
                initData(false);
            }
        });
        // getInnerAdapter can be overridden to change the rows while keeping the wrapper and
        // paging.
        adapter = new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        // No refresh layout and no end-of-list text are given to this helper.
        notifyUtils = new RecyclerViewNotifyUtils(getActivity(), adapter, recyclerView, null, null);

    }

    /**
     * 默认适配器
     */
    public RecyclerView.Adapter getInnerAdapter() {
        RecyclerItemAdapter recyclerItemAdapter = new RecyclerItemAdapter(mContext, showFriendList, R.layout.adapter_personal_origin_circle_essay);
        // Gives the adapter a reference back to this fragment.
        recyclerItemAdapter.setFragment(this);
        return recyclerItemAdapter;
    }

    public void setCircleViewModel(CircleViewModel circleViewModel) {
        this.circleViewModel = circleViewModel;
        // Registration happens on the model's own list, so a null model throws here. The same
        // applies to the school and follow setters.
        this.circleViewModel.addViewModelListener(this);

    }

    public void setSchoolViewModle(SchoolViewModle schoolViewModle) {
        this.schoolViewModle = schoolViewModle;
        schoolViewModle.addViewModelListener(this);
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setFollowViewModel(FollowViewModel followViewModel) {
        this.mFollowViewModel = followViewModel;
        followViewModel.addViewModelListener(this);
    }

    public void setUnivId(String univid) {
        this.univId = univid;
    }

    public void setSchoolModel(SingleUnivModel singleUnivModel) {
        mObSchoolModel.set(singleUnivModel);
        // ObservableField.set only signals when the reference changes, so notifyChange makes
        // bindings refresh even for the same instance.
        mObSchoolModel.notifyChange();
    }

    /**
     * Position 0 detaches the first child view, removes that entry and notifies. Any other position notifies,
     * removes that entry from showFriendList, then marks all items changed so their positions
     * rebind. The index must be in range for showFriendList.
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
     * Empty default for results from the registered view models.
     */
    @Override
    public void successCallback(String callApi) {

    }

    /**
     * Empty default for failures from the registered view models.
     */
    @Override
    public void failCallback(String callApi) {
    }
}
