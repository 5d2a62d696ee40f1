/*
 * Account security, opened from the settings screen: it shows the signed-in mobile masked, and
 * the cancellation (申请注销) runs through its notice and identity check (an SMS code) to the account's end
 * on the server.
 */
package com.quavanix.ebook.ui.mine.accountsecurity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.mine.MineScreens;
import com.quavanix.ebook.ui.mine.setting.cancellationIdentityVerify.CancellationIdentityVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityScreenTest {
    /**
     * A new server and a signed-in app per test; the server's state is read directly to check the
     * account is gone.
     */
    private StubServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        screen = MineScreens.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void showsTheMaskedMobileFromSettings() {
        screen.tap("@id/m9");
        assertTrue(screen.tap("@id/d"));
        assertTrue(screen.top() instanceof AccountSecurityActivity);
        // The 11-digit mobile keeps its first 3 and last 4 digits: 13800138000 shows as
        // 138****8000.
        assertTrue(screen.texts().toString(), screen.texts().contains("138****8000"));
    }

    @Test
    public void cancellationEndsTheAccountAfterTheCode() {
        screen.tap("@id/m9");
        screen.tap("@id/d");
        // Each tap is followed by a settle so the next screen is on top before its view is tapped.
        assertTrue(screen.tap("@id/A1"));
        screen.settle(1500, 5000);
        assertTrue(screen.tap("@id/C"));
        screen.settle(1500, 5000);
        assertTrue(screen.top() instanceof CancellationIdentityVerifyActivity);
        // The code is read from the server's SMS record for the signed-in number, as the user
        // would receive it.
        String code = server.smsCode("13800138000");
        // The code field is taken as the first EditText in the window's view tree.
        EditText input = findEdit(screen.top().getWindow().getDecorView());
        input.setText(code);
        assertTrue(screen.tap("确认注销"));
        screen.settle(2000, 6000);
        assertFalse(UserManager.isLoggedIn());
        String state = server.stateJson();
        // Only the state before the "sms" key is searched, since the SMS record still holds the
        // number the code went to; if that key were absent, indexOf gives -1 and substring throws.
        assertFalse(state.substring(0, state.indexOf("\"sms\"")).contains("13800138000"));
    }

    /**
     * Depth-first in child order, returning the first EditText met or null when there is none; a
     * null here makes setText throw.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
