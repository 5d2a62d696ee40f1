/*
 * Phone code sign-in and registration (PhoneLoginAndRegisterPresenter): the SMS code the server
 * sends signs a new mobile up, a wrong code comes back with the server's error code.
 */
package com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneLoginAndRegisterPresenterTest {

    /**
     * checked is set back to null between the two checks, so each await waits for a new result.
     */
    static class View extends RecordingView implements PhoneLoginAndRegisterContract {
        GetVerCode sent;
        CheckVerCode checked;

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
    }

    @Test
    public void theSmsCodeRegistersANewMobile() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            View view = new View();
            PhoneLoginAndRegisterPresenter presenter = new PhoneLoginAndRegisterPresenter(view);
            // The vericodek is passed as null, so this flow asks for a code without fetching a
            // token first.
            presenter.getVerCode("6", "13911112222", null, "1", "", "");
            UiTestSupport.await(() -> view.sent != null);
            assertEquals("200", view.sent.getCode());

            // The code chosen here is sure to be wrong: if the server's code is 000000 the test
            // sends 111111, and otherwise it sends 000000. The server must refuse it with 10003.
            presenter.checkVerCode("6", "13911112222", "000000".equals(server.smsCode("13911112222")) ? "111111" : "000000", "0000", "1", "");
            UiTestSupport.await(() -> view.checked != null);
            assertEquals("10003", view.checked.getCode());

            // checked is cleared here so the next await can't pass on the wrong code's result.
            view.checked = null;
            presenter.checkVerCode("6", "13911112222", server.smsCode("13911112222"), "0000", "1", "");
            UiTestSupport.await(() -> view.checked != null);
            assertEquals("200", view.checked.getCode());
            // The user returned in the answer shows that the mobile was signed up, not only that
            // the code matched.
            assertNotNull(view.checked.getData().getUserInfo());
            assertEquals("13911112222", view.checked.getData().getUserInfo().getMobile());
        } finally {
            server.stop();
        }
    }
}
