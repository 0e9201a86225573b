package com.dravano.widget.videoPlay;

/**
 * The player's user-action events (ON_CLICK_START_ICON, ON_CLICK_PAUSE, ...) and their callback,
 * taken from the JiaoZi player so an implementation can be handed to Jzvd.setJzUserAction.
 */
public interface JZUserAction extends cn.jzvd.JZUserAction {
}
