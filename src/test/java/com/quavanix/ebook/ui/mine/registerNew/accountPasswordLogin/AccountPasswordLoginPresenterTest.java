/*
 * Password sign-in (AccountPasswordLoginPresenter) against the stand-in server: the right password
 * signs the user in, a wrong one comes back as the server's error.
 */
package com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.Login;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.RecordingView;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountPasswordLoginPresenterTest {

    /**
     * The view records the presenter's two callbacks, while the loading counters come from
     * RecordingView.
     */
    static class View extends RecordingView implements AccountPasswordLoginView {
        Login login;
        ApiException error;

        @Override
        public void onLoginSuccess(Login data) {
            login = data;
        }

        @Override
        public void onLoginError(ApiException ae) {
            error = ae;
        }
    }

    @Test
    public void signsInWithThePasswordAndReportsAWrongOne() throws Exception {
        // Each test has its own server, which the finally block stops even when an assertion
        // fails.
        StubServer server = new StubServer().start(0);
        try {
            // The base URL is set before any presenter runs, so both logins go to this server.
            AppConfig.setBaseUrl(server.baseUrl());
            View view = new View();
            new AccountPasswordLoginPresenter(view).login("13800138000", "123456", "device");
            // The wait ends on either callback, so a failure shows up as a failed assertion on a
            // null field rather than a wait for success alone.
            UiTestSupport.await(() -> view.login != null || view.error != null);
            assertEquals("200", view.login.getCode());
            assertEquals("13800138000", view.login.getUserInfo().getMobile());

            // A fresh View is used here, so the first login's result can't satisfy the second
            // wait.
            View wrong = new View();
            new AccountPasswordLoginPresenter(wrong).login("13800138000", "654321", "device");
            UiTestSupport.await(() -> wrong.login != null || wrong.error != null);
            assertTrue(wrong.error.isApi());
            assertEquals(10002, wrong.error.getCode());
            assertEquals("账号或密码错误", wrong.error.getMessage());
            // The loading indicator is hidden exactly once even when the login fails.
            assertEquals(1, wrong.loadingHidden);
        } finally {
            server.stop();
        }
    }
}
