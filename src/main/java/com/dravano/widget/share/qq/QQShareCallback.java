package com.dravano.widget.share.qq;

import com.dravano.widget.platform_share_login.interfaces.IShareCallback;
import com.dravano.widget.platform_share_login.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ/Qzone share result from the Tencent SDK, handed to the app's share callback with the channel
 * the share was sent to. The callback may be null, then the result is dropped.
 */
public class QQShareCallback implements IUiListener {

    private final ChannelEnum channelEnum;
    private final IShareCallback shareCallback;

    public QQShareCallback(ChannelEnum channelEnum, IShareCallback shareCallback) {
        this.channelEnum = channelEnum;
        this.shareCallback = shareCallback;
    }

    @Override
    public void onComplete(Object response) {
        if (shareCallback != null) {
            // The SDK response is not read, so the app gets an empty ShareCallbackModel and only
            // the channel.
            shareCallback.onSuccess(channelEnum, new ShareCallbackModel());
        }
    }

    @Override
    public void onError(UiError error) {
        if (shareCallback != null) {
            // The UiError is dropped; the app learns only that this channel failed, with an empty
            // model.
            shareCallback.onError(channelEnum, new ShareCallbackModel());
        }
    }

    @Override
    public void onCancel() {
        if (shareCallback != null) {
            shareCallback.onCancel(channelEnum);
        }
    }
}
