// Stand-in for the app's upload server (AppConfig.HOST_URL_UPLOAD, api/UploadApi), which can't be had:
// keeps uploaded files in memory and serves them back under /file/{key}.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.net.URLDecoder;
import java.io.UnsupportedEncodingException;

/**
 * 上传接口(UploadApi): 文件放在 multipart 的 "content" 部分, 文件名在请求头 filename; 答 UploadResultModel(key, url)
 */
final class UploadRoutes {

    private UploadRoutes() {
    }

    static void register(BackEnd backEnd) {
        Store store = backEnd.store;

        backEnd.rootRoute("POST", "upload", request -> upload(store, request, null));

        backEnd.rootRoute("POST", "upload/{key}", request -> upload(store, request, request.param("key")));

        // 秒传: 同样内容(md5 和大小)的文件已上传过时答它的 UploadResultModel, 否则 data 为空
        backEnd.rootRoute("POST", "upload/queryRepeatFile", request -> {
            JSONObject body = request.body();
            String md5 = body.getString("md5");
            if (md5 == null) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "md5不能为空");
            }
            String key = store.fileByMd5(md5, body.getLongValue("size"));
            return key == null ? null : result(store, key);
        });

        // 下载上传的文件
        backEnd.rootRoute("GET", "file/{key}", request -> {
            String key = request.param("key");
            byte[] content = store.file(key);
            if (content == null) {
                throw new ApiError(CircleStore.CODE_BUSINESS, "文件不存在");
            }
            String type = URLConnection.guessContentTypeFromName(String.valueOf(store.fileName(key)));
            return new BackEnd.RawFile(content, type == null ? "application/octet-stream" : type);
        });
    }

    private static JSONObject upload(Store store, Request request, String key) throws ApiError {
        byte[] content = request.file("content");
        if (content == null) {
            throw new ApiError(CircleStore.CODE_BUSINESS, "没有上传的文件");
        }
        String name = request.header("filename");
        if (name == null) {
            name = request.fileNames().get("content");
        } else {
            try {
                name = URLDecoder.decode(name, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // keep the header as it came
            }
        }
        // 传到已有文件的 key 上的是它的封面(如长视频的封面), 不覆盖原文件
        return result(store, store.putFile(key != null && store.file(key) != null ? key + VideoRoutes.COVER : key, name, content));
    }

    /** 形如 model UploadResultModel */
    private static JSONObject result(Store store, String key) {
        JSONObject data = new JSONObject(true);
        data.put("key", key);
        data.put("url", store.fileUrl(key));
        return data;
    }
}
