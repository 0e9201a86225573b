/*
 * Shows the essays tagged with one city in a three-column grid that loads more pages as the user
 * scrolls. The city arrives as Gson JSON in the start bundle and is parsed in onInitState. Its
 * name titles the header and its code drives every search. CircleViewModel answers through
 * successCallback or failCallback, and that string is passed as a page flag to
 * RecyclerViewNotifyUtils together with showFriendList, the list the grid adapter displays.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivityCityEssayBinding;
import com.dravano.schoolsns.db.SearchCityEntity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayItemModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.IOnScrollRecyclerViewListener;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CircleCityEssayActivity extends BaseCircleActivity implements IViewModelCallback<String> {

    /**
     * Bundle key whose value is a SearchCityEntity serialized with Gson; without it onInitState
     * reports failure.
     */
    public static final String STATE_CITY_MODEL_JSON = "state_city_model_json";

    private HeaderBarViewModel headerBarViewModel;
    private ActivityCityEssayBinding binding;
    private SearchCityEntity cityEntity;
    private CircleViewModel circleViewModel;

    /**
     * Backs the grid adapter, so it holds what the user sees; loadFriendList is the list handed to
     * the view model, and both go to notifyUtils after each response.
     */
    protected List<CircleEssayItemModel> showFriendList = new ArrayList<>();
    protected List<CircleEssayItemModel> loadFriendList = new ArrayList<>();

    protected RecyclerViewNotifyUtils notifyUtils;

    private HeaderAndFooterRecyclerViewAdapter adapter;
    private GridLayoutManager mGridLayoutManager;

    private RecyclerView recyclerView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        this.binding = DataBindingUtil.setContentView(this,R.layout.activity_city_essay);
        binding.setActivity(this);

        recyclerView=binding.idRcvRecycle;
    }

    @Override
    protected boolean onInitState() {
        boolean result=false;
        // Succeeds only when the key is present and its string is non-empty; otherwise cityEntity
        // stays null, which initData checks before searching.
        if(defaultBun !=null && defaultBun.containsKey(STATE_CITY_MODEL_JSON)){
            String cityJson=defaultBun.getString(STATE_CITY_MODEL_JSON);
            if(!StringUtils.isEmpty(cityJson)){
                cityEntity=new Gson().fromJson(cityJson, SearchCityEntity.class);
                result=true;
            }
        }
        return result;
    }

    @Override
    protected void onInitHeader() {
        headerBarViewModel=new HeaderBarViewModel(this);
        // Reads cityEntity directly, so it depends on onInitState having parsed it.
        headerBarViewModel.setTitle(cityEntity.getName());
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        circleViewModel=new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Must run first because initRecycleView creates notifyUtils, which the next line uses.
        initRecycleView();
        notifyUtils.setEndFlag("flag_location_essay");
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // true asks for a refresh of the first page; reaching the end of the list later calls
        // initData(false) for the next page.
        initData(true);
    }

    @Override
    public void onClick(View v) {

    }

    private void initRecycleView(){
        mGridLayoutManager=new GridLayoutManager(mContext,3);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is inserted at decoration index 0, ahead of any other decorations.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).build(),0);

        recyclerView.addOnScrollListener(new IOnScrollRecyclerViewListener(this) {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                initData(false);
            }
        });

        // Wrapping lets header and footer views sit around the items; notifyUtils receives this
        // wrapper, not the inner adapter.
        adapter=new HeaderAndFooterRecyclerViewAdapter(getInnerAdapter());
        recyclerView.setAdapter(adapter);
        notifyUtils=new RecyclerViewNotifyUtils(this,adapter,recyclerView,null,null);

    }
    public RecyclerView.Adapter getInnerAdapter(){
        RecyclerItemAdapter adapter= new RecyclerItemAdapter(mContext,showFriendList, R.layout.adapter_personal_origin_circle_essay);
        adapter.setActivity(this);
        // Each item view carries its CircleEssayItemModel as the tag under id_item_value, and a
        // click opens that essay's detail screen.
        adapter.setItemClickListener(v -> ActionManager.GroupCircle.toEssayDetailActivityByEssayItemModel((CircleEssayItemModel) v.getTag(R.id.id_item_value)));
        return  adapter;
    }

    private void initData(boolean isRefresh){
        if(!ObjectUtil.isNull(cityEntity)){
            // loadFriendList is passed in for the result; the view model answers through
            // successCallback or failCallback, which were registered in onInitViewModel.
            circleViewModel.searchSaerchLocationEssay(isRefresh,loadFriendList,cityEntity.getCode());
        }
    }

    @Override
    public void successCallback(String success) {
        // The callback string doubles as the page flag, so success and failure take the same path
        // and notifyUtils picks the list update from the flag.
        notifyUtils.notifyByPageFlag(success,showFriendList,loadFriendList);
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail,showFriendList,loadFriendList);
    }
}
