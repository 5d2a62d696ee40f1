/*
 * Contract a list adapter uses to decide when to load the next page of rows.
 */
package page;

/** Paging of a list screen: a RecyclerAdapter asks it to load the next page as the last rows come into view. */
public interface PageCallback {
    boolean isLoadMoreEnabled();

    /** How many rows before the end the next page is asked for. */
    int getPreloadCount();

    void loadMoreIfNeeded(int position);
}
