/*
 * Produces MD5 digests of strings and turns any byte array into lowercase hex, two characters per
 * byte. FileUtils reuses the hex conversion for its file digests.
 */
package com.dravano.schoolsns.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具(小写十六进制)
 */
public class Md5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Utils() {
    }

    public static String toMd5String(String text) {
        // A null input is hashed as the empty string, so this method never returns null.
        if (text == null) {
            text = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHexString(digest.digest(text.getBytes(Charset.forName("UTF-8"))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255. For example, byte 0xAB gives
            // v = 171, the high nibble 10 maps to 'a' and the low nibble 11 maps to 'b', giving
            // "ab". Byte -1 gives "ff".
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX[v >>> 4];
            chars[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(chars);
    }
}
