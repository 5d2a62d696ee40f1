/*
 * Calls the given listener's onActivityTouch directly; a null listener throws a
 * NullPointerException.
 */
package util;

import touch.TouchListener;

/** Hands an activity's touch to one registered listener. */
public final class TouchDispatcher {
    private TouchDispatcher() {
    }

    public static void dispatch(TouchListener listener) {
        listener.onActivityTouch();
    }
}
