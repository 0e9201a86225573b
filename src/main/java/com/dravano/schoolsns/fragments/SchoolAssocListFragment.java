/*
 * Shows a school's associations as a vertical paged list and opens an association's home page on
 * request. onCreateView builds the list and requests the first page, and scrolling to the end
 * requests the next one. Each request hands loadAssocList and the current offset to the view
 * model. successCallback then merges the results into showAssocList, which backs the adapter, and
 * moves the offset on for page flags.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.AssocHomePageActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentSchoolAssocBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.AssocModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SchoolAssocListFragment extends AbsDynamicFragment {

    private FragmentSchoolAssocBinding mBinding;
    private RecyclerViewNotifyUtils mNotifyUtils;
    /**
     * Backs the item adapter; successCallback merges loaded items into it through mNotifyUtils.
     */
    protected List<AssocModel> showAssocList = new ArrayList<>();
    /**
     * Target list handed to the view model with each request, and the source merged into
     * showAssocList.
     */
    protected List<AssocModel> loadAssocList = new ArrayList<>();
    /**
     * Offset of the next page to request: 0 after a refresh, then advanced by pageSize after each
     * page_ success, giving 0, 20, 40 and so on.
     */
    private int pageFromAssocList;
    private final int pageSize = 20; //默认的分页大小

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_assoc,container, false);

        //初始化列表
        initRecycleView(mBinding.idRcvAssocList);

        // Runs after initRecycleView, so mNotifyUtils already exists when the first
        // successCallback arrives.
        initData(true);

        return mBinding.getRoot();
    }

    private void initRecycleView(RecyclerView recyclerView) {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is inserted at decoration index 0, ahead of any decoration added earlier.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white).sizeResId(R.dimen.x46).build(), 0);//添加默认的间隔

        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(getActivity()) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Requests the next page at the current offset. The offset moves only when
                // successCallback sees a page_ flag, so a second trigger before that sends the
                // same offset again.
                SchoolAssocListFragment.this.initData(false);
            }
        });

        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext,showAssocList,R.layout.adapter_assoc_item);
        innerAdapter.setFragment(this);
        // The inherited adapter field holds the header/footer wrapper, and the same wrapper is
        // handed to mNotifyUtils below.
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);

        // 初始化通知 Util
        mNotifyUtils = new RecyclerViewNotifyUtils(getActivity(),adapter,recyclerView,null,null);

    }

    @Override
    public void initData(boolean refresh) {

        // A refresh restarts from offset 0; otherwise the offset left by earlier successes is
        // used.
        if (refresh){
            pageFromAssocList = 0;
        }

        schoolViewModle.getUnivAssoc(univId,loadAssocList,pageFromAssocList, pageSize);

    }

    public void toAssocHome(AssocModel assocModel) {
        // A null model is ignored; otherwise the model travels to AssocHomePageActivity as a Gson
        // JSON string under STATE_ASSOC_MODEL_JSON.
        if (assocModel != null) {
            Bundle bun = new Bundle();
            bun.putString(AssocHomePageActivity.STATE_ASSOC_MODEL_JSON, new Gson().toJson(assocModel));
            appContext.startActivity(mContext, AssocHomePageActivity.class, bun);
        }
    }

    @Override
    public void successCallback(String success) {

        mNotifyUtils.notifyByPageFlag(success,showAssocList,loadAssocList);

        //如果是分页加载（page_x），页起点后移一页
        if(success.startsWith("page_")){
            // From offset 0 the next request starts at 20, then 40. The step is the fixed
            // pageSize, whatever number of items came back; flags without the prefix leave the
            // offset unchanged.
            pageFromAssocList += pageSize;
        }
    }

    @Override
    public void failCallback(String fail) {
        super.failCallback(fail);
    }
}
