/*
 * Callbacks fired as a video recording starts, stops, completes or is released.
 */
package com.dravano.widget.media.record;

public interface IVideoRecordListener {
    void startRecord();
    void stopRecord();
    void completeRecord();
    void releaseRecord();
}
