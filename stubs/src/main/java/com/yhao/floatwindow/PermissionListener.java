// Stand-in for yhaolpz's FloatWindow (com.yhao.floatwindow), which Maven Central does not serve:
// only the members the app calls, written from its callers.
package com.yhao.floatwindow;

/**
 * Told whether the window may be shown.
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
