/*
 * Runs a settings screen with a ModeOfSpareFlow switch and the size of the app cache, plus a
 * button to clear that cache. onInitData sets the switch from appData.appSettingModel. Once
 * storage permission is granted, it fills obsCacheSize from AppConfig.getCacheSize. The switch
 * callback writes the new state back to that same settings model. Clearing treats a blank
 * obsCacheSize as meaning there is nothing to clear.
 */
package com.dravano.schoolsns.module_setting.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.ActivityPermissionHandle;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.databinding.ActivityFlowCachingBinding;
import com.dravano.schoolsns.enums.base.ToastTypeEnum;
import com.dravano.schoolsns.model.base.AppSettingModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.utils.ToastUtils;
import com.dravano.schoolsns.view.ItemSwitchView;
import com.dravano.schoolsns.viewmodel.base.HeaderBarViewModel;

/**
 *		desc 流量缓存
 */

public class FlowCachingActivity extends BaseActivity implements ItemSwitchView.CheckChangeListener {



    /** 绑定的java类*/
    private ActivityFlowCachingBinding binding;
    /** 头部控件模型*/
    private HeaderBarViewModel headerBarViewModel;

    /** 缓存大小*/
    public ObservableField<String> obsCacheSize = new ObservableField<>("");





    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flow_caching);
        binding.setActivity(this);
    }


    @Override
    protected void onInitHeader() {
        headerBarViewModel = new HeaderBarViewModel(this);
        headerBarViewModel.setTitle("流量缓存");
        headerBarViewModel.setIsShowLeft(true);
        binding.setHeaderViewModel(headerBarViewModel);
    }



    @Override
    protected void onInitData() {
        super.onInitData();

        AppSettingModel appSettingModel = appData.appSettingModel;

        // A null settings model leaves the switch at its layout default.
        if(ObjectUtil.notNull(appSettingModel)){
            binding.idSettingProvincialFlow.setIeChecked(appSettingModel.isModeOfSpareFlow());
        }

        // Request code 86 asks for the P_Strorage permissions. If they are refused, obsCacheSize
        // stays "" and a long toast says storage access is needed to view and clear the cache.
        getPermission(new ActivityPermissionHandle.IPermissionCallback() {
            @Override
            public void hasPermission(int requestCode, String[] permissions) {
                obsCacheSize.set(AppConfig.getCacheSize());
            }

            @Override
            public void notPermission(int requestCode, String[] permissions) {
                ToastUtils.showToast(mContext,"为了可以查看并清除缓存，请打开读写权限！", Toast.LENGTH_LONG);
            }
        }, 86, P_Strorage);
    }


    @Override
    public void onCheckedChanged(ItemSwitchView switchView, boolean isChecked) {
        int id = switchView.getId();
        switch (id){
            case R.id.id_setting_provincial_flow:
                // Only this switch id is handled; any other switch change is ignored.
                appData.appSettingModel.setModeOfSpareFlow(isChecked);
                break;
        }
    }



    public void onClearCacheClick(View view){
        // A blank size, which includes the initial "" when permission was refused, gets a short
        // toast instead of a clear.
        if(StringUtils.isBlank(obsCacheSize.get())){
            ToastUtils.showToast(mContext, "暂时还没有缓存!", Toast.LENGTH_SHORT);
        }else{
            AppConfig.clearCache();
            // Resetting to "" makes a second tap report that there is no cache. The success toast
            // is posted on the main handler 500 ms later rather than shown at once.
            obsCacheSize.set("");

            AppContext.mainHandler.postDelayed(
                    () -> ToastUtils.showToast(mContext, "清除成功！", ToastTypeEnum.SUCCESS),
                    500);
        }
    }
}
