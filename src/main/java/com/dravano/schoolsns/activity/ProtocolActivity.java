/*
 * Shows the agreement page. It loads protocol.html from the app's assets into an observable
 * string, which the layout reads through the activity that setActivity hands to the binding. The
 * header bar gets its own view model.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dravano.schoolsns.ActivityProtocolBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.utils.AssetFileUtil;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 * 功能描述：协议页面
 */
public class ProtocolActivity extends BaseActivity {

    private ActivityProtocolBinding binding;
    private HeaderBarViewModel headerBarViewModel;

    /**
     * Holds the page's HTML text. Setting it notifies every bound view.
     */
    public ObservableField<String> obsProtocolText = new ObservableField<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_protocol);
        binding.setActivity(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        loadProtocol();
    }

    @Override
    protected void onInitHeader() {
        super.onInitHeader();
        headerBarViewModel = new HeaderBarViewModel(this);
        binding.setHeaderViewModel(headerBarViewModel);
    }

    /**
     * 从assets加载协议内容
     */
    private void loadProtocol() {
        // The whole file is read when the data is initialised; the bound text updates through
        // obsProtocolText.
        obsProtocolText.set(AssetFileUtil.getFromAssets(mContext, "protocol.html"));
    }
}
