/*
 * Single-method callback taking a message string; PlayerHelper.setCallback stores one instance.
 */
package app.player.util;

public interface ToastHandler {
    void onMessage(String msg);
}
