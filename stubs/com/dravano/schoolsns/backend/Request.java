// Stand-in for the app's REST server (which can't be had): one request that a route handles.
package com.dravano.schoolsns.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求: 方法、路径、路径参数、查询参数、表单或 multipart 字段、JSON 体和请求头
 */
public final class Request {

    public final String method;
    /** 相对 "/web/v4/" 的路径, 如 "auth/getTicket"(上传服务器的路径相对 "/") */
    public final String path;
    /** 请求的完整路径(未解码), 签名用 */
    public final String rawPath;

    private final Map<String, String> pathParams;
    private final Map<String, String> queryParams;
    private final Map<String, String> formFields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private final Map<String, List<String>> headers;
    private final byte[] rawBody;
    private final Store store;
    private JSONObject body;

    Request(String method, String path, String rawPath, String rawQuery, Map<String, String> pathParams,
            Map<String, List<String>> headers, byte[] rawBody, Store store) {
        this.method = method;
        this.path = path;
        this.rawPath = rawPath;
        this.pathParams = pathParams;
        this.queryParams = parseForm(rawQuery);
        this.headers = headers;
        this.rawBody = rawBody == null ? new byte[0] : rawBody;
        this.store = store;
        String contentType = header("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            formFields.putAll(parseForm(new String(this.rawBody, StandardCharsets.UTF_8)));
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(contentType);
        }
    }

    /** {name} 路径段, 否则查询参数, 否则表单或 multipart 字段; 都没有时为 null */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (queryParams.containsKey(name)) {
            return queryParams.get(name);
        }
        return formFields.get(name);
    }

    /** JSON 请求体, 没有或不是 JSON 对象时为空对象 */
    public JSONObject body() {
        if (body == null) {
            JSONObject parsed = null;
            String text = bodyText().trim();
            if (text.startsWith("{")) {
                try {
                    parsed = JSON.parseObject(text);
                } catch (RuntimeException e) {
                    parsed = null;
                }
            }
            body = parsed == null ? new JSONObject() : parsed;
        }
        return body;
    }

    /** 请求体原文(UTF-8) */
    public String bodyText() {
        return new String(rawBody, StandardCharsets.UTF_8);
    }

    /** multipart 中名为 name 的文件内容, 没有时为 null */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** multipart 中的文件部分的名字(name -> filename) */
    public Map<String, String> fileNames() {
        return Collections.unmodifiableMap(fileNames);
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /**
     * 登录的用户: 请求头 token 对应的用户, 且请求头 signature 等于 md5(路径 + 请求体 + secret)
     * (与 HeaderInterceptor 的签名相同)。
     */
    public UserRecord user() throws ApiError {
        Store.Token token = store.token(header("token"));
        UserRecord user = token == null ? null : store.userById(token.userId);
        if (user == null) {
            throw new ApiError(1002, "Token失效或不存在");
        }
        String expected = md5(rawPath + bodyText() + token.secret);
        if (!expected.equalsIgnoreCase(String.valueOf(header("signature")))) {
            throw new ApiError(1003, "签名错误");
        }
        return user;
    }

    static String md5(String text) {
        return md5Bytes(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Bytes(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder s = new StringBuilder();
            for (byte b : digest) {
                s.append(String.format("%02x", b & 0xFF));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** 解析 multipart 体: 文本字段进 formFields, 带 filename 的部分进 files */
    private void parseMultipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so part bodies can be cut out byte-exactly
        String all = new String(rawBody, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = all.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int headerStart = all.indexOf("\r\n", start) + 2;
            int headerEnd = all.indexOf("\r\n\r\n", headerStart);
            int next = all.indexOf("\r\n" + delimiter, headerEnd);
            if (headerStart < 2 || headerEnd < 0 || next < 0) {
                break;
            }
            String partHeaders = all.substring(headerStart, headerEnd);
            String name = headerValue(partHeaders, "name");
            String fileName = headerValue(partHeaders, "filename");
            String content = all.substring(headerEnd + 4, next);
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else {
                    formFields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int start = i + marker.length();
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }
}
