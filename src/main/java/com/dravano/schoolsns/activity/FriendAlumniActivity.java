/*
 * Shows the alumni of one school level in a searchable list, and lets the user share a fixed image
 * or open a classmate's zone. The level comes from the launch bundle, and its name sets the header
 * title. FriendsViewModel loads the alumni into allFriendList and reports back through
 * successCallback. showFriendList is the single list instance the RecyclerView adapter reads, so
 * loading and every keystroke refill it in place from allFriendList and then notify the wrapping
 * header/footer adapter. The share board and share model are built on the first share and reused
 * afterwards.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.dravano.schoolsns.ActivityAlumniFriendBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.alertwindow.PWShareBoard;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.enums.SchoolLevelEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.AlumniModel;
import com.dravano.schoolsns.module_base.ActionManager;
import com.dravano.schoolsns.utils.BitmapUtils;
import com.dravano.schoolsns.utils.FileUtils;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.platform_share_login.model.ShareModel;
import com.dravano.widget.platform_share_login.type.ShareTypeEnum;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the view model's result tags as strings; only the list-loaded success tag changes
 * anything here.
 */
@Deprecated
public class FriendAlumniActivity extends BaseActivity implements IViewModelCallback<String> {

    private ActivityAlumniFriendBinding binding;
    @BindView(R.id.id_friends_alumni_rv)
    RecyclerView recyclerView;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private HeaderBarViewModel headerBarViewModel;

    private SchoolLevelEnum schoolLevelEnum;
    private FriendsViewModel friendsViewModel;

    /**
     * Backing list of the adapter; it must be cleared and refilled, never reassigned, or the
     * adapter would keep showing the old instance.
     */
    private List<AlumniModel> showFriendList = new ArrayList<>();
    /**
     * Complete loaded result, handed to the view model and used as the source for every filter
     * pass.
     */
    private List<AlumniModel> allFriendList = new ArrayList<>();

    /**
     * Holds the search box text; clearTextClick empties it by setting it to "".
     */
    public ObservableField<String> obsEditText = new ObservableField<>("");
    /**
     * Scratch list rebuilt on each non-blank search before its hits are copied into
     * showFriendList.
     */
    public List<AlumniModel> searchFriendList = new ArrayList<>();
    /**
     * Header title pattern; the level's Chinese name replaces %s.
     */
    private String formatTitle = "%s校友";
    private PWShareBoard shareBoard;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_alumni);
        binding.setActivity(this);
    }

    @Override
    protected boolean onInitState() {
        boolean init = false;
        // Returns true only when the bundle has a "STATE" int that maps to a known level;
        // otherwise schoolLevelEnum stays null, and onInitHeader, which reads its name, would
        // fail.
        if (defaultBun != null && defaultBun.containsKey("STATE")) {
            schoolLevelEnum = SchoolLevelEnum.getEnumByNum(defaultBun.getInt("STATE"));
            if (schoolLevelEnum != null) init = true;
        }
        return init;
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle(String.format(formatTitle, schoolLevelEnum.getNameCn()));
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Registering this activity as listener routes the view model's outcomes to
        // successCallback and failCallback.
        friendsViewModel = new FriendsViewModel(mContext);
        friendsViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Starts loading; nothing is returned here, and the data is read from allFriendList once
        // the success tag arrives.
        friendsViewModel.getAlumniFriendList(schoolLevelEnum, allFriendList);
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The divider is inserted at decoration index 0 and inset by the x100 dimension on the
        // left and the x20 dimension on the right.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color).sizeResId(R.dimen.x1).margin(res.getDimensionPixelSize(R.dimen.x100), res.getDimensionPixelSize(R.dimen.x20)).build(), 0);

        RecyclerItemAdapter innerAdapter = new RecyclerItemAdapter(mContext, showFriendList, R.layout.adapter_friend_alumni);
        innerAdapter.setActivity(this);
        // The item adapter is wrapped so header and footer views can be added; change
        // notifications are sent to the wrapper.
        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Filters on every text change: the input is trimmed and lower-cased, so typing " Li " matches
     * any entry whose search text contains "li".
     */
    public synchronized void afterTextChangedUserKey(Editable s) {
        String filterStr = s.toString().trim().toLowerCase();
        // A blank query restores the full list; if nothing has loaded yet, the shown list is left
        // as it is but the adapter is still notified.
        if (StringUtils.isBlank(filterStr)) {
            if (ObjectUtil.notEmpty(allFriendList)) {
                showFriendList.clear();
                showFriendList.addAll(allFriendList);
            }
            adapter.notifyDataSetChanged();
        } else {
            // 有关键字
            searchFriendList.clear();
            for (AlumniModel alumniModel : allFriendList) {
                if (alumniModel.getSearchText().contains(filterStr)) {
                    searchFriendList.add(alumniModel);
                }
            }
            showFriendList.clear();
            // With no hits, showFriendList stays empty and the list shows nothing.
            if (searchFriendList.size() > 0) showFriendList.addAll(searchFriendList);
            adapter.notifyDataSetChanged();
        }
    }

    public synchronized void clearTextClick(View v) {
        obsEditText.set("");
    }

    private void initSharePW() {
        if (shareBoard == null) shareBoard = new PWShareBoard(this);
    }

    private ShareModel shareModel;

    /**
     * Asks for the storage permission before building the share; request code 86 identifies this
     * request to the callback.
     */
    public synchronized void toShareAlumniClick(final View view) {
        initSharePW();

        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permission) {
                final String shareImageUrl = AppConfig.SHARE_DEFAULT_IMAGE_URL;
                File shareFile = new File(shareImageUrl);
                // The bitmap is decoded on every call, but it is written to the share path only
                // when no file exists there yet, so the first written image is kept.
                final Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.share_essay_header);
                if (!shareFile.exists()) {
                    FileUtils.createIfNoExists(shareImageUrl);
                    BitmapUtils.saveFile(bitmap, shareImageUrl);
                }

                // The share model is created once, and later shares reuse the bitmap and path
                // captured the first time.
                if (shareModel == null) {
                    shareModel = new ShareModel();
                    shareModel.shareBitmap = bitmap;
                    shareModel.shareTitle = "骞骞分享";
                    shareModel.shareTypeEnum = ShareTypeEnum.IMAGE;
                    shareModel.shareLocalImageUrl = shareImageUrl;
                }

                shareBoard.setShareData(shareModel);
                shareBoard.show(view);
            }

            @Override
            public void notPermission(int requestCode, String[] permission) {
                // On denial the method only logs and shows a short toast asking the user to enable
                // storage permission; the share board is not shown.
                LogUtil.e("error--分享本地文件没有权限");
                ToastUtils.showToast(mContext, "请打开应用存储权限再进行分享操作！", Toast.LENGTH_SHORT);
            }
        }, 86, P_Strorage);
    }

    /**
     * Opens the zone of the tapped alumnus by user id.
     */
    public synchronized void toUserEssayListClick(View view, AlumniModel alumniModel) {
        ActionManager.GroupUser.toUserZoneActivityByUserId(alumniModel.getUserId());
    }

    @Override
    public void successCallback(String actionTag) {
        switch (actionTag) {
            // Copies the loaded allFriendList into the adapter's list in place and refreshes;
            // other tags are ignored.
            case "get_alumni_friend_list_success":
                showFriendList.clear();
                showFriendList.addAll(allFriendList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void failCallback(String actionTag) {
    }
}
