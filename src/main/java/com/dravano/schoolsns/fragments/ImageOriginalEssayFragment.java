/*
 * An empty BaseFragment subclass that adds no behavior of its own.
 */
package com.dravano.schoolsns.fragments;

import com.dravano.schoolsns.fragments.base.BaseFragment;

public class ImageOriginalEssayFragment extends BaseFragment {
}
