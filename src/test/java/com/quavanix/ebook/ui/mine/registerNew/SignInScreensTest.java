/*
 * Sign-in screens from the start: a signed-out tap on 浏览历史 in the 我的 tab opens the phone login,
 * which signs in with the SMS code the server sent; account security's account row checks the
 * user with a code and then binds a new mobile with that mobile's code, once the agreement hint is
 * agreed to (its x1 button reports agreement). The phone login's 密码登录 link opens the password
 * login, which signs in with the password, and whose 忘记密码 sets a new password after the SMS
 * code; a mobile the server doesn't know registers with its code and goes on to set its nickname.
 */
package com.quavanix.ebook.ui.mine.registerNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.mine.MineScreens;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin.AccountPasswordLoginActivity;
import com.quavanix.ebook.ui.mine.registerNew.bindPhone.BindPhoneActivity;
import com.quavanix.ebook.ui.mine.registerNew.forgetPassword.ForgetPasswordActivity;
import com.quavanix.ebook.ui.mine.registerNew.setNewPassword.SetFirstNewPasswordActivity;
import com.quavanix.ebook.ui.mine.registerNew.setNickName.SetNickNameActivity;
import com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister.PhoneLoginAndRegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.cache.LoginGate;
import app.constants.Router;
import service.NetworkManager;
import stubs.server.StubServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    /** Types the mobile, asks for its code and types the code the server sent. */
    private void enterCode(Screen screen, String mobile) {
        Activity page = screen.top();
        ((EditText) page.findViewById(R.id.x8)).setText(mobile);
        assertTrue(screen.tap("@id/g6"));
        screen.settle(1000, 4000);
        ((EditText) page.findViewById(R.id.y8)).setText(server.smsCode(mobile));
    }

    /** Signed out, the 我的 tab's 浏览历史 opens the phone login. */
    private Screen openPhoneLogin() throws Exception {
        UserManager.clearUserInfo();
        Screen screen = MineScreens.start();
        screen.tap("我的");
        assertTrue(screen.tap("@id/db"));
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof PhoneLoginAndRegisterActivity);
        return screen;
    }

    /** The phone login's 密码登录 link, with the mobile typed into the password login. */
    private Screen openPasswordLogin() throws Exception {
        Screen screen = openPhoneLogin();
        assertTrue(screen.tap("@id/Gc"));
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof AccountPasswordLoginActivity);
        ((EditText) screen.top().findViewById(R.id.x8)).setText("13800138000");
        return screen;
    }

    @Test
    public void phoneLoginSignsInWithTheCode() throws Exception {
        Screen screen = openPhoneLogin();
        enterCode(screen, "13800138000");
        ((CheckBox) screen.top().findViewById(R.id.b2)).setChecked(true);
        assertTrue(screen.tap("@id/j3"));
        screen.settle(1500, 5000);
        assertEquals("13800138000", UserManager.getUserInfo().getMobile());
        assertTrue(String.valueOf(screen.top()), !(screen.top() instanceof PhoneLoginAndRegisterActivity));
    }

    /** Signed out, a comment sent with the keyboard up asks for the login page at once. */
    @Test
    public void aLoginAskedFromTheKeyboardOpensThePhoneLogin() throws Exception {
        UserManager.clearUserInfo();
        Screen screen = MineScreens.start();
        LoginGate.runAfterLogin(() -> { }, true);
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof PhoneLoginAndRegisterActivity);
    }

    @Test
    public void bindPhoneTakesTheNewMobile() throws Exception {
        Screen screen = MineScreens.startSignedIn();
        screen.tap("@id/m9");
        screen.tap("@id/d");
        assertTrue(screen.tap("@id/U1"));
        screen.settle(1500, 5000);
        ((EditText) screen.top().findViewById(R.id.y8)).setText(server.smsCode("13800138000"));
        assertTrue(screen.tap("@id/j3"));
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof BindPhoneActivity);
        enterCode(screen, "13911112222");
        assertTrue(screen.tap("@id/j3"));
        screen.settle(500, 2000);
        assertTrue(screen.tap("@id/x1"));
        screen.settle(1500, 5000);
        assertEquals("13911112222", UserManager.getUserInfo().getMobile());
        assertTrue(server.stateJson().contains("\"mobile\":\"13911112222\""));
    }

    /** The sign-in's account step with no user given (Router's two-argument form) opens the phone binding. */
    @Test
    public void theAccountStepWithoutAUserOpensBindPhone() throws Exception {
        Screen screen = MineScreens.start();
        Router.handleAccount("3", "1");
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof BindPhoneActivity);
    }

    @Test
    public void passwordLoginSignsIn() throws Exception {
        Screen screen = openPasswordLogin();
        ((EditText) screen.top().findViewById(R.id.w8)).setText("123456");
        ((CheckBox) screen.top().findViewById(R.id.b2)).setChecked(true);
        assertTrue(screen.tap("@id/j3"));
        screen.settle(1500, 5000);
        assertEquals("13800138000", UserManager.getUserInfo().getMobile());
        assertTrue(String.valueOf(screen.top()), !(screen.top() instanceof AccountPasswordLoginActivity));
    }

    @Test
    public void aForgottenPasswordIsSetAnewAfterTheCode() throws Exception {
        Screen screen = openPasswordLogin();
        assertTrue(screen.tap("@id/P5"));
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof ForgetPasswordActivity);
        enterCode(screen, "13800138000");
        assertTrue(screen.tap("@id/j3"));
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof SetFirstNewPasswordActivity);
        ((EditText) screen.top().findViewById(R.id.w8)).setText("abc123");
        assertTrue(screen.tap("@id/j3"));
        screen.settle(1500, 5000);
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("pwd", "abc123");
        assertEquals("200", NetworkManager.getInstance().create(PaperService.class).loginRequest(login).blockingFirst().getCode());
    }

    @Test
    public void aNewMobileRegistersWithTheCodeAndSetsItsNickname() throws Exception {
        Screen screen = openPhoneLogin();
        enterCode(screen, "13955556666");
        ((CheckBox) screen.top().findViewById(R.id.b2)).setChecked(true);
        assertTrue(screen.tap("@id/j3"));
        screen.settle(1500, 5000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof SetNickNameActivity);
        ((EditText) screen.top().findViewById(R.id.v8)).setText("新读者");
        assertTrue(screen.tap("@id/j3"));
        screen.settle(1500, 5000);
        assertTrue(server.stateJson().contains("\"sname\":\"新读者\""));
        assertTrue(String.valueOf(screen.top()), !(screen.top() instanceof SetNickNameActivity));
    }
}
