/*
 * Opens a screen for one user whose id comes from the start bundle, attaches a header bar, and
 * registers this activity as a listener of CircleViewModel. The data hook only defers to the base
 * class. Both callbacks are empty, so this code makes no view-model results visible. onInitState
 * reports whether the required user id was supplied.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dravano.schoolsns.ActivityFriendRecommendDetailBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.listener.base.IViewModelCallback;
import com.dravano.schoolsns.viewmodel.CircleViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class FriendRecommendDetailActivity extends BaseActivity implements IViewModelCallback<String> {

    /**
     * Bundle key that callers use to pass the id of the user to show.
     */
    public static final String STATE_LOAD_USER_ID_STRING = "state_load_user_id_string";
    private ActivityFriendRecommendDetailBinding binding;

    private HeaderBarViewModel headerBarViewModel;
    private CircleViewModel circleViewModel;

    private String loadUserId;

    private boolean isFriend;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Unlike the other hooks here, this one does not set the activity on the binding; only the
        // header view model is set later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_recommend_detail);
    }

    /**
     * Returns true only when defaultBun exists and contains the user-id key; in every other case
     * it returns false and loadUserId stays null.
     */
    @Override
    protected boolean onInitState() {
        if (defaultBun != null) {
            if (defaultBun.containsKey(STATE_LOAD_USER_ID_STRING)) {
                loadUserId = defaultBun.getString(STATE_LOAD_USER_ID_STRING);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        circleViewModel = new CircleViewModel(mContext);
        circleViewModel.addViewModelListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    @Override
    public void successCallback(String type) {

    }

    @Override
    public void failCallback(String type) {

    }
}
