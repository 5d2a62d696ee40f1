package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.R;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.LoginContext;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.whb.ui.user.UpdateNickNameActivity;
import cn.com.tordavia.whb.ui.user.UserInfoActivity;

/**
 * A signed-in user's new nickname goes to the server with the session's token, and the screen closes;
 * the user info page shows the account the server sends for the session.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditTest {
    @Test
    public void newNicknameIsSent() throws Exception {
        try (TestApi api = new TestApi()) {
            UserBean user = new UserBean();
            user.setNickname("旧名");
            Field login = AppContext.class.getDeclaredField("loginContext");
            login.setAccessible(true);
            login.set(null, new LoginContext(null, user, "tok42", null, true));

            UpdateNickNameActivity a = Robolectric.buildActivity(UpdateNickNameActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.activity_update_user_info_et)).setText("新名字");
            a.findViewById(R.id.activity_update_submit).performClick();
            for (int i = 0; i < 100 && !a.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String sent = URLDecoder.decode(api.requests.get(0), "UTF-8");
            assertTrue(sent, sent.startsWith("/api/user/updateNickname.action?") && sent.contains("nickname=新名字")
                    && sent.contains("token=tok42"));
            assertTrue(a.isFinishing());
            login.set(null, null);
        }
    }

    @Test
    public void userInfoPageShowsTheAccount() throws Exception {
        try (TestApi api = new TestApi()) {
            LoginActivityTest.serveLogin(api);
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            TextView points = a.findViewById(R.id.tv_my_points);
            for (int i = 0; i < 100 && !"88".contentEquals(points.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(api.requests.get(2), api.requests.get(2).startsWith("/api/user/findCurrentUser.action?token=tok0"));
            assertEquals("88", points.getText().toString());
            assertEquals("读者", ((TextView) a.findViewById(R.id.activity_personal_center_nickname_tv)).getText().toString());
            AppContext.getInstance().logout();
        }
    }
}
