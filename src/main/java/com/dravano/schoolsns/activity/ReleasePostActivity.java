/*
 * Lets the user write a post with a title, a block, topic tags and an HTML body, then publishes it
 * through CircleViewModel. Gallery images are uploaded through UploadViewModel and inserted into
 * the editor by their returned URL. Both view models report to this activity through
 * successCallback and failCallback, and the result string tells them apart. At setup the latest
 * stored draft fills the fields, unless a block name arrived in the launch bundle. Every finish()
 * saves the current fields as the single draft, provided the save box is checked and the post was
 * not published.
 */
package com.dravano.schoolsns.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.ActivityReleasePostBinding;
import com.dravano.schoolsns.db.ReleasePostEntity;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.greendao.DaoSession;
import com.dravano.schoolsns.greendao.ReleasePostEntityDao;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UploadResultModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.richEditor.CustomRichEditor;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

public class ReleasePostActivity extends BaseCircleActivity implements IViewModelCallback<String> {

    private ActivityReleasePostBinding mBinding;
    private HeaderBarViewModel mHeaderBarViewModel;
    /**
     * Key read from the launch bundle in onInitState; its value preselects the block and also
     * stops the stored draft from being restored.
     */
    public static final String STATE_BLOCK_NAME = "STATE_BLOCK_NAME";
    private TextView mBlockText;
    /**
     * Local path of the last picked image, set in the picker callback and reused when the uploaded
     * image is inserted into the editor.
     */
    private String mCurrentImagePath;
    private EditText mTitleEt;
    private CheckBox mCbSave;
    private CustomRichEditor mRichEditor;
    /**
     * Topic names shown in the horizontal list; onActivityResult adds them without duplicates,
     * onBlockDeleteClick removes them, publishing sends them as an array and drafts store them.
     */
    public ObservableArrayList<String> mTopicList = new ObservableArrayList<String>();
    private RecyclerView mTopicRecycle;
    private RecyclerItemAdapter mAdapter;
    private UploadViewModel mUploadViewModel;
    private Map<String, String> mImageMap = new HashMap<String, String>();
    private String mBlockName;
    private IHandlerCallBack iHandlerCallBack;
    private ImageLoader imageLoader;
    private ProgressDialog mProgressDialog;
    // 历史发帖
    private ReleasePostEntityDao mReleasePostEntityDao;
    // 发帖成功
    private boolean mReleased;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Binding this activity exposes its public handlers, such as insertSectionClick and
        // addTopicClick, to the layout's binding expressions.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_release_post);
        mTitleEt = mBinding.idTitleEt;
        mRichEditor = mBinding.idContentEt;
        mBlockText = mBinding.idEtBlock;
        mTopicRecycle = mBinding.idRcvTopics;
        mCbSave = mBinding.idCbSave;
        mBinding.setActivity(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initEditor();
        initImageConfig();
        initDialog();
        // initTopicRecycle must run before initDbDao, because restoring a draft with topics calls
        // notifyDataSetChanged on mAdapter.
        initTopicRecycle(mTopicRecycle);
        initDbDao();
        // Reads mBlockName, so it relies on onInitState having already copied it from the bundle.
        if (StringUtils.notEmpty(mBlockName)) {
            mBlockText.setText(mBlockName);
        }
    }

    @Override
    protected boolean onInitState() {
        // The block name is taken only when the base class's bundle exists and holds the key;
        // otherwise mBlockName stays null and a draft may be restored.
        if (defaultBun != null && defaultBun.containsKey(STATE_BLOCK_NAME)) {
            mBlockName = defaultBun.getString(STATE_BLOCK_NAME);
        }
        return super.onInitState();
    }

    // 历史发帖
    private void initDbDao() {
        DaoSession daoSession = AppContext.getDaoSession();
        mReleasePostEntityDao = daoSession.getReleasePostEntityDao();
        // Only the first row is used; saveDraft clears the table before each insert, so at most
        // one draft is stored through this class.
        List<ReleasePostEntity> list = mReleasePostEntityDao.queryBuilder().list();
        // A draft is restored only when no block name was passed in. For example, if the activity
        // is opened with block "X", the draft is ignored and the field shows "X".
        if (ObjectUtil.notEmpty(list) && StringUtils.isEmpty(mBlockName)) {
            ReleasePostEntity releasePostEntity = list.get(0);
            mTitleEt.setText(releasePostEntity.getTitle());
            mBlockText.setText(releasePostEntity.getBlock());
            // The topic list is made visible only when the draft has topics; otherwise its
            // visibility stays as the layout sets it.
            if (!ObjectUtil.isEmpty(releasePostEntity.getTopicNames())) {
                mTopicList.clear();
                mTopicList.addAll(releasePostEntity.getTopicNames());
                mTopicRecycle.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
            mRichEditor.setHtml(releasePostEntity.getContent());
        }
    }

    private void initDialog() {
        // One dialog is shared by image upload and publishing; both successCallback and
        // failCallback dismiss it.
        mProgressDialog = new ProgressDialog(mContext);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        mUploadViewModel = new UploadViewModel(mContext);
        mUploadViewModel.addViewModelListener(this);
        // circleViewModel is an inherited field. Both view models register this activity, so the
        // callbacks receive result strings from uploads and from publishing.
        circleViewModel = new CircleViewModel(this);
        circleViewModel.addViewModelListener(this);
    }

    private void initTopicRecycle(RecyclerView topicRecycle) {
        topicRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new RecyclerItemAdapter(mContext, mTopicList, R.layout.adapter_choose_block_item );
        mAdapter.setActivity(this);
        topicRecycle.setAdapter(mAdapter);
    }


    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        mHeaderBarViewModel = new HeaderBarViewModel(this);
        mBinding.setHeadViewModel(mHeaderBarViewModel);
        mHeaderBarViewModel.setTitle("发帖");
        mHeaderBarViewModel.setIsShowLeft(true);
        mHeaderBarViewModel.setRightText("发布",new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The click is consumed (true) even when validation fails and nothing is sent.
                boolean result = checkParameters();
                if (result) {
                    String editData = mRichEditor.getHtml();
                    String [] articlePartSelected = mTopicList.toArray(new String[mTopicList.size()]);
                    // The first two arguments are always passed as empty strings; the block,
                    // topics, HTML body and title follow.
                    circleViewModel.publishArticle("","",
                            mBlockText.getText().toString(),
                            articlePartSelected,
                            editData,
                            mTitleEt.getText().toString());
                    mProgressDialog.show();
                }
                return true;
            }
        });
    }

    /**
     * Checks title, then block, then body, stopping at the first failure, so at most one warning
     * toast appears. A title of only spaces passes, because it is not trimmed.
     */
    private boolean checkParameters() {
        if (mTitleEt.getText().toString().isEmpty()) {
            ToastUtils.showToast(mContext, "请先输入标题", ToastTypeEnum.WARN.getCode());
            return false;
        } else if (StringUtils.isEmpty(mBlockText.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择版块", ToastTypeEnum.WARN.getCode());
            return false;
        } else if (StringUtils.isEmpty(mRichEditor.getHtml())) {
            ToastUtils.showToast(mContext, "帖子内容不能为空", ToastTypeEnum.WARN.getCode());
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    public void onBlockDeleteClick(int index) {
        // notifyItemRangeChanged rebinds the remaining rows so their positions match the shifted
        // indexes. For example, removing index 1 of 3 topics rebinds rows 0 and 1.
        mTopicList.remove(index);
        mAdapter.notifyItemRemoved(index);
        mAdapter.notifyItemRangeChanged(0, mTopicList.size());
    }

    /**
     * Request code 4120 is matched in onActivityResult to read the chosen block name.
     */
    public void insertSectionClick(View view) {
        Bundle bun = new Bundle();
        bun.putBoolean("state_search_block", true);
        startActivityForResult(SearchBlockActivity.class, 4120,
                bun);
    }

    /**
     * Request code 4119 is matched in onActivityResult to read the new topic name.
     */
    public void addTopicClick(View view) {
        Bundle bun = new Bundle();
        bun.putBoolean("state_creat_topic", true);
        startActivityForResult(SearchTopicActivity.class, 4119,
                bun);
    }

    public void insertImageClick(View view) {
        // The picker opens only after the camera-and-photo permissions are granted; a denial shows
        // a toast and nothing else.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] perms) {
                GalleryPick.getInstance().setGalleryConfig(getGalleryConfig()).open(ReleasePostActivity.this);
            }

            @Override
            public void notPermission(int requestCode, String[] perms) {
                ToastUtils.showToast(mContext,"打开相册失败，请在设置中开启相应的权限！",1);
            }
        },83,P_CameraAndPhoto);
    }

    private void initImageConfig() {
        iHandlerCallBack = new SimpleSelectPhotoCallback() {
            @Override
            public void onSuccess(List<String> photoList) {
                // An empty result or a blank first path hides the loading state and uploads
                // nothing.
                if (ObjectUtil.isEmpty(photoList) || StringUtils.isEmpty(photoList.get(0))) {
                    hideLoading();
                    return;
                }
                mCurrentImagePath = photoList.get(0);
                openSoftKeyInput();
                // Only the first path is uploaded; the gallery config sets multiSelect(false).
                mUploadViewModel.uploadFile(mCurrentImagePath, true, null);
                mProgressDialog.show();
            }
        };
        imageLoader = new ImageLoader() {

            @Override
            public void displayImage(Activity activity, Context context, String path,
                                     GalleryImageView imageView, int width, int height) {
                // Thumbnails in the picker load through Glide, center-cropped, with a placeholder
                // while loading.
                Glide.with(context)
                        .load(path)
                        .placeholder(R.mipmap.gallery_pick_photo)
                        .centerCrop()
                        .into(imageView);
            }

            @Override
            public void clearMemoryCache() {
            }
        };
    }

    private GalleryConfig getGalleryConfig() {
        // Configures the picker for a single image with a camera tile and cropping, using the
        // app's file provider and capture/crop paths.
        return new GalleryConfig.Builder()
                .imageLoader(imageLoader)
                .iHandlerCallBack(iHandlerCallBack)
                .provider(AppConfig.FILE_PROVIDER)
                .multiSelect(false)
                .isShowCamera(true)
                .setCaptureFilePath(AppConfig.IMAGE_SELECT_CAPTURE)
                .setCropFilePath(AppConfig.IMAGE_SELECT_CROP)
                .crop(true, 0, 0, 0, 0)
                .setShowCropFrame(false)
                .setFreeStyleEnable(true)
                .setTopBottomCrop(true)
                .build();
    }

    private void initEditor() {
        mRichEditor.setEditorFontSize(getResources().getDimensionPixelSize(R.dimen.x11));
        mRichEditor.setTextColor(Color.parseColor(getString(R.string.color_article_text)));
        mRichEditor.setPlaceholder("请输入内容...");
        mRichEditor.setInputEnabled(true);
        mRichEditor.setTextColor(Color.parseColor(getString(R.string.color_article_text)));
        mRichEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mRichEditor.setTextColor(Color.parseColor(getString(R.string.color_article_text)));
                // Wraps the whole body in a font tag when that tag is missing. If setHtml fires
                // this listener again, the text now contains the tag, so the wrap is not repeated.
                if (!text.contains("<font color=\"" + "#565459" + "\">")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("<font color=\"" + "#565459" + "\">")
                            .append(text)
                            .append("</font>");
                    mRichEditor.setHtml(sb.toString());
                    mRichEditor.focusEditor();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent (for example, a cancelled picker) is ignored; resultCode itself is
        // not checked.
        if (data == null) {
            return;
        }
        if (requestCode == 4120) {
            String blockName = data.getStringExtra("state_search_block");
            mBlockText.setText(blockName);
        } else if (requestCode == 4119) {
            {
                String topicName = data.getStringExtra("state_add_topic_name");
                // Drops the first and last character of the returned name, so "#abc#" becomes
                // "abc".
                String substring = topicName.substring(1,topicName.length()-1);
                if (!mTopicList.contains(substring)) {
                    mTopicList.add(substring);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    // 打开软键盘
    private void openSoftKeyInput() {
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is forced open only when the input method is not already active.
        if(!imm.isActive()){
            imm.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(),
                    InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void successCallback(String success) {
        hideLoading();
        if(mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
        // "upload_file_success" inserts the image. Every other success string from either view
        // model is treated as a published post.
        if("upload_file_success".equals(success)){
            UploadResultModel uploadResultModel = mUploadViewModel.uploadResultModel;
            String url = uploadResultModel.getUrl();
            // The second argument ends with a quote and a style clause, so that inside the image
            // tag's alt attribute it caps the image at the editor's width.
            mRichEditor.insertImage(url,mCurrentImagePath+"\" style=\"max-width:100%");
            mRichEditor.redo();
            mRichEditor.setNewLine();
            mRichEditor.computeScroll();
            openSoftKeyInput();
        }else {
            Toast.makeText(mContext, "发帖成功", Toast.LENGTH_SHORT).show();
            // Setting mReleased before finish() makes saveDraft skip saving; the deleteAll just
            // before it removes the stored draft.
            mReleased = true;
            if (mReleasePostEntityDao != null) {
                mReleasePostEntityDao.deleteAll();
            }
            closeSoftKeyInput();
            finish();

        }
    }

    @Override
    public void finish() {
        // Every path that finishes the activity, including back and a successful publish, goes
        // through saveDraft here.
        closeSoftKeyInput();
        saveDraft();
        super.finish();
    }

    @Override
    public void failCallback(String fail) {
        hideLoading();
        if(mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
        // Only publish failures show a toast; an upload failure just dismisses the dialog.
        if ("publish_article_essay_fail".equals(fail)) {
            ToastUtils.showToast(mContext, "发帖失败,请重试!", ToastTypeEnum.ERRO.getCode());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        closeSoftKeyInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void saveDraft() {
        // Saves only an unpublished post with the save box checked. deleteAll then insert leaves
        // exactly one draft row.
        if (!mReleased && mCbSave.isChecked()) {
            ReleasePostEntity releasePostEntity = new ReleasePostEntity();
            releasePostEntity.setTitle(mTitleEt.getText().toString());
            releasePostEntity.setBlock(mBlockText.getText().toString());
            releasePostEntity.setTopicNames(mTopicList);
            releasePostEntity.setContent(mRichEditor.getHtml());
            if (!ObjectUtil.isNull(mReleasePostEntityDao)) {
                mReleasePostEntityDao.deleteAll();
                mReleasePostEntityDao.insert(releasePostEntity);
            }
        }

    }

}
