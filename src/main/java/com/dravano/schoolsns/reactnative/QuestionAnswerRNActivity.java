/*
 * Plain React Native activity whose JS component name is its own simple class name, and whose back
 * press keeps the default behaviour.
 */
package com.dravano.schoolsns.reactnative;

import android.support.annotation.Nullable;

import com.facebook.react.ReactActivity;

/**
 * 常见问题
 */
public class QuestionAnswerRNActivity extends ReactActivity {

    @Nullable
    @Override
    protected String getMainComponentName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
