/*
 * Holds the app's global settings as static fields: back-end and upload hosts, the API base path,
 * local cache folders on external storage, and media and upload limits. Static initialization runs
 * in source order, so the host override in the static block is applied before HOST_URL_API is
 * built from HOST_URL. Every cache path is derived from FILE_CACHE_DIR_NAME. clearCache and
 * getCacheSize visit the same image and launch-image folders under the same version rule, and both
 * read the current launch-image version from AppData's appConfigModel.
 */
package com.dravano.schoolsns.app;

import android.os.Environment;

import com.dravano.schoolsns.model.AppConfigModel;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.io.File;

/**
 * Every member is static. The non-final String fields can be reassigned at run time, but values
 * already built from them, such as HOST_URL_API and the cache paths, are not recomputed.
 */
public class AppConfig {

    /**
     * 版权配置
     */
    public static final String COMPANY_COPYRIGHT = "版权配置";

    /**
     * 公司名
     */
    public static final String COMPANY_NAME = "示例公司";
    /**
     * 公司联系邮箱
     */
    public static final String COMPANY_EMAIL = "contact@company.example";
    /**
     * 公司Web
     */
    public static final String COMPANY_WEB = "www.company.example";

    /**
     * Key and value of the web page version parameter put into the question and answer page's URL.
     */
    public static final String VERSION_WEB_QQIAN_KEY = "version_web_qqian";
    public static final int VERSION_WEB_QQIAN_VALUE = 2;
    /**
     * app渠道标识
     */
    public static final String FLAVOR_TEST = "_test";
    public static final String FLAVOR_WEB = "_web";
    /**
     * 默认日志开关状态
     */
    public static boolean DEBUG = false;
    /**
     * 钱钱包名
     */
    public static final String QIAN_CHAT_PACKAGE_NAME = "com.dravano.qianxun";
    /**
     * 钱钱启动界面路由地址
     */
    public static final String QIAN_CHAT_LAUNCH_ACTIVITY_NAME = "com.dravano.qianxun.ui.activity.LauncherActivity";
    /**
     * 测试服-地址
     */
    public static String HOST_URL_TEST = "http://192.168.50.200:8080";
    /**
     * 测试服-上传地址
     */
    public static String HOST_URL_UPLOAD_TEST = "http://192.168.50.200";
    /**
     * 正式服-地址
     */
    public static String HOST_URL_WEB = "https://api.company.example";
    /**
     * 正式服-上传地址
     */
    public static String HOST_URL_UPLOAD_WEB = "https://file.company.example";
    /**
     * These first take the production hosts. The static block below assigns them again after a
     * possible override, because field initializers and static blocks run in textual order.
     */
    public static String HOST_URL = HOST_URL_WEB;
    public static String HOST_URL_UPLOAD = HOST_URL_UPLOAD_WEB;

    /**
     * 是否开启RN
     */
    public static boolean IS_USED_RN = false;

    static {
        // The setting schoolsns.host (a system property) points every back-end host at another
        // server, e.g. one on this machine: -Dschoolsns.host=http://127.0.0.1:8080
        String host = System.getProperty("schoolsns.host");
        // Only a non-null property changes anything. An empty string set as the property is still
        // used as the host.
        if (host != null) {
            // Chained assignment makes the test and production fields hold the same value, so
            // whichever of them is read afterwards still points at the override.
            HOST_URL_TEST = HOST_URL_WEB = host;
            HOST_URL_UPLOAD_TEST = HOST_URL_UPLOAD_WEB = host;
        }
        // These are re-read here because the initializers above ran before the override. Without
        // this step, HOST_URL and HOST_URL_UPLOAD would keep the built-in hosts.
        HOST_URL = HOST_URL_WEB;
        HOST_URL_UPLOAD = HOST_URL_UPLOAD_WEB;
    }

    /**************************************************配置后请勿更改*****************************************************/
    public static final String APP_PACKAGE_NAME = "com.dravano.schoolsns";
    /**
     * API版本号
     */
    public static final int API_VERSION = 2;
    /**
     * Built once during class initialization, after the static block. With an override host H it
     * becomes H + "/web/v4/". A later change to HOST_URL does not update it.
     */
    public static String HOST_URL_API = HOST_URL + "/web/v4/";
    public static String FILE_PROVIDER = "com.dravano.schoolsns.fileprovider";
    /**
     * 启动封面默认Logo
     */
    public static String APP_LOGO = "http://image.company.example/a/logo.png";

    /**
     * Turns a server image path into a full URL. An empty value, as StringUtils.isEmpty judges it,
     * gives "". A value containing http anywhere is returned as is. Any other value is appended to
     * HOST_URL, so /img/a.png becomes HOST_URL + "/img/a.png".
     */
    public static String getAppImage(String url) {
        String imageUrl = url;
        if (StringUtils.isEmpty(url)) {
            imageUrl = "";
        } else if (!url.contains("http")) {
            // The prefix is HOST_URL, not HOST_URL_UPLOAD or HOST_URL_API.
            imageUrl = AppConfig.HOST_URL + url;
        }
        return imageUrl;
    }

    /**
     * 钱钱文件目录缓存文件夹名
     */
    public static String FILE_CACHE_DIR_NAME = Environment.getExternalStorageDirectory() + File.separator + "qianqian";
    /**
     * 图片清除缓存目录
     */
    public static String IMAGE_CACHE_DIR_NAME = FILE_CACHE_DIR_NAME + File.separator + "image";
    /**
     * Each child folder here is named after an app config version code. clearCache and
     * getCacheSize leave out the folder whose name matches the current version.
     */
    public static String LAUNCH_IMAGE_DIR_NAME = FILE_CACHE_DIR_NAME + File.separator + "launchImage";

    /**
     * These crop and capture paths sit inside IMAGE_CACHE_DIR_NAME, so clearCache deletes them and
     * getCacheSize counts them when they are folders.
     */
    public static final String IMAGE_SELECT_CROP = IMAGE_CACHE_DIR_NAME + "/selectCirclePhotoCrop";

    public static final String IMAGE_CROP = IMAGE_CACHE_DIR_NAME + "/image_crop";
    public static final String IMAGE_SELECT_CAPTURE = IMAGE_CACHE_DIR_NAME + "/selectCirclePhotoCapture";
    public static final String IMAGE_SELECT_VIDEO_THUMB = IMAGE_CACHE_DIR_NAME + "/selectCirclePhotoVideoThumb";
    /**
     * ----------------------------------------------截图/拍照/录制----------------------------------------------
     * 录制视频缓存地址-缓存已录制的视频文件
     */
    public static String VIDEO_RECORD_DIR = FILE_CACHE_DIR_NAME + File.separator + "video";
    /**
     * 缓存下载视频文件夹
     */
    public static String CACHE_DOWNLOAD_VIDEO_DIR = FILE_CACHE_DIR_NAME + File.separator + "cacheVideo" + File.separator;
    /**
     * 缓存文章文件夹
     */
    public static String CACHE_DOWNLOAD_ARTICLE_DIR = FILE_CACHE_DIR_NAME + File.separator + "cacheArticle";
    /**
     * ----------------------------------------------APP更新----------------------------------------------
     * 新版本下载目录
     */
    public static String APK_DOWNLOAD_DIR = FILE_CACHE_DIR_NAME + File.separator + "apkVersion";
    /**
     * 压缩后视频目录
     */
    public static String VIDEO_COMPRESS_DIR = FILE_CACHE_DIR_NAME + File.separator + "apeng";

    /**
     * 分享的默认图片
     */
    public static String SHARE_DEFAULT_IMAGE_URL = IMAGE_CACHE_DIR_NAME + File.separator + "share_qianqian.jpg";
    /**
     * app分享下载地址
     */
    public static String AppDownloadLink = "http://a.app.qq.com/o/simple.jsp?pkgname=" + APP_PACKAGE_NAME;
    /**
     * 最大视频时长 (秒)
     */
    public static final long MAX_DURATION_VIDEO = 60 * 15;
    /**
     * 最小视频时长 (秒)
     */
    public static final long MIN_DURATION_VIDEO = 3;

    public static final String ESSAY_CONTENT_UPLOAD_PHOTO = "头像更新啦！";
    public static final String ESSAY_CONTENT_UPLOAD_BACKGROUND = "主页背景图更新啦！";
    public static final String ESSAY_CONTENT_REGISTER_ACCOUNT_UPLOAD_PHOTO = "设置了第一个头像！";
    /**
     * 更新信息后是否发帖
     * 注册信息后是否发帖
     */
    public static final boolean ON_OFF_POST_ESSAY_AFTER_UPDATE_INFO = false;
    public static final boolean ON_OFF_POST_ESSAY_REGISTER_INFO = false;
    /**
     * 注册账号后发帖开关
     */
    public static final boolean ON_OFF_POST_ESSAY_GUIDE_AFTER_REGISTER = false;
    /**
     * 上传图片
     */
    public static final int MAX_SIZE_KB_FULL_IMAGE = 300;
    /**
     * The size caps are in kilobytes, one for full images and one for small images.
     * MAX_WIDTH_COMPRESS and MAX_HEIGHT_COMPRESS bound width and height during compression.
     */
    public static final int MAX_SIZE_KB_SMALL_IMAGE = 200;
    public static final int MAX_WIDTH_COMPRESS = 1500;
    public static final int MAX_HEIGHT_COMPRESS = 2500;
    /**
     * Holds only a separator and a folder name. Unlike the cache folders, it is relative, so it
     * has to be joined to a base directory.
     */
    public static String RN_JS_BUNDLE_DIR = File.separator+"rn";

    /**
     * 清除缓存
     */
    public static void clearCache() {
        // Any exception is logged and swallowed. A failure partway through keeps the deletions
        // already done and skips the remaining steps.
        try {
            //------清除图片目录缓存-----
            String filePath = IMAGE_CACHE_DIR_NAME;
            File file = new File(filePath);
            if (file.isDirectory()) {
                // Only subfolders are deleted. Plain files directly inside the image cache folder
                // stay.
                for (File textFile : file.listFiles()) {
                    if (textFile.isDirectory()) {
                        FileUtils.deleteDir(textFile);
                    }
                }
            }
            //第一级目录，用来存放多个版本的启动页文件
            File launchImageDir = new File(LAUNCH_IMAGE_DIR_NAME);
            // listFiles returns null when the folder is missing, and the null check below handles
            // that case.
            File[] childFiles = launchImageDir.listFiles();
            AppConfigModel appConfig = AppData.getInstance().appConfigModel;
            // Requires more than one entry and a positive version code. For example, with version
            // 7 and folders 5, 6 and 7, folders 5 and 6 are deleted. With one folder, or with
            // version 0, nothing here is removed.
            if (childFiles != null && childFiles.length > 1 && appConfig.getAppConfigVersionCode() > 0) {
                for (File childFile : launchImageDir.listFiles()) {
                    //第二级目录，除当前配置版本外的旧版本启动页
                    if (childFile.isDirectory() && !childFile.getName().equals(String.valueOf(appConfig.getAppConfigVersionCode()))) {
                        FileUtils.deleteDir(childFile);
                    }
                }
            }
            //清除video目录下以crop开头的文件
            filePath = VIDEO_RECORD_DIR;
            FileUtils.deleteDirStartWith(filePath,"crop");
        } catch (Exception e) {
            LogUtil.e("AppConfig_clearCache:清除缓存异常", e);
        }
    }

    /**
     * 获取缓存大小
     *
     * @return
     */
    public static String getCacheSize() {
        // Sums the same image subfolders and outdated launch-image folders that clearCache
        // deletes, adds the length of the entry named crop in the video folder, and formats the
        // total with FileUtils.showFileSize.
        try {
            // File.length() on a directory does not sum its contents, so directory entries are
            // summed file by file.
            long size = 0;
            //------获取图片目录缓存-----
            String filePath = IMAGE_CACHE_DIR_NAME;
            File file = new File(filePath);
            if (file.isDirectory()) {
                for (File textFile : file.listFiles()) {
                    if (textFile.isDirectory()) {
                        size += FileUtils.getFileSize(textFile);
                    }
                }
            }
            File launchImageDir = new File(LAUNCH_IMAGE_DIR_NAME);
            File[] childFiles = launchImageDir.listFiles();
            AppConfigModel appConfig = AppData.getInstance().appConfigModel;
            // Follows the same rule as clearCache, so the current version's launch-image folder is
            // left out of the total.
            if (childFiles != null && childFiles.length > 1 && appConfig.getAppConfigVersionCode() > 0) {
                for (File childFile : launchImageDir.listFiles()) {
                    if (childFile.isDirectory() && !childFile.getName().equals(String.valueOf(appConfig.getAppConfigVersionCode()))) {
                        size += FileUtils.getFileSize(childFile);
                    }
                }
            }
            //------计算裁剪视频缓存大小-----
            filePath = VIDEO_RECORD_DIR + File.separator + "crop";
            File cropVideoFile = new File(filePath);
            // Adds the length of the single entry named crop. clearCache, by contrast, acts on
            // every entry whose name starts with crop.
            if (cropVideoFile.exists()) {
                size += cropVideoFile.length();
            }
            return FileUtils.showFileSize(size);
        } catch (Exception e) {
            LogUtil.e("AppConfig_getCacheSize:获取缓存异常", e);
        }
        // Reached only after an exception, so callers get an empty string instead of a size.
        return "";
    }
}
