/*
 * Lets the user pick one place of residence from a country, state and city tree, and returns its
 * name, code and post code as an activity result. The root page runs the bundled XML file through
 * the inner SAX handler, which builds a China tree and a list of other countries. These are shown
 * in two lists backed by one shared showDataList. Tapping a place that has children opens another,
 * non-root instance of this activity with those children as Gson JSON, while tapping a leaf marks
 * it selected so the header's 完成 button can return it. A child page's result reaches its parent's
 * onActivityResult, which rebuilds the model and finishes as well, so the choice passes back up
 * the whole chain.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.component.XMLParserManager;
import com.dravano.schoolsns.databinding.SettingSelectUsualCityActivityBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.model.CityModel;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 选择常驻地
 */

public class SelectUsualCityActivity extends BaseActivity {

    //选择完成后，返回的页面，主要展示已经选中的常住地
    public static final int CODE_REQUEST_CITY = 100;
    /**
     * Intent extra keys under which setResultFinish writes, and onActivityResult reads, the chosen
     * place.
     */
    public static final String RESULT_CITY_NAME_STRING = "result_city_name_string";
    public static final String RESULT_CITY_CODE_STRING = "result_city_code_string";
    public static final String RESULT_CITY_POST_CODE_STRING = "result_city_post_code_string";

    /**
     * Bundle keys that a parent page sets in clickItemViewAction and onInitState reads back: the
     * root flag and the JSON list of places to show.
     */
    public static final String STATE_IS_ROOT_BOOLEAN = "state_is_root_boolean";
    public static final String STATE_PLACESELECTMODEL_LIST_JSON_STRING = "state_placeselectmodel_list_json_string";

    SettingSelectUsualCityActivityBinding binding;
    @BindView(R.id.id_selected_ticys)
    TextView tvSelectedCitys;
    @BindView(R.id.id_inland_rv)
    RecyclerView recyclerViewInland;
    @BindView(R.id.id_abroad_rv)
    RecyclerView recyclerViewForeign;
    @BindView(R.id.id_second_rv)
    RecyclerView recyclerViewSecond;

    HeaderBarViewModel headerBarViewModel;
    private RecyclerItemAdapter adapterInLand;//国内
    private RecyclerItemAdapter adapterForeign;//国外
    private RecyclerItemAdapter adapterSecond;//次级页面的adapter
    /**
     * Filled by WholeCityParserHandler: chinaData is the node of the country named 中国, and
     * foreignData holds every other country in document order.
     */
    private PlaceSelectModel chinaData;
    private List<PlaceSelectModel> foreignData = new ArrayList<>();
    /**
     * Single list behind every adapter on a page; switching tabs clears and refills it rather than
     * swapping adapters.
     */
    private List<PlaceSelectModel> showDataList = new ArrayList<>();

    public ObservableBoolean obsSelectInLand = new ObservableBoolean(true);//是否选中国内
    /**
     * Leaf place currently chosen, or null; clickItemViewAction sets it, removeSelect clears it,
     * and the 完成 button and setResultFinish read it.
     */
    public ObservableField<PlaceSelectModel> obsSelectModel = new ObservableField<>();//当前选择的地区

    /**
     * True only on the first page; child pages are started with false and take their data from the
     * bundle instead of the XML.
     */
    public boolean stateIsRootSelectActivity;//是否是主控页面

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.setting_select_usual_city_activity);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Returns true when this is the root page or when a non-empty place list arrived; a child
        // page started without data makes it return false.
        if (defaultBun != null) {
            if (defaultBun.containsKey(STATE_IS_ROOT_BOOLEAN)) {
                stateIsRootSelectActivity = defaultBun.getBoolean(STATE_IS_ROOT_BOOLEAN);
            }
            if (defaultBun.containsKey(STATE_PLACESELECTMODEL_LIST_JSON_STRING)) {
                String modelListJson = defaultBun.getString(STATE_PLACESELECTMODEL_LIST_JSON_STRING);
                if (StringUtils.notEmpty(modelListJson)) {
                    // Gson wrote the list (clickItemViewAction): read it back with Gson so childPlaceList arrives
                    List<PlaceSelectModel> dataList = Arrays.asList(new Gson().fromJson(modelListJson, PlaceSelectModel[].class));
                    if (ObjectUtil.notEmpty(dataList)) {
                        showDataList.addAll(dataList);
                    }
                }
            }
        }
        return stateIsRootSelectActivity || ObjectUtil.notEmpty(showDataList);
    }

    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel
                .setTitle("常驻地")
                .setRightText("完成", (headerItem) -> {
                    // The callback returns true only after a valid leaf has been returned; an
                    // empty choice, or a place that still has children, only shows a warning
                    // toast.
                    boolean result = false;
                    PlaceSelectModel model = obsSelectModel.get();
                    if (model == null) {
                        ToastUtils.showToast(mContext, "请选择一个常驻地", ToastTypeEnum.WARN);
                    } else {
                        if (model.hasChild()) {//还有子集，提示无效
                            ToastUtils.showToast(mContext, "当前选择无效", ToastTypeEnum.WARN);
                        } else {
                            setResultFinish();
                            result = true;
                        }
                    }
                    return result;
                });
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The root page wires the inland and foreign lists and a child page only the second list;
        // all of them share showDataList.
        if (stateIsRootSelectActivity) {
            adapterInLand = new RecyclerItemAdapter(mContext, showDataList, R.layout.setting_select_city_adapter);
            adapterForeign = new RecyclerItemAdapter(mContext, showDataList, R.layout.setting_select_city_adapter);
            initRecycleView(recyclerViewInland, adapterInLand);
            initRecycleView(recyclerViewForeign, adapterForeign);
        } else {
            adapterSecond = new RecyclerItemAdapter(mContext, showDataList, R.layout.setting_select_city_adapter);
            initRecycleView(recyclerViewSecond, adapterSecond);
        }
    }

    @Override
    protected void onInitData() {
        if (stateIsRootSelectActivity) {
            // Parsing drives WholeCityParserHandler, which fills chinaData and foreignData, and
            // the inland list then starts with China's states. adapterInLand must already exist
            // here, so onInitView has to run before this.
            XMLParserManager xmlParserManager = new XMLParserManager();
            WholeCityParserHandler parserHandler = new WholeCityParserHandler();
            xmlParserManager.parse(mContext, "the_whole_world_citys_cn.xml", parserHandler);
            if (chinaData != null && chinaData.hasChild()) {
                showDataList.addAll(chinaData.childPlaceList);
                adapterInLand.notifyDataSetChanged();
            }

            //设置已经选择的常驻城市
            if (appData.userInfoModel != null && ObjectUtil.notEmpty(appData.userInfoModel.getHomes())) {
                List<CityModel> cityModelList = appData.userInfoModel.getHomes();
                String cityNames = "";
                for (CityModel itemCity : cityModelList) {
                    cityNames += itemCity.getName() + "  ";
                }
                tvSelectedCitys.setText(cityNames);
            }

        } else {
            // A child page already filled showDataList in onInitState, so only a refresh is
            // needed.
            adapterSecond.notifyDataSetChanged();
        }
    }

    /**
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        包含的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A deeper page finished with a leaf: the leaf is rebuilt from the three extras, keeping
        // the post code the parser built, and passed on, so every page in the chain closes in
        // turn.
        if (resultCode == Activity.RESULT_OK && CODE_REQUEST_CITY == requestCode) {
            String cityName = data.getStringExtra(RESULT_CITY_NAME_STRING);
            String cityCode = data.getStringExtra(RESULT_CITY_CODE_STRING);
            String cityPostCode = data.getStringExtra(RESULT_CITY_POST_CODE_STRING);
            PlaceSelectModel placeSelectModel = new PlaceSelectModel(cityName, cityCode, cityPostCode);
            obsSelectModel.set(placeSelectModel);
            //选择完成，回到上一页面，展示结果
            setResultFinish();
        }
    }

    private void setResultFinish() {
        PlaceSelectModel model = obsSelectModel.get();
        // The duplicate check is a substring test on the displayed home names: with "上海  北京  "
        // shown, picking 上海 only shows an error and the page stays open. obsSelectModel must be
        // non-null here, which both callers ensure.
        if (tvSelectedCitys.getText().toString().contains(model.name)) {
            ToastUtils.showToast(mContext, "该城市已存在于常驻地列表中！", ToastTypeEnum.ERRO);
        } else {
            Intent intent = new Intent();
            intent.putExtra(RESULT_CITY_NAME_STRING, model.name);
            intent.putExtra(RESULT_CITY_CODE_STRING, model.code);
            intent.putExtra(RESULT_CITY_POST_CODE_STRING, model.postCode);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void initRecycleView(RecyclerView recyclerView, RecyclerItemAdapter adapter) {
        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Thin line dividers inset by the activity's left and right padding, inserted at
        // decoration index 0.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .margin(res.getDimensionPixelSize(R.dimen.activity_padding_left), res.getDimensionPixelSize(R.dimen.activity_padding_right))
                .build();
        recyclerView.addItemDecoration(itemDecoration, 0);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);
    }

    public void clickInLandAction(View view) {
        // Acts only when switching away from the foreign tab; the old selection is dropped first
        // so that an item no longer shown can't remain the choice.
        if (!obsSelectInLand.get()) {
            removeSelect();
            obsSelectInLand.set(true);
            showDataList.clear();
            showDataList.addAll(chinaData.childPlaceList);
            adapterInLand.notifyDataSetChanged();
        }
    }

    public void clickForeignAction(View view) {
        // Counterpart of clickInLandAction: it refills the shared list with the other countries.
        if (obsSelectInLand.get()) {
            removeSelect();
            obsSelectInLand.set(false);
            showDataList.clear();
            showDataList.addAll(foreignData);
            adapterInLand.notifyDataSetChanged();
        }
    }

    /**
     * 去掉多余的选择
     */
    private void removeSelect() {
        // Unmarks the highlighted row through its observable flag, then clears the current choice.
        PlaceSelectModel selectModel = obsSelectModel.get();
        if (selectModel != null) {
            selectModel.obsIsSelect.set(false);
        }
        obsSelectModel.set(null);
    }

    public void clickItemViewAction(View view, PlaceSelectModel selectModel) {
        // Every tap drops the previous choice first. A place with children opens a child page;
        // when there is exactly one child, that level is skipped and its own children are sent, so
        // a country with a single state lists that state's cities directly.
        removeSelect();
        if (selectModel.hasChild()) {
            Bundle bun = new Bundle();
            bun.putBoolean(STATE_IS_ROOT_BOOLEAN, false);
            if (ObjectUtil.getSize(selectModel.childPlaceList) == 1) {
                bun.putString(STATE_PLACESELECTMODEL_LIST_JSON_STRING, new Gson().toJson(ObjectUtil.getFirst(selectModel.childPlaceList).childPlaceList));
            } else {
                bun.putString(STATE_PLACESELECTMODEL_LIST_JSON_STRING, new Gson().toJson(selectModel.childPlaceList));
            }
            startActivityForResult(SelectUsualCityActivity.class, CODE_REQUEST_CITY, bun);
        } else {
            selectModel.obsIsSelect.set(true);
            obsSelectModel.set(selectModel);
        }
    }

    /**
     * SAX handler that builds the place tree as elements open. It remembers the latest country and
     * state so that each State joins the last Country and each City joins the last State; end tags
     * are not handled, so nesting follows from element order alone.
     */
    class WholeCityParserHandler extends DefaultHandler {

        public static final String TAG_COUNTRY = "CountryRegion";//国家
        public static final String TAG_STATE = "State";//省州
        public static final String TAG_CITY = "City";//城市

        PlaceSelectModel currentCountryModel;//当前的国家
        PlaceSelectModel currentStateModel;//当前的省州
        //不管是哪级城市，Place的树结构标准为只有四级，忽略字母级
        //国家->省/州->市->县区
        //country  state  city  district

        List<String> filterCityArr = Arrays.asList("北京", "天津", "上海", "重庆", "台湾", "香港", "澳门");

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Missing Name or Code attributes become "_". Every element creates a model, whatever
            // its tag, but only the three tags below attach it.
            String name = ObjectUtil.getNonNullString(attributes.getValue("Name"), "_");
            String code = ObjectUtil.getNonNullString(attributes.getValue("Code"), "_");
            PlaceSelectModel currentModel = new PlaceSelectModel(name, code);
            switch (qName) {
                case TAG_COUNTRY://国家，城市的根节点
                    if ("中国".equals(name)) {
                        chinaData = currentModel;
                    } else {//非中国的数据，加入国外列表
                        foreignData.add(currentModel);
                    }
                    currentCountryModel = currentModel;
                    break;
                case TAG_STATE://省和州
                    if (currentCountryModel != null) {
                        currentCountryModel.addChild(currentModel);
                    }
                    currentStateModel = currentModel;
                    break;
                case TAG_CITY://城市
                    // Under the country named 中国, City elements inside the seven listed states are
                    // skipped, so those states stay leaves and are chosen directly.
                    if (currentCountryModel != null
                            && "中国".equals(currentCountryModel.name)//中国
                            && currentStateModel != null
                            //并且是直辖市
                            && filterCityArr.contains(currentStateModel.name)) {
                        //省级选项中的直辖市不再加入
                    } else {
                        currentStateModel.addChild(currentModel);
                    }
                    break;
            }
        }
    }

    /**
     * One node of the place tree. Gson copies name, code, postCode and childPlaceList between
     * pages; obsIsSelect is transient, so it is left out and each page starts with nothing
     * selected.
     */
    public static class PlaceSelectModel extends BaseModel {
        public String name;//区域的名称，中国 || 上海 || 黄浦区
        public String code;//当前的编码
        public String postCode;//邮政编码
        public transient ObservableBoolean obsIsSelect = new ObservableBoolean(false);

        private List<PlaceSelectModel> childPlaceList;

        public PlaceSelectModel() {

        }

        /**
         * Two-argument form used by the parser: the post code starts equal to the code and is
         * rewritten by addChild once the node gets a parent.
         */
        public PlaceSelectModel(String name, String code) {
            this.name = name;
            this.code = code;
            this.postCode = code;
        }

        public PlaceSelectModel(String name, String code, String postCode) {
            this.name = name;
            this.code = code;
            this.postCode = postCode;
        }

        /**
         * Creates the child list on first use and chains the post code from the parent: a country
         * with code 1 and a state with code 31 give the state 1-31, and a city with code 5 under
         * it gets 1-31-5. This holds because each parent is attached, and its post code fixed,
         * before its own children are added.
         */
        public void addChild(PlaceSelectModel childModel) {
            if (childPlaceList == null) {
                childPlaceList = new ArrayList<>();
            }
            childModel.postCode = postCode + "-" + childModel.code;
            childPlaceList.add(childModel);
        }

        /**
         * Places for which this is false are leaves, and only leaves can be returned as the
         * result.
         */
        public boolean hasChild() {
            return ObjectUtil.notEmpty(childPlaceList);
        }
    }
}
