/*
 * Robolectric tests of sign-up, driving the real screens against canned or stub replies. The first
 * test has a TestApi answer the code request with an AES-encrypted code. It then reads the
 * activity's private field to check that the code was decrypted and kept, and checks the request
 * path. The second test starts a StubServer and points the app at it by a system property. It then
 * walks from the login screen through the whole form until a user is signed in. Every wait polls,
 * and the finally block undoes the login, the property and the server, which would otherwise leak
 * into later tests.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;

import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.RegisteredActivity;
import stubs.server.StubServer;

/** Sign-up: "get code" sends the (encrypted) mobile number and keeps the code the server sends back. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {
    @Test
    public void getCodeSendsTheMobileAndKeepsTheCode() throws Exception {
        try (TestApi api = new TestApi()) {
            // The reply holds the code encrypted with the app's AES key, so the field can only
            // reach "246810" if the activity decrypts what the server sent.
            api.reply("getVerificationCode.action", "{\"result\":0,\"data\":{\"verifyCode\":\""
                    + AESEncrypt.encrypt("246810", AppConfig.APP_AES_KEY) + "\"}}");
            // setup() takes the activity through create, start and resume, so its views and
            // listeners exist before the test types.
            RegisteredActivity a = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.registered_mobile_edit)).setText("13800138000");
            assertTrue(Screen.tap(a.findViewById(R.id.registered_get_vcode_tv)));
            // Reflection reads the private field mRegisteredVCode directly.
            Field code = RegisteredActivity.class.getDeclaredField("mRegisteredVCode");
            code.setAccessible(true);
            // Polls at most 100 times, sleeping 50 ms each, so about 5 s. Each pass idles the main
            // looper so that posted reply handling runs, and the loop stops as soon as the field
            // holds the code.
            for (int i = 0; i < 100 && !"246810".equals(code.get(a)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("246810", code.get(a));
            // Only the path and parameter name are checked, since the mobile value is sent
            // encrypted.
            String sent = api.requests.get(0);
            assertTrue(sent, sent.startsWith("/api/user/getVerificationCode.action?mobile="));
        }
    }

    /** On the stand-in server: the login screen's register, with the code the server sent by SMS, makes the account and signs it in. */
    @Test
    public void registersAndSignsInOnTheStubServer() throws Exception {
        // baseUrl() gives the address this server actually listens on, so the test never
        // hard-codes a port.
        StubServer server = new StubServer().start(0);
        // Cleared in the finally block, so other tests don't inherit the stub's address.
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertTrue(Screen.tap(login.findViewById(R.id.activity_login_register_btn)));
            // The activity is built from the intent the login screen started, so it receives
            // whatever that intent carries.
            RegisteredActivity a = Robolectric.buildActivity(RegisteredActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            ((EditText) a.findViewById(R.id.registered_mobile_edit)).setText("13911112222");
            assertTrue(Screen.tap(a.findViewById(R.id.registered_get_vcode_tv)));
            // Waits up to about 5 s for the stub to record an SMS code for this mobile. The loop
            // only watches the server, so settle() afterwards lets the screen handle its own
            // reply.
            for (int i = 0; i < 100 && server.smsCode("13911112222") == null; i++) {
                Thread.sleep(50);
            }
            UiTestSupport.settle();
            ((EditText) a.findViewById(R.id.registered_verification_edit)).setText(server.smsCode("13911112222"));
            ((EditText) a.findViewById(R.id.registered_password_edit_1)).setText("abc123");
            ((EditText) a.findViewById(R.id.registered_password_edit_2)).setText("abc123");
            ((EditText) a.findViewById(R.id.registered_nickname_edit)).setText("新读者");
            assertTrue(Screen.tap(a.findViewById(R.id.registered_submit_btn)));
            // Registering and signing in are two requests in turn: on a busy machine they take over five seconds.
            UiTestSupport.await(() -> AppContext.getLoginUser() != null);
            assertEquals("新读者", AppContext.getLoginUser().getNickname());
            assertEquals("13911112222", AppContext.getLoginUser().getMobile());
        } finally {
            // Logging out clears the static signed-in user, so tests that run later start signed
            // out.
            AppContext.getInstance().logout();
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }
}
