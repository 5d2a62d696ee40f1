/*
 * Shows one-button alert dialogs with a fixed title; each public method picks the message and
 * passes the caller's context to show.
 */
package cn.com.tordavia.whb;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Short notices that several older screens show.
 */
public final class CommonHelper {
    private CommonHelper() {
    }

    /** For a button whose feature is not there yet. */
    public static void showQidaiAlert(Context context) {
        show(context, "该功能敬请期待");
    }

    /** After an update check that found nothing newer. */
    public static void showLastest(Context context) {
        show(context, "当前已是最新版本");
    }

    private static void show(Context context, String message) {
        // The context must be able to host a dialog, such as an activity; the button has no
        // listener, so a tap only closes it.
        new AlertDialog.Builder(context).setTitle("提示").setMessage(message)
                .setPositiveButton("确定", null).show();
    }
}
