/*
 * Shows a vertical list of recommended users related to one user id. The id comes from defaultBun
 * under STATE_USER_ID in onInitState. onInitData then asks FollowViewModel for recommendations,
 * passing 100 and that id. Only a successful response fills userList and builds the RecyclerView
 * with its adapter. A failed response leaves the list unbuilt.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseCircleActivity;
import com.dravano.schoolsns.adapterviewlist.base.RecyclerItemAdapter;
import com.dravano.schoolsns.databinding.ActivitySimilarUserBinding;
import com.dravano.schoolsns.listener.IRunnableApiResult;
import com.dravano.schoolsns.model.UserDetailModel;
import com.dravano.schoolsns.viewmodel.FollowViewModel;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 类似用户推荐
 */
public class SimilarUserActivity extends BaseCircleActivity {

    private ActivitySimilarUserBinding binding;
    /**
     * Bundle key read by onInitState for the user id whose recommendations are shown.
     */
    public static final String STATE_USER_ID = "state_user_id";
    private FollowViewModel followViewModel;
    private String userId;
    private RecyclerView recyclerView;
    /**
     * Cleared and refilled in place on each successful response, then passed to a new adapter.
     */
    private List<UserDetailModel> userList = new ArrayList<>();
    private RecyclerItemAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_similar_user);
        recyclerView = binding.idRcvSimilarUsers;
        binding.setActivity(this);
    }


    @Override
    protected void onInitHeader() {
        HeaderBarViewModel headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("类似用户推荐");
        headerBarViewModel.setIsShowLeft(true);
        binding.setHeaderViewModel(headerBarViewModel);
    }


    @Override
    protected void onInitViewModel() {
        followViewModel = new FollowViewModel(this);
    }

    @Override
    protected boolean onInitState() {
        boolean result = false;
        if (defaultBun != null) {
            if (defaultBun.containsKey(STATE_USER_ID)) {
                this.userId = defaultBun.getString(STATE_USER_ID);
                result = true;
            }
        }
        return result;
    }

    @Override
    protected void onInitData() {
        // The response data is cast unchecked to a list of UserDetailModel. On failure nothing is
        // changed.
        followViewModel.getNewRecommendUsers(100, userId, new IRunnableApiResult() {
            @Override
            public void onResponseData(boolean isSuccess, Object data) {
                if (isSuccess) {
                    userList.clear();
                    userList.addAll((List<UserDetailModel>) data);
                    // The RecyclerView is configured here rather than during view setup, so it
                    // gets its layout manager, divider and adapter only once data has arrived.
                    initRecycleView();
                }
            }
        });
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // White divider sized by R.dimen.x46, inserted at decoration index 0.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.x46)
                .build(), 0);
        adapter = new RecyclerItemAdapter(mContext, userList, R.layout.adapter_similar_user);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {

    }
}
