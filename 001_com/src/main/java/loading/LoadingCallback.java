/*
 * One callback, with no arguments, invoked when the loading dialog closes.
 */
package loading;

/** Told when a loading dialog goes away, e.g. to cancel the request it was shown for. */
public interface LoadingCallback {
    void onDismiss();
}
