/*
 * Base for list fragments built on SmartRefreshLayout, routing pull-to-refresh and load-more
 * through a PageHelper. Subclasses must call initPageHelper before the first refresh or load-more,
 * or those handlers throw IllegalStateException. The view model comes from the host activity. Any
 * change to its error or tokenExpired fields ends both loading states through loadComplete. Ending
 * the refresh animation is delayed 600 ms on a Handler, and pending posts are dropped when the
 * view is destroyed.
 */
package com.sellelin.arcfox.base;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;

import com.sellelin.arcfox.utils.PageHelper;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.SmartRefreshFragment;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

/**
 * 集成SmartRefreshLayout的Fragment基类
 */

public abstract class HDSmartRefreshFragment<T extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel>
        extends SmartRefreshFragment<T, B, VM> implements PageHelper.LoadCompleteListener {


    protected PageHelper pageHelper = new PageHelper();

    private Observable.OnPropertyChangedCallback errCallback;


    private Handler handler = new Handler();

    /**
     * Calls the superclass onRefreshCompleted directly, skipping this class's override, so the
     * delayed run does not schedule itself again.
     */
    private Runnable delay = new Runnable() {
        @Override
        public void run() {
            HDSmartRefreshFragment.super.onRefreshCompleted();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        errCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                loadComplete();
            }
        };
        // These are removed in onDestroyView, so the activity-scoped view model stops calling into
        // a destroyed view.
        viewModel.error.addOnPropertyChangedCallback(errCallback);
        viewModel.tokenExpired.addOnPropertyChangedCallback(errCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.error.removeOnPropertyChangedCallback(errCallback);
        viewModel.tokenExpired.removeOnPropertyChangedCallback(errCallback);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRefreshData() {
        if (pageHelper.isInitial()) {
            pageHelper.onRefresh();
        } else {
            throw new IllegalStateException("pageHelper is not init");
        }
    }

    @Override
    protected void onLoadMoreData() {
        if (pageHelper.isInitial()) {
            pageHelper.onLoadMore();
        } else {
            throw new IllegalStateException("pageHelper is not init");
        }
    }

    @Override
    protected VM obtainViewModel(Context context) {
        // Shares the host activity's view model through an unchecked cast, so that view model must
        // be of type VM.
        return (VM) (((BaseActivity) getActivity()).getmViewModel());
    }

    @Override
    protected boolean canLoadMore() {
        return pageHelper != null && pageHelper.canLoadMore();
    }

    @Override
    public void loadComplete() {
        onloadMoreCompleted();
        onRefreshCompleted();
    }

    @Override
    protected void onRefreshCompleted() {
        // 延迟结束刷新动画
        handler.postDelayed(delay, 600);
    }

    protected void initPageHelper(PageHelper.DataLoader dataLoader, PageHelper.DataSource dataSource) {
        pageHelper.initialize(dataLoader, dataSource, this);
    }
}
