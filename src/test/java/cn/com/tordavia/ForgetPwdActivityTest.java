/*
 * Tests the reset-code flow in two ways. The first serves a code from TestApi, encrypted with the
 * app's AES key, and expects the activity to decrypt it into its private verifyCode field. The
 * second runs the whole chain on StubServer: the login screen's link, the code,
 * UpdateUserPwdActivity, and then a sign-in with the new password. That test points the app at the
 * server through the tordavia.api system property. It must clear the property, log out and stop
 * the server afterwards, so that later tests inherit none of them.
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
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.whb.ui.user.ForgetPwdActivity;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserPwdActivity;
import stubs.server.StubServer;

/** Forgotten password: "get code" asks for a reset code for the mobile number and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Test
    public void getsTheResetCode() throws Exception {
        try (TestApi api = new TestApi()) {
            // The code is encrypted with AppConfig.APP_AES_KEY, so the field matches "135790" only
            // if the activity decrypts the reply instead of keeping the raw string.
            api.reply("getResetVerifyCode.action", "{\"result\":0,\"data\":{\"verifyCode\":\""
                    + AESEncrypt.encrypt("135790", AppConfig.APP_AES_KEY) + "\"}}");
            ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.user_pwd_reset_mobile_edit)).setText("13800138000");
            assertTrue(Screen.tap(a.findViewById(R.id.get_verification_btn)));
            Field code = ForgetPwdActivity.class.getDeclaredField("verifyCode");
            code.setAccessible(true);
            // The reply is handled off the test thread and applied through the main looper, so
            // each round sleeps and then idles. 100 rounds of 50 ms cap the wait at about five
            // seconds.
            for (int i = 0; i < 100 && !"135790".equals(code.get(a)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("135790", code.get(a));
            // Only the path and the first parameter's name are checked, not how the mobile value
            // is encoded.
            assertTrue(api.requests.get(0).startsWith("/api/user/getResetVerifyCode.action?mobile="));
        }
    }

    /** On the stand-in server: the login screen's forgotten password, with the code the server sent, sets a new password that then signs in. */
    @Test
    public void newPasswordSignsInOnTheStubServer() throws Exception {
        // start(0) takes any free port, and baseUrl carries the chosen port into tordavia.api.
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertTrue(Screen.tap(login.findViewById(R.id.activity_login_forgetpassword_btn)));
            // The login screen's tap only records the intent, so ForgetPwdActivity is built from
            // that intent with the same extras.
            ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            ((EditText) a.findViewById(R.id.user_pwd_reset_mobile_edit)).setText("13800138000");
            assertTrue(Screen.tap(a.findViewById(R.id.get_verification_btn)));
            Field code = ForgetPwdActivity.class.getDeclaredField("verifyCode");
            code.setAccessible(true);
            // Waits until the activity's code equals the one StubServer issued for this mobile.
            // The null check comes first because verifyCode stays unset until the reply arrives.
            for (int i = 0; i < 100 && (code.get(a) == null || !code.get(a).equals(server.smsCode("13800138000"))); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ((EditText) a.findViewById(R.id.user_pwd_reset_verification_edit)).setText(server.smsCode("13800138000"));
            assertTrue(Screen.tap(a.findViewById(R.id.user_pwd_reset_submit_btn)));
            UpdateUserPwdActivity pwd = Robolectric.buildActivity(UpdateUserPwdActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
            ((EditText) pwd.findViewById(R.id.activity_update_user_info_et)).setText("654321");
            assertTrue(Screen.tap(pwd.findViewById(R.id.activity_update_submit)));
            // Waits for the password page to finish, which the next assertion takes as the update
            // being accepted.
            for (int i = 0; i < 100 && !pwd.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(pwd.isFinishing());
            // The new password must now sign in through loginVerify against StubServer.
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "654321", RuntimeEnvironment.getApplication().getAssets()));
        } finally {
            // Runs even when an assertion fails, so the signed-in user, the property and the open
            // server do not carry over into other tests.
            AppContext.getInstance().logout();
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }
}
