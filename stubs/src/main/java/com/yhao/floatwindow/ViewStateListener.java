// Stand-in for yhaolpz's FloatWindow (com.yhao.floatwindow), which Maven Central does not serve:
// only the members the app calls, written from its callers.
package com.yhao.floatwindow;

/**
 * Told what happens to the floating window.
 */
public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
