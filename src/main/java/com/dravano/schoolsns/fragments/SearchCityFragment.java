/*
 * Shows the city search page: a fixed list of suggested cities and the stored recent searches
 * share one scrolling list, and a second list holds name matches for typed text. Search text
 * arrives through EventBus events, and only events for position 3 are handled. Matches are found
 * by scanning every city loaded from the city_info.json asset on an io thread, and the results are
 * copied back on the main thread. Clicking a city stores it through the greenDAO dao unless it is
 * already shown as recent or suggested, then opens the city page with the city passed as Gson
 * JSON. The EventBus registration in onCreateView is paired with the unregistration in
 * onDestroyView.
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

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CircleCityEssayActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.FragmentSearchCityBinding;
import com.dravano.schoolsns.databinding.HeaderSuggetsCityLayoutBinding;
import com.dravano.schoolsns.db.SearchCityEntity;
import com.dravano.schoolsns.fragments.base.BaseFragment;
import com.dravano.schoolsns.greendao.SearchCityEntityDao;
import com.dravano.schoolsns.model.event.custom.CommonSearchEvent;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.view.BaseRecyclerView;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.xml_parser.WholeWorldCitysParser;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCityFragment extends BaseFragment {
    private FragmentSearchCityBinding binding;

    /**
     * True while there is search text, so the layout can switch from the suggestion and recent
     * lists to the match list.
     */
    public ObservableBoolean obsSearchShow = new ObservableBoolean(false);
    /**
     * Set to true only when the database holds at least one stored city; otherwise it stays false.
     */
    public ObservableBoolean obsRecentSearch = new ObservableBoolean(false);

    private BaseRecyclerView recycleView;

    private BaseRecyclerView recentRecycleView;

    private RecyclerItemAdapter adapter;

    private RecyclerItemAdapter adviceAdapter;

    private HeaderAndFooterRecyclerViewAdapter recentAdapter;

    private RecyclerView adviceRecycleView;

    private HeaderSuggetsCityLayoutBinding suggetsCityLayoutBinding;

    private WholeWorldCitysParser citysParser;

    private SearchCityEntityDao searchCityEntityDao;

    /**
     * Fixed suggested cities, which also serve as the skip list when deciding whether a clicked
     * city is stored.
     */
    private List<SearchCityEntity> adviceCityList = new ArrayList<>();
    /**
     * Every searchable city, parsed from the asset; it stays empty if the file reads as empty, and
     * search is then skipped.
     */
    private List<SearchCityEntity> allCityList = new ArrayList<>();
    /**
     * Backing list of the match adapter; it is only changed on the main thread.
     */
    private List<SearchCityEntity> searchCityList = new ArrayList<>();
    /**
     * Stored searches in reversed query order; it is loaded once and not updated when a new city
     * is inserted.
     */
    private List<SearchCityEntity> recentCityList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_city, container, false);
        binding.setFragment(this);
        recycleView = binding.idRcvCityList;
        recentRecycleView = binding.idRcvRecent;
        EventBus.getDefault().register(this);
        // Adapters must exist before initData, because both list loaders call notifyDataSetChanged
        // on them.
        initRecycleView();
        initData();
        return binding.getRoot();
    }

    private void initData() {
        initAdviceList();
        initRecentList();
        String cityJson = FileUtils.getJson("city_info.json", mContext);
        if (!StringUtils.isEmpty(cityJson)) {
            allCityList = JSONObject.parseArray(cityJson, SearchCityEntity.class);
        }
    }

    /**
     * 最近搜索历史
     */
    private void initRecentList() {
        // daoSession comes from the base fragment; the dao is kept for the inserts made in
        // onCityItemClick.
        searchCityEntityDao = daoSession.getSearchCityEntityDao();
        List<SearchCityEntity> list = searchCityEntityDao.queryBuilder().list();
        if (ObjectUtil.notEmpty(list)) {
            // Reverses the order the query returned, so a plain query's last row is shown first.
            Collections.reverse(list);
            recentCityList.addAll(list);
            obsRecentSearch.set(true);
            // notifyChange forces the binding to refresh even if the value was already true.
            obsRecentSearch.notifyChange();
            recentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化推荐城市
     */
    private void initAdviceList() {
        // Seven fixed entries; each entity takes a code, a display name and a country name.
        adviceCityList.add(new SearchCityEntity(
                "CAN-_-TOR", "多伦多", "加拿大"
        ));
        adviceCityList.add(new SearchCityEntity(
                "USA-NY-QEE", "纽约市", "美国"
        ));
        adviceCityList.add(new SearchCityEntity(
                "ITA-_-MIL", "米兰", "意大利"
        ));
        adviceCityList.add(new SearchCityEntity(
                "FRA-_-PAR", "巴黎", "法国"
        ));
        adviceCityList.add(new SearchCityEntity(
                "NIC-_-MD", "马德里", "西班牙"
        ));
        adviceCityList.add(new SearchCityEntity(
                "AUS-NSW-HBS", "悉尼", "澳大利亚"
        ));
        adviceCityList.add(new SearchCityEntity(
                "RUS-_-MOW", "莫斯科", "俄罗斯"
        ));
        adviceAdapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        // The divider goes in at index 0; each of the three lists uses the same divider height but
        // its own colour.
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.color_division_line).sizeResId(R.dimen.x1).build(), 0);
        adapter = new RecyclerItemAdapter(mContext, searchCityList, R.layout.adapter_city_search_item);
        adapter.setFragment(this);
        recycleView.setAdapter(adapter);

        // 最近搜索城市
        recentRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recentRecycleView.setItemAnimator(new DefaultItemAnimator());
        recentRecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white).sizeResId(R.dimen.x1).build(), 0);
        RecyclerItemAdapter itemAdapter = new RecyclerItemAdapter(mContext, recentCityList, R.layout.adapter_city_search_item);
        itemAdapter.setFragment(this);
        // Wrapping the recent adapter lets the suggestion block sit as a header above the recent
        // rows, so both scroll as one list.
        recentAdapter = new HeaderAndFooterRecyclerViewAdapter(itemAdapter);
        recentRecycleView.setAdapter(recentAdapter);

        // 推荐城市头部
        suggetsCityLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.header_suggets_city_layout, null, false);
        suggetsCityLayoutBinding.setFragment(this);
        adviceRecycleView = suggetsCityLayoutBinding.idRcvAdvice;
        recentAdapter.addHeaderView(suggetsCityLayoutBinding.getRoot());
        adviceRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adviceRecycleView.setItemAnimator(new DefaultItemAnimator());
        adviceRecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white).sizeResId(R.dimen.x1).build(), 0);
        adviceAdapter = new RecyclerItemAdapter(mContext, adviceCityList, R.layout.adapter_city_search_item);
        adviceAdapter.setFragment(this);
        adviceRecycleView.setAdapter(adviceAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextChange(CommonSearchEvent event) {
        // Each event carries a position, and this page only reacts to 3, so searches meant for
        // other pages are ignored.
        if (event.getPosition() == 3) {
            // Empty text clears old matches and hides the match list; any other text shows the
            // list before the search fills it.
            if (StringUtils.isEmpty(event.getSearchText())) {
                searchCityList.clear();
                adapter.notifyDataSetChanged();
                obsSearchShow.set(false);
                obsSearchShow.notifyChange();
            } else {
                obsSearchShow.set(true);
                obsSearchShow.notifyChange();
                searchLocalCityList(event.getSearchText());
            }
        }
    }

    /**
     * 点击城市跳转城市主页，不在最近搜索和推荐列表中的城市存入本地数据库
     *
     * @param entity city model
     */
    public void onCityItemClick(final SearchCityEntity entity) {
        if (!ObjectUtil.isNull(entity)) {
            // insert local db
            if (!recentCityList.contains(entity) && !adviceCityList.contains(entity)) {
                searchCityEntityDao.insert(entity);
            }
            Bundle bun = new Bundle();
            // The entity goes to the next activity as a JSON string under the key constant that
            // activity defines.
            bun.putString(CircleCityEssayActivity.STATE_CITY_MODEL_JSON, new Gson().toJson(entity));
            appContext.startActivity(mContext, CircleCityEssayActivity.class, bun);
        }
    }

    private void searchLocalCityList(String searchText) {
        // Clears old matches at once, so stale rows are not shown while the background scan runs.
        searchCityList.clear();
        adapter.notifyDataSetChanged();
        if (!ObjectUtil.isEmpty(allCityList)) {
            Observable.create(new ObservableOnSubscribe<List<SearchCityEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<SearchCityEntity>> e) throws Exception {
                    List<SearchCityEntity> matchList = new ArrayList<>();
                    for (SearchCityEntity cityModel : allCityList) {
                        // Plain substring test on the name, so the text 巴 matches a city named 巴黎,
                        // and the case of Latin letters must match exactly.
                        if (cityModel.getName().contains(searchText)) {
                            // Filled on an io thread into a local list; the shared list is updated
                            // only after onNext, on the main thread.
                            matchList.add(cityModel);
                        }
                    }
                    // The whole match list is sent as one item, which may be empty when nothing
                    // matches.
                    e.onNext(matchList);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<SearchCityEntity>>() {
                        @Override
                        public void accept(List<SearchCityEntity> list) throws Exception {
                            // The emitted matches replace the shared searchCityList on the main
                            // thread, then the adapter is refreshed.
                            searchCityList.clear();
                            searchCityList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
