/*
 * Shows essays for the user's city. A location is taken from appData when it holds a position;
 * otherwise a Baidu location request is started. Either path ends in
 * resourcesViewModel.getAreaCity. Its "get_area_city_success" callback sets mCityCode and both
 * city labels from mLocation, then loads essays for that city. Picking another city in
 * SettingAbroadActivity replaces mCityCode and reloads. Pulling to refresh reloads the current
 * city. Other flags stop the spinner and go to notifyUtils.
 */
package com.dravano.schoolsns.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.CommonSearchActivity;
import com.dravano.schoolsns.activity.SettingAbroadActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapter;
import com.dravano.schoolsns.databinding.FragmentDynamicNearbyBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.ResourcesViewModel;
import com.dravano.widget.baidu.BaiduLocation;

/**
 * Description: 首页附近
 */
public class DynamicNearbyFragment extends AbsDynamicFragment {

    private FragmentDynamicNearbyBinding mBinding;

    /**
     * 定位
     */
    private BaiduLocation baiduLocation;
    /**
     * Holds the latest location. It starts as an empty model, so onFail still passes a non-null
     * model to getAreaCity.
     */
    public LocationModel mLocation = new LocationModel();

    /**
     * 加载层
     */
    SwipeRefreshLayout mSwipeRefreshLayout;

    /** 定位后地区ID*/
    private String mCityCode;

    private ResourcesViewModel resourcesViewModel;

    private TextView mTvCity;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the view to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_nearby, container, false);

        mSwipeRefreshLayout = mBinding.idSwipeRefresh;
        mTvCity = mBinding.idTvCity;
        // Exposes this fragment to the layout's binding expressions.
        mBinding.setFragment(this);

        // Must run before initData, because initData and the location callbacks use
        // resourcesViewModel. It also replaces circleViewModel with a new instance that reports to
        // this fragment.
        initViewModel();
        initView();
        notifyUtils.setEndFlag("flag_location_essay");
        initData(true);
        return mBinding.getRoot();
    }

    private void initView() {
        initRecyclerView(mBinding.idNearbyRv);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads essays for the current mCityCode without locating again.
                loadEssayData(true);
            }
        });
    }

    private void initViewModel() {
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);
        resourcesViewModel = new ResourcesViewModel(mContext);
        resourcesViewModel.addViewModelListener(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        CircleAdapter adapter = new CircleAdapter(mContext, showFriendList, R.layout.adapter_circle_essay);
        adapter.setActivity(activity);
        adapter.setFlag("flag_near_string");
        return adapter;
    }

    public void toSwitchPositionClick() {
        Intent intent = new Intent(mContext, SettingAbroadActivity.class);
        Bundle bun = new Bundle();
        bun.putInt("STATE", 1);
        intent.putExtras(bun);
        // The picked city comes back in onActivityResult under this request code.
        startActivityForResult(intent, NEARBY_CHANGE_ADDRESS_REQUEST_CODE);
    }

    public void toSearchClick(View view) {
        appContext.startActivity(mContext, CommonSearchActivity.class, null);
    }

    @Override
    public void initData(boolean isFirst) {
        final LocationModel lm = appData.locationModel;
        // A cached location with a position is reused, so no new location request is made.
        if (lm != null && !lm.positonEmpty()) {
            mLocation = lm;
            resourcesViewModel.getAreaCity(mLocation);
        } else {
            baiduLocation();
        }
    }

    public void loadEssayData(boolean isFirst) {
        // isFirst is not forwarded; the search always receives true, along with the current
        // mCityCode.
        circleViewModel.searchSaerchLocationEssay(true, loadFriendList, mCityCode);
    }

    /**
     * 定位
     */
    private void baiduLocation() {
        // The locator is built once, with the application context, and reused on later calls.
        if (baiduLocation == null)
            baiduLocation = new BaiduLocation.Builder(getActivity().getApplicationContext())
                    .setLocationCallback(new BaiduLocationCallback()).build();

        baiduLocation.startLocation();
    }


    private final static int NEARBY_CHANGE_ADDRESS_REQUEST_CODE = 0x1010;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NEARBY_CHANGE_ADDRESS_REQUEST_CODE: // 添加首页切换地址的回调操作
                if (data != null) {
                    String areaName = data.getStringExtra("result_abroad_city_name_string");
                    mCityCode = data.getStringExtra("result_abroad_city_id_string");
                    // mCityCode is already set from the extra at this point. The label and the
                    // reload need both the name and the id to be non-empty.
                    if (StringUtils.notEmpty(areaName) && StringUtils.notEmpty(mCityCode)) {
                        mBinding.idTvCityName.setText(areaName);
                        loadEssayData(true);
                    }
                }
                break;
        }
    }

    class BaiduLocationCallback implements BaiduLocation.IBaiduLocationCallback {

        @Override
        public void onSuccess(LocationModel locationModel) {
            // The fix is cached in appData so the next initData can reuse it. Updates stop after
            // the first success.
            appData.locationModel = locationModel;
            baiduLocation.stopLocation();
            mLocation = locationModel;
            resourcesViewModel.getAreaCity(mLocation);
        }

        @Override
        public void onFail(String failMsg) {
            // On failure the city is resolved from whatever mLocation holds, either the initial
            // empty model or an earlier fix.
            resourcesViewModel.getAreaCity(mLocation);
        }
    }
    @Override
    public void successCallback(String success) {
        if ("get_area_city_success".equals(success)) {
            // The city code and name are read from mLocation after the area lookup reports
            // success.
            mCityCode = mLocation.getCityCode();
            String areaCity = mLocation.getCity();
            mBinding.idTvCityName.setText(areaCity);
            mTvCity.setText("自动定位： " + areaCity);

            loadEssayData(true);
        } else if ("get_gps_longitude_and_latitude_success".equals(success)) {
            // A coordinates flag leads to one more area lookup for mLocation.
            resourcesViewModel.getAreaCity(mLocation);
        } else {
            // Any other flag ends the refresh spinner and is forwarded to notifyUtils.
            mSwipeRefreshLayout.setRefreshing(false);
            notifyUtils.notifyByPageFlag(success, showFriendList, loadFriendList);
        }
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail, showFriendList, loadFriendList);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
