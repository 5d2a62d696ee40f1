package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.quavanix.ebook.R;

import cn.com.tordavia.whb.ui.user.ForgetPwdActivity;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.RegisteredActivity;

/** Sign-in asks for what is missing, and leads to sign-up and to the forgotten-password screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void checksInputAndLeadsToRegisterAndForgetPassword() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.activity_login_login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号码.", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.activity_login_logincode_et)).setText("13800138000");
        a.findViewById(R.id.activity_login_login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入密码.", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.activity_login_register_btn).performClick();
        assertEquals(RegisteredActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.activity_login_forgetpassword_btn).performClick();
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
