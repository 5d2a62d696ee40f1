/*
 * The deputy's QR code page: once signed in, its presenter gets the user's QR code picture.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavanix.ebook.body.MyQRCodeBody;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandsForQRCodePresenterTest {
    @Test
    public void getsTheSignedInUsersQrCode() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // The QR code is requested after signIn.
            UiTestSupport.signIn();
            AtomicReference<MyQRCodeBody> code = new AtomicReference<>();
            new StandsForQRCodePresenter(RuntimeEnvironment.getApplication())
                    .requestQrCode(b -> { code.set(b); return kotlin.Unit.INSTANCE; }, e -> kotlin.Unit.INSTANCE);
            UiTestSupport.await(() -> code.get() != null);

            // Only the prefix is checked, and "http" covers both http and https URLs.
            assertTrue(code.get().getQrCodeImage().startsWith("http"));
        } finally {
            server.stop();
        }
    }
}
