/*
 * Shows the guide layout and, after a fixed 2000 ms delay on the main handler, opens MainActivity.
 * The back key is ignored when the screen that came before was LaunchActivity.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dravano.schoolsns.ActivityGuideBinding;
import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;
import com.dravano.schoolsns.module_main.activity.MainActivity;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);

        // The delayed start runs even if the user leaves the screen earlier, since the posted task
        // is never removed.
        AppContext.mainHandler.postDelayed(() -> {
            appContext.startActivity(mContext, MainActivity.class, null);
        }, 2000);
    }

    @Override
    public void onBackPressed() {
        // appData.preActivitySimpleName holds the previous screen's simple name; back from here
        // would otherwise return to the launch screen.
        if (!LaunchActivity.class.getSimpleName().equals(appData.preActivitySimpleName)) {
            super.onBackPressed();
        }
    }

}
