/*
 * Adds fixed client headers to each outgoing OkHttp request and, when built with needSign, the
 * login token and an MD5 signature. The signature covers the URL path with the host prefix
 * removed, the request body text and the token secret. Requests from users who are not logged in
 * still go out, but the login screen is opened unless the path matches the visitor list.
 */
package com.dravano.schoolsns.dao.config.interceptor;

import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.Md5Utils;
import com.dravano.schoolsns.utils.ObjectUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeaderInterceptor implements Interceptor {

    private AppData appData;
    private boolean needSign;
    // 未登录时也可访问的接口
    public static List<String> API_VISITOR_List = Arrays.asList(
            "qqian/search/searchTopQQian",
            // 轻迁热搜
            "qqian/search/searchHotQQian",
            "/web/v4/user/getUser",

            // 话题分类
            "topic/searchTopicClassify",

            // 首页推荐轻迁列表
            "qqian/search/queryNewRecommendQian"
    );

    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    public static final String HEADER_USER_AGENT = "QQian-Agent";
    public static final String HEADER_UNIQUE_ID = "Unique-Id";

    private static final String HEADER_SIGNATURE = "signature";

    private static final String HEADER_TOKEN = "token";

    public static final String HEADER_APP_VERSION = "QQian-Version";

    public HeaderInterceptor(boolean needSign) {
        this.appData = AppData.getInstance();
        this.needSign = needSign;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept beside these. The version header always reads
        // VersionCode/58;VersionName/2.3.2.
        Request.Builder headerRequestBuilder = request.newBuilder()
                .addHeader(HEADER_CONTENT_TYPE, "application/json")
                .addHeader(HEADER_USER_AGENT, appData.userAgentInfo)
                .addHeader(HEADER_UNIQUE_ID, appData.deviceUniqueId)
                .addHeader(HEADER_APP_VERSION, String.format("VersionCode/%d;VersionName/%s", 58, "2.3.2"));
        // 增加Token & signature
        if (needSign) {
            // 获取url中的path，path代表了url中，从域名开始后面的部分
            String tmpUrl = request.url().url().getPath().replace(AppConfig.HOST_URL, "");
            if (!appData.isLogin()) {
                if (!ObjectUtil.contains(tmpUrl, API_VISITOR_List)) {
                    // The request is not stopped here; it continues after the login screen is
                    // opened.
                    AppContext.getInstance().toLoginActivity(false);
                }
            }
            // Without a token model the request goes out with only the fixed headers, with no
            // token and no signature.
            if (appData.tokenModel == null) {
                return chain.proceed(headerRequestBuilder.build());
            }
            String token = appData.tokenModel.getToken();

            // 将Token加入请求头
            headerRequestBuilder.addHeader(HEADER_TOKEN, token);

            String bodyToString = "";
            // A body of unknown length reports -1 and, like an empty one, is signed as the empty
            // string.
            if (request.body() != null && request.body().contentLength() > 0) {
                RequestBody copy = request.body();
                Buffer buffer = new Buffer();
                copy.writeTo(buffer);
                bodyToString = buffer.readString(Charset.forName("utf-8"));
                buffer.close();
            }

            // Parts are joined with no separator: path topic/a with body {} signs the MD5 of
            // topic/a{} followed by the secret.
            String signature = Md5Utils.toMd5String(tmpUrl + bodyToString + appData.tokenModel.getSecret());
            headerRequestBuilder.addHeader(HEADER_SIGNATURE, signature);
            LogUtil.d("LogApi---HeaderInterceptor:" + signature);
        }

        return chain.proceed(headerRequestBuilder.build());

    }
}
