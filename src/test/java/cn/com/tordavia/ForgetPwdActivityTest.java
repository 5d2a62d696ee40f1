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

import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.whb.ui.user.ForgetPwdActivity;

/** Forgotten password: "get code" asks for a reset code for the mobile number and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Test
    public void getsTheResetCode() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("getResetVerifyCode.action", "{\"result\":0,\"data\":{\"verifyCode\":\""
                    + AESEncrypt.encrypt("135790", AppConfig.APP_AES_KEY) + "\"}}");
            ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.user_pwd_reset_mobile_edit)).setText("13800138000");
            a.findViewById(R.id.get_verification_btn).performClick();
            Field code = ForgetPwdActivity.class.getDeclaredField("verifyCode");
            code.setAccessible(true);
            for (int i = 0; i < 100 && !"135790".equals(code.get(a)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("135790", code.get(a));
            assertTrue(api.requests.get(0).startsWith("/api/user/getResetVerifyCode.action?mobile="));
        }
    }
}
