/*
 * Stand-in for com.yancy.gallerypick.inter.IHandlerCallBack (GalleryPick fork): the events of one
 * GalleryPick.open(): onStart, then onSuccess with the picked (and cropped) image paths, or
 * onCancel, or onError; onFinish comes last.
 */
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {

    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
