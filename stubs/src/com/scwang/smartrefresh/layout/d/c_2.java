/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): OnRefreshListener. */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface c_2 {
    /** onRefresh */
    void b(j refreshLayout);
}
