/*
 * Robolectric tests of the settings screen. The screen makes its update check as it opens, and a
 * TestApi answers it with a chosen server version. settings() builds the screen and waits for that
 * check to be requested and handled. The tests then check either the update and font rows, which
 * start new activities, or the version label when the server's version is not newer.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;

import cn.com.tordavia.whb.entity.VersionEntity;
import cn.com.tordavia.whb.ui.AutoupdateDialogActivity;
import cn.com.tordavia.whb.ui.FontSelectActivity;
import cn.com.tordavia.whb.ui.SettingActivity;

/** Settings: its update check finds a newer version, which the update row then offers; the font row opens the font screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /** The settings screen, once its update check has had the server's latest version. */
    private static SettingActivity settings(TestApi api, String serverVersion) throws InterruptedException {
        // Only the version differs between tests; the file URL and update time are fixed filler.
        api.reply("getLatestVersion.action", "{\"result\":0,\"data\":{\"version\":\"" + serverVersion
                + "\",\"fileUrl\":\"http://127.0.0.1/a.apk\",\"updateTime\":5}}");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Up to 60 polls of 50 ms, about 3 s, for the check to be requested. settle() then lets
        // the reply be applied to the screen.
        for (int i = 0; i < 60 && api.requests.isEmpty(); i++) {
            Thread.sleep(50);
        }
        UiTestSupport.settle();
        return a;
    }

    @Test
    public void offersTheNewerVersionAndOpensFontSettings() throws Exception {
        try (TestApi api = new TestApi()) {
            SettingActivity a = settings(api, "99.0");

            // The row's tap only yields an update intent once the check above has found a newer
            // version.
            assertTrue(Screen.tap(a.findViewById(R.id.rl_updateversion)));
            Intent update = shadowOf(a).getNextStartedActivity();
            assertNotNull(update);
            assertEquals(AutoupdateDialogActivity.class.getName(), update.getComponent().getClassName());
            // The started intent carries the parsed VersionEntity as its "data" extra, with the
            // server's version inside.
            assertEquals("99.0", ((VersionEntity) update.getSerializableExtra("data")).getData().getVersion());

            assertTrue(Screen.tap(a.findViewById(R.id.fontrl)));
            // Each getNextStartedActivity() call takes the next intent in turn, so this one is the
            // font screen's.
            assertEquals(FontSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A server version older than the installed 1.0.0, such as 0.9.99, is no update. */
    @Test
    public void anOlderServerVersionIsNoUpdate() throws Exception {
        try (TestApi api = new TestApi()) {
            SettingActivity a = settings(api, "0.9.99");

            // With no update found, the version label shows this "already the latest version"
            // text.
            assertEquals("已是最新版本", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        }
    }
}
