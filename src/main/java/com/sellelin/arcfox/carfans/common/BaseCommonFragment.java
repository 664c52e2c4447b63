package com.sellelin.arcfox.carfans.common;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.sellelin.arcfox.base.HDSmartRefreshFragment;

/**
 * Base of the screens with a comment input (post / news detail, comment detail). They share the
 * host activity's view model, whose isComment tells whether the input box shows; showInput and
 * closeInput open and close it together with the soft keyboard.
 */
public abstract class BaseCommonFragment<T extends BaseActivity, B extends ViewDataBinding, VM extends BaseCommonViewModel>
        extends HDSmartRefreshFragment<T, B, VM> {

    /**
     * Shows the soft keyboard for the view that has the focus (the caller focuses the input
     * first).
     */
    protected void showInput() {
        View focused = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focused == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) focused.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard and the input box.
     */
    protected void closeInput() {
        viewModel.isComment.set(false);
        if (mRootView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mRootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
        }
        View focused = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
