/*
 * Shows a list of recommended users and lets the user share a fixed image through a share popup.
 * The base-activity hooks split the setup: onCreateView inflates the data-bound layout,
 * onInitHeader attaches the header bar, onInitView builds the list, onInitViewModel creates
 * FriendsViewModel and registers this activity as its listener, and onInitData requests
 * recommendations. The same recommendFriendModelList instance goes to both the item adapter and
 * getRecommendFriends. The rows change only when successCallback receives the success type and
 * calls notifyDataSetChanged on the outer adapter. Sharing first asks for storage permission, then
 * writes the image file if needed and opens the popup.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityFriendRecommendBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ShareTypeEnum;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.dravano.widget.recyclerview_headerfooter.RecyclerViewNotifyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * des   好友   xx人可以认识
 */
public class FriendRecommendActivity extends BaseActivity implements IViewModelCallback<String> {

    /**
     * Set in onCreateView and read in onInitHeader, so the layout must be inflated before the
     * header is attached.
     */
    private ActivityFriendRecommendBinding binding;

    private HeaderBarViewModel headerBarViewModel;

    /**
     * Filled by FriendRecommendActivity_ViewBinding, which must run before initRecyclerView uses
     * this field.
     */
    @BindView(R.id.id_friends_recommend_rv)
    RecyclerView recyclerView;
    protected LinearLayoutManager linearLayoutManager;
    /**
     * Wraps the RecyclerItemAdapter built in initRecyclerView, and successCallback notifies this
     * outer adapter to redraw the rows.
     */
    protected HeaderAndFooterRecyclerViewAdapter adapter;
    protected RecyclerViewNotifyUtils notifyUtils;

    private FriendsViewModel friendsViewModel;
    /**
     * Owned by this activity and never reassigned, so the adapter and the view model keep
     * referring to one list.
     */
    private List<UserDetailModel> recommendFriendModelList = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_recommend_list);
        binding.setActivity(this);
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        friendsViewModel = new FriendsViewModel(mContext);
        friendsViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        //获取推荐的好友数据
        friendsViewModel.getRecommendFriends(recommendFriendModelList);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is inset x110 on the left and x20 on the right, and is added at decoration
        // index 0.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.x1)
                .margin(res.getDimensionPixelSize(R.dimen.x110), res.getDimensionPixelSize(R.dimen.x20))
                .build(), 0);
        // Each row is drawn from this list with the adapter_friend_recommend layout.
        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, recommendFriendModelList, R.layout.adapter_friend_recommend);
        innerAdapter.setActivity(this);
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
        notifyUtils = new RecyclerViewNotifyUtils(this, adapter, recyclerView, null, null);
    }

    /**
     * Opens the user zone for the model's user id; the view argument is not used.
     */
    public synchronized void toUserEssayListClick(final View view, final UserDetailModel model) {
        ActionManager.GroupUser.toUserZoneActivityByUserId(model.getUserId());
    }

    //校友推荐分享的弹框
    private PWShareBoard shareBoard;

    /**
     * Creates the popup lazily on the first share and reuses the same instance for every later
     * share.
     */
    private void initSharePW() {
        if (null == shareBoard) {
            shareBoard = new PWShareBoard(FriendRecommendActivity.this);
        }
    }

    private ShareModel shareModel;

    /**
     * The storage permission request uses request code 86, and all file work happens only in
     * hasPermission.
     */
    public synchronized void toShareAlumniClick(final View view) {
        initSharePW();
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                String path = AppConfig.SHARE_DEFAULT_IMAGE_URL;
                File file = new File(path);
                // The resource is decoded on every share, even when the file already exists.
                Bitmap shareIconBitmap = BitmapFactory.decodeResource(res, R.mipmap.share_essay_header);
                // An existing file is reused as it is and is not overwritten, so only a missing
                // file gets the bitmap written to it.
                if (!file.exists()) {
                    FileUtils.createIfNoExists(path);//本地不存在文件  先创建
                    BitmapUtils.saveFile(shareIconBitmap, path);//将bitmap保存成本地文件进行分享
                }
                // The model is built only once, so later shares reuse the first bitmap, title and
                // path.
                if (null == shareModel) {
                    shareModel = new ShareModel();
                    shareModel.shareBitmap = shareIconBitmap;
                    shareModel.shareTitle = "骞骞分享";
                    shareModel.shareTypeEnum = ShareTypeEnum.IMAGE;
                    shareModel.shareLocalImageUrl = path;
                }
                shareBoard.setShareData(shareModel);
                shareBoard.show(view);
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                // When permission is refused, nothing is written, a log entry is made and a toast
                // explains that the storage permission is needed.
                LogUtil.e("error--分享本地文件没有权限");
                ToastUtils.showToast(mContext, "请打开应用存储权限再进行分享操作！", 0);
            }
        }, 86, P_Strorage);
    }

    @Override
    public void successCallback(String type) {
        // Only this type string triggers a refresh, and any other success type is ignored.
        if ("get_recommend_user_list_success".equals(type)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failCallback(String type) {

    }
}
