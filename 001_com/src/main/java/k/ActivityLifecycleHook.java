/*
 * Gives an activity base one optional callback point that does nothing unless it is overridden.
 */
package k;

import android.os.Bundle;

/** A hook an activity base calls before its onCreate; a subclass may override it. */
public interface ActivityLifecycleHook {
    default void onBeforeCreate(Bundle savedInstanceState) {
    }
}
