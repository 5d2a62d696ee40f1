/*
 * Gates actions behind login. checkLogin reports whether UserManager has a logged-in user and,
 * when asked to prompt, starts the one-key login flow. runAfterLogin either runs an action at once
 * or hands it to PendingTask to run later. The static pendingLogin flag carries a hint from
 * runAfterLogin to the checkLogin call it triggers and is cleared once a prompt starts.
 */
package app.cache;

import android.content.Context;
import android.view.View;

import app.constants.Router;
import app.delay.PendingTask;
import app.login.OneKeyLogin2;
import user.UserManager;
import app.AppContext;

public abstract class LoginGate {

    private static boolean pendingLogin = false;

    /**
     * Each of the first two icons is visible only when a specific messaging app's package is
     * installed; otherwise it is removed from layout with GONE.
     */
    public static void updateShareIcons(View wxIcon, View zoneIcon, View weiboIcon) {
        wxIcon.setVisibility(AppContext.isAppInstalled("com.tencent.mm") ? View.VISIBLE : View.GONE);
        zoneIcon.setVisibility(AppContext.isAppInstalled("com.tencent.mobileqq") ? View.VISIBLE : View.GONE);
    }

    public static boolean checkLogin(boolean show2Lstener) {
        if (show2Lstener) {
            // Pending tasks are reset before any prompt. runAfterLogin posts its task only after
            // this call returns, so its new task is not dropped by the reset.
            PendingTask.reset();
        }
        boolean logined = UserManager.isLoggedIn();
        if (!logined && show2Lstener) {
            // When the call came from a login flow, the one-key login page opens at once, without
            // pre-loading first.
            if (pendingLogin) {
                OneKeyLogin2.INSTANCE.openLoginPage(null);
            } else {
                // Without the hint, login is prepared first; success opens the one-key page, and
                // cancellation falls back to the phone login route.
                OneKeyLogin2.INSTANCE.prepareLogin(() -> onLoginSucceeded(), () -> onLoginCancelled());
            }
            pendingLogin = false;
        }
        return logined;
    }

    private static void onLoginCancelled() {
        Router.openPhoneLogin("");
    }

    public static void runAfterLogin(Runnable runnable, boolean fromLogin) {
        // Set before isLoggedIn so that the checkLogin it triggers sees the hint.
        pendingLogin = fromLogin;
        if (isLoggedIn()) {
            runnable.run();
            return;
        }
        PendingTask.postTask(runnable);
    }

    public static boolean isLoggedIn() {
        return checkLogin(true);
    }

    public static boolean isLoggedIn(Context context, boolean show2Lstener) {
        return checkLogin(show2Lstener);
    }

    private static void onLoginSucceeded() {
        OneKeyLogin2.INSTANCE.openLoginPage(null);
    }

    public static void runAfterLogin(Runnable runnable) {
        runAfterLogin(runnable, false);
    }
}
