/*
 * Overrides the base activity's view-creation hook with an empty body, so this screen builds no
 * view of its own.
 */
package com.dravano.schoolsns.activity;

import android.os.Bundle;

import com.dravano.schoolsns.activity.base.BaseActivity;

public class UpdateBachelorSchoolActivity extends BaseActivity {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
    }
}
