package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

/**
 * 空间编辑的RN活动
 */
@ReactModule(name = "ZoneEditRNActivity")
public class ZoneEditRNActivity extends BaseRNActivity {

}
