/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): RefreshLayout, as the listeners receive it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a load-more and marks that there is no more data. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Ends a load-more. */
    RefreshLayout finishLoadMore(boolean success);
}
