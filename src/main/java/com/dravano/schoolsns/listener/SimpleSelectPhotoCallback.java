/*
 * Lets a photo-pick callback implement only onSuccess, with the selected photo list; start,
 * cancel, finish and error are empty no-ops.
 */
package com.dravano.schoolsns.listener;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.List;

/**
 * 图片选择回调的简单实现, 只需要重写 onSuccess
 */
public abstract class SimpleSelectPhotoCallback implements IHandlerCallBack {

    @Override
    public void onStart() {
    }

    @Override
    public abstract void onSuccess(List<String> photoList);

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError() {
    }
}
