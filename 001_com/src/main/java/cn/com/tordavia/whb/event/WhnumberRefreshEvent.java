/*
 * Immutable message naming, by index, which tab should reload from its first page.
 */
package cn.com.tordavia.whb.event;

/**
 * Posted on the EventBus: asks the tab of this index to reload its first page.
 */
public class WhnumberRefreshEvent {
    private final int index;

    public WhnumberRefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
