/*
 * Empty fragment base that fixes the app's activity, binding and view-model type parameters onto
 * the framework BaseFragment without adding behaviour.
 */
package com.sellelin.arcfox.base;

import android.databinding.ViewDataBinding;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public abstract class HDBaseFragment<T extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<T, B, VM> {

}
