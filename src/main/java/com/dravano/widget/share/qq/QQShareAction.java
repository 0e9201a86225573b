/*
 * Turns the current share request into a Bundle for the Tencent SDK and sends it with shareToQQ.
 * share() reads the model, channel, activity and callback from the inherited shareAction, fills
 * the bundle through putShareBundle and wraps the caller's callback in a QQShareCallback. The
 * static tencent field must be assigned before share() is called. The static callback is replaced
 * on every share, so it holds only the latest share's listener.
 */
package com.dravano.widget.share.qq;

import android.os.Bundle;

import com.dravano.widget.platform_share_login.PlatformInitConfig;
import com.dravano.widget.platform_share_login.ShareAction;
import com.dravano.widget.share.base.BaseShareAction;
import com.dravano.widget.share.interfaces.IShareAction;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;
import com.dravano.widget.platform_share_login.type.ShareTypeEnum;
import com.dravano.schoolsns.utils.StringUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQShareAction extends BaseShareAction implements IShareAction {

    /**
     * A single SDK instance used by every share; share() dereferences it without a null check.
     */
    public static Tencent tencent;

    public static IUiListener callback;

    public QQShareAction(ShareAction action) {
        super(action);
    }



    @Override
    public void share() {
        ShareModel shareModelTmp = shareAction.getShareModel();
        ChannelEnum channelEnum = shareAction.getChannelEnum();
        Bundle shareBundle = new Bundle();
        putShareBundle(channelEnum, shareBundle, shareModelTmp);

        callback = new QQShareCallback(shareAction.getChannelEnum(), shareAction.getShareCallback());
        tencent.shareToQQ(shareAction.getActivity(), shareBundle, callback);
    }


    public void putShareBundle(ChannelEnum channelEnum, Bundle shareBundle, ShareModel shareModelTmp) {
        // Any null argument leaves the bundle untouched and returns silently; share() then sends
        // the empty bundle.
        if (shareBundle == null || channelEnum == null || shareModelTmp == null) {
            return;
        }

        // The title is always put, even when null. The optional values below are put only when
        // non-null, and the summary also needs non-empty text.
        shareBundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareModelTmp.shareTitle);
        if (StringUtils.notEmpty(shareModelTmp.shareContent)) {
            shareBundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareModelTmp.shareContent);
        }
        if (shareModelTmp.shareImageUrl != null) {
            shareBundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareModelTmp.shareImageUrl);
        }
        if (shareModelTmp.shareLocalImageUrl != null) {
            shareBundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareModelTmp.shareLocalImageUrl);
        }

        if (shareModelTmp.mediaUrl != null) {
            shareBundle.putString(QQShare.SHARE_TO_QQ_AUDIO_URL, shareModelTmp.mediaUrl);
        }

        if (PlatformInitConfig.AppName != null) {
            shareBundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, PlatformInitConfig.AppName);
        }

        // This must be non-null, because a switch on a null enum throws NullPointerException.
        ShareTypeEnum shareTypeEnum = shareModelTmp.shareTypeEnum;

        if (channelEnum == ChannelEnum.TENCENT_QQ_FRIENDS) {
            // The default type is written first and then overwritten by the switch. WEBPAGE, TEXT
            // and unlisted types keep the default, and WEBPAGE only adds a target URL.
            shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            switch (shareTypeEnum) {
                case IMAGE_TEXT:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                    break;
                case IMAGE:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                    break;
                case WEBPAGE:
                    shareBundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareModelTmp.shareWebUrl);
                    break;
                case MUSIC:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_AUDIO);
                    break;
                case APPLICATION:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_APP);
                    break;
                default:
                    break;
            }
        } else if (channelEnum == ChannelEnum.TENCENT_QQ_ZONE) {
            // Type 0 is a placeholder that each listed case overwrites; MUSIC and unlisted types
            // keep 0.
            shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, 0);
            // opens the Qzone share item automatically
            shareBundle.putInt("cflag", 1);
            // For Qzone the target URL is taken from shareImageUrl, not shareWebUrl, whatever the
            // share type.
            shareBundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareModelTmp.shareImageUrl);
            switch (shareTypeEnum) {
                case IMAGE_TEXT:
                    // Qzone type values are written under the QQShare type key, the same key the
                    // friends branch uses.
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                    break;
                case IMAGE:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                    break;
                case TEXT:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                    break;
                case WEBPAGE:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                    break;
                case APPLICATION:
                    shareBundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_APP);
                    break;
                default:
                    break;
            }
        }
    }
}
