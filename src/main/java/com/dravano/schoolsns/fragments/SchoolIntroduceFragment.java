/*
 * Shows one school's introduction purely through data binding. The layout reads mObSchoolModel
 * from this fragment, and content arrives through setSchoolModel, since initData and both
 * callbacks are empty.
 */
package com.dravano.schoolsns.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.databinding.FragmentDynamicSchoolIntroduceBinding;
import com.dravano.schoolsns.fragments.abs.AbsDynamicFragment;
import com.dravano.schoolsns.model.SingleUnivModel;
import com.dravano.schoolsns.utils.ObjectUtil;

public class SchoolIntroduceFragment extends AbsDynamicFragment {

    private FragmentDynamicSchoolIntroduceBinding mBinding;

    /**
     * Observed by the layout; it stays empty until setSchoolModel receives a non-null model.
     */
    public ObservableField<SingleUnivModel> mObSchoolModel = new ObservableField<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_school_introduce,container, false);

        mBinding.setFragment(this);

        return mBinding.getRoot();
    }

    @Override
    public void initData(boolean refresh) {

    }

    @Override
    public void successCallback(String success) {
    }

    @Override
    public void failCallback(String fail) {
    }

    public void setSchoolModel(SingleUnivModel schoolModel){

        if (ObjectUtil.notNull(schoolModel)) {
            mObSchoolModel.set(schoolModel);
            // ObservableField.set notifies only when the reference changes. The explicit
            // notifyChange makes the layout rebind even when the same, possibly updated, model
            // instance is passed again.
            mObSchoolModel.notifyChange();
        }

    }

}
