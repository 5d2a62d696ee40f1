/*
 * HttpUtil.downloadFile reports each request through one of these two methods.
 */
package com.bradelix.utils;

/** The answer of an AR HTTP call: the body on success, the reason on failure. */
public interface HttpCallback {
    void onSuccess(String content);

    void onFail(String ex);
}
