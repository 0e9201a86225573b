/*
 * File-system helpers for creating, deleting, copying, reading and sizing files and directories,
 * plus file digests and Uri-to-path lookup. Input and output failures are logged through LogUtil
 * and returned as false, an empty string or null rather than thrown. Streams are closed in finally
 * blocks through the quiet close helper. The copy, read and digest paths share one pattern: open a
 * stream, then move data in fixed-size buffer loops.
 */
package com.dravano.schoolsns.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.dravano.schoolsns.app.AppConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

/**
 * 文件工具: 创建, 删除, 复制, 读写, 大小, 摘要
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * 创建目录(包括父目录), 已经存在返回 true
     */
    public static boolean makeDirs(String dirPath) {
        if (StringUtils.isBlank(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        // An existing directory counts as success without calling mkdirs. A path that exists as a
        // regular file fails, because mkdirs cannot create a directory over it.
        return (dir.exists() && dir.isDirectory()) || dir.mkdirs();
    }

    /**
     * 文件不存在时创建(包括父目录)
     */
    public static File createIfNoExists(String filePath) {
        File file = new File(filePath);
        // Parents are created first because createNewFile fails when the parent directory is
        // missing. A failure is only logged, so the returned File may not exist.
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                LogUtil.e("createIfNoExists_" + filePath, e);
            }
        }
        return file;
    }

    public static boolean isFileExist(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.isFile();
    }

    /**
     * 应用缓存目录下的子目录, 不存在时创建
     */
    public static File getSaveFolder(String folderName) {
        // The folder sits under AppConfig.FILE_CACHE_DIR_NAME. The mkdirs result is not checked.
        File folder = new File(AppConfig.FILE_CACHE_DIR_NAME + File.separator + folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * 取路径中的文件名(不含参数)
     */
    public static String getFileName(String path) {
        return StringUtils.getFileNameByPath(path);
    }

    public static boolean deleteFile(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            // A blank path counts as already deleted, the same result a missing file gives below.
            return true;
        }
        return deleteFile(new File(filePath));
    }

    /**
     * 删除文件, 目录则连同内容一起删除
     */
    public static boolean deleteFile(File file) {
        // Returns true for null or missing files, so callers treat "nothing to delete" as success.
        // Directories go through the recursive deleteDir.
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            return deleteDir(file);
        }
        return file.delete();
    }

    /**
     * 删除目录和其中所有内容
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // Children are removed depth-first so that each directory is empty before its own delete.
        // The results for single children are not checked, so the return value is that of the
        // final dir.delete(), which fails if anything was left inside.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * 删除目录下名字以 prefix 开头的文件和目录
     */
    public static void deleteDirStartWith(String dirPath, String prefix) {
        if (StringUtils.isBlank(dirPath)) {
            return;
        }
        File[] children = new File(dirPath).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A null prefix matches every child, so the whole contents of the directory are
            // deleted while the directory itself is kept.
            if (prefix == null || child.getName().startsWith(prefix)) {
                deleteFile(child);
            }
        }
    }

    public static boolean copyFile(String sourcePath, String destPath) {
        InputStream is = null;
        try {
            is = new FileInputStream(sourcePath);
            // writeFile leaves the input stream open, so this method closes the stream it opened
            // in its finally block.
            return writeFile(destPath, is);
        } catch (IOException e) {
            LogUtil.e("copyFile_" + sourcePath, e);
            return false;
        } finally {
            close(is);
        }
    }

    /**
     * 把输入流写入文件(覆盖), 流由调用者关闭
     */
    public static boolean writeFile(String filePath, InputStream stream) {
        if (stream == null || StringUtils.isBlank(filePath)) {
            return false;
        }
        OutputStream os = null;
        try {
            // Opening with append set to false truncates any existing file, so the copy replaces
            // old content instead of adding to it.
            File file = createIfNoExists(filePath);
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[8192];
            int len;
            // Only the first len bytes of each read are written, because the last chunk usually
            // fills just part of the 8 KB buffer.
            while ((len = stream.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            LogUtil.e("writeFile_" + filePath, e);
            return false;
        } finally {
            close(os);
        }
    }

    /**
     * 读取文本文件(UTF-8), 读不到时返回空串
     */
    public static String readFormSDcard(String filePath) {
        // A missing path or a directory returns an empty string without opening a stream, so an
        // empty string cannot tell "no file" apart from "empty file".
        if (!isFileExist(filePath)) {
            return "";
        }
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
            return readStream(is);
        } catch (IOException e) {
            LogUtil.e("readFormSDcard_" + filePath, e);
            return "";
        } finally {
            close(is);
        }
    }

    /**
     * 读取 assets 中的 JSON 文件, 读不到时返回空串
     */
    public static String getJson(String fileName, Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            return readStream(is);
        } catch (IOException e) {
            LogUtil.e("getJson_" + fileName, e);
            return "";
        } finally {
            close(is);
        }
    }

    private static String readStream(InputStream is) throws IOException {
        // Decodes as UTF-8 into 4096-char chunks. The caller owns the stream and closes it.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int len;
        while ((len = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, len);
        }
        return builder.toString();
    }

    /**
     * 文件大小(字节), 目录为所有内容之和, 不存在为 0
     */
    public static long getFileSize(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            return 0;
        }
        return getFileSize(new File(filePath));
    }

    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        // Directory size is the sum of a recursive walk over all nested files. Directory entries
        // add nothing themselves. An unreadable directory, where listFiles returns null, counts as
        // 0.
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * 大小显示为 B, KB, MB, GB
     */
    public static String showFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are powers of 1024 with two decimals above bytes. For example, 1536 gives
        // 1536 / 1024.0 = 1.5, shown as "1.50KB", and 1023 gives "1023B".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static String fileToMD5(String filePath) {
        return fileDigest(filePath, "MD5");
    }

    public static String fileToSHA1(String filePath) {
        return fileDigest(filePath, "SHA-1");
    }

    private static String fileDigest(String filePath, String algorithm) {
        InputStream is = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            is = new FileInputStream(filePath);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Streams the file through the digest in 8 KB chunks, so large files are never fully
            // loaded, then renders the bytes as lowercase hex through Md5Utils.
            return Md5Utils.toHexString(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            LogUtil.e("fileDigest_" + filePath, e);
            // Both a missing file and an unsupported algorithm name end here and return null, not
            // an empty string.
            return null;
        } finally {
            close(is);
        }
    }

    /**
     * 本地视频的缩略图
     */
    public static Bitmap getLocalVideoThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * Uri 转为文件路径(file 和 content 两种)
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme, or with the file scheme, already carries the filesystem path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content Uris the DATA column of the first row is read. Any other scheme, an
            // empty cursor or a missing column leaves the result null.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Close errors are swallowed, so cleanup in finally blocks can never replace the method's own
     * return value or logged error.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
