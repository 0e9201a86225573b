/*
 * Trims a video by copying compressed samples from an extractor straight into an mp4 muxer. Every
 * video and audio track is selected and added to the muxer. The extractor then seeks once to the
 * sync sample at or before the start, and samples are copied in read order until one lies past the
 * end. Times are shifted so the first copied sample is at 0. The muxer is stopped only if it was
 * started, and both extractor and muxer are released in every case.
 */
package com.dravano.widget.media.crop;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频裁剪 without re-encoding: copies the video and audio samples between two times into a new
 * mp4 file. The cut starts at the key frame at or before the start time.
 */
public class VideoTrimUtil {

    /**
     * @return true when the output file was written
     */
    public static boolean trim(String srcPath, String dstPath, long startMs, long endMs) throws IOException {
        File dst = new File(dstPath);
        // Missing parent folders are created before the muxer opens the output file.
        if (dst.getParentFile() != null && !dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each source track index to its muxer track index; tracks of other types are
            // left unselected and are not copied.
            Map<Integer, Integer> trackMap = new HashMap<>();
            // The read buffer starts at 1 MB and grows to the largest declared max input size, so
            // the largest declared sample fits.
            int maxBufferSize = 1024 * 1024;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxBufferSize = Math.max(maxBufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            // With no audio or video track there is nothing to write; the finally block releases
            // the muxer without stopping it.
            if (trackMap.isEmpty()) {
                return false;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(srcPath);
                // The rotation tag is copied so the output plays in the same orientation; any
                // failure here is ignored and no hint is set.
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } catch (Exception ignore) {
            } finally {
                retriever.release();
            }
            // Tracks and orientation must be set before start; started tells the finally block
            // whether stop may be called.
            muxer.start();
            started = true;

            long startUs = startMs * 1000;
            long endUs = endMs * 1000;
            // Seeking to the previous sync sample keeps the first video frame decodable, so the
            // cut can begin up to one key-frame interval before startMs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long firstSampleUs = -1;
            ByteBuffer buffer = ByteBuffer.allocate(maxBufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                // The first sample of any track past the end stops the copy for all tracks.
                if (sampleTime > endUs) {
                    break;
                }
                if (firstSampleUs < 0) {
                    firstSampleUs = sampleTime;
                }
                // Times are made relative to the first copied sample, and earlier ones are clamped
                // to 0. Example: with a key frame at 58.5 s for a 60 s start, a sample at 59.0 s
                // is written at 0.5 s.
                info.presentationTimeUs = Math.max(0, sampleTime - firstSampleUs);
                // Only the key-frame flag is carried over to the muxer.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                Integer dstTrack = trackMap.get(extractor.getSampleTrackIndex());
                if (dstTrack != null) {
                    muxer.writeSampleData(dstTrack, buffer, info);
                }
                extractor.advance();
            }
            // True only if at least one sample within the range was read and written.
            return firstSampleUs >= 0;
        } finally {
            extractor.release();
            if (muxer != null) {
                // Exceptions from stop are ignored so release still runs.
                try {
                    if (started) {
                        muxer.stop();
                    }
                } catch (Exception ignore) {
                }
                muxer.release();
            }
        }
    }
}
