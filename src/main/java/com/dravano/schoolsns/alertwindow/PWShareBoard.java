/*
 * Bottom popup panel that lets the user pick a share channel and, optionally, run extra actions
 * such as report or delete. The constructor inflates the layout and builds one item per channel in
 * channelEnumArr, styled by the chosen theme. Tapping an item dismisses the panel and, after an
 * optional delay, hands the channel either to ShareAction or to the separate IM app path.
 * setShareData should be called before a share runs, since both ShareAction and the IM intent read
 * the model stored there. Share results are recorded in statistics and then forwarded to the
 * caller's IShareCallback.
 */
package com.dravano.schoolsns.alertwindow;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravano.schoolsns.DialogTipsSingleBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.app.AppData;
import com.dravano.schoolsns.enums.QianChatTypeEnum;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.ShareIconTextModel;
import com.dravano.schoolsns.utils.DeviceUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.utils.base.UMengStatistics;
import com.dravano.widget.platform_share_login.ShareAction;
import com.dravano.widget.platform_share_login.interfaces.IShareCallback;
import com.dravano.widget.platform_share_login.model.ShareCallbackModel;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ChannelEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享面板
 */
public class PWShareBoard extends BasePopupWindow implements View.OnClickListener {
    private Resources res;
    private View baseView;
    private LayoutInflater mLayoutInflater;
    private LinearLayout shareContainer;//分享的容器
    private LinearLayout actionContainer;//功能操作的容器
    /**
     * Holds at most one caller view at a time, because addHideView clears it before adding.
     */
    private LinearLayout hideScrollView;//隐藏视图的容器
    /**
     * Used when the constructor receives a null theme.
     */
    private ThemeBoardEnum themeBoardEnum = ThemeBoardEnum.THEME_CIRCLE_SINGLENESS;
    private Activity activity;
    private ShareAction shareAction;
    private View.OnClickListener shareItemClickListener;
    private IShareCallback shareCallback;
    private ShareModel shareModel;
    /**
     * Created by setShareData and then reused; while it is null, share results are only counted,
     * without event info.
     */
    private Map<String, String> umengStatisticMap;
    /**
     * Array order is the display order. Only channels that have a case in the chosen theme's
     * builder become items; any other channel is skipped.
     */
    public ChannelEnum[] channelEnumArr = {ChannelEnum.TENCENT_WECHAT_FRIENDS, ChannelEnum.TENCENT_WECHAT_CIRCLE, ChannelEnum.TENCENT_QQ_FRIENDS, ChannelEnum.TENCENT_QQ_ZONE};
    /**
     * The last tapped share item. toShare reads its tag after the optional delay, so it has to
     * stay set between the click and the share.
     */
    private View clickItemView;
    /**
     * Milliseconds to wait after dismissing before sharing; zero or a negative value shares at
     * once.
     */
    private long itemDelayedTime;

    public enum ThemeBoardEnum {
        THEME_CIRCLE_SINGLENESS,//圆圈单一色系
        THEME_WEB_COLOURFUL,//网页多彩色系
    }

    public PWShareBoard(Activity _mContext) {
        this(_mContext, null);
    }

    /**
     * A null theme keeps the circle theme. initShareView runs last because it needs the inflater,
     * the resources and shareContainer assigned above.
     */
    public PWShareBoard(Activity _mContext, ThemeBoardEnum themeBoardEnum) {
        super(_mContext);
        this.activity = _mContext;
        if (themeBoardEnum != null) {
            this.themeBoardEnum = themeBoardEnum;
        }
        res = _mContext.getResources();
        mLayoutInflater = LayoutInflater.from(_mContext);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popwindow_enter_bottom_exit_bottom);
        // A background drawable is set so that the outside-touch dismissal enabled below takes
        // effect.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);//允许外部点击消失

        //初始化
        baseView = mLayoutInflater.inflate(R.layout.popwindow_socialize_share, null);
        // Both the transparent area and the cancel button go to onClick, which only dismisses.
        baseView.findViewById(R.id.id_transparent_view).setOnClickListener(this);
        baseView.findViewById(R.id.id_pw_cancel).setOnClickListener(this);
        shareContainer = (LinearLayout) baseView.findViewById(R.id.id_share_container);
        actionContainer = (LinearLayout) baseView.findViewById(R.id.id_action_container);
        hideScrollView = (LinearLayout) baseView.findViewById(R.id.id_share_hide_scroll_view);
        setContentView(baseView);
        initShareView();
    }

    //————————————————————————————action区显示功能操作设置——————————————————————————————————————————————————————————————————
    public void addReportView(View.OnClickListener itemClickListener) {
        // A repeat call reuses the existing report item found by its tag, so the label and
        // listener are refreshed rather than duplicated.
        View tempView = createItemView(R.id.tag_view_report, R.mipmap.ic_report_black, "举报");
        tempView.setOnClickListener(itemClickListener);
    }

    public void addDeleteView(View.OnClickListener itemClickListener) {
        View tempView = createItemView(R.id.tag_view_delete, R.mipmap.ic_delete_black, "删除");
        tempView.setOnClickListener(itemClickListener);
    }


    /**
     * Looks for an action item whose R.id.tag_view_type tag equals viewTagType, or else inflates
     * and appends a new one with that tag. Either way the icon and text are applied again, and the
     * view is returned so the caller can attach a listener. For example, calling addDeleteView
     * twice leaves one delete item, and its listener is the second one.
     */
    private View createItemView(int viewTagType, int iconImage, CharSequence nameText) {
        View actionView = null;
        int actionChildCount = actionContainer.getChildCount();
        if (actionChildCount > 0) {
            for (int i = 0; i < actionChildCount; i++) {
                View tempView = actionContainer.getChildAt(i);
                Object tempObject = tempView.getTag(R.id.tag_view_type); //获取当前项View的标签
                if (tempObject != null && tempObject instanceof Integer && (Integer) tempObject == viewTagType) {
                    actionView = tempView;
                    break;
                }
            }
        }
        if (actionView == null) {
            actionView = mLayoutInflater.inflate(R.layout.popwindow_item_socialize_share, actionContainer, false);
            actionView.setTag(R.id.tag_view_type, viewTagType);
            // Adding a child also shows the action row, which a removal may have hidden.
            addChildView(actionView);
        }
        ImageView iconImageView = actionView.findViewById(R.id.socialize_share_board_item_image);
        TextView iconTextView = actionView.findViewById(R.id.socialize_share_board_item_name);
        iconImageView.setImageResource(iconImage);
        iconTextView.setText(nameText);
        return actionView;
    }

    private void addChildView(View addView) {
        actionContainer.addView(addView);
        actionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A tag of 0 is ignored. Only the first child with a matching tag is removed, and the row is
     * hidden once it has no children left.
     */
    public void removeActionViewByTagId(int viewTagType) {
        int actionChildCount = actionContainer.getChildCount();
        if (viewTagType == 0 || actionChildCount <= 0) {
            return;
        }
        for (int i = 0; i < actionChildCount; i++) {
            View tempView = actionContainer.getChildAt(i);
            Object tempObject = tempView.getTag(R.id.tag_view_type); //获取当前项View的标签
            if (tempObject != null && tempObject instanceof Integer && (Integer) tempObject == viewTagType) {
                actionContainer.removeView(tempView);
                break;
            }
        }
        if (actionContainer.getChildCount() == 0) {
            actionContainer.setVisibility(View.GONE);
        }
    }

    public void removeAllActionView() {
        actionContainer.removeAllViews();
        actionContainer.setVisibility(View.GONE);
    }

    //———————————————————————————— 分享区显示——————————————————————————————————————————————————————————————————————————————————
    private void initShareView() {
        // Built once per panel. Each outcome records a statistics event before calling the
        // caller's callback; that field is read when the callback fires, so it may be set after
        // construction.
        shareAction = new ShareAction(activity).setShareCallback(new IShareCallback() {
            @Override
            public void onSuccess(ChannelEnum platform, ShareCallbackModel result) {
                // Until setShareData has created the map there is no event info, so only a count
                // is recorded.
                if (umengStatisticMap != null) {
                    UMengStatistics.addEventInfo(activity, "share_success", umengStatisticMap);
                } else {
                    UMengStatistics.addEventCount(activity, "share_success");
                }
                ToastUtils.showToast(activity, "分享成功!", Toast.LENGTH_SHORT);
                LogUtil.e("Share_platform_" + platform.getChannelType() + "--result--" + result);
                if (shareCallback != null) {
                    shareCallback.onSuccess(platform, result);
                }
            }

            @Override
            public void onCancel(ChannelEnum platform) {
                if (umengStatisticMap != null) {
                    UMengStatistics.addEventInfo(activity, "share_cancel", umengStatisticMap);
                } else {
                    UMengStatistics.addEventCount(activity, "share_cancel");
                }
                if (shareCallback != null) {
                    shareCallback.onCancel(platform);
                }
            }

            @Override
            public void onError(ChannelEnum platform, ShareCallbackModel result) {
                if (umengStatisticMap != null) {
                    UMengStatistics.addEventInfo(activity, "share_error", umengStatisticMap);
                } else {
                    UMengStatistics.addEventCount(activity, "share_error");
                }
                if (shareCallback != null) {
                    shareCallback.onError(platform, result);
                }
            }
        });
        // The theme chooses between two icon sets; any theme other than circle uses the colourful
        // one.
        List<ShareIconTextModel> showShareList = new ArrayList<>();
        if (themeBoardEnum == ThemeBoardEnum.THEME_CIRCLE_SINGLENESS) {
            setCircleShareData(showShareList);
        } else {
            setWebShareData(showShareList);
        }

        for (final ShareIconTextModel iconText : showShareList) {
            View actionView = mLayoutInflater.inflate(R.layout.popwindow_item_socialize_share, shareContainer, false);
            ImageView iconImageView = actionView.findViewById(R.id.socialize_share_board_item_image);
            TextView iconTextView = actionView.findViewById(R.id.socialize_share_board_item_name);
            iconImageView.setImageDrawable(iconText.iconId);
            iconTextView.setText(iconText.iconText);
            // The model is stored as the view tag so that toShare can tell which channel was
            // tapped.
            actionView.setTag(iconText);
            actionView.setOnClickListener(v -> {
                clickItemView = v;
                // Dismissing before sharing also restores the activity window's opacity.
                this.dismiss();
                if (itemDelayedTime > 0) {//延迟触发分享
                    // The delayed share runs on the main handler. If another item is tapped before
                    // it fires, clickItemView already points to the newer item.
                    AppContext.mainHandler.postDelayed(() -> {
                        toShare();
                    }, itemDelayedTime);
                } else {
                    toShare();
                }

            });
            shareContainer.addView(actionView);
        }
    }

    /**
     * 触发分享事件
     */
    private void toShare() {
        // The caller's item listener runs first, so it sees the tapped view before the share
        // starts.
        if (shareItemClickListener != null) {
            shareItemClickListener.onClick(clickItemView);
        }
        ShareIconTextModel shareIconTextModel = (ShareIconTextModel) (clickItemView.getTag());
        if (shareIconTextModel != null) {
            // The IM channel skips ShareAction and uses the intent path in toShareQianChatApp.
            if (shareIconTextModel.channelEnum == ChannelEnum.QIAN_CHAT_FRIEND) {
                toShareQianChatApp();
            } else {
                shareAction.setChannelEnum(shareIconTextModel.channelEnum).share();
            }
            // The channel is stored in the statistics map after the share has started. Any
            // success, cancel or error event reported after this point includes it, and the next
            // share overwrites it.
            if (umengStatisticMap != null) {//添加统计
                umengStatisticMap.put("share_channel", shareIconTextModel.channelEnum.getChannelType());
            }
        }
    }

    /**
     * 主动触发分享事件
     */
    public void toShare(ChannelEnum channelEnum) {
        // Uses the same dispatch as the item path, but without the item listener or dismissal, for
        // callers that choose the channel themselves.
        if (channelEnum == ChannelEnum.QIAN_CHAT_FRIEND) {
            toShareQianChatApp();
        } else {
            shareAction.setChannelEnum(channelEnum).share();
        }
        if (umengStatisticMap != null) {//添加统计
            umengStatisticMap.put("share_channel", channelEnum.getChannelType());
        }
    }

    /**
     * 分享到骞讯（IM）
     */
    public void toShareQianChatApp() {
        // A blank download URL is taken to mean the IM app is not available yet, so a
        // single-button notice dialog is shown instead of sharing.
        String qianChatDownloadUrl = AppData.getInstance().appConfigModel.getAndroidQianChatDownloadUrl();
        if (StringUtils.isBlank(qianChatDownloadUrl)) {
            String contentText = "因我们Android版即时通讯App\"骞讯\"涉外通讯，需网信办审核一段时间，请耐心等待。";
            DialogTipsSingleBtnBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_tips_single_btn, null, false);
            DefaultDialog dialog = new DefaultDialog(mContext, dialogBinding.getRoot(), res.getDimensionPixelSize(R.dimen.x540), 0, R.style.AppThemeDialog, true);
            // The dialog's only button just closes it.
            DialogTipsBtnModel warmTipsDialogModel = new DialogTipsBtnModel(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, "温馨提示", null, contentText);
            dialogBinding.setModel(warmTipsDialogModel);
            dialog.show();
        } else {
            // If the IM app is installed, it is launched directly by package and activity name.
            // The share model's title, content, image, thumbnail and media fields go with it as
            // extras, along with the current user id. Otherwise the user is told the app is
            // missing and the download URL is opened for viewing.
            if (DeviceUtils.isAppInstall(mContext, "com.dravano.qianxun")) {
                Intent qianChatIntent = new Intent();
                qianChatIntent.setClassName("com.dravano.qianxun", "com.dravano.qianxun.ui.activity.LauncherActivity");
                qianChatIntent.putExtra("type", String.valueOf(QianChatTypeEnum.IM_SHARE.getCode()));
                qianChatIntent.putExtra("local_share_path", shareModel.shareLocalImageUrl);//本地链接
                qianChatIntent.putExtra("currentLoginUserId", AppData.getInstance().userInfoModel.getUserId());//当前登录人的Id
                qianChatIntent.putExtra("title", shareModel.getShareTitle());//分享文件的标题
                qianChatIntent.putExtra("content", shareModel.getShareContent());//分享文件的内容
                qianChatIntent.putExtra("srcUrl", shareModel.getShareImageUrl());//分享至IM的大图
                qianChatIntent.putExtra("thumbUrl", shareModel.getShareThumbImageUrl());//分享至IM的缩略图
                qianChatIntent.putExtra("mediaUrl", shareModel.getMediaUrl());//分享至IM的媒体链接
                qianChatIntent.putExtra("mediaTypeInt", shareModel.mediaTypeEnum);//分享至IM的媒体类型
                // Starts the other app in its own task.
                qianChatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(qianChatIntent);
            } else {
                ToastUtils.showToast(mContext, "你还没有安装骞讯!", Toast.LENGTH_SHORT);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(qianChatDownloadUrl);
                intent.setData(content_url);
                mContext.startActivity(intent);
            }
        }
    }

    public void setItemDelayedTime(long itemDelayedTime) {
        this.itemDelayedTime = itemDelayedTime;
    }

    /**
     * Replaces whatever the hidden container showed with this single view.
     */
    public void addHideView(View addView) {
        hideScrollView.removeAllViews();
        hideScrollView.addView(addView);
    }

    public LinearLayout getHideScrollView() {
        return hideScrollView;
    }

    /**
     * 设置分享Item的点击事件
     */
    public void setShareItemClickListener(View.OnClickListener shareItemClickListener) {
        this.shareItemClickListener = shareItemClickListener;
    }

    /**
     * 设置分享数据
     */
    public void setShareData(ShareModel shareModel) {
        // The model is passed straight to ShareAction. Its title, content and web URL are also
        // copied into the statistics map, so a later call with a null model keeps the previous
        // entries.
        this.shareModel = shareModel;
        shareAction.setShareModel(shareModel);
        if (umengStatisticMap == null) {//友盟统计
            umengStatisticMap = new HashMap<>();
        }
        if (shareModel != null) {
            umengStatisticMap.put("share_title", shareModel.shareTitle);
            umengStatisticMap.put("share_content", shareModel.shareContent);
            umengStatisticMap.put("share_url", shareModel.shareWebUrl);
        }
    }

    /**
     * 设置分享回调
     */
    public void setShareCallback(IShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * 显示在底部
     */
    @Override
    public void show(View anchorView) {
        // Acts as a toggle: calling it while the panel is open dismisses it. Opening dims the host
        // activity window to 0.2 alpha, and dismiss sets it back to 1.
        if (isShowing()) {
            dismiss();
        } else {
            // Resize mode keeps the bottom panel above the soft keyboard.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            update();
            super.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.2f;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void dismiss() {
        // Each dismissal, whether from cancel, the transparent area or an item tap, resets the
        // window alpha that show lowered.
        super.dismiss();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * 设置圆圈单一色系数据
     */
    private void setCircleShareData(List<ShareIconTextModel> shareDataList) {
        for (ChannelEnum channelEnum : channelEnumArr) {
            ShareIconTextModel shareIconTextModel = null;
            switch (channelEnum) {
                case QIAN_CHAT_FRIEND:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_qian_chat), "骞讯", channelEnum);
                    break;
                case TENCENT_QQ_FRIENDS:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_qq), res.getString(R.string.umeng_socialize_text_qq_key), channelEnum);
                    break;
                case TENCENT_WECHAT_FRIENDS:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_wechat), res.getString(R.string.umeng_socialize_text_weixin_key), channelEnum);
                    break;
                case TENCENT_WECHAT_CIRCLE:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_wechat_circle), res.getString(R.string.umeng_socialize_text_weixin_circle_key), channelEnum);
                    break;
                case SINA_SHARE:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_sina_weibo), res.getString(R.string.umeng_socialize_sina), channelEnum);
                    break;
                case TENCENT_QQ_ZONE:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_qzone), res.getString(R.string.umeng_socialize_text_qq_zone_key), channelEnum);
                    break;
            }
            if (shareIconTextModel != null) {
                shareDataList.add(shareIconTextModel);
            }
        }
    }

    /**
     * 设置网页多彩数据
     */
    private void setWebShareData(List<ShareIconTextModel> shareDataList) {
        for (ChannelEnum channelEnum : channelEnumArr) {
            ShareIconTextModel shareIconTextModel = null;
            switch (channelEnum) {
                case TENCENT_QQ_FRIENDS:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_qq_colorful), res.getString(R.string.umeng_socialize_text_qq_key), channelEnum);
                    break;
                case TENCENT_WECHAT_FRIENDS:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_wechat_colorful), res.getString(R.string.umeng_socialize_text_weixin_key), channelEnum);
                    break;
                case TENCENT_WECHAT_CIRCLE:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_wechat_circle_colorful), res.getString(R.string.umeng_socialize_text_weixin_circle_key), channelEnum);
                    break;
                case TENCENT_QQ_ZONE:
                    shareIconTextModel = new ShareIconTextModel(res.getDrawable(R.mipmap.share_qzone_colorful), res.getString(R.string.umeng_socialize_text_qq_zone_key), channelEnum);
                    break;
            }
            if (shareIconTextModel != null) {
                shareDataList.add(shareIconTextModel);
            }
        }
    }
}
