/*
 * Shows the user protocol: the layout is bound to this activity and a header bar view model, and
 * the text of protocol.html from the app's assets is put into an observable field during
 * onInitData.
 */
package com.dravano.schoolsns.module_user.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dravano.schoolsns.ActivityProtocolBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.utils.AssetFileUtil;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

public class ProtocolActivity  extends BaseActivity {

    /** XML绑定实体 */
    private ActivityProtocolBinding binding;

    /** HeaderBarViewModel引用 */
    private HeaderBarViewModel headerBarViewModel;
    /**
     * Holds the loaded protocol text; being observable, the bound layout picks up the value set in
     * loadProtocol.
     */
    public ObservableField<String> obsProtocolText=new ObservableField<>();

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

    private void loadProtocol(){
        // The asset is read again on each call to onInitData.
        obsProtocolText.set(AssetFileUtil.getFromAssets(mContext,"protocol.html"));
    }
}
