/*
 * Handles the shared actions on a post shown in circle pages: share, comment, forward, like,
 * collect, hide, delete, follow and report. Click handlers take the post from the clicked view's
 * tag through essayOf, which stores it in currentEssayModel. The rest of the flow, including
 * executeAction and successCallback, reads that shared field. Menu choices are dispatched by their
 * label text, so the labels built in essayActionClick must match the cases in executeAction.
 * ViewModel results return through successCallback and failCallback, or through per-call lambdas
 * that update the post model.
 */
package com.dravano.schoolsns.activity.base;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.DialogTipsTwoBtnBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.ChatDetailActivity;
import com.dravano.schoolsns.activity.CircleCommentListActivityV2;
import com.dravano.schoolsns.alertwindow.ActionSheetDialog;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.alertwindow.DefaultDialog;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.enums.ReportEssayEnum;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.CircleReportModel;
import com.dravano.schoolsns.model.CircleUserSimpleModel;
import com.dravano.schoolsns.model.UserOtherModel;
import com.dravano.schoolsns.model.custom.DialogTipsBtnModel;
import com.dravano.schoolsns.model.custom.TopicModel;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.MessageViewModel;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.dravano.schoolsns.viewmodel.TopicViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ShareTypeEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 新鲜事(圈子)相关页面的基类: 创建这些页面共用的 ViewModel 并注册为它们的监听,
 * 提供进入用户空间、发起聊天等共用操作。子类重写回调时要先调用父类方法。
 */
public abstract class BaseCircleActivity extends BaseActivity
        implements IViewModelCallback<String>, View.OnClickListener {

    /**
     * These fields are assigned only in onInitViewModel and stay null until that hook has run.
     */
    protected CircleViewModel circleViewModel;
    protected UserViewModel userViewModel;
    protected FriendsViewModel friendsViewModel;
    protected FollowViewModel followViewModel;
    protected MessageViewModel mMessageViewModel;
    protected SchoolViewModle mSchoolViewModle;
    protected TopicViewModel mTopicViewModel;

    /** 当前操作(分享、评论、举报)的新鲜事 */
    protected CircleEssayDetailModel currentEssayModel;
    /** 当前操作的新鲜事在列表中的位置 */
    protected int currentEssayListIndex = -1;
    /** 页面显示的用户 */
    public ObservableField<CircleUserSimpleModel> obsUserSimpleModel = new ObservableField<>();

    /** 分享面板 */
    protected PWShareBoard shareBoard;
    /** 删除提示对话框 */
    private DefaultDialog deleteTipsDialog;

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        circleViewModel = new CircleViewModel(mContext);
        userViewModel = new UserViewModel(mContext);
        friendsViewModel = new FriendsViewModel(mContext);
        followViewModel = new FollowViewModel(mContext);
        mMessageViewModel = new MessageViewModel(mContext);
        mSchoolViewModle = new SchoolViewModle(mContext);
        mTopicViewModel = new TopicViewModel(mContext);

        // Registering this activity routes every ViewModel's string results to successCallback and
        // failCallback below.
        circleViewModel.addViewModelListener(this);
        userViewModel.addViewModelListener(this);
        friendsViewModel.addViewModelListener(this);
        followViewModel.addViewModelListener(this);
        mMessageViewModel.addViewModelListener(this);
        mSchoolViewModle.addViewModelListener(this);
        mTopicViewModel.addViewModelListener(this);

        addViewModel(circleViewModel);
        addViewModel(userViewModel);
        addViewModel(friendsViewModel);
        addViewModel(followViewModel);
        addViewModel(mMessageViewModel);
        addViewModel(mSchoolViewModle);
        addViewModel(mTopicViewModel);
    }

    /**
     * 进入用户空间(自己或空的用户id不进入)
     */
    public void toUserZoneActivityByUserId(String userId) {
        ActionManager.GroupUser.toUserZoneActivityByUserId(userId);
    }

    /**
     * 与用户聊天
     */
    public void startChat(String userId, String nickname) {
        // An id that StringUtils.isEmpty rejects is only logged, and no chat screen opens.
        if (StringUtils.isEmpty(userId)) {
            LogUtil.e("error--发起聊天--userId为空");
            return;
        }
        Bundle bun = new Bundle();
        bun.putString(ChatDetailActivity.OTHER_ID, userId);
        bun.putString(ChatDetailActivity.OTHER_NAME, nickname);
        appContext.startActivity(mContext, ChatDetailActivity.class, bun);
    }

    /**
     * 进入标签主页
     */
    public void toTopicPageClick(TopicModel topicModel) {
        // A missing model or blank topic name ends silently, because the tag page is looked up by
        // name only.
        if (topicModel == null || StringUtils.isBlank(topicModel.getTopicName())) {
            return;
        }
        ActionManager.GroupTag.toTagZoneActivityByTagName(topicModel.getTopicName());
    }

    /**
     * 分享当前新鲜事
     */
    public synchronized void shareClick(View view) {
        // essayOf reads the post from the view's tag and also stores it in currentEssayModel, so
        // the lines below use the field. A view without such a tag reuses the last post handled.
        if (essayOf(view) == null) {
            return;
        }
        // The board is built once and reused for every later share on this page.
        if (shareBoard == null) {
            shareBoard = new PWShareBoard(this, PWShareBoard.ThemeBoardEnum.THEME_CIRCLE_SINGLENESS);
        }
        ShareModel shareModel = new ShareModel();
        shareModel.shareTypeEnum = ShareTypeEnum.WEBPAGE;
        // A blank title falls back to the post body. The body then supplies both the title,
        // limited to 30 through getChildString, and the summary, limited to 40.
        String title = StringUtils.isBlank(currentEssayModel.getTitle()) ? currentEssayModel.getContent() : currentEssayModel.getTitle();
        shareModel.shareTitle = StringUtils.getChildString(title, 0, 30, false);
        shareModel.shareContent = StringUtils.getChildString(currentEssayModel.getContent(), 0, 40, true);
        // The dedicated share URL wins when it is not blank; otherwise the content URL is shared.
        shareModel.shareWebUrl = StringUtils.notBlank(currentEssayModel.getShareUrl()) ? currentEssayModel.getShareUrl() : currentEssayModel.getContentUrl();
        shareBoard.setShareData(shareModel);
        shareBoard.show(view);
    }

    /**
     * 把分享用的视图画成图片, 保存到图片缓存目录, 并作为分享图片写入 shareModel
     *
     * @param shareView  要画的视图
     * @param shareModel 分享数据
     * @param fileName   图片文件名
     */
    public void saveShareViewToModel(View shareView, ShareModel shareModel, String fileName) {
        if (shareView == null || shareModel == null || StringUtils.isEmpty(fileName)) {
            return;
        }
        // A view not yet laid out is measured at the full screen width with unbounded height and
        // laid out at the origin, so it can be drawn off screen. For example, on a 1080-pixel-wide
        // screen the bitmap is 1080 wide and as tall as the content needs.
        if (shareView.getWidth() <= 0 || shareView.getHeight() <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            shareView.measure(widthSpec, heightSpec);
            shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
        }
        // A view that still has zero size after measuring, such as an empty one, has nothing to
        // draw.
        if (shareView.getWidth() <= 0 || shareView.getHeight() <= 0) {
            LogUtil.e("error--分享视图没有大小");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The new bitmap starts black and RGB_565 stores no alpha, so filling with white first
        // keeps the view's transparent parts white.
        canvas.drawColor(Color.WHITE);
        shareView.draw(canvas);

        // Files share AppConfig.IMAGE_CACHE_DIR_NAME, so reusing a fileName overwrites the earlier
        // image.
        File file = new File(AppConfig.IMAGE_CACHE_DIR_NAME, fileName);
        File dir = file.getParentFile();
        // A failed mkdirs is only logged. The FileOutputStream below then throws
        // FileNotFoundException, an IOException, which the catch handles.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            LogUtil.e("error--无法创建目录--" + dir);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // This line runs only if no exception was thrown, so on a write error the model keeps
            // its previous image value.
            shareModel.shareImageUrl = file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("error--分享图片保存失败--" + e.getMessage());
        } finally {
            // The bitmap is recycled whether saving worked or not, so it must not be used after
            // this method.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 进入当前新鲜事的评论列表
     */
    public synchronized void toCommentActivityClick(View view) {
        if (essayOf(view) == null) {
            return;
        }
        Bundle bun = new Bundle();
        // The creator's id and name are sent only when the post has a creator, while the essay id
        // is sent in every case.
        CircleUserSimpleModel creator = currentEssayModel.getCreator();
        if (creator != null) {
            bun.putString("state_creator_user_id_string", creator.getUserId());
            bun.putString("state_creator_user_name_string", creator.getDisplayName());
        }
        bun.putString("state_load_essay_comments_essayid_string", currentEssayModel.getQqianId());
        // Comment and forward both open the comments screen with request code 4116, so a result
        // handler cannot tell them apart by code alone.
        startActivityForResult(CircleCommentListActivityV2.class, 4116, bun);
    }

    /**
     * 举报当前新鲜事
     */
    public void reportClick(View view) {
        // A null post from essayOf makes showReportDialog return without showing a dialog.
        showReportDialog(essayOf(view));
    }

    /**
     * 操作栏的控件以新鲜事为标签: 有时它成为当前新鲜事
     */
    protected CircleEssayDetailModel essayOf(View view) {
        // Only a view tagged with a post replaces the current one. Any other view leaves
        // currentEssayModel as it was, which may still be null.
        if (view != null && view.getTag() instanceof CircleEssayDetailModel) {
            currentEssayModel = (CircleEssayDetailModel) view.getTag();
        }
        return currentEssayModel;
    }

    /**
     * 点赞或取消点赞
     */
    public void likeClick(View view) {
        if (essayOf(view) != null) {
            ActionManager.GroupCircle.toLikeClickByEssayModel(currentEssayModel);
        }
    }

    /**
     * 转发: 在评论列表里写转发的话
     */
    public void forwardClick(View view) {
        if (essayOf(view) == null) {
            return;
        }
        Bundle bun = new Bundle();
        // The STATE_IS_FORWARD flag is what sets this apart from the plain comment entry, which
        // uses the same screen and code.
        bun.putString(CircleCommentListActivityV2.STATE_LOAD_ESSAY_COMMENTS_ESSAYID_STRING, currentEssayModel.getQqianId());
        bun.putBoolean(CircleCommentListActivityV2.STATE_IS_FORWARD, true);
        startActivityForResult(CircleCommentListActivityV2.class, 4116, bun);
    }

    /**
     * 收藏或取消收藏
     */
    public void collectClick(View view) {
        if (essayOf(view) != null) {
            // Routing through executeAction with the label that matches the current state keeps
            // the collect toggle in one place.
            executeAction(view, currentEssayModel, currentEssayModel.isCol() ? "取消收藏" : "收藏");
        }
    }

    /**
     * 新鲜事的更多菜单: 自己的可删除、分享, 别人的可关注或取消关注、隐藏、举报
     */
    public void essayActionClick(final View view) {
        final CircleEssayDetailModel essayModel = essayOf(view);
        if (essayModel == null) {
            return;
        }
        CircleUserSimpleModel creator = essayModel.getCreator();
        ArrayList<ActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();
        if (essayModel.isSelf()) {
            sheetItems.add(new ActionSheetDialog.SheetItem("删除", ActionSheetDialog.SheetItemColor.Red));
            sheetItems.add(new ActionSheetDialog.SheetItem("分享", ActionSheetDialog.SheetItemColor.Blue));
        } else {
            // Without a creator the follow entry is left out, since there is no id to follow.
            if (creator != null) {
                // Any follow type other than FS_NORMAL counts as followed, so the menu offers to
                // unfollow.
                boolean followed = creator.getFollowType() != FriendStatusEnum.FS_NORMAL.getCode();
                sheetItems.add(new ActionSheetDialog.SheetItem(followed ? "取消关注" : "关注", ActionSheetDialog.SheetItemColor.Blue));
            }
            sheetItems.add(new ActionSheetDialog.SheetItem("隐藏", ActionSheetDialog.SheetItemColor.Blue));
            sheetItems.add(new ActionSheetDialog.SheetItem("举报", ActionSheetDialog.SheetItemColor.Red));
        }
        // The tapped item's text is passed on as the action name, so these labels must equal the
        // case labels in executeAction.
        new ActionSheetDialog(mContext).addSheetItems(sheetItems, (which, content) -> executeAction(view, essayModel, content)).show();
    }

    /**
     * 选择举报原因并举报新鲜事
     */
    protected void showReportDialog(final CircleEssayDetailModel essayModel) {
        if (essayModel == null) {
            return;
        }
        ArrayList<ActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();
        // Each message from ReportEssayEnum becomes one red item. The chosen text is mapped back
        // to a type with getTypeByMessage, so each message must be unique to map to the right
        // type.
        for (String report : ReportEssayEnum.getMessageArr()) {
            sheetItems.add(new ActionSheetDialog.SheetItem(report, ActionSheetDialog.SheetItemColor.Red));
        }
        new ActionSheetDialog(mContext)
                .addSheetItems(sheetItems, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, String content) {
                        CircleReportModel reportModel = new CircleReportModel();
                        reportModel.setQqianId(essayModel.getQqianId());
                        reportModel.setType(ReportEssayEnum.getTypeByMessage(content));
                        circleViewModel.reportEssayOrComment(reportModel);
                    }
                }).show();
    }

    /**
     * 显示删除提示对话框, 确定按钮的事件在 model 中
     */
    public void showDeleteFriendItemDialog(DialogTipsBtnModel model) {
        // Any open dialog is dismissed before the field is replaced, so only one delete dialog is
        // on screen.
        hideDeleteFriendItemDialog();
        // The dialog content is inflated without attaching it to the root view; the root only
        // supplies layout parameters.
        DialogTipsTwoBtnBinding tipsBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_tips_two_btn, (ViewGroup) getRootView(), false);
        tipsBinding.setModel(model);
        deleteTipsDialog = new DefaultDialog(mContext, tipsBinding.getRoot(), res.getDimensionPixelSize(R.dimen.x540),
                res.getDimensionPixelSize(R.dimen.x300), R.style.AppThemeDialog, true);
        addDialog(deleteTipsDialog);
        deleteTipsDialog.show();
    }

    /**
     * 关闭删除提示对话框
     */
    public void hideDeleteFriendItemDialog() {
        if (deleteTipsDialog != null && deleteTipsDialog.isShowing()) {
            deleteTipsDialog.dismiss();
        }
    }

    /**
     * 新鲜事操作菜单的处理: 删除、分享、关注、取消关注、隐藏、收藏、取消收藏、举报
     *
     * @param view       弹出菜单的控件
     * @param essayModel 操作的新鲜事
     * @param content    菜单文字
     */
    public void executeAction(View view, final CircleEssayDetailModel essayModel, String content) {
        if (essayModel == null || content == null) {
            return;
        }
        // Setting the current post here lets the share case and successCallback act on this post,
        // even when a menu calls this directly.
        currentEssayModel = essayModel;
        // creatorId is null for a post without a creator, and the follow cases pass it on as it
        // is.
        final String creatorId = essayModel.getCreator() == null ? null : essayModel.getCreator().getUserId();
        switch (content) {
            case "删除":
                // The delete request is sent only after the confirm button is pressed, and the
                // dialog closes first.
                showDeleteFriendItemDialog(new DialogTipsBtnModel(v -> {
                    hideDeleteFriendItemDialog();
                    circleViewModel.deleteEssayOrComment(essayModel.getQqianId(), null);
                }, "删除提示", "确定删除这条新鲜事吗?"));
                break;
            case "分享":
                shareClick(view);
                break;
            case "关注":
                // The local follow type changes only on success, so a failed request leaves the
                // next menu label unchanged.
                followViewModel.sendFollowRequest(creatorId, (isSuccess, data) -> {
                    if (isSuccess) {
                        essayModel.getCreator().setFollowType(FriendStatusEnum.FS_FRIEND.getCode());
                    }
                });
                break;
            case "取消关注":
                followViewModel.cancelFollowById(creatorId, (isSuccess, data) -> {
                    if (isSuccess) {
                        essayModel.getCreator().setFollowType(FriendStatusEnum.FS_NORMAL.getCode());
                    }
                });
                break;
            case "隐藏":
                circleViewModel.hideEssay(essayModel.getQqianId());
                break;
            case "收藏":
            case "取消收藏":
                // The current isCol value is sent so the ViewModel knows which way to toggle. On
                // success the flag flips locally, e.g. true becomes false after an uncollect.
                circleViewModel.collectionEssayOrCancel(essayModel.isCol(), essayModel.getQqianId(), (isSuccess, data) -> {
                    if (isSuccess) {
                        essayModel.setCol(!essayModel.isCol());
                    }
                });
                break;
            case "举报":
                showReportDialog(essayModel);
                break;
        }
    }

    /**
     * 关注按钮: 已关注时确认后取消关注, 未关注时直接关注
     */
    public void showCancelFollowDialog(final UserOtherModel.UserOtherInfoModel userModel) {
        if (userModel == null || StringUtils.isEmpty(userModel.getUserId())) {
            return;
        }
        // Unfollowing asks for confirmation through the shared delete dialog, while following is
        // sent at once with no result callback.
        if (userModel.isHasFollowed()) {
            showDeleteFriendItemDialog(new DialogTipsBtnModel(v -> {
                hideDeleteFriendItemDialog();
                followViewModel.cancelFollowById(userModel.getUserId());
            }, "操作提示", "确定不再关注此用户吗?"));
        } else {
            followViewModel.sendFollowRequest(userModel.getUserId(), null);
        }
    }

    /**
     * This does nothing here; a subclass that uses this activity as a click listener must override
     * it to react.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void successCallback(String success) {
        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "--success--" + success);
        // 删除或隐藏的新鲜事从列表里消失(条目在作者隐藏时不显示)
        if ((CircleViewModel.DELETE_ESSAY_OR_COMMENT_SUCCESS.equals(success) || CircleViewModel.HIDE_ESSAY_SUCCESS.equals(success))
                && currentEssayModel != null && currentEssayModel.getCreator() != null) {
            // The success string carries no post id, so this acts on currentEssayModel, which must
            // still hold the post that was deleted or hidden.
            currentEssayModel.getCreator().setHide(true);
        }
    }

    @Override
    public void failCallback(String fail) {
        // Failures are only logged at this level, and nothing is shown to the user.
        LogUtil.i(TAG_ACTIVITY_SIMPLE_NAME + "--fail--" + fail);
    }
}
