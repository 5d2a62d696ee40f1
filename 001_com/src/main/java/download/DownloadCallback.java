/*
 * The default no-op onFinish and onCancel let listeners implement only the start and the result.
 */
package download;

/** Hears how saving a picture goes: started, then the result, then finished (or cancelled). */
public interface DownloadCallback {
    void onStart();

    void onResult(boolean success);

    default void onFinish() {
    }

    default void onCancel() {
    }
}
