// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout): what the
// listeners are handed, the members of SmartRefreshLayout this app uses.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    boolean isEnableRefresh();

    boolean isEnableLoadMore();

    RefreshState getState();

    /** Starts a refresh as if the user had pulled, when refresh is enabled and nothing runs. */
    void autoRefresh();

    /** Ends a running refresh. */
    void finishRefresh();

    /** Ends a running load. */
    void finishLoadMore();
}
