/*
 * Converts text to and from Base64 over its UTF-8 bytes, passing null straight through as null.
 */
package com.dravano.schoolsns.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 消息内容的 BASE64 编解码(UTF-8)
 */
public class EncryptUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private EncryptUtil() {
    }

    public static String encryptBASE64(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP keeps the output on one line, with no line breaks added every 76 characters.
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /**
     * 解码失败时返回原文
     */
    public static String decryptBASE64(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Input that is not valid Base64 makes decode throw, and the original text is then
            // returned unchanged.
            return new String(Base64.decode(text, Base64.DEFAULT), UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
