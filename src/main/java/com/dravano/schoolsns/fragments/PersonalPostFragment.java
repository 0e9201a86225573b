/*
 * Loads and shows one user's posts through blockViewModel, with the results routed by the base
 * class's notifyUtils. The first load runs from onCreateView and runs again on refresh, and
 * successCallback hands each result flag to notifyUtils together with the shown and loaded lists.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.FragmentPersonalPostBinding;
import com.dravano.schoolsns.fragments.abs.AbsBlockFragment;
import com.dravano.schoolsns.utils.StringUtils;

/**
 * PersonalPostFragment
 * 个人 原创
 *
 */
public class PersonalPostFragment extends AbsBlockFragment {
    private FragmentPersonalPostBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_post, container, false);
        initRecyclerView(mBinding.idRcPersonalPost);
        notifyUtils.setEndFlag("flag_post_personal");
        initData(true);
        return mBinding.getRoot();
    }

    @Override
    public void successCallback(String success) {
        // The flag and both lists go to notifyUtils, which decides how the shown list is updated.
        notifyUtils.notifyByPageFlag(success, showPostList, loadPostList);
        Log.d("refresh","刷新原创成功");
    }

    /**
     * Failures are not handled here.
     */
    @Override
    public void failCallback(String fail) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData(true);
    }

    @Override
    public void initData(boolean refresh) {
        // When no userId was set, the id in appData.userInfoModel is used; if no user info is
        // loaded, no request is made.
        if (StringUtils.isEmpty(userId)) {
            if (appData.userInfoModel == null) {
                return;
            }
            userId = appData.userInfoModel.getUserId();
        }
        blockViewModel.searchPersonSubjectQian(refresh, loadPostList, null, 1, userId);
    }
}
