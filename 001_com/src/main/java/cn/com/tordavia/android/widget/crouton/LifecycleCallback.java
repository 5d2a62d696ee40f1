/*
 * Crouton calls onDisplayed after adding its view and onRemoved after taking it away.
 */
package cn.com.tordavia.android.widget.crouton;

/**
 * Told when a Crouton appears and when it goes.
 */
public interface LifecycleCallback {
    void onDisplayed();

    void onRemoved();
}
