/*
 * Progress dialog for video processing with a horizontal bar from 0 to 100; back cancels it, a
 * touch outside does not.
 */
package com.dravano.schoolsns.videoProcess;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 视频处理进度对话框: 水平进度条, 进度为百分比(0-100), 可取消
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMessage("视频处理中，请稍后...");
        setMax(100);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
