/*
 * Provides a lazily created, shared LinkMovementMethod that adds no behaviour of its own; the
 * first getInstance call creates it.
 */
package link;

import android.text.method.LinkMovementMethod;

/** The movement of the live hall's texts: their links open on a tap (one shared instance). */
public class ArrowClickMovement extends LinkMovementMethod {
    private static ArrowClickMovement instance;

    public static ArrowClickMovement getInstance() {
        if (instance == null) {
            instance = new ArrowClickMovement();
        }
        return instance;
    }
}
