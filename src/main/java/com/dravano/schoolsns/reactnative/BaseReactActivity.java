/*
 * Empty subclass of the plain React Native activity that adds no behaviour of its own.
 */
package com.dravano.schoolsns.reactnative;

import com.facebook.react.ReactActivity;

public class BaseReactActivity extends ReactActivity {

}
