/*
 * Marks an empty BaseFragment subclass with the React module name UserSettingFragment.
 */
package com.dravano.schoolsns.fragments;

import com.facebook.react.module.annotations.ReactModule;
import com.dravano.schoolsns.fragments.base.BaseFragment;

@ReactModule(name = "UserSettingFragment")
public class UserFragment extends BaseFragment {
}
