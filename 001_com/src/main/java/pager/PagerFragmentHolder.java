/*
 * Optional hooks a pager adapter can call on its page; both do nothing unless the page overrides
 * them.
 */
package pager;

/**
 * A page of a pager that its adapter can reach once the page is primary: refresh reloads what it
 * shows, release lets go of what it holds (players) when the pager is leaving it.
 */
public interface PagerFragmentHolder {
    default void refresh() {
    }

    default void release() {
    }
}
