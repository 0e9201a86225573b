/*
 * Shows the about screen: the layout is bound to this activity and a header bar view model, and
 * the version text is published through an observable field.
 */
package com.dravano.schoolsns.module_user.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dravano.schoolsns.ActivityAboutBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class AboutActivity  extends BaseActivity {

    /** XML绑定实体 */
    private ActivityAboutBinding binding;

    /** HeaderBarViewModel引用 */
    private HeaderBarViewModel headerBarViewModel;
    /**
     * Observable so the bound layout updates when onInitView sets the version name.
     */
    public ObservableField<String> obsAppVersionName=new ObservableField<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setActivity(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        obsAppVersionName.set("V2.3.2");
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        // The header view model is passed to binding, so binding must already be set by
        // onCreateView.
        binding.setHeaderViewModel(headerBarViewModel);
    }
}
