/*
 * Accepts any object, null included, and returns at once, because handle has an empty body.
 */
package handler;

/**
 * Hands one registered item (a listener kept in a header's untyped list) on. The headers that
 * call it keep such lists but never fill them, so no item reaches it; it does nothing with it.
 */
public final class ItemHandler {
    private ItemHandler() {
    }

    public static void handle(Object item) {
    }
}
