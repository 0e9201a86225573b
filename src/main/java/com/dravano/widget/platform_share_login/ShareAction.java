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
import com.dravano.widget.share.wechat.WechatShareAction;
import com.tencent.tauth.Tencent;

/**
 * 分享入口.
 * Hands the share to the platform's SDK: QQ friends/Qzone through QQShareAction and the QQ SDK,
 * WeChat chats, moments and favourites through WechatShareAction and the WeChat SDK. The SDK's answer
 * goes to the share callback, on the main thread. With nothing to share it reports cancel; a platform
 * with no SDK here (Weibo) reports an error.
 */
public class ShareAction implements IShareAction {

    private final Activity activity;
    private ShareModel shareModel;
    private ChannelEnum channelEnum;
    private IShareCallback shareCallback;
    /**
     * The cancel and error reports are posted here, so they always run on the main thread after
     * share() returns.
     */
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
        // Channel and callback are captured so that later setters do not change where this share
        // reports.
        final ChannelEnum channel = channelEnum;
        final IShareCallback callback = shareCallback;
        // The log line includes the share model's toString.
        PlatformInitConfig.log("share " + channel + " " + shareModel);
        if (callback == null) {
            return;
        }
        if (channel == null || shareModel == null) {
            // onCancel can get a null channel.
            mainHandler.post(() -> callback.onCancel(channel));
            return;
        }
        // The channel's platform alone picks the SDK.
        if (channel.getPlatform() == PlatformEnum.TENCENT_QQ) {
            // QQ好友/QQ空间: 经QQ SDK分享, 结果由 QQShareCallback 回调
            if (QQShareAction.tencent == null) {
                // One Tencent instance is kept in a static field and reused by later shares,
                // whatever the activity or key at that time.
                QQShareAction.tencent = Tencent.createInstance(PlatformInitConfig.getAppKey(PlatformEnum.TENCENT_QQ), activity);
            }
            // QQShareAction reads the model, channel and callback through this action's getters.
            new QQShareAction(this).share();
            return;
        }
        if (channel.getPlatform() == PlatformEnum.TENCENT_WECHAT) {
            // 微信好友/朋友圈/收藏: 经微信SDK分享, 结果由 WechatCallbackActivity 回调
            new WechatShareAction(this).share();
            return;
        }
        // 无平台SDK: 分享失败
        mainHandler.post(() -> callback.onError(channel, new ShareCallbackModel()));
    }
}
