/*
 * Shows an association's text description and has no data to load of its own.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.FragmentAssocIntroductBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.SchoolAssocModel;

public class AssocIntroduceFragment extends AbsDynamicFragment {
    private FragmentAssocIntroductBinding mBinding;//数据绑定对象

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_assoc_introduct, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void setAssocModel(SchoolAssocModel assocModel) {
        // Reads the describe text from the association's getUnivAssoc result. This needs mBinding,
        // so it only works after onCreateView has run.
        mBinding.idTvIntroduce.setText(assocModel.getUnivAssoc().getDescribe());
    }

    @Override
    public void initData(boolean refresh) {
        // Nothing is fetched here, so any refresh listener is told at once that the refresh is
        // complete.
        if (mOnRefreshListener != null)
            mOnRefreshListener.onRefreshComplete();
    }
}
