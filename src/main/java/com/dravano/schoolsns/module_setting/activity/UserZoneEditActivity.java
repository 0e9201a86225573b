/*
 * Lets the signed-in user edit their profile: account name, nickname, sex, up to three home
 * cities, avatar and schools. Edits collect in updatePostModel, which onInitView seeds from
 * appData.userInfoModel and later the click handlers and picker results change. Pressing the
 * header's done button validates the input and starts a chain of view-model calls. Each step's
 * onSuccess callback, keyed by its flag string, starts the next one: account update, then info
 * update, then detail refresh. The loading indicator is hidden only at the end of the chain or on
 * any failure.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravano.schoolsns.ActivityUserZoneEditBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.alertwindow.ActionWheelDialog;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.enums.SexEnum;
import com.dravano.schoolsns.enums.SuccessAction;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.listener.SimpleSelectPhotoCallback;
import com.dravano.schoolsns.listener.base.IViewModelDelegate;
import com.dravano.schoolsns.model.CityModel;
import com.dravano.schoolsns.model.SchoolModel;
import com.dravano.schoolsns.model.UploadResultModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.model.base.RegexModel;
import com.dravano.schoolsns.model.post.SchoolPostModel;
import com.dravano.schoolsns.model.post.UserUpdatePostModel;
import com.dravano.schoolsns.module_setting.view.CityViewForZoneEdit;
import com.dravano.schoolsns.module_setting.view.SchoolViewForZoneEdit;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.UploadViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.Arrays;
import java.util.List;

public class UserZoneEditActivity extends BaseActivity implements IViewModelDelegate {

    ActivityUserZoneEditBinding binding;
    public UserUpdatePostModel updatePostModel=new UserUpdatePostModel();//更新对象

    /**
     * Read from appData once when the activity is built; the original username here is what the
     * typed account is compared against on submit.
     */
    public UserDetailModel userModel=appData.userInfoModel;
    /**
     * Two-way bound account text, initialised from the current username so no change is detected
     * unless the user edits it.
     */
    public ObservableField<String> obsUserAccount=new ObservableField<>(userModel.getUsername());

    SchoolViewForZoneEdit schoolsView;
    CityViewForZoneEdit cityViewForZoneEdit;

    UserViewModel userViewModel;
    UploadViewModel uploadViewModel;

    HeaderBarViewModel headerBarViewModel;
    /**
     * Request code used for the city picker launched from clickCitysSelectAction and matched in
     * onActivityResult.
     */
    public static final int CODE_FOR_RESULT_SELECT_CITY=100;
    //是否修改了用户账号
    boolean hasUpdateUserAccount;

    String localImagePath;//上传图片的本地路径

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_user_zone_edit);

        schoolsView=binding.idSchoolsView;
        cityViewForZoneEdit=binding.idCitysView;
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel=new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("编辑主页");
        // The lambda returns true only when validation passed and a request was started; on a
        // validation failure it returns false after checkPostUserInfo has shown its toast.
        headerBarViewModel.setRightText("完成", menuItem -> {

            boolean checkResult=false;
            closeSoftKeyInput();
            if(checkPostUserInfo()){
                showLoading();
                //判断用户账号
                hasUpdateUserAccount=!StringUtils.equalsAll(userModel.getUsername(),obsUserAccount.get());
                // When the account changed, only the account request is sent here; the profile
                // update follows from onSuccess with flag "update_user_account". For example,
                // original "abc1234" against typed "abc1235" takes this branch.
                if(hasUpdateUserAccount) {//以修改用户账号为标准
                    userViewModel.updateUserAccount(obsUserAccount.get());
                }else{
                    userViewModel.updateUser(updatePostModel);
                }
                checkResult=true;
            }
            return checkResult;
        });
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * 检查更新用户信息
     */
    public boolean checkPostUserInfo(){
        //检查账号
        if(StringUtils.isEmpty(obsUserAccount.get())){
            // Checks run in order (account empty, account format, nickname empty, nickname
            // format), and the first failure shows its own warning and stops.
            ToastUtils.showToast(mContext,"请填写账号",ToastTypeEnum.WARN);
            return false;
        }
        if(!RegexModel.checkText(obsUserAccount.get(),RegexModel.REGEX_USER_ACCOUNT)){
            ToastUtils.showToast(mContext,"账号格式有误，请以小写字母开头字母和数字组合6位以上",ToastTypeEnum.WARN);
            return false;
        }
        if(StringUtils.isEmpty(updatePostModel.getNickName())){
            ToastUtils.showToast(mContext,"请填写姓名",ToastTypeEnum.WARN);
            return false;
        }
        if(!RegexModel.checkText(updatePostModel.getNickName(),RegexModel.REGEX_USER_NAME)){
            ToastUtils.showToast(mContext,"姓名格式不正确",ToastTypeEnum.WARN);
            return false;
        }
        return true;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Both view models report back to this activity through onSuccess and onFail, told apart
        // only by the flag string.
        userViewModel=new UserViewModel(mContext);
        userViewModel.addViewModelDelegate(this);

        uploadViewModel=new UploadViewModel(mContext);
        uploadViewModel.addViewModelDelegate(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Copies the current values into the post model so fields the user never touches are
        // resent unchanged.
        updatePostModel.setNickName(userModel.getNickName());
        updatePostModel.setSex(userModel.getSex());
        updatePostModel.setSignature(userModel.getSignature());
        updatePostModel.addHomes(userModel.getHomes());

        //注入
        binding.setActivity(this);

        // Removing a city in the view also removes it from the post model, keeping the displayed
        // list and the submitted homes in step.
        cityViewForZoneEdit.stateRemoveListener=itemCity -> updatePostModel.removeHome(itemCity);

        cityViewForZoneEdit.setCityModelList(userModel.getHomes());

        }

    @Override
    protected void onInitEvents() {

        // Tapping a school opens the school editor in edit mode. It passes the school as JSON and
        // marks it high school when its category matches HIGH_SCHOOL's code.
        schoolsView.stateListener=new SchoolViewForZoneEdit.OnItemClickListener() {
            @Override
            public void onItemClick(SchoolModel itemSchool) {

                Bundle bun=new Bundle();
                bun.putBoolean("state_height_school_boolean", SchoolPostModel.CategoryEnum.HIGH_SCHOOL.code==itemSchool.getCategory());
                bun.putBoolean("state_add_school_boolean",false);//编辑
                //校区对象
                bun.putString("state_school_model_json",new Gson().toJson(itemSchool));
                appContext.startActivity(mContext, SchoolEditAddActivity.class,bun);
            }
        };

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every onStart, so changes saved in the school or education screens appear
        // when the user returns here.
        schoolsView.setSchoolList(appData.userInfoModel.getUniv2s());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only a RESULT_OK with the city request code adds
        // a city.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_FOR_RESULT_SELECT_CITY:

                    // Builds a CityModel from the returned name and post code, appends it to the
                    // post model and redraws the view from the post model's list rather than the
                    // original user's homes.
                    String cityName=data.getStringExtra("result_city_name_string");
                    String cityPostCode=data.getStringExtra("result_city_post_code_string");

                    CityModel cityModel=new CityModel(cityPostCode, cityName);
                    updatePostModel.addHome(cityModel);
                    cityViewForZoneEdit.setCityModelList(updatePostModel.getHomes());

                    break;
            }
        }
    }
    /**
     * 配置 ImageLoader
     */
    private GalleryConfig getImageLoaderConfig() {

        // Only the first returned path is used, matching multiSelect(false); the path is kept in
        // localImagePath for the preview shown once the upload succeeds.
        SimpleSelectPhotoCallback imageCallBack=new SimpleSelectPhotoCallback() {
            @Override
            public void onSuccess(List<String> photoList) {
                //获取第一张
                if(!ObjectUtil.isEmpty(photoList)){
                    Log.d("cur","选择成功了+"+photoList.get(0));
                    localImagePath=photoList.get(0);
                    if(StringUtils.notEmpty(localImagePath)) {
                        // Starts the upload; the result comes back through onSuccess with flag
                        // "upload_file".
                        uploadViewModel.uploadFile(localImagePath,true,null);
                    }
                }
            }

            @Override
            public void onFinish() {
                Log.d("cur","选择完成了");
            }
        };

        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
                Glide.with(context)
                        .load(path)
                        .placeholder(R.mipmap.gallery_pick_photo)
                        .centerCrop()
                        .into(galleryImageView);

            }

            @Override
            public void clearMemoryCache() {
            }
        };

        // Single-image picker without a camera button, with a 1:1 circular crop and a visible crop
        // frame.
        return new GalleryConfig.Builder()
                .imageLoader(imageLoader)    // ImageLoader 加载框架
                .iHandlerCallBack(imageCallBack)     // 监听接口
                .provider(AppConfig.FILE_PROVIDER)   // provider
                .multiSelect(false)                      // 是否多选
                .isShowCamera(false)                     // 是否显示相机按钮
                .setCaptureFilePath(AppConfig.IMAGE_SELECT_CAPTURE)  //  自定义拍照保存路径
                .setCropFilePath(AppConfig.IMAGE_SELECT_CROP)   //自定义裁剪保存路径
                .crop(true,1,1,1000,1000)             // 开启剪裁功能
                .setFreeStyleEnable(false)
                .setCircleCrop(true)
                .setTopBottomCrop(false)
                .setShowCropFrame(true)
                .build();

    }



    /***************************btn:action*****************/
     public  void clickUserPhotoEdit(View view){
        // The gallery opens only once the camera and photo permissions are granted under request
        // code 83; a refusal does nothing.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
                          @Override
                          public void hasPermission(int requestCode, String[] permissions) {
                              GalleryPick.getInstance().setGalleryConfig(getImageLoaderConfig()).open(UserZoneEditActivity.this);
                          }

                          @Override
                          public void notPermission(int requestCode, String[] permissions) {

                          }
                      },

                83,
                P_CameraAndPhoto
        );
    }
    //绑定城市
    public void clickCitysSelectAction(View view){
        // Caps home cities at three: with three already chosen a warning is shown and the picker
        // is not opened.
        if(ObjectUtil.getSize(updatePostModel.getHomes())>=3){
            ToastUtils.showToast(mContext,"最多只能选择3个常驻地",ToastTypeEnum.WARN);
        }else{
            Bundle bun=new Bundle();
            bun.putBoolean("state_is_root_boolean",true);
            startActivityForResult(SelectUsualCityActivity.class,CODE_FOR_RESULT_SELECT_CITY,bun);
        }
    }

    //性别选择
    List<String> sexOptionList= Arrays.asList("男","女");
    public void clickSexSelectAction(View view){

        // The wheel's index selects the text from sexOptionList, which SexEnum maps to the flag
        // stored in the post model; the change is only sent when the user presses done.
        new ActionWheelDialog(mContext)
                .setWheetItems(sexOptionList)
                .setOnWheelItemClickListener(new ActionWheelDialog.OnWheelItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {

                        String sexText=sexOptionList.get(which);
                        SexEnum sexEnum=SexEnum.getSexEnum(sexText);
                        updatePostModel.setSex(sexEnum.getFlag());

                    }
                })
                .builder()
                .show();

    }
    //教育信息修改
    public void clickEduUpdateAction(View view){

        // Opens the education screen with no extras; its edits are picked up through the school
        // list refresh in onStart.
        appContext.startActivity(mContext, EducationInfoActivity.class,null);

    }


    @Override
    public void onSuccess(String flag, Object data) {
        if("upload_file".equals(flag)){//图片上传成功回调
            // Decodes the local file only for the on-screen preview. The uploaded key is stored as
            // imageKey, so the new avatar is saved only when the next updateUser call sends the
            // post model.
            Bitmap bitmap= BitmapUtils.getBitmap(localImagePath);
            if(bitmap!=null){
                binding.idUserPhoto.setImageBitmap(bitmap);//本地显示
            }

            UploadResultModel uploadResultModel=(UploadResultModel)data;
            updatePostModel.setImageKey(uploadResultModel.getKey());

        }else if("update_user_account".equals(flag)){
            appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
            // Second step of the account-change path: once the account is accepted, the profile
            // fields are sent.
            userViewModel.updateUser(updatePostModel);
        }else if("update_user_info".equals(flag)){
            appData.successFlagSet.add(SuccessAction.SA_USER_UPDATE);
            // Marks the user as updated in appData, then refreshes the user detail; loading stays
            // visible until the "get_user_info_detail" callback.
            userViewModel.getUserDetail();
            ToastUtils.showToast(mContext,"修改成功!", ToastTypeEnum.SUCCESS);

        }

        else if("get_user_info_detail".equals(flag)){//数据刷新完成
            // End of the chain: the refreshed detail has arrived, so the loading indicator started
            // by the done button is dismissed.
            hideLoading();
        }
    }

    @Override
    public void onFail(String flag, Object data) {
        // Any failed step, including the avatar upload, only hides the loading indicator, and the
        // chain stops there.
        hideLoading();
    }

}
