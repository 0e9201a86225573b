/*
 * Shows the school search page: a list of recommended schools and, while there is search text, a
 * list of schools matching it. A ResourcesViewModel is given the list objects for both lists. Its
 * onSuccess callback only refreshes the matching adapter, so the data is written into those lists
 * by the view model. Search text arrives as EventBus events, and only position 2 is handled.
 * Selecting a school opens its home page with the model passed as Gson JSON.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.SchoolHomePageActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentSearchSchoolBinding;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.event.custom.CommonSearchEvent;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSchoolFragment extends BaseFragment implements IViewModelDelegate {
    private FragmentSearchSchoolBinding mBinding;
    private RecyclerView mRecyclerView;

    private HeaderAndFooterRecyclerViewAdapter adapter;
    private RecyclerView adviceRecycleView;

    private RecyclerItemAdapter adviceAdapter;

    private ResourcesViewModel mResourcesViewModel;
    /**
     * Public lists that the view model fills; the adapters keep these same instances, so they must
     * not be reassigned.
     */
    public List<SchoolModel> mSearchSchoolList = new ArrayList<>();
    public List<SchoolModel> mAdviceSchoolList = new ArrayList<>();

    public ObservableBoolean obsSearchShow = new ObservableBoolean(false);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_school, container, false);
        mBinding.setFragment(this);
        EventBus.getDefault().register(this);
        mRecyclerView = mBinding.idRcvSchoolList;
        adviceRecycleView = mBinding.idRcvAdvice;
        // Registers the delegate before initData asks for data, and creates the adapters first, so
        // onSuccess can reach the adapters when it is called.
        initViewModel();
        initRecycleView();
        initData();
        return mBinding.getRoot();
    }

    private void initData() {
        // Passes the advice list for the view model to fill; the result comes back through
        // onSuccess with the flag get_rec_school.
        mResourcesViewModel.getRecSchools(mAdviceSchoolList, 0);
    }

    private void initViewModel() {
        mResourcesViewModel = new ResourcesViewModel(mContext);
        mResourcesViewModel.addViewModelDelegate(this);
    }

    /**
     * Ignores a null model; otherwise the model is serialized with Gson under the key
     * state_school_model_json.
     */
    public void toSchoolHome(SchoolModel schoolModel) {
        if (schoolModel != null) {
            Bundle bun = new Bundle();
            bun.putString("state_school_model_json", new Gson().toJson(schoolModel));
            appContext.startActivity(mContext, SchoolHomePageActivity.class, bun);
        }
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.color_division_line).sizeResId(R.dimen.x1).build(), 0);
        RecyclerItemAdapter innerAdapter  = new RecyclerItemAdapter(mContext, mSearchSchoolList, R.layout.adapter_school_search_item);
        innerAdapter.setFragment(this);
        // Notifications for search results go through this wrapper, not the inner adapter.
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        mRecyclerView.setAdapter(adapter);

        adviceRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adviceRecycleView.setItemAnimator(new DefaultItemAnimator());
        adviceRecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white).sizeResId(R.dimen.x1).build(), 0);
        adviceAdapter = new RecyclerItemAdapter(mContext, mAdviceSchoolList, R.layout.adapter_school_search_item);
        adviceAdapter.setFragment(this);
        adviceRecycleView.setAdapter(adviceAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextChange(CommonSearchEvent event) {
        if (event.getPosition() == 2) {
            // Only the exact empty string clears and hides the results; null text takes the search
            // branch.
            if ("".equals(event.getSearchText())) {
                mSearchSchoolList.clear();
                adapter.notifyDataSetChanged();
                obsSearchShow.set(false);
                obsSearchShow.notifyChange();
            } else {
                // Starts the search into the shared list; the rows refresh when onSuccess arrives
                // with the flag search_school_list.
                mResourcesViewModel.searchSchoolInfoByName(mSearchSchoolList, event.getSearchText());
                obsSearchShow.set(true);
                obsSearchShow.notifyChange();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(String flag, Object data) {
        // The flag picks which adapter to refresh; data is unused because the lists were filled in
        // place, and other flags are ignored.
        if ("search_school_list".equals(flag)) {
            adapter.notifyDataSetChanged();
        } else if ("get_rec_school".equals(flag)) {
            adviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String flag, Object data) {

    }
}
