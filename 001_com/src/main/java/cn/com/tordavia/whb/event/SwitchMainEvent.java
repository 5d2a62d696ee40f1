/*
 * Immutable message holding the page index the main screen should show.
 */
package cn.com.tordavia.whb.event;

/**
 * Posted on the EventBus: asks the main screen to show the page of this index.
 */
public class SwitchMainEvent {
    private final int index;

    public SwitchMainEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
