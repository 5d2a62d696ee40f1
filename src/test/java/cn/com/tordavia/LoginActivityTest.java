/*
 * Covers the sign-in screen's checks and links, and a full encrypted sign-in against a server
 * scripted in serveLogin. getToken RSA-decrypts a hex session key and keeps an AESEncrypt for it
 * under a new token in a map that all three handlers share. login and findCurrentUser look that
 * key up by token, decrypt the login info and encrypt the user they send back. serveLogin must run
 * before the screen sends requests. Tests that sign in call logout at the end, because the
 * signed-in user lives in the AppContext singleton.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ui.frags.MineFragment;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.whb.ui.DefaultWebViewActivity;
import cn.com.tordavia.whb.ui.user.ForgetPwdActivity;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.RegisteredActivity;

/**
 * Sign-in asks for what is missing, and leads to sign-up and to the forgotten-password screen; a
 * password sign-in is sent encrypted with assets/pubkey.pem, and the server side below (which alone
 * holds the private key) lets the right password in and refuses a wrong one.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void checksInputAndLeadsToRegisterAndForgetPassword() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No phone number has been typed yet, so the first check to fail is the phone number's.
        assertTrue(Screen.tap(a.findViewById(R.id.activity_login_login_btn)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号码.", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.activity_login_logincode_et)).setText("13800138000");
        // The phone is now set, so the tap moves on to the password check.
        assertTrue(Screen.tap(a.findViewById(R.id.activity_login_login_btn)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入密码.", ShadowToast.getTextOfLatestToast());

        assertTrue(Screen.tap(a.findViewById(R.id.activity_login_register_btn)));
        // getNextStartedActivity pops the intent the tap started, so each check sees only its own
        // tap's screen.
        assertEquals(RegisteredActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Screen.tap(a.findViewById(R.id.activity_login_forgetpassword_btn)));
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The server side of the sign-in: the session key comes RSA-encrypted, the login info AES-encrypted
     * with it; the signed-in user's account comes back encrypted with the same key.
     */
    static Cipher serverRsa() throws Exception {
        String pem;
        try (InputStream in = LoginActivityTest.class.getResourceAsStream("/stubs/server/login-private.pem")) {
            // Removes the BEGIN/END lines and all whitespace, leaving the Base64 of the PKCS#8
            // key.
            pem = new String(in.readAllBytes(), "UTF-8").replaceAll("-----[A-Z ]+-----|\\s", "");
        }
        // The padding must match the one the client encrypts with, or doFinal fails.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(pem))));
        return rsa;
    }

    static void serveLogin(TestApi api) throws Exception {
        Cipher rsa = serverRsa();
        Map<String, AESEncrypt> sessions = new ConcurrentHashMap<>();
        api.answer("getToken.action", r -> {
            try {
                // Tokens are numbered by the map's size, so the first session is "tok0", which the
                // club page test expects in its cookie.
                String token = "tok" + sessions.size();
                // accessSign is hex, and its RSA-decrypted bytes read as UTF-8 give the AES key
                // for this session.
                sessions.put(token, new AESEncrypt(new String(rsa.doFinal(HexFormat.of().parseHex(param(r, "accessSign"))), "UTF-8")));
                return "{\"result\":0,\"token\":\"" + token + "\"}";
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        api.answer("login.action", r -> {
            try {
                // An unknown token yields null here, and the resulting exception is rethrown as
                // IllegalStateException.
                AESEncrypt aes = sessions.get(param(r, "token"));
                JSONObject info = new JSONObject(aes.decryptorFromString(param(r, "loginInfo"), "UTF-8"));
                // Any phone and password pair but the expected one gets result 1 with the message
                // the screen shows as its toast.
                if (!"13800138000".equals(info.getString("code")) || !"123456".equals(info.getString("password"))) {
                    return "{\"result\":1,\"code\":2,\"message\":\"密码错误\"}";
                }
                // On success the user JSON is encrypted with the same session key, so the client
                // can decrypt it with the key it chose.
                return "{\"result\":0,\"userinfo\":\"" + aes.encrytorAsString("{\"nickname\":\"读者\",\"mobile\":\"13800138000\",\"pwd\":\"123456\"}".getBytes("UTF-8")) + "\"}";
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        api.answer("findCurrentUser.action", r -> {
            try {
                // Uses the caller's session key. The score field is only in this reply, not in
                // login's.
                return "{\"result\":0,\"userinfo\":\"" + sessions.get(param(r, "token")).encrytorAsString(
                        "{\"nickname\":\"读者\",\"mobile\":\"13800138000\",\"score\":88}".getBytes("UTF-8")) + "\"}";
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Reads the query after the first '?' and returns the raw value of the first pair named name,
     * without URL-decoding, or null if there is none. For "/a?token=tok0&loginInfo=x" and "token"
     * it gives "tok0". With no '?', indexOf gives −1, so the whole string is scanned.
     */
    private static String param(String request, String name) {
        for (String p : request.substring(request.indexOf('?') + 1).split("&")) {
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1);
            }
        }
        return null;
    }

    /**
     * requests is the total count to wait for on this server, not per call. Each attempt sends
     * getToken then login, so a second attempt waits for 4.
     */
    private static void signIn(LoginActivity a, String pwd, int requests, TestApi api) throws InterruptedException {
        ((EditText) a.findViewById(R.id.activity_login_logincode_et)).setText("13800138000");
        ((EditText) a.findViewById(R.id.activity_login_password_et)).setText(pwd);
        assertTrue(Screen.tap(a.findViewById(R.id.activity_login_login_btn)));
        for (int i = 0; i < 100 && api.requests.size() < requests; i++) {
            Thread.sleep(50);
        }
        UiTestSupport.settle();
    }

    @Test
    public void rightPasswordSignsInWrongIsRefused() throws Exception {
        try (TestApi api = new TestApi()) {
            serveLogin(api);
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The wrong password: getToken and login make the two requests.
            signIn(a, "654321", 2, api);
            assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
            assertNull(AppContext.getLoginUser());
            assertFalse(a.isFinishing());

            signIn(a, "123456", 4, api);
            // Index 2 is the second attempt's getToken, so every attempt asks for a fresh token
            // first.
            assertTrue(api.requests.get(2), api.requests.get(2).startsWith("/api/user/getToken.action?accessSign="));
            assertEquals("读者", AppContext.getLoginUser().getNickname());
            assertTrue(a.isFinishing());
            // Clears the signed-in user so later tests start as a guest.
            AppContext.getInstance().logout();
        }
    }

    /** The mine tab's 我的签到 opens the club page: the club login gets the user's mobile (RSA), then the page loads with the session cookie. */
    @Test
    public void clubPageSignsInFirst() throws Exception {
        try (TestApi api = new TestApi()) {
            serveLogin(api);
            Cipher rsa = serverRsa();
            // A one-element array lets the handler lambda hand the decrypted mobile back to the
            // test.
            String[] mobile = new String[1];
            api.answer("applogin", r -> {
                try {
                    // The mobile arrives URL-encoded, and the MIME decoder also accepts Base64
                    // that is split across lines before it is RSA-decrypted.
                    mobile[0] = new String(rsa.doFinal(java.util.Base64.getMimeDecoder().decode(
                            java.net.URLDecoder.decode(param(r, "user_mobile"), "UTF-8"))), "UTF-8");
                    return "{\"result\":0,\"token\":\"club1\"}";
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // Signs in through AppContext directly, with the app's assets, taking the first token,
            // "tok0".
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            // Opens the main screen on its mine tab, with the double-tap guard reset.
            MineFragment mine = MainActivityTest.mine(api);
            assertTrue(Screen.tap(mine.getView().findViewById(R.id.tv3)));
            // Builds the web screen from the intent the 我的签到 tap started.
            DefaultWebViewActivity club = Robolectric.buildActivity(DefaultWebViewActivity.class,
                    shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
            WebView web = AdvertTest.findWeb(club.getWindow().getDecorView());
            // Polls the web view's last loaded page, idling the looper so the club sign-in and the
            // page load can run.
            for (int i = 0; i < 100 && !"http://members.example/signlist".equals(shadowOf(web).getLastLoadedUrl()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("13800138000", mobile[0]);
            assertEquals("http://members.example/signlist", shadowOf(web).getLastLoadedUrl());
            // The cookie carries tok0, the token of the only session this server created.
            assertEquals("token=tok0", CookieManager.getInstance().getCookie("http://members.example/signlist"));
            AppContext.getInstance().logout();
        }
    }
}
