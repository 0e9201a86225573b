/*
 * Runs an ffmpeg-style request on a background thread that copies the input's audio and video
 * samples into a new MP4 and reports through a CompressListener. exeCompressCommand only pulls the
 * paths out of the command for execCommand, which checks them, starts the worker and later posts
 * success or failure; remux does the copy and posts time progress on the way. isCancel is shared
 * between caller and worker: destory sets it, the copy loop stops at its next sample, and the
 * partial output is deleted.
 */
package com.dravano.schoolsns.videoProcess;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * 视频处理。
 * 接口沿用 ffmpeg 命令行的形式(loadBinary / exeCompressCommand / execCommand / destory),
 * 但本机没有 ffmpeg 库, 处理由系统的 MediaExtractor + MediaMuxer 完成: 把输入视频的音视频轨道
 * 原样重新封装到输出的 mp4 文件, 不重新编码, 因此命令里的码率、尺寸和裁剪参数不会生效。
 * 进度以 ffmpeg 的格式 "time=HH:MM:SS.xx" 回调, 所有回调都在主线程。
 */
public class Compressor {

    private static final String TAG = "Compressor";
    /**
     * One 1 MiB buffer is reused for every sample read from the extractor.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    private Context mContext;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because destory writes it on the caller's thread while the worker reads it for each
     * sample; execCommand resets it for each new run.
     */
    private volatile boolean isCancel;
    /**
     * Only the most recently started worker is kept, so destory interrupts that one alone.
     */
    private Thread workThread;

    public Compressor(Context context) {
        this.mContext = context;
    }

    /**
     * 准备处理引擎; 系统自带 MediaMuxer, 没有要加载的库, 直接回调成功
     */
    public void loadBinary(final InitListener listener) {
        // Called directly on the caller's thread before loadBinary returns, not posted like the
        // other callbacks.
        if (listener != null) {
            listener.onLoadSuccess();
        }
    }

    /**
     * 执行 ffmpeg 形式的命令: 输入为 "-i" 后面的路径, 输出为最后一个参数
     */
    public void exeCompressCommand(String command, CompressListener listener) {
        String input = null;
        String output = null;
        if (command != null) {
            // Example: "-y -i /a.mp4 -b 1M /b.mp4" gives input "/a.mp4" and output "/b.mp4"; with
            // several -i the last one wins, and the loop stops one short so a trailing -i reads
            // nothing.
            String[] args = command.trim().split("\\s+");
            for (int i = 0; i < args.length - 1; i++) {
                if ("-i".equals(args[i])) {
                    input = args[i + 1];
                }
            }
            if (args.length > 0) {
                output = args[args.length - 1];
            }
        }
        // A null command leaves both paths null, which execCommand reports as a failure.
        execCommand(input, output, null, listener);
    }

    /**
     * 处理视频
     *
     * @param inputPath  输入视频
     * @param outputPath 输出文件
     * @param crop       裁剪参数(ffmpeg 的 crop 滤镜); 封装时不重新编码, 不做裁剪
     */
    public void execCommand(final String inputPath, final String outputPath, String crop, final CompressListener listener) {
        // Even on the main thread the failure is posted, so the listener hears about it after this
        // method returns.
        if (inputPath == null || outputPath == null || !new File(inputPath).exists()) {
            postFail(listener, "输入或输出文件无效: " + inputPath + " -> " + outputPath);
            return;
        }
        if (crop != null) {
            Log.i(TAG, "crop is not applied without re-encoding: " + crop);
        }
        isCancel = false;
        workThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    remux(inputPath, outputPath, listener);
                    // A cancelled remux returns normally after stopping the muxer, so the flag,
                    // not an exception, tells the two outcomes apart.
                    if (isCancel) {
                        new File(outputPath).delete();
                        postFail(listener, "cancel");
                    } else {
                        postSuccess(listener, outputPath);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "remux fail", e);
                    // The output is removed on any failure so a half-written file is not left
                    // behind; e.getMessage() may be null and is passed on as the reason.
                    new File(outputPath).delete();
                    postFail(listener, e.getMessage());
                }
            }
        }, "video-compressor");
        workThread.start();
    }

    /**
     * 停止正在进行的处理
     */
    public void destory() {
        isCancel = true;
        if (workThread != null) {
            // The copy loop ends at its next isCancel check; the worker then deletes the output
            // and posts "cancel".
            workThread.interrupt();
        }
    }

    private void remux(String inputPath, String outputPath, CompressListener listener) throws Exception {
        File outFile = new File(outputPath);
        // Missing parent folders are created so that MediaMuxer can create the output file.
        if (outFile.getParentFile() != null && !outFile.getParentFile().exists()) {
            outFile.getParentFile().mkdirs();
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(inputPath);
            int trackCount = extractor.getTrackCount();
            int[] indexMap = new int[trackCount];
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int addedTracks = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // indexMap maps each extractor track to its muxer track; -1 marks tracks that are
                // neither audio nor video, and their samples are skipped below.
                indexMap[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    indexMap[i] = muxer.addTrack(format);
                    addedTracks++;
                }
            }
            if (addedTracks == 0) {
                throw new IllegalStateException("no audio or video track");
            }
            // MediaMuxer takes tracks and the orientation hint only before start(), so both are
            // set first.
            muxer.setOrientationHint(readRotation(inputPath));
            muxer.start();

            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long lastProgressSecond = -1;
            while (!isCancel) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                info.presentationTimeUs = extractor.getSampleTime();
                // Only the sync flag is carried over, mapped to the muxer's key-frame flag.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                if (track >= 0 && indexMap[track] >= 0) {
                    muxer.writeSampleData(indexMap[track], buffer, info);
                }
                // Progress is posted whenever the whole second changes, e.g. samples at 0.98 s and
                // 1.02 s post "time=00:00:00.98" then "time=00:00:01.02".
                long second = info.presentationTimeUs / 1000000L;
                if (second != lastProgressSecond) {
                    lastProgressSecond = second;
                    postProgress(listener, formatTime(info.presentationTimeUs));
                }
                extractor.advance();
            }
            // Reached on cancel too, so the file is finished before the worker deletes it.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // A release error is swallowed so it cannot replace an exception already
                    // thrown from the try block.
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static int readRotation(String inputPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(inputPath);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int degrees = rotation == null ? 0 : Integer.parseInt(rotation);
            // setOrientationHint accepts only 0, 90, 180 and 270; any other or missing value, or a
            // parse error, gives 0.
            return degrees == 90 || degrees == 180 || degrees == 270 ? degrees : 0;
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** ffmpeg 进度格式 */
    private static String formatTime(long timeUs) {
        // Example: 3723450000 µs is 3723450 ms and gives "time=01:02:03.45"; hours are not wrapped
        // and the last field is truncated to hundredths.
        long totalMs = timeUs / 1000L;
        long hours = totalMs / 3600000L;
        long minutes = (totalMs / 60000L) % 60;
        long seconds = (totalMs / 1000L) % 60;
        long hundredths = (totalMs % 1000L) / 10;
        return String.format(Locale.US, "time=%02d:%02d:%02d.%02d", hours, minutes, seconds, hundredths);
    }

    private void postSuccess(final CompressListener listener, final String path) {
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onExecSuccess(path);
            }
        });
    }

    private void postFail(final CompressListener listener, final String reason) {
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onExecFail(reason);
            }
        });
    }

    private void postProgress(final CompressListener listener, final String progress) {
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onExecProgress(progress);
            }
        });
    }
}
