// Stand-in for lcodecore's TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package com.lcodecore.tkrefreshlayout;

/**
 * What a TwinklingRefreshLayout tells when the user pulls: override what is needed.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
