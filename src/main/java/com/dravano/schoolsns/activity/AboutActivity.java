/*
 * Shows an about screen whose layout binds to this activity, with a fixed version string and a
 * header bar model.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dravano.schoolsns.ActivityAboutBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class AboutActivity extends BaseActivity {
    /**
     * Public so the layout, which receives this activity through setActivity, can read it; it is
     * set once in onInitView.
     */
    public ObservableField<String> obsAppVersionName = new ObservableField<>();

    private ActivityAboutBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setActivity(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        obsAppVersionName.set("V 2.0.6");
    }

    @Override
    protected void onInitHeader() {
        // Uses binding, so onCreateView must have run before this method.
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }
}
