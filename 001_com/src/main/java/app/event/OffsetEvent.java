/*
 * Event wrapping one int offset value, stored exactly as given.
 */
package app.event;

/**
 * 封装偏移量
 */
public class OffsetEvent {

    /**
     * 偏移值
     */
    public int offset;

    public OffsetEvent(int offset) {
        this.offset = offset;
    }
}
