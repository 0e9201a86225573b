/*
 * Lets the user attach a nearby place to an essay post and returns the choice to the caller as
 * JSON. On entry it reuses a place list cached within the last 20 minutes or gets a location fix
 * and asks PoiSearchViewModel for nearby places: FourSquare when the location is abroad, Tencent
 * otherwise. Typed keywords start a second search, held back for 500 ms, which fills a separate
 * list. Both lists share currentSelectModel, which also writes the lat/lon into postEssayModel.
 * All view-model results arrive as string event names in successCallback and failCallback, which
 * route them to the right list, the cache or the posting flow.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityLocationSelectBinding;
import com.dravano.schoolsns.LocationSelectHeaderBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.EssayPostManager;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.SearchTextRunnable;
import com.dravano.schoolsns.listener.base.IViewModelTimeOutCallback;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.custom.EssayPostTaskModel;
import com.dravano.schoolsns.model.custom.ObsSelectModel;
import com.dravano.schoolsns.model.custom.PositionSelectModel;
import com.dravano.schoolsns.model.poisearch.FourSquarePlaceModel;
import com.dravano.schoolsns.model.poisearch.TencentPlaceModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SPUtils;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.PoiSearchViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.baidu.BaiduLocation;
import com.dravano.widget.media.piker.MediaPickerMainActivity;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the listener of all four view models, so every upload, post and place-search
 * outcome comes back through the String-keyed callbacks below.
 */
public class LocationSelectActivity extends BaseActivity implements IViewModelTimeOutCallback<String> {

    // view DataBinding
    private ActivityLocationSelectBinding binding;
    /**
     * Inflated without being attached; initSelectAdapter later adds its root as the header row of
     * the nearby list.
     */
    private LocationSelectHeaderBinding headerBinding;

    /**
     * Inner class instance, so its cache reads write straight into positionSelectModelList and
     * adapter of this activity.
     */
    private CacheSelectLocation cacheSelectLocation;
    private BaiduLocation baiduLocation;

    /**
     * Posting mode read from the launch bundle; postEssayAction uploads a video task for 3,
     * compresses and uploads an image first for 1, and posts directly for any other value.
     */
    private int stateInt;

    private HeaderBarViewModel headerBarViewModel;

    @BindView(R.id.id_location_select_rv)
    RecyclerView recyclerView;
    // search
    @BindView(R.id.id_location_search_rv)
    RecyclerView searchRecyclerView;
    @BindView(R.id.id_search_key_tv)
    EditText searchET;
    private RecyclerItemAdapter searchAdapter;
    // select
    private RecyclerItemAdapter innerAdapter;
    private HeaderAndFooterRecyclerViewAdapter adapter;

    /**
     * Shared by the nearby list and the search list, so at most one item across both is marked
     * selected; null means no place is chosen.
     */
    private ObsSelectModel<PositionSelectModel> currentSelectModel; // 当前选中的item

    /**
     * Staging buffer reused by every place-search result: cleared, filled with converted models,
     * then copied into whichever list the event targets.
     */
    private List<PositionSelectModel> positionResultList = new ArrayList<>();
    /**
     * Backing list of innerAdapter; rebuilt only from cache or from nearby-search results.
     */
    private List<ObsSelectModel<PositionSelectModel>> positionSelectModelList = new ArrayList<>();
    /**
     * Starts at -1, becomes 0 after cancelling and position + 1 after picking a nearby item,
     * matching the header row that sits ahead of the items.
     */
    public ObservableInt obsSelectPosition = new ObservableInt(-1);
    /**
     * Filled from userViewModel.isNeedPostEssay(); when true, a successful post opens MainActivity
     * instead of going back.
     */
    public ObservableBoolean obsIsFirstPostEssay = new ObservableBoolean(false);
    /**
     * Compared against the text captured by a debounced search, so only the latest input triggers
     * an autocomplete request.
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");
    /**
     * Backing list of searchAdapter, filled only by keyword-search results.
     */
    private List<ObsSelectModel<PositionSelectModel>> positionSearchModelList = new ArrayList<>();

    /**
     * Single thread that runs the delayed autocomplete checks; shut down in onDestroy so pending
     * searches are dropped with the screen.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

    // region Model
    public CirclePostEssayModel postEssayModel;
    public PhotoModel videoPhotoModel; // 视频模型
    public String selectMediaPath;
    // endregion

    // ViewModel
    private UserViewModel userViewModel;
    private CircleViewModel circleViewModel;
    private UploadViewModel uploadViewModel;
    private PoiSearchViewModel poiSearchViewModel;

    //region State
    public final static String STATE_POST_ESSAY_TYPE_INT = "state_post_essay_type_int";
    /**
     * Bundle keys: the first four are read in onInitState, and the result key carries the chosen
     * place back through setResult.
     */
    public final static String STATE_POST_ESSAY_MODEL = "state_post_essay_model";
    public final static String STATE_UPLOAD_VIDEO_THUMB_PHOTO_MODEL = "state_upload_video_thumb_photo_model";
    public final static String STATE_UPLOAD_MEDIA_PATH_STRING = "STATE_upload_media_path_string";
    public final static String STATE_RESULT_SELECT_POSITION_JSON = "state_result_select_position_json";
    //endregion

    /*********************************
     * Base  Method
     **********************************/
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Binding this activity into the layout lets the layout call the public click handlers and
        // observable fields here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_select);
        binding.setActivity(this); // 绑定上View

        // Passing the root as parent with attachToRoot false gives the header layout params
        // without adding it to the view tree yet.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_location_select,
                (ViewGroup) binding.getRoot(), false);
        headerBinding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Stays false unless the bundle holds both the type and the essay model; the media path
        // and video thumb model are optional and may be null.
        boolean result = false;
        if (defaultBun != null && defaultBun.containsKey(STATE_POST_ESSAY_TYPE_INT)
                && defaultBun.containsKey(STATE_POST_ESSAY_MODEL)) {
            stateInt = defaultBun.getInt(STATE_POST_ESSAY_TYPE_INT);
            postEssayModel = (CirclePostEssayModel) defaultBun.getSerializable(STATE_POST_ESSAY_MODEL);
            selectMediaPath = defaultBun.getString(STATE_UPLOAD_MEDIA_PATH_STRING);
            videoPhotoModel = (PhotoModel) defaultBun.getSerializable(STATE_UPLOAD_VIDEO_THUMB_PHOTO_MODEL);
            result = super.onInitState();
        }
        return result;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        cacheSelectLocation = new CacheSelectLocation(mContext);
        initSelectRecyclerView();
        initSearchRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Asks for the location permission group with request code 82 before any location work;
        // when it is denied, only a toast is shown and both lists stay empty.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                // A cache younger than 20 minutes fills the list with no location request;
                // otherwise a loading view is shown and a fresh fix is requested.
                if (cacheSelectLocation.isEnableCache()) {
                    cacheSelectLocation.usedLocationCache();
                } else {
                    showLoading("正在搜索位置。。");
                    baiduLocation();
                }
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext, "抱歉定位不成功，请在手机设置中打开应用的定位权限！", 0);
            }
        }, 82, P_LocationGroup);

        // Runs straight away, regardless of the permission result, so the post starts with the
        // app's last known location until a place is picked.
        setDefaultPostLocation();
    }

    private void setDefaultPostLocation() {
        LogUtil.i("location_" + appData.locationModel);
        // Also used by toCloseLocationClick to fall back to this default after a selection is
        // cancelled.
        postEssayModel.setLatLon(appData.locationModel);
    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        // The keyboard search action runs a full keyword search, unlike the debounced autocomplete
        // fired while typing.
        searchET.setOnEditorActionListener((v, actionId, event) -> {
            boolean result = false;
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    String content = searchET.getText().toString().trim();
                    // Blank text or no stored location consumes nothing, so the editor falls back
                    // to its default action handling.
                    if (!StringUtils.isBlank(content) && appData.locationModel != null) {
                        if (appData.locationModel.isAbroad()) {
                            poiSearchViewModel.fourSquareSearch(
                                    appData.locationModel, content);
                        } else {
                            poiSearchViewModel.tencentSearch(
                                    appData.locationModel, content);
                        }
                        result = true;
                    }
                    break;
            }
            return result;
        });
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        userViewModel = new UserViewModel(mContext);
        userViewModel.addViewModelListener(this);
        // Read once here; later changes to the user setting do not update this flag during the
        // screen's lifetime.
        obsIsFirstPostEssay.set(userViewModel.isNeedPostEssay());

        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);

        uploadViewModel = new UploadViewModel(mContext);
        uploadViewModel.addViewModelListener(this);

        poiSearchViewModel = new PoiSearchViewModel(mContext);
        poiSearchViewModel.addViewModelListener(this);
    }
    /*********************************
     * Event Method
     **********************************/
    /**
     * 监听输入框字符变化
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        String content = s.toString().trim();
        if (!StringUtils.isBlank(content)) {
            // Each keystroke schedules its own check; a search runs only if obsEditText still
            // holds the same trimmed text 500 ms later, e.g. typing "caf" then "cafe" quickly
            // leaves just the "cafe" search.
            service.schedule(new SearchTextRunnable(content) {
                @Override
                public void run() {
                    // Runs on the executor thread, so it reads obsEditText and
                    // appData.locationModel as they are at fire time, not at schedule time.
                    if (obsEditText.get().trim().equals(getCurrentText())
                            && appData.locationModel != null) {
                        if (appData.locationModel.isAbroad()) {
                            poiSearchViewModel.fourSquareSearchAutoComplete(
                                    appData.locationModel, getCurrentText());
                        } else {
                            poiSearchViewModel.tencentSearchAutoComplete(
                                    appData.locationModel, getCurrentText());
                        }
                    }
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 清除输入内容
     */
    public synchronized void clearTextClick(View v) {
        // Clearing the text also switches toSelectLocationClick back to indexing the nearby list.
        obsEditText.set("");
    }

    /*********************************
     * Normal Method
     **********************************/
    private void onResultPositionListSuccess(List<PositionSelectModel> resultPositionList) {
        // Saves to the cache before rebuilding the nearby list, so the same places can be reused
        // within the cache window.
        cacheSelectLocation.saveLocationData(resultPositionList);
        positionSelectModelList.clear();
        for (PositionSelectModel positionModel : resultPositionList) {
            positionSelectModelList.add(new ObsSelectModel<>(positionModel));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Cancels queued autocomplete checks before teardown so none fires against a destroyed
        // activity.
        service.shutdownNow();
        super.onDestroy();
        if (baiduLocation != null) {
            baiduLocation.unregisterListener();
        }
    }

    private void baiduLocation() {
        if (baiduLocation == null) {
            // The client is built once and reused; later calls only start location again with the
            // same callback.
            baiduLocation = new BaiduLocation.Builder(getApplicationContext())
                    .setLocationCallback(new BaiduLocation.IBaiduLocationCallback() {

                        @Override
                        public void onSuccess(LocationModel locationModel) {
                            // Stops after the first fix, so one request yields exactly one nearby
                            // search.
                            baiduLocation.stopLocation();
                            // Searches with the fix from this callback and a null keyword, whereas
                            // keyword searches use appData.locationModel.
                            if (locationModel.isAbroad()) {
                                poiSearchViewModel.fourSquareSearch(
                                        locationModel, null);
                            } else {
                                poiSearchViewModel.tencentSearch(
                                        locationModel, null);
                            }
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            LogUtil.i("location_by_baidu_fail_" + errorMessage);
                            hideLoading();
                            ToastUtils.showToast(mContext, "定位不成功" + errorMessage, 0);
                        }
                    })
                    .build();
        }
        // Started on every call, including the first one right after the builder.
        baiduLocation.startLocation();
    }

    private void initSelectRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color).sizeResId(R.dimen.x1).build(), 0);
        // initSelectAdapter reads headerBinding, so it relies on onCreateView having run first.
        initSelectAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initSelectAdapter() {
        // Wraps the live positionSelectModelList, so clearing and refilling it followed by
        // notifyDataSetChanged is how every refresh reaches the screen.
        innerAdapter = new RecyclerItemAdapter(mContext,
                positionSelectModelList, R.layout.adapter_location_select);
        // 设置Recycler点击事件
        innerAdapter.setActivity(this);

        // header_footer
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        // The header takes adapter row 0, which is why item positions are shifted by one in
        // obsSelectPosition.
        adapter.addHeaderView(headerBinding.getRoot());
    }

    private void initSearchRecyclerView() {
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        searchRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color).sizeResId(R.dimen.x1).build(), 0);
        // Uses the same item layout and click handler as the nearby list; toSelectLocationClick
        // tells the two apart by whether search text is present.
        searchAdapter = new RecyclerItemAdapter(mContext,
                positionSearchModelList, R.layout.adapter_location_select);
        // 设置Recycler点击事件
        searchAdapter.setActivity(this);
        searchRecyclerView.setAdapter(searchAdapter);
    }
    /**
     * 取消选择位置
     */
    public synchronized void toCloseLocationClick(View view) {
        // Zero marks the cancelled state shown in the header, distinct from the initial -1.
        obsSelectPosition.set(0);
        if (currentSelectModel != null) {
            currentSelectModel.select(false);
        }
        currentSelectModel = null;
        setDefaultPostLocation();
    }
    /**
     * 选择位置
     */
    public synchronized void toSelectLocationClick(View view, int position) {
        ObsSelectModel<PositionSelectModel> selectModel;
        // Blank search text means the click came from the nearby list; otherwise the position
        // indexes the search results and obsSelectPosition is left as it was.
        if (StringUtils.isBlank(obsEditText.get())) {
            // Offset by one for the header row, e.g. the first nearby place (position 0) is stored
            // as 1.
            obsSelectPosition.set(position + 1);
            selectModel = positionSelectModelList.get(position);
        } else {
            selectModel = positionSearchModelList.get(position);
        }
        // Tapping the already selected item skips the toggle but still rewrites the post location
        // below.
        if (selectModel != currentSelectModel) {
            if (currentSelectModel != null) {
                currentSelectModel.select(false);
            }
            currentSelectModel = selectModel;
            currentSelectModel.select(true);
        }
        // Builds a LocationModel from the picked place so the essay's lat/lon follow the selection
        // rather than the device location.
        LocationModel locationModel = new LocationModel(currentSelectModel.innerModel, null);
        postEssayModel.setLatLon(locationModel);
    }

    /**
     * 初始化头部
     */
    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this)
                .setTitle("所在位置")
                .setRightText("确定", new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Disabled to stop repeated taps from sending several results;
                        // failCallback turns it back on.
                        headerBarViewModel.setRightEnable(false);
                        Intent intent = new Intent();
                        // An empty string tells the caller that no place was chosen; otherwise the
                        // selected place is sent as a JSON string.
                        if (currentSelectModel == null) {
                            intent.putExtra(STATE_RESULT_SELECT_POSITION_JSON, "");
                        } else {
                            intent.putExtra(STATE_RESULT_SELECT_POSITION_JSON,
                                    JSON.toJSONString(currentSelectModel.innerModel));
                        }
                        setResult(Activity.RESULT_OK, intent);
                        // The keyboard is hidden right after finish so it does not stay up over
                        // the previous screen.
                        finish();
                        KeyboardUtil.hideKeyboard(searchET);
                        return true;
                    }
                });
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * 发布动态事件
     */
    private synchronized void postEssayAction() {
        // Video mode hands the whole upload and post to the EssayPostManager task queue and leaves
        // at once instead of waiting for callbacks.
        if (stateInt == 3) {
            EssayPostTaskModel videoTaskModel = new EssayPostTaskModel();
            videoTaskModel.setType(3);
            videoTaskModel.setPostEssayModel(postEssayModel, 2);
            videoTaskModel.setVideoPath(selectMediaPath);
            videoTaskModel.setVideoThumbPath(videoPhotoModel.getSrcUrl());
            EssayPostManager essayPostManager = EssayPostManager.getInstance();
            essayPostManager.addTask(videoTaskModel);
            essayPostManager.run();

            appManager.finishActivity(MediaPickerMainActivity.class, CirclePostActivity.class);
            ToastUtils.showToast(mContext, "正在后台上传，上传完成后自动发布！", 1);
            onBackPressed();
        } else if (stateInt == 1) {
            // A blank image key means the image has not been uploaded yet; once
            // upload_file_success stores the key, this method is called again and takes the else
            // branch to post.
            if (StringUtils.isBlank(postEssayModel.getImageKey())) {
                // 先上传图片，
                File resFile = new File(selectMediaPath);
                // The compressed copy keeps the source file name inside the crop folder.
                String targetFilePath = AppConfig.IMAGE_SELECT_CROP + File.separator + resFile.getName();
                FileUtils.createIfNoExists(targetFilePath);
                File targetFile = new File(targetFilePath);

                Bitmap resBitmap = BitmapUtils.getBitmap(selectMediaPath);
                LogUtil.i("selectMediaPath_" + selectMediaPath);
                // The image is scaled down within the compression bounds and saved into the crop folder
                // before the quality check reads the file size.
                Bitmap cropBitmap = BitmapUtils.getCompressSizeBitmap(resBitmap, AppConfig.MAX_WIDTH_COMPRESS, AppConfig.MAX_HEIGHT_COMPRESS);
                BitmapUtils.saveFile(cropBitmap, targetFilePath);

                // 求品质
                File cropFile = new File(targetFilePath);
                // Size budget in KB per quality step: 200 for landscape or square, 300 for
                // portrait images.
                int bitmapRadio = 200;
                if (cropBitmap.getHeight() > cropBitmap.getWidth()) { // 竖屏
                    bitmapRadio = 300;
                }
                // Integer division happens before the float conversion, e.g. a 900 KB landscape
                // file gives 900/1024 of bytes as 900 KB, then 900/200 = 4, so quality becomes 100
                // - 40 = 60.
                float bitmapSizeRadio = cropFile.length() / 1024 / bitmapRadio;
                int quality = (int) (100 - 10 * bitmapSizeRadio);
                // Files under one budget step give a ratio of 0 and quality 100, so the first save
                // is kept; large files are capped at 50, e.g. a 1500 KB landscape file gives 7,
                // then 30, then 50.
                if (quality < 100) {
                    if (quality < 50) {
                        quality = 50;
                    }
                    BitmapUtils.saveFile(cropBitmap, targetFile, Bitmap.CompressFormat.JPEG, quality);
                }

                // Upload progress and result come back through successCallback or failCallback
                // with the upload event names.
                uploadViewModel.uploadFileWithLoading(targetFilePath, null);
            } else { // 图片已上传
                // Already uploaded image, so the essay is posted with the existing key.
                circleViewModel.postEssay(postEssayModel);
            }
        } else {
            circleViewModel.postEssay(postEssayModel);
        }
    }

    /********************************************ViewModel监听 Start******************************************/
    @Override
    public void successCallback(String success) {
        switch (success) {
            case "upload_file_success":
                // 上传完成点击完成发布动态
                postEssayModel.setImageKey(uploadViewModel.uploadResultModel.getKey());
                // Second pass through postEssayAction, which now sees the image key and posts the
                // essay.
                postEssayAction();
                break;
            case "create_post_success": {
                // First-post guide flow: clears the flag for next time and opens the main screen
                // with a completion marker.
                if (obsIsFirstPostEssay.get()) { // 引导发表之后直接进入主页面
                    // 设置下次不引导，直接进入下一页面
                    userViewModel.setNeedPostEssay(false);
                    Bundle bun = new Bundle();
                    bun.putBoolean("state_guide_post_essay_complete_boolean", true);
                    appContext.startActivity(mContext, MainActivity.class, bun);
                } else {
                    appManager.finishActivity(MediaPickerMainActivity.class, CirclePostActivity.class);
                    ToastUtils.showToast(mContext, "发布成功！", 0);
                    appData.successFlagSet.add(SuccessAction.SA_ESSAY_POSY);
                    onBackPressed();
                }
                break;
            }
            case "get_place_list_by_foursquare_success": {
                // Nearby-search results replace the staging list, and each model gets any empty
                // fields filled from the current location before display.
                positionResultList.clear();
                for (FourSquarePlaceModel model:poiSearchViewModel.fourSquarePlaceModelList) {
                    PositionSelectModel positionSelectModel = new PositionSelectModel(model);
                    // Uses appData.locationModel, which may differ from the fix that started this
                    // search.
                    positionSelectModel.completeNullInfo(appData.locationModel);
                    positionResultList.add(positionSelectModel);
                }
                // Nearby results go to the main list and the cache; keyword results below only
                // update the search list.
                poiSearchSuccess();
                break;
            }
            case "get_place_list_by_tencent_success": {
                positionResultList.clear();
                for (TencentPlaceModel model:poiSearchViewModel.tencentPlaceModelList) {
                    PositionSelectModel positionSelectModel = new PositionSelectModel(model);
                    positionSelectModel.completeNullInfo(appData.locationModel);
                    positionResultList.add(positionSelectModel);
                }
                poiSearchSuccess();
                break;
            }
            case "search_place_list_by_foursquare_success": {
                positionResultList.clear();
                for (FourSquarePlaceModel model:poiSearchViewModel.fourSquarePlaceModelList) {
                    PositionSelectModel positionSelectModel = new PositionSelectModel(model);
                    positionSelectModel.completeNullInfo(appData.locationModel);
                    positionResultList.add(positionSelectModel);
                }
                keywordSearchSuccess();
                break;
            }
            case "search_place_list_by_tencent_success": {
                positionResultList.clear();
                for (TencentPlaceModel model:poiSearchViewModel.tencentPlaceModelList) {
                    PositionSelectModel positionSelectModel = new PositionSelectModel(model);
                    positionSelectModel.completeNullInfo(appData.locationModel);
                    positionResultList.add(positionSelectModel);
                }
                keywordSearchSuccess();
                break;
            }
            default:
        }
    }

    private void poiSearchSuccess() {
        // An empty result leaves the current list and the cache as they are.
        if (!ObjectUtil.isEmpty(positionResultList)) {
            cacheSelectLocation.saveLocationData(positionResultList);
            positionSelectModelList.clear();
            for (PositionSelectModel model:positionResultList) {
                positionSelectModelList.add(new ObsSelectModel<>(model));
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void keywordSearchSuccess() {
        // Empty keyword results keep the previous search list on screen.
        if (!ObjectUtil.isEmpty(positionResultList)) {
            positionSearchModelList.clear();
            for (PositionSelectModel model:positionResultList) {
                positionSearchModelList.add(new ObsSelectModel<>(model));
            }
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failCallback(String fail) {
        switch (fail) {
            case "upload_file_fail":
                ToastUtils.showToast(mContext, "上传图片失败，请重试!", 0);
                break;
            case "create_post_fail":
                ToastUtils.showToast(mContext, "发帖失败", 0);
                break;
            case "get_place_list_by_tencent_fail": {
                // Retries the nearby Tencent search once after setting the flag, so a second
                // failure does not loop.
                if (!poiSearchViewModel.isReplaceTencentKey) {
                    poiSearchViewModel.isReplaceTencentKey = true;
                    poiSearchViewModel.tencentSearch(appData.locationModel, null);
                }
                break;
            }
            case "get_place_list_by_foursquare_fail":
                break;
            default:
        }
        // Runs for every failure event, including unknown ones, so the confirm button works again
        // after any failed request.
        headerBarViewModel.setRightEnable(true);
    }

    @Override
    public void onTimeOut(String timeout) {
        // Same message for every timeout event, whatever request timed out.
        ToastUtils.showToast(mContext, "上传超时,请重试！", 1);
    }
    /********************************************ViewModel监听 End******************************************/

    /**
     * 缓存定位列表
     */
    public class CacheSelectLocation {
        /**
         * Cache lifetime of 1000 * 60 * 20 = 1,200,000 ms, which is 20 minutes.
         */
        private static final long ValidTime = 1000 * 60 * 20;
        private Context mContext;
        private SPUtils spUtils;

        public CacheSelectLocation(Context mContext) {
            this.mContext = mContext;
            spUtils = new SPUtils(mContext, "cache-app-info");
        }

        /**
         * Valid only when the JSON string is non-blank and was saved less than ValidTime ago;
         * either key missing makes it invalid.
         */
        public boolean isEnableCache() {
            String cacheJson = spUtils.getString("location_select_post_essay_json_string");
            long lastLocationSelectTime = spUtils.getLong("location_select_post_essay_json_time_long");
            // 缓存有效，且在时间时间内
            return StringUtils.notBlank(cacheJson) && System.currentTimeMillis()- lastLocationSelectTime < ValidTime;
        }

        public void usedLocationCache() {
            String cacheJson = spUtils.getString("location_select_post_essay_json_string");
            // Parses the stored JSON back into place models and fills the nearby list, skipping
            // the location request.
            List<PositionSelectModel> resultPositionList = JSON.parseArray(cacheJson, PositionSelectModel.class);
            onLocationSuccess(resultPositionList);
        }

        public void saveLocationData(List<PositionSelectModel> resultPositionList) {
            // Empty lists are never written, so an empty search neither clears the cache nor
            // refreshes its timestamp.
            if (!ObjectUtil.isEmpty(resultPositionList)) {
                spUtils.put("location_select_post_essay_json_string",
                        JSON.toJSONString(resultPositionList));
                spUtils.put("location_select_post_essay_json_time_long",
                        System.currentTimeMillis());
            }
        }

        private void onLocationSuccess(List<PositionSelectModel> resultPositionList) {
            // An empty parsed list leaves the nearby list unchanged, and no fresh location search
            // is started in that case.
            if (!ObjectUtil.isEmpty(resultPositionList)) {
                positionSelectModelList.clear();
                for (PositionSelectModel model:resultPositionList) {
                    positionSelectModelList.add(new ObsSelectModel<>(model));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

}
