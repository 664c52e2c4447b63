/*
 * Adds SmartRefreshLayout pull-to-refresh and load-more handling to a BaseFragment whose view
 * model is a PageViewModelFlow. initSmartRefreshLayout takes the layout from the subclass,
 * registers this fragment as both listeners, applies canRefresh and canLoadMore, and installs a
 * classic header and footer. Each gesture first subscribes to the view model's doing state, then
 * calls onRefreshData or onLoadMoreData. When that state turns false, both spinners are finished
 * and the enable flags are reapplied 100 ms later.
 */
package com.lanvevik.appframework.base.view;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvevik.appframework.base.viewmode.PageViewModelFlow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 分页加载基类
 */
public abstract class SmartFlowRefreshFragment<T extends BaseActivity, B extends ViewDataBinding, VM extends PageViewModelFlow>
        extends BaseFragment<T, B, VM> implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Stays null when obtainRefreshView returns null; each helper below checks it before use.
     */
    protected SmartRefreshLayout mRefreshView;
    protected ClassicsHeader mRefreshHeader;
    protected ClassicsFooter mRefreshFooter;

    /**
     * 下拉刷新回调
     */
    protected abstract void onRefreshData();

    /**
     * 上拉加载更多回调
     */
    protected abstract void onLoadMoreData();

    protected abstract SmartRefreshLayout obtainRefreshView();


    @Override
    protected void initSmartRefreshLayout() {
        /*
         * 刷新控件初始化
         */
        mRefreshView = obtainRefreshView();
        // With no layout, setup is skipped and the fragment simply has no pull gestures.
        if (mRefreshView != null) {
            mRefreshView.setOnRefreshListener(this);
            mRefreshView.setOnLoadMoreListener(this);

            setEnableRefresh(canRefresh());
            // canLoadMore defaults to false, so load-more stays off unless a subclass overrides
            // it.
            setEnableLoadMore(canLoadMore());

            mRefreshHeader = new ClassicsHeader(getContext());
            mRefreshView.setRefreshHeader(mRefreshHeader);

            // The footer uses the Scale spinner style.
            mRefreshFooter = new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale);
            mRefreshView.setRefreshFooter(mRefreshFooter);
        }
    }


    protected boolean isRefreshing() {
        if (mRefreshView == null) {
            return false;
        }
        // Both a running refresh and a running load-more count as busy.
        return mRefreshView.getState() == RefreshState.Refreshing || mRefreshView.getState() == RefreshState.Loading;
    }

    /**
     * 上拉加载更多
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((PageViewModelFlow) viewModel).observeDoing(new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Both completions are called because each is skipped unless its own mode is
                // enabled, so only the active spinner is finished.
                if (!aBoolean) {
                    onRefreshCompleted();
                    onloadMoreCompleted();
                }
            }
        });
        // The observer is registered before loading starts, so the false value sent when this load
        // ends is not missed.
        onLoadMoreData();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((PageViewModelFlow) viewModel).observeDoing(new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (!aBoolean) {
                    onRefreshCompleted();
                    onloadMoreCompleted();
                }
            }
        });
        // Same order as onLoadMore: observe first, then start the subclass refresh.
        onRefreshData();
    }

    protected void setEnableRefresh(boolean canRefresh) {
        if (mRefreshView != null) {
            mRefreshView.setEnableRefresh(canRefresh);
        }
    }

    protected void setEnableLoadMore(boolean enableLoadMore) {
        if (mRefreshView != null) {
            mRefreshView.setEnableLoadMore(enableLoadMore);
        }
    }

    /**
     * 结束下拉刷新
     */
    protected void onRefreshCompleted() {
        // If refresh is disabled, nothing is finished and the flags are not reapplied here.
        if (mRefreshView != null && mRefreshView.isEnableRefresh()) {
            mRefreshView.finishRefresh();
            mRefreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-reads both flags after finishing. For example, if canLoadMore now returns
                    // false because the last page arrived, the footer is disabled 100 ms after the
                    // refresh ends.
                    mRefreshView.setEnableRefresh(canRefresh());
                    mRefreshView.setEnableLoadMore(canLoadMore());
                }
            }, 100);
        }
    }

    /**
     * 结束上拉加载更多
     */
    protected void onloadMoreCompleted() {
        // Skipped when load-more is disabled, mirroring the refresh guard above.
        if (mRefreshView != null && mRefreshView.isEnableLoadMore()) {
            mRefreshView.finishLoadMore();
            mRefreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshView.setEnableRefresh(canRefresh());
                    mRefreshView.setEnableLoadMore(canLoadMore());
                }
            }, 100);
        }
    }

    /**
     * Refresh is on by default.
     */
    protected boolean canRefresh() {
        return true;
    }

    /**
     * Load-more is off by default; paging subclasses return true while more pages remain.
     */
    protected boolean canLoadMore() {
        return false;
    }
}
