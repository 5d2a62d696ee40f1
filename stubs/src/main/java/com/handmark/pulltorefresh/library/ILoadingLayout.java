// Stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library), which
// Maven Central does not serve: only the members the app calls, written from its callers.
package com.handmark.pulltorefresh.library;

/**
 * The texts of the pull header.
 */
public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence label);

    void setRefreshingLabel(CharSequence label);

    void setReleaseLabel(CharSequence label);
}
