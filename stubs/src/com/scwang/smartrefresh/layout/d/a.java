/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): OnLoadMoreListener. */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface a {
    /** onLoadMore */
    void g(j refreshLayout);
}
