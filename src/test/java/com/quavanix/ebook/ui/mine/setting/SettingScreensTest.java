/*
 * The settings screens, opened from the 我的 tab's settings icon: clearing the cache, the privacy
 * settings (what the app may use; a row asks for what it names), about, and the font size (its route).
 */
package com.quavanix.ebook.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.constants.Router;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.mine.MineScreens;
import com.quavanix.ebook.ui.mine.fontsetting.FontSettingActivity;
import com.quavanix.ebook.ui.mine.privacysetting.PrivacySettingActivity;

import config.AppConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private StubServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        // The screens start after the base URL is set, so even their first requests go to this
        // server.
        screen = MineScreens.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // 200,000 zero bytes in the app's cache directory give the cache a size to show, so
        // clearing it has to change the text in u1.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[200_000]);
        assertTrue(screen.tap("@id/m9"));
        assertTrue(screen.top() instanceof SettingActivity);
        // The text is read before clearing so that the text shown afterwards can be compared with
        // it.
        String before = ((TextView) screen.top().findViewById(R.id.u1)).getText().toString();

        assertTrue(screen.tap("@id/p2"));
        assertTrue(screen.tap("@id/zd"));
        screen.settle(1000, 3000);
        // The file itself must be gone, not just the size shown on screen.
        assertFalse(cached.exists());
        assertNotEquals(before, ((TextView) screen.top().findViewById(R.id.u1)).getText().toString());
    }

    @Test
    public void privacySettingsShowWhatIsAllowed() {
        screen.tap("@id/m9");
        assertTrue(screen.tap("@id/of"));
        assertTrue(screen.top() instanceof PrivacySettingActivity);
        String on = screen.top().getString(R.string.permission_on);
        // No row shows the permission_on text at the start, and after the tap exactly one does, so
        // the tap changed only its own row.
        assertEquals(0, screen.texts().stream().filter(on::equals).count());
        // The camera row asks for the camera; once the user allows it, the row shows it on.
        assertTrue(screen.tap("@id/Bg"));
        assertEquals(on, ((TextView) screen.top().findViewById(R.id.dk)).getText().toString());
        assertEquals(1, screen.texts().stream().filter(on::equals).count());
    }

    @Test
    public void aboutShowsTheVersion() {
        screen.tap("@id/m9");
        assertTrue(screen.tap("@id/b"));
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.contains("1.0.0")));
    }

    @Test
    public void theChosenFontSizeIsKept() {
        // The page is opened through Router rather than by taps, so the route itself is exercised.
        Router.INSTANCE.openFontSetting();
        screen.settle(1500, 5000);
        assertTrue(screen.top() instanceof FontSettingActivity);
        assertTrue(screen.tap("@id/H5"));
        // Each group keeps one choice checked: the tapped one unchecks the one before it.
        assertTrue(screen.tap("@id/Sh"));
        assertTrue(screen.tap("@id/G5"));
        // The choice is stored in AppConfig, which reads back 3 after these taps.
        assertEquals(3, AppConfig.getFontSize());
        assertTrue(checked(R.id.Sh) && !checked(R.id.Bi));
        assertTrue(checked(R.id.G5) && !checked(R.id.H5));
        // Reopening through the route shows that the checked choices come from what was kept, not
        // from the earlier page.
        Router.INSTANCE.openFontSetting();
        screen.settle(1500, 5000);
        assertTrue(checked(R.id.Sh) && !checked(R.id.Bi) && checked(R.id.G5));
    }

    /**
     * This reads the checked state from the current top activity, so after reopening it looks at
     * the new page.
     */
    private boolean checked(int id) {
        return ((CompoundButton) screen.top().findViewById(id)).isChecked();
    }
}
