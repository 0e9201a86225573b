/*
 * Lets the user set a title and cover for a chosen video and save them as a care choice. The
 * launch bundle must carry the qian id and the cover as PhotoModel JSON, and the cover's thumbnail
 * is shown through obsVideoCover. Picking a new cover starts CoverImagePickActivity, shows the
 * local path at once and uploads the file; a successful upload replaces the PhotoModel key. The
 * header's right action saves the qian id, the current key and the title through CircleViewModel.
 * On success it posts an event and finishes both this screen and SetCareVideoActivity.
 */
package com.dravano.schoolsns.module_video.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppManager;
import com.dravano.schoolsns.databinding.ActivitySetCareVideoInfoBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.PhotoModel;
import com.dravano.schoolsns.model.UploadResultModel;
import com.dravano.schoolsns.model.event.BaseEvent;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

import org.greenrobot.eventbus.EventBus;

public class SetCareVideoInfoActivity extends BaseActivity implements IViewModelDelegate{

    /**
     * Key for the cover as PhotoModel JSON in the launch bundle. The same string is also the extra
     * name under which the cover picker returns a plain file path.
     */
    public static final String STATE_VIDEO_COVER_IMAGE = "state_video_cover_image";
    public static final String STATE_QIAN_ID = "state_qian_id";

    private ActivitySetCareVideoInfoBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    /**
     * The cover shown by the layout: the thumbnail URL at start, then the path of a newly picked
     * local image.
     */
    public ObservableField<String> obsVideoCover = new ObservableField<>("");

    @BindView(R.id.id_header_root)
    LinearLayout idHeaderRoot;
    @BindView(R.id.id_header_left_menu)
    ActionMenuView idHeaderLeftMenu;
    @BindView(R.id.id_header_toolbar)
    Toolbar idHeaderToolbar;

    @BindView(R.id.id_et_title)
    EditText editTexTitle;

    private String qianId;
    private PhotoModel photoModel;
    private CircleViewModel circleViewModel;
    private UploadViewModel uploadViewModel;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_set_care_video_info);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        // Both extras are required. When either is missing, this returns false and leaves qianId
        // and photoModel null.
        if(defaultBun != null && defaultBun.containsKey(STATE_VIDEO_COVER_IMAGE) && defaultBun.containsKey(STATE_QIAN_ID)){
            String videoCover = defaultBun.getString(STATE_VIDEO_COVER_IMAGE);
            photoModel = new Gson().fromJson(videoCover,PhotoModel.class);
            obsVideoCover.set(photoModel.getThumbUrl());

            qianId = defaultBun.getString(STATE_QIAN_ID);

            return true;
        }
        return false;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitViewModel() {
        circleViewModel = new CircleViewModel(this);
        circleViewModel.addViewModelDelegate(this);

        uploadViewModel = new UploadViewModel(this);
        headerBarViewModel = new HeaderBarViewModel(this);

        uploadViewModel.addViewModelDelegate(this);
        headerBarViewModel.setTitle("标题");

        binding.setHeaderViewModel(headerBarViewModel);
        headerBarViewModel.setClickListener(new HeaderBarViewModel.OnHeaderClickListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {
                SetCareVideoInfoActivity.this.finish();
            }

            @Override
            public void onRightClick(MenuItem item) {

            }

            @Override
            public void onRightClick(View view) {
                String title = editTexTitle.getText().toString();
                // Saves whatever key photoModel holds at that moment, so saving before an upload
                // finishes sends the previous cover's key. An empty title falls back to
                // "Highligts".
                circleViewModel.saveQianCareChoose(qianId,photoModel.getKey(),StringUtils.isEmpty(title)?"Highligts" : title);
            }
        });
    }

    public void onEditCoverClick(){
       Intent intent = new Intent(this, CoverImagePickActivity.class);
        Bundle bun = new Bundle();
        // This flag is read by CoverImagePickActivity. The request code 4130 must match the check
        // in onActivityResult.
        bun.putBoolean("state_care_image",true);
        intent.putExtras(bun);
        startActivityForResult(intent, 4130);
    }

    @Override
    public void onSuccess(String flag, Object data) {
        if("save_qian_care_choose".equals(flag)){
            EventBus.getDefault().post(new BaseEvent("refresh_care_video_event", 1));
            this.finish();
            // After posting the refresh event, this also closes the grid screen through
            // AppManager, so both screens of the flow are finished.
            AppManager.getInstance().finishActivity(SetCareVideoActivity.class);
        }else if("upload_file".equals(flag)){
            this.hideLoading();
            UploadResultModel resultModel =  (UploadResultModel)data;
            // Replaces only the key, so the later save refers to the uploaded file while the
            // displayed cover stays the local path.
            photoModel.setKey(resultModel.getKey());
        }
    }

    @Override
    public void onFail(String flag, Object data) {
        // Hides the loading indicator for every failure flag, but only upload failures show a
        // toast.
        this.hideLoading();
        if("upload_file".equals(flag)){
            ToastUtils.showToast(mContext,"上传失败,请重试",ToastTypeEnum.ERRO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Null data, a different request code or a result other than RESULT_OK all leave the cover
        // unchanged.
        if(!ObjectUtil.isNull(data)){
            if (4130 == requestCode
                    && resultCode == RESULT_OK) {
                String coverImagePath = data.getStringExtra("state_video_cover_image");
                if(StringUtils.notEmpty(coverImagePath)){
                    obsVideoCover.set(coverImagePath);
                    // set notifies observers only when the value changes, so this call forces the
                    // preview to refresh even when the path equals the current value.
                    obsVideoCover.notifyChange();
                    uploadViewModel.uploadFileWithLoading(coverImagePath,null);
                    this.showLoading("上传中...");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header and title fields stay null until this bind runs after super.onCreate.
        ButterKnife.bind(this);
    }
}
