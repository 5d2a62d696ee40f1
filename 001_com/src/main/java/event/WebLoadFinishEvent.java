/*
 * Holds one int that is set at construction and only read back through ownerHashCode(), so a
 * posted event cannot be pointed at another page afterwards.
 */
package event;

/**
 * Posted (sticky) when a detail page's article web view has loaded; the owner is the hash code of
 * the activity whose page it is, or -1 for any page.
 */
public class WebLoadFinishEvent {
    private final int ownerHashCode;

    public WebLoadFinishEvent(int ownerHashCode) {
        this.ownerHashCode = ownerHashCode;
    }

    public int ownerHashCode() {
        return ownerHashCode;
    }
}
