// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState (SmartRefreshLayout): the states
// this stand-in's layout goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** Idle: nothing pulled, nothing running. */
    None,
    /** Pulled down, not far enough to refresh on release. */
    PullDownToRefresh,
    /** Pulled down far enough: releasing refreshes. */
    ReleaseToRefresh,
    /** The refresh listener has been told and finishRefresh has not been called yet. */
    Refreshing,
    /** Pulled up, not far enough to load more on release. */
    PullUpToLoad,
    /** Pulled up far enough: releasing loads more. */
    ReleaseToLoad,
    /** The load-more listener has been told and finishLoadMore has not been called yet. */
    Loading
}
