/*
 * Logs outgoing requests, then passes them on unchanged. GET requests are logged by URL, and POST
 * requests by URL and UTF-8 body when LogUtil.isPrintLog is set.
 */
package com.dravano.schoolsns.dao.config.interceptor;

import com.dravano.schoolsns.utils.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 网络请求日志拦截器. 用于打印功能
 */
public class LogInterceptor implements Interceptor {

	/**
	 * 缓冲区分隔符
	 */
	public static final String SEPARATOR = " \n ";

	// 日志拦截器
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();

		String method = request.method();
		// Methods other than GET and POST are forwarded without logging.
		if ("GET".equals(method)) {
			LogUtil.w("url = " + request.url().url());
		} else if ("POST".equals(method)) {
			if (LogUtil.isPrintLog) {
				RequestBody body = request.body();
				Buffer buffer = new Buffer();
				try {

					body.writeTo(buffer);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The body is written into a local buffer only for the log text; the request
				// itself is forwarded as received.
				String get = buffer.readString(Charset.forName("utf-8"));
				buffer.close();

				LogUtil.w("LogApi----Request--url = " + request.url().url() + "    jsonBody = : " + get);
			}

		}

		return chain.proceed(request);
	}
}
