package com.dravano.widget.share.base;

import com.dravano.widget.platform_share_login.ShareAction;

/**
 * Base of the per-platform share actions: holds the ShareAction whose activity, share model,
 * channel and callback the platform action reads when it shares.
 */
public abstract class BaseShareAction {

    /**
     * Supplies the activity, share model, channel and callback; set once in the constructor.
     */
    protected final ShareAction shareAction;

    public BaseShareAction(ShareAction action) {
        this.shareAction = action;
    }

    public abstract void share();
}
