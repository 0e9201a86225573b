/*
 * Screen that runs its React Native component through the shared base activity.
 */
package com.dravano.schoolsns.reactnative;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "AccountEntryRNActivity")
public class AccountEntryRNActivity extends BaseRNActivity {

}
