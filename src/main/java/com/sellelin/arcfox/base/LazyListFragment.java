/*
 * Defers the first automatic refresh until the fragment is both visible to the user and its
 * activity is created, tracked as bit flags in curStatus. The two events may arrive in either
 * order. Each sets its bit and calls lazyLoad, which fires autoRefresh once and clears the
 * first-in bit so later visibility changes do not reload.
 */
package com.sellelin.arcfox.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public abstract class LazyListFragment<T extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel>
        extends HDSmartRefreshFragment<T, B, VM> {

    private static final int VISIABLE_MASK = 0x1; //0000 0001
    private static final int INITIALIZE_MASK = 0x2; //0000 0010
    private static final int FIRSTIN_MASK = 0x4; //0000 0100
    private int curStatus = FIRSTIN_MASK;


    private void lazyLoad() {
        if ((curStatus & VISIABLE_MASK) == VISIABLE_MASK &&
                (curStatus & INITIALIZE_MASK) == INITIALIZE_MASK &&
                (curStatus & FIRSTIN_MASK) == FIRSTIN_MASK) {
            //重置 第一次进入标志
            curStatus = curStatus & ~FIRSTIN_MASK;
            mRefreshView.autoRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        curStatus = curStatus | INITIALIZE_MASK;
        lazyLoad();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden does not clear the visible bit.
        if (isVisibleToUser) {
            curStatus = curStatus | VISIABLE_MASK;
            lazyLoad();
        }
    }
}
