/*
 * Builds and submits a campus-circle post for one of four kinds of content: a single image,
 * several images, a video or plain text. The launching bundle sets the kind and any preselected
 * media, topics or default topic in onInitState, and the later init hooks fill the view, header
 * bar and keyboard listener from that state. Picker screens for location, topics and at-mentioned
 * friends come back through onActivityResult and edit postEssayModel and the EditText together.
 * Pressing the header's right button calls postEssayAction, which compresses images, wraps
 * everything in an EssayPostTaskModel and hands it to EssayPostManager for background upload.
 * View-model results come back as strings through successCallback.
 */
package com.dravano.schoolsns.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravano.schoolsns.ActivityCirclePostBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.EssayPostManager;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AnonymityModel;
import com.dravano.schoolsns.model.CirclePostEssayModel;
import com.dravano.schoolsns.model.LocationModel;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.UserSettingModel;
import com.dravano.schoolsns.model.custom.EssayPostTaskModel;
import com.dravano.schoolsns.model.custom.PositionSelectModel;
import com.dravano.schoolsns.module_main.activity.MainActivity;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.SpanStringUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.media.model.MediaInfoModel;
import com.dravano.widget.media.piker.MediaPickerMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CirclePostActivity extends BaseActivity  implements IViewModelCallback<String> {

    /**
     * Bundle keys read by onInitState; the launching screen must use the same strings, together
     * with the separate "STATE" key that picks the post kind.
     */
    public static final String STATE_DEFAULT_TOPIC = "state_default_topic";
    public static final String STATE_MULTI_IMAGEL_JSON = "state_multi_imagel_json";
    public static final String STATE_VIDEO_PHOTO_MODEL_JSON = "state_video_photo_model_json";
    public static final String STATE_TOPIC_LIST = "state_topic_list";
    public static final String STATE_IMAGE_EXT_JSON = "state_image_ext_json";
    /**
     * Post-kind codes stored in obsStateInt; the same code decides the header title, what the
     * preview opens, which fields enable posting and which task type is sent.
     */
    public static final int STATE_SELECT_IMAGE = 1;
    public static final int STATE_SELECT_MULTI_IMAGE = 2;
    public static final int STATE_SELECT_VIDEO = 3;
    public static final int STATE_SELECT_TEXT = 4;

    public static final String STATE_SELECT_MEDIA_PATH_STRING = "state_select_media_path_string";
    private ActivityCirclePostBinding binding;

    private EditText mEditText;

    /**
     * Starts as a single-image post and is replaced in onInitState when the bundle carries a
     * "STATE" value.
     */
    public ObservableInt obsStateInt = new ObservableInt(STATE_SELECT_IMAGE);    //初始化Type
    /**
     * Collects content, topics, location, media type and image key; it is sent as it stands when
     * the post is queued.
     */
    public CirclePostEssayModel postEssayModel = new CirclePostEssayModel();
    public ObservableField<AnonymityModel> obsAnonymityModel = new ObservableField<AnonymityModel>();
    public ObservableField<PositionSelectModel> mSelectModelObservableField = new ObservableField<>();
    public ObservableList<UserDetailModel> selectAtModelList = new ObservableArrayList<>();
    public ObservableBoolean obsIsFirstPostEssay = new ObservableBoolean(false);
    /**
     * Trimmed length of the typed text, kept so checkRightEnable can block posts longer than 1000
     * characters.
     */
    public ObservableInt obsCurrentInputCount = new ObservableInt(0);
    public PhotoModel videoPhotoModel;
    public String selectMediaPath;
    public UserSettingModel userSettingModel;
    private HeaderBarViewModel headerBarViewModel;
    private UserViewModel userViewModel;
    private List<PhotoModel> mPhotoModels;
    /**
     * Images picked for a multi-image post, parsed from JSON in onInitState; each entry is
     * compressed when the post is sent.
     */
    private List<MediaInfoModel> mMultiPhotoList;
    private CircleViewModel circleViewModel;
    private String mDefaultTopic;
    private UploadViewModel mUploadViewModel;
    private List<String> mImagePathList;
    private boolean isShowKeyboard;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_post);
        mEditText = binding.idImageEt;
    }

    @Override
    protected boolean onInitState() {
        boolean flag = false;
        // Returns false when the bundle has no "STATE" key, and also for a video post whose photo
        // model JSON does not parse, so the base class gets a failure result in both cases.
        if (defaultBun != null && defaultBun.containsKey("STATE")) {
            obsStateInt.set(defaultBun.getInt("STATE"));
            mDefaultTopic = defaultBun.getString(STATE_DEFAULT_TOPIC);
            selectMediaPath = defaultBun.getString(STATE_SELECT_MEDIA_PATH_STRING);
            if (STATE_SELECT_IMAGE == obsStateInt.get()) {
                // Topics and image extension are applied only as a pair; if either is missing or
                // empty, neither is set.
                if (defaultBun.containsKey(STATE_TOPIC_LIST) || defaultBun.containsKey(STATE_IMAGE_EXT_JSON)) {
                    ArrayList<String> topics = defaultBun.getStringArrayList(STATE_TOPIC_LIST);
                    String imageExt = defaultBun.getString(STATE_IMAGE_EXT_JSON);
                    if (ObjectUtil.notEmpty(topics) && StringUtils.notEmpty(imageExt)) {
                        postEssayModel.setTopics(topics);
                        postEssayModel.setImageExt(imageExt);
                    }
                }
            } else if (STATE_SELECT_VIDEO == obsStateInt.get()) {
                // Media type 2 marks video; the video thumbnail comes from the serialized
                // PhotoModel, and postEssayAction reads its source URL later.
                postEssayModel.setMediaType(2);
                String photoModelJson = defaultBun.getString(STATE_VIDEO_PHOTO_MODEL_JSON);
                videoPhotoModel = JSON.parseObject(photoModelJson, PhotoModel.class);//入参是json字符串和javabean的类型
                if (videoPhotoModel == null) {
                    return false;
                }
            } else if (STATE_SELECT_MULTI_IMAGE == obsStateInt.get()) {
                // Unlike the single-image case, topics here are applied on their own, whenever the
                // list is not empty.
                ArrayList<String> topics = defaultBun.getStringArrayList(STATE_TOPIC_LIST);
                if (!ObjectUtil.isEmpty(topics)) {
                    postEssayModel.setTopics(topics);
                }
                postEssayModel.setMediaType(1);
                postEssayModel.setMultiImages(true);
                String multiPhotoListJson = defaultBun.getString(STATE_MULTI_IMAGEL_JSON);
                // Gson needs the TypeToken to keep the generic element type; without it the list
                // would hold generic maps and not MediaInfoModel.
                mMultiPhotoList = new Gson().fromJson(multiPhotoListJson, new TypeToken<List<MediaInfoModel>>(){}.getType());
            }
            // Reached for every bundle that has a "STATE" key, except the failed video parse
            // above.
            flag = true;
        }
        return flag;
    }

    /**
     * Shows the single selected media file in the post view, with its real width and height so the
     * view can size itself before loading.
     */
    public void setLocalImageBitmap() {
        if (!StringUtils.isBlank(selectMediaPath)) {
            int[] whArr = new int[2];
            // getBitmapWH writes width into index 0 and height into index 1 of the array passed
            // in.
            BitmapUtils.getBitmapWH(selectMediaPath, whArr);
            PhotoModel photoModel = new PhotoModel(selectMediaPath);
            photoModel.setSrcWidth(whArr[0]);
            photoModel.setSrcHeight(whArr[1]);
            binding.idCircleEssayImage.setPhotoModel(photoModel);
        }
    }


    @Override
    protected void onInitViewModel() {
        // Each view model registers this activity as a listener, so their results come back
        // through successCallback and failCallback as strings.
        super.onInitViewModel();
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);
        binding.setViewModel(circleViewModel);
        userViewModel = new UserViewModel(mContext);
        mUploadViewModel = new UploadViewModel(mContext);
        mUploadViewModel.addViewModelListener(this);
        userViewModel.addViewModelListener(this);
        userSettingModel = userViewModel.getUserSettingModelByCache();
        // A non-blank English full name switches the cached settings to display-name mode 2 for
        // this screen.
        if (StringUtils.notBlank(appData.userInfoModel.getFullNameEn())) {
            userSettingModel.setDisplayNameMode(2);
        }
        // Remembers whether this is the user's first post; successCallback later uses it to route
        // to the main screen's guide, not back.
        obsIsFirstPostEssay.set(userViewModel.isNeedPostEssay());
        binding.setActivity(this);
        binding.setUserViewModel(userViewModel);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // With the keyboard up, back only hides it, and in text mode it does nothing at all; the
        // activity closes only when no keyboard is shown.
        if (isShowKeyBoard()) {
            if (obsStateInt.get() != STATE_SELECT_TEXT) {
                KeyboardUtil.hideKeyboard(mEditText);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Runs after onInitState, so selectMediaPath is already known; for a text post it is blank
        // and no image is shown.
        setLocalImageBitmap();
        //填充默认话题
        if (!StringUtils.isEmpty(mDefaultTopic)) {
            // Appends the default topic with a leading "#" to any existing content, then puts the
            // cursor at the end of the text.
            postEssayModel.setContent(postEssayModel.getContent() + "#" + mDefaultTopic);
            mEditText.setText(postEssayModel.getPostContent());
            mEditText.setSelection(mEditText.getText().length());//光标
        }

    }

    @Override
    protected void onInitEvents() {
        super.onInitEvents();
        // This depends on onInitHeader having already created headerBarViewModel, since
        // checkRightEnable writes to it.
        checkRightEnable();
        setKeyBoardListener();
    }

    private void setKeyBoardListener() {
        final View decorView = getWindow().getDecorView();//窗口View
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                // The visible frame shrinks when the soft keyboard covers the window, so visible
                // height over decor height shows whether it is open.
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // Above 0.8 counts as hidden; for example a 2000-pixel decor view with 1200
                    // visible pixels gives 0.6, so the keyboard counts as shown.
                    boolean hide = (double) displayHeight / height > 0.8;
                    // Nothing is updated when the keyboard state has not changed since the last
                    // layout pass.
                    if (isShowKeyboard == !hide) {
                        return;
                    }
                    isShowKeyboard = !hide;
                }
                previousKeyboardHeight = height;
            }
        });
    }
    @Override
    protected void onInitData() {
        super.onInitData();
        // Fills obsAnonymityModel through the circle view model, and the layout bound to it
        // updates when the value arrives.
        circleViewModel.getAnonymityStatus(obsAnonymityModel);
    }


    /**
     * 添加话题
     */
    public void addTopicClick(View view) {
        Bundle bun = new Bundle();
        bun.putBoolean("state_creat_topic", true);
        // Request code 4119 is matched in onActivityResult, which appends the returned topic name
        // to the content.
        startActivityForResult(SearchTopicActivity.class, 4119, bun);
    }

    /**
     * 点击清除位置信息
     */
    public void toclearLocation(View view) {
        if (mSelectModelObservableField.get() != null) {
            // notifyChange is called as well so bound views refresh even if set alone does not
            // trigger an update.
            mSelectModelObservableField.set(null);
            mSelectModelObservableField.notifyChange();
        }
    }

    /**
     * 选择位置信息
     */
    public void toSelectLocation(View view) {
        Bundle bun = new Bundle();
        // The location screen gets the whole post state (kind, model, media path and video
        // thumbnail), and its result comes back under request code 4099.
        bun.putInt("state_post_essay_type_int", obsStateInt.get());
        bun.putSerializable("state_post_essay_model", postEssayModel);
        bun.putString("STATE_upload_media_path_string", selectMediaPath);
        bun.putSerializable("state_upload_video_thumb_photo_model", videoPhotoModel);
        startActivityForResult(LocationSelectActivity.class, 4099, bun);
    }

    public void onTextInputListener(Editable s) {
        // Counts trimmed characters, so leading and trailing spaces do not count toward the
        // 1000-character limit.
        obsCurrentInputCount.set(s.toString().trim().length());
        checkRightEnable();
    }

    /**
     * 点击图片 预览
     */
    public synchronized void toSelectImageClick(View view) {
        Bundle bun = new Bundle();
        // Each kind opens the full-screen viewer in its own mode; a text post sends a bundle with
        // no media type.
        if (obsStateInt.get() == STATE_SELECT_VIDEO) {
            bun.putString("state_media_type", "state_video");
            bun.putString("state_video_url_string", selectMediaPath);
        } else if (obsStateInt.get() == STATE_SELECT_IMAGE) {
            bun.putString("state_media_type", "state_image");
            bun.putString("state_image_url_string", selectMediaPath);
        } else if (obsStateInt.get() == STATE_SELECT_MULTI_IMAGE) {
            // Only the paths are carried over into the PhotoModels, and the viewer always opens on
            // the first image.
            List<PhotoModel> pictureModels = new ArrayList<>();
            for (MediaInfoModel mediaInfoModel :
                    mMultiPhotoList) {
                PhotoModel model = new PhotoModel(mediaInfoModel.getMediaPath());
                pictureModels.add(model);
            }
            String pictureModelsJson = new Gson().toJson(pictureModels);
            bun.putInt("state_current_position", 0);
            bun.putString("STATE_MULTI_IMAGE_JSON", pictureModelsJson);
            bun.putString("state_media_type", "state_multi_image");
        }
        AppContext.getInstance().startActivity(mContext, ImageFullShowActivity.class, bun);
    }


    /**
     * 选择At好友、位置、话题后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored, so the content and selections stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4100) {//选择要At的好友
                String userDetailModelJson = data.getStringExtra("result_friend_model_list_json");//json字符串
                // Parses the returned JSON array into friend models; each is added to the mention
                // list only if an equal one is not already there.
                List<UserDetailModel> userDetailModelList = JSONArray.parseArray(userDetailModelJson, UserDetailModel.class);//json转javaBean的list集合
                for (UserDetailModel model :
                        userDetailModelList) {
                    if (!selectAtModelList.contains(model)) {
                        selectAtModelList.add(model);
                    }
                }
                if (ObjectUtil.notEmpty(userDetailModelList)
                ) {//刷新At内容
                    // Appends "@nickname " for each user in the returned list, not only for users
                    // newly added above.
                    refreshAtView(userDetailModelList);
                } else {
                    LogUtil.e(this.TAG_ACTIVITY_SIMPLE_NAME + "--error--被At的好友解析数据失败");
                }
            } else if (requestCode == 4099) {//位置信息
                String locationModelJson = data.getStringExtra("state_result_select_position_json");
                // A null or empty result clears the shown location, but postEssayModel keeps any
                // location it already had.
                if (locationModelJson != null && !"".equals(locationModelJson)) {//地址非空
                    PositionSelectModel positionSelectModel = new Gson().fromJson(locationModelJson, PositionSelectModel.class);
                    LocationModel locationModel = new LocationModel(positionSelectModel, null);
                    postEssayModel.setLatLon(locationModel);//LocationModel
                    mSelectModelObservableField.set(positionSelectModel);
                } else {
                    mSelectModelObservableField.set(null);
                }
                mSelectModelObservableField.notifyChange();//通知界面刷新
            } else if (requestCode == 4119) {//添加话题
                String topicName = data.getStringExtra("state_add_topic_name");
                // The topic name is appended as returned, with no "#" added, unlike the default
                // topic in onInitView.
                postEssayModel.setContent(postEssayModel.getContent() + topicName);
                mEditText.setText(SpanStringUtil.getAttrContent(postEssayModel.getContent()));
                mEditText.setSelection(mEditText.getText().length());//移动光标
            }
        }
    }

    /**
     * 刷新At视图
     */
    protected void refreshAtView(List<UserDetailModel> userDetailModelList) {
        // For example, users named A and B append "@A @B " to the content, and the EditText is
        // then rebuilt from the styled version and the cursor moved to the end.
        if (!ObjectUtil.isEmpty(userDetailModelList)) {//用户集合
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < userDetailModelList.size(); i++) {//遍历被At的用户
                UserDetailModel userDetailModel = userDetailModelList.get(i);
                buffer.append("@" + userDetailModel.getNickname() + " ");//添加At格式
            }
            postEssayModel.setContent(postEssayModel.getContent() + buffer);//post界面
            mEditText.setText(SpanStringUtil.getAttrContent(postEssayModel.getContent()));//post界面
            mEditText.setSelection(mEditText.getText().length());//移动光标
        }
    }


    /**
     * 顶部栏
     */
    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        // Only the single-image and video kinds get their own titles; every other kind,
        // multi-image included, gets the text-post title.
        if (obsStateInt.get() == STATE_SELECT_IMAGE) {
            headerBarViewModel.setTitle("发表图片");
        } else if (obsStateInt.get() == STATE_SELECT_VIDEO) {
            headerBarViewModel.setTitle("发表视频");
        } else {
            headerBarViewModel.setTitle("发表文字");
        }
        headerBarViewModel.setRightText("发布", menuItem -> {
            // The keyboard is hidden before posting because postEssayAction ends the screen.
            KeyboardUtil.hideKeyboard(mEditText);
            postEssayAction();
            return true;
        });
        binding.setHeaderViewModel(headerBarViewModel);
        // Text posts start with posting disabled until content is typed; the other kinds start
        // enabled, and checkRightEnable recomputes both in onInitEvents.
        headerBarViewModel.setRightEnable(obsStateInt.get() == STATE_SELECT_TEXT ? false : true);
    }

    /**
     * 发布时的处理
     */
    private void postEssayAction() {
        EssayPostTaskModel mediaTaskModel = new EssayPostTaskModel();
        if (ObjectUtil.notEmpty(selectAtModelList)) {
            // Turns the plain "@nickname " text into at-user content using the selected friends;
            // without mentions the content is sent unchanged.
            CharSequence content = SpanStringUtil.getAtUserContent(selectAtModelList, postEssayModel.getContent());//加at前后数据
            postEssayModel.setContent(content.toString());
        }
        // The task type is 3 for video, 2 for a single image, 4 for multiple images and 1 for text. The
        // second argument of setPostEssayModel repeats the media type, 2 for video, 1 for images, 0 for text.
        if (obsStateInt.get() == STATE_SELECT_VIDEO) {
            mediaTaskModel.setType(3);//类型
            mediaTaskModel.setPostEssayModel(postEssayModel, 2);
            mediaTaskModel.setVideoPath(selectMediaPath);//媒体路径
            mediaTaskModel.setVideoThumbPath(videoPhotoModel.getSrcUrl());//图片路径
        } else if (obsStateInt.get() == STATE_SELECT_IMAGE) {
            mediaTaskModel.setType(2);
            //压缩图片
            String targetFilePath = compressImage(selectMediaPath);
            mediaTaskModel.setPostEssayModel(postEssayModel, 1);
            mediaTaskModel.setVideoPath(targetFilePath);//目标文件路径
        } else if (obsStateInt.get() == STATE_SELECT_MULTI_IMAGE) {
            mPhotoModels = new ArrayList<>();
            if (ObjectUtil.notEmpty(mMultiPhotoList)) {
                for (MediaInfoModel mediaInfoModel :
                        mMultiPhotoList) {
                    //压缩图片
                    String targetPath = compressImage(mediaInfoModel.getMediaPath());
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setLocalUrl(targetPath);
                    int[] whArr = new int[2];
                    // Dimensions are read from the compressed file, so they match what is
                    // uploaded; source size is the pixel count, e.g. 1080 by 1440 gives 1555200.
                    BitmapUtils.getBitmapWH(targetPath, whArr);
                    int width = whArr[0];
                    int height = whArr[1];
                    photoModel.setSrcWidth(width);
                    photoModel.setSrcHeight(height);
                    photoModel.setSrcSize(width * height);
                    if (ObjectUtil.notNull(mediaInfoModel.getImageTagArrModel()))
                        photoModel.imageTagArrModel = mediaInfoModel.getImageTagArrModel();//图片标签
                    mPhotoModels.add(photoModel);
                }
            }
            mediaTaskModel.setType(4);
            mediaTaskModel.setPostEssayModel(postEssayModel, 1);
            mediaTaskModel.setMultiPhotoList(mPhotoModels);
        } else {
            mediaTaskModel.setType(1);
            mediaTaskModel.setPostEssayModel(postEssayModel, 0);
        }
        // The task runs in the background through the shared manager, so this screen can close
        // right after queueing it.
        EssayPostManager essayPostManager = EssayPostManager.getInstance();
        essayPostManager.addTask(mediaTaskModel);
        essayPostManager.run();
        // Closes both the media picker and this screen, then shows a toast saying the upload
        // continues in the background.
        appManager.finishActivity(MediaPickerMainActivity.class, CirclePostActivity.class);
        Toast.makeText(mContext, "正在后台上传，上传完成后自动发布", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Writes a scaled copy under AppConfig.IMAGE_SELECT_CROP with the source file name, so two
     * sources with the same name share one target file.
     */
    private String compressImage(String selectMediaPath) {
        //压缩图片
        File resFile = new File(selectMediaPath);
        String targetFilePath = AppConfig.IMAGE_SELECT_CROP + File.separator + resFile.getName();
        FileUtils.createIfNoExists(targetFilePath);
        File targetFile = new File(targetFilePath);
        Bitmap resBitmap = BitmapUtils.getBitmap(selectMediaPath);
        LogUtil.i("selectMediaPath_" + selectMediaPath);
        // Scales the decoded bitmap down to fit within the compression bounds before the file-size check
        // below.
        Bitmap cropBitmap = BitmapUtils.getCompressSizeBitmap(resBitmap, AppConfig.MAX_WIDTH_COMPRESS, AppConfig.MAX_HEIGHT_COMPRESS);
        BitmapUtils.saveFile(cropBitmap, targetFilePath);
        File cropFile = new File(targetFilePath);
        // Files are measured in 300 KB steps for portrait bitmaps and 200 KB steps for others;
        // because the KB value and the division are integers, the result is rounded down before
        // the float conversion.
        int sizeUnit = cropBitmap.getHeight() > cropBitmap.getWidth() ? 300 : 200;
        float rate = (cropFile.length() / 1024) / sizeUnit;
        // Each step takes 10 off quality: a 900 KB portrait file gives rate 3 and quality 70, a
        // 900 KB landscape one gives 4 and 60, and a 2000 KB portrait one gives 40, raised to 50.
        int photoQuality = (int) (100 - rate * 10);
        // Files under one step give rate 0 and quality 100, and the first save is kept without a
        // JPEG re-encode.
        if (photoQuality < 100) {
            if (photoQuality < 50) {
                photoQuality = 50;
            }
            BitmapUtils.saveFile(cropBitmap, targetFile, Bitmap.CompressFormat.JPEG, photoQuality);
        }
        return targetFilePath;
    }


    /**
     * 视图初始化和input监听完成后
     */
    private boolean checkRightEnable() {
        boolean enable = true;
        // Media posts need a selected file and text posts need non-blank content; both are limited
        // to 1000 typed characters.
        if (obsStateInt.get() != STATE_SELECT_TEXT) {
            if (!StringUtils.notBlank(selectMediaPath) ||
                    obsCurrentInputCount.get() > 1000) {
                enable = false;
            }
        } else {
            if (!StringUtils.notBlank(postEssayModel.getContent()) ||
                    obsCurrentInputCount.get() > 1000) {
                enable = false;
            }
        }
        headerBarViewModel.setRightEnable(enable);
        return enable;
    }

    /**
     * 选择要At的好友
     */
    public synchronized void atFriendClick(View view) {
        // Request code 4100 is matched in onActivityResult, which reads the chosen friends as a
        // JSON array.
        startActivityForResult(FriendSelectAtActivity.class, 4100, null);
    }

    /**
     * at用户的删除
     */
    public synchronized void atUserRemoveClick(View view) {
        // Each mention chip's tag holds its index in selectAtModelList, so the tags must follow
        // the list order.
        int index = (int) view.getTag();
        UserDetailModel model = ObjectUtil.get(selectAtModelList, index);
        if (model != null) {
            // The friend is marked unselected before removal, so any view bound to that model
            // shows it as no longer chosen.
            model.obsIsSelect.set(false);
            selectAtModelList.remove(index);
            // The removed user's "@nickname " text is taken out of the current content.
            postEssayModel.setContent(postEssayModel.getContent().replace("@" + model.getNickname() + " ", ""));
            mEditText.setText(SpanStringUtil.getAttrContent(postEssayModel.getContent()));
            mEditText.setSelection(mEditText.getText().length());//移动光标
        }
    }

    @Override
    public void successCallback(String result) {
        switch (result) {
            case "create_post_success":
                // On the user's first post, the flag is cleared and the main screen opens with the
                // post-essay guide marked complete, and this screen is not closed here.
                if (obsIsFirstPostEssay.get()) {
                    userViewModel.setNeedPostEssay(false);
                    Bundle bun = new Bundle();
                    bun.putBoolean("state_guide_post_essay_complete_boolean", true);
                    appContext.startActivity(mContext, MainActivity.class, bun);
                } else {
                    appManager.finishActivity(MediaPickerMainActivity.class, CirclePostActivity.class);
                    ToastUtils.showToast(mContext, "发布成功！", Toast.LENGTH_SHORT);
                    // Records the success so other screens can react when they check the set.
                    appData.successFlagSet.add(SuccessAction.SA_ESSAY_POSY);
                    onBackPressed();
                }
                break;
            case "update_user_setting_success":
                break;
            case "upload_file_success":
                // After an upload the returned key is put on the model, and postEssayAction runs
                // again, which queues a new task with that key.
                postEssayModel.setImageKey(mUploadViewModel.uploadResultModel.getKey());//key值
                postEssayAction();
                break;
        }
    }

    @Override
    public void failCallback(String result) {

    }


}
