/*
 * Fetches the app configuration from the server and answers a timeout check against it.
 * getAppConfig asks ConfigDao for the configuration; a non-null result is written out with
 * writeAppConfigModel, stored in the shared appData.appConfigModel and reported as
 * GET_APP_CONFIG_SUCCESS. A null body, a failed request or a timeout each report
 * GET_APP_CONFIG_FAIL instead. isTimeOutOfQQians reads that shared field, so it returns false
 * until a configuration has been stored.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;

import com.dravano.schoolsns.app.AppConfig;
import com.dravano.schoolsns.dao.ConfigDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.ApiCallback;
import com.dravano.schoolsns.model.AppConfigModel;
import com.dravano.schoolsns.utils.LogUtil;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class ConfigViewModel extends BaseViewModel{

    public ConfigViewModel(Context _context) {
        super(_context);
    }

    /**
     * 检测是否超过qq签过期时间
     * @param pageFirstTime 页面首次加载时间
     * @return 是否已超时
     */
    public boolean isTimeOutOfQQians(long pageFirstTime) {
        // Starts as false, so a missing configuration or a limit of zero or below never counts as
        // timed out.
        boolean isTimeOut = false;
        if(appData.appConfigModel != null) {
            long qqiansTimeOutSecond = appData.appConfigModel.getQqiansTimeOutSecond();
            if(qqiansTimeOutSecond > 0) {
                // The limit is in seconds and is converted to milliseconds before being added
                // to the millisecond timestamp; a value of 30 allows 30 s past pageFirstTime.
                isTimeOut = pageFirstTime + qqiansTimeOutSecond * 1000L < System.currentTimeMillis();
            }
        }
        return isTimeOut;
    }


    public static final String GET_APP_CONFIG_SUCCESS = "get_app_config_success";
    public static final String GET_APP_CONFIG_FAIL = "get_app_config_fail";

    public void getAppConfig(){
        configDao.getAppConfig(new ApiCallback<AppConfigModel>() {
            @Override
            public void onSuccessEvent(Response response, AppConfigModel appConfigModel) {
                LogUtil.i("getAppConfig_" + appConfigModel);
                if (appConfigModel == null) {
                    onFail(GET_APP_CONFIG_FAIL);
                }else{
                    appConfigModel.writeAppConfigModel();
                    // The model is placed in appData before onSuccess fires, so success listeners
                    // already find the new configuration there.
                    appData.appConfigModel = appConfigModel;
                    onSuccess(GET_APP_CONFIG_SUCCESS);
                }
            }

            @Override
            public void onFailEvent(Response response, Object failData) {
                onFail(GET_APP_CONFIG_FAIL);
            }

            @Override
            public void onTimeOut(Call call) {
                onFail(GET_APP_CONFIG_FAIL);
            }
        });
    }
    /**
     * Built with signing turned off and the web host as base URL. Field initializers run after the
     * super constructor returns, so mContext must already be set by BaseViewModel.
     */
    ConfigDao configDao = new ConfigDao(new RetrofitBuilder(mContext).setNeedSignature(false).setBaseUrl(AppConfig.HOST_URL_WEB).build());


}
