/*
 * Lets the user pick a city: in China by province then city, abroad by country, region and city,
 * or the located city. The choice is returned as an id and a display name. The parsers loaded in
 * onInitData supply the lists. showFirstLevel resets both lists to their top entries and clears
 * the chosen indexes. Each click handler uses those indexes to tell which level is showing. It
 * then either drills down one level or, when nothing lies below, ends through finishWithResult
 * with a hyphen-joined code from buildCode. mObservableSelect tracks the level for the layout and
 * drives onBackPressed, which steps back up.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.SettingAbroadBinding;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.xml_parser.ChinaAddressParser;
import com.dravano.widget.xml_parser.WholeWorldCitysParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在城市: 国内(省 -> 市) 或 国外(国家 -> 州/省 -> 城市), 也可以选当前定位的城市。
 * 选好后以 result_abroad_city_id_string 和 result_abroad_city_name_string 返回。
 * 城市数据来自 assets 中的 china_city_data.xml 和 LocList.xml。
 */
public class SettingAbroadActivity extends BaseActivity {

    public static final String RESULT_ABROAD_CITY_ID_STRING = "result_abroad_city_id_string";
    public static final String RESULT_ABROAD_CITY_NAME_STRING = "result_abroad_city_name_string";

    /** 国外城市数据文件 */
    public static final String WORLD_CITY_XML = "LocList.xml";
    /** 编码中表示没有这一级 */
    private static final String EMPTY_CODE = "_";

    /** 列表层级: 第一级显示顶部(定位和国内/国外切换) */
    public static final int LEVEL_FIRST = 1;
    public static final int LEVEL_SECOND = 2;
    public static final int LEVEL_THIRD = 3;

    private SettingAbroadBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    /** 当前定位的城市被选中 */
    public ObservableBoolean mObsAutoLocationSelect = new ObservableBoolean(false);
    /** 当前列表层级 */
    public ObservableInt mObservableSelect = new ObservableInt(LEVEL_FIRST);
    /** 是否显示国内列表 */
    public ObservableBoolean mObserInLand = new ObservableBoolean(false);

    /**
     * Both parsers are created in onInitData; showFirstLevel reads their lists.
     */
    private ChinaAddressParser chinaParser;
    private WholeWorldCitysParser worldParser;

    /**
     * The adapters show these lists; each handler refills them and then notifies.
     */
    private List<String> inlandShowList = new ArrayList<>();
    private List<String> abroadShowList = new ArrayList<>();
    private RecyclerItemAdapter<String> inlandAdapter;
    private RecyclerItemAdapter<String> abroadAdapter;

    /** 国内选中的省份位置 */
    private int inlandProvinceIndex = -1;
    /** 国外选中的国家和州的位置 */
    private int abroadCountryIndex = -1;
    /**
     * -1 means nothing is chosen at that level. Together with abroadCountryIndex, it tells
     * onAbroadItemClick whether countries, regions or cities are showing.
     */
    private int abroadProvinceIndex = -1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_abroad_country);
        // Gives layout expressions access to this activity's public observables and methods.
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("选择城市");
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        binding.idInlandRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.idAbroadRv.setLayoutManager(new LinearLayoutManager(mContext));

        inlandAdapter = new RecyclerItemAdapter<>(mContext, inlandShowList, R.layout.adapter_setting_abroad_province);
        // One adapter shows provinces and then cities, so onInlandItemClick checks
        // inlandProvinceIndex to know which level was clicked.
        inlandAdapter.setItemClickListener(v -> onInlandItemClick((Integer) v.getTag(R.id.id_item_index)));
        binding.idInlandRv.setAdapter(inlandAdapter);

        abroadAdapter = new RecyclerItemAdapter<>(mContext, abroadShowList, R.layout.adapter_setting_abroad_country);
        abroadAdapter.setItemClickListener(v -> onAbroadItemClick((Integer) v.getTag(R.id.id_item_index)));
        binding.idAbroadRv.setAdapter(abroadAdapter);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        binding.idTvAutolocation.setOnClickListener(this::onAutoLocationClick);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        LocationModel locationModel = appData.locationModel;
        String city = locationModel == null ? null : locationModel.getCity();
        // The located city may not be known yet, so a placeholder label is shown until then.
        binding.idTvAutolocation.setText(StringUtils.isEmpty(city) ? "定位中..." : city);

        chinaParser = new ChinaAddressParser();
        // Both files are read here, before showFirstLevel needs their lists.
        chinaParser.readAdressXML(mContext);
        worldParser = new WholeWorldCitysParser();
        worldParser.readAdressXML(mContext, WORLD_CITY_XML);

        showFirstLevel();
    }

    /** 国内/国外切换 */
    public void onInLandClick(boolean inland) {
        // Switching sides resets every selection, so a half-finished pick on either side is
        // dropped.
        mObserInLand.set(inland);
        showFirstLevel();
    }

    /** 选择定位的城市 */
    public void onAutoLocationClick(View view) {
        LocationModel locationModel = appData.locationModel;
        if (locationModel == null || StringUtils.isEmpty(locationModel.getCity())) {
            return;
        }
        mObsAutoLocationSelect.set(true);
        // Uses the city name as the id when no city code is known, so the returned id is not
        // empty.
        String cityCode = StringUtils.isEmpty(locationModel.getCityCode()) ? locationModel.getCity() : locationModel.getCityCode();
        finishWithResult(cityCode, locationModel.getCity());
    }

    private void showFirstLevel() {
        mObservableSelect.set(LEVEL_FIRST);
        inlandProvinceIndex = -1;
        abroadCountryIndex = -1;
        abroadProvinceIndex = -1;
        inlandShowList.clear();
        // Both sides are refilled with their top entries, whichever one is visible.
        inlandShowList.addAll(chinaParser.provinceList);
        abroadShowList.clear();
        for (WholeWorldCitysParser.CountryModel country : worldParser.countryList) {
            abroadShowList.add(country.getName());
        }
        inlandAdapter.notifyDataSetChanged();
        abroadAdapter.notifyDataSetChanged();
    }

    private void onInlandItemClick(int index) {
        // Below 0 means provinces are showing; once set, the list holds that province's cities.
        if (inlandProvinceIndex < 0) {
            // 省份 -> 城市
            inlandProvinceIndex = index;
            // cityList is indexed in parallel with provinceList. A missing or empty entry makes
            // the province itself the result, coded CHN, the province name and _ joined by
            // hyphens.
            List<String> cities = index < chinaParser.cityList.size() ? chinaParser.cityList.get(index) : null;
            String province = chinaParser.provinceList.get(index);
            if (cities == null || cities.isEmpty()) {
                finishWithResult(buildCode("CHN", province, EMPTY_CODE), province);
                return;
            }
            inlandShowList.clear();
            inlandShowList.addAll(cities);
            mObservableSelect.set(LEVEL_SECOND);
            inlandAdapter.notifyDataSetChanged();
        } else {
            String province = chinaParser.provinceList.get(inlandProvinceIndex);
            String city = inlandShowList.get(index);
            // The inland code uses the province and city names themselves as its second and third
            // parts.
            finishWithResult(buildCode("CHN", province, city), city);
        }
    }

    private void onAbroadItemClick(int index) {
        List<WholeWorldCitysParser.CountryModel> countries = worldParser.countryList;
        if (abroadCountryIndex < 0) {
            // 国家 -> 州/省
            abroadCountryIndex = index;
            WholeWorldCitysParser.CountryModel country = countries.get(index);
            // Countries with no regions, or for which onlyOneAndEmpty is true, skip the region
            // list. The single region's cities are shown directly if it has any; otherwise the
            // country is returned with both lower parts _.
            if (!country.hasChild() || country.onlyOneAndEmpty()) {
                WholeWorldCitysParser.ProvinceModel only = country.hasChild() ? country.getProvinceList().get(0) : null;
                if (only != null && only.hasChild()) {
                    // 只有一个空的州时直接显示城市
                    abroadProvinceIndex = 0;
                    showAbroadCities(only);
                } else {
                    finishWithResult(buildCode(country.getCode(), EMPTY_CODE, EMPTY_CODE), country.getName());
                }
                return;
            }
            abroadShowList.clear();
            for (WholeWorldCitysParser.ProvinceModel province : country.getProvinceList()) {
                abroadShowList.add(province.getName());
            }
            mObservableSelect.set(LEVEL_SECOND);
            abroadAdapter.notifyDataSetChanged();
        } else if (abroadProvinceIndex < 0) {
            // 州/省 -> 城市
            WholeWorldCitysParser.CountryModel country = countries.get(abroadCountryIndex);
            WholeWorldCitysParser.ProvinceModel province = country.getProvinceList().get(index);
            // Set before the leaf check so that, when cities are shown, the next click takes the
            // city branch.
            abroadProvinceIndex = index;
            if (!province.hasChild()) {
                finishWithResult(buildCode(country.getCode(), province.getCode(), EMPTY_CODE), province.getName());
                return;
            }
            showAbroadCities(province);
        } else {
            WholeWorldCitysParser.CountryModel country = countries.get(abroadCountryIndex);
            WholeWorldCitysParser.ProvinceModel province = country.getProvinceList().get(abroadProvinceIndex);
            WholeWorldCitysParser.CityModel city = province.getCityList().get(index);
            // All three codes come from the parsed data, for example US-CA-LA for a city with code
            // LA in region CA.
            finishWithResult(buildCode(country.getCode(), province.getCode(), city.getCode()), city.getName());
        }
    }

    private void showAbroadCities(WholeWorldCitysParser.ProvinceModel province) {
        abroadShowList.clear();
        for (WholeWorldCitysParser.CityModel city : province.getCityList()) {
            abroadShowList.add(city.getName());
        }
        // The third level is reached only on the abroad side.
        mObservableSelect.set(LEVEL_THIRD);
        abroadAdapter.notifyDataSetChanged();
    }

    /** 国家-州-城市 编码, 没有的一级用 "_" */
    private static String buildCode(String country, String province, String city) {
        // Each empty part becomes _; country US, region CA and an empty city give US-CA-_.
        return (StringUtils.isEmpty(country) ? EMPTY_CODE : country) + "-"
                + (StringUtils.isEmpty(province) ? EMPTY_CODE : province) + "-"
                + (StringUtils.isEmpty(city) ? EMPTY_CODE : city);
    }

    private void finishWithResult(String cityId, String cityName) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_ABROAD_CITY_ID_STRING, cityId);
        intent.putExtra(RESULT_ABROAD_CITY_NAME_STRING, cityName);
        // Returns RESULT_OK with both extras under the two public keys and closes the activity.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // 在下级列表时返回上一级
        if (mObservableSelect.get() == LEVEL_THIRD && !mObserInLand.get() && abroadCountryIndex >= 0) {
            WholeWorldCitysParser.CountryModel country = worldParser.countryList.get(abroadCountryIndex);
            if (country.hasChild() && !country.onlyOneAndEmpty()) {
                // Clearing the region index restores the state onAbroadItemClick expects at the
                // region level.
                abroadProvinceIndex = -1;
                abroadShowList.clear();
                for (WholeWorldCitysParser.ProvinceModel province : country.getProvinceList()) {
                    abroadShowList.add(province.getName());
                }
                mObservableSelect.set(LEVEL_SECOND);
                abroadAdapter.notifyDataSetChanged();
                return;
            }
        }
        // From any lower level, back returns to the top; the activity closes only when back is
        // pressed at the top.
        if (mObservableSelect.get() != LEVEL_FIRST) {
            showFirstLevel();
            return;
        }
        super.onBackPressed();
    }
}
