/*
 * Receives a share outcome for a channel: success and error also carry a ShareCallbackModel, while
 * cancel carries only the channel.
 */
package com.dravano.widget.share.interfaces;

import com.dravano.widget.share.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;

public interface IShareCallback {
    void onSuccess(ChannelEnum channel, ShareCallbackModel shareCallbackModel);

    void onError(ChannelEnum channel, ShareCallbackModel shareCallbackModel);

    void onCancel(ChannelEnum channel);
}
