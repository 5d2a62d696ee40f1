/*
 * Forgotten password: the forget-password presenter signs the user in with an SMS code (verType
 * 3), then SetNewPasswordPresenter sets the new password, which then signs in.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNewPassword;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.bean.Vericodek;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.RecordingView;
import com.quavanix.ebook.ui.mine.registerNew.forgetPassword.ForgetPasswordPresenter;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import password.SetNewPasswordContract;
import service.NetworkManager;
import stubs.server.StubServer;
import verify.VerifyCodeView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgetAndSetNewPasswordTest {

    /**
     * One View serves both presenters, so a single object records the code check and the password
     * result.
     */
    static class View extends RecordingView implements VerifyCodeView, SetNewPasswordContract {
        GetVerCode sent;
        CheckVerCode checked;
        BaseInfo passwordResult;

        @Override
        public void onVericodekReceived(Vericodek vericodek) {
        }

        @Override
        public void onGetVerCodeResult(GetVerCode getVerCode) {
            sent = getVerCode;
        }

        @Override
        public void checkVerCodeResult(CheckVerCode checkVerCode) {
            checked = checkVerCode;
        }

        @Override
        public void onPasswordResult(BaseInfo baseInfo) {
            passwordResult = baseInfo;
        }
    }

    @Test
    public void anSmsCodeLetsTheUserSetANewPassword() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            View view = new View();
            // callConstructor reaches the constructor by reflection, so its access level doesn't
            // matter from this package; VericodekTest, in the presenter's own package, uses new.
            ForgetPasswordPresenter forget = ReflectionHelpers.callConstructor(ForgetPasswordPresenter.class,
                    ClassParameter.from(VerifyCodeView.class, view));
            forget.getVerCode("3", "13800138000", null, "1", "", "");
            UiTestSupport.await(() -> view.sent != null);
            // The code is read after the first await, when the server has sent it for this mobile.
            forget.checkVerCode("3", "13800138000", server.smsCode("13800138000"), "0000", "1", "");
            UiTestSupport.await(() -> view.checked != null);
            assertEquals("200", view.checked.getCode());

            // This runs only after the check has returned 200. Its request carries no mobile, so
            // the account it changes comes from the steps before it.
            new SetNewPasswordPresenter(view).submitNewPassword("abc123", "");
            UiTestSupport.await(() -> view.passwordResult != null);
            assertEquals("200", view.passwordResult.getCode());

            // The new password is proven by a direct login: blockingFirst waits for the server's
            // answer, and the old password plays no part.
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "abc123");
            assertEquals("200", NetworkManager.getInstance().create(PaperService.class).loginRequest(login).blockingFirst().getCode());
        } finally {
            server.stop();
        }
    }
}
