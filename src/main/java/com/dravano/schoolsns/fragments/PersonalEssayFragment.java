/*
 * Shows a user's personal essay list. onCreateView sets up the inherited recycler view, sets the
 * end flag and requests the first page through the inherited view model with type 1. Both
 * callbacks pass the result string and the two inherited lists to the inherited notify helper.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.FragmentPersonalMyEssayBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;

/**
 *   我的发表
 */
public class PersonalEssayFragment extends AbsDynamicFragment{

    private FragmentPersonalMyEssayBinding mBinding;
    /**
     * Type code sent with every request from initData; the original-works fragment sends 2
     * instead.
     */
    private int mType = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_personal_my_essay,container,false);
        initRecyclerView(mBinding.idRcPersonalMy);
        notifyUtils.setEndFlag("flag_my_personal_essay");
        initData(true);
        return mBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        initData(true);
    }

    /**
     * 初始化数据
     * @param refresh  是否刷新
     */
    @Override
    public void initData(boolean refresh) {
        // Every request carries the refresh flag, type 1 and the inherited userId, with
        // loadFriendList passed as the pending-data list.
        circleViewModel.getPersonalEssay(refresh, loadFriendList,null, mType,userId);
    }


    @Override
    public void successCallback(String success) {
        notifyUtils.notifyByPageFlag(success,showFriendList, loadFriendList);
    }

    @Override
    public void failCallback(String fail) {
        notifyUtils.notifyByPageFlag(fail, showFriendList,loadFriendList);
    }

}
