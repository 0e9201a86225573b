/*
 * Plain React Native activity that launches the JS component registered under the literal name
 * returned by getMainComponentName.
 */
package com.dravano.schoolsns.reactnative;

import com.facebook.react.ReactActivity;
import com.facebook.react.module.annotations.ReactModule;

/**
 * 常见问题的RN活动
 */
@ReactModule(name = "QuestionAnswerRNActivityV2")
public class QuestionAnswerRNActivityV2 extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "QuestionAnswerRNActivityV2";
    }
}
