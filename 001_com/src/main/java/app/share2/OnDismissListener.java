/*
 * Declares the single callback that a dismissable share view calls when it closes.
 */
package app.share2;

/**
 * 关闭回调
 *
 */
public interface OnDismissListener {

    void onDismiss();

}
