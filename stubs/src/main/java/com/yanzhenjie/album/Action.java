// Stands in for Album (com.yanzhenjie:album), whose Support Library dependencies the Maven registry does not serve.
package com.yanzhenjie.album;

/** A result callback. */
public interface Action<T> {
    void onAction(T result);
}
