/*
 * Sets the video recording layout with plain setContentView, so no binding variables are assigned.
 * Holds an observable duration starting at 0 and a recording flag starting false.
 */
package com.dravano.schoolsns.activity;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableLong;
import android.os.Bundle;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;

public class VideoRecordActivity extends BaseActivity {

    public ObservableLong obsCurrentDuration = new ObservableLong(0);

    public ObservableBoolean obsIsRecording = new ObservableBoolean(false);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_record);
    }
}
