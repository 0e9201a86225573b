package com.dravano.widget.share.wechat;

import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.widget.platform_share_login.ShareAction;
import com.dravano.widget.platform_share_login.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;
import com.dravano.widget.platform_share_login.wechat.WechatCallbackActivity;
import com.dravano.widget.share.base.BaseShareAction;
import com.dravano.widget.share.interfaces.IShareAction;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares to a WeChat chat, the moments or the favourites through the WeChat SDK; the result comes
 * back through WechatCallbackActivity to the share callback. When the SDK refuses the request (WeChat
 * not installed), WeChat never answers and the share callback gets an error.
 */
public class WechatShareAction extends BaseShareAction implements IShareAction {

    public WechatShareAction(ShareAction action) {
        super(action);
    }

    @Override
    public void share() {
        ShareModel shareModel = shareAction.getShareModel();
        ChannelEnum channelEnum = shareAction.getChannelEnum();
        WXMediaMessage.IMediaObject mediaObject;
        // IMAGE_TEXT sends the image only; its text reaches WeChat only through the title and
        // description set below.
        switch (shareModel.shareTypeEnum) {
            case TEXT:
                mediaObject = new WXTextObject(shareModel.shareContent);
                break;
            case IMAGE:
            case IMAGE_TEXT:
                WXImageObject imageObject = new WXImageObject();
                // A path to a file on the device, not a web address.
                imageObject.imagePath = shareModel.shareLocalImageUrl;
                mediaObject = imageObject;
                break;
            default:
                // Uses mediaUrl when shareWebUrl is empty.
                mediaObject = new WXWebpageObject(StringUtils.notEmpty(shareModel.shareWebUrl) ? shareModel.shareWebUrl : shareModel.mediaUrl);
                break;
        }
        WXMediaMessage message = new WXMediaMessage(mediaObject);
        message.title = shareModel.shareTitle;
        message.description = shareModel.shareContent;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The channel type plus the current milliseconds, so two shares on one channel in the same
        // millisecond get the same transaction.
        req.transaction = channelEnum.getChannelType() + System.currentTimeMillis();
        req.message = message;
        // Circle goes to the timeline and favourite to the favourites; every other channel goes to
        // a chat.
        req.scene = channelEnum == ChannelEnum.TENCENT_WECHAT_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline
                : channelEnum == ChannelEnum.TENCENT_WECHAT_FAVORITE ? SendMessageToWX.Req.WXSceneFavorite
                : SendMessageToWX.Req.WXSceneSession;
        // The callback is kept before the request so the answer can be routed back.
        WechatCallbackActivity.shareChannel = channelEnum;
        // These fields are static, so only one share can be pending. A second share before WeChat
        // answers takes over the first one's callback.
        WechatCallbackActivity.shareCallback = shareAction.getShareCallback();
        if (!WechatCallbackActivity.api(shareAction.getActivity()).sendReq(req)) {
            // 未安装微信或请求被拒: 微信不会回调
            WechatCallbackActivity.shareCallback = null;
            shareAction.getShareCallback().onError(channelEnum, new ShareCallbackModel());
        }
    }
}
