/*
 * Manages launch-screen images kept on disk under AppConfig.LAUNCH_IMAGE_DIR_NAME, in a sub-folder
 * named by the app config's version code, so a new version code starts with an empty folder. The
 * constructor decides whether the bundled default image must be used. downloadFirstImage fetches
 * one missing launch image per call through Glide. downloadAdvertIamge asks AdvertViewModel for
 * start adverts, and successCallback saves the first advert's media into the same folder,
 * recording it in Hawk. getLocalRandomImageFile picks a file from that folder.
 */
package com.dravano.schoolsns.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AdvertsModel;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.AdvertViewModel;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LaunchImageManager implements IViewModelCallback<String> {

    private AppData appData = AppData.getInstance();
    /*启动页广告 */
    private boolean isUsedDefault;
    private AdvertViewModel mAdvertViewModel;
    /**
     * Passed to AdvertViewModel.getStartAdvert and read back in successCallback, which uses its
     * first element.
     */
    private List<AdvertsModel> mAdvertsModels = new ArrayList<>();

    /**
     * A field rather than a local: the loop in downloadFirstImage sets it, and the Glide callback
     * reads it later to name the copied file.
     */
    private String currentFileName;
    private String downloadUrl;
    private Context mContext;

    /**
     * With isUsedDefaultImage false, no check runs and isUsedDefault stays at its Java default of
     * false.
     */
    public LaunchImageManager(Context context, boolean isUsedDefaultImage) {
        this.mContext = context;
        if (isUsedDefaultImage) {
            setUsedDefaultLaunchImage();
        }
    }

    /**
     * The default is avoided only when storage permission is granted, the config is loaded and the
     * versioned folder holds at least one file. Any other case, including an exception while
     * listing, selects the default.
     */
    private void setUsedDefaultLaunchImage() {
        if (checkPermissionGranted(ActivityPermissionHandle.P_Strorage) && appData.appConfigModel != null) {
            //已经获取读取存储的权限
            File launchImageDir = new File(AppConfig.LAUNCH_IMAGE_DIR_NAME + "/" + appData.appConfigModel.getAppConfigVersionCode());
            try {
                if (launchImageDir.exists() && ObjectUtil.notEmpty(launchImageDir.listFiles())) {
                    isUsedDefault = false;
                    return;
                }
            } catch (Exception e) {
            }

        }
        isUsedDefault = true;
    }


    /**
     * Each call makes a new AdvertViewModel registered to this object and starts the request with
     * 0 as its second argument.
     */
    public void downloadAdvertIamge() {
        mAdvertViewModel = new AdvertViewModel(mContext);
        mAdvertViewModel.addViewModelListener(this);
        mAdvertViewModel.getStartAdvert(mAdvertsModels, 0);
    }

    //下载第一张本地还没有的启动页图片
    public void downloadFirstImage() {
        if (this.appData.appConfigModel != null) {
            List<String> downloadList = appData.appConfigModel.getLaunchImageUrls();
            if (ObjectUtil.isEmpty(downloadList)) {
                return;
            }
            String extDirName = AppConfig.LAUNCH_IMAGE_DIR_NAME + "/" + appData.appConfigModel.getAppConfigVersionCode();
            FileUtils.makeDirs(extDirName);
            File launchImageDir = new File(extDirName);

            // If the folder already holds as many entries as there are URLs, nothing is fetched.
            // Advert media saved by successCallback lands in the same folder, so those files count
            // too. Example: 3 URLs and 1 file on disk gives 3 ≠ 1, so the loop picks the first URL
            // whose file name is not yet present.
            if (downloadList.size() == ObjectUtil.getSize(launchImageDir.listFiles())) {
                return;
            }
            // Stops at the first missing file, so at most one image is downloaded per call; URLs
            // with blank file names are skipped.
            for (String url : downloadList) {
                currentFileName = StringUtils.getFileNameByPath(url);
                if (StringUtils.isBlank(currentFileName)) {
                    continue;
                }
                File imageFile = new File(launchImageDir, currentFileName);
                if (!imageFile.exists()) {
                    downloadUrl = url;
                    break;
                }
            }
            LogUtil.e("downloadUrl = " + downloadUrl);
            if (!StringUtils.isBlank(downloadUrl)) {
                // Glide downloads into its own cache, and the callback copies that file into the
                // versioned folder under currentFileName.
                Glide.with(mContext).load(downloadUrl).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        //启动图文件，获取到了这个图片
                        FileUtils.copyFile(
                                resource.getAbsolutePath(),
                                AppConfig.LAUNCH_IMAGE_DIR_NAME + "/" + appData.appConfigModel.getAppConfigVersionCode() + "/" + currentFileName);
                    }
                });
            }

        }
    }

    /**
     * True only if every permission in the array is granted; an empty array gives true.
     */
    private boolean checkPermissionGranted(String[] permissionArr) {
        boolean isOk = true;
        for (String permission : permissionArr) {
            if (ActivityCompat.checkSelfPermission(mContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {//检测是否有权限
                isOk = false;
                break;
            }
        }
        return isOk;
    }

    /**
     * Needs appData.appConfigModel to be non-null, since it is dereferenced without a check.
     * Returns the absolute path of the last entry listFiles reports, or null when the folder is
     * missing or empty. File.listFiles guarantees no order, so which file that is depends on the
     * file system.
     */
    public String getLocalRandomImageFile() {
        String fileName = null;
        File launchImageDir = new File(AppConfig.LAUNCH_IMAGE_DIR_NAME + "/" + appData.appConfigModel.getAppConfigVersionCode());
        if (launchImageDir.exists() && launchImageDir.isDirectory()) {
            File[] allImageFile = launchImageDir.listFiles();
            if (!ObjectUtil.isEmpty(allImageFile)) {
                fileName = allImageFile[allImageFile.length - 1].getAbsolutePath();
            }
        }
        return fileName;
    }

    /**
     * Resource id of the bundled launch drawable.
     */
    public static int getDefaultImageResId() {
        return R.drawable.bg_launch;
    }

    public boolean isUsedDefault() {
        return isUsedDefault;
    }

    public void setUsedDefault(boolean usedDefault) {
        isUsedDefault = usedDefault;
    }

    @Override
    public void successCallback(String success) {
        // Reacts only to the advert-list success id. It returns without downloading when the
        // config is missing, the config's launch URL list is empty, or no advert came back.
        if ("get_start_advert_success".equals(success)) {
            if (appData.appConfigModel != null) {
                List<String> downloadList = appData.appConfigModel.getLaunchImageUrls();
                if (ObjectUtil.isEmpty(downloadList) || ObjectUtil.isEmpty(mAdvertsModels)) {
                    return;
                }
                // Only the first advert is used.
                AdvertsModel advertsModel = mAdvertsModels.get(0);

                // This local path doubles as the Hawk key, and the stored value is the advert's
                // JSON.
                final String localPath = AppConfig.LAUNCH_IMAGE_DIR_NAME + "/" + appData.appConfigModel.getAppConfigVersionCode() + "/" + FileUtils.getFileName(advertsModel.getMediaUrl());

               Object object =Hawk.get(localPath);
               if(object!=null&&!StringUtils.isEmpty((String)object)){
                   Gson gson =new Gson();
                   AdvertsModel advertsModel1 =gson.fromJson((String)object,AdvertsModel.class);
                   // The download is skipped only when the saved record's media URL matches the
                   // current advert and the file is on disk; otherwise the media is fetched again
                   // and overwritten.
                   if(!ObjectUtil.isNull((String)object)&&advertsModel.getMediaUrl().equals(advertsModel1.getMediaUrl())&&FileUtils.isFileExist(localPath)){
                       Log.d("advertsModel1","已经存在");

                       return;
                   }

               }
                Log.d("advertsModel1","尚不存在");
                String downloadAdvertsUrl = advertsModel.getMediaUrl();
                final String advertJson = new Gson().toJson(advertsModel);
                Glide.with(mContext).load(downloadAdvertsUrl).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        FileUtils.copyFile(resource.getAbsolutePath(), localPath);
                        // The record is written after the copy in the same callback, so an advert
                        // whose download never completes leaves no record and is fetched on the
                        // next success.
                        Hawk.put(localPath, advertJson);
                    }
                });

            }
        }
    }

    /**
     * Failures of the advert request are ignored, and nothing is retried here.
     */
    @Override
    public void failCallback(String fail) {

    }
}
