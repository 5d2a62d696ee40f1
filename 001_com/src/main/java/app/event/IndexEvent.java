/*
 * Event that carries a single int index to its receivers.
 */
package app.event;

public class IndexEvent {
    /**
     * 附加索引数据
     */
    public int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
