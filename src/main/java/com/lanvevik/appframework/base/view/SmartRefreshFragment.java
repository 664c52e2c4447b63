package com.lanvevik.appframework.base.view;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.base.viewmode.PageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新/上拉加载基类
 * <p>
 * A pull on the refresh layout calls onRefreshData or onLoadMoreData; the indicators end when the
 * view model's dataLoading turns false, or when the subclass calls onRefreshCompleted /
 * onloadMoreCompleted itself. While a pull is running no progress dialog is shown for it.
 */
public abstract class SmartRefreshFragment<T extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<T, B, VM> implements OnRefreshListener, OnLoadMoreListener {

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

    /**
     * May return null; then every refresh helper below does nothing.
     */
    protected abstract SmartRefreshLayout obtainRefreshView();

    @Override
    protected void initSmartRefreshLayout() {
        mRefreshView = obtainRefreshView();
        if (mRefreshView != null) {
            mRefreshView.setOnRefreshListener(this);
            mRefreshView.setOnLoadMoreListener(this);

            setEnableRefresh(canRefresh());
            setEnableLoadMore(canLoadMore());

            mRefreshHeader = new ClassicsHeader(getContext());
            mRefreshView.setRefreshHeader(mRefreshHeader);

            mRefreshFooter = new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale);
            mRefreshView.setRefreshFooter(mRefreshFooter);

            if (viewModel != null) {
                viewModel.dataLoading.addOnPropertyChangedCallback(mLoadingEndCallback);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mRefreshView != null && viewModel != null) {
            viewModel.dataLoading.removeOnPropertyChangedCallback(mLoadingEndCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMoreData();
    }

    /**
     * A pull-down refresh or a load-more is running.
     */
    protected boolean isRefreshing() {
        if (mRefreshView == null) {
            return false;
        }
        return mRefreshView.getState() == RefreshState.Refreshing || mRefreshView.getState() == RefreshState.Loading;
    }

    @Override
    protected void onShowProgress(boolean showLoading, String loadText) {
        // The refresh indicator already shows this request.
        if (showLoading && isRefreshing()) {
            return;
        }
        super.onShowProgress(showLoading, loadText);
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
        if (mRefreshView != null && mRefreshView.isEnableRefresh()) {
            mRefreshView.finishRefresh();
            applyEnables();
        }
    }

    /**
     * 结束上拉加载更多
     */
    protected void onloadMoreCompleted() {
        if (mRefreshView != null && mRefreshView.isEnableLoadMore()) {
            mRefreshView.finishLoadMore();
            applyEnables();
        }
    }

    /**
     * Re-reads canRefresh/canLoadMore shortly after a load ends, so answers that changed with it
     * (such as no more pages) take effect.
     */
    private void applyEnables() {
        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshView != null) {
                    mRefreshView.setEnableRefresh(canRefresh());
                    mRefreshView.setEnableLoadMore(canLoadMore());
                }
            }
        }, 100);
    }

    protected boolean canRefresh() {
        return true;
    }

    /**
     * A paged view model can load more while it has pages left; anything else cannot, unless the
     * subclass says otherwise.
     */
    protected boolean canLoadMore() {
        return viewModel instanceof PageViewModel && ((PageViewModel) viewModel).hasMoreData();
    }

    private final Observable.OnPropertyChangedCallback mLoadingEndCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (!viewModel.dataLoading.get()) {
                onRefreshCompleted();
                onloadMoreCompleted();
            }
        }
    };
}
