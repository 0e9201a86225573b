/*
 * Shows a full-screen tips layout with a white status bar, then after one second opens
 * CircleSelectEssayTypeActivity and finishes itself; back presses are ignored in the meantime.
 */
package com.dravano.schoolsns.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dravano.schoolsns.R;
import com.dravano.schoolsns.activity.base.BaseActivity;
import com.dravano.schoolsns.app.AppContext;

public class CircleFirstPostEssayTipsActivity extends BaseActivity {
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setStatusBarBackColorRes(R.color.white);
        DataBindingUtil.setContentView(this, R.layout.activity_first_post_essay_tips);

        AppContext.mainHandler.postDelayed(() -> {appContext.startActivity(mContext,CircleSelectEssayTypeActivity.class,null);finish();},1000);
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }
}
