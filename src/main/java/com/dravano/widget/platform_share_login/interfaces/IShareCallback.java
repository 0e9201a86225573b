/*
 * Reports how a share ended on a channel: success or error, each with a callback model, or cancel.
 */
package com.dravano.widget.platform_share_login.interfaces;

import com.dravano.widget.platform_share_login.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;

public interface IShareCallback {

    void onSuccess(ChannelEnum channel, ShareCallbackModel model);

    void onCancel(ChannelEnum channel);

    void onError(ChannelEnum channel, ShareCallbackModel model);

}
