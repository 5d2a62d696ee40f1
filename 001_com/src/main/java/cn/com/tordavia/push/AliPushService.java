/*
 * Turns each incoming push intent into an in-app dialog: the extras are copied onto an intent for
 * PushNewsDialog, which is then started from the service's worker thread.
 */
package cn.com.tordavia.push;

import android.app.IntentService;
import android.content.Intent;

import cn.com.tordavia.whb.ui.PushNewsDialog;

/**
 * Receives the push channel's messages (MainActivity registers it with the push service) and
 * shows each one in the in-app news dialog.
 */
public class AliPushService extends IntentService {
    public AliPushService() {
        super("AliPushService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras the dialog has nothing to show, so the intent is dropped.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Intent dialog = new Intent(this, PushNewsDialog.class);
        dialog.putExtras(intent.getExtras());
        // A service has no task of its own, so starting an activity from it needs NEW_TASK.
        dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialog);
    }
}
