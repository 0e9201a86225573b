/*
 * Base screen for user lists that wires five view models (follow, friends, circle, user, school)
 * to itself as the shared IViewModelCallback. Row click handlers read a UserDetailModel from view
 * tags, either to send a follow request or to open PersonalHomeActivity. Follow success keys
 * reported to successCallback become short toasts. Because the class implements
 * IViewModelCallback, BaseActivity.onDestroy removes it as a listener from all five models.
 */
package com.dravano.schoolsns.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dravano.schoolsns.enums.FriendStatusEnum;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.UserDetailListModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.module_my.activity.PersonalHomeActivity;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.FriendsViewModel;
import com.dravano.schoolsns.viewmodel.SchoolViewModle;
import com.dravano.schoolsns.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class BaseUserListActivity extends BaseActivity implements IViewModelCallback<String> {

    public FollowViewModel mFollowViewModel;
    public FriendsViewModel mFriendsViewModel;
    public CircleViewModel mCircleViewModel;
    public UserViewModel mUserViewModel;
    public SchoolViewModle mSchoolViewModle;
    private List<UserDetailListModel> mLoadUserDetailList = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Models are created in onInitViewModel, which BaseActivity.onCreate calls after
        // onCreateView and before onInitView, onInitEvents and onInitData, so the fields are set
        // by the time those hooks run.
        mFollowViewModel = new FollowViewModel(mContext);
        mFriendsViewModel = new FriendsViewModel(mContext);
        mCircleViewModel = new CircleViewModel(mContext);
        mUserViewModel = new UserViewModel(mContext);
        mSchoolViewModle = new SchoolViewModle(mContext);

        //关注数据模型
        this.addViewModel(mFollowViewModel);
        //好友数据模型
        this.addViewModel(mFriendsViewModel);
        //圈子模型
        this.addViewModel(mCircleViewModel);
        //用户模型
        this.addViewModel(mUserViewModel);
        //学校模型
        this.addViewModel(mSchoolViewModle);

        //添加模型监听器
        mFollowViewModel.addViewModelListener(this);
        // Registering this as listener on each model is what BaseActivity.onDestroy later undoes.
        mFriendsViewModel.addViewModelListener(this);
        mCircleViewModel.addViewModelListener(this);
        mUserViewModel.addViewModelListener(this);
        mSchoolViewModle.addViewModelListener(this);
    }

    /**
     * 关注用户
     *
     * @param view 父控件的tag为UserDetailModel
     */
    public void toFollowUser(final View view) {

        // The model is read from the tag of the clicked view's parent, not the view itself; a
        // parent with no tag means no request is sent.
        View p = (View) view.getParent();
        UserDetailModel detailModel = (UserDetailModel) p.getTag();
        if(detailModel != null){
            int followType = detailModel.getFollowType();
            // Only users whose follow type is FS_NORMAL get a request; any other code is ignored.
            if(followType == FriendStatusEnum.FS_NORMAL.getCode()){
                mFollowViewModel.sendFollowRequest(detailModel.getUserId(),(isSuccess,data) ->{
                    if(isSuccess){
                        // On success only the local model changes to the FS_FRIEND code; nothing
                        // here redraws the row.
                        detailModel.setFollowType(FriendStatusEnum.FS_FRIEND.getCode());
                    }
                });
            }
        }
    }

    /**
     * 带着用户跳转到PersonalHomeActivity
     *
     * @param tagView 包含UserDetailModel对象的View
     */
    public synchronized void toUserEssayListClick(View tagView) {
        // Here the tag is read from tagView itself, and a blank user id skips navigation.
        UserDetailModel userDetailModel = (UserDetailModel) tagView.getTag();
        if (!StringUtils.isBlank(userDetailModel.getUserId())) {
            Bundle bun = new Bundle();
            bun.putString("state_load_userid_string", userDetailModel.getUserId());
            //跳转到个人主页
            appContext.startActivity(mContext, PersonalHomeActivity.class, bun);
        }
    }

    @Override
    public void successCallback(String modelName) {
        // Only the two follow keys produce a toast; every other model name is ignored.
        switch (modelName) {
            case "send_follow_success":
                Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
                break;
            case "send_follows_success":
                Toast.makeText(mContext, "全部关注成功", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void failCallback(String modelName) {

    }
}
