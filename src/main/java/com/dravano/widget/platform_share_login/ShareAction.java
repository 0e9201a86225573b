package com.dravano.widget.platform_share_login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dravano.widget.platform_share_login.interfaces.IShareAction;
import com.dravano.widget.platform_share_login.interfaces.IShareCallback;
import com.dravano.widget.platform_share_login.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;
import com.dravano.widget.platform_share_login.type.PlatformEnum;
import com.dravano.widget.share.qq.QQShareAction;
import com.tencent.tauth.Tencent;

/**
 * 分享入口.
 * A QQ friends/Qzone share goes through QQShareAction and the QQ SDK (a stand-in that reports
 * cancel). Stand-in for the WeChat/Weibo share SDKs: none is available, so such a share never
 * reaches a platform. With nothing to share it reports cancel, otherwise it reports an error,
 * always on the main thread through the share callback.
 */
public class ShareAction implements IShareAction {

    private final Activity activity;
    private ShareModel shareModel;
    private ChannelEnum channelEnum;
    private IShareCallback shareCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setShareModel(ShareModel shareModel) {
        this.shareModel = shareModel;
        return this;
    }

    public ShareAction setChannelEnum(ChannelEnum channelEnum) {
        this.channelEnum = channelEnum;
        return this;
    }

    public ShareAction setShareCallback(IShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public ShareModel getShareModel() {
        return shareModel;
    }

    public ChannelEnum getChannelEnum() {
        return channelEnum;
    }

    public IShareCallback getShareCallback() {
        return shareCallback;
    }

    @Override
    public void share() {
        final ChannelEnum channel = channelEnum;
        final IShareCallback callback = shareCallback;
        PlatformInitConfig.log("share " + channel + " " + shareModel);
        if (callback == null) {
            return;
        }
        if (channel == null || shareModel == null) {
            mainHandler.post(() -> callback.onCancel(channel));
            return;
        }
        if (channel.getPlatform() == PlatformEnum.TENCENT_QQ) {
            // QQ好友/QQ空间: 经QQ SDK分享, 结果由 QQShareCallback 回调
            if (QQShareAction.tencent == null) {
                QQShareAction.tencent = Tencent.createInstance(PlatformInitConfig.getAppKey(PlatformEnum.TENCENT_QQ), activity);
            }
            new QQShareAction(this).share();
            return;
        }
        // 无平台SDK: 分享失败
        mainHandler.post(() -> callback.onError(channel, new ShareCallbackModel()));
    }
}
