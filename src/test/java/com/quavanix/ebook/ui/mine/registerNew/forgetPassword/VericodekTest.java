/*
 * A code screen first fetches a vericodek (the token its SMS code request carries), then asks for
 * the SMS code with it; the stand-in server answers both.
 */
package com.quavanix.ebook.ui.mine.registerNew.forgetPassword;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.bean.Vericodek;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.RecordingView;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import verify.VerifyCodeView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VericodekTest {

    /**
     * Only the first two callbacks are recorded; checkVerCodeResult stays empty because no code is
     * checked here.
     */
    static class View extends RecordingView implements VerifyCodeView {
        Vericodek token;
        GetVerCode sent;

        @Override
        public void onVericodekReceived(Vericodek vericodek) {
            token = vericodek;
        }

        @Override
        public void onGetVerCodeResult(GetVerCode getVerCode) {
            sent = getVerCode;
        }

        @Override
        public void checkVerCodeResult(CheckVerCode checkVerCode) {
        }
    }

    @Test
    public void theTokenComesFirstThenTheSmsCodeIsSent() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            View view = new View();
            ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(view);
            // The vericodek must arrive first, because getVerCode below is passed
            // view.token.getVericodek() and can only run once this await returns.
            presenter.requestVericodek();
            UiTestSupport.await(() -> view.token != null);
            // Only the token's length, 12 characters, is checked, never its content.
            assertEquals(12, view.token.getVericodek().length());

            // The same presenter is reused, so the code request carries the token it has just
            // fetched.
            presenter.getVerCode("3", "13800138000", view.token.getVericodek(), "1", "", "");
            UiTestSupport.await(() -> view.sent != null);
            assertEquals("200", view.sent.getCode());
        } finally {
            server.stop();
        }
    }
}
