/*
 * Drives FileReaderControl through an anonymous ComponentHost that answers one action by checking
 * a password Bundle, and records each password it is asked about. The test raises the input dialog
 * with onCallBackAction2 and takes it as the latest shown dialog. It types into the dialog's first
 * EditText and taps the view whose text equals the button label. It then idles the main looper, so
 * the queued check and the next dialog run before the asserts. The static helpers walk a decor
 * view depth-first and fake a tap with raw touch events.
 */
package com.tencent.tbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.tencent.tbs.ug.component.ComponentHost;
import com.tencent.tbs.ug.component.business.FileInfo;
import com.tencent.tbs.ug.component.business.FileReaderControl;
import com.tencent.tbs.ug.component.business.FileReaderParams;
import com.tencent.tbs.ug.component.business.ui.PasswordErrorDialog;
import com.tencent.tbs.ug.component.business.ui.PasswordInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A protected document: the reader asks for the password, the host checks it, and a wrong one
 * brings the error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {

    @Test
    public void wrongPasswordShowsTheErrorDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> checked = new ArrayList<>();
        ComponentHost host = new ComponentHost() {
            @Override
            public void doAction(int actionType, Object arg, Object result) {
                // Only action 5062 is answered. validpass is true only for an exact,
                // case-sensitive match with the one accepted password, so the typed "guess" gives
                // false.
                if (actionType == 5062) {
                    String pwd = ((Bundle) arg).getString("pwd");
                    checked.add(pwd);
                    ((Bundle) result).putBoolean("validpass", "secret".equals(pwd));
                }
            }

            @Override
            public CallbackListener getCallbackListener() {
                // Every callback from the control is dropped, so the test sees results only
                // through the host's doAction and the dialogs shown.
                return (type, a1, a2) -> { };
            }
        };
        FrameLayout root = new FrameLayout(activity);
        FileReaderControl control = new FileReaderControl(new FileReaderParams(activity, host,
                new FileInfo("/sdcard/Download/report.docx", "report.docx"), root));

        control.onCallBackAction2(5061, null, null);
        // The cast fails if any other dialog was shown after the input dialog, since
        // getLatestDialog returns only the most recent one.
        PasswordInputDialog input = (PasswordInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        EditText edit = findEdit(input.getWindow().getDecorView());
        edit.setText("guess");
        touch(findText(input.getWindow().getDecorView(), "确定"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("guess", checked.get(0));
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof PasswordErrorDialog);
        assertTrue(latest.isShowing());
    }

    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        // A down and then an up at (1,1) with the same timestamps form a tap. Sending both through
        // dispatchTouchEvent runs the view's own click handling rather than calling performClick.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    static View findText(View v, String text) {
        // contentEquals compares with any CharSequence, so styled text matches too. The first
        // match in depth-first child order wins, and null means there is no match.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
