/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): RefreshLayout, as the listeners receive it. */
package com.scwang.smartrefresh.layout.a;

public interface j {
    /** Ends a load-more and marks that there is no more data. */
    void a();

    /** Ends a load-more (finishLoadMore(success)). */
    void b(boolean success);

    /** Ends a load-more and marks that there is no more data. */
    void g();
}
