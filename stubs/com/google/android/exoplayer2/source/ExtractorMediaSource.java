/*
 * Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource(.Factory) (ExoPlayer
 * 2.8/2.9), which ExoPlayer 2.14 no longer has. The Factory hands on to ExoPlayer 2.14's
 * ProgressiveMediaSource.Factory, passing the custom cache key in a MediaItem.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {

    private ExtractorMediaSource() {
    }

    public static final class Factory {

        private final ProgressiveMediaSource.Factory progressiveFactory;
        private String customCacheKey;

        public Factory(DataSource.Factory dataSourceFactory) {
            progressiveFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        /**
         * The key under which the media is cached; null keys the cache by the uri.
         */
        public Factory setCustomCacheKey(String customCacheKey) {
            // Can be set after createMediaSource here; ExoPlayer's own Factory throws then.
            this.customCacheKey = customCacheKey;
            return this;
        }

        public MediaSource createMediaSource(Uri uri) {
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(uri)
                    .setCustomCacheKey(customCacheKey)
                    .build();
            return progressiveFactory.createMediaSource(mediaItem);
        }
    }
}
