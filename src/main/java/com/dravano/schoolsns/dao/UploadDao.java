/*
 * Uploads local files as multipart form data and asks the server whether a file already exists by
 * its digest and size. Both upload methods wrap the file in a "content" form part and send its
 * name alongside; the keyed variant also passes a key. Every call is enqueued through addToManager
 * with the caller's callback.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.UploadApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.utils.FileUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 文件上传
 */

public class UploadDao extends BaseDao<UploadApi> {

    public UploadDao(Retrofit apiService) {
        super(apiService);
    }

    /**
     * 上传文件
     */
    public void uploadFile(RetrofitCallback callback, String filePath) {
        File file = new File(filePath);
        // With a null media type the part carries no content type. OkHttp reads the file when the
        // request body is written, not here, so a file deleted before sending fails at that point.
        RequestBody requestBody = RequestBody.create(null, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("content", file.getName(), requestBody);
        // The file name is sent twice, once as the part's filename and once as a separate argument
        // to the API method.
        addToManager(apiService.uploadFile(file.getName(), body)).enqueue(callback);
    }

    /**
     * 上传文件
     */
    public void uploadFileWithKey(RetrofitCallback callback, String filePath, String key) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(null, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("content", file.getName(), requestBody);
        // This is the same request as uploadFile, with the caller's key passed as an extra
        // argument.
        addToManager(apiService.uploadFileWithKey(key, file.getName(), body)).enqueue(callback);
    }

    /**
     * 查询文件是否存在
     */
    public void queryFileExist(RetrofitCallback callback, String filePath) {
        File file = new File(filePath);
        // When the file does not exist, no request is made and the callback is never called, so
        // callers waiting on it get no signal.
        if (file.exists()) {
            // MD5, SHA-1 and size are computed here on the calling thread before the call is
            // enqueued.
            Map<String, Object> map = new Builder()
                    .putElement("md5", FileUtils.fileToMD5(filePath))
                    .putElement("sha1", FileUtils.fileToSHA1(filePath))
                    .putElement("size", FileUtils.getFileSize(filePath)).builde();
            addToManager(apiService.queryRepeatFile(map)).enqueue(callback);
        }
    }

}
