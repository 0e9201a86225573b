/*
 * Holds one share-channel entry: an icon, its label and a ChannelEnum.
 */
package com.dravano.schoolsns.model.custom;

import android.graphics.drawable.Drawable;

import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;

public class ShareIconTextModel extends BaseModel {
    /**
     * Despite its name, this field holds a Drawable, not a resource id.
     */
    public Drawable iconId;
    public String iconText;
    public ChannelEnum channelEnum;

    public ShareIconTextModel() {
    }

    /**
     * Leaves channelEnum null; use the three-argument form or assign the field directly to set a
     * channel.
     */
    public ShareIconTextModel(Drawable iconId, String iconText) {
        this.iconId = iconId;
        this.iconText = iconText;
    }

    public ShareIconTextModel(Drawable iconId, String iconText, ChannelEnum channelEnum) {
        this.iconId = iconId;
        this.iconText = iconText;
        this.channelEnum = channelEnum;
    }
}
