/*
 * Immutable message carrying the channel name, fixed at construction and read through getName.
 */
package cn.com.tordavia.whb.event;

/**
 * Posted on the EventBus: the home page switched to the channel of this name.
 */
public class SwitchChannelNameEvent {
    private final String name;

    public SwitchChannelNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
