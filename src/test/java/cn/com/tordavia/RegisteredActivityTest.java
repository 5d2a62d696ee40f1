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
import cn.com.tordavia.whb.ui.user.RegisteredActivity;

/** Sign-up: "get code" sends the (encrypted) mobile number and keeps the code the server sends back. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {
    @Test
    public void getCodeSendsTheMobileAndKeepsTheCode() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("getVerificationCode.action", "{\"result\":0,\"data\":{\"verifyCode\":\""
                    + AESEncrypt.encrypt("246810", AppConfig.APP_AES_KEY) + "\"}}");
            RegisteredActivity a = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.registered_mobile_edit)).setText("13800138000");
            a.findViewById(R.id.registered_get_vcode_tv).performClick();
            Field code = RegisteredActivity.class.getDeclaredField("mRegisteredVCode");
            code.setAccessible(true);
            for (int i = 0; i < 100 && !"246810".equals(code.get(a)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("246810", code.get(a));
            String sent = api.requests.get(0);
            assertTrue(sent, sent.startsWith("/api/user/getVerificationCode.action?mobile="));
        }
    }
}
