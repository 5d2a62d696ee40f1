/*
 * Feeds two AppExceptions to a DefaultTaskExceptionHandler bound to a running activity. An
 * ordinary server error with code 7 must show its message as a toast. Code 1001 must clear the
 * signed-in user and show a dialog whose positive button starts LoginActivity.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.task.DefaultTaskExceptionHandler;
import cn.com.tordavia.whb.ui.FontSelectActivity;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import com.quavanix.ebook.Screen;

/** A task's failure: a login that ran out asks to sign in again; any other shows its message. */
@RunWith(RobolectricTestRunner.class)
public class TaskExceptionHandlerTest {
    @Test
    public void expiredLoginLeadsToSignInAndOthersAreToasted() {
        // FontSelectActivity serves only as a live activity for the handler, and the activities it
        // starts are read back from its shadow.
        FontSelectActivity a = Robolectric.buildActivity(FontSelectActivity.class).setup().get();
        DefaultTaskExceptionHandler handler = new DefaultTaskExceptionHandler(a);

        handler.handle(AppException.server(7, "服务器忙"));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast only appears once the main looper has idled.
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());

        // The dialog and the sign-out are checked before any idle, so the handler must do both at
        // once rather than in posted work.
        handler.handle(AppException.server(1001, null));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("登录已失效，请重新登录", shadowOf(dialog).getMessage().toString());
        assertNull(AppContext.getLoginUser());
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the positive button, followed by an idle, must start the login screen from the
        // handler's activity.
        assertTrue(Screen.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
