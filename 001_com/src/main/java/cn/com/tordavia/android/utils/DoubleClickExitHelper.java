/*
 * Handles an activity's back key in two presses. The first press shows a short hint and sets
 * armed, and a second press while armed finishes the activity. A main-looper handler clears armed
 * two seconds after the first press. Returning true consumes the key, so the default back handling
 * does not run.
 */
package cn.com.tordavia.android.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Back once shows a hint; back again within two seconds closes the screen.
 */
public class DoubleClickExitHelper {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean armed;
    private Toast toast;

    public DoubleClickExitHelper(Activity activity) {
        this.activity = activity;
    }

    /** True when the key was the back key and has been handled. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (armed) {
            // Drops the pending disarm so it can't run after the screen has finished.
            handler.removeCallbacksAndMessages(null);
            if (toast != null) {
                toast.cancel();
            }
            activity.finish();
        } else {
            armed = true;
            toast = Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    armed = false;
                }
            }, 2000);
        }
        return true;
    }
}
