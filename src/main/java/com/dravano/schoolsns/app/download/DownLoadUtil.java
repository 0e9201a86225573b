/*
 * Downloads one URL into savePathDir so that it can resume: bytes go into a fileName.temple file
 * at the offset recorded in a fileName.position text file, and the request asks for the rest with
 * a Range header. downLoad checks the directory and any existing final file on the caller's
 * thread, then enqueues the request; saveFile runs on OkHttp's callback thread, updating the
 * position file after every chunk and renaming the temp file when the stream ends. Results go to
 * the DownloadListener, which must be set before downLoad because its callbacks are invoked
 * without a null check.
 */
package com.dravano.schoolsns.app.download;

import android.util.Log;

import com.dravano.schoolsns.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadUtil {
    private String downLoadUrl;
    private String savePathDir;
    private String fileName;
    /**
     * Byte offset to resume from; loaded from the position file and advanced by each chunk
     * written.
     */
    private long startPoints = 0;
    private DownloadListener downLoadListener;

    public DownLoadUtil(String savePath, String downLoadUrl) {
        this.savePathDir = savePath;
        this.downLoadUrl = downLoadUrl;
        fileName = getFileName(downLoadUrl);
    }

    public void setDownloadListener(DownloadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    /**
     * savePathDir must contain a slash: for "/sdcard/app/video/" the checked directory is
     * "/sdcard/app/video", and mkdir creates only that last level, returning with no callback if
     * it fails.
     */
    public synchronized void downLoad() {
        //检测下载目录是否存在。
        String dirPath = savePathDir.substring(0, savePathDir.lastIndexOf("/"));
        LogUtil.i("文件夹路径：" + dirPath);
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            boolean b = dirFile.mkdir();
            if (!b) {
                LogUtil.i("文件夹不存在，创建" + b);
                return;
            }
        }
        File saveFile = new File(savePathDir, fileName);
        // A non-empty final file is reported as ERROR_CODE_EXISTS instead of being downloaded
        // again.
        if (saveFile.exists() && saveFile.length() > 0) {
            //文件已存在。
            LogUtil.i("文件已存在。。");
            downLoadListener.onFailure(DownloadListener.ERROR_CODE_EXISTS);
            return;
        } else {
            LogUtil.i("准备下载。。" + downLoadUrl);
        }
        //检查本地是否存在需要断点续传的临时文件，如果存在，获取长度。
        try {
            // Temp, position and final paths are built by concatenation, so savePathDir must end
            // with a slash for them to land inside it; a parse error leaves startPoints as it was
            // (0 on a new instance).
            File savePositionFile = new File(savePathDir + fileName + ".position");
            if (savePositionFile.exists() && savePositionFile.length() > 0) {
                BufferedReader reader = new BufferedReader(new FileReader(savePositionFile));
                String positionStr = reader.readLine();
                startPoints = Integer.parseInt(positionStr);
                reader.close();
            }
        } catch (Exception e) {
            LogUtil.i("本来临时文件解析失败。。");
        }
        LogUtil.i("跳到加载位置1：" + startPoints);
        OkHttpClient okHttpClient = new OkHttpClient();
        // "bytes=N-" asks for everything from offset N; with N = 0 it covers the whole file.
        final Request request = new Request.Builder()
                .url(downLoadUrl)
                .header("range", "bytes=" + startPoints + "-")
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.i("请求失败");
                downLoadListener.onFailure(DownloadListener.ERROR_CODE_CONNECTION_FAIL);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 200-299 is reported as a connection failure.
                if (!response.isSuccessful()) {
                    LogUtil.i("请求失败：" + response.code());
                    response.close();
                    downLoadListener.onFailure(DownloadListener.ERROR_CODE_CONNECTION_FAIL);
                    return;
                }
                LogUtil.i("请求成功,开始下载。。");
                saveFile(response);
            }
        });
    }

    private void saveFile(Response response) {

        RandomAccessFile raf = null;
        long total = 0;
        //生成临时文件
        try {
            raf = new RandomAccessFile(savePathDir + fileName + ".temple", "rw");
            //如果有临时文件 先获取长度
            File file = new File(savePathDir, fileName + ".temple");
            // When resuming, total is the temp file's current length (setLength to its own length
            // changes nothing); otherwise total is the response's content length and the temp file
            // is pre-sized to it.
            if (file.exists() && file.length() > 0) {
                //本地临时文件不为空，就获取长度
                if (startPoints > 0) {
                    //设置了断点
                    raf.setLength(raf.length());
                    total = raf.length();
                } else {
                    //没有设置 不该取临时文件的长度 从网站获取
                    total = response.body().contentLength();
                    //向本地临时文件set；
                    raf.setLength(total);
                }
            } else {
                //不存在临时文件夹 取网站获取的长度
                total = response.body().contentLength();
                //向本地临时文件set；
                raf.setLength(total);
            }
            //跳到加载位置
            raf.seek(startPoints);
            LogUtil.i("跳到加载位置2：" + startPoints);
            LogUtil.i("总大小：" + total);
        } catch (Exception e) {
            Log.i("哈哈", "加载本地临时文件失败");
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[1024];
        int len = 0;
        try {
            is = response.body().byteStream();
            int progress = 0;
            while ((len = is.read(buf)) != -1) {
                raf.write(buf, 0, len);
                startPoints += len;
                //将每次读取并写入的长度保存到本地文件
                RandomAccessFile positionRaf = new RandomAccessFile(savePathDir + fileName + ".position", "rwd");
                positionRaf.write((startPoints + "").getBytes());
                positionRaf.close();
                // Reported only when the whole percentage rises by at least 1: with total 2048,
                // the first 1024-byte chunk gives 50 and the second gives 100.
                int countProgress = (int) ((startPoints * 1.0f) / total * 100f);
                if ((countProgress - progress) >= 1) {
                    progress = (int) ((startPoints * 1.0f) / total * 100f);
                    downLoadListener.onProgress(progress);
                }

            }
            //下载完成
            //删除标记已下载的文件
            File positionFile = new File(savePathDir + fileName + ".position");
            positionFile.delete();
            //给文件改名
            File tempFile = new File(savePathDir + fileName + ".temple");
            // onComplete fires only if the rename succeeds; the position file is already gone by
            // then.
            boolean i = tempFile.renameTo(new File(savePathDir + fileName));
            if (i) {
                downLoadListener.onComplete();
            } else {
                downLoadListener.onFailure(DownloadListener.ERROR_CODE_RENAME);
            }
        } catch (Exception e) {
            downLoadListener.onFailure(DownloadListener.ERROR_CODE_SAVE_LOCAL);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }

        }
    }

    /**
     * Takes the text after the last slash: "a/b/c.mp4" gives "c.mp4"; with no slash, lastIndexOf
     * gives -1 and the whole string is returned.
     */
    private String getFileName(String path) {
        int start = path.lastIndexOf("/");
        return path.substring(start + 1);
    }

}
