// Stand-in for yhaolpz's FloatWindow (com.yhao.floatwindow), which Maven Central does not serve:
// only the members the app calls, written from its callers.
package com.yhao.floatwindow;

/**
 * A built floating window.
 */
public interface IFloatWindow {
    void show();

    void hide();

    boolean isShowing();
}
