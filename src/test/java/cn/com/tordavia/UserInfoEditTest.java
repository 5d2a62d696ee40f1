/*
 * Robolectric tests of the signed-in user's profile screens against TestApi replies. The nickname
 * test puts a session straight into AppContext's static loginContext by reflection. The other
 * tests sign in through LoginActivityTest.serveLogin and loginVerify, which gives the token "tok0"
 * and an account with 88 points. userInfo() opens the info page and waits for that account to
 * show. open() follows a tap on the page to the activity it starts. waitFor() polls while idling
 * the main looper. datas() decrypts the encrypted parameters of a recorded request with the
 * session's AES. Each test signs out at its end so the static session does not reach the next
 * test.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;

import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.LoginContext;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.whb.ui.user.SelectGenderActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserMobileActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserPwdActivity;
import cn.com.tordavia.whb.ui.user.UpdateNickNameActivity;
import cn.com.tordavia.whb.ui.user.UserInfoActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

/**
 * A signed-in user's new nickname goes to the server with the session's token, and the screen closes;
 * the user info page shows the account the server sends for the session, and why a bind is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditTest {
    @Test
    public void newNicknameIsSent() throws Exception {
        try (TestApi api = new TestApi()) {
            UserBean user = new UserBean();
            user.setNickname("旧名");
            // No setter is used: the static loginContext field is set by reflection to a session
            // with token "tok42".
            Field login = AppContext.class.getDeclaredField("loginContext");
            login.setAccessible(true);
            login.set(null, new LoginContext(null, user, "tok42", null, true));

            UpdateNickNameActivity a = Robolectric.buildActivity(UpdateNickNameActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.activity_update_user_info_et)).setText("新名字");
            assertTrue(Screen.tap(a.findViewById(R.id.activity_update_submit)));
            // Waits up to about 5 s for the screen to finish, which it does after the server's
            // reply.
            for (int i = 0; i < 100 && !a.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Decoded so that the Chinese nickname can be compared as plain text.
            String sent = URLDecoder.decode(api.requests.get(0), "UTF-8");
            assertTrue(sent, sent.startsWith("/api/user/updateNickname.action?") && sent.contains("nickname=新名字")
                    && sent.contains("token=tok42"));
            assertTrue(a.isFinishing());
            // Puts the static field back to null so that later tests see no session.
            login.set(null, null);
        }
    }

    @Test
    public void userInfoPageShowsTheAccount() throws Exception {
        try (TestApi api = new TestApi()) {
            // serveLogin sets up the canned sign-in replies. The token "tok0", the 88 points and
            // the nickname checked below come from them.
            LoginActivityTest.serveLogin(api);
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            TextView points = a.findViewById(R.id.tv_my_points);
            for (int i = 0; i < 100 && !"88".contentEquals(points.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The third recorded request, after those the sign-in made, must be the account query
            // carrying the session's token.
            assertTrue(api.requests.get(2), api.requests.get(2).startsWith("/api/user/findCurrentUser.action?token=tok0"));
            assertEquals("88", points.getText().toString());
            assertEquals("读者", ((TextView) a.findViewById(R.id.activity_personal_center_nickname_tv)).getText().toString());
            AppContext.getInstance().logout();
        }
    }

    /** Signed in through the stand-in login, the user info page after its account query. */
    private static UserInfoActivity userInfo(TestApi api) throws Exception {
        LoginActivityTest.serveLogin(api);
        assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> "88".contentEquals(((TextView) a.findViewById(R.id.tv_my_points)).getText()));
        return a;
    }

    /**
     * Up to 100 passes of 50 ms, about 5 s, each idling the main looper. It returns quietly on
     * timeout, so callers assert the outcome afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen a tap on the user info page opens. */
    private static <T extends Activity> T open(UserInfoActivity a, int row, Class<T> cls) {
        // The tap must start an activity. getNextStartedActivity() takes that intent, and the new
        // screen is built from it so it gets the intent's extras.
        assertTrue(Screen.tap(a.findViewById(row)));
        return Robolectric.buildActivity(cls, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    /** The session's AES-encrypted "datas" of the last request to a path, decrypted. */
    private static JSONObject datas(TestApi api, String path) throws Exception {
        // reduce((x, y) -> y) keeps the last matching request. get() throws NoSuchElementException
        // if none matched.
        String r = api.requests.stream().filter(q -> q.startsWith(path)).reduce((x, y) -> y).get();
        // Replaces the whole request with the datas value; for example,
        // "/api/x?token=t&datas=ab%2B&y=1" gives "ab%2B", decoded to "ab+". Without a datas
        // parameter, the string is left unchanged.
        String datas = URLDecoder.decode(r.replaceAll(".*[?&]datas=([^&]*).*", "$1"), "UTF-8");
        // Decrypts with the signed-in session's AES object, so this only works while that session
        // is current.
        return new JSONObject(AppContext.getLoginAesEncrypt().decryptorFromString(datas, "UTF-8"));
    }

    /** A QQ account that another user has bound: the server refuses it (120) and the page says why. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void bindingAnAccountBoundElsewhereSaysSo() throws Exception {
        try (TestApi api = new TestApi()) {
            // Result code 120 is the server's refusal, which the page must turn into a message.
            api.reply("bindThirdPart.action", "{\"result\":120}");
            UserInfoActivity a = userInfo(api);
            assertTrue(Screen.tap(a.findViewById(R.id.activity_personal_center_bind_qq_ll)));
            // QQ's client signs the user in and reports it, as ShareSDK does on a phone that has it
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // The QQ row's tap set this listener. Calling onComplete with an empty map acts as
            // QQ's report that the user signed in, which makes the page send its bind request.
            qq.getPlatformActionListener().onComplete(qq, Platform.ACTION_USER_INFOR, new HashMap<>());
            // The dialog only appears once the refusal has come back, so the test waits for it
            // before asserting.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertTrue(api.requests.toString(), api.requests.stream().anyMatch(r -> r.startsWith("/api/user/bindThirdPart.action")));
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals("第三方帐号已被其他用户绑定!", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
            AppContext.getInstance().logout();
        }
    }

    @Test
    public void genderChoiceIsSent() throws Exception {
        try (TestApi api = new TestApi()) {
            // Signs in, waits for the info page, then opens the gender screen from its row.
            SelectGenderActivity g = open(userInfo(api), R.id.gender_ll, SelectGenderActivity.class);
            assertTrue(Screen.tap(g.findViewById(R.id.activity_personal_center_sex_female)));
            waitFor(g::isFinishing);
            String sent = api.requests.get(api.requests.size() - 1);
            // Choosing female sends sex=2 with the session's token.
            assertTrue(sent, sent.startsWith("/api/user/updateSex.action?") && sent.contains("sex=2") && sent.contains("token=tok0"));
            // The signed-in user kept in AppContext is updated too, not only the server.
            assertEquals(2, AppContext.getLoginUser().getSex());
            AppContext.getInstance().logout();
        }
    }

    @Test
    public void newMobileWithItsCodeIsSentAndShown() throws Exception {
        try (TestApi api = new TestApi()) {
            // The code request's reply carries the code AES-encrypted, as in sign-up.
            api.reply("getVerificationCode.action", "{\"result\":0,\"data\":{\"verifyCode\":\""
                    + AESEncrypt.encrypt("246810", AppConfig.APP_AES_KEY) + "\"}}");
            UserInfoActivity info = userInfo(api);
            UpdateUserMobileActivity m = open(info, R.id.activity_personal_center_phonenumber_ll, UpdateUserMobileActivity.class);
            ((EditText) m.findViewById(R.id.activity_update_mobile_edit)).setText("13900139000");
            assertTrue(Screen.tap(m.findViewById(R.id.get_verification_btn)));
            // Waits for the code request, then settle() lets its reply reach the screen before the
            // code is typed.
            waitFor(() -> api.requests.stream().anyMatch(r -> r.startsWith("/api/user/getVerificationCode.action")));
            UiTestSupport.settle();
            ((EditText) m.findViewById(R.id.activity_update_verification_edit)).setText("246810");
            assertTrue(Screen.tap(m.findViewById(R.id.activity_update_submit_btn)));
            waitFor(m::isFinishing);
            // The mobile and code are sent inside the encrypted datas parameter, not as plain
            // parameters.
            JSONObject sent = datas(api, "/api/user/updateMobile.action");
            assertEquals("13900139000", sent.getString("mobile"));
            assertEquals("246810", sent.getString("verifyCode"));
            // The info page is still alive and shows the new mobile once the edit screen has
            // finished.
            assertEquals("13900139000", ((TextView) info.findViewById(R.id.activity_personal_center_phonenumber_tv)).getText().toString());
            AppContext.getInstance().logout();
        }
    }

    @Test
    public void passwordChangeSendsOldAndNew() throws Exception {
        try (TestApi api = new TestApi()) {
            UpdateUserPwdActivity p = open(userInfo(api), R.id.activity_personal_center_changepassword_ll, UpdateUserPwdActivity.class);
            ((EditText) p.findViewById(R.id.activity_update_user_info_old_pwd_et)).setText("123456");
            ((EditText) p.findViewById(R.id.activity_update_user_info_et)).setText("abc789");
            assertTrue(Screen.tap(p.findViewById(R.id.activity_update_submit)));
            waitFor(p::isFinishing);
            // Both the old and new passwords travel inside the encrypted datas.
            JSONObject sent = datas(api, "/api/user/updateUserPassword.action");
            assertEquals("123456", sent.getString("oldpwd"));
            assertEquals("abc789", sent.getString("newpwd"));
            // The stored signed-in user is given the new password after success.
            assertEquals("abc789", AppContext.getLoginUser().getPwd());
            AppContext.getInstance().logout();
        }
    }
}
