/*
 * Lists a friend's essays under a header built from a separate binding. onInitState parses the
 * friend from a JSON string in the bundle. onInitViewModel registers this activity as the circle
 * view model's listener. The "get_essay_list_friend_success" flag fills the header and refreshes
 * the list. The click handlers open CircleUserEssaysActivity2 for an essay's creator or for the
 * bundled friend, but not for the current user.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dravano.schoolsns.ActivityFriendApplyBinding;
import com.dravano.schoolsns.HeaderFriendEssayBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.adapterviewlist.CircleAdapterSimple;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.model.CircleEssayDetailModel;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.UserViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.dravano.widget.recyclerview_headerfooter.HeaderAndFooterRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 动态列表页
 * <p/>
 */
@Deprecated
public class FriendEssaysActivity extends BaseActivity implements IViewModelCallback<String> {

    /**
     * 用户好友Json信息
     */
    public static final String STATE_FRIEND_USER_JSON_STRING = "state_friend_user_json_string";

    /**
     * 这里是原始用户信息
     */
    public UserDetailModel stateUserModel;

    /**
     * The activity layout binding. The header binding below is inflated separately and added as
     * the adapter header.
     */
    private ActivityFriendApplyBinding binding;
    private HeaderFriendEssayBinding headerBinding;

    /**
     * This field is only filled if the Butter Knife binding runs. It is not assigned here.
     */
    @BindView(R.id.id_friend_apply_rv)
    RecyclerView recyclerView;

    private UserViewModel userViewModel;
    private CircleViewModel circleViewModel;
    private HeaderBarViewModel headerBarViewModel;

    /**
     * The list the inner adapter renders. Its size is shown in the header as the essay count.
     */
    public List<CircleEssayDetailModel> showEssayList = new ArrayList<>();

    /**
     * The essay shown in the header on success. It is not assigned here.
     */
    public ObservableField<CircleEssayDetailModel> firstEssayModel = new ObservableField<>();

    private HeaderAndFooterRecyclerViewAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_apply);
        // attachToRoot is false, because the view is added later through adapter.addHeaderView.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_friend_essay, (ViewGroup) binding.getRoot(), false);
    }

    @Override
    protected boolean onInitState() {
        boolean result = false;

        // Requires defaultBun to be non-null. It returns true whenever the key is present, even
        // before the JSON is parsed.
        if (defaultBun.containsKey(STATE_FRIEND_USER_JSON_STRING)) {
            result = true;
            stateUserModel = JSON.parseObject(defaultBun.getString(STATE_FRIEND_USER_JSON_STRING), UserDetailModel.class);
        }
        return result;
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();

        headerBarViewModel = new HeaderBarViewModel(this);

        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // userViewModel is only used to read the current user. Only circleViewModel registers this
        // activity, so callbacks come from it.
        userViewModel = new UserViewModel(mContext);
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        initRecyclerView();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        CircleAdapterSimple innerAdapter = new CircleAdapterSimple(mContext, showEssayList, R.layout.adapter_friend_essay_ignore);
        //设置标志
        innerAdapter.setFlag("flag_follow_each_other");

        innerAdapter.setActivity(this);

        adapter = new HeaderAndFooterRecyclerViewAdapter(innerAdapter);
        adapter.addHeaderView(headerBinding.getRoot());
        recyclerView.setAdapter(adapter);
    }


    public synchronized void toUserCircleActivityClick(View view) {
        // The tag must hold a CircleEssayDetailModel. An essay without a creator does nothing.
        CircleEssayDetailModel currentClickEssayDetailModel = (CircleEssayDetailModel) view.getTag(R.id.id_item_value);
        if (currentClickEssayDetailModel.getCreator() != null) {
            String userId = currentClickEssayDetailModel.getCreator().getUserId();
            // Tapping one of the current user's own essays does not navigate.
            if (!userId.equals(userViewModel.obsUserModel.get().getUserId())) {
                Bundle bun = new Bundle();
                bun.putString(CircleUserEssaysActivity2.STATE_LOAD_USERID_STRING, userId);
                appContext.startActivity(mContext, CircleUserEssaysActivity2.class, bun);
            }
        }
    }


    public synchronized void toUserCircleActivityByState(View view) {
        // Compares against appData.userInfoModel, so the bundled friend's page is not opened for
        // the current user.
        if (!stateUserModel.getUserId().equals(appData.userInfoModel.getUserId())) {
            Bundle bun = new Bundle();
            bun.putString(CircleUserEssaysActivity2.STATE_LOAD_USERID_STRING, stateUserModel.getUserId());
            appContext.startActivity(mContext, CircleUserEssaysActivity2.class, bun);
        }
    }

    @Override
    public void successCallback(String success) {
        switch (success) {
            // Binds the header, then notifies the wrapper adapter so both the header and the rows
            // redraw.
            case "get_essay_list_friend_success":
                headerBinding.setActivity(this);
                headerBinding.setItem(firstEssayModel.get());
                headerBinding.setFlag("flag_follow_each_other");
                headerBinding.setEssayNum(showEssayList.size());
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void failCallback(String fail) {

        // A failure shows nothing to the user: every flag falls through with no action.
        switch (fail) {
            case "get_essay_list_commend_friend_fail":
                break;
            default:
                break;
        }
    }
}
