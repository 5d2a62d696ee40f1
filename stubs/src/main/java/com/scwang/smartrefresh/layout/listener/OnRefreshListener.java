// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does
// not serve: the 1.x names the app calls, over the 2.x library the build has
// (io.github.scwang90 refresh-layout-kernel, com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A pull down let go past the header.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
